/*
 * Hides the on-screen keyboard for the window that holds the given view.
 */
package bd.com.cslsoft.icmab.utility;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Device {

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the service or the view is missing, so a null view is harmless.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
