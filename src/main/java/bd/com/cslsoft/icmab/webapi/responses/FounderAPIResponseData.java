/*
 * Collects MemberInfo entries along with a success flag and an error message. The list can be
 * replaced through the setter, or grown one entry or one batch at a time.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.MemberInfo;

import java.util.ArrayList;
import java.util.List;

public class FounderAPIResponseData {
    private boolean apiResposeSuccess;
    private String errorMessage;
    private ArrayList<MemberInfo> memberInfoList;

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

    public ArrayList<MemberInfo> getMemberInfoList() {
        return memberInfoList;
    }

    public void setMemberInfoList(ArrayList<MemberInfo> memberInfoList) {
        this.memberInfoList = memberInfoList;
    }

    /**
     * Both overloads create the list lazily, so a first add on a fresh object works without
     * calling the setter.
     */
    public void addMemberToList(MemberInfo memberInfo){
        if(memberInfoList == null)
            memberInfoList = new ArrayList<>();

        memberInfoList.add(memberInfo);
    }
    /**
     * Appends every element in order, so adding [a, b] to a list holding [c] gives [c, a, b]. A
     * null argument makes ArrayList.addAll throw NullPointerException.
     */
    public void addMemberToList(List<MemberInfo> memberInfo){
        if(memberInfoList == null)
            memberInfoList = new ArrayList<>();

        memberInfoList.addAll(memberInfo);
    }
}
