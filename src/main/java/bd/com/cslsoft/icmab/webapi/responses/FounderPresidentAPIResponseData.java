/*
 * Wraps one FounderPresidentInfo with a success flag and an error message. There is no logic
 * beyond getters and setters, so each field keeps its default, false or null, until its setter
 * runs.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.FounderPresidentInfo;

public class FounderPresidentAPIResponseData {
    private boolean apiResposeSuccess;
    private String errorMessage;
    private FounderPresidentInfo founderPresidentInfo;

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

    public FounderPresidentInfo getFounderPresidentInfo() {
        return founderPresidentInfo;
    }

    public void setFounderPresidentInfo(FounderPresidentInfo founderPresidentInfo) {
        this.founderPresidentInfo = founderPresidentInfo;
    }
}
