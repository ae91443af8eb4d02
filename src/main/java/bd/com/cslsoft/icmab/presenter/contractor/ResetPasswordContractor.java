/*
 * Defines the password reset contract. The presenter takes a member id, the new password and a
 * verification code. The view gets a success flag and message, or a token-expiry logout.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

public interface ResetPasswordContractor {

    interface ResetPasswordView extends BaseView {
        void onPopulateResetPasswordDataToView(boolean apiResponseSuccess, String resMsg);
        void onLogoutCozTokenExpire();
    }

    interface ResetPasswordPresenter extends BasePresenter {
        void resetPassword(String memberId, String newPassword, String veriCode);
    }

}
