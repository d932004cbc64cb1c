package com.quabelio.jewelleryphotoeditor;

import android.view.View;

/**
 * The editor's back button does what the system back does.
 */
class BackClickListener implements View.OnClickListener {
    final EditActivity activity;

    BackClickListener(EditActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Goes through onBackPressed, so any override of it in the editor applies here too.
        activity.onBackPressed();
    }
}
