/*
 * Reads the display metrics once, at process start, into static fields that dp() then uses to turn
 * density-independent values into whole pixels.
 */
package bd.com.cslsoft.icmab;

import android.app.Application;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class MyApplication extends Application {

    public static Point displaySize = new Point();
    /**
     * Stays 1 until onCreate runs, so dp() called earlier just rounds its input up.
     */
    public static float density = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        density = metrics.density;
        displaySize.set(metrics.widthPixels, metrics.heightPixels);
    }

    public static int dp(float value) {
        // Rounds up, e.g. 5 dp at density 1.5 is 7.5, giving 8.
        return (int) Math.ceil(density * value);
    }
}
