/*
 * Declares a single endpoint that form-posts appKey, strToken and affiliatedClubID to
 * GetAffiliatedClubFacility and returns the JSON reply as an Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AffiliatedDetailsApiServices {

    /**
     * A null club ID is dropped from the form rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("GetAffiliatedClubFacility")
    Observable<JsonElement> getAffiliatedClubFacility(@Field("appKey") String appKey,
                                                      @Field("strToken") String strToken,
                                                      @Field("affiliatedClubID") String affiliatedClubID);

}
