/*
 * Requests the affiliated club list with the token, maps it on the io scheduler and delivers it on
 * the main thread, with a loading indicator around the call. An expired token logs the user out.
 * Otherwise only the list or null reaches the view, and the server's error text is never passed
 * on.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.ChapterContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.AffiliatedApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the affiliated clubs for AffiliatedActivity. The view passes the token where the contract
 * speaks of a club id. The callback has no failure channel: a failure passes null, which the view
 * shows as "no records".
 */
public class ChapterPresenter implements ChapterContractor.ChapterPresenter {

    private ChapterContractor.ChapterView mView;
    private AffiliatedApiService mAffiliatedApiService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public ChapterPresenter(ChapterContractor.ChapterView view) {
        this.mView = view;
        this.mAffiliatedApiService = ApiClient.create(view.context(), AffiliatedApiService.class);
        this.mUserEntityDataMapper = new UserEntityDataMapper();
    }

    @Override
    public void onGetChapterData(String token) {
        mView.showLoading();
        mAffiliatedApiService.getAffiliatedClubs(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferAffiliatedClubInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Hidden first on every path, so logout and populate both run with the
                    // indicator down.
                    mView.hideLoading();
                    if (!data.isApiResposeSuccess() && OrganizationPresenter.TOKEN_EXPIRED.equals(data.getErrorMessage())) {
                        mView.onLogoutCozTokenExpire();
                    } else {
                        // A failed reply gives null rather than whatever list the mapper built, so
                        // the view sees the same value for a server failure as for a thrown error.
                        mView.onPopulateChapterDataToView(data.isApiResposeSuccess() ? data.getAffiliatedClubList() : null);
                    }
                }, error -> {
                    mView.hideLoading();
                    // The throwable and its message are dropped here; only null reaches the view.
                    mView.onPopulateChapterDataToView(null);
                });
    }
}
