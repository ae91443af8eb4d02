/*
 * Declares one Google Directions request for Retrofit with RxJava.
 */
package bd.com.cslsoft.icmab.webapi;

import bd.com.cslsoft.icmab.webapi.polyline.polylineresponse.GoogleResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface for the Google Directions API (base WebApiConnectionString.GOOGLE_API_URL).
 */
public interface ApiInterface {

    /**
     * The path comes from WebServiceMethods. The key, origin and destination are sent as query
     * parameters, and the parsed reply arrives on the Observable.
     */
    @GET(WebServiceMethods.POLYLINE_GOOGLE_RESPONSE_FORMAT)
    Observable<GoogleResponse> getGoogleResponseObservable(@Query("key") String key,
                                                           @Query("origin") String srcPlaceId,
                                                           @Query("destination") String destnPlaceId);
}
