/*
 * On click, replaces the activity's shader grid adapter with a new ImageSpinnerAdapter built from
 * Text_Activity.shaderIcons3, and sets lastIndex to 2.
 */
package com.quabelio.jewelleryphotoeditor;

import android.view.View;

class StyleTabListener implements View.OnClickListener
{
	final Text_Activity activity;

	StyleTabListener(Text_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.lastIndex = 2;
		// A new adapter is built and stored on the activity on every click, replacing whichever
		// adapter shaderGrid held.
		activity.shaderAdapter = new ImageSpinnerAdapter(activity.getApplicationContext(), Text_Activity.shaderIcons3);
		activity.shaderGrid.setAdapter(activity.shaderAdapter);
	}
}
