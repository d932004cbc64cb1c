/*
 * Switches the pattern grid to the first icon set and sets lastIndex to 0, so later pattern taps
 * read from shaderIcons1.
 */
package com.quabelio.jewelleryphotoeditor;

import android.view.View;

class FirstTabClickListener implements View.OnClickListener {
  final Text_Activity activity;

  FirstTabClickListener(Text_Activity activity) {
    this.activity = activity;
  }

  public void onClick(View arg0) {
    activity.lastIndex = 0;
    activity.shaderAdapter =
        new ImageSpinnerAdapter(activity.getApplicationContext(), Text_Activity.shaderIcons1);
    activity.shaderGrid.setAdapter(activity.shaderAdapter);
  }
}
