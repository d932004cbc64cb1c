/*
 * Opens or closes the crown panel optionGrid1 of an EditActivity when its control is clicked,
 * playing the activity's slide-up or slide-down animation. Whether a panel is open is kept in
 * static AppState flags that the other toggle listeners share, so opening this panel zeroes the
 * other flags. Whatever branch runs, the eight icons listed at the end are shown and optionGrid2
 * to optionGrid8 are hidden, so optionGrid1 is the only grid that can stay visible.
 */
package com.quabelio.jewelleryphotoeditor;

import android.view.View;

/**
 * Toggles the crown grid (optionGrid1) and marks every other panel state as closed.
 */
class CrownToggleListener implements View.OnClickListener {
    final EditActivity activity;

    CrownToggleListener(EditActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // AppState.crownState is 1 when the panel is open and 0 when closed. Any other value
        // changes nothing here.
        if (AppState.crownState == 0) {
            this.activity.optionGrid1.setVisibility(View.VISIBLE);
            this.activity.optionGrid1.startAnimation(this.activity.slideUpAnimation);
            AppState.crownState = 1;

            // The other grids are hidden below, so their flags are zeroed to match. A flag left at
            // 1 would make that panel's next click take its close branch instead of opening it.
            AppState.jewelleryState = 0;
            AppState.opacityState = 0;
            AppState.rotateState = 0;
            AppState.flipState = 0;
            AppState.borderState = 0;
            AppState.colorState =0;
            AppState.textState =0;
            AppState.tattooState = 0;

        } else if (AppState.crownState == 1) {
            this.activity.optionGrid1.startAnimation(this.activity.slideDownAnimation);
            this.activity.optionGrid1.setVisibility(View.GONE);
            AppState.crownState = 0;
        }
        // This block runs after either branch, and also when crownState holds neither 0 nor 1;
        // crownIcon is not in the list.
        this.activity.jewelleryIcon.setVisibility(View.VISIBLE);
        this.activity.flowerCrownIcon.setVisibility(View.VISIBLE);
            this.activity.capIcon.setVisibility(View.VISIBLE);
            this.activity.lipsIcon.setVisibility(View.VISIBLE);
        this.activity.safaIcon.setVisibility(View.VISIBLE);
        this.activity.goggleIcon.setVisibility(View.VISIBLE);
        this.activity.tattooIcon.setVisibility(View.VISIBLE);
        this.activity.textIcon.setVisibility(View.VISIBLE);
        this.activity.optionGrid2.setVisibility(View.GONE);
        this.activity.optionGrid3.setVisibility(View.GONE);
        this.activity.optionGrid4.setVisibility(View.GONE);
        this.activity.optionGrid5.setVisibility(View.GONE);
        this.activity.optionGrid6.setVisibility(View.GONE);
        this.activity.optionGrid7.setVisibility(View.GONE);
        this.activity.optionGrid8.setVisibility(View.GONE);


    }
}
