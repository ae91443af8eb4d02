/*
 * A Robolectric test of the list of members behind one statistic. The screen is started with a
 * category ID, an item ID and a title, then loads its members from the portal. The user can tick
 * members to send them an SMS, and the back control closes the screen.
 */
package bd.com.cslsoft.icmab.view;

import static bd.com.cslsoft.icmab.view.DirectoryActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.MemberSearchAdapter;
import bd.com.cslsoft.icmab.utility.ExtraKey;

public class StatisticalMembersActivityTest extends PortalTest {

    @Test
    public void membersBehindAStatisticAndTheirSms() {
        signIn("F-0101");
        Intent intent = new Intent(context, StatisticalMembersActivity.class)
                .putExtra("category_id", 2).putExtra("item_id", 11).putExtra(ExtraKey.SEARCH_KEY, "Branch - Dhaka");
        StatisticalMembersActivity activity = Robolectric.buildActivity(StatisticalMembersActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        MemberSearchAdapter adapter = (MemberSearchAdapter) list.getAdapter();
        waitFor(() -> adapter.getItemCount() > 0);
        assertEquals(List.of("Rahim Uddin Ahmed", "Salma Khatun"), DirectoryActivityTest.names(adapter.getDataList()));
        assertEquals("Branch - Dhaka", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The extras reach the portal as search parameters: category_id 2 becomes
        // firstCategoryId=2 and item_id 11 becomes firstItemId=11.
        assertTrue(portal.requests.stream().anyMatch(r -> r.startsWith("searchByCategory")
                && r.contains("firstCategoryId=2") && r.contains("firstItemId=11")));

        tap(activity.findViewById(R.id.btn_opensmscancel));
        // Measuring and laying out the list at a fixed 480 by 800 makes it bind view holders for
        // its rows, which findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View box = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_box);
        assertEquals(View.VISIBLE, box.getVisibility());
        tap(box);
        tap(activity.findViewById(R.id.btn_send_sms));
        // Only the row at position 1 was ticked, so the URI holds a single number, followed by a
        // trailing ", " separator.
        assertEquals("sms:01711000102, ", shadowOf(activity).getNextStartedActivity().getDataString());

        tap(activity.findViewById(R.id.ll_back));
        assertTrue(activity.isFinishing());
    }
}
