/*
 * Lets a member pick a new user id and password, tied to the membership number passed in the
 * intent. The three fields are checked locally; only when all checks pass does the presenter send
 * them to the web service. On success the token is cleared and the login screen opens with the
 * membership number; on failure an alert shows the service's message and the typed values stay.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import bd.com.cslsoft.icmab.presenter.GenerateUserIdPasswordPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.GenerateUserIdPasswordContractor;
import bd.com.cslsoft.icmab.utility.AlertDialogManager;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

public class GenerateUseridAndPasswordActivity extends AppCompatActivity implements GenerateUserIdPasswordContractor.GenerateUserIdPasswordView {

    /**
     * Stays null when the intent has no membershipno extra, and that null is then sent and passed
     * on to login.
     */
    private String memberShipNo;
    private ProgressDialog progressDialog;
    private SharedPrefsHandler saredPrefsHandler;
    private AlertDialogManager alterDialogManager;
    private GenerateUserIdPasswordContractor.GenerateUserIdPasswordPresenter mGenerateUserIdPasswordPresenter;

    /**
     * Kept as a field, but only onResetPassword reads and writes it.
     */
    private String strNewUserID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_userid_and_password);

        initGlobalVariable();
        setOnClickLitsener();
        setOnEditorActionListener();
        if(getIntent().hasExtra("membershipno")){
            memberShipNo = getIntent().getStringExtra("membershipno");
        }
    }

    private void setOnClickLitsener(){
        ((Button) findViewById(R.id.btn_reset)).setOnClickListener(onClickListener);
        ((LinearLayout) findViewById(R.id.ll_back)).setOnClickListener(onClickListener);
    }

    private void setOnEditorActionListener(){
        ((EditText) findViewById(R.id.ed_confirm_new_password)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Covers both the keyboard's Done action and a hardware Enter key, whose event may
                // be null for IME actions.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // An Enter key produces a down and an up event; only the down event submits,
                    // so one press sends one request. Both events are still reported as handled.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        onResetPassword();
                    }
                    handled = true;
                }
                return handled;
            }
        });
    }

    private  View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){

                case R.id.btn_reset:
                    onResetPassword();
                    break;
                case R.id.ll_back:
                    onBackPressed();
                    break;
            }
        }
    };


    protected void onResetPassword(){

        EditText  ed_new_userid = (EditText) findViewById(R.id.ed_new_userid);
        EditText  ed_new_password = (EditText) findViewById(R.id.ed_new_password);
        EditText  ed_confirm_new_password = (EditText) findViewById(R.id.ed_confirm_new_password);

        strNewUserID = ed_new_userid.getText().toString().trim();
        // Both passwords are trimmed before comparison, so leading or trailing spaces do not
        // count.
        String strNewPassword = ed_new_password.getText().toString().trim();
        String strConfirmPassword = ed_confirm_new_password.getText().toString().trim();
        // Counts the failed checks; each field's background is switched to the error or normal
        // shape, so earlier error marks clear once the field is corrected.
        int counter = 0;
        if(strNewUserID.equals("")) {
            counter++;
            ed_new_userid.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
        }else{
            ed_new_userid.setBackgroundResource(R.drawable.rectangle_for_add_new_user);
        }
        if(strNewPassword.equals("")){
            counter++;
            ed_new_password.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
        }else{
            ed_new_password.setBackgroundResource(R.drawable.rectangle_for_add_new_user);
        }
        // An empty confirmation matches an empty password, but that case already fails the
        // empty-password check above.
        if(!strNewPassword.equals(strConfirmPassword)){
            counter++;
            ed_confirm_new_password.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
        }else{
            ed_confirm_new_password.setBackgroundResource(R.drawable.rectangle_for_add_new_user);
        }
        // Data is sent only when all three checks pass.
        if(counter == 0){
            System.out.println(" OK ");
            onSendDataToWebService(memberShipNo,strNewUserID,strNewPassword);
        }
    }
    protected void onSendDataToWebService(String StrMemberShipNo,String strNewUserID,String strNewPassword){
        mGenerateUserIdPasswordPresenter.generateUserIdPassword(StrMemberShipNo,strNewUserID,strNewPassword);
    }


    private void initGlobalVariable(){
        alterDialogManager = new AlertDialogManager(this);
        saredPrefsHandler = new SharedPrefsHandler(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        mGenerateUserIdPasswordPresenter = new GenerateUserIdPasswordPresenter(this);
    }

    /**
     * The membership number goes to the login screen under "from_generate_user_password". The token is
     * cleared and the back stack is reset so this screen cannot be returned to.
     */
    private void onLogOut(){
        saredPrefsHandler.setToken(null);
        Intent intent = new Intent(this,LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The login screen puts it into its membership number field.
        intent.putExtra("from_generate_user_password",memberShipNo);
        startActivity(intent);
        finish();
    }

    private void clearFields(){
        ((EditText) findViewById(R.id.ed_new_userid)).setText("");
        ((EditText) findViewById(R.id.ed_new_password)).setText("");
        ((EditText) findViewById(R.id.ed_confirm_new_password)).setText("");
    }

    @Override
    public void onPopulateGenerateUserIdPasswordDataToView(boolean isSuccess, String message) {
        if(isSuccess){
            clearFields();
            Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
            // After success the user must log in again; onLogOut carries the membership number to
            // prefill the login form.
            onLogOut();
        }else{
            // The alert's last argument is false, and the fields are left as typed so the user can
            // correct them.
            alterDialogManager.showAlertDialog("RESET Status",message,false);
        }
    }

    @Override
    public void onLogoutCozTokenExpire() {
        // A token expiry takes the same route as success, so the login screen still receives the
        // membership number.
        onLogOut();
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
        Toast.makeText(this,message,Toast.LENGTH_LONG).show();
    }
}
