/*
 * After each edit, the whole content of the text field is copied into the preview, not only the
 * changed range.
 */
package com.quabelio.jewelleryphotoeditor;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Puts the typed text in the preview.
 */
class TextChangeWatcher implements TextWatcher {
    final Text_Activity activity;

    TextChangeWatcher(Text_Activity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only this callback acts, because it runs once the edit is complete.
     */
    public void afterTextChanged(Editable s) {
        activity.previewText.setText(s.toString());
    }
}
