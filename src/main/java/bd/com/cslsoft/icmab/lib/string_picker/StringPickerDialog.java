package bd.com.cslsoft.icmab.lib.string_picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.NumberPicker;

import bd.com.cslsoft.icmab.R;

/**
 * Lets the user pick one of the strings passed in the arguments, under the keys named by
 * R.string.string_picker_dialog_values (String[]), _title (String) and _call (String, the button
 * text, optional). The picked string goes to the host activity, which implements OnClickListener.
 */
public class StringPickerDialog extends DialogFragment {

    public interface OnClickListener {
        void onPickerResponce(String picked);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // values must be non-null and non-empty. An empty array sets the maximum to -1, which
        // NumberPicker rejects.
        final String[] values = args.getStringArray(getString(R.string.string_picker_dialog_values));
        String title = args.getString(getString(R.string.string_picker_dialog_title));
        // "OK" is used when the key is absent.
        String call = args.getString(getString(R.string.string_picker_dialog_call), "OK");

        final NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        // Each value is shown as values[value - minValue], so the array must cover 0 to maxValue.
        // Here it does by construction: three strings give 0..2.
        picker.setDisplayedValues(values);
        // Stops the wheel from scrolling from the last value round to the first.
        picker.setWrapSelectorWheel(false);

        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(picker)
                .setPositiveButton(call, new DialogInterface.OnClickListener() {
                    // The picker's value is an index from 0 to length - 1, so it maps straight
                    // into values. The host activity must implement OnClickListener, or the cast
                    // throws.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((OnClickListener) getActivity()).onPickerResponce(values[picker.getValue()]);
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
    }
}
