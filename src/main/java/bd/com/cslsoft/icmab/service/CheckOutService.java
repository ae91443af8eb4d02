/*
 * Runs while a member is checked in and decides whether to check them out automatically by
 * distance. Each start command posts a message to a background HandlerThread, whose handler starts
 * a 3-minute countdown that ticks every 30 seconds. Meanwhile, a GoogleApiClient collects fused
 * location updates. On each tick, the service stops if the member is no longer checked in. If GPS
 * is off, it opens HomeActivity once to ask the user to enable it. When the countdown ends with a
 * fresh location and internet access, the distance to the facility centre is compared with the
 * stored radius. Outside that radius, a check-out request is sent, and a successful reply clears
 * the check-in status and stops the service.
 */
package bd.com.cslsoft.icmab.service;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import bd.com.cslsoft.icmab.gps.GPSManager;
import bd.com.cslsoft.icmab.parser.JSONParser;
import bd.com.cslsoft.icmab.receiver.CheckOutReceiver;
import bd.com.cslsoft.icmab.utility.DateUtilities;
import bd.com.cslsoft.icmab.utility.InternetConnectionManager;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.view.HomeActivity;
import bd.com.cslsoft.icmab.webapi.ApiClient;
import bd.com.cslsoft.icmab.webapi.WebServiceCallBack;
import bd.com.cslsoft.icmab.webapi.WebServiceParameters;
import bd.com.cslsoft.icmab.webapi.services.HomeApiService;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CheckOutService extends Service implements WebServiceCallBack, GoogleApiClient.ConnectionCallbacks,
  GoogleApiClient.OnConnectionFailedListener, LocationListener {

  public static final String TAG = "CheckOutService";

  private Context cxt;
  private GPSManager gpsManager = null;
  private SharedPrefsHandler sharedPref;
  private InternetConnectionManager internet;

  /**
   * Google api client.
   */
  protected GoogleApiClient mGoogleApiClient;
  /**
   * Location Request.
   */
  protected LocationRequest mLocationRequest;
  /**
   * Represents a geographical location.
   */
  protected Location mCurrentLocation;

  /**
   * The desired interval for location updates. Inexact. Updates may be more or less frequent.
   */
  private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
  /**
   * The fastest rate for active location updates. Updates will never be more frequent
   * than this value.
   */
  private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
    UPDATE_INTERVAL_IN_MILLISECONDS / 2;

  /**
   * Counts how many times the countdown has finished. The timer is restarted at most three times
   * while waiting for a location fix.
   */
  private int counter;
  /**
   * Becomes true only in onLocationChanged. The last-known location fetched in onConnected
   * therefore never allows a check-out by itself.
   */
  private boolean isUpdateGPS = false;
  /**
   * Set in onCreate when GPS is on. onConnected reads it to decide whether to request location
   * updates.
   */
  private Boolean isEnableLocationService = false;

  /**
   * Starts at 1 and rises on every update, so updates are removed after the fifth fix, when it
   * reaches 6.
   */
  private int gpsUpateCount = 1;

  /**
   * Set once the HomeActivity prompt has been launched, so later ticks do not launch it again. It
   * is reset in onDestroy.
   */
  private boolean isPassReqtoHomeActivity = false;

  @Override
  public void onCreate() {
    super.onCreate();
    System.out.println("CheckOutService -> onCreate");
    cxt = this;
    internet = new InternetConnectionManager(this);
    sharedPref = new SharedPrefsHandler(this);
    buildGoogleApiClient();
    // connect() returns before the connection exists, so the isConnected check below can be false.
    // onConnected requests updates again in that case.
    mGoogleApiClient.connect();
    counter = 0;
    gpsManager = new GPSManager(cxt);

    if (gpsManager.isEnableGPS()) {
      isEnableLocationService = true;

      if (mGoogleApiClient.isConnected())
        startLocationUpdates();
    }

    // The handler thread receives start commands off the main thread; its only job is to start the
    // countdown.
    HandlerThread thread = new HandlerThread("ServiceStartArguments",
      Process.THREAD_PRIORITY_DEFAULT);
    thread.start();
    mServiceLooper = thread.getLooper();
    mServiceHandler = new ServiceHandler(mServiceLooper);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {

    // Every start command, including a restart after a kill that START_STICKY allows, sends one
    // message that starts the countdown again.
    Message msg = mServiceHandler.obtainMessage();
    msg.arg1 = startId;
    mServiceHandler.sendMessage(msg);
    return START_STICKY;
  }

  /**
   * Runs for 180000 ms and ticks every 30000 ms.
   */
  private CountDownTimer Timer = new CountDownTimer(180000, 30000) {

    public void onTick(long millisUntilFinished) {

      // A check-out done elsewhere while the timer runs ends the service on the next tick.
      if (!sharedPref.getCheckInStatus()) {
        stopSelf();
      } else {
        // Check for GPS.
        if (!gpsManager.isEnableGPS() && !isPassReqtoHomeActivity) {
          showSettingsAlert();
        }
      }
    }

    public void onFinish() {
      System.out.println(" CheckOutService -> Timer ->  onFinish");
      if (sharedPref.getCheckInStatus()) {
        // If a fresh fix exists, the check is made and the timer is not restarted; otherwise the
        // timer is restarted. After the fourth run of the timer, about 12 minutes, the service
        // stops without checking.
        if (counter < 3) {
          if (isUpdateGPS && mCurrentLocation != null) {
            // Without internet, the service stops instead of trying to send.
            if (internet.isConnectingToInternet())
              checkCheckOut();
            else
              stopService();
          } else {
            Timer.start();
          }

          counter++;
        } else {
          stopService();
        }
      } else {
        stopSelf();
      }

    }
  };

  private void checkCheckOut() {
    // The facility centre is stored as strings and parsed here. The distance is compared directly
    // with the stored radius.
    double fecilityLat = Double.valueOf(sharedPref.getCentralLat());
    double fecilityLon = Double.valueOf(sharedPref.getCentralLon());
    int fecilityRad = sharedPref.getCentralRadius();

    int dist = CheckOutService.distFrom(fecilityLat, fecilityLon,
      mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());

    // For example, with a radius of 100 and a distance of 111, the member is outside, so a
    // check-out is sent. A distance equal to the radius counts as inside and just stops the
    // service.
    if (dist > fecilityRad)
      onSendCheckOutDataToWebService();
    else
      stopService();

  }

  /**
   * Great-circle distance by the haversine formula on a sphere of radius 6371000 m, truncated to
   * whole metres. For example, 0.001 degrees of latitude apart gives about 111.2 m, which is
   * returned as 111.
   */
  public static int distFrom(double lat1, double lng1, double lat2, double lng2) {
    final int R = 6371000; // Radius of the earth

    double latDistance = Math.toRadians(lat2 - lat1);
    double lonDistance = Math.toRadians(lng2 - lng1);
    double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
      + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
      * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
    double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    double distance = R * c;

    return (int) distance;
  }

  private void showSettingsAlert() {

    // The prompt is shown only when a token is stored. Without one, the flag stays false and each
    // later tick checks again.
    if (sharedPref.getToken() != null) {
      isPassReqtoHomeActivity = true;
      Intent intent = new Intent(this, HomeActivity.class);
      intent.putExtra("showSettingsAlert", "CheckOutService");
      // A new-task flag is required to start an activity from a Service context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    }

  }

  private void stopService() {
    stopSelf();
  }

  @Override
  public IBinder onBind(Intent arg0) {
    return null;
  }

  @Override
  public void onDestroy() {
    System.out.println("CheckOutService -> onDestroy");
    // Cancelling the countdown here stops onFinish from running on a destroyed service.
    Timer.cancel();
    gpsManager = null;

    if (mGoogleApiClient.isConnected()) {
      stopLocationUpdates();
    }
    mGoogleApiClient.disconnect();
    isPassReqtoHomeActivity = false;
    super.onDestroy();
  }

  /**
   * set check out interval time by 30 minutes .
   */
  private void setCheckOutIntervalTimeAlarm() {
    // Schedules a CheckOutReceiver broadcast at the next half-hour mark. For example, 14:10 gives
    // hour 14, minute 30, and 14:45 gives hour 15, minute 0.
    SimpleDateFormat dateFormat = new SimpleDateFormat("HH");
    SimpleDateFormat dateFormatMM = new SimpleDateFormat("mm");
    Calendar cal = Calendar.getInstance();
    int hours = Integer.valueOf(dateFormat.format(cal.getTime()));
    int min = Integer.valueOf(dateFormatMM.format(cal.getTime()));
    int newMinute = (min >= 30) ? 0 : 30;
    int newHour = (min >= 30) ? hours + 1 : hours;

    // next 30 min alarm set
    long alarmTime = DateUtilities.get30MinuteIntervalTime(newHour, newMinute);
    AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    int alarmType = AlarmManager.RTC_WAKEUP;
    Intent alarmIntent = new Intent(this, CheckOutReceiver.class);
    // The fixed request code 101 with no flags means each call targets the same broadcast
    // PendingIntent. AlarmManager.set then replaces any earlier alarm for it.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 101, alarmIntent, 0);
    alarmManager.set(alarmType, alarmTime, pendingIntent);
    Log.d("PIN", "30MinuteInterval Alart set Successfully! Alart Time" + alarmTime);
  }

  /**
   * Sends CheckOutMember; the reply goes to onTakenWebServiceResponce. Stops the service when there
   * is no internet connection.
   */
  private void onSendCheckOutDataToWebService() {
    if (!internet.isConnectingToInternet()) {
      Log.d("InternetConnection ", "Plase check your Internet Connetion.");
      stopService();
    } else {
      // The request runs on the io scheduler, and both the reply and any error are delivered on
      // the main thread. An error is passed on as null.
      ApiClient.create(cxt, HomeApiService.class).sendCheckOutData(WebServiceParameters.KEY, sharedPref.getToken())
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(jsonElement -> onTakenWebServiceResponce(jsonElement.toString()), throwable -> onTakenWebServiceResponce(null));
    }


  }

  @Override
  public void onTakenWebServiceResponce(String result) {
    Log.d("HomeActivity", "" + result);
    // A null result, meaning a request error, stops the service but keeps the check-in status. A
    // reply whose action is not CheckOutMember leaves the service running.
    if (result != null) {
      JSONParser jsonParser = new JSONParser();
      jsonParser.setJSONObject(result);

      String action = jsonParser.getStringValueFromJsonObj("action");
      if (action.equals("CheckOutMember")) {
        boolean status = jsonParser.getBooleanValueFromJsonObj("status");

        if (status) {
          // Only a successful CheckOutMember reply clears the stored check-in, which ends the
          // timer loop on its next tick if the service is started again.
          sharedPref.setCheckInStatus(false);
          stopSelf();
        } else {
          stopService();
        }
      }
    } else {
      stopService();
    }
  }

  /**
   * Builds a GoogleApiClient. Uses the {@code #addApi} method to request the LocationServices API.
   */
  protected synchronized void buildGoogleApiClient() {
    Log.i(TAG, "Building GoogleApiClient");
    mGoogleApiClient = new GoogleApiClient.Builder(this)
      .addConnectionCallbacks(this)
      .addOnConnectionFailedListener(this)
      .addApi(LocationServices.API)
      .build();
    // The location request is built together with the client, so it exists before onConnected can
    // use it.
    createLocationRequest();
  }

  /**
   * Sets up the location request with the update intervals and high accuracy priority.
   */
  protected void createLocationRequest() {
    mLocationRequest = new LocationRequest();

    // Sets the desired interval for active location updates. This interval is
    // inexact. You may not receive updates at all if no location sources are available, or
    // you may receive them slower than requested. You may also receive updates faster than
    // requested if other applications are requesting location at a faster interval.
    mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

    // Sets the fastest rate for active location updates. This interval is exact, and your
    // application will never receive updates faster than this value.
    mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

    mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
  }

  /**
   * Requests location updates from the FusedLocationApi.
   */
  protected void startLocationUpdates() {
    int accessFine = ActivityCompat.checkSelfPermission(CheckOutService.this, Manifest.permission.ACCESS_FINE_LOCATION);
    int accessCoarse = ActivityCompat.checkSelfPermission(CheckOutService.this, Manifest.permission.ACCESS_COARSE_LOCATION);
    // Updates are requested when at least one of the fine or coarse location permissions is
    // granted; otherwise the method returns quietly.
    if (accessFine != PackageManager.PERMISSION_GRANTED && accessCoarse != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    LocationServices.FusedLocationApi.requestLocationUpdates(
      mGoogleApiClient, mLocationRequest, this);
  }

  protected void stopLocationUpdates() {
    LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
  }

  @Override
  public void onConnected(Bundle connectionHint) {
    Log.i(TAG, "Connected to GoogleApiClient");

    // The last known location seeds mCurrentLocation only when no update has arrived yet.
    if (mCurrentLocation == null) {
      int accessFine = ActivityCompat.checkSelfPermission(CheckOutService.this, Manifest.permission.ACCESS_FINE_LOCATION);
      int accessCoarse = ActivityCompat.checkSelfPermission(CheckOutService.this, Manifest.permission.ACCESS_COARSE_LOCATION);
      if (accessFine != PackageManager.PERMISSION_GRANTED && accessCoarse != PackageManager.PERMISSION_GRANTED) {
        return;
      }
      mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

    }

    // Updates start here only if GPS was on in onCreate. Enabling GPS later does not start them.
    if (isEnableLocationService)
      startLocationUpdates();
  }

  @Override
  public void onConnectionSuspended(int cause) {
    // Try to re-establish the connection.
    Log.i(TAG, "Connection suspended");
    // The client reconnects after a suspension, and onConnected then requests updates again.
    mGoogleApiClient.connect();
  }

  @Override
  public void onConnectionFailed(ConnectionResult result) {
    Log.i(TAG, "Connection failed: ConnectionResult.getErrorCode() = " + result.getErrorCode());
  }

  /**
   * Callback that fires when the location changes.
   */
  @Override
  public void onLocationChanged(Location location) {
    // Every update replaces the stored location and marks the fix as fresh for the timer's
    // onFinish check.
    ++gpsUpateCount;
    isUpdateGPS = true;
    mCurrentLocation = location;

    if (gpsUpateCount > 5 && mGoogleApiClient.isConnected())
      stopLocationUpdates();

    System.out.println("Latitude : " + location.getLatitude()
      + " , Longitude : " + location.getLongitude());
  }

  private final class ServiceHandler extends Handler {
    public ServiceHandler(Looper looper) {
      super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
      System.out.println("ServiceHandler -> handleMessage");
      // Starts the countdown from the handler thread for each start command.
      Timer.start();
    }
  }

  private Looper mServiceLooper;
  private ServiceHandler mServiceHandler;

}
