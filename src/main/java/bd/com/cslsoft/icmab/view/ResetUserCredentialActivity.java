/*
 * Lets the user change user id and password together. The form is prefilled from stored
 * preferences, and the old user id and old password are compared against the stored values. The
 * new password must match its confirmation before the presenter is called with the stored token. A
 * stored reset-password flag hides the back row and changes back handling. On success the flag is
 * cleared, the token removed and the app restarted at the login screen, while a failure shows the
 * message in an alert. initGlobalVariable must run first in onCreate, as every later setup step
 * reads the preferences it assigns.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.presenter.ResetUserCredentialPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.ResetUserCredentialContractor;
import bd.com.cslsoft.icmab.utility.AlertDialogManager;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

public class ResetUserCredentialActivity extends AppCompatActivity implements ResetUserCredentialContractor.ResetUserCredentialView {

    private SharedPrefsHandler saredPrefsHandler;
    private ProgressDialog progressDialog;
    private AlertDialogManager alterDialogManager;
    /**
     * Holds this activity as a Context for the preferences, the wait dialog and the validation
     * toasts.
     */
    private Context cxt;
    private ResetUserCredentialContractor.ResetUserCredentialPresenter resetUserCredentialPresenter;

    /**
     * Builds the explicit intent other screens can use to open this activity.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ResetUserCredentialActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reset_user_credential_activity);
        initGlobalVariable();
        setOnClickLitsener();
        setOnEditorActionListener();
        setBackButton();
        setValue();
    }

    private void setValue() {
        // The old user id is filled from preferences and made non-focusable, so it normally passes
        // the stored-id check. The new user id starts as the same value for the user to edit.
        Log.e("ResetUserCredential", "ResetUserCr " + saredPrefsHandler.getUserID());
        ((EditText) findViewById(R.id.ed_old_userid)).setText(saredPrefsHandler.getUserID());
        ((EditText) findViewById(R.id.ed_old_userid)).setFocusable(false);
        ((EditText) findViewById(R.id.ed_new_userid)).setText(saredPrefsHandler.getUserID());
    }

    private void setBackButton() {
        // While a reset is pending, the back row is hidden; INVISIBLE keeps its layout space and
        // takes no taps.
        if (saredPrefsHandler.isResetPassword()) {
            ((LinearLayout) findViewById(R.id.ll_back)).setVisibility(View.INVISIBLE);
        } else {
            ((LinearLayout) findViewById(R.id.ll_back)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // With the flag set, the activity finishes directly rather than through the default back
        // handling.
        if (!saredPrefsHandler.isResetPassword()) {
            super.onBackPressed();
        } else {
            finish();
        }

    }

    /**
     * Shared by the reset button and the back row, and dispatched on view id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.btn_reset:
                    onResetPassword();
                    break;
                case R.id.ll_back:
                    onBackPressed();
                    break;
            }
        }
    };


    private void setOnClickLitsener() {
        ((Button) findViewById(R.id.btn_reset)).setOnClickListener(onClickListener);
        ((LinearLayout) findViewById(R.id.ll_back)).setOnClickListener(onClickListener);
    }

    private void setOnEditorActionListener() {
        ((EditText) findViewById(R.id.ed_confirm_new_password)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done or a hardware Enter on the confirm field submits. A key press submits only
                // on its down event, and returning true consumes it.
                if ((actionId == EditorInfo.IME_ACTION_DONE) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        onResetPassword();
                    }

                    return true;
                }
                return false;
            }
        });
    }


    /**
     * All five fields are checked in one pass so each invalid one gets marked; errorCount counts
     * the failures.
     */
    protected void onResetPassword() {
        EditText edt_old_userid = findViewById(R.id.ed_old_userid);
        EditText edt_new_userid = findViewById(R.id.ed_new_userid);
        EditText edt_old_password = findViewById(R.id.ed_old_password);
        EditText edt_new_password = findViewById(R.id.ed_new_password);
        EditText edt_confirm_new_password = findViewById(R.id.ed_confirm_new_password);

        String edOldUserId = edt_old_userid.getText().toString();
        String edNewUserId = edt_new_userid.getText().toString();
        String edOldPassword = edt_old_password.getText().toString();
        String edNewPassword = edt_new_password.getText().toString();
        String edConfirmNewPassword = edt_confirm_new_password.getText().toString();

        int errorCount = 0;

        // The old user id must be non-empty and equal to the stored one. A mismatch is marked,
        // shows a toast and counts as one error.
        if (edOldUserId.equals("")) {
            errorCount++;
            edt_old_userid.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
        } else if (edOldUserId.equals(saredPrefsHandler.getUserID())) {
            edt_old_userid.setBackgroundResource(R.drawable.rectangle_for_add_new_user);
        } else {
            edt_old_userid.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
            Toast.makeText(cxt, "Mismatch Old UserID !", Toast.LENGTH_LONG).show();
            errorCount++;
        }

        if (edNewUserId.equals("")) {
            errorCount++;
            edt_new_userid.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
        } else {
            edt_new_userid.setBackgroundResource(R.drawable.rectangle_for_add_new_user);

        }

        // The old password is compared with the stored member password. Empty and mismatched each
        // count as one error, with a toast only for a mismatch.
        if (edOldPassword.equals("")) {
            errorCount++;
            edt_old_password.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
        } else if (!edOldPassword.equals(saredPrefsHandler.getMemberPassword())) {
            errorCount++;
            edt_old_password.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
            Toast.makeText(cxt, "Mismatch Old Password !", Toast.LENGTH_LONG).show();
        } else {
            edt_old_password.setBackgroundResource(R.drawable.rectangle_for_add_new_user);
        }


        if (edNewPassword.equals("")) {
            errorCount++;
            edt_new_password.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
        } else {
            edt_new_password.setBackgroundResource(R.drawable.rectangle_for_add_new_user);

        }


        // A confirmation mismatch marks the field but shows no toast. Example: a wrong old
        // password plus "abd" confirming "abc" gives errorCount 2 and only the old-password toast.
        if (!edNewPassword.equals(edConfirmNewPassword)) {
            errorCount++;
            edt_confirm_new_password.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
        } else {
            edt_confirm_new_password.setBackgroundResource(R.drawable.rectangle_for_add_new_user);

        }

        // Any single failure blocks the request, so nothing is sent until every check passes.
        if (errorCount == 0) {
            System.out.println(" OK ");
            onSendDataToWebService(edOldUserId, edNewUserId, edOldPassword, edNewPassword);
        }
    }

    // send to web service for credential reset
    protected void onSendDataToWebService(String edOldUserId, String edNewUserId, String edOldPassword, String edNewPassword) {
        // The stored token goes first. The reply arrives through
        // onCallBackResponseOfResetUserCredential, and an expired token through
        // onLogoutCozTokenExpire.
        resetUserCredentialPresenter.resetUserCredential(saredPrefsHandler.getToken(), edOldUserId, edNewUserId, edOldPassword, edNewPassword);
    }

    private void initGlobalVariable() {
        // Must be set first, because the next lines and the toasts in onResetPassword use cxt.
        cxt = this;
        alterDialogManager = new AlertDialogManager(this);
        saredPrefsHandler = new SharedPrefsHandler(cxt);
        progressDialog = new ProgressDialog(cxt);
        // Not cancelable, so only hideLoading closes the wait dialog.
        progressDialog.setCancelable(false);
        resetUserCredentialPresenter = new ResetUserCredentialPresenter(this);

    }

    private void onLogOut() {
        // Clears the token and starts login with CLEAR_TASK, removing every screen of the old task
        // so back cannot return here.
        saredPrefsHandler.setToken(null);
        Intent i = new Intent(this, LoginActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    private void clearFields() {
        ((EditText) findViewById(R.id.ed_old_userid)).setText("");
        ((EditText) findViewById(R.id.ed_new_userid)).setText("");
        ((EditText) findViewById(R.id.ed_old_password)).setText("");
        ((EditText) findViewById(R.id.ed_new_password)).setText("");
        ((EditText) findViewById(R.id.ed_confirm_new_password)).setText("");
    }


    @Override
    public void onCallBackResponseOfResetUserCredential(boolean state, String message) {
        if (state) {
            // Clearing the flag before logout lets setBackButton show the back row on later
            // visits, and the fields are emptied before leaving.
            saredPrefsHandler.setIsResetPassword(false);
            clearFields();
            Toast.makeText(cxt, message, Toast.LENGTH_LONG).show();
            onLogOut();
        } else {
            alterDialogManager.showAlertDialog("RESET Status", message, false);
        }
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void onLogoutCozTokenExpire() {
        // Token expiry ends the session the same way as a successful change.
        onLogOut();
    }

    @Override
    public void showLoading() {
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showErrorMessage(String string) {
        Toast.makeText(this, string, Toast.LENGTH_LONG).show();
    }

    @Override
    public android.content.Context context() {
        return this;
    }
}
