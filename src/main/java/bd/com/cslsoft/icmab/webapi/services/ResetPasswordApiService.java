package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface for setting a new password with the OTP of the forgot-password steps.
 */
public interface ResetPasswordApiService {

    /**
     * activationCode carries the OTP. No token is sent, since the member is not signed in at this
     * step.
     */
    @FormUrlEncoded
    @POST("ResetPassword")
    Observable<JsonElement> resetPassword(@Field("appKey") String appKey,
                                          @Field("memberShipNo") String memberShipNo,
                                          @Field("activationCode") String activationCode,
                                          @Field("newPassword") String newPassword);
}
