/*
 * Fills the header from the ClubInfo in the launching intent, then asks the presenter for that
 * club's facilities using the stored token and the club's affiliated ID. The presenter reports
 * back through the view callbacks: showLoading and hideLoading around the request, then
 * onPopulateAffiliatedDetailsDataToView with the result, showErrorMessage, or
 * onLogoutCozTokenExpire. Facilities live in mFacilityList, which the ArrayAdapter wraps, so the
 * result is shown by refilling that list and notifying the adapter.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.ClubInfo;
import bd.com.cslsoft.icmab.presenter.AffiliatedDetailsPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.AffiliatedDetailsContractor;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

import java.util.ArrayList;

/**
 * One affiliated club (the ClubInfo under ExtraKey.CLUB_OBJ_KEY): its address and contacts, and
 * the facilities it offers with their rates and terms.
 */
public class AffiliatedDetailsActivity extends AppCompatActivity implements AffiliatedDetailsContractor.AffiliatedDetailsView {

    private SharedPrefsHandler saredPrefsHandler;
    private ProgressDialog progressDialog;
    private AffiliatedDetailsContractor.AffiliatedDetailsPresenter mAffiliatedDetailsPresenter;
    /**
     * Backing list of mFacilityAdapter: ArrayAdapter keeps this same reference, so it must be
     * changed in place (clear/addAll) rather than reassigned, or the ListView would keep showing
     * the old list.
     */
    private ArrayList<ClubInfo> mFacilityList = new ArrayList<>();
    private ArrayAdapter<ClubInfo> mFacilityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affiliated_details);
        saredPrefsHandler = new SharedPrefsHandler(this);
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so Back cannot dismiss the dialog while a request runs; only hideLoading
        // closes it.
        progressDialog.setCancelable(false);
        mAffiliatedDetailsPresenter = new AffiliatedDetailsPresenter(this);
        findViewById(R.id.ll_back).setOnClickListener(v -> onBackPressed());

        // super.getView inflates listview_row_for_club_facility and writes the item's toString()
        // into tv_facility; the override then replaces that text with the facility name and fills
        // the rate and terms fields of the same row.
        mFacilityAdapter = new ArrayAdapter<ClubInfo>(this, R.layout.listview_row_for_club_facility, R.id.tv_facility, mFacilityList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                // String.valueOf turns the rate into text before setText, so a numeric rate is
                // never taken as a string resource id.
                ClubInfo facility = getItem(position);
                ((TextView) row.findViewById(R.id.tv_facility)).setText(facility.getFacilityName());
                ((TextView) row.findViewById(R.id.tv_rate)).setText(String.valueOf(facility.getFacilityRate()));
                ((TextView) row.findViewById(R.id.tv_terms)).setText(facility.getTC());
                return row;
            }
        };
        ((ListView) findViewById(R.id.listView)).setAdapter(mFacilityAdapter);

        // Precondition: the intent must carry a ClubInfo under CLUB_OBJ_KEY; getExtras() is null
        // for an intent without extras, and the cast and getters fail otherwise. The address line
        // joins three fields with ", ", and a null field shows as the text "null".
        ClubInfo clubInfo = (ClubInfo) getIntent().getExtras().getSerializable(ExtraKey.CLUB_OBJ_KEY);
        ((TextView) findViewById(R.id.tv_title)).setText(clubInfo.getClubName());
        ((TextView) findViewById(R.id.tv_address)).setText(clubInfo.getClubAddress() + ", " + clubInfo.getCity() + ", " + clubInfo.getCountry());
        ((TextView) findViewById(R.id.tv_phone)).setText(clubInfo.getTel1());
        ((TextView) findViewById(R.id.tv_email)).setText(clubInfo.getEmail());
        ((TextView) findViewById(R.id.tv_website)).setText(clubInfo.getWebsite());

        // The ID is sent as a string; the reply arrives later in
        // onPopulateAffiliatedDetailsDataToView.
        mAffiliatedDetailsPresenter.onGetAffiliatedDetailsData(saredPrefsHandler.getToken(), "" + clubInfo.getAffiliatedClubID());
    }

    @Override
    public void onPopulateAffiliatedDetailsDataToView(boolean success, ArrayList<ClubInfo> facilities, String message) {
        // A successful reply with no facilities is handled like a failure and shows the message.
        // In the else branch the list is not cleared, so rows from an earlier successful reply
        // stay under the message.
        if (success && facilities != null && !facilities.isEmpty()) {
            mFacilityList.clear();
            mFacilityList.addAll(facilities);
            mFacilityAdapter.notifyDataSetChanged();
            findViewById(R.id.tv_no_records_found).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.tv_no_records_found)).setText(message);
            findViewById(R.id.tv_no_records_found).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The token is cleared first, so LoginActivity starts signed out; CLEAR_TASK with NEW_TASK
     * empties the task, so Back from login cannot return here.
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

    /**
     * Used by the presenter for request errors; the message is shown as a long toast and the
     * screen state is left as it is.
     */
    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
