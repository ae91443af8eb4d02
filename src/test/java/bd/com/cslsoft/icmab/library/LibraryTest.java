/*
 * Walks the library screens as a signed-in member would, starting each from Home: fromHome clicks
 * a tile, or a tile and then a more-menu item, and returns the intent Home started, and open
 * checks that intent's target before building the activity. Each screen loads from the test portal
 * in the background, so the tests waitFor the views to fill before clicking. The last test covers
 * failed calls: one with an unknown token ends at login, and one that finds no records stays on
 * screen.
 */
package bd.com.cslsoft.icmab.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.view.ActNRegulationDetailsActivity;
import bd.com.cslsoft.icmab.view.ActsNRegulationActivity;
import bd.com.cslsoft.icmab.view.DocumentsActivity;
import bd.com.cslsoft.icmab.view.DocumentsDetailsActivity;
import bd.com.cslsoft.icmab.view.FacilitiesActivity;
import bd.com.cslsoft.icmab.view.FacilityDetailsActivity;
import bd.com.cslsoft.icmab.view.GellaryActivity;
import bd.com.cslsoft.icmab.view.GellaryDetailsActivity;
import bd.com.cslsoft.icmab.view.HomeActivity;
import bd.com.cslsoft.icmab.view.LoginActivity;
import bd.com.cslsoft.icmab.view.PublicationsActivity;
import bd.com.cslsoft.icmab.view.SingleViewActivity;
import portal.Portal;

/** Facilities, the photo gallery, documents, publications and acts, from Home's tiles. */
public class LibraryTest extends PortalTest {

    @Test
    public void facilityDetailsWithSliderContactsAndServices() {
        signIn("F-0101");
        FacilitiesActivity list = open(FacilitiesActivity.class, fromHome(R.id.ll_facilities, 0));
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The portal serves three facilities; clicking the first opens its details.
        waitFor(() -> rv.getChildCount() == 3);
        rv.getChildAt(0).performClick();

        FacilityDetailsActivity details = open(FacilityDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        TextView description = details.findViewById(R.id.tv_facility_description);
        waitFor(() -> description.getText().toString().startsWith("An indoor pool"));
        assertEquals("Swimming Pool", text(details, R.id.tv_title));
        // Two slider images, and one dot per image.
        assertEquals(2, ((ViewPager) details.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(2, ((ViewGroup) details.findViewById(R.id.dotLayout)).getChildCount());

        details.findViewById(R.id.btn_contacts).performClick();
        assertEquals("06:00 AM to 09:00 PM", text(details, R.id.tv_hour));
        RecyclerView contacts = details.findViewById(R.id.rv_facilityContact);
        waitFor(() -> contacts.getChildCount() == 2);
        contacts.getChildAt(0).performClick();
        // Tapping a contact starts a dial intent carrying the number as a tel: URI, not a direct
        // call.
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01711000215", dial.getDataString());

        details.findViewById(R.id.btn_services).performClick();
        // Lets ButterKnife's debouncer, a static, take clicks again before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_services).getVisibility());
        // The services table has four rows, and the web view loads the facility file from the
        // portal.
        assertEquals(4, ((ViewGroup) details.findViewById(R.id.tl_services)).getChildCount());
        assertEquals(portal.fileUrl("facility.png"), shadowOf((WebView) details.findViewById(R.id.wv_services)).getLastLoadedUrl());
    }

    @Test
    public void albumThenItsPhotosThenOnePhotoFullScreen() {
        signIn("F-0101");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Item id 1 of Home's more menu opens the gallery; item id 3 further down opens documents.
        GellaryActivity albums = open(GellaryActivity.class, fromHome(R.id.tv_more, 1));
        RecyclerView rv = albums.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getChildCount() == 3);
        rv.getChildAt(0).performClick();

        GellaryDetailsActivity photos = open(GellaryDetailsActivity.class, shadowOf(albums).getNextStartedActivity());
        GridView grid = photos.findViewById(R.id.grid_view);
        waitFor(() -> grid.getChildCount() == 3);
        // Clicking the second photo opens the full-screen pager on all three photos of the album,
        // at index 1, with the album name as title.
        grid.performItemClick(grid.getChildAt(1), 1, 1);

        SingleViewActivity single = open(SingleViewActivity.class, shadowOf(photos).getNextStartedActivity());
        ViewPager pager = single.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Annual Conference 2019", text(single, R.id.tv_folder_name));
    }

    @Test
    public void documentOfACategoryIsDownloadedAndOpensInTheViewer() throws Exception {
        signIn("F-0101");
        DocumentsActivity docs = open(DocumentsActivity.class, fromHome(R.id.tv_more, 3));
        RecyclerView rv = docs.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getChildCount() == 3);
        Spinner categories = docs.findViewById(R.id.sp_category);
        assertEquals("Notice", categories.getAdapter().getItem(2));
        // Index 2 of the category spinner is Notice, and choosing it cuts the list from three
        // documents to the one notice.
        categories.setSelection(2);
        waitFor(() -> rv.getChildCount() == 1);
        assertEquals("Council meeting notice", ((TextView) rv.getChildAt(0).findViewById(R.id.text1)).getText().toString());
        // an earlier download that failed left an empty file behind
        File pdf = new File(Environment.getExternalStorageDirectory(), "DocsPDF/doc-22.pdf");
        pdf.getParentFile().mkdirs();
        pdf.createNewFile();
        rv.getChildAt(0).performClick();

        DocumentsDetailsActivity details = open(DocumentsDetailsActivity.class, shadowOf(docs).getNextStartedActivity());
        PDFView viewer = details.findViewById(R.id.pdfView);
        // the viewer's count, which it hands to the activity's loadComplete: the served PDF has two
        // 200 x 100 pages, fitted to the viewer's width
        waitFor(() -> viewer.getPageCount() > 0);
        assertEquals(2, viewer.getPageCount());
        // The pages are twice as wide as tall, so at the viewer's width the second page's height
        // is half that width, within one pixel.
        assertEquals(viewer.getWidth() / 2f, viewer.getPageSize(1).getHeight(), 1);
        // The file on disk now holds the served PDF byte for byte, so the empty leftover was
        // replaced, not reused.
        assertTrue(Arrays.equals(Files.readAllBytes(new File(Portal.BASE, "files/document.pdf").toPath()),
                Files.readAllBytes(pdf.toPath())));
    }

    @Test
    public void publicationsThenActsThenOneAct() {
        signIn("F-0101");
        PublicationsActivity publications = open(PublicationsActivity.class, fromHome(R.id.ll_publications, 0));
        RecyclerView rv = publications.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).performClick();

        ActsNRegulationActivity acts = open(ActsNRegulationActivity.class, shadowOf(publications).getNextStartedActivity());
        RecyclerView actList = acts.findViewById(R.id.recyclerView);
        // The adapter holds 8 acts, but only laid-out rows are children, so the test waits for
        // more than two before clicking the third.
        assertEquals(8, actList.getAdapter().getItemCount());
        waitFor(() -> actList.getChildCount() > 2);
        actList.getChildAt(2).performClick();

        ActNRegulationDetailsActivity act = open(ActNRegulationDetailsActivity.class, shadowOf(acts).getNextStartedActivity());
        // The third act's title shows, and its web view loads that act's page.
        assertEquals("Cost Accounting Record Rules", text(act, R.id.tv_title));
        assertEquals("http://www.institute-site.example/cost-accounting-record-rules/",
                shadowOf((WebView) act.findViewById(R.id.wv_act)).getLastLoadedUrl());
    }

    /** A failed call sends the user to login only when the portal no longer knows the token. */
    @Test
    public void aFailedCallLogsOutOnlyWhenTheTokenIsGone() {
        // The portal does not know this token: the screen's failed call clears the stored token,
        // starts login and finishes.
        new SharedPrefsHandler(context).setToken("stale");
        FacilitiesActivity list = Robolectric.buildActivity(FacilitiesActivity.class).setup().get();
        waitFor(() -> list.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertNull(new SharedPrefsHandler(context).getToken());

        signIn("F-0101");
        // Album 13 is served empty: the no-records view and a toast appear, and the screen stays
        // open because the token is still known.
        Intent emptyAlbum = new Intent(context, GellaryDetailsActivity.class).putExtra("folder_name", "Empty album").putExtra("folder_id", 13);
        GellaryDetailsActivity photos = Robolectric.buildActivity(GellaryDetailsActivity.class, emptyAlbum).setup().get();
        waitFor(() -> photos.findViewById(R.id.tv_no_records_found).getVisibility() == View.VISIBLE);
        assertEquals(Portal.NO_RECORDS, ShadowToast.getTextOfLatestToast());
        assertFalse(photos.isFinishing());
    }

    /** The intent a Home tile (or, for tv_more, the more menu's item) starts. */
    private Intent fromHome(int tile, int moreItem) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tile).performClick();
        // A moreItem of 0 means the tile starts its screen itself; otherwise the latest popup menu
        // is the more menu, and its item with that id is picked through the menu's listener.
        if (moreItem > 0) {
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(moreItem));
        }
        return shadowOf(home).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Checks the target first, so a tile leading to the wrong screen fails with both class
        // names shown.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
