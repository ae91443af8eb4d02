package bd.com.cslsoft.icmab.utility;

import android.app.Activity;

import bd.com.cslsoft.icmab.R;

/**
 * Sets the colour theme a screen is opened with, by the theme id its caller passes. Must run
 * before super.onCreate and setContentView.
 */
public class ThemeChanger {

    public static void onActivityCreateSetTheme(Activity activity, int themeId) {
        // Only ids 1, 2, 4, 5, 7 and 9 have their own theme. Any other id, 0 and 3 included, gets
        // AppTheme.
        switch (themeId) {
            case 1:
                activity.setTheme(R.style.Theme1);
                break;
            case 2:
                activity.setTheme(R.style.Theme2);
                break;
            case 4:
                activity.setTheme(R.style.Theme4);
                break;
            case 5:
                activity.setTheme(R.style.Theme5);
                break;
            case 7:
                activity.setTheme(R.style.Theme7);
                break;
            case 9:
                activity.setTheme(R.style.Theme9);
                break;
            default:
                activity.setTheme(R.style.AppTheme);
                break;
        }
    }
}
