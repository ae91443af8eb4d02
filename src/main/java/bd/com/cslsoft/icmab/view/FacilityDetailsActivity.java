/*
 * Shows the details of one facility and rotates locally stored ad banners beneath them. The intent
 * carries a facility id, and the presenter is asked for the details using the stored token. The
 * presenter answers through onPopulateFacilityDetailsDataToView, which fills the text views, the
 * contact list, the services table and the image slider. Three buttons switch between the info,
 * contacts and services panels; the services panel loads a page into the WebView. On each resume a
 * banner slot is chosen from the time of day, and a CountDownTimer cycles through that slot's
 * images, moving on to the next slot when it finishes.
 */
package bd.com.cslsoft.icmab.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.FacilitiesPagerAdapter;
import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.model.FacilityInfo;
import bd.com.cslsoft.icmab.presenter.FacilityDetailsPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.FacilityDetailsContractor;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.FacilityContactsAdapter;
import bd.com.cslsoft.icmab.utility.ImageManipulation;
import bd.com.cslsoft.icmab.utility.MyBrowser;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the presenter's view, so loading, error and result callbacks land here, and as the
 * contacts adapter's click listener, so tapping a contact row calls
 * getExtensionForFacilityContact.
 */
public class FacilityDetailsActivity extends AppCompatActivity implements FacilityDetailsContractor.FacilityDetailsView, FacilityContactsAdapter.OnItemClickResponceFacilityContact {

    private static String TAG = FacilityDetailsActivity.class.getName();
    @BindView(R.id.viewpager)
    ViewPager viewPagerSlider;
    @BindView(R.id.img_default)
    ImageView img_default;
    @BindView(R.id.wv_services)
    WebView webView;
    @BindView(R.id.tl_services)
    TableLayout tlServices;
    @BindView(R.id.llContacts)
    LinearLayout llExtensionContact;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.btn_info)
    Button btnInfo;
    @BindView(R.id.ll_contacts)
    LinearLayout llContacts;
    @BindView(R.id.ll_services)
    LinearLayout llServices;
    @BindView(R.id.btn_contacts)
    Button btnContacts;
    @BindView(R.id.btn_services)
    Button btnServices;
    @BindView(R.id.rl_slider)
    RelativeLayout rlSlider;
    @BindView(R.id.dotLayout)
    LinearLayout llSliderDotLayout;
    @BindView(R.id.rv_facilityContact)
    RecyclerView rv_facilityContact;
    @BindView(R.id.tv_extension)
    TextView tvExtention;
    private ProgressDialog progressDialog;
    private FacilityDetailsContractor.FacilityDetailsPresenter mFacilityDetailsPresenter;
    /**
     * View Elements
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_off_day)
    TextView tvOffDay;
    @BindView(R.id.tv_facility_description)
    TextView tvFaciltyDescription;
    private SharedPrefsHandler saredPrefsHandler;
    private FacilityInfo mFacilityMasterObj;
    /**
     * One dot per slider image. The array is rebuilt by createDots on every page change.
     */
    private ImageView[] mdotsImages;
    /**
     * Kept as a field so the list item listener in setManuList can dismiss the dialog that holds
     * it.
     */
    private AlertDialog alertDialog;
    //ad banner
    @BindView(R.id.img_ad_mob)
    ImageView imgAdBanner;
    @BindView(R.id.ll_ad_mob)
    LinearLayout llAdBanner;
    private BannerMasterTableDAO adBannerMasterDAO;// for local storage ab_master DB
    private BannerChildTableDAO adBannerChildDAO;// for local storage ab_child DB
    /**
     * Sequence numbers of all banner slots, in the order the master DAO returns them.
     * currentAdSlotNo indexes into this list.
     */
    private List<Integer> adBannerSequenceNoList;
    /**
     * Index of the next slot to show. getCurrentSlotBanner reads it, then advances it by one, so
     * the next timer finish picks the following slot.
     */
    private int currentAdSlotNo = 0;
    private CountDownTimer Timer;
    /**
     * Toggles on every tick, so the slide-in animation plays on every other image change.
     */
    private boolean countDownTimerFlag = false;
    private List<AdBannerInfo> adBannerImageList;
    /**
     * Index into adBannerImageList of the image the next tick will draw.
     */
    private int adBannerImageListPosition;
    /**
     * After the decrement in getCurrentSlotBanner this holds the last valid index, not the count.
     * For example, three images give 2.
     */
    private int totalNumberOfAbBannerImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facility_details);
        // Binding must happen before initGlobalVariable, which configures the bound WebView.
        ButterKnife.bind(this);
        // Creates the presenter, so it must run before getFacilityDetailsData.
        initGlobalVariable();

        if (getIntent().hasExtra(ExtraKey.FACILITY_ID)) {
            // A missing or non-positive id leaves the screen unfilled, because no request is made.
            int facilityId = getIntent().getIntExtra(ExtraKey.FACILITY_ID, 0);
            String facilityName = getIntent().getStringExtra(ExtraKey.FACILITY_NAME);
            if (facilityId > 0) {
                tvTitle.setText(facilityName);
                getFacilityDetailsData(facilityId);
            }
        } else {
            System.out.println(" DOES NOT Has EVENT OBJECT Extra! Event Obj:");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //set ad banner
        new Handler(getMainLooper()).post(() -> {
            startAdBanner();
        });
    }

    @Override
    protected void onPause() {
        // The timer is null until the first banner slot has been found, for example when the
        // banner table is empty.
        if (Timer != null) {
            Timer.cancel();
        }
        super.onPause();

    }

    @Override
    protected void onStop() {
        if (adBannerImageList != null) {
            // Once cleared, later ticks find no image at the current position. The resulting
            // exception is caught and printed in onTick.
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

    @OnClick(R.id.btn_info)
    public void onClickInfo() {
        // Info tab: header, slider and description are shown, and the other two panels are hidden.
        // The selected button gets the first selector background and the others get the second.
        llTitleBar.setVisibility(View.VISIBLE);
        rlSlider.setVisibility(View.VISIBLE);
        tvFaciltyDescription.setVisibility(View.VISIBLE);
        llContacts.setVisibility(View.GONE);
        llServices.setVisibility(View.GONE);
        btnInfo.setBackgroundResource(R.drawable.button_selector_for_facility);
        btnContacts.setBackgroundResource(R.drawable.button_selector_for_facility_2);
        btnServices.setBackgroundResource(R.drawable.button_selector_for_facility_2);
    }

    @OnClick(R.id.btn_contacts)
    public void onClickContacts() {
        // Contacts tab: the header and slider stay visible, and the description is swapped for the
        // contacts panel.
        llTitleBar.setVisibility(View.VISIBLE);
        rlSlider.setVisibility(View.VISIBLE);
        tvFaciltyDescription.setVisibility(View.GONE);
        llContacts.setVisibility(View.VISIBLE);
        llServices.setVisibility(View.GONE);
        btnInfo.setBackgroundResource(R.drawable.button_selector_for_facility_2);
        btnContacts.setBackgroundResource(R.drawable.button_selector_for_facility);
        btnServices.setBackgroundResource(R.drawable.button_selector_for_facility_2);
    }

    @OnClick(R.id.btn_services)
    public void onClickServices() {
        // Services tab: the header and slider are hidden, so the services panel fills the screen.
        llTitleBar.setVisibility(View.GONE);
        rlSlider.setVisibility(View.GONE);
        tvFaciltyDescription.setVisibility(View.GONE);
        llContacts.setVisibility(View.GONE);
        llServices.setVisibility(View.VISIBLE);
        btnInfo.setBackgroundResource(R.drawable.button_selector_for_facility_2);
        btnContacts.setBackgroundResource(R.drawable.button_selector_for_facility_2);
        btnServices.setBackgroundResource(R.drawable.button_selector_for_facility);

        // The page is reloaded on every tap of the services button, using the facility's label
        // file location as the URL.
        webView.loadUrl(mFacilityMasterObj.getLabelFileLocation());
    }

    private void setFacilityDetailsValue() {

        String description = mFacilityMasterObj.getFacilityDescription();
        String labelName = mFacilityMasterObj.getLabelName();

        // The services button is only made visible here, and it is given the label as its text.
        // With an empty label its visibility stays as the layout set it.
        if (!labelName.equals("")) {
            btnServices.setVisibility(View.VISIBLE);
            btnServices.setText(labelName);
        }
        // An empty or null description falls back to the facility name, so the description view is
        // never left blank by this method.
        if (description != null && !description.equals("")) {
            tvFaciltyDescription.setText(description);
        } else {
            tvFaciltyDescription.setText(mFacilityMasterObj.getFacilityName());
        }

        String location = mFacilityMasterObj.getLocation();

        if (location != null && !location.equals("")) {
            tvLocation.setText(location);
        } else {
            tvLocation.setVisibility(View.GONE);
        }

        // The hour values are joined as "from to". For example, 9 and 5 display as "9 to 5".
        tvHour.setText(mFacilityMasterObj.getHoursFrom() + " to " + mFacilityMasterObj.getHoursTo());
        // Only a null begin day hides the off-day row. An end day is not checked.
        if (mFacilityMasterObj.getOffDayBegin() != null) {
            tvOffDay.setText(mFacilityMasterObj.getOffDayBegin() + " to " + mFacilityMasterObj.getOffDayEnd());
        } else {
            tvOffDay.setVisibility(View.GONE);
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        rv_facilityContact.setLayoutManager(layoutManager);

        if (mFacilityMasterObj.getFacilityContactsList() != null && !mFacilityMasterObj.getFacilityContactsList().isEmpty()) {
            llExtensionContact.setVisibility(View.VISIBLE);
            // Passing this as the listener routes row taps back to getExtensionForFacilityContact,
            // which indexes the same contacts list.
            rv_facilityContact.setAdapter(new FacilityContactsAdapter(this, mFacilityMasterObj.getFacilityContactsList()));
        } else {
            tvExtention.setVisibility(View.GONE);
            llExtensionContact.setVisibility(View.GONE);
        }
        if (mFacilityMasterObj.getFacilityServicesInfoList() != null && !mFacilityMasterObj.getFacilityServicesInfoList().isEmpty()) {
            tlServices.setVisibility(View.VISIBLE);
            setFacilityServices(mFacilityMasterObj.getFacilityServicesInfoList());
        } else {
            tlServices.setVisibility(View.GONE);
        }

        // Any non-null list goes to the slider, even an empty one. An empty list produces an
        // adapter with no pages and no dots.
        if (mFacilityMasterObj.getFacilityImagesInfoList() != null) {
            img_default.setVisibility(View.GONE);
            setImageSliderValue(mFacilityMasterObj.getFacilityImagesInfoList());
        } else {
            img_default.setVisibility(View.VISIBLE);
            System.out.println("FacilityImagesInfoList is empty  ");
        }
    }

    private void setManuList(String extension) {

        View subView = View.inflate(this, R.layout.manu_dialog, null);
        ListView listView = (ListView) subView.findViewById(R.id.lv_manu_list);

        List<String> contactsNumber = new ArrayList<>();
        // Only main contacts whose type is exactly "Phone" become entries. Each entry is
        // "number,extension"; in Android dial strings a comma is a pause, so the extension is sent
        // after the call connects.
        for (FacilityInfo facilityInfo : mFacilityMasterObj.getFacilityMainContactsList()) {
            if (facilityInfo.getContactType().equals("Phone")) {
                contactsNumber.add(facilityInfo.getContactValue() + "," + extension);
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, contactsNumber);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                alertDialog.dismiss();
                TextView textView = (TextView) view;
                // The tapped row's text is the same "number,extension" string, and it is passed to
                // the dialer unchanged.
                onCall(textView.getText().toString());

            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(subView);
        alertDialog = builder.create();
        alertDialog.setTitle(" Call Ext : " + extension);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    private void setFacilityServices(List<FacilityInfo> mFacilityServicesInfoList) {
        // Width 0 with weight 1.0 makes each text view take the full row width inside the table.
        TableLayout.LayoutParams lp = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
        // Each service adds up to five rows, in this order: name, hours, daily, monthly and yearly
        // fee. A row is added only when its field is non-empty.
        for (FacilityInfo facilityServices : mFacilityServicesInfoList) {
            if (!facilityServices.getService().equals("")) {
                TableRow tr = new TableRow(this);
                tr.setLayoutParams(lp);
                TextView textView = new TextView(this);
                textView.setLayoutParams(params);
                textView.setTextColor(getResources().getColor(R.color.sub_title_text_facdet));
                textView.setText(" *  " + facilityServices.getService());
                tr.addView(textView);
                // This looks up the same table bound to tlServices, so the rows are appended after
                // any rows already present.
                TableLayout tableLayout = findViewById(R.id.tl_services);
                tableLayout.addView(tr);
            }
            if (!facilityServices.getHoursFrom().equals("")) {
                TableRow tr1 = new TableRow(this);
                tr1.setLayoutParams(lp);
                TextView textView2 = new TextView(this);
                textView2.setLayoutParams(params);
                textView2.setTextColor(getResources().getColor(R.color.sub_title_text_facdet));
                textView2.setText(" Hour     : " + facilityServices.getHoursFrom() + " to " + facilityServices.getHoursTo());
                tr1.addView(textView2);
                TableLayout tableLayout = findViewById(R.id.tl_services);
                tableLayout.addView(tr1);
            }
            if (!facilityServices.getDailyFees().equals("")) {
                TableRow tr2 = new TableRow(this);
                tr2.setLayoutParams(lp);
                TextView textView3 = new TextView(this);
                textView3.setLayoutParams(params);
                textView3.setTextColor(getResources().getColor(R.color.sub_title_text_facdet));
                // The fee string is shown as given after a currency sign. No number formatting is
                // applied.
                textView3.setText(" Daily Fees : ৳ " + facilityServices.getDailyFees());
                tr2.addView(textView3);
                TableLayout tableLayout = findViewById(R.id.tl_services);
                tableLayout.addView(tr2);
            }
            if (!facilityServices.getMonthlyFees().equals("")) {
                TableRow tr2 = new TableRow(this);
                tr2.setLayoutParams(lp);
                TextView textView4 = new TextView(this);
                textView4.setLayoutParams(params);
                textView4.setTextColor(getResources().getColor(R.color.sub_title_text_facdet));
                textView4.setText(" Monthly Fees : ৳ " + facilityServices.getMonthlyFees());
                tr2.addView(textView4);
                TableLayout tableLayout = findViewById(R.id.tl_services);
                tableLayout.addView(tr2);
            }
            if (!facilityServices.getYearlyFees().equals("")) {
                TableRow tr2 = new TableRow(this);
                tr2.setLayoutParams(lp);
                TextView textView5 = new TextView(this);
                textView5.setLayoutParams(params);
                textView5.setTextColor(getResources().getColor(R.color.sub_title_text_facdet));
                textView5.setText(" Yearly Fees : ৳ " + facilityServices.getYearlyFees());
                tr2.addView(textView5);
                TableLayout tableLayout = findViewById(R.id.tl_services);
                tableLayout.addView(tr2);
            }
        }
    }

    private void getFacilityDetailsData(int facilityId) {

        String token = saredPrefsHandler.getToken();
        // The result comes back asynchronously through onPopulateFacilityDetailsDataToView.
        mFacilityDetailsPresenter.getFacilityDetailsData(token, facilityId);

    }

    //init image slider
    private void setImageSliderValue(final List<FacilityInfo> imageDataList) {

        FacilitiesPagerAdapter facilitiesPagerAdapter = new FacilitiesPagerAdapter(imageDataList, this);
        viewPagerSlider.setAdapter(facilitiesPagerAdapter);
        // Page 0 is highlighted before any page change has been reported.
        createDots(0, imageDataList);
        viewPagerSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The modulo only affects the log line. createDots receives the raw position.
                Log.i("viewpager", "" + position % imageDataList.size());
                // Every page change rebuilds all the dots, so only the dot at the selected
                // position is drawn active.
                createDots(position, imageDataList);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void createDots(int currentPosition, List<FacilityInfo> imageDataList) {
        if (llSliderDotLayout != null) {
            // Old dots are removed first so the row never accumulates dots across page changes.
            llSliderDotLayout.removeAllViews();
        }
        mdotsImages = new ImageView[imageDataList.size()];

        for (int i = 0; i < mdotsImages.length; i++) {
            mdotsImages[i] = new ImageView(this);

            if (i == currentPosition) {
                mdotsImages[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.active_dots));
            } else {
                mdotsImages[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.default_dots));
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, not density-independent units.
            params.setMargins(4, 0, 4, 0);

            llSliderDotLayout.addView(mdotsImages[i], params);

        }

    }

    @Override
    public void onPopulateFacilityDetailsDataToView(boolean isResponseSuccessful, FacilityInfo mFacilityMasterObj, String errorMessage) {
        // A successful response with a null object changes nothing and shows no message.
        if (isResponseSuccessful) {
            if (mFacilityMasterObj != null) {
                // Stored before the view is filled because setFacilityDetailsValue, the tab
                // handlers and the contact callbacks all read this field.
                this.mFacilityMasterObj = mFacilityMasterObj;

                setFacilityDetailsValue();
            }
        } else {
            showErrorMessage(errorMessage);
        }
    }

    //2.view implements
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
    public void showErrorMessage(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLogoutCozTokenExpire() {

    }

    @Override
    public Context context() {
        return this;
    }

    private void initGlobalVariable() {
        saredPrefsHandler = new SharedPrefsHandler(this);
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the dialog stays until the presenter calls hideLoading.
        progressDialog.setCancelable(false);

        //ad
        adBannerMasterDAO = new BannerMasterTableDAO(this);
        adBannerChildDAO = new BannerChildTableDAO(this);


        // Pages loaded into the WebView are handled by MyBrowser as its WebViewClient.
        webView.setWebViewClient(new MyBrowser());

        //  Enable Javascript
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        mFacilityDetailsPresenter = new FacilityDetailsPresenter(this);

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to start the
     * call. A device without a dialer gets a short toast instead.
     */
    private void onCall(String contactNo) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + contactNo));
        try {
            startActivity(callIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No dialer app found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getExtensionForFacilityContact(int position) {

        // The position comes from the contacts adapter, which was built from this same list, so it
        // indexes the tapped row.
        FacilityInfo info = mFacilityMasterObj.getFacilityContactsList().get(position);
        Log.d(TAG, "positionvvvvvvv: " + info.getContactValue());
        onCall(info.getContactValue());
    }

    private void openBrowser() {
        // The tag is set in setImageBannerInAdBannerView to the current image's link. Before the
        // first image is drawn it is null, and the click does nothing.
        String url =(String)imgAdBanner.getTag();
        if(url==null||url.equals("")){
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A link no installed app can open is only printed, and the user sees nothing.
            e.printStackTrace();
        }
    }
//ad banner start

    private void startAdBanner() {
        adBannerMasterDAO.open();
        // The banner count decides both the stored empty-banner preference and whether the banner
        // strip is visible.
        if (adBannerMasterDAO.countNoOfAdBanner() > 0) {
            saredPrefsHandler.setIsEmptyAdBanner(false);
            LinearLayout llAdBanner = (LinearLayout) findViewById(R.id.ll_ad_mob);
            llAdBanner.setVisibility(View.VISIBLE);
            adBannerSequenceNoList = adBannerMasterDAO.getAllAdSequenceNo();
            // The starting slot comes from the clock, so the banner shown on resume follows the
            // time of day rather than the last slot seen.
            currentAdSlotNo = calculateCurrentSlot(adBannerSequenceNoList.size());
            //method to get current slot banner info
            getCurrentSlotBanner();
        } else {
            saredPrefsHandler.setIsEmptyAdBanner(true);
            LinearLayout llAdBanner = (LinearLayout) findViewById(R.id.ll_ad_mob);
            llAdBanner.setVisibility(View.GONE);
        }
        adBannerMasterDAO.close();
    }


    private void getCurrentSlotBanner() {
        // Wraps the slot index to the start once it passes the end of the list. For example, with
        // 3 slots, index 3 becomes 0.
        if (adBannerSequenceNoList.size() <= currentAdSlotNo) {
            currentAdSlotNo = 0;
        }

        int sequnceNo = 0;
        try {
            sequnceNo = adBannerSequenceNoList.get(currentAdSlotNo);
        } catch (IndexOutOfBoundsException e) {
            currentAdSlotNo = 0;
            sequnceNo = adBannerSequenceNoList.get(0);
        }
        // Advanced after reading, so the next call (from the timer's onFinish) shows the following
        // slot.
        currentAdSlotNo = currentAdSlotNo + 1;

        adBannerMasterDAO.open();
        adBannerChildDAO.open();
        AdBannerInfo adBannerInfo = adBannerMasterDAO.findAdBannerMasterDataBySequenc(sequnceNo);

        if (adBannerInfo != null) {
            totalNumberOfAbBannerImage = adBannerInfo.getTotalNumberOfImages();
            totalNumberOfAbBannerImage--;
            // Total run time of the timer in milliseconds. For example, a display frequency of 5
            // gives 1000 + 5000 = 6000 ms.
            int displayFrequency = 1000 + (adBannerInfo.getDisplayFrequency() * 1000);
            // Tick interval in milliseconds; each tick draws the next image. For example, a
            // duration of 2 gives 2000 ms. A duration of 30 is replaced by 10000 ms on the next
            // lines.
            int transfarFrequency = (adBannerInfo.getAnimationDuration() * 1000);
            if ((adBannerInfo.getAnimationDuration()) == 30) {
                transfarFrequency = 10000;
            }
            adBannerImageList = adBannerChildDAO.findAdBannerDataListByBRID(adBannerInfo.getBRID());
            // Each slot starts from its first image.
            adBannerImageListPosition = 0;
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
            // When no master row matches the sequence number, no timer is started and the banner
            // stays on its last image.
            setTimer(displayFrequency, transfarFrequency);
        } else {
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
        }
    }

    private int calculateCurrentSlot(int totalSequenctalSlotNo) {
        // Zero slots returns 0 directly, which avoids a modulo by zero below.
        if (totalSequenctalSlotNo == 0) {
            return 0;
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
            String strDate = sdf.format(new Date());
            String[] arrTime = strDate.split(":");
            int Hour = 0;
            int minute = 0;
            int Second = 0;
            Hour = Integer.valueOf(arrTime[0]);
            minute = Integer.valueOf(arrTime[1]);
            Second = Integer.valueOf(arrTime[2]);
            int Slot = 0;
            // The day is split into 30-second slots, and the slot number cycles through the list.
            // For example, at 10:15:45 the seconds are at least 30, so ((10*60)+15)*60+30 = 36930,
            // and 36930/30 = 1231; with 4 slots, 1231 % 4 = 3. At 10:15:10 the result is 36900/30
            // = 1230, and 1230 % 4 = 2.
            if (Second >= 30) {
                Slot = ((Hour * 60) + minute) * 60 + 30;
                Slot = Slot / 30;
            } else {
                Slot = ((Hour * 60) + minute) * 60;
                Slot = Slot / 30;
            }
            Slot = Slot % totalSequenctalSlotNo;
            return Slot;
        }

    }

    private void setTimer(int startFrequency, int transferFrequency) {
        // CountDownTimer calls onTick about once per transfer interval until the start frequency
        // has elapsed, then calls onFinish. The timer runs on the main thread, so views can be
        // updated here.
        Timer = new CountDownTimer(startFrequency, transferFrequency) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // An index past the end of the list, for example after onStop cleared it,
                    // throws here. The exception is printed and the tick continues.
                    AdBannerInfo adBannerInfo = adBannerImageList.get(adBannerImageListPosition);
                    setImageBannerInAdBannerView(adBannerInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Position cycles from 0 to the last index and back. For example, with a last
                // index of 2 the images go 0, 1, 2, 0, 1.
                if (adBannerImageListPosition > totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else if (adBannerImageListPosition == totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else {
                    adBannerImageListPosition++;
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
                // At the end of the run the next slot is loaded, which starts a new timer. Banners
                // therefore keep rotating until onPause cancels the timer.
                reSetAdBanner();
            }
        };
        Timer.start();
    }

    private void animateLeft(ImageView adBanner) {

    }

    private void animateRight(ImageView imageView) {
        // Plays the platform slide-in-from-left animation on the banner view.
        imageView.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.slide_in_left));
    }

    private void reSetAdBanner() {
        getCurrentSlotBanner();
    }

    private void setImageBannerInAdBannerView(AdBannerInfo adBannerInfo) {
        final ImageManipulation imageManipulation = new ImageManipulation();
        if (adBannerInfo.getBRImageFile() != null) {
            // The stored image data is turned into a bitmap by ImageManipulation and used as the
            // view background, not as its image source.
            Bitmap bitmap = imageManipulation.getBitmapImage(adBannerInfo.getBRImageFile());
            BitmapDrawable background = new BitmapDrawable(getResources(), bitmap);
            //set adbanner background drawable
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                imgAdBanner.setBackgroundDrawable(background);
            } else {
                imgAdBanner.setBackground(background);
            }
            //set adbanner tag
            imgAdBanner.setTag(adBannerInfo.getLinkURL());
        }
    }
//ad button end


    private class LoadImage extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... args) {
            Bitmap bitmap = null;
            try {
                // Runs off the main thread and fetches the bitmap from the URL in args[0]. Any
                // failure leaves the bitmap null.
                bitmap = BitmapFactory.decodeStream((InputStream) new URL(args[0]).getContent());
                System.out.println(" Get Image from WEB!");
            } catch (Exception e) {
                System.out.println(" LoadImage Problem  : ECActivity -> LoadImage ->doInBackground ");
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap image) {

            ImageView imgView = (ImageView) findViewById(R.id.imgProfilePic);
            ProgressBar pb = (ProgressBar) findViewById(R.id.progressBar1);
            // Runs on the main thread. The progress bar is hidden and the image view shown whether
            // or not the download worked.
            pb.setVisibility(View.GONE);
            imgView.setVisibility(View.VISIBLE);
            if (image != null) {
                //High quality
                imgView.setImageBitmap(image);
            } else {
                //high quality
                imgView.setImageResource(R.drawable.ic_image_not_available);
            }
        }
    }
}
