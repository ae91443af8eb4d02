/*
 * Declares two form-encoded POST calls that return raw JSON: a token check and a change of
 * credentials.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface for changing the signed-in member's user ID and password.
 */
public interface ResetUserCredentialApiService {

    @FormUrlEncoded
    @POST("CheckToken")
    Observable<JsonElement> checkToken(@Field("appKey") String appKey,
                                       @Field("strToken") String strToken);

    /**
     * The old and new user ID and password are sent together with the token. The caller must
     * therefore collect the old values as well as the new ones.
     */
    @FormUrlEncoded
    @POST("ResetUserIDandPassword")
    Observable<JsonElement> resetUserIDandPassword(@Field("appKey") String appKey,
                                                   @Field("strToken") String strToken,
                                                   @Field("oldUserID") String oldUserID,
                                                   @Field("newUserID") String newUserID,
                                                   @Field("oldPassword") String oldPassword,
                                                   @Field("newPassword") String newPassword);
}
