/*
 * Declares one endpoint that form-posts appKey, memberShipNo, newUserID and newPassword to
 * GenerateUserIDandPassword, with no strToken, and returns the JSON reply as an Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GenerateUserIdPasswordApiService {

    /**
     * Each subscription sends a new request with these values.
     */
    @FormUrlEncoded
    @POST("GenerateUserIDandPassword")
    Observable<JsonElement> generateUserIdPassword(@Field("appKey") String appKey,
                                            @Field("memberShipNo") String memberShipNo,
                                            @Field("newUserID") String newUserID,
                                            @Field("newPassword") String newPassword);

}
