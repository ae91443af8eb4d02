/*
 * Covers the geofenced check-in cycle: checking in from Home, the repeating alarm that runs
 * CheckOutService, and the service's choice to check out or stay. The service decides by comparing
 * a GPS fix with the stored club centre and radius. The file also covers the settings prompt shown
 * when GPS is off and re-arming the alarm after a reboot. setUpLocation signs in, grants both
 * location permissions and enables GPS before each test. alarmFires sets up a checked-in state in
 * both preferences and the portal's checkin seed, delivers the alarm to CheckOutReceiver and
 * starts the service it requests. roundEnds then runs the service's looper and the main looper
 * until the expected outcome shows.
 */
package bd.com.cslsoft.icmab.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.receiver.AutoCheckOutBootReceiver;
import bd.com.cslsoft.icmab.receiver.CheckOutReceiver;
import bd.com.cslsoft.icmab.service.CheckOutService;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.view.HomeActivity;

/** Check-in from Home, automatic check-out by the club's geofence, and the alarm after a reboot. */
public class CheckInTest extends PortalTest {

    /** The club of seed/checkin.json is at 23.7937, 90.4066 with a radius of 200 m. */
    private static final double[] INSIDE = {23.7940, 90.4070};
    /**
     * Same longitude as the club, latitude 0.0163 degrees higher: about 0.0163 × 111 km ≈ 1.8 km
     * north, far beyond the 200 m radius. INSIDE is about 0.0003° north and 0.0004° east of the
     * centre, roughly 33 m and 41 m, so about 53 m away.
     */
    private static final double[] OUTSIDE = {23.8100, 90.4066};

    /**
     * The preferences handle returned by signIn; tests read the check-in flag and the stored club
     * centre through it.
     */
    private SharedPrefsHandler prefs;
    private LocationManager locationManager;

    @Before
    public void setUpLocation() {
        prefs = signIn("F-0101");
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS is on for every test unless a test turns it off, as the settings-prompt test does.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static Location at(double[] point) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(point[0]);
        location.setLongitude(point[1]);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private void assertAlarmArmed() {
        // Takes the alarm scheduled next. It must repeat every half hour and fire
        // CheckOutReceiver, and the boot receiver must be enabled so the alarm can be re-armed
        // after a restart.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.INTERVAL_HALF_HOUR, alarm.getIntervalMs());
        assertEquals(CheckOutReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(context, AutoCheckOutBootReceiver.class)));
    }

    @Test
    public void checksInFromHomeAndArmsTheAlarm() {
        // The fix is simulated before Home is built, so a location is already available when
        // check-in is clicked.
        shadowOf(locationManager).simulateLocation(at(INSIDE));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_check_in).performClick();

        // Check-in finishes asynchronously; the preference flag marks its end.
        waitFor(() -> prefs.getCheckInStatus());
        // The portal's seed now lists the member as checked in, and the preferences hold the club
        // centre and radius taken from it.
        assertTrue(portal.seed("checkin").getAsJsonObject().getAsJsonObject("checkedIn").has("101"));
        assertEquals("23.7937", prefs.getCentralLat());
        assertEquals(200, prefs.getCentralRadius());
        assertAlarmArmed();
    }

    /** A checked-in member whose alarm fires: CheckOutReceiver starts CheckOutService. */
    private ServiceController<CheckOutService> alarmFires() {
        // The preferences get the same centre and radius as the seed, so the service measures the
        // fix against a known geofence.
        prefs.setCheckInStatus(true);
        prefs.setCentralLat("23.7937");
        prefs.setCentralLon("90.4066");
        prefs.setCentralRadius(200);
        // The portal side must also list the member as checked in, so that a check-out has an
        // entry to remove.
        portal.seed("checkin").getAsJsonObject().getAsJsonObject("checkedIn").add("101", new com.google.gson.JsonObject());
        // The receiver is called directly with an explicit intent, the way the alarm would deliver
        // it.
        new CheckOutReceiver().onReceive(context, new Intent(context, CheckOutReceiver.class));
        Intent started = shadowOf((Application) context).getNextStartedService();
        assertEquals(CheckOutService.class.getName(), started.getComponent().getClassName());
        ServiceController<CheckOutService> service = Robolectric.buildService(CheckOutService.class, started)
                .create().startCommand(0, 1);
        // Running the main looper lets work the service posted during start run before the rounds
        // begin.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /**
     * Runs the service's rounds: its timer thread, then the clock three minutes on (the location
     * fix reaches the service on the main looper), then the timer's end; until the round gives the result.
     */
    private static void roundEnds(ServiceController<CheckOutService> service, BooleanSupplier result) {
        // Reads the service's private field mServiceLooper by reflection; renaming that field
        // breaks this helper.
        Looper timer = ReflectionHelpers.getField(service.get(), "mServiceLooper");
        // At most four rounds, stopping as soon as the result holds.
        for (int i = 0; i < 4 && !result.getAsBoolean(); i++) {
            shadowOf(timer).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
            shadowOf(timer).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final poll in case the result still lags after the last round.
        waitFor(result);
    }

    @Test
    public void outsideTheRadiusTheServiceChecksOut() {
        ServiceController<CheckOutService> service = alarmFires();
        // The fix is simulated after the service has started, and it reaches the service during
        // the rounds.
        shadowOf(locationManager).simulateLocation(at(OUTSIDE));
        roundEnds(service, () -> !prefs.getCheckInStatus());

        assertFalse(prefs.getCheckInStatus());
        assertTrue(portal.requests.stream().anyMatch(r -> r.startsWith("CheckOutMember")));
        assertFalse(portal.seed("checkin").getAsJsonObject().getAsJsonObject("checkedIn").has("101"));
        // The portal records exactly one check-out for this single alarm.
        assertEquals(1, portal.seed("checkin").getAsJsonObject().getAsJsonArray("checkOuts").size());
        // After checking out, the service stops itself.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void insideTheRadiusTheMemberStaysCheckedIn() {
        ServiceController<CheckOutService> service = alarmFires();
        shadowOf(locationManager).simulateLocation(at(INSIDE));
        // Inside the radius nothing changes, so the test waits for the service to stop itself
        // instead.
        roundEnds(service, () -> shadowOf(service.get()).isStoppedBySelf());

        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(prefs.getCheckInStatus());
        assertFalse(portal.requests.stream().anyMatch(r -> r.startsWith("CheckOutMember")));
    }

    @Test
    public void withGpsOffHomeShowsTheSettingsPrompt() {
        // GPS is switched off before the alarm fires, so the service cannot get a fix.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        alarmFires();
        // The service reports this by starting Home, not by showing anything itself; the extra
        // names the service as the source.
        waitFor(() -> shadowOf((Application) context).peekNextStartedActivity() != null);

        Intent intent = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("CheckOutService", intent.getStringExtra("showSettingsAlert"));
        // Building Home with that intent must open the GPS settings dialog.
        Robolectric.buildActivity(HomeActivity.class, intent).setup();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("GPS is not enabled. Do you want to go to the settings menu?",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void afterARebootTheAlarmIsArmedAgain() {
        // The flag is set first, because this test covers the checked-in member whose alarm must
        // come back after boot.
        prefs.setCheckInStatus(true);
        // The boot broadcast is delivered straight to the receiver.
        new AutoCheckOutBootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertAlarmArmed();
    }
}
