/*
 * Panel that lists a play list's items, with the current item highlighted and a button to close
 * the panel. The adapter reads the count and the items straight from the held MediaPlayerPlayList,
 * and calling setMediaPlayerPlayList again rebinds every row. Tapping a row passes that item to
 * the item-change listener and then redraws the rows. The complete button calls the close
 * listener.
 */
package com.peldavo.nplayer.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.peldavo.nplayer.media.MediaPlayerItem;
import com.peldavo.nplayer.media.MediaPlayerPlayList;
import com.peldavo.nplayer.sdk.R;

public class MediaPlayListView extends LinearLayout {
	private MediaPlayerPlayList playList;
	private ListView listView;
	private View completeButton;
	private PlayListAdapter adapter;
	private OnMediaItemChangeListener mediaItemChangeListener;
	private OnCloseListener closeListener;

	public interface OnMediaItemChangeListener {
		void onItemChange(MediaPlayerItem item);
	}

	/**
	 * Counts, items and rows all come from the outer playList, so the ArrayAdapter's own backing
	 * array stays empty.
	 */
	final class PlayListAdapter extends ArrayAdapter {
		private MediaPlayListView owner = MediaPlayListView.this;

		public PlayListAdapter(Context context) {
			super(context, android.R.layout.simple_list_item_1);
		}

		private MediaPlayerItem getItemAt(int position) {
			return owner.playList.itemAtIndex(position);
		}

		@Override
		public int getCount() {
			// Before any list is set the adapter reports no rows, so the ListView can render an
			// empty panel.
			if(owner.playList == null)
				return  0;

			return owner.playList.getCount();
		}

		@Override
		public Object getItem(int position) {
			return getItemAt(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MediaPlayerItemView mediaPlayerItemView;
			// Only MediaPlayerItemView instances are returned from here, so a recycled view can
			// safely be cast and rebound.
			if(convertView != null) {
				mediaPlayerItemView = (MediaPlayerItemView)convertView;
			} else {
				mediaPlayerItemView = new MediaPlayerItemView(getContext());
			}

			MediaPlayerItem item = getItemAt(position);
			String title = item.getTitle();
			// Highlighting compares references, so only the very object the list reports as
			// current is marked.
			boolean online = playList.getCurrentItem() == item;
			mediaPlayerItemView.bind(title, online);

			return mediaPlayerItemView;
		}
	}

	public interface OnCloseListener {
		void onClose();
	}

	public void setMediaPlayerPlayList(MediaPlayerPlayList playList) {
		this.playList = playList;
		// Both notifications make the ListView ask for getCount again and rebind every row.
		adapter.notifyDataSetChanged();
		adapter.notifyDataSetInvalidated();
	}

	public void setOnCloseListener(OnCloseListener listener) {
		this.closeListener = listener;
	}

	public void setOnMediaItemChangeListener(OnMediaItemChangeListener listener) {
		this.mediaItemChangeListener = listener;
	}

	public MediaPlayListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public MediaPlayListView(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.media_play_list, this);

		listView = (ListView)findViewById(R.id.media_list_view);
		completeButton = findViewById(R.id.btn_complete);

		adapter = new PlayListAdapter(getContext());
		listView.setAdapter(adapter);

		final MediaPlayListView playListView = this;
		completeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(playListView.closeListener != null)
					playListView.closeListener.onClose();
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// The item is looked up only when a listener exists.
				if(playListView.mediaItemChangeListener != null) {
					MediaPlayerItem item = playListView.playList.itemAtIndex(i);
					playListView.mediaItemChangeListener.onItemChange(item);
				}

				// Rows are redrawn whether or not a listener ran, so the highlight reflects
				// whatever the listener made current.
				adapter.notifyDataSetChanged();
				adapter.notifyDataSetInvalidated();
			}
		});
	}
}
