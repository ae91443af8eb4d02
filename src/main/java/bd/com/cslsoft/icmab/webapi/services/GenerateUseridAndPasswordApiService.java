/*
 * Declares one form-post endpoint for GenerateUserIDandPassword that carries appKey, memberShipNo,
 * newUserID and newPassword. Its path and fields match GenerateUserIdPasswordApiService, so either
 * proxy builds the same request.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GenerateUseridAndPasswordApiService {

    /**
     * No strToken is sent with this request.
     */
    @FormUrlEncoded
    @POST("GenerateUserIDandPassword")
    Observable<JsonElement> generateUserIDandPassword(@Field("appKey") String appKey,
                                                      @Field("memberShipNo") String memberShipNo,
                                                      @Field("newUserID") String newUserID,
                                                      @Field("newPassword") String newPassword);

}
