/*
 * Shows one executive committee term at a time. onCreate requests sequence 0, and each reply sets
 * currentSequence from its page value and raises lastSequence. Previous and next request
 * currentSequence minus or plus one, and are enabled only between 1 and lastSequence. Members of
 * the shown term sit in mMemberList, which is also the list the adapter receives, so a tap
 * position maps straight to a member.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.ECAdapter;
import bd.com.cslsoft.icmab.model.ECInfo;
import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.presenter.EcPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.EcContractor;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

import java.util.ArrayList;

/**
 * The executive committee, one term at a time: the current term first, then earlier and later
 * terms by their sequence numbers. Tapping a member opens the profile.
 */
public class ECActivity extends AppCompatActivity implements EcContractor.ECView, ECAdapter.OnItemClickListener {

    private SharedPrefsHandler saredPrefsHandler;
    private ProgressDialog progressDialog;
    private EcContractor.ECPresenter mECPresenter;
    private ECAdapter mECAdapter;
    private ArrayList<MemberInfo> mMemberList = new ArrayList<>();
    /**
     * Sequence of the shown term; 0 until the first reply arrives.
     */
    private int currentSequence;
    /**
     * The highest term seen, the current one: the reply gives the shown term's sequence for both
     * page values.
     */
    private int lastSequence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ec);
        saredPrefsHandler = new SharedPrefsHandler(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        mECPresenter = new EcPresenter(this);
        findViewById(R.id.ll_back).setOnClickListener(v -> onBackPressed());
        // Reads currentSequence when clicked, so each press moves one term from whatever is shown.
        findViewById(R.id.btn_previous).setOnClickListener(v -> mECPresenter.onGetECData(currentSequence - 1, saredPrefsHandler.getToken()));
        findViewById(R.id.btn_next).setOnClickListener(v -> mECPresenter.onGetECData(currentSequence + 1, saredPrefsHandler.getToken()));

        mECAdapter = new ECAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mECAdapter);

        // Requests sequence 0 first; the reply's page value then sets the real sequence.
        mECPresenter.onGetECData(0, saredPrefsHandler.getToken());
    }

    @Override
    public void onPopulateECDataToView(boolean success, ECInfo ecInfo, ArrayList<MemberInfo> members, int page,
                                       int totalPages, String errorMessage) {
        if (success && ecInfo != null) {
            currentSequence = page;
            // Example: the first reply has page 5 and totalPages 5, so lastSequence is 5; Previous
            // then loads page 4 with totalPages 4, and max keeps lastSequence at 5, so Next stays
            // enabled (4 < 5).
            lastSequence = Math.max(lastSequence, totalPages);
            ((TextView) findViewById(R.id.tv_term)).setText(ecInfo.getTerm());
            // A null member list becomes an empty one, so the adapter, the isEmpty check and
            // onClickECItem never get null.
            mMemberList = members != null ? members : new ArrayList<>();
            mECAdapter.setData(mMemberList);
            // At sequence 1 Previous is disabled; at lastSequence Next is disabled.
            findViewById(R.id.btn_previous).setEnabled(currentSequence > 1);
            findViewById(R.id.btn_next).setEnabled(currentSequence < lastSequence);
            findViewById(R.id.tv_no_records_found).setVisibility(mMemberList.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            // On failure the shown term, its members and the button states stay as they were.
            showErrorMessage(errorMessage);
        }
    }

    @Override
    public void onClickECItem(int position) {
        MemberInfo memberInfo = mMemberList.get(position);
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra(ExtraKey.THEME_ID, 5);
        // The member ID is passed as a string.
        intent.putExtra(ExtraKey.MEMBER_ID, "" + memberInfo.getMemberID());
        intent.putExtra(ExtraKey.MEMBER_NAME, memberInfo.getMemberName());
        startActivity(intent);
    }

    /**
     * Clears the token, then starts LoginActivity in an emptied task and finishes, so Back cannot
     * return to this screen.
     */
    protected void onLogOut() {
        saredPrefsHandler.setToken(null);
        Intent intent = new Intent(this, LoginActivity.class);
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
