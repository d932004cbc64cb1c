/*
 * Opens the full colour picker, with alpha enabled, from the button inside the editor's colour
 * dialog, and logs any exception instead of letting it escape the click.
 */
package com.quabelio.jewelleryphotoeditor;

import android.view.View;

final class ColorPickerButtonListener implements View.OnClickListener
{
    final EditActivity activity;

    ColorPickerButtonListener(EditActivity editactivity)
    {
        super();
        activity = editactivity;
    }

    public void onClick(View view)
    {
        try
        {
            // Passing true asks the picker dialog to show its alpha control as well as hue.
            activity.openColorPicker(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
