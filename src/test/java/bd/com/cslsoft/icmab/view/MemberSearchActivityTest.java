/*
 * Runs a two-category member search from home. Tapping search opens a choice dialog, and its first
 * item's intent builds MemberSearchActivity. The test checks the toast when no category is set,
 * the item ids the search request sends, the single matching member, the title, and that back
 * shows the form again.
 */
package bd.com.cslsoft.icmab.view;

import static bd.com.cslsoft.icmab.view.DirectoryActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.MemberSearchAdapter;

public class MemberSearchActivityTest extends PortalTest {

    /**
     * Picks the entry whose text equals item and waits until the selection holds. It throws
     * AssertionError when the entry is not offered.
     */
    private static void choose(Spinner spinner, String item) {
        waitFor(() -> spinner.getAdapter() != null);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(item)) {
                // A fresh local is needed because the lambda can only use an effectively final
                // variable, and i changes.
                int position = i;
                spinner.setSelection(position);
                waitFor(() -> spinner.getSelectedItemPosition() == position);
                return;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    @Test
    public void twoCategorySearchShowsJustTheMatchingMembers() {
        signIn("F-0101");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.ll_search));
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks item 0 with a freshly built item view, as a tap on the first choice.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        MemberSearchActivity activity = Robolectric.buildActivity(MemberSearchActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Spinner first = activity.findViewById(R.id.spFirstCategory);
        // Waits until the first spinner holds five entries.
        waitFor(() -> first.getAdapter() != null && first.getAdapter().getCount() == 5);

        // the harmless mistake: no first category chosen
        tap(activity.findViewById(R.id.btnSearch));
        assertEquals("Please select at least one search category.", ShadowToast.getTextOfLatestToast());
        // No searchByCategory request may be sent while no first category is set.
        assertFalse(portal.requests.stream().anyMatch(r -> r.startsWith("searchByCategory")));

        // These four choices are sent as ids 2, 12, 3 and 22, as the request check below shows.
        choose(first, "Branch");
        choose(activity.findViewById(R.id.spFirstCategoryDetail), "Chattogram");
        choose(activity.findViewById(R.id.spSecondCategory), "Gender");
        choose(activity.findViewById(R.id.spSecondCategoryDetail), "Female");
        tap(activity.findViewById(R.id.btnSearch));

        MemberSearchAdapter adapter = (MemberSearchAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        waitFor(() -> adapter.getItemCount() > 0);
        assertEquals(List.of("Farhana Islam"), DirectoryActivityTest.names(adapter.getDataList()));
        assertEquals("Branch - Chattogram - Gender - Female", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The form is hidden while results are shown.
        assertEquals(View.GONE, activity.findViewById(R.id.search_layout).getVisibility());
        assertTrue(portal.requests.stream().anyMatch(r -> r.startsWith("searchByCategory") && r.contains("firstCategoryId=2")
                && r.contains("firstItemId=12") && r.contains("secondCategoryId=3") && r.contains("secondItemId=22")));

        // back returns to the form
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_layout).getVisibility());
    }
}
