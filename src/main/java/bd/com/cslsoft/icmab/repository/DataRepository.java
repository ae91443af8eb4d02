/*
 * Serves the member directory and its menu list, reading first from local database tables and,
 * when asked, from the directory web API as well. Each method maps the DAO result into the same
 * response type that the API mapping produces, then concatenates the network stream after it, so a
 * subscriber sees any cached result before the fresh one. On a successful API response, the items
 * are written back to the local tables on a separate background subscription, and the response
 * itself passes on unchanged.
 */
package bd.com.cslsoft.icmab.repository;

import android.util.Log;

import bd.com.cslsoft.icmab.db.AppDatabase;
import bd.com.cslsoft.icmab.db.dao.MemberInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.MenuTableDao;
import bd.com.cslsoft.icmab.db.tables.MemberInfoTbl;
import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.model.Menu;
import bd.com.cslsoft.icmab.webapi.responses.DirectoryAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.MenuAPIResponseData;
import bd.com.cslsoft.icmab.webapi.services.DirectoryApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public class DataRepository {

    /**
     * Sent as the first argument of every directory API call in this class.
     */
    private static final String CSL_API_KEY = "YOUR_API_KEY";

    private DirectoryApiService directoryApiService;
    private UserEntityDataMapper userEntityDataMapper;
    private MemberInfoTblDao memberInfoTblDao;
    private MenuTableDao menuTableDao;

    /**
     * Only the two DAOs are taken from the database, and the database object itself is not kept.
     */
    public DataRepository(
            DirectoryApiService directoryApiService, UserEntityDataMapper userEntityDataMapper, AppDatabase appDatabase) {
        this.directoryApiService = directoryApiService;
        this.userEntityDataMapper = userEntityDataMapper;
        this.memberInfoTblDao = appDatabase.memberInfoTblDao();
        this.menuTableDao = appDatabase.menuTableDao();
    }

    /**
     * Returns the cached members for the menu and submenu, followed by the API's members when
     * callNetwork is true; the token goes only to the API call.
     */
    public Observable<DirectoryAPIResponseData> getMemberInfoList(boolean callNetwork, int menuId, int subMenuId
            , String memberType, String associationId, String token)
    {
        // Only the members cached for this menu and submenu.
        Observable<DirectoryAPIResponseData> dbResult = memberInfoTblDao.getAll(menuId, subMenuId)        //Check On MemberInfoTbl -- Local DB
                .map(userEntityDataMapper::transferMemberInfoDbData)                          //Return DirectoryAPIResponseData
                .subscribeOn(Schedulers.computation())
                .toObservable();


        // concat subscribes to the network stream only after the cached stream completes, so
        // cached members always come first, and an API error ends the stream after any cached
        // emission.
        if(callNetwork)
        {
            return Observable.concat(dbResult,
                    directoryApiService.getMemberDirectory(CSL_API_KEY, token,menuId, subMenuId)    //Check On MemberInfoTbl -- Network
                            .map(userEntityDataMapper::transferDirectoryData)
                            .subscribeOn(Schedulers.io())
                            .map(dataObj -> {
                                if(dataObj.isApiResposeSuccess()) {          //Check Insert into LocalDb Table or Not

                                    // The inserts run on their own subscription on the computation
                                    // scheduler, so this map returns dataObj without waiting for
                                    // them; an insert failure is only logged and never reaches the
                                    // subscriber of the returned stream.
                                    Observable.create((ObservableOnSubscribe<Void>) subscriber -> {
                                        // If a successful response has a null or empty member
                                        // list, nothing is written.
                                        if (dataObj.getMemberInfos() != null && !dataObj.getMemberInfos().isEmpty()) {
                                            for (MemberInfo member : dataObj.getMemberInfos()) {
                                                // Each member is stamped with the requested menu and
                                                // submenu ids, which is what lets a later
                                                // getAll(menuId, subMenuId) read find these rows.
                                                member.setMenuId(menuId);
                                                member.setSubMenuId(subMenuId);
                                                memberInfoTblDao.insert(userEntityDataMapper.transfer(member));
                                            }
                                        }
                                        subscriber.onComplete();
                                    })
                                            .subscribeOn(Schedulers.computation())
                                            .subscribe(ignored -> {}, throwable -> Log.e("DataRepository", " Member Data Insert Failed ", throwable));
                                }

                                // The response is passed on whether or not the API reported
                                // success, so the caller also receives failure responses and must
                                // check the flag.
                                return dataObj;
                            })
                            .subscribeOn(Schedulers.io())
            );
        }else{
            return dbResult;
        }
    }

    /**
     * Follows the same cache-then-network shape as getMemberInfoList, filtered by member type;
     * when callNetwork is false, only the cached menus for memberType are returned.
     */
    public Observable<MenuAPIResponseData> getMenuList(boolean callNetwork,String memberType, String token) {
        Observable<MenuAPIResponseData> dbResult = menuTableDao.getAll(memberType)                                    //Check On MenuTable -- Local DB
                .map(userEntityDataMapper::transferMenuData)                                    //Return MenuAPIResponseData
                .subscribeOn(Schedulers.computation())
                .toObservable();

        if (callNetwork) {                                                                      //Perform Network Operation Or Not
            return Observable.concat(dbResult,
                    directoryApiService.getDirectoryMenuList(CSL_API_KEY, token)     //Check On MenuTable -- Network
                            .map(userEntityDataMapper::transferMenuList)                                  //Return MenuAPIResponseData
                            .map(dataObj -> {
                                // Only a successful response triggers the write-back, and its
                                // inserts run apart from this map, just as in getMemberInfoList.
                                if(dataObj.isApiResponseSuccess()) {                             //Check Successful Or Not
                                    Observable.create((ObservableOnSubscribe<Void>) subscriber -> {         //Insert into LocalDb Table
                                        if (dataObj.getMenuList() != null && !dataObj.getMenuList().isEmpty()) {
                                            for (Menu menuData : dataObj.getMenuList()) {
                                                // Each menu is tagged with memberType to match the
                                                // getAll(memberType) filter, so these rows are read
                                                // back for the same member type.
                                                menuData.setMenuType(memberType);
                                                menuData.setMenuName(menuData.getMenuName());
                                                menuTableDao.insert(userEntityDataMapper.transfer(menuData));
                                                Log.d("DataRepository","insert menu");
                                            }
                                        }
                                        subscriber.onComplete();
                                    })
                                            .subscribeOn(Schedulers.computation())
                                            .subscribe(ignored -> {}, throwable -> Log.e("DataRepository", " Menu Data Insert Failed ", throwable));
                                }

                                return dataObj;
                            })
                            .subscribeOn(Schedulers.io())
            );
        } else {
            return dbResult;
        }
    }


}
