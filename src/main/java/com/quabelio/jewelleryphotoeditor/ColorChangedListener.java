package com.quabelio.jewelleryphotoeditor;

/**
 * Listener registered with the text color dialog; it receives the color as an int and does nothing
 * with it.
 */
final class ColorChangedListener implements b.a.a.f
{
    final TextColorClickListener listener;
    ColorChangedListener(TextColorClickListener textColorClickListener)
    {
        super();
        listener = textColorClickListener;
    }
    @Override
    public void a(int i) {

    }
}
