/*
 * Applies the tapped pattern to the preview text as a mirrored bitmap shader. The activity's
 * lastIndex, set by the tab click listeners, picks which icon array the tapped position indexes,
 * so the grid's current adapter and lastIndex must refer to the same array.
 */
package com.quabelio.jewelleryphotoeditor;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

class PatternItemClickListener implements AdapterView.OnItemClickListener {
  final Text_Activity activity;

  PatternItemClickListener(Text_Activity activity) {
    this.activity = activity;
  }

  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    if (activity.lastIndex == 0) {
      activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(),
          Text_Activity.shaderIcons1[position]);
    } else if (activity.lastIndex == 1) {
      activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(),
          Text_Activity.shaderIcons2[position]);
    } else if (activity.lastIndex == 2) {
      activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(),
          Text_Activity.shaderIcons3[position]);
    }
    // MIRROR tiling repeats the pattern with flips so it covers text larger than the bitmap; a
    // lastIndex outside 0 to 2 reuses the bitmap already stored.
    activity.previewText.getPaint().setShader(
        new BitmapShader(activity.backgroundBitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR));
    activity.previewText.invalidate();
  }
}
