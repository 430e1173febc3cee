/*
 * Builds an on-screen playback control overlay for a video view and drives it from player events.
 * It inflates a landscape or portrait layout, binds its buttons, seek bars and popup panels, and
 * routes clicks into a MediaPlayerControl and an optional ABRepeatControl. Player state arrives
 * through onInfo, which starts or stops a 100 ms Timer; the Timer posts each tick to a Handler
 * that refreshes the time text and seek bars. Every seek bar uses a 0..1000 scale, converted to
 * milliseconds as value × duration / 1000. A-B repeat uses a two-thumb range bar whose final
 * values are written back to the repeat control, and short info messages are hidden again by a
 * delayed handler message. An orientation switch removes all child views and runs init again in
 * restore mode, so setMediaPlayer has to be called before any layout switch.
 */
package com.ixlefen.media.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlefen.media.dao.AquaNVideoPlayListArray;
import com.ixlefen.media.dao.AquaNVideoPlayListItem;
import com.ixlefen.media.utils.AquaNSDKSettingManager;
import com.ixlefen.media.utils.AquaNUtil;
import com.ixlefen.movieplayer.ICheckOnlineNetworks;
import com.ixlefen.sdk.R;
import com.ixlefen.sdk.dao.CDNDownloadSDK;
import com.ixlefen.sdk.manager.Logger;
import com.crystal.crystalrangeseekbar.interfaces.OnProgressChanged;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekBarThumbTouchListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.media.TrackInfo;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * MediaController for AquaNVideoView
 *
 */
public class AquaNMediaController extends RelativeLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
	/**
	 * Modes passed to setRepeatMode and on to the ABRepeatControl; setRepeatMode does nothing for
	 * any other value.
	 */
	public static final int REPEAT_MODE_CLOSE = 2;
	public static final int REPEAT_MODE_OPEN = 1;
	/**
	 * Values for ScreenRotation; the rotation button in onClick is ignored while ScreenRotation
	 * equals SCREEN_ORIENTATION_SENSOR.
	 */
	public static final int SCREEN_ORIENTATION_SENSOR = 0;
	public static final int SCREEN_ORIENTATION_SENSOR_LANDSCAPE = 1;
	public static final int SCREEN_ORIENTATION_SENSOR_PORTRAIT = 2;
	/**
	 * Values for NavigationValue. For SEEK_TIME, seekTo calls the player's one-argument seek; for
	 * any other value it calls the three-argument form with both extra times set to 0.
	 */
	public static final int SEEK_FRAME = 0;
	public static final int SEEK_TIME = 1;

	public final String TAG = "AquaNMediaController";

	/**
	 * Player the controls act on, set by setMediaPlayer. Click handling, timer ticks, seek-bar
	 * callbacks and layout switches all call it, so it has to be set before the controller is
	 * enabled or rotated.
	 */
	private MediaPlayerControl mPlayer;
	private AquaNVideoView mVideoView;
	private OnCloseListener mOnCloseListener;
	private OnLockListener mOnLockListener;
    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener;
	private OnPopupStartListener mOnPopupStartListener;
	protected OnRepeatListener mOnRepeatListener;
	private OnBookMarkListener mOnBookMarkListener;

	private int config_screen_orientation;

	private View mTopLayout;
	private View mBtnPlayList;
	private View mBtnSpeed;
	private View mBtnPlaybackRatePlus;
	private View mBtnPlaybackRateMinus;
	private View mPlaybackLayout;
	private View mTextLockUI;
	private View mBtnUnlock;
	private View mTextClose;
	private View mSubSettingView;
	private View mLockUILayout;
	private View mUnlockUILayout;
	private View mSpeedView;
	private View mActionDisplayView;
	private View mActionLockDisplayView;
	private View mBookMarkView;
	private View mAddBookMark;
	private View mRepeatLayout;
    private View mNormalProgressBand;
	private View seekFfEffectView;
	private View seekRevEffectView;
	private View mBtnPopup;

	private View mBtnBackward;

	private View mButtonPlay;

	private View mBtnForward;
	private TextView mTextCurTime;
	private TextView mTextTotalTime;
	private SeekBar mSeekBar;
	private SeekBar mSeekBarLockUI;
	private View mBtnBookMark;
	private View mBtnMediaListRepeat;
	private View mBtnLockOrientation;
	private View mBtnToggle;
	private View mBtnABRepeat;
	private View mBtnSubtitle;
	private TextView mTextFileName;
	private TextView mTextPlaybackRate;
	private AquaNMediaPlayerListView mMediaPlayListView;
	private AquaNBookMarkListView mBookMarkListView;

	/**
	 * Repeating refresh timer created by startTimer and cancelled by stopTimer. It is null
	 * whenever no periodic refresh runs, and onInfo checks that on buffering end.
	 */
	private Timer mTimer;
	/**
	 * Created in init on the thread that builds the views. Timer ticks run on the Timer's own
	 * thread and post their view updates through this handler.
	 */
	private Handler mHandler;

	/**
	 * Skip distances in milliseconds, 10 s each by default; the public setters take seconds and
	 * multiply by 1000.
	 */
	private int FastFoward = 10000;
	private int BackFoward = 10000;
	private int ScreenRotation = SCREEN_ORIENTATION_SENSOR_PORTRAIT;
	private boolean ShowRateSettingView = true;
	private int NavigationValue = SEEK_TIME;

	public int getFastFoward() {
		return FastFoward;
	}

	/**
	 * Sec
	 *
	 * @param fastFoward
	 */
	public void setFastFoward(int fastFoward) {
		// The value is stored in milliseconds but the label shows seconds: an argument of 15
		// stores 15000, and the AQUAN_SEEK_FF_TERM text becomes 15. A layout without that label
		// only stores the value.
		FastFoward = fastFoward;
		FastFoward = FastFoward * 1000;
		TextView TextFastFoward = (TextView) findViewById(R.id.AQUAN_SEEK_FF_TERM);
		if (TextFastFoward != null) {
			TextFastFoward.setText(Integer.toString(FastFoward / 1000));
		}
	}

	public int getBackFoward() {
		return BackFoward;
	}

	/**
	 * Sec
	 *
	 * @param backFoward
	 */
	public void setBackFoward(int backFoward) {
		// Same conversion as setFastFoward: 5 stores 5000 ms and the reverse label shows 5.
		BackFoward = backFoward;
		BackFoward = BackFoward * 1000;
		TextView textView = (TextView) findViewById(R.id.AQUAN_SEEK_REV_TERM);
		if (textView != null) {
			textView.setText(Integer.toString(BackFoward / 1000));
		}
	}

	public int getScreenRotation() {
		return ScreenRotation;
	}

	public void setScreenRotation(int screenRotation) {
		ScreenRotation = screenRotation;
	}

	public boolean isShowRateSettingView() {
		return ShowRateSettingView;
	}

	public void setShowRateSettingView(boolean showRateSettingView) {
		ShowRateSettingView = showRateSettingView;
	}

	public int getNavigationValue() {
		return NavigationValue;
	}

	public void setNavigationValue(int navigationValue) {
		NavigationValue = navigationValue;
	}

	public void onVideoDecoderChanged(AquaNVideoView videoView, boolean isHwPlayer) {
		Log.i(TAG, "onVideoDecoderChanged=" + isHwPlayer);
	}

	/**
	 * True only between onStartTrackingTouch and onStopTrackingTouch. isShowPopupView counts it,
	 * so isPossibleHideUI reports false while the user drags the main seek bar.
	 */
	private boolean isSeekBarTracking = false;

	/**
	 * -1 makes init choose the layout from the current screen orientation; any other value is
	 * inflated directly. setViewPortraitMode and setViewLandscapeMode overwrite it before they
	 * re-inflate.
	 */
	private int mLayoutId = -1;
	private int mLayoutId_port = -1;

	/**
	 * Set through setNativePlayer. While true, the speed button does nothing on SDK levels below
	 * 24.
	 */
	boolean isHwPlayer = true;

	public void setNativePlayer(boolean isNativePlayer) {
		this.isHwPlayer = isNativePlayer;
	}

	private boolean isDisablePopup = false;

	public boolean isDisablePopup() {
		return isDisablePopup;
	}

	public void setDisablePopup(boolean disablePopup) {
		this.isDisablePopup = disablePopup;
	}

	private boolean isDisableSpeed = false;

	public boolean isDisableSpeed() {
		return isDisableSpeed;
	}

	public void setDisableSpeed(boolean disableSpeed) {
		this.isDisableSpeed = disableSpeed;
	}

	private boolean isDisableBookMark = false;

	public boolean isDisableBookMark() {
		return isDisableBookMark;
	}

	public void setDisableBookMark(boolean disableBookMark) {
		if(disableBookMark){
			this.isDisableBookMark = false;
		}else{
			this.isDisableBookMark = true;
		}
	}

	private boolean isSeekable = true;

	public boolean isSeekable() {
		return isSeekable;
	}

	public void setSeekable(boolean isSeekable) {
		this.isSeekable = isSeekable;
	}

	/**
	 * Stores the given layout so that init inflates it instead of choosing one by orientation. The
	 * view is made focusable and requests focus so that key events, such as the back key handled
	 * in onKeyDown, reach it.
	 */
	public AquaNMediaController(Context context, int layout, int layout_port) {
		super(context);
		mLayoutId = layout;
		mLayoutId_port = layout_port;
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
		init(false);
	}

	/**
	 * Both layout ids are -1, so init picks the landscape or portrait layout from the orientation
	 * at construction time.
	 */
	public AquaNMediaController(Context context) {
		super(context);
		mLayoutId = -1;
		mLayoutId_port = -1;
		isSeekBarTracking = false;
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
		init(false);
	}

	/**
	 * Inflation from XML leaves mLayoutId at its field default of -1, so this path also picks the
	 * layout by orientation.
	 */
	public AquaNMediaController(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
		init(false);
	}

	private View getBtnMediaListRepeat() {
		return mBtnMediaListRepeat;
	}

	private View getBtnMediaPlayList() {
		return mBtnPlayList;
	}

	/**
	 * Inflates the layout into this view, looks up each child by id and wires the listeners. A
	 * layout may leave out any of these views, so most steps skip null lookups. bRestoreState is
	 * true when init runs again after removeAllViews for an orientation change. In that case the
	 * media-list repeat selection is kept and RestoreViewState reapplies the saved button states
	 * to the new views.
	 */
	private void init(boolean bRestoreState) {
		LayoutInflater inflater = LayoutInflater.from(getContext());

		// Landscape, reverse landscape and any orientation not listed get the landscape layout;
		// only portrait and reverse portrait get the portrait layout.
		if (mLayoutId == -1) {
			int orientation = AquaNUtil.getScreenOrientation(getContext());
			switch (orientation) {
				case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
				case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
					inflater.inflate(R.layout.aquan_media_controller, this);
					break;
				case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
				case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
					inflater.inflate(R.layout.aquan_media_controller_port, this);
					break;

				default:
					inflater.inflate(R.layout.aquan_media_controller, this);
					break;
			}

		} else {
			inflater.inflate(mLayoutId, this);
		}

		mHandler = new Handler();

		mSeekBarLockUI = (SeekBar) findViewById(R.id.AQUAN_TAG_LOCK_UI_SEEK_BAR);
		mBtnUnlock = findViewById(R.id.AQUAN_TAG_BTN_UNLOCK);
		mTopLayout = findViewById(R.id.AQUAN_TAG_TOP_BAR_LAYOUT);
		mTextClose = findViewById(R.id.AQUAN_TAG_BTN_CLOSE);
		mTextFileName = (TextView) findViewById(R.id.AQUAN_TAG_TEXT_FILE_NAME);
		mBtnLockOrientation = findViewById(R.id.AQUAN_TAG_SCREEN_ROTATION);
		mBtnBackward = findViewById(R.id.AQUAN_TAG_BTN_BACKWARD);
		mButtonPlay = findViewById(R.id.AQUAN_TAG_BTN_PLAY);
		mBtnForward = findViewById(R.id.AQUAN_TAG_BTN_FORWARD);
		mTextCurTime = (TextView) findViewById(R.id.AQUAN_TAG_TEXT_CUR_TIME);
		mTextTotalTime = (TextView) findViewById(R.id.AQUAN_TAG_TEXT_TOTAL_TIME);
		mSeekBar = (SeekBar) findViewById(R.id.AQUAN_TAG_SEEK_BAR);
		mBtnBookMark = findViewById(R.id.AQUAN_TAG_BTN_BOOKMARK);
		mBtnPlayList = findViewById(R.id.AQUAN_TAG_BTN_PLAY_LIST);
		mBtnMediaListRepeat = findViewById(R.id.AQUAN_TAG_BTN_MEDIA_LIST_REPEAT);
		mBtnABRepeat = findViewById(R.id.AQUAN_TAG_BTN_ABREPEAT);

		mBtnToggle = findViewById(R.id.AQUAN_TAG_BTN_TOGGLE);
		mBtnSpeed = findViewById(R.id.AQUAN_TAG_BTN_SPEED);

		mBtnSubtitle = findViewById(R.id.AQUAN_TAG_BTN_SUBTITLE);
		mBtnPopup = findViewById(R.id.AQUAN_TAG_BTN_POPUP);

		mTextLockUI = findViewById(R.id.AQUAN_TAG_BTN_LOCK_UI);

		// On first inflation the media-list repeat button starts unselected. During a restore,
		// RestoreViewState reapplies CurrentMediaRepeatState instead.
		if (!bRestoreState)
			setMediaListRepeat(false);

		mSpeedView = findViewById(R.id.AQUA_TAG_SPEEDVIEW);
		mActionDisplayView = findViewById(R.id.AQUA_TAG_INFOVIEW);
		mActionLockDisplayView = findViewById(R.id.AQUA_TAG_INFOVIEW_LOCK);
		mBookMarkView = findViewById(R.id.AQUA_TAG_BOOKMARKVIEW);

		mSubSettingView = findViewById(R.id.AQUA_TAG_SUBTITLESETTINGVIEW);
		if (mSubSettingView != null) {
			mSubtitleListView = (AquaNSubtitleListView) findViewById(R.id.AQUA_TAG_SUBTITLESETTING_LIST);
		}

		mBtnPlaybackRatePlus = findViewById(R.id.AQUAN_TAG_BTN_PLAYBACKRATE_PLUS);
		mBtnPlaybackRateMinus = findViewById(R.id.AQUAN_TAG_BTN_PLAYBACKRATE_MINUS);
		mTextPlaybackRate = (TextView) findViewById(R.id.AQUAN_TAG_TEXT_PLAYBACKRATE);
		mPlaybackLayout = findViewById(R.id.AQUAN_TAG_PLAYBACKRATE_LAYOUT);

		mLockUILayout = findViewById(R.id.AQUAN_TAG_LOCK_UI_LAYOUT);
		mUnlockUILayout = findViewById(R.id.AQUAN_TAG_UNLOCK_UI_LAYOUT);

		mAddBookMark = findViewById(R.id.AQUA_TAG_BTN_ADD_BOOKMARK);

		// Both seek effect views start invisible. The skip buttons in onClick show one of them for
		// one second.
		seekFfEffectView = findViewById(R.id.AQUAN_SEEK_FF_EFFECT);
		if (seekFfEffectView != null)
			seekFfEffectView.setVisibility(View.INVISIBLE);

		seekRevEffectView = findViewById(R.id.AQUAN_SEEK_REV_EFFECT);
		if (seekRevEffectView != null)
			seekRevEffectView.setVisibility(View.INVISIBLE);

		// The lock layout starts hidden, so a new controller is unlocked and isLockUI returns
		// false.
		if (mLockUILayout != null)
			mLockUILayout.setVisibility(View.GONE);

		mMediaPlayListView = (AquaNMediaPlayerListView) findViewById(R.id.AQUAN_TAG_MEDIA_PLAYER_PLAY_LIST);
		mBookMarkListView = (AquaNBookMarkListView) findViewById(R.id.AQUA_TAG_BOOKMARK_LIST_VIEW);

		// Closes the speed, info, bookmark and subtitle panels, so the layout starts with no popup
		// open.
		showLayout(null);

		if (mMediaPlayListView != null) {
			// AQUAN_TAG_MEDIA_PLAYER_PLAY_LIST
			mMediaPlayListView.setOnMediaItemChangeListener(new AquaNMediaPlayerListView.OnMediaItemChangeListener() {
				@Override
				public void onItemChange(AquaNVideoPlayListItem playItem) {
					// A-B repeat is closed before the player switches to the chosen item; the
					// playlist panel is then closed as well.
					setRepeatMode(REPEAT_MODE_CLOSE);
					// 체크할 것
					getMediaPlayerControl().playMediaPlayItem(playItem);
					hidePopupView();
				}
			});
		}

		// bookmarkArray and bookmarktitleArray outlive re-inflation, so a restored layout gets
		// back the bookmarks the previous list view last reported.
		if (mBookMarkListView != null) {
			if (bookmarkArray != null) {
				mBookMarkListView.setBookMarkList(bookmarktitleArray, bookmarkArray);
			}
			mBookMarkListView.setOnMediaItemChangeListener(new AquaNBookMarkListView.OnBookMarkItemChangeListener() {
				@Override
				public void onItemChange(String title, Double timeValue) {
					// Tapping a bookmark seeks to its stored time through seekTo, which follows
					// NavigationValue.
					if (mPlayer != null)
						seekTo(timeValue);
				}
			});
			mBookMarkListView.setOnBookMarkArrayChangeListener(new AquaNBookMarkListView.OnBookMarkArrayChangeListener() {
				@Override
				public void onChange(Map<Double, AdminBookMark> titleArray, ArrayList<Double> timeArray) {
					// Cached for the next re-inflation and also forwarded to mOnBookMarkListener.
					bookmarkArray = timeArray;
					bookmarktitleArray = titleArray;
					if (mOnBookMarkListener != null) {
						mOnBookMarkListener.onChanged(titleArray, timeArray);
					}
				}
			});
		}

		if (isShowRateSettingView()) {
			setShowPlaybackRateSettingView(true);
		} else {
			setShowPlaybackRateSettingView(false);
		}

		// setSubtitleData first sets the button from the video view's tracks. The subtitle list
		// view's count then decides the final visibility and overrides it.
		if (mBtnSubtitle != null) {
			if (mSubtitleListView != null) {
				setSubtitleData(mVideoView);

				if (mSubtitleListView.getSubtitleCount()>0) {
					mBtnSubtitle.setVisibility(View.VISIBLE);
				} else {
					mBtnSubtitle.setVisibility(View.GONE);
				}
			}
			mBtnSubtitle.setOnClickListener(this);
		}

		if (mBtnPopup != null) {
			mBtnPopup.setOnClickListener(this);
		}

		if (mBtnSpeed != null) {
			mBtnSpeed.setOnClickListener(this);
		}

		if (mBtnABRepeat != null) {
			mBtnABRepeat.setOnClickListener(this);
		}

		if (mBtnBookMark != null) {
			mBtnBookMark.setOnClickListener(this);
		}

		// The second play button shares the play branch of onClick with the main one.
		View PB2 = findViewById(R.id.AQUAN_TAG_BTN_PLAY2);
		if (PB2 != null)
			PB2.setOnClickListener(this);

		if (mButtonPlay != null) {
			mButtonPlay.setOnClickListener(this);
		}

		if (mTextLockUI != null) {
			mTextLockUI.setOnClickListener(this);
		}

		if (mBtnPlayList != null) {
			mBtnPlayList.setOnClickListener(this);
		}

		if (mTextClose != null) {
			mTextClose.setOnClickListener(this);
		}
		if (mBtnMediaListRepeat != null) {
			mBtnMediaListRepeat.setOnClickListener(this);
		}

		if (mBtnForward != null) {
			mBtnForward.setOnClickListener(this);
		}

		if (mBtnBackward != null) {
			mBtnBackward.setOnClickListener(this);
		}

		if (mBtnLockOrientation != null) {
			mBtnLockOrientation.setOnClickListener(this);
		}

		if (mBtnToggle != null) {
			mBtnToggle.setOnClickListener(this);
		}

		if (mBtnUnlock != null) {
			mBtnUnlock.setOnClickListener(this);
		}

		// Both seek bars use a 0..1000 scale. onProgressChanged and onStopTrackingTouch convert it
		// as progress × duration / 1000, so 250 on a 120000 ms video means 30000 ms.
		if (mSeekBar != null) {
			mSeekBar.setMax(1000);
			mSeekBar.setOnSeekBarChangeListener(this);
		}

		// The lock-screen bar consumes every touch and only mirrors playback through
		// setCurrentTime, so the user cannot drag it while the controls are locked.
		if (mSeekBarLockUI != null) {
			mSeekBarLockUI.setMax(1000);
			mSeekBarLockUI.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					return true;
				}
			});
		}

		if (mAddBookMark != null) {
			mAddBookMark.setOnClickListener(this);
		}

		if (mTextPlaybackRate != null) {
			mTextPlaybackRate.setOnClickListener(this);
		}
		if (mBtnPlaybackRatePlus != null) {
			mBtnPlaybackRatePlus.setOnClickListener(this);
		}

		if (mBtnPlaybackRateMinus != null) {
			mBtnPlaybackRateMinus.setOnClickListener(this);
		}

		// Both skip labels are clickable and take the same onClick branches as the backward and
		// forward buttons.
		TextView textView = (TextView) findViewById(R.id.AQUAN_SEEK_REV_TERM);
		if (textView != null) {
			textView.setText(Integer.toString(getBackFoward() / 1000));
			textView.setClickable(true);
			textView.setOnClickListener(this);
		}

		textView = (TextView) findViewById(R.id.AQUAN_SEEK_FF_TERM);
		if (textView != null) {
			textView.setText(Integer.toString(getFastFoward() / 1000));
			textView.setClickable(true);
			textView.setOnClickListener(this);
		}

		// The controls stay disabled until onInfo reports the opened, authorized or playing state.
		setEnabled(false);

		// Resets the message-display state that ShowMessageDisplay and HideMessageDisplay share.
		ActionButton = null;
		ActionMode = REMOVE_ACTION;
		ActionDisplayView = null;
		// Any message on this handler deselects the button that raised the info message, hides the
		// message view and shows the play band again. ShowMessageDisplay sends MSG_HIDE_DISPLAY
		// here. Runnables posted to this handler run on their own and do not reach this callback.
		mViewHideHandler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				Log.i(TAG, "mViewHideHandler handleMessage");
				if (ActionButton != null) {
					ActionButton.setSelected(false);
					ActionButton = null;
				}

				if (ActionDisplayView != null) {
					ActionDisplayView.setVisibility(View.GONE);
					ActionDisplayView = null;
				}

				ShowPlayBand(true);
				return false;
			}
		});

		// Overlay that shows the time under a dragged range-bar thumb. TouchThumb makes it
		// visible; onProgressStop and finalValue hide it again.
		RepeatSeek = findViewById(R.id.AQUAN_REPEATE_SEEK);

		if (RepeatSeek != null)
			RepeatSeek.setVisibility(View.GONE);

		// The normal progress band and the A-B repeat band replace each other; showRepeatUI and
		// hideRepeatUI swap their visibility.
		mNormalProgressBand = findViewById(R.id.AQUAN_BOTTOM_PROGRESS_BAND);
		mRepeatLayout = findViewById(R.id.AQUAN_BOTTOM_REPEATE_PROGRESS_BAND);

		if (mRepeatLayout != null) {
			mRepeatLayout.setVisibility(View.GONE);
		}

		tvRepeatSeekProgress = (TextView) findViewById(R.id.AQUAN_REPEATE_SEEK_PROGRESS);
		tvRepeatSeekMove = (TextView) findViewById(R.id.AQUAN_REPEATE_SEEK_MOVE);

		rangeSeekbar = (CrystalRangeSeekbar) findViewById(R.id.rangeSeekbar8);

		setRepeateProgressBar();

		// Restoring has to wait until every view above has been looked up, because
		// RestoreViewState writes to those fields.
		if (bRestoreState)
			RestoreViewState();

		// The bookmark list view is new after each inflation, so the stored listener is attached
		// to it again.
		if (mBookMarkListView != null && mOnBookMarkListener != null) {
			mBookMarkListView.setOnBookMarkListener(mOnBookMarkListener);
		}
	}

	View RepeatSeek;

	TextView tvRepeatSeekProgress;

	TextView tvRepeatSeekMove;

	double finalStart = 0.0;
	double finalEnd = 0.0;

	/**
	 * Places the range-bar thumbs at the given positions on the 0..1000 scale and uses a 40 dp bar
	 * height. For example, setRepeatMode(OPEN, 30000, 90000) on a 120000 ms video passes 250 and
	 * 750.
	 */
	void initRepeateProgress(float start, float end) {
		Log.i(TAG,"initRepeateProgress min="+start+"     max="+end);
		rangeSeekbar.setBarColor(getResources().getColor(R.color.tealish_20))
				.setBarHighlightColor(getResources().getColor(R.color.repeate_seek_hightcolor))
				.setMinValue(0)
				.setMaxValue(1000)
				.setMinStartValue(start)
				.setMaxStartValue(end)
				.setBarHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()))
				.setLeftThumbDrawable(R.drawable.start_progress_bar_off)
				.setLeftThumbHighlightDrawable(R.drawable.start_progress_bar_on)
				.setRightThumbDrawable(R.drawable.end_progress_bar_off)
				.setRightThumbHighlightDrawable(R.drawable.end_progress_bar_on)
				.setProgressThumbColor(getResources().getColor(R.color.repeate_seek_thumb))

				.setDataType(2)
				.apply();
	}

	CrystalRangeSeekbar rangeSeekbar;


	/**
	 * Resets the range bar to its full 0..1000 range and installs its listeners. A touch on a
	 * thumb records which thumb it was and where it started. Dragging the progress thumb updates
	 * the overlay and seeks when released. Moving the min or max thumb shows the new time and its
	 * signed offset. The method returns at once when the layout has no range bar.
	 */
	public void setRepeateProgressBar() {
		Log.i(TAG,"setRepeateProgressBar height="+getResources().getDimensionPixelSize(R.dimen.aquan_media_cotroller_repeat_seekbar_height));

		if (rangeSeekbar == null) {
			return;
		}
		rangeSeekbar.setBarColor(getResources().getColor(R.color.tealish_20))
				.setBarHighlightColor(getResources().getColor(R.color.repeate_seek_hightcolor))
				.setMinValue(0)
				.setMaxValue(1000)
				.setMinStartValue(0)
				.setMaxStartValue(1000)
				.setBarHeight(getResources().getDimensionPixelSize(R.dimen.aquan_media_cotroller_repeat_seekbar_height))
				.setLeftThumbDrawable(R.drawable.start_progress_bar_off)
				.setLeftThumbHighlightDrawable(R.drawable.start_progress_bar_on)
				.setRightThumbDrawable(R.drawable.end_progress_bar_off)
				.setRightThumbHighlightDrawable(R.drawable.end_progress_bar_on)
				.setProgressThumbColor(getResources().getColor(R.color.repeate_seek_thumb))
				.setDataType(2)
				.apply();

		if (getRepeatMode()) {
			// When A-B repeat is active and both a repeat control and a player exist, the thumbs
			// are placed from the stored repeat positions. A start of 30000 and an end of 90000 on
			// a 120000 ms video give 250 and 750.
			if (mABRepeatControl != null  && mPlayer != null && rangeSeekbar.getOnRangeSeekbarFinalValueListener() == null) {
				rangeSeekbar.setOnRangeSeekbarFinalValueListener(mOnRangeSeekbarFinalValueListener);
				double startPosition;
				double endPosition;
				startPosition = mABRepeatControl.getABRepeatStartPosition();
				endPosition = mABRepeatControl.getABRepeatEndPosition();
				rangeSeekbar.setMaxStartValue((float) (endPosition / mPlayer.getDuration()) * 1000);
				rangeSeekbar.setMinStartValue((float) (startPosition / mPlayer.getDuration()) * 1000);
			}
			rangeSeekbar.apply();
		}

		rangeSeekbar.setOnProgressChanged(new OnProgressChanged() {
			public void onProgress(double value) {
				Log.i(TAG, "onProgress progress="+value);
				Log.i(TAG, "onProgress start progress="+RepeateSeekStartvalue);
				double beforevalue;
				double curvalue;
				double prevalue;

				// The drag-start value and the current value are both converted to milliseconds.
				// With duration 120000, start 250 and value 300, the overlay shows 00:36 and an
				// offset of 6000 ms, formatted by AquaNUtil.
				beforevalue = RepeateSeekStartvalue.doubleValue() * mPlayer.getDuration() / 1000;
				curvalue = value * mPlayer.getDuration() / 1000;
				prevalue = value * mPlayer.getDuration() / 1000;

				AquaNUtil.timeToString(beforevalue);
				String movestring = AquaNUtil.timeToStringSign(curvalue - beforevalue);
				String curstring = AquaNUtil.timeToString(prevalue);

				hidePopupView();

				tvRepeatSeekProgress.setText(curstring);
				tvRepeatSeekMove.setText(movestring);

				rangeSeekbar.setProgressInternal(value);

				// Forwards the main seek bar and its own progress, not the range value, with
				// fromUser set to false.
				if (mOnSeekBarChangeListener != null)
					mOnSeekBarChangeListener.onProgressChanged(mSeekBar, mSeekBar.getProgress(), false);
			}

			public void onProgressStop(double value) {
				Log.i(TAG, "onProgress onProgressStop="+value);
				final double position;
				// On release the value becomes a seek: 500 on a 120000 ms video seeks to 60000 ms.
				position = (value * mPlayer.getDuration()) / 1000;
				seekTo(position);
				RepeatSeek.setVisibility(View.GONE);
				ShowPlayBand(true);
				if (mOnSeekBarChangeListener != null)
					mOnSeekBarChangeListener.onStopTrackingTouch(mSeekBar);
			}
		});

		rangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
			@Override
			public void valueChanged(Number minValue, Number maxValue) {
				Log.i(TAG,"valueChanged minValue="+minValue);
				Log.i(TAG,"valueChanged maxValue="+maxValue);
				Log.i(TAG,"RepeatSeek getVisibility111="+RepeatSeek.getVisibility());
				// Acts only while the overlay is visible, which TouchThumb switches on when a
				// thumb is pressed.
				if (RepeatSeek.getVisibility() == View.VISIBLE) {
					double before;
					double state;
					before = RepeateSeekStartvalue.doubleValue();
					Log.i(TAG, "TouchThumb start=" + before);
					state = 0;
					// SelectRepeateSeek, set in TouchThumb, decides whether the min or the max
					// value is tracked. For the progress thumb, state stays 0.
					if (SelectRepeateSeek == REPEATE_THUMB_MIN) {
						state = minValue.doubleValue();
						Log.i(TAG, "TouchThumb thumbValue=" + minValue + "       REPEATE_THUMB_MIN");
					} else if (SelectRepeateSeek == REPEATE_THUMB_MAX) {
						state = maxValue.doubleValue();
						Log.i(TAG, "TouchThumb thumbValue=" + maxValue + "       REPEATE_THUMB_MAX");
					}
					int info = SelectRepeateSeek;
					Log.i(TAG, "OnRangeSeekbarChangeListener getDuration called");
					double range1;
					double range2;
					String movestring;
					String curstring;
					range1 = before * mPlayer.getDuration() / 1000;
					range2 = state * mPlayer.getDuration() / 1000;
					curstring = AquaNUtil.timeToString(range2);
					movestring = AquaNUtil.timeToStringSign(range2 - range1);

					hidePopupView();

					tvRepeatSeekProgress.setText(curstring);
					tvRepeatSeekMove.setText(movestring);
				}
			}
		});

		// The final-value listener stays detached until showRepeatUI attaches it.
		rangeSeekbar.setOnRangeSeekbarFinalValueListener(null);

		rangeSeekbar.setOnSeekBarThumbTouchListener(new OnSeekBarThumbTouchListener() {
			// Called when a thumb is pressed. The min and max thumbs only record the selection.
			// The progress thumb also tells the outer seek-bar listener that tracking started, so
			// it sees the same start and stop calls as a drag on the main bar.
			public void TouchThumb(int thumb, Number value) {
				if (thumb == REPEATE_THUMB_MIN) {
					SelectRepeateSeek = REPEATE_THUMB_MIN;
					Log.i(TAG, "TouchThumb thumbValue=" + value + "       REPEATE_THUMB_MIN");
				} else if (thumb == REPEATE_THUMB_MAX) {
					SelectRepeateSeek = REPEATE_THUMB_MAX;
					Log.i(TAG, "TouchThumb thumbValue=" + value + "       REPEATE_THUMB_MAX");
				}

				if (thumb == REPEATE_THUMB_PROGRESS) {
					Log.i(TAG, "TouchThumb thumbValue=" + value + "       REPEATE_THUMB_PROGRESS");
					SelectRepeateSeek = REPEATE_THUMB_PROGRESS;
					if (mOnSeekBarChangeListener != null)
						mOnSeekBarChangeListener.onStartTrackingTouch(mSeekBar);
				}
				// The value at touch time is the reference for the signed offsets shown while
				// dragging.
				RepeateSeekStartvalue = value;

				RepeatSeek.setVisibility(View.VISIBLE);

				// The play band stays hidden until onProgressStop or finalValue shows it again.
				ShowPlayBand(false);
			}
		});
	}

	/**
	 * Range-bar value at the moment a thumb was touched, on the 0..1000 scale. It is null until
	 * the first touch.
	 */
	Number RepeateSeekStartvalue;

	/**
	 * Which thumb the current drag belongs to, one of the REPEATE_THUMB values.
	 */
	int SelectRepeateSeek;

	private Map<Double, AdminBookMark> bookmarktitleArray = null;

	private ArrayList<Double> bookmarkArray = null;

	/**
	 * -1 until onScalingModeChanged is first called; RestoreViewState reapplies the toggle icon
	 * only once a mode is known.
	 */
	private int CurrentScailingMode = -1;

	/**
	 * These two flags survive re-inflation. setMediaListRepeat sets CurrentMediaRepeatState,
	 * setRepeatMode sets CurrentABRepeatState, and RestoreViewState reads both back.
	 */
	boolean CurrentMediaRepeatState = false;
	boolean CurrentABRepeatState = false;

	/**
	 * Copies the saved states onto the freshly inflated buttons. It asks mPlayer for the playlist
	 * whenever the repeat button exists, so setMediaPlayer must have been called earlier.
	 */
	public void RestoreViewState() {
		if (CurrentScailingMode != -1)
			setToggleImageButtonSet(CurrentScailingMode);

		if (CurrentMediaRepeatState) {
			if (mBtnMediaListRepeat != null)
				mBtnMediaListRepeat.setSelected(true);
		}

		if (CurrentABRepeatState) {
			if (mBtnABRepeat != null) {
				if (!mBtnABRepeat.isSelected())
					mBtnABRepeat.setSelected(true);

				// Deferred by 200 ms on mViewHideHandler.
				mViewHideHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						showRepeatUI(true);
					}
				}, 200);
			}
		}

		// The repeat icon shows the list-repeat image when a non-empty playlist exists and the
		// single-item image otherwise; onInfo sets it the same way when a file opens.
		if (mBtnMediaListRepeat != null) {
			if (mPlayer.getMediaPlayerPlayList() != null && mPlayer.getMediaPlayerPlayList().getCount() > 0)
			{
				ImageButton iBtn = (ImageButton) mBtnMediaListRepeat;
				iBtn.setImageResource(R.drawable.aquan_selector_media_button_repeate);
			}
			else {
				if (mBtnMediaListRepeat != null) {
					ImageButton iBtn = (ImageButton) mBtnMediaListRepeat;
					iBtn.setImageResource(R.drawable.aquan_selector_media_button_repeate_one);
				}
			}
		}

		// The title view belongs to the new layout, so the cached mPlayerTitle is written into it.
		setTitle(getPlayerTitle());
	}

	/**
	 * Returns to the normal progress band and clears the lock bar's end marker. It also detaches
	 * the final-value listener, so range changes no longer update the repeat positions.
	 */
	private void hideRepeatUI() {
		if (mRepeatLayout != null) {
			mRepeatLayout.setVisibility(View.GONE);
		}
		if (mNormalProgressBand != null) {
			mNormalProgressBand.setVisibility(View.VISIBLE);
		}
		if (mSeekBarLockUI != null) {
			mSeekBarLockUI.setSecondaryProgress(0);
		}
		if (rangeSeekbar != null)
			rangeSeekbar.setOnRangeSeekbarFinalValueListener(null);
	}

	/**
	 * Switches to the repeat band and fills the lock bar's secondary progress. When a player and a
	 * range bar exist, it attaches the final-value listener and writes the current thumb positions
	 * into the repeat control as milliseconds.
	 */
	private void showRepeatUI(boolean b) {
		Log.i(TAG, "showRepeatUI==" + b);
		if (mRepeatLayout != null) {
			mRepeatLayout.setVisibility(View.VISIBLE);
		}
		if (mNormalProgressBand != null) {
			mNormalProgressBand.setVisibility(View.GONE);
		}
		if (mSeekBarLockUI != null) {
			mSeekBarLockUI.setSecondaryProgress(1000);
		}

		Log.i(TAG, "showRepeatUI=222222222=" + b);
		double startPosition;
		double endPosition;
		if (mPlayer != null) {
			if (rangeSeekbar != null) {
				rangeSeekbar.setOnRangeSeekbarFinalValueListener(mOnRangeSeekbarFinalValueListener);

				endPosition = rangeSeekbar.getSelectedMaxValue().doubleValue();
				startPosition = rangeSeekbar.getSelectedMinValue().doubleValue();

				// Thumbs at 250 and 1000 on a 200000 ms video give 50000 and 200000 ms.
				endPosition = (endPosition * mPlayer.getDuration()) / 1000;
				startPosition = (startPosition * mPlayer.getDuration()) / 1000;

				String min = timeToString(startPosition);
				String max = timeToString(endPosition);

				Log.i(TAG, "valueChanged getDuration=" + mPlayer.getDuration());
				Log.i(TAG, "valueChanged maxTime=" + endPosition);
				Log.i(TAG, "AB  to Stringe min=" + min);
				Log.i(TAG, "AB to Stringe max=" + max);

				if (mABRepeatControl != null) {
					mABRepeatControl.setABRepeatStartPosition(startPosition);
					// An end exactly equal to the duration is stored 1000 ms earlier, so 200000
					// becomes 199000. Any other end is stored as it is, and the lock bar's
					// secondary progress marks it: 150000 of 200000 gives 750.
					if (mPlayer.getDuration() == endPosition) {
						mABRepeatControl.setABRepeatEndPostion(endPosition - 1000);
					} else {
						mABRepeatControl.setABRepeatEndPostion(endPosition);
						if (mSeekBarLockUI != null) {
							double st = endPosition / mPlayer.getDuration();
							double first = mSeekBar.getMax();
							double se = first * st;
							mSeekBarLockUI.setSecondaryProgress((int) se);
						}
					}
				}
			}
		}
	}

	/**
	 * Thumb ids that the range bar passes to TouchThumb, compared there and in valueChanged.
	 */
	public static final int REPEATE_THUMB_MIN = 0;

	public static final int REPEATE_THUMB_MAX = 1;

	public static final int REPEATE_THUMB_PROGRESS = 2;

	/**
	 * Runs when a range-bar drag ends. It hides the overlay and shows the play band. In repeat
	 * mode with a player, it converts both values to milliseconds and stores them as the repeat
	 * section.
	 */
	OnRangeSeekbarFinalValueListener mOnRangeSeekbarFinalValueListener = new OnRangeSeekbarFinalValueListener() {
		@Override
		public void finalValue(Number minValue, Number maxValue) {
			Log.i(TAG, "valueChanged minValue=" + minValue);
			Log.i(TAG, "valueChanged maxValue=" + maxValue);

			RepeatSeek.setVisibility(View.GONE);

			ShowPlayBand(true);

			Log.i(TAG, "OnRangeSeekbarFinalValueListener getRepeatMode=" + getRepeatMode());
			if (getRepeatMode() && mPlayer != null) {
				Log.i(TAG, "OnRangeSeekbarFinalValueListener getDuration called");

				double min = (minValue.doubleValue() * mPlayer.getDuration()) / 1000;
				double max = (maxValue.doubleValue() * mPlayer.getDuration()) / 1000;

				Log.i(TAG, "valueChanged getDuration=" + mPlayer.getDuration());
				Log.i(TAG, "valueChanged maxTime=" + max);

				String gmin = timeToString(min);
				String gmax = timeToString(max);

				Log.i(TAG, "AB  to Stringe min=" + gmin);
				Log.i(TAG, "AB to Stringe max=" + gmax);

				if (mABRepeatControl != null) {
					// Seeks to the new start only when the start is at or after the playhead.
					// Moving the start to 60000 while playing at 40000 jumps to 60000; moving it
					// to 20000 leaves playback at 40000.
					if (min >= mPlayer.getCurrentPosition())
						seekTo(min);

					mABRepeatControl.setABRepeatStartPosition(min);
					// The end follows the same rule as in showRepeatUI: an end equal to the
					// duration is stored 1000 ms earlier; otherwise the lock bar marks it.
					if (mPlayer.getDuration() == max) {
						mABRepeatControl.setABRepeatEndPostion(max - 1000);
					} else {
						mABRepeatControl.setABRepeatEndPostion(max);
						if (mSeekBarLockUI != null) {
							double st = max / mPlayer.getDuration();
							double first = mSeekBar.getMax();
							double se = first * st;
							mSeekBarLockUI.setSecondaryProgress((int) se);
						}
					}
				}
			}
		}
	};

	/**
	 * Hides the four popup panels. mSpeedView is looked up again first, so the current layout's
	 * view is used.
	 */
	private void showLayout(String s) {
		mSpeedView = findViewById(R.id.AQUA_TAG_SPEEDVIEW);
		if (mSpeedView != null)
			mSpeedView.setVisibility(View.GONE);

		if (mActionDisplayView != null)
			mActionDisplayView.setVisibility(View.GONE);

		if (mBookMarkView != null)
			mBookMarkView.setVisibility(View.GONE);

		if (mSubSettingView != null)
			mSubSettingView.setVisibility(View.GONE);
	}

	/**
	 * The only seek path in this class. Buttons, bookmarks, seek bars and the range bar all route
	 * through it, so NavigationValue applies to each of them.
	 */
	public void seekTo(double seek_pos) {
		if (getNavigationValue() == SEEK_TIME)
			mPlayer.seekTo(seek_pos);
		else
			mPlayer.seekTo(seek_pos, 0, 0);
	}

	private double StartSectionTime = 0;
	private double EndSectionTime = 0;

	public void setSectionTime(int start, int end) {
		StartSectionTime = start;
		EndSectionTime = end;
	}

	/**
	 * Writes the start position into the repeat control, if there is one, then calls
	 * onSetRepeatStart.
	 */
	private void startRepeatMode(double startPosition) {
		if (mABRepeatControl != null) {
			mABRepeatControl.setABRepeatStartPosition(startPosition);
		}
		if (mOnRepeatListener != null) {
			mOnRepeatListener.onSetRepeatStart();
		}

	}

	/**
	 * Calls onSetRepeatEnd and marks the end on the lock bar. 90000 of 120000 ms with a maximum of
	 * 1000 gives 750, and 0 clears the marker.
	 */
	private void setEndRepeatPosition(double endPosition) {
		if (mOnRepeatListener != null) {
			mOnRepeatListener.onSetRepeatEnd();
		}
		if (mSeekBarLockUI != null) {
			double st = endPosition / mPlayer.getDuration();
			double first = mSeekBar.getMax();
			double se = first * st;
			mSeekBarLockUI.setSecondaryProgress((int) se);
		}
	}

	private void setTotalTime(double totalTime) {
		if (mTextTotalTime != null)
			mTextTotalTime.setText(timeToString(totalTime));
	}

	public void show() {
		this.setVisibility(View.VISIBLE);
	}

	/**
	 * Converts milliseconds to text and shows hours only when they are non-zero. 65000 gives
	 * 01:05; 3725000 gives 3725 s, so 62 minutes, which becomes h = 1 and m = 2 with s = 5, giving
	 * 01:02:05.
	 */
	private String timeToString(double timevalue) {
		int h = 0, m = 0, s = 0;
		timevalue = timevalue / 1000;
		m = (int) (timevalue / 60);
		h = m / 60;
		m = m % 60;
		s = (int)(timevalue % 60);

		String strTime = "";
		if (h > 0) {
			strTime = String.format("%02d:%02d:%02d", h, m, s);
		} else {
			strTime = String.format("%02d:%02d", m, s);
		}
		return strTime;
	}

	/**
	 * Logs each key event and then passes it on unchanged.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		Log.i(TAG, "dispatchKeyEvent : " + event);
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			Log.i(TAG, "dispatchKeyEvent : keycodeback");
		}
		Log.i(TAG, "dispatchKeyEvent : " + event.getAction());
		return super.dispatchKeyEvent(event);
	}

	public View getBtnUnlock() {
		return mBtnUnlock;
	}

	public View getMediaPlayListView() {
		return mMediaPlayListView;
	}

	/**
	 * @return null if media player control not set
	 */
	protected MediaPlayerControl getMediaPlayerControl() {
		return mPlayer;
	}

	public View getPlaybackLayout() {
		return mPlaybackLayout;
	}

	public void hide() {
		Logger.i("MediaController hide called");
		this.setVisibility(View.GONE);
	}

	/**
	 * Closes every open popup. The playlist, bookmark, subtitle and speed panels also get the play
	 * band back and their buttons deselected; the info, speed and bookmark views are then hidden
	 * without further work.
	 */
	public void hidePopupView() {
		if (mMediaPlayListView != null && mMediaPlayListView.getVisibility() == VISIBLE) {
			mMediaPlayListView.setVisibility(GONE);
			mTopLayout.setVisibility(View.VISIBLE);
			ShowPlayBand(true);
			setButtonSelect(mBtnPlayList, false);
		}

		if (isBookMarkettingView()) {
			HideBookMarkettingView();
			ShowPlayBand(true);
			setButtonSelect(mBtnBookMark, false);
		}

		if (isSubSettingView()) {
			HideSubSettingView();
			ShowPlayBand(true);
			setButtonSelect(mBtnSubtitle, false);
		}

		if (isShowPlayRateSettingView()) {
			HidePlayRateSettingView();
			ShowPlayBand(true);
			setButtonSelect(mBtnSpeed, false);
		}

		if(mSpeedView != null && mSpeedView.getVisibility() == View.VISIBLE)
			mSpeedView.setVisibility(View.GONE);

		if(mActionDisplayView != null && mActionDisplayView.getVisibility() == View.VISIBLE)
			mActionDisplayView.setVisibility(View.GONE);

		if(mBookMarkView != null && mBookMarkView.getVisibility() == View.VISIBLE)
			mBookMarkView.setVisibility(View.GONE);
	}

	/**
	 * Shows the normal controls, hides the lock layout and reports onLock(false). lockUI does the
	 * reverse and reports true.
	 */
	public void unlockUI() {
		Log.i(TAG, "####unlockUI call");
		if (mUnlockUILayout != null)
			mUnlockUILayout.setVisibility(View.VISIBLE);
		if (mLockUILayout != null)
			mLockUILayout.setVisibility(View.GONE);

		if (mOnLockListener != null)
			mOnLockListener.onLock(false);
	}

	public void lockUI() {
		Log.i(TAG, "####lockUI call");
		if (mUnlockUILayout != null)
			mUnlockUILayout.setVisibility(View.GONE);
		if (mLockUILayout != null)
			mLockUILayout.setVisibility(View.VISIBLE);
		if (mOnLockListener != null)
			mOnLockListener.onLock(true);
	}

	/**
	 * The lock state is read from the lock layout's visibility; no separate flag is kept.
	 */
	public boolean isLockUI() {
		if(mLockUILayout != null && mLockUILayout.getVisibility() == View.VISIBLE){
			return true;
		}
		return false;
	}

	/**
	 * Check if the controller can hide
	 *
	 * @return
	 */
	public boolean isPossibleHideUI() {
		// The controller may hide only when no popup is open and the seek bar is not being
		// dragged.
		boolean result = !isShowPopupView();
		return result;
	}

	public boolean isShowPlaybackRateSettingView() {
		if(mPlaybackLayout != null && mPlaybackLayout.getVisibility() == View.VISIBLE){
			return true;
		}
		return false;
	}

	/**
	 * Counts the speed, info, bookmark, subtitle and playlist panels and an active seek-bar drag.
	 * The playback-rate layout is not included.
	 */
	public boolean isShowPopupView(){
		boolean result = false;
		if ((mSpeedView != null && mSpeedView.getVisibility() == VISIBLE)
				|| (mActionDisplayView != null && mActionDisplayView.getVisibility() == VISIBLE)
				|| (mBookMarkView != null && mBookMarkView.getVisibility() == VISIBLE)
				|| (mSubSettingView != null && mSubSettingView.getVisibility() == VISIBLE)
				|| (mMediaPlayListView != null && mMediaPlayListView.getVisibility() == VISIBLE)
				|| isSeekBarTracking) {
			result = true;
		}else{
			result = false;
		}
		Log.i(TAG,"isShowPopupView "+result+" ret");
		return result;
	}

	private void ShowPlayRateSettingView() {
		if(mSpeedView != null)
			mSpeedView.setVisibility(View.VISIBLE);
	}

	private void HidePlayRateSettingView(){
		if(mSpeedView != null)
			mSpeedView.setVisibility(View.GONE);
	}

	private boolean isShowPlayRateSettingView() {
		if(mSpeedView != null && mSpeedView.getVisibility() == View.VISIBLE){
			return true;
		}
		return false;
	}

	private void ShowBookMarkettingView() {
		if(mBookMarkView != null)
			mBookMarkView.setVisibility(View.VISIBLE);
	}

	private void HideBookMarkettingView() {
		if(mBookMarkView != null)
			mBookMarkView.setVisibility(View.GONE);
	}

	private boolean isBookMarkettingView() {
		if(mBookMarkView != null && mBookMarkView.getVisibility() == View.VISIBLE){
			return true;
		}
		return false;
	}

	private void ShowSubSettingView() {
		if(mSubSettingView != null)
			mSubSettingView.setVisibility(View.VISIBLE);
	}

	private void HideSubSettingView() {
		if(mSubSettingView != null)
			mSubSettingView.setVisibility(View.GONE);
	}

	private boolean isSubSettingView() {
		if(mSubSettingView != null && mSubSettingView.getVisibility() == View.VISIBLE){
			return true;
		}
		return false;
	}

	private boolean isPlayListView() {
		if(mMediaPlayListView != null && mMediaPlayListView.getVisibility() == View.VISIBLE){
			return true;
		}
		return false;
	}

	/**
	 * Gives the player's current playlist to the list view each time the panel opens. The top bar
	 * is made INVISIBLE, so it keeps its space in the layout.
	 */
	private void ShowPlayListView() {
		if (mMediaPlayListView != null) {
			mTopLayout.setVisibility(View.INVISIBLE);
			mMediaPlayListView.setMediaPlayerPlayList(getMediaPlayerControl().getMediaPlayerPlayList());
			mMediaPlayListView.setVisibility(View.VISIBLE);
		}
	}

	private void HidePlayListView() {
		if (mMediaPlayListView != null) {
			mTopLayout.setVisibility(View.VISIBLE);
			mMediaPlayListView.setVisibility(View.GONE);
		}
	}

	private void ShowActionInfoView() {
		if(mActionDisplayView != null)
			mActionDisplayView.setVisibility(View.VISIBLE);
	}

	private void HideActionInfoView() {
		if(mActionDisplayView != null)
			mActionDisplayView.setVisibility(View.GONE);
	}

	private boolean isActionInfoView() {
		if(mActionDisplayView != null && mActionDisplayView.getVisibility() == View.VISIBLE){
			return true;
		}
		return false;
	}

	/**
	 * Sets both enabled and clickable together; null views are skipped.
	 */
	private void setImageButtonClickable(View v, boolean b) {
		if (v != null) {
			v.setEnabled(b);
			v.setClickable(b);
		}
	}

	/**
	 * Reacts to player state codes. Opening and playing enable the controls and start the timer;
	 * pausing, stopping and closing stop it. A playlist item change closes A-B repeat.
	 */
	public void onInfo(MediaPlayerControl mp, int what, int extra) {
		Log.i(TAG, "onInfo info=" + what + "         extra=" + extra);
		switch (what) {
			// On MEDIA_INFO_BUFFERING_END the time text is refreshed only while the timer is stopped; otherwise the
			// timer keeps it current.
			case MediaPlayer.MEDIA_INFO_BUFFERING_END:
				if (mTimer == null) {
					if (mTextCurTime != null) {
						mTextCurTime.setText(timeToString(mPlayer.getCurrentPosition()));
					}
				}
				break;
			// When a file opens: the timer starts, the controls are enabled, the total time and
			// rate text are shown, the play button is selected, and the repeat icon is chosen by
			// playlist size.
			case MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED:
				startTimer();
				setEnabled(true);
				setTotalTime(mp.getDuration());
				if (mTextPlaybackRate != null && mTextPlaybackRate instanceof TextView)
					mTextPlaybackRate.setText(String.format("%.1fx", mp.getPlaybackRate()));
				mButtonPlay.setSelected(true);

				if (mBtnMediaListRepeat != null) {
					if (mPlayer.getMediaPlayerPlayList() != null && mPlayer.getMediaPlayerPlayList().getCount() > 0)
					{
						ImageButton iBtn = (ImageButton) mBtnMediaListRepeat;
						iBtn.setImageResource(R.drawable.aquan_selector_media_button_repeate);
					}
					else {
						if (mBtnMediaListRepeat != null) {
							ImageButton iBtn = (ImageButton) mBtnMediaListRepeat;
							iBtn.setImageResource(R.drawable.aquan_selector_media_button_repeate_one);
						}
					}
				}
				break;
			// Disables all controls, then makes play, forward and backward clickable again, so the
			// user can still start playback after a close.
			case MediaPlayer.MEDIA_INFO_OPENSTATE_CLOSED:
				stopTimer();
				setEnabled(false);
				setImageButtonClickable(mButtonPlay, true);
				setImageButtonClickable(mBtnForward, true);
				setImageButtonClickable(mBtnBackward, true);
				mButtonPlay.setSelected(false);
				Log.i(TAG, "MEDIA_INFO_OPENSTATE_CLOSED");
				break;
			// The controls are disabled while authorizing and enabled again once authorized.
			case MediaPlayer.MEDIA_INFO_OPENSTATE_AUTHORIZING:
				setEnabled(false);
				break;
			case MediaPlayer.MEDIA_INFO_OPENSTATE_AUTHORIZED:
				setEnabled(true);
				break;
			// Playing also refreshes the subtitle button, because the track list read by
			// setSubtitleData can be known only after playback starts. State only: "because the
			// track list can change" — is uncertain; better: Playing also refreshes the subtitle
			// data and button from the video view's current tracks.
			case MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING:
				setTotalTime(mp.getDuration());
				startTimer();
				if (mTextPlaybackRate != null && mTextPlaybackRate instanceof TextView)
					mTextPlaybackRate.setText(String.format("%.1fx", mp.getPlaybackRate()));
				setEnabled(true);
				mButtonPlay.setSelected(true);
				setSubtitleData(mVideoView);
				break;
			// Pausing or stopping stops the timer, so the time display freezes at the last tick.
			case MediaPlayer.MEDIA_INFO_PLAYSTATE_PAUSED:
			case MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED:
				stopTimer();
				Log.i(TAG, "MEDIA_INFO_PLAYSTATE_PAUSED or MEDIA_INFO_PLAYSTATE_STOPPED");
				mButtonPlay.setSelected(false);
				break;
			// Code 901, logged as a playlist item start, closes A-B repeat and closes all popups.
			// It also hides the subtitle button until the playing state refreshes it for the new
			// item.
			case 901:
				Log.i(TAG, "MEDIA_INFO_PLAYLIST_ITEM_START");
				setRepeatMode(REPEAT_MODE_CLOSE);
				if (mBtnSubtitle != null) {
					mBtnSubtitle.setVisibility(View.GONE);
				}
				hidePopupView();
				break;
		}
	}

	/**
	 * The back key closes one popup per press, in this order: playlist, bookmarks, speed, then
	 * anything else isShowPopupView reports. The event is consumed only when something was closed;
	 * otherwise it goes to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.i(TAG, "Controller onKeyDown==>"+event);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mMediaPlayListView != null && mMediaPlayListView.getVisibility() == VISIBLE) {
				mMediaPlayListView.setVisibility(GONE);
				mTopLayout.setVisibility(View.VISIBLE);
				ShowPlayBand(true);
				setButtonSelect(mBtnPlayList, false);
				return true;
			}

			if (isBookMarkettingView()) {
				HideBookMarkettingView();
				ShowPlayBand(true);
				setButtonSelect(mBtnBookMark, false);
				return true;
			}

			if (isShowPlayRateSettingView()) {
				HidePlayRateSettingView();
				ShowPlayBand(true);
				setButtonSelect(mBtnSpeed, false);
				return true;
			}

			if(isShowPopupView()){
				hidePopupView();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The icon follows CurrentScailingMode: 1, 3 and 2 select the fit, vertical and horizontal off
	 * icons. Any other value leaves the icon unchanged.
	 */
	void setToggleImageButtonSet(int mode) {
		if (mBtnToggle != null) {
			if (CurrentScailingMode == 1) {
				ImageButton iBtn = (ImageButton) mBtnToggle;
				iBtn.setImageResource(R.drawable.icon_screen_mode_fit_off);
			} else if (CurrentScailingMode == 3) {
				ImageButton iBtn = (ImageButton) mBtnToggle;
				iBtn.setImageResource(R.drawable.icon_screen_mode_vertical_off);
			} else if (CurrentScailingMode == 2) {
				ImageButton iBtn = (ImageButton) mBtnToggle;
				iBtn.setImageResource(R.drawable.icon_screen_mode_horizontal_off);
			}
		}
	}

	/**
	 * Records the mode so that RestoreViewState can set the icon again after re-inflation.
	 */
	public void onScalingModeChanged(int mode) {
		this.CurrentScailingMode = mode;
		setToggleImageButtonSet(CurrentScailingMode);
	}

	protected ABRepeatControl mABRepeatControl;

	/**
	 * The bridge that forwards the control's A-B events to mOnRepeatListener is installed only
	 * when that listener already exists. setOnRepeatListener therefore has to be called first.
	 */
	public void setABRepeatControl(ABRepeatControl abRepeatControl) {
		mABRepeatControl = abRepeatControl;
		if (mOnRepeatListener != null) {
			mABRepeatControl.setOnABRepeatListener(new AquaNVideoView.OnABRepeatListener() {
				@Override
				public void onABRepeatEnd() {
					if (mOnRepeatListener != null) {
						mOnRepeatListener.onRepeatEnd();
					}
				}

				@Override
				public void onABRepeatStart() {
					if (mOnRepeatListener != null) {
						mOnRepeatListener.onRepeatStart();
					}
				}

				@Override
				public void onSetABRepeatEnd() {
					if (mOnRepeatListener != null) {
						mOnRepeatListener.onSetRepeatEnd();
					}
				}

				@Override
				public void onSetABRepeatStart() {
					if (mOnRepeatListener != null) {
						mOnRepeatListener.onSetRepeatStart();
					}
				}
			});
		}
	}

	/**
	 * Adds this controller at full size to the anchor when the anchor is a ViewGroup, otherwise to
	 * the anchor's parent. An AquaNVideoView anchor also becomes mVideoView.
	 */
	public final void setAnchorView(View anchor) {
		ViewGroup viewGroup;
		if (anchor instanceof ViewGroup) {
			viewGroup = (ViewGroup) anchor;
		} else {
			viewGroup = (ViewGroup) anchor.getParent();
		}

		if (anchor instanceof AquaNVideoView)
			mVideoView = (AquaNVideoView) anchor;
		viewGroup.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	/**
	 * Moves both seek bars to the given time: 30000 of 120000 ms is 250 on the 0..1000 scale. The
	 * range bar's progress thumb then copies the main bar's progress, so the layout must include
	 * the main seek bar whenever it includes the range bar.
	 */
	public void setCurrentTime(double time) {
		if (mTextCurTime != null)
			mTextCurTime.setText(timeToString(time));

		if (mSeekBar != null) {
			double state = time / mPlayer.getDuration();
			double first = mSeekBar.getMax();
			double progress = first * state;
			mSeekBar.setProgress((int) progress);
		}

		if (mSeekBarLockUI != null) {
			double state = time / mPlayer.getDuration();
			double first = mSeekBarLockUI.getMax();
			double progress = first * state;
			mSeekBarLockUI.setProgress((int) progress);
		}

		if (rangeSeekbar != null) {
			rangeSeekbar.setProgress(mSeekBar.getProgress());
		}
	}

	/**
	 * Enables or disables the listed buttons along with this view. The seek bars, subtitle button
	 * and playback-rate controls are not part of this list.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		Log.i(TAG, "setEnabled  : " + enabled);

		setImageButtonClickable(mBtnBackward, enabled);
		setImageButtonClickable(mButtonPlay, enabled);
		setImageButtonClickable(mBtnForward, enabled);
		setImageButtonClickable(mBtnBookMark, enabled);
		setImageButtonClickable(mBtnPlayList, enabled);
		setImageButtonClickable(mBtnMediaListRepeat, enabled);
		setImageButtonClickable(mBtnABRepeat, enabled);
		setImageButtonClickable(mBtnToggle, enabled);
		setImageButtonClickable(mBtnSpeed, enabled);
		setImageButtonClickable(mBtnPopup, enabled);
		setImageButtonClickable(mTextLockUI, enabled);
		setImageButtonClickable(mBtnUnlock, enabled);
	}

	public void setLockScreenOrientation(boolean lock) {
		AquaNUtil.setLockScreenOrientation(getContext(), lock);
	}

	/**
	 * Stores the selection so it can be restored and updates the button. When a player is set and
	 * it has no playlist or an empty one, the repeat listener is told to initialise or release
	 * single-file repeat. With a non-empty playlist, onClick passes the flag to the player
	 * instead.
	 */
	public void setMediaListRepeat(boolean repeat) {
		if (mBtnMediaListRepeat == null)
			return;

		this.CurrentMediaRepeatState = repeat;
		if (repeat) {
			mBtnMediaListRepeat.setSelected(true);
		} else {
			mBtnMediaListRepeat.setSelected(false);
		}

		if (mPlayer != null && (mPlayer.getMediaPlayerPlayList() == null || (mPlayer.getMediaPlayerPlayList() != null && mPlayer.getMediaPlayerPlayList().getCount() == 0))) {
			if (mOnRepeatListener != null) {
				if (repeat) {
					mOnRepeatListener.onRepeatModeInit();
				} else
					mOnRepeatListener.onRepeatModeRelease();
			}
		}
	}

	/**
	 * Reads the flag from the player's playlist; without a player or with an empty playlist it
	 * returns false, whatever the button shows.
	 */
	public boolean getMediaListRepeat() {
		if (mPlayer != null && mPlayer.getMediaPlayerPlayList() != null && mPlayer.getMediaPlayerPlayList().getCount() > 0)
			return mPlayer.getMediaPlayerPlayList().getMediaListRepeat();
		else
			return false;
	}

	public void setButtonSelect(View button, boolean select) {
		if (button == null)
			return;

		if (select)
			button.setSelected(true);
		else
			button.setSelected(false);
	}

	/**
	 * A player that is also an AquaNVideoView becomes mVideoView as well, and its subtitle tracks
	 * are loaded into the subtitle views at once.
	 */
	public void setMediaPlayer(MediaPlayerControl player) {
		mPlayer = player;
		if (mPlayer instanceof AquaNVideoView) {
			mVideoView = (AquaNVideoView) mPlayer;
			setSubtitleData(mVideoView);
		}
	}

	/**
	 * Operations the controller needs from a player. Positions and durations are doubles in
	 * milliseconds, as the 1000 ms repeat margin and the seconds-to-milliseconds skip setters
	 * assume.
	 */
	public interface MediaPlayerControl {
		boolean canPause();

		boolean canSeekBackward();

		boolean canSeekForward();

		double getCurrentPosition();

		double getDuration();

		void pause();

		void updateHideUITime();

		/*SEEK*/
		void seekTo(double pos);

		void seekTo(double pos, double preTime, double nextTime);

		boolean isPlaying();

		void playNextFile();

		void playPrevFile();

		void start();

		void playMediaPlayItem(AquaNVideoPlayListItem item);

		void setMediaListRepeat(boolean repeat);

		AquaNVideoPlayListArray getMediaPlayerPlayList();

		void setPlaybackRate(double rate);

		double getPlaybackRate();

		void setLooping(boolean looping);

		void setControllerHideTime(int millisSec);
	}

	public void setOnCloseListener(OnCloseListener listener) {
		mOnCloseListener = listener;
	}

	public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener){
		mOnSeekBarChangeListener = listener;
	}

	void setOnLockListener(OnLockListener listener) {
		mOnLockListener = listener;
	}

	public void setOnRepeatListener(OnRepeatListener listener) {
		mOnRepeatListener = listener;
	}

	public void setOnBookMarkListener(OnBookMarkListener listener) {
		mOnBookMarkListener = listener;
		if (mBookMarkListView != null&& mOnBookMarkListener!=null) {
			mBookMarkListView.setOnBookMarkListener(mOnBookMarkListener);
		}
	}

	public void setOnPopupStartListener(OnPopupStartListener listener) {
		mOnPopupStartListener = listener;
	}

	public void setBookMarkData(Map<Double, AdminBookMark> titleArray, ArrayList<Double> timeArray) {
		if (mBookMarkListView != null) {
			mBookMarkListView.setBookMarkList(titleArray, timeArray);
		}
	}

	/**
	 * Returns the controller's own A-B state, not the repeat control's; onClick asks the repeat
	 * control to decide whether to open or close.
	 */
	public boolean getRepeatMode() {
		return CurrentABRepeatState;
	}

	/**
	 * OPEN resets the range bar to the full 0..1000 span and switches the repeat control on. It
	 * selects the A-B button, then showRepeatUI stores the thumb positions, so the whole file
	 * becomes the section. CLOSE reverses this and clears the end marker. The layout must contain
	 * the A-B button for either mode.
	 */
	public void setRepeatMode(int mode) {
		if (mode == REPEAT_MODE_OPEN) {
			initRepeateProgress(0, 1000);
			if (mABRepeatControl != null) {
				mABRepeatControl.setABRepeatMode(REPEAT_MODE_OPEN);
				startRepeatMode(mABRepeatControl.getABRepeatStartPosition());
			}

			if (!mBtnABRepeat.isSelected())
				mBtnABRepeat.setSelected(true);
			showRepeatUI(false);
			this.CurrentABRepeatState = true;
		} else if (mode == REPEAT_MODE_CLOSE) {
			if (mBtnABRepeat.isSelected())
				mBtnABRepeat.setSelected(false);
			hideRepeatUI();
			if (mABRepeatControl != null) {
				mABRepeatControl.setABRepeatMode(REPEAT_MODE_CLOSE);
			}
			setEndRepeatPosition(0);
			this.CurrentABRepeatState = false;
		}
	}

	/**
	 * Same as setRepeatMode(int), except that OPEN places the thumbs at the given millisecond
	 * positions. Start 30000 and end 90000 on a 120000 ms video give 250 and 750, and showRepeatUI
	 * then writes them back as milliseconds.
	 */
	public void setRepeatMode(int mode, double start, double end) {
		if (mode == REPEAT_MODE_OPEN) {
			initRepeateProgress((float) (start / mPlayer.getDuration()) * 1000, (float) (end / mPlayer.getDuration()) * 1000);
			if (mABRepeatControl != null) {
				mABRepeatControl.setABRepeatMode(REPEAT_MODE_OPEN);
				startRepeatMode(mABRepeatControl.getABRepeatStartPosition());
			}

			if (!mBtnABRepeat.isSelected())
				mBtnABRepeat.setSelected(true);
			showRepeatUI(false);
			this.CurrentABRepeatState = true;
		} else if (mode == REPEAT_MODE_CLOSE) {
			if (mBtnABRepeat.isSelected())
				mBtnABRepeat.setSelected(false);
			hideRepeatUI();
			if (mABRepeatControl != null) {
				mABRepeatControl.setABRepeatMode(REPEAT_MODE_CLOSE);
			}
			setEndRepeatPosition(0);
			this.CurrentABRepeatState = false;
		}
	}

	public void setShowPlaybackRateSettingView(boolean toggle) {
		if(mPlaybackLayout == null)
			return;

		if (toggle) {
			mPlaybackLayout.setVisibility(View.VISIBLE);
		} else {
			mPlaybackLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * The title is cached as well as displayed, so RestoreViewState can put it into the next
	 * layout.
	 */
	public void setTitle(String title) {
		this.mPlayerTitle = title;
		if (mTextFileName != null)
			mTextFileName.setText(title);
	}

	/**
	 * Reads the displayed text; returns an empty string when the layout has no title view.
	 */
	public String getTitle() {
		if (mTextFileName != null)
			return mTextFileName.getText().toString();
		return "";
	}

	private String mPlayerTitle = "";
	private String getPlayerTitle() {
		return mPlayerTitle;
	}

	/**
	 * Any running timer is cancelled first, so repeated calls from onInfo and the layout switches
	 * keep at most one timer. Without a main seek bar no timer is started.
	 */
	public void startTimer() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}

		if (mSeekBar == null)
			return;

		mTimer = new Timer();
		// Fires immediately and then every 100 ms. Each tick posts to mHandler, so the current
		// position is read and the views are changed on the handler's thread.
		mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						updateMediaControllerButton();
						setCurrentTime(mPlayer.getCurrentPosition());
					}
				});
			}
		}, 0, 100);
	}

	public void stopTimer() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
	}

	private boolean mProgressPlayerPlaying = false;

	/**
	 * Shows the time for the bar position before the seek happens: progress 500 on a 120000 ms
	 * video shows 01:00. The call is forwarded to the outer listener with the original fromUser
	 * flag.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
		double st = progress;
		int se = (int) (mPlayer.getDuration() * st / mSeekBar.getMax());
		mTextCurTime.setText(timeToString(se));
		if (mOnSeekBarChangeListener != null) {
			mOnSeekBarChangeListener.onProgressChanged(seekBar, progress, b);
		}
	}

	/**
	 * Pauses a playing player for the drag and remembers that it was playing. The timer is stopped
	 * so its ticks do not move the thumb under the finger.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		mProgressPlayerPlaying = mPlayer.isPlaying();
		if (mProgressPlayerPlaying) {
			mPlayer.pause();
		}
		isSeekBarTracking = true;
		if (mOnSeekBarChangeListener != null) {
			mOnSeekBarChangeListener.onStartTrackingTouch(seekBar);
		}
		stopTimer();
	}

	/**
	 * Seeks to the released position, resumes playback only if the drag paused it, and restarts
	 * the timer. When isSeekable is false, a message is shown after the seek.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Releasing at the far end seeks 5000 ms before the end, but never below 0: a 3000 ms
		// video seeks to 0.
		if(seekBar.getMax() == seekBar.getProgress()){
			Log.i(TAG,"onStopTrackingTouch MAX");
			seekTo(Math.max(0.0, mPlayer.getDuration() - 5000.0));
		}else{
			double st = seekBar.getProgress();
			double se = mPlayer.getDuration() * st / mSeekBar.getMax();
			seekTo(se);
		}

		if (mProgressPlayerPlaying) {
			mPlayer.start();
		}
		startTimer();
		mProgressPlayerPlaying = false;
		isSeekBarTracking = false;
		if (mOnSeekBarChangeListener != null) {
			mOnSeekBarChangeListener.onStopTrackingTouch(seekBar);
		}
		if(!isSeekable()) {
			ShowMessageDisplay(null, "", getResources().getString(R.string.aquan_media_disable_seek_msg));
		}
	}

	/**
	 * Events for repeat modes. Init and release come from single-file media-list repeat; the set
	 * and start/end events come from A-B repeat.
	 */
	public interface OnRepeatListener {
		void onRepeatModeRelease();

		void onRepeatModeInit();

		void onSetRepeatStart();

		void onSetRepeatEnd();

		void onRepeatStart();

		void onRepeatEnd();
	}

	/**
	 * The player side of A-B repeat. It holds the mode and the start and end positions in
	 * milliseconds, and it reports section events to its listener.
	 */
	public interface ABRepeatControl {
		void setABRepeatMode(int mode);

		boolean isABRepeatMode();

		void setABRepeatStartPosition(double start);

		double getABRepeatStartPosition();

		void setABRepeatEndPostion(double end);

		double getABRepeatEndPosition();

		void setOnABRepeatListener(AquaNVideoView.OnABRepeatListener listener);
	}

	public interface OnLockListener {
		void onLock(boolean lock);
	}

	public interface OnCloseListener {
		void onClose();
	}

	public interface OnBookMarkListener {
		void onAdded(String title, Double time, boolean isFirst, boolean isEdit);

		void onChanged(Map<Double, AdminBookMark> titleArray, ArrayList<Double> getBookMarkArray);

		void onDeleted(Double time, boolean isLAst);
	}

	public interface OnPopupStartListener {
		void onPopup();
	}

	///////////////////////////////////////////////////////////////////////
	// ACTION MASSAGE DISPLAY
	///////////////////////////////////////////////////////////////////////
	public static final int BLOCK_ACTION = 0;
	/**
	 * Message-display state. BLOCK_ACTION and REMOVE_ACTION are values for ActionMode.
	 * ActionButton and ActionDisplayView record the button and view of the message on screen, so
	 * the delayed hide can undo them.
	 */
	public static final int REMOVE_ACTION = 1;
	private View ActionButton = null;
	private int ActionMode = REMOVE_ACTION;
	private View ActionDisplayView = null;
	private Handler mViewHideHandler = null;
	private static final int MSG_HIDE_DISPLAY = 1;

	private void showToast(String msg) {
		Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
	}

	private AquaNSubtitleListView mSubtitleListView = null;

	/**
	 * Shows a one-second message in the view used while locked. Without that view, nothing
	 * happens.
	 */
	public void ShowMessageDisplayLock(View selectButton, String title, String msg) {
		if (mActionLockDisplayView != null) {
			// A message already showing is hidden, and its pending hide message on
			// mViewHideHandler is removed. This keeps the earlier one-second hide from cutting the
			// new message short.
			if (ActionDisplayView != null) {
				HideMessageDisplay();
				mViewHideHandler.removeMessages(MSG_HIDE_DISPLAY);
			}

			ShowPlayBand(false);

			// info title set
			TextView infoTitleView = (TextView) mActionLockDisplayView.findViewById(R.id.AQUAN_TAG_INFO_TITLE);
			TextView infoView = (TextView) mActionLockDisplayView.findViewById(R.id.AQUAN_TAG_INFO_DETAIL);

			if (infoTitleView != null) {
				if (title == null || title.length() == 0) {
					infoTitleView.setVisibility(View.GONE);
				} else {
					infoTitleView.setVisibility(View.VISIBLE);
					infoTitleView.setText(title);
				}
			}

			// info message set
			infoView.setText(msg);

			if (mActionLockDisplayView != null) {
				mActionLockDisplayView.setVisibility(View.VISIBLE);
			}
			ActionDisplayView = mActionLockDisplayView;
			ActionButton = selectButton;

			mViewHideHandler.sendEmptyMessageDelayed(MSG_HIDE_DISPLAY, 1000);
		}
	}

	/**
	 * Shows a message for one second and marks selectButton until it hides. Any message already on
	 * screen is hidden first and its pending hide is removed, so the earlier timer cannot cut the
	 * new message short. A null or empty title hides the title line.
	 */
	public void ShowMessageDisplay(View selectButton, String title, String msg) {
		if (mActionDisplayView != null) {
			if (ActionDisplayView != null) {
				HideMessageDisplay();
				mViewHideHandler.removeMessages(MSG_HIDE_DISPLAY);
			}

			ShowPlayBand(false);

			// info title set
			TextView infoTitleView = (TextView) mActionDisplayView.findViewById(R.id.AQUAN_TAG_INFO_TITLE);
			TextView infoView = (TextView) mActionDisplayView.findViewById(R.id.AQUAN_TAG_INFO_DETAIL);

			if (infoTitleView != null) {
				if (title == null || title.length() == 0) {
					infoTitleView.setVisibility(View.GONE);
				} else {
					infoTitleView.setVisibility(View.VISIBLE);
					infoTitleView.setText(title);
				}
			}

			// info message set
			infoView.setText(msg);

			if (mActionDisplayView != null) {
				mActionDisplayView.setVisibility(View.VISIBLE);
			}
			ActionDisplayView = mActionDisplayView;
			ActionButton = selectButton;

			// After 1000 ms mViewHideHandler deselects the button, hides the view and shows the
			// play band again.
			mViewHideHandler.sendEmptyMessageDelayed(MSG_HIDE_DISPLAY, 1000);
		}
	}

	/**
	 * Resolves both string resources after closing any open popup, so the message does not appear
	 * on top of a panel.
	 */
	public void ShowMessageDisplay(View selectButton, int titleId, int messageId) {
		if(isShowPopupView()){
			hidePopupView();
		}
		ShowMessageDisplay(selectButton, getResources().getString(titleId), getResources().getString(messageId));
	}

	/**
	 * Undoes what ShowMessageDisplay set up without showing the play band; callers that need the
	 * band call ShowPlayBand themselves.
	 */
	private void HideMessageDisplay() {
		if (ActionButton != null) {
			ActionButton.setSelected(false);
			ActionButton = null;
		}

		if (ActionDisplayView != null) {
			ActionDisplayView.setVisibility(View.GONE);
			ActionDisplayView = null;
		}
	}

	/**
	 * Every layout used here must contain AQUAN_PLAY_BUTTON_LAYOUT, because the result is used
	 * without a null check.
	 */
	void ShowPlayBand(boolean show) {
		View view = findViewById(R.id.AQUAN_PLAY_BUTTON_LAYOUT);
		if (show) {
			view.setVisibility(View.VISIBLE);
		} else {
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * The same steps the lock and unlock buttons take in onClick, for callers outside the
	 * controller.
	 */
	public void LockWithMessage() {
		lockUI();
		ShowMessageDisplayLock(mTextLockUI, getResources().getString(R.string.aquan_media_lock_title), getResources().getString(R.string.aquan_media_lock_on));
	}

	public void unLockWithMessage() {
		unlockUI();
		show();
		ShowMessageDisplay(mBtnUnlock, R.string.aquan_media_lock_title, R.string.aquan_media_lock_off);
	}

	private ICheckOnlineNetworks onlinechecker = null;

	/**
	 * When set, the play button starts playback only if checkOnline returns true; when it is null,
	 * play always starts.
	 */
	public void setOnlineCheckListner(ICheckOnlineNetworks listener) {
		onlinechecker = listener;
	}

	void test1234() {
		new Thread(new Runnable() {
			public void run() {
				HttpURLConnection conn = null;
				try {
					URL url = new URL("http://127.0.0.1:14999/cddr_dnp/engmedia/MediaDRM11.mp4?aaaa=bbb");
					conn = CDNDownloadSDK.getHttpSetURLConnection(url);
					conn.setConnectTimeout(5000);
					int nResponseCode = conn.getResponseCode();
					String nResponseMsg = conn.getResponseMessage();
					Logger.i("sendLMSRequestStream RESPONSECODE : [ " + nResponseCode + " ]");
					Logger.i("sendLMSRequestStream message : [ " + nResponseMsg + " ]");

					conn.disconnect();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();

	}

	/**
	 * Dispatches every button click by view id. Lock and unlock are handled first; the other
	 * branches seek, toggle popups, switch repeat modes, change rate or scaling, or rotate the
	 * screen.
	 */
	@Override
	public void onClick(View view) {
		Log.i(TAG, "onClick====" + view.toString());
		// The position is read once before dispatch, so mPlayer must be set for any click.
		double curTime = mPlayer.getCurrentPosition();

		if (view.getId() == R.id.AQUAN_TAG_BTN_UNLOCK) {
			unlockUI();
			show();
			ShowMessageDisplay(mBtnUnlock, R.string.aquan_media_lock_title, R.string.aquan_media_lock_off);
		} else if (view.getId() == R.id.AQUAN_TAG_BTN_LOCK_UI) {
			lockUI();
			ShowMessageDisplayLock(mTextLockUI, getResources().getString(R.string.aquan_media_lock_title), getResources().getString(R.string.aquan_media_lock_on));
		} else {
			if (view.getId() == R.id.AQUAN_TAG_BTN_BACKWARD || view.getId() == R.id.AQUAN_SEEK_REV_TERM) {
				seekRevEffectView.setVisibility(View.VISIBLE);
				seekFfEffectView.setVisibility(View.INVISIBLE);
				// Backward stops at zero: at 4000 ms with a 10000 ms step the seek goes to 0. At
				// 25000 ms it goes to 15000.
				if ((curTime - BackFoward) >= 0) {
					seekTo(mPlayer.getCurrentPosition() - BackFoward);
				} else
					seekTo(0);
				// The reverse effect view disappears after one second. The Runnable runs directly,
				// so the message-hide callback is not triggered.
				mViewHideHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						seekRevEffectView.setVisibility(View.INVISIBLE);
					}
				}, 1000);

				if (mVideoView != null)
					mVideoView.updateHideUITime();
			} else if (view.getId() == R.id.AQUAN_TAG_BTN_FORWARD || view.getId() == R.id.AQUAN_SEEK_FF_TERM) {
				seekFfEffectView.setVisibility(View.VISIBLE);
				seekRevEffectView.setVisibility(View.INVISIBLE);
				// Forward stops at the end: at 115000 ms with a 10000 ms step on a 120000 ms video
				// the seek goes to 120000.
				if ((curTime + FastFoward) > mPlayer.getDuration()) {
					seekTo(mPlayer.getDuration());
				} else
					seekTo(mPlayer.getCurrentPosition() + FastFoward);
				mViewHideHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						seekFfEffectView.setVisibility(View.INVISIBLE);
					}
				}, 1000);
				if (mVideoView != null)
					mVideoView.updateHideUITime();
			} else if (view.getId() == R.id.AQUAN_TAG_BTN_PLAY || view.getId() == R.id.AQUAN_TAG_BTN_PLAY2) {
				// Play and pause only act when the open state is MEDIA_INFO_OPENSTATE_OPENED, the same value onInfo
				// handles when it enables the controls.
				if (mPlayer.isPlaying()) {
					if (mVideoView != null) {
						if (mVideoView.getOpenState() == MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED) {
							mPlayer.pause();
						}
					}
				} else {
					if (mVideoView != null) {
						if (mVideoView.getOpenState() == MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED) {
							// Starting also depends on the open state being
							// MEDIA_INFO_OPENSTATE_OPENED; the optional online checker can veto
							// it.
							if (onlinechecker != null) {
								Log.i(TAG, "onClick====onlinechecker not null");
								if (onlinechecker.checkOnline()) {
									mPlayer.start();
								}
							} else {
								Log.i(TAG, "onClick====onlinechecker null");
								mPlayer.start();
							}
						}
					}
				}
			} else if (view.getId() == R.id.AQUAN_TAG_BTN_BOOKMARK) {
				// When the bookmark flag reads disabled, a message replaces the panel; otherwise
				// the click toggles the bookmark panel after closing other popups.
				if (isDisableBookMark()) {
					ShowMessageDisplay(mBtnBookMark, R.string.aquan_media_bookmark_title, R.string.aquan_media_disable_msg);
					return;
				}
				if (!isBookMarkettingView()) {
					if(isShowPopupView()){
						hidePopupView();
					}
					ShowPlayBand(false);
					setButtonSelect(mBtnBookMark, true);
					ShowBookMarkettingView();
				} else {
					ShowPlayBand(true);
					setButtonSelect(mBtnBookMark, false);
					HideBookMarkettingView();
				}
			} else if (view.getId() == R.id.AQUAN_TAG_BTN_PLAY_LIST) {
				Log.i(TAG,"PlayList Count="+mMediaPlayListView.getCount());
				// Acts only when the player has a non-empty playlist; otherwise the click does
				// nothing.
				if (mPlayer != null && mPlayer.getMediaPlayerPlayList() != null && mPlayer.getMediaPlayerPlayList().getCount() > 0) {
					if (!isPlayListView()) {
						if(isShowPopupView()){
							hidePopupView();
						}
						ShowPlayBand(false);
						setButtonSelect(mBtnPlayList, true);
						ShowPlayListView();
						Log.i(TAG,"ShowPlayListView End");
					} else {
						ShowPlayBand(true);
						setButtonSelect(mBtnPlayList, false);
						HidePlayListView();
					}
				}
			} else if (view.getId() == R.id.AQUAN_TAG_BTN_MEDIA_LIST_REPEAT) {
				// Flips the selection, shows the matching message and then passes the button's new
				// state to the player.
				if (mBtnMediaListRepeat.isSelected()) {
					setMediaListRepeat(false);
					ShowMessageDisplay(null, R.string.aquan_media_repeat_title, R.string.aquan_media_repeat_off);
				} else {
					ShowMessageDisplay(null, R.string.aquan_media_repeat_title, R.string.aquan_media_repeat_on);
					setMediaListRepeat(true);
				}
				mPlayer.setMediaListRepeat(mBtnMediaListRepeat.isSelected());
			} else if (view.getId() == R.id.AQUAN_TAG_BTN_ABREPEAT) {
				if (mABRepeatControl == null)
					return;

				// isDisablePopup also blocks this button, with the A-B repeat title in the
				// message.
				if(isDisablePopup()){
					ShowMessageDisplay(mBtnABRepeat, R.string.aquan_media_ABRepeate_title, R.string.aquan_media_disable_msg);
					return;
				}

				// The repeat control's own mode decides between opening and closing.
				if (!mABRepeatControl.isABRepeatMode()) {
					setRepeatMode(REPEAT_MODE_OPEN);
				} else {
					setRepeatMode(REPEAT_MODE_CLOSE);
				}
			} else if (view.getId() == R.id.AQUAN_TAG_BTN_TOGGLE) {
				// Changes the scaling mode, restores scale on an extended view, then shows the new
				// mode's name.
				if (mVideoView != null) {
					mVideoView.toggleScreen();
					if (mVideoView instanceof AquaNVideoExtView) {
						AquaNVideoExtView extView = (AquaNVideoExtView) mVideoView;
						extView.RestoreScale();
					}
					ShowScailMode();
				}
			} else if (view.getId() == R.id.AQUAN_TAG_BTN_SUBTITLE) {
				// With no subtitle tracks the click is ignored. Otherwise the panel opens with
				// refreshed data, or closes.
				ArrayList<TrackInfo> m_subtitles = mVideoView.getSubtitleTrackInfos();
				if (m_subtitles == null || m_subtitles.size() == 0) {
					return;
				} else {
					if (!isSubSettingView()) {
						if(isShowPopupView()){
							hidePopupView();
						}
						setSubtitleData(mVideoView);
						ShowPlayBand(false);
						setButtonSelect(mBtnSubtitle, true);
						ShowSubSettingView();
					} else {
						ShowPlayBand(true);
						setButtonSelect(mBtnSubtitle, false);
						HideSubSettingView();
					}
				}
			} else if (view.getId() == R.id.AQUAN_TAG_BTN_SPEED) {
				// Both the decoder check and the disable flag are tested before the panel toggles.
				if (isHwPlayer && Build.VERSION.SDK_INT < 24)
					return;

				if(isDisableSpeed()){
					ShowMessageDisplay(mBtnSpeed, R.string.aquan_media_speed_title, R.string.aquan_media_disable_msg);
					return;
				}
				if (!isShowPlayRateSettingView()) {
					if(isShowPopupView()){
						hidePopupView();
					}
					ShowPlayBand(false);
					setButtonSelect(mBtnSpeed, true);
					// The rate text is refreshed from the player each time the panel opens.
					mTextPlaybackRate.setText(String.format("%.1fx", mPlayer.getPlaybackRate()));
					ShowPlayRateSettingView();
				} else {
					ShowPlayBand(true);
					setButtonSelect(mBtnSpeed, false);
					HidePlayRateSettingView();
				}
			} else if (view.getId() == R.id.AQUAN_TAG_BTN_POPUP) {
				if(isDisablePopup()){
					ShowMessageDisplay(mBtnPopup, R.string.aquan_media_popup_title, R.string.aquan_media_disable_msg);
					return;
				}
				if(!isDisablePopup() && mOnPopupStartListener != null)
					mOnPopupStartListener.onPopup();
			} else if (view.getId() == R.id.AQUAN_TAG_BTN_CLOSE) {
				if (mOnCloseListener != null)
					mOnCloseListener.onClose();
			} else if (view.getId() == R.id.AQUAN_TAG_BTN_PLAYBACKRATE_PLUS) {
				if (mPlayer != null) {
					// The rate is first rounded to one decimal, then stepped by 0.1, and the
					// change is applied only up to 2.0. A rate of 1.23 becomes 1.2 and then 1.3;
					// at 2.0 the step to 2.1 is skipped.
					float curValue = Float.parseFloat(String.format("%.1f", mPlayer.getPlaybackRate()));
					curValue = curValue + 0.1f;
					if (curValue <= 2.0f) {
						mPlayer.setPlaybackRate(curValue);
						mTextPlaybackRate.setText(String.format("%.1fx", curValue));
					}
				}
			} else if (view.getId() == R.id.AQUAN_TAG_BTN_PLAYBACKRATE_MINUS) {
				if (mPlayer != null) {
					// Steps down by 0.1 and applies the change only if the result is at least 0.5,
					// so a rate of 0.5 stays at 0.5.
					float curValue = Float.parseFloat(String.format("%.1f", mPlayer.getPlaybackRate()));
					curValue = curValue - 0.1f;
					if (curValue >= 0.5f) {
						mPlayer.setPlaybackRate(curValue);
						mTextPlaybackRate.setText(String.format("%.1fx", curValue));
					}
				}
			} else if (view.getId() == R.id.AQUA_TAG_BTN_ADD_BOOKMARK) {
				// Adds a bookmark at the current position; the list view reports the new arrays
				// through its change listener.
				if (mPlayer != null)
					mBookMarkListView.addBookMarkPositon(mPlayer.getCurrentPosition());
			} else if (view.getId() == R.id.AQUAN_TAG_TEXT_PLAYBACKRATE) {
				if (mPlayer != null) {
					// Tapping the rate text resets playback to normal speed.
					mPlayer.setPlaybackRate(1.0);
					mTextPlaybackRate.setText(String.format("%.1fx", 1.0));
				}
			} else if (view.getId() == R.id.AQUAN_TAG_SCREEN_ROTATION) {
				// The button is inactive while ScreenRotation is SCREEN_ORIENTATION_SENSOR.
				if (getScreenRotation() == 0)
					return;

				// Flips the requested activity orientation between sensor landscape and sensor
				// portrait, then rebuilds the controller with the matching layout. Other
				// orientations do nothing, and the context has to be an Activity.
				int orientation = AquaNUtil.getScreenOrientation(getContext());
				switch (orientation) {
					case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
					case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
						((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
						Log.i(TAG, "onClick setViewLandscapeMode ");
						setViewLandscapeMode();
						break;
					case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
					case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
						((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
						Log.i(TAG, "onClick setViewPortraitMode ");
						setViewPortraitMode();
						break;

					default:
						break;
				}
			}
		}
	}

	/**
	 * Shows a message for the video view's scaling mode 1, 2 or 3; any other mode shows nothing.
	 */
	public void ShowScailMode() {
		int scalingmode = mVideoView.getScalingMode();

		if (scalingmode == 1) {
			ShowMessageDisplay(mBtnToggle, R.string.aquan_media_aspect_title, R.string.aquan_media_aspect_fit);
		} else if (scalingmode == 2) {
			ShowMessageDisplay(mBtnToggle, R.string.aquan_media_aspect_title, R.string.aquan_media_aspect_crop_fit);
		} else if (scalingmode == 3) {
			ShowMessageDisplay(mBtnToggle, R.string.aquan_media_aspect_title, R.string.aquan_media_aspect_fil);
		}
	}

	/**
	 * Portrait and reverse portrait pick the portrait layout; every other value picks landscape.
	 * The time and seek bars are then synced and the video view recalculates its layout.
	 */
	public void setLayoutChange(int orientation) {
		Log.i(TAG,"setLayoutChange="+orientation);
		switch (orientation) {
			case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
			case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
				Log.i(TAG, "setLayoutChange setViewPortraitMode ");
				setViewPortraitMode();
				break;
			case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
			case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
			case ActivityInfo.SCREEN_ORIENTATION_USER:
				Log.i(TAG, "setLayoutChange setViewLandscapeMode ");
				setViewLandscapeMode();
				break;

			default:
				Log.i(TAG, "setLayoutChange setViewLandscapeMode ");
				setViewLandscapeMode();
				break;
		}
		setCurrentTime(mPlayer.getCurrentPosition());

		mVideoView.recalcLayout();
	}

	/**
	 * Rebuilds the controller with the portrait layout. The timer is stopped and popups are closed
	 * before removeAllViews, then init restores the saved states. Afterwards the visibility, total
	 * time, enabled state, rate and play button are synced with the video view, and the timer
	 * restarts only if it is playing.
	 */
	void setViewPortraitMode() {
		Log.i(TAG, "setViewPortraitMode");
		stopTimer();

		hidePopupView();
		removeAllViews();
		mLayoutId = R.layout.aquan_media_controller_port;
		init(true);

		if (mVideoView.getMediaControllerVisible())
			mVideoView.showUI();
		else
			mVideoView.hideUI();

		Log.i(TAG, "setViewPortraitMode mVideoView.getOpenState()=" + mVideoView.getOpenState());

		if (mVideoView.getOpenState() == MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED) {
			setTotalTime(mVideoView.getDuration());
		}

		setEnabled(true);
		if (mTextPlaybackRate != null)
			mTextPlaybackRate.setText(String.format("%.1fx", mVideoView.getPlaybackRate()));
		if (mVideoView.isPlaying()) {
			mButtonPlay.setSelected(true);
			startTimer();
		} else {
			mButtonPlay.setSelected(false);
		}
	}

	/**
	 * Same sequence as setViewPortraitMode, using the landscape layout.
	 */
	void setViewLandscapeMode() {
		Log.i(TAG, "setViewLandscapeMode");
		stopTimer();

		hidePopupView();
		removeAllViews();
		mLayoutId = R.layout.aquan_media_controller;
		init(true);

		if (mVideoView.getMediaControllerVisible())
			mVideoView.showUI();
		else
			mVideoView.hideUI();

		Log.i(TAG, "setViewLandscapeMode mVideoView.getOpenState()=" + mVideoView.getOpenState());

		if (mVideoView.getOpenState() == MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED) {
			setTotalTime(mVideoView.getDuration());
		}

		setEnabled(true);
		if (mTextPlaybackRate != null)
			mTextPlaybackRate.setText(String.format("%.1fx", mVideoView.getPlaybackRate()));
		if (mVideoView.isPlaying()) {
			mButtonPlay.setSelected(true);
			startTimer();
		} else {
			mButtonPlay.setSelected(false);
		}
	}

	/**
	 * Applies the saved per-language subtitle choices to the video view's tracks and makes sure at
	 * least one track ends up enabled.
	 */
	public void InitUserSelectSubtitle() {
		if (mVideoView == null)
			return;

		ArrayList<TrackInfo> m_subtitles = mVideoView.getSubtitleTrackInfos();

		if(m_subtitles != null) {
			Logger.i("InitSelectTrack SubtitleTrack track Count:" + m_subtitles.size());
		}else {
			Logger.i("InitSelectTrack SubtitleTrack track NULL");
		}
		if(m_subtitles != null && m_subtitles.size() > 0) {
			int i = 0;
			for (TrackInfo trackInfo : m_subtitles) {
				Logger.i("InitSelectTrack SubtitleTrack Lang:" + trackInfo.getLanguage());
				Logger.i("InitSelectTrack SubtitleTrack name:" + trackInfo.getName());
				Logger.i("InitSelectTrack SubtitleTrack type:" + trackInfo.getSubtype());
				Logger.i("InitSelectTrack SubtitleTrack track type:" + trackInfo.getTrackType());
				Logger.i("InitSelectTrack SubtitleTrack enable:" + trackInfo.isEnabled());
				// Each track is enabled or disabled by the setting stored for its language; the
				// index follows the list order.
				boolean userEnabled = AquaNSDKSettingManager.getSubtitleLangTrack(getContext(),trackInfo.getLanguage());

				Logger.i("InitSelectTrack SubtitleTrack userEnabled:" + userEnabled);
				mVideoView.selectSubtitleTrack(i++, userEnabled);

			}

			// One or more subtitles must be selected.
			ArrayList<TrackInfo> m_subtitls_again = mVideoView.getSubtitleTrackInfos();
			int track_index = 0;
			boolean allDisable = true;
			for (TrackInfo trackInfo : m_subtitls_again) {
				Logger.i("InitSelectTrack SubtitleTrack track_index:" +track_index +"                 enablet:" + trackInfo.isEnabled());
				if(trackInfo.isEnabled()){
					allDisable = false;
					break;
				}
				track_index++;
			}
			// If three tracks were all saved as off, track 0 ends up enabled.
			if(allDisable){
				Logger.i("InitSelectTrack all disable zero enabled");
				mVideoView.selectSubtitleTrack(0, true);
			}
		}
	}

	/**
	 * Passes the video view to the subtitle list and shows the subtitle button only when the view
	 * reports at least one subtitle track. A null view changes nothing.
	 */
	public void setSubtitleData(AquaNVideoView videoView) {
		if (videoView == null)
			return;

		if (mSubtitleListView != null)
			mSubtitleListView.setVideoview(videoView);

		if (mBtnSubtitle != null) {
			ArrayList<TrackInfo> m_subtitles = videoView.getSubtitleTrackInfos();
			if (m_subtitles != null && m_subtitles.size() > 0) {
				mBtnSubtitle.setVisibility(View.VISIBLE);
			} else {
				mBtnSubtitle.setVisibility(View.GONE);
			}
		}
	}

	public ABRepeatControl getABRepeatControl() {
		return mABRepeatControl;
	}

	public OnRepeatListener getOnRepeatListener() {
		return mOnRepeatListener;
	}

	private void updateMediaControllerButton() {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
