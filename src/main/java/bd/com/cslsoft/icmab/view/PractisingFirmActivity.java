/*
 * Fetches the practising firms through the presenter, using the stored session token, and shows
 * them in a RecyclerView whose adapter also filters them by the SearchView text. The presenter
 * answers through onCallBackResponseOfPractisingFirms and drives the wait dialog and error toasts
 * through the contract's view methods. An expired token clears the session and returns to login.
 * Row buttons report a position and an action name, and the firm is looked up by that position in
 * the adapter's data list.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.PractisingFirmAdapter;
import bd.com.cslsoft.icmab.model.PractisingFirmInfo;
import bd.com.cslsoft.icmab.presenter.PractisingFirmPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.PractisingFirmContractor;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

import java.util.List;

/**
 * The practising firms, filtered by name as the user types: call, SMS or mail a firm, or open the
 * profile of one of its members.
 */
public class PractisingFirmActivity extends AppCompatActivity implements PractisingFirmContractor.PractisingFirmView,
        PractisingFirmAdapter.OnItemClickListener {

    /**
     * Source of the token sent with the request; onLogOut sets the token to null.
     */
    private SharedPrefsHandler saredPrefsHandler;
    private ProgressDialog progressDialog;
    private PractisingFirmContractor.PractisingFirmPresenter mPractisingFirmPresenter;
    private PractisingFirmAdapter mPractisingFirmAdapter;
    private TextView tvNoRecordFounds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practising_firm);
        saredPrefsHandler = new SharedPrefsHandler(this);
        // The dialog cannot be cancelled, so while a request runs it stays up until hideLoading
        // dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        mPractisingFirmPresenter = new PractisingFirmPresenter(this);
        tvNoRecordFounds = findViewById(R.id.tv_no_records_found);
        findViewById(R.id.ll_back).setOnClickListener(v -> onBackPressed());

        // The adapter gets this activity as its click listener, which is how
        // onClickPractisingFirmAction and onClickPractisingFirmMemberPhotoItem are reached.
        mPractisingFirmAdapter = new PractisingFirmAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mPractisingFirmAdapter);

        ((SearchView) findViewById(R.id.search)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit and each text change both filter the list. Returning false leaves
                // SearchView's default handling in place.
                mPractisingFirmAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mPractisingFirmAdapter.getFilter().filter(newText);
                return false;
            }
        });

        // The request is sent last, because its callback writes to the adapter and the no-records
        // text, which must exist by then.
        mPractisingFirmPresenter.getPractisingFirms(saredPrefsHandler.getToken());
    }

    @Override
    public void onCallBackResponseOfPractisingFirms(boolean success, List<PractisingFirmInfo> firmInfos, String errorMessage) {
        // A failure, a null list and an empty list all take the else branch. So an empty but
        // successful answer still shows the no-records text and toasts errorMessage.
        if (success && firmInfos != null && !firmInfos.isEmpty()) {
            mPractisingFirmAdapter.setData(firmInfos);
            tvNoRecordFounds.setVisibility(View.GONE);
        } else {
            tvNoRecordFounds.setVisibility(View.VISIBLE);
            showErrorMessage(errorMessage);
        }
    }

    @Override
    public void onClickPractisingFirmAction(int position, String actionName) {
        // The position is used as an index into the adapter's getDataList(), so it must be an
        // index into the list the tapped row was drawn from.
        PractisingFirmInfo firm = mPractisingFirmAdapter.getDataList().get(position);
        // The action names are matched exactly: "phone", "sms" and "mail". Any other name does
        // nothing.
        if (actionName.equals("phone")) {
            // ACTION_DIAL only fills the number into a dialer without placing the call. A device
            // without a dialer gets a toast instead of a crash.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + firm.getFirmCell()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No dialer app found", Toast.LENGTH_SHORT).show();
            }
        } else if (actionName.equals("sms")) {
            // Opens a message composer addressed to the firm's cell number, with an empty body.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setType("vnd.android-dir/mms-sms");
            intent.setData(Uri.parse("sms:" + firm.getFirmCell()));
            intent.putExtra("sms_body", "");
            startActivity(intent);
        } else if (actionName.equals("mail")) {
            // EXTRA_EMAIL takes a String array, hence the one-element array. The chooser lets the
            // user pick which mail app sends it.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{firm.getFirmEmail()});
            intent.setType("plain/text");
            startActivity(Intent.createChooser(intent, "Send mail..."));
        }
    }

    @Override
    public void onClickPractisingFirmMemberPhotoItem(int memberId, String memberName) {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra(ExtraKey.THEME_ID, 5);
        // The member id is put as a String built by concatenation, so ProfileActivity has to read
        // it as a String extra, not an int.
        intent.putExtra(ExtraKey.MEMBER_ID, "" + memberId);
        intent.putExtra(ExtraKey.MEMBER_NAME, memberName);
        startActivity(intent);
    }

    /**
     * The token is cleared before LoginActivity starts, so nothing later finds a stale session.
     */
    protected void onLogOut() {
        saredPrefsHandler.setToken(null);
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK starts login in a fresh task with every other screen removed,
        // so Back cannot return here without a token.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLogoutCozTokenExpire() {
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

    /**
     * This screen has no retry control, so both retry callbacks do nothing.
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
