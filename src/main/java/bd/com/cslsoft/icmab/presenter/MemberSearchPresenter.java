/*
 * Both requests follow the same two stages. CheckToken is called first, and its reply is mapped
 * with transferImageUpdateResponse only to read the success flag. If the flag is true, the real
 * request runs in a nested subscription; if it is false, the view is logged out and nothing more
 * is sent. The loading indicator is shown once before the token check. It is hidden in the logout
 * branch, in the data callback, and through onError for a throwable from either stage.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.MemberSearchContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.MemberSearchApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The search categories with their items (searchCategoryList) and the members matching one or two
 * category items (searchByCategory), each after CheckToken.
 */
public class MemberSearchPresenter implements MemberSearchContractor.MemberSearchPresenter {

    /**
     * All three fields are set once in the constructor and shared by both requests.
     */
    private MemberSearchContractor.MemberSearchView mView;
    private MemberSearchApiService mApiService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public MemberSearchPresenter(MemberSearchContractor.MemberSearchView view) {
        mView = view;
        // One service instance is built from the view's context when the presenter is created, and
        // both stages use it.
        mApiService = ApiClient.create(view.context(), MemberSearchApiService.class);
        mUserEntityDataMapper = new UserEntityDataMapper();
    }

    /**
     * The view passes (token, first category id, first item id, second category id, second item
     * id).
     */
    @Override
    public void onGetMemberSearchData(String token, int firstCategoryId, String firstItemId,
                                      int secondCategoryId, String secondItemId) {
        mView.showLoading();
        mApiService.checkToken(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferImageUpdateResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResponse -> {
                    // Any false flag is treated as an expired token; the error message is not
                    // checked.
                    if (tokenResponse.isApiResposeSuccess()) {
                        // This runs only after the token check has answered, so the two calls
                        // never overlap. The loading indicator stays up through both.
                        mApiService.memberSearch(WebServiceParameters.KEY, token, firstCategoryId, firstItemId,
                                secondCategoryId, secondItemId)
                                .map(mUserEntityDataMapper::transferSearchData)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    mView.hideLoading();
                                    // The success flag, the category and member lists and the
                                    // error message are passed as they are. The view decides what
                                    // to show on failure.
                                    mView.onPopulateMemberSearchDataToView(response.isApiResposeSuccess(),
                                            response.getMemberCategoryList(), response.getMemberInfos(), response.getErrorMessage());
                                }, this::onError);
                    } else {
                        mView.hideLoading();
                        mView.onLogoutCozTokenExpire();
                    }
                }, this::onError);
    }

    @Override
    public void getSearchCategoryList(String token) {
        mView.showLoading();
        mApiService.checkToken(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferImageUpdateResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResponse -> {
                    if (tokenResponse.isApiResposeSuccess()) {
                        // The category list goes through the same token gate as the search, with
                        // its own mapper method.
                        mApiService.searchCategoryList(WebServiceParameters.KEY, token)
                                .map(mUserEntityDataMapper::transferSearchCategoryList)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    mView.hideLoading();
                                    mView.onLoadSearchCategoryListToView(response.isApiResponseSuccess(),
                                            response.getFirstCategoryTitle(), response.getSearchCategories(), response.getErrorMessage());
                                }, this::onError);
                    } else {
                        mView.hideLoading();
                        mView.onLogoutCozTokenExpire();
                    }
                }, this::onError);
    }

    /**
     * Used by both stages of both requests: any throwable hides the loading indicator and shows
     * the throwable's message instead of a data callback.
     */
    private void onError(Throwable throwable) {
        mView.hideLoading();
        mView.showErrorMessage(throwable.getMessage());
    }
}
