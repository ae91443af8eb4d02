/*
 * Lets a cadet set a new password: the cadet number and OTP value arrive as intent extras, the two
 * password fields are checked to be non-empty and equal, and all three values go to the presenter.
 * A stored reset-password flag decides whether back navigation is offered. On a successful reply
 * the flag is cleared, the token removed and the app restarted at the login screen. On failure an
 * alert shows the message. initGlobalVariable must run first in onCreate because setBackButton
 * reads the preferences it creates.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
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
import bd.com.cslsoft.icmab.presenter.ResetPasswordPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.ResetPasswordContractor;
import bd.com.cslsoft.icmab.utility.AlertDialogManager;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

public class ResetPasswordActivity extends AppCompatActivity implements ResetPasswordContractor.ResetPasswordView{

    private SharedPrefsHandler saredPrefsHandler;
    private ProgressDialog progressDialog;
    private AlertDialogManager alterDialogManager;
    /**
     * cadetNo and OTP stay null unless the starting intent carries a cadet_no extra, and are
     * passed to the presenter as they are.
     */
    private String cadetNo;
    private String OTP;
    private String TAG = "ResetPasswordActivity";
    private ResetPasswordContractor.ResetPasswordPresenter mResetPasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reset_password_activity);
        initGlobalVariable();
        setOnClickLitsener();
        setOnEditorActionListener();
        setBackButton();
        setValue();
    }

    private void setValue() {

        // The otp extra is read only when cadet_no is present, and the cadet number is shown in
        // the old user id field.
        if (getIntent().hasExtra("cadet_no")) {

            cadetNo = getIntent().getStringExtra("cadet_no");
            OTP = getIntent().getStringExtra("otp");

            ((EditText) findViewById(R.id.ed_old_userid)).setText("" + cadetNo);
        }
        Log.d(TAG, "cadetNo: " + cadetNo);
    }


    private void setBackButton() {
        // While a reset is pending, the back row is made INVISIBLE, which keeps its space in the
        // layout but hides it and stops it taking taps.
        if (saredPrefsHandler.isResetPassword()) {
            ((LinearLayout) findViewById(R.id.ll_back)).setVisibility(View.INVISIBLE);
        } else {
            ((LinearLayout) findViewById(R.id.ll_back)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // With the flag set, the activity is simply finished instead of going through the default
        // back handling.
        if (!saredPrefsHandler.isResetPassword()) {
            super.onBackPressed();
        } else {
            finish();
        }

    }

    /**
     * One listener serves the reset button and the back row, told apart by view id.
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
                // Done or a hardware Enter submits like the reset button. A key press submits only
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


    protected void onResetPassword() {
        EditText ed_new_password = findViewById(R.id.ed_new_password);
        EditText ed_confirm_new_password = findViewById(R.id.ed_confirm_new_password);


        String edNewPassword = ed_new_password.getText().toString();
        String edConfirmNewPassword = ed_confirm_new_password.getText().toString();

        int errorCount = 0;

        // Only the new password is tested for emptiness; the confirm field is valid whenever it
        // equals it. Example: "abc" and "abd" give errorCount 1 with the toast, while two empty
        // fields give 1 and no toast.
        if (edNewPassword.equals("")) {
            errorCount++;
            ed_new_password.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
        } else {
            ed_new_password.setBackgroundResource(R.drawable.rectangle_for_add_new_user);

        }


        if (!edNewPassword.equals(edConfirmNewPassword)) {
            errorCount++;
            ed_confirm_new_password.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
            Toast.makeText(this, "Mismatch Password !", Toast.LENGTH_LONG).show();
        } else {
            ed_confirm_new_password.setBackgroundResource(R.drawable.rectangle_for_add_new_user);

        }

        if (errorCount == 0) {
            System.out.println(" OK ");
            onSendDataToWebService(edNewPassword);
        }
    }

    // send to web service for password reset
    protected void onSendDataToWebService(String edNewPassword) {
        // cadetNo and OTP come from the intent in setValue, and the reply returns through
        // onPopulateResetPasswordDataToView.
        mResetPasswordPresenter.resetPassword(cadetNo, OTP, edNewPassword);
    }

    private void initGlobalVariable() {
        alterDialogManager = new AlertDialogManager(this);
        saredPrefsHandler = new SharedPrefsHandler(this);
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the wait dialog stays until hideLoading dismisses it.
        progressDialog.setCancelable(false);
        mResetPasswordPresenter = new ResetPasswordPresenter(this);

    }

    private void onLogOut() {
        // Clears the stored token and starts login with CLEAR_TASK, so every screen of the old
        // task is removed and back cannot return here.
        saredPrefsHandler.setToken(null);
        Intent i = new Intent(this, LoginActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    private void clearFields() {
        ((EditText) findViewById(R.id.ed_old_userid)).setText("");
        ((EditText) findViewById(R.id.ed_new_password)).setText("");
        ((EditText) findViewById(R.id.ed_confirm_new_password)).setText("");
    }

    @Override
    public void onPopulateResetPasswordDataToView(boolean state, String message) {
        if (state) {
            // The flag is cleared before logging out, so setBackButton shows the back row again on
            // later visits to these screens.
            saredPrefsHandler.setIsResetPassword(false);
            clearFields();
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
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
