/*
 * Form for creating a child user from a name, user ID and password. A submit from the Create
 * button or the keyboard's Done action checks that every field is non-empty and highlights any
 * empty ones. When all are filled, it passes them with the stored token and member ID to the
 * presenter. The presenter reports back through the view methods: loading, the creation result,
 * errors and token expiry. Back returns to SettingsActivity, and an expired token clears the
 * stored token and opens LoginActivity.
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
import bd.com.cslsoft.icmab.presenter.AddNewChildUserPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.AddNewChildUserContractor;
import bd.com.cslsoft.icmab.utility.AlertDialogManager;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

@SuppressWarnings("ALL")
public class AddNewUserActivity extends AppCompatActivity implements AddNewChildUserContractor.AddNewChildUserView {

    private Context cxt;
    private AlertDialogManager alterDialogManager;
    private ProgressDialog progressDialog;
    private SharedPrefsHandler saredPrefsHandler;

    /**
     * Created in initGlobalVariable with this activity as its view, so its callbacks arrive in the
     * methods below.
     */
    private AddNewChildUserContractor.AddNewChildUserPresenter mAddNewChildUserPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_user);

        initGlobalVariable();
        setOnClickLitsener();
        setOnEditorActionListener();
    }

    /**
     * Back always opens SettingsActivity instead of the previous screen; clear-top and single-top
     * reuse an existing instance of it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(AddNewUserActivity.this, SettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_create:
                    onCreateNewUser();
                    break;
                case R.id.ll_back:
                    onBackPressed();
                    break;
            }
        }
    };

    private void setOnClickLitsener() {
        findViewById(R.id.btn_create).setOnClickListener(onClickListener);
        findViewById(R.id.ll_back).setOnClickListener(onClickListener);
    }

    private void setOnEditorActionListener() {
        ((EditText) findViewById(R.id.ed_password)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the IME Done action or a hardware Enter key. Enter sends both a down and
                // an up event, so submission happens only on down, or when the IME passes a null
                // event. Both events are consumed so the default action does not run.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        onCreateNewUser();
                    }
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Checks every field rather than stopping at the first error, so each empty field gets the
     * error background and each filled one is reset. The text is not trimmed, so spaces pass. For
     * example, an empty name and password make errorNo 2, and nothing is sent.
     */
    protected void onCreateNewUser() {
        EditText name = ((EditText) findViewById(R.id.ed_user_name));
        EditText userId = ((EditText) findViewById(R.id.ed_user_id));
        EditText password = ((EditText) findViewById(R.id.ed_password));

        String usrName = name.getText().toString();
        String usrID = userId.getText().toString();
        String pass = password.getText().toString();

        int errorNo = 0;
        if (usrName.equals("")) {
            name.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
            errorNo += 1;
        } else {
            name.setBackgroundResource(R.drawable.rectangle_for_add_new_user);
        }

        if (usrID.equals("")) {
            userId.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
            errorNo += 1;
        } else {
            userId.setBackgroundResource(R.drawable.rectangle_for_add_new_user);
        }
        if (pass.equals("")) {
            password.setBackgroundResource(R.drawable.rectangle_for_add_new_user_for_error);
            errorNo += 1;
        } else {
            password.setBackgroundResource(R.drawable.rectangle_for_add_new_user);
        }

        if (errorNo == 0) {
            onSendDataToWebService(usrName, usrID, pass);
        }
    }


    /**
     * The token and member ID are read from shared preferences at send time, not cached when the
     * activity starts.
     */
    protected void onSendDataToWebService(String usrName, String usrID, String pass) {
        String token = saredPrefsHandler.getToken();
        String memberId = saredPrefsHandler.getMemberID();

        mAddNewChildUserPresenter.createNewChildUser(token, memberId, usrName, usrID, pass);
    }

    private void initGlobalVariable() {
        cxt = this;
        progressDialog = new ProgressDialog(cxt);
        progressDialog.setCancelable(false);
        alterDialogManager = new AlertDialogManager(cxt);
        saredPrefsHandler = new SharedPrefsHandler(cxt);

        mAddNewChildUserPresenter = new AddNewChildUserPresenter(this);
    }

    /**
     * Clears the stored token and returns to LoginActivity, clearing the screens above it.
     */
    private void onLogOut() {
        new SharedPrefsHandler(cxt).setToken(null);
        Intent intent = new Intent(AddNewUserActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void clearFields() {
        ((EditText) findViewById(R.id.ed_user_name)).setText("");
        ((EditText) findViewById(R.id.ed_user_id)).setText("");
        ((EditText) findViewById(R.id.ed_password)).setText("");
    }

    /**
     * On success the fields are cleared so another user can be added; on failure they keep their
     * values and the server's message is shown.
     */
    @Override
    public void onCallBackResponseOfCreateNewChildUser(boolean status, String msg) {
        if (status) {
            alterDialogManager.showAlertDialog("Created Status", " Created Successfully!", true);
            clearFields();
        } else {
            alterDialogManager.showAlertDialog("Created Status", msg, false);
        }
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

    /**
     * No retry control exists on this screen, so both retry callbacks do nothing.
     */
    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showErrorMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLogoutCozTokenExpire() {
        onLogOut();
    }

    @Override
    public Context context() {
        return this;
    }

}
