/*
 * Reports whether a message broadcast API call succeeded and, if not, an error message. Both
 * fields default to false and null.
 */
package bd.com.cslsoft.icmab.webapi.responses;

public class MessageBroadcastAPIResponseData {
    private boolean apiResposeSuccess;
    private String errorMessage;

    public boolean isApiResposeSuccess() {
        return apiResposeSuccess;
    }

    public void setApiResposeSuccess(boolean apiResposeSuccess) {
        this.apiResposeSuccess = apiResposeSuccess;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
