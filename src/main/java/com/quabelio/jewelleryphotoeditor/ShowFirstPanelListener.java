/*
 * On click, makes the activity's formatScroll visible and hides fontGrid, colorGrid and
 * shaderLayout, leaving this panel as the only one of the four shown.
 */
package com.quabelio.jewelleryphotoeditor;

import android.view.View;

class ShowFirstPanelListener implements View.OnClickListener
{	
	final Text_Activity activity;
	
	ShowFirstPanelListener(Text_Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// All four views are set on each click, whatever was visible before.
		activity.formatScroll.setVisibility(View.VISIBLE);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.shaderLayout.setVisibility(View.GONE);
	}
}
