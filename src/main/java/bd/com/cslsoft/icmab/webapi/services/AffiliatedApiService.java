/*
 * Declares three form-post endpoints that all take appKey and strToken: a club list, one club's
 * facilities selected by affiliatedClubID, and a CheckToken call. Each returns the untyped JSON
 * reply in an Observable for callers to parse.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AffiliatedApiService {

    @FormUrlEncoded
    @POST("GetAffiliatedClubs")
    Observable<JsonElement> getAffiliatedClubs(@Field("appKey") String appKey,
                                       @Field("strToken") String strToken);

    /**
     * Uses the same path and fields as the method in AffiliatedDetailsApiServices, and sends the
     * club ID as a string.
     */
    @FormUrlEncoded
    @POST("GetAffiliatedClubFacility")
    Observable<JsonElement> getAffiliatedClubFacility(@Field("appKey") String appKey,
                                                      @Field("strToken") String strToken,
                                                      @Field("affiliatedClubID") String affiliatedClubID);

    @FormUrlEncoded
    @POST("CheckToken")
    Observable<JsonElement> checkToken(@Field("appKey") String appKey,
                                       @Field("strToken") String strToken);

}
