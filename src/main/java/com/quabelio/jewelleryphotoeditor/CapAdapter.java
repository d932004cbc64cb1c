package com.quabelio.jewelleryphotoeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid adapter for the stickers in AppState.capItems.
 */
public class CapAdapter extends BaseAdapter {
	private Context context;
	private int[] icons;

	public CapAdapter(Context c, int[] icons) {
		context = c;
		this.icons = icons;
	}

	@Override
	public int getCount() {
		// The count is the length of AppState.capItems, not of the icons array passed to the
		// constructor.
		return AppState.capItems.length;
	}

	@Override
	public Object getItem(int position) {
		// Always null; item images are looked up by position in an items array instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every item has id 0, so ids cannot tell cells apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater li = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A new view is inflated only when there is none to reuse; either way it gets this
		// position's image.
		if (convertView == null) {
			// Inflated without a parent, so the grid supplies the cell's layout parameters.
			convertView = li.inflate(R.layout.item_sticker, null);	
		}
		ImageView imageView = (ImageView) convertView
				.findViewById(R.id.iv_sticker);
		imageView.setImageResource(AppState.capItems[position]);

		return convertView;
	}
}
