/*
 * Declares form-post endpoints that each send appKey and strToken: election status, message and
 * event ID lists, a banner list, and check-in and check-out calls. Banner requests add a device
 * type and a last-update time, and check-in adds a message plus coordinates as strings. Every
 * method returns untyped JSON in an Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApiService {

    @FormUrlEncoded
    @POST("GetElectionStatus")
    Observable<JsonElement> getElectionStatus(@Field("appKey") String appKey,
                                              @Field("strToken") String strToken);

    /**
     * Posts to GetAllMessageID and returns that reply unchanged, so no counting happens here.
     */
    @FormUrlEncoded
    @POST("GetAllMessageID")
    Observable<JsonElement> getCountMessageNumber(@Field("appKey") String appKey,
                                                  @Field("strToken") String strToken);

    @FormUrlEncoded
    @POST("GetClubEventIDList")
    Observable<JsonElement> getCountEventNumber(@Field("appKey") String appKey,
                                                @Field("strToken") String strToken);


    /**
     * The form key is DeviceType with a capital D, unlike deviceType in LoginApiService, and
     * lastUpdateDateTime is passed through as text.
     */
    @FormUrlEncoded
    @POST("GetBannerList")
    Observable<JsonElement> getAdBannerData(@Field("appKey") String appKey,
                                            @Field("strToken") String strToken,
                                            @Field("DeviceType") String DeviceType,
                                            @Field("lastUpdateDateTime") String lastUpdateDateTime);

    /**
     * Coordinates are strings, so callers choose their formatting; for example,
     * String.valueOf(23.81) gives "23.81". The key is longitute as written.
     */
    @FormUrlEncoded
    @POST("CurrentlyCheckedInMember")
    Observable<JsonElement> sendCheckInData(@Field("appKey") String appKey,
                                            @Field("strToken") String strToken,
                                            @Field("message") String message,
                                            @Field("latitude") String latitude,
                                            @Field("longitute") String longitute);

    /**
     * Sends no location, only appKey and strToken.
     */
    @FormUrlEncoded
    @POST("CheckOutMember")
    Observable<JsonElement> sendCheckOutData(@Field("appKey") String appKey,
                                            @Field("strToken") String strToken);
}
