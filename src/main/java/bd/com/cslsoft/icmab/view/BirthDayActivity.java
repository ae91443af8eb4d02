/*
 * Shows members' birthdays for a day, week or month window, lets the user step that window back
 * and forth with buttons or swipes, pick members for a group SMS, and open a member's profile.
 * Every reload goes through getBirthData, which turns the mode held in the status button's tag
 * plus swipeCount into two getMMdd bounds and hands them, with the stored token, to the presenter.
 * The activity passes itself to the presenter as its BirthdayView, and
 * onPopulateBirthdayDataToView refills mMemberBirthDayList, which the SMS and click handlers read.
 * Alongside, onResume starts a rotating ad banner: a time-of-day slot picks the banner, a
 * CountDownTimer cycles its images, and onFinish loads the next slot's banner.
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
import bd.com.cslsoft.icmab.adapter.BirthdayAdapter;
import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.presenter.BirthdayPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.BirthdayContactor;
import bd.com.cslsoft.icmab.utility.DateUtilities;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.ImageManipulation;
import bd.com.cslsoft.icmab.utility.OnSwipeTouchListener;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BirthDayActivity extends AppCompatActivity implements BirthdayContactor.BirthdayView, BirthdayAdapter.OnItemClickResponce {
    private static String TAG = BirthDayActivity.class.getName();
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    /***************************'
     * Global variables
     ***************************/
    /*Presenter */
    private BirthdayContactor.BirthdayPresenter mBirthdayPresenter;
    /*Helpers*/
    private ProgressDialog progressDialog;
    /**
     * Supplies the token sent with each birthday request and stores the flag saying whether any ad
     * banner exists. startAdBanner writes that flag, and onPause and onStop read it.
     */
    private SharedPrefsHandler saredPrefsHandler;
    /*BirthDay*/
    private ArrayList<MemberInfo> mMemberBirthDayList;
    /**
     * mMemberBirthDayList is filled by addAll from the same list passed to the adapter's setData,
     * so both start from the same MemberInfo references. The checkbox flags the SMS handlers set
     * on those objects are followed by notifyDataSetChanged.
     */
    private BirthdayAdapter mBirthdayAdapter; //Adapter Class

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_no_records_found)
    TextView tvNoRecordFounds;

    /**
     * Offset of the shown window, passed straight to DateUtilities.showBirthdayDate. Every mode
     * switch resets it to 1. Previous and right swipes decrement it, next and left swipes
     * increment it, and nothing bounds it.
     */
    private int swipeCount = 1;
    /**
     * Results of DateUtilities.getMMdd on the two ends of the window last computed by
     * getBirthData. These are the values sent to the presenter.
     */
    private String startDate, endDate;
    /**
     * The one instance is attached to both the content container and the RecyclerView in
     * setOnSwipeListener.
     */
    private OnSwipeTouchListener onSwipeListener; //OnSwipeTouchListener-Touch Listener, the activity or views in it can Be Swiped.

    @BindView(R.id.bn_view_status)
    Button btnViewStatus;
    /**
     * Set together with the button tag. getBirthData decides the mode from the tag, not from this
     * field.
     */
    private String showingDataAs;

    @BindView(R.id.ll_sms_panel)
    LinearLayout llSMSPanel;
    @BindView(R.id.btn_sms)
    Button btnSMS;
    @BindView(R.id.chb_all)
    CheckBox checkBoxAllSelect;
    @BindView(R.id.btn_send_sms)
    Button btnSendSMS;
    @BindView(R.id.btn_cancel)
    Button btnCancelSMS;

    /*AdBanner variable */
    private List<AdBannerInfo> adBannerImageList;
    private BannerMasterTableDAO adBannerMasterDAO;
    private BannerChildTableDAO adBannerChildDAO;
    /**
     * Index of the next image to show from adBannerImageList. It is reset to 0 each time a new
     * banner is loaded.
     */
    private int adBannerImageListPosition;
    /**
     * The running banner timer. Each call to setTimer replaces it, and onPause cancels the current
     * one.
     */
    private CountDownTimer Timer;
    /**
     * Sequence numbers of all stored banners, in the order the DAO returns them. currentAdSlotNo
     * indexes this list.
     */
    private List<Integer> adBannerSequenceNoList;
    /**
     * Holds the banner's image count minus one, so it is the last valid index into
     * adBannerImageList and onTick wraps there.
     */
    private int totalNumberOfAbBannerImage;
    /**
     * Index into adBannerSequenceNoList of the banner to load next. getCurrentSlotBanner
     * increments it after each load.
     */
    private int currentAdSlotNo = 0;
    /**
     * Flips on every tick, so ticks alternate between animateRight and animateLeft.
     */
    private boolean countDownTimerFlag = false;
    @BindView(R.id.ll_ad_mob)
    LinearLayout llAdBanner;
    @BindView(R.id.img_ad_mob)
    ImageView imgAdBanner;

    /*Request code for runtime permission requests*/
    private final int REQUEST_CODE_ASK_PERMISSIONS = 1111;

    //----------------------------------------------
    // OnCreate
    //----------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birth_day);
        ButterKnife.bind(this);

        // Order matters here. initGlobalVariable creates the prefs handler, presenter and adapter
        // that getBirthData uses. initSwipeListener must build the listener before
        // setOnSwipeListener attaches it, or the views would get null and ignore swipes.
        initGlobalVariable();
        initSwipeListener();
        setOnSwipeListener();

        // Loads the first window. The status button needs a tag from the layout, because
        // getBirthData calls getTag().toString() on it.
        getBirthData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the main looper runs startAdBanner on the UI thread after onResume has
        // returned.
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
        // The timer is cancelled only when banners were recorded as present, using the flag
        // startAdBanner last wrote.
        if (!saredPrefsHandler.isEmptyAdBanner()) {
            if (Timer != null)
                Timer.cancel();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (!saredPrefsHandler.isEmptyAdBanner() && adBannerImageList != null) {
            // adBannerImageList is only assigned once a banner row is found. The null
            // check avoids clearing a list that was never set.
            adBannerImageList.clear();
        }
        super.onStop();
    }

    //----------------------------------------------
    // Onclick
    //----------------------------------------------
    @OnClick(R.id.img_backBtn)
    public void onClickBackButton() {
        BirthDayActivity.this.onBackPressed();
    }


    @OnClick(R.id.img_ad_mob)
    public void onClickAdBanner() {
        // Opens the link stored as the image's tag by setImageBannerInAdBannerView.
        openBrowser();
    }

    @OnClick(R.id.btn_previous)
    public void onClickPrevious() {
        // No bound is applied to swipeCount; the new value goes straight into getBirthData.
        swipeCount--;
        getBirthData();
    }

    @OnClick(R.id.btn_next)
    public void onClickNext() {
        swipeCount++;
        getBirthData();
    }

    @OnClick(R.id.bn_view_status)
    public void onClickViewStatus() {
        // The tag is the mode state, and the space-padded text is only the label. The modes cycle
        // Weekly to Monthly to Daily to Weekly. Any tag other than Monthly or Weekly, including
        // Daily, falls to the last branch and becomes Weekly. Each branch resets swipeCount to 1,
        // so the new mode starts at its first window.
        String viewStatus = btnViewStatus.getTag().toString();
        if (viewStatus.equals("Monthly")) {
            swipeCount = 1;
            showingDataAs = "Daily";
            btnViewStatus.setTag("Daily");
            btnViewStatus.setText(" Daily ");
            getBirthData();

        } else if (viewStatus.equals("Weekly")) {
            swipeCount = 1;
            showingDataAs = "Monthly";
            btnViewStatus.setTag("Monthly");
            btnViewStatus.setText(" Monthly ");
            getBirthData();
        } else {
            swipeCount = 1;
            showingDataAs = "Weekly";
            btnViewStatus.setTag("Weekly");
            btnViewStatus.setText(" Weekly ");
            getBirthData();
        }
    }


    @OnClick(R.id.chb_all)
    public void onClickSelectAllCheckBox() {
        // Every row gets the same checked state, heading rows included. onClickSendSMSButton later
        // skips headings.
        if (checkBoxAllSelect.isChecked()) {
            for (MemberInfo MemberInfo : mMemberBirthDayList) {
                MemberInfo.setCheckedCheckbox(true);
            }
        } else {
            for (MemberInfo MemberInfo : mMemberBirthDayList) {
                MemberInfo.setCheckedCheckbox(false);
            }
        }
        mBirthdayAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.btn_sms)
    public void onClickSMSButton() {
        //--------------SMS Panel visibility show------------------
        btnSMS.setVisibility(View.GONE);
        // Enters selection mode: the send and cancel buttons appear and every row is told to show
        // its checkbox.
        checkBoxAllSelect.setVisibility(View.VISIBLE);
        btnSendSMS.setVisibility(View.VISIBLE);
        btnCancelSMS.setVisibility(View.VISIBLE);

        for (MemberInfo MemberInfo : mMemberBirthDayList) {
            MemberInfo.setVisibleCheckbox(true);
        }

        // Select-all is offered only for lists of under 30 rows. With 30 or more, the box shown
        // just above is hidden again. Heading rows count toward the size.
        if (mMemberBirthDayList.size() < 30) {
            checkBoxAllSelect.setVisibility(View.VISIBLE);
        } else {
            checkBoxAllSelect.setVisibility(View.GONE);
        }
        mBirthdayAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_send_sms)
    public void onClickSendSMSButton() {
        // The URI collects each checked, non-heading member's cell number, followed by ", ". For
        // example, two selected members with numbers A and B give "sms:A, B, ".
        StringBuilder number = new StringBuilder("sms:");
        int selectedCheckBox = 0;

        for (MemberInfo MemberInfo : mMemberBirthDayList) {
            if (MemberInfo.isCheckedCheckbox() && !MemberInfo.isCategoryDateHeadingAnable()) {
                selectedCheckBox++;
                number.append(MemberInfo.getMemberCellNo()).append(", ");
            }
        }

        // At least one member must be selected; otherwise a toast is shown and no intent is sent.
        if (selectedCheckBox == 0) {
            Toast.makeText(this, "To Send SMS,Select at least one. ", Toast.LENGTH_LONG).show();
            return;
        }

        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setType("vnd.android-dir/mms-sms");
            i.setData(Uri.parse(number.toString()));
            i.putExtra("sms_body", "");
            // Any exception from starting the SMS app, such as no app handling the intent, ends in
            // a short failure toast.
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "MSG SMS Fail!", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onClickCancelButton() {
        //--------------SMS Panel visibility hide------------------
        btnSMS.setVisibility(View.VISIBLE);
        checkBoxAllSelect.setVisibility(View.GONE);
        btnSendSMS.setVisibility(View.GONE);
        btnCancelSMS.setVisibility(View.GONE);
        // Both flags are cleared on every member, so entering selection mode again starts with
        // nothing selected.
        checkBoxAllSelect.setChecked(false);

        for (MemberInfo MemberInfo : mMemberBirthDayList) {
            MemberInfo.setVisibleCheckbox(false);
            MemberInfo.setCheckedCheckbox(false);
        }
        mBirthdayAdapter.notifyDataSetChanged();
    }

    //----------------------------------------------
    // Method
    //----------------------------------------------
    private void getBirthData() {
        //--------------SMS Panel visibility hide------------------
        btnSMS.setVisibility(View.VISIBLE);
        // Each reload leaves selection mode and unchecks select-all. It does not touch the
        // members' own checkbox flags.
        checkBoxAllSelect.setVisibility(View.GONE);
        btnSendSMS.setVisibility(View.GONE);
        btnCancelSMS.setVisibility(View.GONE);
        checkBoxAllSelect.setChecked(false);
        try {
            // Only "Weekly" and "Monthly" are matched; any other tag value is handled as Daily.
            String showStatus = btnViewStatus.getTag().toString();
            if (showStatus.equals("Weekly")) {
                // showBirthdayDate returns the window's start and end date strings for the given
                // offset. Index 0 is the start and index 1 is the end, used both for the title
                // and, through getMMdd, for the query.
                String[] birthday = DateUtilities.showBirthdayDate("Weekly", swipeCount);
                tvSubTitle.setText(DateUtilities.getDFddMMMyyyWithOrdinal(birthday[0]) +
                        " to " + DateUtilities.getDFddMMMyyyWithOrdinal(birthday[1]));
                startDate = DateUtilities.getMMdd(birthday[0]);
                endDate = DateUtilities.getMMdd(birthday[1]);
                Log.e("EventsActivity", "getEventsData " + startDate + "," + endDate);
                // Weekly and Monthly pass false as the daily flag; only the Daily branch passes
                // true.
                getBairthDayData(false, startDate, endDate);
            } else if (showStatus.equals("Monthly")) {
                String[] birthday = DateUtilities.showBirthdayDate("Monthly", swipeCount);
                tvSubTitle.setText("" + DateUtilities.getOnlyMonth(birthday[0]));
                startDate = DateUtilities.getMMdd(birthday[0]);
                endDate = DateUtilities.getMMdd(birthday[1]);
                Log.e("EventsActivity", "getEventsData " + startDate + "," + endDate);
                getBairthDayData(false, startDate, endDate);
            } else {
                String[] birthday = DateUtilities.showBirthdayDate("Daily", swipeCount);
                tvSubTitle.setText("" + DateUtilities.findDayTomorrowYesterday(birthday[0]));
                startDate = DateUtilities.getMMdd(birthday[0]);
                endDate = DateUtilities.getMMdd(birthday[1]);
                Log.e("EventsActivity", "getEventsData " + startDate + "," + endDate);
                getBairthDayData(true, startDate, endDate);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets Daily mode with one date used as both bounds. The date comes from getBirthDayForDaily
     * instead of showBirthdayDate, and swipeCount is left unchanged.
     */
    private void getbirthDayDaily() {
        String date = DateUtilities.getBirthDayForDaily();
        showingDataAs = "Daily";
        tvSubTitle.setText("" + DateUtilities.getBirthDayForDailyForTitle());
        llSMSPanel.setVisibility(View.VISIBLE);
        // The next line sets GONE right after VISIBLE, so the send button ends hidden while the
        // SMS panel is shown.
        btnSendSMS.setVisibility(View.VISIBLE);
        btnSendSMS.setVisibility(View.GONE);
        btnViewStatus.setTag("Daily");
        btnViewStatus.setText(" Daily ");
        btnCancelSMS.setVisibility(View.GONE);
        checkBoxAllSelect.setVisibility(View.GONE);
        getBairthDayData(true, date, date);
    }

    /**
     * Loads the current week through getBirthdayDate, with no offset. The title uses getDFddMMMyyy
     * joined by " To ".
     */
    private void getbirthDayWeekly() {
        try {
            String[] birthday = DateUtilities.getBirthdayDate("Weekly");
            tvSubTitle.setText(DateUtilities.getDFddMMMyyy(birthday[0]) + " To " + DateUtilities.getDFddMMMyyy(birthday[1]));
            btnViewStatus.setTag("Weekly");
            btnViewStatus.setText(" Weekly ");
            // These locals shadow the startDate and endDate fields, so the fields keep their
            // earlier values.
            String startDate = DateUtilities.getMMdd(birthday[0]);
            String endDate = DateUtilities.getMMdd(birthday[1]);
            System.out.println(" From : " + startDate + ", To: " + endDate);
            showingDataAs = "Weekly";
            getBairthDayData(false, startDate, endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the current month through getBirthdayDate, titled from getYearOfMonth of the start
     * date. Its bounds are locals, as in the weekly variant.
     */
    private void getbirthDayMonthly() {
        try {
            String[] dates = DateUtilities.getBirthdayDate("Monthly");
            tvSubTitle.setText("" + DateUtilities.getYearOfMonth(dates[0]));
            btnViewStatus.setTag("Monthly");
            btnViewStatus.setText(" Monthly ");
            String startDate = DateUtilities.getMMdd(dates[0]);
            String endDate = DateUtilities.getMMdd(dates[1]);
            showingDataAs = "Monthly";
            getBairthDayData(false, startDate, endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void getBairthDayData(boolean dailyBool, String fromDate, String toDate) {
        // The token is read from shared preferences on every request. Results are handled by the
        // BirthdayView callbacks below.
        mBirthdayPresenter.onGetBirthdayData(dailyBool, fromDate, toDate, saredPrefsHandler.getToken());
    }

    //--------------------------------------------------------------
    // Initialize OnSwipeTouchListener
    // Implements - For clicking activity or view in to Swiped
    //--------------------------------------------------------------
    private void initSwipeListener() {
        // A right swipe steps back like Previous, and a left swipe steps forward like Next.
        onSwipeListener = new OnSwipeTouchListener(this) {
            @Override
            public void onSwipeRight() {
                swipeCount--;
                getBirthData();
            }

            @Override
            public void onSwipeLeft() {
                swipeCount++;
                getBirthData();
            }
        };
    }

    private void setOnSwipeListener() {
        // Attaching the listener to the RecyclerView as well means swipes over the list area are
        // handled, not only swipes over the container.
        LinearLayout mainView = findViewById(R.id.ll_content);
        mainView.setOnTouchListener(onSwipeListener);
        mRecyclerView.setOnTouchListener(onSwipeListener);
    }

    //--------------------------------------------------------------
    // Global Variable
    //--------------------------------------------------------------
    private void initGlobalVariable() {
        // onCreate calls this first; the handlers, presenter and DAOs created here are used by
        // every later step.
        saredPrefsHandler = new SharedPrefsHandler(this);
        progressDialog = new ProgressDialog(this);
        // Back presses cannot dismiss the dialog, so it closes only through hideLoading.
        progressDialog.setCancelable(false);

        adBannerMasterDAO = new BannerMasterTableDAO(this);
        adBannerChildDAO = new BannerChildTableDAO(this);

        mMemberBirthDayList = new ArrayList<>();
        // The activity implements BirthdayAdapter.OnItemClickResponce, so passing this lets the
        // adapter report row clicks to onClickResponce.
        mBirthdayAdapter = new BirthdayAdapter(this);
        mBirthdayPresenter = new BirthdayPresenter(this);

        //Vertical layout
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Replaces the decoration's default divider with the app's own drawable.
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider);
        dividerItemDecoration.setDrawable(divider);
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mBirthdayAdapter);
    }
    //----------------------------------------------
    // Logout
    //----------------------------------------------
    protected void onLogOut() {
        // The token is cleared first, so LoginActivity starts with no session. CLEAR_TASK together
        // with finish() leaves no screen behind the login screen.
        saredPrefsHandler.setToken(null);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    //---------------------------------------------------------------
    //PROFILE - FOR BIRTH DAY
    //---------------------------------------------------------------
    @Override
    public void onClickResponce(int position) {
        // The position indexes mMemberBirthDayList, which is filled from the same presenter list
        // the adapter receives, so row order matches.
        System.out.println(" OnClcik Item Position: " + position);
        MemberInfo MemberInfo = mMemberBirthDayList.get(position);

        Intent intent = new Intent(BirthDayActivity.this, ProfileActivity.class);
        // The theme id is fixed at 1. The member id is turned into a String by concatenation.
        intent.putExtra(ExtraKey.THEME_ID, 1);
        intent.putExtra(ExtraKey.MEMBER_ID, "" + MemberInfo.getMemberID());
        intent.putExtra(ExtraKey.MEMBER_NAME, MemberInfo.getMemberName());
        startActivity(intent);
    }

    //----------------------------------------------
    // Populate the birthday results into the view
    //----------------------------------------------
    @Override
    public void onPopulateBirthdayDataToView(boolean status, ArrayList<MemberInfo> memberInfoList, String s) {
        // A failed call and an empty success are handled alike: the local list is cleared and the
        // no-records text replaces the list. The adapter is not given the empty list in those
        // branches, and INVISIBLE keeps the list's layout space.
        if (status) {
            Log.d(TAG, "onPopulateBirthdayDataToView " + (memberInfoList != null ? memberInfoList.size() : "Data is Empty"));
            if (memberInfoList != null && !memberInfoList.isEmpty()) {
                // The local list is cleared and refilled in place, so handlers holding
                // mMemberBirthDayList see the new rows. The adapter gets the presenter's list
                // itself.
                mMemberBirthDayList.clear();
                mMemberBirthDayList.addAll(memberInfoList);
                mBirthdayAdapter.setData(memberInfoList);
                mRecyclerView.setVisibility(View.VISIBLE);
                tvNoRecordFounds.setVisibility(View.GONE);
            } else {
                mMemberBirthDayList.clear();
                mRecyclerView.setVisibility(View.INVISIBLE);
                tvNoRecordFounds.setVisibility(View.VISIBLE);
            }
        } else {
            mMemberBirthDayList.clear();
            mRecyclerView.setVisibility(View.INVISIBLE);
            tvNoRecordFounds.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context context() {
        // Gives the presenter this activity as its Context.
        return this;
    }

    @Override
    public void onLogoutCozTokenExpire() {
        // Token expiry sends the user back to the login screen through onLogOut.
        onLogOut();
    }

    @Override
    public void showLoading() {
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Pairs with showLoading. The dialog is created once in initGlobalVariable and reused.
        progressDialog.dismiss();
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showErrorMessage(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    //-------------------------------------------------------------------------------------------
    // PERMISSION HANDLING
    //-------------------------------------------------------------------------------------------
    protected void runFunctionality() {
        // Do Functionality
    }

    /**
     * permissions and permissionMessage are parallel arrays, so permissionMessage must be at least
     * as long as permissions. Below Android M, permissions are granted at install, so
     * runFunctionality runs at once. Otherwise every missing permission is collected. If any
     * message was gathered, a dialog lists them, for example "You need to grant access to X, Y",
     * and requests on Next. If none was gathered, the request goes straight out. With nothing
     * missing, runFunctionality runs.
     */
    private void checkPermission(String[] permissions, String[] permissionMessage) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsNeeded = new ArrayList<>();
            List<String> permissionList = new ArrayList<>();

            for (int index = 0; index < permissions.length; index++) {
                String permission = permissions[index];
                String message = permissionMessage[index];
                if (!addPermission(permissionList, permission)) {
                    permissionsNeeded.add(message);
                }

            }
            if (permissionList.size() > 0) {
                if (permissionsNeeded.size() > 0) {
                    // Need Rationale
                    String message = "You need to grant access to " + permissionsNeeded.get(0);
                    for (int i = 1; i < permissionsNeeded.size(); i++) {
                        message = message + ", " + permissionsNeeded.get(i);
                    }
                    final List<String> finalPermissionList = permissionList;
                    showMessageOKCancel(message,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(BirthDayActivity.this, finalPermissionList.toArray(new String[finalPermissionList.size()]), REQUEST_CODE_ASK_PERMISSIONS);
                                }
                            });
                    return;
                }
                ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), REQUEST_CODE_ASK_PERMISSIONS);
                return;
            }
            runFunctionality();
        } else {
            runFunctionality();
        }
    }

    /**
     * Every permission not yet granted is added to the list. It returns false only for a missing
     * permission with no rationale to show. For a granted permission, or a missing one whose
     * rationale should be shown, it returns true.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                return false;
        }
        return true;
    }

    /**
     * Cancel has no listener, so choosing it just closes the dialog and no request is made.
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
                // Only the first result decides. An empty result array, as with an interrupted
                // request, is treated as denied.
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
    //-------------------------------------------------------------------------------------------
    // Permission handle, and permission method END
    //-------------------------------------------------------------------------------------------

    //-------------------------------------------------------------------------------------------
    //AD BANNER HANDLER
    //-------------------------------------------------------------------------------------------
    private void openBrowser() {
        // The tag is null until a banner image with a file has been shown. Empty strings are
        // skipped as well.
        String url = (String) imgAdBanner.getTag();
        if (url != null) {
            if (!url.equals("")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*AD BANNER HANDLER*/
    private void startAdBanner() {
        // The DAO is opened only for the count and the sequence list, then closed. The prefs flag
        // written here is what onPause and onStop check later.
        adBannerMasterDAO.open();
        int adBannerCount = adBannerMasterDAO.countNoOfAdBanner();
        if (adBannerCount > 0) {
            saredPrefsHandler.setIsEmptyAdBanner(false);
            LinearLayout ll = findViewById(R.id.ll_ad_mob);
            ll.setVisibility(View.VISIBLE);
            adBannerSequenceNoList = adBannerMasterDAO.getAllAdSequenceNo();
            // The starting banner depends only on the clock and the number of banners.
            currentAdSlotNo = calculateCurrentSlot(adBannerSequenceNoList.size());
            getCurrentSlotBanner();

        } else {
            saredPrefsHandler.setIsEmptyAdBanner(true);
            LinearLayout ll = findViewById(R.id.ll_ad_mob);
            ll.setVisibility(View.GONE);
        }
        adBannerMasterDAO.close();

    }

    private void getCurrentSlotBanner() {

        // Wraps the index to 0 once it runs past the end. The catch below also falls back to slot
        // 0.
        if (adBannerSequenceNoList.size() <= currentAdSlotNo) {
            currentAdSlotNo = 0;
        }
        int sequenceNo;
        try {
            sequenceNo = adBannerSequenceNoList.get(currentAdSlotNo);
        } catch (IndexOutOfBoundsException exception) {
            currentAdSlotNo = 0;
            sequenceNo = adBannerSequenceNoList.get(currentAdSlotNo);
        }
        // Advancing here makes the next reload from onFinish take the following banner.
        currentAdSlotNo++;
        adBannerMasterDAO.open();
        adBannerChildDAO.open();
        AdBannerInfo adBannerInfo = adBannerMasterDAO.findAdBannerMasterDataBySequenc(sequenceNo);
        if (adBannerInfo != null) {
            // The next line subtracts one, turning the image count into the last index. For
            // example, 3 images give 2.
            totalNumberOfAbBannerImage = adBannerInfo.getTotalNumberOfImages();
            totalNumberOfAbBannerImage = totalNumberOfAbBannerImage - 1;
            // Display frequency and animation duration are converted from seconds to milliseconds.
            int frequency = adBannerInfo.getDisplayFrequency() * 1000;
            int aniDuration = adBannerInfo.getAnimationDuration() * 1000;

            // The timer runs one second longer than the display frequency. For example, a
            // frequency of 10 gives 11000 ms, and an animation duration of 5 gives 5000 ms ticks.
            int milis = frequency + 1000;
            int tickInterval = 10000;
            // A 30 second animation duration is shortened to a 10 second tick
            if (aniDuration == 30000) {
                tickInterval = 10000;
            } else {
                tickInterval = aniDuration;
            }

            long BRID = adBannerInfo.getBRID();

            // The position resets so the new banner starts at its first image.
            adBannerImageList = adBannerChildDAO.findAdBannerDataListByBRID(BRID);
            adBannerImageListPosition = 0;

            // Both DAOs close before the timer starts, because onTick works only on the in-memory
            // list.
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
            setTimer(milis, tickInterval);

        } else {
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
        }

    }

    /**
     * The slot is the number of 30-second blocks elapsed today, modulo the slot count. For
     * example, at 10:15:40 with 4 slots: (10*60+15)*60 + 30 = 36930, 36930/30 = 1231, and 1231 % 4
     * = 3.
     */
    private int calculateCurrentSlot(int totalNumberOfSlot) {
        if (totalNumberOfSlot == 0)
            return 0;
        int slot = 0;
        int currentTime = 0;
        String currentTimeInDateFormat = new SimpleDateFormat("HH:mm:ss").format(new Date());
        String[] timeParts = currentTimeInDateFormat.split(":");
        // Seconds of the day, rounded down to a 30 second slot
        currentTime = (((Integer.valueOf(timeParts[0]) * 60) + Integer.valueOf(timeParts[1])) * 60) + (Integer.valueOf(timeParts[2]) >= 30 ? 30 : 0);
        // Integer division turns seconds into a count of 30-second blocks.
        currentTime = currentTime / 30;
        // The result is always in the range 0 to totalNumberOfSlot-1. It indexes
        // adBannerSequenceNoList, so totalNumberOfSlot must be that list's size.
        slot = currentTime % totalNumberOfSlot;
        return slot;
    }

    private void setTimer(int milis, int tickInterval) {
        // Ticks repeat every tickInterval until milis runs out, and then onFinish loads the next
        // banner. Because each finish starts a new timer, the rotation keeps going until onPause
        // cancels the current one.
        Timer = new CountDownTimer(milis, tickInterval) {
            @Override
            public void onTick(long l) {
                try {
                    // Any failure here, such as an empty image list, is printed, and the position
                    // still advances below.
                    setImageBannerInAdBannerView(adBannerImageList.get(adBannerImageListPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Wraps to 0 after the last index. With 3 images, positions run 0, 1, 2, 0.
                if (adBannerImageListPosition > totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else if (adBannerImageListPosition == totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else {
                    adBannerImageListPosition = adBannerImageListPosition + 1;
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
                // getCurrentSlotBanner replaces Timer with a new timer for the next slot's banner.
                reSetAdBanner();
            }
        };
        Timer.start();
    }

    private void animateLeft(ImageView imageView) {

    }

    private void animateRight(ImageView imageView) {
        // Uses the platform's slide_in_left animation from the android resources.
        Animation animation = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.slide_in_left);
        imageView.startAnimation(animation);
    }

    private void reSetAdBanner() {
        getCurrentSlotBanner();
    }

    private void setImageBannerInAdBannerView(final AdBannerInfo adBannerInfo) {
        // Entries without an image file are skipped, leaving the previous picture and link in
        // place.
        if (adBannerInfo.getBRImageFile() != null) {
            ImageManipulation imageManipulation = new ImageManipulation();
            Bitmap bitmap = imageManipulation.getBitmapImage(adBannerInfo.getBRImageFile());
            Drawable mdrawable = new BitmapDrawable(getResources(), bitmap);
            int deviceVersion = Build.VERSION.SDK_INT;
            // setBackground exists only from Jelly Bean on, so older devices use
            // setBackgroundDrawable.
            if (deviceVersion < Build.VERSION_CODES.JELLY_BEAN) {
                imgAdBanner.setBackgroundDrawable(mdrawable);
            } else {
                imgAdBanner.setBackground(mdrawable);
            }
            // openBrowser reads this tag when the banner is tapped.
            imgAdBanner.setTag(adBannerInfo.getLinkURL());
        }
    }
    //-------------------------------------------------------------------------------------------
    //AD BANNER END
    //-------------------------------------------------------------------------------------------
}
