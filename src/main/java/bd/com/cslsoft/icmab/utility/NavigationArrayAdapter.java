/*
 * Shows a list of strings, one per navigation_array_adapter_for_1_text row, and reuses recycled
 * rows.
 */
package bd.com.cslsoft.icmab.utility;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import bd.com.cslsoft.icmab.R;

import java.util.List;

public class NavigationArrayAdapter extends ArrayAdapter<String>{

    private LayoutInflater inflater;
    private List<String> items;
    private Activity context;

    public NavigationArrayAdapter(Context appContext, List<String> list) {
        super(appContext, R.layout.navigation_array_adapter_for_1_text, list);
        // The context must be an Activity, otherwise this cast throws ClassCastException; its
        // layout inflater is used in getView.
        context = (Activity) appContext;
        items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        // A recycled row is reused as it is; only its text and tag are rewritten.
        if(convertView == null) {
            inflater = context.getLayoutInflater();
            convertView = inflater.inflate(R.layout.navigation_array_adapter_for_1_text, null);
        }
        TextView text1 = convertView.findViewById(R.id.text1);
        text1.setText(items.get(position));
        // Tagging the TextView with its string lets a click handler read the item back from the
        // view.
        text1.setTag(items.get(position));
        return convertView;
    }
}
