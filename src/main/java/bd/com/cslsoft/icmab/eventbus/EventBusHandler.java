/*
 * Posts each loaded-data event to the default greenrobot EventBus as a sticky event. The bus keeps
 * the last event of each type, so a subscriber that registers after the post still receives the
 * most recent result.
 */
package bd.com.cslsoft.icmab.eventbus;

import bd.com.cslsoft.icmab.eventbus.events.CommitteeDataEvent;
import bd.com.cslsoft.icmab.eventbus.events.CouncilDataEvent;
import bd.com.cslsoft.icmab.eventbus.events.EmployeesDataEvent;
import bd.com.cslsoft.icmab.eventbus.events.FounderPresidentDataEvent;
import bd.com.cslsoft.icmab.eventbus.events.PastPresidendDataEvent;
import bd.com.cslsoft.icmab.eventbus.events.StatisticalDataEvent;

import org.greenrobot.eventbus.EventBus;

public class EventBusHandler {

    /**
     * Each post replaces the previously held sticky event of the same class. A later failed event
     * therefore hides an earlier successful one from new subscribers.
     */
    public static void postCouncilDataList(CouncilDataEvent event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void postPastPresidentDataList(PastPresidendDataEvent event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void postCommitteeDataList(CommitteeDataEvent event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void postStatisticalData(StatisticalDataEvent event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void postFounderPresidentData(FounderPresidentDataEvent event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void postStaffData(EmployeesDataEvent event) {
        EventBus.getDefault().postSticky(event);
    }
}
