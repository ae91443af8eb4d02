/*
 * Supplies spinner rows from a list of strings, using the custom_spinner layout for both the
 * closed spinner and its dropdown. getView and getDropDownView both delegate to getCustomView,
 * which inflates that layout and sets its text to the string at the given position.
 */
package bd.com.cslsoft.icmab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import bd.com.cslsoft.icmab.R;

import java.util.List;

public class SpinnerAdapter extends ArrayAdapter<String> {
    /**
     * Holds the same list passed to ArrayAdapter, so the row text and the adapter's count come
     * from one source.
     */
    private List<String> objects;

    public SpinnerAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
        this.objects = objects;
    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return getCustomView(position, cnvtView, prnt);
    }
    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        return getCustomView(pos, cnvtView, prnt);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View mySpinner = inflater.inflate(R.layout.custom_spinner, parent, false);
        TextView mainTextView = (TextView) mySpinner.findViewById(R.id.tv_spinnervalue);
        mainTextView.setText(objects.get(position));

        return mySpinner;
    }
}
