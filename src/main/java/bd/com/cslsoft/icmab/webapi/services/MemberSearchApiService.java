/*
 * Declares form-post endpoints for the search category list, a search by two category and item
 * pairs, and a token check. All of them send appKey and strToken and return JSON in an Observable.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MemberSearchApiService {

    @FormUrlEncoded
    @POST("searchCategoryList")
    Observable<JsonElement> searchCategoryList(@Field("appKey") String appKey,
                                               @Field("strToken") String strToken);

    /**
     * Category IDs are ints and are always sent, while item IDs are Strings that Retrofit drops
     * from the form when null. For example, a null secondItemId still sends secondCategoryId but
     * omits the item.
     */
    @FormUrlEncoded
    @POST("searchByCategory")
    Observable<JsonElement> memberSearch(@Field("appKey") String appKey,
                                         @Field("strToken") String strToken,
                                         @Field("firstCategoryId") int firstCategoryId,
                                         @Field("firstItemId") String firstItemId,
                                         @Field("secondCategoryId") int secondCategoryId,
                                         @Field("secondItemId") String secondItemId);

    @FormUrlEncoded
    @POST("CheckToken")
    Observable<JsonElement> checkToken(@Field("appKey") String appKey,
                                              @Field("strToken") String strToken);
}
