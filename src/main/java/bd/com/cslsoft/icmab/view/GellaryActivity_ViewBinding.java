/*
 * Binds GellaryActivity's annotated fields to views in its layout and connects the two click
 * handlers, as Butterknife does for @BindView and @OnClick. The constructor finds each required
 * view, casts it and stores it in the activity; clicks go through DebouncingOnClickListener to
 * onClickAdBanner and onClickBackButton. unbind releases everything in turn.
 */
package bd.com.cslsoft.icmab.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GellaryActivity_ViewBinding implements Unbinder {
    private GellaryActivity target;

    private View llBackView;
    private View imgAdBannerView;
    @UiThread
    public GellaryActivity_ViewBinding(GellaryActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GellaryActivity_ViewBinding(GellaryActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvNoRecordFounds = Utils.findRequiredViewAsType(source, R.id.tv_no_records_found, "field 'tvNoRecordFounds'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);

        target.llAdBanner = Utils.findRequiredViewAsType(source,R.id.ll_ad_mob,"field 'llAdBanner'", LinearLayout.class);
        // A required lookup fails at bind time if the id is missing from the layout, and the text
        // names the field and method for the error.
        View viewImgAdBanner = Utils.findRequiredView(source, R.id.img_ad_mob,"field 'imgAdBanner' and method 'onClickAdBanner'");
        target.imgAdBanner = Utils.castView(viewImgAdBanner,R.id.img_ad_mob,"field 'imgAdBanner'", ImageView.class);
        // Kept so unbind can detach the listener after the field on the target is cleared.
        imgAdBannerView =viewImgAdBanner;
        viewImgAdBanner.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onClickAdBanner(); }
        });

        View viewOnClickBack = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickBackButton'");
        llBackView = viewOnClickBack;
        viewOnClickBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBackButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GellaryActivity target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
        target.tvNoRecordFounds = null;
        target.tvSubTitle = null;
        target.llAdBanner = null;
        target.imgAdBanner = null;

        // Detaching the listeners stops a late click from calling into the released activity.
        imgAdBannerView.setOnClickListener(null);
        imgAdBannerView = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
