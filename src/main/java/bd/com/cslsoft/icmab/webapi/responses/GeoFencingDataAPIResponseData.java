/*
 * Holds the geofence reply: a success flag, an error message, the centre coordinates as text and
 * an integer radius. It only stores values, so parsing the coordinates and checking the radius are
 * left to the caller.
 */
package bd.com.cslsoft.icmab.webapi.responses;

/**
 * The club's geofence: centre as text and radius.
 */
public class GeoFencingDataAPIResponseData {
    private boolean apiResposeSuccess;
    private String errorMessage;
    /**
     * Kept as the String it was set to. Nothing here checks that it parses as a number.
     */
    private String latitude;
    private String longitude;
    private int radious;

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

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getRadious() {
        return radious;
    }

    public void setRadious(int radious) {
        this.radious = radious;
    }
}
