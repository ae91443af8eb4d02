/*
 * Shows a list of affiliated clubs fetched through a presenter, and rotates an ad banner stored in
 * the local database. onCreate sets up the helpers, wires the clicks and asks the presenter for
 * data using the saved token. The presenter reports back through the ChapterView callbacks to show
 * or hide loading, fill the list, show an error or force a logout. On each resume the banner slots
 * are read from the master table and one is chosen from the time of day. Its images come from the
 * child table, and a CountDownTimer swaps them on each tick and moves to the next slot when it
 * finishes; onPause cancels the timer.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.model.ClubInfo;
import bd.com.cslsoft.icmab.presenter.ChapterPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.ChapterContractor;
import bd.com.cslsoft.icmab.utility.AlertDialogManager;
import bd.com.cslsoft.icmab.utility.CustomArrayAdapterForAffiliatedClub;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.ImageManipulation;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AffiliatedActivity extends AppCompatActivity implements ChapterContractor.ChapterView, View.OnClickListener, AdapterView.OnItemClickListener {

    private Context cxt;
    private static String TAG = AnniversaryActivity.class.getName();
    private ProgressDialog progressDialog;

    private ChapterContractor.ChapterPresenter mChapterPresenter;
    private SharedPrefsHandler saredPrefsHandler;
    private AlertDialogManager alterDialogManager;
    private ArrayList<ClubInfo> mAffiliatedClubList;

    // From AD Banner
    private ImageView img_ad_mob;

    private BannerMasterTableDAO adBannerMasterDAO;
    private List<Integer> adBannerSequenceNoList;
    /**
     * Index into adBannerSequenceNoList of the slot to load next; it is advanced after each pick
     * and reset to 0 once it runs past the end.
     */
    private int currentAdSlotNo = 0;


    private BannerChildTableDAO adBannerChildDAO;
    private List<AdBannerInfo> adBannerImageList;
    /**
     * Index into adBannerImageList of the image the next tick shows; it is reset to 0 whenever a
     * new slot is loaded.
     */
    private int adBannerImageListPosition;

    private CountDownTimer Timer;
    /**
     * Flips on every tick so the banner alternates between its two entry animations.
     */
    private boolean countDownTimerFlag = false;
    /**
     * Last image index, taken from the master record's image count minus one rather than from the
     * loaded list's size.
     */
    private int totalNumberOfAbBannerImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affiliated);
        initGlobalVariable();
        setOnClickListener();
        getAffiliatedClubsData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting defers the database reads and the timer start to a later message on the main
        // thread, after onResume has returned.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                startAdBanner();
            }
        });
    }

    @Override
    protected void onPause() {
        // Timer exists only once setTimer has run for a found slot record. Cancelling without
        // the null check would hit a null timer when no banner was ever loaded.
        if (Timer != null) {
            Timer.cancel();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // The list is cleared only when the last startAdBanner found banners; getCurrentSlotBanner
        // reloads it on the next resume.
        if (!saredPrefsHandler.isEmptyAdBanner() && adBannerImageList != null) {
            adBannerImageList.clear();
        }
        super.onStop();
    }

    @Override
    public Context context() {
        return AffiliatedActivity.this;
    }


    /**
     * Must run after initGlobalVariable, because img_ad_mob is only assigned there.
     */
    private void setOnClickListener() {
        img_ad_mob.setOnClickListener(this);
        ListView mAllAffiliatedClubList = findViewById(R.id.listView);
        mAllAffiliatedClubList.setOnItemClickListener(this);
        LinearLayout screenBack = findViewById(R.id.ll_back);
        screenBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The banner opens its link, and the back layout acts like the system back button.
        switch (v.getId()){
            case R.id.img_ad_mob:
                openBrowser();
                break;
            case R.id.ll_back:
                onBackPressed();
                break;
        }
    }

    private void getAffiliatedClubsData() {
        // The result arrives later through onPopulateChapterDataToView, or through
        // onLogoutCozTokenExpire when the token is rejected.
        mChapterPresenter.onGetChapterData(saredPrefsHandler.getToken());
    }

    /**
     * Must run first in onCreate, since the click wiring and the data request both use these
     * fields.
     */
    private void initGlobalVariable() {
        cxt = this;
        saredPrefsHandler = new SharedPrefsHandler(this);
        alterDialogManager = new AlertDialogManager(cxt);
        mAffiliatedClubList = new ArrayList<>();

        img_ad_mob = findViewById(R.id.img_ad_mob);
        progressDialog = new ProgressDialog(cxt);
        progressDialog.setCancelable(false);

        adBannerMasterDAO = new BannerMasterTableDAO(cxt);
        adBannerChildDAO = new BannerChildTableDAO(cxt);

        mChapterPresenter = new ChapterPresenter(this);
    }

    protected void onLogOut() {
        saredPrefsHandler.setToken(null);
        Intent i = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK drops the whole back stack, so back from the login
        // screen cannot return here.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(i);
        finish();
    }

    /**
     * Deduplicates through a HashSet, so the list ends up in set iteration order, not input order;
     * for example ["b","a","b"] becomes two entries in no fixed order.
     */
    private void removeDuplicateEntry(List<String> parts) {
        Set<String> s = new HashSet<String>();
        s.addAll(parts);
        parts.clear();
        parts.addAll(s);
    }

    private void sortList(List<String> parts) {
        // Case-insensitive, so "apple" sorts before "Banana", whereas natural order would put
        // "Banana" first.
        Collections.sort(parts, String.CASE_INSENSITIVE_ORDER);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position matches this list because the same list is given to the adapter.
        ClubInfo clubInfo = mAffiliatedClubList.get(position);
        if(clubInfo != null){
            Intent intent = new Intent(AffiliatedActivity.this,AffiliatedDetailsActivity.class);
            Bundle b = new Bundle();
            b.putSerializable(ExtraKey.CLUB_OBJ_KEY, clubInfo);
            intent.putExtras(b);
            startActivity(intent);
        }
    }

    @Override
    public void onPopulateChapterDataToView(ArrayList<ClubInfo> clubInfoArrayList) {
        Log.d(TAG, "onPopulateDocumentDataToView "+((clubInfoArrayList!= null)?clubInfoArrayList.size():"Data is Empty"));

        // A null or empty result hides the list (INVISIBLE keeps its space) and shows the
        // no-records text.
        if(clubInfoArrayList != null && !clubInfoArrayList.isEmpty()) {
            if (this.mAffiliatedClubList != null) {
                // Clearing empties the list the previous adapter still holds, before a fresh copy
                // replaces it.
                this.mAffiliatedClubList.clear();
            }
            this.mAffiliatedClubList = new ArrayList<>(clubInfoArrayList);
            //Create an instance of custom adapter
            CustomArrayAdapterForAffiliatedClub adapter = new CustomArrayAdapterForAffiliatedClub(cxt,mAffiliatedClubList);

            //set the adapter to the list view
            ListView listView = findViewById(R.id.listView);
            listView.setAdapter(adapter);
            listView.setVisibility(View.VISIBLE);

            TextView tv_no_records_found = findViewById(R.id.tv_no_records_found);
            tv_no_records_found.setVisibility(View.GONE);
        } else {
            ListView listView = findViewById(R.id.listView);
            listView.setVisibility(View.INVISIBLE);

            TextView tv_no_records_found = findViewById(R.id.tv_no_records_found);
            tv_no_records_found.setVisibility(View.VISIBLE);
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
    public void hideLoading() { progressDialog.dismiss(); }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this,message,Toast.LENGTH_LONG).show();
    }

    private void openBrowser() {
        // The tag holds the link of the image last shown; it stays null until an image is set, so
        // a click does nothing. A URL that no app can handle is caught below.
        String url = (String) img_ad_mob.getTag();
        if (url != null && !url.equals("")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private void startAdBanner() {
        adBannerMasterDAO.open();
        // The empty-banner flag saved here is what onStop checks later.
        if (adBannerMasterDAO.countNoOfAdBanner() > 0) {
            saredPrefsHandler.setIsEmptyAdBanner(false);
            LinearLayout ll_add_mob = findViewById(R.id.ll_ad_mob);
            ll_add_mob.setVisibility(View.VISIBLE);

            adBannerSequenceNoList = adBannerMasterDAO.getAllAdSequenceNo();
            int totalNumberOfSlot = adBannerSequenceNoList.size();
            // The slot depends on the current half-minute of the day, so the same slot is chosen
            // throughout any 30-second window.
            currentAdSlotNo = calculateCurrentSlot(totalNumberOfSlot);
            getCurrentSlotBanner();
        } else {
            saredPrefsHandler.setIsEmptyAdBanner(true);
            LinearLayout ll_add_mob = findViewById(R.id.ll_ad_mob);
            ll_add_mob.setVisibility(View.GONE);
        }
        adBannerMasterDAO.close();
    }

    private void getCurrentSlotBanner() {
        // Wraps the index when the increment below, or a shorter slot list after a resume, has
        // pushed it past the end.
        if (adBannerSequenceNoList.size() <= currentAdSlotNo) {
            currentAdSlotNo = 0;
        }
        int adSequenceNo;

        try {
            adSequenceNo = adBannerSequenceNoList.get(currentAdSlotNo);
        } catch (IndexOutOfBoundsException ec) {
            currentAdSlotNo = 0;
            adSequenceNo = adBannerSequenceNoList.get(0);
        }

        // Advanced now, so the next timer finish loads the following slot.
        ++currentAdSlotNo;
        adBannerMasterDAO.open();
        adBannerChildDAO.open();
        AdBannerInfo adBannerInfo = adBannerMasterDAO.findAdBannerMasterDataBySequenc(adSequenceNo);
        if (adBannerInfo != null) {
            // For example, a record with 3 images gives a last index of 2.
            totalNumberOfAbBannerImage = adBannerInfo.getTotalNumberOfImages()-1;
            int time_delay = adBannerInfo.getDisplayFrequency();
            int time_period = adBannerInfo.getAnimationDuration();
            // The displayFrequency seconds become the timer's total length plus one second; for
            // example, 5 gives 6000 ms. The animationDuration becomes the tick interval, except
            // that 30 maps to 10000 ms; for example, 3 gives 3000 ms.
            time_delay = (time_delay * 1000) + 1000;
            if (time_period == 30) {
                time_period = 10000;
            } else {
                time_period = time_period * 1000;
            }
            adBannerImageList = adBannerChildDAO.findAdBannerDataListByBRID(adBannerInfo.getBRID());
            adBannerImageListPosition = 0;

            // Both DAOs are closed on either branch before any timer starts. With no record found
            // no new timer is created, so rotation stops on the current image.
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
            setTimer(time_delay, time_period);
        } else {
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
        }
    }
    private int calculateCurrentSlot(int totalNumberOfSlot) {
        if (totalNumberOfSlot != 0) {
            // Example: at 10:15:45, 10*60=600, then (600+15)*60=36900, plus 30 for seconds at or
            // above 30 gives 36930. Dividing by 30 gives 1231, and with 3 slots 1231 % 3 = slot 1.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            Date date = new Date();
            String currentDateTime = sdf.format(date);
            String[] currentTime = currentDateTime.split(":");
            int currentTimeAsSec = (Integer.valueOf(currentTime[0])*60);
            currentTimeAsSec = (currentTimeAsSec + Integer.valueOf(currentTime[1])) * 60;
            int additionalSec = Integer.valueOf(currentTime[2]) >= 30 ? 30 : 0;
            currentTimeAsSec += additionalSec;
            currentTimeAsSec = currentTimeAsSec / 30;
            return currentTimeAsSec % totalNumberOfSlot;
        }
        // Zero slots returns 0, which avoids a modulo by zero.
        return 0;
    }
    private void setTimer(int timeDelay, int timePeriod) {
        // CountDownTimer calls onTick once per interval and then onFinish after timeDelay in
        // total, so each slot shows a few images before the next slot takes over.
        Timer = new CountDownTimer(timeDelay, timePeriod) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Any failure while showing the image is caught so the position still advances and
                // the animation still runs.
                try {
                    setImageBannerInAdBannerView(adBannerImageList.get(adBannerImageListPosition));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Cycles 0,1,2,0 for a last index of 2; any position beyond the last index also
                // returns to 0.
                if (adBannerImageListPosition > totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else if (adBannerImageListPosition == totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else {
                    ++adBannerImageListPosition;
                }
                if (countDownTimerFlag) {
                    animateRight(img_ad_mob);
                    countDownTimerFlag = false;
                } else {
                    animateLeft(img_ad_mob);
                    countDownTimerFlag = true;
                }
            }

            @Override
            public void onFinish() {
                // Loading the next slot creates and starts a new timer, so timers chain until
                // onPause cancels the one held in Timer.
                reSetAdBanner();
            }
        };
        Timer.start();
    }

    private void animateLeft(ImageView imageView) {
        Animation animation= AnimationUtils.loadAnimation(getBaseContext(), R.anim.up);
        imageView.startAnimation(animation);
    }

    private void animateRight(ImageView imageView) {
        Animation animation= AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.slide_in_left);
        imageView.startAnimation(animation);
    }

    private void reSetAdBanner() {
        getCurrentSlotBanner();
    }

    private void setImageBannerInAdBannerView(AdBannerInfo adBannerInfo) {
        // Skipped when there is no image file, which leaves the previous image and link in place.
        // Otherwise the bitmap goes in as the background, and the tag is updated so a click opens
        // this image's link.
        if (adBannerInfo.getBRImageFile() != null) {
            ImageManipulation imageManipulation = new ImageManipulation();
            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), imageManipulation.getBitmapImage(adBannerInfo.getBRImageFile()));
            img_ad_mob.setBackground(bitmapDrawable);
            img_ad_mob.setTag(adBannerInfo.getLinkURL());
        }
    }
}
