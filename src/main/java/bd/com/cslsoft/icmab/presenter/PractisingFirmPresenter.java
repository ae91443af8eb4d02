/*
 * getPractisingFirms fetches the firm list with the key and token and maps the reply. On the main
 * thread it does one of two things. If the reply is a failure carrying
 * OrganizationPresenter.TOKEN_EXPIRED, it logs the user out. Otherwise it gives the view the
 * success flag, the firm list and the message. The loading indicator is shown before the request
 * and hidden on both the result and the error.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.PractisingFirmContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.PractisingFirmApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the practising firms and their members. The view passes the token where the contract
 * speaks of a club id.
 */
public class PractisingFirmPresenter implements PractisingFirmContractor.PractisingFirmPresenter {

    private PractisingFirmContractor.PractisingFirmView mView;
    private PractisingFirmApiService mPractisingFirmApiService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public PractisingFirmPresenter(PractisingFirmContractor.PractisingFirmView view) {
        this.mView = view;
        // The service is built once from the view's context when the presenter is created.
        this.mPractisingFirmApiService = ApiClient.create(view.context(), PractisingFirmApiService.class);
        this.mUserEntityDataMapper = new UserEntityDataMapper();
    }

    @Override
    public void getPractisingFirms(String token) {
        mView.showLoading();
        mPractisingFirmApiService.getPractisingFirmList(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferPractisingFirmData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mView.hideLoading();
                    // The same expiry rule as OrganizationPresenter.isTokenExpired, written
                    // inline: only a failure whose message is exactly that text logs out.
                    // hideLoading runs first, so the indicator is cleared either way.
                    if (!data.isApiResponseSuccess() && OrganizationPresenter.TOKEN_EXPIRED.equals(data.getErrorMessage())) {
                        mView.onLogoutCozTokenExpire();
                    } else {
                        mView.onCallBackResponseOfPractisingFirms(data.isApiResponseSuccess(), data.getPractisingFirmInfoList(), data.getErrorMessage());
                    }
                }, error -> {
                    mView.hideLoading();
                    // A network or mapping throwable is reported as a failure with a null list and
                    // the throwable's message.
                    mView.onCallBackResponseOfPractisingFirms(false, null, error.getMessage());
                });
    }
}
