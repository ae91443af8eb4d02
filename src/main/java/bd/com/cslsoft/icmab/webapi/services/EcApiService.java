/*
 * Declares a token check and an executive-committee fetch over form posts with appKey and
 * strToken, and the fetch adds an int sequence field. Replies come back as untyped JSON in an
 * Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EcApiService {

    @FormUrlEncoded
    @POST("CheckToken")
    Observable<JsonElement> checkToken(@Field("appKey") String appKey,
                                       @Field("strToken") String strToken);

    /**
     * sequence is a primitive int, so it is always present; for example, 0 is sent as "0".
     */
    @FormUrlEncoded
    @POST("GetExecutiveCommittee")
    Observable<JsonElement> getExecutiveCommittee(@Field("appKey") String appKey,
                                                  @Field("strToken") String strToken,
                                                  @Field("sequence") int sequence);
}
