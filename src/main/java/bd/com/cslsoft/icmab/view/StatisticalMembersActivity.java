/*
 * Shows the members behind one statistic and lets the user narrow, search, message or open them,
 * while rotating locally stored ad banners. onCreate binds the views, builds the presenter and
 * adapter, then asks for the category list; when that result arrives, the member query runs with
 * the category and item ids taken from the starting intent. Its result fills totalMemberList,
 * which is the master copy; accessMemberList holds the members of the chosen drawer category, and
 * search results are built from it. Separately, onResume starts an ad loop that reads banner
 * tables, picks a slot from the clock and runs a timer chain that onPause cancels.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.MemberSearchAdapter;
import bd.com.cslsoft.icmab.adapter.SpinnerAdapter;
import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.model.SearchCategory;
import bd.com.cslsoft.icmab.presenter.MemberSearchPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.MemberSearchContractor;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.ImageManipulation;
import bd.com.cslsoft.icmab.utility.NavigationArrayAdapter;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.utility.Sorting;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StatisticalMembersActivity extends AppCompatActivity implements MemberSearchContractor.MemberSearchView,
        MemberSearchAdapter.OnItemClickListener, AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {

    /**
     * Tag for every Log call in this activity.
     */
    private static String TAG = StatisticalMembersActivity.class.getName();

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_search_bar)
    LinearLayout llSearchBar;
    @BindView(R.id.search)
    SearchView svSearch;
    @BindView(R.id.ll_navigation)
    LinearLayout llNavigation;
    @BindView(R.id.lv_navigation_view)
    ListView listViewMemberCategory;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_no_records_found)
    TextView tvNoRecordFounds;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_sms_panel)
    LinearLayout llSMSPanel;
    @BindView(R.id.btn_opensmscancel)
    Button btnOpenSMSCancel;
    @BindView(R.id.btn_send_sms)
    Button btnSendSMS;
    @BindView(R.id.btn_cancel)
    Button btnCancelSMS;
    @BindView(R.id.chb_all)
    CheckBox checkBoxAllSelect;

    @BindView(R.id.search_layout)
    ConstraintLayout searchLayout;

    //AD Banner 
    @BindView(R.id.ll_ad_mob)
    LinearLayout llAdBanner;
    @BindView(R.id.img_ad_mob)
    ImageView imgAdBanner;
    /**
     * Images of the banner now showing; the timer reads them by adBannerImageListPosition.
     */
    private List<AdBannerInfo> adBannerImageList;
    /**
     * Sequence numbers of all banners, indexed by slot; currentAdSlotNo points into it.
     */
    private List<Integer> adBannerSequenceNoList;
    /**
     * Despite the name this holds the index of the last image (image count minus one), which is
     * where the image position wraps.
     */
    private int totalNumberOfAbBannerImage;
    private int adBannerImageListPosition;
    /**
     * Next slot to load; getCurrentSlotBanner reads it, wraps it and then advances it by one.
     */
    private int currentAdSlotNo = 0;
    /**
     * Flips on every timer tick so the banner alternates between animateRight and animateLeft.
     */
    private boolean countDownTimerFlag = false;
    /**
     * The running banner timer; it is replaced on each slot change and cancelled in onPause.
     */
    private CountDownTimer Timer;

    private SearchView search_category;
    private SearchView second_search_category;

    private int firstCategoryPosition;
    private int secondCategoryPosition;

    private ProgressDialog progressDialog;
    private MemberSearchContractor.MemberSearchPresenter mMemberSearchPresenter;
    private MemberSearchAdapter mMemberSearchAdapter;
    private SharedPrefsHandler saredPrefsHandler;

    /**
     * Every member returned by the last search, sorted; never filtered, so categories can always
     * be rebuilt from it.
     */
    private ArrayList<MemberInfo> totalMemberList;
    /**
     * Members of the selected drawer category; the text filter and the SMS list both start from
     * here.
     */
    private ArrayList<MemberInfo> accessMemberList;
    /**
     * Distinct, sorted member types shown in the drawer; the drawer position indexes this list.
     */
    private List<String> memberTypeCategoryList;
    private List<SearchCategory> mSearchCategoryList;

    /**
     * Statistic name from the starting intent, shown as the screen title.
     */
    private String mSearchKey;
    /**
     * Drawer category now shown; "All" means no type filter and hides the SMS panel.
     */
    private String selectedCategory;


    //<editor-fold desc="LifeCycle Method">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistical_members);
        // Views must be bound before initGlobalVariable, which uses them straight away.
        ButterKnife.bind(this);
        initGlobalVariable();
        // Starts the load chain; the member query itself is issued only when the category result
        // comes back.
        getSearchCategory();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Posting to the main looper delays the banner start until after the resume pass, and
        // keeps the CountDownTimer on the UI thread.
        Handler mHandler = new Handler(getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                startAdBanner();
            }
        });

    }

    @Override
    protected void onPause() {
        // Stops the banner chain; without this, onFinish would keep loading slots while the screen
        // is hidden.
        if (Timer != null)
            Timer.cancel();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        //<editor-fold desc="Ad crims">
        System.out.println("onDestroy");
        // Lists are emptied in place, so any other holder of the same list objects sees them
        // emptied too.
        if (adBannerImageList != null) adBannerImageList.clear();
        if (adBannerSequenceNoList != null) adBannerSequenceNoList.clear();
        //</editor-fold>
        if (totalMemberList != null) {
            totalMemberList.clear();
        }
        if (accessMemberList != null) {
            accessMemberList.clear();
        }
        if (memberTypeCategoryList != null) {
            memberTypeCategoryList.clear();
        }
        super.onDestroy();
    }

    //</editor-fold>

    private int firstCategoryValue = 0;
    private int firstCategoryDetailValue = 0;
    private int secondCategoryValue = 0;
    private int secondCategoryDetailValue = 0;
    /**
     * Ties the permission request to its branch in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 1111;
    @OnClick(R.id.chb_all)
    public void onClickSelectAllCheckBox(){
// Ticks or clears every row in the adapter's current list, which can be a search result rather
// than the whole category.
if(checkBoxAllSelect.isChecked()){
    for(MemberInfo info:mMemberSearchAdapter.getDataList()){
        info.setCheckedCheckbox(true);
    }


}
else{
    for(MemberInfo info:mMemberSearchAdapter.getDataList()){
        info.setCheckedCheckbox(false);
    }

}
// Rows are redrawn only after all flags change, so the list refreshes once.
mMemberSearchAdapter.notifyDataSetChanged();
    }
    @OnClick(R.id.btn_opensmscancel)
    public void onClickOpenSMSCancelButtons() {
        btnOpenSMSCancel.setVisibility(View.GONE);
        checkBoxAllSelect.setVisibility(View.VISIBLE);
        btnSendSMS.setVisibility(View.VISIBLE);
        btnCancelSMS.setVisibility(View.VISIBLE);
        for (MemberInfo info : mMemberSearchAdapter.getDataList()) {
            info.setVisibleCheckbox(true);
        }
        mMemberSearchAdapter.setVisibleCheckBox(true);
        mMemberSearchAdapter.notifyDataSetChanged();
    }
    @OnClick(R.id.btn_send_sms)
    public void onClickSendSMSButton() {

        // Builds one URI holding every ticked number, each followed by ", "; two ticked members
        // with numbers A and B give "sms:A, B, ".
        StringBuilder smsUri = new StringBuilder("sms:");
        int numberSelected=0;
        // Walks accessMemberList, not the adapter list, so ticked members hidden by a search are
        // still included.
        for (MemberInfo info : accessMemberList) {
            if (info.isCheckedCheckbox()) {
                numberSelected++;
                smsUri.append(info.getMemberCellNo());
                smsUri.append(", ");
            }
        }
        // With nothing ticked the user is told to select someone and no messaging app opens.
        if(numberSelected==0){
            Toast.makeText(this,"To Send SMS,Select at least one. ",Toast.LENGTH_LONG).show();
        }
        else {
            try {
                // Opens the device's messaging screen with the recipients filled in and an empty
                // body; any failure to start it only shows a toast.
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setType("vnd.android-dir/mms-sms");
                sendIntent.setData(Uri.parse(smsUri.toString()));
                sendIntent.putExtra("sms_body", "");
                startActivity(sendIntent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "MSG SMS Fail!", Toast.LENGTH_SHORT).show();
            }
        }


        }


    @OnClick(R.id.btn_cancel)
    public void onClickCancelButton() {
        btnOpenSMSCancel.setVisibility(View.VISIBLE);
        checkBoxAllSelect.setVisibility(View.GONE);
        btnSendSMS.setVisibility(View.GONE);
        btnCancelSMS.setVisibility(View.GONE);
        checkBoxAllSelect.setChecked(false);
        for (MemberInfo info : mMemberSearchAdapter.getDataList()) {
            info.setVisibleCheckbox(false);
            info.setCheckedCheckbox(false);

        }
        mMemberSearchAdapter.setVisibleCheckBox(false);
        mMemberSearchAdapter.notifyDataSetChanged();
    }
    @OnClick(R.id.ll_back)
    public void onClickBackButton() {
        onBackPressed();
    }

    @OnClick(R.id.ll_etc)
    public void onClickSearchButton() {
        // The bar's tag holds its state as "open" or "close"; the layout must give it a String
        // tag, since a null tag fails here.
        if (((String) llSearchBar.getTag()).equals("close")) {
            llSearchBar.setTag("open");
            // Focus is requested before the bar is shown, so the keyboard is ready when the search
            // opens.
            svSearch.requestFocus();
            svSearch.setFocusable(true);
            llSearchBar.setVisibility(View.VISIBLE);
        } else {
            svSearch.setFocusable(false);
            llSearchBar.setTag("close");
            llSearchBar.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ll_ad_mob)
    public void onClickAdBanner() {
        // Opens the link stored on the current banner image, if any.
        openBrowser();
    }

    @OnClick(R.id.ll_navigation)
    public void onClickNavigationButton() {
        // The drawer slides from the end edge, so both calls use GravityCompat.END.
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            drawerLayout.openDrawer(GravityCompat.END);
        }
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        Log.e(TAG, "onQueryTextSubmit " + query);
        // Returning false leaves submit handling to the SearchView; filtering already happens on
        // each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String searchKey) {
        Log.e(TAG, "onQueryTextChange " + searchKey);
        // Filters on every keystroke, so the list follows the text as it is typed.
        filter(searchKey);
        return false;
    }

    private void filter(String newText) {
        String text = newText;
        // Nothing is filtered until a search result has filled accessMemberList.
        if (accessMemberList == null) return;

        // Empty text restores the whole category list; under "All" the SMS controls are hidden
        // again.
        if (text == null || text.equals("") || text.isEmpty()) {
            if (selectedCategory.equals("All")) {
                llSMSPanel.setVisibility(View.GONE);
                btnCancelSMS.setVisibility(View.GONE);
                checkBoxAllSelect.setVisibility(View.GONE);
            }
            mMemberSearchAdapter.setData(accessMemberList);
        } else {
            ArrayList<MemberInfo> arrayList = new ArrayList<>();
            for (MemberInfo memberInfo : accessMemberList) {
                // Match is case-insensitive and anywhere in the name: the text "AN" keeps any
                // member whose name contains "an".
                text = text.toLowerCase();
                int matchIndex = memberInfo.getMemberName().toLowerCase().indexOf(text, 0);
                if (matchIndex != -1) {
                    arrayList.add(memberInfo);
                }
            }
            // Results show the SMS panel, but the cancel button and select-all box stay hidden
            // until selection mode is opened again.
            llSMSPanel.setVisibility(View.VISIBLE);
            btnCancelSMS.setVisibility(View.GONE);
            checkBoxAllSelect.setVisibility(View.GONE);
            mMemberSearchAdapter.setData(arrayList);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        drawerLayout.closeDrawer(GravityCompat.END);
        // Drawer rows are in the same order as memberTypeCategoryList, so the click position picks
        // the category name.
        selectedCategory = memberTypeCategoryList.get(position);
        // The old search text is cleared without submitting, so the new category starts
        // unfiltered.
        svSearch.setQuery("", false);
        svSearch.clearFocus();
        if (selectedCategory.equals("All")) {

            // accessMemberList is refilled in place rather than replaced, keeping the same object
            // that was passed to the adapter earlier.
            if (accessMemberList == null) accessMemberList = new ArrayList<>();
            accessMemberList.clear();
            accessMemberList.addAll(totalMemberList);
            llSMSPanel.setVisibility(View.GONE);

            tvSubTitle.setText("All");
            mMemberSearchAdapter.setData(accessMemberList);
        } else {
            if (accessMemberList == null) accessMemberList = new ArrayList<>();
            accessMemberList.clear();
            for (MemberInfo memberInfo : totalMemberList) {
                // Keeps only members whose type equals the drawer label exactly.
                if (selectedCategory.equals(memberInfo.getMemberType())) {
                    accessMemberList.add(memberInfo);
                }
            }
            tvSubTitle.setText(selectedCategory);
            // A single category allows messaging: the open button shows, the rest stays hidden,
            // and every row's checkbox is cleared and hidden.
            llSMSPanel.setVisibility(View.VISIBLE);
            btnOpenSMSCancel.setVisibility(View.VISIBLE);
            btnSendSMS.setVisibility(View.GONE);
            btnCancelSMS.setVisibility(View.GONE);
            checkBoxAllSelect.setVisibility(View.GONE);
            checkBoxAllSelect.setChecked(false);
            for (MemberInfo info : accessMemberList) {
                info.setVisibleCheckbox(false);
                info.setCheckedCheckbox(false);

            }
            mMemberSearchAdapter.setData(accessMemberList);
        }
    }

    //<editor-fold desc="Adapter Event listener">

    //<editor-fold desc="On Click Directory Item">
    @Override
    public void onClickDirectoryItem(int accountId, String name) {
        System.out.println(" On Clcik Item messageID: " + accountId);

        // Theme 2 and the member id as a string go to ProfileActivity; the id is turned into text
        // by prefixing an empty string.
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra(ExtraKey.THEME_ID, 2);
        intent.putExtra(ExtraKey.MEMBER_ID, "" + accountId);
        intent.putExtra(ExtraKey.MEMBER_NAME, name);
        startActivity(intent);
    }
    //</editor-fold>

    //</editor-fold>

    //<editor-fold desc="Member Search View">
    private void getSearchCategory() {
        // Uses the stored token; the result comes back through onLoadSearchCategoryListToView.
        mMemberSearchPresenter.getSearchCategoryList(saredPrefsHandler.getToken());
    }

    //<editor-fold desc=" Populate search category to view">

    private void loadSearchCategoryToAdapter(Spinner spinner, List<String> data) {
        // Both spinner loaders build the same adapter over the custom spinner layout.
        spinner.setAdapter(new SpinnerAdapter(StatisticalMembersActivity.this, R.layout.custom_spinner, data));
    }

    private void loadSearchCategoryDetailToAdapter(Spinner spinner, List<String> data) {
        spinner.setAdapter(new SpinnerAdapter(StatisticalMembersActivity.this, R.layout.custom_spinner, data));
    }

    @Override
    public void onLoadSearchCategoryListToView(boolean isSuccess, List<String> searchCategoryFirstList, List<SearchCategory> searchCategorySecondList, String message) {
        // The statistic's category and item come with the starting intent.
        mSearchKey = getIntent().getStringExtra(ExtraKey.SEARCH_KEY);
        // The arguments of the category result are not used; search key 0 and detail "0" are sent
        // alongside the intent's ids, and each id defaults to 0 when missing.
        getMemberSearchData(getIntent().getIntExtra("category_id", 0), "" + getIntent().getIntExtra("item_id", 0), 0, "0");
    }
    //</editor-fold>

    private void getMemberSearchData(int categoryValue, String categoryDetail, int searchKey, String searchKeyDetail) {
        // Sends the token and all four search values in one call; the result arrives in
        // onPopulateMemberSearchDataToView.
        mMemberSearchPresenter.onGetMemberSearchData(saredPrefsHandler.getToken(), categoryValue, categoryDetail, searchKey, searchKeyDetail);
    }

    protected void onLogOut() {
        // Clearing the token and then clearing the task leaves the user on login with no way back
        // to this screen.
        saredPrefsHandler.setToken(null);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPopulateMemberSearchDataToView(boolean isSuccess, ArrayList<String> memberTypeList, ArrayList<MemberInfo> memberDataList, String message) {
        if (isSuccess) {
            // On success the search form is swapped for the result layout and the statistic name
            // becomes the title.
            searchLayout.setVisibility(View.GONE);
            drawerLayout.setVisibility(View.VISIBLE);
            tvSubTitle.setVisibility(View.VISIBLE);
            llNavigation.setVisibility(View.VISIBLE);
            tvTitle.setText("" + mSearchKey);

            memberTypeCategoryList = null;
            totalMemberList = null;
            // Both lists are copied, so the sorting and de-duplication below do not touch the
            // lists that were passed in.
            memberTypeCategoryList = new ArrayList<>(memberTypeList);
            totalMemberList = new ArrayList<>(memberDataList);

            // Only a non-empty result fills the drawer and the list; an empty one shows the
            // no-records text instead.
            if (!totalMemberList.isEmpty()) {
                // Member types arrive once per member; removing duplicates before sorting leaves
                // one drawer row per type.
                Sorting.removeDuplicateEntry(memberTypeCategoryList);
                Sorting.sortList(memberTypeCategoryList);
                Sorting.memberSort(totalMemberList);

                NavigationArrayAdapter mArrayAdapter = new NavigationArrayAdapter(StatisticalMembersActivity.this, memberTypeCategoryList);
                listViewMemberCategory.setAdapter(mArrayAdapter);

                // The first view shows every member, matching the "All" subtitle set in
                // initGlobalVariable.
                accessMemberList = new ArrayList<>(totalMemberList);
                mMemberSearchAdapter.setData(accessMemberList);
                mRecyclerView.setVisibility(View.VISIBLE);
                ((ListView) findViewById(R.id.lv_navigation_view)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_no_records_found)).setVisibility(View.GONE);
            } else {
                mRecyclerView.setVisibility(View.GONE);
                ((ListView) findViewById(R.id.lv_navigation_view)).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.tv_no_records_found)).setVisibility(View.VISIBLE);
            }
        } else {
            mRecyclerView.setVisibility(View.GONE);
            ((ListView) findViewById(R.id.lv_navigation_view)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_no_records_found)).setVisibility(View.VISIBLE);
            // On failure the presenter's message is shown as a long toast, over the no-records
            // text.
            showErrorMessage(message);
        }
    }

    @Override
    public void onLogoutCozTokenExpire() {
        onLogOut();
    }
    //</editor-fold>

    //<editor-fold desc="Loading event handler">
    @Override
    public void showLoading() {
        // Replaces the "Loading..." text set at creation; the dialog cannot be cancelled, so it
        // stays until hideLoading.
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
    public void showErrorMessage(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void getItemCount(int itemCount) {
    }


    private void initGlobalVariable() {
        // Setup order matters: the presenter and adapter must exist before getSearchCategory runs,
        // and the DAOs before onResume starts the banner.
        saredPrefsHandler = new SharedPrefsHandler(StatisticalMembersActivity.this);
        tvSubTitle.setText("All");

        mMemberSearchPresenter = new MemberSearchPresenter(this);
        mMemberSearchAdapter = new MemberSearchAdapter(StatisticalMembersActivity.this);
        listViewMemberCategory.setOnItemClickListener(this);
        svSearch.setOnQueryTextListener(this);
        // Rows are split by the app's divider drawable instead of the default one.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));

        mRecyclerView.addItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mMemberSearchAdapter);

        // Starts in "All", so filter can read selectedCategory before any drawer click.
        selectedCategory = "All";
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        adBannerMasterDAO = new BannerMasterTableDAO(this);
        adBannerChildDAO = new BannerChildTableDAO(this);
    }

    protected void runFunctionality() {
    }

    //<editor-fold desc="Checking Run Time Permission">
    private void checkPermission(String[] permissions, String[] permissionStrings) {
        // Runtime checks apply only from Android M; older versions go straight to
        // runFunctionality.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsNeeded = new ArrayList<String>();
            final List<String> permissionsList = new ArrayList<String>();

            // permissionStrings must be at least as long as permissions, since both arrays share
            // the same index.
            for (int index = 0; index < permissions.length; index++) {
                String permission = permissions[index];
                String permissionString = permissionStrings[index];

                // A label is added only when a permission is missing and no rationale is due, and
                // those labels feed the message.
                if (!addPermission(permissionsList, permission)) {
                    permissionsNeeded.add(permissionString);
                }
            }
            if (permissionsList.size() > 0) {
                // If any label was collected, a dialog names them and the request runs only after
                // "Next" is tapped.
                if (permissionsNeeded.size() > 0) {
                    String message = "You need to grant access to " + permissionsNeeded.get(0);
                    for (int i = 1; i < permissionsNeeded.size(); i++) {
                        message = message + ", " + permissionsNeeded.get(i);
                    }
                    showMessageOKCancel(
                            message,
                            (dialog, which) -> ActivityCompat.requestPermissions(
                                    StatisticalMembersActivity.this,
                                    permissionsList.toArray(new String[permissionsList.size()]),
                                    REQUEST_CODE_ASK_PERMISSIONS));
                    return;
                }
                ActivityCompat.requestPermissions(
                        this,
                        permissionsList.toArray(new String[permissionsList.size()]),
                        REQUEST_CODE_ASK_PERMISSIONS);
                return;
            } else {
                // With nothing missing, the guarded work runs straight away.
                runFunctionality();
            }
        } else {
            runFunctionality();
        }
    }

    private boolean addPermission(List<String> permissionsList, String permission) {
        // Adds every missing permission to the list; returns false only for a missing one whose
        // rationale should not be shown.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                return false;
        }
        return true;
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(StatisticalMembersActivity.this)
                .setMessage(message)
                .setPositiveButton("Next", onClickListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Only the first result is checked, so a request for several permissions is judged
                // by the first one alone.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    runFunctionality();
                } else {
                    Toast.makeText(StatisticalMembersActivity.this, "Permission denied!", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    //</editor-fold>

    private void openBrowser() {
        // The tag is the link URL of the last banner image shown; a null or empty tag makes the
        // tap do nothing.
        String pageURL = (String) imgAdBanner.getTag();
        if (pageURL != null) {
            if (!pageURL.equals("")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pageURL));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

//</editor-fold>

    //<editor-fold desc="Ad Banner Methods">
    private BannerMasterTableDAO adBannerMasterDAO;
    private BannerChildTableDAO adBannerChildDAO;

    private void startAdBanner() {
        // The master table is opened only for the count and the sequence list, and closed at the
        // end either way.
        adBannerMasterDAO.open();
        int noOfAd = adBannerMasterDAO.countNoOfAdBanner();
        if (noOfAd > 0) {
            // The shared preference records whether any banner exists.
            saredPrefsHandler.setIsEmptyAdBanner(false);
            LinearLayout layout = (LinearLayout) findViewById(R.id.ll_ad_mob);
            layout.setVisibility(View.VISIBLE);
            adBannerSequenceNoList = adBannerMasterDAO.getAllAdSequenceNo();
            int num = adBannerSequenceNoList.size();
            // The starting slot comes from the clock, so the same time of day shows the same
            // banner.
            currentAdSlotNo = calculateCurrentSlot(num);
            getCurrentSlotBanner();
        } else {
            saredPrefsHandler.setIsEmptyAdBanner(true);
            LinearLayout layout = (LinearLayout) findViewById(R.id.ll_ad_mob);
            layout.setVisibility(View.GONE);
        }
        adBannerMasterDAO.close();
    }

    private void getCurrentSlotBanner() {
        int sequenceNo;
        // Wraps the slot back to the first banner once it passes the end; the catch block does the
        // same for any other bad index.
        if (adBannerSequenceNoList.size() <= currentAdSlotNo) {
            currentAdSlotNo = 0;
        }
        try {
            sequenceNo = adBannerSequenceNoList.get(currentAdSlotNo);
        } catch (IndexOutOfBoundsException e) {
            currentAdSlotNo = 0;
            sequenceNo = adBannerSequenceNoList.get(currentAdSlotNo);
        }

        // Advanced now, so the next pass through onFinish loads the following banner.
        currentAdSlotNo++;
        adBannerMasterDAO.open();
        adBannerChildDAO.open();

        AdBannerInfo adBanner = adBannerMasterDAO.findAdBannerMasterDataBySequenc(sequenceNo);
        if (adBanner != null) {
            totalNumberOfAbBannerImage = adBanner.getTotalNumberOfImages();
            // Turns the count into the index of the last image; three images give 2.
            totalNumberOfAbBannerImage -= 1;
            int displayFreq = adBanner.getDisplayFrequency();
            int duration = adBanner.getAnimationDuration();
            // Timer length is the display frequency in seconds plus one: a frequency of 5 gives
            // 6000 ms.
            int totalDisplayTime = displayFreq * 1000 + 1000;
            int displayTime;
            // Tick interval is the duration in seconds, except that 30 is held to 10 seconds: 2
            // gives 2000 ms, 30 gives 10000 ms.
            if (duration == 30)
                displayTime = 10000;
            else
                displayTime = 1000 * duration;

            adBannerImageList = adBannerChildDAO.findAdBannerDataListByBRID(adBanner.getBRID());
            adBannerImageListPosition = 0;
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
            // Starts a new timer only when the banner row exists; with none, no timer runs and the
            // loop stops until the next onResume.
            setTimer(totalDisplayTime, displayTime);
        } else {
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
        }
    }

    // Index of the current 30-second slot of the day, wrapped to the number of ad slots
    private int calculateCurrentSlot(int adSlotNumber) {
        // Zero slots return 0, which also avoids a modulo by zero.
        if (adSlotNumber == 0) return 0;
        SimpleDateFormat localDateFormat = new SimpleDateFormat("HH:mm:ss");
        String formattedDate = localDateFormat.format(new Date());

        String[] temp = formattedDate.split(":");
        int hr = Integer.valueOf(temp[0]).intValue();
        int min = Integer.valueOf(temp[1]).intValue();
        int slot;
        int sec = Integer.valueOf(temp[2]).intValue();
        // Seconds are rounded down to 0 or 30 so each half minute is one slot.
        sec = sec >= 30 ? 30 : 0;
        slot = (hr * 60) + min;
        slot = (slot * 60) + sec;
        slot = slot / 30;
        // 14:05:42 gives seconds 30, then 845 minutes, 50730 seconds and 1691 half minutes; with 4
        // banners, 1691 % 4 gives slot 3.
        slot = slot % adSlotNumber;
        return slot;
    }

    private void setTimer(int totalDisplayTime, int displayTime) {
        // Each tick shows the next image and each finish loads the next slot, so banners rotate
        // until the timer is cancelled.
        Timer = new CountDownTimer(totalDisplayTime, displayTime) {

            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // A missing or failing image is logged and skipped, so the timer keeps
                    // running.
                    setImageBannerInAdBannerView(adBannerImageList.get(adBannerImageListPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The position walks from 0 to the last index and then back to 0; with three
                // images it goes 0, 1, 2, 0.
                if (adBannerImageListPosition > totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else {
                    if (adBannerImageListPosition == totalNumberOfAbBannerImage) {
                        adBannerImageListPosition = 0;
                    } else {
                        adBannerImageListPosition++;
                    }
                }
                if (countDownTimerFlag) {
                    animateRight(imgAdBanner);
                    countDownTimerFlag = false;
                } else {
                    animateLeft(imgAdBanner);
                    countDownTimerFlag = true;
                }
            }

            @Override
            public void onFinish() {
                // Ending the timer loads the next banner slot, which starts the next timer.
                reSetAdBanner();
            }
        };
        Timer.start();
    }

    private void animateLeft(ImageView img) {
    }

    private void animateRight(ImageView img) {
        Animation i = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.slide_in_left);
        img.startAnimation(i);
    }

    private void reSetAdBanner() {
        getCurrentSlotBanner();
    }

    private void setImageBannerInAdBannerView(AdBannerInfo adBanner) {
        // A banner without an image file is skipped and leaves the previous image and link in
        // place.
        if (adBanner.getBRImageFile() != null) {
            ImageManipulation imgManipulation = new ImageManipulation();
            Bitmap bitImgBnner = imgManipulation.getBitmapImage(adBanner.getBRImageFile());
            Drawable drawable = new BitmapDrawable(getResources(), bitImgBnner);
            // Before Jelly Bean only setBackgroundDrawable exists; from Jelly Bean setBackground
            // is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                //noinspection deprecation
                imgAdBanner.setBackgroundDrawable(drawable);
            } else {
                imgAdBanner.setBackground(drawable);
            }
            // The link is kept on the view itself so openBrowser can read it when the banner is
            // tapped.
            imgAdBanner.setTag(adBanner.getLinkURL());
        }
    }

    //</editor-fold>
}
