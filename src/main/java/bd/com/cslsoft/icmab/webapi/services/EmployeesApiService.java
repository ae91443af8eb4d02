/*
 * Declares a token check and a staff fetch. Each form-posts appKey and strToken and returns the
 * parsed JSON as an RxJava Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EmployeesApiService {

    @FormUrlEncoded
    @POST("CheckToken")
    Observable<JsonElement> checkToken(@Field("appKey") String appKey,
                                       @Field("strToken") String strToken);

    /**
     * Uses the same path and fields as getStaff in CouncilApiService.
     */
    @FormUrlEncoded
    @POST("GetStaff")
    Observable<JsonElement> getStaff(@Field("appKey") String appKey,
                                     @Field("strToken") String strToken);
}
