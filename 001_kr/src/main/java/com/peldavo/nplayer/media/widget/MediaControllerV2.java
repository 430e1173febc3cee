/*
 * Runs an on-screen player control overlay: it inflates the layout it is given, finds its buttons,
 * seek bars and panels, and wires them to the MediaPlayerControl, ABRepeatControl,
 * HardwareDecoderControl and UPnPControl supplied through the base class. Player events arrive
 * through onInfo. They decide which controls are enabled, the play button's state, and whether a
 * 100 ms timer runs that posts progressRunnable to the handler to refresh the seek bars and time
 * labels. A nested observer listens on NotificationCenter for A-B repeat, shuffle, repeat and
 * rotation notifications. close must be called to unregister it and to stop both the progress
 * timer and the UPnP scanner started in the constructor. Devices found by that scanner feed
 * DeviceListAdapter, whose first row is always the local device, and the menu, play list and UPnP
 * overlays are tracked only through their visibility.
 */
package com.peldavo.nplayer.media.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.peldavo.common.widget.MagicTextView;
import com.peldavo.nplayer.data.PlayerSettings;
import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.media.MediaPlayerItem;
import com.peldavo.nplayer.media.MediaPlayerPlayList;
import com.peldavo.nplayer.net.DeviceInfo;
import com.peldavo.nplayer.net.UPnPDevice;
import com.peldavo.nplayer.net.UPnPScanner;
import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.utils.NotificationCenter;
import com.peldavo.nplayer.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

/**
 * closeListener, repeatListener, lockListener, menuClickListener, seekBarChangeListener and
 * anchorVideoViewV2 are not declared in this class and are inherited; the overrides below fill in
 * the base class's controller hooks.
 */
public class MediaControllerV2 extends IMediaController
{
	/**
	 * Receives NotificationCenter posts whose payload is a map: the "notificationName" entry
	 * selects the branch (matched ignoring case) and "userInfo" carries the value for that event.
	 * initViews registers it for six names, and close removes the same six.
	 */
	final class MediaNotificationObserver implements Observer
	{
		private MediaControllerV2 controller;
		private MediaNotificationObserver()
		{
			controller = MediaControllerV2.this;
		}

		@Override
		public void update(Observable o, Object arg) {
			HashMap<String, Object> data = (HashMap<String, Object>)arg;
			String notificationName = (String)data.get("notificationName");

			if (notificationName.equalsIgnoreCase("onShuffleChanged"))
			{
				if (getMediaPlayerControl() != null && getMediaPlayerControl().getMediaPlayerPlayList() != null)
				{
					data.get("userInfo");
				}
			}
			else if (notificationName.equalsIgnoreCase("onRepeatChanged"))
			{
				if (getMediaPlayerControl() != null && getMediaPlayerControl().getMediaPlayerPlayList() != null)
				{
					data.get("userInfo");
				}
			}
			else if (notificationName.equalsIgnoreCase("onABRepeatModeChanged"))
			{
				// For the A-B repeat event userInfo holds the new mode as an Integer, which is
				// unboxed here.
				int currentMode = (int)data.get("userInfo");
				// Closing hides the panel and tells repeatListener only if the panel was on
				// screen, so the release callback fires once per close even if the close
				// notification repeats.
				if (currentMode == MediaPlayer.REPEAT_MODE_CLOSE)
				{
					if (abRepeatBtnLayout != null)
					{
						if (abRepeatBtnLayout.getVisibility() != GONE)
						{
							// 끄기 이벤트 전달.
							if (repeatListener != null) {
								repeatListener.onRepeatModeRelease();
							}
						}
						abRepeatBtnLayout.setVisibility(GONE);

						// Drops the RepeatBtnLayout added by showAbRepeatControls, so the next
						// open builds a fresh row instead of stacking on the old one.
						abRepeatBtnLayout.removeAllViews();
					}
					if (abRepeatStartButton != null)
					{
						abRepeatStartButton.setSelected(false);
					}
					if (abEndButton != null)
					{
						abEndButton.setSelected(false);
					}
					if (seekBar != null)
					{
						// Secondary progress is used as the end-of-loop marker on the seek bar, so
						// it is cleared together with the button selection.
						seekBar.setSecondaryProgress(0);
					}
					abRepeatBtnLayout.setVisibility(GONE);

					if (getMediaPlayerControl() != null)
					{
						getMediaPlayerControl().setLooping(false);
					}
				}
				else if (currentMode == MediaPlayer.REPEAT_MODE_OPEN)
				{
					showAbRepeatControls();
					abRepeatBtnLayout.setVisibility(VISIBLE);
					if (getMediaPlayerControl() != null)
					{
						getMediaPlayerControl().setLooping(true);
					}
				}
				else if (currentMode == MediaPlayer.REPEAT_MODE_ADD)
				{
					showAbRepeatControls();
				}
			}
			else if (notificationName.equalsIgnoreCase("onABRepeatStartPositionChanged"))
			{
				// A start position of 0 counts as "not set", so the button shows as selected only
				// once a real start point exists.
				double startPosition = getABRepeatControl().getABRepeatStartPosition();
				if(startPosition == 0)
					abRepeatStartButton.setSelected(false);
				else
					abRepeatStartButton.setSelected(true);

				abRepeatStartButton.setText(Util.timeToString(getABRepeatControl().getABRepeatStartPosition()));

				// Posted after each change the user sees, as the click handlers below do, so that
				// observers of onUpdateHideUITime learn that the controls were just used.
				NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
			}
			else if (notificationName.equalsIgnoreCase("onABRepeatEndPositionChanged"))
			{
				double endPosition = getABRepeatControl().getABRepeatEndPosition();
				double duration = getMediaPlayerControl().getDuration();
				// An end position equal to the full duration counts as "not set", which mirrors
				// the start rule above.
				if(endPosition == duration)
					abEndButton.setSelected(false);
				else
					abEndButton.setSelected(true);

				abEndButton.setText(Util.timeToString(getABRepeatControl().getABRepeatEndPosition()));

				NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
			}
			else if (notificationName.equalsIgnoreCase("onScreenRotationChanged"))
			{
				if (btnRotate != null) {
					// Rotation settings 0 and 3 leave the rotate button unselected and every other
					// value selects it; initViews applies the same rule at start-up.
					if (PlayerSettings.getInstance(getContext()).getScreenRotation() == 0 ||
							PlayerSettings.getInstance(getContext()).getScreenRotation() == 3) {
						btnRotate.setSelected(false);
					} else {
						btnRotate.setSelected(true);
					}
				}
			}
		}
	}

	/**
	 * Stays -1 until the constructor stores the layout resource it inflates.
	 */
	private int layoutId = -1;
	private SeekBar seekBar;
	private TextView currentTimeText;
	private TextView durationText;
	private TextView textTitle;
	private View btnClose;
	private View btnMenu;
	private View leftSettingLayout;
	private View playbackLayout;
	private TextView playbackRateText;
	private View btnPlaybackRatePlus;
	private View btnPlaybackRateMinus;
	protected View btnRotate;
	protected View abRepeatToggleButton;
	protected View btnSetting;
	private LinearLayout abRepeatBtnLayout;
	private Button abRepeatStartButton;
	private Button abEndButton;
	private View btnScreenLock;
	private View btnPrevFile;
	private View backwardButton;
	protected View btnPlay;
	private View btnForward;
	private View btnNextFile;
	protected View btnChangeScaleMode;
	private View lockUiLayout;
	private View unlockUiLayout;
	private View btnUnlock;
    /**
     * Read-only copy of the progress bar shown while the UI is locked; setCurrentTime and
     * resetProgressViews keep it in step with seekBar.
     */
    private SeekBar lockModeSeekBar;
	private View menuLayout;
	private View menuBackground;

	/**
	 * A Handler built with no arguments binds to the Looper of the thread constructing the view,
	 * so the runnables that the timers post run there rather than on the timer threads.
	 */
	Handler handler = new Handler();

	private MediaNotificationObserver notificationObserver;

	/**
	 * The scanner listener is attached before start so device events reach upnpDevices. The layout
	 * is then inflated with attachToRoot true, which makes this view its parent, so the
	 * findViewById calls in initViews can see the children.
	 */
	public MediaControllerV2(Context context, int layoutId)
	{
		super(context);
		upnpScanner.addListener(new UPnPScanner.Listener() {
			@Override
			public void onDeviceAdded(UPnPDevice device) {
				// Devices are appended in the order found; showUPnPList then resizes the list and
				// decides whether the UPnP button is shown.
				upnpDevices.add(device);

				showUPnPList();
			}

			@Override
			public void onDeviceRemoved(UPnPDevice device) {
				// Removes only the first entry whose id matches, and the break stops the loop
				// before the shifted indices could be read.
				int count = upnpDevices.size();

				for (int i = 0; i < count; i++){
					DeviceInfo deviceInfo = upnpDevices.get(i);
					if (deviceInfo.getId().equals(device.getId()))
					{
						upnpDevices.remove(i);
						break;
					}
				}

				showUPnPList();
			}
		});
		upnpScanner.start();
		this.layoutId = layoutId;
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(this.layoutId, this, true);
		initViews();
	}

	@Override
	public View getBtnUnlock() {
	    return btnUnlock;
	    
	}
	/**
	 * Despite its name this timer drives the 100 ms progress refresh; it is created in
	 * startProgressUpdates and cleared in stopProgressUpdates.
	 */
	private Timer hideUITimer;
	/**
	 * Non-null only while a forward or backward button is held; being null is what lets
	 * startSeekTimer begin again.
	 */
	private Timer seekTimer;
	/**
	 * Non-null while beginPlaybackRate is repeating; endPlaybackRate clears it.
	 */
	private Timer playbackRateTimer;
	/**
	 * Set by beginPreview so that endPreview resumes playback only if it was playing before
	 * scrubbing began.
	 */
	private boolean wasPlayingBeforePreview;
	
	/**
	 * Runs on the handler's thread each time the progress timer ticks: it refreshes button and
	 * rate state, then moves the seek bars and labels to the player's current position.
	 */
	private Runnable progressRunnable = new Runnable() {
		@Override
		public void run() {
			updateControlls();
			setCurrentTime((double)getMediaPlayerControl().getCurrentPosition());
		}
	};

	/**
	 * Shows elapsed time on the left and remaining time as a negative value on the right; if the
	 * rate is not 1.0 each label gets a second line scaled by the rate. Example: time 60000,
	 * duration 120000, rate 2.0 gives "01:00\n00:30" and "-01:00\n-00:30".
	 */
	private void updateTimeLabels(double time)
    {
        final MediaPlayerControl control = getMediaPlayerControl();
        
        // While the player reports scrubbing, the shown time is also pushed to it, so a drag on
        // the seek bar previews that position.
        if(control.isScrubbing())
        {
            control.scrubToTime(time);
        }

        if(control.getOpenState() == MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED)
        {
            double playbackRate = control.getPlaybackRate();
            double duration = control.getDuration();
            if(duration > 0)
            {
                double timeRemaining = duration - time;
                // A time past the end of the media shows placeholders rather than a positive
                // "remaining" value.
                if(timeRemaining < 0)
                {
                    if(currentTimeText != null)
                    {
                    	currentTimeText.setText("--:--");
                    }
                    if(durationText != null)
                    {
                    	durationText.setText("--:--");
                    }
                }
                else
                {
                	if(currentTimeText != null)
                    {
	                    if (playbackRate != 1.0) {
	                    	currentTimeText.setText((formatTime(time)+"\n"+formatTime(time/playbackRate)));
	                    }
	                    else
	                    {
	                    	currentTimeText.setText(formatTime(time));
	                    }
                    }
                    if(durationText != null)
                    {
                        // Reuses the time parameter as elapsed minus duration, which is negative
                        // or zero here because the branch above ruled out time past the end.
                        time = time - getMediaPlayerControl().getDuration();
                        if (playbackRate != 1.0)
                        {
                        	durationText.setText((formatTime(time) + "\n" + formatTime(time/playbackRate)));
                        }
                        else
                        {
                        	durationText.setText(formatTime(time));
                        }
                    }
                }
            }
        }
    }

	/**
	 * Depth-first walk that gives every descendant the listener, nested ViewGroups included, not
	 * only their leaf children.
	 */
	private void setFocusListenerRecursive(ViewGroup viewGroup, OnFocusChangeListener focusListener)
	{
	    int count = viewGroup.getChildCount();
	    for (int i = 0; i < count; i++)
	    {
	    	View	view = viewGroup.getChildAt(i);
	    	boolean	isViewGroup = false;
	    	
	    	if (view instanceof ViewGroup)
	    	{
	    		isViewGroup = true;
	    	}
	    	
    		view.setOnFocusChangeListener(focusListener);
	    		
	    	if (isViewGroup == true)
	    	{
	    		setFocusListenerRecursive((ViewGroup)view, focusListener);
	    	}
	    }
	}  
	
    /**
     * Must run after inflation: it looks up every child view and installs all the listeners. Many
     * lookups are dereferenced without null checks, so the inflated layout must contain those ids.
     */
    protected void initViews() 
    {
    	setFocusable(true);
    	setFocusableInTouchMode(true);
    	requestFocus();
    	
    	// Both base-class scales are the settings values times 1000; startSeekTimer multiplies
    	// each step by positionScale.
    	durationScale = PlayerSettings.getInstance(getContext()).getFastForward() * 1000.0f;
    	positionScale = PlayerSettings.getInstance(getContext()).getFastBackForward() * 1000.0f;

		lockUiLayout = findViewById(R.id.lock_ui_layout);
		unlockUiLayout = findViewById(R.id.unlock_ui_layout);

		lockModeSeekBar = (SeekBar) findViewById(R.id.lock_mode_seek_bar);
		// The lock-mode bar only displays progress and cannot be dragged.
		lockModeSeekBar.setEnabled(false);

		btnClose = findViewById(R.id.btn_close);
		btnMenu = findViewById(R.id.btn_menu);
		seekBar = (SeekBar) findViewById(R.id.seek_bar);
		currentTimeText = (TextView) findViewById(R.id.text_cur_time);
		durationText = (TextView) findViewById(R.id.text_duration);
		textTitle = (TextView) findViewById(R.id.text_title);
		leftSettingLayout = findViewById(R.id.left_setting_layout);
		playbackLayout = findViewById(R.id.playback_layout);
		playbackRateText = (TextView) findViewById(R.id.text_playback_rate);
		btnPlaybackRatePlus = findViewById(R.id.btn_playback_rate_plus);
		btnPlaybackRateMinus = findViewById(R.id.btn_playback_rate_minus);
		btnRotate = findViewById(R.id.btn_rotate);
		abRepeatToggleButton = findViewById(R.id.btn_ab_repeat);
		btnSetting = findViewById(R.id.btn_setting);
		abRepeatBtnLayout = (LinearLayout) findViewById(R.id.ab_repeat_btn_layout);
		btnScreenLock = findViewById(R.id.btn_screen_lock);
		btnPrevFile = findViewById(R.id.btn_prev_file);
		backwardButton = findViewById(R.id.btn_backward);
		btnPlay = findViewById(R.id.btn_play);
		btnForward = findViewById(R.id.btn_forward);
		btnNextFile = findViewById(R.id.btn_next_file);
		btnChangeScaleMode = findViewById(R.id.btn_change_scale_mode);
		btnUnlock = findViewById(R.id.btn_unlock);
		menuLayout = findViewById(R.id.v2_menu_layout);
		menuBackground = findViewById(R.id.v2_menu_underground);
		btnMenuClose = findViewById(R.id.btn_menu_close);
		btnMenuDecoderType = findViewById(R.id.btn_menu_decoder_type);
		decoderTypeStatusText = (TextView) findViewById(R.id.text_menu_decoder_type_status);
		btnMenuRepeat = findViewById(R.id.btn_menu_repeat);
		repeatStatusText = (TextView) findViewById(R.id.text_menu_repeat);
		btnMenuPlayList = findViewById(R.id.btn_menu_play_list);
		findViewById(R.id.image_network_status);
		findViewById(R.id.image_wifi_status);
		playListView = (MediaPlayerListView) findViewById(R.id.media_play_list_view);
		btnUpnp = findViewById(R.id.btn_upnp);
		upnpListLayout = (ViewGroup) findViewById(R.id.upnp_list_layout);
		upnpListView = (ListView) findViewById(R.id.upnp_list_view);
		btnMenuLyrics = findViewById(R.id.btn_menu_lyrics);
		lyricsSwitch = (Switch) findViewById(R.id.switch_lyrics);
		findViewById(R.id.btn_menu_random_play);
		randomPlayCheckBox = (CompoundButton) findViewById(R.id.switch_random_play);
		btnMenuDrillMode = findViewById(R.id.btn_menu_drill_mode);
		drillModeStatusText = (TextView) findViewById(R.id.text_menu_drill_mode_status);
		btnDtsHeadphoneX = findViewById(R.id.btn_dts_headphone_x);
		// The DTS button and logo start hidden; showHeadphoneXButton and showDTSLogo are the only
		// methods here that show them.
		btnDtsHeadphoneX.setVisibility(GONE);
		dtsLogo = findViewById(R.id.image_dts);
		dtsLogo.setVisibility(GONE);

		// Darkens these image buttons with a translucent black colour filter; views that are not
		// ImageButtons are left alone.
		if(btnPlaybackRatePlus != null && btnPlaybackRatePlus instanceof ImageButton)
		{
			((ImageButton)btnPlaybackRatePlus).setColorFilter(Color.argb(178, 0, 0, 0));
		}
		if(btnPlaybackRateMinus != null && btnPlaybackRateMinus instanceof ImageButton)
		{
			((ImageButton)btnPlaybackRateMinus).setColorFilter(Color.argb(178, 0, 0, 0));
		}

		if(btnRotate != null && btnRotate instanceof ImageButton)
		{
			((ImageButton)btnRotate).setColorFilter(Color.argb(178, 0, 0, 0));
		}

		if(abRepeatToggleButton != null && abRepeatToggleButton instanceof ImageButton)
		{
			((ImageButton)abRepeatToggleButton).setColorFilter(Color.argb(178, 0, 0, 0));
		}

		if(btnSetting != null && btnSetting instanceof ImageButton)
		{
			((ImageButton)btnSetting).setColorFilter(Color.argb(178, 0, 0, 0));
		}

		// The dimmed backdrop behind the overlays closes both the menu and the UPnP list when
		// tapped.
		menuBackground.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideMenu();
				hideUPnPList();
			}
		});

		btnUpnp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// showUPnPList runs first so the list is measured and sized before it fades in
				// over 200 ms; the backdrop is shown so a tap outside closes it.
				if(upnpListLayout.getVisibility() == GONE) {
					showUPnPList();

					upnpListLayout.setVisibility(VISIBLE);
					AlphaAnimation animation = new AlphaAnimation(0, 1);
					animation.setDuration(200);
					upnpListLayout.startAnimation(animation);

					menuBackground.setVisibility(VISIBLE);
				}
				else {
					hideUPnPList();
				}

				NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
			}
		});

		upnpListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (upnpListLayout != null) {
					hideUPnPList();
				}

				// Row 0 is the local device and is reported as a null device; every other row is
				// shifted by one to index the device list.
				if (position == 0) {
					if (upnpListener != null) {
						upnpListener.onSelectDevice(null);
					}
				} else {
					DeviceInfo deviceInfo = deviceAdapter.getDevice(position - 1);

					if (upnpListener != null) {
						upnpListener.onSelectDevice(deviceInfo);
					}
				}
			}
		});

		btnClose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(closeListener != null)
				{
					closeListener.onClose();
				}
			}
		});

		btnMenuClose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(closeListener != null)
				{
					closeListener.onClose();
				}
			}
		});

		// Opening the menu refreshes each row from the current player state before fading it in;
		// closing it hands focus back to the menu button.
		btnMenu.setOnClickListener(new OnClickListener() {
			@Override public void onClick(View v) {
				if(menuLayout.getVisibility() == VISIBLE)
				{
					if (btnMenu != null)
					{
						btnMenu.requestFocus();
					}
					hideMenu();
				}
				else
				{
									getHardwareDecoderControl().isHardwareVideoDecodingAvailable();
									btnMenuDecoderType.setVisibility(View.VISIBLE);

									// The decoder-type row is made visible and then hidden again
									// for the ANDROID decoder type.
									if(getMediaPlayerControl().getDecoderType() == MediaPlayer.DecoderType.ANDROID)
									{
										btnMenuDecoderType.setVisibility(View.GONE);
									}

									// The popup-play row is shown only for video on non-TV
									// devices, and the lyrics row only for audio whose lyrics are
									// available.
									if(getMediaPlayerControl().getMediaType() == MediaPlayer.MEDIA_TYPE_VIDEO)
									{
										if (Util.is_gtv_device_type_tv(getContext()) == false) {
											btnMenuPopupPlay.setVisibility(View.VISIBLE);
										}

										btnMenuLyrics.setVisibility(GONE);

									}
									else if(getMediaPlayerControl().getMediaType() == MediaPlayer.MEDIA_TYPE_AUDIO)
									{
										btnMenuPopupPlay.setVisibility(View.GONE);

										if(getMediaPlayerControl().isAvaiableLyrics())
										{
											btnMenuLyrics.setVisibility(View.VISIBLE);
											lyricsSwitch.setChecked(getMediaPlayerControl().isShowLyrics());
										}
										else
										{
											btnMenuLyrics.setVisibility(View.GONE);
										}
									}
									else
									{
										btnMenuPopupPlay.setVisibility(View.GONE);
									}

									if (getHardwareDecoderControl().isHardwareVideoDecodingEnabled() == false) {
										decoderTypeStatusText.setText(getContext().getString(R.string.software_decoder));
									} else {
										decoderTypeStatusText
												.setText(getContext().getString(R.string.hardware_decoder));
									}

									// The repeat label follows the play list's repeat mode, so a
									// play list must be present while the menu opens.
									MediaPlayerPlayList.REPEAT_MODE currentMode = getMediaPlayerControl().getMediaPlayerPlayList()
											.getRepeatMode();
									if (currentMode == MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ALL) {
										repeatStatusText.setText(getContext().getString(R.string.all_repeat));
									} else if (currentMode == MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ONE) {
										repeatStatusText.setText(getContext().getString(R.string.one_repeat));
									} else {
										repeatStatusText.setText(getContext().getString(R.string.off_repeat));
									}

									// The drill-mode row exists only when anchorVideoViewV2 is
									// set.
									if (anchorVideoViewV2 != null) {
										btnMenuDrillMode.setVisibility(View.VISIBLE);

										if (getMediaPlayerControl().isDrillMode()) {
											drillModeStatusText.setText(getContext().getString(R.string.on));
										} else {
											drillModeStatusText.setText(getContext().getString(R.string.off));
										}
									} else {
										btnMenuDrillMode.setVisibility(View.GONE);
									}

					// Links D-pad focus from the menu button down into the menu; hideMenu points
					// it back at the rate-plus button.
					btnMenu.setNextFocusDownId(R.id.btn_menu_decoder_type);
					btnMenuDecoderType.setNextFocusUpId(R.id.btn_menu);

					menuLayout.setVisibility(VISIBLE);
					AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
					animation.setDuration(200);
					menuLayout.startAnimation(animation);

					btnMenu.requestFocus();

					menuBackground.setVisibility(VISIBLE);
				}
			}
		});

		// A selected button means the orientation is pinned: tapping it stores 0 and lets the
		// sensor rotate freely. Otherwise the tap pins the current orientation, except under
		// setting 3.
		btnRotate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(btnRotate.isSelected()) {
					PlayerSettings.getInstance(getContext()).setScreenRotation(0);
					((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
				}
				else
				{
					int screenRotation = PlayerSettings.getInstance(getContext()).getScreenRotation();
					int orientation = (((Activity) getContext()).getResources().getConfiguration().orientation);
					// With setting 3 the tap requests the opposite orientation, sensor-based, and
					// stores nothing, so the button stays unselected.
					if(screenRotation == 3) {
						if ((orientation == Configuration.ORIENTATION_PORTRAIT)) {
							((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
						} else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
							((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
						}
					}
					else
					{
						// Portrait is stored as 2 and landscape as 1; both values select the
						// button under the rule at the end of initViews and in the rotation
						// observer.
						if ((orientation == Configuration.ORIENTATION_PORTRAIT)) {
							PlayerSettings.getInstance(getContext()).setScreenRotation(2);
							((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
						} else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
							PlayerSettings.getInstance(getContext()).setScreenRotation(1);
							((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
						}
					}
				}
			}
		});

		// The shuffle switch writes straight to the player; setMediaPlayer and onInfo set the
		// switch back from the play list.
		randomPlayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				MediaPlayerControl mediaPlayerControl = getMediaPlayerControl();

				mediaPlayerControl.setShuffle(isChecked);
			}
		});
		
		PlayerSettings settings = PlayerSettings.getInstance(getContext());
		int screenRotation = settings.getScreenRotation();
		// Settings 0 and 3 mean not pinned; any other value shows the rotate button as selected.
		if(screenRotation != 0 && screenRotation != 3) {
			btnRotate.setSelected(true);
		} else {
			btnRotate.setSelected(false);
		}

		// Both bars get a transparent thumb and a 0..1000 range, so progress is measured in
		// thousandths of the duration.
		seekBar.setThumb(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
		seekBar.setProgress(0);
		seekBar.setMax(1000);

		lockModeSeekBar.setThumb(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
		lockModeSeekBar.setMax(1000);

		seekBar.setPadding(0, 0, 0, 0);
        lockModeSeekBar.setPadding(0, 0, 0, 0);

		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			// Converts the bar position to a time for the labels, e.g. progress 250 of 1000 with
			// duration 120000 gives 30000 ms. This runs for programmatic updates as well as drags.
			@Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if(getMediaPlayerControl().getOpenState() == MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED) {
					final double duration = getMediaPlayerControl().getDuration();
	                final double maxSeek  = MediaControllerV2.this.seekBar.getMax();
	                
	                double pos = (duration * progress) / maxSeek;
	                updateTimeLabels((int)pos);
				}

				// On TV devices a change made by the user seeks at once, except for UPnP and
				// Chromecast decoders.
				if (fromUser && Util.is_gtv_device_type_tv(getContext())
						&& getMediaPlayerControl().getDecoderType() != MediaPlayer.DecoderType.UPNP
						&& getMediaPlayerControl().getDecoderType() != MediaPlayer.DecoderType.CHROMECAST) {
					double pos = (getMediaPlayerControl().getDuration() * progress) / MediaControllerV2.this.seekBar.getMax();
					getMediaPlayerControl().seekTo((int)pos);
				}

				if(seekBarChangeListener != null)
				{
					seekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
				}
			}

			// seekTracking blocks setCurrentTime from moving the bar under the user's finger;
			// beginPreview pauses playback during the drag.
			@Override public void onStartTrackingTouch(SeekBar seekBar) {
				seekTracking = true;
				if(seekBarChangeListener != null)
				{
					seekBarChangeListener.onStartTrackingTouch(seekBar);
				}

				beginPreview();
			}

			@Override public void onStopTrackingTouch(SeekBar seekBar) {
				// The preview ends before the flag is cleared, so progress updates resume only
				// after the player has been told the drag is over.
				endPreview();
				seekTracking = false;

				if(seekBarChangeListener != null)
				{
					seekBarChangeListener.onStopTrackingTouch(seekBar);
				}
			}
		});

		// Press-and-hold seeking: ACTION_DOWN starts the repeating seek timer and ACTION_UP or
		// ACTION_CANCEL stops it. Both return true, so this listener consumes those events.
		btnForward.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					beginForward();
					return true;
				}
				else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
				{
					endForward();
					return true;
				}
				else
				{
					return false;
				}
			}
		});
		backwardButton.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					beginBackward();
					return true;
				}
				else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
				{
					endBackward();
					return true;
				}
				else
				{
					return false;
				}
			}
		});

		btnPlaybackRatePlus.setOnClickListener(new OnClickListener() {
			@Override public void onClick(View v) {
				double currentPlaybackRate = getMediaPlayerControl().getPlaybackRate();
				currentPlaybackRate = (((int)((currentPlaybackRate+0.1+0.05)*10))/10.0);
				if(currentPlaybackRate > 4) currentPlaybackRate = 4;
				getMediaPlayerControl().setPlaybackRate(currentPlaybackRate);
				NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
			}
		});
		btnPlaybackRateMinus.setOnClickListener(new OnClickListener() {
			@Override public void onClick(View v) {
				double currentPlaybackRate = getMediaPlayerControl().getPlaybackRate();
				currentPlaybackRate = (((int)((currentPlaybackRate-0.1+0.05)*10))/10.0);
				if(currentPlaybackRate < 0.1f) currentPlaybackRate = 0.1f;
				getMediaPlayerControl().setPlaybackRate(currentPlaybackRate);
				NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
			}
		});
		// Holding rate-plus steps the rate up every 200 ms, starting at once; each tick records
		// the rate it set, so the reset on release leaves the last rate reached.
		btnPlaybackRatePlus.setOnTouchListener(new OnTouchListener() {
			private double rateBeforeHold;
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					rateBeforeHold = getMediaPlayerControl().getPlaybackRate();
					holdTimer = new Timer();
					holdTimer.schedule(new TimerTask() {							
						@Override
						public void run() {
							double currentPlaybackRate = getMediaPlayerControl().getPlaybackRate();
							// Rounds to one decimal place after the step: 1.0 gives int(11.5) =
							// 11, so 1.1. The extra 0.05 absorbs binary error, so a stored 1.0999
							// still becomes 1.2, and the result is capped at 4.
							currentPlaybackRate = (((int)((currentPlaybackRate+0.1+0.05)*10))/10.0);
							if(currentPlaybackRate > 4) currentPlaybackRate = 4;
							getMediaPlayerControl().setPlaybackRate(currentPlaybackRate);
							NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
							rateBeforeHold = currentPlaybackRate;
						}
					}, 0, 200);
					return true;
				}
				else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
				{
					if (holdTimer != null)
					{
						holdTimer.purge();
						holdTimer.cancel();
						holdTimer = null;
					}

					// Applies the rate recorded by the last tick, or the rate at press time if no
					// tick has run yet.
					getMediaPlayerControl().setPlaybackRate(rateBeforeHold);
					NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
					return true;
				}
				else
				{
					return false;
				}
			}

			private Timer holdTimer;
		});
		btnPlaybackRateMinus.setOnTouchListener(new OnTouchListener() {
			private double rateBeforeHold;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					rateBeforeHold = getMediaPlayerControl().getPlaybackRate();
					holdTimer = new Timer();
					holdTimer.schedule(new TimerTask() {
						@Override
						public void run() {
							double currentPlaybackRate = getMediaPlayerControl().getPlaybackRate();
							// Down-step rounding: 1.0 gives int(9.5) = 9, so 0.9. The result is
							// never allowed below 0.1.
							currentPlaybackRate = (((int)((currentPlaybackRate-0.1+0.05)*10))/10.0);
							if(currentPlaybackRate < 0.1f) currentPlaybackRate = 0.1f;
							getMediaPlayerControl().setPlaybackRate(currentPlaybackRate);
							NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
							rateBeforeHold = currentPlaybackRate;
						}
					}, 0, 200);
					return true;
				}
				else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
				{
					if (holdTimer != null)
					{
						holdTimer.purge();
						holdTimer.cancel();
						holdTimer = null;
					}

					getMediaPlayerControl().setPlaybackRate(rateBeforeHold);
					NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
					return true;
				}
				else
				{
					return false;
				}
			}

			private Timer holdTimer;
		});

		playbackRateText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the rate label resets playback to normal speed.
				getMediaPlayerControl().setPlaybackRate(1.0f);
				NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
			}
		});

		if (abRepeatToggleButton != null)
		{
			abRepeatToggleButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The panel's visibility decides the direction: a hidden panel asks for
					// REPEAT_MODE_OPEN, a shown one asks for REPEAT_MODE_CLOSE.
					if(abRepeatBtnLayout.getVisibility() == GONE)
					{
						getABRepeatControl().setABRepeatMode(MediaPlayer.REPEAT_MODE_OPEN);
					}
					else
					{
						getABRepeatControl().setABRepeatMode(MediaPlayer.REPEAT_MODE_CLOSE);
					}
					
					NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
				}
			});
		}

		// Clear hides itself, disables the current start and end buttons and asks for
		// REPEAT_MODE_ADD, which the observer answers by adding another button row.
		abRepeatClearListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				abRepeatClearButton.setVisibility(GONE);

				abRepeatStartButton.setEnabled(false);
				abEndButton.setEnabled(false);

				getABRepeatControl().setABRepeatMode(MediaPlayer.REPEAT_MODE_ADD);
			}
		};

		abRepeatStartListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A selected start button is reset to 0, which is "not set"; otherwise the current
				// playback position becomes the start point.
				double curPosision = v.isSelected() ? 0 :  getMediaPlayerControl().getCurrentPosition();
				((Button)v).setText(Util.timeToString(curPosision));
				if(getABRepeatControl() != null)
				{
					getABRepeatControl().setABRepeatStartPosition(curPosision);
				}

				if (repeatListener != null) {
					repeatListener.onSetRepeatStart();
				}

				NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
			}
		};
		if(abRepeatStartButton != null)
		{
			abRepeatStartButton.setOnClickListener(abRepeatStartListener);
		}

		abEndClickListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				double curPosision = getMediaPlayerControl().getCurrentPosition();
				// A selected end button is reset to the full duration, which is "not set", and the
				// clear button is hidden; otherwise the current position becomes the end point.
				if(v.isSelected())
				{
					curPosision = getMediaPlayerControl().getDuration();

					if(abRepeatClearButton != null)
					{
						abRepeatClearButton.setVisibility(GONE);
					}
				}
				((Button)v).setText(Util.timeToString(curPosision));
				if(getABRepeatControl() != null)
				{
					getABRepeatControl().setABRepeatEndPostion(curPosision);
				}

				if(seekBar != null)
				{
					// Marks the loop end on the seek bar, e.g. end 60000 of duration 120000 on a
					// 1000-step bar gives secondary progress 500.
					seekBar.setSecondaryProgress((int)(seekBar.getMax()*(curPosision / getMediaPlayerControl().getDuration())));
				}

				if (repeatListener != null) {
					repeatListener.onSetRepeatEnd();
				}

				NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
			}
		};
		if(abEndButton != null)
		{
			abEndButton.setOnClickListener(abEndClickListener);
		}

		if(playListView != null)
		{
			// Choosing another play-list item first closes A-B repeat, so the old loop points do
			// not carry over, and then starts playing that item.
			playListView.setOnCloseListener(new MediaPlayerListView.OnCloseListener() {
				@Override
				public void onClose() {
					hidePlayList();
				}
			});
			playListView.setOnMediaItemChangeListener(new MediaPlayerListView.OnMediaItemChangeListener() {
				@Override
				public void onItemChange(MediaPlayerItem mediaPlayerItem) {
					getABRepeatControl().setABRepeatMode(MediaPlayer.REPEAT_MODE_CLOSE);
					getMediaPlayerControl().playMediaPlayItem(mediaPlayerItem);
				}
			});
		}

		// Below Android N the rate controls are hidden; updateControlls looks at this again on
		// each refresh and always shows them for the NPLAYER decoder.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
		{
			playbackLayout.setVisibility(GONE);
		}
		else
		{
			playbackLayout.setVisibility(VISIBLE);
		}

		// These six registrations must match the removals in close, or the observer outlives the
		// view.
		notificationObserver = new MediaNotificationObserver();
		NotificationCenter.defaultCenter().addObserver("onABRepeatModeChanged",notificationObserver);
		NotificationCenter.defaultCenter().addObserver("onABRepeatStartPositionChanged", notificationObserver);
		NotificationCenter.defaultCenter().addObserver("onABRepeatEndPositionChanged", notificationObserver);
		NotificationCenter.defaultCenter().addObserver("onShuffleChanged", notificationObserver);
		NotificationCenter.defaultCenter().addObserver("onRepeatChanged", notificationObserver);
		NotificationCenter.defaultCenter().addObserver("onScreenRotationChanged", notificationObserver);

		// Settings, decoder, repeat, DTS, popup and drill-mode clicks are forwarded to
		// menuClickListener, while the play-list button toggles the list here. Every click then
		// closes the menu.
		View.OnClickListener menuListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no menuClickListener set, every menu button does nothing, the play-list
				// button included, and the menu stays open.
				if (menuClickListener == null) return;
				if(v.getId() == R.id.btn_setting || v.getId() == R.id.btn_menu_decoder_type || v.getId() == R.id.btn_menu_repeat || v.getId() == R.id.btn_dts_headphone_x ||
						v.getId() == R.id.btn_menu_popup_play || v.getId() == R.id.btn_menu_drill_mode) {
					menuClickListener.onClick(v);
				}
				else if (v.getId() == R.id.btn_menu_play_list)
				{
					if (playListView != null)
					{
						if (playListView.getVisibility() == GONE)
						{
							playListView.setVisibility(VISIBLE);
							// The list is handed the player's current play list each time it
							// opens, so it always shows fresh contents.
							playListView.setMediaPlayerPlayList(getMediaPlayerControl().getMediaPlayerPlayList());
						}
						else
						{
							hidePlayList();
						}
					}
				}
				
				hideMenu();
			}
		};

		lyricsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				getMediaPlayerControl().setShowLyrics(isChecked);
			}
		});

		// btnMenuPopupPlay is first looked up here, later than the other menu views; the menu-open
		// handler and the TV check below both rely on this assignment.
		btnMenuPopupPlay = findViewById(R.id.btn_menu_popup_play);
		if(btnMenuPopupPlay != null)
		{
			btnMenuPopupPlay.setOnClickListener(menuListener);
		}
		if(btnSetting != null)
		{
			btnSetting.setOnClickListener(menuListener);
		}
		btnMenuDecoderType.setOnClickListener(menuListener);
		btnMenuRepeat.setOnClickListener(menuListener);
		btnMenuPlayList.setOnClickListener(menuListener);
		btnDtsHeadphoneX.setOnClickListener(menuListener);
		btnMenuDrillMode.setOnClickListener(menuListener);

		// One dispatcher for the transport buttons, chosen by view id; every branch ends by
		// posting onUpdateHideUITime.
		View.OnClickListener controlListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(v.getId() == R.id.btn_screen_lock)
				{
					if(!isLockUI())
					{
						lockUI();
					}
					else
					{
						unlockUI();
					}
				}
				else if(v.getId() == R.id.btn_prev_file)
				{
					// Positions are in milliseconds. From 5000 onward "previous" restarts the
					// current file at 0; before that it moves to the previous file.
					double currentPosition = getMediaPlayerControl().getCurrentPosition();
					if(currentPosition >= 5000)
					{
						getMediaPlayerControl().seekTo(0);
						setCurrentTime(0);
					}
					else
					{
						getMediaPlayerControl().playPrevFile();
					}
				}
				else if(v.getId() == R.id.btn_backward)
				{
					getMediaPlayerControl().doBackward();
				}
				else if(v.getId() == R.id.btn_play)
				{
					if(!getMediaPlayerControl().isPlaying())
					{
						getMediaPlayerControl().start();
					}
					else
					{
						getMediaPlayerControl().pause();
					}
				}
				else if(v.getId() == R.id.btn_forward)
				{
					getMediaPlayerControl().doForward();
				}
				else if(v.getId() == R.id.btn_next_file)
				{
					getMediaPlayerControl().playNextFile();
				}
				else if(v.getId() == R.id.btn_change_scale_mode)
				{
					getMediaPlayerControl().toggleScreen();
				}
				else if(v.getId() == R.id.btn_unlock)
				{
					unlockUI();
				}
				else if(v.getId() == R.id.btn_playback_rate_minus)
				{
					double currentPlaybackRate = getMediaPlayerControl().getPlaybackRate();
					currentPlaybackRate = (((int)((currentPlaybackRate-0.1+0.05)*10))/10.0);
					if(currentPlaybackRate < 0.1f) currentPlaybackRate = 0.1f;
					getMediaPlayerControl().setPlaybackRate(currentPlaybackRate);
					NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
				}
				else if(v.getId() == R.id.btn_playback_rate_plus)
				{
					double currentPlaybackRate = getMediaPlayerControl().getPlaybackRate();
					currentPlaybackRate = (((int)((currentPlaybackRate+0.1+0.05)*10))/10.0);
					if(currentPlaybackRate > 4) currentPlaybackRate = 4;
					getMediaPlayerControl().setPlaybackRate(currentPlaybackRate);
					NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
				}
				// Posted for every control, so the rate branches above post it twice.
				NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
			}
		};

		if (btnScreenLock != null)
		{
			btnScreenLock.setOnClickListener(controlListener);
		}
		btnPrevFile.setOnClickListener(controlListener);
		btnPlay.setOnClickListener(controlListener);
		backwardButton.setOnClickListener(controlListener);
		btnForward.setOnClickListener(controlListener);
		btnPlaybackRateMinus.setOnClickListener(controlListener);
		btnPlaybackRatePlus.setOnClickListener(controlListener);
		btnNextFile.setOnClickListener(controlListener);
		btnChangeScaleMode.setOnClickListener(controlListener);
		btnUnlock.setOnClickListener(controlListener);

		// The adapter reads devices from the UPnPControl or from upnpDevices at the moment of each
		// call, so it needs no copy of its own.
		deviceAdapter = new DeviceListAdapter(getContext());
		upnpListView.setAdapter(deviceAdapter);

		// Controls start disabled; onInfo or setMediaPlayer enables them once the media is open.
		setEnabled(false);

		// On TV devices D-pad focus starts on play, and the popup-play menu row is never offered.
		if (Util.is_gtv_device_type_tv(getContext()))
		{
			btnPlay.requestFocus();

			btnMenuPopupPlay.setVisibility(View.GONE);
		}

		// Records whichever descendant last gained focus; show uses it to restore focus when the
		// controller reappears.
		setFocusListenerRecursive(this, new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus)
				{
					lastFocusChildView = v;
				}
			}
		});

		// On notched screens the left settings column and the right rate column are inset by
		// notchSize[1]; onSizeChanged later keeps this inset only in landscape.
		if (MagicTextView.NotchHelper.hasNotch(getContext()))
		{
            int[] notchSize = MagicTextView.NotchHelper.getNotchSize(getContext());
            
            // left margin 조정
            {
            	RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) leftSettingLayout.getLayoutParams());
            	layoutParams.leftMargin = notchSize[1];
            	leftSettingLayout.requestLayout();
            }
            
            // right margin 조정
            {
            	RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) playbackLayout.getLayoutParams());
            	layoutParams.rightMargin = notchSize[1];
            	playbackLayout.requestLayout();
            }
        }
	}	

	/**
	 * Row 0 is always the local device and rows 1..n map to devices 0..n-1. Rows are plain
	 * TextViews, greyed unless they name the renderer currently in use.
	 */
	final class DeviceListAdapter extends ArrayAdapter
	{
		private MediaControllerV2 owner;

		@SuppressWarnings("unchecked")
		public DeviceListAdapter(Context context)
		{
			super(context, android.R.layout.simple_list_item_1);
			owner = MediaControllerV2.this;
		}

		/**
		 * Prefers the device list of the attached UPnPControl and falls back to the scanner's
		 * upnpDevices; the index is a device index, not a row index.
		 */
		public final DeviceInfo getDevice(int position)
		{
			final UPnPControl upnpControl = owner.getUPnPControl();
			List<DeviceInfo> devices;
			if(upnpControl != null)
			{
				devices = upnpControl.getDeviceList();
			}
			else
			{
				devices = owner.upnpDevices;
			}
			
			return devices.get(position);
		}
		
		@Override public final int getCount()
		{
			final UPnPControl upnpControl = owner.getUPnPControl();
			List<DeviceInfo> devices;
			if(upnpControl != null)
			{
				devices = upnpControl.getDeviceList();
			}
			else
			{
				devices = owner.upnpDevices;
			}
			// One extra row for the local device, so an empty device list still yields 1.
			return devices.size()+1;
		}

		@Override public final Object getItem(int position)
		{
			return getDevice(position);
		}

		@Override public final View getView(int position, View convertView, ViewGroup parent)
		{
			TextView textView;
			// Recycled rows are reused as TextViews; new rows get a full-width, content-height
			// size.
			if(convertView != null)
			{
				textView = (TextView)convertView;
			}
			else
			{
				textView = new TextView(getContext());
				textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
			}

			int padding = Util.dpToPixel(getContext(), 7);
			int paddingLR = Util.dpToPixel(getContext(), 7);
			textView.setPadding(paddingLR, padding, paddingLR, padding);
			
			int textColorId = R.color.menu_text_color;
			
			// The local row shows the device model and stays in normal colour only when the
			// decoder name equals that model exactly.
			if (position == 0)
			{
				textView.setText(android.os.Build.MODEL);
				if(!android.os.Build.MODEL.equals(owner.getMediaPlayerControl().getDecoderName()))
				{
					textColorId = android.R.color.darker_gray;
				}
			}
			else
			{
				DeviceInfo deviceInfo = getDevice(position-1);

				String	deviceName = deviceInfo.getFriendlyName();
				String	rendererName = owner.getMediaPlayerControl().getDecoderName();

				textView.setText(deviceInfo.getFriendlyName());
				// Remote rows compare ignoring case and turn grey when the device is not the
				// current renderer.
				if(!rendererName.equalsIgnoreCase(deviceName))
				{
					textColorId = android.R.color.darker_gray;
				}
			}

			textView.setTextColor(getContext().getResources().getColor(textColorId));

			return textView;
		}		
	}

	private View btnMenuClose;
	private View btnMenuDecoderType;
	private TextView decoderTypeStatusText;
	private CompoundButton randomPlayCheckBox;
	private View btnMenuDrillMode;
	private TextView drillModeStatusText;
	private View btnMenuRepeat;
	private TextView repeatStatusText;
	private View btnMenuPlayList;
	private View btnMenuPopupPlay;
	private View btnMenuLyrics;
	private Switch lyricsSwitch;
	private MediaPlayerListView playListView;
	private ViewGroup upnpListLayout;
	private View btnUpnp;
	private ListView upnpListView;
	/**
	 * Filled and emptied by the scanner listener; used whenever no UPnPControl is attached.
	 */
	private List<DeviceInfo> upnpDevices = new ArrayList<>();
	private final UPnPScanner upnpScanner = new UPnPScanner();
	/**
	 * True only while the user drags the seek bar; it stops setCurrentTime and the auto-hide
	 * check.
	 */
	private boolean seekTracking = false;
	private View btnDtsHeadphoneX;
	private View dtsLogo;

	private View lastFocusChildView = null;

	public View getLastFocusChildView()
	{
		return lastFocusChildView;
	}
	/**
	 * On TV devices focus returns to the menu button so the D-pad is not left on a hidden view.
	 */
	private void hidePlayList()
	{
		playListView.setVisibility(GONE);

		if (Util.is_gtv_device_type_tv(getContext()))
		{
			btnMenu.requestFocus();
		}
	}
	
	private void hideMenu()
	{
		// Returns at once if the menu is already gone, so the fade-out never plays twice.
		if(menuLayout.getVisibility() == GONE)
			return;
		
		menuLayout.setVisibility(GONE);
		AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
		animation.setDuration(200);
		menuLayout.startAnimation(animation);

		menuBackground.setVisibility(GONE);
		btnMenu.setNextFocusDownId(R.id.btn_playback_rate_plus);			
		if (Util.is_gtv_device_type_tv(getContext()))
		{
			btnMenu.requestFocus();
		}
	}
	
	public boolean isMenuOpened()
	{
		// Any visibility other than GONE counts as open, INVISIBLE included.
		return menuLayout.getVisibility() == GONE ? false : true;
	}

	@Override protected void finalize()
	{
	}
	@Override
	public void close()
	{
		// The removals mirror the registrations in initViews.
		NotificationCenter.defaultCenter().removeObserver("onABRepeatModeChanged",notificationObserver);
		NotificationCenter.defaultCenter().removeObserver("onABRepeatStartPositionChanged",notificationObserver);
		NotificationCenter.defaultCenter().removeObserver("onABRepeatEndPositionChanged",notificationObserver);
		NotificationCenter.defaultCenter().removeObserver("onShuffleChanged",notificationObserver);
		NotificationCenter.defaultCenter().removeObserver("onRepeatChanged", notificationObserver);
		NotificationCenter.defaultCenter().removeObserver("onScreenRotationChanged", notificationObserver);

		// Cancels the progress timer so progressRunnable stops touching the player after close.
		stopProgressUpdates();

		// Stops the scanner the constructor started; release drops its queued callbacks.
		upnpScanner.stop();
		upnpScanner.release();
	}

	@Override
	public void onPause() {
		
	}

	@Override
	public void onResume() {
		
	}
	
	@Override
	public void beginPreview()
	{
		// Pauses through suspendPause only when playback was running, and records that so
		// endPreview resumes only in that case.
		wasPlayingBeforePreview = getMediaPlayerControl().isPlaying();
		if(wasPlayingBeforePreview)
		{
			getMediaPlayerControl().suspendPause();
		}
		
		getMediaPlayerControl().beginPreview();
	}
	
	@Override
	public void endPreview()
	{
		if(wasPlayingBeforePreview)
		{
			getMediaPlayerControl().suspendResume();
			wasPlayingBeforePreview = false;
		}
		
		getMediaPlayerControl().endPreview();
	}
	
	/**
	 * Forward and backward share seekTimer, so while one is held a press of the other is ignored.
	 */
	public void beginForward()
	{
		startSeekTimer(true);
	}

	public void endForward()
	{
		stopSeekTimer();
	}

	public void beginBackward()
	{
		startSeekTimer(false);
	}
	
	public void endBackward()
	{
		stopSeekTimer();
	}

	/**
	 * Repeats a 0.1 rate step every 200 ms on the handler until endPlaybackRate is called. It does
	 * nothing if already running, if the duration is not positive, or if the controller is
	 * disabled.
	 */
	public void beginPlaybackRate(final boolean forward)
	{
		if(playbackRateTimer != null)
		{
			return;
		}
		
		final boolean canSeek = getMediaPlayerControl().getDuration() > 0 && isEnabled();
		
		if(canSeek) {
			playbackRateTimer = new Timer();
			playbackRateTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					handler.post(new Runnable() {
						@Override
						public void run() {
							if(forward) 
							{
								double currentPlaybackRate = getMediaPlayerControl().getPlaybackRate();
								// Same rounding as the click handlers: 1.0 becomes 1.1, and the
								// rate is capped at 4.
								currentPlaybackRate = (double)(int)((currentPlaybackRate + 0.1 + 0.05) * 10) / 10;
								if(currentPlaybackRate > 4) currentPlaybackRate = 4;
								getMediaPlayerControl().setPlaybackRate(currentPlaybackRate);
								NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
							} 
							else 
							{
								double currentPlaybackRate = getMediaPlayerControl().getPlaybackRate();
								currentPlaybackRate = (double)(int)((currentPlaybackRate-0.1+0.05)*10)/10;
								if(currentPlaybackRate < 0.1f) currentPlaybackRate = 0.1f;
								getMediaPlayerControl().setPlaybackRate(currentPlaybackRate);
								NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime",null);
							}
						}
					});
				}
			}, 0, 200);
		}
	}
	
	public void endPlaybackRate()
	{
		if(playbackRateTimer != null)
		{
			// purge drops cancelled tasks and cancel stops the timer thread; nulling it lets
			// beginPlaybackRate start again.
			playbackRateTimer.purge();
			playbackRateTimer.cancel();
			
			playbackRateTimer = null;
		}
	}

	/**
	 * Shows the panel, appends a new start/end/clear row, rebinds the three button fields and
	 * their listeners to that row, and then fills the labels and selection from ABRepeatControl.
	 */
	private void showAbRepeatControls()
	{
		if(abRepeatBtnLayout != null)
		{
			abRepeatBtnLayout.setVisibility(VISIBLE);
		}

		// A new RepeatBtnLayout is made on each call, so an ADD call stacks another row and the
		// fields always point at the newest one.
		RepeatBtnLayout repeatBtnLayout = new RepeatBtnLayout(getContext());
		abRepeatStartButton = repeatBtnLayout.getAbRepeatStartButton();
		abEndButton = repeatBtnLayout.getAbRepeatEndButton();
		abRepeatClearButton = repeatBtnLayout.getAddButton();
		abRepeatBtnLayout.addView(repeatBtnLayout);

		abRepeatStartButton.setOnClickListener(abRepeatStartListener);
		abEndButton.setOnClickListener(abEndClickListener);
		abRepeatClearButton.setOnClickListener(abRepeatClearListener);

		// repeatListener hears onRepeatModeInit after the row exists and before its labels are
		// filled.
		if (repeatListener != null) {
			repeatListener.onRepeatModeInit();
		}

		if(getABRepeatControl() != null)
		{
			String startTime = Util.timeToString(getABRepeatControl().getABRepeatStartPosition());
			String endTime = Util.timeToString(getABRepeatControl().getABRepeatEndPosition());

			if(abRepeatStartButton != null && abRepeatStartButton instanceof Button)
			{
				((Button)abRepeatStartButton).setText(startTime);
				if (getABRepeatControl().getABRepeatStartPosition() == 0) {
					abRepeatStartButton.setSelected(false);
				}
				else
				{
					abRepeatStartButton.setSelected(true);
				}
			}
			if(abEndButton != null && abEndButton instanceof Button)
			{
				((Button)abEndButton).setText(endTime);
				// An end at the full duration shows as unselected; any other end is marked on the
				// seek bar, e.g. 30000 of 120000 on a 1000-step bar gives 250.
				if (getABRepeatControl().getABRepeatEndPosition() == getMediaPlayerControl().getDuration()) {
					abEndButton.setSelected(false);
				}
				else
				{
					abEndButton.setSelected(true);
					seekBar.setSecondaryProgress((int)(seekBar.getMax()*(getABRepeatControl().getABRepeatEndPosition() / getMediaPlayerControl().getDuration())));
				}
			}
		}
		// With no end point the secondary progress fills the whole bar, so the marker spans all
		// the media.
		if(seekBar != null && (abEndButton == null || !abEndButton.isSelected()))
		{
			seekBar.setSecondaryProgress(seekBar.getMax());
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) 
	{
		// Back closes only the topmost overlay, checking play list, then menu, then UPnP list, and
		// returns focus to the menu button. Other keys, or back with no overlay open, fall through
		// to the default dispatch.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (playListView != null && playListView.getVisibility() == VISIBLE) {
				hidePlayList();

				if (btnMenu != null)
				{
					btnMenu.requestFocus();
				}

				return true;
			}
			else if (menuLayout != null && menuLayout.getVisibility() == VISIBLE) {
				hideMenu();

				if (btnMenu != null)
				{
					btnMenu.requestFocus();
				}
				return true;
			}
			else if (upnpListLayout != null && upnpListLayout.getVisibility() == VISIBLE) {
				hideUPnPList();

				if (btnMenu != null)
				{
					btnMenu.requestFocus();
				}

				return true;
			}
		}

		return super.dispatchKeyEvent(event);
	}
	
	/**
	 * Every 200 ms, starting at once, posts a step to the handler that moves playback by a scaled
	 * amount and syncs the bar and labels. It does nothing if already running, if the duration is
	 * not positive, or if disabled.
	 */
	private void startSeekTimer(final boolean forward)
	{
		if(seekTimer != null)
		{
			return;
		}
		
		final boolean canSeek = getMediaPlayerControl().getDuration() > 0 && isEnabled();
		
		if(canSeek) {
			seekTimer = new Timer();
			seekTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					handler.post(new Runnable() {
						@Override
						public void run() {
							// Step size is 2*max/duration*positionScale, e.g. 2000/100000 = 0.02,
							// times a positionScale of 10000, gives 200 ms per tick; backward
							// negates it.
							double positionAdjust = (double)((double)seekBar.getMax()*2) / getMediaPlayerControl().getDuration();
							if (!forward) {
								positionAdjust *= -1;
							}
							
							positionAdjust *= positionScale;
							
							// Clamps the step so the target stays between 0 and the duration: at
							// position 100 a step of -200 becomes -100.
							if(getMediaPlayerControl().getCurrentPosition() + positionAdjust < 0)
							{
								positionAdjust = -getMediaPlayerControl().getCurrentPosition();
							}
							else if(getMediaPlayerControl().getCurrentPosition() + positionAdjust > getMediaPlayerControl().getDuration())
							{
								positionAdjust = getMediaPlayerControl().getDuration()-getMediaPlayerControl().getCurrentPosition();
							}
							getMediaPlayerControl().seekTo(getMediaPlayerControl().getCurrentPosition()+(int)positionAdjust);
							
							// Re-reads the position after the seek and maps it to the bar, e.g.
							// 30000 of 120000 gives 250 of 1000.
							double pos = (getMediaPlayerControl().getCurrentPosition() * seekBar.getMax()) / getMediaPlayerControl().getDuration();
							seekBar.setProgress((int)pos);
							
							updateTimeLabels(getMediaPlayerControl().getCurrentPosition());
						}
					});
				}
			}, 0, 200);
		}
	}
	
	private void stopSeekTimer()
	{
		if(seekTimer != null)
		{
			// purge then cancel stops further ticks; nulling the field lets the next press start a
			// new timer.
			seekTimer.purge();
			seekTimer.cancel();
			
			seekTimer = null;
		}
	}
	
    /**
     * Formats milliseconds as mm:ss, or hh:mm:ss from one hour up, with a leading minus for
     * negative input. Example: -3725000 gives 3725 s, 62 minutes, so hour 1, minute 2, second 5
     * and "-01:02:05".
     */
    private static String formatTime(double time)
    {
        double seconds = Math.abs(time) / 1000.0;

        int totalMinutes = (int) (seconds / 60.0);
        int hour = totalMinutes / 60;
        int min = totalMinutes % 60;
        int sec = (int) (seconds % 60.0);

        String display;
        if (hour > 0)
        {
        	display = String.format("%s%02d:%02d:%02d",
        			((time < 0) ? "-" : ""), hour, min, sec);
        }
        else
        {
        	display = String.format("%s%02d:%02d",
        			((time < 0) ? "-" : ""), min, sec);
        }

        return  display;
    }

    /**
     * Puts both bars at zero and both labels at placeholders, and hides the DTS logo, while no
     * media is open.
     */
    private void resetProgressViews()
    {
    	if (dtsLogo != null)
    	{
    		dtsLogo.setVisibility(GONE);
    	}

		if(seekBar != null)
		{
			seekBar.setProgress(0);    			
		}
		if(lockModeSeekBar != null)
        {
		    lockModeSeekBar.setProgress(0);
        }
		if(currentTimeText != null)
		{
			currentTimeText.setText("--:--");
		}
		if(durationText != null)
		{
			durationText.setText("--:--");
		}
    }
    
	private void stopProgressUpdates()
	{
		// handler callbacks are removed only when the timer existed, so calling this when updates
		// are not running changes nothing.
		if(hideUITimer != null) {
			hideUITimer.purge();
			hideUITimer.cancel();
			hideUITimer = null;

			handler.removeCallbacks(progressRunnable);
		}
	}
	/**
	 * Stops any running updates first, so at most one progress timer ever exists.
	 */
	private void startProgressUpdates()
	{
		stopProgressUpdates();
		
		hideUITimer = new Timer();
		hideUITimer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Removing before posting keeps at most one progressRunnable queued, even if the
				// handler falls behind the 100 ms ticks.
				handler.removeCallbacks(progressRunnable);
				handler.post(progressRunnable);
			}
		}, 0, 100);
	}
	
	@Override
	public void setTitle(String title)
	{
		// A new title means new media, so the old progress is cleared first.
		resetProgressViews();

		textTitle.setText(title);
	}

	@Override
	public void setCurrentTime(double time)
	{
		// A non-positive duration would make the bar ratio meaningless, so nothing updates until
		// the media reports a length.
		if (getMediaPlayerControl().getDuration() <= 0)
		{
			return;
		}

		// While the user drags, the bar and labels follow the finger and not playback.
		if(seekTracking) return;
		
		if(seekBar != null)
		{
			// Maps time to the 0..1000 scale, e.g. 45000 of 180000 gives 250; the lock-mode bar
			// below uses the same mapping.
			double pos = (time / getMediaPlayerControl().getDuration()) * seekBar.getMax();
			seekBar.setProgress((int)pos);
		}

		if(lockModeSeekBar != null)
		{
			double pos = (time / getMediaPlayerControl().getDuration()) * lockModeSeekBar.getMax();
			lockModeSeekBar.setProgress((int)pos);
		}

		updateTimeLabels(time);
	}
	
	@Override
	public boolean isShowChildeView() 
	{
		// True if any overlay is showing, checked in the same order as the back key uses.
		if (playListView != null && playListView.getVisibility() == VISIBLE) {
			return true;
		}
		if (menuLayout != null && menuLayout.getVisibility() == VISIBLE) {
			return true;
		}
		if (upnpListLayout != null && upnpListLayout.getVisibility() == VISIBLE) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean isPossibleHideUI() {
		// The controller may auto-hide only when no drag is in progress and no overlay is open.
		if(seekTracking == true) return false;
		
		if (playListView != null && playListView.getVisibility() == VISIBLE) {
    		return false;
    	}
    	else if(menuLayout != null && menuLayout.getVisibility() == VISIBLE)
		{
    		return false;
		}
    	else if(upnpListLayout != null && upnpListLayout.getVisibility() == VISIBLE)
		{
    		return false;
		}

		return true;
	}

	@Override
	public void hideChildeView() {
		// Closes only the first visible overlay in play-list, menu, UPnP order, so repeated calls
		// peel them off one by one.
		if (playListView != null && playListView.getVisibility() == VISIBLE) {
			hidePlayList();
		}
		else if(menuLayout != null && menuLayout.getVisibility() == VISIBLE)
		{
			hideMenu();
		}
		else if(upnpListLayout != null && upnpListLayout.getVisibility() == VISIBLE)
		{
			hideUPnPList();
		}
	}	

	@Override
	public void show() {
		super.show();

		// Restores the focus recorded by the listener set up in initViews, which matters for D-pad
		// navigation on TV devices.
		if (lastFocusChildView != null)
		{
			lastFocusChildView.requestFocus();
		}
    }	
	
	@Override
	public void setEnabled(final boolean enabled)
	{
		super.setEnabled(enabled);

		// canSeek needs a player with a positive duration; seeking controls require both it and
		// enabled, while the other controls need only enabled.
		boolean canSeek = !(getMediaPlayerControl() == null) && getMediaPlayerControl().getDuration() > 0;
		
		if(btnMenu != null)
		{
			btnMenu.setEnabled(enabled);
		}
		if(seekBar != null)
		{
			seekBar.setEnabled(enabled && canSeek);
		}
		if(playbackRateText != null)
		{
			playbackRateText.setEnabled(enabled);    			
		}
		if(btnPlaybackRatePlus != null)
		{
			btnPlaybackRatePlus.setEnabled(enabled);    			
		}    		
		if(btnPlaybackRateMinus != null)
		{
			btnPlaybackRateMinus.setEnabled(enabled);    			
		}    		
		if(abRepeatToggleButton != null)
		{
			abRepeatToggleButton.setEnabled(enabled);    			
		}
		if(btnSetting != null)
		{
			btnSetting.setEnabled(enabled);
		}
		// The next- and previous-file buttons stay enabled whatever enabled is, so the user can
		// leave media that cannot be opened.
		if(btnNextFile != null)
		{
			btnNextFile.setEnabled(true);
		}
		if(backwardButton != null)
		{
			backwardButton.setEnabled(enabled && canSeek);
		}
		if(btnPlay != null)
		{
			btnPlay.setEnabled(enabled);
		}
		if(btnForward != null)
		{
			btnForward.setEnabled(enabled && canSeek);
		}
		if(btnPrevFile != null)
		{
			btnPrevFile.setEnabled(true);
		}
		if(btnChangeScaleMode != null)
		{
			btnChangeScaleMode.setEnabled(enabled);
		}
		if (btnUpnp != null) {
			btnUpnp.setEnabled(enabled);
		}
    }

	@Override
	public void setUPnPControl(UPnPControl upnpControl) {
		super.setUPnPControl(upnpControl);

		// An attached UPnPControl rebuilds the device list at once; detaching it hides the list
		// and the UPnP button.
		if (upnpControl != null) {
			showUPnPList();
		}
		else {
			hideUPnPList();
			if (btnUpnp != null)
			{
				btnUpnp.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * With a UPnPControl its device list decides the outcome, otherwise the scanner's. An empty
	 * list hides the button and the list; a non-empty one sizes the list to its rows and shows the
	 * button.
	 */
	private void showUPnPList() {
		if (getUPnPControl() != null) {
			if (getUPnPControl().getDeviceList().size() != 0) {

				final int adapterCount = deviceAdapter.getCount();
				int maxWidth = 0, totalHeight = 0;
				for (int i = 0; i < adapterCount; i++) {
					ViewGroup parent = upnpListLayout;
					View adapterView = deviceAdapter.getView(i, null, parent);
					// measure(0, 0) passes UNSPECIFIED in both directions, so each row reports its
					// natural size.
					adapterView.measure(0, 0);

					int actualWidth = adapterView.getMeasuredWidth();
					if (actualWidth > maxWidth) {
						maxWidth = actualWidth;
					}

					// Height covers at most the first five rows; longer lists scroll inside that
					// height.
					if (i < 5) {
						int actualHeight = adapterView.getMeasuredHeight();
						totalHeight += actualHeight;
					}
				}

				ViewGroup.LayoutParams layoutParams = upnpListView.getLayoutParams();
				// Width is 1.2 times the widest row, but never less than the list's minimum width;
				// e.g. widest 200 px gives 240 px.
				layoutParams.width = (int) (maxWidth * 1.2);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					if (upnpListView.getMinimumWidth() > layoutParams.width) {
						upnpListView.getLayoutParams().width = upnpListView.getMinimumWidth();
					}
				}

				upnpListView.getLayoutParams().height = totalHeight;
				deviceAdapter.notifyDataSetChanged();
				deviceAdapter.notifyDataSetInvalidated();

				if (btnUpnp != null)
				{
					btnUpnp.setVisibility(View.VISIBLE);
				}

				if (upnpListView != null) {
					upnpListView.setVisibility(View.VISIBLE);
				}
				deviceAdapter.notifyDataSetChanged();
			}
			else
			{
				hideUPnPList();

				if (btnUpnp != null)
				{
					btnUpnp.setVisibility(View.GONE);
				}
			}
		}
		else {
			if (upnpDevices.size() == 0) {
				if (btnUpnp != null)
				{
					btnUpnp.setVisibility(View.GONE);
				}
				hideUPnPList();
			}
			else if(getMediaPlayerControl() == null){
				return;
			}
			else {
				final int adapterCount = deviceAdapter.getCount();
				int maxWidth = 0, totalHeight = 0;
				for (int i = 0; i < adapterCount; i++) {
					ViewGroup parent = upnpListLayout;
					View adapterView = deviceAdapter.getView(i, null, parent);
					adapterView.measure(0, 0);

					int actualWidth = adapterView.getMeasuredWidth();
					if (actualWidth > maxWidth) {
						maxWidth = actualWidth;
					}

					if (i < 5) {
						int actualHeight = adapterView.getMeasuredHeight();
						totalHeight += actualHeight;
					}
				}

				ViewGroup.LayoutParams layoutParams = upnpListView.getLayoutParams();
				layoutParams.width = (int) (maxWidth * 1.2);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					if (upnpListView.getMinimumWidth() > layoutParams.width) {
						upnpListView.getLayoutParams().width = upnpListView.getMinimumWidth();
					}
				}

				upnpListView.getLayoutParams().height = totalHeight;
				deviceAdapter.notifyDataSetChanged();
				deviceAdapter.notifyDataSetInvalidated();

				if (btnUpnp != null)
				{
					btnUpnp.setVisibility(View.VISIBLE);
				}

				if (upnpListView != null) {
					upnpListView.setVisibility(View.VISIBLE);
				}
				deviceAdapter.notifyDataSetChanged();
			}
		}
	}

	private void hideUPnPList()
	{
		// Returns early if already gone, so the fade-out and backdrop change happen only once.
		if (upnpListLayout.getVisibility() == GONE) return;

		upnpListLayout.setVisibility(GONE);
		AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
		animation.setDuration(200);
		upnpListLayout.startAnimation(animation);

		menuBackground.setVisibility(GONE);
	}

	private DeviceListAdapter deviceAdapter;
	
	@Override
	public void setMediaPlayer(MediaPlayerControl control) {
		// An unopened player resets and disables the controls; an opened one enables them and
		// syncs the lyrics row, the shuffle switch and either the live progress timer or a single
		// static refresh.
		super.setMediaPlayer(control);

		if(control != null)
		{
			// Stops here until the media is opened; onInfo's OPENED case does the rest of the sync
			// later.
			if(control.getOpenState() != MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED)
			{
				resetProgressViews();
				setEnabled(false);
				return;
			}

			setEnabled(true);

			setCurrentTime(0);

			if (control.getMediaType() == MediaPlayer.MEDIA_TYPE_VIDEO) {
				btnMenuLyrics.setVisibility(View.GONE);
			} else if (getMediaPlayerControl().getMediaType() == MediaPlayer.MEDIA_TYPE_AUDIO) {
				if(control.isAvaiableLyrics())
				{
					btnMenuLyrics.setVisibility(View.VISIBLE);
					lyricsSwitch.setChecked(getMediaPlayerControl().isShowLyrics());
				}
				else
				{
					btnMenuLyrics.setVisibility(View.GONE);
				}
			}

			if(control.getMediaPlayerPlayList() != null && control.getMediaPlayerPlayList().isShuffle())
			{
				randomPlayCheckBox.setChecked(true);
			}
			else
			{
				randomPlayCheckBox.setChecked(false);
			}

			// Only a playing player gets the 100 ms refresh; otherwise controls and position are
			// drawn once.
			if(control.getPlaybackState() == MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING)
			{
				startProgressUpdates();
			}
			else
			{
				updateControlls();
				setCurrentTime(getMediaPlayerControl().getCurrentPosition());
			}
		}
	}

	@Override
    public boolean isEnabled()
	{
        return super.isEnabled();
    }

	/**
	 * Maps player state codes to control state: opening and authorizing disable the controls,
	 * opened and authorized enable them, and play and pause start and stop the progress timer.
	 */
	@Override
	public void onInfo(MediaPlayerControl control, int what, int extra)
	{
		switch (what)
		{
		// The codes come from the player.
		case MediaPlayer.MEDIA_INFO_OPENSTATE_OPENING:
			resetProgressViews();
			setEnabled(false);
			break;
		// media opened
		case MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED:
		{
			// Resets the position to 0 before enabling, so the bar does not keep the previous
			// media's progress.
			setCurrentTime(0);

			getHardwareDecoderControl().isHardwareVideoDecodingAvailable();
			btnMenuDecoderType.setVisibility(View.VISIBLE);

			if(getMediaPlayerControl().getMediaType() == MediaPlayer.MEDIA_TYPE_VIDEO)
			{
				btnMenuLyrics.setVisibility(View.GONE);
			}
			else if(getMediaPlayerControl().getMediaType() == MediaPlayer.MEDIA_TYPE_AUDIO)
			{
				if(getMediaPlayerControl().isAvaiableLyrics())
				{
					btnMenuLyrics.setVisibility(View.VISIBLE);
					lyricsSwitch.setChecked(getMediaPlayerControl().isShowLyrics());
				}
				else
				{
					btnMenuLyrics.setVisibility(View.GONE);
				}
			}

			if(getMediaPlayerControl().getMediaPlayerPlayList().isShuffle())
			{
				randomPlayCheckBox.setChecked(true);
			}
			else
			{
				randomPlayCheckBox.setChecked(false);
			}

			setEnabled(true);
            break;
		}
		case MediaPlayer.MEDIA_INFO_OPENSTATE_CLOSED:
			break;
		case MediaPlayer.MEDIA_INFO_OPENSTATE_AUTHORIZING:
			setEnabled(false);
			break;
		case MediaPlayer.MEDIA_INFO_OPENSTATE_AUTHORIZED:
			setEnabled(true);
			break;
		// playing
		case MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING:
		{
			setEnabled(true);

			startProgressUpdates();

			if(btnPlay != null)
			{
				btnPlay.setSelected(true);
			}
			break;
		}
		case MediaPlayer.MEDIA_INFO_PLAYSTATE_PAUSED:
		{
			stopProgressUpdates();

			if(btnPlay != null)
			{
				btnPlay.setSelected(false);
			}
			break;
		}
		case MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED:
		{
			// A stop also closes the menu, since its rows describe media that is no longer
			// playing.
			stopProgressUpdates();

			if(menuLayout != null)
			{
				hideMenu();
			}
			break;
		}
		// playback rate changed
		case MediaPlayer.MEDIA_INFO_PLAYBACK_RATE_UPDATE:
		{
			if(playbackRateText != null)
			{
				// One decimal place with an "x" suffix, e.g. 0.9 shows "0.9x".
				playbackRateText.setText(String.format("%.1fx", control.getPlaybackRate()));
			}
			break;
		}
		}
	}

	@Override
	public void onSizeChanged(final int w, final int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);

		// Posted so it runs after the current layout pass; w > h is read as landscape, where the
		// notch inset is applied, and portrait drops it.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				if (MagicTextView.NotchHelper.hasNotch(getContext()))
				{
					int[] notchSize = MagicTextView.NotchHelper.getNotchSize(getContext());

					RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) leftSettingLayout.getLayoutParams();
					leftParams.leftMargin = w > h ? notchSize[1] : 0;
					leftSettingLayout.setLayoutParams(leftParams);
					leftSettingLayout.requestLayout();

					RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) playbackLayout.getLayoutParams();
					rightParams.rightMargin = w > h ? notchSize[1] : 0;
					playbackLayout.setLayoutParams(rightParams);
					playbackLayout.requestLayout();

					RelativeLayout.LayoutParams upnpParams = (RelativeLayout.LayoutParams) upnpListLayout.getLayoutParams();
					// The UPnP list keeps a 5 dp margin and adds the notch inset only in
					// landscape.
					upnpParams.leftMargin = w > h ? notchSize[1] + Util.dpToPixel(getContext(), 5)
							: Util.dpToPixel(getContext(), 5);
					upnpListLayout.setLayoutParams(upnpParams);
					upnpListLayout.requestLayout();

					requestLayout();
				}
			}
		});
	}
	
	@Override
	public void setStatusBarMode(int mode)
	{
	}

	/**
	 * Lock state lives only in the layouts' visibility: the lock layout replaces the normal
	 * controls, and isLockUI reads it back.
	 */
	@Override
	public void lockUI() 
	{
		btnScreenLock.setSelected(true);

		unlockUiLayout.setVisibility(GONE);
		lockUiLayout.setVisibility(VISIBLE);
		
		if(lockListener != null)
		{
			lockListener.onLock(true);
		}

		// On TV devices focus moves to the unlock button so the D-pad can leave the locked state.
		if (Util.is_gtv_device_type_tv(getContext()))
		{
			btnUnlock.requestFocus();
		}
	}
	
	@Override
	public void unlockUI()
	{
		btnScreenLock.setSelected(false);

		unlockUiLayout.setVisibility(VISIBLE);
		lockUiLayout.setVisibility(GONE);
		
		if(lockListener != null) {
			lockListener.onLock(false);	
		}

		if (Util.is_gtv_device_type_tv(getContext()))
		{
			btnScreenLock.requestFocus();
		}
	}

	@Override
	public boolean isLockUI()
	{
		return lockUiLayout.getVisibility() == VISIBLE;
	}

	@Override
	public void onScalingModeChanged(int scalingMode)
	{
		if(btnChangeScaleMode == null) return;
		
		// Each scaling mode gets its own icon; a scale button that is not an ImageButton keeps its
		// look.
		if(scalingMode == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING) {
			if(btnChangeScaleMode instanceof ImageButton) {
				((ImageButton)btnChangeScaleMode).setImageResource(R.drawable.selector_resize_ratio);
			} else {
				return;
			}
		} else if(scalingMode == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT) {
			if(btnChangeScaleMode instanceof ImageButton) {
				((ImageButton)btnChangeScaleMode).setImageResource(R.drawable.selector_resize_full);
			} else {
				return;
			}
		} else if(scalingMode == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FILL) {
			if(btnChangeScaleMode instanceof ImageButton) {
				((ImageButton)btnChangeScaleMode).setImageResource(R.drawable.selector_resize_ratio_full);
			}
		}
	}

	/**
	 * Called on every progress tick. It shows the rate controls always for the NPLAYER decoder and
	 * otherwise only from Android N, mirrors play/pause into the play button, and shows the rate,
	 * or "1.0x" while not opened.
	 */
	@Override
	public void updateControlls() {
		// The player is dereferenced here before the null check below, so this needs a player to
		// be set.
		if(getMediaPlayerControl().getDecoderType() == MediaPlayer.DecoderType.NPLAYER)
		{
			if(playbackLayout != null)
			{
				playbackLayout.setVisibility(VISIBLE);
			}
		}
		else
		{
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
			{
				if(playbackLayout != null)
				{
					playbackLayout.setVisibility(GONE);
				}
			}
			else
			{
				if(playbackLayout != null)
				{
					playbackLayout.setVisibility(VISIBLE);
				}
			}
		}

		if(getMediaPlayerControl() != null)
		{
			if (getMediaPlayerControl().getOpenState() == MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED) {
				if (getMediaPlayerControl().isPlaying()) {
					if(btnPlay != null)
					{
						btnPlay.setSelected(true);
					}
				} else {
					if(btnPlay != null)
					{
						btnPlay.setSelected(false);
					}
				}

				if(playbackRateText != null)
				{
					playbackRateText.setText(String.format("%.1fx", getMediaPlayerControl().getPlaybackRate()));
				}
			}
			else
			{
				if(playbackRateText != null)
				{
					playbackRateText.setText(String.format("1.0x"));
				}
			}
		}

		// The drill-mode row exists only when anchorVideoViewV2 is set, matching the rule used
		// when the menu opens.
		if (anchorVideoViewV2 != null) {
			btnMenuDrillMode.setVisibility(View.VISIBLE);

			getMediaPlayerControl().isDrillMode();
		} else {
			btnMenuDrillMode.setVisibility(View.GONE);
		}
	}

	@Override
	public void setABRepeatControl(ABRepeatControl abRepeatControl)
	{
		super.setABRepeatControl(abRepeatControl);

		// If the control is already in A-B repeat mode, its panel is built at once rather than
		// waiting for a notification.
		if(abRepeatControl != null && abRepeatControl.isABRepeatMode())
		{
			showAbRepeatControls();
		}
	}
	
	@Override
	public void setHardwareDecoderControl(HardwareDecoderControl hardwareDecoderControl)
	{
		super.setHardwareDecoderControl(hardwareDecoderControl);
		
		// The decoder-type row is made visible whenever a decoder control is attached; the menu
		// handler may hide it again for the ANDROID decoder.
		hardwareDecoderControl.isHardwareVideoDecodingAvailable();
		btnMenuDecoderType.setVisibility(View.VISIBLE);
	}

	private ImageButton abRepeatClearButton;
	private View.OnClickListener abRepeatStartListener;
	private View.OnClickListener abEndClickListener;
	private View.OnClickListener abRepeatClearListener;

	public void showDTSLogo() {
		if (dtsLogo != null) {
			dtsLogo.setVisibility(VISIBLE);
		}
	}

	public void hideDTSLogo() {
		if (dtsLogo != null) {
			dtsLogo.setVisibility(GONE);
		}
	}

	/**
	 * Shows or hides the DTS button; setHeadphoneXButtonEnabled only changes its selected state.
	 */
	public void showHeadphoneXButton(boolean show) {
		if (btnDtsHeadphoneX != null) {
			if (show) {
				btnDtsHeadphoneX.setVisibility(VISIBLE);
			} else {
				btnDtsHeadphoneX.setVisibility(GONE);
			}
		}
	}

	public void setHeadphoneXButtonEnabled(boolean enable) {
		if (btnDtsHeadphoneX != null) {
			btnDtsHeadphoneX.setSelected(enable);
		}
	}

	/**
	 * onSelectDevice gets null for the local device row and the chosen DeviceInfo for any other
	 * row.
	 */
	public interface OnUPnPListener {
		 void onSelectDevice(DeviceInfo deviceInfo);

		 void onDisconnect();
	}

	private OnUPnPListener upnpListener;

	public void setOnUPnPListener(OnUPnPListener listener) {
		this.upnpListener = listener;
	}

}
