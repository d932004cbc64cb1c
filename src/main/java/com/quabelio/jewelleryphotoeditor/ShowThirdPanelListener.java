/*
 * On click, calls the activity's showInterstitialAd, then makes colorGrid visible and hides
 * formatScroll, fontGrid and shaderLayout.
 */
package com.quabelio.jewelleryphotoeditor;

import android.view.View;

class ShowThirdPanelListener implements View.OnClickListener
{	
	final Text_Activity activity;
	
	ShowThirdPanelListener(Text_Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// This runs on every click of this tab, before the panel switch, unlike the first, second
		// and fourth panel listeners.
		activity.showInterstitialAd();
		
		activity.formatScroll.setVisibility(View.GONE);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.VISIBLE);
		activity.shaderLayout.setVisibility(View.GONE);
	}
}
