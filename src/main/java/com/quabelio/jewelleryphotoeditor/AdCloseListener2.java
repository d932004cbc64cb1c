package com.quabelio.jewelleryphotoeditor;

/**
 * Passes the callback onAdClosed() on to the activity's onAdClosed.
 */
class AdCloseListener2 extends com.google.android.gms.ads.AdListener
{
	final EditActivity activity;
	
	AdCloseListener2(EditActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed()
	{
		activity.onAdClosed();
	}
}
