package com.quabelio.jewelleryphotoeditor;

/**
 * Listener registered with the text color dialog; it receives the color as an int and does nothing
 * with it.
 */
final class ColorPreviewListener implements b.a.a.g
{
    final TextColorClickListener listener;
    ColorPreviewListener(TextColorClickListener textColorClickListener)
    {
        super();
        listener = textColorClickListener;
    }
    @Override
    public void a(int i) {

    }
}
