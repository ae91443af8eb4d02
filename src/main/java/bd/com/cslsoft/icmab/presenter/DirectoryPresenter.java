/*
 * Gets the directory's menu list and a menu's members, each only after a first request confirms
 * the token. The repository may emit more than once per call, a cached result and then the
 * portal's, and the subscribers filter these emissions. The presenter's single mapper serves both
 * the token check and the repository, and it is built with the database's sub-menu DAO.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.db.AppDatabase;
import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.DirectoryContractor;
import bd.com.cslsoft.icmab.repository.DataRepository;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.DirectoryApiService;
import bd.com.cslsoft.icmab.webapi.services.MemberSearchApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The directory's menus and the members of a menu or sub-menu, through DataRepository (the cached
 * copy first, then the portal's). The token is checked first (CheckToken).
 */
public class DirectoryPresenter implements DirectoryContractor.DirectoryPresenter {

    private DirectoryContractor.DirectoryView mView;
    private DataRepository mDataRepository;
    private MemberSearchApiService mTokenService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public DirectoryPresenter(DirectoryContractor.DirectoryView view) {
        mView = view;
        // The same database instance supplies the mapper's DAO and is handed to the repository, so
        // both work on one store.
        AppDatabase appDatabase = AppDatabase.getDatabase(view.context());
        mUserEntityDataMapper = new UserEntityDataMapper(appDatabase.subMenuTableDao());
        mDataRepository = new DataRepository(ApiClient.create(view.context(), DirectoryApiService.class),
                mUserEntityDataMapper, appDatabase);
        // DirectoryApiService declares no CheckToken; the member area's search service posts to it.
        mTokenService = ApiClient.create(view.context(), MemberSearchApiService.class);
    }

    /**
     * The view passes (menu type, token).
     */
    @Override
    public void getMenuList(String menuType, String token) {
        mTokenService.checkToken(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferImageUpdateResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResponse -> {
                    if (tokenResponse.isApiResposeSuccess()) {
                        // Example: a failed cache read followed by a portal success gives the view
                        // one callback; a cached success followed by a portal success gives two,
                        // so the list arrives twice.
                        mDataRepository.getMenuList(true, menuType, token)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    // An empty cache is not reported; the portal's answer follows.
                                    if (response.isApiResponseSuccess() || !response.isCacheData()) {
                                        mView.onCallBackResponseOfGetMenuList(response.isApiResponseSuccess(),
                                                response.getMenuList(), response.getErrorMessage());
                                    }
                                }, this::onError);
                    } else {
                        // This request never shows a loading indicator, so none is hidden before
                        // logout.
                        mView.onLogoutCozTokenExpire();
                    }
                }, this::onError);
    }

    /**
     * The view passes (token, menu id, sub-menu id, menu name, sub-menu name); the names only
     * title the screen.
     */
    @Override
    public void getDirectoryData(String token, int menuId, int subMenuId, String menuName, String subMenuName) {
        mView.showLoading();
        // Loading is shown before the token check, so it stays up through both stages until a
        // portal result, a logout or an error.
        mTokenService.checkToken(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferImageUpdateResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResponse -> {
                    if (tokenResponse.isApiResposeSuccess()) {
                        mDataRepository.getMemberInfoList(true, menuId, subMenuId, null, null, token)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    // A cached result is shown while the indicator stays up, and
                                    // loading is hidden only when the portal's result arrives.
                                    if (!response.isCacheData()) {
                                        mView.hideLoading();
                                    }
                                    // A cached failure is skipped, while a cached success and
                                    // every portal result, successful or not, reach the view.
                                    if (response.isApiResposeSuccess() || !response.isCacheData()) {
                                        mView.onCallBackResponseOfGetDirectoryData(response.isApiResposeSuccess(),
                                                response.getMemberCategoryList(), response.getMemberInfos(), response.getErrorMessage());
                                    }
                                }, this::onError);
                    } else {
                        // Hidden here because this method showed loading before the token check.
                        mView.hideLoading();
                        mView.onLogoutCozTokenExpire();
                    }
                }, this::onError);
    }

    /**
     * Shared by the token check and repository stages of both methods, so any thrown error ends
     * loading and shows the throwable's message.
     */
    private void onError(Throwable throwable) {
        mView.hideLoading();
        mView.showErrorMessage(throwable.getMessage());
    }
}
