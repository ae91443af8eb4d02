/*
 * Declares form-post endpoints that check the token and fetch anniversaries between fromDate and
 * toDate, and both need appKey and strToken. Replies arrive as untyped JSON in an RxJava
 * Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AnniversaryApiService {

    @FormUrlEncoded
    @POST("CheckToken")
    Observable<JsonElement> checkToken(@Field("appKey") String appKey,
                                       @Field("strToken") String strToken);

    /**
     * The dates are passed through as strings without change, so callers must format them the way
     * the server expects.
     */
    @FormUrlEncoded
    @POST("GetAnniversary")
    Observable<JsonElement> getAnniversary(@Field("appKey") String appKey,
                                           @Field("strToken") String strToken,
                                           @Field("fromDate") String fromDate,
                                           @Field("toDate") String toDate);

}
