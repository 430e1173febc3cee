/*
 * A list row that shows one title parsed as HTML, with the playlist selector colour as background
 * when the row is selected and a transparent background otherwise.
 */
package com.ixlefen.media.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlefen.sdk.R;

class AquaNMediaPlayerItemView extends LinearLayout{
	
	private TextView mTextTitle;

	public AquaNMediaPlayerItemView(Context context) {
		super(context);
		
		init();		
	}

	public AquaNMediaPlayerItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		init();
	}
	
	private void init(){
		LayoutInflater inflater =
			    (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.aquan_media_player_item_view, this);
		
		mTextTitle = (TextView)findViewById(R.id.aquan_media_title);
	}
	
	public void setTitle(String title, boolean selected){
		// Html.fromHtml treats markup in the title as formatting, so characters such as '<' or '&'
		// are parsed rather than shown literally.
		mTextTitle.setText(Html.fromHtml(title));
		
		if (selected == true) {
			mTextTitle.setBackgroundColor(getResources().getColor(R.color.aquan_playlist_selector));
		} else {
			mTextTitle.setBackgroundColor(Color.TRANSPARENT);
		}
	}
}
