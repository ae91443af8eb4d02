/*
 * Declares three form-post endpoints with appKey and strToken: a gallery folder list, a token
 * check and one folder's details by ID. Replies come back as untyped JSON in an Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GalleryApiService {

    @FormUrlEncoded
    @POST("GetGalleryFolderList")
    Observable<JsonElement> getGalleryFolderList(@Field("appKey") String appKey,
                                                      @Field("strToken") String strToken);

    @FormUrlEncoded
    @POST("CheckToken")
    Observable<JsonElement> checkToken(@Field("appKey") String appKey,
                                       @Field("strToken") String strToken);

    /**
     * strFolderID takes an int here, while GellaryDetailsApiService sends the same field as a
     * String. Both end up as text in the form; for example, 12 becomes "12".
     */
    @FormUrlEncoded
    @POST("GetGalleryFolderDetails")
    Observable<JsonElement> getGalleryDetails(@Field("appKey") String appKey,
                                              @Field("strToken") String strToken,
                                              @Field("strFolderID") int strFolderID);
}
