/*
 * Lists and deletes the child users created under the member, with a token check before each
 * operation. Each public method shows loading and checks the token. On success it calls a private
 * method that makes the real request. On failure it hides loading and tells the view to log out.
 * Every call runs on an IO thread and is handled on the main thread. Results come back to the view
 * with the server's success flag and message, plus the user list when listing.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.SettingsContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.SettingsApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists and deletes the child users of the signed-in member (CheckToken, then GetCreatedUser or
 * DeleteUser).
 */
public class SettingsPresenter implements SettingsContractor.SettingsPresenter {

    private SettingsContractor.SettingsView mView;
    private SettingsApiService mApiService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public SettingsPresenter(SettingsContractor.SettingsView view) {
        mView = view;
        mApiService = ApiClient.create(view.context(), SettingsApiService.class);
        mUserEntityDataMapper = new UserEntityDataMapper();
    }

    /**
     * Step one of listing: the child users are fetched only if the token is still valid.
     */
    @Override
    public void getCreatedChildUser(String token, String deviceId) {
        mView.showLoading();
        // Both token checks are mapped with transferDeleteCreatedChildUserData, and only the
        // success flag of the result is read.
        mApiService.checkToken(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferDeleteCreatedChildUserData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResponse -> {
                    if (tokenResponse.isApiResposeSuccess()) {
                        getCreatedUser(token, deviceId);
                    } else {
                        // With an expired token, loading is hidden and the view logs out; no list
                        // request is sent.
                        mView.hideLoading();
                        mView.onLogoutCozTokenExpire();
                    }
                }, this::onError);
    }

    /**
     * Runs only after a successful check, and hides the loading that the public method showed.
     */
    private void getCreatedUser(String token, String deviceId) {
        mApiService.getCreatedUser(WebServiceParameters.KEY, token, deviceId)
                .map(mUserEntityDataMapper::transferCreatedChildUserData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.hideLoading();
                    // The user list and the error message are passed together, so the view decides
                    // what to show from the success flag.
                    mView.onCallBackResponseOfCreatedChildUser(response.isApiResposeSuccess(), response.getUserList(), response.getErrorMessage());
                }, this::onError);
    }

    /**
     * Step one of deleting: same token check as listing, then deleteUser.
     */
    @Override
    public void deleteCreatedUser(String userId, String userPass, String token) {
        mView.showLoading();
        mApiService.checkToken(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferDeleteCreatedChildUserData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResponse -> {
                    if (tokenResponse.isApiResposeSuccess()) {
                        deleteUser(userId, userPass, token);
                    } else {
                        mView.hideLoading();
                        mView.onLogoutCozTokenExpire();
                    }
                }, this::onError);
    }

    /**
     * Note the order: the service takes the token before the user ID and password, unlike this
     * method's parameters.
     */
    private void deleteUser(String userId, String userPass, String token) {
        mApiService.deleteUser(WebServiceParameters.KEY, token, userId, userPass)
                .map(mUserEntityDataMapper::transferDeleteCreatedChildUserData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.hideLoading();
                    // The view is only told whether the delete succeeded; reloading the list is
                    // left to the view.
                    mView.onCallBackResponseOfDeleteCreatedUser(response.isApiResposeSuccess(), response.getErrorMessage());
                }, this::onError);
    }

    /**
     * Used by all four calls: it hides loading and shows the throwable's message, which may be
     * null.
     */
    private void onError(Throwable throwable) {
        mView.hideLoading();
        mView.showErrorMessage(throwable.getMessage());
    }
}
