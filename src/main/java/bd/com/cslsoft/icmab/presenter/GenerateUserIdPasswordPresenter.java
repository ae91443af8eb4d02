/*
 * Sends the member's membership number, new user ID and new password to the portal. When the reply
 * succeeds, both new values are stored in SharedPrefsHandler before the view is told. The request
 * and mapping run on an I/O thread and the rest on the main thread. Thrown errors go to
 * showErrorMessage, not to the result callback.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.GenerateUserIdPasswordContractor;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.GenerateUserIdPasswordApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sets the user ID and password of an activated member (GenerateUserIDandPassword).
 */
public class GenerateUserIdPasswordPresenter implements GenerateUserIdPasswordContractor.GenerateUserIdPasswordPresenter {

    private GenerateUserIdPasswordContractor.GenerateUserIdPasswordView mView;
    private GenerateUserIdPasswordApiService mApiService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public GenerateUserIdPasswordPresenter(GenerateUserIdPasswordContractor.GenerateUserIdPasswordView view) {
        mView = view;
        mApiService = ApiClient.create(view.context(), GenerateUserIdPasswordApiService.class);
        mUserEntityDataMapper = new UserEntityDataMapper();
    }

    /**
     * The view passes (membership no, new user ID, new password). On success the session keeps
     * them, as the change of user ID and password compares with them later.
     */
    @Override
    public void generateUserIdPassword(String memberShipNo, String newUserID, String newPassword) {
        mView.showLoading();
        // Only the success flag and the message of the mapped reply are used.
        mApiService.generateUserIdPassword(WebServiceParameters.KEY, memberShipNo, newUserID, newPassword)
                .map(mUserEntityDataMapper::transferResetPasswordResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.hideLoading();
                    // The preferences are written before the view callback, so the view already
                    // finds the new values stored when it learns of success; on failure the stored
                    // values stay as they were.
                    if (response.isApiResposeSuccess()) {
                        SharedPrefsHandler prefs = new SharedPrefsHandler(mView.context());
                        prefs.setUserID(newUserID);
                        prefs.setMemberPassword(newPassword);
                    }
                    mView.onPopulateGenerateUserIdPasswordDataToView(response.isApiResposeSuccess(), response.getErrorMessage());
                }, throwable -> {
                    mView.hideLoading();
                    // A thrown error leaves the preferences untouched and skips the result
                    // callback.
                    mView.showErrorMessage(throwable.getMessage());
                });
    }
}
