/*
 * Looks up the member search screen's views, spinners and drawer in a root view and writes them
 * into MemberSearchActivity's fields. It also wires eleven clickable views to the activity's
 * handlers through debouncing click listeners; unbind undoes both. Every lookup happens in the
 * constructor, so the layout must already be in the root. A missing id or a view of the wrong type
 * aborts construction with an exception naming the field or handler. The eleven View fields hold
 * the clickable views apart from the activity's fields, because four of them (hide keyboard, back,
 * btn_search, navigation) have no activity field and unbind still has to detach them.
 */
package bd.com.cslsoft.icmab.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.lib.CustomSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and the click handlers of MemberSearchActivity to its layout; unbind reverses
 * every assignment.
 */
public class MemberSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a repeated call.
     */
    private MemberSearchActivity target;

    /**
     * Kept only so that unbind can remove each listener; each is set once, in the constructor.
     */
    private View llSmsPanelView;
    private View btnSmsView;
    private View btnSendSmsView;
    private View btnCancelView;
    private View chbAllView;
    private View btnSearchView;
    private View llAdMobView;
    private View btnHideKeyboardView;
    private View btnBackView;
    private View btnSearchBarView;
    private View btnNavigationView;

    public MemberSearchActivity_ViewBinding(MemberSearchActivity target) {
        // Searches from the window's decor view, so setContentView must have run before this is
        // called.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The parameter is final because the anonymous listeners below capture it.
     */
    public MemberSearchActivity_ViewBinding(final MemberSearchActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click listener: the view is found
        // once, cast for the field, then given the listener.
        View view;
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.listViewMemberCategory = Utils.findRequiredViewAsType(source, R.id.lv_navigation_view, "field 'listViewMemberCategory'", ListView.class);
        target.svSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'svSearch'", SearchView.class);
        // The SMS panel container takes clicks itself, with a handler separate from those of the
        // SMS, send and cancel buttons bound below.
        view = Utils.findRequiredView(source, R.id.ll_sms_panel, "field 'llSMSPanel' and method 'onClickSMSPanel'");
        target.llSMSPanel = Utils.castView(view, R.id.ll_sms_panel, "field 'llSMSPanel'", LinearLayout.class);
        llSmsPanelView = view;
        // Debounced: a click that lands before the main thread re-enables clicks after the
        // previous one is dropped, so a double tap calls onClickSMSPanel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSMSPanel();
            }
        });
        target.llSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'llSearchBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSMS' and method 'onClickSMSButton'");
        target.btnSMS = Utils.castView(view, R.id.btn_sms, "field 'btnSMS'", Button.class);
        btnSmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSMSButton();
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
        // The select-all checkbox is handled through a click listener, not a checked-change
        // listener, so onClickSelectAllCheckBox runs on user taps but not when code calls
        // setChecked.
        view = Utils.findRequiredView(source, R.id.chb_all, "field 'checkBoxAllSelect' and method 'onClickSelectAllCheckBox'");
        target.checkBoxAllSelect = Utils.castView(view, R.id.chb_all, "field 'checkBoxAllSelect'", CheckBox.class);
        chbAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectAllCheckBox();
            }
        });
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", ConstraintLayout.class);
        target.llSecondCategory = Utils.findRequiredViewAsType(source, R.id.ll_second_category, "field 'llSecondCategory'", LinearLayout.class);
        // The four spinners must be the app's CustomSpinner class in the layout, or the type check
        // throws during construction.
        target.spFirstCategory = Utils.findRequiredViewAsType(source, R.id.spFirstCategory, "field 'spFirstCategory'", CustomSpinner.class);
        target.spFirstSearchDetail = Utils.findRequiredViewAsType(source, R.id.spFirstCategoryDetail, "field 'spFirstSearchDetail'", CustomSpinner.class);
        target.spSecondCategory = Utils.findRequiredViewAsType(source, R.id.spSecondCategory, "field 'spSecondCategory'", CustomSpinner.class);
        target.spSecondSearchDetail = Utils.findRequiredViewAsType(source, R.id.spSecondCategoryDetail, "field 'spSecondSearchDetail'", CustomSpinner.class);
        // R.id.btnSearch is a different id from R.id.btn_search further down: this one fills the
        // btnSearch field and calls onClickSearch, while the other only calls onClickSearchButton.
        view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClickSearch'");
        target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", Button.class);
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSearch();
            }
        });
        target.tvNoRecordFounds = Utils.findRequiredViewAsType(source, R.id.tv_no_records_found, "field 'tvNoRecordFounds'", TextView.class);
        // The ad container llAdBanner takes the click; the image at img_ad_mob is bound as a field
        // without a listener.
        view = Utils.findRequiredView(source, R.id.ll_ad_mob, "field 'llAdBanner' and method 'onClickAdBanner'");
        target.llAdBanner = Utils.castView(view, R.id.ll_ad_mob, "field 'llAdBanner'", LinearLayout.class);
        llAdMobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAdBanner();
            }
        });
        target.imgAdBanner = Utils.findRequiredViewAsType(source, R.id.img_ad_mob, "field 'imgAdBanner'", ImageView.class);
        target.llNavigation = Utils.findRequiredViewAsType(source, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
        // From here on, views are bound only for their click handlers; the activity has no fields
        // for them.
        view = Utils.findRequiredView(source, R.id.btn_hide_keyboard, "method 'onClickHideKeyboard'");
        btnHideKeyboardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHideKeyboard();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClickBackButton'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBackButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClickSearchButton'");
        btnSearchBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSearchButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_navigation, "method 'onClickNavigationButton'");
        btnNavigationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNavigationButton();
            }
        });
    }

    @Override
    public void unbind() {
        MemberSearchActivity target = this.target;
        // Throws on a second call because the binding no longer holds a target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any of its code that runs after
        // unbind must not touch them.
        target.drawerLayout = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.mRecyclerView = null;
        target.listViewMemberCategory = null;
        target.svSearch = null;
        target.llSMSPanel = null;
        target.llSearchBar = null;
        target.btnSMS = null;
        target.btnSendSMS = null;
        target.btnCancelSMS = null;
        target.checkBoxAllSelect = null;
        target.searchLayout = null;
        target.llSecondCategory = null;
        target.spFirstCategory = null;
        target.spFirstSearchDetail = null;
        target.spSecondCategory = null;
        target.spSecondSearchDetail = null;
        target.btnSearch = null;
        target.tvNoRecordFounds = null;
        target.llAdBanner = null;
        target.imgAdBanner = null;
        target.llNavigation = null;

        // Removing the listeners breaks the references from the views back to the activity that
        // the anonymous listener classes hold.
        llSmsPanelView.setOnClickListener(null);
        llSmsPanelView = null;
        btnSmsView.setOnClickListener(null);
        btnSmsView = null;
        btnSendSmsView.setOnClickListener(null);
        btnSendSmsView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        chbAllView.setOnClickListener(null);
        chbAllView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
        llAdMobView.setOnClickListener(null);
        llAdMobView = null;
        // The four handler-only views are detached here too, which is why their View fields exist.
        btnHideKeyboardView.setOnClickListener(null);
        btnHideKeyboardView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnSearchBarView.setOnClickListener(null);
        btnSearchBarView = null;
        btnNavigationView.setOnClickListener(null);
        btnNavigationView = null;
    }
}
