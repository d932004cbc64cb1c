/*
 * OK of the shadow picker stores the chosen colour on the text screen, which is reached through
 * the text colour listener, and then redraws the preview's shadow.
 */
package com.quabelio.jewelleryphotoeditor;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

/**
 * OK of the shadow colour dialog: the chosen colour becomes the shadow's.
 */
class ShadowColorOkListener implements ColorPickerClickListener {
    final TextColorClickListener listener;

    ShadowColorOkListener(TextColorClickListener listener) {
        this.listener = listener;
    }

    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        Text_Activity activity = listener.activity;
        activity.shadowColor = selectedColor;
        // setShadowLayer takes all four values at once, so the unchanged radius and offsets are
        // passed again with the new colour.
        activity.previewText.setShadowLayer(activity.shadowRadius, activity.shadowDx, activity.shadowDy, activity.shadowColor);
    }
}
