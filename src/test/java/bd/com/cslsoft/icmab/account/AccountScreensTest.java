/*
 * Drives the account screens under Robolectric against an in-process portal: activation by SMS
 * code, first user ID and password, mobile verification request, forgotten password, credential
 * change, and child users in settings. Each test types into the real views, clicks, and uses
 * waitFor to wait for the next Intent or dialog. It then starts the next screen from that Intent
 * so its extras carry over. The checks read the portal's OTPs, SMS log, request log, member
 * records and seed data to confirm what was sent and stored. The last test asserts that invalid
 * input produces no request at all.
 */
package bd.com.cslsoft.icmab.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.view.ActivationActivity;
import bd.com.cslsoft.icmab.view.AddNewUserActivity;
import bd.com.cslsoft.icmab.view.ForgotPasswordActivity;
import bd.com.cslsoft.icmab.view.GenerateUseridAndPasswordActivity;
import bd.com.cslsoft.icmab.view.HomeActivity;
import bd.com.cslsoft.icmab.view.LoginActivity;
import bd.com.cslsoft.icmab.view.RequestForVerificationMobileNoActivity;
import bd.com.cslsoft.icmab.view.ResetPasswordActivity;
import bd.com.cslsoft.icmab.view.ResetUserCredentialActivity;
import bd.com.cslsoft.icmab.view.SettingsActivity;

/** The account screens against the portal stand-in. */
public class AccountScreensTest extends PortalTest {

    /**
     * setup() takes the activity through create, start and resume, so its views exist on return.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(context, screen));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The next screen the activity starts, once it has started one. */
    private static Intent next(Activity a) {
        // A one-element array lets the lambda store a value. getNextStartedActivity removes the
        // Intent it returns, so the Intent is kept the moment it first appears instead of being
        // fetched again.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null);
        return started[0];
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns an empty string when no dialog was shown or the latest one was dismissed, so
        // startsWith and contains checks keep failing until the right dialog appears.
        return d == null || !d.isShowing() ? "" : String.valueOf(((TextView) d.findViewById(android.R.id.message)).getText());
    }

    private String member(String no, String field) {
        return portal.memberByNo(no).get(field).getAsString();
    }

    /**
     * Looks the user up in the portal's account seed, so a deletion or creation made through the
     * app shows up here.
     */
    private boolean childUser(String userId) {
        for (JsonElement e : portal.seed("account").getAsJsonObject().getAsJsonArray("childUsers")) {
            if (e.getAsJsonObject().get("userID").getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** Activation up to the code step: membership no, then the first number in the picker. */
    private ActivationActivity activateUpToCode(String membershipNo) {
        ActivationActivity a = start(ActivationActivity.class);
        type(a, R.id.ed_membership_no, membershipNo);
        a.findViewById(R.id.btn_get_activation_code).performClick();
        // The picker is a framework DialogFragment found by its tag. It is polled until both the
        // fragment and its dialog exist.
        Supplier<DialogFragment> picker = () -> (DialogFragment) a.getFragmentManager().findFragmentByTag("ActivationActivity");
        waitFor(() -> picker.get() != null && picker.get().getDialog() != null);
        ((AlertDialog) picker.get().getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The OTP map entry shows that the request reached the portal. The message text, including
        // its leading space, shows that the app moved on to the code step.
        waitFor(() -> portal.otps.containsKey(membershipNo) && dialogText().startsWith(" We will send you activation code"));
        return a;
    }

    @Test
    public void activationTakesTheCodeFromSmsToUserIdAndPassword() {
        ActivationActivity a = activateUpToCode("F-0101");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ed_activation_code).getVisibility());
        // The correct code is read from the portal, as the member would read it from the SMS.
        type(a, R.id.ed_activation_code, portal.otps.get("F-0101"));
        a.findViewById(R.id.btn_ok).performClick();
        Intent intent = next(a);
        assertEquals(GenerateUseridAndPasswordActivity.class.getName(), intent.getComponent().getClassName());
        // The membership number travels to the next screen in the membershipno extra.
        assertEquals("F-0101", intent.getStringExtra("membershipno"));
    }

    @Test
    public void userIdAndPasswordAreSetThenLoginOpens() {
        Intent intent = new Intent(context, GenerateUseridAndPasswordActivity.class).putExtra("membershipno", "F-0105");
        GenerateUseridAndPasswordActivity a = start(GenerateUseridAndPasswordActivity.class, intent);
        type(a, R.id.ed_new_userid, "mizan.r");
        type(a, R.id.ed_new_password, "secret9");
        type(a, R.id.ed_confirm_new_password, "secret9");
        a.findViewById(R.id.btn_reset).performClick();
        Intent login = next(a);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // This extra tells login which member just set credentials. The portal's record now holds
        // the new pair.
        assertEquals("F-0105", login.getStringExtra("from_generate_user_password"));
        assertEquals("mizan.r", member("F-0105", "userID"));
        assertEquals("secret9", member("F-0105", "password"));
    }

    @Test
    public void mobileVerificationRequestReachesTheAdmin() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.ed_membership_no, "F-0105");
        login.findViewById(R.id.btn_next).performClick();
        // The Intent that login starts for this member is used to build the verification screen,
        // so any extras it carries arrive there.
        RequestForVerificationMobileNoActivity a = start(RequestForVerificationMobileNoActivity.class, next(login));
        type(a, R.id.ed_cadet_no, "F-0105");
        type(a, R.id.ed_cadet_name, "Rahman");
        type(a, R.id.ed_batch_no, "1992");
        type(a, R.id.ed_mobile_no, "8801511000999");
        ((EditText) a.findViewById(R.id.ed_mobile_no)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The Done key on the mobile field submits the form.
        waitFor(() -> dialogText().startsWith("Request sent successfully"));
        // The last logged request must be OFAValidation. The number was typed without a plus sign
        // and must arrive with one.
        String request = portal.requests.get(portal.requests.size() - 1);
        assertTrue(request, request.startsWith("OFAValidation") && request.contains("cellNo=+8801511000999")
                && request.contains("lastName=Rahman") && request.contains("batchNo=1992"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheOtp() {
        ForgotPasswordActivity a = start(ForgotPasswordActivity.class);
        type(a, R.id.ed_membership_no, "F-0102");
        a.findViewById(R.id.btn_send_otp).performClick();
        waitFor(() -> a.findViewById(R.id.ed_otp).getVisibility() == View.VISIBLE);
        // The newest SMS log entry begins with the member's mobile number.
        assertTrue(portal.smsLog.get(portal.smsLog.size() - 1).startsWith("01711000102"));
        type(a, R.id.ed_otp, portal.otps.get("F-0102"));
        a.findViewById(R.id.btn_verify).performClick();
        Intent intent = next(a);

        ResetPasswordActivity reset = start(ResetPasswordActivity.class, intent);
        // The reset screen arrives with the membership number already filled into its old user ID
        // field.
        assertEquals("F-0102", ((EditText) reset.findViewById(R.id.ed_old_userid)).getText().toString());
        type(reset, R.id.ed_new_password, "newpass1");
        type(reset, R.id.ed_confirm_new_password, "newpass1");
        reset.findViewById(R.id.btn_reset).performClick();
        assertEquals(LoginActivity.class.getName(), next(reset).getComponent().getClassName());
        assertEquals("newpass1", member("F-0102", "password"));
    }

    @Test
    public void userIdAndPasswordAreChangedFromSettings() {
        SharedPrefsHandler prefs = signIn("A-0202");
        SettingsActivity settings = start(SettingsActivity.class);
        settings.findViewById(R.id.btn_change_user_credential).performClick();
        ResetUserCredentialActivity a = start(ResetUserCredentialActivity.class, next(settings));
        // The current user ID is filled in from the session that signIn stored.
        assertEquals("farhana", ((EditText) a.findViewById(R.id.ed_old_userid)).getText().toString());
        type(a, R.id.ed_new_userid, "farhana.i");
        type(a, R.id.ed_old_password, "farhana123");
        type(a, R.id.ed_new_password, "fresh77");
        type(a, R.id.ed_confirm_new_password, "fresh77");
        a.findViewById(R.id.btn_reset).performClick();
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("farhana.i", member("A-0202", "userID"));
        assertEquals("fresh77", member("A-0202", "password"));
        // The new password is also written to the local session, not only to the portal.
        assertEquals("fresh77", prefs.getMemberPassword());
    }

    @Test
    public void settingsListsDeletesAndAddsChildUsers() {
        signIn("F-0101");
        HomeActivity home = start(HomeActivity.class);
        // The More popup's item with id 5 leads to settings. Its click listener is invoked
        // directly with that item.
        home.findViewById(R.id.tv_more).performClick();
        PopupMenu more = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().findItem(5));
        SettingsActivity a = start(SettingsActivity.class, next(home));
        ListView list = a.findViewById(R.id.lv_child_users);
        // Waits until both child users from the seed are loaded.
        waitFor(() -> list.getAdapter().getCount() == 2);

        // populateItems lays out the rows, so getChildAt(0) returns the first row.
        shadowOf(list).populateItems();
        list.getChildAt(0).findViewById(R.id.img_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the delete dialog removes the first row both from the list and from the
        // portal's seed.
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertFalse(childUser("rahim.office"));

        a.findViewById(R.id.btn_add_new_user).performClick();
        AddNewUserActivity add = start(AddNewUserActivity.class, next(a));
        type(add, R.id.ed_user_name, "Accounts desk");
        type(add, R.id.ed_user_id, "rahim.accounts");
        type(add, R.id.ed_password, "desk456");
        add.findViewById(R.id.btn_create).performClick();
        waitFor(() -> dialogText().contains("Created Successfully"));
        assertTrue(childUser("rahim.accounts"));
    }

    @Test
    public void mistakesAreShownAndNothingWrongIsSent() {
        // A wrong activation code is refused by the portal.
        ActivationActivity activation = activateUpToCode("F-0101");
        type(activation, R.id.ed_activation_code, "not-the-code");
        activation.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> dialogText().startsWith("Invalid Activation Code"));
        // Requests are counted after the refused code. Nothing below may add to this count.
        int sent = portal.requests.size();

        // Mismatched passwords and empty fields are caught by the screens.
        GenerateUseridAndPasswordActivity generate = start(GenerateUseridAndPasswordActivity.class,
                new Intent(context, GenerateUseridAndPasswordActivity.class).putExtra("membershipno", "F-0105"));
        type(generate, R.id.ed_new_userid, "mizan.r");
        type(generate, R.id.ed_new_password, "one");
        type(generate, R.id.ed_confirm_new_password, "two");
        // Mismatched passwords must be refused by the screen before anything is sent.
        generate.findViewById(R.id.btn_reset).performClick();

        signIn("A-0202");
        ResetUserCredentialActivity change = start(ResetUserCredentialActivity.class);
        type(change, R.id.ed_old_password, "not-it");
        type(change, R.id.ed_new_password, "fresh77");
        type(change, R.id.ed_confirm_new_password, "fresh77");
        // The old password is compared with the one signIn stored. The mismatch is therefore
        // caught on the device and shown as a toast.
        change.findViewById(R.id.btn_reset).performClick();
        assertEquals("Mismatch Old Password !", ShadowToast.getTextOfLatestToast());

        AddNewUserActivity add = start(AddNewUserActivity.class);
        // An empty form must also be stopped before any request is sent.
        add.findViewById(R.id.btn_create).performClick();

        // An unchanged request count and untouched seeded credentials show that none of the checks
        // above reached the portal.
        assertEquals(sent, portal.requests.size());
        assertEquals("mizan", member("F-0105", "userID"));
        assertEquals("farhana123", member("A-0202", "password"));
    }
}
