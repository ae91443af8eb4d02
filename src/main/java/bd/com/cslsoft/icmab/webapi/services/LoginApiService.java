/*
 * Declares three form-post endpoints keyed by appKey and memberShipNo, with no strToken. They list
 * a member's mobile numbers, send an OTP to a chosen cell number, and validate the code while
 * passing the device type and ID. Each returns the JSON reply in an Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApiService {

    @FormUrlEncoded
    @POST("GetMemberAllMobileNo")
    Observable<JsonElement> getMemberMobileNo(@Field("appKey") String appKey,
                                              @Field("memberShipNo") String memberShipNo);

    @FormUrlEncoded
    @POST("SendOTP")
    Observable<JsonElement> sendingCellNo(@Field("appKey") String appKey,
                                          @Field("memberShipNo") String memberShipNo,
                                          @Field("cellNo") String cellNo);

    /**
     * The third argument is named cellNo but is sent under the activationCode form key.
     */
    @FormUrlEncoded
    @POST("ValidateOTPAndLogIn")
    Observable<JsonElement> validateOtpAndLogin(@Field("appKey") String appKey,
                                                @Field("memberShipNo") String memberShipNo,
                                                @Field("activationCode") String cellNo,
                                                @Field("deviceType") String deviceType,
                                                @Field("deviceID") String deviceID);
}
