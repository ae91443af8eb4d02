/*
 * Shows council member lists in a fragment container, with an end-side drawer menu built from a
 * server menu list and an ad banner that rotates through images stored in a local database.
 * onCreate sets up the presenter, loads the first fragment and requests both the menu and a
 * council list. The presenter answers through the callbacks: a menu result rebuilds the drawer,
 * and a council result is wrapped in an event and posted on the event bus for the displayed
 * fragment. Drawer clicks go through onSelectFragment, which swaps fragments and may request
 * council data again. The banner chain runs onResume → startAdBanner → getCurrentSlotBanner →
 * setTimer, repeats from the timer's onFinish, and stops when onPause cancels the current timer.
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
import bd.com.cslsoft.icmab.eventbus.events.CouncilDataEvent;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.model.CouncilMemberInfo;
import bd.com.cslsoft.icmab.model.Menu;
import bd.com.cslsoft.icmab.model.Submenu;
import bd.com.cslsoft.icmab.presenter.BranchChapterCouncilPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.BranchChapterCouncilContractor;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.ImageManipulation;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.view.fragments.BranchCouncilFragment;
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

public class BranchChapterCouncilActivity extends AppCompatActivity implements BranchChapterCouncilContractor.BranchChapterCouncilView, OnFragmentInteractionListener {
    /**
     * onLoadFragment pops back to the entry with this name, inclusive, before each replace, so
     * repeated menu picks do not pile up entries under it.
     */
    private static final String BACK_STACK_ROOT_TAG = "root_fragment";

    @BindView(R.id.img_ad_mob)
    ImageView imgAdBanner;
    @BindView(R.id.ll_ad_mob)
    LinearLayout llAdBanner;

    @BindView(R.id.navList)
    ExpandableListView mExpandableListView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;

    /**
     * Drawer group titles in the server's order; the child map is a TreeMap keyed by menu name, so
     * two menus with the same name share one key and the later child list wins.
     */
    private List<String> mExpandableListTitle;
    private Map<String, List<String>> mExpandableListData;
    private ExpandableListAdapter mExpandableListAdapter;

    private BranchChapterCouncilContractor.BranchChapterCouncilPresenter mBranchChapterCouncilPresenter;
    /**
     * Cleared in onDestroy when it is non-null.
     */
    private List<CouncilMemberInfo> mCouncilMemberList;

    private ProgressDialog progressDialog;
    /**
     * Supplies the auth token for every presenter request and records whether the banner table was
     * empty.
     */
    private SharedPrefsHandler saredPrefsHandler;
    private String selectedCategory;

    private static String TAG = BranchChapterCouncilActivity.class.getName();

    private BannerMasterTableDAO adBannerMasterDAO;
    private BannerChildTableDAO adBannerChildDAO;

    /**
     * adBannerImageListPosition is the index of the image the next tick shows; currentAdSlotNo is
     * the index in adBannerSequenceNoList of the slot the next getCurrentSlotBanner call uses;
     * totalNumberOfAbBannerImage holds the image count minus one, the last valid index.
     */
    private int adBannerImageListPosition;
    private int currentAdSlotNo = 0;
    private List<AdBannerInfo> adBannerImageList;
    private int totalNumberOfAbBannerImage;

    private List<Integer> adBannerSequenceNoList;

    /**
     * Holds the only reference to the running banner timer, the one onPause cancels;
     * countDownTimerFlag flips on every tick to pick which animation method runs.
     */
    private CountDownTimer Timer;
    private boolean countDownTimerFlag = false;

    /**
     * Matched in onRequestPermissionsResult to tell these requests apart from others.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 1111;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_chapter_council);
        ButterKnife.bind(this);

        // Must run first, because the presenter and the prefs handler it creates are used by
        // getMenuList and getMemberCouncilData just below.
        initGlobalVariable();
        // On recreation the FragmentManager restores the fragment that was shown, so a new one is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            onLoadFragment(true, BranchCouncilFragment.newInstance("", ""));
        }
        // Both calls only start presenter requests; the results come back later through
        // onCallBackResponseOfGetMenuList and onCallBackResponseOfGetCouncilData.
        getMenuList();
        getMemberCouncilData(17);

        tvTitle.setText("Branch Councils");
        tvSubTitle.setVisibility(View.VISIBLE);
        tvSubTitle.setText("Dhaka");

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the main looper runs startAdBanner after onResume returns. onResume builds a
        // new timer on each call, which is why onPause cancels the old one.
        final Handler handler = new Handler(this.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                startAdBanner();
            }
        });
    }

    @Override
    protected void onPause() {
        // Without this cancel the old timer would keep ticking while paused, and a second timer
        // would start on the next resume.
        if (Timer != null) {
            Timer.cancel();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Finishing straight away skips popping the fragment entries that onLoadFragment adds with
        // addToBackStack.
        finish();
    }

    @Override
    protected void onDestroy() {
        System.out.println("onDestroy");
        // Lists are emptied only if they were ever assigned; the banner lists stay null when the
        // banner table had no rows.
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

    private void getMenuList() {
        // Every request carries the token saved at login; onLogOut sets it to null.
        mBranchChapterCouncilPresenter.getMenuList(saredPrefsHandler.getToken());
    }

    private void getMemberCouncilData(int menuId) {
        mBranchChapterCouncilPresenter.getCouncilData(saredPrefsHandler.getToken(), menuId);
    }

    /**
     * Clears the token before opening the login screen, and CLEAR_TASK with NEW_TASK leaves
     * only login in the task.
     */
    protected void onLogOut() {
        saredPrefsHandler.setToken(null);

        Intent intent = new Intent(BranchChapterCouncilActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Rebuilds the drawer from scratch on each menu result. Each group's row position equals its
     * index in menuList, because titles are added in the same loop order, and the click listeners
     * capture this same menuList to map positions back to Menu objects.
     */
    private void addDrawerItems(final List<Menu> menuList) {
        Log.d(TAG, "menuList: " + menuList);
        mExpandableListData = new TreeMap<>();
        mExpandableListTitle = new ArrayList<>();

        for (int i = 0; i < menuList.size(); i++) {
            Menu menu = menuList.get(i);
            mExpandableListTitle.add(menu.getMenuName());
            // A group gets children only when it is flagged as having submenus and its list is
            // non-empty; every other group still gets an empty list so the adapter finds an entry
            // for each title.
            if (menu.isHasSubMenu() && menu.getSubmenuList() != null && menu.getSubmenuList().size() > 0) {
                List<String> menuNames = new ArrayList<>();
                for (Submenu submenu : menu.getSubmenuList()) {
                    menuNames.add(submenu.getSubMenuName());
                }
                mExpandableListData.put(menu.getMenuName(), menuNames);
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
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                Log.d(TAG, " onGroupClick groupPosition " + groupPosition + ", id " + id);


                // groupPosition indexes menuList directly, which holds because of the add order
                // above.
                Menu menu = menuList.get(groupPosition);
                if (menu != null) {

                    Log.d(TAG, " onGroupClick groupPosition " + groupPosition + ", id " + id + " , " + menu.getMenuName());

                    //handle group click only if the parent view has no child list
                    //otherwise the default behavior will be applied
                    if (!menu.isHasSubMenu()) {
                        Log.d(TAG, "onGroupClick groupPosition not clickable ");
                        onSelectFragment(menu.getMenuId(), menu.getMenuName(), false, 0, null);
                    }
                }

                //set value to false
                //if the value set to true,the parent will not expand
                //otherwise the default expandable behaviour work
                return false;
            }
        });

        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                Log.d(TAG, " onChildClick groupPosition " + groupPosition + ", childPosition " + childPosition + ", id " + id);


                Menu menu = menuList.get(groupPosition);
                // A child row exists only for groups given a non-empty submenu list above, so
                // childPosition falls inside that list.
                Submenu submenu = menu.getSubmenuList().get(childPosition);
                onSelectFragment(menu.getMenuId(), menu.getMenuName(), true, submenu.getSubMenuId(), submenu.getSubMenuName());

                return false;
            }
        });
    }

    /**
     * Updates the header, then picks the first branch whose name or id test matches, so order
     * matters. Example: a "Branch Councils" menu clicked on submenu id 20 fails the first two
     * tests, matches contains("Councils"), swaps menuId to 20, loads BranchCouncilFragment and
     * requests council data for 20. Any name and id that match no test reach the final branch,
     * which shows CouncilFragment.
     */
    private void onSelectFragment(int menuId, String menuName, boolean hasSubMenu, int subMenuId, String subMenuName) {

        Log.d(TAG, " onSelectFragment menuId " + menuId + ", menuName " + menuName + ", hasSubMenu " + hasSubMenu + ", hasSubMenu " + subMenuId + ", subMenuName " + subMenuName);


        // Closes the drawer on the end side, the same side onClickNavigationButton opens.
        drawerLayout.closeDrawer(Gravity.END);
        // String concatenation turns a null name into the text "null" instead of throwing.
        tvTitle.setText("" + menuName);
        if (hasSubMenu) {
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText("" + subMenuName);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }

        if (menuName.equals("The Council") || menuId == 9) {
            onLoadFragment(true, BranchCouncilFragment.newInstance("", ""));
        } else if (menuName.equals("Founder") || menuId == 10) {
            onLoadFragment(true, FounderPresidentFragment.newInstance());
        } else if (menuName.contains("Councils") || menuId == 15 || menuId == 16) {
            // For submenu clicks, the submenu id replaces the menu id as the key for the council
            // request.
            if (hasSubMenu) {
                menuId = subMenuId;
            }
            onLoadFragment(true, BranchCouncilFragment.newInstance("", ""));
            // The fragment is placed first and the data is requested after; the list reaches it
            // later as a CouncilDataEvent.
            getMemberCouncilData(menuId);
        } else if (menuName.equals("Past Presidents") || menuId == 11) {
            onLoadFragment(true, PastPresidentFragment.newInstance());
        } else if (menuName.equals("Statistical View") || menuId == 12) {
            onLoadFragment(true, StatisticalViewFragment.newInstance());
        } else if (menuName.contains("Committees") || menuId == 14 || menuId == 13) {
            onLoadFragment(true, CommitteeMemberFragment.newInstance());
        } else if (menuName.equals("Executives of the Institute") || menuId == 17) {
            // Opens a separate screen without replacing the fragment, though the header text set
            // above has already changed.
            Intent i = new Intent(this, StaffActivity.class);
            startActivity(i);
        } else {
            if (hasSubMenu) {
                menuId = subMenuId;
            }
            onLoadFragment(true, CouncilFragment.newInstance("", ""));
            getMemberCouncilData(menuId);
        }
    }

    @OnClick(R.id.iv_back_btn)
    public void onClickBackButton() {
        onBackPressed();
    }

    @OnClick(R.id.img_ad_mob)
    public void onClickAdBanner() {
        openBrowser();
    }

    /**
     * Toggles the end-side drawer based on its current state.
     */
    @OnClick(R.id.iv_nav)
    public void onClickNavigationButton() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    @Override
    public void onClickStatisticalViewTab(int page, int memberId) {
    }

    /**
     * The member id is sent as a string extra, and the theme passed on is always 9 whatever
     * position holds.
     */
    @Override
    public void onClickMemberItem(int position, int memberId, String name) {
        System.out.println("onClickMemberItem messageID: " + memberId);
        Intent profileScreenIntent = new Intent(BranchChapterCouncilActivity.this, ProfileActivity.class);
        profileScreenIntent.putExtra(ExtraKey.THEME_ID, 9);
        profileScreenIntent.putExtra(ExtraKey.MEMBER_ID, "" + memberId);
        profileScreenIntent.putExtra(ExtraKey.MEMBER_NAME, name);
        startActivity(profileScreenIntent);
    }

    /**
     * Pops down to and including the root-named entry, then replaces whatever is in
     * contentContainer with the given fragment under the tag "council" and pushes an unnamed
     * entry. commit only schedules the transaction; it runs later on the main thread.
     */
    public void onLoadFragment(boolean toBackStack, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStack(BACK_STACK_ROOT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.contentContainer, fragment, "council");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }

    @Override
    public void onCallBackResponseOfGetCouncilData(boolean status, List<CouncilMemberInfo> councilMemberList, String message) {
        Log.d(TAG, "onCallBackResponseOfGetCouncilData " + status);

        CouncilDataEvent memberEvent = new CouncilDataEvent();
        if (status) {
            if (councilMemberList != null && !councilMemberList.isEmpty()) {
                memberEvent.setCouncilMemberList(councilMemberList);
                memberEvent.setSuccess(true);
            } else {
                memberEvent.setSuccess(false);
            }
        } else {
            memberEvent.setSuccess(false);
        }
        EventBusHandler.postCouncilDataList(memberEvent);
    }

    @Override
    public void onCallBackResponseOfGetMenuList(boolean success, List<Menu> menuList, String message) {
        Log.d(TAG, "onCallBackResponseOfGetMenuList " + success);
        Log.d(TAG, "menuListcccccc:  " + menuList);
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
        // Shows the same dialog with the same message as showLoading.
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
    }

    @Override
    public void hideRetry() {
        progressDialog.dismiss();
    }

    @Override
    public void showErrorMessage(String message) {
        // The server or presenter message is shown as it arrives, with no fallback for null.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The presenter is given this activity as its view, so its callbacks land in the methods
     * above. The DAOs are only created here; the banner methods open and close them around each
     * use.
     */
    private void initGlobalVariable() {
        saredPrefsHandler = new SharedPrefsHandler(BranchChapterCouncilActivity.this);
        mBranchChapterCouncilPresenter = new BranchChapterCouncilPresenter(this);
        selectedCategory = "All";
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        adBannerMasterDAO = new BannerMasterTableDAO(this);
        adBannerChildDAO = new BannerChildTableDAO(this);
    }


    /**
     * for ask permission from run time for Marshmallow and above
     */
    private void checkPermission(String[] permissions, String[] permissionNames) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            List<String> permissionsNeeded = new ArrayList<>();

            final List<String> permissionsList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                String permissionName = permissionNames[i];
                if (!addPermission(permissionsList, permission)) {
                    permissionsNeeded.add(permissionName);
                }
            }
            if (permissionsList.size() > 0) {
                if (permissionsNeeded.size() > 0) {
                    // Need Rationale
                    String message = "You need to grant access to " + permissionsNeeded.get(0);
                    // The first name is already in the message, so joining starts at index 1 with
                    // a comma before each later name.
                    for (int index = 1; index < permissionsNeeded.size(); index++) {
                        message = message + ", " + permissionsNeeded.get(index);
                    }
                    showMessageOKCancel(message,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(BranchChapterCouncilActivity.this, permissionsList.toArray(new String[permissionsList.size()]),
                                            REQUEST_CODE_ASK_PERMISSIONS);
                                    return;
                                }
                            });
                    return;
                }
                ActivityCompat.requestPermissions(BranchChapterCouncilActivity.this, permissionsList.toArray(new String[permissionsList.size()]),
                        REQUEST_CODE_ASK_PERMISSIONS);
                return;
            } else {
                runFunctionality();
                return;
            }
        }
        runFunctionality();
    }

    /**
     * Adds the permission to the list whenever it is not granted. Returns false only when it is
     * not granted and shouldShowRequestPermissionRationale is false; granted permissions, and
     * ungranted ones with a rationale flag, return true.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                return false;
        }
        return true;
    }

    protected void runFunctionality() {
    }

    /**
     * Cancel has no listener, so it only closes the dialog: no request is sent and
     * runFunctionality is not called.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Next", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Only the first result is checked; with several permissions, the others' outcomes
                // do not change which path runs.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    runFunctionality();
                } else {
                    Toast.makeText(this, "Permission denied!",
                            Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
        }
    }

    /**
     * for open a browser
     */
    private void openBrowser() {
        // The tag holds the link of the image shown last, set in setImageBannerInAdBannerView; it
        // stays null until an image with data has been shown, and then the click does nothing.
        String bannerUrl = (String) imgAdBanner.getTag();
        if (bannerUrl != null && !bannerUrl.equals("")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerUrl));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * for ad banner
     */
    private void startAdBanner() {

        //open data base
        adBannerMasterDAO.open();

        //check banner data available or not
        if (adBannerMasterDAO.countNoOfAdBanner() > 0) {
            // The flag records whether the banner table had rows on this pass, and the layout is
            // shown or hidden to match.
            saredPrefsHandler.setIsEmptyAdBanner(false);

            //show advertisement view
            llAdBanner.setVisibility(View.VISIBLE);

            //get all banner sequence to an array list
            adBannerSequenceNoList = adBannerMasterDAO.getAllAdSequenceNo();

            //calculate current slot no
            currentAdSlotNo = calculateCurrentSlot(adBannerSequenceNoList.size());

            //call method to get current slot banner
            getCurrentSlotBanner();

        } else {
            saredPrefsHandler.setIsEmptyAdBanner(true);
            // hide advertisement view
            llAdBanner.setVisibility(View.GONE);
        }

        //close database
        adBannerMasterDAO.close();

    }

    /**
     * Takes the sequence number at currentAdSlotNo, wrapping to 0 when the index is past the end,
     * then advances the slot so the next call from the timer's onFinish shows the next sequence.
     * Example: three sequences with currentAdSlotNo at 2 show entry 2 and leave the slot at 3; the
     * next call wraps it to 0. It then loads that master record's images and starts a timer; when
     * no record matches, it starts no timer, so rotation stops.
     */
    private void getCurrentSlotBanner() {
        int currentSequenceNo = 0;

        if (adBannerSequenceNoList.size() <= currentAdSlotNo) {
            currentAdSlotNo = 0;
        }
        try {
            currentSequenceNo = adBannerSequenceNoList.get(currentAdSlotNo);
        } catch (IndexOutOfBoundsException e) {
            currentAdSlotNo = 0;
            currentSequenceNo = adBannerSequenceNoList.get(0);
        }
        currentAdSlotNo++;

        //open data base
        adBannerMasterDAO.open();
        adBannerChildDAO.open();

        //get banner data
        AdBannerInfo adBannerInfo = adBannerMasterDAO.findAdBannerMasterDataBySequenc(currentSequenceNo);
        if (adBannerInfo != null) {
            totalNumberOfAbBannerImage = adBannerInfo.getTotalNumberOfImages();
            // Stored as the last valid index, which is what the tick's wrap test compares against.
            totalNumberOfAbBannerImage = totalNumberOfAbBannerImage - 1;

            int displayFrequency = adBannerInfo.getDisplayFrequency();
            int animationDuration = adBannerInfo.getAnimationDuration();

            // Display frequency is read as seconds: 5 becomes 5000 ms plus the extra second, so
            // the timer runs for 6000 ms.
            displayFrequency = displayFrequency * 1000;
            //add one extra second to the display time
            displayFrequency = displayFrequency + 1000;

            // Animation duration is also seconds and becomes the tick interval; a value of 30 is
            // mapped to 10000 ms, and every other value is multiplied by 1000.
            if (animationDuration == 30) {
                animationDuration = 10000;
            } else {
                animationDuration = animationDuration * 1000;
            }

            //current banner id
            int brID = adBannerInfo.getBRID();

            //getting all image for current banner
            adBannerImageList = adBannerChildDAO.findAdBannerDataListByBRID(brID);
            // Each new banner starts its images from the first one.
            adBannerImageListPosition = 0;

            //close data base
            adBannerMasterDAO.close();
            adBannerChildDAO.close();

            //start the timer
            setTimer(displayFrequency, animationDuration);

        } else {
            //close data base
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
        }
    }//end current slot banner

    /**
     * for calculating current slot no
     */
    private int calculateCurrentSlot(int totalSlotNo) {
        if ((totalSlotNo != 0)) {
            String currentTime = new SimpleDateFormat("HH:mm:ss").format(new Date());
            String[] time = currentTime.split(":");
            int hours = Integer.valueOf(time[0]);
            int mints = Integer.valueOf(time[1]);
            int sec = Integer.valueOf(time[2]);
            int min_sec_addj = 0;
            if (sec >= 30) {
                min_sec_addj = 30;
            }
            int total_sec = (hours * 60 + mints) * 60 + min_sec_addj;
            int current_slot = total_sec / 30;
            current_slot = current_slot % totalSlotNo;
            return current_slot;
        }
        return 0;
    }

    private void setTimer(int displayFrequency, int animationDuration) {
        // The total length is displayFrequency ms and the tick interval is animationDuration ms;
        // CountDownTimer fires the first tick right after start, so an image appears at once.
        Timer = new CountDownTimer(displayFrequency, animationDuration) {
            @Override
            public void onTick(long l) {
                // A failed lookup or image load is only logged; the position still advances and
                // the animation still plays.
                try {
                    AdBannerInfo advertisement = adBannerImageList.get(adBannerImageListPosition);
                    setImageBannerInAdBannerView(advertisement);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Cycles through the images: with three images the last index is 2, so positions
                // go 0, 1, 2, 0. Any position past the last index also resets to 0.
                if (adBannerImageListPosition > totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else if (adBannerImageListPosition == totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else {
                    adBannerImageListPosition++;
                }

                // Alternates between the two animation methods, one per tick.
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
        };
        Timer.start();
    }//end set timer

    /**
     * this method apply animation
     */
    private void animateRight(ImageView imageView) {
        // Uses the platform's built-in slide_in_left animation.
        imageView.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.slide_in_left));
    }

    private void animateLeft(ImageView imageView) {
    }

    private void reSetAdBanner() {
        getCurrentSlotBanner();
    }

    private void setImageBannerInAdBannerView(AdBannerInfo advertisement) {
        // Without image data, the view and its tag keep the previous banner and link.
        if (advertisement.getBRImageFile() != null) {

            //convert the stored image data to a Bitmap
            ImageManipulation manipulation = new ImageManipulation();
            BitmapDrawable d = new BitmapDrawable(getResources(), manipulation.getBitmapImage(advertisement.getBRImageFile()));
            // setBackground exists only from API 16, so older devices use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                imgAdBanner.setBackgroundDrawable(d);
            } else {
                imgAdBanner.setBackground(d);
            }
            // Storing the link on the view lets a click open the banner currently on screen.
            imgAdBanner.setTag(advertisement.getLinkURL());
        }
    }

    @Override
    public Context context() {
        return this;
    }

}
