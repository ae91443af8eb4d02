/*
 * Shows a member directory screen: members fetched through a presenter, a drawer menu built from
 * server menus, a search bar, a bulk SMS mode and a rotating advertisement banner read from local
 * banner tables. Presenter callbacks fill totalMemberList. accessMemberList holds the current
 * category's subset, and the adapter shows either that subset or a search-filtered copy of it.
 * Selection mode toggles checkbox flags on MemberInfo objects that these lists and the adapter
 * share. The banner cycle runs from onResume through startAdBanner, getCurrentSlotBanner and a
 * CountDownTimer whose onFinish loads the next slot, and onPause cancels it.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.DirectoryAdapter;
import bd.com.cslsoft.icmab.adapter.DirectoryExpandableListAdapter;
import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.db.tables.MenuType;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.model.Menu;
import bd.com.cslsoft.icmab.model.Submenu;
import bd.com.cslsoft.icmab.presenter.DirectoryPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.DirectoryContractor;
import bd.com.cslsoft.icmab.utility.Device;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.ImageManipulation;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The activity acts as the presenter's view, the directory adapter's item listener, a plain
 * AdapterView item listener and the search view's query listener, so callbacks from all four
 * arrive here.
 */
public class DirectoryActivity extends AppCompatActivity implements DirectoryContractor.DirectoryView, DirectoryAdapter.OnItemClickListener, AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * with any other code go to the superclass.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 1111;
    /**
     * Index into adBannerSequenceNoList of the next banner slot to show; getCurrentSlotBanner
     * wraps it to 0 when it runs past the end and then advances it by one.
     */
    private int currentAdSlotNo = 0;
    private static String TAG = DirectoryActivity.class.getName();
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_no_records_found)
    TextView tvNoRecordFounds;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.ll_sms_panel)
    LinearLayout llSMSPanel;
    @BindView(R.id.chb_all)
    CheckBox checkBoxAllSelect;
    @BindView(R.id.btn_sms)
    Button btnSMS;
    @BindView(R.id.btn_send_sms)
    Button btnSendSMS;
    @BindView(R.id.btn_cancel)
    Button btnCancelSMS;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.navList)
    ExpandableListView mExpandableListView;
    @BindView(R.id.img_ad_mob)
    ImageView imgAdBanner;
    @BindView(R.id.ll_ad_mob)
    LinearLayout llAdBanner;
    @BindView(R.id.ll_search_bar)
    LinearLayout llSearchBar;
    @BindView(R.id.search)
    SearchView svSearch;

    /**
     * Supplies the session token sent with each presenter request; onLogOut clears it.
     */
    private SharedPrefsHandler saredPrefsHandler;
    private DirectoryAdapter mDirecoryAdapter;
    private DirectoryContractor.DirectoryPresenter mDirectoryPresenter;
    private String selectedCategory;
    private List<String> mExpandableListTitle;
    private Map<String, List<String>> mExpandableListData;
    private ExpandableListAdapter mExpandableListAdapter;
    /**
     * Current banner timer; each slot change replaces it, and onPause cancels it.
     */
    private CountDownTimer Timer;
    private ProgressDialog progressDialog;
    private BannerMasterTableDAO adBannerMasterDAO;
    /**
     * Banner sequence numbers from the master table, one per slot, in the order the DAO returns
     * them.
     */
    private List<Integer> adBannerSequenceNoList;
    private BannerChildTableDAO adBannerChildDAO;
    /**
     * Index of the last image of the current banner, that is the image count minus one; a banner
     * with 3 images stores 2.
     */
    private int totalNumberOfAbBannerImage;
    private List<AdBannerInfo> adBannerImageList;
    /**
     * Index of the image the next timer tick will show, wrapping to 0 after the last one.
     */
    private int adBannerImageListPosition;
    /**
     * Flips on every tick to choose between the two slide animations.
     */
    private boolean countDownTimerFlag = false;
    // all members from dB
    private ArrayList<MemberInfo> totalMemberList;
    // member list according to slected category
    private ArrayList<MemberInfo> accessMemberList = new ArrayList<>();
    /**
     * Category names from the directory response, looked up by the position passed to onItemClick.
     */
    private List<String> memberTypeCategoryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory);
        // Views must be bound before initGlobalVariable, which configures the bound RecyclerView
        // and SearchView.
        ButterKnife.bind(this);
        // Creates the presenter and the prefs handler, so it has to run before the two requests
        // below.
        initGlobalVariable();
        onAddScrollListener();
        getMenuList();
        // The first load uses menu id 1 with no submenu, labelled "All Members"; its result
        // arrives in onCallBackResponseOfGetDirectoryData.
        getMemberDirectoryData(1, 0, "All Members", null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Posting queues startAdBanner on the main thread so that it runs after onResume returns,
        // not inside it.
        new Handler(this.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                startAdBanner();
            }
        });

    }

    @Override
    protected void onPause() {

        // Cancelling stops the image ticks and the onFinish chain that would load the next slot;
        // the next onResume starts a fresh cycle.
        if (Timer != null) {
            Timer.cancel();
        }


        super.onPause();
    }

    @Override
    protected void onDestroy() {
        System.out.println("onDestroy");
        // Each list is null-checked because fields such as totalMemberList are only set once a
        // directory response arrives.
        if (adBannerImageList != null) {
            adBannerImageList.clear();
        }
        if (adBannerSequenceNoList != null) {
            adBannerSequenceNoList.clear();
        }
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

    @OnClick(R.id.search_layout)
    public void onClickHideKeyboard() {
        Device.hideSoftKeyboard(this, svSearch);
    }

    @OnClick(R.id.ll_sms_panel)
    public void onClickSMSPanel() {
        Device.hideSoftKeyboard(this, svSearch);
    }

    @OnClick(R.id.chb_all)
    public void onClickSelectAllCheckBox() {
        // Works on accessMemberList, the whole current category, not only the rows the adapter
        // shows, so with a search filter active the hidden members are checked or unchecked too.
        if (checkBoxAllSelect.isChecked()) {
            for (MemberInfo memberInfo : accessMemberList) {
                memberInfo.setCheckedCheckbox(true);
            }
        } else {
            for (MemberInfo memberInfo : accessMemberList) {
                memberInfo.setCheckedCheckbox(false);
            }
        }
        // The flags live on the MemberInfo objects, so a redraw is all that is needed to show the
        // new checkbox states.
        mDirecoryAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_sms)
    public void onClickSMSButton() {

        // Enters selection mode: the SMS button gives way to the send, cancel and select-all
        // controls, and every shown row gets a visible checkbox.
        btnSMS.setVisibility(View.GONE);
        checkBoxAllSelect.setVisibility(View.VISIBLE);
        btnSendSMS.setVisibility(View.VISIBLE);
        btnCancelSMS.setVisibility(View.VISIBLE);

        for (MemberInfo memberInfo : mDirecoryAdapter.getDataList()) {
            memberInfo.setVisibleCheckbox(true);
        }

        // Select-all stays visible only below 30 rows and is hidden at 30 or more, the same limit
        // used in getItemCount and filter.
        if (mDirecoryAdapter.getDataList().size() < 30) {
            checkBoxAllSelect.setVisibility(View.VISIBLE);
        } else {
            checkBoxAllSelect.setVisibility(View.GONE);
        }

        mDirecoryAdapter.setVisibleCheckBox(true);
        mDirecoryAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_send_sms)
    public void onClickSendSMSButton() {

        // count tracks the checked rows, and builder collects their numbers into an sms: URI.
        int count = 0;
        StringBuilder builder = new StringBuilder();
        builder.append("sms:");

        for (MemberInfo memberInfo : mDirecoryAdapter.getDataList()) {
            if (memberInfo.isCheckedCheckbox()) {
                count++;
                // Numbers are joined with ", " and a trailing separator is left at the end; two
                // checked rows give "sms:N1, N2, ".
                builder.append(memberInfo.getMemberCellNo());
                builder.append(", ");
            }
        }
        // When no row is checked nothing is launched and a toast tells the user to pick at least
        // one.
        if (count == 0) {
            Toast.makeText(this, "To Send SMS,Select at least one. ", Toast.LENGTH_LONG).show();

        } else {
            try {

                // ACTION_VIEW with the sms: data and an empty body opens a messaging app with the
                // recipients filled in; any exception from the launch is reported by a toast.
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.setData(Uri.parse(builder.toString()));
                smsIntent.putExtra("sms_body", "");
                startActivity(smsIntent);

            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "MSG SMS Fail!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onClickCancelButton() {
        // Leaves selection mode and clears every check on the shown rows, so the panel goes back
        // to its single SMS button.
        btnSMS.setVisibility(View.VISIBLE);
        checkBoxAllSelect.setVisibility(View.GONE);
        btnSendSMS.setVisibility(View.GONE);
        btnCancelSMS.setVisibility(View.GONE);
        checkBoxAllSelect.setChecked(false);

        for (MemberInfo memberInfo : mDirecoryAdapter.getDataList()) {
            memberInfo.setVisibleCheckbox(false);
            memberInfo.setCheckedCheckbox(false);
        }
        mDirecoryAdapter.setVisibleCheckBox(false);
        mDirecoryAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_back)
    public void onClickBackButton() {
        onBackPressed();
    }

    @OnClick(R.id.btn_search)
    public void onClickSearchButton() {

        // The bar's tag holds its state as "close" or "open"; each press flips the tag and shows
        // or hides the bar to match.
        if (llSearchBar.getTag().equals("close")) {
            llSearchBar.setTag("open");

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
        openBrowser();
    }

    @OnClick(R.id.btn_navigation)
    public void onClickNavigationButton() {
        // The drawer sits on the end edge, and this button opens or closes it.
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            drawerLayout.openDrawer(GravityCompat.END);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        Log.e(TAG, "onQueryTextSubmit " + s);
        // Returning false leaves submit handling to the SearchView; filtering already happens on
        // each keystroke in onQueryTextChange.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Log.e(TAG, "onQueryTextChange " + newText);

        // A query is matched against membership numbers when it parses as a number or contains a
        // hyphen, and against names otherwise; "1234" and "12-34" search numbers, "abc" searches
        // names.
        boolean isSearchByNumber = false;
        try {
            Double.parseDouble(newText);
            isSearchByNumber = true;
        } catch (NumberFormatException e) {
            isSearchByNumber = false;
        }

        // for membership no with hyphen(-) character
        if (newText.contains("-")) {
            isSearchByNumber = true;
        }

        filter(newText, isSearchByNumber);
        return false;
    }

    /**
     * Empty text restores the full category list and also leaves selection mode through
     * onClickCancelButton.
     */
    private void filter(String text, boolean isNumber) {
        if (text == null || text.equals("") || text.isEmpty()) {
            mDirecoryAdapter.setData(accessMemberList);
            onClickCancelButton();
        } else {
            // Case-insensitive substring match against either the membership number or the name,
            // over the current category only.
            ArrayList<MemberInfo> filteredList = new ArrayList<>();
            for (MemberInfo memberInfo : accessMemberList) {
                text = text.toLowerCase();
                String value = "";
                if (isNumber) {
                    value = memberInfo.getMemberShipNo().toLowerCase();
                } else {
                    value = memberInfo.getMemberName().toLowerCase();
                }
                if (value.indexOf(text, 0) != -1) {
                    filteredList.add(memberInfo);
                }
            }
            // In selection mode, a result of 30 or more rows clears every check in the category,
            // since select-all is hidden at that size.
            if (mDirecoryAdapter.getCheckboxVisibility()) {
                if (filteredList.size() >= 30) {
                    // too many results to select, so clear every selection
                    for (MemberInfo memberInfo : accessMemberList) {
                        memberInfo.setCheckedCheckbox(false);
                    }
                }
            }
            // The adapter gets a new list while accessMemberList stays unchanged, so clearing the
            // query can restore it.
            mDirecoryAdapter.setData(filteredList);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Picks the category by list position from memberTypeCategoryList, which a directory
        // response must already have filled.
        drawerLayout.closeDrawer(GravityCompat.END);
        selectedCategory = memberTypeCategoryList.get(position);

        // "All" copies every member and hides the SMS panel; any other name keeps the members
        // whose type equals it exactly.
        if (selectedCategory.equals("All")) {
            if (accessMemberList == null) {
                accessMemberList = new ArrayList<>();
            }
            // accessMemberList is refilled in place rather than replaced with a new list.
            accessMemberList.clear();
            accessMemberList.addAll(totalMemberList);

            llSMSPanel.setVisibility(View.GONE);
            tvSubTitle.setText("All");
            mDirecoryAdapter.setData(accessMemberList);

        } else {
            if (accessMemberList == null) {
                accessMemberList = new ArrayList<>();
            }
            accessMemberList.clear();

            for (MemberInfo memberInfo : totalMemberList) {
                if (selectedCategory.equals(memberInfo.getMemberType())) {
                    accessMemberList.add(memberInfo);
                }
            }
            tvSubTitle.setText(selectedCategory);

            // Choosing a category resets the SMS panel to its start state and clears the checkbox
            // flags on the selected members.
            llSMSPanel.setVisibility(View.VISIBLE);
            btnSMS.setVisibility(View.VISIBLE);
            btnSendSMS.setVisibility(View.GONE);
            btnCancelSMS.setVisibility(View.GONE);
            checkBoxAllSelect.setVisibility(View.GONE);
            checkBoxAllSelect.setChecked(false);

            // set visibility false in checkbox
            for (MemberInfo memberInfo : accessMemberList) {
                memberInfo.setVisibleCheckbox(false);
                memberInfo.setCheckedCheckbox(false);
            }

            mDirecoryAdapter.setData(accessMemberList);
        }
    }

    /**
     * Opens the profile screen for the tapped member; the id is sent as a string and the theme id
     * is fixed at 2.
     */
    @Override
    public void onClickDirectoryItem(int memberId, String memberName, String educationalQualication) {
        System.out.println(" OnClcik Item messageID: " + memberId);
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra(ExtraKey.THEME_ID, 2);
        intent.putExtra(ExtraKey.MEMBER_ID, "" + memberId);
        intent.putExtra(ExtraKey.MEMBER_NAME, memberName);
        intent.putExtra(ExtraKey.MEMBER_EDUCATIONAL_DEGREE, educationalQualication);
        startActivity(intent);
    }

    @Override
    public void getItemCount(int itemCount) {

        Log.i(TAG, "ItemSize: " + itemCount);

        // The adapter reports its row count here; select-all shows only for 1 to 29 rows, so an
        // empty list hides it too.
        if (itemCount > 0 && itemCount < 30) {
            checkBoxAllSelect.setVisibility(View.VISIBLE);
        } else {
            checkBoxAllSelect.setVisibility(View.GONE);
        }
    }

    private void getMenuList() {
        // Requests the drawer menu for the directory menu type; the result comes back in
        // onCallBackResponseOfGetMenuList.
        mDirectoryPresenter.getMenuList(MenuType.DIRECTORY_MENU.value(), saredPrefsHandler.getToken());
    }

    private void getMemberDirectoryData(int menuId, int submenuId, String menuName, String submenuName) {

        Log.d(TAG, "getMemberDirectoryData menuId:" + menuId + " submenuId:" + submenuId);
        // The presenter loads the members for the given menu and submenu, with submenu id 0
        // meaning none, and answers through onCallBackResponseOfGetDirectoryData.
        mDirectoryPresenter.getDirectoryData(saredPrefsHandler.getToken(), menuId, submenuId,
                menuName, submenuName);
    }

    protected void onLogOut() {

        // The token is cleared first, then the login screen starts in a cleared task so that Back
        // cannot return here.
        saredPrefsHandler.setToken(null);

        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Hook that checkPermission and onRequestPermissionsResult call once the permissions are in
     * place.
     */
    protected void runFunctionality() {
    }

    @Override
    public void onCallBackResponseOfGetDirectoryData(boolean success, ArrayList<String> categotyList, ArrayList<MemberInfo> memberList, String message) {
        // On success both lists are replaced with copies of the callback's lists, so later changes
        // here leave the caller's lists untouched.
        if (success) {
            memberTypeCategoryList = null;
            totalMemberList = null;
            memberTypeCategoryList = new ArrayList<>(categotyList);
            totalMemberList = new ArrayList<>(memberList);

            // An empty result hides the list and shows the no-records text; otherwise the category
            // list resets to all members and the list is shown.
            if (totalMemberList.isEmpty()) {
                mRecyclerView.setVisibility(View.GONE);
                ((TextView) findViewById(R.id.tv_no_records_found)).setVisibility(View.VISIBLE);
            } else {
                accessMemberList = null;
                accessMemberList = new ArrayList<>(totalMemberList);
                mDirecoryAdapter.setData(accessMemberList);
                mRecyclerView.setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_no_records_found)).setVisibility(View.GONE);
            }
        } else {
            // On failure the list is hidden and the response message is shown in a toast.
            mRecyclerView.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_no_records_found)).setVisibility(View.VISIBLE);
            showErrorMessage(message);
        }
    }

    @Override
    public void onCallBackResponseOfGetMenuList(boolean success, List<Menu> data, String message) {
        Log.d(TAG, "onCallBackResponseOfGetMenuList " + success);
        // Only a non-empty menu list rebuilds the drawer; a failure or empty data leaves the
        // current drawer as it is.
        if (data != null && data.size() > 0) {
            Log.d(TAG, "onCallBackResponseOfGetMenuList " + data.size());
            addDrawerItems(data);
        }
    }

    @Override
    public void onLogoutCozTokenExpire() {
        onLogOut();
    }

    @Override
    public Context context() {
        // Hands this activity to the presenter as its Context.
        return this;
    }

    @Override
    public void showLoading() {
        // The dialog was made non-cancelable in initGlobalVariable, so it blocks the screen until
        // hideLoading dismisses it.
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

    /**
     * Builds a fixed drawer from string arrays; member_category supplies the group titles and must
     * have at least eight entries, since indexes 0 to 7 are read.
     */
    private void addDrawerItems() {
        mExpandableListTitle = new ArrayList<>();
        mExpandableListData = new TreeMap<>();

        // Group title...
        mExpandableListTitle = Arrays.asList(getResources().getStringArray(R.array.member_category));

        // group subtitle - member type
        List<String> memberTypes = Arrays.asList(getResources().getStringArray(R.array.member_type));

        // group subtitle - location
        List<String> bangadeshGeolocation = Arrays.asList(getResources().getStringArray(R.array.bangladesh_zoon));
        List<String> overseasChapter = Arrays.asList(getResources().getStringArray(R.array.overseas_chapter));

        // group subtitle - sector
        List<String> sectorWise = Arrays.asList(getResources().getStringArray(R.array.sector_wise_employment));

        // group subtitle - engagement status
        List<String> engagementStatus = Arrays.asList(getResources().getStringArray(R.array.engagement_status));

        // Groups 0, 2 and 3 get no children and the rest get the listed arrays; the TreeMap keys
        // children by title, so two equal titles would share one entry.
        mExpandableListData.put(mExpandableListTitle.get(0), new ArrayList<String>());
        mExpandableListData.put(mExpandableListTitle.get(1), memberTypes);
        mExpandableListData.put(mExpandableListTitle.get(2), new ArrayList<String>());
        mExpandableListData.put(mExpandableListTitle.get(3), new ArrayList<String>());
        mExpandableListData.put(mExpandableListTitle.get(4), bangadeshGeolocation);
        mExpandableListData.put(mExpandableListTitle.get(5), overseasChapter);
        mExpandableListData.put(mExpandableListTitle.get(6), sectorWise);
        mExpandableListData.put(mExpandableListTitle.get(7), engagementStatus);

        mExpandableListAdapter = new DirectoryExpandableListAdapter(this, mExpandableListTitle, mExpandableListData);
        mExpandableListView.setAdapter(mExpandableListAdapter);
        mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        mExpandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        // Group and child clicks here only close the drawer; returning false keeps the list's
        // default expand and collapse.
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                drawerLayout.closeDrawer(GravityCompat.END);
                return false;
            }
        });

        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                drawerLayout.closeDrawer(GravityCompat.END);
                return false;
            }
        });
    }

    /**
     * Builds the drawer from server menus: titles keep the server order, and each title maps to
     * its submenu names or to an empty list.
     */
    private void addDrawerItems(List<Menu> data) {
        mExpandableListData = new TreeMap<>();
        mExpandableListTitle = new ArrayList<>();

        // Group title...
        for (int i = 0; i < data.size(); i++) {
            Menu menu = data.get(i);
            mExpandableListTitle.add(menu.getMenuName());
            // A group gets children only when the menu says it has a submenu and its submenu list
            // is non-null and non-empty.
            if (menu.isHasSubMenu() && menu.getSubmenuList() != null && menu.getSubmenuList().size() > 0) {
                List<String> subTitleList = new ArrayList<>();
                for (Submenu submenu : menu.getSubmenuList()) {
                    subTitleList.add(submenu.getSubMenuName());
                }

                // Keys are menu names, so if two menus share a name only the last one's children
                // stay in the map.
                mExpandableListData.put(menu.getMenuName(), subTitleList);
            } else {
                mExpandableListData.put(menu.getMenuName(), new ArrayList<String>());
            }
        }

        mExpandableListAdapter = new DirectoryExpandableListAdapter(this, mExpandableListTitle, mExpandableListData);
        mExpandableListView.setAdapter(mExpandableListAdapter);
        mExpandableListView.setOnGroupExpandListener(groupPosition -> {
        });

        mExpandableListView.setOnGroupCollapseListener(groupPosition -> {
        });

        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                Log.d(TAG, " onGroupClick groupPosition " + groupPosition + ", id " + id);
                // groupPosition can index data directly because the titles were added in the same
                // order.
                Menu menu = data.get(groupPosition);
                if (menu != null) {
                    Log.d(TAG, " onGroupClick groupPosition " + groupPosition + ", id " + id + " , " + menu.getMenuName());
                    // A menu without submenus loads its directory on click; a menu with submenus
                    // only expands to show them.
                    if (!menu.isHasSubMenu()) {
                        Log.d(TAG, "onGroupClick groupPosition not clickable ");
                        onSelectFragment(menu.getMenuId(), menu.getMenuName(), false, 0, null);
                    }
                }

                // Returning false lets the ExpandableListView expand or collapse the group as
                // usual.
                return false;
            }
        });

        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Log.d(TAG, " onChildClick groupPosition " + groupPosition + ", childPosition " + childPosition + ", id " + id);
                // childPosition can index the menu's submenu list because the child names were
                // copied from that list in order.
                Menu menu = data.get(groupPosition);
                Submenu submenu = menu.getSubmenuList().get(childPosition);
                onSelectFragment(menu.getMenuId(), menu.getMenuName(), true, submenu.getSubMenuId(), submenu.getSubMenuName());

                return false;
            }
        });
    }

    /**
     * on select drawer menu then load the directory data according to the menu
     *
     * @param menuId      - id of the menu
     * @param menuName    - name of the menu
     * @param hasSubMenu  - flag for sub menu available
     * @param subMenuId   - sub menu id of the menu if has sub menu
     * @param subMenuName - sub menu name of the menu if has sub menu
     */
    private void onSelectFragment(int menuId, String menuName, boolean hasSubMenu, int subMenuId, String subMenuName) {

        Log.d(TAG, " onSelectFragment menuId " + menuId + ", menuName " + menuName + ", hasSubMenu " + hasSubMenu + ", hasSubMenu " + subMenuId + ", subMenuName " + subMenuName);
        // After the drawer closes, the header shows the menu name, plus the submenu name when
        // there is one, and the data for that choice is requested.
        drawerLayout.closeDrawer(GravityCompat.END);
        if (hasSubMenu) {
            tvTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("" + menuName);
            tvSubTitle.setText("" + subMenuName);
            getMemberDirectoryData(menuId, subMenuId, menuName, subMenuName);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setVisibility(View.GONE);
            tvTitle.setText("" + menuName);
            // Without a submenu the request passes submenu id 0.
            getMemberDirectoryData(menuId, 0, menuName, subMenuName);
        }

        // Selection mode and the search text are reset so that neither carries over to the new
        // list.
        onClickCancelButton();
        svSearch.setQuery("", false);
        svSearch.clearFocus();
    }

    private void onAddScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls, where dy is positive, hide the keyboard.
                if (dy > 0) {
                    onClickHideKeyboard();
                }
            }
        });
    }

    private void initGlobalVariable() {

        saredPrefsHandler = new SharedPrefsHandler(this);

        tvSubTitle.setText("All");
        // The adapter takes this activity as its item listener, and the presenter takes it as its
        // view.
        mDirecoryAdapter = new DirectoryAdapter(this);
        mDirectoryPresenter = new DirectoryPresenter(this);
        svSearch.setOnQueryTextListener(this);

        // Rows are separated by the divider drawable and laid out vertically from top to bottom.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        mRecyclerView.addItemDecoration(itemDecoration);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mDirecoryAdapter);

        // One non-cancelable dialog is reused by showLoading and hideLoading.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        // The banner DAOs are created once here but opened and closed around each use in
        // startAdBanner and getCurrentSlotBanner.
        adBannerMasterDAO = new BannerMasterTableDAO(this);
        adBannerChildDAO = new BannerChildTableDAO(this);
    }

    /**
     * permissionsLable must be at least as long as permissions, each label naming the permission
     * at the same index; below Android M permissions are granted at install, so runFunctionality
     * runs at once.
     */
    private void checkPermission(String[] permissions, String[] permissionsLable) {
        // This is to check if the phone is installed with marshmallow or later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Array list using to request for permission
            List<String> permissionNeededRequestList = new ArrayList<>();
            // labels of permissions that are not granted and need no rationale
            List<String> missingPermissionLabels = new ArrayList<>();

            for (int index = 0; index < permissions.length; index++) {
                String permission = permissions[index];
                String permissionLable = permissionsLable[index];
                // A label is collected for each permission that is not granted and needs no
                // rationale; every ungranted permission also goes into the request list.
                if (!addPermission(permissionNeededRequestList, permission)) {
                    missingPermissionLabels.add(permissionLable);
                }
            }

            // Check size of permission array need to be granted
            if (permissionNeededRequestList.size() > 0) {

                // build message to show before requesting
                if (missingPermissionLabels.size() > 0) {
                    // Labels are joined with ", "; the labels "Camera" and "Storage" give "You
                    // need to grant access to Camera, Storage".
                    String message = "You need to grant access to " + missingPermissionLabels.get(0);
                    for (int i = 1; i < missingPermissionLabels.size(); i++) {
                        message = message + ", " + missingPermissionLabels.get(i);
                    }

                    // The request is sent only after the user presses Next in the dialog; Cancel
                    // sends nothing.
                    showMessageOKCancel(message,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(DirectoryActivity.this,
                                            permissionNeededRequestList.toArray(
                                                    new String[permissionNeededRequestList.size()]),
                                            REQUEST_CODE_ASK_PERMISSIONS);
                                }
                            });
                    return;
                }

                // When every missing permission needs a rationale, the request goes out without a
                // dialog first.
                ActivityCompat.requestPermissions(DirectoryActivity.this,
                        permissionNeededRequestList.toArray(new String[permissionNeededRequestList.size()]),
                        REQUEST_CODE_ASK_PERMISSIONS);
                return;
            }
            // Reached when every permission is already granted.
            runFunctionality();
        } else {
            runFunctionality();
        }
    }

    // This function will add permission to permission array list
    private boolean addPermission(List<String> permissionsList, String permission) {
        // Check  permission is granted or not
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // Returns false only for a permission that is ungranted and for which the system
            // reports no rationale to show; in every other case it returns true.
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                return false;
        }

        return true;
    }

    // Here we have to create a alert dialog box
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // Next runs okListener, while Cancel only dismisses the dialog.
        new AlertDialog.Builder(DirectoryActivity.this)
                .setMessage(message)
                .setPositiveButton("Next", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    // Called after the user grants or denies the requested permissions
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            // Only the first result is checked, so granting the first requested permission is
            // enough for runFunctionality to run.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // process related to permissions
                runFunctionality();
            } else {
                // permission is denied (any)
                Toast.makeText(this, "Permission denied!", Toast.LENGTH_SHORT).show();
            }

            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void openBrowser() {

        // The link comes from the banner view's tag, which setImageBannerInAdBannerView sets for
        // the image shown; a missing or empty tag does nothing.
        String link = (String) imgAdBanner.getTag();
        if (link != null && !link.equals("")) {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            try {
                // When no app can handle the URI, the exception is only logged.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private void startAdBanner() {
        // The master DAO is opened for the count and the sequence list and closed at the end of
        // this method.
        adBannerMasterDAO.open();
        int noOfAds = adBannerMasterDAO.countNoOfAdBanner();

        // With at least one banner, the slot list is loaded and the starting slot is picked from
        // the time of day; otherwise the banner area is hidden and the empty flag is stored in
        // prefs.
        if (noOfAds > 0) {
            saredPrefsHandler.setIsEmptyAdBanner(false);
            LinearLayout llAdBanner = (LinearLayout) findViewById(R.id.ll_ad_mob);
            llAdBanner.setVisibility(View.VISIBLE);

            adBannerSequenceNoList = adBannerMasterDAO.getAllAdSequenceNo();
            currentAdSlotNo = adBannerSequenceNoList.size();
            // With 4 slots at 10:15:42 the rotation starts at slot 3.
            currentAdSlotNo = calculateCurrentSlot(currentAdSlotNo);

            // set first banner
            getCurrentSlotBanner();

        } else {
            saredPrefsHandler.setIsEmptyAdBanner(true);

            LinearLayout llAdBanner1 = (LinearLayout) findViewById(R.id.ll_ad_mob);
            llAdBanner1.setVisibility(View.GONE);

        }
        adBannerMasterDAO.close();
    }

    private void getCurrentSlotBanner() {

        // Wraps to the first slot once past the end, so slots cycle 0, 1, up to n-1, then 0 again.
        if (adBannerSequenceNoList.size() <= currentAdSlotNo) {
            currentAdSlotNo = 0;
        }

        int sequenceNo;
        try {
            // If the index is still out of range, the catch falls back to slot 0.
            sequenceNo = adBannerSequenceNoList.get(currentAdSlotNo);
        } catch (IndexOutOfBoundsException exception) {
            currentAdSlotNo = 0;
            sequenceNo = adBannerSequenceNoList.get(0);
        }
        // Advanced now so that the next call, made from the timer's onFinish, takes the following
        // slot.
        currentAdSlotNo++;

        adBannerMasterDAO.open();
        adBannerChildDAO.open();
        AdBannerInfo adBannerInfoMaster = adBannerMasterDAO.findAdBannerMasterDataBySequenc(sequenceNo);

        if (adBannerInfoMaster != null) {

            // Last valid image index, used by onTick to wrap the position.
            this.totalNumberOfAbBannerImage = adBannerInfoMaster.getTotalNumberOfImages() - 1;
            int displayFrequency = adBannerInfoMaster.getDisplayFrequency();
            int animationDuration = adBannerInfoMaster.getAnimationDuration();
            // Timer length is the display frequency in seconds plus one extra second; a frequency
            // of 5 gives 6000 ms.
            int displayFrequencyInMilisec = (displayFrequency * 1000) + 1000;
            // Tick interval in ms: a stored value of 30 maps to 10000, and any other value is
            // scaled by 1000, so 3 gives 3000.
            if (animationDuration == 30) {
                animationDuration = 10000;
            } else {
                animationDuration = animationDuration * 1000;
            }
            adBannerImageList = adBannerChildDAO.findAdBannerDataListByBRID(adBannerInfoMaster.getBRID());
            adBannerImageListPosition = 0;
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
            // Both DAOs are closed before the timer starts; when no master row is found no timer
            // starts, so rotation stops until the next onResume.
            setTimer(displayFrequencyInMilisec, animationDuration);
        } else {
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
        }
    }

    // picks the banner slot from the time of day, counted in 30-second steps
    private int calculateCurrentSlot(int totalSlot) {
        // Zero slots returns 0 without reading the clock.
        int currentSlot = 0;
        if (totalSlot != 0) {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            Date now = new Date();
            String strDate = simpleDateFormat.format(now);
            String[] timeInfo = strDate.split(":");

            // Seconds since midnight, with the seconds field rounded down to 0 or 30. For example,
            // 10:15:42 gives (10*60+15)*60+30 = 36930.
            currentSlot = (((Integer.valueOf(timeInfo[0]) * 60) + Integer.valueOf(timeInfo[1])) * 60) + ((Integer.valueOf(timeInfo[2]) >= 30) ? 30 : 0);
            int secondsPerSlot = 30;
            // The example's 36930 seconds divided by 30 gives 1231 half-minute steps since
            // midnight, and with 4 slots 1231 % 4 gives slot 3.
            currentSlot = (currentSlot / secondsPerSlot);

            currentSlot = currentSlot % totalSlot;
        }
        return currentSlot;
    }

    private void setTimer(int displayFrequencyInMilisec, int animationDuration) {
        // The CountDownTimer ticks once on start and then about every animationDuration ms until
        // displayFrequencyInMilisec has passed, then calls onFinish; 6000 and 2000 give ticks near
        // 0, 2000 and 4000 ms.
        Timer = new CountDownTimer(displayFrequencyInMilisec, animationDuration) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // A failure while showing an image, such as a position past the end of the
                    // list, is only logged and the tick carries on.
                    setImageBannerInAdBannerView(adBannerImageList.get(adBannerImageListPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The position steps through 0 to the last index and then wraps; with 3 images it
                // runs 0, 1, 2, 0.
                if (adBannerImageListPosition > totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else if (adBannerImageListPosition == totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else {
                    adBannerImageListPosition++;
                }

                // The flag flips on every tick, so animateRight and animateLeft alternate.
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
                // When the timer ends, the next slot is loaded, and that creates and starts a
                // fresh timer.
                reSetAdBanner();
            }
        };
        Timer.start();
    }

    private void animateLeft(ImageView imageView) {
    }

    private void animateRight(ImageView imageView) {

        // Plays the platform slide_in_left animation on the banner view.
        imageView.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.slide_in_left));
    }

    private void reSetAdBanner() {
        getCurrentSlotBanner();
    }

    private void setImageBannerInAdBannerView(AdBannerInfo adBannerInfo) {
        // Entries without an image file are skipped, which leaves both the picture and the link
        // tag of the previous image in place.
        if (adBannerInfo.getBRImageFile() != null) {
            ImageManipulation imageManipulation = new ImageManipulation();
            BitmapDrawable drawable = new BitmapDrawable(getResources(), imageManipulation.getBitmapImage(adBannerInfo.getBRImageFile()));
            // setBackground exists from Jelly Bean on; older versions use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                this.imgAdBanner.setBackgroundDrawable(drawable);
            } else {
                this.imgAdBanner.setBackground(drawable);
            }

            // Keeps the image's link on the view so that a tap on the banner opens it through
            // openBrowser.
            imgAdBanner.setTag(adBannerInfo.getLinkURL());
        }
    }

}
