/*
 * A playback-control overlay on top of the SDK media controller. It binds its views from the given
 * layout, sends every button click through one shared listener, and turns the player's onInfo
 * events into button labels, enabled states and a seek bar refreshed by a timer. A java.util.Timer
 * posts a runnable to the main-thread Handler every 100 ms, and that runnable maps the current
 * position onto a 0–1000 seek bar scale and a time label. When the context is an AquaWebPlayer and
 * the media is not a file, pause, seek and resume positions are stored in RumInfo and sent through
 * CDNLMSManager. The click listener reads mPlayer before it dispatches, so setMediaPlayer or a
 * first onInfo must have run before any button can be used.
 */
package com.ixlefen.aquaplayer.player;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixlefen.dao.RumInfo;
import com.ixlefen.media.dao.AquaNVideoPlayListItem;
import com.ixlefen.media.utils.AquaNSDKSettingManager;
import com.ixlefen.media.utils.AquaNUtil;
import com.ixlefen.media.widget.AquaNMediaController;
import com.ixlefen.media.widget.AquaNVideoView;
import com.ixlefen.player.util.Logger;
import com.ixlefen.sdk.manager.CDNLMSManager;
import com.peldavo.nplayer.media.MediaPlayer;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class PlayerController extends AquaNMediaController implements CDNMediaPlayListView.OnMediaItemChangeListener{
	public final String TAG = "PlayerController";

	/**
	 * Skip steps in milliseconds, compared with getCurrentPosition. init() replaces the 10000
	 * defaults with the SDK setting times 1000, so a setting of 15 becomes 15000.
	 */
	private double  UNIT_BACKWARD_SECOND     = 10000;
	private double  UNIT_FORWARD_SECOND      = 10000;
	private final double  UNIT_END            = 5000;
	
	/**
	 * Layout id from the first constructor. It stays -1 when the AttributeSet constructor is used,
	 * and the shown code only writes it.
	 */
	private int mLayoutId = -1;

	/**
	 * Non-null only between startTimer and stopTimer. The BUFFERING_END case tests it for null to
	 * know that the periodic refresh is not running.
	 */
	private Timer mTimer; 
	private SeekUpdater mTimerTask;

	/**
	 * Created in init on the thread that builds the view. The timer thread posts through it so
	 * that views are only changed on that thread.
	 */
	private Handler mHandler;

	/**
	 * Set only by the layoutId constructor, and before init, because init reads the
	 * screen-rotation setting with it. Branches cast it to AquaWebPlayer or Activity.
	 */
	private Context Appctx  = null;
	/**
	 * The three reporting fields are copied from the AquaWebPlayer host. Every use is guarded by
	 * an instanceof AquaWebPlayer check and, for reports, by !isFile.
	 */
	private RumInfo ruminfo;
	private CDNLMSManager lms_manager;
	boolean isFile;

	/**
	 * Set by setMediaPlayer, or by onInfo when still null. The click and touch listeners
	 * dereference it without a check.
	 */
	private AquaNMediaController.MediaPlayerControl mPlayer;
	/**
	 * Non-null only when the player given to setMediaPlayer is an AquaNVideoView. It is used for
	 * toggleScreen and for the positions in pause and resume reports.
	 */
	private AquaNVideoView VideoView;
	/* ============================================================================
	 * Layout
	 * ============================================================================ */

	private View        mTopLayout;
	private View        mMenuLayout;
	private View        mRepeatLayout;
	private TextView    mTextOpenMenu;
	private View        mTextClose;

	/* ============================================================================
	 * Bottom
	 * ============================================================================ */
	// Time UI
	private TextView    mTextCurTime;
	private TextView    mTextTotalTime;

	// SeekBar
	private SeekBar   mSeekBar;
	private SeekBar   mSeekBarLockUI;

	// Button
	private TextView    mButtonPlay;
	private TextView    mBtnForward;
	private TextView    mBtnBackward;
	private TextView    mBtnToggle;
	private View        mBtnPrevFile;
	private View        mBtnNextFile;
	private View        mBtnBookMark;
	private View        mBtnPopup;
	private View        mBtnLockOrientation;

	private TextView    mTextLockUI;

	// Layout LOCK UI
	private View        mLockUILayout;
	//only unlock UI
	private View        mUnlockUILayout;
	private View        mBtnUnlock;

	// For playback rate
	private TextView    mTextPlaybackRate;
	private View        mBtnPlaybackRatePlus;
	private View        mBtnPlaybackRateMinus;

	// Button AB-Repeat
	private View        mBtnMenuClose;
	private View        mBtnMenuABRepeat;
	private CheckBox    mCheckBoxMenuABRepaet;

	private View        mBtnMenuCustomGesture;
	private CheckBox    mCheckBoxMenuCustomGesture;
	private Button      mBtnRepeatStart;
	private Button      mBtnRepeatEnd;

	// ADD DIALOG BUTTON
	private View        mBtnAudio;
	/************************************/
	private View        mBtnDecorder;
	private TextView    mBtnDecorderType;
	/************************************/
	double audiodelaycurrent=0.0;
	/**
	 * Decoder flag read from the video view each time VideoDialog opens, and flipped by its change
	 * button. audiodelaycurrent above holds the delay in seconds shown by AudioDialog.
	 */
	boolean hardwareDecoding=true;

	// media play list
	private View                    mBtnPlayList;
	private TextView                mBtnMediaListRepeat;
	private CDNMediaPlayListView  mMediaPlayListView;

	/**
	 * Set when the play button pauses streaming media in an AquaWebPlayer. The next PLAYING event
	 * clears it and sends the resume report.
	 */
	private boolean isPauseBtnClick=false;
	/**
	 * Set by onStopTrackingTouch for streaming media. The next PLAYING event clears it and sends
	 * the post-seek report.
	 */
	public boolean isSeeking=false;
	//===========================================
	boolean isLoop=false;
	/**
	 * Assigned from outside. When non-null, the close, bookmark and popup buttons also forward to
	 * it, in addition to any AquaWebPlayer host.
	 */
	public PlayerFragment playerFragment;
	
	/**
	 * Passes -1 to the superclass along with the layout. It stores the context before init, and
	 * copies the host's reporting fields only after the views are bound.
	 */
	public PlayerController(Context context, int layoutId) {
		super(context, layoutId, -1);
		mLayoutId = layoutId;
		Appctx = context;
		init();
		if(Appctx instanceof AquaWebPlayer)
		{
			ruminfo = ((AquaWebPlayer) Appctx).getRumInfo();
			lms_manager = ((AquaWebPlayer) Appctx).getLMSManager();
			isFile = ((AquaWebPlayer) Appctx).isFile();

		}
	}

	/**
	 * Appctx is not assigned here, so every AquaWebPlayer branch is skipped and the reporting
	 * fields stay unset.
	 */
	public PlayerController(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	/**
	 * Re-reads RumInfo, the LMS manager and the file flag from the host, so values changed there
	 * after construction are picked up. It does nothing for other contexts.
	 */
	public void setRumInfo()
	{
		if(Appctx instanceof AquaWebPlayer)
		{
			ruminfo = ((AquaWebPlayer) Appctx).getRumInfo();
			lms_manager = ((AquaWebPlayer) Appctx).getLMSManager();
			isFile = ((AquaWebPlayer) Appctx).isFile();

		}
	}

	protected AquaNMediaController.MediaPlayerControl getCDNMediaPlayerControl() {
		return mPlayer;
	}


	/**
	 * The toggle label follows the mode: 1 shows BTN_TOGGLE2, 2 shows BTN_TOGGLE1, 3 shows
	 * BTN_TOGGLE3. Any other value leaves the label unchanged.
	 */
	@Override
	public void onScalingModeChanged(int mode) {

		if(mode == 1) {
			Log.i(TAG, "VIDEO_SCALING_MODE_SCALE_TO_FIT");
			mBtnToggle.setText(getResources().getString(R.string.BTN_TOGGLE2));
		} else if(mode == 2) {
			Log.i(TAG, "VIDEO_SCALING_MODE_SCALE_TO_HIGHT_FILL");
			mBtnToggle.setText(getResources().getString(R.string.BTN_TOGGLE1));

		} else if(mode == 3) {
			Log.i(TAG, "VIDEO_SCALING_MODE_SCALE_TO_WIDTH_FILL");
			mBtnToggle.setText(getResources().getString(R.string.BTN_TOGGLE3));
		}
	}

	/**
	 * This function initializes UI elements by defining variables.
	 *
	 */
	private void init() {
		// Focus is needed for onKeyDown to receive the back key that closes the playlist or the
		// menu.
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
		this.requestFocus();

		mBtnMediaListRepeat =(TextView) findViewById(R.id.CDN_TAG_BTN_MEDIA_LIST_REPEAT);
		// Runs before the other views are found. It calls the superclass and then greys the repeat
		// button, if the layout has one.
		setMediaListRepeat(false);
		// Settings are converted to milliseconds, for example 10 becomes 10000.0.
		UNIT_FORWARD_SECOND = (AquaNSDKSettingManager.getFastFoward(getContext())*1000.0f);
		UNIT_BACKWARD_SECOND = (AquaNSDKSettingManager.getFastBackFoward(getContext())*1000.0f);
		
		mHandler = new Handler();

		mTextCurTime = 		(TextView)   findViewById(R.id.CDN_TAG_TEXT_CUR_TIME);
		mTextTotalTime = 	(TextView)   findViewById(R.id.CDN_TAG_TEXT_TOTAL_TIME);
		mSeekBar = 			(SeekBar)  findViewById(R.id.CDN_TAG_SEEK_BAR);
		mSeekBarLockUI = (SeekBar)  findViewById(R.id.CDN_TAG_LOCK_UI_SEEK_BAR);
		mButtonPlay = 		(TextView)   findViewById(R.id.CDN_TAG_BTN_PLAY);
		mBtnForward = 		(TextView)   findViewById(R.id.CDN_TAG_BTN_FORWARD);
		mBtnBackward = 		(TextView)   findViewById(R.id.CDN_TAG_BTN_BACKWARD);
		mBtnToggle = 		(TextView) findViewById(R.id.CDN_TAG_BTN_TOGGLE);
		mBtnPrevFile = 		(TextView)  findViewById(R.id.CDN_TAG_BTN_PREV_FILE);
		mBtnNextFile = 		(TextView)  findViewById(R.id.CDN_TAG_BTN_NEXT_FILE);
		mBtnBookMark = 		(TextView)  findViewById(R.id.CDN_TAG_BTN_BOOKMARK);
		mBtnPopup = 		(TextView)  findViewById(R.id.CDN_TAG_BTN_POPUP);
		mBtnLockOrientation = findViewById(R.id.CDN_TAG_SCREEN_ROTATION);
		// A rotation setting of 0 hides the orientation button. Any other value shows it.
		if (AquaNSDKSettingManager.getScreenRotation(Appctx) == 0){
			mBtnLockOrientation.setVisibility(View.GONE);
		}else{
			mBtnLockOrientation.setVisibility(View.VISIBLE);
		}


		mTextLockUI =	(TextView)findViewById(R.id.CDN_TAG_BTN_LOCK_UI);

		mBtnPlaybackRatePlus = findViewById(R.id.CDN_TAG_BTN_PLAYBACKRATE_PLUS);
		mBtnPlaybackRateMinus = findViewById(R.id.CDN_TAG_BTN_PLAYBACKRATE_MINUS);
		mTextPlaybackRate = (TextView)findViewById(R.id.CDN_TAG_TEXT_PLAYBACKRATE);


		mLockUILayout = findViewById(R.id.CDN_TAG_LOCK_UI_LAYOUT);
		mUnlockUILayout = findViewById(R.id.CDN_TAG_UNLOCK_UI_LAYOUT);
		if(mLockUILayout!=null)
			mLockUILayout.setVisibility(View.GONE);

		mBtnUnlock = findViewById(R.id.CDN_TAG_BTN_UNLOCK);


		mTopLayout = findViewById(R.id.CDN_TAG_TOP_BAR_LAYOUT);
		mBtnPlayList = findViewById(R.id.CDN_TAG_BTN_PLAY_LIST);
		if(null!=mTopLayout){
			// 25 dp converted to pixels, for example density 3.0 gives 75 px. The cast requires
			// the top bar's parent to be a RelativeLayout.
			int topMargind = (int)(getResources().getDisplayMetrics().density *25);
			RelativeLayout.LayoutParams topLayoutParams =
					(android.widget.RelativeLayout.LayoutParams) mTopLayout.getLayoutParams();
			topLayoutParams.topMargin = topMargind;
			mTopLayout.setLayoutParams(topLayoutParams);
		}

		mTextClose = 	(TextView)findViewById(R.id.CDN_TAG_BTN_CLOSE);
		mTextOpenMenu = (TextView)findViewById(R.id.CDN_TAG_BTN_OPEN_MENU);
		mMenuLayout = findViewById(R.id.CDN_TAG_MENU_LAYOUT);

		mBtnMenuABRepeat= findViewById(R.id.CDN_TAG_BTN_MENU_AB_REPEAT);
		mCheckBoxMenuABRepaet = (CheckBox)findViewById(R.id.CDN_TAG_CHECKBOX_MENU_AB_REPEAT);

		mBtnMenuCustomGesture = findViewById(R.id.CDN_TAG_BTN_MENU_GESTURE_CUSTOM);
		mCheckBoxMenuCustomGesture = (CheckBox)findViewById(R.id.CDN_TAG_CHECKBOX_MENU_GESTURE_CUSTOM);
		if(null!=mBtnMenuCustomGesture){
			mBtnMenuCustomGesture.setOnClickListener(click_control); 
		}

		mBtnMenuClose = findViewById(R.id.CDN_TAG_BTN_MENU_CLOSE);

		mRepeatLayout = findViewById(R.id.CDN_TAG_REPEAT_LAYOUT);
		mBtnRepeatStart = (Button)findViewById(R.id.CDN_TAG_BTN_REPEAT_START);
		mBtnRepeatEnd = (Button)findViewById(R.id.CDN_TAG_BTN_REPEAT_END);

		mBtnAudio = findViewById(R.id.CDN_TAG_BTN_MENU_AUDIO_DELAY);
		if(null!=mBtnAudio) mBtnAudio.setOnClickListener(click_control);

		View mBtnSubTitle = findViewById(R.id.CDN_TAG_BTN_MENU_SUBTITLE);
		if(null!=mBtnSubTitle) mBtnSubTitle.setOnClickListener(click_control);
		
		mBtnDecorder = findViewById(R.id.CDN_TAG_BTN_MENU_DECORDER);
		if(null!=mBtnDecorder) mBtnDecorder.setOnClickListener(click_control);
		mBtnDecorderType = (TextView)findViewById(R.id.CDN_TAG_BTN_MENU_DECORDER_TYPE);

		// Both seek bars share one thumb drawable. mutate() keeps the alpha change off other users
		// of play_btn, and alpha 0 makes the thumb invisible.
		Drawable thumb = getResources().getDrawable(R.drawable.play_btn);
		if(mSeekBar!=null) {
			mSeekBar.setThumb(thumb);
			thumb.mutate().setAlpha(0);
		}
		
		if(mSeekBarLockUI!=null) {
			mSeekBarLockUI.setThumb(thumb);
			thumb.mutate().setAlpha(0);
		}

		if(null!=mButtonPlay)mButtonPlay.setOnClickListener(click_control);
		if(null!=mTextLockUI)mTextLockUI.setOnClickListener(click_control);
		if(null!=mBtnMenuClose)mBtnMenuClose.setOnClickListener(click_control);
		if(null!=mTextOpenMenu)mTextOpenMenu.setOnClickListener(click_control);
		if(null!=mTextClose)mTextClose.setOnClickListener(click_control);

		// Hides the menu. The argument is not read.
		showLayout(null);

		if(null!=mBtnForward)mBtnForward.setOnClickListener(click_control);
		if(null!=mBtnBackward)mBtnBackward.setOnClickListener(click_control);
		if(null!=mTextPlaybackRate)mTextPlaybackRate.setOnClickListener(click_control);
		if(null!=mBtnLockOrientation)mBtnLockOrientation.setOnClickListener(click_control);

		if(null!=mBtnToggle)mBtnToggle.setOnClickListener(click_control);
		if(null!=mBtnPrevFile)mBtnPrevFile.setOnClickListener(click_control);
		if(null!=mBtnNextFile)mBtnNextFile.setOnClickListener(click_control);

		if(null!=mBtnUnlock)mBtnUnlock.setOnClickListener(click_control);

		if(null!=mSeekBar) {
			// Progress is in thousandths of the duration, for example 30 s of 120 s gives 250. The
			// lock-UI bar uses the same scale but gets no listener, so it only displays.
			mSeekBar.setMax(1000);
			mSeekBar.setOnSeekBarChangeListener(timelineSeekBar);
		}

		if(null!=mSeekBarLockUI) {
			mSeekBarLockUI.setMax(1000);
		}

		// The rate buttons use a touch listener rather than click_control, and that listener
		// handles only these two ids.
		if(null!=mBtnPlaybackRatePlus)mBtnPlaybackRatePlus.setOnTouchListener(ButtonTouchListener);
		if(null!=mBtnPlaybackRateMinus)mBtnPlaybackRateMinus.setOnTouchListener(ButtonTouchListener);

		if(null!=mBtnMenuABRepeat)mBtnMenuABRepeat.setOnClickListener(click_control);
		if(null!=mBtnRepeatStart)mBtnRepeatStart.setOnClickListener(click_control);
		if(null!=mBtnRepeatEnd)mBtnRepeatEnd.setOnClickListener(click_control);

		if(null!=mBtnPlayList)mBtnPlayList.setOnClickListener(click_control);

		if(null!=mBtnBookMark)mBtnBookMark.setOnClickListener(click_control);
		if(null!=mBtnPopup)mBtnPopup.setOnClickListener(click_control);

		if(null!=mBtnMediaListRepeat)mBtnMediaListRepeat.setOnClickListener(click_control);

		mMediaPlayListView = (CDNMediaPlayListView)findViewById(R.id.CDN_TAG_MEDIA_PLAYER_PLAY_LIST);
		Log.i(TAG, "mMediaPlayListView : " + mMediaPlayListView);
		if(null!= mMediaPlayListView)
		{
			mMediaPlayListView.setOnMediaItemChangeListener(this);
			int topMargind = (int)(getResources().getDisplayMetrics().density *25);
			RelativeLayout.LayoutParams topLayoutParams =
					(RelativeLayout.LayoutParams) mMediaPlayListView.getLayoutParams();
			topLayoutParams.topMargin = topMargind;
			mMediaPlayListView.setLayoutParams(topLayoutParams);
		}

		// Playlist controls start hidden. setEnabled shows them once the player reports a
		// non-empty playlist.
		if(null!=mBtnPrevFile)mBtnPrevFile.setVisibility(View.GONE);
		if(null!=mBtnNextFile)mBtnNextFile.setVisibility(View.GONE);
		if(null!=mBtnPlayList)mBtnPlayList.setVisibility(View.GONE);
		if(null!=mBtnMediaListRepeat)mBtnMediaListRepeat.setVisibility(View.GONE);

		// Controls stay disabled until an OPENED or PLAYING event calls setEnabled(true).
		setEnabled(false);
	}

	/**
	 * Playlist buttons are shown and given the enabled state only when the player has a non-empty
	 * playlist; otherwise they are hidden and disabled. The play button is not touched here,
	 * because onInfo manages it.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if(null!=mPlayer &&
				null!=mPlayer.getMediaPlayerPlayList() &&
				mPlayer.getMediaPlayerPlayList().getCount()>0) {
			
			if(null!=mBtnPrevFile){
				mBtnPrevFile.setVisibility(View.VISIBLE);
			}
			if(null!=mBtnNextFile){
				mBtnNextFile.setVisibility(View.VISIBLE);
			}
			if(null!=mBtnPlayList){	
				mBtnPlayList.setVisibility(View.VISIBLE);
			}
			if(null!=mBtnMediaListRepeat){
				mBtnMediaListRepeat.setVisibility(View.VISIBLE);
			}
			
			if(null!=mBtnPrevFile)mBtnPrevFile.setEnabled(enabled);
			if(null!=mBtnNextFile)mBtnNextFile.setEnabled(enabled);
			if(null!=mBtnPlayList)mBtnPlayList.setEnabled(enabled);
			if(null!=mBtnMediaListRepeat)mBtnMediaListRepeat.setEnabled(enabled);
		}
		else{
			Log.i(TAG, "setEnabled :======================= ");
			if(null!=mBtnPrevFile){
				mBtnPrevFile.setVisibility(View.GONE);
			}
			if(null!=mBtnNextFile){
				mBtnNextFile.setVisibility(View.GONE);
			}
			if(null!=mBtnPlayList){
				mBtnPlayList.setVisibility(View.GONE);
			}if(null!=mBtnMediaListRepeat){
				mBtnMediaListRepeat.setVisibility(View.GONE);
			}
			
			if(null!=mBtnPrevFile)mBtnPrevFile.setEnabled(enabled);
			if(null!=mBtnNextFile)mBtnNextFile.setEnabled(enabled);
			if(null!=mBtnPlayList)mBtnPlayList.setEnabled(enabled);
			if(null!=mBtnMediaListRepeat)mBtnMediaListRepeat.setEnabled(enabled);
		}
		if(null!=mBtnBackward)mBtnBackward.setEnabled(enabled);
		if(null!=mBtnForward)mBtnForward.setEnabled(enabled);

		if (null != mBtnMenuABRepeat) mBtnMenuABRepeat.setEnabled(enabled);
		if (null != mBtnLockOrientation) mBtnLockOrientation.setEnabled(enabled);
		if (null != mSeekBar) mSeekBar.setEnabled(enabled);

		if (null != mTopLayout) mTopLayout.setEnabled(enabled);
		if (null != mTextClose) mTextClose.setEnabled(enabled);
		if (null != mBtnPlaybackRatePlus) mBtnPlaybackRatePlus.setEnabled(enabled);
		if (null != mBtnPlaybackRateMinus) mBtnPlaybackRateMinus.setEnabled(enabled);

		Log.i(TAG, "setEnabled : " + enabled);
	}


	/**
	 * The button's selected state is what click_control reads to toggle list repeat, so this
	 * method keeps the selection and the color in step.
	 */
	@Override
	public void setMediaListRepeat(boolean isRepeat){
		super.setMediaListRepeat(isRepeat);
		if(mBtnMediaListRepeat==null)
			return;
		Log.i(TAG, "setMediaListRepeat : " + isRepeat);

		if(isRepeat){
			mBtnMediaListRepeat.setSelected(true);
			mBtnMediaListRepeat.setTextColor(getContext().getResources().getColor(R.color.cdn_menu_text_color));
		}else{
			mBtnMediaListRepeat.setSelected(false);
			mBtnMediaListRepeat.setTextColor(getContext().getResources().getColor(android.R.color.darker_gray));
		}
	}
	
	/**
	 * Fills the A and B labels from the repeat control. It sets secondary progress to the bar
	 * maximum, so the whole bar shows as the range until B is set.
	 */
	private void showRepeatUI()
	{
		if(null!=mRepeatLayout) mRepeatLayout.setVisibility(View.VISIBLE);
		if(null!=mOnRepeatListener) mOnRepeatListener.onRepeatModeInit();

		String repeatStartTime = timeToString
				(mABRepeatControl.getABRepeatStartPosition());
		String repeatEndTime = timeToString
				(mABRepeatControl.getABRepeatEndPosition());
		if(null!=mBtnRepeatStart)mBtnRepeatStart.setText(repeatStartTime);
		if(null!=mBtnRepeatEnd)mBtnRepeatEnd.setText(repeatEndTime);

		if(null!=mSeekBar) mSeekBar.setSecondaryProgress(mSeekBar.getMax());

		if(null!=mCheckBoxMenuABRepaet) mCheckBoxMenuABRepaet.setChecked(true);
	}


	/**
	 * The release callback fires only when the repeat layout was visible, so closing twice does
	 * not notify twice.
	 */
	private void hideRepeatUI()
	{
		if(null!=mRepeatLayout) {
			if(mRepeatLayout.getVisibility()!=View.GONE){
				// Called when this view was already enabled before.
				if(null!=mOnRepeatListener){
					mOnRepeatListener.onRepeatModeRelease();
				}
			}
			mRepeatLayout.setVisibility(View.GONE);
		}

		if(null!=mBtnRepeatStart)mBtnRepeatStart.setSelected(false);
		if(null!=mBtnRepeatEnd)mBtnRepeatEnd.setSelected(false);

		// Clears the B marker that setEndRepeatPosition draws as secondary progress.
		if(null!=mSeekBar)mSeekBar.setSecondaryProgress(0);

		if(null!=mCheckBoxMenuABRepaet) mCheckBoxMenuABRepaet.setChecked(false);
	}

	/**
	 * Keeps the control here as well as in the superclass, because this class reads mPlayer
	 * directly. VideoView is set only for AquaNVideoView players.
	 */
	@Override
	public void setMediaPlayer(MediaPlayerControl player) {

		super.setMediaPlayer(player);

		this.mPlayer = player;
		if(player instanceof AquaNVideoView){
			VideoView = (AquaNVideoView)player;
		}
		this.mPlayer.setControllerHideTime(2);
	}


	@Override
	public void onVideoDecoderChanged(AquaNVideoView videoView, boolean isSoftDecoder) {
		Log.i(TAG, "onVideoDecoderChanged=" + isSoftDecoder);
		if (null != mBtnDecorderType) {
			if (isSoftDecoder) {
				mBtnDecorderType.setText("HW");
			} else {
				mBtnDecorderType.setText("SW");
			}
		}
	}

	/**
	 * Adopts mp as the player if none was set, so later events and clicks have one.
	 */
	@Override
	public void onInfo(AquaNMediaController.MediaPlayerControl mp, int what, int extra) {
		if(mPlayer == null)
		{
			mPlayer = mp;
		}
		switch(what)
		{

		// Refreshes the current time while the seek timer isn't running
		case MediaPlayer.MEDIA_INFO_BUFFERING_END: {
			// Updates the time label once after buffering, but only while no timer is doing it.
			if((mTimer==null)&&(mTextCurTime!=null)) {
				mTextCurTime.setText(timeToString(mPlayer.getCurrentPosition()));
			}
		}
		break;

		// Opened
		case MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED: {
			// On open, starts the refresh, enables the controls and shows the duration. The play
			// button shows the pause label.
			startTimer();
			setEnabled(true);
			setTotalTime(mPlayer.getDuration());
			if (null != mButtonPlay) {
				mButtonPlay.setEnabled(true);
				mButtonPlay.setText(getResources().getString(R.string.BTN_PAUSE));
			}

		}
		break;

		case MediaPlayer.MEDIA_INFO_OPENSTATE_CLOSED: {
			stopTimer();
			setEnabled(false);
			Log.i("MediaController", "MEDIA_INFO_OPENSTATE_CLOSED");

		}
		break;

		// After a pause-button pause or a seek, the resume position is reported in seconds. For
		// example, 83,400 ms becomes 83.4, then 83 after the long cast. Each flag is cleared as it
		// is sent, so one report goes out per event.
		case MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING: {
			Log.i("MediaController", "MEDIA_INFO_PLAYSTATE_PLAYING");

			startTimer();
			if(mButtonPlay!=null) {   
				mButtonPlay.setEnabled(true);
				mButtonPlay.setText(getResources().getString(R.string.BTN_PAUSE));
			}
			setEnabled(true);

			if (Appctx instanceof AquaWebPlayer) {
				Log.i("MediaController","isPauseBtnClick="+isPauseBtnClick);
				Log.i("MediaController","isSeeking="+isSeeking);
				if(!isFile) {
					if (isPauseBtnClick) {
						isPauseBtnClick = false;
						ruminfo.setOnPausePlay((long) (VideoView.getCurrentPosition() / 1000.0));
						lms_manager.sendRumData(ruminfo.getSendURL(), ruminfo.getOnPausePlay());
					}

					if (isSeeking) {
						isSeeking = false;
						ruminfo.setOnSeekPlay((long) (VideoView.getCurrentPosition() / 1000.0));
						lms_manager.sendRumData(ruminfo.getSendURL(), ruminfo.getOnSeekPlay());
					}
				}
			}
		}
		break;

		case MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED: {
			stopTimer();
			setEnabled(false);
			Log.i("MediaController", "MEDIA_INFO_PLAYSTATE_STOPPED");
		}
		// No break and fall through to the paused case.
		// Paused
		case MediaPlayer.MEDIA_INFO_PLAYSTATE_PAUSED: {
			if(mButtonPlay!=null) {
				mButtonPlay.setEnabled(true);
				mButtonPlay.setText(getResources().getString(R.string.BTN_PLAY));
			}
		}
		break;

		// Playback rate changed
		case MediaPlayer.MEDIA_INFO_PLAYBACK_RATE_UPDATE: {

			if(Appctx instanceof  AquaWebPlayer){
				if(!isFile) {
					// The label uses one decimal, for example 1.25 shows as "1.3x". Streaming
					// AquaWebPlayer sessions also store the same string in RumInfo.
					ruminfo.setPlayBackRate(String.format("%.1fx", mPlayer.getPlaybackRate()));
				}
			}
			mTextPlaybackRate.setText(String.format("%.1fx", mPlayer.getPlaybackRate()));
		}
		break;
		}
	}


	/**
	 * True only when the menu layout exists and is visible.
	 */
	@Override
	public boolean isShowPopupView() {
		return ((null !=  mMenuLayout)&&(mMenuLayout.getVisibility()==View.VISIBLE));
	}

	@Override
	public void hidePopupView() {

		if (null != mMenuLayout) {
			mMenuLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void startTimer() {
		// Stopping first means only one SeekUpdater runs, however often playing events arrive.
		stopTimer();
		mTimer = new Timer();  
		mTimerTask = new SeekUpdater();  
		// First run is immediate, then every 100 ms on the Timer's own thread.
		mTimer.schedule(mTimerTask,0,100);  

	}

	/**
	 * Cancels the task and the timer and nulls both, so a later startTimer creates fresh ones.
	 */
	@Override
	public void stopTimer() {

		if(mTimerTask!=null) {   
			mTimerTask.cancel();  
			mTimerTask = null; 
		}  
		if(mTimer!=null) {   
			mTimer.cancel();  
			mTimer.purge(); 
			mTimer = null; 
		}  
	}

	private void showLayout(String layoutName)
	{
		if(null!=mMenuLayout) mMenuLayout.setVisibility(View.GONE);
	}

	/**
	 * The lock state is read from the lock layout's visibility. It is false when the layout is
	 * absent.
	 */
	public boolean isLockUI(){
		if(null==mLockUILayout){
			return false;
		}
		return mLockUILayout.getVisibility() == View.VISIBLE;
	}

	public void unlockUI(){
		if(null!=mUnlockUILayout)mUnlockUILayout.setVisibility(View.VISIBLE);
		if(null!=mLockUILayout)mLockUILayout.setVisibility(View.GONE);
	}

	public void lockUI(){
		if(null!=mUnlockUILayout)mUnlockUILayout.setVisibility(View.GONE);
		if(null!=mLockUILayout)mLockUILayout.setVisibility(View.VISIBLE);
	}


	/**
	 * Milliseconds to "mm:ss", or "hh:mm:ss" from one hour up. 3,725,000 ms gives 3725 s, minutes
	 * 62.08 mod 60 = 2, hour 1, seconds 5, so "01:02:05". 95,500 ms gives "01:35". Fractions are
	 * truncated, not rounded.
	 */
	private String timeToString(double nTime) {
		String strTime = "";  

		double dSec = nTime/1000;
		
		double dMin = dSec / 60;
		dMin = dMin % 60;
		int nHour = (int) (dSec / 3600);
		dSec = dSec % 60;
		
		if (nHour > 0) {
			strTime = String.format("%02d:%02d:%02d", nHour, (int)dMin, (int)dSec);

		} else {
			strTime = String.format("%02d:%02d", (int)dMin, (int)dSec); 
		}
		return strTime;
	}  

	/**
	 * Returns early with no player or a zero duration, which avoids dividing by zero.
	 */
	public void setCurrentTimeSeekBar(double nCurTime) {

		if(mPlayer==null)return;
		if(mPlayer.getDuration()==0)return;


		if(mTextCurTime!=null) mTextCurTime.setText(timeToString(nCurTime));

		if(mSeekBar!=null) {
			// The position is scaled to the bar maximum, for example 45,000 of 180,000 with max
			// 1000 gives 250.
			int nProgress = (int)( (float)nCurTime / (float)mPlayer.getDuration() * mSeekBar.getMax());
			mSeekBar.setProgress(nProgress);
		}

		if(mSeekBarLockUI!=null) {
			int nProgress = (int)( (float)nCurTime / (float)mPlayer.getDuration() * mSeekBarLockUI.getMax());
			mSeekBarLockUI.setProgress(nProgress);
		}
	}
	private void setTotalTime(double nTotalTime) {

		if(mTextTotalTime!=null) {
			mTextTotalTime.setText(timeToString(nTotalTime));
		}
	}

	/**
	 * While visible, the method returns false so child buttons get touches. While hidden, it takes
	 * every touch away from the children.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if(this.getVisibility() == View.VISIBLE){
			return false;
		}
		return true;
	}

	/**
	 * Runs on the Handler's thread and reads the position there before updating the bar and label.
	 */
	final class SeekUpdateRunnable implements Runnable {  
		public final void run() {  
			if (mPlayer != null) {  
				setCurrentTimeSeekBar(mPlayer.getCurrentPosition());
			}     
		}
	}

	/**
	 * Runs on the Timer thread and only posts, because views may be changed only on the thread
	 * that created them.
	 */
	final class SeekUpdater extends TimerTask {

		public final void run() {
			mHandler.post(new SeekUpdateRunnable());
		} 
	}



	/**
	 * Stores point A and notifies the repeat listener.
	 */
	private void startRepeatMode(int startPosition){
		mABRepeatControl.setABRepeatStartPosition(startPosition);
		if(mOnRepeatListener!=null){
			mOnRepeatListener.onSetRepeatStart();
		}
	}
	/**
	 * Stores point B and marks it as secondary progress. It stores nothing when there is no
	 * player.
	 */
	private void setEndRepeatPosition(int endPosition){

		if(mPlayer==null) return;

		mABRepeatControl.setABRepeatEndPostion((double)endPosition);

		if(null!=mSeekBar){
			// For example, B at 60,000 of 240,000 with max 1000 gives 250.
			double secondaryProgress =((double)endPosition / mPlayer.getDuration()) * (double)mSeekBar.getMax();
			mSeekBar.setSecondaryProgress((int)secondaryProgress);
		}

		if(mOnRepeatListener!=null){
			mOnRepeatListener.onSetRepeatEnd();
		}
	}

	@Override
	public void setRepeatMode(int mode) {

		// 1 turns AB repeat on, 2 turns it off
		if(mode == REPEAT_MODE_OPEN){
			// The mode is set before the current start position is re-applied and the UI is
			// filled. Looping lets playback wrap inside the range.
			mABRepeatControl.setABRepeatMode(REPEAT_MODE_OPEN);
			startRepeatMode((int) mABRepeatControl.getABRepeatStartPosition());
			showRepeatUI();
			if(null!=mPlayer) mPlayer.setLooping(true);
		}
		else if(mode == REPEAT_MODE_CLOSE)  {
			// The UI is hidden while the mode is still open, so hideRepeatUI's release callback
			// runs before the mode is cleared. Any other mode value does nothing.
			hideRepeatUI();
			mABRepeatControl.setABRepeatMode(REPEAT_MODE_CLOSE);
			if(null!=mPlayer) mPlayer.setLooping(false);
		}
	}

	/**
	 * Opens repeat mode, then overwrites A and B with saved positions and marks both buttons
	 * selected. Both buttons must exist in the layout.
	 */
	public void setABRepeatRestore(double ABStartPosition, double ABEndPostion)
	{
		setRepeatMode(REPEAT_MODE_OPEN);

		mBtnRepeatStart.setSelected(true);
		mBtnRepeatStart.setText(timeToString((int) ABStartPosition));
		startRepeatMode((int) ABStartPosition);

		mBtnRepeatEnd.setSelected(true);
		mBtnRepeatEnd.setText(timeToString((int) ABEndPostion));
		setEndRepeatPosition((int) ABEndPostion);
	}

	/**
	 * Returns false, so the touch is not consumed. It refreshes the auto-hide time after each
	 * handled event.
	 */
	private OnTouchListener ButtonTouchListener = new OnTouchListener() {
		@Override 
		public boolean onTouch(View v, MotionEvent event) {

			Logger.i("onTouch => " + v.getId()+"  "+v.toString()); 

			if(v.getId() == R.id.CDN_TAG_BTN_PLAYBACKRATE_PLUS){
				double nPlayRate = mPlayer.getPlaybackRate();

				// Steps up 0.1x and rounds to tenths, for example 1.0 gives 11, which is 1.1x. The
				// rounding absorbs the float error of 0.1f.
				int nRate = (int) Math.round((10.0*(nPlayRate+0.1f)));
				// The ceiling is 2.0x. At 2.0 the next value, 21, fails the check and the rate
				// stays.
				if(nRate<=20){
					nPlayRate = (double)nRate/ 10.0;
					mPlayer.setPlaybackRate(nPlayRate);
					if(mTextPlaybackRate!=null){
						mTextPlaybackRate.setText(String.format("%.1fx", nPlayRate));
					}
				}
				mPlayer.updateHideUITime();
			}
			else if(v.getId() == R.id.CDN_TAG_BTN_PLAYBACKRATE_MINUS){
				double nPlayRate = mPlayer.getPlaybackRate();

				// Steps down by 0.1x and rounds to tenths, with a floor of 0.5x; the label shows
				// the rate to one decimal.
				int nRate = (int) Math.round((10.0*(nPlayRate-0.1)));
				if(nRate>=5){
					nPlayRate = (double)nRate/ 10.0;
					mPlayer.setPlaybackRate(nPlayRate);
					if(mTextPlaybackRate!=null){
						mTextPlaybackRate.setText(String.format("%.1fx", nPlayRate));
					}
				}
				mPlayer.updateHideUITime();
			}
			return false;
		}
	};

	/* ============================================================================ 
	 * Exchange With CDNMediaPlayerControl
	 * ============================================================================ */


	View.OnClickListener click_control = new OnClickListener() {

		// Dispatches by view id. It reads the position before any branch, and every branch ends in
		// updateHideUITime, so any click postpones auto-hide.
		public void onClick(View v) {

			Logger.i("click_control  OnClickListener => " + v.getId()+"  "+v.toString());
			double nCurTime  = mPlayer.getCurrentPosition();

			if(v.getId() == R.id.CDN_TAG_BTN_PREV_FILE){
				mPlayer.playPrevFile();
			}
			else if(v.getId() == R.id.CDN_TAG_BTN_NEXT_FILE){
				mPlayer.playNextFile();
			}
			else if(v.getId() == R.id.CDN_TAG_BTN_MEDIA_LIST_REPEAT){

				// Flips the button's selection, then passes the new state to the player.
				if(mBtnMediaListRepeat.isSelected())
				{
					setMediaListRepeat(false);
				}
				else{
					setMediaListRepeat(true);
				}
				mPlayer.setMediaListRepeat(mBtnMediaListRepeat.isSelected());
			}
			else if(v.getId() == R.id.CDN_TAG_BTN_PLAY_LIST){

				// When hidden, the list is shown and loaded with the player's playlist. When
				// already shown, it stays visible, and the back key in onKeyDown hides it.
				if(mMediaPlayListView!=null){
					if(mMediaPlayListView.getVisibility() == View.GONE){
						mMediaPlayListView.setVisibility(View.VISIBLE);
						mMediaPlayListView.setMediaPlayerPlayList(mPlayer.getMediaPlayerPlayList());
						Logger.i("click_control  11111111111");
					}
					else{
						mMediaPlayListView.setVisibility(View.VISIBLE);
						Logger.i("click_control  22222222222");
					}
				}
			}
			else if(v.getId() == R.id.CDN_TAG_SCREEN_ROTATION){
				// Requests the sensor orientation opposite to the current one: landscape goes to
				// portrait, portrait goes to landscape, reverse variants likewise. Other values
				// change nothing. The context must be an Activity.
				int tmpOrientation = AquaNUtil.getScreenOrientation(Appctx);

				switch (tmpOrientation){
					case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
						((Activity) Appctx).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
						break;
					case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
						((Activity) Appctx).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
						break;
					case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
						((Activity) Appctx).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
						break;
					case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
						((Activity) Appctx).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
						break;
				}
			}

			else if(v.getId() == R.id.CDN_TAG_BTN_MENU_AB_REPEAT){

				if(!mABRepeatControl.isABRepeatMode()){
					setRepeatMode(REPEAT_MODE_OPEN);
				}
				else{
					setRepeatMode(REPEAT_MODE_CLOSE);
				}
			}

			else if(v.getId() == R.id.CDN_TAG_BTN_MENU_GESTURE_CUSTOM){

				if(mCheckBoxMenuCustomGesture.isChecked()){
					mCheckBoxMenuCustomGesture.setChecked(false);
				}else{
					mCheckBoxMenuCustomGesture.setChecked(true);
				}

				if(Appctx instanceof  AquaWebPlayer){
					((AquaWebPlayer)Appctx).setCustomGestureAction(mCheckBoxMenuCustomGesture.isChecked());
				}
			}
			else if(v.getId() == R.id.CDN_TAG_BTN_REPEAT_START){

				int startPosition = 0;

				// The first press sets A to the current position. The second press deselects and
				// resets A to 0. For example, a press at 12,345 ms shows "00:12".
				if(!v.isSelected()){
					v.setSelected(true);
					startPosition = (int) mPlayer.getCurrentPosition();
				}
				else{
					v.setSelected(false);
				}

				((Button)v).setText(timeToString(startPosition));
				startRepeatMode(startPosition);

			}else if(v.getId() == R.id.CDN_TAG_BTN_REPEAT_END){

				// The first press sets B to the current position. The second press deselects and
				// resets B to the duration, so the range runs to the end.
				int endPosition = (int) mPlayer.getCurrentPosition();

				if(!v.isSelected()){
					v.setSelected(true);
				}
				else{
					v.setSelected(false);
					endPosition = (int) mPlayer.getDuration();
				}

				((Button)v).setText(timeToString(endPosition));
				setEndRepeatPosition(endPosition);

			}
			else if(v.getId() == R.id.CDN_TAG_BTN_MENU_CLOSE || v.getId() == R.id.CDN_TAG_BTN_CLOSE){
				// Hides the unlock layout, then notifies the host and the fragment; both run when
				// both exist.
				if(null!=mUnlockUILayout)mUnlockUILayout.setVisibility(View.GONE);
				if (Appctx instanceof AquaWebPlayer) {
					((AquaWebPlayer)Appctx).onClose();
				}
				if(playerFragment!=null) {
					playerFragment.onBack();
				}

			}else if(v.getId() == R.id.CDN_TAG_BTN_OPEN_MENU){
				if(mMenuLayout!=null){
					if(mMenuLayout.getVisibility() == View.GONE){
						mMenuLayout.setVisibility(View.VISIBLE);
					}
					else{
						mMenuLayout.setVisibility(View.GONE);
					}
				}                    
			}
            else if(v.getId() == R.id.CDN_TAG_TEXT_PLAYBACKRATE){
				// Tapping the rate label resets playback to 1.0x.
				double nPlayRate     = 1.0;
				mPlayer.setPlaybackRate(nPlayRate);
				if(mTextPlaybackRate!=null){
					mTextPlaybackRate.setText(String.format("%.1fx", nPlayRate));
				}
            }
            else if(v.getId() == R.id.CDN_TAG_BTN_MENU_AUDIO_DELAY){
				AudioDialog();
            }

            else if(v.getId() == R.id.CDN_TAG_BTN_MENU_DECORDER){
				VideoDialog();
            }
			else if(v.getId() == R.id.CDN_TAG_BTN_UNLOCK){
				unlockUI();
				show();
			}else if(v.getId() == R.id.CDN_TAG_BTN_LOCK_UI){
				lockUI();
			}else if(v.getId() == R.id.CDN_TAG_BTN_TOGGLE){
				if(VideoView!=null){
					VideoView.toggleScreen();
				}
			}else if(v.getId() == R.id.CDN_TAG_BTN_PLAY){
				// Pausing streaming media in an AquaWebPlayer sends the pause position in seconds
				// and sets isPauseBtnClick. The play label changes later, in onInfo.
				if (mPlayer.isPlaying()) {
					if (Appctx instanceof AquaWebPlayer) {
						isPauseBtnClick=true;
						if(!isFile) {
							ruminfo.setOnPause((long) (VideoView.getCurrentPosition() / 1000.0));
							lms_manager.sendRumData(ruminfo.getSendURL(), ruminfo.getOnPause());
						}
					}

					mPlayer.pause();
				} else {
					mPlayer.start();
				}
			}else if(v.getId() == R.id.CDN_TAG_BTN_BACKWARD){

				// Clamps at zero: at 7,000 ms with a 10,000 ms step it seeks to 0.
				if(nCurTime-UNIT_BACKWARD_SECOND>0){
					mPlayer.seekTo(mPlayer.getCurrentPosition() - UNIT_BACKWARD_SECOND,0.0,0.0);
				}
				else{
					mPlayer.seekTo(0,0.0,0.0);
				}

			}else if(v.getId() == R.id.CDN_TAG_BTN_FORWARD){

				// Seeks only when the target is before the duration: at 175,000 of 180,000 with a
				// 10,000 step, nothing happens.
				if(nCurTime+UNIT_FORWARD_SECOND<mPlayer.getDuration()){
					mPlayer.seekTo(mPlayer.getCurrentPosition() + UNIT_FORWARD_SECOND,0.0,0.0);
				}
			}else if(v.getId() == R.id.CDN_TAG_BTN_BOOKMARK){
				// The bookmark dialog is created and shown by the host and by the fragment, when
				// each is present.
				if (Appctx instanceof AquaWebPlayer) {
					((AquaWebPlayer)Appctx).CreateBookMarkDialog();
					((AquaWebPlayer)Appctx).ShowBookMarkDialog();
				}
				if(playerFragment!=null)
				{
					playerFragment.CreateBookMarkDialog();
					playerFragment.ShowBookMarkDialog();
				}
			}else if(v.getId() == R.id.CDN_TAG_BTN_POPUP){
				if (Appctx instanceof AquaWebPlayer) {
					((AquaWebPlayer)Appctx).StartPopupVideo();

				}

				if(playerFragment!=null)
				{
					playerFragment.StartPopupVideo();
				}
			}else if(v.getId() == R.id.CDN_TAG_BTN_MENU_SUBTITLE){
				if (Appctx instanceof AquaWebPlayer) {
					((AquaWebPlayer)Appctx).CreateSubTitleDialog();
				}
			}

			mPlayer.updateHideUITime();
		}
	};

	private SeekBar.OnSeekBarChangeListener timelineSeekBar = new SeekBar.OnSeekBarChangeListener() {
		// Whether playback was running when the user started dragging
		boolean isPlay = false;

		// Also fires for timer updates, so the label is always recomputed from the thumb. For
		// example, 400/1000 of 300,000 ms gives 120,000 ms, shown as "02:00".
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			seekBar.setProgress(progress);
			mTextCurTime.setText(timeToString(mPlayer.getDuration() * (double)progress / (double)seekBar.getMax()));
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			// Remembers whether playback was running and pauses it. The timer is stopped so it
			// cannot move the thumb during the drag.
			isPlay = mPlayer.isPlaying();
			if(isPlay){
				mPlayer.pause();
			}
			setEnabled(true);
			stopTimer();
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			// Records the position before the jump, in whole seconds, for the seek report.
			if(Appctx instanceof AquaWebPlayer && !isFile){
				isSeeking = true;
				Logger.i("onStopTrackingTouch=isSeeking true");
				ruminfo.setOnSeekingPrevTime((long) (mPlayer.getCurrentPosition() / 1000.0));
			}

			// Dragging to the very end seeks 5 s before the end, clamped at zero. A 180,000 ms
			// duration gives 175,000, and a 3,000 ms duration gives 0.
			if(seekBar.getMax() == seekBar.getProgress()){
				if(Appctx instanceof AquaWebPlayer && !isFile){
					ruminfo.setOnSeeking((long) (Math.max(0.0, mPlayer.getDuration() - 5000.0) / 1000.0));
					lms_manager.sendRumData(ruminfo.getSendURL(), ruminfo.getOnSeeking());
				}
				mPlayer.seekTo(Math.max(0.0, mPlayer.getDuration() - 5000.0));
			}
			else{
				// Otherwise the position is proportional: 250 of 1000 on 200,000 ms gives 50,000
				// ms. It is reported in seconds before seeking.
				double seekPosition = mPlayer.getDuration() * (double)seekBar.getProgress() / (double)seekBar.getMax();
				if(Appctx instanceof AquaWebPlayer && !isFile){
					ruminfo.setOnSeeking((long) (seekPosition / 1000.0));
					lms_manager.sendRumData(ruminfo.getSendURL(), ruminfo.getOnSeeking());
				}
				mPlayer.seekTo(seekPosition);
			}

			// Playback resumes only if it was running when the drag began. isPlay is cleared so
			// the next drag reads the state again.
			if(isPlay){
				mPlayer.start();
			}
			startTimer();
			setEnabled(!isPlay);
			isPlay = false;
		}
	};

	/**
	 * Casts the context to AquaWebPlayer, so it works only inside that host. It shows an untitled
	 * dialog with a transparent window for adjusting audio delay.
	 */
	void AudioDialog()
	{
		final Dialog dialog = new Dialog(Appctx);
		dialog.setCancelable(true);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ColorDrawable d = new ColorDrawable(0x00000000);
		dialog.getWindow().setBackgroundDrawable(d);
		LayoutInflater inflater = LayoutInflater.from(Appctx);
		View view =  inflater.inflate(R.layout.audio_delay_dialog, null);
		audiodelaycurrent = (((AquaWebPlayer)Appctx).getVideoView().getAudioDelayTime());
		final TextView current = (TextView)view.findViewById(R.id.audio_current_delay);
		current.setText(String.format("%.1f s",(audiodelaycurrent)));

		Button minus = (Button)view.findViewById(R.id.audio_minus);
		minus.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				audiodelaycurrent-=0.1;
				// Rounding through a Locale.US string keeps the dot as the decimal separator, so
				// parseDouble succeeds in any locale. For example, 0.3 − 0.1 = 0.19999999999999998
				// becomes 0.2.
				audiodelaycurrent=Double.parseDouble(String.format(Locale.US, "%.1f",audiodelaycurrent));
				((AquaWebPlayer)Appctx).getVideoView().setAudioDelayTime(audiodelaycurrent);
				// Re-reads the delay from the video view, so the label shows what the view holds.
				audiodelaycurrent = (((AquaWebPlayer)Appctx).getVideoView().getAudioDelayTime());
				current.setText(String.format("%.1f s",(audiodelaycurrent)));
			}
		});

		Button plus = (Button)view.findViewById(R.id.audio_mplus);
		plus.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				audiodelaycurrent+=0.1;
				audiodelaycurrent=Double.parseDouble(String.format(Locale.US, "%.1f",audiodelaycurrent));
				((AquaWebPlayer)Appctx).getVideoView().setAudioDelayTime(audiodelaycurrent);
				audiodelaycurrent = (((AquaWebPlayer)Appctx).getVideoView().getAudioDelayTime());
				current.setText(String.format("%.1f s",(audiodelaycurrent)));
			}
		});
		Button cancel = (Button)view.findViewById(R.id.dlg_close);
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();    
			}
		});

		dialog.setContentView(view);
		dialog.show();
	}

	void VideoDialog()
	{
		final Dialog dialog = new Dialog(Appctx);
		dialog.setCancelable(true);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ColorDrawable d = new ColorDrawable(0x00000000);
		dialog.getWindow().setBackgroundDrawable(d);
		LayoutInflater inflater = LayoutInflater.from(Appctx);
		View view =  inflater.inflate(R.layout.deocorder_change_dialog, null);

		// Reads the decoder state from the view each time, so a change made elsewhere is shown.
		hardwareDecoding = ((AquaWebPlayer)Appctx).getVideoView().isHardwareVideoDecodingEnabled();
		TextView current_deocder = (TextView)view.findViewById(R.id.video_current_decorder);

	    if(hardwareDecoding) current_deocder.setText("HW");
	    else current_deocder.setText("SW");


		Button change = (Button)view.findViewById(R.id.decorder_changer);
		change.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// Flips the stored flag, applies it to the video view and closes the dialog.
				hardwareDecoding=!hardwareDecoding;
				((AquaWebPlayer)Appctx).getVideoView().setHardwareVideoDecodingEnabled(hardwareDecoding);
				dialog.cancel();
			}
		});
		Button cancel = (Button)view.findViewById(R.id.dlg_close1);
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.setContentView(view);
		dialog.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean handled = false;  

		// Back closes the playlist first and returns at once. Otherwise it closes the menu, so
		// only one panel closes per press.
		if(keyCode == KeyEvent.KEYCODE_BACK){

			if(mMediaPlayListView!=null){
				if(mMediaPlayListView.getVisibility() == View.VISIBLE){
					mMediaPlayListView.setVisibility(View.GONE);
					return true;
				}
			}

			if(null != mMenuLayout &&
					mMenuLayout.getVisibility() == View.VISIBLE){
				mMenuLayout.setVisibility(View.GONE);
				handled = true;
			}
		}

		// Unhandled keys, and back with nothing open, go to the superclass.
		return handled ? handled : super.onKeyDown(keyCode, event);
	}

	@Override
	public void onItemChange(AquaNVideoPlayListItem item) {

		// Closes AB repeat before the new item plays, so an A–B range from the old item is not
		// carried over.
		setRepeatMode(REPEAT_MODE_CLOSE);
		if(mPlayer!=null){
			mPlayer.playMediaPlayItem(item);
		}
	}
}
