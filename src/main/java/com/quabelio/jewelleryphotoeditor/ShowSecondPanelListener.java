/*
 * On click, makes the activity's fontGrid visible and hides formatScroll, colorGrid and
 * shaderLayout, leaving this panel as the only one of the four shown.
 */
package com.quabelio.jewelleryphotoeditor;

import android.view.View;

class ShowSecondPanelListener implements View.OnClickListener
{	
	final Text_Activity activity;
	
	ShowSecondPanelListener(Text_Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.formatScroll.setVisibility(View.GONE);
		// The same four views are set in the same order as in the other panel listeners; only this
		// one is visible.
		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.shaderLayout.setVisibility(View.GONE);
	}
}
