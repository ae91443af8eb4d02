/*
 * Drives LoginActivity through its two steps against the fake portal: the membership number, with
 * a confirming dialog after which the portal issues an OTP by SMS, and then the OTP on the same
 * btn_next. The shared activity field is set by toOtpStep, or directly by a test, before enterOtp
 * uses it. The tests cover a right OTP leading to Home with the session stored, a wrong OTP, the
 * reset flag, a member with no verified number, an empty number and the help PDF.
 */
package bd.com.cslsoft.icmab.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.view.HomeActivity;
import bd.com.cslsoft.icmab.view.LoginActivity;
import bd.com.cslsoft.icmab.view.ResetUserCredentialActivity;

/** Login from the launcher: membership number, the OTP the portal sent by SMS, then Home. */
public class LoginTest extends PortalTest {

    /**
     * Set by toOtpStep or by the test itself; enterOtp reads it, so it must be set first.
     */
    private LoginActivity activity;

    /** Launches LoginActivity, types the membership number and proceeds to the OTP step. */
    private void toOtpStep(String membershipNo) {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ed_membership_no)).setText(membershipNo);
        activity.findViewById(R.id.btn_next).performClick();
        // ProgressDialog is a subclass of AlertDialog, so the wait skips it and presses the
        // positive button of the confirming dialog, not the loading one.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both must hold before the OTP is typed: the portal has issued a code for this number and
        // an FCM token is stored.
        waitFor(() -> portal.otps.containsKey(membershipNo));
        waitFor(() -> new SharedPrefsHandler(context).getFcmToken() != null);
    }

    /**
     * btn_next serves both steps; its tag ("getPhones" or "verifyOTP", as asserted below) tells
     * which step a click runs.
     */
    private void enterOtp(String otp) {
        ((EditText) activity.findViewById(R.id.ed_otp)).setText(otp);
        activity.findViewById(R.id.btn_next).performClick();
    }

    @Test
    public void logsInWithTheOtpSentBySms() {
        toOtpStep("F-0101");
        // The last logged SMS starts with the phone and a colon. For "01711000101: text: code",
        // the first indexOf finds the colon after the number, the second search starts one past it
        // and finds the next colon, and whatever follows is typed as the OTP.
        String sms = portal.smsLog.get(portal.smsLog.size() - 1);
        assertTrue(sms.startsWith("01711000101: "));
        enterOtp(sms.substring(sms.indexOf(':', sms.indexOf(':') + 1) + 1));

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        SharedPrefsHandler prefs = new SharedPrefsHandler(context);
        // portal.tokens maps each issued token to its membership number, so the stored token must
        // be one issued for F-0101.
        assertEquals("F-0101", portal.tokens.get(prefs.getToken()));
        assertEquals("101", prefs.getMemberID());
        assertEquals("rahim", prefs.getUserID());
        assertEquals("F-0101", prefs.getMemberShipNo());
        assertTrue(prefs.isAdminUser());
        assertFalse(prefs.isResetPassword());
    }

    @Test
    public void wrongOtpShowsTheErrorAndStaysOnTheOtpStep() {
        toOtpStep("F-0102");
        // Chooses a code that cannot match the issued one: "000000", or "111111" when "000000" is
        // the real code.
        enterOtp(portal.otps.get("F-0102").equals("000000") ? "111111" : "000000");
        // a keyboard's Next key on the OTP field comes with no key event and does nothing
        ((EditText) activity.findViewById(R.id.ed_otp)).onEditorAction(EditorInfo.IME_ACTION_NEXT);

        waitFor(() -> "Wrong OTP value, Please enter correct OTP".equals(ShadowToast.getTextOfLatestToast()));
        // The tag stays "verifyOTP", so the screen is still on the OTP step.
        assertEquals("verifyOTP", activity.findViewById(R.id.btn_next).getTag());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ed_otp).getVisibility());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // No token was stored, so no session began.
        assertEquals(null, new SharedPrefsHandler(context).getToken());
    }

    @Test
    public void helpOpensTheHelpPdf() {
        // The storage permissions are granted before the activity starts.
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // as on a device, the public Downloads folder lies in the external storage
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.tv_help).performClick();

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The PDF is handed over as a content URI under the app's provider authority.
        assertEquals("bd.com.cslsoft.icmab.provider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/help.pdf"));
    }

    @Test
    public void withTheResetFlagTheCredentialResetOpensInsteadOfHome() {
        // For A-0201 the login ends with isResetPassword true, and the stored password is checked
        // as well.
        toOtpStep("A-0201");
        enterOtp(portal.otps.get("A-0201"));

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ResetUserCredentialActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new SharedPrefsHandler(context).isResetPassword());
        assertEquals("tanvir123", new SharedPrefsHandler(context).getMemberPassword());
    }

    @Test
    public void aMemberWithNoVerifiedNumberIsToldSo() {
        // F-0105 must get a toast, keep the "getPhones" tag and receive no OTP.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ed_membership_no)).setText("F-0105");
        activity.findViewById(R.id.btn_next).performClick();

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No verified mobile number found for this membership no.", ShadowToast.getTextOfLatestToast());
        assertEquals("getPhones", activity.findViewById(R.id.btn_next).getTag());
        assertTrue(portal.otps.isEmpty());
    }

    @Test
    public void emptyMembershipNumberShowsTheFieldError() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the field empty, the click only sets the field error and sends no request at all.
        activity.findViewById(R.id.btn_next).performClick();

        assertEquals("Please enter your membership no.",
                ((EditText) activity.findViewById(R.id.ed_membership_no)).getError().toString());
        assertTrue(portal.requests.isEmpty());
    }
}
