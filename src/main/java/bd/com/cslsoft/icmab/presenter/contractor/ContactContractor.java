/*
 * Offers two separate requests by club id, one for contact details and one for club coordinates,
 * and a view contract with a distinct callback for each.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.ContactInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

public interface ContactContractor {

    interface ContactPresenter extends BasePresenter {

        void getContactData(String clubId);

        void getClubLatLon(String clubId);
    }

    interface ContactView extends BaseView {

        void onLogoutCozTokenExpire();

        void onPopulateContactDataToView(boolean success, ContactInfo contactInfo, String errorMessage);

        /**
         * Latitude and longitude arrive as strings, next to an int accuracy level.
         */
        void onPopulateClubLatLonDataToView(boolean success, String latitude, String longitude, int accuracyLevel, String errorMessage);
    }
}
