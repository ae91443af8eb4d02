/*
 * Checks the current month's events list, its read state, logout on an expired token, and the
 * event details screen, each opened from Home's tile after signIn. eventsOfThisMonth builds the
 * expected row order from the portal's seeded events, while rows and texts read what the
 * RecyclerView actually shows. cachedToday reads today's event back through a fresh
 * EventRepository on the same Room database. Room work goes through call on another thread, and
 * the tables are emptied before each test so read flags and sponsors cannot carry over.
 * openTodaysEvent waits for both the list and the cache before tapping the meeting row.
 */
package bd.com.cslsoft.icmab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.db.AppDatabase;
import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.model.EventInfo;
import bd.com.cslsoft.icmab.repository.EventRepository;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.services.EventApiService;

/** Events of a period and an event's details, against the portal stand-in. */
public class EventsTest extends PortalTest {

    /** The seeded events dated in the current month, as the portal dated them, by date. */
    private List<String> eventsOfThisMonth() {
        // Seeded dates end in month and year, so a suffix match on MM-yyyy selects this month's
        // events; the pattern has to agree with how the seed writes Date.
        String month = new SimpleDateFormat("MM-yyyy", Locale.US).format(Calendar.getInstance().getTime());
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : portal.seed("events").getAsJsonArray()) {
            if (e.getAsJsonObject().get("Date").getAsString().endsWith(month)) {
                found.add(e.getAsJsonObject());
            }
        }
        // dayOffset gives the order the list is expected to show, and EventType is the text
        // expected in each row's first field.
        found.sort(Comparator.comparingInt(e -> e.get("dayOffset").getAsInt()));
        List<String> names = new ArrayList<>();
        found.forEach(e -> names.add(e.get("EventType").getAsString()));
        return names;
    }

    private static List<TextView> rows(RecyclerView list, int id) {
        List<TextView> rows = new ArrayList<>();
        // Only attached children are read, so rows scrolled off screen are left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add((TextView) list.getChildAt(i).findViewById(id));
        }
        return rows;
    }

    private static List<String> texts(List<TextView> views) {
        List<String> texts = new ArrayList<>();
        for (TextView v : views) {
            texts.add(v.getText().toString());
        }
        return texts;
    }

    /** The events screen, opened by Home's tile. */
    private static EventsActivity fromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Unlike tap in the directory test, this clicks without resetting the debounce flag or
        // idling the looper.
        home.findViewById(R.id.ll_events).performClick();
        return Robolectric.buildActivity(EventsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Today's event as the repository's cache holds it, or null. */
    private EventInfo cachedToday() throws Exception {
        // Today in yyyy-MM-dd is passed as both ends of the period, so the cache is queried for a
        // single day.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        EventRepository cache = new EventRepository(ApiClient.create(context, EventApiService.class),
                AppDatabase.getDatabase(context), new UserEntityDataMapper());
        List<EventInfo> events = cache.getEvents(false, "", today, today).blockingFirst().getEventInfoList();
        // Null when nothing for today is cached yet; otherwise the day's first event.
        return events == null ? null : events.get(0);
    }

    /** Opens the events screen and taps the seeded event of today; the intent it starts. */
    private Intent openTodaysEvent(EventsActivity events) throws Exception {
        RecyclerView list = events.findViewById(R.id.recyclerView);
        List<String> expected = eventsOfThisMonth();
        waitFor(() -> texts(rows(list, R.id.text1)).equals(expected));
        // The repository stores the portal's events beside the list: let it finish first.
        waitFor(() -> {
            // Two sponsors show that the stored copy already includes the sponsor data the details
            // screen displays later.
            EventInfo cached = call(this::cachedToday);
            return cached != null && cached.getSponsorInfoList() != null && cached.getSponsorInfoList().size() == 2;
        });
        // The row index comes from the expected order, so the tap lands on the meeting even when
        // other events share the month; the row must be attached for getChildAt to find it.
        int agm = expected.indexOf("Annual General Meeting");
        list.getChildAt(agm).performClick();
        return shadowOf(events).getNextStartedActivity();
    }

    @Before
    public void emptyCache() throws Exception {
        call(() -> {
            // clearAllTables would be refused on the main thread, so it runs through call.
            AppDatabase.getDatabase(context).clearAllTables();
            return null;
        });
    }

    /** Room refuses the main thread. */
    private static <T> T call(Callable<T> work) {
        try {
            // get blocks the test thread until the work ends; any failure, including one thrown by
            // the work, is rethrown as IllegalStateException.
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void eventsOfTheMonthUnreadBoldThenOneOpenedShowsRead() throws Exception {
        signIn("F-0102");
        EventsActivity events = fromHome();
        RecyclerView list = events.findViewById(R.id.recyclerView);
        List<String> expected = eventsOfThisMonth();
        waitFor(() -> texts(rows(list, R.id.text1)).equals(expected));
        for (TextView name : rows(list, R.id.text1)) {
            // Every event name starts out bold while unread.
            assertEquals(Typeface.BOLD, name.getTypeface().getStyle());
        }

        Intent details = openTodaysEvent(events);
        assertEquals(EventDetailsActivity.class.getName(), details.getComponent().getClassName());
        EventInfo event = (EventInfo) details.getSerializableExtra(ExtraKey.EVENT_OBJ_KEY);
        assertEquals(501, event.getEventID());
        // Idling lets the list redraw after the tap before the meeting row's typeface is read; a
        // null typeface counts as normal.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int agm = expected.indexOf("Annual General Meeting");
        assertTrue(rows(list, R.id.text1).get(agm).getTypeface() == null
                || rows(list, R.id.text1).get(agm).getTypeface().getStyle() == Typeface.NORMAL);
    }

    @Test
    public void anExpiredTokenLogsOut() {
        SharedPrefsHandler prefs = signIn("F-0102");
        // Emptying portal.tokens before the screen opens is what makes the signed-in token count
        // as expired here.
        portal.tokens.clear();
        EventsActivity events = fromHome();
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda hand back the intent it found; the wait is needed
        // because logout only follows the network answer.
        waitFor(() -> (started[0] = shadowOf(events).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(events.isFinishing());
        // Logout also clears the stored token, not only the screen.
        assertEquals(null, prefs.getToken());
    }

    @Test
    public void detailsMarkReadShowPostersSponsorsAndOpenRegistration() throws Exception {
        signIn("F-0102");
        // Storage permissions are granted on the application before the details screen is built.
        shadowOf(android.app.Application.class.cast(context)).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        EventsActivity events = fromHome();
        EventDetailsActivity details = Robolectric.buildActivity(EventDetailsActivity.class, openTodaysEvent(events)).setup().get();

        assertEquals("Annual General Meeting", ((TextView) details.findViewById(R.id.tv_event_name)).getText().toString());
        // The details screen shows a poster dialog on start, and the latest AlertDialog is taken
        // to be that one.
        AlertDialog poster = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(poster.isShowing());
        ViewPager pager = poster.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        // A swipe turns to the second poster and leaves the dialog open.
        pager.beginFakeDrag();
        // Dragging by one full width to the left turns from page 0 to page 1.
        pager.fakeDragBy(-pager.getWidth());
        pager.endFakeDrag();
        assertTrue(poster.isShowing());
        assertEquals(1, pager.getCurrentItem());
        GridView sponsors = details.findViewById(R.id.gv_sponsor_icons);
        assertEquals(View.VISIBLE, sponsors.getVisibility());
        assertEquals(2, sponsors.getAdapter().getCount());

        // Read in the table the list's cache reads: the cache of today's period shows it read.
        waitFor(() -> call(this::cachedToday).isReadEvent());
        assertEquals(501, cachedToday().getEventID());

        // The registration button starts the registration screen directly from details.
        details.findViewById(R.id.btn_make_registration).performClick();
        Intent registration = shadowOf(details).getNextStartedActivity();
        assertEquals(MakeRegistrationActivity.class.getName(), registration.getComponent().getClassName());
    }
}
