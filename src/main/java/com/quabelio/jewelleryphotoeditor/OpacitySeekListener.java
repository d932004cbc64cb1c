/*
 * Sets the alpha of the colour dialog's opacity preview image from a seek bar.
 */
package com.quabelio.jewelleryphotoeditor;

import android.widget.SeekBar;

final class OpacitySeekListener implements android.widget.SeekBar.OnSeekBarChangeListener
{
    final EditActivity activity;

    OpacitySeekListener(EditActivity editactivity)
    {
        super();
        activity = editactivity;
    }

    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        try {
            // Progress is divided by 255, so 255 gives full opacity, 0 makes the image invisible,
            // and 128 gives about 0.5.
            activity.opacityImage.setAlpha(i / 255F);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }
}
