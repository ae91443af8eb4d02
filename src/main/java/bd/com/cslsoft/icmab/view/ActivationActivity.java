/*
 * Runs account activation in three steps: the user enters a membership number and requests phone
 * numbers, picks a masked number so the server sends a code by SMS, then types the code to
 * validate it. Each request goes through send, and its JSON reply comes back to
 * onTakenWebServiceResponce, which branches on the reply's "action" value. memberShipNo is
 * captured in the first step and reused by the later two requests. celValueArray is filled from
 * the first reply and read when a number is picked. A validated code stores the user ID and moves
 * on to GenerateUseridAndPasswordActivity.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.lib.string_picker.StringPickerDialog;
import bd.com.cslsoft.icmab.parser.JSONParser;
import bd.com.cslsoft.icmab.utility.AlertDialogManager;
import bd.com.cslsoft.icmab.utility.Device;
import bd.com.cslsoft.icmab.utility.InternetConnectionManager;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceCallBack;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.ForgotPasswordApiService;
import bd.com.cslsoft.icmab.webapi.services.LoginApiService;
import com.google.gson.JsonElement;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

@SuppressWarnings("ALL")
public class ActivationActivity extends AppCompatActivity implements StringPickerDialog.OnClickListener, View.OnClickListener, WebServiceCallBack {
    /**
     * Holds the activity itself; set in setGlobalVariable before any listener is registered.
     */
    private Context cxt;
    private AlertDialogManager alterDialogManager;
    private ProgressDialog progressDialog;
    private SharedPrefsHandler sacredPrefsHandler;
    /**
     * Trimmed membership number captured when phone numbers are requested. The validation and SMS
     * steps read this field instead of the input, so until the first step runs they stop at the
     * "Empty Field(s)!" toast.
     */
    private String memberShipNo;
    /**
     * Full phone numbers from the last GetMemberAllMobileNo reply, index-aligned with the masked
     * entries shown in the picker.
     */
    private String[] celValueArray;
    /**
     * Collects every request subscription made by send; disposing it in onDestroy keeps late
     * replies from reaching a finished activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        // Must run before listeners are set, because the click handlers use cxt, progressDialog
        // and alterDialogManager.
        setGlobalVariable();
        setOnClickListener();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }


    /**
     * One watcher serves both input fields. Non-empty text in whichever field just changed enables
     * both buttons, and emptying it disables them. The button state therefore follows the field
     * edited last, not both fields together.
     */
    private TextWatcher addTextChangedListener = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String string = s.toString();
            // Whitespace-only text counts as non-empty here, so the buttons enable; the request
            // methods trim the input and reject it afterwards.
            if (string != null && !string.equals("") && !string.isEmpty()) {
                ((Button) findViewById(R.id.btn_get_activation_code)).setBackgroundResource(R.drawable.button_selector_for_add_new_user);
                ((Button) findViewById(R.id.btn_get_activation_code)).setEnabled(true);
                ((Button) findViewById(R.id.btn_ok)).setBackgroundResource(R.drawable.button_selector_for_add_new_user);
                ((Button) findViewById(R.id.btn_ok)).setEnabled(true);
            } else {
                ((Button) findViewById(R.id.btn_get_activation_code)).setEnabled(false);
                ((Button) findViewById(R.id.btn_ok)).setEnabled(false);
                ((Button) findViewById(R.id.btn_ok)).setBackgroundResource(R.drawable.button_selector_for_add_new_user_disable);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        public void afterTextChanged(Editable s) {

        }
    };


    private void setOnClickListener() {
        ((EditText) findViewById(R.id.ed_membership_no)).addTextChangedListener(addTextChangedListener);
        ((EditText) findViewById(R.id.ed_activation_code)).addTextChangedListener(addTextChangedListener);
        findViewById(R.id.btn_get_activation_code).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        // Tapping the background layout only hides the keyboard.
        findViewById(R.id.ll).setOnClickListener(this);
        findViewById(R.id.ll_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_get_activation_code:
                Device.hideSoftKeyboard(cxt, (EditText) findViewById(R.id.ed_activation_code));
                onGetMemberAllMobileNo();
                break;
            // Returns the screen to the first step: the membership field and request button
            // reappear, both fields are cleared, and the code field and OK/Cancel row hide.
            // memberShipNo keeps its old value until the next request overwrites it.
            case R.id.btn_cancel:
                System.out.println("btn_cancel");
                ((Button) findViewById(R.id.btn_get_activation_code)).setVisibility(View.VISIBLE);
                ((EditText) findViewById(R.id.ed_membership_no)).setVisibility(View.VISIBLE);
                ((EditText) findViewById(R.id.ed_membership_no)).setText("");
                ((LinearLayout) findViewById(R.id.ll_ok_cancel)).setVisibility(View.GONE);
                ((EditText) findViewById(R.id.ed_activation_code)).setVisibility(View.GONE);
                ((EditText) findViewById(R.id.ed_activation_code)).setText("");

                break;
            case R.id.btn_ok:
                onValidateActivationCode();

                break;

            case R.id.ll:
                Device.hideSoftKeyboard(cxt, (EditText) findViewById(R.id.ed_activation_code));
                break;

            case R.id.ll_back:
                onBackPressed();
                break;
        }
    }

    /**
     * First step. Stores the trimmed input in memberShipNo, checks connectivity, shows the
     * blocking dialog and sends the request. An empty field only shows a toast, and no connection
     * only shows an alert; neither sends anything.
     */
    protected void onGetMemberAllMobileNo() {
        memberShipNo = ((EditText) findViewById(R.id.ed_membership_no)).getText().toString().trim();

        if (memberShipNo != null && !memberShipNo.trim().isEmpty()) {
            InternetConnectionManager cd = new InternetConnectionManager(cxt);
            Boolean isInternetPresent = cd.isConnectingToInternet();
            if (isInternetPresent) {
                try {
                    progressDialog.setMessage("Please wait...");
                    // The dialog is not cancelable and closes only in onTakenWebServiceResponce.
                    progressDialog.show();
                    send(ApiClient.create(cxt, LoginApiService.class).getMemberMobileNo(WebServiceParameters.KEY, memberShipNo));
                } catch (Exception ex) {
                    Toast.makeText(cxt, "Error caught = " + ex.toString(),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                alterDialogManager.showAlertDialog("Internet Status Window", " Plase check your Internet Connetion", false);
            }
        } else {
            Toast.makeText(cxt, "Empty Field(s)!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Third step. The code is checked after trimming but sent untrimmed, and the membership number
     * comes from memberShipNo, not from the now hidden membership field.
     */
    protected void onValidateActivationCode() {
        String activationCode = ((EditText) findViewById(R.id.ed_activation_code)).getText().toString();

        if (memberShipNo != null && !memberShipNo.isEmpty() && activationCode != null && !activationCode.trim().isEmpty()) {
            InternetConnectionManager cd = new InternetConnectionManager(cxt);
            Boolean isInternetPresent = cd.isConnectingToInternet();
            if (isInternetPresent) {
                try {
                    progressDialog.setMessage("Please wait...");
                    progressDialog.show();
                    send(ApiClient.create(cxt, ForgotPasswordApiService.class).velidateOTP(WebServiceParameters.KEY, memberShipNo, activationCode));
                } catch (Exception ex) {
                    Toast.makeText(cxt, "Error caught = " + ex.toString(),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                alterDialogManager.showAlertDialog("Internet Status Window", " Plase check your Internet Connetion", false);
            }
        } else {
            Toast.makeText(cxt, "Empty Field(s)!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Second step, called after a number is picked. Asks the server to send the activation code to
     * that full number; the reply carries action "SendOTP".
     */
    protected void onSandingCellNo(String cellNo) {
        if (memberShipNo != null && !memberShipNo.isEmpty() && cellNo != null && !cellNo.isEmpty()) {
            InternetConnectionManager cd = new InternetConnectionManager(cxt);
            Boolean isInternetPresent = cd.isConnectingToInternet();
            if (isInternetPresent) {
                try {
                    progressDialog.setMessage("Please wait...");
                    progressDialog.show();
                    send(ApiClient.create(cxt, LoginApiService.class).sendingCellNo(WebServiceParameters.KEY, memberShipNo, cellNo));
                } catch (Exception ex) {
                    Toast.makeText(cxt, "Error caught = " + ex.toString(),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                alterDialogManager.showAlertDialog("Internet Status Window", " Plase check your Internet Connetion", false);
            }
        } else {
            Toast.makeText(cxt, "Empty Field(s)!", Toast.LENGTH_LONG).show();
        }
    }

    /** Hands the reply of a step, or null when it failed, to onTakenWebServiceResponce. */
    private void send(Observable<JsonElement> request) {
        // The request runs on the io scheduler, off the main thread. The result is delivered on
        // the main thread, so the handler can dismiss the dialog and update views.
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> onTakenWebServiceResponce(json.toString()), e -> onTakenWebServiceResponce(null)));
    }

    private void setGlobalVariable() {
        cxt = this;
        alterDialogManager = new AlertDialogManager(this);
        progressDialog = new ProgressDialog(cxt);
        // Non-cancelable, so the user cannot act while a request is in flight; the response
        // handler dismisses it first on every reply or failure.
        progressDialog.setCancelable(false);
        sacredPrefsHandler = new SharedPrefsHandler(cxt);
    }


    /**
     * Shared callback for all three requests. It dismisses the dialog, then chooses a branch by
     * the reply's "action" field. A reply whose action matches none of the three is ignored.
     */
    @Override
    public void onTakenWebServiceResponce(String responce) {
        Log.d("ActivationActivity ", "" + responce);
        progressDialog.dismiss();

        if (responce != null) {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(responce);
            if (jsonParser.getStringValueFromJsonObj("action").equals("GetMemberAllMobileNo")) {
                boolean status = jsonParser.getBooleanValueFromJsonObj("status");
                if (status) {
                    String msg = jsonParser.getStringValueFromJsonObj("message");
                    if (jsonParser.isValidData(msg)) {
                        jsonParser.setJSONArray(msg);

                        // An empty array, or a message that isValidData rejects, shows nothing,
                        // and the screen stays on the first step.
                        if (jsonParser.getArrayLength() > 0) {

                            // Parallel arrays of the same length: celValueArray keeps the full
                            // numbers to send, and showItemArray holds the masked text shown to
                            // the user.
                            celValueArray = new String[jsonParser.getArrayLength()];
                            String[] showItemArray = new String[jsonParser.getArrayLength()];

                            for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                                jsonParser.setJSONObjectFromJSONArrayPosition(i);
                                String contactValue = jsonParser.getStringValueFromJsonObj("ContactValue");
                                int len = contactValue.length();
                                // Each ContactValue must have at least four characters. For
                                // example, "0123456789" is shown as "*******6789".
                                String lastFour = contactValue.substring(len - 4, len);
                                celValueArray[i] = contactValue;
                                showItemArray[i] = "*******" + lastFour;
                            }

                            Bundle data = new Bundle();
                            data.putStringArray(getString(R.string.string_picker_dialog_values), showItemArray);
                            data.putString(getString(R.string.string_picker_dialog_title), " Please select your active phone number. We will send you activation code through SMS. After getting activation code");
                            data.putString(getString(R.string.string_picker_dialog_call), "Select");
                            StringPickerDialog dialog = new StringPickerDialog();
                            dialog.setArguments(data);
                            // The picked entry comes back through onPickerResponce.
                            dialog.show(getFragmentManager(), "ActivationActivity");
                        }
                    }
                } else {
                    // A false status means the membership number was not accepted.
                    alterDialogManager.showAlertDialog("Activation Code", "Invalid Membership A/C No.", false);
                }
            } else if (jsonParser.getStringValueFromJsonObj("action").equals("ValidateActivationCode")) {
                boolean status = jsonParser.getBooleanValueFromJsonObj("status");
                if (status) {
                    // Stores the raw text of the hidden membership field, while the extra below
                    // passes the trimmed memberShipNo.
                    sacredPrefsHandler.setUserID(((EditText) findViewById(R.id.ed_membership_no)).getText().toString());
                    Intent intent = new Intent(ActivationActivity.this, GenerateUseridAndPasswordActivity.class);
                    // Together with finish(), these flags keep the activation screen off the back
                    // stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("membershipno", memberShipNo);
                    startActivity(intent);
                    finish();
                } else {
                    alterDialogManager.showAlertDialog("Validate Activation Code", "Invalid Activation Code or Membership A/C No.", false);
                }
            } else if (jsonParser.getStringValueFromJsonObj("action").equals("SendOTP")) {
                boolean status = jsonParser.getBooleanValueFromJsonObj("status");
                // A false status for SendOTP shows nothing, and the user stays on the code-entry
                // layout.
                if (status) {
                    alterDialogManager.showAlertDialog("Check Activation Code", " We will send you activation code through SMS. Please check it and put it in 'activation code' field and then click 'OK' button.");
                }
            }

        } else {
            // A null reply means the request failed in send.
            Toast.makeText(cxt, "Please try again with valid input data.", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onPickerResponce(String str) {
        Log.i("ActivittionActity", str);
        String desirePhoneNo = null;
        // Match the picked masked entry to the full number by its last four digits
        for (String number :celValueArray) {
            String originnalLastFourDigit = number.substring(number.length() - 4, number.length());
            // Computed again on every pass of the loop; the picked string does not change between
            // passes.
            String lastFourDigits = str.substring(str.length() - 4, str.length());

            if (lastFourDigits.equals(originnalLastFourDigit)) {
                desirePhoneNo = number;
                break;
            }
        }

        if (desirePhoneNo != null) {
            onSandingCellNo(desirePhoneNo);
        } else {
            Toast.makeText(cxt, "No Phone Number!", Toast.LENGTH_LONG).show();
        }

        Log.i("ActivittionActity", "desirePhoneNo" + desirePhoneNo);
        ((Button) findViewById(R.id.btn_get_activation_code)).setVisibility(View.GONE);
        ((EditText) findViewById(R.id.ed_membership_no)).setVisibility(View.GONE);
        ((Button) findViewById(R.id.btn_ok)).setBackgroundResource(R.drawable.button_selector_for_add_new_user_disable);
        ((Button) findViewById(R.id.btn_ok)).setEnabled(false);
        ((EditText) findViewById(R.id.ed_activation_code)).setVisibility(View.VISIBLE);
        ((LinearLayout) findViewById(R.id.ll_ok_cancel)).setVisibility(View.VISIBLE);
    }
}
