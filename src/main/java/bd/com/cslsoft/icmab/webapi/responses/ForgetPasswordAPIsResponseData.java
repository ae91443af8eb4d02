/*
 * Holds a password-recovery API result: a success flag and error message plus three mobile-number
 * fields. The boolean and the two strings are set independently, so nothing here keeps them
 * consistent. A caller may mark hasVerifiedMobileNo true while both strings are still null.
 */
package bd.com.cslsoft.icmab.webapi.responses;

public class ForgetPasswordAPIsResponseData {
    private boolean apiResposeSuccess;
    private String errorMessage;
    private boolean hasVerifiedMobileNo;
    private String verifiedMobileNo;
    /**
     * A second form of the verified number, stored apart from verifiedMobileNo. Nothing here
     * derives one from the other.
     */
    private String verifiedMobileNoWithDoted;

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

    public boolean isHasVerifiedMobileNo() {
        return hasVerifiedMobileNo;
    }

    public void setHasVerifiedMobileNo(boolean hasVerifiedMobileNo) {
        this.hasVerifiedMobileNo = hasVerifiedMobileNo;
    }

    public String getVerifiedMobileNoWithDoted() {
        return verifiedMobileNoWithDoted;
    }

    public void setVerifiedMobileNoWithDoted(String verifiedMobileNoWithDoted) {
        this.verifiedMobileNoWithDoted = verifiedMobileNoWithDoted;
    }

    public String getVerifiedMobileNo() {
        return verifiedMobileNo;
    }

    public void setVerifiedMobileNo(String verifiedMobileNo) {
        this.verifiedMobileNo = verifiedMobileNo;
    }
}
