/*
 * Holds a result with a MemberInfo list, one ECInfo object and two sequence counters beside the
 * usual success flag and error message. The list and ecInfo stay null until set or added to, while
 * both counters start at 0.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.ECInfo;
import bd.com.cslsoft.icmab.model.MemberInfo;

import java.util.ArrayList;

public class ECAPIResponseData {
    private boolean apiResposeSuccess;
    private String  errorMessage;
    private ArrayList<MemberInfo> memberInfoList;
    private ECInfo ecInfo;
    /**
     * The two counters are stored independently; no method checks that curreentSequenceNo stays
     * within totalSequenceNo, so for example current 5 with total 3 is kept as given.
     */
    private int totalSequenceNo = 0;
    private int curreentSequenceNo = 0;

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
     * Creates the list on first use, then appends in call order.
     */
    public void addMemberToList(MemberInfo memberInfo) {
        if (memberInfoList == null) {
            memberInfoList = new ArrayList<>();
        }
        memberInfoList.add(memberInfo);
    }

    public ECInfo getEcInfo() {
        return ecInfo;
    }

    public void setEcInfo(ECInfo ecInfo) {
        this.ecInfo = ecInfo;
    }

    public int getTotalSequenceNo() {
        return totalSequenceNo;
    }

    public void setTotalSequenceNo(int totalSequenceNo) {
        this.totalSequenceNo = totalSequenceNo;
    }

    public int getCurreentSequenceNo() {
        return curreentSequenceNo;
    }

    public void setCurreentSequenceNo(int curreentSequenceNo) {
        this.curreentSequenceNo = curreentSequenceNo;
    }
}
