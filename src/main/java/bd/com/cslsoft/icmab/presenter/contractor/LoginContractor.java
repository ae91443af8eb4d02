/*
 * Declares the login presenter and view contracts. The view exposes getters and setters for
 * membership number, mobile number and OTP, along with field error setters, visibility toggles and
 * result callbacks. None of the presenter methods take arguments, so among the declared members
 * the view's getters are the only source for those inputs.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

public interface LoginContractor {

    interface LoginPresenter extends BasePresenter {

        void getMemberMobileNo();

        void sendMobileNoToWebServiceForGettingOTP();

        void validateOTPAndLogin();

        void resendCode();

        void showHelpDoc();

        void hideSoftKeyboard();
    }

    interface LoginView extends BaseView {

        String getOTP();

        void setOTP(String OTP);

        String getMemberShipNo();

        void setMemberShipNo(String membershipNo);

        String getMobileNo();

        void setMobileNo(String mobileNo);

        void setErrorInOTPField(String errorMessage);

        void onHideSoftKeyboard();

        void setErrorInMembershipIdField(String errorMessage);

        void hideAndShowOTPField(boolean show);

        void hideAndShowMembershipField(boolean show);

        void setTagOnNextButton(String key);

        void noVerifiedPhoneNumber();

        void showHelpPDF();

        void onSuccessLogin(boolean success);

        void showFCMEmptyError();

        String getDeviceId_2();

        /**
         * Returns a key string and a value string alongside the success flag and error message.
         */
        void onCallBackResponseOfGetMemberMobileNo(boolean success,
                                                   String errorMessage, String key, String value);

        void onCallBackResponseOfSendingMobileNoForGettingOTP(boolean success, String errorMessage);

        /**
         * Keeps a first-login flag separate from the success flag.
         */
        void onCallBackResponseOfValidateOTPAndLogin(boolean success, boolean isFirstLogin,
                                                     String errorMessage);
    }
}
