/*
 * Copies the spacing bar's progress into the text preview's letter spacing on every change,
 * whether made by the user or by code.
 */
package com.quabelio.jewelleryphotoeditor;

import android.widget.SeekBar;

/**
 * The spacing bar sets the preview's letter spacing.
 */
class LetterSpacingListener implements SeekBar.OnSeekBarChangeListener {
    final Text_Activity activity;

    LetterSpacingListener(Text_Activity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setLetterSpacing counts in ems, so a progress of 1 adds one text size of space between
        // letters.
        activity.previewText.setLetterSpacing(progress);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
