/*
 * Holds StatisticalInfo entries with a success flag, spelled apiResponseSuccess, and an error
 * message. The list may be set whole or built one item at a time.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.StatisticalInfo;

import java.util.ArrayList;
import java.util.List;

public class StatisticalInfoAPIResponseData {
    private boolean apiResponseSuccess;
    private String errorMessage;
    private List<StatisticalInfo> statisticalInfoList;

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

    public List<StatisticalInfo> getStatisticalInfoList() {
        return statisticalInfoList;
    }

    public void setStatisticalInfoList(List<StatisticalInfo> statisticalInfoList) {
        this.statisticalInfoList = statisticalInfoList;
    }

    /**
     * Creates the list on the first add, so two adds on a fresh object give size 2. An object with
     * no adds and no setter call returns null from getStatisticalInfoList.
     */
    public void addStatisticalInfoToList(StatisticalInfo info) {
        if(this.statisticalInfoList == null)
            this.statisticalInfoList = new ArrayList<>();
        this.statisticalInfoList.add(info);
    }
}
