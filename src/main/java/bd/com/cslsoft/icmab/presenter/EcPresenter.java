/*
 * Fetches one term's executive committee (committee info, members, current and total sequence
 * numbers) and passes it to the view. The request and mapping run on an I/O thread and the view is
 * called on the main thread. An expired token is recognised from the reply's own error message,
 * with no second request to the portal.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.EcContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.EcApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one term of the executive committee. The view passes the term's sequence number (0 for
 * the current term) where the contract speaks of a year, then the token.
 */
public class EcPresenter implements EcContractor.ECPresenter {

    private EcContractor.ECView mView;
    private EcApiService mEcApiService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public EcPresenter(EcContractor.ECView view) {
        this.mView = view;
        this.mEcApiService = ApiClient.create(view.context(), EcApiService.class);
        this.mUserEntityDataMapper = new UserEntityDataMapper();
    }

    @Override
    public void onGetECData(int sequence, String token) {
        mView.showLoading();
        // The sequence goes last in the request, after the key and the token, although the view
        // passes it first.
        mEcApiService.getExecutiveCommittee(WebServiceParameters.KEY, token, sequence)
                .map(mUserEntityDataMapper::transferEC)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mView.hideLoading();
                    // Logout happens only when the reply failed and its message equals
                    // OrganizationPresenter.TOKEN_EXPIRED exactly; any other failure, and every
                    // success, goes to the view along with its message.
                    if (!data.isApiResposeSuccess() && OrganizationPresenter.TOKEN_EXPIRED.equals(data.getErrorMessage())) {
                        mView.onLogoutCozTokenExpire();
                    } else {
                        mView.onPopulateECDataToView(data.isApiResposeSuccess(), data.getEcInfo(), data.getMemberInfoList(),
                                data.getCurreentSequenceNo(), data.getTotalSequenceNo(), data.getErrorMessage());
                    }
                }, error -> {
                    mView.hideLoading();
                    // On a thrown error both sequence numbers are reported as 0 and both lists as
                    // null.
                    mView.onPopulateECDataToView(false, null, null, 0, 0, error.getMessage());
                });
    }
}
