package com.quabelio.jewelleryphotoeditor;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on an item of a category grid opens the colour dialog with that item in its preview.
 */
class OptionGridItemListener implements AdapterView.OnItemClickListener {
    final EditActivity activity;
    final int[] items;

    OptionGridItemListener(EditActivity activity, int[] items) {
        this.activity = activity;
        this.items = items;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.showColorDialog();
        // items must have the same order and length as the grid's adapter, or the tapped position
        // picks the wrong image.
        activity.opacityImage.setImageResource(items[position]);
    }
}
