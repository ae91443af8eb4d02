/*
 * Declares a form-post fetch of all facilities and a token check. Each sends appKey and strToken
 * and returns JSON in an Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FacilitiesApiService {

    /**
     * Each subscription issues its own POST, and nothing is cached between calls.
     */
    @FormUrlEncoded
    @POST("GetAllFacilities")
    Observable<JsonElement> getAllFacilities(@Field("appKey") String appKey,
                                             @Field("strToken") String strToken);

    @FormUrlEncoded
    @POST("CheckToken")
    Observable<JsonElement> checkToken(@Field("appKey") String appKey,
                                             @Field("strToken") String strToken);
}
