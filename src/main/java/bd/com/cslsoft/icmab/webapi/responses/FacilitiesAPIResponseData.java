/*
 * Holds a facilities API result: a success flag, an error message and a list of FacilityInfo. The
 * list is null until it is set or first added to.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.FacilityInfo;

import java.util.ArrayList;

public class FacilitiesAPIResponseData {
    private boolean apiResposeSuccess;
    private String errorMessage;
    private ArrayList<FacilityInfo> facilityInfoList;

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

    public ArrayList<FacilityInfo> getFacilityInfoList() {
        return facilityInfoList;
    }

    public void setFacilityInfoList(ArrayList<FacilityInfo> facilityInfoList) {
        this.facilityInfoList = facilityInfoList;
    }

    /**
     * Despite its name, this appends a single FacilityInfo and creates the ArrayList on the first
     * call. If the setter ran earlier, the element goes straight into that caller's list, since
     * only its reference is stored.
     */
    public void addFacilityInfoList(FacilityInfo facilityInfoList) {
        if(this.facilityInfoList == null)
            this.facilityInfoList = new ArrayList<>();
        this.facilityInfoList.add(facilityInfoList);
    }
}
