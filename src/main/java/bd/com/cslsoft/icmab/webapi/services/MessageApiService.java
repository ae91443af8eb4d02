/*
 * Declares form-post endpoints to fetch bulletins for a date range, broadcast a message body as a
 * push notification, and check the token. All of them carry appKey and strToken and return JSON in
 * an Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessageApiService {

    @FormUrlEncoded
    @POST("GetBulletin")
    Observable<JsonElement> getBulletin(@Field("appKey") String appKey,
                                        @Field("strToken") String strToken,
                                        @Field("fromDate") String fromDate,
                                        @Field("toDate") String toDate);

    /**
     * messageBody is form-encoded, so Retrofit percent-encodes its spaces and symbols in the
     * request body.
     */
    @FormUrlEncoded
    @POST("BroadcastMsgUsingPushNotification")
    Observable<JsonElement> broadcastMsgUsingPushNotification(@Field("appKey") String appKey,
                                                              @Field("strToken") String strToken,
                                                              @Field("messageBody") String messageBody);

    @FormUrlEncoded
    @POST("CheckToken")
    Observable<JsonElement> checkToken(@Field("appKey") String appKey,
                                    @Field("strToken") String strToken);
}
