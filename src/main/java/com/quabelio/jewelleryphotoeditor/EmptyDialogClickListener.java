/*
 * Dialog click listener whose onClick does nothing; it keeps the edit activity it was given but
 * never reads it.
 */
package com.quabelio.jewelleryphotoeditor;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
	final EditActivity activity;

	EmptyDialogClickListener(EditActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {

	}
}
