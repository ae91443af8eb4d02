/*
 * Checks the edge rules of the organisation screens. Each test signs in as the same member and
 * starts one screen directly instead of navigating from Home. It reuses the static helpers start,
 * next, list, row and text from OrganisationScreensTest, and waitFor and the portal fields from
 * PortalTest, so asynchronous loads finish before anything is asserted. The cases are a council
 * row that must not open a profile, a refused token that sends the user to login, the newest
 * committee term with Next disabled, a club with no facilities, and staff narrowed by department.
 */
package bd.com.cslsoft.icmab.organisation;

import static bd.com.cslsoft.icmab.organisation.OrganisationScreensTest.list;
import static bd.com.cslsoft.icmab.organisation.OrganisationScreensTest.next;
import static bd.com.cslsoft.icmab.organisation.OrganisationScreensTest.row;
import static bd.com.cslsoft.icmab.organisation.OrganisationScreensTest.start;
import static bd.com.cslsoft.icmab.organisation.OrganisationScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.ClubInfo;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.view.AffiliatedDetailsActivity;
import bd.com.cslsoft.icmab.view.ECActivity;
import bd.com.cslsoft.icmab.view.LoginActivity;
import bd.com.cslsoft.icmab.view.OrganizationActivity;
import bd.com.cslsoft.icmab.view.StaffActivity;

/** Rules the organisation screens rest on. */
public class OrganisationRulesTest extends PortalTest {

    @Test
    public void aGovernmentNomineeHasNoProfileToOpen() {
        signIn("F-0101");
        OrganizationActivity org = start(OrganizationActivity.class, new Intent(context, OrganizationActivity.class));
        // list() returns null until the council fragment has a view, so the null check must come
        // first; four council rows are expected.
        waitFor(() -> list(org) != null && list(org).getAdapter().getItemCount() == 4);
        // The fourth row is the government nominee; clicking it only shows a toast.
        row(list(org), 3).performClick();
        assertEquals("There is no profile page for Govt Nominee.", ShadowToast.getTextOfLatestToast());
        // No screen may be started: the toast takes the place of opening a profile.
        assertNull(shadowOf(org).getNextStartedActivity());
    }

    @Test
    public void aRefusedTokenLogsOut() {
        signIn("F-0101");
        // Clearing the tokens the portal accepts makes the signed-in session's token be refused on
        // the screen's first request.
        portal.tokens.clear();
        ECActivity ec = start(ECActivity.class, new Intent(context, ECActivity.class));
        // peekNextStartedActivity leaves the intent in place, so next() can still take it and
        // check that it targets the login screen.
        waitFor(() -> shadowOf(ec).peekNextStartedActivity() != null);
        next(ec, LoginActivity.class);
    }

    @Test
    public void theCurrentTermHasNoLaterOne() {
        signIn("F-0101");
        ECActivity ec = start(ECActivity.class, new Intent(context, ECActivity.class));
        // The term label only shows the newest term once the committee data has arrived, so this
        // wait also covers the load.
        waitFor(() -> "2023-2024".equals(text(ec.getWindow().getDecorView(), R.id.tv_term)));
        assertFalse(ec.findViewById(R.id.btn_next).isEnabled());
    }

    @Test
    public void aClubWithoutFacilitiesSaysSo() {
        signIn("F-0101");
        // The club is built by hand and passed as a serialized extra, so the details screen opens
        // without the club list; the test expects the portal to have no facilities for club id 2.
        ClubInfo club = new ClubInfo();
        club.setAffiliatedClubID(2);
        club.setClubName("Chattogram Club");
        Bundle extras = new Bundle();
        extras.putSerializable(ExtraKey.CLUB_OBJ_KEY, club);
        AffiliatedDetailsActivity details = start(AffiliatedDetailsActivity.class,
                new Intent(context, AffiliatedDetailsActivity.class).putExtras(extras));
        // The view is looked up once and polled, because it becomes visible only after the
        // facility request returns.
        View none = details.findViewById(R.id.tv_no_records_found);
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("No records found", text(details.getWindow().getDecorView(), R.id.tv_no_records_found));
    }

    @Test
    public void aDepartmentNarrowsTheStaff() {
        signIn("F-0101");
        StaffActivity staff = start(StaffActivity.class, new Intent(context, StaffActivity.class));
        RecyclerView list = staff.findViewById(R.id.recyclerView);
        Spinner departments = staff.findViewById(R.id.sp_department);
        // Four staff are listed before any department is chosen.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("All", departments.getItemAtPosition(0));
        assertEquals("Administration", departments.getItemAtPosition(1));
        // The spinner is scanned for Education, so the test does not rely on its position after
        // All and Administration; if Education is absent, the index stays -1.
        int education = -1;
        for (int i = 0; i < departments.getCount(); i++) {
            if ("Education".equals(departments.getItemAtPosition(i))) {
                education = i;
            }
        }
        // Selecting the department is expected to narrow the list from four rows to two.
        departments.setSelection(education);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Rokeya Begum", text(row(list, 0), R.id.txt_name));
    }
}
