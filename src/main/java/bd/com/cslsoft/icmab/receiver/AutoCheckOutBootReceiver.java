/*
 * After the device boots, this receiver sets the half-hour check-out alarm again, but only while
 * the stored check-in status is true.
 */
package bd.com.cslsoft.icmab.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

public class AutoCheckOutBootReceiver extends BroadcastReceiver {
    CheckOutReceiver alarm = new CheckOutReceiver();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("AutoCheck", "AutoCheckOutBootReceiver -> onReceive ");
        SharedPrefsHandler sph = new SharedPrefsHandler(context);
        // CheckOutReceiver enables this receiver when it sets the alarm and disables it when it
        // cancels, so this boot path only runs between those two calls.
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            if (sph.getCheckInStatus())
                alarm.setAlarm(context);
        }

    }
}
