/*
 * Reports whether the device has an active network that is connected or still connecting.
 */
package bd.com.cslsoft.icmab.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Connection {

    /**
     * True when the active network is connected or connecting.
     */
    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, this reports no connection.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null here, and so false; "connecting" also counts as true.
        return info != null && info.isConnectedOrConnecting();
    }
}
