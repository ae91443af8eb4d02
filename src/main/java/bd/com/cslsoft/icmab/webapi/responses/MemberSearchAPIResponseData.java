/*
 * Holds member search results: a success flag, an error message and an ArrayList of MemberInfo.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.MemberInfo;

import java.util.ArrayList;

public class MemberSearchAPIResponseData {
    private boolean apiResposeSuccess;
    private String errorMessage;
    private ArrayList<MemberInfo> memberInfos;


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

    public ArrayList<MemberInfo> getMemberInfos() {
        return memberInfos;
    }

    public void setMemberInfos(ArrayList<MemberInfo> memberInfos) {
        this.memberInfos = memberInfos;
    }

    /**
     * Creates the list lazily, so an object that never received a result keeps a null list rather
     * than an empty one. Callers of getMemberInfos must allow for that.
     */
    public void addMemberInfoToList(MemberInfo memberInfos){
        if(this.memberInfos == null)
            this.memberInfos = new ArrayList<>();
        this.memberInfos.add(memberInfos);
    }

}
