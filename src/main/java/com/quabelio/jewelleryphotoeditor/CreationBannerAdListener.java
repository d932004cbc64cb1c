package com.quabelio.jewelleryphotoeditor;

/**
 * Banner listener of My Creation.
 */
class CreationBannerAdListener extends AdLoadListener {
    CreationBannerAdListener(MyCreationActivity activity) {
        // Reads adView now, so the activity must set it before creating this listener.
        super(activity.adView);
    }
}
