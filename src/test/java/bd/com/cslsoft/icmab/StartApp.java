/*
 * Launches the login screen under Robolectric against an in-process portal and prints every
 * visible text on it. If the start.member system property is set, it also drives the two-step
 * login and prints the screen that opens next. The steps run in order: type the membership number,
 * accept the confirmation dialog, read the OTP from the portal's SMS log, type it, then build the
 * started activity from its Intent. Between steps, waitFor idles the main looper so that posted
 * work and network results reach the views.
 */
package bd.com.cslsoft.icmab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import bd.com.cslsoft.icmab.view.LoginActivity;

/**
 * The start: the portal stand-in in-process and the launcher activity under Robolectric, printing
 * what its screen shows. With -Dstart.member=MEMBERSHIP_NO it then logs that seeded member in
 * (the OTP comes from the stand-in's SMS log) and prints the screen that opens. Not a test of the
 * build: surefire runs it only when named, e.g.
 * mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.member=F-0101
 */
public class StartApp extends PortalTest {

    @Test
    public void start() {
        System.out.println("Portal stand-in on " + portal.host());
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        print(login);
        // Empty by default, in which case the run stops after printing the login screen.
        String member = System.getProperty("start.member", "");
        if (member.isEmpty()) {
            System.out.println("Log in with a seeded member (stubs/portal/seed/members.json): -Dstart.member=F-0101");
            return;
        }
        ((EditText) login.findViewById(R.id.ed_membership_no)).setText(member);
        login.findViewById(R.id.btn_next).performClick();
        // ProgressDialog is a kind of AlertDialog, so it is excluded here. Otherwise the loading
        // spinner would end the wait before the real reply arrives.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null || (ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)));
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Dialog: " + shadowOf(dialog).getMessage() + "  -> Proceed");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !portal.smsLog.isEmpty());
        // The newest SMS is the one just sent.
        String sms = portal.smsLog.get(portal.smsLog.size() - 1);
        // The OTP is everything after the last colon, so an SMS ending in "code:4821" gives
        // "4821".
        String otp = sms.substring(sms.lastIndexOf(':') + 1);
        System.out.println("OTP typed: " + otp);
        waitFor(() -> new bd.com.cslsoft.icmab.utility.SharedPrefsHandler(context).getFcmToken() != null);
        ((EditText) login.findViewById(R.id.ed_otp)).setText(otp);
        login.findViewById(R.id.btn_next).performClick();
        // peek leaves the Intent queued so the next line can take it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        // Class.forName on the Intent's component gives the activity type to build. The Intent
        // itself is passed so its extras arrive.
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        // A condition that is already true makes waitFor idle the main looper once. The sleep
        // between the two idles gives background requests time to finish, and the second idle
        // delivers their results before printing.
        waitFor(() -> true);
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        waitFor(() -> true);
        print(screen);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
        print(activity.getWindow().getDecorView(), activity);
    }

    private static void print(View view, Activity activity) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String id = view.getId() == View.NO_ID ? "" : activity.getResources().getResourceEntryName(view.getId());
            // Uses the text, else the hint in parentheses, else nothing. A view with nothing to
            // show gets no line.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "(" + text.getHint() + ")";
            if (!shown.isEmpty()) {
                System.out.println("  " + view.getClass().getSimpleName() + " " + id + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), activity);
            }
        }
    }
}
