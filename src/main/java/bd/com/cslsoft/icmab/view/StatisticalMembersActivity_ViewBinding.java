/*
 * Looks up the views of a StatisticalMembersActivity layout, stores them in the activity's fields,
 * and routes clicks on eight of those views to the activity's handler methods, then undoes both in
 * unbind. The two-argument constructor does all the lookups and listener setup. The one-argument
 * form searches the whole window, so the activity's content view must be set before it runs. Each
 * clickable view is also kept in a view field here, so unbind can still detach its listener after
 * the activity's fields have been cleared. unbind may be called only once; a second call throws.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StatisticalMembersActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null to mark the bindings as cleared.
   */
  private StatisticalMembersActivity target;

  /**
   * Each view field holds one clickable view so that unbind can remove its listener.
   */
  private View view714;

  private View view812;

  private View view635;

  private View view713;

  private View view394;

  private View view116;

  private View view776;

  private View view455;

  public StatisticalMembersActivity_ViewBinding(StatisticalMembersActivity target) {
    // Uses the decor view as the search root, so every id below is looked up in the whole window;
    // a lookup fails if the layout has not been inflated yet.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticalMembersActivity_ViewBinding(final StatisticalMembersActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", ConstraintLayout.class);
    target.listViewMemberCategory = Utils.findRequiredViewAsType(source, R.id.lv_navigation_view, "field 'listViewMemberCategory'", ListView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvNoRecordFounds = Utils.findRequiredViewAsType(source, R.id.tv_no_records_found, "field 'tvNoRecordFounds'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgAdBanner = Utils.findRequiredViewAsType(source, R.id.img_ad_mob, "field 'imgAdBanner'", ImageView.class);
    // Views that need both a field and a click handler are found once with findRequiredView, then
    // checked with castView, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.ll_ad_mob, "field 'llAdBanner' and method 'onClickAdBanner'");
    target.llAdBanner = Utils.castView(view, R.id.ll_ad_mob, "field 'llAdBanner'", LinearLayout.class);
    view714 = view;
    // A debouncing listener drops a click that follows another too closely, so a quick double tap
    // reaches onClickAdBanner only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdBanner();
      }
    });
    view = Utils.findRequiredView(source, R.id.chb_all, "field 'checkBoxAllSelect' and method 'onClickSelectAllCheckBox'");
    target.checkBoxAllSelect = Utils.castView(view, R.id.chb_all, "field 'checkBoxAllSelect'", CheckBox.class);
    view812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectAllCheckBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_opensmscancel, "field 'btnOpenSMSCancel' and method 'onClickOpenSMSCancelButtons'");
    target.btnOpenSMSCancel = Utils.castView(view, R.id.btn_opensmscancel, "field 'btnOpenSMSCancel'", Button.class);
    view635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOpenSMSCancelButtons();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_sms, "field 'btnSendSMS' and method 'onClickSendSMSButton'");
    target.btnSendSMS = Utils.castView(view, R.id.btn_send_sms, "field 'btnSendSMS'", Button.class);
    view713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendSMSButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancelSMS' and method 'onClickCancelButton'");
    target.btnCancelSMS = Utils.castView(view, R.id.btn_cancel, "field 'btnCancelSMS'", Button.class);
    view394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelButton();
      }
    });
    // These three views get fields only, with no click handler, so unbind has no listener to
    // remove for them.
    target.llSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'llSearchBar'", LinearLayout.class);
    target.llSMSPanel = Utils.findRequiredViewAsType(source, R.id.ll_sms_panel, "field 'llSMSPanel'", LinearLayout.class);
    target.svSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'svSearch'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'llNavigation' and method 'onClickNavigationButton'");
    target.llNavigation = Utils.castView(view, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
    view116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavigationButton();
      }
    });
    // ll_back and ll_etc have click handlers but no field, so they are kept only in view776 and
    // view455 for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickBackButton'");
    view776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_etc, "method 'onClickSearchButton'");
    view455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchButton();
      }
    });
  }

  @Override
  public void unbind() {
    StatisticalMembersActivity target = this.target;
    // Guards against a second unbind, or an unbind after a failed clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes the check above throw on any later call.
    this.target = null;

    // Nulls every view field set in the constructor so the activity no longer holds views after
    // unbinding.
    target.drawerLayout = null;
    target.searchLayout = null;
    target.listViewMemberCategory = null;
    target.mRecyclerView = null;
    target.tvNoRecordFounds = null;
    target.tvSubTitle = null;
    target.tvTitle = null;
    target.llAdBanner = null;
    target.imgAdBanner = null;
    target.checkBoxAllSelect = null;
    target.btnOpenSMSCancel = null;
    target.btnSendSMS = null;
    target.btnCancelSMS = null;
    target.llSearchBar = null;
    target.llSMSPanel = null;
    target.svSearch = null;
    target.llNavigation = null;

    // Listeners are removed through the stored view fields because the activity's fields are
    // already null here, and ll_back and ll_etc never had activity fields.
    view714.setOnClickListener(null);
    view714 = null;
    view812.setOnClickListener(null);
    view812 = null;
    view635.setOnClickListener(null);
    view635 = null;
    view713.setOnClickListener(null);
    view713 = null;
    view394.setOnClickListener(null);
    view394 = null;
    view116.setOnClickListener(null);
    view116 = null;
    view776.setOnClickListener(null);
    view776 = null;
    view455.setOnClickListener(null);
    view455 = null;
  }
}
