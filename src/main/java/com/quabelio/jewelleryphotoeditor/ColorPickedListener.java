package com.quabelio.jewelleryphotoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Result of the item colour picker: OK tints the preview and keeps the colour for the next pick.
 */
class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final EditActivity activity;

    ColorPickedListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour is stored before the preview is tinted. onCancel above changes neither.
        activity.selectedColor = color;
        activity.opacityImage.setColorFilter(color);
    }
}
