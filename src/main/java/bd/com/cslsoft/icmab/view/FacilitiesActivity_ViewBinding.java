/*
 * Connects FacilitiesActivity to its layout. The constructor finds the recycler view, the
 * empty-list text, the banner bar and the banner image in the given root view and stores them in
 * the activity's fields. It then wires the banner image to onClickAdBanner and the back control to
 * onClickBackButton through debouncing click listeners. unbind reverses all of this.
 */
package bd.com.cslsoft.icmab.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FacilitiesActivity_ViewBinding implements Unbinder {
  private FacilitiesActivity target;

  private View imgAdBannerView;
  private View backButtonView;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView, when the views
   * already exist.
   */
  public FacilitiesActivity_ViewBinding(FacilitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FacilitiesActivity_ViewBinding(FacilitiesActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvNoRecordFounds = Utils.findRequiredViewAsType(source, R.id.tv_no_records_found, "field 'tvNoRecordFounds'", TextView.class);
    target.llAdBanner = Utils.findRequiredViewAsType(source, R.id.ll_ad_mob, "field 'llAdBanner'", LinearLayout.class);
    View view;
    // The raw view is kept in imgAdBannerView so that unbind can detach its listener;
    // findRequiredView throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.img_ad_mob, "field 'imgAdBanner' and method 'onClickAdBanner'");
    target.imgAdBanner = Utils.castView(view, R.id.img_ad_mob, "field 'imgAdBanner'", ImageView.class);
    imgAdBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAdBanner();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickBackButton'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickBackButton();
      }
    });
  }

  @Override
  public void unbind() {
    FacilitiesActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvNoRecordFounds = null;
    target.llAdBanner = null;
    target.imgAdBanner = null;

    imgAdBannerView.setOnClickListener(null);
    imgAdBannerView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
