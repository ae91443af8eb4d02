/*
 * Holds a council request result: a success flag, an error message and a List of
 * CouncilMemberInfo. Its success accessor is isApiResponseSuccess, spelled differently from most
 * other result classes in this package, so code moved between them must use the matching name.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.CouncilMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class CouncilAPIResponseData {
    private boolean apiResponseSuccess;
    private String errorMessage;
    private List<CouncilMemberInfo> councilMemberList;


    public boolean isApiResponseSuccess() {
        return apiResponseSuccess;
    }

    public void setApiResponseSuccess(boolean apiResponseSuccess) {
        this.apiResponseSuccess = apiResponseSuccess;
    }

    public List<CouncilMemberInfo> getCouncilMemberList() {
        return councilMemberList;
    }

    public void setCouncilMemberList(List<CouncilMemberInfo> councilMemberList) {
        this.councilMemberList = councilMemberList;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * The list is created on the first add when nothing was set; adds after setCouncilMemberList
     * go into the list the caller passed in.
     */
    public void addCouncilMemberInfoToList(CouncilMemberInfo councilMemberInfo) {
        if (councilMemberList == null) {
            councilMemberList = new ArrayList<>();
        }
        councilMemberList.add(councilMemberInfo);
    }
}
