/*
 * Shows a list of gallery folders and, under it, a rotating advertising banner read from local
 * banner tables. onCreate binds views, builds the list and presenter, then checks storage
 * permission; only a granted result reaches runFunctionality, which asks the presenter for data
 * with the saved token, and the presenter answers through the GalleryView callbacks. Each onResume
 * picks a banner slot from the time of day, loads that slot's images and starts a CountDownTimer
 * that cycles them. When the timer finishes it loads the next slot, so the banner keeps rotating
 * until onPause cancels the timer. Tapping the banner opens the link stored in the image view's
 * tag.
 */
package bd.com.cslsoft.icmab.view;

import android.Manifest;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.GalleryItemAdapter;
import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.model.GalleryInfo;
import bd.com.cslsoft.icmab.presenter.GalleryPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.GalleryContractor;
import bd.com.cslsoft.icmab.utility.ImageManipulation;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GellaryActivity extends AppCompatActivity implements GalleryContractor.GalleryView,
        GalleryItemAdapter.OnGalleryItemClickListener {
    /**
     * Request code passed to requestPermissions; runFunctionality receives it but does not check
     * it.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 1111;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_no_records_found)
    TextView tvNoRecordFounds;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.ll_ad_mob)
    LinearLayout llAdBanner;
    @BindView(R.id.img_ad_mob)
    ImageView imgAdBanner;
    private SharedPrefsHandler saredPrefsHandler;
    /**
     * The activity's own copy of the folders shown by the adapter, so onGalleyItemClick can map an
     * adapter position back to a folder.
     */
    private List<GalleryInfo> mGalleryInfoList;
    private ProgressDialog progressDialog;
    private GalleryItemAdapter mGalleryItemAdapter;
    private static String TAG = GellaryActivity.class.getName();
    private GalleryContractor.GalleryPresenter mGalleryPresenter;
    /**
     * Drives the banner rotation; replaced by each setTimer call and cancelled in onPause.
     */
    private CountDownTimer Timer;
    // Variable For Ad Banner
    private List<AdBannerInfo> adBannerImageList;
    /**
     * Sequence numbers of all banner masters, one per slot, indexed by currentAdSlotNo.
     */
    private List<Integer> adBannerSequenceNoList;
    /**
     * The image count holds the last valid index (count minus one), not the count itself.
     */
    private int adBannerImageListPosition, totalNumberOfAbBannerImage;
    private BannerMasterTableDAO adBannerMasterDAO;
    private BannerChildTableDAO adBannerChildDAO;
    /**
     * Index of the next slot to load into adBannerSequenceNoList, advanced after every load.
     */
    private int currentAdSlotNo = 0;
    /**
     * Flips on every tick to alternate between animateRight and animateLeft.
     */
    private boolean countDownTimerFlag= false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gellary);
        ButterKnife.bind(this);
        initGlobalVariable();
        // The gallery request is made only after this check ends in a granted storage permission,
        // so a denial leaves the list empty.
        checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new String[]{"Storage"});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting runs startAdBanner after onResume returns, and each resume loads a slot and
        // starts a new timer.
        new Handler(getMainLooper()).post(this::startAdBanner);
    }

    @Override
    protected void onPause() {
        // When the banner table was empty no timer was started, so there is nothing to cancel.
        if (!saredPrefsHandler.isEmptyAdBanner()) {
            if (Timer != null) {
                Timer.cancel();
            }
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Clearing the images makes a later tick fail on get, which the try/catch in onTick
        // absorbs.
        if (!saredPrefsHandler.isEmptyAdBanner() && adBannerImageList != null) {
            adBannerImageList.clear();
        }
        super.onStop();
    }

    @Override
    public Context context() {
        return this;
    }

    @OnClick(R.id.ll_back)
    public void onClickBackButton() {
        onBackPressed();
    }

    @OnClick(R.id.img_ad_mob)
    public void onClickAdBanner(){ openBrowser(); }

    private void getGellaryListData() {
        // The presenter reports back through showLoading, hideLoading, onPopulateGalleryDataToView
        // or onLogoutCozTokenExpire.
        mGalleryPresenter.onGetGalleryData(saredPrefsHandler.getToken());
    }

    /**
     * Must run after ButterKnife.bind, because mRecyclerView is used here.
     */
    private void initGlobalVariable() {
        saredPrefsHandler = new SharedPrefsHandler(this);
        mGalleryInfoList = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        adBannerMasterDAO = new BannerMasterTableDAO(this);
        adBannerChildDAO = new BannerChildTableDAO(this);
        mGalleryItemAdapter = new GalleryItemAdapter(this);
        mGalleryPresenter = new GalleryPresenter(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        mRecyclerView.addItemDecoration(itemDecoration);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mGalleryItemAdapter);
    }

    protected void onLogOut() {
        // Clearing the token plus CLEAR_TASK | NEW_TASK opens login with no screen behind it in
        // the back stack.
        saredPrefsHandler.setToken(null);
        Intent loginActivityIntent = new Intent(this, LoginActivity.class);
        loginActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(loginActivityIntent);
        finish();
    }

    @Override
    public void onGalleyItemClick(int adapterPosition) {
        Log.e(TAG,"position "+adapterPosition);
        // The position indexes this.mGalleryInfoList, which holds the same items given to the
        // adapter.
        GalleryInfo galleryInfo = mGalleryInfoList.get(adapterPosition);
        Intent gellaryDetailsActivityIntent = new Intent(this, GellaryDetailsActivity.class);
        gellaryDetailsActivityIntent.putExtra("folder_name", galleryInfo.getGellaryFolderName());
        gellaryDetailsActivityIntent.putExtra("folder_id", galleryInfo.getGellaryFolderID());
        startActivity(gellaryDetailsActivityIntent);
    }

    @Override
    public void onPopulateGalleryDataToView(boolean isSuccessful, ArrayList<GalleryInfo> mGalleryInfoList, String msg) {
        if (isSuccessful) {
            Log.d(TAG, "onPopulateAniversaryDataToView " + (mGalleryInfoList != null ? mGalleryInfoList.size() : "Data is Empty"));
            // A successful but null or empty result shows the no-records text and leaves the old
            // stored list as it was.
            if (mGalleryInfoList != null && !mGalleryInfoList.isEmpty()) {
                this.mGalleryInfoList.clear();
                this.mGalleryInfoList.addAll(mGalleryInfoList);
                mGalleryItemAdapter.setData(this.mGalleryInfoList);
                mRecyclerView.setVisibility(View.VISIBLE);
                tvNoRecordFounds.setVisibility(View.GONE);
            } else {
                mRecyclerView.setVisibility(View.INVISIBLE);
                tvNoRecordFounds.setVisibility(View.VISIBLE);
            }
        } else {
            // A failed request only shows a toast; the current list stays visible.
            showErrorMessage(msg);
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

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showErrorMessage(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    /**
     * Both arrays must be the same length, since each permission is paired with its caption by
     * index.
     */
    private void checkPermission(String[] permissionArray, String[] permissionNameArray) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+
            List<String> permissionsNeeded = new ArrayList<String>();

            final List<String> permissionsList = new ArrayList<String>();
            for (int i = 0; i < permissionArray.length; i++) {
                String permission = permissionArray[i];
                String caption = permissionNameArray[i];
                // addPermission returns false only for a missing permission that needs no
                // rationale, so those captions are the ones listed in the dialog.
                if (!addPermission(permissionsList, permission)) {
                    permissionsNeeded.add(caption);
                }
            }

            if (permissionsList.size() > 0) {
                // With captions to list, the request waits for the user to press Next; Cancel
                // closes the dialog with no request and no data load.
                if (permissionsNeeded.size() > 0) {
                    // Need Rationale
                    String message = "You need to grant access to " + permissionsNeeded.get(0);
                    for (int i = 1; i < permissionsNeeded.size(); i++) {
                        message = message + ", " + permissionsNeeded.get(i);
                    }
                    showMessageOKCancel(message,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(GellaryActivity.this, permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_PERMISSIONS);
                                    return;
                                }
                            });
                } else {
                    ActivityCompat.requestPermissions(GellaryActivity.this, permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_PERMISSIONS);
                    return;
                }
            } else {
                // Everything is granted already, so a granted result is built by hand and passed
                // with request code 0 to load data directly.
                runFunctionality(0, permissionArray, new int[]{PackageManager.PERMISSION_GRANTED});
                return;
            }
        } else {
            // Below API 23 permissions are granted at install, so loading proceeds at once.
            runFunctionality(0, permissionArray, new int[]{PackageManager.PERMISSION_GRANTED});
            return;
        }
    }

    private boolean addPermission(List<String> permissionsList, String permission) {
        // A missing permission is always queued for the request; the return value only chooses
        // whether its caption goes into the dialog.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            return ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }
        // Already granted: nothing to request.
        return true;
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(GellaryActivity.this)
                .setMessage(message)
                .setPositiveButton("Next", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        // The system's answer goes through the same path as the granted shortcut in
        // checkPermission.
        runFunctionality(requestCode, permissions, grantResults);
    }

    protected void runFunctionality(int requestCode, String[] permissions, int[] grantResults) {
        // an interrupted permission request delivers empty results
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first permission is checked, which is enough here because checkPermission
            // asks for one.
            String permissionName = permissions[0];
            if (permissionName.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                getGellaryListData();
            }
        } else {
            Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
        }
    }

    private void openBrowser(){
        // The tag is the link URL stored by setImageBannerInAdBannerView for the image on screen.
        String urlBanner = (String) imgAdBanner.getTag();
        if(urlBanner!= null && !urlBanner.equals("")) {
            try {
                // A missing handler for the URL is caught and logged, so the tap does nothing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlBanner)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the master DAO for the count and slot list and closes it at the end;
     * getCurrentSlotBanner opens its own DAOs.
     */
    private void startAdBanner(){
        adBannerMasterDAO.open();
        int totalAdBanner = adBannerMasterDAO.countNoOfAdBanner();
        if (totalAdBanner > 0) {
            // Saving the empty state lets onPause and onStop skip banner cleanup.
            saredPrefsHandler.setIsEmptyAdBanner(false);
            ((LinearLayout) findViewById(R.id.ll_ad_mob)).setVisibility(View.VISIBLE);
            adBannerSequenceNoList = adBannerMasterDAO.getAllAdSequenceNo();// Hold All sequensNo as list
            int slotSize = adBannerSequenceNoList.size();// size of slot
            // Every device shows the same slot at the same clock time, because the slot comes from
            // the time of day.
            currentAdSlotNo = calculateCurrentSlot(slotSize);
            getCurrentSlotBanner();
        } else {
            saredPrefsHandler.setIsEmptyAdBanner(true);
            ((LinearLayout) findViewById(R.id.ll_ad_mob)).setVisibility(View.GONE);
        }
        adBannerMasterDAO.close();
    }

    private void getCurrentSlotBanner(){
        // Wraps to the first slot when the index has run past the list, e.g. after the last slot
        // with a list of 3 the index 3 becomes 0.
        if(!(adBannerSequenceNoList.size()>currentAdSlotNo)){
            currentAdSlotNo=0;
        }
        int currentSlotNo = 0;// find current slot yet
        try {
            currentSlotNo = adBannerSequenceNoList.get(currentAdSlotNo);
        } catch (IndexOutOfBoundsException e) {
            currentAdSlotNo = 0;
            currentSlotNo = adBannerSequenceNoList.get(currentAdSlotNo);// Index out of bound. Go to start position
        }
        // Advanced now so the next call from onFinish loads the following slot.
        currentAdSlotNo++;// update global slot position. Because next slot data bring while current slot data show.
        adBannerMasterDAO.open();
        adBannerChildDAO.open();
        AdBannerInfo bannerMaster = adBannerMasterDAO.findAdBannerMasterDataBySequenc(currentSlotNo);// bring banner master data by slotNo.
        if (bannerMaster != null) {// check is null
            totalNumberOfAbBannerImage = bannerMaster.getTotalNumberOfImages();
            // Turns the count into the last index: 3 images give 2, so ticks show positions 0, 1,
            // 2, 0.
            --totalNumberOfAbBannerImage;
            int bannerFrequency = bannerMaster.getDisplayFrequency();
            int bannerAnimationDuration = bannerMaster.getAnimationDuration();
            // Display frequency in seconds becomes the timer's length in ms plus one extra second:
            // 5 becomes 6000 ms.
            bannerFrequency = bannerFrequency * 1000;
            bannerFrequency = bannerFrequency + 1000;
            // The value 30 maps to a 10000 ms tick interval; any other value is seconds converted
            // to ms, e.g. 2 becomes 2000.
            if (bannerAnimationDuration == 30) {
                bannerAnimationDuration = 10000;
            } else {
                bannerAnimationDuration = bannerAnimationDuration * 1000;
            }
            adBannerImageList = adBannerChildDAO.findAdBannerDataListByBRID(bannerMaster.getBRID());// bring all child data of banner master data
            adBannerImageListPosition = 0;// reset position to bring next set
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
            setTimer(bannerFrequency, bannerAnimationDuration);
        } else {
            adBannerMasterDAO.close();
            adBannerChildDAO.close();
        }
    }

    /**
     * Maps the current time to a slot, counting 30-second blocks since midnight modulo the slot
     * count. Example at 14:05:47 with 4 slots: 14*60+5 = 845 minutes, 50700 seconds, 47 rounds
     * down to 30 giving 50730, /30 = 1691, 1691 % 4 = 3. A slot count of 0 returns 0.
     */
    private int calculateCurrentSlot(int slotSize){
        if(slotSize != 0) {
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            String timeFormat = formatter.format(new Date());
            String[] timeSplit = timeFormat.split(":");
            int hourToMinute = Integer.valueOf(timeSplit[0]) * 60;
            int totalMinute = hourToMinute + Integer.valueOf(timeSplit[1]);
            int totalSeconds = totalMinute * 60;
            int second = Integer.valueOf(timeSplit[2]);
            if (second >= 30) { second = 30; } else { second = 0; }
            totalSeconds = totalSeconds + second;
            int devision = totalSeconds / 30;
            return devision%slotSize;
        }
        return 0;
    }

    /**
     * The first argument is how long the slot is shown and the second is the time between image
     * changes, both in ms.
     */
    private void setTimer(int durationMilliSecond,int INTERVAL){
        Timer = new CountDownTimer(durationMilliSecond, INTERVAL) {
            public void onTick(long millisUntilFinished) {
                try {
                    // Shows the current image and then advances; any failure while reading or
                    // decoding an image is logged and the index still advances.
                    setImageBannerInAdBannerView(adBannerImageList.get(adBannerImageListPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }// bring the banner from list and pass to show.
                // Resets to 0 after the last index, and also if the index ever passes it.
                if (adBannerImageListPosition > totalNumberOfAbBannerImage) { // if iterator exceeds list length. then reset the list position
                    adBannerImageListPosition = 0;
                } else if (adBannerImageListPosition == totalNumberOfAbBannerImage) {
                    adBannerImageListPosition = 0;
                } else {
                    adBannerImageListPosition++;
                }
                if (countDownTimerFlag) {
                    animateRight(imgAdBanner);
                    countDownTimerFlag = false;
                }else{
                    animateLeft(imgAdBanner);
                    countDownTimerFlag = true;
                }
            }
            public void onFinish() {
                // Loads and starts the next slot, which keeps the banner rotating while the
                // activity is resumed.
                reSetAdBanner();
            }
        };
        Timer.start();
    }

    // slide the view in from the left
    private void animateRight(ImageView view) {
        Animation animate = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.slide_in_left);
        view.startAnimation(animate);
    }

    private void animateLeft(ImageView view) {
    }

    /**
     * This is the reset out side ad banner view setting
     */
    private void reSetAdBanner() {
        getCurrentSlotBanner();
    }

    /**
     * This is the call to set in outside banner
     *
     * @param adBannerImage is the banner image data bridge class which contain banner data
     */
    private void setImageBannerInAdBannerView(AdBannerInfo adBannerImage) {
        // Images with no file data are skipped, so the previous image and its link stay shown.
        if (adBannerImage.getBRImageFile() != null) {
            ImageManipulation imageManipulation = new ImageManipulation();
            Bitmap bannerBitmap = imageManipulation.getBitmapImage(adBannerImage.getBRImageFile());
            Drawable bannerDrawable = new BitmapDrawable(getResources(), bannerBitmap);
            // setup into container view
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                imgAdBanner.setBackgroundDrawable(bannerDrawable);
            } else {
                imgAdBanner.setBackground(bannerDrawable);
            }
            // Stores the link with the image so a tap opens the banner now on screen.
            imgAdBanner.setTag(adBannerImage.getLinkURL());

        }
    }
}
