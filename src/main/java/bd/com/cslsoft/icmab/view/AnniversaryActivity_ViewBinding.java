/*
 * Looks up the views of an anniversary screen from a layout root, stores them in fields of an
 * AnniversaryActivity, and sends taps on nine of those views to the activity's handler methods.
 * The constructor does all of this at once, so the layout must already be in place when it runs.
 * Besides the activity, the object keeps its own reference to each view that got a listener, so
 * unbind can detach the listeners later. Call unbind once, at the end of the screen's life; a
 * second call throws.
 */
package bd.com.cslsoft.icmab.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnniversaryActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null while bindings are live. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private AnniversaryActivity target;

    /**
     * These references exist only so unbind can remove listeners. The back, previous and next
     * views have no field on the activity, so these are their only references.
     */
    private View imgAdMobView;
    private View chbAllView;
    private View btnOpenSmsCancelView;
    private View btnSendSmsView;
    private View btnCancelView;
    private View btnViewStatusView;
    private View llBackView;
    private View llPreviousView;
    private View llNextView;

    public AnniversaryActivity_ViewBinding(AnniversaryActivity activity) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window. This only works after the activity has set its content view.
        this(activity, activity.getWindow().getDecorView());
    }

    public AnniversaryActivity_ViewBinding(final AnniversaryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once if the id is missing from the tree or the view has the wrong
        // type. The quoted text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvNoRecordFounds = Utils.findRequiredViewAsType(source, R.id.tv_no_records_found, "field 'tvNoRecordFounds'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);

        target.llAdBanner = Utils.findRequiredViewAsType(source, R.id.ll_ad_mob, "field 'llAdBanner'", LinearLayout.class);

        // Two steps are used because the view needs both a typed field and a click listener. The
        // description string names both so a lookup failure points at each.
        view = Utils.findRequiredView(source, R.id.img_ad_mob, "field 'imgAdBanner' and method 'onClickAdBanner'");
        target.imgAdBanner = Utils.castView(view, R.id.img_ad_mob, "field 'imgAdBanner'", ImageView.class);
        imgAdMobView = view;
        // The debouncing listener drops rapid repeat taps, so the handler runs at most once for a
        // burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAdBanner();
            }
        });

        // A click listener is used, not a check-change listener, so onClickSelectAllCheckBox runs
        // only on a user tap and not when code calls setChecked.
        view = Utils.findRequiredView(source, R.id.chb_all, "field 'checkBoxAllSelect' and method 'onClickSelectAllCheckBox'");
        target.checkBoxAllSelect = Utils.castView(view, R.id.chb_all, "field 'checkBoxAllSelect'", CheckBox.class);
        chbAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSelectAllCheckBox();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_opensmscancel, "field 'btnOpenSMSCancel' and method 'onClickOpenSMSCancelButtons'");
        target.btnOpenSMSCancel = Utils.castView(view, R.id.btn_opensmscancel, "field 'btnOpenSMSCancel'", Button.class);
        btnOpenSmsCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOpenSMSCancelButtons();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_send_sms, "field 'btnSendSMS' and method 'onClickSendSMSButton'");
        target.btnSendSMS = Utils.castView(view, R.id.btn_send_sms, "field 'btnSendSMS'", Button.class);
        btnSendSmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSendSMSButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancelSMS' and method 'onClickCancelButton'");
        target.btnCancelSMS = Utils.castView(view, R.id.btn_cancel, "field 'btnCancelSMS'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCancelButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.bn_view_status, "field 'btnViewStatus' and method 'onClickViewStatus'");
        target.btnViewStatus = Utils.castView(view, R.id.bn_view_status, "field 'btnViewStatus'", Button.class);
        btnViewStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewStatus();
            }
        });

        // This panel gets a field but no listener, so it needs no reference of its own for unbind.
        target.llSMSPanel = Utils.findRequiredViewAsType(source, R.id.ll_sms_panel, "field 'llSMSPanel'", LinearLayout.class);

        // This view and the two after it get a listener but no field on the activity.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickBackButton'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBackButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_previous, "method 'onClickPrevious'");
        llPreviousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPrevious();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClickNext'");
        llNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickNext();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local first, so the activity fields can still be cleared after
        // this.target is set to null.
        AnniversaryActivity target = this.target;
        // The null check makes a second unbind fail loudly instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field stops the activity from holding views after unbind.
        target.mRecyclerView = null;
        target.tvNoRecordFounds = null;
        target.tvSubTitle = null;
        target.llAdBanner = null;
        target.imgAdBanner = null;
        target.checkBoxAllSelect = null;
        target.btnOpenSMSCancel = null;
        target.btnSendSMS = null;
        target.btnCancelSMS = null;
        target.btnViewStatus = null;
        target.llSMSPanel = null;

        // Each anonymous listener captures target. Removing them keeps the views from holding the
        // activity after unbinding.
        imgAdMobView.setOnClickListener(null);
        imgAdMobView = null;
        chbAllView.setOnClickListener(null);
        chbAllView = null;
        btnOpenSmsCancelView.setOnClickListener(null);
        btnOpenSmsCancelView = null;
        btnSendSmsView.setOnClickListener(null);
        btnSendSmsView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnViewStatusView.setOnClickListener(null);
        btnViewStatusView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        llPreviousView.setOnClickListener(null);
        llPreviousView = null;
        llNextView.setOnClickListener(null);
        llNextView = null;
    }
}
