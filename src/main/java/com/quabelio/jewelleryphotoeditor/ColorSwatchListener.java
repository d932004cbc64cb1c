package com.quabelio.jewelleryphotoeditor;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * A colour swatch of the item colour dialog: tints the preview with the swatch's background colour.
 */
class ColorSwatchListener implements View.OnClickListener {
    final EditActivity activity;

    ColorSwatchListener(EditActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Every swatch's background must be a plain ColorDrawable; any other background makes this
        // cast throw ClassCastException.
        activity.selectedColor = ((ColorDrawable) view.getBackground()).getColor();
        activity.opacityImage.setColorFilter(activity.selectedColor);
    }
}
