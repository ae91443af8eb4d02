/*
 * Collects three OTP-related requests, each answered by its own view callback.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

public interface ForgotPasswordContractor {

    interface ForgotPasswordPresenter extends BasePresenter {

        void sendMobileNumberForGettingOTP(String mobileNo, String memberId);

        void validateOTP(String mobileNo, String OTP);

        void getVerifiedMobileNo(String memberId);
    }

    interface ForgotPasswordView extends BaseView {

        void onLogoutCozTokenExpire();

        void onPopulateSendMobileNumberForGettingOTPDataToView(boolean success, String error_msg);

        void onPopulateValidateOTPDataToView(boolean success, String error_msg);

        /**
         * Carries two flags, whether a verified number exists and whether the call succeeded, plus
         * the number, an OTP and error text.
         */
        void onPopulateGetVerifiedMobileNoDataToView(boolean hasVerifiedMobileNo, boolean success, String mobNo, String OTP, String error_mgs);
    }
}
