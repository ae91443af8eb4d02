/*
 * Sends a cadet number, an OTP and a new password to the reset-password web service, and reports
 * the result to the view. The call and its mapping run on an IO thread, and the result is handled
 * on the main thread. When the server reports success, the new password is also saved in shared
 * preferences before the view is told. A failed call only hides loading and shows the throwable's
 * message.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.ResetPasswordContractor;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.ResetPasswordApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sets a new password with the OTP of the forgot-password screen (ResetPassword).
 */
public class ResetPasswordPresenter implements ResetPasswordContractor.ResetPasswordPresenter {

    private ResetPasswordContractor.ResetPasswordView mView;
    private ResetPasswordApiService mApiService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public ResetPasswordPresenter(ResetPasswordContractor.ResetPasswordView view) {
        mView = view;
        mApiService = ApiClient.create(view.context(), ResetPasswordApiService.class);
        mUserEntityDataMapper = new UserEntityDataMapper();
    }

    /**
     * The view passes (cadet no, OTP, new password).
     */
    @Override
    public void resetPassword(String cadetNo, String otp, String newPassword) {
        mView.showLoading();
        // The key comes first, and then the three values in the same order the view passes them.
        mApiService.resetPassword(WebServiceParameters.KEY, cadetNo, otp, newPassword)
                .map(mUserEntityDataMapper::transferResetPasswordResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.hideLoading();
                    // The password is saved only on success, so the stored password is left
                    // unchanged when the server rejects the OTP.
                    if (response.isApiResposeSuccess()) {
                        // It is stored before the view is notified, so a screen the view opens
                        // next already reads the new password.
                        new SharedPrefsHandler(mView.context()).setMemberPassword(newPassword);
                    }
                    mView.onPopulateResetPasswordDataToView(response.isApiResposeSuccess(), response.getErrorMessage());
                }, throwable -> {
                    // A network or mapping failure never touches the stored password.
                    mView.hideLoading();
                    mView.showErrorMessage(throwable.getMessage());
                });
    }
}
