/*
 * Moves the text screen's preview shadow sideways as the seek bar changes, keeping the radius,
 * vertical offset and colour stored on the screen.
 */
package com.quabelio.jewelleryphotoeditor;

import android.widget.SeekBar;

final class TextShadowDxListener implements android.widget.SeekBar.OnSeekBarChangeListener
{
    final Text_Activity activity;

    TextShadowDxListener(Text_Activity text_activity)
    {
        super();
        activity = text_activity;
    }

    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        // The offset is stored before setShadowLayer because that call replaces the whole shadow,
        // so all four values are passed each time.
        activity.shadowDx = i;
        activity.previewText.setShadowLayer(activity.shadowRadius, activity.shadowDx, activity.shadowDy, activity.shadowColor);
    }

    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }
}
