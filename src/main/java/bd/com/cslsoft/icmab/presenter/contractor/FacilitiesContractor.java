/*
 * Declares a request for facility data by club id and a view callback that receives a success
 * flag, a facility list and a message.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.FacilityInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.ArrayList;

public interface FacilitiesContractor {

    interface FacilitiesPresenter extends BasePresenter {

        void getFacilitiesData(String clubId);
    }

    interface FacilitiesView extends BaseView {

        void onLogoutCozTokenExpire();

        void onPopulateFacilitiesDataToView(boolean success, ArrayList<FacilityInfo> facilityInfos, String message);
    }
}
