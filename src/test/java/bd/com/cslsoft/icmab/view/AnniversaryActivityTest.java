/*
 * Seeds anniversaries 0, 1, 3 and 10 days from today for four members. It then opens the
 * anniversary screen from home and checks today's page, the next day's page and the week view.
 * Last, it checks that sending an SMS to one chosen member starts an sms: intent carrying that
 * member's number.
 */
package bd.com.cslsoft.icmab.view;

import static bd.com.cslsoft.icmab.view.DirectoryActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.R;

public class AnniversaryActivityTest extends PortalTest {

    @Test
    public void todayAndWeekListJustTheirAnniversariesAndSms() {
        signIn("F-0101");
        int[] days = {0, 1, 3, 10};
        String[] numbers = {"F-0101", "F-0102", "A-0202", "F-0105"};
        for (int i = 0; i < days.length; i++) {
            // withYear keeps the month and day. 1996 is a leap year, so a 29 February is kept and
            // not moved to the 28th.
            portal.memberByNo(numbers[i]).addProperty("anniversary", LocalDate.now().plusDays(days[i]).withYear(1996).toString());
        }
        Activity activity = DirectoryActivityTest.fromHome(R.id.ll_anniversary, AnniversaryActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        BirthDayActivityTest.waitForShown(list, List.of("Rahim Uddin Ahmed"));

        // The next page is tomorrow, where only the member at day 1 falls.
        tap(activity.findViewById(R.id.btn_next));
        BirthDayActivityTest.waitForShown(list, List.of("Salma Khatun"));

        tap(activity.findViewById(R.id.bn_view_status));
        // The week holds days 0, 1 and 3, and leaves out the member at day 10.
        BirthDayActivityTest.waitForShown(list, List.of("Rahim Uddin Ahmed", "Salma Khatun", "Farhana Islam"));

        tap(activity.findViewById(R.id.btn_opensmscancel));
        // shown lays out the rows so that choose can find their view holders.
        BirthDayActivityTest.shown(list);
        BirthDayActivityTest.choose(list, "Farhana Islam");
        tap(activity.findViewById(R.id.btn_send_sms));
        // The sms: URI lists each chosen number followed by ", ".
        assertEquals("sms:01811000202, ", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
