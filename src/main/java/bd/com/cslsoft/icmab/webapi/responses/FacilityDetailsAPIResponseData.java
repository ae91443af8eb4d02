/*
 * Holds a single-facility API result: a success flag, an error message and one FacilityInfo. There
 * are only plain getters and setters, so the FacilityInfo stays null until setFacilityInfo is
 * called.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.FacilityInfo;

public class FacilityDetailsAPIResponseData {
    private boolean apiResposeSuccess;
    private String errorMessage;
    private FacilityInfo facilityInfo;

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

    public FacilityInfo getFacilityInfo() {
        return facilityInfo;
    }

    public void setFacilityInfo(FacilityInfo facilityInfo) {
        this.facilityInfo = facilityInfo;
    }
}
