/*
 * Hides all eight category grids and clears every panel flag in AppState. The category buttons
 * also call it to close the other grids before they open their own.
 */
package com.quabelio.jewelleryphotoeditor;

import android.view.View;
import android.widget.GridView;

/**
 * A tap on the editor's background closes whichever item grid is open.
 */
class MainLayoutClickListener implements View.OnClickListener {
    final EditActivity activity;

    MainLayoutClickListener(EditActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Every grid field must already be set when a click arrives, or the loop fails on a null
        // grid.
        GridView[] grids = {activity.optionGrid1, activity.optionGrid2, activity.optionGrid3, activity.optionGrid4,
                activity.optionGrid5, activity.optionGrid6, activity.optionGrid7, activity.optionGrid8};
        for (GridView grid : grids) {
            grid.setVisibility(View.GONE);
        }
        AppState.resetPanels();
    }
}
