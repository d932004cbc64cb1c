/*
 * On click, makes the activity's shaderLayout visible and hides formatScroll, fontGrid and
 * colorGrid, leaving this panel as the only one of the four shown.
 */
package com.quabelio.jewelleryphotoeditor;

import android.view.View;

class ShowFourthPanelListener implements View.OnClickListener
{	
	final Text_Activity activity;
	
	ShowFourthPanelListener(Text_Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.formatScroll.setVisibility(View.GONE);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		// The other three panels are hidden first, so the shown set does not depend on earlier
		// clicks.
		activity.shaderLayout.setVisibility(View.VISIBLE);
	}
}
