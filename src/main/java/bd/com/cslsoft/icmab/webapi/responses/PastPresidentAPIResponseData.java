/*
 * Holds past-president entries with a success flag and an error message. Unlike most classes in
 * this package, the flag is spelled apiResponseSuccess, so its accessors are isApiResponseSuccess
 * and setApiResponseSuccess.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.PastPresidentInfo;

import java.util.ArrayList;
import java.util.List;

public class PastPresidentAPIResponseData {
    private boolean apiResponseSuccess;
    private String errorMessage;
    private List<PastPresidentInfo> pastPresidentList;


    public boolean isApiResponseSuccess() {
        return apiResponseSuccess;
    }

    public void setApiResponseSuccess(boolean apiResponseSuccess) {
        this.apiResponseSuccess = apiResponseSuccess;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<PastPresidentInfo> getPastPresidentList() {
        return pastPresidentList;
    }

    public void setPastPresidentList(List<PastPresidentInfo> pastPresidentList) {
        this.pastPresidentList = pastPresidentList;
    }

    /**
     * Builds an ArrayList on first use. After setPastPresidentList, entries go into whatever List
     * was passed, so an unmodifiable list there would make this add throw
     * UnsupportedOperationException.
     */
    public void addPastPresidentToList(PastPresidentInfo info) {
        if(this.pastPresidentList == null)
            this.pastPresidentList = new ArrayList<>();
        this.pastPresidentList.add(info);
    }
}
