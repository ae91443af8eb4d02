/*
 * Defines the contract for verifying a mobile number. The presenter sends the number, the
 * verification type, the code and the member id. The view gets a success flag with a returned
 * code, or a token-expiry logout.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

public interface RequestForVerificationMobileNoContractor {

    interface RequestForVerificationMobileNoPasswordView extends BaseView {
        void onPopulateRequestForVerifyMobileNoDataToView(boolean apiResponseSuccess, String resVeriCode);
        void onLogoutCozTokenExpire();
    }

    interface RequestForVerificationMobileNoPasswordPresenter extends BasePresenter {
        void requestForVerifyMobileNo(String verificationMobileNo, String veriType, String veriCode, String memberId);
    }

}
