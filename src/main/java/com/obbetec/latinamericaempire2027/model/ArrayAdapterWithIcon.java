/*
 * Backs the game's list dialogs, showing each row in the platform's select_dialog_item layout with
 * a drawable to the left of its text. The ArrayAdapter base supplies the text and the row view,
 * and getView only adds the icon kept at the same position in images. items and images must
 * therefore be in the same order.
 */
package com.obbetec.latinamericaempire2027.model;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * The rows of the game's list dialogs: each text with the drawable at the same position on its
 * left. getItem gives the row's text.
 */
public class ArrayAdapterWithIcon extends ArrayAdapter<String> {

    /**
     * Drawable resource ids matched to items by index. getView calls images.get(position) for
     * every shown row, so this list must hold at least as many entries as there are items.
     */
    private final List<Integer> images;

    public ArrayAdapterWithIcon(Context context, List<String> items, List<Integer> images) {
        super(context, android.R.layout.select_dialog_item, items);
        this.images = images;
    }

    public ArrayAdapterWithIcon(Context context, String[] items, Integer[] images) {
        super(context, android.R.layout.select_dialog_item, items);
        // Arrays.asList wraps the array in a fixed-size list backed by that same array.
        this.images = Arrays.asList(images);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView textView = view.findViewById(android.R.id.text1);
        // The icon is set on the left only; 0 for top, right and bottom means none there. Row
        // views can be recycled, so the icon is set on every call rather than once.
        textView.setCompoundDrawablesWithIntrinsicBounds(images.get(position), 0, 0, 0);
        // Converts 12 dp to pixels for the screen's density, for example 36 px at density 3.
        textView.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getContext().getResources().getDisplayMetrics()));
        return view;
    }
}
