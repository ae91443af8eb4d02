package bd.com.cslsoft.icmab.webapi.polyline.polylineresponse;

/**
 * One corner of a route's bounds. The app reads none of its fields, so none are mapped.
 */
public class BoundsSecondObject {
}
