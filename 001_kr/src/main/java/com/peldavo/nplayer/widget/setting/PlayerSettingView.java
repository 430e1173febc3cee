/*
 * Builds a draggable settings popup with up to three tabs over a ViewPager, one page per track
 * type the current media offers. resetState inflates the layout, works out the track types from
 * the player control, maps them onto the fixed tab slots, and wires the pager so tab clicks, page
 * swipes and the title header stay in step. The lists tabTypes and tabs are filled in the same
 * order, so index i in one names the same tab in the other. The pager adapter, the page listener
 * and both setup loops rely on that pairing. The player control must be set before resetState
 * runs, which the constructor does.
 */
package com.peldavo.nplayer.widget.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.peldavo.common.widget.DragPopupView;
import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.media.SubtitleInfo;
import com.peldavo.nplayer.media.TrackInfo;
import com.peldavo.nplayer.media.widget.IMediaController;
import com.peldavo.nplayer.sdk.R;

import java.util.ArrayList;

public class PlayerSettingView extends DragPopupView {
	/**
	 * The control is assigned before resetState is called because resetState reads the decoder
	 * type and the track list from it.
	 */
	public PlayerSettingView(Context context, IMediaController.MediaPlayerControl control) {
		super(context);
		this.mediaPlayerControl = control;
		resetState();
	}

	private IMediaController.MediaPlayerControl mediaPlayerControl;
	private ViewPager pager;
	private View closeButton;
	private TextView titleText;
	private View tabButton1;
	private View tabButton2;
	private View tabButton3;
	private ImageView tabIcon1;
	private ImageView tabIcon2;
	private ImageView tabIcon3;
	private TextView tabLabel1;
	private TextView tabLabel2;
	private TextView tabLabel3;
	/**
	 * Track types in tab order, drawn from video, audio and subtitle and kept in that order; entry
	 * i belongs to the slot at tabs index i.
	 */
	private ArrayList<Integer> tabTypes = new ArrayList<Integer>();
	/**
	 * Groups one tab slot's icon, label and clickable container so that selection styling can
	 * change all three together.
	 */
	private final class TabHolder {
		public ImageView icon;
		public TextView label;
		public View tab;
	}
	/**
	 * Visible tab slots in display order, chosen from the three fixed slots by how many track
	 * types were found.
	 */
	private ArrayList<TabHolder> tabs = new ArrayList<TabHolder>();

	@Override
	protected final void resetState() {
		super.resetState();

		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.player_setting_view, this);

		pager = findViewById(R.id.pager);
		closeButton = findViewById(R.id.btn_close);
		titleText = findViewById(R.id.text_title);
		tabButton1 = findViewById(R.id.btn_tab1);
		tabButton2 = findViewById(R.id.btn_tab2);
		tabButton3 = findViewById(R.id.btn_tab3);
		tabIcon1 = findViewById(R.id.image_tab1);
		tabIcon2 = findViewById(R.id.image_tab2);
		tabIcon3 = findViewById(R.id.image_tab3);
		tabLabel1 = findViewById(R.id.text_tab1);
		tabLabel2 = findViewById(R.id.text_tab2);
		tabLabel3 = findViewById(R.id.text_tab3);

		// Every slot starts hidden; only the slots later added to tabs are made visible again.
		final TabHolder tabHolder1 = new TabHolder();
		tabHolder1.icon = tabIcon1;
		tabHolder1.label = tabLabel1;
		tabHolder1.tab = tabButton1;
		tabHolder1.tab.setVisibility(View.GONE);

		final TabHolder tabHolder2 = new TabHolder();
		tabHolder2.icon = tabIcon2;
		tabHolder2.label = tabLabel2;
		tabHolder2.tab = tabButton2;
		tabHolder2.tab.setVisibility(View.GONE);

		final TabHolder tabHolder3 = new TabHolder();
		tabHolder3.icon = tabIcon3;
		tabHolder3.label = tabLabel3;
		tabHolder3.tab = tabButton3;
		tabHolder3.tab.setVisibility(View.GONE);

		boolean hasVideo = false;
		boolean hasAudio = false;
		// A UPNP decoder gets only the subtitle tab. Other decoders get a video tab and an audio
		// tab when the track list holds such a track, then always a subtitle tab, so tabTypes
		// holds one to three entries.
		if (mediaPlayerControl.getDecoderType() == MediaPlayer.DecoderType.UPNP) {
			tabTypes.add(TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE);
		} else {
			for (TrackInfo trackInfo : mediaPlayerControl.getTrackInfos()) {
				if (trackInfo.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
					hasVideo = true;
				} else if (trackInfo.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
					hasAudio = true;
				}
			}

			if (hasVideo == true) {
				tabTypes.add(TrackInfo.MEDIA_TRACK_TYPE_VIDEO);
			}

			if (hasAudio == true) {
				tabTypes.add(TrackInfo.MEDIA_TRACK_TYPE_AUDIO);
			}

			tabTypes.add(TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE);
		}

		// Two tabs use the outer slots 1 and 3 and leave the middle slot hidden. For example,
		// tracks [video, subtitle] give tabTypes [VIDEO, SUBTITLE] and put subtitle in slot 3. Any
		// other size adds no slot.
		if (tabTypes.size() == 1) {
			tabs.add(tabHolder1);
		} else if (tabTypes.size() == 2) {
			tabs.add(tabHolder1);
			tabs.add(tabHolder3);
		} else if (tabTypes.size() == 3) {
			tabs.add(tabHolder1);
			tabs.add(tabHolder2);
			tabs.add(tabHolder3);
		}

		for (TabHolder tab : tabs) {
			tab.tab.setVisibility(VISIBLE);
		}
		
		// Keeps the header title and the tab colors matched to the shown page, whether the page
		// changed by a swipe or by a tab click.
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Walks every tab rather than only the old and new ones, so exactly one tab ends
				// up selected and styled.
				for (int i=0; i<tabs.size(); ++i) {
					TabHolder tab = tabs.get(i);
					int type = tabTypes.get(i);

					if (i != position) {
						tab.tab.setSelected(false);
						tab.icon.setColorFilter(getResources().getColor(R.color.setting_tab_text_color));
						tab.label.setTextColor(getResources().getColor(R.color.setting_tab_text_color));
					} else {
						if (type == TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
							titleText.setText(getContext().getString(R.string.video));
						} else if (type == TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
							titleText.setText(getContext().getString(R.string.audio));
						} else if (type == TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE) {
							titleText.setText(getContext().getString(R.string.subtitle));
						}

						tab.tab.setSelected(true);
						tab.icon.setColorFilter(getResources().getColor(R.color.setting_tab_select_text_color));
						tab.label.setTextColor(getResources().getColor(R.color.setting_tab_select_text_color));
					}
				}
			}
		});

		// Page count and page content both follow tabs and tabTypes, so each page lines up with
		// its tab slot by index.
		pager.setAdapter(new PagerAdapter(){
			@Override
			public int getCount() {
				return tabs.size();
			}
			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				LayoutInflater inflater2 = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				// One page per tab, chosen by the tab's track type
				int type = tabTypes.get(position);
				View v = null;
				if (type == TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
					v = inflater2.inflate(R.layout.video_track_setting_view, container, false);
				} else if (type == TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
					v = inflater2.inflate(R.layout.audio_track_setting_view, container, false);
				} else if (type == TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE) {
					v = inflater2.inflate(R.layout.subtitle_track_setting_view, container, false);
				}
				// The page is inflated without attaching and added here. The view itself is
				// returned as the pager's key, which isViewFromObject matches by identity and
				// destroyItem removes.
				container.addView(v);
				return v;
			}

			@Override
			public boolean isViewFromObject(View view, Object obj) {
				return view == obj;
			}
		});

		// The listener is skipped when the inflated layout has no btn_close view.
		if (closeButton != null) {
			closeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dismissPopup();
				}
			});
		}

		// Fills each visible slot's icon and label from its track type. A click jumps straight to
		// the matching page without the scroll animation, and the resulting page change restyles
		// the tabs through onPageSelected.
		for (int i=0; i<tabs.size(); ++i) {
			TabHolder tab = tabs.get(i);
			int type = tabTypes.get(i);

			if (type == TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
				tab.icon.setImageResource(R.drawable.tab_video_normal);
				tab.label.setText(getContext().getString(R.string.video));
			} else if (type == TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
				tab.icon.setImageResource(R.drawable.tab_audio_normal);
				tab.label.setText(getContext().getString(R.string.audio));
			} else if (type == TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE) {
				tab.icon.setImageResource(R.drawable.tab_subtitle_normal);
				tab.label.setText(getContext().getString(R.string.subtitle));
			}

			// Copied to a final local so that the click listener captures this slot's index and
			// not the changing loop variable.
			final int index = i;
			tab.tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					pager.setCurrentItem(index, false);
				}
			});
		}

		// Applies the page-0 state the same way onPageSelected does, so the title and tab colors
		// are right before any page change happens.
		for (int i=0; i<tabs.size(); ++i) {
			TabHolder tab = tabs.get(i);
			int type = tabTypes.get(i);

			if (i == 0) {
				if (type == TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
					titleText.setText(getContext().getString(R.string.video));
				} else if (type == TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
					titleText.setText(getContext().getString(R.string.audio));
				} else if (type == TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE) {
					titleText.setText(getContext().getString(R.string.subtitle));
				}

				tab.tab.setSelected(true);
				tab.icon.setColorFilter(getResources().getColor(R.color.setting_tab_select_text_color));
				tab.label.setTextColor(getResources().getColor(R.color.setting_tab_select_text_color));
			} else {
				tab.tab.setSelected(false);
				tab.icon.setColorFilter(getResources().getColor(R.color.setting_tab_text_color));
				tab.label.setTextColor(getResources().getColor(R.color.setting_tab_text_color));
			}
		}
	}

	@Override
	protected final void onDismissed() {

	}

	public void setSubtitleInfos(ArrayList<SubtitleInfo> subtitleInfos) {
	}

	/**
	 * Listener contract for requests to add a subtitle or to remove one identified by its path.
	 */
	public interface OnWillSubtitleListener {
		void onWillAddSubtitle();
		void OnWillRemoveSubtitle(String path);
	}

	public void setOnWillAddSubtitleListener(OnWillSubtitleListener listener) {
	}

}
