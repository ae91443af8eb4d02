/*
 * Declares a request for the events of a club id between a start date string and an end date
 * string, and a view callback receiving a success flag, the events and a message.
 */
package bd.com.cslsoft.icmab.presenter.contractor;

import bd.com.cslsoft.icmab.model.EventInfo;
import bd.com.cslsoft.icmab.presenter.BasePresenter;
import bd.com.cslsoft.icmab.view.BaseView;

import java.util.ArrayList;

public interface EventContractor {

    interface EventPresenter extends BasePresenter {

        void onGetEventData(String clubId, String startDate, String endDate);
    }

    interface EventView extends BaseView {

        void onLogoutCozTokenExpire();

        void onPopulateEventDataToView(boolean success, ArrayList<EventInfo> eventInfos, String message);
    }
}
