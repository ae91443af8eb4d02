/*
 * Holds a birthday request result: a success flag, an error message and a MemberInfo list built
 * either one member at a time or in bulk. The list is null until set or first added to.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.MemberInfo;

import java.util.ArrayList;
import java.util.List;

public class BirthdayAPIResponseData {
    private boolean apiResposeSuccess;
    private String  errorMessage;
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

    public void addMemberToList(MemberInfo memberInfo) {
        if (memberInfoList == null) {
            memberInfoList = new ArrayList<>();
        }
        memberInfoList.add(memberInfo);
    }

    /**
     * Bulk form: even an empty memberInfos creates the list, so the getter then returns an empty
     * list rather than null; a null argument makes addAll throw NullPointerException.
     */
    public void addMemberToList(List<MemberInfo> memberInfos) {
        if (memberInfoList == null) {
            memberInfoList = new ArrayList<>();
        }
        memberInfoList.addAll(memberInfos);
    }
}
