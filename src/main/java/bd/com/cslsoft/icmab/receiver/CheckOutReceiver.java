/*
 * Runs a repeating half-hour alarm that starts CheckOutService under a wake lock while the user is
 * checked in. setAlarm schedules a broadcast back to this receiver and enables the boot receiver.
 * Each time the alarm fires, the receiver reads the check-in status again and either starts the
 * service or cancels the alarm. cancelAlarm removes the alarm and disables the boot receiver, so
 * the alarm stops both now and after a reboot.
 */
package bd.com.cslsoft.icmab.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

import bd.com.cslsoft.icmab.service.CheckOutService;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

public class CheckOutReceiver extends WakefulBroadcastReceiver {

    /**
     * Set by setAlarm, or rebuilt by cancelAlarm when they are still null on this instance.
     */
    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;


    @Override
    public void onReceive(Context context, Intent intent) {

        SharedPrefsHandler sph = new SharedPrefsHandler(context);
        if (sph.getCheckInStatus()) {
            Intent service = new Intent(context, CheckOutService.class);
            // startWakefulService takes a wake lock before it starts the service, so the device
            // stays awake for the work this alarm triggers.
            startWakefulService(context, service);
        } else {
            cancelAlarm(context);
        }
    }

    // Call Alert Every Half HOUR
    public void setAlarm(Context context) {

        alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, CheckOutReceiver.class);
        // cancelAlarm reuses request code 101 and the same explicit intent, so it builds a
        // matching PendingIntent and its cancel reaches this alarm.
        alarmIntent = PendingIntent.getBroadcast(context, 101, intent, 0);

        // The first alarm fires half an hour from now on the elapsed-realtime clock, which counts
        // sleep too, and WAKEUP wakes the device; because the alarm is inexact, the system may
        // batch the repeats.
        alarmMgr.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HALF_HOUR, AlarmManager.INTERVAL_HALF_HOUR, alarmIntent);
        Log.d("PIN", "INTERVAL_HALF_HOUR Alart set Successfully! Alart Time" + SystemClock.elapsedRealtime());

        //Enable {@code AutoCheckOutBootReceiver} to automatically restart the alarm when the
        // device is rebooted.
        ComponentName receiver = new ComponentName(context, AutoCheckOutBootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    public void cancelAlarm(Context context) {
        Log.d("PIN", "INTERVAL_HALF_HOUR Alart Cancel Successfully!101");
        // If the alarm has been set, cancel it.
        if (alarmMgr != null && alarmIntent != null) {
            alarmMgr.cancel(alarmIntent);
        } else {
            // If this instance never set the alarm, an equal PendingIntent is rebuilt from the
            // same class and request code, because AlarmManager cancels any alarm whose intent
            // matches.
            alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, CheckOutReceiver.class);
            alarmIntent = PendingIntent.getBroadcast(context, 101, intent, 0);

            alarmMgr.cancel(alarmIntent);
        }

        // Disable {@code AutoCheckOutBootReceiver} so that it doesn't automatically restart the
        // alarm when the device is rebooted.
        ComponentName receiver = new ComponentName(context, AutoCheckOutBootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

}
