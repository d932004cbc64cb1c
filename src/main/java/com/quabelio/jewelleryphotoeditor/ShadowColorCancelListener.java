package com.quabelio.jewelleryphotoeditor;

import android.content.DialogInterface;

/**
 * Cancel of the shadow colour dialog keeps the shadow as it is.
 */
class ShadowColorCancelListener implements DialogInterface.OnClickListener {
    final TextColorClickListener listener;

    ShadowColorCancelListener(TextColorClickListener listener) {
        this.listener = listener;
    }

    /**
     * Empty: the preview's shadow stays as the last OK left it.
     */
    public void onClick(DialogInterface dialog, int which) {
    }
}
