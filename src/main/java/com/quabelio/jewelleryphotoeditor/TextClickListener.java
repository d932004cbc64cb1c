/*
 * The text button starts the text screen with a plain intent that carries no extras. The editor is
 * not finished, so it stays beneath the text screen.
 */
package com.quabelio.jewelleryphotoeditor;

import android.content.Intent;
import android.view.View;

/**
 * The editor's text button opens the text screen.
 */
class TextClickListener implements View.OnClickListener {
    final EditActivity activity;

    TextClickListener(EditActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Text_Activity.class));
    }
}
