/*
 * Declares two form-post endpoints that share appKey and strToken. CheckToken sends only those two
 * fields, while CreateUser adds member, user, password and name fields. Both return the raw JSON
 * tree wrapped in an RxJava Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddNewUserApiService {
    @FormUrlEncoded
    @POST("CheckToken")
    Observable<JsonElement> checkToken(@Field("appKey") String appKey,
                                       @Field("strToken") String strToken);

    /**
     * Nothing is sent until the Observable is subscribed, and each new subscription issues another
     * POST.
     */
    @FormUrlEncoded
    @POST("CreateUser")
    Observable<JsonElement> createUser(@Field("appKey") String appKey,
                                       @Field("strToken") String strToken,
                                       @Field("memberID") String memberID,
                                       @Field("userID") String userID,
                                       @Field("password") String password,
                                       @Field("userName") String userName);
}
