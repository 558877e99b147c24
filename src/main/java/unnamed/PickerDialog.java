/*
 * Builds an AlertDialog with one NumberPicker per entry of values, placed in a LinearLayout row;
 * the OK button reads every picker and hands the values, in the same order, to the listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * A dialog with one number picker per value, each from 0 to its maximum; OK hands the picked
 * values to the listener.
 */
public class PickerDialog extends AlertDialog {
    public interface OnPickListener {
        void onPick(int[] values);
    }

    public PickerDialog(Context context, int[] maxValues, int[] values, OnPickListener listener) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        NumberPicker[] pickers = new NumberPicker[values.length];
        // maxValues needs at least values.length entries; any extra entries are ignored.
        for (int i = 0; i < values.length; i++) {
            pickers[i] = new NumberPicker(context);
            // The maximum is set first so the value lands in the picker's final range rather than
            // the default one.
            pickers[i].setMaxValue(maxValues[i]);
            pickers[i].setValue(values[i]);
            layout.addView(pickers[i]);
        }
        setView(layout);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            int[] picked = new int[pickers.length];
            for (int i = 0; i < pickers.length; i++) {
                picked[i] = pickers[i].getValue();
            }
            listener.onPick(picked);
        });
    }
}
