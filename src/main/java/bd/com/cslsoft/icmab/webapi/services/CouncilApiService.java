/*
 * Declares Retrofit form-post endpoints for council and organisation data, and every one of them
 * sends appKey and strToken. Four list calls also take an int subMenuId, while the menu-list and
 * organisation calls take none. Each method returns the raw JSON reply in an Observable, and
 * nothing is sent until it is subscribed.
 */
package bd.com.cslsoft.icmab.webapi.services;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CouncilApiService {

    @FormUrlEncoded
    @POST("founderPresident")
    Observable<JsonElement> getFounderPresident(@Field("appKey") String appKey,
                                                @Field("strToken") String strToken);

    /**
     * subMenuId is a primitive int, so it is always sent; for example, 4 goes out as the form
     * value "4".
     */
    @FormUrlEncoded
    @POST("pastPresidentList")
    Observable<JsonElement> getPastPresident(@Field("appKey") String appKey,
                                             @Field("strToken") String strToken,
                                             @Field("subMenuId") int subMenuId);

    /**
     * Has the same shape as the past-president call, and only the path differs.
     */
    @FormUrlEncoded
    @POST("committeeMemberList")
    Observable<JsonElement> getCommitteeMember(@Field("appKey") String appKey,
                                               @Field("strToken") String strToken,
                                               @Field("subMenuId") int subMenuId);

    @FormUrlEncoded
    @POST("councilMemberList")
    Observable<JsonElement> getMemberCouncil(@Field("appKey") String appKey,
                                             @Field("strToken") String strToken,
                                             @Field("subMenuId") int subMenuId);

    @FormUrlEncoded
    @POST("statisticalDataList")
    Observable<JsonElement> getStatisticalData(@Field("appKey") String appKey,
                                               @Field("strToken") String strToken,
                                               @Field("subMenuId") int subMenuId);

    /**
     * Takes no subMenuId, unlike the four list calls above.
     */
    @FormUrlEncoded
    @POST("branchChapterCouncilMenuList")
    Observable<JsonElement> getCouncilMenuList(@Field("appKey") String appKey,
                                               @Field("strToken") String strToken);

    @FormUrlEncoded
    @POST("organizationMenuList")
    Observable<JsonElement> getOrgMenuList(@Field("appKey") String appKey,
                                           @Field("strToken") String strToken);

    /**
     * Sends no subMenuId, so the path alone selects this list.
     */
    @FormUrlEncoded
    @POST("orgCouncilMemberList")
    Observable<JsonElement> getMemberOrgCouncil(@Field("appKey") String appKey,
                                                @Field("strToken") String strToken);

    /**
     * Posts to GetStaff with the same two fields as the method in EmployeesApiService.
     */
    @FormUrlEncoded
    @POST("GetStaff")
    Observable<JsonElement> getStaff(@Field("appKey") String appKey,
                                     @Field("strToken") String strToken);
}
