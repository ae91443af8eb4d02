/*
 * Robolectric tests of the messages screen as reached from Home. One signs in as F-0102, for whom
 * the broadcast panel is hidden, and checks the category strip and how picking a category narrows
 * the list. The other signs in as F-0101, who sees the panel, and sends a broadcast. Both check
 * loaded content only after waitFor has seen it arrive.
 */
package bd.com.cslsoft.icmab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.R;

/** The bulletin by category and the admin's broadcast, against the portal stand-in. */
public class MessageTest extends PortalTest {

    /**
     * Reads the text1 label of each child view the RecyclerView has laid out, in order; items not
     * bound to a child view are not counted.
     */
    private static List<String> categories(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.text1)).getText().toString());
        }
        return texts;
    }

    /** The messages screen, opened by Home's tile. */
    private static MessageActivity fromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_message).performClick();
        // The screen is built from the intent Home actually started, so it gets whatever extras
        // Home puts on it.
        return Robolectric.buildActivity(MessageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void messagesOfTheLastSixMonthsFilteredByCategory() {
        signIn("F-0102");
        MessageActivity screen = fromHome();
        RecyclerView categories = screen.findViewById(R.id.recyclerView);
        ListView messages = screen.findViewById(R.id.lv_messages);
        // Seeded: six messages in the last six months (two of them seminars), one older.
        waitFor(() -> categories(categories).equals(Arrays.asList("All", "Notice", "Seminar", "Condolence", "Greetings"))
                && messages.getAdapter().getCount() == 6);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_broadcast).getVisibility());

        // Child 2 is "Seminar" in the awaited order (All 0, Notice 1, Seminar 2). Of the six
        // messages, only the two seminars remain, in the order checked below.
        categories.getChildAt(2).performClick();
        assertEquals(2, messages.getAdapter().getCount());
        assertTrue(messages.getAdapter().getItem(0).toString().contains("IFRS 17"));
        assertTrue(messages.getAdapter().getItem(1).toString().contains("transfer pricing"));
    }

    @Test
    public void anAdminBroadcastReachesThePortal() {
        signIn("F-0101");
        MessageActivity screen = fromHome();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_broadcast).getVisibility());
        ((EditText) screen.findViewById(R.id.ed_broadcast_message)).setText("General meeting moved to Sunday");
        screen.findViewById(R.id.btn_send_broadcast).performClick();

        waitFor(() -> "Message sent".equals(ShadowToast.getTextOfLatestToast()));
        // The request log must show the broadcast call carrying the typed text as messageBody, and
        // the seeded messages must now hold that text too.
        assertTrue(portal.requests.stream().anyMatch(r -> r.startsWith("BroadcastMsgUsingPushNotification")
                && r.contains("messageBody=General meeting moved to Sunday")));
        assertTrue(portal.seed("messages").toString().contains("General meeting moved to Sunday"));
    }
}
