/*
 * Shows the photos of one gallery folder in a two-column grid and runs a rotating advertising
 * banner above it. The folder name and id arrive in the launching intent, the presenter loads the
 * photos with the saved token, and its callbacks fill the grid or show an error. The banner reads
 * its schedule from two local tables: the master table picks a banner by time slot, and the child
 * table lists that banner's images. A CountDownTimer cycles those images, and when it finishes it
 * loads the next slot, which starts a new timer, so the chain runs until onPause cancels it.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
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
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.cslsoft.icmab.MyApplication;
import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.lib.gallery.GalleryListAdapter;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.model.GalleryInfo;
import bd.com.cslsoft.icmab.presenter.GalleryDetailsPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.GalleryDetailsContractor;
import bd.com.cslsoft.icmab.utility.ImageManipulation;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GellaryDetailsActivity extends AppCompatActivity implements GalleryDetailsContractor.GalleryDetailsView {

    private static String TAG = GellaryDetailsActivity.class.getSimpleName();
    private GalleryDetailsContractor.GalleryDetailsPresenter mGalleryDetailsPresenter;

    private ImageView img_ad_mob;
    private ProgressDialog progressDialog;

    private int currentAdSlotNo = 0;

    private List<AdBannerInfo> adBannerImageList;
    private List<Integer> adBannerSequenceNoList;

    private int totalNumberOfAbBannerImage;
    private int adBannerImageListPosition;

    /**
     * Flips on each tick so consecutive images alternate between the two entry animations.
     */
    private  boolean countDownTimerFlag = false;
    /**
     * Holds only the latest timer; each new slot replaces it, so onPause cancels just the running
     * one.
     */
    private CountDownTimer Timer;

    private SharedPrefsHandler saredPrefsHandler;
    private BannerMasterTableDAO adBannerMasterDAO;
    private BannerChildTableDAO adBannerChildDAO;

    private GridView mView;
    private GalleryListAdapter listAdapter;
    private TextView tvGalleryFolderName;

    private ArrayList<GalleryInfo> galleryInfoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gellary_details);

        initGlobalVariable();
        setOnClickListener();
        // Without the folder_name extra, no data is requested and the grid stays empty.
        if(getIntent().hasExtra("folder_name")){
            String folderName = getIntent().getStringExtra("folder_name");
            int folderID = getIntent().getIntExtra("folder_id",0);
            tvGalleryFolderName.setText(folderName+"");
            getGellaryDetailsData(folderID);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted to the main looper so the banner query runs after onResume returns, not inside
        // it.
        new Handler(getMainLooper()).post(() -> startAdBanner());

    }

    @Override
    protected void onPause() {
        // The flag is set by startAdBanner; when no banners exist, no timer was started.
        if(!saredPrefsHandler.isEmptyAdBanner()){
            if(Timer!=null) {
                Timer.cancel();
            }
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // The list is only created once a banner row is found, so it is cleared only in that case.
        if(!saredPrefsHandler.isEmptyAdBanner() && adBannerImageList != null){
            adBannerImageList.clear();
        }
        super.onStop();
    }

    private  View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.img_ad_mob:
                    openBrowser();
                    break;
                case R.id.ll_back:
                    onBackPressed();
                    break;
            }
        }
    };

    private void setOnClickListener(){
        img_ad_mob.setOnClickListener(onClickListener);
        ((LinearLayout) findViewById(R.id.ll_back)).setOnClickListener(onClickListener);
        mView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.e(TAG,"position " +position);
                // The whole list is sent with the tapped position so the single view can page
                // through every photo of the folder.
                if(galleryInfoList!=null && !galleryInfoList.isEmpty()) {
                    Intent mIntentGallery = new Intent(getApplicationContext(), SingleViewActivity.class);
                    mIntentGallery.putExtra("data",galleryInfoList);
                    mIntentGallery.putExtra("cur_position",position);
                    mIntentGallery.putExtra("folder_name",tvGalleryFolderName.getText().toString()+"");
                    startActivity(mIntentGallery);
                }

            }
        });

    }

    private void getGellaryDetailsData(int folderID){
        mGalleryDetailsPresenter.getGalleryDetailsData(saredPrefsHandler.getToken(),folderID);
    }

    private void initGlobalVariable(){
        saredPrefsHandler = new SharedPrefsHandler(this);
        galleryInfoList = new ArrayList<>();
        img_ad_mob = (ImageView) findViewById(R.id.img_ad_mob);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        adBannerMasterDAO = new BannerMasterTableDAO(this);
        adBannerChildDAO = new BannerChildTableDAO(this);
        tvGalleryFolderName = (TextView) findViewById(R.id.tv_gallery_folder);
        //setting Grid View

        mView = (GridView) findViewById(R.id.grid_view);

        listAdapter = new GalleryListAdapter(this);
        mView.setAdapter(listAdapter);
        int currentFirstVisPos = mView.getFirstVisiblePosition();
        mView.setNumColumns(2);
        // Three gaps of dp(4) are removed from the screen width and the remainder is split across
        // the two columns; the adapter gets the same width to size its items.
        int columnWidth = (MyApplication.displaySize.x - MyApplication.dp(4) * 3) / 2;
        mView.setColumnWidth(columnWidth);
        listAdapter.setItemWidth(columnWidth);

        listAdapter.notifyDataSetChanged();
        // Restores the first visible position read before the column settings changed.
        mView.setSelection(currentFirstVisPos);

        mGalleryDetailsPresenter = new GalleryDetailsPresenter(this);
    }

    protected void onLogOut(){
        saredPrefsHandler.setToken(null);
        Intent intent = new Intent(this,LoginActivity.class);
        // CLEAR_TASK with NEW_TASK leaves the login screen as the only activity in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPopulateGalleryDetailsDataToView(boolean isSuccess, ArrayList<GalleryInfo> galleryInfoList, String message) {
        if(isSuccess){
            // Copied into a new list, so later changes to the presenter's list do not alter what
            // the grid and the item click use.
            this.galleryInfoList = new ArrayList<>(galleryInfoList);
            listAdapter.setPhotos(this.galleryInfoList);
            listAdapter.notifyDataSetChanged();
            mView.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_no_records_found)).setVisibility(View.GONE);
        }else{
            // INVISIBLE keeps the grid's space in the layout while the no-records text is shown.
            mView.setVisibility(View.INVISIBLE);
            ((TextView) findViewById(R.id.tv_no_records_found)).setVisibility(View.VISIBLE);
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
    public void showErrorMessage(String message) {

        Toast.makeText(this,message,Toast.LENGTH_LONG).show();
    }


    private void openBrowser(){

        // The tag holds the link of the image currently shown; it is set in
        // setImageBannerInAdBannerView.
        String url = (String) img_ad_mob.getTag();
        if (url!=null && !url.equals("")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
    // for Ad banner
    private void startAdBanner(){
        adBannerMasterDAO.open();
        int sum = adBannerMasterDAO.countNoOfAdBanner();
        if(sum>0){
            // This flag tells onPause and onStop whether a timer and an image list exist.
            saredPrefsHandler.setIsEmptyAdBanner(false);
            ((LinearLayout) findViewById(R.id.ll_ad_mob)).setVisibility(View.VISIBLE);
            adBannerSequenceNoList = adBannerMasterDAO.getAllAdSequenceNo();
            int sequenceNoSize = adBannerSequenceNoList.size();
            // The starting slot depends on the time of day, so the banner shown first changes
            // every 30 seconds rather than always starting at the first sequence.
            currentAdSlotNo = calculateCurrentSlot(sequenceNoSize);
            getCurrentSlotBanner();
        }else{
            saredPrefsHandler.setIsEmptyAdBanner(true);
            ((LinearLayout) findViewById(R.id.ll_ad_mob)).setVisibility(View.GONE);
        }
        adBannerMasterDAO.close();

    }

    private void getCurrentSlotBanner(){

        // Wraps the slot after the last sequence number, so slots cycle through the list.
        if(adBannerSequenceNoList.size() <= currentAdSlotNo){
            currentAdSlotNo = 0;
        }
        int sequencrNo = 0;
        try {
            sequencrNo = adBannerSequenceNoList.get(currentAdSlotNo);
        }catch (IndexOutOfBoundsException e){
            currentAdSlotNo = 0;
            sequencrNo = adBannerSequenceNoList.get(currentAdSlotNo);
        }
        // Post-increment: this call uses the current slot and the next call moves on to the
        // following sequence.
        currentAdSlotNo++;
        adBannerMasterDAO.open();
        adBannerChildDAO.open();

        AdBannerInfo adBannerInfo = adBannerMasterDAO.findAdBannerMasterDataBySequenc(sequencrNo);
        if(adBannerInfo!=null){
            totalNumberOfAbBannerImage = adBannerInfo.getTotalNumberOfImages();
            // Turned into the last valid index, which onTick uses to wrap the image position.
            totalNumberOfAbBannerImage = totalNumberOfAbBannerImage - 1;
            int displayFrequency = adBannerInfo.getDisplayFrequency();
            int animationDuration = adBannerInfo.getAnimationDuration();
            displayFrequency = displayFrequency * 1000;
            // Seconds become milliseconds plus one extra second; for example 5 gives 6000 ms of
            // total timer time.
            displayFrequency = displayFrequency + 1000;

            // A stored value of 30 is mapped to 10000 ms; any other value n becomes n*1000 ms
            // between ticks.
            if(animationDuration == 30){
                animationDuration = 10000;
            }else {
                animationDuration = animationDuration * 1000;
            }

            adBannerImageList = adBannerChildDAO.findAdBannerDataListByBRID(adBannerInfo.getBRID());
            adBannerImageListPosition = 0;
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
            setTimer(displayFrequency,animationDuration);
        }else{
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
        }

    }

    /**
     * Counts 30-second slots since midnight and wraps them by the number of sequences. For
     * 10:15:45: 10*60+15 = 615, times 60 = 36900, plus 30 because seconds >= 30 gives 36930,
     * divided by 30 gives slot 1231, and with 4 sequences 1231 % 4 = 3.
     */
    private int calculateCurrentSlot(int sequenceNo){

        int current_slot_no = 0;
        // With zero sequences slot 0 is returned, which avoids a modulo by zero.
        if(sequenceNo !=0) {
            Date dateNow = new Date();
            SimpleDateFormat timeformate = new SimpleDateFormat("HH:mm:ss");
            String formattedTime = timeformate.format(dateNow);
            String formattedtimearray[] = formattedTime.split(":");
            int hour = Integer.valueOf(formattedtimearray[0]);
            int minute = Integer.valueOf(formattedtimearray[1]);
            int second = Integer.valueOf(formattedtimearray[2]);
            hour = hour * 60;
            hour = hour + minute;
            hour = hour * 60;
            if (second >= 30) {
                hour = hour + 30;
            }
            current_slot_no = hour / 30;
            current_slot_no = current_slot_no % sequenceNo;
        }

        return current_slot_no;
    }

    private void setTimer(int displayFrequency,int animationDuration){

        // onTick runs about every animationDuration ms until displayFrequency ms have passed. For
        // example 3000 ms ticks inside a 6000 ms run show about two images before onFinish.
        Timer = new CountDownTimer(displayFrequency,animationDuration) {
            @Override
            public void onTick(long millisUntilFinished) {

                try {
                    // An index outside the list, or a list that is null, is caught here, so a bad
                    // banner row only skips that tick.
                    setImageBannerInAdBannerView(adBannerImageList.get(adBannerImageListPosition));
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The position wraps to 0 when it passes or reaches the last index; otherwise it
                // moves to the next image.
                if (adBannerImageListPosition > totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else if (adBannerImageListPosition == totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else {
                    adBannerImageListPosition = adBannerImageListPosition + 1;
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

                // Loads the next slot's banner, which creates and starts a new timer, so rotation
                // continues slot after slot.
                reSetAdBanner();

            }
        };
        Timer.start();
    }

    private void animateLeft(ImageView imageView){
        Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.up);
        imageView.startAnimation(animation);
    }

    private void animateRight(ImageView imageView){
        Animation animation = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.slide_in_left);
        imageView.startAnimation(animation);
    }

    private void reSetAdBanner(){
        getCurrentSlotBanner();
    }

    private void setImageBannerInAdBannerView(AdBannerInfo adBannerInfo){
        // Rows without an image file are skipped, so the previous image and its link stay in
        // place.
        if(adBannerInfo.getBRImageFile()!=null) {
            ImageManipulation imageManipulation = new ImageManipulation();
            BitmapDrawable bannerDrawable = new BitmapDrawable(getResources(), imageManipulation.getBitmapImage(adBannerInfo.getBRImageFile()));
            // setBackground exists only from API 16 (Jelly Bean); older versions use the
            // deprecated setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                img_ad_mob.setBackgroundDrawable(bannerDrawable);
            } else {
                img_ad_mob.setBackground(bannerDrawable);
            }
            img_ad_mob.setTag(adBannerInfo.getLinkURL());
        }
    }

}
