/*
 * Declares a folder-details fetch keyed by a string strFolderID, plus a token check. Both
 * form-post appKey and strToken and return JSON in an Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GellaryDetailsApiService {

    /**
     * The folder ID is passed as a String, so a null value drops the field instead of sending a
     * value.
     */
    @FormUrlEncoded
    @POST("GetGalleryFolderDetails")
    Observable<JsonElement> getGalleryFolderDetails(@Field("appKey") String appKey,
                                                      @Field("strToken") String strToken,
                                                      @Field("strFolderID") String strFolderID);

    @FormUrlEncoded
    @POST("CheckToken")
    Observable<JsonElement> checkToken(@Field("appKey") String appKey,
                                       @Field("strToken") String strToken);
}
