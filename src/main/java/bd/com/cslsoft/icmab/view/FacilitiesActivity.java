/*
 * Shows the list of facilities and a rotating ad banner. onCreate builds the helpers and the list,
 * then asks the presenter for facilities with the stored token. The presenter answers through the
 * view callbacks, which fill the adapter, show the empty-list text, show an error toast, or log
 * out on an expired token. Each resume reads banner slots from the local database, picks a
 * starting slot from the time of day, and runs a CountDownTimer that cycles that slot's images and
 * moves on to the next slot when it finishes. Pausing cancels the timer, and tapping the banner
 * opens the link stored in the image's tag.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.FacilitiesAdapter;
import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.model.FacilityInfo;
import bd.com.cslsoft.icmab.presenter.FacilitiesPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.FacilitiesContractor;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.ImageManipulation;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as both the presenter's view and the adapter's click listener, so the presenter and the
 * adapter both call back into this instance.
 */
public class FacilitiesActivity extends AppCompatActivity implements FacilitiesContractor.FacilitiesView, FacilitiesAdapter.OnItemClickListener {

    private static String TAG = FacilitiesActivity.class.getName();

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_no_records_found)
    TextView tvNoRecordFounds;
    @BindView(R.id.ll_ad_mob)
    LinearLayout llAdBanner;
    @BindView(R.id.img_ad_mob)
    ImageView imgAdBanner;

    /**
     * The activity's own copy of the loaded facilities; its positions match the adapter's rows,
     * which onClickFacilityItem relies on.
     */
    private ArrayList<FacilityInfo> mFacilityList;
    private FacilitiesContractor.FacilitiesPresenter mFacilitiesPresenter;
    private FacilitiesAdapter mFacilitiesAdapter;

    private SharedPrefsHandler saredPrefsHandler;
    private ProgressDialog progressDialog;
    private BannerMasterTableDAO adBannerMasterDAO;
    private BannerChildTableDAO adBannerChildDAO;
    /**
     * Images of the slot now on screen, read per slot in getCurrentSlotBanner and walked through
     * by the timer's ticks.
     */
    private List<AdBannerInfo> adBannerImageList;
    private List<Integer> adBannerSequenceNoList;
    /**
     * Index of the next image to show from adBannerImageList.
     */
    private int adBannerImageListPosition;
    /**
     * Holds the slot's image count minus one, that is the last valid index, so the tick code wraps
     * after it.
     */
    private int totalNumberOfAbBannerImage;
    /**
     * Index into adBannerSequenceNoList of the slot to load next; getCurrentSlotBanner wraps it
     * back to 0 past the end.
     */
    private int currentAdSlotNo = 0;
    private CountDownTimer Timer;
    /**
     * Flips on each tick to choose between the right and the left animation.
     */
    private boolean countDownTimerFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facilities);
        ButterKnife.bind(this);

        initGlobalVariable();

        getFacilitiesData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Posting to the main looper runs the banner setup on the UI thread after onResume has
        // returned.
        new Handler(getMainLooper()).post(this::startAdBanner);
    }

    @Override
    protected void onPause() {
        // Stops the banner rotation while the screen is hidden; Timer is still null if no banner
        // slot has been loaded yet.
        if (Timer != null) Timer.cancel();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // The list is filled again from the database when the next slot loads.
        if (adBannerImageList != null) adBannerImageList.clear();
        super.onStop();
    }

    @OnClick(R.id.ll_back)
    public void onClickBackButton() {
        onBackPressed();
    }

    @OnClick(R.id.img_ad_mob)
    public void onClickAdBanner() {
        openBrowser();
    }

    private void getFacilitiesData() {
        // The token from shared preferences goes to the presenter, whose answer arrives through
        // onPopulateFacilitiesDataToView or onLogoutCozTokenExpire.
        mFacilitiesPresenter.getFacilitiesData(saredPrefsHandler.getToken());
    }

    @Override
    public void onClickFacilityItem(int itemPosition) {
        // Opens the details screen of the clicked facility
        FacilityInfo facilityInfo = mFacilityList.get(itemPosition);
        // itemPosition indexes mFacilityList, which holds the same data set as the adapter after a
        // successful load.
        Intent intent = new Intent(this, FacilityDetailsActivity.class);
        intent.putExtra(ExtraKey.FACILITY_ID, facilityInfo.getFacilityID());
        intent.putExtra(ExtraKey.FACILITY_NAME, facilityInfo.getFacilityName());
        startActivity(intent);
    }

    @Override
    public void onPopulateFacilitiesDataToView(boolean isSuccess, ArrayList<FacilityInfo> facilityList, String message) {
        // On success with rows, the list is replaced and handed to the adapter; an empty result
        // hides the list and shows the no-records text; a failure only shows the message as a
        // toast.
        if (isSuccess) {
            if (!facilityList.isEmpty()) {
                mFacilityList.clear();
                mFacilityList.addAll(facilityList);
                mFacilitiesAdapter.setData(mFacilityList);

                mRecyclerView.setVisibility(View.VISIBLE);
                tvNoRecordFounds.setVisibility(View.GONE);
            } else {
                mRecyclerView.setVisibility(View.INVISIBLE);
                tvNoRecordFounds.setVisibility(View.VISIBLE);
            }
        }
        else {
            showErrorMessage(message);
        }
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

    @Override
    public void showErrorMessage(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    private void initGlobalVariable() {
        saredPrefsHandler = new SharedPrefsHandler(this);

        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it; only hideLoading closes it.
        progressDialog.setCancelable(false);

        adBannerMasterDAO = new BannerMasterTableDAO(this);
        adBannerChildDAO = new BannerChildTableDAO(this);

        // Presenter for Facilities screen
        mFacilitiesPresenter = new FacilitiesPresenter(this);

        // List adapter for Facilities page
        mFacilitiesAdapter = new FacilitiesAdapter(this);

        // Array List for Facilities List objects
        mFacilityList = new ArrayList<>();

        // Add a divider decoration to each recycler view item
        DividerItemDecoration itemDecor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecor.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        mRecyclerView.addItemDecoration(itemDecor);

        // Set LayoutManager in RecyclerView
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mFacilitiesAdapter);
    }

    protected void onLogOut() {
        // Clears the stored token before returning to the login screen.
        saredPrefsHandler.setToken(null);
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with finish() leaves no screen behind the login screen that Back
        // could return to.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void openBrowser(){
        // The tag holds the link of the banner image shown last, set in
        // setImageBannerInAdBannerView; it is null until a banner image with a file has been
        // shown.
        String url = (String) imgAdBanner.getTag();

        if (url != null){
            if (!url.equals("")){
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // If no app can open the link, the exception is only logged and nothing opens.
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void startAdBanner(){
        adBannerMasterDAO.open();
        // Records in preferences whether any banner exists and shows or hides the banner bar to
        // match; the rotation starts only when banners exist.
        if (adBannerMasterDAO.countNoOfAdBanner() > 0){
            saredPrefsHandler.setIsEmptyAdBanner(false);
            llAdBanner = findViewById(R.id.ll_ad_mob);
            llAdBanner.setVisibility(View.VISIBLE);
            adBannerSequenceNoList = adBannerMasterDAO.getAllAdSequenceNo();
            // The starting slot comes from the clock, so every resume restarts at the slot for the
            // current half minute, not where the last run stopped.
            currentAdSlotNo = calculateCurrentSlot(adBannerSequenceNoList.size());
            getCurrentSlotBanner();
        } else {
            saredPrefsHandler.setIsEmptyAdBanner(true);
            llAdBanner = findViewById(R.id.ll_ad_mob);
            llAdBanner.setVisibility(View.GONE);
        }
        adBannerMasterDAO.close();
    }

    private void getCurrentSlotBanner(){
        int currentSlotSequence;

        // Wraps the slot index back to 0 once it passes the last sequence number; the catch
        // handles any other out-of-range index the same way.
        if (adBannerSequenceNoList.size() <= currentAdSlotNo) currentAdSlotNo = 0;
        try { currentSlotSequence = adBannerSequenceNoList.get(currentAdSlotNo); }
        catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            currentAdSlotNo = 0;
            currentSlotSequence = adBannerSequenceNoList.get(currentAdSlotNo);
        }

        // Advanced now so the next call, made when this slot's timer finishes, loads the following
        // slot.
        currentAdSlotNo++;

        adBannerMasterDAO.open();
        adBannerChildDAO.open();

        AdBannerInfo adBannerInfo = adBannerMasterDAO.findAdBannerMasterDataBySequenc(currentSlotSequence);
        // With no master row for the sequence number, both tables are closed and no timer starts,
        // so the banner keeps its last image.
        if (adBannerInfo != null) {
            totalNumberOfAbBannerImage = adBannerInfo.getTotalNumberOfImages();
            totalNumberOfAbBannerImage --;
            int displayFrequency = adBannerInfo.getDisplayFrequency();
            int animationDuration = adBannerInfo.getAnimationDuration();
            // The display frequency is in seconds plus one extra second: a frequency of 5 gives
            // 6000 ms for the whole slot.
            int IDisplayFrequency = 1000 + (displayFrequency * 1000);

            // The duration is also in seconds and becomes the tick interval in ms, except that 30
            // maps to 10000 ms; for example, 3 gives 3000 ms.
            if (animationDuration == 30){
                animationDuration = 10000;
            } else {
                animationDuration = animationDuration * 1000;
            }


            adBannerImageList = adBannerChildDAO.findAdBannerDataListByBRID(adBannerInfo.getBRID());
            adBannerImageListPosition = 0;

            adBannerMasterDAO.close();
            adBannerChildDAO.close();

            setTimer(IDisplayFrequency, animationDuration);
        } else {
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
        }
    }

    /**
     * Splits the day into 30-second slots and maps the current one onto the banner slots. At
     * 10:15:45 with 4 slots: (10*60+15)*60 = 36900, plus 30 because the seconds are at least 30,
     * gives 36930; 36930 / 30 = 1231, and 1231 % 4 = 3. With no slots it returns 0.
     */
    private int calculateCurrentSlot(int no_of_slots) {
        if (no_of_slots!=0) {
            String currentTime;
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
            Date date = new Date();
            currentTime = dateFormat.format(date);
            String[] timeParts = currentTime.split(":");
            int hr, min, sec;
            hr = Integer.valueOf(timeParts[0]);
            min = Integer.valueOf(timeParts[1]);
            sec = Integer.valueOf(timeParts[2]);
            int momentInSeconds = (hr * 60 + min) * 60 + (sec >= 30 ? 30 : 0);
            int slotInResults = (momentInSeconds / 30);


            return slotInResults % no_of_slots;
        }
        else {
           return 0;
        }
    }

    /**
     * The whole run lasts IDisplayFrequency ms and ticks every animationDuration ms. Each tick
     * shows the current image and steps the index, and the finish loads the next slot, which
     * starts a new timer. For a 6000 ms run with 2000 ms ticks, the image changes about every 2
     * seconds until the finish.
     */
    private void setTimer(int IDisplayFrequency, int animationDuration){
        Timer = new CountDownTimer(IDisplayFrequency, animationDuration) {

            public void onTick(long millisUntilFinished) {
                try {
                    // The get is inside the try, so an empty or shorter list only logs the
                    // exception, and the index still advances.
                    setImageBannerInAdBannerView(adBannerImageList.get(adBannerImageListPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Wraps to 0 after the last index: with 3 images the last index is 2, so the order
                // is 0, 1, 2, 0. A position already beyond it also restarts at 0.
                if (adBannerImageListPosition > totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else if (adBannerImageListPosition == totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else {
                    adBannerImageListPosition++;
                }

                // Alternates tick by tick between animateRight and animateLeft.
                if (countDownTimerFlag) {
                    animateRight(imgAdBanner);
                    countDownTimerFlag = false;
                } else {
                    animateLeft(imgAdBanner);
                    countDownTimerFlag = true;
                }
            }

            public void onFinish() {
                reSetAdBanner();
            }
        }.start();
    }

    private void animateLeft(final ImageView imageView) {
    }

    private void animateRight(final ImageView imageView) {
        // load the animation
        final Animation slideIn = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.slide_in_left);
        imageView.startAnimation(slideIn);
    }

    /**
     * Loads the next slot each time a timer finishes, which keeps the rotation going until onPause
     * cancels the running timer.
     */
    private void reSetAdBanner(){
        getCurrentSlotBanner();
    }

    private void setImageBannerInAdBannerView(AdBannerInfo currentAdBanner){
        // Entries without an image file are skipped, leaving the previous image and link on
        // screen.
        if (currentAdBanner.getBRImageFile() != null){
            Bitmap resizeBitMap;
            ImageManipulation img_Manipulation = new ImageManipulation();
            resizeBitMap = img_Manipulation.getBitmapImage(currentAdBanner.getBRImageFile());
            BitmapDrawable background = new BitmapDrawable(getResources(), resizeBitMap);
            // Uses the older setter below API 16, where setBackground is not available.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                imgAdBanner.setBackgroundDrawable(background);
            } else {
                imgAdBanner.setBackground(background);
            }
            // Stores the link so that a tap on the banner opens the one for the image now shown.
            imgAdBanner.setTag(currentAdBanner.getLinkURL());
        }
    }
}
