/*
 * A single play-list row: a title and a now-playing icon inflated from a layout, recolored by bind
 * according to whether the row's item is the current one.
 */
package com.peldavo.nplayer.media.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldavo.nplayer.sdk.R;

class MediaPlayerItemView extends LinearLayout {
	private TextView titleView;
	private ImageView currentPlayIcon;

	public MediaPlayerItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public MediaPlayerItemView(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.media_player_item_view, this);

		titleView = (TextView)findViewById(R.id.media_title);
		currentPlayIcon= (ImageView)findViewById(R.id.image_cur_play);
		// The icon is tinted once here with the menu text color, the same color bind gives the
		// title of the selected row.
		currentPlayIcon.setColorFilter(getContext().getResources().getColor(R.color.menu_text_color));
	}

	/**
	 * Both branches set the title color and the icon visibility, so a recycled row carries no look
	 * over from the item it showed before.
	 */
	public final void bind(String title, boolean selected) {
		titleView.setText(title);
		if(selected) {
			titleView.setTextColor(getContext().getResources().getColor(R.color.menu_text_color));
			currentPlayIcon.setVisibility(View.VISIBLE);
		} else {
			titleView.setTextColor(Color.WHITE);
			currentPlayIcon.setVisibility(View.GONE);
		}
	}
}
