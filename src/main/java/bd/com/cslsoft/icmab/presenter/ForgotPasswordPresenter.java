/*
 * Drives the forgot-password screen through three separate requests: fetching the member's
 * verified number, asking for an OTP to be sent to it, and validating the OTP. Each method runs
 * its request and mapping on an I/O thread and reports on the main thread through its own view
 * callback. The presenter keeps no state between steps, so the view has to pass the membership
 * number again at every step. No token is sent; the requests carry only the key and the member's
 * data.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.ForgotPasswordContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.ForgotPasswordApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The forgot-password steps: the member's verified number, an OTP sent to it, the OTP checked.
 */
public class ForgotPasswordPresenter implements ForgotPasswordContractor.ForgotPasswordPresenter {

    private ForgotPasswordContractor.ForgotPasswordView mView;
    private ForgotPasswordApiService mApiService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public ForgotPasswordPresenter(ForgotPasswordContractor.ForgotPasswordView view) {
        mView = view;
        mApiService = ApiClient.create(view.context(), ForgotPasswordApiService.class);
        mUserEntityDataMapper = new UserEntityDataMapper();
    }

    /**
     * Answers (has a verified number, success, the number, the number masked, message).
     */
    @Override
    public void getVerifiedMobileNo(String memberShipNo) {
        mView.showLoading();
        // The membership number is the only input, since the member has no session at this point.
        mApiService.getVerifiedMobileNo(WebServiceParameters.KEY, memberShipNo)
                .map(mUserEntityDataMapper::transferVerifiedMobileNoResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.hideLoading();
                    mView.onPopulateGetVerifiedMobileNoDataToView(response.isHasVerifiedMobileNo(), response.isApiResposeSuccess(),
                            response.getVerifiedMobileNo(), response.getVerifiedMobileNoWithDoted(), response.getErrorMessage());
                }, this::onError);
    }

    @Override
    public void sendMobileNumberForGettingOTP(String mobileNo, String memberShipNo) {
        mView.showLoading();
        // The view passes the mobile number first, but the service takes the membership number
        // before the number, so the order is swapped here.
        mApiService.sendVerifiedMobileNoForGettingOTP(WebServiceParameters.KEY, memberShipNo, mobileNo)
                .map(mUserEntityDataMapper::transferSendingMobileNoResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.hideLoading();
                    // Only the success flag and the message reach the view; nothing else from the
                    // reply is passed on.
                    mView.onPopulateSendMobileNumberForGettingOTPDataToView(response.isApiResposeSuccess(), response.getErrorMessage());
                }, this::onError);
    }

    /**
     * The view passes (membership no, OTP): the code is checked against the membership number.
     */
    @Override
    public void validateOTP(String memberShipNo, String otp) {
        mView.showLoading();
        // As with sending, only success and message come back, and the view decides what to do
        // after a valid code.
        mApiService.velidateOTP(WebServiceParameters.KEY, memberShipNo, otp)
                .map(mUserEntityDataMapper::transferVerifiedOTPResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.hideLoading();
                    mView.onPopulateValidateOTPDataToView(response.isApiResposeSuccess(), response.getErrorMessage());
                }, this::onError);
    }

    /**
     * Shared by all three steps: it hides the loading indicator and shows the exception's message,
     * and the step's own populate callback is not called.
     */
    private void onError(Throwable throwable) {
        mView.hideLoading();
        mView.showErrorMessage(throwable.getMessage());
    }
}
