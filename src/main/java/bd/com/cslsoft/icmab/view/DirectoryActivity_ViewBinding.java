/*
 * Connects DirectoryActivity to its layout: the constructor stores the list, titles, SMS controls,
 * drawer, ad and search views in the activity's fields, and routes clicks through debounced
 * listeners to the activity's handlers. Every view with a listener is also kept here, including
 * the search layout, back, search and navigation buttons, which have no field, so unbind can
 * detach them. unbind nulls all fields and listeners and throws if called a second time. The
 * one-argument constructor searches the decor view, so setContentView must come first.
 */
package bd.com.cslsoft.icmab.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and the click handlers of DirectoryActivity to its layout; unbind reverses
 * every assignment.
 */
public class DirectoryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; its null value marks the bindings as cleared.
     */
    private DirectoryActivity target;

    /**
     * Views that received listeners, held only so unbind can clear them.
     */
    private View llSmsPanelView;
    private View chbAllView;
    private View btnSmsView;
    private View btnSendSmsView;
    private View btnCancelView;
    private View llAdMobView;
    private View searchLayoutView;
    private View btnBackView;
    private View btnSearchView;
    private View btnNavigationView;

    public DirectoryActivity_ViewBinding(DirectoryActivity target) {
        // Binds against the window's decor view; a missing required id throws, naming the field or
        // method.
        this(target, target.getWindow().getDecorView());
    }

    public DirectoryActivity_ViewBinding(final DirectoryActivity target, View source) {
        this.target = target;

        // Holds each listener-bearing view between lookup, cast and listener setup.
        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvNoRecordFounds = Utils.findRequiredViewAsType(source, R.id.tv_no_records_found, "field 'tvNoRecordFounds'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        // The SMS panel layout is itself clickable, so taps anywhere on it reach onClickSMSPanel.
        view = Utils.findRequiredView(source, R.id.ll_sms_panel, "field 'llSMSPanel' and method 'onClickSMSPanel'");
        target.llSMSPanel = Utils.castView(view, R.id.ll_sms_panel, "field 'llSMSPanel'", LinearLayout.class);
        llSmsPanelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSMSPanel();
            }
        });
        // Uses a click listener, so onClickSelectAllCheckBox fires for user taps but not for
        // setChecked calls from code.
        view = Utils.findRequiredView(source, R.id.chb_all, "field 'checkBoxAllSelect' and method 'onClickSelectAllCheckBox'");
        target.checkBoxAllSelect = Utils.castView(view, R.id.chb_all, "field 'checkBoxAllSelect'", CheckBox.class);
        chbAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectAllCheckBox();
            }
        });
        // Debounced listeners ignore quick repeat taps, so one double tap gives one call to
        // onClickSMSButton.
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
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.navList, "field 'mExpandableListView'", ExpandableListView.class);
        // The ad image is only stored; the click listener goes on the surrounding ll_ad_mob
        // layout, so taps on any part of the banner reach onClickAdBanner.
        target.imgAdBanner = Utils.findRequiredViewAsType(source, R.id.img_ad_mob, "field 'imgAdBanner'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_ad_mob, "field 'llAdBanner' and method 'onClickAdBanner'");
        target.llAdBanner = Utils.castView(view, R.id.ll_ad_mob, "field 'llAdBanner'", LinearLayout.class);
        llAdMobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAdBanner();
            }
        });
        target.llSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'llSearchBar'", LinearLayout.class);
        // findRequiredViewAsType requires the framework android.widget.SearchView at R.id.search;
        // a different widget class there makes the cast fail.
        target.svSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'svSearch'", SearchView.class);
        // A tap on the search area's layout calls onClickHideKeyboard; this view has no field.
        view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClickHideKeyboard'");
        searchLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHideKeyboard();
            }
        });
        // Back, search and navigation only need their handlers, so only the listener is attached.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClickBackButton'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBackButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClickSearchButton'");
        btnSearchView = view;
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

    /**
     * Clears every field and listener that the constructor set, in the same groups.
     */
    @Override
    public void unbind() {
        DirectoryActivity target = this.target;
        // Only the first call does anything; the second throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on these fields read null in the activity, so code that runs after unbind must
        // not use them.
        target.mRecyclerView = null;
        target.tvNoRecordFounds = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.llSMSPanel = null;
        target.checkBoxAllSelect = null;
        target.btnSMS = null;
        target.btnSendSMS = null;
        target.btnCancelSMS = null;
        target.drawerLayout = null;
        target.mExpandableListView = null;
        target.imgAdBanner = null;
        target.llAdBanner = null;
        target.llSearchBar = null;
        target.svSearch = null;

        // Each listener refers to the activity, so it is removed before the stored view reference
        // is dropped.
        llSmsPanelView.setOnClickListener(null);
        llSmsPanelView = null;
        chbAllView.setOnClickListener(null);
        chbAllView = null;
        btnSmsView.setOnClickListener(null);
        btnSmsView = null;
        btnSendSmsView.setOnClickListener(null);
        btnSendSmsView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        llAdMobView.setOnClickListener(null);
        llAdMobView = null;
        searchLayoutView.setOnClickListener(null);
        searchLayoutView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
        btnNavigationView.setOnClickListener(null);
        btnNavigationView = null;
    }
}
