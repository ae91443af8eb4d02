/*
 * Changes the member's user ID and password in two chained calls: a token check, and then the
 * credential reset. Loading is shown once, before the first call, and stays on across both. It is
 * hidden on an expired token, on the final response, or on any error. An expired token makes the
 * view log out and skips the reset. A successful reset saves the new user ID and password in
 * shared preferences. Both steps share one error handler.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.ResetUserCredentialContractor;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.ResetUserCredentialApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Changes the signed-in member's user ID and password (CheckToken, then ResetUserIDandPassword).
 */
public class ResetUserCredentialPresenter implements ResetUserCredentialContractor.ResetUserCredentialPresenter {

    private ResetUserCredentialContractor.ResetUserCredentialView mView;
    private ResetUserCredentialApiService mApiService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public ResetUserCredentialPresenter(ResetUserCredentialContractor.ResetUserCredentialView view) {
        mView = view;
        mApiService = ApiClient.create(view.context(), ResetUserCredentialApiService.class);
        mUserEntityDataMapper = new UserEntityDataMapper();
    }

    /**
     * The view passes (token, old user ID, new user ID, old password, new password).
     */
    @Override
    public void resetUserCredential(String token, String oldUserId, String newUserId, String oldPassword, String newPassword) {
        // Loading is not hidden between the two calls, so the user sees one continuous wait.
        mView.showLoading();
        // The token-check reply goes through the reset-password mapper; only its success flag is
        // read.
        mApiService.checkToken(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferResetPasswordResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResponse -> {
                    // reset runs from this main-thread callback and starts a second subscription
                    // of its own.
                    if (tokenResponse.isApiResposeSuccess()) {
                        reset(token, oldUserId, newUserId, oldPassword, newPassword);
                    } else {
                        mView.hideLoading();
                        // On a failed check the view logs the user out, and no reset request is
                        // sent.
                        mView.onLogoutCozTokenExpire();
                    }
                }, this::onError);
    }

    /**
     * Called only after a successful token check, with the caller's arguments passed through
     * unchanged.
     */
    private void reset(String token, String oldUserId, String newUserId, String oldPassword, String newPassword) {
        mApiService.resetUserIDandPassword(WebServiceParameters.KEY, token, oldUserId, newUserId, oldPassword, newPassword)
                .map(mUserEntityDataMapper::transferResetPasswordResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.hideLoading();
                    if (response.isApiResposeSuccess()) {
                        // The new user ID and password are both stored, and only when the server
                        // reports success, so a rejected change leaves the saved credentials as
                        // they were.
                        SharedPrefsHandler prefs = new SharedPrefsHandler(mView.context());
                        prefs.setUserID(newUserId);
                        prefs.setMemberPassword(newPassword);
                    }
                    mView.onCallBackResponseOfResetUserCredential(response.isApiResposeSuccess(), response.getErrorMessage());
                }, this::onError);
    }

    /**
     * Shared by both steps, so a failure at either one hides loading and shows the throwable's
     * message, which may be null.
     */
    private void onError(Throwable throwable) {
        mView.hideLoading();
        mView.showErrorMessage(throwable.getMessage());
    }
}
