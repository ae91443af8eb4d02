/*
 * Wraps the static connectivity check so that a context can be held and the check called later.
 */
package bd.com.cslsoft.icmab.utility;

import android.content.Context;

/**
 * The instance form of {@link Connection#isConnectingToInternet(Context)}.
 */
public class InternetConnectionManager {
    private Context context;

    public InternetConnectionManager(Context context) {
        this.context = context;
    }

    /**
     * Reads the network state anew on each call; no result is cached.
     */
    public boolean isConnectingToInternet() {
        return Connection.isConnectingToInternet(context);
    }
}
