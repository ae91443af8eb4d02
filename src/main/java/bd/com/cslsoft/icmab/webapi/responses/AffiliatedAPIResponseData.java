/*
 * Carries the outcome of an affiliated-club request: a success flag, an error message, a list of
 * ClubInfo and a list of country names. Both lists start null and are created on the first add
 * call, so the getters return null until something has been added or set.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.ClubInfo;

import java.util.ArrayList;
import java.util.List;

public class AffiliatedAPIResponseData {
    private boolean apiResposeSuccess;
    private String  errorMessage;
    private ArrayList<ClubInfo> affiliatedClubList;
    private List<String> countries;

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
     * Adding to a null list first creates an empty ArrayList, so one call yields a one-element
     * list; after setAffiliatedClubList the add appends to the list object the caller passed in.
     */
    public void addAffiliatedClubList(ClubInfo clubInfo) {
        if (affiliatedClubList == null) {
            affiliatedClubList = new ArrayList<>();
        }
        affiliatedClubList.add(clubInfo);
    }

    public List<String> getCountries() {
        return countries;
    }

    public void setCountries(List<String> countries) {
        this.countries = countries;
    }

    public void addCountryToList(String country) {
        if ( null == countries ) {
            countries = new ArrayList<>();
        }
        countries.add(country);
    }

}
