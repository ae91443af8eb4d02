/*
 * Declares a request for affiliated details keyed by both club id and member id, and a view
 * callback taking a success flag, a club list and a message.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.ClubInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.ArrayList;

public interface AffiliatedDetailsContractor {

    interface AffiliatedDetailsPresenter extends BasePresenter {

        void onGetAffiliatedDetailsData(String clubId, String memberId);
    }

    interface AffiliatedDetailsView extends BaseView {

        void onLogoutCozTokenExpire();

        void onPopulateAffiliatedDetailsDataToView(boolean success, ArrayList<ClubInfo> clubs, String message);
    }
}
