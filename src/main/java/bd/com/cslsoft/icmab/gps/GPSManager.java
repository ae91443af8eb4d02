/*
 * Looks up the system LocationManager once, when the object is built, and then answers whether its
 * GPS provider is enabled.
 */
package bd.com.cslsoft.icmab.gps;

import android.content.Context;
import android.location.LocationManager;

/**
 * Tells whether the GPS provider is switched on.
 */
public class GPSManager {

    private LocationManager locationManager;

    public GPSManager(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean isEnableGPS() {
        // Asks the provider on each call and stores nothing, so a user who switches GPS on or off
        // is seen at the next call.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
