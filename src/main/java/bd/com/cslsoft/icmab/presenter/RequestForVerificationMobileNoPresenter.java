/*
 * Sends a cadet's request to have a mobile number verified to the activation web service and
 * reports the outcome to the view. The constructor builds the API service from the view's context
 * and creates a response mapper. The request method shows loading, runs the call and the mapping
 * on an IO thread, and handles the result on the Android main thread. There it hides loading and
 * passes either the server's success flag and message, or the throwable's message, to the view.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.RequestForVerificationMobileNoContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.ActivationApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the admin to verify a mobile number (OFAValidation).
 */
public class RequestForVerificationMobileNoPresenter implements RequestForVerificationMobileNoContractor.RequestForVerificationMobileNoPasswordPresenter {

    /**
     * The only output channel: every result, success or failure, goes back through this view.
     */
    private RequestForVerificationMobileNoContractor.RequestForVerificationMobileNoPasswordView mView;
    private ActivationApiService mApiService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public RequestForVerificationMobileNoPresenter(RequestForVerificationMobileNoContractor.RequestForVerificationMobileNoPasswordView view) {
        mView = view;
        // Built from the view's context, so the view must already be able to supply a context when
        // the presenter is constructed.
        mApiService = ApiClient.create(view.context(), ActivationApiService.class);
        mUserEntityDataMapper = new UserEntityDataMapper();
    }

    /**
     * The view passes (cadet no, cadet name, batch no, mobile no); the service takes the batch
     * before the name, which goes as lastName.
     */
    @Override
    public void requestForVerifyMobileNo(String cadetNo, String cadetName, String batchNo, String mobileNo) {
        mView.showLoading();
        // subscribeOn makes both this request and the map step run on the IO scheduler; only the
        // two subscribe callbacks run on the main thread, after observeOn.
        mApiService.requestForVerifyMobileNo(WebServiceParameters.KEY, cadetNo, batchNo, cadetName, mobileNo)
                .map(mUserEntityDataMapper::transferRequestForVerificationMobileNoResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Loading is hidden first in both callbacks, so the spinner clears whatever
                    // the outcome.
                    mView.hideLoading();
                    mView.onPopulateRequestForVerifyMobileNoDataToView(response.isApiResposeSuccess(), response.getErrorMessage());
                }, throwable -> {
                    mView.hideLoading();
                    // getMessage can be null for some throwables, and it is passed on unchanged.
                    mView.showErrorMessage(throwable.getMessage());
                });
    }
}
