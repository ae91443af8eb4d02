/*
 * Holds practising-firm entries with a success flag, spelled apiResponseSuccess, and an error
 * message. The list can be assigned whole or built one item at a time.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.PractisingFirmInfo;

import java.util.ArrayList;
import java.util.List;

public class PractisingFirmAPIResponseData {
    private boolean apiResponseSuccess;
    private String errorMessage;
    private List<PractisingFirmInfo> practisingFirmInfoList;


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

    public List<PractisingFirmInfo> getPractisingFirmInfoList() {
        return practisingFirmInfoList;
    }

    public void setPractisingFirmInfoList(List<PractisingFirmInfo> practisingFirmInfoList) {
        this.practisingFirmInfoList = practisingFirmInfoList;
    }

    /**
     * On a fresh object, adding two firms produces a two-element ArrayList. If the setter was
     * given a list first, new firms are appended to that same list object rather than to a copy.
     */
    public void addPractisingFirmToList(PractisingFirmInfo info) {
        if(this.practisingFirmInfoList == null)
            this.practisingFirmInfoList = new ArrayList<>();
        this.practisingFirmInfoList.add(info);
    }
}
