/*
 * Tests the birthday screen and holds list helpers the anniversary test reuses. shown lays out the
 * RecyclerView and reads the visible member names, choose ticks a named row's checkbox,
 * waitForShown waits for an exact set, and swipeRight sends a fling. The test seeds birthdays and
 * checks the day pages by button and swipe, the week view, the SMS selection and the month view.
 */
package bd.com.cslsoft.icmab.view;

import static bd.com.cslsoft.icmab.view.DirectoryActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.R;

public class BirthDayActivityTest extends PortalTest {

    /** Moves a seeded member's day (of field) to today plus the given days, in another year. */
    void dayFromToday(String membershipNo, String field, int days) {
        // 1980 is a leap year, so a 29 February seed is kept as it is.
        portal.memberByNo(membershipNo).addProperty(field, LocalDate.now().plusDays(days).withYear(1980).toString());
    }

    /** The member rows the list shows, in order (date headings left out). */
    static List<String> shown(RecyclerView list) {
        // Measuring and laying out at a fixed 480 by 4000 binds view holders with no real window.
        // findViewHolderForAdapterPosition is null for rows that do not fit, so all rows must fit
        // in 4000 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Date heading rows hide ll, so only member rows are collected.
            if (row.findViewById(R.id.ll).getVisibility() == View.VISIBLE) {
                names.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            }
        }
        return names;
    }

    /**
     * Needs view holders from an earlier shown call, and ticks every row with that name when names
     * repeat.
     */
    static void choose(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().equals(name)) {
                tap(row.findViewById(R.id.check_box));
            }
        }
    }

    /** Waits until the list shows just these members, in any order (days sort within a year). */
    static void waitForShown(RecyclerView list, List<String> names) {
        // A size check plus containsAll makes the order free, so rows sorted within a day still
        // match.
        waitFor(() -> list.getVisibility() == View.VISIBLE && shown(list).size() == names.size()
                && shown(list).containsAll(names));
    }

    /** A fling to the right below the rows, where the list itself takes the touch. */
    static void swipeRight(View view) {
        // Every point sits at y 3900, below the rows, and x moves from 50 to 350 in 30 ms.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 3900, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, 3900, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 250, 3900, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 350, 3900, 0));
    }

    @Test
    public void todayWeekAndMonthListJustTheirBirthdaysPagingAndSms() {
        signIn("F-0101");
        // Today is F-0101, tomorrow A-0202, two days on F-0102, nine days on A-0201, and yesterday
        // F-0105.
        int[] days = {0, 2, 9, 1, -1};
        String[] numbers = {"F-0101", "F-0102", "A-0201", "A-0202", "F-0105"};
        List<String> thisMonth = new ArrayList<>();
        for (int i = 0; i < days.length; i++) {
            dayFromToday(numbers[i], "dateOfBirth", days[i]);
                // Only birthdays landing in the current month are expected; near the month's end
                // the nine-day seed falls into the next month and is left out.
                if (LocalDate.now().plusDays(days[i]).getMonth() == LocalDate.now().getMonth()) {
                thisMonth.add(portal.memberByNo(numbers[i]).get("name").getAsString());
            }
        }
        Activity activity = DirectoryActivityTest.fromHome(R.id.ll_birthday, BirthDayActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitForShown(list, List.of("Rahim Uddin Ahmed"));

        tap(activity.findViewById(R.id.btn_next));
        // Tomorrow's page shows the A-0202 member; the right swipe goes back to today.
        waitForShown(list, List.of("Farhana Islam"));
        swipeRight(list);
        waitForShown(list, List.of("Rahim Uddin Ahmed"));

        tap(activity.findViewById(R.id.bn_view_status));
        // The week covers days 0, 1 and 2; the day 9 and yesterday members are left out.
        waitForShown(list, List.of("Rahim Uddin Ahmed", "Farhana Islam", "Salma Khatun"));

        tap(activity.findViewById(R.id.btn_sms));
        tap(activity.findViewById(R.id.btn_send_sms));
        // With no one ticked, sending shows the toast and starts nothing.
        assertEquals("To Send SMS,Select at least one. ", ShadowToast.getTextOfLatestToast());
        shown(list);
        choose(list, "Rahim Uddin Ahmed");
        choose(list, "Salma Khatun");
        tap(activity.findViewById(R.id.btn_send_sms));
        String sms = shadowOf(activity).getNextStartedActivity().getDataString();
        // The numbers follow the order in which the two rows are shown.
        assertEquals(shown(list).indexOf("Rahim Uddin Ahmed") < shown(list).indexOf("Salma Khatun")
                ? "sms:01711000101, 01711000102, " : "sms:01711000102, 01711000101, ", sms);

        tap(activity.findViewById(R.id.bn_view_status));
        waitForShown(list, thisMonth);
    }
}
