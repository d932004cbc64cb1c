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
     * Sets the shadow radius from the bar, keeping the current x and y offsets.
     */
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        activity.fontIndex = i;
        activity.previewText.setShadowLayer(activity.fontIndex, activity.colorIndex, activity.shaderIndex, activity.selectedFont);
    }

    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }
}
