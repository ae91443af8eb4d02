/*
 * Declares three form-post endpoints that need appKey but no strToken. They look up a verified
 * mobile number by cadetNo, send an OTP to a given cell number, and validate an activation code.
 * Each returns untyped JSON in an Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ForgotPasswordApiService {

    /**
     * This call identifies the member by cadetNo, while the other two calls use memberShipNo.
     */
    @FormUrlEncoded
    @POST("VerifiedMobileNoByMemberShipNo")
    Observable<JsonElement> getVerifiedMobileNo(@Field("appKey") String appKey,
                                                @Field("cadetNo") String cadetNo);

    @FormUrlEncoded
    @POST("GenerateAndSendOTP")
    Observable<JsonElement> sendVerifiedMobileNoForGettingOTP(@Field("appKey") String appKey,
                                                              @Field("memberShipNo") String memberShipNo,
                                                              @Field("cellNo") String cellNo);

    @FormUrlEncoded
    @POST("ValidateActivationCode")
    Observable<JsonElement> velidateOTP(@Field("appKey") String appKey,
                                        @Field("memberShipNo") String memberShipNo,
                                        @Field("activationCode") String activationCode);
}
