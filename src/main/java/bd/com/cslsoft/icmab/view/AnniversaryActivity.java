/*
 * Lists members' anniversaries for a daily, weekly or monthly date window and lets the user pick
 * members and open the SMS app addressed to them. The view-status button's tag holds the current
 * mode and swipeCount the period offset. Previous, next and the mode button change these and call
 * getAnniversary, which asks the presenter for data; the presenter's callback then refills the
 * list that the adapter displays. Separately, onResume starts a banner rotation: the time of day
 * picks a banner slot, a CountDownTimer cycles that slot's images, and each finished timer loads
 * the next slot. onPause cancels the timer and onStop clears the image list.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.AnniversaryAdapter;
import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.presenter.AnniversaryPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.AnniversaryContactor;
import bd.com.cslsoft.icmab.utility.DateUtilities;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.ImageManipulation;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the presenter's view (loading, error, data and logout callbacks) and as the adapter's
 * row-click listener; mMemberAnniversaryList is handed to the adapter through setData and is the
 * list that row positions index into.
 */
public class AnniversaryActivity extends AppCompatActivity implements AnniversaryContactor.AnniversaryView, AnniversaryAdapter.OnItemClickResponce{


    private static String TAG = EventsActivity.class.getName();

    @BindView(R.id.ll_ad_mob)
    LinearLayout llAdBanner;
    @BindView(R.id.img_ad_mob)
    ImageView imgAdBanner;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_no_records_found)
    TextView tvNoRecordFounds;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.chb_all)
    CheckBox checkBoxAllSelect;
    @BindView(R.id.bn_view_status)
    Button btnViewStatus;
    @BindView(R.id.ll_sms_panel)
    LinearLayout llSMSPanel;
    @BindView(R.id.btn_send_sms)
    Button btnSendSMS;
    @BindView(R.id.btn_cancel)
    Button btnCancelSMS;
    @BindView(R.id.btn_opensmscancel)
    Button btnOpenSMSCancel;

    /**
     * Sequence numbers of all banner master rows, indexed by slot number.
     */
    private List<Integer> adBannerSequenceNoList;
    private List<AdBannerInfo> adBannerImageList;
    private BannerMasterTableDAO adBannerMasterDAO;
    private BannerChildTableDAO adBannerChildDAO;
    /**
     * Index of the last image in the current slot, not the count; for example, four images give 3.
     */
    private int totalNumberOfAbBannerImage;
    private CountDownTimer Timer;
    /**
     * Index of the image shown on the next tick; reset to 0 whenever a new slot is loaded.
     */
    private int adBannerImageListPosition;
    /**
     * Index into adBannerSequenceNoList of the slot to load next; getCurrentSlotBanner
     * post-increments it.
     */
    private int currentAdSlotNo = 0;
    /**
     * Flips on every tick so that animateRight and animateLeft alternate.
     */
    private boolean countDownTimerFlag = false;
    private AnniversaryAdapter mAnniversaryAdapter;
    private ArrayList<MemberInfo> mMemberAnniversaryList;
    private AnniversaryContactor.AnniversaryPresenter mAnniversaryPresenter;
    private ProgressDialog progressDialog;
    /**
     * Period offset passed to DateUtilities.showBirthdayDate. Each mode change resets it to 1, and
     * previous/next change it by one with no bounds.
     */
    private int swipeCount = 1;
    private String startDate,endDate,showingDataAs;
    private SharedPrefsHandler saredPrefsHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anniversary);
        // Binding must happen before initGlobalVariable and getAnniversary, because both touch the
        // bound views.
        ButterKnife.bind(this);
        // Creates the prefs handler, the presenter and the adapter that getAnniversary relies on.
        initGlobalVariable();
        getAnniversary();
    }

    @Override
    protected void onResume() {
        super.onResume();
        final AnniversaryActivity activity=this;
        // Posting to the main looper runs the banner start after onResume has returned, still on
        // the UI thread that the views require.
        Handler handler=new Handler(getMainLooper());
        handler.post(()->{
            activity.startAdBanner();
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // A timer exists only when startAdBanner found banners; the flag is written there.
        if(!saredPrefsHandler.isEmptyAdBanner()){
            if(Timer!= null)
                Timer.cancel();
        }
    }

    @Override
    protected void onStop() {
        if(!saredPrefsHandler.isEmptyAdBanner() && adBannerImageList != null){
            // adBannerImageList is only assigned once a banner row is found. The null check avoids
            // touching it when it was never set.
            adBannerImageList.clear();
        }
        super.onStop();
    }

    @OnClick(R.id.img_back)
    public void onClickBackButton() {
        onBackPressed();
    }


    @OnClick(R.id.img_ad_mob)
    public void onClickAdBanner() {
        openBrowser();
    }


    @OnClick(R.id.btn_previous)
    public void onClickPrevious() {
        // Values of zero or below are passed to DateUtilities unchanged.
        swipeCount--;
        getAnniversary();
    }
    @OnClick(R.id.btn_next)
    public void onClickNext() {
        swipeCount++;
        getAnniversary();
    }

    @OnClick(R.id.bn_view_status)
    public void onClickViewStatus() {
        // The mode cycles Daily → Weekly → Monthly → Daily, and any tag other than Weekly or
        // Monthly counts as Daily. For example, tag "Weekly" becomes "Monthly". swipeCount returns
        // to 1 so that the new mode starts at its base period.
        String viewStatus=btnViewStatus.getTag().toString();
        if(viewStatus.equals("Monthly")){
            swipeCount=1;
            showingDataAs="Daily";
            btnViewStatus.setTag("Daily");
            btnViewStatus.setText(" Daily ");
            getAnniversary();
        }else if(viewStatus.equals("Weekly")){
            swipeCount=1;
            showingDataAs="Monthly";
            btnViewStatus.setTag("Monthly");
            btnViewStatus.setText(" Monthly ");
            getAnniversary();
        }else{
            swipeCount=1;
            showingDataAs="Weekly";
            btnViewStatus.setTag("Weekly");
            btnViewStatus.setText(" Weekly ");
            getAnniversary();

        }

    }

    @OnClick(R.id.chb_all)
    public void onClickSelectAllCheckBox() {
        // Every row, date headings included, is toggled in place; the send step filters out the
        // headings.
        if(checkBoxAllSelect.isChecked()){
            for (MemberInfo memberInfo: mMemberAnniversaryList){
                memberInfo.setCheckedCheckbox(true);
            }

        }else{
            for (MemberInfo memberInfo: mMemberAnniversaryList){
                memberInfo.setCheckedCheckbox(false);
            }
        }
        // Rows changed in place, so the whole list is redrawn.
        mAnniversaryAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_opensmscancel)
    public void onClickOpenSMSCancelButtons() {
        // Enters selection mode by marking each row's checkbox visible.
        btnOpenSMSCancel.setVisibility(View.GONE);
        checkBoxAllSelect.setVisibility(View.VISIBLE);
        btnSendSMS.setVisibility(View.VISIBLE);
        btnCancelSMS.setVisibility(View.VISIBLE);
        for (MemberInfo memberInfo: mMemberAnniversaryList){
            memberInfo.setVisibleCheckbox(true);
        }
        // This overrides the visibility set above: select-all is offered only for fewer than 30
        // rows, so 29 rows show it and 30 hide it.
        if(mMemberAnniversaryList.size()<30){
            checkBoxAllSelect.setVisibility(View.VISIBLE);
        }else{
            checkBoxAllSelect.setVisibility(View.GONE);
        }
        mAnniversaryAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_send_sms)
    public void onClickSendSMSButton() {
        // Builds an "sms:" URI in which each selected number is followed by ", "; for example, two
        // picks give "sms:A, B, ".
        final StringBuilder s = new StringBuilder("sms:");
        int count = 0;
        for (MemberInfo memberInfo: mMemberAnniversaryList){
            // Heading rows are skipped even when select-all has checked them.
            if(memberInfo.isCheckedCheckbox() && !memberInfo.isCategoryDateHeadingAnable()){
                count++;
                s.append(memberInfo.getMemberCellNo());
                s.append(", ");

            }
        }
        if(count == 0){
            Toast.makeText( this, "To Send SMS,Select at least one. ", Toast.LENGTH_LONG).show();
        }else {
            // Any exception from starting the intent, such as no app handling it, is turned into a
            // toast.
            try {
                Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.setData(Uri.parse(s.toString()));
                smsIntent.putExtra("sms_body", "");

                startActivity(smsIntent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "MSG SMS Fail!", Toast.LENGTH_SHORT).show();
            }
        }

    }


    @OnClick(R.id.btn_cancel)
    public void onClickCancelButton() {
        // Leaves selection mode and clears both the visible and checked flags of every row, so
        // reopening starts with nothing checked.
        btnOpenSMSCancel.setVisibility(View.VISIBLE);
        checkBoxAllSelect.setVisibility(View.GONE);
        btnSendSMS.setVisibility(View.GONE);
        btnCancelSMS.setVisibility(View.GONE);
        checkBoxAllSelect.setChecked(false);

        for (MemberInfo memberInfo: mMemberAnniversaryList){
            memberInfo.setVisibleCheckbox(false);
            memberInfo.setCheckedCheckbox(false);
        }
        mAnniversaryAdapter.notifyDataSetChanged();
    }

    /**
     * Resets the selection controls to closed, reads the mode from the button tag, and asks
     * DateUtilities.showBirthdayDate for a [start, end] pair at swipeCount. It then sets the
     * subtitle, converts both ends with getMMdd and requests the data. Only Daily passes isDaily
     * true. On a ParseException the trace is printed and no request is sent.
     */
    private void getAnniversary(){
        btnOpenSMSCancel.setVisibility(View.VISIBLE);
        checkBoxAllSelect.setVisibility(View.GONE);
        btnSendSMS.setVisibility(View.GONE);
        btnCancelSMS.setVisibility(View.GONE);
        checkBoxAllSelect.setChecked(false);
        try {
            // getTag() must not be null here or toString throws; the click handlers keep it set to
            // one of the three mode names.
            String viewStatus=btnViewStatus.getTag().toString();
            if(viewStatus.equals("Weekly")){
                String [] dates=DateUtilities.showBirthdayDate("Weekly",swipeCount);
                tvSubTitle.setText(DateUtilities.getDFddMMMyyyWithOrdinal(dates[0])+" to "+DateUtilities.getDFddMMMyyyWithOrdinal(dates[1]));
                // Only the converted forms of both ends are stored in the fields and sent to the
                // presenter.
                startDate= DateUtilities.getMMdd(dates[0]);
                endDate= DateUtilities.getMMdd(dates[1]);
                Log.e("EventsActivity", "getEventsData " + startDate+","+endDate);
                getAnniversaryData(false,startDate,endDate);
            }else if(viewStatus.equals("Monthly")){
                String [] dates=DateUtilities.showBirthdayDate("Monthly",swipeCount);
                tvSubTitle.setText(""+DateUtilities.getYearOfMonth(dates[0]));
                startDate= DateUtilities.getMMdd(dates[0]);
                endDate= DateUtilities.getMMdd(dates[1]);
                Log.e("EventsActivity", "getEventsData " + startDate+","+endDate);
                getAnniversaryData(false,startDate,endDate);

            }else{
                String [] dates=DateUtilities.showBirthdayDate("Daily",swipeCount);
                tvSubTitle.setText(""+DateUtilities.findDayTomorrowYesterday(dates[0]));
                startDate= DateUtilities.getMMdd(dates[0]);
                endDate= DateUtilities.getMMdd(dates[1]);
                Log.e("EventsActivity", "getEventsData " + startDate+","+endDate);
                getAnniversaryData(true,startDate,endDate);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up Daily mode directly from DateUtilities.getBirthDayForDaily, using that one date as
     * both ends of the range.
     */
    private void getAnniversaryDaily() {
        String todayDate= DateUtilities.getBirthDayForDaily();
        showingDataAs="Daily";
        tvSubTitle.setText(""+DateUtilities.getBirthDayForDailyForTitle());
        llSMSPanel.setVisibility(View.VISIBLE);
        btnSendSMS.setVisibility(View.VISIBLE);
        btnSendSMS.setVisibility(View.GONE);
        btnViewStatus.setTag("Daily");
        btnViewStatus.setText(" Daily ");
        btnCancelSMS.setVisibility(View.GONE);
        checkBoxAllSelect.setVisibility(View.GONE);
        getAnniversaryData(true,todayDate,todayDate);
    }
    /**
     * Weekly setup without an offset: the range comes from getBirthdayDate rather than
     * showBirthdayDate, and the subtitle uses getDFddMMMyyy without ordinals.
     */
    private void getAnniversaryWeekly() {
        try {
            String [] dates=DateUtilities.getBirthdayDate("Weekly");
            tvSubTitle.setText(DateUtilities.getDFddMMMyyy(dates[0])+" To "+DateUtilities.getDFddMMMyyy(dates[1]));
            btnViewStatus.setTag("Weekly");
            btnViewStatus.setText(" Weekly ");
            String from= DateUtilities.getMMdd(dates[0]);
            String to= DateUtilities.getMMdd(dates[1]);
            System.out.println(" From : "+from+", To: "+to);
            showingDataAs="Weekly";
            getAnniversaryData(false,from,to);
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }
    /**
     * Monthly counterpart of getAnniversaryWeekly; the subtitle shows getYearOfMonth of the range
     * start.
     */
    private void getAnniversaryMonthly() {
        try {
            String [] dates=DateUtilities.getBirthdayDate("Monthly");
            tvSubTitle.setText(""+DateUtilities.getYearOfMonth(dates[0]));
            btnViewStatus.setTag("Monthly");
            btnViewStatus.setText(" Monthly ");
            String from= DateUtilities.getMMdd(dates[0]);
            String to= DateUtilities.getMMdd(dates[1]);
            System.out.println(" From : "+from+", To: "+to);
            showingDataAs="Monthly";
            getAnniversaryData(false,from,to);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
    }

    /**
     * Sends the stored token with every request. Results come back through
     * onPopulateAniversaryDataToView, and the loading, error and logout callbacks below.
     */
    private void getAnniversaryData(boolean isDaily,String startDate,String endDate) {
        mAnniversaryPresenter.onGetAniversaryData(isDaily, startDate, endDate,saredPrefsHandler.getToken());
    }

    /**
     * Creates the prefs handler first because getAnniversaryData reads the token from it. Then it
     * builds the adapter and attaches it to the RecyclerView with a vertical layout and a custom
     * divider.
     */
    private void initGlobalVariable() {
        saredPrefsHandler=new SharedPrefsHandler(this);
        progressDialog = new ProgressDialog(this);
        // The dialog cannot be dismissed by the user; only hideLoading closes it.
        progressDialog.setCancelable(false);

        adBannerMasterDAO = new BannerMasterTableDAO(this);
        adBannerChildDAO = new BannerChildTableDAO(this);
        mMemberAnniversaryList=new ArrayList<>();
        mAnniversaryPresenter=new AnniversaryPresenter(this);

        mAnniversaryAdapter=new AnniversaryAdapter(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        mRecyclerView.addItemDecoration(itemDecoration);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAnniversaryAdapter);
    }
    @Override
    public Context context() {
        return this;
    }

   

    /**
     * Clears the token, then starts the login screen with CLEAR_TASK and NEW_TASK so that it
     * becomes the root of a fresh task and this activity's task is removed.
     */
    protected void onLogOut() {
        saredPrefsHandler.setToken(null);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    protected void runFunctionality() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    /**
     * position indexes mMemberAnniversaryList, so the adapter's order must match this list. The
     * profile screen receives theme 2, the member id as a string, and the name.
     */
    @Override
    public void onClickResponce(int position) {
        System.out.println(" OnClcik Item Position: "+position);
        MemberInfo memberInfo=mMemberAnniversaryList.get(position);
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra(ExtraKey.THEME_ID, 2);
        intent.putExtra(ExtraKey.MEMBER_ID, ""+memberInfo.getMemberID());
        intent.putExtra(ExtraKey.MEMBER_NAME, memberInfo.getMemberName());
        startActivity(intent);
    }

    @Override
    public void onPopulateAniversaryDataToView(boolean isSussess, ArrayList<MemberInfo> memberInfoList, String message) {
        // Success with rows replaces the list contents and shows it. Success with a null or empty
        // list, or any failure, clears the list and shows the no-records text with the
        // RecyclerView made invisible.
        if(isSussess){
            Log.d(TAG,"onPopulateAniversaryDataToView "+(memberInfoList!=null ? memberInfoList.size(): "Data is Empty"));
            if(memberInfoList !=null && !memberInfoList.isEmpty()){
                mMemberAnniversaryList.clear();
                mMemberAnniversaryList.addAll(memberInfoList);
                // Same 30-row threshold for select-all as in onClickOpenSMSCancelButtons.
                if(memberInfoList.size()<30){
                    checkBoxAllSelect.setVisibility(View.VISIBLE);
                }else{
                    checkBoxAllSelect.setVisibility(View.GONE);
                }
                mAnniversaryAdapter.setData(mMemberAnniversaryList);
                mRecyclerView.setVisibility(View.VISIBLE);
                tvNoRecordFounds.setVisibility(View.GONE);
            }else{
                mMemberAnniversaryList.clear();
                mRecyclerView.setVisibility(View.INVISIBLE);
                tvNoRecordFounds.setVisibility(View.VISIBLE);
            }
        }else{
            mMemberAnniversaryList.clear();
            mRecyclerView.setVisibility(View.INVISIBLE);
            tvNoRecordFounds.setVisibility(View.VISIBLE);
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
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();

    }


    /**
     * Request code used to match onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 1111;
    /**
     * permission and permissionString are parallel arrays: code names and display names at the
     * same index. Below Android M, or when everything is already granted, it calls
     * runFunctionality directly. Otherwise it requests every ungranted permission. It first shows
     * a dialog when any of them is marked as needing one by addPermission.
     */
    private void checkPermission(String[] permission,String[] permissionString) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsNeeded = new ArrayList<>();
            List<String> permissionsList = new ArrayList<>();
            for (int i=0;i<permission.length;i++){
                if (!addPermission(permissionsList, permission[i]))
                    permissionsNeeded.add(permissionString[i]);
            }

            if (permissionsList.size() > 0) {
                if (permissionsNeeded.size() > 0) {
                    // Need Rationale
                    String message = "You need to grant access to " + permissionsNeeded.get(0);
                    for (int i = 1; i < permissionsNeeded.size(); i++)
                        message = message + ", " + permissionsNeeded.get(i);
                    showMessageOKCancel(message,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Choosing "Next" requests all ungranted permissions, not only
                                    // the ones listed in the message; "Cancel" does nothing.
                                    ActivityCompat.requestPermissions(AnniversaryActivity.this, permissionsList.toArray(new String[permissionsList.size()]),
                                            REQUEST_CODE_ASK_PERMISSIONS);
                                }
                            });
                    return;
                }

                ActivityCompat.requestPermissions(AnniversaryActivity.this, permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_PERMISSIONS);
                return;
            }

                runFunctionality();
            return;
        }

        runFunctionality();
    }

    private boolean addPermission(List<String> permissionsList, String permission) {

        // Adds the permission to the list whenever it is not granted. It returns false only when
        // it is not granted and no rationale should be shown; otherwise it returns true.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                return false;
        }
        return true;
    }
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Next", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Only the first result is checked; an empty array, as from an interrupted
                // request, falls through to the denied toast.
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


    private void openBrowser(){
        // The URL is the tag set by setImageBannerInAdBannerView. Before the first image is shown
        // the tag is unset and a tap does nothing. ActivityNotFoundException is only logged.
        String url = (String)imgAdBanner.getTag();
        if(url != null && !url.equals("")) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(browserIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
   }

    private void startAdBanner(){
        // The DAO is opened only around the count and the sequence query; getCurrentSlotBanner
        // opens it again itself.
        adBannerMasterDAO.open();
        int countAd=adBannerMasterDAO.countNoOfAdBanner();
        if(countAd > 0) {
            // The flag is read later by onPause and onStop to decide whether there is a timer or
            // an image list to clean up.
            saredPrefsHandler.setIsEmptyAdBanner(false);
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_ad_mob);
            linearLayout.setVisibility(View.VISIBLE);
            adBannerSequenceNoList = adBannerMasterDAO.getAllAdSequenceNo();
            // The starting slot comes from the time of day, so every start within the same
            // 30-second window begins on the same slot.
            currentAdSlotNo = calculateCurrentSlot(adBannerSequenceNoList.size());
            getCurrentSlotBanner();
        }else {
            saredPrefsHandler.setIsEmptyAdBanner(true);
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_ad_mob);
            linearLayout.setVisibility(View.GONE);

        }
        adBannerMasterDAO.close();
    }

    private void getCurrentSlotBanner(){

        // Wraps to slot 0 once the index has run past the end, for example after the last slot was
        // shown.
        if(adBannerSequenceNoList.size() <= currentAdSlotNo) currentAdSlotNo = 0;
        int adSequenceNo;
        try {
            adSequenceNo = adBannerSequenceNoList.get(currentAdSlotNo);
        } catch(IndexOutOfBoundsException e){
            // when a slot is removed
            currentAdSlotNo = 0;
            adSequenceNo = adBannerSequenceNoList.get(currentAdSlotNo);
        }
        // Advances the index so that the next call, from reSetAdBanner, loads the following slot.
        currentAdSlotNo++;


        adBannerMasterDAO.open();
        adBannerChildDAO.open();
        AdBannerInfo adBannerMasterTable = adBannerMasterDAO.findAdBannerMasterDataBySequenc(adSequenceNo);
        if(adBannerMasterTable != null) {
            totalNumberOfAbBannerImage = adBannerMasterTable.getTotalNumberOfImages() - 1;
            int adBannerDisplaySecond = adBannerMasterTable.getDisplayFrequency();
            int animDurationSecond = adBannerMasterTable.getAnimationDuration();
            // The timer lasts the display frequency plus one second; for example, 10 gives 11000
            // ms.
            int timerDuration = (adBannerDisplaySecond*1000)+1000;
            // A value of 30 is mapped to 10 seconds; other values are converted directly, so 5
            // gives 5000 ms and 30 gives 10000 ms.
            int animDuration = (animDurationSecond == 30) ? 10000 : animDurationSecond*1000;
            adBannerImageList = adBannerChildDAO.findAdBannerDataListByBRID(adBannerMasterTable.getBRID());
            adBannerImageListPosition = 0;
            // Both DAOs are closed before the timer starts. If no master row is found, no timer is
            // set and the rotation stays stopped until the next onResume.
            adBannerMasterDAO.close();
            adBannerChildDAO.close();

            setTimer(timerDuration, animDuration);
        } else {
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
        }

    }

    // The slot advances every 30 seconds of the day, cycling through all slots.
    private int calculateCurrentSlot(int totalNumberOfSlot){

        if(totalNumberOfSlot == 0) return 0;
        int totalSecond = 0;
        int currentSlot;

        // Device-local wall-clock time, formatted in 24-hour form.
        String currentTime = new SimpleDateFormat("HH:mm:ss").format(new Date());
        String[] currentTimeSplit = currentTime.split(":");

        // Seconds are rounded down to 0 or 30. For example, 10:15:42 gives (10*60+15)*60+30 =
        // 36930; 36930/30 = 1231, and with 4 slots 1231 % 4 = 3.
        totalSecond = (Integer.valueOf(currentTimeSplit[0])*60+ Integer.valueOf(currentTimeSplit[1]))*60+(Integer.valueOf(currentTimeSplit[2])>=30 ? 30 : 0);
        currentSlot = (totalSecond/30)%(totalNumberOfSlot);
        return currentSlot;

    }

    /**
     * Replaces the Timer field so that onPause cancels the latest timer. onFinish loads the next
     * slot, which starts another timer, so the rotation continues until it is cancelled or a slot
     * lookup fails.
     */
    private void setTimer(int timeDuration, int tickInterval){
        // Each tick shows the current image and then advances the index. The tick interval is the
        // animation duration, so the number of images shown per slot is about timeDuration /
        // tickInterval.
        Timer = new CountDownTimer(timeDuration, tickInterval) {

            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Errors such as a null list or a position past the list's size are caught, so
                    // the index still advances and the timer keeps running.
                    setImageBannerInAdBannerView(adBannerImageList.get(adBannerImageListPosition));
                } catch(Exception e){
                    e.printStackTrace();
                }

                // Wraps after the last index; with three images (last index 2), positions go 0, 1,
                // 2, 0.
                if(adBannerImageListPosition > totalNumberOfAbBannerImage){
                    adBannerImageListPosition = 0;
                } else if (adBannerImageListPosition == totalNumberOfAbBannerImage){
                    adBannerImageListPosition = 0;
                } else {
                    adBannerImageListPosition++;
                }

                if(countDownTimerFlag) {
                    animateRight( imgAdBanner);
                    countDownTimerFlag = false;
                } else {
                    animateLeft( imgAdBanner);
                    countDownTimerFlag =true;
                }
            }

            @Override
            public void onFinish() {
                reSetAdBanner();
            }

        }.start();

    }


    private void animateLeft(ImageView imageView){
    }

    /**
     * Plays the platform's slide-in-from-left animation on the banner image.
     */
    private void animateRight(ImageView imageView) {
        Animation animation = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.slide_in_left);
        imageView.startAnimation(animation);
    }

    private void reSetAdBanner(){
        getCurrentSlotBanner();
    }



    private void setImageBannerInAdBannerView(AdBannerInfo adBannerInfo){

        // With no image file the previous picture and link stay on screen.
        if(adBannerInfo.getBRImageFile() != null) {
            ImageManipulation imageManipulation = new ImageManipulation();
            BitmapDrawable background = new BitmapDrawable(getResources(), imageManipulation.getBitmapImage(adBannerInfo.getBRImageFile()));
            // setBackgroundDrawable is used below API 16 (Jelly Bean) and setBackground from then
            // on.
            if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                imgAdBanner.setBackgroundDrawable(background);
            } else {
                imgAdBanner.setBackground(background);
            }
            // Stores the link for openBrowser to read when the banner is tapped.
            imgAdBanner.setTag(adBannerInfo.getLinkURL());
        }
    }
 }
