/*
 * Declares one form-post endpoint to OFAValidation with appKey, cadetNo, batchNo, lastName and
 * cellNo, and returns the JSON reply as an Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OFAActivationApiService {
    /**
     * Uses the same path and form keys as the method in ActivationApiService; the first parameter
     * is named app_key but goes out under appKey.
     */
    @FormUrlEncoded
    @POST("OFAValidation")
    Observable<JsonElement> oFAValidation(@Field("appKey") String app_key,
                                                  @Field("cadetNo") String cadetNo,
                                                  @Field("batchNo") String batchNo,
                                                  @Field("lastName") String lastName,
                                                  @Field("cellNo") String cellNo);
}
