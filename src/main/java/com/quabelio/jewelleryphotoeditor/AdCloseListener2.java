package com.quabelio.jewelleryphotoeditor;

/**
 * Passes the callback a() on to the activity's onAdClosed.
 */
class AdCloseListener2 extends com.google.android.gms.ads.b_2
{
	final EditActivity activity;
	
	AdCloseListener2(EditActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void a()
	{
		activity.onAdClosed();
	}
}
