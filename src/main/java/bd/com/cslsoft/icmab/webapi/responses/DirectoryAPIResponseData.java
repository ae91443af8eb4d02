/*
 * Holds a member directory result: a success flag, an error message, a cacheData flag, a
 * MemberInfo list and a list of category strings. The two lists are independent and each stays
 * null until set or first added to, so a caller that only adds members still gets null from
 * getMemberCategoryList.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.MemberInfo;

import java.util.ArrayList;

public class DirectoryAPIResponseData {
    private boolean apiResposeSuccess;
    private String  errorMessage;
    /**
     * Defaults to false; only setCacheData changes it, and nothing in this class ties it to the
     * lists.
     */
    private boolean cacheData;
    private ArrayList<MemberInfo> memberInfos;
    private ArrayList<String> memberCategoryList;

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

    public void addMemberInfoToList(MemberInfo memberInfo) {
        if (memberInfos == null) {
            memberInfos = new ArrayList<>();
        }
        memberInfos.add(memberInfo);
    }

    public ArrayList<String> getMemberCategoryList() {
        return memberCategoryList;
    }

    public void setMemberCategoryList(ArrayList<String> memberCategoryList) {
        this.memberCategoryList = memberCategoryList;
    }

    /**
     * Appends without checking for duplicates, so adding the same category twice stores it twice.
     */
    public void addMemberCategoryToList(String memberCategory) {
        if (memberCategoryList == null) {
            memberCategoryList = new ArrayList<>();
        }
        memberCategoryList.add(memberCategory);
    }

    public boolean isCacheData() {
        return cacheData;
    }

    public void setCacheData(boolean cacheData) {
        this.cacheData = cacheData;
    }
}
