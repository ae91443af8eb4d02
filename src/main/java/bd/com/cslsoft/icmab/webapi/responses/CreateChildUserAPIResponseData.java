/*
 * Result of a child-user creation call with only a success flag, false until set, and an error
 * message, null until set.
 */
package bd.com.cslsoft.icmab.webapi.responses;

public class CreateChildUserAPIResponseData {
    private boolean apiResposeSuccess;
    private String  errorMessage;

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
