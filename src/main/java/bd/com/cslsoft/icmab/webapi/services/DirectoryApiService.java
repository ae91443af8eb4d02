/*
 * Declares two form-post endpoints: one fetches a directory menu list, and the other fetches a
 * member list selected by the menuId and submenuId ints. Both also send appKey and strToken and
 * return JSON in an Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DirectoryApiService {
    @FormUrlEncoded
    @POST("directoryMenuList")
    Observable<JsonElement> getDirectoryMenuList(@Field("appKey") String appKey,
                                                 @Field("strToken") String strToken);

    /**
     * The form key here is submenuId with a lowercase m, which differs from the subMenuId key used
     * in CouncilApiService.
     */
    @FormUrlEncoded
    @POST("memberListByCategory")
    Observable<JsonElement> getMemberDirectory(@Field("appKey") String appKey,
                                               @Field("strToken") String strToken,
                                               @Field("menuId") int menuId,
                                               @Field("submenuId") int submenuId);
}
