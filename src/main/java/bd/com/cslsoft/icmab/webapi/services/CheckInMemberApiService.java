/*
 * Declares two form-post endpoints that take only appKey and strToken: a token check and a fetch
 * of checked-in members. Each returns the parsed JSON as an Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CheckInMemberApiService {

    @FormUrlEncoded
    @POST("CheckToken")
    Observable<JsonElement> checkToken(@Field("appKey") String appKey,
                                       @Field("strToken") String strToken);

    /**
     * Each subscription to the returned Observable sends a fresh POST, and results are not cached
     * here.
     */
    @FormUrlEncoded
    @POST("GetCheckInMembers")
    Observable<JsonElement> getCheckInMembers(@Field("appKey") String appKey,
                                              @Field("strToken") String strToken);
}
