/*
 * Defines the contract for changing credentials. The presenter takes the user name, the old and
 * new passwords, an auth token and a device id. The view gets a success flag and message, or a
 * token-expiry logout.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

public interface ResetUserCredentialContractor {

    interface ResetUserCredentialView extends BaseView {
        void onCallBackResponseOfResetUserCredential(boolean isApiResposeSuccess, String message);
        void onLogoutCozTokenExpire();
    }

    interface ResetUserCredentialPresenter extends BasePresenter {
        void resetUserCredential(String userName, String oldPassword, String newPassword, String authKeyToken,String deviceId);
    }

}
