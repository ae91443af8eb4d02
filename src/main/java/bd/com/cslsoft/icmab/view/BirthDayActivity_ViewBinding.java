/*
 * Connects BirthDayActivity to its layout: the constructor looks up each view by id, stores it in
 * the activity's fields, and attaches debounced click listeners that call the activity's handler
 * methods. The binding keeps its own reference to every view that got a listener, so unbind can
 * detach them, including back, previous and next, which have no activity field. unbind clears
 * fields and listeners and may run only once. The one-argument constructor searches the window's
 * decor view, so it has to run after setContentView.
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

/**
 * Binds the views and the click handlers of BirthDayActivity to its layout; unbind reverses
 * every assignment.
 */
public class BirthDayActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private BirthDayActivity target;

    /**
     * Views holding listeners, kept so unbind can remove each one; they cover the click targets
     * and not the fields.
     */
    private View bnViewStatusView;
    private View btnSmsView;
    private View chbAllView;
    private View btnSendSmsView;
    private View btnCancelView;
    private View imgAdMobView;
    private View imgBackBtnView;
    private View btnPreviousView;
    private View btnNextView;

    public BirthDayActivity_ViewBinding(BirthDayActivity target) {
        // Looks up views under the window's decor view; if a required id is missing,
        // findRequiredView throws with the quoted field or method name in its message.
        this(target, target.getWindow().getDecorView());
    }

    public BirthDayActivity_ViewBinding(final BirthDayActivity target, View source) {
        this.target = target;

        // Reused for each view that receives a listener: it is found untyped first, then cast for
        // the field and given the listener.
        View view;
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvNoRecordFounds = Utils.findRequiredViewAsType(source, R.id.tv_no_records_found, "field 'tvNoRecordFounds'", TextView.class);
        // castView fails if the view at bn_view_status is not a Button, so the layout and field
        // type must agree.
        view = Utils.findRequiredView(source, R.id.bn_view_status, "field 'btnViewStatus' and method 'onClickViewStatus'");
        target.btnViewStatus = Utils.castView(view, R.id.bn_view_status, "field 'btnViewStatus'", Button.class);
        bnViewStatusView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs
        // onClickViewStatus once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewStatus();
            }
        });
        target.llSMSPanel = Utils.findRequiredViewAsType(source, R.id.ll_sms_panel, "field 'llSMSPanel'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSMS' and method 'onClickSMSButton'");
        target.btnSMS = Utils.castView(view, R.id.btn_sms, "field 'btnSMS'", Button.class);
        btnSmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSMSButton();
            }
        });
        // A click listener rather than a checked-change listener, so onClickSelectAllCheckBox runs
        // for user taps only and not when the activity calls setChecked.
        view = Utils.findRequiredView(source, R.id.chb_all, "field 'checkBoxAllSelect' and method 'onClickSelectAllCheckBox'");
        target.checkBoxAllSelect = Utils.castView(view, R.id.chb_all, "field 'checkBoxAllSelect'", CheckBox.class);
        chbAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectAllCheckBox();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send_sms, "field 'btnSendSMS' and method 'onClickSendSMSButton'");
        target.btnSendSMS = Utils.castView(view, R.id.btn_send_sms, "field 'btnSendSMS'", Button.class);
        btnSendSmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSendSMSButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancelSMS' and method 'onClickCancelButton'");
        target.btnCancelSMS = Utils.castView(view, R.id.btn_cancel, "field 'btnCancelSMS'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancelButton();
            }
        });
        // The banner layout is only stored; the image inside it receives the ad click.
        target.llAdBanner = Utils.findRequiredViewAsType(source, R.id.ll_ad_mob, "field 'llAdBanner'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_ad_mob, "field 'imgAdBanner' and method 'onClickAdBanner'");
        target.imgAdBanner = Utils.castView(view, R.id.img_ad_mob, "field 'imgAdBanner'", ImageView.class);
        imgAdMobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAdBanner();
            }
        });
        // Back, previous and next have no activity field; only the listener is attached and the
        // view kept for unbind.
        view = Utils.findRequiredView(source, R.id.img_backBtn, "method 'onClickBackButton'");
        imgBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBackButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_previous, "method 'onClickPrevious'");
        btnPreviousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPrevious();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClickNext'");
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNext();
            }
        });
    }

    @Override
    public void unbind() {
        BirthDayActivity target = this.target;
        // A second unbind throws instead of failing quietly, because target was already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind these fields read null, so code in the activity that runs later must not
        // use them.
        target.tvSubTitle = null;
        target.mRecyclerView = null;
        target.tvNoRecordFounds = null;
        target.btnViewStatus = null;
        target.llSMSPanel = null;
        target.btnSMS = null;
        target.checkBoxAllSelect = null;
        target.btnSendSMS = null;
        target.btnCancelSMS = null;
        target.llAdBanner = null;
        target.imgAdBanner = null;

        // The listeners hold the activity, so each is removed before the reference is dropped.
        bnViewStatusView.setOnClickListener(null);
        bnViewStatusView = null;
        btnSmsView.setOnClickListener(null);
        btnSmsView = null;
        chbAllView.setOnClickListener(null);
        chbAllView = null;
        btnSendSmsView.setOnClickListener(null);
        btnSendSmsView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        imgAdMobView.setOnClickListener(null);
        imgAdMobView = null;
        imgBackBtnView.setOnClickListener(null);
        imgBackBtnView = null;
        btnPreviousView.setOnClickListener(null);
        btnPreviousView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
