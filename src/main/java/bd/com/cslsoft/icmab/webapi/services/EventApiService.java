/*
 * Declares a token check and an event-detail fetch for a date range. Both are form posts with
 * appKey and strToken, and both return the JSON reply in an Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EventApiService {
    @FormUrlEncoded
    @POST("CheckToken")
    Observable<JsonElement> checkToken(@Field("appKey") String appKey,
                                       @Field("strToken") String strToken);

    /**
     * fromDate and toDate are sent as plain strings, and a null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("GetEventDetail")
    Observable<JsonElement> getEventDetail(@Field("appKey") String appKey,
                                           @Field("strToken") String strToken,
                                           @Field("fromDate") String fromDate,
                                           @Field("toDate") String toDate);
}
