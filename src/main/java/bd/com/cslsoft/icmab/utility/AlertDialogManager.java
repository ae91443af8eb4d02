/*
 * Shows a simple alert with one OK button, either without an icon or with a success or warning
 * icon chosen by a flag.
 */
package bd.com.cslsoft.icmab.utility;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import bd.com.cslsoft.icmab.R;

/**
 * Shows a plain alert with an OK button; the status picks the success or the warning icon.
 */
public class AlertDialogManager {

    private Context context;

    public AlertDialogManager(Context context) {
        this.context = context;
    }

    public void showAlertDialog(String title, String message) {
        // This form has no icon.
        show(title, message, null);
    }

    public void showAlertDialog(String title, String message, boolean status) {
        // true picks the success icon, and false picks the warning icon.
        show(title, message, status ? R.drawable.ic_success : R.drawable.ic_warning);
    }

    private void show(String title, String message, Integer icon) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null title leaves the dialog without a title bar.
        if (title != null) {
            builder.setTitle(title);
        }
        if (icon != null) {
            builder.setIcon(icon);
        }
        builder.setMessage(message);
        // A null listener means OK only dismisses the dialog.
        builder.setPositiveButton("OK", null);
        // The context must be able to show a window, such as an Activity.
        builder.show();
    }
}
