/*
 * Declares one Retrofit endpoint that form-posts five string fields to the OFAValidation path and
 * returns the parsed JSON reply as an RxJava Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ActivationApiService {

    /**
     * Each String argument becomes one form field, and Retrofit leaves a field out of the body
     * when its value is null.
     */
    @FormUrlEncoded
    @POST("OFAValidation")
    Observable<JsonElement> requestForVerifyMobileNo(@Field("appKey") String appKey,
                                                           @Field("cadetNo") String cadetNo,
                                                           @Field("batchNo") String batchNo,
                                                           @Field("lastName") String lastName,
                                                           @Field("cellNo") String cellNo);
}
