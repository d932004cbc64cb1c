/*
 * Sets the preview's text size from the size bar on every change. One-argument setTextSize reads
 * the number as sp, so progress 24 gives 24 sp text and progress 0 gives text of zero size.
 */
package com.quabelio.jewelleryphotoeditor;

import android.widget.SeekBar;

/**
 * The size bar sets the preview's text size in sp.
 */
class TextSizeListener implements SeekBar.OnSeekBarChangeListener {
    final Text_Activity activity;

    TextSizeListener(Text_Activity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.previewText.setTextSize(progress);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
