/*
 * Holds an election status result: a success flag, an error message, one ElectionStatusInfo and a
 * flag for showing an election icon that stays false until set.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.ElectionStatusInfo;

public class ElectionStatusAPIResponseData {
    private boolean apiResposeSuccess;
    private String  errorMessage;
    /**
     * Null until setElectionStatusInfo is called.
     */
    private ElectionStatusInfo electionStatusInfo;
    private boolean isElectionIconShow;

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

    public ElectionStatusInfo getElectionStatusInfo() {
        return electionStatusInfo;
    }

    public void setElectionStatusInfo(ElectionStatusInfo electionStatusInfo) {
        this.electionStatusInfo = electionStatusInfo;
    }

    public boolean isElectionIconShow() {
        return isElectionIconShow;
    }

    /**
     * The field itself is named isElectionIconShow, so the plain assignment works because the
     * parameter name electionIconShow does not shadow it.
     */
    public void setElectionIconShow(boolean electionIconShow) {
        isElectionIconShow = electionIconShow;
    }
}
