package bd.com.cslsoft.icmab;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import portal.Portal;

/**
 * Runs a test against the portal stand-in, started in-process on a free port, with the app's
 * prefAPIURL setting pointing at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTest {

    protected Portal portal;
    protected Context context;

    @Before
    public void startPortal() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Port 0 lets the system choose a free port, so runs don't clash. host() reports the
        // address chosen.
        portal = new Portal(0);
        // This uses commit rather than apply, so the URL is written before any activity builds its
        // Retrofit client.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("prefAPIURL", portal.host()).commit();
    }

    @After
    public void stopPortal() {
        // runs what a last click posted (ButterKnife re-enables clicks there, in static state)
        shadowOf(Looper.getMainLooper()).idle();
        portal.stop();
    }

    /** A session for the seeded member, as a login stores it, with a token the portal issued. */
    protected SharedPrefsHandler signIn(String membershipNo) {
        com.google.gson.JsonObject m = portal.memberByNo(membershipNo);
        // The token is made up here and registered with the portal, so calls that check it pass
        // without a real login.
        String token = "test-token-" + membershipNo;
        portal.tokens.put(token, membershipNo);
        SharedPrefsHandler prefs = new SharedPrefsHandler(context);
        prefs.saveLoginCredentials(token, m.get("memberID").getAsString(), m.get("name").getAsString(),
                m.get("userID").getAsString(), m.get("password").getAsString(),
                m.get("isMasterUser").getAsBoolean(), m.get("isAdmin").getAsBoolean(), false, "", "", 0);
        prefs.setMemberShipNo(membershipNo);
        return prefs;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs main-thread work that background calls posted, before the condition is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The short sleep gives background network threads time between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached in time");
    }
}
