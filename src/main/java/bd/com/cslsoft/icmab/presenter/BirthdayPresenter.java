/*
 * Loads members with birthdays between two month-day bounds, but only after the token is
 * confirmed. The data request is sent from inside the token check's success branch, so it is never
 * sent with a rejected token. The daily flag stays local and only steers the mapper. Loading is
 * shown at the start and hidden on every outcome.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.BirthdayContactor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.BirthdayApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The members whose birthday falls in a "MM-dd" range (GetBirthDay, after CheckToken); a daily list
 * comes flat, a longer one grouped under date headings.
 */
public class BirthdayPresenter implements BirthdayContactor.BirthdayPresenter {

    private BirthdayContactor.BirthdayView mView;
    private BirthdayApiService mApiService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public BirthdayPresenter(BirthdayContactor.BirthdayView view) {
        mView = view;
        mApiService = ApiClient.create(view.context(), BirthdayApiService.class);
        mUserEntityDataMapper = new UserEntityDataMapper();
    }

    /**
     * The view passes (daily flag, from "MM-dd", to "MM-dd", token).
     */
    @Override
    public void onGetBirthdayData(boolean isDaily, String fromDate, String toDate, String token) {
        mView.showLoading();
        mApiService.checkToken(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferImageUpdateResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResponse -> {
                    if (tokenResponse.isApiResposeSuccess()) {
                        mApiService.getBirthDay(WebServiceParameters.KEY, token, fromDate, toDate)
                                .map(json -> mUserEntityDataMapper.transferBirthDayData(isDaily, json))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    // Hidden before the result is handed over, so the view gets
                                    // its data with the indicator already down.
                                    mView.hideLoading();
                                    mView.onPopulateBirthdayDataToView(response.isApiResposeSuccess(),
                                            response.getMemberInfoList(), response.getErrorMessage());
                                }, this::onError);
                    } else {
                        mView.hideLoading();
                        mView.onLogoutCozTokenExpire();
                    }
                }, this::onError);
    }

    /**
     * Covers both stages, so a thrown error in either ends loading and shows the throwable's
     * message.
     */
    private void onError(Throwable throwable) {
        mView.hideLoading();
        mView.showErrorMessage(throwable.getMessage());
    }
}
