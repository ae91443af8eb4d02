/*
 * Builds and shows a custom message dialog from dialog_message_layout, with an optional icon, up
 * to two buttons and click handlers supplied by the caller. One shared instance is kept.
 * getInstence swaps in the caller's context on every call, and createAndShow remembers the latest
 * dialog so that dismiss() can close it.
 */
package bd.com.cslsoft.icmab.utility;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import bd.com.cslsoft.icmab.R;

public class MyAlertDialog {

    private static MyAlertDialog myAlertDialog = null;
    private Context context;
    private AlertDialog alertDialog;

    private MyAlertDialog(Context context) {
        this.context = context;
    }

    public static MyAlertDialog getInstence(Context context){
       if(myAlertDialog == null){
           myAlertDialog = new MyAlertDialog(context);
       }
       // The context is replaced even when the instance is reused, so each dialog is built with
       // the caller's current context.
       myAlertDialog.context = context;

       return myAlertDialog;
    }

    public void createAndShow(String message,
                              String positiveBtnName,
                              String negativeBtnName,
                              DialogBoxIconType iconType,
                              View.OnClickListener onClickListener,
                              View.OnClickListener onClickListener2,
                              boolean cancelable){
        final View dailogView = LayoutInflater.from(context).inflate(R.layout.dialog_message_layout, null);
        ImageView img_success = (ImageView) dailogView.findViewById(R.id.img_success);

        TextView tv_ok = dailogView.findViewById(R.id.tv_ok);
        TextView tv_cancel = dailogView.findViewById(R.id.tv_cancel);
        LinearLayout ll_cancel = dailogView.findViewById(R.id.ll_cancel);

        TextView text1 = dailogView.findViewById(R.id.text);
        text1.setText(""+message);

        // A null button name hides that button; the negative button is hidden through its
        // container ll_cancel, the positive one directly.
        if(positiveBtnName != null){
            tv_ok.setVisibility(View.VISIBLE);
            tv_ok.setText("" + positiveBtnName);
        }else {
            tv_ok.setVisibility(View.GONE);
        }

        if(negativeBtnName != null) {
            ll_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText("" + negativeBtnName);
        }else{
            ll_cancel.setVisibility(View.GONE);
        }

        // FAIL and WARNING show the same warning drawable; a null or any other type hides the
        // icon.
        if (DialogBoxIconType.SUCCESS == iconType) {
            img_success.setImageResource(R.drawable.ic_success);
        } else if (DialogBoxIconType.FAIL == iconType) {
            img_success.setImageResource(R.drawable.ic_warning);
        } else if (DialogBoxIconType.WARNING == iconType) {
            img_success.setImageResource(R.drawable.ic_warning);
        } else {
            img_success.setVisibility(View.GONE);
        }

        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setView(dailogView);

        // The buttons are plain views, so a click does not close the dialog by itself; the
        // listener must call dismiss(). A null listener leaves the button with no action.
        if((onClickListener != null)){
            tv_ok.setOnClickListener(onClickListener);
        }

        if((onClickListener2 != null)){
            tv_cancel.setOnClickListener(onClickListener2);
        }

        // Overwrites the previous dialog reference, so dismiss() reaches only the most recently
        // shown dialog.
        alertDialog = builder1.create();
        alertDialog.setCancelable(cancelable);
        alertDialog.show();
    }

    public void dismiss(){
        // Does nothing if createAndShow has never run.
        if(alertDialog != null){
            alertDialog.dismiss();
        }
    }

}
