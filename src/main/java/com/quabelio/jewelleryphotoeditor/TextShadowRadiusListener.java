/*
 * Changes the blur radius of the text screen's preview shadow from a seek bar. The offsets and
 * colour stored on the screen are passed unchanged on each change.
 */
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
        // The radius is stored on the screen first, so the other two shadow listeners pass this
        // radius when they rebuild the shadow.
        activity.shadowRadius = i;
        activity.previewText.setShadowLayer(activity.shadowRadius, activity.shadowDx, activity.shadowDy, activity.shadowColor);
    }

    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }
}
