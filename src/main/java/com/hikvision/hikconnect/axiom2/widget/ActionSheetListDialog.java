/*
 * Shows the given strings in a ListView of one-line rows; a tap dismisses the dialog and passes
 * the row's position on.
 */
package com.hikvision.hikconnect.axiom2.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * A dialog listing items; choosing one closes it and hands the item's position to the listener.
 */
public class ActionSheetListDialog extends Dialog {
    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    /**
     * items are shown in order, so the position handed to the listener is the index into items.
     */
    public ActionSheetListDialog(Context context, List<String> items, OnItemSelectListener listener) {
        super(context);
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Dismissing comes first, so each tap closes the dialog even if the listener throws.
            dismiss();
            listener.onItemSelected(position);
        });
        setContentView(list);
    }
}
