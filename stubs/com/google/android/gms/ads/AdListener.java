// Stand-in for the Mobile Ads SDK's AdListener (not served by any registry here):
// empty callbacks for subclasses to override.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
