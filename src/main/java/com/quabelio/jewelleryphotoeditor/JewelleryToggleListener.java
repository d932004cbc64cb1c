/*
 * Opens or closes the jewellery panel optionGrid2 of an EditActivity with the activity's slide
 * animations, and tracks it in AppState.jewelleryState. Opening zeroes the same AppState flags
 * that the crown listener resets, with crownState in place of jewelleryState. After either branch
 * the crown icon and the other listed icons are shown, and every option grid except optionGrid2 is
 * hidden.
 */
package com.quabelio.jewelleryphotoeditor;

import android.view.View;

/**
 * Toggles the jewellery grid (optionGrid2) and marks every other panel state as closed.
 */
class JewelleryToggleListener implements View.OnClickListener {
    final EditActivity activity;

    JewelleryToggleListener(EditActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // AppState.jewelleryState is 1 when the panel is open and 0 when closed.
        if (AppState.jewelleryState == 0) {
            this.activity.optionGrid2.setVisibility(View.VISIBLE);
            this.activity.optionGrid2.startAnimation(this.activity.slideUpAnimation);
            AppState.jewelleryState = 1;

            // Zeroing these keeps the other panels' flags in step with their grids, which are
            // hidden below.
            AppState.crownState = 0;
            AppState.opacityState = 0;
            AppState.rotateState = 0;
            AppState.flipState = 0;
            AppState.borderState = 0;
            AppState.colorState =0;
            AppState.textState =0;
            AppState.tattooState = 0;
        } else if (AppState.jewelleryState == 1) {
            // jewelleryIcon is made visible only when closing; the opening branch leaves it
            // unchanged.
            this.activity.jewelleryIcon.setVisibility(View.VISIBLE);
            this.activity.optionGrid2.startAnimation(this.activity.slideDownAnimation);
            this.activity.optionGrid2.setVisibility(View.GONE);
            AppState.jewelleryState = 0;
        }

        // Runs for both branches; jewelleryIcon is the one icon missing from this list.
        this.activity.crownIcon.setVisibility(View.VISIBLE);
        this.activity.flowerCrownIcon.setVisibility(View.VISIBLE);
                this.activity.capIcon.setVisibility(View.VISIBLE);
                this.activity.lipsIcon.setVisibility(View.VISIBLE);
        this.activity.safaIcon.setVisibility(View.VISIBLE);
        this.activity.goggleIcon.setVisibility(View.VISIBLE);
        this.activity.tattooIcon.setVisibility(View.VISIBLE);
        this.activity.textIcon.setVisibility(View.VISIBLE);
        this.activity.optionGrid1.setVisibility(View.GONE);
        this.activity.optionGrid3.setVisibility(View.GONE);
        this.activity.optionGrid4.setVisibility(View.GONE);
        this.activity.optionGrid5.setVisibility(View.GONE);
        this.activity.optionGrid6.setVisibility(View.GONE);
        this.activity.optionGrid7.setVisibility(View.GONE);
        this.activity.optionGrid8.setVisibility(View.GONE);
    }
}
