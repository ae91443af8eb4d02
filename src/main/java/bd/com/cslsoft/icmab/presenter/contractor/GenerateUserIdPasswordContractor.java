/*
 * Declares a request that submits a mobile number, email and member id to generate a user id and
 * password, and a view callback that gets a success flag and message.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

public interface GenerateUserIdPasswordContractor {

    interface GenerateUserIdPasswordPresenter extends BasePresenter {

        void generateUserIdPassword(String mobileNo, String email, String memberId);
    }

    interface GenerateUserIdPasswordView extends BaseView {

        void onLogoutCozTokenExpire();

        void onPopulateGenerateUserIdPasswordDataToView(boolean success, String message);
    }
}
