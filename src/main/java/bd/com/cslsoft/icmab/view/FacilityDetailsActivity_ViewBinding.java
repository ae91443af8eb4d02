/*
 * Connects FacilityDetailsActivity's view fields to the layout and routes taps on five views to
 * the activity's handlers, following ButterKnife's Unbinder contract. The constructor looks up
 * each view by id in source, stores it on the target and attaches a DebouncingOnClickListener
 * where a handler is needed. unbind undoes all of it. The views that got a listener are also kept
 * here, because unbind must reach them after the target's fields are cleared, and img_back has no
 * field on the target at all. unbind may run once per binding.
 */
package bd.com.cslsoft.icmab.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import bd.com.cslsoft.icmab.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and the click handlers for FacilityDetailsActivity to the layout. unbind
 * reverses every assignment.
 */
public class FacilityDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is null after unbind, which is how a second unbind is detected.
     */
    private FacilityDetailsActivity target;

    /**
     * Held only so unbind can remove the back button's listener; the activity has no field for
     * this view.
     */
    private View imgBackView;
    private View imgAdBannerView;
    private View btnInfoView;
    private View btnContactsView;
    private View btnServicesView;

    @UiThread
    public FacilityDetailsActivity_ViewBinding(FacilityDetailsActivity target) {
        // With no source given, the whole window's decor view is searched, so any view in the
        // activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FacilityDetailsActivity_ViewBinding(FacilityDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // or the view has another type, so a layout change surfaces at bind time rather than as a
        // later null.
        target.viewPagerSlider = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPagerSlider'", ViewPager.class);
        target.img_default = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'img_default'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_services, "field 'webView'", WebView.class);
        target.tlServices = Utils.findRequiredViewAsType(source, R.id.tl_services, "field 'tlServices'", TableLayout.class);
        target.llExtensionContact = Utils.findRequiredViewAsType(source, R.id.llContacts, "field 'llExtensionContact'", LinearLayout.class);
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
        // The view is found once and used twice: it is cast into the field and kept for unbind,
        // then given the listener.
        view = Utils.findRequiredView(source, R.id.btn_info, "field 'btnInfo' and method 'onClickInfo'");
        target.btnInfo = Utils.castView(view, R.id.btn_info, "field 'btnInfo'", Button.class);
        btnInfoView = view;
        // DebouncingOnClickListener drops taps that follow another too closely, so a double tap
        // calls onClickInfo once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickInfo();
            }
        });
        target.llContacts = Utils.findRequiredViewAsType(source, R.id.ll_contacts, "field 'llContacts'", LinearLayout.class);
        target.llServices = Utils.findRequiredViewAsType(source, R.id.ll_services, "field 'llServices'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_contacts, "field 'btnContacts' and method 'onClickContacts'");
        target.btnContacts = Utils.castView(view, R.id.btn_contacts, "field 'btnContacts'", Button.class);
        btnContactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickContacts();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_services, "field 'btnServices' and method 'onClickServices'");
        target.btnServices = Utils.castView(view, R.id.btn_services, "field 'btnServices'", Button.class);
        btnServicesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickServices();
            }
        });
        target.rlSlider = Utils.findRequiredViewAsType(source, R.id.rl_slider, "field 'rlSlider'", RelativeLayout.class);
        target.llSliderDotLayout = Utils.findRequiredViewAsType(source, R.id.dotLayout, "field 'llSliderDotLayout'", LinearLayout.class);
        target.rv_facilityContact = Utils.findRequiredViewAsType(source, R.id.rv_facilityContact, "field 'rv_facilityContact'", RecyclerView.class);
        target.tvExtention = Utils.findRequiredViewAsType(source, R.id.tv_extension, "field 'tvExtention'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.tvOffDay = Utils.findRequiredViewAsType(source, R.id.tv_off_day, "field 'tvOffDay'", TextView.class);
        target.tvFaciltyDescription = Utils.findRequiredViewAsType(source, R.id.tv_facility_description, "field 'tvFaciltyDescription'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_ad_mob, "field 'imgAdBanner' and method 'onClickAdBanner'");
        target.imgAdBanner = Utils.castView(view, R.id.img_ad_mob, "field 'imgAdBanner'", ImageView.class);
        imgAdBannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAdBanner();
            }
        });
        target.llAdBanner = Utils.findRequiredViewAsType(source, R.id.ll_ad_mob, "field 'llAdBanner'", LinearLayout.class);
        // Only a listener is bound here; the description names just the method, since no field
        // receives the view.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickBackButton'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBackButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FacilityDetailsActivity target = this.target;
        // Clearing target before anything else means a repeated call fails here instead of working
        // on nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPagerSlider = null;
        target.img_default = null;
        target.webView = null;
        target.tlServices = null;
        target.llExtensionContact = null;
        target.llTitleBar = null;
        target.btnInfo = null;
        target.llContacts = null;
        target.llServices = null;
        target.btnContacts = null;
        target.btnServices = null;
        target.rlSlider = null;
        target.llSliderDotLayout = null;
        target.rv_facilityContact = null;
        target.tvExtention = null;
        target.tvTitle = null;
        target.tvLocation = null;
        target.tvHour = null;
        target.tvOffDay = null;
        target.tvFaciltyDescription = null;
        target.imgAdBanner = null;
        target.llAdBanner = null;

        // Listeners are removed as well as references dropped, because each listener reaches the
        // activity through target and the views may outlive the binding.
        btnInfoView.setOnClickListener(null);
        btnInfoView = null;
        btnContactsView.setOnClickListener(null);
        btnContactsView = null;
        btnServicesView.setOnClickListener(null);
        btnServicesView = null;
        imgAdBannerView.setOnClickListener(null);
        imgAdBannerView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
