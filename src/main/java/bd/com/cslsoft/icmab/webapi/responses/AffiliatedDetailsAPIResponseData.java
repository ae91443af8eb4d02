/*
 * Same shape as the affiliated-club result without the country list: a success flag, an error
 * message and a ClubInfo list that stays null until set or first added to.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.ClubInfo;

import java.util.ArrayList;

public class AffiliatedDetailsAPIResponseData {
    private boolean apiResposeSuccess;
    private String  errorMessage;
    private ArrayList<ClubInfo> affiliatedClubList;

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

    public ArrayList<ClubInfo> getAffiliatedClubList() {
        return affiliatedClubList;
    }

    public void setAffiliatedClubList(ArrayList<ClubInfo> affiliatedClubList) {
        this.affiliatedClubList = affiliatedClubList;
    }

    /**
     * Creates the list on first use, then appends; a null clubInfo is stored as an element rather
     * than rejected, since ArrayList accepts null.
     */
    public void addAffiliatedClubList(ClubInfo clubInfo) {
        if (affiliatedClubList == null) {
            affiliatedClubList = new ArrayList<>();
        }
        affiliatedClubList.add(clubInfo);
    }
}
