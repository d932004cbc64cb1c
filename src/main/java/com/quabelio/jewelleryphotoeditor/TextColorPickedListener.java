/*
 * Handles the AmbilWarna colour dialog: OK applies the chosen colour to previewText and keeps it
 * in pickerColor; cancel leaves both untouched.
 */
package com.quabelio.jewelleryphotoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{	
	final Text_Activity activity;
	
	TextColorPickedListener(Text_Activity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Cancelling keeps the earlier colour in both previewText and pickerColor.
	 */
	@Override
	public void onCancel(AmbilWarnaDialog dialog)
	{
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color)
	{
		activity.previewText.setTextColor(color);
		activity.pickerColor = color;
	}
}
