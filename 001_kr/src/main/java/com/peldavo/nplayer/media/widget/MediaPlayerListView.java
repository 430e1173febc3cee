/*
 * List panel that shows each item of the held MediaPlayerPlayList as a row, marking the one the
 * list reports as current. The adapter holds no copy of the items: it reads the count and each
 * item from the list on demand, and setMediaPlayerPlayList signals the ListView to rebind. A row
 * tap hands the chosen item to the item-change listener and then redraws the rows, and the
 * complete button calls the close listener.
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

public class MediaPlayerListView extends LinearLayout {
	private MediaPlayerPlayList playList;
	private ListView listView;
	private OnMediaItemChangeListener mediaItemChangeListener;
	private OnCloseListener closeListener;
	private View completeButton;
	private PlayerListAdapter adapter;

	public interface OnMediaItemChangeListener {
		void onItemChange(MediaPlayerItem item);
	}

	/**
	 * Counts, items and rows all come from the outer playList, so the ArrayAdapter's own backing
	 * array stays empty.
	 */
	final class PlayerListAdapter extends ArrayAdapter {
		private MediaPlayerListView owner = MediaPlayerListView.this;

		public PlayerListAdapter(Context context) {
			super(context, android.R.layout.simple_list_item_1);
		}

		private MediaPlayerItem getItemAt(int position) {
			return owner.playList.itemAtIndex(position);
		}

		@Override
		public int getCount() {
			// Reports zero rows until a play list is set, so the panel can be shown empty before
			// that.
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
			// A row is highlighted only when its item is the same object the list reports as
			// current; an equal but separate object is not.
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

	public MediaPlayerListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public MediaPlayerListView(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.media_play_list, this);

		listView = (ListView)findViewById(R.id.media_list_view);
		completeButton = findViewById(R.id.btn_complete);

		adapter = new PlayerListAdapter(getContext());
		listView.setAdapter(adapter);

		final MediaPlayerListView playerListView = this;
		completeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(playerListView.closeListener != null)
					playerListView.closeListener.onClose();
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// The item is looked up only when a listener exists.
				if(playerListView.mediaItemChangeListener != null) {
					MediaPlayerItem item = playerListView.playList.itemAtIndex(i);
					playerListView.mediaItemChangeListener.onItemChange(item);
				}

				// Rows are redrawn even without a listener, so the highlight reflects whatever the
				// listener made current.
				adapter.notifyDataSetChanged();
				adapter.notifyDataSetInvalidated();
			}
		});
	}
}
