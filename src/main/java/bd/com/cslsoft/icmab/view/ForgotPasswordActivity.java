/*
 * Recovers a forgotten password in three server round trips through ForgotPasswordPresenter. It
 * looks up the membership number's verified mobile, sends an OTP to that number, then checks the
 * OTP the member types. Each tap starts one presenter call and each callback decides whether the
 * next step runs, with memberShipNo and mobileNoWithDoted carrying state between them. Any failure
 * stops the chain with an alert titled Forgot Password and leaves the current step open for
 * another try.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.presenter.ForgotPasswordPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.ForgotPasswordContractor;
import bd.com.cslsoft.icmab.utility.AlertDialogManager;

/**
 * Forgot password: the membership number, an OTP sent to its verified mobile number, then the OTP
 * checked; ResetPasswordActivity gets both as "cadet_no" and "otp".
 */
public class ForgotPasswordActivity extends AppCompatActivity implements ForgotPasswordContractor.ForgotPasswordView {

    private ProgressDialog progressDialog;
    private AlertDialogManager alterDialogManager;
    private ForgotPasswordContractor.ForgotPasswordPresenter mForgotPasswordPresenter;
    /**
     * Kept from the last Send OTP tap; the OTP check reuses it rather than re-reading the field.
     */
    private String memberShipNo;
    /**
     * The masked number from the lookup, shown once the OTP is sent.
     */
    private String mobileNoWithDoted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        alterDialogManager = new AlertDialogManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        mForgotPasswordPresenter = new ForgotPasswordPresenter(this);

        findViewById(R.id.ll_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_send_otp).setOnClickListener(v -> onSendOTP());
        findViewById(R.id.btn_verify).setOnClickListener(v -> onValidateOTP());
    }

    private void onSendOTP() {
        EditText edMembershipNo = findViewById(R.id.ed_membership_no);
        memberShipNo = edMembershipNo.getText().toString().trim();
        // Empty or whitespace-only input is marked with the error background and sends nothing;
        // valid input restores the normal background.
        if (memberShipNo.isEmpty()) {
            edMembershipNo.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
            return;
        }
        edMembershipNo.setBackgroundResource(R.drawable.rectangle_for_add_new_user);
        mForgotPasswordPresenter.getVerifiedMobileNo(memberShipNo);
    }

    private void onValidateOTP() {
        EditText edOtp = findViewById(R.id.ed_otp);
        if (edOtp.getText().toString().trim().isEmpty()) {
            edOtp.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
            return;
        }
        edOtp.setBackgroundResource(R.drawable.rectangle_for_add_new_user);
        // The OTP is checked against the membership number kept from onSendOTP.
        mForgotPasswordPresenter.validateOTP(memberShipNo, edOtp.getText().toString().trim());
    }

    @Override
    public void onPopulateGetVerifiedMobileNoDataToView(boolean hasVerifiedMobileNo, boolean success, String mobileNo, String mobileNoWithDoted, String message) {
        // A failed lookup is reported before the verified flag is examined, so the flag counts
        // only on success.
        if (!success) {
            alterDialogManager.showAlertDialog("Forgot Password", message, false);
        } else if (!hasVerifiedMobileNo) {
            alterDialogManager.showAlertDialog("Forgot Password", "No verified mobile number. Please request the verification of your number.", false);
        } else {
            this.mobileNoWithDoted = mobileNoWithDoted;
            // The full number goes to the OTP request; only the masked one is ever shown.
            mForgotPasswordPresenter.sendMobileNumberForGettingOTP(mobileNo, memberShipNo);
        }
    }

    @Override
    public void onPopulateSendMobileNumberForGettingOTPDataToView(boolean success, String message) {
        if (success) {
            // Locking the field keeps memberShipNo matching the number the OTP was sent for.
            findViewById(R.id.ed_membership_no).setEnabled(false);
            findViewById(R.id.btn_send_otp).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_message)).setText("An OTP has been sent to " + mobileNoWithDoted);
            findViewById(R.id.tv_message).setVisibility(View.VISIBLE);
            findViewById(R.id.ed_otp).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_verify).setVisibility(View.VISIBLE);
        } else {
            alterDialogManager.showAlertDialog("Forgot Password", message, false);
        }
    }

    @Override
    public void onPopulateValidateOTPDataToView(boolean success, String message) {
        if (success) {
            Intent intent = new Intent(this, ResetPasswordActivity.class);
            intent.putExtra("cadet_no", memberShipNo);
            // The code is read from the field again, so it is the same trimmed value that passed
            // validation.
            intent.putExtra("otp", ((EditText) findViewById(R.id.ed_otp)).getText().toString().trim());
            startActivity(intent);
            // Finishing drops this screen from the back stack, so Back from the reset screen does
            // not return to an OTP step already used.
            finish();
        } else {
            alterDialogManager.showAlertDialog("Forgot Password", message, false);
        }
    }

    @Override
    public void onLogoutCozTokenExpire() {

    }

    @Override
    public Context context() {
        return this;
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
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
