/*
 * Declares Retrofit form-encoded POST calls for member profile data. Each call sends the app key
 * and session token as form fields and returns the raw JSON as a JsonElement, so the caller does
 * the parsing. Paths are relative to the base URL of whichever Retrofit builds the service.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface for a member's profile, profile pictures and current bill.
 */
public interface ProfileApiService {

    /**
     * Besides the credentials, names the member whose details are wanted in the memberID field.
     */
    @FormUrlEncoded
    @POST("GetMemberDetail")
    Observable<JsonElement> getMemberDetail(@Field("appKey") String appKey,
                                            @Field("strToken") String strToken,
                                            @Field("memberID") String memberId);

    /**
     * The picture travels as Base64 text.
     */
    @FormUrlEncoded
    @POST("ProfileImageUpdate")
    Observable<JsonElement> profileImageUpdate(@Field("appKey") String appKey,
                                               @Field("strToken") String strToken,
                                               @Field("imgString") String imgString);

    /**
     * The spouse picture, as Base64 text.
     */
    @FormUrlEncoded
    @POST("OldImageUpdate")
    Observable<JsonElement> oldImageUpdate(@Field("appKey") String appKey,
                                           @Field("strToken") String strToken,
                                           @Field("imgString") String imgString);

    /**
     * Sends only the app key and token, with no member id field.
     */
    @FormUrlEncoded
    @POST("GetMemberCurrentMonthBill")
    Observable<JsonElement> getMemberCurrentMonthBill(@Field("appKey") String appKey,
                                                      @Field("strToken") String strToken);

    /**
     * Uses the same CheckToken path and fields as the other service interfaces.
     */
    @FormUrlEncoded
    @POST("CheckToken")
    Observable<JsonElement> checkToken(@Field("appKey") String appKey,
                                       @Field("strToken") String strToken);
}
