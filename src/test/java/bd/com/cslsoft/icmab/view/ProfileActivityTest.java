/*
 * Robolectric tests of the member profile screen. They cover another member's details with the
 * call, SMS and mail actions, a member whose three actions are all disabled, and the signed-in
 * member's own profile. The own profile shows a bill dialog, uploads a spouse photo picked through
 * PickedImages, and opens the web editor. open builds the screen straight from an intent, while
 * the own-profile test goes through Home.
 */
package bd.com.cslsoft.icmab.view;

import static bd.com.cslsoft.icmab.view.DirectoryActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.utility.ExtraKey;

public class ProfileActivityTest extends PortalTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private ProfileActivity open(String memberId, String name) {
        // The member ID passed is the numeric one, for example "101", while the title shown for it
        // carries the membership number, F-0101.
        Intent intent = new Intent(context, ProfileActivity.class)
                .putExtra(ExtraKey.THEME_ID, 2)
                .putExtra(ExtraKey.MEMBER_ID, memberId)
                .putExtra(ExtraKey.MEMBER_NAME, name);
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    @Test
    public void anotherMembersProfileAndTheCallSmsMailChoice() {
        signIn("F-0102");
        ProfileActivity activity = open("101", "Rahim Uddin Ahmed");
        waitFor(() -> text(activity, R.id.txt_full_name).equals("Rahim Uddin Ahmed"));
        assertEquals("F-0101 Rahim Uddin Ahmed FCMA", text(activity, R.id.tv_title));
        assertEquals("Meghna Textiles Ltd.", text(activity, R.id.txt_work_company));
        assertEquals("Nasrin Ahmed", text(activity, R.id.txt_spouse_name));
        // The cell field joins both numbers with ", ", which is why the phone and SMS taps below
        // open a picker first.
        assertEquals("01711000101, 01911000101", text(activity, R.id.txt_cell));

        // two numbers: the picker asks which one to call
        tap(activity.findViewById(R.id.img_phone));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Call Through", shadowOf(picker).getTitle().toString());
        // With no other choice made, the positive button dials the first of the two numbers.
        // ACTION_DIAL only opens the dialler and places no call.
        tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01711000101", dial.getDataString());

        tap(activity.findViewById(R.id.img_sms));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("sms:01711000101", shadowOf(activity).getNextStartedActivity().getDataString());

        // one address: straight to the mail chooser
        tap(activity.findViewById(R.id.img_mail));
        // With a single address no picker appears. The started intent is a chooser wrapping the
        // mail intent in EXTRA_INTENT, with the address first in EXTRA_EMAIL.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("rahim.ahmed@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void privateContactsLeaveCallAndSmsOff() {
        signIn("F-0101");
        ProfileActivity activity = open("105", "Mizanur Rahman");
        waitFor(() -> text(activity, R.id.txt_full_name).equals("Mizanur Rahman"));
        // Viewed by F-0101, member 105 offers no action at all, mail included.
        assertFalse(activity.findViewById(R.id.img_phone).isEnabled());
        assertFalse(activity.findViewById(R.id.img_sms).isEnabled());
        assertFalse(activity.findViewById(R.id.img_mail).isEnabled());
    }

    /** Serves one picked image: its file path in the DATA column, as the media store does. */
    public static class PickedImages extends ContentProvider {
        /**
         * Static, so the test can set it before the provider is created. It must be set before the
         * pick is delivered, since every query answers with it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void ownProfileWithBillSpousePhotoUpdateAndEdit() throws Exception {
        signIn("F-0101");
        ProfileActivity activity = DirectoryActivityTest.fromHome(R.id.ll_profile, ProfileActivity.class);
        waitFor(() -> text(activity, R.id.txt_full_name).equals("Rahim Uddin Ahmed"));
        // the loading ProgressDialog is an AlertDialog too: find the bill among the dialogs shown
        waitFor(() -> billDialog() != null);
        AlertDialog bill = billDialog();
        // The message ends with the membership number and the amount written with a thousands
        // separator.
        assertTrue(shadowOf(bill).getMessage().toString().endsWith("(F-0101): Tk. 1,500"));

        // the spouse picture, picked from the gallery
        File picture = new File(context.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PickedImages.path = picture.getPath();
        Robolectric.setupContentProvider(PickedImages.class, "picked");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(activity.findViewById(R.id.imgOldProfilePic));
        // The gallery is started for a result, and receiveResult hands that same request RESULT_OK
        // with the content URI, as the gallery would.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked/1")));
        // The upload is complete once the portal's record for F-0101 carries
        // spousePhotoUploadBytes.
        waitFor(() -> portal.memberByNo("F-0101").has("spousePhotoUploadBytes"));

        tap(activity.findViewById(R.id.imgEditProfilePic));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        // The editor is built from the intent the profile started. Its WebView must have loaded
        // the profile edit page with the signed-in member's token.
        PrifileEditActivity editor = Robolectric.buildActivity(PrifileEditActivity.class, edit).setup().get();
        assertEquals("https://web.portal.example/MobileWebUIs/ProfileEdit.aspx?token=test-token-F-0101",
                shadowOf((WebView) editor.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * String.valueOf turns a missing title into "null", so untitled dialogs are skipped rather
     * than throwing. The title is matched with its leading space. Returns null until the bill
     * shows, which keeps waitFor polling.
     */
    private static AlertDialog billDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog
                    && " Current Month Bill".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
