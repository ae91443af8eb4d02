/*
 * Walks the organisation screens end to end. Most flows start from Home's tiles or its more menu,
 * so each screen receives the intent the app itself builds. Every test signs in through session().
 * It then starts a screen with Robolectric, waits with waitFor for the asynchronous load and reads
 * rows and labels. To follow a click, it takes the next started intent off the shadow activity and
 * starts that class in turn. The static helpers at the end are shared with OrganisationRulesTest:
 * fragment and list find the recycler inside the fragment tagged council, and row forces a layout
 * pass so view holders exist before they are read or clicked.
 */
package bd.com.cslsoft.icmab.organisation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.view.AffiliatedActivity;
import bd.com.cslsoft.icmab.view.AffiliatedDetailsActivity;
import bd.com.cslsoft.icmab.view.BranchChapterCouncilActivity;
import bd.com.cslsoft.icmab.view.ContactsActivity;
import bd.com.cslsoft.icmab.view.ECActivity;
import bd.com.cslsoft.icmab.view.HomeActivity;
import bd.com.cslsoft.icmab.view.OrganizationActivity;
import bd.com.cslsoft.icmab.view.PractisingFirmActivity;
import bd.com.cslsoft.icmab.view.ProfileActivity;
import bd.com.cslsoft.icmab.view.ProfileForStuffActivity;
import bd.com.cslsoft.icmab.view.StaffActivity;
import bd.com.cslsoft.icmab.view.StatisticalMembersActivity;

/** The organisation screens, each from the screen it starts on, against the portal stand-in. */
public class OrganisationScreensTest extends PortalTest {

    /**
     * Runs before each test, so every screen starts with a signed-in member.
     */
    @Before
    public void session() {
        signIn("F-0101");
    }

    @Test
    public void theCouncilShowsByDefaultAndOpensAMembersProfile() {
        Intent opened = fromHome(R.id.ll_organization);
        // Building Home in fromHome also fetches the banners; waiting until they are stored means
        // the ad strip check below runs with banners in place.
        waitFor(this::bannersStored);
        OrganizationActivity org = start(OrganizationActivity.class, opened);
        RecyclerView council = list(org);
        waitFor(() -> council.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, org.findViewById(R.id.ll_ad_mob).getVisibility());
        assertEquals("Mizanur Rahman", text(row(council, 0), R.id.tvMemberName));
        row(council, 0).performClick();
        // The row click must start the profile screen with the member's id as a string extra and a
        // theme id of 5; next() also checks the started class.
        Intent profile = next(org, ProfileActivity.class);
        assertEquals("105", profile.getStringExtra(ExtraKey.MEMBER_ID));
        assertEquals(5, profile.getIntExtra(ExtraKey.THEME_ID, 0));
    }

    @Test
    public void drawerMenusLoadFounderPastPresidentsAndACommittee() {
        OrganizationActivity org = start(OrganizationActivity.class, fromHome(R.id.ll_organization));
        ExpandableListView drawer = drawer(org);

        // performItemClick takes a flat position. Position 1 shows a single person, whose name and
        // years sit directly in the council fragment's view rather than in a list row.
        drawer.performItemClick(null, 1, 0);
        waitFor(() -> "Salma Khatun".equals(text(fragment(org).getView(), R.id.tvMemberName)));
        assertEquals("(1977-1980)", text(fragment(org).getView(), R.id.tvPresidentYears));

        // Position 2 lists two past presidents, with each row's years shown in the position field.
        drawer.performItemClick(null, 2, 0);
        waitFor(() -> list(org) != null && list(org).getAdapter().getItemCount() == 2);
        assertEquals("2019-2020", text(row(list(org), 0), R.id.tvCouncilPosition));

        // Position 3 is expected to expand a group, so flat position 4 then names that group's
        // first child, a committee.
        drawer.performItemClick(null, 3, 0);
        drawer.performItemClick(null, 4, 0);
        waitFor(() -> "Technical Committee".equals(((TextView) org.findViewById(R.id.tv_sub_title)).getText().toString())
                && list(org).getAdapter().getItemCount() == 2);
        assertEquals("Chairman", text(row(list(org), 0), R.id.tvCouncilPosition));
        // portal.requests records each call made to the portal; the committee request must carry
        // the child's sub-menu id.
        assertTrue(portal.requests.stream().anyMatch(r -> r.startsWith("committeeMemberList") && r.contains("subMenuId=131")));
    }

    @Test
    public void statisticalViewOpensTheMembersBehindAFigure() {
        OrganizationActivity org = start(OrganizationActivity.class, fromHome(R.id.ll_organization));
        ExpandableListView drawer = drawer(org);
        // Position 5 opens the statistical view, a ListView inside the same council fragment.
        drawer.performItemClick(null, 5, 0);
        waitFor(() -> fragment(org).getView() != null
                && ((ListView) fragment(org).getView().findViewById(R.id.listView)).getCount() == 3);
        ListView figures = fragment(org).getView().findViewById(R.id.listView);
        // The row view is taken from the adapter directly, not from the on-screen list; the first
        // figure row counts two fellows and two in total.
        View dhaka = figures.getAdapter().getView(0, null, figures);
        assertEquals("2", text(dhaka, R.id.tv_fellow));
        assertEquals("2", text(dhaka, R.id.tv_total));
        figures.performItemClick(dhaka, 0, 0);
        Intent members = next(org, StatisticalMembersActivity.class);
        // The click passes the row's category and item ids as int extras under these plain keys.
        assertEquals(2, members.getIntExtra("category_id", 0));
        assertEquals(11, members.getIntExtra("item_id", 0));
        // Starting the screen with that intent must load the two members behind the figure.
        RecyclerView behind = start(StatisticalMembersActivity.class, members).findViewById(R.id.recyclerView);
        waitFor(() -> behind.getAdapter() != null && behind.getAdapter().getItemCount() == 2);
    }

    @Test
    public void executivesListTheStaffAndOpenAStaffProfile() {
        OrganizationActivity org = start(OrganizationActivity.class, fromHome(R.id.ll_organization));
        ExpandableListView drawer = drawer(org);
        // Position 6 starts a separate staff screen rather than swapping the fragment.
        drawer.performItemClick(null, 6, 0);
        StaffActivity staff = start(StaffActivity.class, next(org, StaffActivity.class));
        RecyclerView list = staff.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("Md. Abdul Mannan", text(row(list, 0), R.id.txt_name));
        row(list, 0).performClick();
        ProfileForStuffActivity profile = start(ProfileForStuffActivity.class, next(staff, ProfileForStuffActivity.class));
        // The work label combines department and office into one string, and the wait ends only
        // when the profile has loaded.
        waitFor(() -> "Administration, Head Office".equals(text(profile.getWindow().getDecorView(), R.id.txt_work_company)));
        assertEquals("Md. Abdul Mannan", text(profile.getWindow().getDecorView(), R.id.txt_full_name));
    }

    @Test
    public void branchAndChapterCouncilsShowEachCouncil() {
        // Built with a kept controller, unlike start(), so the test can drive the organisation
        // screen's pause, stop, restart and resume by hand.
        ActivityController<OrganizationActivity> orgScreen =
                Robolectric.buildActivity(OrganizationActivity.class, fromHome(R.id.ll_organization)).setup();
        OrganizationActivity org = orgScreen.get();
        // The council must be loaded first, so the check after resume compares against a full
        // list.
        waitFor(() -> list(org).getAdapter().getItemCount() == 4);
        ExpandableListView drawer = drawer(org);
        // With nothing expanded, flat position 4 is a top-level entry that starts the branch and
        // chapter screen.
        drawer.performItemClick(null, 4, 0);
        // Android's order: the organisation screen pauses, the branch screen starts, and the first stops only after
        orgScreen.pause();
        // The branch screen's ad strip is checked below, so banners must be stored first.
        waitFor(this::bannersStored);
        BranchChapterCouncilActivity branch = start(BranchChapterCouncilActivity.class, next(org, BranchChapterCouncilActivity.class));
        waitFor(() -> list(branch) != null && list(branch).getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, branch.findViewById(R.id.ll_ad_mob).getVisibility());
        assertEquals("Rahim Uddin Ahmed", text(row(list(branch), 0), R.id.tvMemberName));
        orgScreen.stop();

        ExpandableListView councils = drawer(branch);
        // Position 0 expands the first group, so position 2 is then its second child, one council.
        councils.performItemClick(null, 0, 0);
        councils.performItemClick(null, 2, 0);
        waitFor(() -> "Chattogram".equals(((TextView) branch.findViewById(R.id.tv_sub_title)).getText().toString())
                && list(branch).getAdapter().getItemCount() == 2
                && "Farhana Islam".equals(text(row(list(branch), 0), R.id.tvMemberName)));
        row(list(branch), 0).performClick();
        // A member row on the branch screen opens the same profile screen, keyed by member id.
        assertEquals("104", next(branch, ProfileActivity.class).getStringExtra(ExtraKey.MEMBER_ID));

        // back on the organisation screen, it still shows the institute's council
        orgScreen.restart().resume();
        assertEquals("The Council", ((TextView) org.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(4, list(org).getAdapter().getItemCount());
        assertEquals("Mizanur Rahman", text(row(list(org), 0), R.id.tvMemberName));
    }

    @Test
    public void contactsShowTheHeadOfficeBranchesAndChapters() {
        ContactsActivity contacts = start(ContactsActivity.class, fromHome(R.id.ll_contact));
        waitFor(() -> "Head Office, Nilkhet, Dhaka".equals(text(contacts.getWindow().getDecorView(), R.id.tv_club_name)));
        // The contact tile's flow shows the head office card first, with its cell number.
        assertEquals("+8801711000900", text(contacts.getWindow().getDecorView(), R.id.tv_cell));
        RecyclerView branches = contacts.findViewById(R.id.recyclerViewBranchContact);
        assertEquals("Chattogram Branch", text(row(branches, 0), R.id.tv_heading));
        // The SMS icon starts an intent whose data is an sms: URI built from the card's cell
        // number.
        contacts.findViewById(R.id.img_sms).performClick();
        assertEquals("sms:+8801711000900", shadowOf(contacts).getNextStartedActivity().getDataString());
    }

    @Test
    public void anAffiliatedClubShowsItsFacilities() {
        // fromHomeMenu looks the item up with findItem, so 2 is a menu item id, not a position.
        AffiliatedActivity clubs = start(AffiliatedActivity.class, fromHomeMenu(2));
        ListView list = clubs.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AffiliatedDetailsActivity club = start(AffiliatedDetailsActivity.class, next(clubs, AffiliatedDetailsActivity.class));
        assertEquals("Dhaka Officers' Club", text(club.getWindow().getDecorView(), R.id.tv_title));
        ListView facilities = club.findViewById(R.id.listView);
        // The facilities load after the details screen opens, hence the wait; two are expected.
        waitFor(() -> facilities.getCount() == 2);
        assertEquals("Guest Room", text(facilities.getAdapter().getView(0, null, facilities), R.id.tv_facility));
    }

    @Test
    public void practisingFirmsFilterByNameAndOpenAMember() {
        PractisingFirmActivity firms = start(PractisingFirmActivity.class, fromHome(R.id.ll_firms));
        RecyclerView list = firms.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        ((SearchView) firms.findViewById(R.id.search)).setQuery("hasan", false);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Each firm row holds its own recycler of members; row() lays that inner list out too
        // before clicking.
        RecyclerView members = row(list, 0).findViewById(R.id.recyclerViewMember);
        row(members, 0).performClick();
        assertEquals("103", next(firms, ProfileActivity.class).getStringExtra(ExtraKey.MEMBER_ID));
    }

    @Test
    public void executiveCommitteeShowsTheCurrentTermThenAnEarlierOne() {
        // Item id 4 of the more menu opens the executive committee screen.
        ECActivity ec = start(ECActivity.class, fromHomeMenu(4));
        RecyclerView list = ec.findViewById(R.id.recyclerView);
        waitFor(() -> "2023-2024".equals(text(ec.getWindow().getDecorView(), R.id.tv_term)));
        // The newest term has three members, and the second row's role is Vice Chairman.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Vice Chairman", text(row(list, 1), R.id.text2));
        // Previous loads an earlier term; from there Next must be enabled again.
        ec.findViewById(R.id.btn_previous).performClick();
        waitFor(() -> "2021-2022".equals(text(ec.getWindow().getDecorView(), R.id.tv_term)));
        assertTrue(ec.findViewById(R.id.btn_next).isEnabled());
    }

    // ---- helpers

    /** Home has stored the portal's banners. */
    private boolean bannersStored() {
        // Any stored value other than "0" counts as stored, so the check relies on the preferences
        // holding "0" until Home first saves banners.
        return !"0".equals(new SharedPrefsHandler(context).getAdUpdatedDate());
    }

    private Intent fromHome(int tile) {
        // A fresh Home on each call; setup() drives it to resumed. The tile's intent is taken from
        // the shadow, so the target screen is not actually started.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tile).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** A choice of Home's "more" menu. */
    private Intent fromHomeMenu(int item) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_more).performClick();
        // Clicking more shows a PopupMenu. Its click listener is then called directly with the
        // item found by id, so the item never has to be shown or tapped.
        PopupMenu more = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().findItem(item));
        return shadowOf(home).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() drives create, start and resume, so the returned screen is live. The controller
        // is discarded, so later lifecycle steps cannot be driven; tests needing those keep their
        // own controller.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent next(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // taken only once. A wrong target fails the class assertion, and no started screen at all
        // gives a null intent and throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The drawer once its menus have come. */
    static ExpandableListView drawer(Activity activity) {
        ExpandableListView drawer = activity.findViewById(R.id.navList);
        // The adapter stays null until the drawer's menus arrive from the portal.
        waitFor(() -> drawer.getExpandableListAdapter() != null);
        return drawer;
    }

    static Fragment fragment(FragmentActivity activity) {
        // Both the organisation and branch screens place their content fragment under the tag
        // council, so one helper serves both.
        return activity.getSupportFragmentManager().findFragmentByTag("council");
    }

    static RecyclerView list(FragmentActivity activity) {
        Fragment f = fragment(activity);
        // Null while the fragment is absent or not yet inflated; callers poll with waitFor until
        // it is not null.
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView);
    }

    /** The laid-out row at a position. */
    static View row(RecyclerView list, int position) {
        // Measuring and laying out the list by hand binds view holders for the rows that fit in
        // 1080 wide by at most 4000 pixels. A position outside that has no holder, and the line
        // after next then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        // A null root gives null instead of throwing, so waitFor lambdas can poll before the view
        // exists.
        return root == null ? null : ((TextView) root.findViewById(id)).getText().toString();
    }
}
