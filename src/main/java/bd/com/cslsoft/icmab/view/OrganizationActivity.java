/*
 * Shows an organization screen whose right-hand drawer is built from a menu list fetched through
 * the presenter, and whose content area swaps among council, founder, past president, committee
 * and statistical fragments. A drawer click goes through onSelectFragment, which loads a fragment
 * and then asks the presenter for that fragment's data. The presenter answers through the data
 * callbacks, which wrap each result in an event and post it through EventBusHandler. Every request
 * carries the token stored by SharedPrefsHandler, and an expired token sends the user back to
 * login. On each resume, an ad banner strip reads banner schedules from local tables, picks a slot
 * from the clock, and cycles that slot's images on a CountDownTimer that loads the next slot when
 * it finishes; onPause cancels the timer.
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
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.DirectoryExpandableListAdapter;
import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.eventbus.EventBusHandler;
import bd.com.cslsoft.icmab.eventbus.events.CommitteeDataEvent;
import bd.com.cslsoft.icmab.eventbus.events.CouncilDataEvent;
import bd.com.cslsoft.icmab.eventbus.events.EmployeesDataEvent;
import bd.com.cslsoft.icmab.eventbus.events.FounderPresidentDataEvent;
import bd.com.cslsoft.icmab.eventbus.events.PastPresidendDataEvent;
import bd.com.cslsoft.icmab.eventbus.events.StatisticalDataEvent;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.model.CommitteeMemberInfo;
import bd.com.cslsoft.icmab.model.CouncilMemberInfo;
import bd.com.cslsoft.icmab.model.FounderPresidentInfo;
import bd.com.cslsoft.icmab.model.Menu;
import bd.com.cslsoft.icmab.model.PastPresidentInfo;
import bd.com.cslsoft.icmab.model.StaffInfo;
import bd.com.cslsoft.icmab.model.StatisticalInfo;
import bd.com.cslsoft.icmab.model.Submenu;
import bd.com.cslsoft.icmab.presenter.OrganizationPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.OrganizationContractor;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.ImageManipulation;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.view.fragments.CommitteeMemberFragment;
import bd.com.cslsoft.icmab.view.fragments.CouncilFragment;
import bd.com.cslsoft.icmab.view.fragments.FounderPresidentFragment;
import bd.com.cslsoft.icmab.view.fragments.OnFragmentInteractionListener;
import bd.com.cslsoft.icmab.view.fragments.PastPresidentFragment;
import bd.com.cslsoft.icmab.view.fragments.StatisticalViewFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OrganizationActivity extends AppCompatActivity implements OrganizationContractor.OrganizationView, OnFragmentInteractionListener {

    /**
     * Countdown for the banner slot now showing. Each setTimer call replaces it, so onPause can
     * cancel only the latest one.
     */
    private CountDownTimer Timer;
    /**
     * Child titles keyed by menu name. Two menus with the same name share one key, and the later
     * menu's children replace the earlier ones.
     */
    private Map<String, List<String>> mExpandableListData;
    /**
     * Group titles in the order the menu list gives them, one per menu even when names repeat.
     */
    private List<String> mExpandableListTitle;
    private ExpandableListAdapter mExpandableListAdapter;
    /**
     * Created in initGlobalVariable with this activity as its view, so results come back through
     * the OrganizationView callbacks below.
     */
    private OrganizationContractor.OrganizationPresenter mOrganizationPresenter;
    private ProgressDialog progressDialog;
    private SharedPrefsHandler saredPrefsHandler;
    private List<CouncilMemberInfo> mCouncilMemberList;
    private String selectedCategory;
    private static String TAG = OrganizationActivity.class.getName();

    @BindView(R.id.navList)
    ExpandableListView mExpandableListView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.img_ad_mob)
    ImageView imgAdBanner;
    @BindView(R.id.ll_ad_mob)
    LinearLayout llAdBanner;


    /**
     * Lets onRequestPermissionsResult tell that a result answers the request made in
     * checkPermission.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 1111;
    private BannerMasterTableDAO adBannerMasterDAO;
    private BannerChildTableDAO adBannerChildDAO;
    /**
     * Images of the current banner slot, read from the child table by the master row's BRID;
     * onTick indexes into it with adBannerImageListPosition.
     */
    private List<AdBannerInfo> adBannerImageList;
    /**
     * Index of the next image to show; set to 0 each time a new slot loads.
     */
    private int adBannerImageListPosition;
    /**
     * Last valid image index: the master row's image count minus one, so a slot with 3 images
     * gives 2.
     */
    private int totalNumberOfAbBannerImage;
    /**
     * Sequence numbers of all stored banners, in the order the master DAO returns them;
     * currentAdSlotNo indexes into this list.
     */
    private List<Integer> adBannerSequenceNoList;
    /**
     * Flipped on every tick, so the two banner animations alternate.
     */
    private boolean countDownTimerFlag = false;
    /**
     * Index into adBannerSequenceNoList of the slot to load next; getCurrentSlotBanner wraps it to
     * 0 when it runs past the end and advances it after each read.
     */
    private int currentAdSlotNo = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization);
        ButterKnife.bind(this);
        // Must run before the fragment and data loads below, because they use the presenter and
        // the token store it creates.
        initGlobalVariable();
        // After recreation the fragment manager restores the shown fragment itself, so the default
        // council fragment is added only on a fresh start.
        if (savedInstanceState == null) {
            onLoadFragment(true, CouncilFragment.newInstance("", ""));
        }
        // The menu and the default council data are requested on every create, recreation
        // included.
        getMenuList();
        getMemberCouncilData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the main looper runs startAdBanner after onResume returns, still on the UI
        // thread, because it changes views.
        final Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                startAdBanner();
            }
        });
    }

    @Override
    protected void onPause() {
        // Timer stays null until a slot with a master row has started. Cancelling it stops both
        // ticks and onFinish while paused, and the next onResume begins a fresh slot.
        if (Timer != null) {
            Timer.cancel();
        }
        super.onPause();
    }


    @Override
    public void onBackPressed() {
        // Ends the screen directly instead of popping the back stack entries that onLoadFragment
        // adds.
        finish();
    }

    @Override
    protected void onDestroy() {
        System.out.println("onDestroy");
        if (adBannerImageList != null) {
            adBannerImageList.clear();
        }
        if (adBannerSequenceNoList != null) {
            adBannerSequenceNoList.clear();
        }
        if (mCouncilMemberList != null) {
            mCouncilMemberList.clear();
        }
        super.onDestroy();
    }

    /**
     * The answer arrives in onCallBackResponseOfGetMenuList, which builds the drawer.
     */
    private void getMenuList() {
        mOrganizationPresenter.getMenuList(saredPrefsHandler.getToken());
    }


    /**
     * Fetches the organization's council without an id; the answer arrives in
     * onCallBackResponseOfGetOrgCouncilData.
     */
    private void getMemberCouncilData() {
        mOrganizationPresenter.getOrgCouncilData(saredPrefsHandler.getToken());
    }

    /**
     * Fetches the council with the given id; the answer arrives in
     * onCallBackResponseOfGetCouncilData, which posts the same event type as the overload above.
     */
    private void getMemberCouncilData(int councilId) {
        mOrganizationPresenter.getCouncilData(saredPrefsHandler.getToken(), councilId);
    }

    /**
     * The answer arrives in onCallBackResponseOfPastPresidentData.
     */
    private void getPastPresidendData(int presidentId) {
        mOrganizationPresenter.getPastPresidentData(saredPrefsHandler.getToken(), presidentId);
    }

    /**
     * The answer arrives in onCallBackResponseOfCommitteeData.
     */
    private void getMemberCommitteeData(int committeeId) {
        mOrganizationPresenter.getCommitteeData(saredPrefsHandler.getToken(), committeeId);
    }

    /**
     * Takes no id; the answer arrives in onCallBackResponseOfFounderPresidentData.
     */
    private void getFounderPresidentData() {
        mOrganizationPresenter.getFounderPresidentData(saredPrefsHandler.getToken());
    }

    /**
     * The answer arrives in onCallBackResponseOfStatisticalData.
     */
    private void getStatisticalViewData(int statisticalId) {
        mOrganizationPresenter.getStatisticalData(saredPrefsHandler.getToken(), statisticalId);
    }

    /**
     * The answer arrives in onCallBackResponseOfStaffData and is posted as an EmployeesDataEvent.
     */
    private void getStaffData() {
        mOrganizationPresenter.getStaffData(saredPrefsHandler.getToken());
    }

    protected void onLogOut() {
        // Clears the stored token before the login screen opens. CLEAR_TASK with NEW_TASK and
        // finish() together leave no screen behind the login screen.
        saredPrefsHandler.setToken(null);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Builds the group titles and child lists from the menus and installs the adapter. It then
     * wires click listeners that look up the same menuList by position, so the positions the
     * adapter reports must match menuList order. For example, menus A (no submenus) and B
     * (submenus X, Y) give titles [A, B] and the map {A: [], B: [X, Y]}.
     */
    private void addDrawerItems(final List<Menu> menuList) {

        Log.d(TAG, "menuList: " + menuList);
        // Fresh collections on each call, so a later menu response replaces the drawer contents
        // rather than adding to them.
        mExpandableListData = new TreeMap<>();
        mExpandableListTitle = new ArrayList<>();

        for (int ii = 0; ii < menuList.size(); ii++) {
            Menu menu = menuList.get(ii);
            mExpandableListTitle.add(menu.getMenuName());
            // A menu flagged as having submenus but with a null or empty list still gets an empty
            // child list, the same as a plain menu.
            if (menu.isHasSubMenu()) {
                if (menu.getSubmenuList() != null && menu.getSubmenuList().size() > 0) {
                    List<String> submenuList = new ArrayList<>();
                    List<Submenu> submenus = menu.getSubmenuList();
                    for (Submenu submenu : submenus
                    ) {
                        submenuList.add(submenu.getSubMenuName());
                    }
                    mExpandableListData.put(menu.getMenuName(), submenuList);
                } else {
                    mExpandableListData.put(menu.getMenuName(), new ArrayList<String>());
                }
            } else {
                mExpandableListData.put(menu.getMenuName(), new ArrayList<String>());
            }
        }

        mExpandableListAdapter = new DirectoryExpandableListAdapter(this, mExpandableListTitle, mExpandableListData);
        mExpandableListView.setAdapter((DirectoryExpandableListAdapter) mExpandableListAdapter);
        mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        mExpandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            public void onGroupCollapse(int groupPosition) {
            }
        });

        // This method is called when the group is clicked
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                Log.d(TAG, " onGroupClick groupPosition " + groupPosition + ", id " + id);
                Menu menu = menuList.get(groupPosition);
                if (menu != null) {
                    Log.d(TAG, " onGroupClick groupPosition " + groupPosition + ", id " + id + " , " + menu.getMenuName());
                    if (!menu.isHasSubMenu()) {
                        Log.d(TAG, "onGroupClick groupPosition not clickable ");
                        onSelectFragment(menu.getMenuId(),
                                menu.getMenuName(), false, 0, null);
                    }
                }
                return false;
            }
        });
        // This method is called when the child item is clicked
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Log.d(TAG, " onChildClick groupPosition " + groupPosition + ", childPosition " + childPosition + ", id " + id);
                // The group and child positions index menuList and that menu's submenu list
                // directly. Passing true makes onSelectFragment use the submenu id and show the
                // subtitle.
                Menu menu = menuList.get(groupPosition);
                Submenu submenu = menu.getSubmenuList().get(childPosition);
                onSelectFragment(menu.getMenuId(),
                        menu.getMenuName(), true,
                        submenu.getSubMenuId(), submenu.getSubMenuName());
                return false;
            }
        });
    }

    /**
     * Routes a drawer choice by menu name or fixed menu id, and the branches are tested in order,
     * so the first match wins. A menu whose name contains "Councils" but whose id is 11 still
     * takes the councils branch, because that test comes before the Past Presidents check. Each
     * fragment branch loads its fragment before requesting the data for it.
     */
    private void onSelectFragment(int menuId, String menuName, boolean hasSubMenu, int subMenuId, String subMenuName) {
        Log.d(TAG, " onSelectFragment menuId " + menuId + ", menuName " + menuName + ", hasSubMenu " + hasSubMenu + ", subMenuId " + subMenuId + ", subMenuName " + subMenuName);
        // The drawer closes before any branch runs, so it is also shut when another screen opens.
        drawerLayout.closeDrawer(Gravity.END);
        // The council and founder branches ignore any submenu id and fetch without one.
        if (menuName.equals("The Council") || menuId == 9) {
            onLoadFragment(true, CouncilFragment.newInstance("", ""));
            getMemberCouncilData();
        } else if (menuName.equals("Founder") || menuId == 10) {
            onLoadFragment(true, FounderPresidentFragment.newInstance());
            getFounderPresidentData();
        } else if (menuName.contains("Councils") || menuId == 15 || menuId == 16) {
            // A councils menu without sub menus opens the branch and chapter councils screen,
            // whose own drawer lists the councils.
            if (!hasSubMenu) {
                startActivity(new Intent(OrganizationActivity.this, BranchChapterCouncilActivity.class));
                return;
            }
            // Past the return above, hasSubMenu is true, so the submenu id is the one sent.
            int selectedId = 0;
            if (hasSubMenu) {
                selectedId = subMenuId;
            } else {
                selectedId = menuId;
            }
            onLoadFragment(true, CouncilFragment.newInstance("", ""));
            getMemberCouncilData(selectedId);
        } else if (menuName.equals("Past Presidents") || menuId == 11) {
            // A child click sends the submenu id and a group click sends the menu id. For example,
            // child 42 under menu 11 sends 42, while clicking menu 11 itself sends 11.
            int selectedId = 0;
            if (hasSubMenu) {
                selectedId = subMenuId;
            } else {
                selectedId = menuId;
            }
            onLoadFragment(true, PastPresidentFragment.newInstance());
            getPastPresidendData(selectedId);
        } else if (menuName.equals("Statistical View") || menuId == 12) {
            int selectedId = 0;
            if (hasSubMenu) {
                selectedId = subMenuId;
            } else {
                selectedId = menuId;
            }
            onLoadFragment(true, StatisticalViewFragment.newInstance());
            getStatisticalViewData(selectedId);
        } else if (menuName.contains("Committees") || menuId == 14 || menuId == 13) {
            int selectedId = 0;
            if (hasSubMenu) {
                selectedId = subMenuId;
            } else {
                selectedId = menuId;
            }
            onLoadFragment(true, CommitteeMemberFragment.newInstance());
            getMemberCommitteeData(selectedId);
        } else if (menuName.equals("Executives of the Institute") || menuId == 17) {
             // Staff are shown in their own screen rather than in a fragment here.
             Intent intent = new Intent(OrganizationActivity.this, StaffActivity.class);
             startActivity(intent);
             return;
        } else {
            // Any menu no earlier branch matches falls back to the council fragment and council
            // data for its id.
            int selectedId = 0;
            if (hasSubMenu) {
                selectedId = subMenuId;
            } else {
                selectedId = menuId;
            }
            onLoadFragment(true, CouncilFragment.newInstance("", ""));
            getMemberCouncilData(selectedId);
        }
        // The two menus that open another screen return above and leave this screen's title.
        tvTitle.setText("" + menuName);

        // The subtitle shows only for child clicks and holds the submenu name.
        if (hasSubMenu) {
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText("" + subMenuName);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.back_button)
    public void onClickBackButton() {
        // Same as the system back key, so it finishes this screen.
        OrganizationActivity.this.onBackPressed();
    }

    @OnClick(R.id.img_ad_mob)
    public void onClickAdBanner() {
        // Opens the link that the last shown banner image stored in the view's tag.
        openBrowser();
    }

    @OnClick(R.id.right_menu)
    public void onClickNavigationButton() {
        // The drawer sits on the end edge; this button toggles it.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    @Override
    public void onClickMemberItem(int position, int memberId, String memberName) {
        System.out.println("onClickMemberItem messageID: " + memberId);
        Intent intent = new Intent(OrganizationActivity.this, ProfileActivity.class);
        intent.putExtra(ExtraKey.THEME_ID, 5);
        intent.putExtra(ExtraKey.MEMBER_ID, "" + memberId);
        intent.putExtra(ExtraKey.MEMBER_NAME, memberName);
        startActivity(intent);
    }

    @Override
    public void onClickStatisticalViewTab(int categoryId, int itemId) {
        // The figure's search category and item list the members behind it.
        Intent intent = new Intent(OrganizationActivity.this, StatisticalMembersActivity.class);
        intent.putExtra("category_id", categoryId);
        intent.putExtra("item_id", itemId);
        // The current title, which onSelectFragment set to the chosen menu name, is passed as the
        // search key.
        intent.putExtra(ExtraKey.SEARCH_KEY, tvTitle.getText().toString());
        startActivity(intent);
    }

    /**
     * Pops the back stack up to and including any entry named BACK_STACK_ROOT_TAG, then replaces
     * the container's content and adds that change to the back stack with no name. Both operations
     * are queued with the fragment manager and run in that order.
     */
    public void onLoadFragment(boolean isRoot, Fragment fragment) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Clear Back Stack
        fragmentManager.popBackStack(BACK_STACK_ROOT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Load Root Fragment
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        // Every fragment type is added under the same tag.
        ft.replace(R.id.contentContainer, fragment, "council");
        ft.addToBackStack(null);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    /**
     * Name of the back stack entry that onLoadFragment pops down to.
     */
    private static final String BACK_STACK_ROOT_TAG = "root_fragment";

    @Override
    public void onCallBackResponseOfGetOrgCouncilData(boolean success, List<CouncilMemberInfo> councilMemberList, String message) {
        Log.d(TAG, "onCallBackResponseOfGetOrgCouncilData " + success);
        CouncilDataEvent councilDataEvent = new CouncilDataEvent();
        if (success) {
            if (councilMemberList != null && !councilMemberList.isEmpty()) {
                councilDataEvent.setCouncilMemberList(councilMemberList);
                councilDataEvent.setSuccess(true);
            } else {
                councilDataEvent.setSuccess(false);
            }
        } else {
            councilDataEvent.setSuccess(false);
        }
        EventBusHandler.postCouncilDataList(councilDataEvent);
    }

    @Override
    public void onCallBackResponseOfGetCouncilData(boolean success, List<CouncilMemberInfo> councilMemberList, String message) {
        Log.d(TAG, "onCallBackResponseOfGetCouncilData " + success);
        CouncilDataEvent councilDataEvent = new CouncilDataEvent();
        if (success) {
            if (councilMemberList != null && !councilMemberList.isEmpty()) {
                councilDataEvent.setCouncilMemberList(councilMemberList);
                councilDataEvent.setSuccess(true);
            } else {
                councilDataEvent.setSuccess(false);
            }
        } else {
            councilDataEvent.setSuccess(false);
        }
        EventBusHandler.postCouncilDataList(councilDataEvent);
    }

    @Override
    public void onCallBackResponseOfPastPresidentData(boolean success, List<PastPresidentInfo> pastPresidentList, String message) {
        Log.d(TAG, "onCallBackResponseOfPastPresidentData " + success);
        PastPresidendDataEvent pastPresidendDataEvent = new PastPresidendDataEvent();
        if (success) {
            if (pastPresidentList != null && !pastPresidentList.isEmpty()) {
                pastPresidendDataEvent.setPastPresidentList(pastPresidentList);
                pastPresidendDataEvent.setSuccess(true);
            } else {
                pastPresidendDataEvent.setSuccess(false);
            }
        } else {
            pastPresidendDataEvent.setSuccess(false);
        }
        EventBusHandler.postPastPresidentDataList(pastPresidendDataEvent);
    }

    @Override
    public void onCallBackResponseOfCommitteeData(boolean success, List<CommitteeMemberInfo> committeeMemberList, String message) {
        Log.d(TAG, "onCallBackResponseOfCommitteeData " + success);
        CommitteeDataEvent committeeDataEvent = new CommitteeDataEvent();
        if (success) {
            if (committeeMemberList != null && !committeeMemberList.isEmpty()) {
                committeeDataEvent.setCommitteeMemberList(committeeMemberList);
                committeeDataEvent.setSuccess(true);
            } else {
                committeeDataEvent.setSuccess(false);
            }
        } else {
            committeeDataEvent.setSuccess(false);
        }
        EventBusHandler.postCommitteeDataList(committeeDataEvent);
    }

    @Override
    public void onCallBackResponseOfFounderPresidentData(boolean success, FounderPresidentInfo founderPresidentInfo, String message) {
        Log.d(TAG, "onCallBackResponseOfFounderPresidentData " + success);
        FounderPresidentDataEvent founderPresidentDataEvent = new FounderPresidentDataEvent();
        if (success) {
            if (founderPresidentInfo != null) {
                founderPresidentDataEvent.setFounderPresidentInfo(founderPresidentInfo);
                founderPresidentDataEvent.setSuccess(true);
            } else {
                founderPresidentDataEvent.setSuccess(false);
            }
        } else {
            founderPresidentDataEvent.setSuccess(false);
        }
        EventBusHandler.postFounderPresidentData(founderPresidentDataEvent);
    }

    @Override
    public void onCallBackResponseOfStaffData(boolean success, List<StaffInfo> staffMemberList, String message) {
        Log.d(TAG, "onCallBackResponseOfStaffData " + success);
        EmployeesDataEvent employeesDataEvent = new EmployeesDataEvent();
        if (success) {
            if (staffMemberList != null && !staffMemberList.isEmpty()) {
                employeesDataEvent.setCommitteeMemberList(staffMemberList);
                employeesDataEvent.setSuccess(true);
            } else {
                employeesDataEvent.setSuccess(false);
            }
        } else {
            employeesDataEvent.setSuccess(false);
        }
        EventBusHandler.postStaffData(employeesDataEvent);
    }

    @Override
    public void onCallBackResponseOfStatisticalData(boolean success, List<StatisticalInfo> statisticalInfoList, String message) {
        Log.d(TAG, "onCallBackResponseOfStatisticalData " + success);
        StatisticalDataEvent statisticalDataEvent = new StatisticalDataEvent();
        if (success) {
            if (statisticalInfoList != null && !statisticalInfoList.isEmpty()) {
                statisticalDataEvent.setStatisticalDataList(statisticalInfoList);
                statisticalDataEvent.setSuccess(true);
            } else {
                statisticalDataEvent.setSuccess(false);
            }
        } else {
            statisticalDataEvent.setSuccess(false);
        }
        EventBusHandler.postStatisticalData(statisticalDataEvent);
    }

    @Override
    public void onCallBackResponseOfGetMenuList(boolean success, List<Menu> menuList, String message) {
        Log.d(TAG, "onCallBackResponseOfGetMenuList " + success);
        Log.d(TAG, "menuList: " + menuList);
        if (menuList != null && menuList.size() > 0) {
            Log.d(TAG, "onCallBackResponseOfGetMenuList " + menuList.size());
            addDrawerItems(menuList);
        }
    }

    @Override
    public void onLogoutCozTokenExpire() {
        onLogOut();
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
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
    }

    @Override
    public void hideRetry() {
        progressDialog.dismiss();
    }

    @Override
    public void showErrorMessage(String error) {
        Toast.makeText(OrganizationActivity.this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public Context context() {
        return OrganizationActivity.this;
    }

    /**
     * Must run before any presenter call or banner read. The progress dialog cannot be cancelled,
     * so the user cannot dismiss it while a request is running.
     */
    private void initGlobalVariable() {
        saredPrefsHandler = new SharedPrefsHandler(this);
        mOrganizationPresenter = new OrganizationPresenter(this);
        selectedCategory = "All";
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        // The DAOs are only created here; they are opened and closed around each read in the
        // banner methods.
        adBannerMasterDAO = new BannerMasterTableDAO(this);
        adBannerChildDAO = new BannerChildTableDAO(this);
    }

    /**
     * On Marshmallow and later, collects the permissions not yet granted. If any of them has no
     * rationale to show, it names those in a dialog whose Next button requests the whole set;
     * otherwise it requests them directly. When nothing is missing, runFunctionality runs at once.
     * Earlier versions grant at install time and run it straight away. permissionNames must be at
     * least as long as permissions, because both are read at the same index.
     */
    private void checkPermission(String[] permissions, String[] permissionNames) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> deniedNames = new ArrayList<>();
            List<String> permissionsToRequest = new ArrayList<>();
            for (int ii = 0; ii < permissions.length; ii++) {
                String permission = permissions[ii];
                String name = permissionNames[ii];

                if (!addPermission(permissionsToRequest, permission))
                    deniedNames.add(name);
            }

            if (permissionsToRequest.size() > 0) {
                if (deniedNames.size() > 0) {
                    // Joins the names with commas, so names X and Y give "You need to grant access
                    // to X, Y".
                    String message = "You need to grant access to " + deniedNames.get(0);
                    for (int i = 1; i < deniedNames.size(); i++)
                        message = message + ", " + deniedNames.get(i);
                    showMessageOKCancel(message,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    ActivityCompat.requestPermissions(OrganizationActivity.this,
                                            permissionsToRequest
                                                    .toArray(new String[permissionsToRequest
                                                            .size()]), REQUEST_CODE_ASK_PERMISSIONS);
                                }
                            });
                    return;
                }
                ActivityCompat.requestPermissions(
                        OrganizationActivity.this,
                        permissionsToRequest.toArray(new String[permissionsToRequest
                                .size()]), REQUEST_CODE_ASK_PERMISSIONS);
                return;
            }

            runFunctionality();
        } else {
            runFunctionality();
        }
    }

    /**
     * Adds the permission to the list whenever it is not granted. Returns false only when it is
     * missing and the system reports no rationale to show; a granted permission, or one with a
     * rationale, returns true.
     */
    private boolean addPermission(List<String> permissionsList,
                                  String permission) {
        if (ContextCompat.checkSelfPermission(this,
                permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                return false;
        }
        return true;
    }

    private void showMessageOKCancel(String message,
                                     DialogInterface.OnClickListener onClickListener) {
        // Cancel has no listener, so it just closes the dialog and nothing is requested.
        new AlertDialog.Builder(OrganizationActivity.this)
                .setMessage(message)
                .setPositiveButton("Next", onClickListener)
                .setNegativeButton("Cancel", null).create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Only the first grant result decides; with several permissions requested,
                // runFunctionality runs if the first one was granted.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    runFunctionality();
                else
                    Toast.makeText(this, "Permission denied!", Toast.LENGTH_SHORT).show();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
                break;
        }
    }

    /**
     * Runs once the requested permissions are held. It is protected, so a subclass can supply the
     * work.
     */
    protected void runFunctionality() {
    }

    private void openBrowser() {
        // The tag holds the link of the last image shown. Before any image is shown the tag is
        // null, and an empty link does nothing; if no app can open the link, the exception is
        // caught and printed.
        String url = (String) imgAdBanner.getTag();
        if (url != null && !url.equals("")) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(browserIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the master DAO open around the count and the sequence read; getCurrentSlotBanner opens
     * and closes both DAOs itself before the close at the end. The stored empty flag and the
     * strip's visibility follow the count.
     */
    private void startAdBanner() {

        adBannerMasterDAO.open();
        // Only reads the sequence list when at least one banner is stored. The stored flag records
        // whether the ad table is empty. The banner container is shown only when banners exist.
        if (adBannerMasterDAO.countNoOfAdBanner() > 0) {
            saredPrefsHandler.setIsEmptyAdBanner(false);
            ((LinearLayout) findViewById(R.id.ll_ad_mob)).setVisibility(View.VISIBLE);
            adBannerSequenceNoList = adBannerMasterDAO.getAllAdSequenceNo();

            // The first slot is chosen from the time of day, so the banner shown follows the clock
            // rather than always starting at the first one.
            currentAdSlotNo = calculateCurrentSlot(adBannerSequenceNoList.size());
            getCurrentSlotBanner();
        } else {
            saredPrefsHandler.setIsEmptyAdBanner(true);
            ((LinearLayout) findViewById(R.id.ll_ad_mob)).setVisibility(View.GONE);
        }
        adBannerMasterDAO.close();
    }

    /**
     * Reads the current slot's sequence number, advances the slot, loads the master row and its
     * images, and starts the countdown. If no master row matches, no timer starts, so the strip
     * stops cycling until the next resume.
     */
    private void getCurrentSlotBanner() {

        // Wraps to the first slot when the index has passed the end: with 3 banners, slot 3
        // becomes 0.
        if (adBannerSequenceNoList.size() <= currentAdSlotNo) {
            currentAdSlotNo = 0;
        }
        int seqNo = 0;
        try {
            seqNo = adBannerSequenceNoList.get(currentAdSlotNo);
        } catch (java.lang.IndexOutOfBoundsException ex) {
            // Retries at index 0 if the read above still falls outside the list.
            currentAdSlotNo = 0;
            seqNo = adBannerSequenceNoList.get(currentAdSlotNo);
        }
        // Advanced now, so the next call, made from onFinish, takes the following slot.
        currentAdSlotNo++;
        adBannerMasterDAO.open();
        adBannerChildDAO.open();
        AdBannerInfo adBannerInfo = adBannerMasterDAO.findAdBannerMasterDataBySequenc(seqNo);

        if (adBannerInfo != null) {
            totalNumberOfAbBannerImage = adBannerInfo.getTotalNumberOfImages() - 1;
            // The slot length in milliseconds is the display frequency in seconds plus one second:
            // a frequency of 5 gives 6000 ms.
            int fraquency = adBannerInfo.getDisplayFrequency() * 1000 + 1000;
            // Tick interval in milliseconds: a duration of 30 maps to 10000, any other value is
            // seconds times 1000. With frequency 5 and duration 2, the slot runs 6000 ms and ticks
            // about every 2000 ms, so about three images show before the next slot loads.
            int animation = (adBannerInfo.getAnimationDuration() == 30) ? 10000 : adBannerInfo.getAnimationDuration() * 1000;
            adBannerImageList = adBannerChildDAO.findAdBannerDataListByBRID(adBannerInfo.getBRID());
            adBannerImageListPosition = 0;
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
            setTimer(fraquency, animation);
        } else {
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
        }
    }

    /**
     * Counts half-minute periods since midnight and takes that count modulo the number of banners;
     * a size of 0 returns 0. At 10:15:42 the total is (15 + 600) * 60 + 30 = 36930 seconds, 36930
     * / 30 = 1231, and with 4 banners 1231 % 4 = 3.
     */
    private int calculateCurrentSlot(int size) {
        int seqNo = 0;
        if (size != 0) {
            // HH gives the hour of day from 0 to 23 in local time.
            SimpleDateFormat s = new SimpleDateFormat("HH:mm:ss");
            String format = s.format(new Date());
            String[] timeVal = format.split(":");
            int hour = Integer.valueOf(timeVal[0]);
            int minute = Integer.valueOf(timeVal[1]);
            int second = Integer.valueOf(timeVal[2]);

            // Seconds are cut down to 0 or 30, so any moment within the same half minute gives the
            // same slot.
            int totalSecond = (minute + (hour * 60)) * 60 + (second >= 30 ? 30 : 0);

            seqNo = (totalSecond / 30) % size;
        }
        return seqNo;
    }

    /**
     * Each tick shows the image at the current position, then advances, wrapping after the last
     * index: with 3 images the order is 0, 1, 2, 0. onFinish loads the next slot, which starts a
     * new timer, so slots follow each other until onPause cancels the latest one.
     */
    private void setTimer(int fraquency, int animation) {
        Timer = new CountDownTimer(fraquency, animation) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Any failure while showing an image, including an index past the end of a
                    // list shorter than the stored count, is caught and printed so the timer keeps
                    // running.
                    setImageBannerInAdBannerView(adBannerImageList.get(adBannerImageListPosition));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // A position already past the last index also goes back to 0.
                if (adBannerImageListPosition > totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else if (adBannerImageListPosition == (totalNumberOfAbBannerImage)) {
                    adBannerImageListPosition = 0;
                } else {
                    adBannerImageListPosition++;
                }
                // The flag starts false, so the first tick calls animateLeft and the second calls
                // animateRight. The flag is kept across slots, so the alternation carries on into
                // the next slot.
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
                reSetAdBanner();
            }
        }.start();
    }

    private void animateLeft(ImageView imageView) {
    }

    private void animateRight(ImageView imageView) {
        // Uses the platform's slide-in-from-left animation.
        imageView.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.slide_in_left));
    }

    /**
     * Called from onFinish to move the strip to the next slot.
     */
    private void reSetAdBanner() {
        // load the banner of the next slot
        getCurrentSlotBanner();
    }

    /**
     * Decodes the stored image with ImageManipulation and sets it as the view's background. The
     * link tag changes only when an image is present, so a row without an image leaves the
     * previous link in place.
     */
    private void setImageBannerInAdBannerView(AdBannerInfo adBannerInfo) {
        if (adBannerInfo.getBRImageFile() != null) {
            ImageManipulation imageManipulation = new ImageManipulation();
            Bitmap bannerBitmap = imageManipulation.getBitmapImage(adBannerInfo.getBRImageFile());
            Drawable drawable = new BitmapDrawable(getResources(), bannerBitmap);
            // setBackground exists only from Jelly Bean on; older versions use
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                imgAdBanner.setBackgroundDrawable(drawable);
            } else {
                imgAdBanner.setBackground(drawable);
            }
            imgAdBanner.setTag(adBannerInfo.getLinkURL());
        }
    }
}
