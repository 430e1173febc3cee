/*
 * Shows a closable list of videos and reports which one the user picks. The view keeps a reference
 * to the AquaNVideoPlayListArray given to setMediaPlayerPlayList, and the inner adapter reads
 * count, items and the current item straight from it through getArray. Because no copy is kept,
 * the ListView redraws only after the notify calls. A row click marks that item as current in the
 * array, passes it to the change listener and refreshes the rows so the now-playing marker moves.
 * The complete button only hides the view.
 */
package com.ixlefen.aquaplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixlefen.media.dao.AquaNVideoPlayListArray;
import com.ixlefen.media.dao.AquaNVideoPlayListItem;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class CDNMediaPlayListView extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener {

	public interface OnMediaItemChangeListener
	{
		void onItemChange(AquaNVideoPlayListItem item);
	}
	
	OnMediaItemChangeListener itemchangelistener;
	public void setOnMediaItemChangeListener(OnMediaItemChangeListener listener) {
		itemchangelistener = listener;
	}
	
	private View btncomplete = null;
	private ListView list = null;
	private PlayListItemAdaptor adapter = null;
	/**
	 * Null until a list is set; while null the adapter reports zero rows and a click only
	 * refreshes the adapter.
	 */
	private AquaNVideoPlayListArray ItemList = null;

	public CDNMediaPlayListView(Context context) {
		super(context);
		Init();
	}

	public CDNMediaPlayListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Init();
	}

	private void Init() {
		LayoutInflater inflater = (LayoutInflater) this.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.cdn_media_play_list, this);
		list = (ListView) findViewById(R.id.cdn_media_list_view);
		btncomplete = findViewById(R.id.cdn_btn_complete);

		adapter = new PlayListItemAdaptor(getContext());
		list.setAdapter(adapter);
		btncomplete.setOnClickListener(this);
		list.setOnItemClickListener(this);
	}

	/**
	 * The position is passed straight to itemAtIndex. The change listener is called without a null
	 * check, so it must be set before any click happens while a list is attached.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		if( ItemList != null)
		{
			AquaNVideoPlayListItem item = ItemList.itemAtIndex(position);
			ItemList.setCurrentItem(item);
			itemchangelistener.onItemChange(item);
		}
		// Runs even with no list attached, so the rows are rebuilt from the array's current item.
		adapter.notifyDataSetChanged();
		adapter.notifyDataSetInvalidated();
	}

	@Override
	public void onClick(View v) {
		onClose();
	}

	public void onClose() {
		setVisibility(View.GONE);
	}

	public void setMediaPlayerPlayList(
			AquaNVideoPlayListArray aquaNVideoPlayListArray) {
		ItemList = aquaNVideoPlayListArray;
		// The adapter holds no data of its own, so the new array shows only after these calls make
		// the ListView ask getCount and getView again.
		adapter.notifyDataSetChanged();
		adapter.notifyDataSetInvalidated();
	}

	/**
	 * Extends ArrayAdapter without adding any items to it; the count and each item are overridden
	 * to come from the outer view's array through the listview reference.
	 */
	private class PlayListItemAdaptor extends ArrayAdapter {
		private CDNMediaPlayListView listview = CDNMediaPlayListView.this;

		public PlayListItemAdaptor(Context context) {
			super(context, android.R.layout.simple_list_item_1);
		}

		@Override
		public Object getItem(int position) {
			Log.i("DUKS", "position=" + position);
			return getIndex(position);
		}

		@Override
		public int getCount() {
			Log.i("DUKS", "getCount");
			// With no list set, the ListView gets an empty list and getIndex is never reached.
			if (CDNMediaPlayListView.getArray(listview) == null)
				return 0;
			Log.i("DUKS", "getCount=" + CDNMediaPlayListView.getArray(listview).getCount());
			return CDNMediaPlayListView.getArray(listview).getCount();
		}

		private AquaNVideoPlayListItem getIndex(int position) {
			Log.i("DUKS", "getIndex-=" + position);
			return CDNMediaPlayListView.getArray(listview).itemAtIndex(position);
		}

		@Override
		public long getItemId(int position) {
			Log.i("DUKS", "getItemId=" + position);
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CDMediaPlayListItem item;
			// ListView hands back views this adapter created earlier, so a recycled view is cast
			// to a row item and reused.
			if (convertView != null) {
				item = (CDMediaPlayListItem) convertView;
			} else {
				item = new CDMediaPlayListItem(getContext());
			}
			AquaNVideoPlayListItem curItem = getIndex(position);

			if (curItem != null && item != null) {
				// An identity comparison with the array's current item decides whether this row
				// shows the marker.
				item.setTitle(curItem.getTitle(), CDNMediaPlayListView.getArray(listview).getCurrentItem() == curItem);
			}
			return item;
		}
	}

	static AquaNVideoPlayListArray getArray(CDNMediaPlayListView view) {
		return view.ItemList;
	}
}
