package com.quabelio.jewelleryphotoeditor;

import android.view.View;

/**
 * The editor's save button writes the photo with its stickers to a new file.
 */
class SaveClickListener implements View.OnClickListener {
    final EditActivity activity;

    SaveClickListener(EditActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // A new task is made for each click, because an AsyncTask instance can run only once.
        activity.new SaveImageTask().execute();
    }
}
