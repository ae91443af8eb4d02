/*
 * Keeps fixed endpoint addresses and builds the service address at call time from a host saved in
 * shared preferences.
 */
package bd.com.cslsoft.icmab.webapi;

import android.content.Context;

import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

public class WebApiConnectionString {
    private static final String BASE_URL= "https://api.portal.example";
    public static final String URL = BASE_URL + "/MobileApp.asmx/";

    public static final String PAYMENT_BASE_URL = "https://payments.example";

    /**
     * The portal on the host and port of the prefAPIURL setting.
     */
    public static String getURL(Context context){
        return getIMAGE_URL(context) + "/MobileApp.asmx/";
    }

    public static String getIMAGE_URL(Context context){
        // A new SharedPrefsHandler is created on every call, so each result reflects the currently
        // saved value.
        SharedPrefsHandler prefsHandler = new SharedPrefsHandler(context);
        String imageBaseUrl = "http://"+prefsHandler.getAPIURL();
        return imageBaseUrl;
    }

    public static final String EDIT_PROFILE_URL =
            "https://web.portal.example/MobileWebUIs/ProfileEdit.aspx?token=";

    //Map related urls
    public static String GOOGLE_API_URL = "https://maps.googleapis.com/maps/api/directions/";
}
