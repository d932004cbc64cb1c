package com.quabelio.jewelleryphotoeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid adapter that shows one sticker image per cell, read from AppState.crownItems.
 */
public class CrownAdapter extends BaseAdapter {

	private Context context;
	private int[] crownItems;

	public CrownAdapter(Context context, int[] crownItems) {
		this.context = context;
		this.crownItems = crownItems;
	}


	@Override
	public int getCount() {
		// Count and images both come from AppState.crownItems, so every position getView receives
		// indexes inside that array.
		return AppState.crownItems.length;
	}

	@Override
	public Object getItem(int position) {
		// Always null; the item image is found by position in an items array instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids cannot tell cells apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater li = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View gridView;
		// A new cell is inflated only when there is no recycled view to reuse.
		if (convertView == null) {
			// Inflated without a parent, so the grid supplies the cell's layout parameters.
			gridView = li.inflate(R.layout.item_sticker, null);
		} else {
			gridView = convertView;
		}
		// Recycled views must also be bound to the sticker of the current position
		ImageView iv = (ImageView) gridView.findViewById(R.id.iv_sticker);
		iv.setImageResource(AppState.crownItems[position]);
		return gridView;
	}

}
