/*
 * Adapter that shows one image per entry of an array of drawable resource ids, used to fill the
 * pattern grid and similar icon lists.
 */
package com.quabelio.jewelleryphotoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageSpinnerAdapter extends BaseAdapter {
  // Custom Spinner Data
  int[] imageIds;

  // Activity Context
  Context context;

  // ImageSpinnerAdapter Constructor
  public ImageSpinnerAdapter(Context context, int[] imageIds) {
    this.context = context;
    this.imageIds = imageIds;
  }

  /**
   * The row count equals the array length; the array is kept as given, so a change to it shows on
   * the next refresh.
   */
  public int getCount() {
    return imageIds.length;
  }

  /**
   * There is no item object; callers work with positions, and getItemId returns the position
   * itself.
   */
  public Object getItem(int i) {
    return null;
  }

  public long getItemId(int i) {
    return i;
  }

  /**
   * Ignores the recycled view and inflates a fresh spinner2 row on each call, then puts
   * imageIds[i] into its imageview123.
   */
  @SuppressLint("ViewHolder")
public View getView(int i, View view, ViewGroup viewgroup) {
    @SuppressLint("ViewHolder") View spinRow =
        LayoutInflater.from(context).inflate(R.layout.spinner2, viewgroup, false);
    ImageView imageItem = (ImageView) spinRow.findViewById(R.id.imageview123);
    imageItem.setImageResource(imageIds[i]);


    return spinRow;
  }
}
