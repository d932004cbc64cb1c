package com.quabelio.jewelleryphotoeditor;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener: a banner that fails to load gives up its place on the screen.
 */
class AdLoadListener extends AdListener {
    final View adView;

    AdLoadListener(EditActivity activity) {
        this(activity.adView);
    }

    AdLoadListener(View adView) {
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE, not INVISIBLE, so the empty banner takes no layout space.
        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        // A later successful load shows it again.
        adView.setVisibility(View.VISIBLE);
    }
}
