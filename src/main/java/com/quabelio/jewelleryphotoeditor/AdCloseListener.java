package com.quabelio.jewelleryphotoeditor;

import com.google.android.gms.ads.AdListener;

/**
 * The text screen's interstitial: shown as soon as it has loaded.
 */
class AdCloseListener extends AdListener {
    final Text_Activity activity;

    AdCloseListener(Text_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.interstitialAd.show();
    }
}
