/*
 * Checks the home screen after signIn with F-0101 against the fake portal. The expected message
 * and event counts are read from the portal's id lists before the activity is built, so they
 * follow whatever the portal holds. The test then checks that the banner area appears, that the
 * banner is stored in the local table with its update time in SharedPrefsHandler, and that the
 * messages tile starts MessageActivity.
 */
package bd.com.cslsoft.icmab.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.view.HomeActivity;
import bd.com.cslsoft.icmab.view.MessageActivity;
import portal.LoginEndpoints;

/** The hub: counters and banners from the portal, and a tile opening its screen. */
public class HomeTest extends PortalTest {

    @Test
    public void showsTheCountersStoresTheBannersAndATileOpensItsScreen() {
        signIn("F-0101");
        // Counts become strings so they can be compared with the TextView text.
        String messages = String.valueOf(LoginEndpoints.ids(portal, "messages", "MessageID").size());
        String events = String.valueOf(LoginEndpoints.ids(portal, "events", "ClubEventID").size());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // The counters fill in after the portal replies, so the test waits for both texts instead
        // of reading them right after setup.
        waitFor(() -> messages.equals(((TextView) home.findViewById(R.id.tv_message_count)).getText().toString())
                && events.equals(((TextView) home.findViewById(R.id.tv_event_count)).getText().toString()));
        waitFor(() -> home.findViewById(R.id.ll_ad_mob).getVisibility() == View.VISIBLE);
        BannerMasterTableDAO banners = new BannerMasterTableDAO(context);
        banners.open();
        // Exactly one ad banner row must have been written to the table.
        assertEquals(1, banners.countNoOfAdBanner());
        banners.close();
        assertEquals("2026-01-05 10:00:00", new SharedPrefsHandler(context).getAdUpdatedDate());
        // At least one logged request must name GetBannerList and carry lastUpdateDateTime=0.
        assertTrue(portal.requests.stream().anyMatch(r -> r.startsWith("GetBannerList") && r.contains("lastUpdateDateTime=0")));

        // getNextStartedActivity takes the intent the click started.
        home.findViewById(R.id.ll_message).performClick();
        assertEquals(MessageActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
