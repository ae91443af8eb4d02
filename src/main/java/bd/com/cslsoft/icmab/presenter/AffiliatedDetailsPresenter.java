/*
 * Fetches one club's facility details with the token and club id. The reply is mapped on the io
 * scheduler and handed to the view on the main thread, with loading hidden first on every path. A
 * failure carrying the shared token-expired text logs the user out. Every other outcome, including
 * a thrown error, goes to the same populate callback.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.AffiliatedDetailsContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.AffiliatedDetailsApiServices;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads an affiliated club's facilities and rates. The view passes the token, then the club's id.
 */
public class AffiliatedDetailsPresenter implements AffiliatedDetailsContractor.AffiliatedDetailsPresenter {

    private AffiliatedDetailsContractor.AffiliatedDetailsView mView;
    private AffiliatedDetailsApiServices mAffiliatedDetailsApiServices;
    private UserEntityDataMapper mUserEntityDataMapper;

    public AffiliatedDetailsPresenter(AffiliatedDetailsContractor.AffiliatedDetailsView view) {
        this.mView = view;
        this.mAffiliatedDetailsApiServices = ApiClient.create(view.context(), AffiliatedDetailsApiServices.class);
        this.mUserEntityDataMapper = new UserEntityDataMapper();
    }

    @Override
    public void onGetAffiliatedDetailsData(String token, String affiliatedClubId) {
        mView.showLoading();
        mAffiliatedDetailsApiServices.getAffiliatedClubFacility(WebServiceParameters.KEY, token, affiliatedClubId)
                .map(mUserEntityDataMapper::transferAffiliatedDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mView.hideLoading();
                    // Both conditions are needed: a failed reply with any other message is shown
                    // as an ordinary failure, not a logout.
                    if (!data.isApiResposeSuccess() && OrganizationPresenter.TOKEN_EXPIRED.equals(data.getErrorMessage())) {
                        mView.onLogoutCozTokenExpire();
                    } else {
                        mView.onPopulateAffiliatedDetailsDataToView(data.isApiResposeSuccess(), data.getAffiliatedClubList(), data.getErrorMessage());
                    }
                }, error -> {
                    mView.hideLoading();
                    // A thrown error passes a null list together with the error text, so the view
                    // must handle null as well as an empty list.
                    mView.onPopulateAffiliatedDetailsDataToView(false, null, error.getMessage());
                });
    }
}
