/*
 * Manages the child users of the signed-in membership. On every resume the presenter fetches the
 * users, using the session and FCM tokens, and the result is written into userList, which an
 * ArrayAdapter renders as rows with a delete icon. Deleting asks for confirmation, then calls the
 * presenter with the stored member password and token. A successful delete triggers a fresh fetch
 * instead of removing the row locally. Two buttons open the credential change screen and the
 * add-user screen, and an expired token sends the user back to login.
 */
package bd.com.cslsoft.icmab.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.UserInfo;
import bd.com.cslsoft.icmab.presenter.SettingsPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.SettingsContractor;
import bd.com.cslsoft.icmab.utility.AlertDialogManager;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

/**
 * Settings: change the user ID and password, and the child users of the membership (list, delete,
 * add). The list is loaded again each time the screen comes back, e.g. from AddNewUserActivity.
 */
public class SettingsActivity extends AppCompatActivity implements SettingsContractor.SettingsView {

    private SharedPrefsHandler saredPrefsHandler;
    private ProgressDialog progressDialog;
    private AlertDialogManager alterDialogManager;
    private SettingsContractor.SettingsPresenter mSettingsPresenter;
    /**
     * The adapter's backing list. The adapter is built on this very list, so the callback edits it
     * in place and calls notifyDataSetChanged. Assigning a new list to the field would leave the
     * adapter showing the old one.
     */
    private List<UserInfo> userList = new ArrayList<>();
    private ArrayAdapter<UserInfo> userAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        saredPrefsHandler = new SharedPrefsHandler(this);
        alterDialogManager = new AlertDialogManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        mSettingsPresenter = new SettingsPresenter(this);

        userAdapter = new ArrayAdapter<UserInfo>(this, R.layout.child_user_item, userList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row view is reused when the ListView offers one, and a new one is
                // inflated only otherwise. The delete listener is set again on each call, so a
                // recycled row always deletes the user it currently shows.
                View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.child_user_item, parent, false);
                final UserInfo userInfo = getItem(position);
                ((TextView) row.findViewById(R.id.tv_user_name)).setText(userInfo.getUserName());
                ((TextView) row.findViewById(R.id.tv_user_id)).setText(userInfo.getUserID());
                row.findViewById(R.id.img_delete).setOnClickListener(v -> onDeleteUser(userInfo));
                return row;
            }
        };
        ((ListView) findViewById(R.id.lv_child_users)).setAdapter(userAdapter);

        findViewById(R.id.ll_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_change_user_credential).setOnClickListener(v ->
                startActivity(ResetUserCredentialActivity.getCallingIntent(this)));
        findViewById(R.id.btn_add_new_user).setOnClickListener(v ->
                startActivity(new Intent(this, AddNewUserActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this is the only load. It runs on first display and
        // again whenever another screen closes over this one.
        mSettingsPresenter.getCreatedChildUser(saredPrefsHandler.getToken(), saredPrefsHandler.getFcmToken());
    }

    /**
     * Nothing is deleted unless the positive button is pressed; Cancel has a null listener and
     * just closes the dialog.
     */
    private void onDeleteUser(final UserInfo userInfo) {
        new AlertDialog.Builder(this)
                .setMessage("Delete the user " + userInfo.getUserID() + "?")
                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The password sent is the one stored in preferences; the dialog does not
                        // ask for it.
                        mSettingsPresenter.deleteCreatedUser(userInfo.getUserID(), saredPrefsHandler.getMemberPassword(), saredPrefsHandler.getToken());
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    public void onCallBackResponseOfCreatedChildUser(boolean isApiResposeSuccess, List<UserInfo> list, String message) {
        // Clearing first means a failed or null response shows an empty list rather than the
        // previous rows.
        userList.clear();
        if (isApiResposeSuccess && list != null) {
            userList.addAll(list);
        }
        userAdapter.notifyDataSetChanged();
        TextView tvNoUser = findViewById(R.id.tv_no_user);
        // The message is always written but is visible only when the list is empty. On failure, or
        // when there are no child users, the server's message becomes the empty-state text.
        tvNoUser.setText(message);
        tvNoUser.setVisibility(userList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCallBackResponseOfDeleteCreatedUser(boolean isApiResposeSuccess, String message) {
        if (isApiResposeSuccess) {
            Toast.makeText(this, "Deleted Successfully!", Toast.LENGTH_SHORT).show();
            // Re-fetching keeps the list in step with the server. This refresh does not rely on
            // onResume.
            mSettingsPresenter.getCreatedChildUser(saredPrefsHandler.getToken(), saredPrefsHandler.getFcmToken());
        } else {
            // A failed delete shows the server's message in a dialog rather than a toast.
            alterDialogManager.showAlertDialog("Delete Status", message, false);
        }
    }

    @Override
    public void onLogoutCozTokenExpire() {
        saredPrefsHandler.setToken(null);
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK starts login in a new task with this and every other screen
        // removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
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

    /**
     * There is no retry control here, so the retry callbacks are empty.
     */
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
