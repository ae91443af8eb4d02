/*
 * Carries a member's current bill as a String, with a success flag and an error message. No
 * parsing happens here, so the bill text comes back exactly as set, or null if it was never set.
 */
package bd.com.cslsoft.icmab.webapi.responses;

public class MemberCurrentBillAPIResponseData {
    private boolean apiResposeSuccess;
    private String errorMessage;
    private String mMemberCurrentBill;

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

    public String getmMemberCurrentBill() {
        return mMemberCurrentBill;
    }

    public void setmMemberCurrentBill(String mMemberCurrentBill) {
        this.mMemberCurrentBill = mMemberCurrentBill;
    }
}
