package bd.com.cslsoft.icmab.webapi.polyline.polylineresponse;

/**
 * A Directions API reply. The app reads none of its fields, so none are mapped.
 */
public class GoogleResponse {
}
