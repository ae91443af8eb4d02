/*
 * Declares form-post endpoints for a token check and for birthdays in a date range. Each carries
 * appKey and strToken and returns the JSON reply as an Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BirthdayApiService {

    @FormUrlEncoded
    @POST("CheckToken")
    Observable<JsonElement> checkToken(@Field("appKey") String appKey,
                                       @Field("strToken") String strToken);

    /**
     * fromDate and toDate go out exactly as given, and no date parsing or range check happens on
     * this side.
     */
    @FormUrlEncoded
    @POST("GetBirthDay")
    Observable<JsonElement> getBirthDay(@Field("appKey") String appKey,
                                        @Field("strToken") String strToken,
                                        @Field("fromDate") String fromDate,
                                        @Field("toDate") String toDate);
}
