package com.quabelio.jewelleryphotoeditor;

import android.view.View;
import android.widget.GridView;

/**
 * A category button: shows its item grid and closes the others, or hides the grid when it is open.
 */
class CategoryToggleListener implements View.OnClickListener {
    final EditActivity activity;
    final GridView grid;

    CategoryToggleListener(EditActivity activity, GridView grid) {
        this.activity = activity;
        this.grid = grid;
    }

    public void onClick(View view) {
        // Read before the reset below hides every grid; read afterwards, this button could never
        // close its own grid.
        boolean open = grid.getVisibility() == View.VISIBLE;
        new MainLayoutClickListener(activity).onClick(view);
        if (!open) {
            grid.setVisibility(View.VISIBLE);
            grid.startAnimation(activity.slideUpAnimation);
        }
    }
}
