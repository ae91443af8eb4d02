/*
 * Drives the directory screen end to end under Robolectric. A signed-in member opens it from Home,
 * picks a branch sub-menu, filters by text, selects one member for SMS, opens a profile, and then
 * reads the repository's cache. The package-private static helpers tap, fromHome and names idle
 * the main looper after each click, so posted work has run before anything is asserted. waitFor,
 * signIn and portal come from PortalTest, and the requests recorded on portal let the test check
 * which query the sub-menu sent.
 */
package bd.com.cslsoft.icmab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.DirectoryAdapter;
import bd.com.cslsoft.icmab.db.AppDatabase;
import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.repository.DataRepository;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.services.DirectoryApiService;
import butterknife.internal.DebouncingOnClickListener;

public class DirectoryActivityTest extends PortalTest {

    /**
     * A tap, then the main looper idles. ButterKnife's click handlers take one tap until a posted
     * runnable re-enables them; a test that ended before it ran leaves them off, so they are
     * switched on first.
     */
    static void tap(View view) {
        try {
            // The flag is a static field, so it is set with a null target. If the field were
            // absent, the reflection would fail and the test would stop with an AssertionError
            // instead of running with clicks silently ignored.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        // Idling runs the runnables the click posted, including the one that turns the listeners
        // back on, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen a Home tile opens, started with the intent Home sends. */
    static <T extends Activity> T fromHome(int tile, Class<T> screen) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(tile));
        // The class-name check fails the test if the tile started some other screen, before that
        // intent is used to build anything.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building the target from Home's own intent carries over whatever extras Home put on it,
        // and setup takes the activity through its lifecycle to visible.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Keeps list order, so comparing the result with List.of checks order as well as content.
     */
    static List<String> names(List<MemberInfo> members) {
        List<String> names = new ArrayList<>();
        for (MemberInfo m : members) {
            names.add(m.getMemberName());
        }
        return names;
    }

    @Test
    public void subMenuListsItsMembersThenFilterSmsAndProfile() {
        signIn("F-0101");
        DirectoryActivity activity = fromHome(R.id.ll_directory, DirectoryActivity.class);
        ExpandableListView menus = activity.findViewById(R.id.navList);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        DirectoryAdapter adapter = (DirectoryAdapter) list.getAdapter();
        // Both waits let network and cache work settle: four menu groups and the first five
        // members must be present before a sub-menu is chosen.
        waitFor(() -> menus.getExpandableListAdapter() != null && menus.getExpandableListAdapter().getGroupCount() == 4);
        waitFor(() -> adapter.getItemCount() == 5);

        // Branch > Chattogram: groups All Members, Member Type, Branch; its children follow it
        menus.expandGroup(2);
        // With only group 2 expanded, flat positions are All Members 0, Member Type 1, Branch 2,
        // then Branch's children from 3, so position 4 is Branch's second child.
        menus.performItemClick(new View(activity), 4, 0);
        waitFor(() -> names(adapter.getDataList()).equals(List.of("Tanvir Hasan", "Farhana Islam")));
        assertEquals("Branch", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Chattogram", ((TextView) activity.findViewById(R.id.tv_sub_title)).getText().toString());
        // Menu 3 and sub-menu 32 are the same ids the cache read at the end uses.
        assertTrue(portal.requests.stream().anyMatch(r -> r.startsWith("memberListByCategory") && r.contains("menuId=3") && r.contains("submenuId=32")));

        SearchView search = activity.findViewById(R.id.search);
        // Filtering is checked straight after setQuery with no wait, so it takes effect
        // synchronously; "farh" matches Farhana Islam despite the case difference.
        search.setQuery("farh", false);
        assertEquals(List.of("Farhana Islam"), names(adapter.getDataList()));
        // A-0201 appears in neither name, so a match here shows the filter looks at more than the
        // member name.
        search.setQuery("A-0201", false);
        assertEquals(List.of("Tanvir Hasan"), names(adapter.getDataList()));
        // An empty query brings back both members of the sub-menu, not the five of the first list.
        search.setQuery("", false);
        assertEquals(2, adapter.getItemCount());

        // The list is measured and laid out at 480 by 800 by hand so view holders exist for
        // positions 0 and 1 before their views are tapped.
        tap(activity.findViewById(R.id.btn_sms));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_box));
        tap(activity.findViewById(R.id.btn_send_sms));
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        // Only the second row was checked, so the sms: URI holds a single number followed by a
        // comma and a space.
        assertEquals("sms:01811000202, ", sms.getDataString());

        // Row 0 is Tanvir Hasan; tapping its container starts the profile screen with member id,
        // degree and theme id as extras.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll));
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("103", profile.getStringExtra(ExtraKey.MEMBER_ID));
        assertEquals("ACMA", profile.getStringExtra(ExtraKey.MEMBER_EDUCATIONAL_DEGREE));
        assertEquals(2, profile.getIntExtra(ExtraKey.THEME_ID, 0));

        // The cache, shown before the network answers, holds this sub-menu's members alone.
        AppDatabase db = AppDatabase.getDatabase(activity);
        // A second repository over the same database is used only to read the cache, with false as
        // the first argument and the sub-menu's ids 3 and 32.
        DataRepository repository = new DataRepository(ApiClient.create(activity, DirectoryApiService.class),
                new UserEntityDataMapper(db.subMenuTableDao()), db);
        // Polled, because the cache write may finish after the list has already been shown.
        waitFor(() -> {
            List<MemberInfo> cached = repository.getMemberInfoList(false, 3, 32, null, null, null).blockingFirst().getMemberInfos();
            return cached != null && names(cached).equals(List.of("Tanvir Hasan", "Farhana Islam"));
        });
    }
}
