/*
 * Declares a request for one facility by club id and an int facility id, and a view callback that
 * receives a success flag, a single FacilityInfo and a message.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.FacilityInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

public interface FacilityDetailsContractor {

    interface FacilityDetailsPresenter extends BasePresenter {

        void getFacilityDetailsData(String clubId, int faciltyId);
    }

    interface FacilityDetailsView extends BaseView {

        void onLogoutCozTokenExpire();

        void onPopulateFacilityDetailsDataToView(boolean success, FacilityInfo facilityInfo, String message);
    }
}
