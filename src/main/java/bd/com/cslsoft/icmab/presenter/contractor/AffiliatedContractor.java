/*
 * Declares a presenter request for the affiliated club data of one member id, and a view callback
 * that receives the result.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.ClubInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface AffiliatedContractor {

    interface AffiliatedPresenter extends BasePresenter {

        void onGetAffiliatedData(String memberId);
    }

    interface AffiliatedView extends BaseView {

        void onLogoutCozTokenExpire();

        /**
         * Hands over a success flag, the clubs, a list of view-type strings and an error message
         * in a single call.
         */
        void onPopulateAffiliatedDataToView(boolean success, ArrayList<ClubInfo> clubs, List<String> viewTypes, String errorMessage);
    }
}
