package bd.com.cslsoft.icmab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter that can show a hint text in place of an item.
 */
public class CustomSpinnerAdapter extends ArrayAdapter{

    String hint;

    public CustomSpinnerAdapter(Activity context, int resource, List<String> mlist, String hint) {
        super(context, resource, mlist);

        this.hint = hint;
    }

    @Override
    public View getView(int position, View cnvtView, ViewGroup prnt) {
        View v;
        // getCount returns the plain list size, so this branch runs only when the spinner is asked
        // for a position past the last item, for example when its selection is set to the list
        // size to show the hint.
        if (position >= getCount()) {
            // Out-of-range position: reuse the first row view and show the hint instead of text.
            v = super.getView(0, cnvtView, prnt);
            ((TextView) v.findViewById(android.R.id.text1)).setText("");
            ((TextView) v.findViewById(android.R.id.text1)).setHint(hint);
        } else {
            v = super.getView(position, cnvtView, prnt);
        }
        return v;
    }

    @Override
    public int getCount() {

        return super.getCount();
    }
}
