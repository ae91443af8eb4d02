/*
 * Looks up the activity's required views in the given root and writes them into the activity's
 * fields. It also attaches debouncing click listeners that forward taps on the ad image, the back
 * button and the right menu to the activity's handler methods. The three clickable views are kept
 * in this object so that unbind can detach their listeners. After unbind has run, target is null,
 * and a second call throws.
 */
package bd.com.cslsoft.icmab.view;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import bd.com.cslsoft.icmab.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and the click handlers for OrganizationActivity to the layout. unbind reverses
 * every assignment.
 */
public class OrganizationActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind, and that null is how a repeated
     * unbind is detected.
     */
    private OrganizationActivity target;

    /**
     * Each of these three fields holds a clicked view only so that unbind can remove its listener.
     * For the ad image, the activity's imgAdBanner field points to the same view, cast to
     * ImageView.
     */
    private View imgAdBannerView;
    private View backButtonView;
    private View rightMenuView;

    @UiThread
    public OrganizationActivity_ViewBinding(OrganizationActivity target) {
        // Using the window's decor view as the root means the activity's content view must already
        // be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrganizationActivity_ViewBinding(OrganizationActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type throws, and the quoted description in the error
        // message names the field that failed.
        target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.navList, "field 'mExpandableListView'", ExpandableListView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llAdBanner = Utils.findRequiredViewAsType(source, R.id.ll_ad_mob, "field 'llAdBanner'", LinearLayout.class);

        // The ad image is both a field and a click target, so it is found once as a plain View and
        // cast, not looked up twice.
        View viewImgAdBanner = Utils.findRequiredView(source, R.id.img_ad_mob, "field 'imgAdBanner' and method 'onClickAdBanner'");
        target.imgAdBanner = Utils.castView(viewImgAdBanner, R.id.img_ad_mob, "field 'imgAdBanner'", ImageView.class);
        imgAdBannerView = viewImgAdBanner;
        // The debouncing listener lets quick repeated taps reach onClickAdBanner only once.
        viewImgAdBanner.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAdBanner();
            }
        });

        // The back button and the right menu are bound to methods only, so no activity field is
        // assigned for them.
        View viewBackButton = Utils.findRequiredView(source, R.id.back_button, "method 'onClickBackButton'");
        backButtonView = viewBackButton;
        viewBackButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBackButton();
            }
        });

        View viewRightMenu = Utils.findRequiredView(source, R.id.right_menu, "method 'onClickNavigationButton'");
        rightMenuView = viewRightMenu;
        viewRightMenu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNavigationButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrganizationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above trips on any later call, even if
        // this one fails partway.
        this.target = null;
        target.mExpandableListView = null;
        target.drawerLayout = null;
        target.tvSubTitle = null;
        target.tvTitle = null;
        target.imgAdBanner = null;
        target.llAdBanner = null;

        // Removing the listeners drops the anonymous listeners, which capture the activity, from
        // views that may outlive the binding.
        imgAdBannerView.setOnClickListener(null);
        imgAdBannerView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        rightMenuView.setOnClickListener(null);
        rightMenuView = null;
    }
}
