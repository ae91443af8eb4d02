/*
 * Declares one endpoint that form-posts appKey, strToken and an int facilityID to
 * GetFacilityDetail and returns the JSON reply in an Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FacilityDetailsApiService {

    /**
     * facilityID is a primitive int, so it is never omitted from the form.
     */
    @FormUrlEncoded
    @POST("GetFacilityDetail")
    Observable<JsonElement> getFacilityDetail(@Field("appKey") String appKey,
                                              @Field("strToken") String strToken,
                                              @Field("facilityID") int facilityID);
}
