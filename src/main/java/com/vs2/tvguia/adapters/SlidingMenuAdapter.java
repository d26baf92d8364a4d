/*
 * Feeds a list of SlidingMenu entries into a list view, one row per entry, showing each entry's
 * text and icon. Rows are inflated once and then recycled. A ViewHolder stored as the row's tag
 * keeps its text and image views, so on reuse getView only rebinds data.
 */
package com.vs2.tvguia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vs2.tvguia.R;
import com.vs2.tvguia.objects.SlidingMenu;

import java.util.ArrayList;

public class SlidingMenuAdapter extends BaseAdapter {

	/**
	 * Held by reference, not copied; getCount, getItem and getView read it directly, so it must be
	 * non-null, and its contents at call time decide what is shown.
	 */
	private ArrayList<SlidingMenu> slidingMenus;
	private Context context;
	private LayoutInflater mInflater;

	public SlidingMenuAdapter(Context context,
			ArrayList<SlidingMenu> slidingMenu) {
		this.context = context;
		this.slidingMenus = slidingMenu;
		// Built once from the constructor's context and reused for every newly inflated row.
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return slidingMenus.size();
	}

	@Override
	public Object getItem(int position) {
		return slidingMenus.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids run from 0 to getCount()-1 and shift when entries
		// are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means no recycled row is available, so a fresh row is inflated and
		// its child views are cached in a holder set as the tag. Otherwise the earlier holder is
		// read back, which skips findViewById.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.sliding_menu_item, null);
			holder = new ViewHolder();
			holder.textViewItem = (TextView) convertView
					.findViewById(R.id.text_menu_item);
			holder.imageViewItemIcon = (ImageView) convertView
					.findViewById(R.id.image_menu);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		try {
			holder.textViewItem.setText(slidingMenus.get(position)
					.getMenuText());
			// The icon is set as the image view's background from the entry's drawable resource
			// id.
			holder.imageViewItemIcon.setBackgroundResource(slidingMenus.get(
					position).getMenuIcon());
		} catch (Exception e) {

		}

		return convertView;
	}

	public class ViewHolder {
		TextView textViewItem;
		ImageView imageViewItemIcon;

	}

}
