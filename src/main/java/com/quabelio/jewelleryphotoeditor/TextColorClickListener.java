/*
 * Builds and shows a flower-wheel colour dialog on the text screen, starting from the screen's
 * selected colour. OK and Cancel are handled by the shadow colour listeners, which reach the
 * screen through this listener.
 */
package com.quabelio.jewelleryphotoeditor;

import android.view.View;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

/**
 * The text screen's shadow colour button: opens a colour dialog for the text's shadow.
 */
final class TextColorClickListener implements View.OnClickListener
{
    final Text_Activity activity;

    TextColorClickListener(Text_Activity text_activity)
    {
        super();
        activity = text_activity;
    }

    public void onClick(View view)
    {
        // The screen prepares its dialog state before the builder reads activity.selectedColor as
        // the initial colour.
        activity.prepareColorDialog();
        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(activity.context);
        builder.setTitle("Choose color");
        builder.initialColor(activity.selectedColor);
        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        // Density 12 sets how finely the wheel is divided into colour dots.
        builder.density(12);
        builder.setOnColorChangedListener(new ColorChangedListener(this));
        builder.setOnColorSelectedListener(new ColorPreviewListener(this));
        // Each callback is given this listener rather than the screen, and reaches the screen
        // through its activity field.
        builder.setPositiveButton("Ok", new ShadowColorOkListener(this));
        builder.setNegativeButton("Cancel", new ShadowColorCancelListener(this));
        builder.build().show();
    }
}
