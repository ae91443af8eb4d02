/*
 * Drives the home screen: it lays out the menu tiles once their area has a height and wires each
 * tile and the More menu to the screens they open. It keeps the message and event counters and the
 * ad banner current through HomePresenter, whose results come back through the
 * HomeContractor.HomeView callbacks. Check-in is handled here directly with two chained portal
 * calls. Work that can outlive the screen is tied to its lifecycle: the check-in call sits in
 * disposables, and the push receiver is registered in onCreate and unregistered in onDestroy.
 */
package bd.com.cslsoft.icmab.view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.fcm.FcmMessagingService;
import bd.com.cslsoft.icmab.gps.GPSManager;
import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.model.AdBannerInfo;
import bd.com.cslsoft.icmab.presenter.HomePresenter;
import bd.com.cslsoft.icmab.presenter.contractor.HomeContractor;
import bd.com.cslsoft.icmab.receiver.CheckOutReceiver;
import bd.com.cslsoft.icmab.utility.HomeMenuSizeCalculator;
import bd.com.cslsoft.icmab.utility.ImageManipulation;
import bd.com.cslsoft.icmab.utility.MyBrowser;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.responses.GeoFencingDataAPIResponseData;
import bd.com.cslsoft.icmab.webapi.services.ContactApiService;
import bd.com.cslsoft.icmab.webapi.services.HomeApiService;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The hub after login: twelve tiles sized by HomeMenuSizeCalculator, the message and event
 * counters, the ad banner, check-in at the club, and a menu with the other screens and logout.
 * Opened with the "showSettingsAlert" extra (by CheckOutService) it asks to switch on GPS.
 */
public class HomeActivity extends AppCompatActivity implements HomeContractor.HomeView {

    /**
     * The tiles in HomeMenuSizeCalculator's order: column by column, top to bottom.
     */
    private static final int[] MENU_IDS = {R.id.ll_directory, R.id.ll_message, R.id.ll_contact,
            R.id.ll_events, R.id.ll_birthday, R.id.ll_anniversary, R.id.ll_organization, R.id.ll_search,
            R.id.ll_profile, R.id.ll_facilities, R.id.ll_publications, R.id.ll_firms};
    /**
     * Sent with the location permission request and matched in onRequestPermissionsResult, which
     * then retries the check-in.
     */
    private static final int REQUEST_CODE_LOCATION = 121;

    private SharedPrefsHandler sharedPrefsHandler;
    private HomeContractor.HomePresenter presenter;
    private ProgressDialog progressDialog;
    private TextView tvMessageCount;
    private TextView tvEventCount;
    private LinearLayout llAdBanner;
    private ImageView imgAdBanner;
    /**
     * Holds the check-in chain so onDestroy can cancel it before its result touches a closing
     * screen's dialog.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A push message (FcmMessagingService's broadcast) may bring a new message or event: the
     * counters are fetched again.
     */
    private final BroadcastReceiver fcmNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.getCountMessageNumber(sharedPrefsHandler.getToken());
            presenter.getCountEventNumber(sharedPrefsHandler.getToken());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        sharedPrefsHandler = new SharedPrefsHandler(this);
        presenter = new HomePresenter(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        tvMessageCount = findViewById(R.id.tv_message_count);
        tvEventCount = findViewById(R.id.tv_event_count);
        llAdBanner = findViewById(R.id.ll_ad_mob);
        imgAdBanner = findViewById(R.id.img_ad_mob);

        // Posted because ll_menu has no height until its first layout pass; measured directly in
        // onCreate it would read 0, and setMenuSize would size every tile from a height of 0.
        findViewById(R.id.ll_menu).post(this::setMenuSize);
        findViewById(R.id.ll_directory).setOnClickListener(v -> goToDirectoryActivity());
        findViewById(R.id.ll_message).setOnClickListener(v -> goToMessageActivity());
        findViewById(R.id.ll_contact).setOnClickListener(v -> goToContactActivity());
        findViewById(R.id.ll_events).setOnClickListener(v -> goToEventsActivity());
        findViewById(R.id.ll_birthday).setOnClickListener(v -> goToBirthdayActivity());
        findViewById(R.id.ll_anniversary).setOnClickListener(v -> goToAnniversaryActivity());
        findViewById(R.id.ll_organization).setOnClickListener(v -> goToOrganizationActivity());
        findViewById(R.id.ll_search).setOnClickListener(v -> onShowSearchDialog());
        findViewById(R.id.ll_profile).setOnClickListener(v -> goToProfileActivity());
        findViewById(R.id.ll_facilities).setOnClickListener(v -> goToFacilitiesActivity());
        findViewById(R.id.ll_publications).setOnClickListener(v -> goToPublicationsActivity());
        findViewById(R.id.ll_firms).setOnClickListener(v -> goToFirmsActivity());
        findViewById(R.id.tv_check_in).setOnClickListener(v -> checkIn());
        findViewById(R.id.tv_more).setOnClickListener(this::showMoreMenu);
        imgAdBanner.setOnClickListener(v -> openAdBrowser());

        // The stored banner shows at once; the getAdBannerData callback may show it again when the
        // portal answers.
        showAdBanner();
        String token = sharedPrefsHandler.getToken();
        presenter.getCountMessageNumber(token);
        presenter.getCountEventNumber(token);
        presenter.getAdBannerData(token, sharedPrefsHandler.getMemberID(), WebServiceParameters.ANDROID);
        // Covers the first launch; onNewIntent covers an instance that is already running.
        checkIntentForSettingsAlert(getIntent());
        // Registered after presenter is set, because onReceive calls it.
        registerReceiver(fcmNotificationReceiver, new IntentFilter(FcmMessagingService.LOCAL_BR_FCM_NOTIFICATION));
    }

    @Override
    protected void onDestroy() {
        // Cancels a check-in still in flight; the receiver is unregistered to balance the
        // registerReceiver call in onCreate.
        disposables.dispose();
        unregisterReceiver(fcmNotificationReceiver);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkIntentForSettingsAlert(intent);
    }

    private void checkIntentForSettingsAlert(Intent intent) {
        if (intent.hasExtra("showSettingsAlert")) {
            showSettingsAlert();
        }
    }

    /**
     * Three columns of four tiles; each tile's height comes from the menu area's height in dp.
     */
    private void setMenuSize() {
        float density = getResources().getDisplayMetrics().density;
        // Converted to dp because the calculator works in dp: a 1200 px area at density 2.0 is 600
        // dp, and a tile given 150 dp by the calculator becomes 300 px. Both casts truncate.
        int height = (int) (findViewById(R.id.ll_menu).getHeight() / density);
        // The index i is each tile's position in MENU_IDS, which the calculator uses to pick its
        // size.
        for (int i = 0; i < MENU_IDS.length; i++) {
            View tile = findViewById(MENU_IDS[i]);
            tile.getLayoutParams().height = (int) (HomeMenuSizeCalculator.findMenuHeight(i, height) * density);
            tile.requestLayout();
        }
    }

    private void showMoreMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        // Item ids 1 to 6 map to screens in the switch below; the default branch takes 7 and logs
        // out.
        popupMenu.getMenu().add(0, 1, 0, "Photo Gallery");
        popupMenu.getMenu().add(0, 2, 0, "Affiliated Clubs");
        popupMenu.getMenu().add(0, 3, 0, "Documents");
        popupMenu.getMenu().add(0, 4, 0, "Executive Committee");
        popupMenu.getMenu().add(0, 5, 0, "Settings");
        popupMenu.getMenu().add(0, 6, 0, "About");
        popupMenu.getMenu().add(0, 7, 0, "Log out");
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case 1: goToGalleryActivity(); break;
                case 2: goToAffiliatedActivity(); break;
                case 3: goToDocumentsActivity(); break;
                case 4: goToECActivity(); break;
                case 5: goToSettingsActivity(); break;
                case 6: goToAboutCslSoft(); break;
                default: onLogOut(); break;
            }
            return true;
        });
        popupMenu.show();
    }

    private void onLogOut() {
        sharedPrefsHandler.setToken(null);
        Intent intent = new Intent(this, LoginActivity.class);
        // The flags drop every screen of the current task, so Back from login cannot reach a
        // screen that needs the cleared token.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Checks the member in at the club from the last location fix: stores the club's geofence for
     * CheckOutService, and once the portal accepts the check-in, arms the half-hourly check-out alarm.
     */
    private void checkIn() {
        // Order matters: GPS must be on before the permission is asked, and a grant re-enters
        // checkIn from onRequestPermissionsResult, passing both checks the second time.
        if (!new GPSManager(this).isEnableGPS()) {
            showSettingsAlert();
            return;
        }
        // Only the fine location grant is tested; reading the GPS provider's last fix below needs
        // it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_LOCATION);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Uses the last fix the system already has rather than waiting for a new one. The network
        // fix is the fallback, and with neither the member is asked to try again.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            showErrorMessage("Your location is not found yet, please try again.");
            return;
        }
        String token = sharedPrefsHandler.getToken();
        // The coordinates are copied to strings before the calls start, so the check-in sends the
        // fix taken at the tap.
        String latitude = String.valueOf(location.getLatitude());
        String longitude = String.valueOf(location.getLongitude());
        UserEntityDataMapper mapper = new UserEntityDataMapper();
        showLoading();
        // The geofence is fetched first, and the check-in is sent only if that succeeds. A
        // geofence failure becomes an error carrying the portal's message and reaches the
        // throwable handler below.
        disposables.add(ApiClient.create(this, ContactApiService.class).getGEOFencingData(WebServiceParameters.KEY, token)
                .subscribeOn(Schedulers.io())
                .flatMap(jsonElement -> {
                    GeoFencingDataAPIResponseData geoFencing = mapper.transferGeoFencingData(jsonElement);
                    if (!geoFencing.isApiResposeSuccess()) {
                        return Observable.error(new Exception(geoFencing.getErrorMessage()));
                    }
                    // The club's centre and radius are saved before the check-in is sent, so they
                    // stay stored even when the check-in itself is refused.
                    sharedPrefsHandler.setCentralLat(geoFencing.getLatitude());
                    sharedPrefsHandler.setCentralLon(geoFencing.getLongitude());
                    sharedPrefsHandler.setCentralRadius(geoFencing.getRadious());
                    return ApiClient.create(this, HomeApiService.class)
                            .sendCheckInData(WebServiceParameters.KEY, token, "", latitude, longitude)
                            .map(mapper::transferCheckInCheckOut);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    hideLoading();
                    // Only an accepted check-in sets the flag and arms the alarm; a refusal shows
                    // the portal's message and changes neither.
                    if (data.isApiResposeSuccess()) {
                        sharedPrefsHandler.setCheckInStatus(true);
                        new CheckOutReceiver().setAlarm(this);
                        Toast.makeText(this, "You are checked in at the club.", Toast.LENGTH_LONG).show();
                    } else {
                        showErrorMessage(data.getErrorMessage());
                    }
                }, throwable -> {
                    hideLoading();
                    showErrorMessage(throwable.getMessage());
                }));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults[0] is the fine location result, the first permission in the request; an
        // empty array, as when the request is interrupted, is ignored.
        if (requestCode == REQUEST_CODE_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkIn();
        }
    }

    private void showSettingsAlert() {
        // Settings opens the system location settings. Nothing is retried on return, so the member
        // taps check-in again.
        new AlertDialog.Builder(this)
                .setTitle("GPS settings")
                .setMessage("GPS is not enabled. Do you want to go to the settings menu?")
                .setPositiveButton("Settings", (dialog, which) ->
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }

    /**
     * Shows the first image of the first stored banner; its link is kept in the image's tag.
     */
    private void showAdBanner() {
        BannerMasterTableDAO masterTableDAO = new BannerMasterTableDAO(this);
        BannerChildTableDAO childTableDAO = new BannerChildTableDAO(this);
        masterTableDAO.open();
        childTableDAO.open();
        AdBannerInfo banner = null;
        List<Integer> sequenceNoList = masterTableDAO.getAllAdSequenceNo();
        if (!sequenceNoList.isEmpty()) {
            banner = masterTableDAO.findAdBannerMasterDataBySequenc(sequenceNoList.get(0));
        }
        // Both DAOs are opened before the reads and closed right after, before any UI work. With
        // no stored banner, images stays null and the banner area is hidden.
        List<AdBannerInfo> images = banner == null ? null : childTableDAO.findAdBannerDataListByBRID(banner.getBRID());
        childTableDAO.close();
        masterTableDAO.close();
        // A banner whose first image has no file counts as no banner.
        if (images == null || images.isEmpty() || images.get(0).getBRImageFile() == null) {
            llAdBanner.setVisibility(View.GONE);
            return;
        }
        imgAdBanner.setImageDrawable(new BitmapDrawable(getResources(),
                new ImageManipulation().getBitmapImage(images.get(0).getBRImageFile())));
        // The link stays on the view so openAdBrowser can read it later without another database
        // query.
        imgAdBanner.setTag(images.get(0).getLinkURL());
        llAdBanner.setVisibility(View.VISIBLE);
    }

    /* =============================================
     *  HomeContractor.HomeView
     * ============================================= */

    @Override
    public void goToMessageActivity() {
        startActivity(new Intent(this, MessageActivity.class));
    }

    @Override
    public void goToDirectoryActivity() {
        startActivity(new Intent(this, DirectoryActivity.class));
    }

    @Override
    public void goToContactActivity() {
        startActivity(new Intent(this, ContactsActivity.class));
    }

    @Override
    public void goToGalleryActivity() {
        startActivity(new Intent(this, GellaryActivity.class));
    }

    @Override
    public void goToEventsActivity() {
        startActivity(new Intent(this, EventsActivity.class));
    }

    @Override
    public void goToAffiliatedActivity() {
        startActivity(new Intent(this, AffiliatedActivity.class));
    }

    @Override
    public void goToFirmsActivity() {
        startActivity(new Intent(this, PractisingFirmActivity.class));
    }

    @Override
    public void goToDocumentsActivity() {
        startActivity(new Intent(this, DocumentsActivity.class));
    }

    @Override
    public void goToPublicationsActivity() {
        startActivity(new Intent(this, PublicationsActivity.class));
    }

    @Override
    public void goToFacilitiesActivity() {
        startActivity(new Intent(this, FacilitiesActivity.class));
    }

    @Override
    public void goToECActivity() {
        startActivity(new Intent(this, ECActivity.class));
    }

    @Override
    public void goToAnniversaryActivity() {
        startActivity(new Intent(this, AnniversaryActivity.class));
    }

    @Override
    public void goToBirthdayActivity() {
        startActivity(new Intent(this, BirthDayActivity.class));
    }

    @Override
    public void goToSettingsActivity() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    @Override
    public void goToOrganizationActivity() {
        startActivity(new Intent(this, OrganizationActivity.class));
    }

    @Override
    public void goToAboutCslSoft() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage("The institute's members' app.")
                .setPositiveButton("OK", null)
                .show();
    }

    @Override
    public void goToProfileActivity() {
        startActivity(new Intent(this, ProfileActivity.class));
    }

    /**
     * No payment screen exists in the app, and nothing offers this.
     */
    @Override
    public void goToPaymentActivity() {
    }

    /**
     * Private because only the search dialog's first choice reaches it.
     */
    private void goToMemberSearchActivity() {
        startActivity(new Intent(this, MemberSearchActivity.class));
    }

    @Override
    public void onCallBackResponseOfGetCountMessageNumber(boolean success, List<Integer> number, String message) {
        // The counter shows how many entries the list has, not any value in it; a failed call
        // shows 0.
        tvMessageCount.setText(String.valueOf(success ? number.size() : 0));
    }

    @Override
    public void onCallBackResponseOfGetCountEventNumber(boolean success, List<Integer> number, String message) {
        tvEventCount.setText(String.valueOf(success ? number.size() : 0));
    }

    @Override
    public void onCallBackResponseOfGetAdBannerData(boolean success, boolean isThereAd, boolean isClickable, String message) {
        // The banner is re-read from the database, and the menu is sized again because showing the
        // banner can change ll_menu's height.
        if (isThereAd) {
            showAdBanner();
            findViewById(R.id.ll_menu).post(this::setMenuSize);
        }
        // Applied whether or not an ad arrived, so a banner marked not clickable ignores taps.
        imgAdBanner.setClickable(isClickable);
    }

    /**
     * Opens the banner's link in a browser view inside the app.
     */
    @Override
    public void openAdBrowser() {
        // No tag means no banner was ever shown, so there is nothing to open.
        if (imgAdBanner.getTag() == null) {
            return;
        }
        WebView webView = new WebView(this);
        webView.setWebViewClient(new MyBrowser());
        webView.loadUrl(imgAdBanner.getTag().toString());
        // The page loads in a WebView inside a dialog whose only button is Close.
        new AlertDialog.Builder(this).setView(webView).setPositiveButton("Close", null).show();
    }

    /**
     * Search members by category, or by name or membership no. in the directory.
     */
    @Override
    public void onShowSearchDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Search")
                .setItems(new String[]{"Search members by category", "Search by name or membership no."}, (dialog, which) -> {
                    // Index 0 is the first item, the category search; any other index opens the
                    // directory.
                    if (which == 0) {
                        goToMemberSearchActivity();
                    } else {
                        goToDirectoryActivity();
                    }
                })
                .show();
    }

    @Override
    public void onHideSoftKeyboard() {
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
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
