/*
 * Fetches every staff member plus the department names through the presenter, then shows the staff
 * of one department at a time. The full answer stays in mAllStaffList, and each spinner selection
 * rebuilds mStaffList from it and hands that list to the adapter. Taps report a position in the
 * shown list, so they look up mStaffList and open the staff profile with that member's id and
 * name. An expired token clears the session and returns to login.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.StaffAdapter;
import bd.com.cslsoft.icmab.model.StaffInfo;
import bd.com.cslsoft.icmab.presenter.EmployeePresenter;
import bd.com.cslsoft.icmab.presenter.contractor.EmployeeContractor;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The executives of the institute: the staff list, narrowed by department. Tapping a staff member
 * opens the staff profile.
 */
public class StaffActivity extends AppCompatActivity implements EmployeeContractor.EmployeeView,
        StaffAdapter.OnItemClickResponce, AdapterView.OnItemSelectedListener {

    private SharedPrefsHandler saredPrefsHandler;
    private ProgressDialog progressDialog;
    private EmployeeContractor.EmployeePresenter mEmployeePresenter;
    private StaffAdapter mStaffAdapter;
    /**
     * Everything the presenter returned. It is never filtered itself, so switching departments
     * always starts from the full set.
     */
    private ArrayList<StaffInfo> mAllStaffList = new ArrayList<>();
    /**
     * The list currently shown. It is replaced on every selection, and click positions index into
     * it.
     */
    private ArrayList<StaffInfo> mStaffList = new ArrayList<>();
    /**
     * Department names in spinner order; a spinner position indexes this list.
     */
    private List<String> mDepartmentList = new ArrayList<>();

    private RecyclerView mRecyclerView;
    private Spinner spDepartment;
    private TextView tvNoRecordFounds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff);
        initGlobalVariable();
        // The request is sent after the views and adapter exist, because the callback fills the
        // spinner and the adapter.
        mEmployeePresenter.onGetEmployeeData(saredPrefsHandler.getToken());
    }

    private void initGlobalVariable() {
        saredPrefsHandler = new SharedPrefsHandler(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        mEmployeePresenter = new EmployeePresenter(this);

        tvNoRecordFounds = findViewById(R.id.tv_no_records_found);
        spDepartment = findViewById(R.id.sp_department);
        spDepartment.setOnItemSelectedListener(this);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mStaffAdapter = new StaffAdapter(this);
        mRecyclerView.setAdapter(mStaffAdapter);
        findViewById(R.id.ll_back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onPopulateEmployeeDataToView(boolean success, List<String> departments, ArrayList<StaffInfo> staffInfos, String message) {
        if (success && staffInfos != null && !staffInfos.isEmpty()) {
            // The presenter's lists are kept as given, not copied.
            mAllStaffList = staffInfos;
            mDepartmentList = departments;
            // Setting an adapter may make the spinner report its first item through
            // onItemSelected. That only runs showDepartment(0) again, which rebuilds the same
            // list.
            spDepartment.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, mDepartmentList));
            // Shows all staff at once, without waiting for a selection callback.
            showDepartment(0);
        } else {
            tvNoRecordFounds.setVisibility(View.VISIBLE);
            showErrorMessage(message);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each selection filters from the full list, so a department chosen after another still
        // sees every member.
        showDepartment(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * The first entry of the department list is "All".
     */
    private void showDepartment(int position) {
        // A fresh list is built on every call rather than clearing the old one.
        mStaffList = new ArrayList<>();
        for (StaffInfo staffInfo : mAllStaffList) {
            // For departments ["All", "Accounts", "IT"], position 2 keeps only staff whose
            // department equals "IT", and position 0 keeps everyone.
            if (position == 0 || staffInfo.getDepartment().equals(mDepartmentList.get(position))) {
                mStaffList.add(staffInfo);
            }
        }
        mStaffAdapter.setData(mStaffList);
    }

    @Override
    public void onClickResponce(int position) {
        // The position comes from the adapter, which was last given mStaffList, so both refer to
        // the same order.
        StaffInfo staffInfo = mStaffList.get(position);
        Intent intent = new Intent(this, ProfileForStuffActivity.class);
        // The id is sent as a String, so ProfileForStuffActivity has to read it as a String extra.
        intent.putExtra(ExtraKey.MEMBER_ID, "" + staffInfo.getStaffID());
        intent.putExtra(ExtraKey.MEMBER_NAME, staffInfo.getStaffName());
        startActivity(intent);
    }

    protected void onLogOut() {
        saredPrefsHandler.setToken(null);
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK starts login in a fresh task, so Back cannot return to screens
        // that need the cleared token.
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
     * There is no retry control, so both retry callbacks do nothing.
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
