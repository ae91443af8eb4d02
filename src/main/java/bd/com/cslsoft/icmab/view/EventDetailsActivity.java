/*
 * Shows the details of one event passed in through the launching intent, marks it as read in the
 * local database on a background thread, and rotates ad banners in a strip on the screen. Filling
 * the views opens the poster slider dialog right away when the device is online; on Android 6.0
 * and later this first goes through the storage permission request. The poster link runs the same
 * path again. Ad banners run as a chain: onResume posts startAdBanner, which picks a slot from the
 * clock, then getCurrentSlotBanner loads that slot's images, and a CountDownTimer cycles through
 * them and loads the next slot when it finishes. onPause cancels the timer and onStop clears the
 * loaded images.
 */
package bd.com.cslsoft.icmab.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.EventsPagerAdapter;
import bd.com.cslsoft.icmab.db.AppDatabase;
import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.db.dao.EventInfoTableDAO;
import bd.com.cslsoft.icmab.db.dao.ReadUnreadEventTblDao;
import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.model.EventInfo;
import bd.com.cslsoft.icmab.utility.Connection;
import bd.com.cslsoft.icmab.utility.DateUtilities;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.ImageManipulation;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.utility.imageupload.FileCache;
import bd.com.cslsoft.icmab.utility.imageupload.ImageLoadAdapterForSponsor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EventDetailsActivity extends AppCompatActivity implements View.OnClickListener,ImageLoadAdapterForSponsor.OnItemClickResponce {
    private Context cxt;
    private EventInfo eventObject;
    private EventsPagerAdapter eventsPagerAdapter;
    private LinearLayout mDotsLayout;
    private ImageView[] mdotsImages;
    private ViewPager mPager;
    private AlertDialog posterDialog;
    private ProgressDialog progressDialog;
    /**
     * Set by the background lookup in setEventData, and true when the event's posters and sponsors
     * are stored in the local event table.
     */
    private boolean hasCachedEvent;

    /**
     * Index into adBannerSequenceNoList of the slot that getCurrentSlotBanner loads next. It goes
     * up after each load and wraps to 0 once it reaches the list size.
     */
    private int currentAdSlotNo = 0;
    /**
     * Sequence numbers of all banner masters, in the order the DAO returns them, one entry per
     * slot.
     */
    private List<Integer> adBannerSequenceNoList;
    private List<AdBannerInfo> adBannerImageList;
    /**
     * Index into adBannerImageList of the image that the next timer tick shows.
     */
    private int adBannerImageListPosition;
    /**
     * Last valid index into adBannerImageList, which is the master's image count minus one.
     * adBannerImageListPosition wraps at this value.
     */
    private int totalNumberOfAbBannerImage;
    /**
     * Holds only the latest timer. onPause cancels it and each slot change replaces it.
     */
    private CountDownTimer Timer;
    /**
     * Flipped on every tick so the banner animation alternates. It starts false, so the first tick
     * uses animateLeft.
     */
    private boolean countDownTimerFlag = false;


    private SharedPrefsHandler saredPrefsHandler;
    private ImageManipulation imageManupulation;
    private FileCache fileCache;
    private ImageView img_ad_mob;

    private BannerMasterTableDAO adBannerMasterDAO;
    private BannerChildTableDAO adBannerChildDAO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_details);

        initGlobalVariable();
        setOnClickListener();

        // Without the extra, or with a null object, no views are filled and the read flag is not
        // written.
        if (getIntent().hasExtra(ExtraKey.EVENT_OBJ_KEY)) {
            eventObject = (EventInfo)getIntent().getSerializableExtra(ExtraKey.EVENT_OBJ_KEY);
            if(eventObject != null){
                setEventValue();
                updateEventReadFlag();
            }

        } else {
            System.out.println("DOES NOT Has EVENT OBJECT Extra! Event Obj:");
        }



    }

    @Override
    protected void onResume() {
        super.onResume();


        // Posting to the main looper runs startAdBanner after onResume returns, still on the UI
        // thread, which it needs because it changes views.
        Handler h = new Handler(getMainLooper());
        h.post(new Runnable(){
            public void run(){
                startAdBanner();
            }
        });


    }

    @Override
    protected void onPause() {
        // Stops further ticks and the onFinish that would load the next slot. onResume later
        // starts a fresh timer through startAdBanner.
        if (Timer != null) {
            Timer.cancel();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Drops the loaded banner images. onResume reloads them through startAdBanner and
        // getCurrentSlotBanner.
        if (adBannerImageList != null) {
            adBannerImageList.clear();
        }
        super.onStop();
    }

    private void checkPermission(int PermissionRequestCode){
        // Only request code 1111 is handled, and onRequestPermissionsResult matches the same code.
        if(PermissionRequestCode == 1111) {
            int writePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

            // Below Android 6.0 this method does nothing, because viewPoster shows the poster
            // directly on that path.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                if (writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED ) {
                    showPoster(eventObject.getPosterInfoList());
                }else{
                    // The answer comes back through onRequestPermissionsResult, which opens the
                    // poster slider when access is granted.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
                            1111);
                }
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1111 :
                // Only the first result, write storage, is checked. An empty result array, as
                // Android returns when the request is interrupted, is treated as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showPoster(eventObject.getPosterInfoList());

                } else {
                    Toast.makeText(cxt, "Show Banner Image Denied", Toast.LENGTH_SHORT).show();

                }
                return;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }

    }

    private void updateEventReadFlag(){

        // The database work runs off the UI thread. The read flag is set on the same eventObject
        // that the screen displays.
        Thread thread = new Thread(() -> {
            AppDatabase db = AppDatabase.getDatabase(cxt);

            ReadUnreadEventTblDao readUnreadEventTblDao = db.readUnreadEventTblDao();
            UserEntityDataMapper userEntityDataMapper = new UserEntityDataMapper();

            // The flag is set before both mappings, so both table rows are written as read.
            eventObject.setReadEvent(true);
            readUnreadEventTblDao.update(userEntityDataMapper.transferReadUnreadEventData(eventObject));
            // The event list's cache reads the flag from tblEventInfo.
            db.eventInfoTblDao().insert(userEntityDataMapper.transfer(eventObject));

        });

        thread.start();
    }

    private void setEventData() {
        new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog.setMessage("Please wait...");
                progressDialog.show();
            }

            @Override
            protected String doInBackground(Void... arg0) {

                EventInfoTableDAO eventInfoTableDAO = new EventInfoTableDAO(cxt);
                eventInfoTableDAO.open();
                // Looks the event up by ID in the local table. The posters and sponsors are
                // replaced with the stored lists only when the event is cached.
                hasCachedEvent = eventInfoTableDAO.hasEventByID(eventObject.getEventID());
                if (hasCachedEvent) {
                    eventObject.setPosterInfoList(eventInfoTableDAO.getPostersByEventID(eventObject.getEventID()));
                    eventObject.setSponsorInfoList(eventInfoTableDAO.getSponsorsByEventID(eventObject.getEventID()));
                }
                eventObject.setCachedEvent(hasCachedEvent);
                eventInfoTableDAO.close();
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                // Runs on the UI thread, so the views can be filled again from the updated object.
                progressDialog.dismiss();
                setEventValue();

            }

        }.execute();
    }

    private void viewPoster(){

        // The poster slider opens only when a connection is reported; otherwise a toast explains
        // why.
        if(Connection.isConnectingToInternet(cxt)) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                // On Android 6.0 and later, the storage permission check decides whether to show
                // the poster now or ask for access first.
                checkPermission(1111);
            }else{
                if(eventObject != null){
                    showPoster(eventObject.getPosterInfoList());
                }
            }

        }else {
            Toast.makeText(cxt," Enable Internnet Connection to show Poster ", Toast.LENGTH_LONG).show();
        }


    }

    private void makeRegistration() {

            Intent intent = new Intent(this, MakeRegistrationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

    }

    private void setEventValue() {

        // The poster flow starts before the text is filled, so the dialog can appear over the
        // screen as it opens.
        viewPoster();
        ((TextView)findViewById(R.id.tv_event_name)).setText(eventObject.getEventType());
        ((TextView)findViewById(R.id.tv_event_details)).setText(eventObject.getDetails());
        // An empty date hides the whole date row. getEventDate must not return null, because
        // equals is called on it.
        if(eventObject.getEventDate().equals("")){
            ((TableRow)findViewById(R.id.tr_date)).setVisibility(View.GONE);
        }else{
            ((TextView)findViewById(R.id.tv_date)).setText(eventObject.getEventDate());
        }
        // An empty time also hides the date row. With a time set, tv_date reads as weekday, time,
        // a comma, then the date. When an end date is set, the end weekday, end time and end date
        // are added after " to ".
        if(eventObject.getEventTime().equals("")){
            ((TableRow)findViewById(R.id.tr_date)).setVisibility(View.GONE);
        }else{
            if(eventObject.getEventEndDate() == null || eventObject.getEventEndDate().isEmpty()){
                ((TextView)findViewById(R.id.tv_date)).setText(DateUtilities.getWeekDay(eventObject.getEventDate())+" "+ DateUtilities.getDFhhmma(eventObject.getEventTime())+" , "+
                        DateUtilities.getDFddMMMyyy(eventObject.getEventDate()));
            }else{
                ((TextView)findViewById(R.id.tv_date)).setText(DateUtilities.getWeekDay(eventObject.getEventDate())+" "+ DateUtilities.getDFhhmma(eventObject.getEventTime())+" , "+
                        DateUtilities.getDFddMMMyyy(eventObject.getEventDate())+""+" to "+ DateUtilities.getWeekDay(eventObject.getEventEndDate())+" "+ DateUtilities.getDFhhmma(eventObject.getEventEndTime())+" , "+
                        DateUtilities.getDFddMMMyyy(eventObject.getEventEndDate()));
            }

        }
        // An empty location hides its row; the same null precondition applies as for the date.
        if(eventObject.getEventLocation().equals("")){
            ((TableRow)findViewById(R.id.tr_location)).setVisibility(View.GONE);
        }else{
            ((TextView)findViewById(R.id.tv_location)).setText(eventObject.getEventLocation());
        }

        // The sponsor grid and its title become visible only when sponsors exist; otherwise they
        // keep the visibility set in the layout.
        if(eventObject.getSponsorInfoList() != null && !eventObject.getSponsorInfoList().isEmpty()) {
            ImageLoadAdapterForSponsor imageLoadAdapterForSponsor = new ImageLoadAdapterForSponsor(this,eventObject.getSponsorInfoList());
            ((GridView)findViewById(R.id.gv_sponsor_icons)).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tv_sponsor_title)).setVisibility(View.VISIBLE);
            ((GridView)findViewById(R.id.gv_sponsor_icons)).setAdapter(imageLoadAdapterForSponsor);
        }



    }

    private void showPoster(final List<EventInfo> list) {



            // A null or empty list shows nothing. Any exception while building the dialog is
            // printed and then ignored.
            if (list != null && !list.isEmpty()) {
                try {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(cxt);

                    View sliderView = View.inflate(cxt,R.layout.event_details_slider, null);
                    mPager = (ViewPager) sliderView.findViewById(R.id.viewpager);
                    mDotsLayout = (LinearLayout) sliderView.findViewById(R.id.dotLayout);

                    eventsPagerAdapter = new EventsPagerAdapter(list,this);

                    mPager.setAdapter(eventsPagerAdapter);
                    // Marks the first page as active before any swipe happens.
                    createDots(0, list);

                    mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int i) {

                            Log.i("viewpager", "" + i % list.size());
                            // All dots are rebuilt on each page change, so only the selected page
                            // uses the active drawable.
                            createDots(i, list);

                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });

                    dialogBuilder.setView(sliderView);

                    // The dialog is kept in posterDialog and can be closed with back or by
                    // touching outside it.
                    posterDialog = dialogBuilder.create();
                    posterDialog.setCancelable(true);
                    posterDialog.setCanceledOnTouchOutside(true);
                    posterDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }


    }

    private void createDots(int currentPosition, List<EventInfo> posterList) {

        // Clearing first keeps the number of dots equal to the number of posters across rebuilds.
        if (mDotsLayout != null) {
            mDotsLayout.removeAllViews();
        }
        // For example, three posters with currentPosition 1 give the dots default, active,
        // default.
        mdotsImages = new ImageView[posterList.size()];

        for (int i = 0; i < posterList.size(); i++) {
            mdotsImages[i] = new ImageView(this);
            if (i == currentPosition) {

                mdotsImages[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.active_dots));
            } else {

                mdotsImages[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.default_dots));
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            // The margins are in pixels, 4 on each side, with none above or below.
            params.setMargins(4, 0, 4, 0);
            mDotsLayout.addView(mdotsImages[i], params);

        }

    }

    private void setOnClickListener(){
        // img_ad_mob is set in initGlobalVariable, so that method must run first, as onCreate
        // does.
        img_ad_mob.setOnClickListener(this);

        ((LinearLayout)findViewById(R.id.ll_back)).setOnClickListener(this);
        ((TextView)findViewById(R.id.tv_view_poster)).setOnClickListener(this);
        ((Button)findViewById(R.id.btn_make_registration)).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Each registered view maps to one action; a tap on the ad image opens the link stored in
        // its tag.
        switch (view.getId()){
            case R.id.ll_back:
                this.onBackPressed();
                break;
            case R.id.tv_view_poster:
                viewPoster();
                break;
            case R.id.btn_make_registration:
                makeRegistration();
                break;
            case R.id.img_ad_mob:
                openBrowser();
                break;
        }

    }

    private void initGlobalVariable(){
        // cxt is the activity itself, and it is passed to the DAOs, dialogs and toasts.
        this.cxt = this;
        saredPrefsHandler = new SharedPrefsHandler(this);
        fileCache = new FileCache(cxt);
        img_ad_mob = (ImageView) findViewById(R.id.img_ad_mob);
        adBannerMasterDAO = new BannerMasterTableDAO(cxt);
        adBannerChildDAO = new BannerChildTableDAO(cxt);
        imageManupulation = new ImageManipulation();
        progressDialog = new ProgressDialog(cxt);
        // The progress dialog cannot be dismissed by the user; onPostExecute closes it.
        progressDialog.setCancelable(false);
    }

    @Override
    public void onClickResponce(int cid) {
    }

    private void openBrowser(){

        // The tag holds the link of the banner that was last drawn. Before the first tick it is
        // unset, so a tap does nothing.
        String url = (String) img_ad_mob.getTag();

        if(url != null && !url.equals("")){
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                // If no app can handle the link, the exception is only printed.
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }


    }

    private void startAdBanner() {

        adBannerMasterDAO.open();

        // Whether any banner exists is saved in shared preferences and decides whether the banner
        // strip is shown.
        if(adBannerMasterDAO.countNoOfAdBanner() >0){
            saredPrefsHandler.setIsEmptyAdBanner(false);
            ((LinearLayout) findViewById(R.id.ll_ad_mob)).setVisibility(View.VISIBLE);
            adBannerSequenceNoList =adBannerMasterDAO.getAllAdSequenceNo();
            // The slot depends on the wall clock, so resuming at another time can start from a
            // different slot.
            currentAdSlotNo =calculateCurrentSlot(adBannerSequenceNoList.size());
            getCurrentSlotBanner();
        }else{
            saredPrefsHandler.setIsEmptyAdBanner(true);
            ((LinearLayout) findViewById(R.id.ll_ad_mob)).setVisibility(View.GONE);
        }
        adBannerMasterDAO.close();

    }

    private void getCurrentSlotBanner(){
        // Wraps the slot index back to 0 once it passes the last sequence number, so slots cycle
        // in order. The catch below applies the same reset.
        if(adBannerSequenceNoList.size() <= currentAdSlotNo){
            currentAdSlotNo = 0;
        }

        int seqNo = 0;
        try {
            seqNo = adBannerSequenceNoList.get(currentAdSlotNo);
        }catch (IndexOutOfBoundsException e){
            currentAdSlotNo = 0;
            seqNo = adBannerSequenceNoList.get(currentAdSlotNo);
        }

        // Advancing now means the next call, from the timer's onFinish, loads the following slot.
        currentAdSlotNo++;
        adBannerMasterDAO.open();
        adBannerChildDAO.open();

        AdBannerInfo master = adBannerMasterDAO.findAdBannerMasterDataBySequenc(seqNo);

        if(master != null) {

            totalNumberOfAbBannerImage = master.getTotalNumberOfImages();
            // Turned into the last index, so a master with 3 images gives 2.
            totalNumberOfAbBannerImage--;
            int CountDownTimerDurationInSeconds = master.getDisplayFrequency();
            int CountDownTimerInterval = master.getAnimationDuration();

            // For example, a display frequency of 20 and an animation duration of 5 give a 21000
            // ms timer that ticks every 5000 ms. An animation duration of 30 becomes 10000 ms
            // rather than 30000.
            int CountDownTimerDuration = (CountDownTimerDurationInSeconds*1000)+1000;
            if(CountDownTimerInterval==30){
                CountDownTimerInterval=10000;
            }else{
                CountDownTimerInterval*=1000;
            }
            // The images for this master are found by its BRID and shown starting from the first
            // one.
            adBannerImageList= adBannerChildDAO.findAdBannerDataListByBRID(master.getBRID());

            adBannerImageListPosition =0;

            adBannerMasterDAO.close();
            adBannerChildDAO.close();

            setTimer(CountDownTimerDuration,CountDownTimerInterval);
        }else{
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
        }


    }


    // Picks the ad slot from the current 30-second interval of the day.
    private int calculateCurrentSlot(int totalSlot){
        // For example, at 10:15:42 with 4 slots, the seconds round down to 30. The total is
        // (10*60+15)*60+30 = 36930 seconds, dividing by 30 gives 1231, and 1231 % 4 = 3. A
        // totalSlot of 0 returns 0 without reading the clock.
        int currentSlot = 0;
        if(totalSlot != 0) {
            String CurrentTime = new SimpleDateFormat("HH:mm:ss").format(new Date());
            String[] arrayCurrentTime = CurrentTime.split(":");
            int hRs = Integer.valueOf(arrayCurrentTime[0]);
            int mRs = Integer.valueOf(arrayCurrentTime[1]);
            int sRs = Integer.valueOf(arrayCurrentTime[2]);
            int sInterval = 30;
            // Seconds round down to the half-minute, so every call within the same 30-second
            // window returns the same slot.
            if (sRs >= 30) {
                sRs = sInterval;
            } else {
                sRs = 0;
            }

            int totalSec = hRs * 60;
            totalSec = totalSec + mRs;
            totalSec = totalSec * 60;
            totalSec = totalSec + sRs;

            totalSec = totalSec / sInterval;
            currentSlot = totalSec % totalSlot;
        }
        return currentSlot;
    }

    private void setTimer(int CountDownTimerDuration, int CountDownTimerInterval){

        // CountDownTimer calls onTick once per interval until the duration runs out, and then
        // calls onFinish.
        Timer = new CountDownTimer(CountDownTimerDuration, CountDownTimerInterval) {

            public void onTick(long millisUntilFinished) {

                try{

                    // Exceptions here, such as from an empty image list, are only printed, so the
                    // timer keeps running.
                    setImageBannerInAdBannerView(adBannerImageList.get(adBannerImageListPosition));

                }catch (Exception adExp){
                    adExp.printStackTrace();
                }

                // Wraps after the last index, so with 3 images the positions go 0, 1, 2, 0.
                if(adBannerImageListPosition > totalNumberOfAbBannerImage){
                    adBannerImageListPosition =0;
                }else if(adBannerImageListPosition == totalNumberOfAbBannerImage){
                    adBannerImageListPosition =0;
                }else{
                    adBannerImageListPosition++;
                }

                if(countDownTimerFlag){
                    animateRight(img_ad_mob);
                    countDownTimerFlag = false;
                }else{
                    animateLeft(img_ad_mob);
                    countDownTimerFlag = true;
                }


            }

            public void onFinish() {
                // Loads the next slot and starts a new timer, so banners keep rotating until
                // onPause cancels them.
                reSetAdBanner();
            }

        }.start();
    }

    private void animateLeft(ImageView adImage){
        // Left and right only name the two alternating animations: one uses the app's up
        // animation, the other the platform's slide in from the left.
        Animation leftUp = AnimationUtils.loadAnimation(getBaseContext(), R.anim.up);
        adImage.startAnimation(leftUp);
    }
    private void animateRight(ImageView adImage){
        Animation rightUp = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.slide_in_left);
        adImage.startAnimation(rightUp);
    }


    private void reSetAdBanner(){
        getCurrentSlotBanner();
    }


    private void setImageBannerInAdBannerView(AdBannerInfo adInfo){
        // A banner with no image file leaves the previous image and its link in place.
        if(adInfo.getBRImageFile() != null){
            ImageManipulation imageManipulation = new ImageManipulation();
            Bitmap myBitmap = imageManipulation.getBitmapImage(adInfo.getBRImageFile());
            BitmapDrawable background = new BitmapDrawable(getResources(),myBitmap);
            // setBackground exists only from API 16, so older devices use setBackgroundDrawable.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
                img_ad_mob.setBackgroundDrawable(background);
            }else{
                img_ad_mob.setBackground(background);
            }
            // Keeps the link with the image, so openBrowser opens the banner currently on screen.
            img_ad_mob.setTag(adInfo.getLinkURL());
        }
    }



}
