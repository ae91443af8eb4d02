/*
 * Declares Retrofit form-encoded POST calls for a member's child users. Each returns raw JSON and
 * sends the app key and token as its first two fields.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface for the child users a member created: list and delete.
 */
public interface SettingsApiService {

    @FormUrlEncoded
    @POST("CheckToken")
    Observable<JsonElement> checkToken(@Field("appKey") String appKey,
                                       @Field("strToken") String strToken);

    /**
     * Also sends a deviceID field alongside the credentials.
     */
    @FormUrlEncoded
    @POST("GetCreatedUser")
    Observable<JsonElement> getCreatedUser(@Field("appKey") String appKey,
                                           @Field("strToken") String strToken,
                                           @Field("deviceID") String deviceID);

    /**
     * Names the user to delete by userID and sends a password field with it.
     */
    @FormUrlEncoded
    @POST("DeleteUser")
    Observable<JsonElement> deleteUser(@Field("appKey") String appKey,
                                       @Field("strToken") String strToken,
                                       @Field("userID") String userID,
                                       @Field("password") String password);
}
