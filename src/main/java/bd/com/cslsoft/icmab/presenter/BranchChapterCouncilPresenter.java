/*
 * Loads the council menu list and one council's members, each with a single request mapped on the
 * io scheduler and delivered on the main thread. Only the member request shows and hides a loading
 * indicator; the menu request runs without one. Both replies pass through isTokenExpired, which
 * either logs the user out and suppresses the normal callback or lets the result through. A thrown
 * error reaches the normal callback with a null list.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.BranchChapterCouncilContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.CouncilApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the branch and chapter council menus and a council's members. The view passes the token
 * first, and the council's (sub) menu id where the contract speaks of a year.
 */
public class BranchChapterCouncilPresenter implements BranchChapterCouncilContractor.BranchChapterCouncilPresenter {

    private BranchChapterCouncilContractor.BranchChapterCouncilView mView;
    private CouncilApiService mCouncilApiService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public BranchChapterCouncilPresenter(BranchChapterCouncilContractor.BranchChapterCouncilView view) {
        this.mView = view;
        this.mCouncilApiService = ApiClient.create(view.context(), CouncilApiService.class);
        this.mUserEntityDataMapper = new UserEntityDataMapper();
    }

    @Override
    public void getMenuList(String token) {
        mCouncilApiService.getCouncilMenuList(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferMenuList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // A failure whose message is anything other than the token-expired text still
                    // reaches the view, with success false and that message.
                    if (!isTokenExpired(data.isApiResponseSuccess(), data.getErrorMessage())) {
                        mView.onCallBackResponseOfGetMenuList(data.isApiResponseSuccess(), data.getMenuList(), data.getErrorMessage());
                    }
                }, error -> mView.onCallBackResponseOfGetMenuList(false, null, error.getMessage()));
    }

    @Override
    public void getCouncilData(String token, int subMenuId) {
        mView.showLoading();
        mCouncilApiService.getMemberCouncil(WebServiceParameters.KEY, token, subMenuId)
                .map(mUserEntityDataMapper::transferCouncilList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Hidden before the expiry check, so the indicator is never left up when the
                    // user is logged out.
                    mView.hideLoading();
                    if (!isTokenExpired(data.isApiResponseSuccess(), data.getErrorMessage())) {
                        mView.onCallBackResponseOfGetCouncilData(data.isApiResponseSuccess(), data.getCouncilMemberList(), data.getErrorMessage());
                    }
                }, error -> {
                    mView.hideLoading();
                    // A thrown error skips the expiry check and always reports failure with a null
                    // list.
                    mView.onCallBackResponseOfGetCouncilData(false, null, error.getMessage());
                });
    }

    /**
     * Has a side effect: on expiry it triggers the logout itself and returns true so callers skip
     * their callback. For example, success false with message equal to TOKEN_EXPIRED gives logout
     * and true, while success true with that same message gives false.
     */
    private boolean isTokenExpired(boolean success, String errorMessage) {
        if (!success && OrganizationPresenter.TOKEN_EXPIRED.equals(errorMessage)) {
            mView.onLogoutCozTokenExpire();
            return true;
        }
        return false;
    }
}
