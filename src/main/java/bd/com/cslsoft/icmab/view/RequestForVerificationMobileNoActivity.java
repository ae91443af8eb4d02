/*
 * Collects a cadet number, name, batch number and mobile number, checks that none is empty, and
 * hands them to the presenter with a '+' put in front of the mobile number. A text watcher keeps
 * '+' out of the mobile field itself, since that prefix is added only at submit time. The
 * presenter answers through onPopulateRequestForVerifyMobileNoDataToView. On success a dialog
 * offers either to open an SMS app with the same details, addressed to the admin number from
 * resources, or to go back to the login screen. On failure an alert shows the message.
 * initGlobalVariable must run before setOnEditorActionListener because it assigns edtMobileNo.
 */
package bd.com.cslsoft.icmab.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.presenter.RequestForVerificationMobileNoPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.RequestForVerificationMobileNoContractor;
import bd.com.cslsoft.icmab.utility.AlertDialogManager;
import bd.com.cslsoft.icmab.utility.Device;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

public class RequestForVerificationMobileNoActivity extends AppCompatActivity implements RequestForVerificationMobileNoContractor.RequestForVerificationMobileNoPasswordView {
    private static String TAG = "RequestFor";

    private SharedPrefsHandler sharedPrefsHandler;
    private ProgressDialog progressDialog;
    private AlertDialogManager alterDialogManager;
    private EditText edtMobileNo;
    private TextView tvDontHaveUserIDPassword;
    private RequestForVerificationMobileNoContractor.RequestForVerificationMobileNoPasswordPresenter mRequestForVerificationMobileNoPasswordPresenter;
    private AlertDialog alertDialog;
    private boolean countDownTimerFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_for_verification_mobile_no);
        initGlobalVariable();
        setOnEditorActionListener();
    }

    /**
     * These three public methods take a View so their signature fits layout android:onClick
     * handlers, and each forwards to back navigation, keyboard hiding or submission.
     */
    public void onClickBack(View view) {
        onBackPressed();
    }

    public void onHideKeyboard(View view) {
        Device.hideSoftKeyboard(this, (EditText) findViewById(R.id.ed_mobile_no));
    }

    public void onRequestForMobileVerify(View view) {
        verifyMobileNo();

    }

    private void setOnEditorActionListener() {
        edtMobileNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's Done action or a hardware Enter key. A hardware Enter
                // delivers both a down and an up event, and the inner check submits only on the
                // down one (or when no event is given), so one press sends one request. Returning
                // true consumes both events.
                if ((actionId == EditorInfo.IME_ACTION_DONE) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        verifyMobileNo();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void verifyMobileNo() {
        EditText ed_cadet_no = findViewById(R.id.ed_cadet_no);
        EditText ed_cadet_name = findViewById(R.id.ed_cadet_name);
        EditText ed_batch_no = findViewById(R.id.ed_batch_no);


        String cadetNo = ed_cadet_no.getText().toString();
        String cadetName = ed_cadet_name.getText().toString();
        String edBatchNo = ed_batch_no.getText().toString();
        String mobileNo = edtMobileNo.getText().toString();
        int errorCount = 0;

        // Each field is checked on its own, so every empty one is marked red in one pass, and a
        // filled one is reset to the normal background so marks from an earlier attempt clear.
        // Only an exactly empty string fails, so spaces pass. Example: cadet no "12", name empty,
        // batch "5" and mobile empty give errorCount 2, and nothing is sent.
        if (cadetNo.equals("")) {
            errorCount++;
            ed_cadet_no.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
        } else {
            ed_cadet_no.setBackgroundResource(R.drawable.rectangle_for_add_new_user);

        }

        if (cadetName.equals("")) {
            errorCount++;
            ed_cadet_name.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
        } else {
            ed_cadet_name.setBackgroundResource(R.drawable.rectangle_for_add_new_user);

        }

        if (edBatchNo.equals("")) {
            errorCount++;
            ed_batch_no.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
        } else {
            ed_batch_no.setBackgroundResource(R.drawable.rectangle_for_add_new_user);

        }

        if (mobileNo.equals("")) {
            errorCount++;
            edtMobileNo.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
        } else {
            edtMobileNo.setBackgroundResource(R.drawable.rectangle_for_add_new_user);

        }
        // The '+' is added here because the watcher keeps it out of the field, so typing
        // 8801712345678 sends +8801712345678.
        if (errorCount == 0) {
            onSendDataToWebService(cadetNo, cadetName, edBatchNo, "+"+mobileNo);
        }
    }

    ///> send to webservice for request for verification mobile no
    protected void onSendDataToWebService(String edCadetNo, String edCadetName, String edBatchNo, String edMobileNo) {
        // The reply arrives later through onPopulateRequestForVerifyMobileNoDataToView and the
        // loading callbacks of the view contract.
        mRequestForVerificationMobileNoPasswordPresenter.requestForVerifyMobileNo(edCadetNo, edCadetName, edBatchNo, edMobileNo);
    }

    @Override
    public void onPopulateRequestForVerifyMobileNoDataToView(boolean state, String message) {
        // On success the request has already been sent, and the user only chooses between
        // notifying the admin by SMS and returning to login.
        if (state) {
            AlertDialog.Builder builder = new AlertDialog.Builder(RequestForVerificationMobileNoActivity.this);

            builder.setMessage("Request sent successfully.\n"+" Do you want to notify the Admin via SMS?");

            builder.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    try {
                        // Fields are read again here, so the SMS shows what the form holds when
                        // Proceed is tapped, and the mobile number appears without the '+' prefix.
                        EditText ed_cadet_no = findViewById(R.id.ed_cadet_no);
                        EditText ed_cadet_name = findViewById(R.id.ed_cadet_name);
                        EditText ed_batch_no = findViewById(R.id.ed_batch_no);
                        EditText ed_mobile_no = findViewById(R.id.ed_mobile_no);

                        String edCadetNo = ed_cadet_no.getText().toString();
                        String edCadetName = ed_cadet_name.getText().toString();
                        String edBatchNo = ed_batch_no.getText().toString();
                        String edMobileNo = ed_mobile_no.getText().toString();

                        String msg = "Requesting for OCAS verification. CadetNo:"+ edCadetNo + " ,CadetName:" + edCadetName + ", BatchNo:" + edBatchNo + " ,MobileNo:"+ edMobileNo;

                        // Opens an SMS composer aimed at the admin number from string resources,
                        // with the details as the body. finish runs only after startActivity
                        // returns, so if no app can handle the intent, the exception goes to the
                        // toast and the form stays open.
                        Intent it = new Intent(Intent.ACTION_VIEW);
                        it.setType("vnd.android-dir/mms-sms");
                        it.setData(Uri.parse("sms:" + getResources().getString(R.string.mobile_verification_admin_number)));
                        it.putExtra("sms_body", msg);
                        startActivity(it);
                        finish();
                    } catch (Exception ex) {
                        Toast.makeText(getApplicationContext(), "MSG SMS Fail!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    // CLEAR_TOP removes screens above an existing login screen in the task, and
                    // finish drops this one, so back does not return to the form.
                    Intent intent = new Intent(RequestForVerificationMobileNoActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            });

            alertDialog = builder.create();
            // Dismissing by touching outside or pressing back runs neither button, leaving the
            // user on the filled form.
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.setCancelable(true);
            alertDialog.show();

        } else {
            // Failure shows the presenter's message in an alert with no title.
            alterDialogManager.showAlertDialog(null, message, false);
        }
    }


    /**
     * The retry and token-expiry callbacks of the contract do nothing on this screen.
     */
    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void onLogoutCozTokenExpire() {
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

    private void initGlobalVariable() {
        alterDialogManager = new AlertDialogManager(this);
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so back cannot close the wait dialog while a request is pending; only
        // hideLoading does.
        progressDialog.setCancelable(false);
        sharedPrefsHandler = new SharedPrefsHandler(this);
        edtMobileNo = findViewById(R.id.ed_mobile_no);
        edtMobileNo.addTextChangedListener(addTextChangedListener);
        // The presenter gets this activity as its view, so its replies come back through the
        // contract methods below.
        mRequestForVerificationMobileNoPasswordPresenter = new RequestForVerificationMobileNoPresenter(this);
    }

    @Override
    public android.content.Context context() {
        return this;
    }


    // Rejects a '+' typed into the mobile number; the prefix is added on submit
    private TextWatcher addTextChangedListener = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // start is where the new text begins, so charAt(start) is the first character just
            // inserted. When the last character is deleted, start equals the length, charAt
            // throws, and the outer catch absorbs it, so deletions pass through.
            if (s.length() > 0) {
                try {
                    char c = s.charAt(start);
                    Log.e(TAG, start + " " + before + " " + count);
                    if (c == '+') {
                        String data = s.toString();
                        if (!(data.equals("") || data.isEmpty())) {
                            // A '+' at the very start, typed into an empty field or pasted in
                            // front, clears the whole field. Elsewhere the field is cut back to
                            // the text before it. Example: '+' typed at index 2 of "0171" gives
                            // "01+71" with start 2, and the field becomes "01", dropping what
                            // followed.
                            if (start == 0) {
                                // setText re-enters this watcher with the new text, and the empty
                                // text then fails the length check above.
                                edtMobileNo.setText("");
                                Toast.makeText(RequestForVerificationMobileNoActivity.this, "'+' Already exist", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(RequestForVerificationMobileNoActivity.this, "'+' Wrong input", Toast.LENGTH_LONG).show();
                                try {
                                    edtMobileNo.setText(data.substring(0, start) + "");
                                } catch (StringIndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }

                            }

                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }

        // Only onTextChanged acts; the other two callbacks are required by the interface.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
