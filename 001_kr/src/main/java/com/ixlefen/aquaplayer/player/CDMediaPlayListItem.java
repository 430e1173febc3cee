/*
 * Draws one row of the play list: init inflates the row layout into this LinearLayout, finds the
 * title text and the now-playing marker image, tints the marker and hides it. setTitle then fills
 * in the text and shows the marker only when the row is the current item, so a reused row drops
 * any marker from its earlier use.
 */
package com.ixlefen.aquaplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class CDMediaPlayListItem extends LinearLayout {

	private TextView title = null;
	private ImageView currentView = null;
	
	public CDMediaPlayListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CDMediaPlayListItem(Context context)
	{
		super(context);
		init();
	}
	
	private void init()
	{
		LayoutInflater inflater = (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.cdn_media_player_item_view, this);
		title = (TextView)findViewById(R.id.cdn_media_title);
		currentView = (ImageView)findViewById(R.id.cdn_image_cur_play);
		currentView.setColorFilter( this.getContext().getResources().getColor( R.color.cdn_menu_text_color));
		currentView.setVisibility(View.GONE);
	}
	
	public void setTitle(String value, boolean iscurrrent)
	{
		title.setText(value);
		if( iscurrrent)
		{
			currentView.setVisibility( View.VISIBLE);
		}else
		{
			currentView.setVisibility( View.GONE);
		}
	}
	
}
