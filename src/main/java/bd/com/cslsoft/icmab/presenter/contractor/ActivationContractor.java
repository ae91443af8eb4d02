/*
 * Groups the activation contracts: the presenter takes membership number, mobile number, device id
 * and IMEI code, and the view gets back a success flag with a message.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

public interface ActivationContractor {

    interface ActivationPresenter extends BasePresenter {

        void requestForActivation(String membershipNo, String mobileNo, String deviceId,
                                  String imeiCode);
    }

    interface ActivationView extends BaseView {

        void onLogoutCozTokenExpire();

        void onPopulateRequestForActivationDataToView(boolean success, String message);
    }
}
