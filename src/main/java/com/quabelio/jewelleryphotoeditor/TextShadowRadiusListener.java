package com.quabelio.jewelleryphotoeditor;

import android.widget.SeekBar;

final class TextShadowRadiusListener implements android.widget.SeekBar.OnSeekBarChangeListener
{
    final Text_Activity activity;

    TextShadowRadiusListener(Text_Activity text_activity)
    {
        super();
        activity = text_activity;
    }

    /**
     * Sets the shadow radius from the bar, with a fixed offset of 20 and 10 pixels.
     */
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        activity.fontIndex = i;
        // Uses a fixed offset, so any dx or dy chosen on the other bars is lost until one of them
        // moves again.
        activity.previewText.setShadowLayer(activity.fontIndex, 20F, 10F, activity.selectedFont);
    }

    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }
}
