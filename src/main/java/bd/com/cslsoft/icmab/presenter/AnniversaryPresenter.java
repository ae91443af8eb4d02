/*
 * Loads members with wedding anniversaries between two month-day bounds, but only after the token
 * is confirmed. The second request is sent from inside the first one's success branch. The daily
 * flag is never sent to the server; it only goes to the mapper. Loading is shown at the start and
 * hidden on every outcome.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.AnniversaryContactor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.AnniversaryApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The members whose wedding anniversary falls in a "MM-dd" range (GetAnniversary, after
 * CheckToken); a daily list comes flat, a longer one grouped under date headings.
 */
public class AnniversaryPresenter implements AnniversaryContactor.AnniversaryPresenter {

    private AnniversaryContactor.AnniversaryView mView;
    private AnniversaryApiService mApiService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public AnniversaryPresenter(AnniversaryContactor.AnniversaryView view) {
        mView = view;
        mApiService = ApiClient.create(view.context(), AnniversaryApiService.class);
        mUserEntityDataMapper = new UserEntityDataMapper();
    }

    /**
     * The view passes (daily flag, from "MM-dd", to "MM-dd", token).
     */
    @Override
    public void onGetAniversaryData(boolean isDaily, String fromDate, String toDate, String token) {
        mView.showLoading();
        mApiService.checkToken(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferImageUpdateResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResponse -> {
                    if (tokenResponse.isApiResposeSuccess()) {
                        // The caller's bounds are sent unchanged, for example "03-01" and "03-31"
                        // for March, with no parsing or checks here.
                        mApiService.getAnniversary(WebServiceParameters.KEY, token, fromDate, toDate)
                                .map(json -> mUserEntityDataMapper.transferAnniversary(json, isDaily))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    mView.hideLoading();
                                    mView.onPopulateAniversaryDataToView(response.isApiResposeSuccess(),
                                            response.getMemberInfoList(), response.getErrorMessage());
                                }, this::onError);
                    } else {
                        mView.hideLoading();
                        // The error text of the token reply is dropped; the view is only told to
                        // log out.
                        mView.onLogoutCozTokenExpire();
                    }
                }, this::onError);
    }

    /**
     * Shared by the token check and the data request, so a failure in either hides loading and
     * shows the throwable's message.
     */
    private void onError(Throwable throwable) {
        mView.hideLoading();
        mView.showErrorMessage(throwable.getMessage());
    }
}
