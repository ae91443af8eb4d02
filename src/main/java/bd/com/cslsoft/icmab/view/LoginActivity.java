/*
 * Runs a login screen that takes a membership number, shows the member's masked mobile number,
 * sends an SMS one-time code and checks it, acting as the view half of a presenter pair. Button
 * presses go to LoginContractor.LoginPresenter, which reports back through the LoginView callbacks
 * below. A string tag on the Next button holds the current step: "getPhones" looks up the mobile,
 * "sendOTP" confirms and requests the code, and "verifyOTP" checks it. The click, back and
 * callback methods branch on that tag and rewrite it. Countdown broadcasts from TimerService gate
 * the resend button, and an SMS receiver can fill the code field automatically.
 */
package bd.com.cslsoft.icmab.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.presenter.LoginPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.LoginContractor;
import bd.com.cslsoft.icmab.service.TimerService;
import bd.com.cslsoft.icmab.utility.AlertDialogManager;
import bd.com.cslsoft.icmab.utility.Device;
import bd.com.cslsoft.icmab.utility.OpenLocalPDF;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.List;

/**
 * Will perform Login Related Operation
 */
public class LoginActivity extends AppCompatActivity
        implements LoginContractor.LoginView {
    private static String TAG = LoginActivity.class.getSimpleName();

    ///////////////////////////////////////////////////
    //       UI AND HELPER LIB REF                   //
    ///////////////////////////////////////////////////
    private AlertDialog alertDialog;
    /**
     * Holds the membership number and the Firebase token across launches. initGlobalVariable reads
     * the number to prefill the field, setMemberShipNo writes it, and GetFCMAsyncTask writes the
     * token that getDeviceId_2 hands to the presenter.
     */
    private SharedPrefsHandler mSharedPrefsHandler;
    /**
     * One dialog is reused by every loading and retry method. initGlobalVariable makes it
     * non-cancelable, so the user cannot dismiss it while a request is running.
     */
    private ProgressDialog progressDialog;

    private AlertDialogManager alterDialogManager;
    /**
     * Created in initGlobalVariable with this activity as its view. Every button and the keyboard
     * Done action forward to it.
     */
    private LoginContractor.LoginPresenter mLoginPresenter;

    ///////////////////////////////////////////////////
    //       UI ELEMENTS REFERENCES                  //
    ///////////////////////////////////////////////////
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Row holding the resend button. It is shown only once the user proceeds to code entry, and
     * both back paths hide it again.
     */
    @BindView(R.id.ll_retry)
    LinearLayout llRetry;

    @BindView(R.id.btn_resend_code)
    Button btnResendcode;

    @BindView(R.id.ed_membership_no)
    EditText edtMembershipNo;

    @BindView(R.id.ed_otp)
    EditText edtOtp;

    @BindView(R.id.tv_help)
    TextView tvHelp;

    @BindView(R.id.imgBtnBack)
    ImageButton imgBtnBack;

    ///////////////////////////////////////////////////
    //       ANDROID GLOBAL RESOURCE                 //
    ///////////////////////////////////////////////////
    private Context cxt;
    /**
     * mobileNo is the number from the presenter's lookup and goes back to the presenter through
     * getMobileNo. mobileNoWithHideFormation is the masked form shown to the user. Both stay null
     * until a lookup succeeds, and showMobileNoPopup treats a null or empty mobileNo as a reason
     * to return to the lookup step.
     */
    private String mobileNo,mobileNoWithHideFormation;
    private boolean countDownTimerFlag;


    /**
     * Shows the "code has been sent" notice after the user proceeds in the confirmation dialog.
     */
    @BindView(R.id.tv_message)
    TextView tvMessage;

    ///////////////////////////////////////
    //     RUN TIME PERMISSION RESOURCE  //
    ///////////////////////////////////////
    private final int REQUEST_CODE_ASK_PERMISSIONS = 111;

    ///////////////////////////////////////
    //    OTP REQUEST VERIFICATION       //
    ///////////////////////////////////////
    @BindView(R.id.tvTryResendCode)
    TextView tvTryResendCode;

    /**
     * The order of steps matters here. ButterKnife.bind must run before initGlobalVariable, which
     * writes into the bound membership field. GetFCMAsyncTask must start after the prefs handler
     * exists, because its result is stored there. checkIntendOfGenerateUserAndPassword runs last,
     * so a membership id passed in the intent replaces the one prefilled from prefs.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        ButterKnife.bind(this);

        initGlobalVariable();
        setFornt();
        setOnEditorActionListener();
        new GetFCMAsyncTask().execute();
        checkIntendOfGenerateUserAndPassword();
    }

    @Override protected void onResume() {
        super.onResume();
        // The countdown receiver is registered only while the screen is in the foreground. Ticks
        // sent while paused are lost, and the next tick after resuming updates the label.
        if(br!=null){
            registerReceiver(br, new IntentFilter(
                    TimerService.COUNTDOWN_BR));
        }
    }

    @Override protected void onPause() {
        super.onPause();
        if(br!=null)
            unregisterReceiver(br);
    }

    @Override protected void onStart() {
        super.onStart();
    }

    @Override protected void onStop() {
        // Both unregister calls share one try block. If removing the SMS receiver throws, the
        // countdown receiver is not unregistered on that pass either.
        if(mReceiver!=null){
            try{
                unregisterReceiver(mReceiver);
                unregisterReceiver(br);
            }catch (Exception e){
                // HAPPEN WE UN-REGISTER WITHOUT REGISTER BROADCAST
            }
        }
        super.onStop();
    }

    @Override public void onBackPressed() {
        // From the "sendOTP" or "verifyOTP" step, back clears the typed code and returns the
        // layout to membership entry, resetting the tag to "getPhones". Only in "getPhones", or
        // for an unrecognised tag, does the activity close.
        if(btnNext.getTag().equals("getPhones")){
            super.onBackPressed();
        } else if (btnNext.getTag().equals("sendOTP")){
            edtOtp.setText("");
            edtOtp.setVisibility(View.GONE);
            llRetry.setVisibility(View.GONE);
            imgBtnBack.setVisibility(View.GONE);
            edtMembershipNo.setVisibility(View.VISIBLE);
            tvHelp.setVisibility(View.VISIBLE);
            btnNext.setTag("getPhones");
        }else if (btnNext.getTag().equals("verifyOTP")) {
            edtOtp.setText("");
            edtOtp.setVisibility(View.GONE);
            llRetry.setVisibility(View.GONE);
            imgBtnBack.setVisibility(View.GONE);
            edtMembershipNo.setVisibility(View.VISIBLE);
            tvHelp.setVisibility(View.VISIBLE);
            btnNext.setTag("getPhones");
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Mirrors onBackPressed for the on-screen back arrow. In "getPhones" it calls onBackPressed,
     * which then closes the activity.
     */
    @OnClick(R.id.imgBtnBack) public void onClickBack(){
        if(btnNext.getTag().equals("getPhones")){
            onBackPressed();
        } else if (btnNext.getTag().equals("sendOTP")){
            edtOtp.setText("");
            edtOtp.setVisibility(View.GONE);
            llRetry.setVisibility(View.GONE);
            imgBtnBack.setVisibility(View.GONE);
            edtMembershipNo.setVisibility(View.VISIBLE);
            tvHelp.setVisibility(View.VISIBLE);
            btnNext.setTag("getPhones");
        }else if (btnNext.getTag().equals("verifyOTP")) {
            edtOtp.setText("");
            edtOtp.setVisibility(View.GONE);
            llRetry.setVisibility(View.GONE);
            imgBtnBack.setVisibility(View.GONE);
            edtMembershipNo.setVisibility(View.VISIBLE);
            tvHelp.setVisibility(View.VISIBLE);
            btnNext.setTag("getPhones");
        }else{
            onBackPressed();
        }
    }
    /**
     * Tapping the background asks the presenter to hide the keyboard, and the presenter calls back
     * into onHideSoftKeyboard.
     */
    @OnClick(R.id.layout_ll) public void onClickHideLayout(){
        mLoginPresenter.hideSoftKeyboard();
    }

    /**
     * Does what the current step needs. "getPhones" clears any stale code and starts the mobile
     * lookup. "sendOTP" reopens the confirmation dialog. "verifyOTP" checks the entered code. Any
     * other tag does nothing.
     */
    @OnClick(R.id.btn_next) public void onClickNextButton(){
        String tag = (String)btnNext.getTag();
        if(tag.equals("getPhones")){
            edtOtp.setText("");
            mLoginPresenter.getMemberMobileNo();
        }else if(tag.equals("sendOTP")){
            showMobileNoPopup();
        }else if(tag.equals("verifyOTP")){
            mLoginPresenter.validateOTPAndLogin();
        }
    }

    /**
     * The code is cleared before asking for a new one, so an old value cannot be submitted. The
     * resend button becomes usable again only when the countdown ends or a matching SMS arrives.
     */
    @OnClick(R.id.btn_resend_code) public void onClickResendButton(){
        edtOtp.setText("");
        mLoginPresenter.resendCode();
    }
    @OnClick(R.id.tv_help) public void onClickHelpButton(){
        mLoginPresenter.showHelpDoc();
    }
    /**
     * =============================================
     *    MY CUSTOM FUNCTION
     * =============================================
     */
    public static boolean isNumeric(String str){
        // Uses Double.parseDouble, so signs, decimals and exponents all count as numeric. For
        // example, "-5", "4.2" and "1e3" return true, while "12a4" returns false. A null argument
        // raises NullPointerException, which this catch does not handle; the one caller below
        // checks for null first.
        try
        {
            Double.parseDouble(str);
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }
        return true;
    }
    private void checkIntendOfGenerateUserAndPassword() {
        Intent intent = getIntent();
        // Another screen can pass a membership id under this extra, which then replaces the value
        // prefilled from prefs.
        if(intent.hasExtra("from_generate_user_password")){

            String membershipId = intent.getStringExtra("from_generate_user_password");
            edtMembershipNo.setText(membershipId);
        }
    }
    private void setFornt() {
        TextView textView = (TextView)findViewById(R.id.tv_title);
        Typeface typeface =  Typeface.createFromAsset(getAssets(),"fonts/garamond_classico.ttf");
        textView.setTypeface(typeface);
    }
    private void setOnEditorActionListener() {
        edtOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // event is null when the IME sends an action without a key event, so it is
                // checked before its key code is read; DONE is checked first and short-circuits.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The Enter key fires both a down event and an up event. Validating only on
                    // ACTION_DOWN, or when no event is attached, makes one key press produce one
                    // validation, while both events are still reported as handled.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        mLoginPresenter.validateOTPAndLogin();
                    }
                    handled = true;
                }
                return handled;
            }
        });
    }
    private void initGlobalVariable() {
        cxt=this;
        mSharedPrefsHandler = new SharedPrefsHandler(this);
        mLoginPresenter = new LoginPresenter(this,mSharedPrefsHandler);
        alterDialogManager = new AlertDialogManager(cxt);
        progressDialog = new ProgressDialog(cxt);
        progressDialog.setCancelable(false);
        // A membership number saved by an earlier setMemberShipNo is shown again on the next
        // launch.
        if(mSharedPrefsHandler.getMemberShipNo()!=null){
            edtMembershipNo.setText(mSharedPrefsHandler.getMemberShipNo()+"");
        }
    }
    private void showMobileNoPopup() {
        // Only a known mobile number leads to the confirmation dialog. Otherwise the screen drops
        // back to membership entry in the "getPhones" step.
        if(mobileNo!=null && !mobileNo.isEmpty()){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("An OTP will be sent to "+mobileNoWithHideFormation+" via SMS");
            builder.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Both the clicked dialog and the stored reference are dismissed, so a dialog
                    // built by an earlier call is closed as well.
                    dialog.dismiss();
                    if(alertDialog!=null){
                        alertDialog.dismiss();
                    }
                    Log.i(TAG, "Registered broacast receiver");

                    tvHelp.setVisibility(View.GONE);
                    edtMembershipNo.setVisibility(View.GONE);
                    imgBtnBack.setVisibility(View.VISIBLE);
                    edtOtp.setVisibility(View.VISIBLE);
                    String message = "An OTP has been sent to your verified mobile number ("+mobileNoWithHideFormation+") vai SMS. This OTP will remain valid for next 10 mins.";
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(message);
                    llRetry.setVisibility(View.VISIBLE);

                    // The tag moves to "verifyOTP" before the send request is made. The next Next
                    // press validates the code, even while the request is still running.
                    btnNext.setTag("verifyOTP");
                    isRunningTimerService = true;
                    btnResendcode.setEnabled(false);
                    // The resend button is disabled before the countdown service starts. updateGUI
                    // re-enables it only when the remaining time falls to 1100 ms or less.
                    startService(new Intent(cxt, TimerService.class));
                    mLoginPresenter.sendMobileNoToWebServiceForGettingOTP();
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if(alertDialog!=null){
                        alertDialog.dismiss();
                    }
                    // Cancel returns to membership entry so that the next Next press repeats the
                    // mobile lookup.
                    setTagOnNextButton("getPhones");
                    hideAndShowMembershipField(true);
                }
            });

            alertDialog = builder.create();
            // The dialog cannot be dismissed by an outside tap or by back, so the user must pick
            // Proceed or Cancel, each of which sets the tag.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
        }else{
            setTagOnNextButton("getPhones");
            hideAndShowMembershipField(true);
        }
    }
    /**
     * =============================================
     *  Implementation LoginContractor.LoginView Method
     * =============================================
     */
    @Override public String getMemberShipNo() {
        // Both getters trim their input, so surrounding spaces never reach the presenter.
        return edtMembershipNo.getText().toString().trim();
    }

    @Override public String getOTP() {
        return edtOtp.getText().toString().trim();
    }

    @Override
    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * Returns whatever GetFCMAsyncTask last stored. That is null before any token has been saved,
     * or the fallback text written when the token fetch threw.
     */
    @Override public String getDeviceId_2() {
        return mSharedPrefsHandler.getFcmToken();
    }

    @Override public void setTagOnNextButton(String tagValue) {
        btnNext.setTag(tagValue);
    }

    @Override public void hideAndShowMembershipField(boolean show) {
        if(show){
            edtMembershipNo.setVisibility(View.VISIBLE);
        }else{
            edtMembershipNo.setVisibility(View.GONE);
        }
    }

    @Override public void hideAndShowOTPField(boolean show) {
        if(show){
            edtOtp.setVisibility(View.VISIBLE);
        }else{
            edtOtp.setVisibility(View.GONE);
        }
    }

    @Override public void setMemberShipNo(String membershipNo) {
        edtMembershipNo.setText(membershipNo);
        // Shows the number and also persists it, so initGlobalVariable prefills it on the next
        // launch.
        mSharedPrefsHandler.setMemberShipNo(membershipNo);
    }

    @Override
    public void setMobileNo(String mobileNo) {
        this.mobileNo =  mobileNo;
    }

    @Override public void setOTP(String otp) {
        edtOtp.setText(otp);
    }

    @Override public void setErrorInMembershipIdField(String msg) {
        edtMembershipNo.setError(msg);
    }

    @Override public void setErrorInOTPField(String msg) {
        edtOtp.setError(msg);
    }

    @Override public void showFCMEmptyError() {
        // Each call starts a new token fetch, so repeated empty-token errors trigger repeated
        // fetches.
        new GetFCMAsyncTask().execute();
        Toast.makeText(this, "Device ID is not ready , Please Check your internet connect and try after sometimes.", Toast.LENGTH_SHORT).show();
    }

    @Override public void showHelpPDF() {
        // The help PDF is gated on the storage permissions. When they are already granted,
        // checkPermission goes straight to runFunctionality with WRITE_EXTERNAL_STORAGE, which
        // opens the file.
        checkPermission(
                new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
                new String[] { "Write","View File"});
    }

    @Override public void onSuccessLogin(boolean isValidate) {

    }

    @Override
    public Context context() {
        return this;
    }

    @Override public void onCallBackResponseOfGetMemberMobileNo(boolean isSuccess, String mobileNo,String mobileNoWithHideFormation, String errorMsg) {
        // On success, both numbers are stored and the confirmation dialog opens at once, with the
        // tag already set to "sendOTP". On failure, the screen returns to membership entry.
        if(isSuccess){
            setTagOnNextButton("sendOTP");
            this.mobileNo = mobileNo;
            this.mobileNoWithHideFormation = mobileNoWithHideFormation;
            showMobileNoPopup();
        }else{
            showErrorMessage(errorMsg);
            setTagOnNextButton("getPhones");
            hideAndShowMembershipField(true);
        }
    }

    @Override
    public void noVerifiedPhoneNumber() {
        startActivity(new Intent(this, RequestForVerificationMobileNoActivity.class));
    }

    @Override public void onCallBackResponseOfSendingMobileNoForGettingOTP(boolean isSuccess, String msg) {
        // A failed send reopens the confirmation dialog so the user can retry. Cancel there resets
        // the step to "getPhones", and Proceed restarts the countdown and the request.
        if(!isSuccess){
            showErrorMessage(" Please try again or try with another number");
            showMobileNoPopup();
        }
    }

    @Override public void onCallBackResponseOfValidateOTPAndLogin(boolean isSuccess,boolean isPinChangeNeed, String msg) {
        if (isSuccess){
            if (isPinChangeNeed){
                Intent resetUserCredential = new Intent(LoginActivity.this,ResetUserCredentialActivity.class);
                // Both success paths start the next screen with CLEAR_TOP and then finish, so
                // pressing back there does not return to this login screen.
                resetUserCredential.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(resetUserCredential);
                finish();
            }else {
                Intent intent = new Intent(LoginActivity.this,HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }else {
            showErrorMessage("Wrong OTP value, Please enter correct OTP");
        }
    }

    @Override public void onHideSoftKeyboard() {
        Device.hideSoftKeyboard(this, edtMembershipNo);
    }


    /**
     * =============================================
     *  Loading and error display
     * =============================================
     */
    @Override public void showLoading() {
        progressDialog.setMessage("Login...");
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    /**
     * Dismisses and re-shows the same progress dialog with the login message.
     */
    @Override public void showRetry() {
        progressDialog.dismiss();
        progressDialog.setMessage("Login...");
        progressDialog.show();
    }

    @Override public void hideRetry() {
        progressDialog.dismiss();
    }

    @Override public void showErrorMessage(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();
    }

    /**
     * =============================================
     *   RUN TIME PERMISSION CODE
     * =============================================
     */

    private  void checkPermission(String[] permissions, String[] permissionLabel){
         /*
         * Android 6 (API level 23) introduces a new permissions model
         * */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+
            List<String> permissionsNeeded = new ArrayList<>();

            // permissionsList gets every permission not yet granted. permissionsNeeded gets the
            // label of each one for which addPermission returned false. The labels are matched to
            // the permissions by index, so permissionLabel must be at least as long as
            // permissions.
            final List<String> permissionsList = new ArrayList<>();
            for(int i=0;i < permissions.length;i++){
                String permission =permissions[i];
                String label = permissionLabel[i];
                // For example, if neither storage permission is granted and the system suggests no
                // rationale, both are collected and both labels "Write" and "View File" are added.
                if (!addPermission(permissionsList, permission))
                    permissionsNeeded.add(label);
            }
            if (permissionsList.size() > 0) {
                // With labels collected, an explanation dialog comes first. Continuing the
                // example, it reads "You need to grant access to Write, View File", and pressing
                // Next requests both permissions.
                if (permissionsNeeded.size() > 0) {
                    // Need Rationale
                    String message = "You need to grant access to " +permissionsNeeded.get(0);
                    for (int i = 1; i < permissionsNeeded.size(); i++)
                        message = message + ", " +permissionsNeeded.get(i);
                    showMessageOKCancel(message,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(LoginActivity.this, permissionsList.toArray(new String[permissionsList.size()]),REQUEST_CODE_ASK_PERMISSIONS);
                                }
                            });
                    return;
                }
                ActivityCompat.requestPermissions(LoginActivity.this, permissionsList.toArray(new String[permissionsList.size()]),REQUEST_CODE_ASK_PERMISSIONS);
                return;
            }

            // When every permission is already granted, the action for the first permission runs
            // directly.
            runFunctionality(permissions[0]);
            return;
        }
        // Pre-Marshmallow
        runFunctionality(permissions[0]);
    }

    /**
     * Returns true when the permission is granted, or when it is not granted but the system
     * suggests showing a rationale. Only permissions that are not granted are added to the list.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                return false;
        }
        return true;
    }
    /**
     * The Cancel button has no listener, so it only closes the dialog and no permission request is
     * made.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Next", okListener)
                .setNegativeButton("Cancel", null)
                .setCancelable(false)
                .create()
                .show();
    }
    @Override public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Only the first grant result is checked. runFunctionality receives the first
                // permission of this request, which is the first one that was still not granted
                // when checkPermission ran.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    runFunctionality(permissions[0]);

                } else {

                    //Permission Denied
                    Toast.makeText(this, "Permission denied!", Toast.LENGTH_SHORT).show();

                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    /**
     * The SMS permissions register mReceiver for incoming SMS, and WRITE_EXTERNAL_STORAGE opens
     * the bundled help PDF. Any other permission does nothing.
     */
    protected void runFunctionality(String permission) {

        if (permission.equals(Manifest.permission.READ_SMS) || permission.equals(Manifest.permission.RECEIVE_SMS)){
            IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
            this.registerReceiver(mReceiver, filter);
        }else if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new OpenLocalPDF(this,"help").execute();
        }
    }
    /**
     * =============================================
     *  Receive New SMS  Code
     * =============================================
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "BroadcastReceiver -> onReceive");
            // The raw SMS extras are passed along unchanged, and setVarificationCode handles a
            // missing bundle.
            Bundle bundle = intent.getExtras();
            setVarificationCode(bundle);
        }
    };
    /**
     * Set to true when the countdown starts, and back to false when it ends or a matching SMS
     * supplies the code.
     */
    private boolean isRunningTimerService = false;
    /**
     * The countdown extra is in milliseconds, and the seconds shown are the whole part of it. For
     * example, 45600 shows "Resend code in 45 sec." and 1500 shows "1 sec.". A value of 1100 or
     * less, or a missing extra, which defaults to 0, ends the countdown: the label is hidden,
     * resend is enabled and the service is stopped. Intents with no extras at all are ignored.
     */
    private void updateGUI(Intent intent) {

        if (intent.getExtras() != null) {
            long millisUntilFinished = intent.getLongExtra("countdown", 0);
            if(millisUntilFinished>1100){
                tvTryResendCode.setVisibility(View.VISIBLE);
                tvTryResendCode.setText("Resend code in "+String.valueOf((millisUntilFinished / 1000)+" sec."));
            }else{
                tvTryResendCode.setVisibility(View.INVISIBLE);
                isRunningTimerService = false;
                btnResendcode.setEnabled(true);
                stopService(new Intent(cxt, TimerService.class));
            }
        }
    }

    /**
     * Registered in onResume and unregistered in onPause, so countdown ticks reach updateGUI only
     * while the screen is visible.
     */
    BroadcastReceiver br = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            updateGUI(intent);
        }
    };

    private void setVarificationCode(Bundle bundle) {
        Log.d(TAG,"varificationCode");
        String senderNum = null;
        String varificationCode = null;

        try
        {
            if (bundle != null){
                Object[] pdusObj = (Object[]) bundle.get("pdus");
                if(pdusObj!=null){
                    // The OTP is the text after the first ':' of the SMS body
                    for (int i = 0; i < pdusObj.length; i++){
                        SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                        senderNum = currentMessage.getDisplayOriginatingAddress().trim();
                        String body = currentMessage.getDisplayMessageBody().trim();
                        String[] parts = body.split(":");
                        Log.e(TAG, "OTP received");
                        varificationCode = parts[1];
                    }


                }
            }

        }catch (Exception e){
            Log.e(TAG, e.getLocalizedMessage());
        }
        if (senderNum!=null && varificationCode!=null){
            Log.d(TAG, "BroadcastReceiver -> onReceive" + senderNum);

            // Only a fixed set of sender identities is accepted, and for one of them the code must
            // also pass isNumeric. A match fills the code field and ends the countdown early,
            // re-enabling resend. It does not submit the code: the user still presses Next or
            // Done.
            if( senderNum.equals("+8801700000000") ||  senderNum.equals("01700000000") || senderNum.equals("ClubMate") || (senderNum.equals("2RA") && isNumeric(varificationCode)) ){
                try {
                    edtOtp.setText(varificationCode.trim());
                    isRunningTimerService = false;
                    btnResendcode.setEnabled(true);
                    stopService(new Intent(cxt, TimerService.class));
                    tvTryResendCode.setText("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * =============================================
     *  Get Firebase Registration Id
     * =============================================
     */
    private class GetFCMAsyncTask extends AsyncTask<Void, Void, String> {

        @Override protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so Firebase is initialised before the
            // background thread asks for the token.
            FirebaseApp.initializeApp(LoginActivity.this);
        }
        @Override protected String doInBackground(Void... params) {

            String FCMId ="";
            try {
                // This call can return null when no token has been generated yet. onPostExecute
                // then skips saving it.
                FCMId = FirebaseInstanceId.getInstance().getToken();
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.e(TAG, " GCM GET Registration ID problem!");
                FCMId = "problem on device id";
            }
            return FCMId;
        }
        @Override protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Log.e(TAG, "GCM Reg ID "+s);
            // A null result leaves any previously stored token in place, while the fallback text
            // from a failed fetch is saved like a real token.
            if(s!=null){
                mSharedPrefsHandler.setFcmToken(s);
            }
        }
    }
}
