/*
 * Receives the colour chosen on the flower wheel that TextColorClickListener builds; it keeps that
 * listener, and its callback body is empty.
 */
package com.quabelio.jewelleryphotoeditor;

final class ColorPreviewListener implements com.flask.colorpicker.OnColorSelectedListener
{
    final TextColorClickListener listener;
    ColorPreviewListener(TextColorClickListener textColorClickListener)
    {
        super();
        listener = textColorClickListener;
    }
    @Override
    public void onColorSelected(int i) {

    }
}
