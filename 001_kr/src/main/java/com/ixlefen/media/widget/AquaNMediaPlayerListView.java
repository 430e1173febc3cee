/*
 * Shows the items of an AquaNVideoPlayListArray as a list and reports taps on it. The inner
 * adapter reads the outer view's playlist field on every call and keeps no copy of its own.
 * Because of that, setMediaPlayerPlayList only has to swap the field and notify the adapter. A tap
 * looks up the item at the tapped row and hands it to the registered OnMediaItemChangeListener. It
 * then refreshes the rows so each one checks again whether it is the playlist's current item.
 */
package com.ixlefen.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixlefen.media.dao.AquaNVideoPlayListArray;
import com.ixlefen.media.dao.AquaNVideoPlayListItem;
import com.ixlefen.sdk.R;

public class AquaNMediaPlayerListView extends LinearLayout {
	private ListView mListView;
	private AquaNVideoPlayListArray mMediaPlayerPlayList;
	private PlayListAdapter mAdapter;
	
	private OnMediaItemChangeListener mOnMediaItemChangeListener;
	     
	public AquaNMediaPlayerListView(Context context) {
		super(context);
		init();
	} 
	
	public AquaNMediaPlayerListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private void init() {
		LayoutInflater inflater = (LayoutInflater)getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.aquan_media_play_list, 
				this);
		mListView = (ListView)findViewById(R.id.aquan_media_list_view);
		
		// The layout passed here does not shape the rows, because getView below builds
		// AquaNMediaPlayerItemView rows itself.
		mAdapter = new PlayListAdapter(getContext(), android.R.layout.simple_list_item_1);
		mListView.setAdapter(mAdapter);
		mListView.setSelected(true);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {	
			@Override
			public void onItemClick(AdapterView parent, View view, int position,
					long id) {
				// With no listener set, a tap only redraws. With a listener set, the playlist must
				// already be set, since the lookup reads it directly.
				if ( mOnMediaItemChangeListener != null ) {
					AquaNVideoPlayListItem item = mMediaPlayerPlayList.itemAtIndex(position);
					mOnMediaItemChangeListener.onItemChange(item);
				}
				
				// Redraws the rows so each one compares itself against the playlist's current item
				// again after the listener has run.
				mAdapter.notifyDataSetChanged();
				mAdapter.notifyDataSetInvalidated();
			}
		});
	}
	
	public int getCount() {
		if ( mMediaPlayerPlayList == null ) return 0;
		return mMediaPlayerPlayList.getCount();
	}
	
	/**
	 * Passing null empties the list, since both count methods return zero for a null playlist.
	 */
	public void setMediaPlayerPlayList(AquaNVideoPlayListArray mediaPlayerPlayList) {
		mMediaPlayerPlayList = mediaPlayerPlayList;
		mAdapter.notifyDataSetChanged();
		mAdapter.notifyDataSetInvalidated();
	}
	
	public void setOnMediaItemChangeListener( OnMediaItemChangeListener listener ) {
		mOnMediaItemChangeListener = listener;
	}
	
	/**
	 * The ArrayAdapter's own storage stays empty. The count and the items are forwarded to the
	 * outer playlist field, so they always reflect whichever playlist is set now.
	 */
	private class PlayListAdapter extends ArrayAdapter {

		public PlayListAdapter(Context context, int resource){
			super(context, resource);
		}

		@Override
		public int getCount() {
			if ( mMediaPlayerPlayList == null) return 0;
			return mMediaPlayerPlayList.getCount();
		}

		@Override
		public AquaNVideoPlayListItem getItem(int position) { 
			return mMediaPlayerPlayList.itemAtIndex(position);
		} 

		@Override
		public long getItemId(int position) { 
			// Every row reports id 0, so row ids cannot tell items apart.
			return 0;
		} 

		@Override
		public View getView(int position, View convertView, ViewGroup parent) { 
			AquaNMediaPlayerItemView playItemView;  
			// Recycled views are cast to AquaNMediaPlayerItemView, the only row type this adapter
			// creates.
			if ( convertView != null ) {
				playItemView = (AquaNMediaPlayerItemView)convertView;
			} else {
				playItemView = new AquaNMediaPlayerItemView(getContext());
			}
			AquaNVideoPlayListItem item = getItem(position);
			// Compared by reference, so only the exact instance returned by getCurrentItem is
			// drawn as selected, even if another item has the same title.
			boolean select = mMediaPlayerPlayList.getCurrentItem() == item;
			playItemView.setTitle(item.getTitle(), select);
			return playItemView;
		} 
	}
	
	public interface OnMediaItemChangeListener {
		public void onItemChange(AquaNVideoPlayListItem newItem);
	}
	
}
