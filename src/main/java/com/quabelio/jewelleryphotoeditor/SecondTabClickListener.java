/*
 * Shows the activity's interstitial ad, then switches the pattern grid to the second icon set with
 * lastIndex 1, so pattern taps read from shaderIcons2.
 */
package com.quabelio.jewelleryphotoeditor;

import android.view.View;

class SecondTabClickListener implements View.OnClickListener {
  final Text_Activity activity;

  SecondTabClickListener(Text_Activity activity) {
    this.activity = activity;
  }

  public void onClick(View arg0) {
    activity.showInterstitialAd();
    activity.lastIndex = 1;
    activity.shaderAdapter =
        new ImageSpinnerAdapter(activity.getApplicationContext(), Text_Activity.shaderIcons2);
    activity.shaderGrid.setAdapter(activity.shaderAdapter);
  }
}
