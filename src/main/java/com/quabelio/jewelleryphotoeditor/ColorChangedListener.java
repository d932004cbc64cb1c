/*
 * Receives live colour changes from the flower wheel dialog that TextColorClickListener builds;
 * its callback body is empty.
 */
package com.quabelio.jewelleryphotoeditor;

final class ColorChangedListener implements com.flask.colorpicker.OnColorChangedListener
{
    final TextColorClickListener listener;
    ColorChangedListener(TextColorClickListener textColorClickListener)
    {
        super();
        listener = textColorClickListener;
    }
    @Override
    public void onColorChanged(int i) {

    }
}
