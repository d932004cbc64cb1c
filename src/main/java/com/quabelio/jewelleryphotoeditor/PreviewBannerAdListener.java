package com.quabelio.jewelleryphotoeditor;

/**
 * Banner listener of the saved-image preview.
 */
class PreviewBannerAdListener extends AdLoadListener {
    PreviewBannerAdListener(Save_PreViewActivity activity) {
        // Reads adView now, so the activity must set it before creating this listener.
        super(activity.adView);
    }
}
