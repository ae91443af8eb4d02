/*
 * Wraps one MemberInfo for a profile response, together with success and cache flags and an error
 * message.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.MemberInfo;

public class ProfileAPIResponseData {
    private boolean apiResposeSuccess;
    /**
     * Only stored and returned here, so it stays false unless a caller sets it.
     */
    private boolean cacheData;
    private String errorMessage;
    /**
     * The accessors keep the m prefix, so they are named getmMemberInfo and setmMemberInfo.
     */
    private MemberInfo mMemberInfo;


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

    public MemberInfo getmMemberInfo() {
        return mMemberInfo;
    }

    public void setmMemberInfo(MemberInfo mMemberInfo) {
        this.mMemberInfo = mMemberInfo;
    }

    public boolean isCacheData() {
        return cacheData;
    }

    public void setCacheData(boolean cacheData) {
        this.cacheData = cacheData;
    }
}
