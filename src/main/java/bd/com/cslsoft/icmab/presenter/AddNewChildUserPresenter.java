/*
 * Creates a child user in two chained requests, and the second is sent only from the success
 * branch of the first. Both requests run on the io scheduler and report back on the Android main
 * thread. The view's loading indicator is shown before the token check and hidden on every
 * outcome, including any error thrown by either request.
 */
package bd.com.cslsoft.icmab.presenter;

import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.presenter.contractor.AddNewChildUserContractor;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.AddNewUserApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Creates a child user under the signed-in member (CheckToken, then CreateUser).
 */
public class AddNewChildUserPresenter implements AddNewChildUserContractor.AddNewChildUserPresenter {

    private AddNewChildUserContractor.AddNewChildUserView mView;
    private AddNewUserApiService mApiService;
    private UserEntityDataMapper mUserEntityDataMapper;

    public AddNewChildUserPresenter(AddNewChildUserContractor.AddNewChildUserView view) {
        mView = view;
        // Built once from the view's context, so the view must already supply a context when the
        // presenter is constructed.
        mApiService = ApiClient.create(view.context(), AddNewUserApiService.class);
        mUserEntityDataMapper = new UserEntityDataMapper();
    }

    /**
     * The view passes (token, member id, user name, user ID, password).
     */
    @Override
    public void createNewChildUser(String token, String memberId, String userName, String userId, String password) {
        mView.showLoading();
        mApiService.checkToken(WebServiceParameters.KEY, token)
                .map(mUserEntityDataMapper::transferCreateChildUserData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResponse -> {
                    if (tokenResponse.isApiResposeSuccess()) {
                        // Runs inside the token-check subscriber, so creation never starts with a
                        // rejected token; the loading indicator stays up across both requests.
                        create(token, memberId, userName, userId, password);
                    } else {
                        mView.hideLoading();
                        // Any unsuccessful token check is treated as expiry, and its error text is
                        // not passed on.
                        mView.onLogoutCozTokenExpire();
                    }
                }, this::onError);
    }

    private void create(String token, String memberId, String userName, String userId, String password) {
        // Arguments follow the service's order, with user ID and password before user name, which
        // differs from this method's own parameter order.
        mApiService.createUser(WebServiceParameters.KEY, token, memberId, userId, password, userName)
                .map(mUserEntityDataMapper::transferCreateChildUserData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.hideLoading();
                    mView.onCallBackResponseOfCreateNewChildUser(response.isApiResposeSuccess(), response.getErrorMessage());
                }, this::onError);
    }

    /**
     * Shared by both requests, so a failure in either one ends loading and shows the throwable's
     * message.
     */
    private void onError(Throwable throwable) {
        mView.hideLoading();
        mView.showErrorMessage(throwable.getMessage());
    }
}
