/*
 * Declares three form-post endpoints that each send only appKey and strToken: contacts, club
 * geofencing data and a token check. All three return the untyped JSON reply in an RxJava
 * Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ContactApiService {

    /**
     * The path is relative, so Retrofit resolves it against the base URL given when the proxy is
     * built; a base URL without a trailing slash would lose its last segment.
     */
    @FormUrlEncoded
    @POST("getAllContacts")
    Observable<JsonElement> getContacts(@Field("appKey") String appKey,
                                           @Field("strToken") String strToken);

    @FormUrlEncoded
    @POST("GetClubGeoFencing")
    Observable<JsonElement> getGEOFencingData(@Field("appKey") String appKey,
                                              @Field("strToken") String strToken);

    @FormUrlEncoded
    @POST("CheckToken")
    Observable<JsonElement> checkToken(@Field("appKey") String appKey,
                                              @Field("strToken") String strToken);

}
