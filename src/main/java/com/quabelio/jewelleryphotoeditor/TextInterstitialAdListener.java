package com.quabelio.jewelleryphotoeditor;

import com.google.android.gms.ads.AdListener;

/**
 * The text screen's interstitial: shown as soon as it has loaded.
 */
class TextInterstitialAdListener extends AdListener {
    final Text_Activity activity;

    TextInterstitialAdListener(Text_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Showing from the load callback means the ad appears the moment loading ends, not when
        // the screen opens.
        activity.interstitialAd.show();
    }
}
