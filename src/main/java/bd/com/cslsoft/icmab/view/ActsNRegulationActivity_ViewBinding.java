/*
 * Connects ActsNRegulationActivity's views: it looks up the recycler view into its field and
 * routes taps on the back layout to onClickBack through a debouncing listener. unbind clears both
 * references so the activity and views can be released.
 */
package bd.com.cslsoft.icmab.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActsNRegulationActivity_ViewBinding implements Unbinder {
    private ActsNRegulationActivity target;

    private View llBackView;

    public ActsNRegulationActivity_ViewBinding(ActsNRegulationActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    public ActsNRegulationActivity_ViewBinding(final ActsNRegulationActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickBack'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        ActsNRegulationActivity target = this.target;
        // Bindings can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
