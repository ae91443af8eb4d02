/*
 * Lets a user pick one or two member search criteria from four spinners, fetch matching members
 * through the presenter, and then browse, filter and text the results, while advertisement banners
 * from a local database rotate at the bottom. The screen has two modes, kept in btnSearch's tag:
 * the criteria form, and a results view with a drawer of member types; onBackPressed returns from
 * results to the form. The presenter answers through the view callbacks:
 * onLoadSearchCategoryListToView fills the spinners and onPopulateMemberSearchDataToView delivers
 * results, and the spinner listeners turn selections into the four numeric values sent with a
 * search. Results live in totalMemberList, are narrowed by drawer type into accessMemberList, and
 * are narrowed again by name in filter before reaching the adapter. The banner cycle starts on
 * each resume, is stopped on pause, and chains one CountDownTimer per slot, each picking the next
 * slot when it finishes.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.MemberSearchAdapter;
import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.lib.CustomSpinner;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.model.SearchCategory;
import bd.com.cslsoft.icmab.presenter.MemberSearchPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.MemberSearchContractor;
import bd.com.cslsoft.icmab.utility.Device;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.ImageManipulation;
import bd.com.cslsoft.icmab.utility.NavigationArrayAdapter;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.utility.Sorting;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's view and as the listener for the result adapter, the drawer list and the
 * name search box, so all of these call back into this same instance.
 */
public class MemberSearchActivity extends AppCompatActivity implements MemberSearchContractor.MemberSearchView,
        MemberSearchAdapter.OnItemClickListener, AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {

    private static String TAG = MemberSearchActivity.class.getName();
    /**
     * Source of the session token sent with every presenter request and cleared on logout; it also
     * records whether any ad banner exists.
     */
    private SharedPrefsHandler saredPrefsHandler;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_sub_title) TextView tvSubTitle;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.lv_navigation_view) ListView listViewMemberCategory;
    @BindView(R.id.search) SearchView svSearch;
    @BindView(R.id.ll_sms_panel) LinearLayout llSMSPanel;
    @BindView(R.id.ll_search_bar) LinearLayout llSearchBar;
    @BindView(R.id.btn_sms) Button btnSMS;
    @BindView(R.id.btn_send_sms) Button btnSendSMS;
    @BindView(R.id.btn_cancel) Button btnCancelSMS;
    @BindView(R.id.chb_all) CheckBox checkBoxAllSelect;
    @BindView(R.id.search_layout) ConstraintLayout searchLayout;
    @BindView(R.id.ll_second_category) LinearLayout llSecondCategory;
    @BindView(R.id.spFirstCategory) CustomSpinner spFirstCategory;
    @BindView(R.id.spFirstCategoryDetail) CustomSpinner spFirstSearchDetail;
    @BindView(R.id.spSecondCategory) CustomSpinner spSecondCategory;
    @BindView(R.id.spSecondCategoryDetail) CustomSpinner spSecondSearchDetail;
    @BindView(R.id.btnSearch) Button btnSearch;
    @BindView(R.id.tv_no_records_found) TextView tvNoRecordFounds;
    @BindView(R.id.ll_ad_mob) LinearLayout llAdBanner;
    @BindView(R.id.img_ad_mob) ImageView imgAdBanner;
    @BindView(R.id.ll_navigation) LinearLayout llNavigation;
    private MemberSearchAdapter mMemberSearchAdapter;
    private MemberSearchContractor.MemberSearchPresenter mMemberSearchPresenter;
    /**
     * Distinct, sorted member types shown in the drawer; onItemClick reads this list by drawer
     * position.
     */
    private List<String> memberTypeCategoryList;
    private ProgressDialog progressDialog;
    private String selectedCategory;
    /**
     * totalMemberList holds every member from the last successful search; accessMemberList is the
     * subset for the chosen drawer type, and is the list that name filtering and select-all work
     * on.
     */
    private ArrayList<MemberInfo> totalMemberList, accessMemberList;
    private SearchView search_category, second_search_category;
    /**
     * Category objects from the presenter; the first-category spinner's positions are used
     * directly as indexes into this list, so both must keep the same order.
     */
    private List<SearchCategory> mSearchCategoryList;
    /**
     * Values sent with a search: 0 means not chosen, and firstCategoryValue becomes -1 when the
     * chosen first category has no details, which onClickSearch rejects just like 0.
     */
    int firstCategoryValue=0, firstCategoryDetailValue=0, secondCategoryValue=0, secondCategoryDetailValue=0;
    private BannerMasterTableDAO adBannerMasterDAO;
    private BannerChildTableDAO adBannerChildDAO;
    private List<AdBannerInfo> adBannerImageList;
    private List<Integer> adBannerSequenceNoList;
    /**
     * currentAdSlotNo is the next slot index to show, totalNumberOfAbBannerImage is the last valid
     * image index of the current banner (its image count minus one), and adBannerImageListPosition
     * is the image the next tick shows.
     */
    private int currentAdSlotNo = 0, totalNumberOfAbBannerImage, adBannerImageListPosition, secondCategoryPosition, firstCategoryPosition;
    /**
     * The running banner timer; it is replaced each time a slot starts and cancelled in onPause.
     */
    private CountDownTimer Timer;

    /**
     * Toggled on every tick so the slide-in animation plays only on alternate image changes.
     */
    private boolean countDownTimerFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_search_activity);
        ButterKnife.bind(this);
        initGlobalVariable();
        onAddScrollListener();
        setSpinnerItemClickListener();
        getSearchCategory();
    }

    /*
     * set Search Category Spinner adapter view item click listener
     */
    private void setSpinnerItemClickListener() {
        // Picking a first category rebuilds the second-category choices without it, so the two
        // criteria can never name the same category.
        spFirstCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any '---' choice hides the second-criterion row; any other choice shows it.
                if(parent.getItemAtPosition(position).toString().equals("---")) {
                    llSecondCategory.setVisibility(View.GONE);
                } else {
                    llSecondCategory.setVisibility(View.VISIBLE);
                }
                // Saved so the first detail spinner can later find this category's detail items.
                firstCategoryPosition = position;
                try {
                    // The position is looked up directly in mSearchCategoryList, so a position
                    // past its end lands in the catch below and blocks searching.
                    List<String> detailList = mSearchCategoryList.get(position).getCategoryDetail();
                    if(detailList!=null && !detailList.isEmpty()) {
                        // Example: with categories A, B, C and B picked, the second spinner offers
                        // ---, A, C.
                        List<String> mCategoryList = new ArrayList<>();
                        mCategoryList.add("---");
                        for (SearchCategory s: mSearchCategoryList) {
                            if(s.getCategoryName()!=null && !s.getCategoryName().equals(mSearchCategoryList.get(position).getCategoryName()))
                                mCategoryList.add(s.getCategoryName());
                        }
                        loadSearchCategoryToAdapter(spSecondCategory,mCategoryList);
                        // Only a category that has details gets a usable id; without details the
                        // detail spinner is emptied and -1 blocks the search.
                        firstCategoryValue = mSearchCategoryList.get(position).getCategoryId();
                        loadSearchCategoryDetailToAdapter(spFirstSearchDetail,detailList);
                    } else {
                        spFirstSearchDetail.setAdapter(null);
                        firstCategoryValue = -1;
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    firstCategoryValue = -1;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Maps the picked detail position to its item id through the category saved in
        // firstCategoryPosition, so the detail names and getCategoryDetailList must share the same
        // order.
        spFirstSearchDetail.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(parent.getItemAtPosition(position).toString().equals("---")) {
                    llSecondCategory.setVisibility(View.GONE);
                } else {
                    llSecondCategory.setVisibility(View.VISIBLE);
                }
                try {
                    // On a bad index or a missing detail list, the previous
                    // firstCategoryDetailValue stays in place.
                    firstCategoryDetailValue = mSearchCategoryList.get(firstCategoryPosition).getCategoryDetailList().get(position).getItemId();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The second list starts with '---' and skips the first choice, so its positions do not
        // match mSearchCategoryList, and the category is found by name instead. Example: with C as
        // the first choice the list is ---, A, B; A sits at position 1 but matches index 0, so
        // secondCategoryPosition becomes 0.
        spSecondCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String itemName = parent.getItemAtPosition(position).toString();
                SearchCategory mData;
                // Selecting "---" clears the detail spinner and the second criterion.
                if(itemName.equals("---")) {
                    spSecondSearchDetail.setAdapter(null);
                    secondCategoryValue = 0;
                    secondCategoryDetailValue = 0;
                }
                try {
                    if(mSearchCategoryList!=null && !mSearchCategoryList.isEmpty()) {
                        // Stops at the first name match; if no name matches, the values set
                        // earlier stay as they are.
                        for (int i=0; i<mSearchCategoryList.size(); i++) {
                            mData = mSearchCategoryList.get(i);
                            if (mData.getCategoryName() != null && mData.getCategoryName().equals(itemName)) {
                                // Recorded for the second detail listener, which looks up detail
                                // items through it.
                                secondCategoryPosition = i;
                                List<String> detailList = mData.getCategoryDetail();
                                if(detailList!=null && !detailList.isEmpty()) {
                                    secondCategoryValue = mData.getCategoryId();
                                    loadSearchCategoryDetailToAdapter(spSecondSearchDetail,detailList);
                                    break;
                                } else {
                                    // A category without details counts as no second criterion, so
                                    // both second values reset to 0.
                                    spSecondSearchDetail.setAdapter(null);
                                    secondCategoryValue = 0;
                                    secondCategoryDetailValue = 0;
                                    break;
                                }
                            }
                        }
                    } else {
                        spSecondSearchDetail.setAdapter(null);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Same lookup as the first detail spinner, but through secondCategoryPosition; any failure
        // keeps the previous value.
        spSecondSearchDetail.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    secondCategoryDetailValue = mSearchCategoryList.get(secondCategoryPosition).getCategoryDetailList().get(position).getItemId();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    protected void onResume() {
        // Posting to the main looper runs startAdBanner after onResume returns, restarting the
        // banner cycle that onPause stopped.
        super.onResume();
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                startAdBanner();
            }
        });
    }

    @Override
    protected void onPause() {
        // Cancelling stops both the ticks and onFinish, so no new slot timer is chained while the
        // screen is hidden.
        if(Timer!=null) Timer.cancel();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // btnSearch's tag stores the mode: 'Search' while the criteria form shows, so back leaves
        // the screen; after results load it holds another value, and back returns to the form
        // instead. The tag must be a String.
        if(((String)btnSearch.getTag()).equals("Search")) {
            super.onBackPressed();
        } else {
            btnSearch.setTag("Search");
            searchLayout.setVisibility(View.VISIBLE);
            drawerLayout.setVisibility(View.GONE);
            tvSubTitle.setVisibility(View.GONE);
            llNavigation.setVisibility(View.GONE);

        }
    }

    /**
     * Readable summary of the last chosen criteria, built in onClickSearch and shown as the
     * results title.
     */
    private String mSearchKey;
    @Override
    protected void onDestroy() {
        System.out.println("onDestroy");
        if(adBannerImageList!=null)
            adBannerImageList.clear();
        if(adBannerSequenceNoList!=null)
            adBannerSequenceNoList.clear();
        if(totalMemberList!=null)
            totalMemberList.clear();
        if(accessMemberList!=null)
             accessMemberList.clear();
        if(memberTypeCategoryList!=null)
            memberTypeCategoryList.clear();
        super.onDestroy();
    }

    @OnClick(R.id.btn_hide_keyboard)
    public void onClickHideKeyboard() {
        Device.hideSoftKeyboard(this,svSearch);
    }

    @OnClick(R.id.ll_sms_panel)
    public void onClickSMSPanel() {
        Device.hideSoftKeyboard(this,svSearch);
    }

    @OnClick(R.id.btnSearch)
    public void onClickSearch() {
        // Builds a title from the spinner texts, in the form 'First - Detail' or 'First - Detail -
        // Second - SecondDetail', but sends the numeric values kept by the spinner listeners, so
        // the text and the numbers come from separate places.
        Log.d(TAG,"firstCategoryValue "+firstCategoryValue);
        Log.d(TAG,"firstCategoryDetailValue "+firstCategoryDetailValue);
        Log.d(TAG,"secondCategoryValue "+secondCategoryValue);
        Log.d(TAG,"secondCategoryDetailValue "+secondCategoryDetailValue);
        StringBuilder mSearchKeyData = new StringBuilder();
        // An empty spinner returns a null selection, which throws here; the catch keeps whatever
        // part of the title was already built.
        try {
            Log.d(TAG,"firstCategoryValue "+spFirstCategory.getSelectedItem().toString());
            mSearchKeyData.append(spFirstCategory.getSelectedItem().toString());

            Log.d(TAG,"firstCategoryDetailValue "+spFirstSearchDetail.getSelectedItem().toString());
            mSearchKeyData.append(" - ").append(spFirstSearchDetail.getSelectedItem().toString());

            Log.d(TAG,"secondCategoryValue "+spSecondCategory.getSelectedItem().toString());
            // A second category of '---' adds nothing to the title.
            if(!spSecondCategory.getSelectedItem().toString().equals("---"))
                mSearchKeyData.append(" - ").append(spSecondCategory.getSelectedItem().toString());

            Log.d(TAG,"secondCategoryDetailValue "+spSecondSearchDetail.getSelectedItem().toString());
            if(!spSecondCategory.getSelectedItem().toString().equals("---"))
                mSearchKeyData.append(" - ").append(spSecondSearchDetail.getSelectedItem().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mSearchKey = mSearchKeyData.toString();

        // Searching needs a first category that has details: both 0 (nothing picked) and -1 (no
        // details) show the prompt instead. The detail values go to the presenter as strings.
        if(firstCategoryValue>0)
            getMemberSearchData(firstCategoryValue,""+firstCategoryDetailValue,secondCategoryValue,""+secondCategoryDetailValue);
        else
            Toast.makeText(context(),"Please select at least one search category.",Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.chb_all)
    public void onClickSelectAllCheckBox() {
        // Marks or unmarks every member of the current type, including ones hidden by a name
        // filter, then redraws; accessMemberList is filled by a successful search or a drawer
        // pick.
        if (checkBoxAllSelect.isChecked()) {
            for (MemberInfo s : accessMemberList) {
                s.setCheckedCheckbox(true);
            }
        } else {
            for (MemberInfo s : accessMemberList) {
                s.setCheckedCheckbox(false);
            }
        }
        mMemberSearchAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_sms)
    public void onClickSMSButton() {
        // Enters selection mode: swaps the SMS button for send, cancel and select-all, and shows a
        // checkbox on each member the adapter currently holds.
        btnSMS.setVisibility(View.GONE);
        checkBoxAllSelect.setVisibility(View.VISIBLE);
        btnSendSMS.setVisibility(View.VISIBLE);
        btnCancelSMS.setVisibility(View.VISIBLE);
        for (MemberInfo s : mMemberSearchAdapter.getDataList()) {
            s.setVisibleCheckbox(true);
        }
        mMemberSearchAdapter.setVisibleCheckBox(true);
        mMemberSearchAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_send_sms)
    public void onClickSendSMSButton() {
        // Only checked members among those the adapter now shows are included, so members hidden
        // by a name filter are left out even if they are checked.
        int count = 0;
        // Numbers are joined after the 'sms:' scheme with ', ', leaving a trailing separator; two
        // checked members give 'sms:N1, N2, '.
        StringBuilder sbMobileNo = new StringBuilder("sms:");
        for (MemberInfo s : mMemberSearchAdapter.getDataList()) {
            if(s.isCheckedCheckbox()) {
                count++;
                sbMobileNo.append(s.getMemberCellNo()).append(", ");
            }
        }
        // With nothing checked, a prompt is shown instead of the intent.
        if(count == 0)
            Toast.makeText(this,"To Send SMS,Select at least one. ",Toast.LENGTH_LONG).show();
        else {
            // Any failure to start the messaging app, such as no app handling the intent, shows a
            // failure toast instead of crashing.
            try {
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.setData(Uri.parse(sbMobileNo.toString()));
                smsIntent.putExtra("sms_body", "");
                startActivity(smsIntent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "MSG SMS Fail!", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @OnClick(R.id.btn_cancel)
    public void onClickCancelButton() {
        // Leaves selection mode and clears every mark on the shown members, so a later send starts
        // from nothing; filter also calls this when the search text is emptied.
        btnSMS.setVisibility(View.VISIBLE);
        checkBoxAllSelect.setVisibility(View.GONE);
        btnSendSMS.setVisibility(View.GONE);
        btnCancelSMS.setVisibility(View.GONE);
        checkBoxAllSelect.setChecked(false);
        for (MemberInfo s : mMemberSearchAdapter.getDataList()) {
            s.setVisibleCheckbox(false);
            s.setCheckedCheckbox(false);
        }
        mMemberSearchAdapter.setVisibleCheckBox(false);
        mMemberSearchAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_back)
    public void onClickBackButton() {
        onBackPressed();
    }

    @OnClick(R.id.btn_search)
    public void onClickSearchButton() {
        // The search bar's tag, 'close' or 'open', records whether the bar is shown; the tag must
        // be a String.
        if (((String)llSearchBar.getTag()).equals("close")) {
            llSearchBar.setTag("open");
            svSearch.requestFocus();
            svSearch.setFocusable(true);
            llSearchBar.setVisibility(View.VISIBLE);
        } else{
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
        // The member-type drawer sits at the end edge, so the same button opens or closes it.
        if(drawerLayout.isDrawerOpen(Gravity.END))
            drawerLayout.closeDrawer(Gravity.END);
        else
            drawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filtering already happens on every change, so submit only logs; returning false leaves
        // the SearchView's default handling in place.
        Log.e(TAG, "onQueryTextSubmit " + query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Log.e(TAG, "onQueryTextChange " + newText);
        // Each keystroke refilters the current type's members.
        filter(newText);
        return false;
    }

    private void filter(String text) {
        // Before any search has produced results there is nothing to filter.
        if (accessMemberList == null) return;
        // Case-insensitive substring match on member names over accessMemberList, so results
        // always stay within the chosen drawer type; for example, 'AN' matches 'Anna' because both
        // sides are lowercased.
        if (text != null && !text.equals("") && !text.isEmpty()) {
            ArrayList<MemberInfo> filterdList = new ArrayList<>();
            for (MemberInfo s : accessMemberList) {
                text = text.toLowerCase();
                String memberName = s.getMemberName().toLowerCase();
                if (memberName.indexOf(text, 0) != -1) {
                    filterdList.add(s);
                }
            }
            // With checkboxes showing and 30 or more matches, all marks on the type's members are
            // cleared; 30 is also the count at which getItemCount hides select-all.
            if (mMemberSearchAdapter.getCheckboxVisibility() && filterdList.size() >= 30) {
                for (MemberInfo s : accessMemberList) {
                    s.setCheckedCheckbox(false);
                }
            }
            mMemberSearchAdapter.setData(filterdList);
        } else {
            // Empty text restores the whole type list and leaves selection mode.
            mMemberSearchAdapter.setData(accessMemberList);
            onClickCancelButton();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
        // A drawer pick rebuilds accessMemberList in place from totalMemberList: 'All' copies
        // every member and hides the SMS panel, while any other type keeps members whose type
        // equals it and resets the SMS panel to its idle state.
        drawerLayout.closeDrawer(Gravity.END);
        selectedCategory = memberTypeCategoryList.get(position);
        // Clears the name filter first so the new list shows unfiltered.
        svSearch.setQuery("", false);
        svSearch.clearFocus();
        if (selectedCategory.equals("All")) {
            if (accessMemberList == null)
                accessMemberList = new ArrayList<>();
            accessMemberList.clear();
            accessMemberList.addAll(totalMemberList);
            llSMSPanel.setVisibility(View.GONE);
            tvSubTitle.setText("All");
            mMemberSearchAdapter.setData(accessMemberList);
        } else {
            if (accessMemberList == null)
                accessMemberList = new ArrayList<>();
            accessMemberList.clear();
            for (MemberInfo s : totalMemberList) {
                if (selectedCategory.equals(s.getMemberType())) {
                    accessMemberList.add(s);
                }
            }
            tvSubTitle.setText(selectedCategory);
            llSMSPanel.setVisibility(View.VISIBLE);
            btnSMS.setVisibility(View.VISIBLE);
            btnSendSMS.setVisibility(View.GONE);
            btnCancelSMS.setVisibility(View.GONE);
            checkBoxAllSelect.setVisibility(View.GONE);
            checkBoxAllSelect.setChecked(false);

            // Checkbox state lives on the MemberInfo objects, which are shared with
            // totalMemberList, so it is reset before they are shown.
            for (MemberInfo s : accessMemberList) {
                s.setVisibleCheckbox(false);
                s.setCheckedCheckbox(false);
            }
            mMemberSearchAdapter.setData(accessMemberList);
        }
    }

    @Override
    public void onClickDirectoryItem(int memberId, String memberName) {
        // Opens the member's profile, passing theme id 7, the member id as a string and the name.
        System.out.println(" On Clcik Item messageID: " + memberId);
        Intent intent = new Intent(MemberSearchActivity.this, ProfileActivity.class);
        intent.putExtra(ExtraKey.THEME_ID, 7);
        intent.putExtra(ExtraKey.MEMBER_ID, ""+memberId);
        intent.putExtra(ExtraKey.MEMBER_NAME, memberName);
        MemberSearchActivity.this.startActivity(intent);
    }

    @Override
    public void getItemCount(int count) {
        // Called by the adapter with its item count; select-all appears only for 1 to 29 items, so
        // a count of 0 or 30 hides it.
        Log.i(TAG, "ItemSize: " + count);
        if (count > 0 && count < 30) {
            checkBoxAllSelect.setVisibility(View.VISIBLE);
        } else {
            checkBoxAllSelect.setVisibility(View.GONE);
        }
    }

    /*--------------------------- Member Search Activity Presenter Implementation----------------------*/

    private void getSearchCategory() {
        // The presenter answers through onLoadSearchCategoryListToView.
        mMemberSearchPresenter.getSearchCategoryList(saredPrefsHandler.getToken());
    }

    private void getMemberSearchData(int selectedValue, String selectedDetailValue, int mSecondCateId, String mSecondCateDtlsValue) {
        // The presenter answers through onPopulateMemberSearchDataToView.
        mMemberSearchPresenter.onGetMemberSearchData(saredPrefsHandler.getToken(),selectedValue,selectedDetailValue,mSecondCateId,mSecondCateDtlsValue);
    }

    /*-------------------------------- Member Search Activity View Implementation --------------------------*/

    @Override
    public void onLoadSearchCategoryListToView(boolean isSuccess, List<String> categoryList, List<SearchCategory> searchCategoryList, String msg) {
        // Stores the category objects the spinner listeners index into, then fills both category
        // spinners with the same names; once a first category is picked, the second spinner is
        // rebuilt without it.
        Log.d(TAG,"onLoadSearchCategoryListToView "+isSuccess);
        mSearchCategoryList = searchCategoryList;
        loadSearchCategoryToAdapter(spFirstCategory,categoryList);
        loadSearchCategoryToAdapter(spSecondCategory,categoryList);
    }

    @Override
    public void onPopulateMemberSearchDataToView(boolean isSuccess, ArrayList<String> memberCategoryList, ArrayList<MemberInfo> memberList, String msg) {
        // On success the screen switches to results mode by changing btnSearch's tag away from
        // 'Search', which onBackPressed reads; the lists are copied, so later edits here do not
        // touch the presenter's lists.
        if(isSuccess) {
            btnSearch.setTag("SearchList");
            searchLayout.setVisibility(View.GONE);
            drawerLayout.setVisibility(View.VISIBLE);
            tvSubTitle.setVisibility(View.VISIBLE);
            llNavigation.setVisibility(View.VISIBLE);
            tvTitle.setText(""+mSearchKey);
            memberTypeCategoryList = null;
            totalMemberList = null;
            memberTypeCategoryList = new ArrayList<>(memberCategoryList);
            totalMemberList = new ArrayList<>(memberList);
            if(!totalMemberList.isEmpty()) {
                // Duplicates are removed and the names sorted before they fill the drawer, whose
                // positions onItemClick reads.
                Sorting.removeDuplicateEntry(memberTypeCategoryList);
                Sorting.sortList(memberTypeCategoryList);
                NavigationArrayAdapter arrayAdapter = new NavigationArrayAdapter(this, memberTypeCategoryList);
                listViewMemberCategory.setAdapter(arrayAdapter);
                // Every successful search first shows all of its members.
                accessMemberList = new ArrayList<>(totalMemberList);
                mMemberSearchAdapter.setData(accessMemberList);
                mRecyclerView.setVisibility(View.VISIBLE);
                final ListView lView = (ListView) findViewById(R.id.lv_navigation_view);
                lView.setVisibility(View.VISIBLE);
                final TextView tvNoRecord = (TextView) findViewById(R.id.tv_no_records_found);
                tvNoRecord.setVisibility(View.GONE);
            } else {
                // An empty result still switches to results mode, but shows only the no-records
                // text.
                mRecyclerView.setVisibility(View.GONE);
                final ListView lView = (ListView) findViewById(R.id.lv_navigation_view);
                lView.setVisibility(View.GONE);
                final TextView tvNoRecord = (TextView) findViewById(R.id.tv_no_records_found);
                tvNoRecord.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure the mode is left as it was; the lists are hidden, the no-records text
            // shows and the message is toasted.
            mRecyclerView.setVisibility(View.GONE);
            final ListView lView = (ListView) findViewById(R.id.lv_navigation_view);
            lView.setVisibility(View.GONE);
            final TextView tvNoRecord = (TextView) findViewById(R.id.tv_no_records_found);
            tvNoRecord.setVisibility(View.VISIBLE);
            showErrorMessage(msg);
        }
    }

    @Override
    public Context context() {
        return this;
    }

    protected void onLogOut() {
        // Clears the stored token and starts the login screen in a fresh task, then finishes this
        // screen, so back cannot return here.
        saredPrefsHandler.setToken(null);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If we are starting a new task (as we will with a login
        // screen), then we want to make sure that there are no
        // other tasks lying around.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLogoutCozTokenExpire() {
        onLogOut();
    }

    @Override
    public void showLoading() {
        // Uses the dialog made in initGlobalVariable, which is not cancelable, so it stays until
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
    public void showErrorMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /*
     * add scroll listener to recycler view
     */
    private void onAddScrollListener() {
        //recycler view Scroll Listener
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) hide the keyboard.
                if (dy > 0) {
                    onClickHideKeyboard();
                }
            }
        });
    }

    private void initGlobalVariable() {
        // Creates the presenter, adapter, dialog and DAOs and wires the drawer list and search box
        // back to this activity; it needs the views bound by ButterKnife.
        saredPrefsHandler = new SharedPrefsHandler(this);
        tvSubTitle.setText("All");
        mMemberSearchPresenter = new MemberSearchPresenter(this);
        mMemberSearchAdapter = new MemberSearchAdapter(this);
        listViewMemberCategory.setOnItemClickListener(this);
        svSearch.setOnQueryTextListener(this);

        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        mRecyclerView.addItemDecoration(dividerDecoration);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mMemberSearchAdapter);
        selectedCategory = "All";
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        adBannerMasterDAO = new BannerMasterTableDAO(this);
        adBannerChildDAO = new BannerChildTableDAO(this);
    }

    private void loadSearchCategoryToAdapter(CustomSpinner mSpinner, List<String> mList) {
        // Replaces the spinner's adapter with the given names; both loading helpers do the same
        // thing.
        ArrayAdapter<String> searchCategoryAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_selected, mList);
        searchCategoryAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        mSpinner.setAdapter(searchCategoryAdapter);
    }

    private void loadSearchCategoryDetailToAdapter(CustomSpinner mSpinner, List<String> mList) {
        ArrayAdapter<String> searchCategoryAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_selected, mList);
        searchCategoryAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        mSpinner.setAdapter(searchCategoryAdapter);
    }

    //Open browser after click Ad banner
    private void openBrowser() {
        // The link comes from the banner image's tag, set each time a banner image is shown; a
        // null or empty tag does nothing, and a link that no app can open is only logged.
        String browserUrl = (String)imgAdBanner.getTag();
        if (browserUrl != null && !browserUrl.equals("")) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(browserUrl));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "No app can open banner link", e);
            }
        }
    }

    /**
     * Identifies this activity's permission request in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 1111;
    private void checkPermission(String permissions[], String permissionName[]) {
        // permissions and permissionName are parallel arrays. Missing permissions are requested;
        // those with no rationale due have their names listed in a dialog first, and the request
        // follows only after 'Next'. When everything is granted, or below Android 6.0,
        // runFunctionality runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsList = new ArrayList<>();
            List<String> permissionNameList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                String permissionname = permissionName[i];
                if (!addPermission(permissionsList, permission))
                    permissionNameList.add(permissionname);
            }

            if (permissionsList.size() > 0) {
                if (permissionNameList.size() > 0) {
                    // Need Rationale
                    String message = "You need to grant access to " + permissionNameList.get(0);
                    for (int i = 1; i < permissionNameList.size(); i++)
                        message = message + ", " + permissionNameList.get(i);
                    showMessageOKCancel(message,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(MemberSearchActivity.this,
                                            permissionsList.toArray(new String[permissionsList.size()]),
                                            REQUEST_CODE_ASK_PERMISSIONS);
                                }
                            });
                } else {
                    ActivityCompat.requestPermissions(this,
                            permissionsList.toArray(new String[permissionsList.size()]),
                            REQUEST_CODE_ASK_PERMISSIONS);
                }
            } else {
                runFunctionality();
            }
        } else {
            runFunctionality();
        }
    }

    private boolean addPermission(List<String> permissionsList, String permission) {
        // Adds the permission to the list when it is not granted, and returns false only in that
        // case and when the system says no rationale should be shown; granted permissions return
        // true and are not added.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                return false;
        }
        return true;
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // Cancel dismisses the dialog without requesting, so runFunctionality does not run.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Next", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        // runFunctionality runs when the first permission in the request was granted; otherwise a
        // denial toast is shown.
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    runFunctionality();
                } else {
                    Toast.makeText(this, "Permission denied!", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Does nothing here; a subclass can override it to act once permissions are in place.
     */
    protected void runFunctionality() {}

    private void startAdBanner() {
        // Shows the banner area only when the master table has banners, and records the empty
        // state in shared preferences. The starting slot comes from the wall clock, so reopening
        // the screen joins the rotation where it would be now.
        adBannerMasterDAO.open();
        int countNoOfAdBanner = adBannerMasterDAO.countNoOfAdBanner();
        if(countNoOfAdBanner > 0) {
            saredPrefsHandler.setIsEmptyAdBanner(false);
            LinearLayout lImage = (LinearLayout)findViewById(R.id.ll_ad_mob);
            lImage.setVisibility(View.VISIBLE);
            adBannerSequenceNoList = adBannerMasterDAO.getAllAdSequenceNo();
            int numberOfSlot = adBannerSequenceNoList.size();

            currentAdSlotNo = calculateCurrentSlot(numberOfSlot); // calculate current Slot
            getCurrentSlotBanner(); // get current advertise banner for current slot
        } else {
            saredPrefsHandler.setIsEmptyAdBanner(true);
            LinearLayout lImage = (LinearLayout)findViewById(R.id.ll_ad_mob);
            lImage.setVisibility(View.GONE);
        }
        adBannerMasterDAO.close();
    }

    private void getCurrentSlotBanner() {
        // Wraps to the first slot once the index passes the end: with 3 slots, slot 2 is shown,
        // the index becomes 3, and the next call starts again at 0.
        if(adBannerSequenceNoList.size()<=currentAdSlotNo)
            currentAdSlotNo = 0;
        int selectedSerialNo;
        try {
            selectedSerialNo = adBannerSequenceNoList.get(currentAdSlotNo);
        } catch (IndexOutOfBoundsException e) {
            currentAdSlotNo = 0;
            selectedSerialNo = adBannerSequenceNoList.get(currentAdSlotNo);
        }
        // Advanced now, so the next call from the timer's onFinish shows the next slot.
        currentAdSlotNo = currentAdSlotNo + 1;
        adBannerMasterDAO.open();
        adBannerChildDAO.open();
        AdBannerInfo adBannerInfo = adBannerMasterDAO.findAdBannerMasterDataBySequenc(selectedSerialNo);
        if(adBannerInfo!=null) {
            totalNumberOfAbBannerImage = adBannerInfo.getTotalNumberOfImages();
            // Turned into the last valid image index for onTick's wrap: 3 images give 2.
            totalNumberOfAbBannerImage = totalNumberOfAbBannerImage - 1;
            int displayPeriodInt = adBannerInfo.getDisplayFrequency();
            int animationDurationInt = adBannerInfo.getAnimationDuration();

            // The display frequency in seconds plus one second gives the slot's total time; for
            // example, 5 becomes 6000 ms.
            int displayPeriodTimer = ((displayPeriodInt * 1000) + 1000);
            // The animation duration in seconds becomes the tick interval, except that 30 is
            // treated as 10000 ms; for example, 2 becomes 2000 ms.
            int animationDurationTimer = (animationDurationInt == 30) ? 10000
                    : animationDurationInt * 1000;

            adBannerImageList = adBannerChildDAO.findAdBannerDataListByBRID(adBannerInfo.getBRID());
            adBannerImageListPosition = 0;
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
            // Both DAOs are closed before the timer starts; if no master row matches the sequence
            // number, no timer starts and the rotation stays stopped until the next resume.
            setTimer(displayPeriodTimer,animationDurationTimer);
        }else {
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
        }
    }

    private int calculateCurrentSlot(int numberOfSlot) {
        // Counts 30-second blocks since midnight and takes the remainder by the slot count, so the
        // slot moves on every half minute. Example: at 13:45:40, 13*60+45 gives 825 minutes, or
        // 49500 seconds, plus 30 because the seconds are 40, giving 49530; 49530/30 is 1651, and
        // with 4 slots 1651 % 4 is 3.
        int currentSlot = 0;
        if(numberOfSlot != 0) {
            DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
            Date date = new Date();
            String currentDateWithTime = dateFormat.format(date);
            String sDate[] = currentDateWithTime.split(":");
            int timeToMin = Integer.valueOf(sDate[0])*60+Integer.valueOf(sDate[1]);
            int timeToSec = timeToMin*60;
            int hourless = (Integer.valueOf(sDate[2])>=30) ? 30 : 0;
            timeToSec = timeToSec+hourless;
            currentSlot = (timeToSec/30)%numberOfSlot;
        }
        return currentSlot;
    }

    private void setTimer(int displayPeriod, int animationPeriod) {
        // The CountDownTimer calls onTick about every animationPeriod ms until displayPeriod ms
        // have passed, then onFinish loads the next slot, which starts a new timer; each slot thus
        // shows its images in turn for its display time.
        Timer = new CountDownTimer(displayPeriod,animationPeriod) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // A missing list or index is caught, so a bad image entry skips that tick's
                    // picture while the position still advances.
                    setImageBannerInAdBannerView(adBannerImageList.get(adBannerImageListPosition));
                }catch (Exception e) {
                    e.printStackTrace();
                }
                // Steps through the images and wraps after the last index: with 3 images the
                // positions run 0, 1, 2, 0.
                if(adBannerImageListPosition>totalNumberOfAbBannerImage)
                    adBannerImageListPosition = 0;
                else if(adBannerImageListPosition==totalNumberOfAbBannerImage)
                    adBannerImageListPosition = 0;
                else
                    adBannerImageListPosition = adBannerImageListPosition + 1;

                if(countDownTimerFlag) { // Animation Effect For Ad Banner Sliding Show
                    animateRight(imgAdBanner);
                    countDownTimerFlag = !countDownTimerFlag;
                } else {
                    animateLeft(imgAdBanner);
                    countDownTimerFlag = !countDownTimerFlag;
                }
            }

            @Override
            public void onFinish() {
                reSetAdBanner();
            }

        };
        Timer.start();
    }

    private void animateRight(ImageView in) {
        // Slides the image in from the left.
        Animation leftIn = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.slide_in_left);
        in.startAnimation(leftIn);
    }

    /**
     * Plays no animation, so on alternate ticks the image changes without one.
     */
    private void animateLeft(ImageView out) {}

    private void reSetAdBanner() {
        getCurrentSlotBanner();
    }

    private void setImageBannerInAdBannerView(AdBannerInfo adBannerInfo) {
        // Entries without image data are skipped, leaving the previous picture and link in place;
        // the link is stored in the image's tag for openBrowser.
        if(adBannerInfo.getBRImageFile() != null) {
            ImageManipulation imageManipulation = new ImageManipulation();
            BitmapDrawable background = new BitmapDrawable(getResources(), imageManipulation.getBitmapImage(adBannerInfo.getBRImageFile()));
            // Below Android 4.1 the older setBackgroundDrawable call is used.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                imgAdBanner.setBackgroundDrawable(background);
            } else {
                imgAdBanner.setBackground(background);
            }
            imgAdBanner.setTag(adBannerInfo.getLinkURL());
        }
    }
}
