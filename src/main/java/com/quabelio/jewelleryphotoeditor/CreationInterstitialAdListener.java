package com.quabelio.jewelleryphotoeditor;

import com.google.android.gms.ads.AdListener;

/**
 * When the interstitial shown before the zoom screen closes, the zoom screen opens.
 */
class CreationInterstitialAdListener extends AdListener {
    final MyCreationActivity activity;

    CreationInterstitialAdListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Opening here, not when the ad is shown, keeps the zoom screen from starting under the
        // ad.
        activity.openZoomScreen();
    }
}
