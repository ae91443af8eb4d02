/*
 * Result holder for a checked-in member list: a success flag, an error message and a MemberInfo
 * list that is null until set or first added to.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.MemberInfo;

import java.util.ArrayList;

public class CheckInMemberAPIResponseData {
    private boolean apiResposeSuccess;
    private String  errorMessage;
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
     * Lazily creates the list, so after n calls starting from null it holds n entries in call
     * order; after setMemberInfos it appends to the list that was passed in.
     */
    public void addCheckInMemberToList(MemberInfo memberInfo) {
        if (memberInfos == null) {
            memberInfos = new ArrayList<>();
        }
        memberInfos.add(memberInfo);
    }
}
