/*
 * Opens ElectionActivity with the extras a push notification carries, after setting the launcher
 * badge count to 2. It checks the election title, voting time and voter count loaded from the
 * portal, that election id 12 is stored, and that the badge count returns to 0.
 */
package bd.com.cslsoft.icmab.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

/** The election's status, opened as a push notification opens it: the badge is cleared. */
public class ElectionTest extends PortalTest {

    @Test
    public void electionStatusFromThePortal() {
        SharedPrefsHandler prefs = signIn("A-0202");
        prefs.setLaunchdbadgerNo(2);
        // The id goes in as the string "12" and is read back from preferences as the int 12.
        Intent intent = new Intent(context, ElectionActivity.class).putExtra("election_id", "12").putExtra("push_notification", "launch_badger");
        ElectionActivity screen = Robolectric.buildActivity(ElectionActivity.class, intent).setup().get();

        TextView ref = screen.findViewById(R.id.tv_election_ref);
        waitFor(() -> ref.getText().length() > 0);
        assertEquals("Council Election 2025-2027", ref.getText().toString());
        // Seeded two weeks ahead, 9 to 5; every seeded member votes.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 14);
        // The expected line uses the same pattern, with Locale.US so the month and weekday are in
        // English.
        assertEquals("Voting: " + new SimpleDateFormat("dd MMM, EEEE", Locale.US).format(day.getTime()) + " 09:00 AM - 05:00 PM",
                ((TextView) screen.findViewById(R.id.tv_voting_time)).getText().toString());
        // The voter count must equal the number of members the portal holds.
        assertEquals("Voters: " + portal.members().size(), ((TextView) screen.findViewById(R.id.tv_total_vote)).getText().toString());
        assertEquals(12, prefs.getCurrentElectionId());
        assertEquals(0, prefs.getLaunchdbadgerNo());
    }
}
