/*
 * Looks up the login screen's views in a given root view, stores them in the activity's fields,
 * and attaches click listeners that call the activity's handlers; unbind later clears both. Every
 * lookup happens in the constructor, so the layout must already be in the root. A missing id or a
 * view of the wrong type stops construction with an exception. The five View fields keep the
 * clickable views so that unbind can detach their listeners, including layout_ll, which has no
 * activity field at all.
 */
package bd.com.cslsoft.icmab.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bd.com.cslsoft.icmab.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and the click handlers for LoginActivity to the layout. unbind reverses every
 * assignment.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here marks the binding as already
     * cleared.
     */
    private LoginActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners; each is assigned once,
     * in the constructor.
     */
    private View btnNextView;
    private View btnResendCodeView;
    private View tvHelpView;
    private View imgBtnBackView;
    private View layoutLlView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the window's decor view, so the activity must have called setContentView
        // before this binding is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Throws an exception naming this field and handler if the layout has no btn_next; the
        // found view is then checked to be a Button before it is stored.
        View view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClickNextButton'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        // The debouncing listener drops a click that arrives before the main thread has re-enabled
        // clicks after the previous one, so a double tap on Next runs onClickNextButton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNextButton();
            }
        });
        target.llRetry = Utils.findRequiredViewAsType(source, R.id.ll_retry, "field 'llRetry'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_resend_code, "field 'btnResendcode' and method 'onClickResendButton'");
        target.btnResendcode = Utils.castView(view, R.id.btn_resend_code, "field 'btnResendcode'", Button.class);
        btnResendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickResendButton();
            }
        });
        target.edtMembershipNo = Utils.findRequiredViewAsType(source, R.id.ed_membership_no, "field 'edtMembershipNo'", EditText.class);
        target.edtOtp = Utils.findRequiredViewAsType(source, R.id.ed_otp, "field 'edtOtp'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onClickHelpButton'");
        target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
        tvHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHelpButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBtnBack, "field 'imgBtnBack' and method 'onClickBack'");
        target.imgBtnBack = Utils.castView(view, R.id.imgBtnBack, "field 'imgBtnBack'", ImageButton.class);
        imgBtnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.tvTryResendCode = Utils.findRequiredViewAsType(source, R.id.tvTryResendCode, "field 'tvTryResendCode'", TextView.class);
        // layout_ll is bound only for its click handler, so nothing is written to the activity
        // here, and unbind clears only its listener.
        view = Utils.findRequiredView(source, R.id.layout_ll, "method 'onClickHideLayout'");
        layoutLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHideLayout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of returning quietly, because target is read before any
        // field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the check above trips on any later call.
        this.target = null;

        target.btnNext = null;
        target.llRetry = null;
        target.btnResendcode = null;
        target.edtMembershipNo = null;
        target.edtOtp = null;
        target.tvHelp = null;
        target.imgBtnBack = null;
        target.tvMessage = null;
        target.tvTryResendCode = null;

        // Detaching the listeners drops the anonymous classes' references to the activity, which
        // would otherwise stay reachable from these views.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnResendCodeView.setOnClickListener(null);
        btnResendCodeView = null;
        tvHelpView.setOnClickListener(null);
        tvHelpView = null;
        imgBtnBackView.setOnClickListener(null);
        imgBtnBackView = null;
        layoutLlView.setOnClickListener(null);
        layoutLlView = null;
    }
}
