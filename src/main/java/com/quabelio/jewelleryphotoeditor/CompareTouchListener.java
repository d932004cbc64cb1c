/*
 * While the compare button is held, the editor's shared sticker layer is hidden so that only the
 * bare photo shows; lifting the finger or a cancelled gesture brings the layer back.
 */
package com.quabelio.jewelleryphotoeditor;

import android.view.MotionEvent;
import android.view.View;

/**
 * While compare is held down, the photo shows without its stickers.
 */
class CompareTouchListener implements View.OnTouchListener {
    final EditActivity activity;

    CompareTouchListener(EditActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            EditActivity.stickerLayout.setVisibility(View.INVISIBLE);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            EditActivity.stickerLayout.setVisibility(View.VISIBLE);
        }
        // Returning true for every event consumes it, so the button's own touch handling never
        // runs.
        return true;
    }
}
