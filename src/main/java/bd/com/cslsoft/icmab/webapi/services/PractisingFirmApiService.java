/*
 * Declares one form-post endpoint that sends appKey and strToken to practisingFirms and returns
 * the parsed JSON reply wrapped in an RxJava Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PractisingFirmApiService {

    @FormUrlEncoded
    @POST("practisingFirms")
    Observable<JsonElement> getPractisingFirmList(@Field("appKey") String appKey,
                                                  @Field("strToken") String strToken);
}
