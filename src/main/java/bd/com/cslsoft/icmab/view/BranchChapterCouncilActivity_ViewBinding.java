/*
 * Connects BranchChapterCouncilActivity to its layout: the constructor stores the navigation list,
 * drawer, titles and ad views in the activity's fields and attaches debounced click listeners for
 * the ad image, the back button and the navigation button. Views with listeners are also kept here
 * so unbind can detach them. unbind may run only once, and the one-argument constructor needs
 * setContentView to have run first.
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
 * Binds the views and the click handlers for BranchChapterCouncilActivity to the layout. unbind
 * reverses every assignment.
 */
public class BranchChapterCouncilActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses it as its once-only guard.
     */
    private BranchChapterCouncilActivity target;

    private View imgAdBannerView;
    private View ivBackBtnView;
    private View ivNavView;

    @UiThread
    public BranchChapterCouncilActivity_ViewBinding(BranchChapterCouncilActivity target) {
        // Searches the decor view, so every id used below must exist in the content layout; a
        // missing one throws, naming the field or method.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BranchChapterCouncilActivity_ViewBinding(BranchChapterCouncilActivity target, View source) {
        this.target = target;

        target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.navList, "field 'mExpandableListView'", ExpandableListView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llAdBanner = Utils.findRequiredViewAsType(source, R.id.ll_ad_mob, "field 'llAdBanner'", LinearLayout.class);

        // The ad image is both a field and a click target: it is found once, then cast to
        // ImageView and given the listener.
        View viewImgAdBanner = Utils.findRequiredView(source, R.id.img_ad_mob, "field 'imgAdBanner' and method 'onClickAdBanner'");
        target.imgAdBanner = Utils.castView(viewImgAdBanner, R.id.img_ad_mob, "field 'imgAdBanner'", ImageView.class);
        imgAdBannerView = viewImgAdBanner;
        viewImgAdBanner.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAdBanner();
            }
        });

        // Back and navigation have no field; they exist only to call their handlers.
        View viewIvBackBtn = Utils.findRequiredView(source, R.id.iv_back_btn, "method 'onClickBackButton'");
        ivBackBtnView = viewIvBackBtn;
        viewIvBackBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBackButton();
            }
        });

        View viewIvNav = Utils.findRequiredView(source, R.id.iv_nav, "method 'onClickNavigationButton'");
        ivNavView = viewIvNav;
        viewIvNav.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNavigationButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BranchChapterCouncilActivity target = this.target;
        // Calling unbind twice throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mExpandableListView = null;
        target.drawerLayout = null;
        target.tvSubTitle = null;
        target.tvTitle = null;
        target.imgAdBanner = null;
        target.llAdBanner = null;

        // Removing the listeners drops their references to the activity before the stored views
        // are released.
        imgAdBannerView.setOnClickListener(null);
        imgAdBannerView = null;
        ivBackBtnView.setOnClickListener(null);
        ivBackBtnView = null;
        ivNavView.setOnClickListener(null);
        ivNavView = null;
    }
}
