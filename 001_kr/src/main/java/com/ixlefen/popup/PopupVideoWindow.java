/*
 * Plays a video or audio item in a floating, resizable popup window hosted by StandOutWindow, and
 * reports viewing progress to learning-management managers. onReceiveData (request code 1234)
 * reads the launch bundle, may build a PlayerInfo playlist, sizes the window and opens the media
 * after a short delay. onPrepared then seeks, starts the UI timer and starts LMS reporting.
 * Several java.util.Timer tasks count played time and push progress while the view plays, sharing
 * counters such as nTMTime and nPTTime and the block vectors. Closing, errors, completion and
 * notification commands all go through onCompletionHandler, guarded by isOnCompletionCall, and
 * usually through returnApp, which saves player state and hands control back to the calling app.
 */
package com.ixlefen.popup;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cdn.duks.standout.StandOutWindow;
import cdn.duks.standout.constants.StandOutFlags;
import cdn.duks.standout.ui.Window;

import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.dao.PlayerInfo;
import com.ixlefen.media.dao.AquaNTrackInfo;
import com.ixlefen.media.utils.AquaNSDKSettingManager;
import com.ixlefen.media.utils.AquaNUtil;
import com.ixlefen.media.widget.AquaNVideoView;
import com.ixlefen.movieplayer.CDNPlay;
import com.ixlefen.movieplayer.CDN_ERCODE;
import com.ixlefen.movieplayer.IPlayerComplete;
import com.ixlefen.movieplayer.util.FinishReason;
import com.ixlefen.player.util.Logger;
import com.ixlefen.sdk.dao.CDNDownloadSDK;
import com.ixlefen.sdk.dao.Customer;
import com.ixlefen.sdk.dao.PlayingBlock;
import com.ixlefen.sdk.dao.PlayingTimeForSpeed;
import com.ixlefen.sdk.dao.SeekInfo;
import com.ixlefen.sdk.manager.CDNContentManager;
import com.ixlefen.sdk.manager.CDNLMSManager;
import com.ixlefen.sdk.manager.CDNSystemManager;
import com.ixlefen.sdk.manager.DupUserManager;
import com.ixlefen.sdk.manager.LectureBlockManager;
import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.media.nPlayerSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import kr.cysalix.orbiclass.orbiclassv2.R;

/**
 * Implements the view's listener interfaces, so prepare, info, completion, error and subtitle
 * events arrive here directly. IPlayerComplete supplies onCompletionHandler and the LMS data
 * accessors, and OnNotifyListener receives messages from other components, such as 2000.
 */
public class PopupVideoWindow extends StandOutWindow implements NotificationManager.OnNotifyListener,
AquaNVideoView.OnCompletionListener,
AquaNVideoView.OnErrorListener,
AquaNVideoView.OnPreparedListener,
AquaNVideoView.OnVideoSizeChangedListener,
AquaNVideoView.OnPrepareListener,
AquaNVideoView.OnShowUIListener,
AquaNVideoView.OnScalingModeChangedListener,
AquaNVideoView.OnSubtitleDownloadListener,
View.OnClickListener,
AquaNVideoView.OnInfoListener,
IPlayerComplete 
{
	public final String TAG = "PopupVideoWindow";

	/**
	 * Keys shared by the launch bundle read in onReceiveData and by the values returnApp stores
	 * through AquaNUtil, so the returning app reads the state under the same names.
	 */
	public static final String EXTRA_KEY_POSITION                      = "position";
	public static final String EXTRA_KEY_VIDEO_RENDER                  = "video_render";
	public static final String EXTRA_KEY_URL                           = "url";
	public static final String EXTRA_KEY_FILENAME                      = "fileName";
	public static final String EXTRA_KEY_VIDEO_WIDTH                   = "width";
	public static final String EXTRA_KEY_VIDEO_HEIGHT                  = "height";
	public static final String EXTRA_KEY_SUBTITLE_URL_COUNT            = "subtitleURL_count";
	public static final String EXTRA_KEY_IS_PAUSED                     = "pause";
	public static final String EXTRA_KEY_AUDIO_DELAY                   = "audiodelay";
	public static final String EXTRA_KEY_SUBTITLE_DELAY                = "subtitledelay";
	public static final String EXTRA_KEY_AUDIO_BOOST                   = "audioboost";
	public static final String EXTRA_KEY_DECODER_TYPE                  = "decoderType";
	public static final String EXTRA_KEY_SPEED                         = "Speed";
	public static final String EXTRA_KEY_RETURN_PACKAGE_NAME           = "return_package_name";
	public static final String EXTRA_KEY_SELECT_TRACK_INFOS            = "select_track_infos";
	public static final String EXTRA_KEY_CONTENT_TYPE                  = "isFile";
	public static final String EXTRA_KEY_LMS_URL                       = "nLMSURL";
	public static final String EXTRA_KEY_SEEKLMS_DATA                  = "nSeekLMS";
	public static final String EXTRA_KEY_LMS_DATA                      = "nLMSDATA";
	public static final String EXTRA_KEY_LMS_INTERVAL                  = "nLMSInterval";
	public static final String EXTRA_KEY_MEGALMS_URL                   = "nMegaLMSURL";
	public static final String EXTRA_KEY_MEGALMS_DATA                  = "nMegaLMSDATA";
	public static final String EXTRA_KEY_MEGALMS_INTERVAL              = "nMegaLMSInterval";
	public static final String EXTRA_KEY_LMS_TYPE                      = "nLMSType";
	public static final String EXTRA_KEY_DOWNLOADDFILE_PATH            = "DL_PATH";
	public static final String EXTRA_KEY_DOWNLOADDFILE_CUSTOMER        = "DL_CUSTOMER";
	public static final String EXTRA_KEY_DOWNLOADDFILE_USERID          = "DL_USERID";
	public static final String EXTRA_KEY_DOWNLOADDFILE_CID             = "DL_CID";
	public static final String EXTRA_KEY_SCHEME_URL                    = "SCHEME_URL";
	public static final String EXTRA_KEY_PLAYLIST                      = "playlist";
	public static final String EXTRA_KEY_AB_OPEN                      = "popup_ab_open";
	public static final String EXTRA_KEY_AB_START                      = "popup_ab_start";
	public static final String EXTRA_KEY_AB_END                      = "popup_ab_end";
	public static final String EXTRA_KEY_MEDIALOOP                      = "popup_Loop";
	public static final String EXTRA_KEY_PLAYLIST_CURRENT_POS          = "playlist_pos";
	public static final String EXTRA_KEY_VIDEO_IMAGE                   = "previmage";
	public static final String EXTRA_KEY_DURATION                      = "duration";
	public static final String EXTRA_KEY_CONTENT_TITLE                   = "content_title";

	/**
	 * Frame passed to createAndAttachView; its touch listener is cleared when the popup hands back
	 * to the app.
	 */
	public FrameLayout MainFrame = null;

	/**
	 * Set once onCompletionHandler has sent an end report; later calls skip until onPrepared or
	 * onCompletion resets it.
	 */
	public boolean isOnCompletionCall = false;

	/**
	 * Seek-LMS bookkeeping in ms: positions recorded around seek bar drags and passed to seekinfo.
	 */
	private double player_current_position  = 0;
	private double player_seek_start        = 0;
	private double player_seek_end          = 0;

	/**
	 * One-shot player settings from the bundle, each applied in onPrepared only when non-zero.
	 * decoderType 1 enables hardware decoding, 2 disables it, and it is reset to 0 after use.
	 */
	private double                        m_audioDelay               = 0.0;
	private double                        m_subtitleDelay            = 0.0;
	private double                        m_audioboost               = 0.0;	
	private int                           decoderType                = 0;
	boolean								 isNativePlayer          = false;

	private SeekInfo seekinfo = new SeekInfo();
	private PlayerInfo	playerInfo = null;

	/**
	 * A-B repeat range from the bundle, applied once in onPrepared and then cleared.
	 */
	boolean  popup_is_ab     = false;
	private double          ab_start_pos  = 0;
	private double          ab_end_pos    = 0;

	/**
	 * isLoop is applied once in onPrepared. isVideoRender false means audio-only playback, where
	 * the remote notification view carries the controls.
	 */
	private boolean isLoop = false;
	private boolean isVideoRender = true;



	private PopupVideoView mVideoView;
	private View mLayout;
	private View mExpandLayout;
	private TextView mTextTotalTime;
	private TextView mtxtTitle;
	private ImageButton mBtnClose;
	private ImageButton mBtnPlay;
	private SeekBar mSeekBar;
	private String mVideoPath;
	private String mSelectTrackInfos;
	private String mReturnPackageName;
	private ArrayList<String> mSubtitleURLs;
	private Timer mTimer;
	private Timer mCheckTimer;
	private int mVideoHeight;
	private int mVideoWidth;
	/**
	 * Launch position kept unchanged, so returnApp can save it when the player never got prepared;
	 * position itself is zeroed after the first seek.
	 */
	private int mStartPosition;

	private String mFileName = null;	//!< 파일명 (또는 사용자정의명).
	private boolean mIsPaused;
	private HadsetIntentReceiver mHadsetReceiver;
	private GestureDetector mGestureDetector;


	/**
	 * Registered in onPrepared for call-state changes; a ringing call pauses playback if it was
	 * playing.
	 */
	private class MyPhoneStateListener extends PhoneStateListener {
		@Override
		public void onCallStateChanged(int state,String incomingNumber){
			switch(state){
			case TelephonyManager.CALL_STATE_IDLE:
				Log.d("DEBUG", "IDLE");
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				Log.d("DEBUG", "OFFHOOK");

				if (mVideoView != null && !mVideoView.isPlaying()) {
					mVideoView.start();
				}
				break;
			case TelephonyManager.CALL_STATE_RINGING:
				Log.d("DEBUG", "RINGING");

				if (mVideoView != null && mVideoView.isPlaying()) {
					mVideoView.pause();
				}

				break;
			}
		}
	}

	public MyPhoneStateListener mPhoneListener = new MyPhoneStateListener();

	/**
	 * Registered in createAndAttachView and unregistered in onClose. The "state" extra is 0 on
	 * unplug, which pauses playback, and 1 on plug, which only logs.
	 */
	private class HadsetIntentReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
				int state = intent.getIntExtra("state", -1);
				switch (state) {
				case 0:
					Log.d(TAG, "Headset is unplugged");

					if (mVideoView != null && mVideoView.isPlaying()) {
						mVideoView.pause();
					}

					break;
				case 1:
					Log.d(TAG, "Headset is plugged");
					break;
				default:
					Log.d(TAG, "I have no idea what the headset state is");
				}

			}
		}
	}

	/**
	 * Fed by the window touch listener, which passes events only after onPrepared has set
	 * InitPopupComplete. A confirmed single tap toggles the control overlay and its background
	 * colour, and a double tap returns to the calling app. Both handlers return false.
	 */
	public class GestureListener extends GestureDetector.SimpleOnGestureListener  {


		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			if(InitPopupComplete)
			{
				if(mExpandLayout.getVisibility() == View.VISIBLE) 
				{
					mExpandLayout.setVisibility(View.GONE);
					mLayout.setBackgroundColor(0);
				}
				else 
				{
					mExpandLayout.setVisibility(View.VISIBLE);
					mLayout.setBackgroundColor(PopupVideoWindow.this.getResources().getColor(R.color.cdn_popup_background_color));
				}
			}
			else
			{
				Logger.i("onSingleTapConfirmed InitPopupComplete false!!!!!!!!!!!!!!!");
			}
			return false;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {

			onPopUpBtnClick();

			return false;
		}
	};




	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			checkForEdges(0, null);
		}
		else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			checkForEdges(0, null);
		}
	}


	/**
	 * Resizes the popup to 70% of the display width, with the height following the video aspect
	 * ratio, and sets the min and max sizes the same way. Example: a 1080 px wide display and a
	 * 1920x1080 video give 756x426, min 216x122 and max 1080x608, each height rounded up by
	 * Math.ceil. Unlike onReceiveData, it anchors the window at its top-left corner.
	 */
	private  void checkForEdges(int id, Window window) {

		if (window == null) {
			window = getWindow(id);
		}

		int deviceWidth = (int) ((float)getDisplayInfo()/(float)100 * 70);
		int deviceHeight = (int)Math.ceil(deviceWidth/(double)mVideoWidth * (double)mVideoHeight);

		Log.e(TAG, String.format("checkForEdges StandOutLayoutParams : pxWidth: %d pxHeigt:%d" , deviceWidth, deviceHeight));

		StandOutLayoutParams params = new StandOutLayoutParams(0, deviceWidth, deviceHeight);
		int minWidth = (int) ((float)getDisplayInfo()/(float)100 * 20);
		params.minHeight = (int)Math.ceil(minWidth/(double)mVideoWidth * (double)mVideoHeight);
		params.minWidth =  minWidth;
		Log.e(TAG, String.format("checkForEdges StandOutLayoutParams : minHeight: %d minWidth:%d" , params.minHeight, params.minWidth));

		params.maxWidth = (getResources().getDisplayMetrics().widthPixels);							
		params.maxHeight = (int)Math.ceil((params.maxWidth)/(double)mVideoWidth * (double)mVideoHeight);

		Log.e(TAG, String.format("checkForEdges StandOutLayoutParams : maxWidth: %d maxHeight:%d" , params.maxWidth, params.maxHeight));

		// The layout params carry the min and max bounds; the edit that follows sets the actual
		// size.
		window.setLayoutParams(params);
		window.edit()
		.setAnchorPoint(0.0f, 0.0f)  
		.setSize(deviceWidth, deviceHeight)
		.commit();
		
		Log.e(TAG, String.format("resize : %d %d %d %d" ,deviceWidth, deviceHeight, mVideoWidth, mVideoHeight));

	}

	/**
	 * Returns the current display width in pixels; the height is only logged.
	 */
	private int getDisplayInfo() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int pxWidth = dm.widthPixels;
		int pxHeigt = dm.heightPixels;
		Log.e(TAG, "displayMetrics.density : " + dm.density);
		Log.e(TAG, "deviceWidth(px) : " + pxWidth + ", deviceHeight(px) : " + pxHeigt);

		return pxWidth;
	}

	private CDNSystemManager system_manager = null;
	private CDNContentManager content_manager = null;
	private CDNLMSManager lms_manager = null;
	private LectureBlockManager blockManager = null;
	private DupUserManager dupManager = null;
	private boolean mIsComplete = false;
	private boolean mIsPrepared = false;
	/**
	 * Returns true when the current downloaded file may not be played, which makes callers skip to
	 * the next playlist item. With isFile false it returns false. A missing PlayerInfo or file
	 * path returns true; otherwise system_manager.playCount decides, and only success or a
	 * signature mismatch count as playable. Needs loadManager to have set system_manager.
	 */
	private boolean filePlayCount()
	{
		if(!isFile) return false;

		if( playerInfo == null ) 
		{
			Logger.i("##### [ PlayCount Error #####");
			return true;
		}

		String filePath  = playerInfo.getAppPlayFilepath();
		if( filePath == null )
		{
			Logger.i("##### [ PlayCount Error #####");
			return true;
		}

		String customerId  = playerInfo.getAppPlayCustomerId();
		String userId      = playerInfo.getAppUserId();
		String cid         = playerInfo.getAppCid();

		int playCount = system_manager.playCount( filePath, customerId, userId, cid );

		Logger.i("##### [ PlayCount [ " + filePath + "|"+playCount +"|"+customerId +"|"+userId +"|"+cid + " ] #####");

		if(( playCount == CDN_ERCODE.CDDR_DL_RESULT_SUCCESS ) || ( playCount == CDN_ERCODE.CDDR_DL_SIGNATURE_MISMATCH ))
			return false;

		Logger.i("##### [ PlayCount Error [ " + playCount + " ] #####");
		return true;
	}

	/**
	 * Loads the LMS settings for PlayerInfo's current item: stream items take them from PlayerInfo
	 * and download the subtitle, file items read the customer record. Callers run it again after
	 * each nextContentRight, so the settings follow the playlist.
	 */
	private boolean playerSetting()
	{
		if( playerInfo.isStreaming() )
		{
			Logger.i("Popup Streaming");
			setLMSStreamInfo();
			setStreamSMIInfo();
		}
		else
		{
			Logger.i("Popup FILE PLAY");
			setLMSLocalInfo();
			Logger.i("EDUMANAGER FILE PLAY SET COMPLETE");
		}

		return true;
	}


	/**
	 * Overwrites the fields read from the bundle with the current playlist item's values where
	 * PlayerInfo has them. Mega LMS is switched on only for a URL longer than one character, and
	 * seek LMS only when a bookmark URL is present as well. Download LMS is switched off for
	 * streams.
	 */
	private void setLMSStreamInfo()
	{
		if( playerInfo.isStreaming() )
		{
			if( playerInfo.hasMegaLMInterval() )
			{
				mega_interval = playerInfo.getMegaLMInterval();
			}

			if( playerInfo.hasMegaLMSUrl() )
			{
				megaLMSURL = playerInfo.getMegaLMSUrl();
				if(megaLMSURL != null && megaLMSURL.length() > 1)
					isMegaLMS = true;
			}

			if( playerInfo.hasMegaLMSParam() )
			{
				megaLMSData = playerInfo.getMegaLMSParam();
			}

			if( playerInfo.getBookmarkUrl() != null && playerInfo.getBookmarkUrl().length() > 1 )
			{
				lms_url  = playerInfo.getBookmarkUrl();
				lms_data = playerInfo.getBookmarkData();
			}

			if( playerInfo.getBookmarkUrl() != null && playerInfo.getBookmarkUrl().length() > 1 )
			{
				if( playerInfo.getSeekLMS() )
				{
					isSeekLMS = true;
				}
			}

			// Bookmark progress interval, used as the Timer period in milliseconds by
			// StartSProgressLMS.
			lms_interval = (int) playerInfo.getProgressInt();
			isDownloadLmsOption = false;
		}
	}


	/**
	 * Downloads the item's subtitle through system_manager and stores the returned local path in
	 * PlayerInfo. A failure is only logged, and playback continues without the subtitle.
	 */
	private void setStreamSMIInfo()
	{
		if( playerInfo.isStreaming() )
		{
			if( playerInfo.hasSMIUrl() )
			{
				try 
				{
					String smiUrl      = playerInfo.getSmiUrl();
					String smi_path = system_manager.downLoadSubTitle( "mgd", smiUrl );
					playerInfo.setSmiPath( smi_path );
				} 
				catch (Exception e) 
				{
					Logger.e("SMI FAIL", e);
				}
			}
		}
	}

	/**
	 * For downloaded files the LMS settings come from the customer record, looked up by the item's
	 * customer id. When a mega LMS URL is present it is URL-decoded as UTF-8 and its interval set
	 * to 0, which stops TimerProcForObserver from sending periodically. An option value of 5000 or
	 * more enables seek LMS, and any positive value enables download LMS. A failed lookup leaves
	 * every field unchanged.
	 */
	private void setLMSLocalInfo()
	{
		if(!playerInfo.isStreaming())
		{
			Customer customInfo = null;

			// Marks the LMS manager as non-streaming; lmsDataSet and SeeklmsDataSet write only
			// when isStream() is false.
			if( lms_manager != null)
				lms_manager.setStream(false);


			String customer = playerInfo.getAppPlayCustomerId();
			Logger.i("customer : ["+customer+"]");

			try
			{
				customInfo = system_manager.getCustommerId(customer);
			}catch (Exception e){e.printStackTrace();}

			if( customInfo != null )
			{
				megaLMSURL = customInfo.getMegaLms();
				megaLMSData = "";

				if( megaLMSURL != null && megaLMSURL.length() > 1 )
				{
					try {
						megaLMSURL = URLDecoder.decode(megaLMSURL, "utf-8");
					} catch (UnsupportedEncodingException e) {e.printStackTrace();}

					Logger.i("FILE OPEN getMegaLms : [ "+ megaLMSURL+" ]");
					mega_interval =0;
				}

				if( customInfo.getOption() >= 5000 )
				{
					playerInfo.setSeekLMS(true);
					isSeekLMS = true;
				}
				else
				{
					playerInfo.setSeekLMS(false);
				}

				playerInfo.setLmsOption((customInfo.getOption() > 0)?true:false);
				isDownloadLmsOption = playerInfo.isLmsOption();
			}
		}
	}

	/**
	 * Moves PlayerInfo to the next playlist item and returns whether it did; with no contents it
	 * returns false without moving.
	 */
	private boolean nextContentRight() {
		if (!playerInfo.hasContents()) return false;

		boolean result = playerInfo.nextContent();
		if (playerInfo.isStreaming() ) return result;
		else  
		{
			playerInfo.getAppPlayFilepath();
		}
		return result;
	}

	/**
	 * Receives the popup.* broadcasts sent by the notification buttons and forwards them to
	 * onReceiveAction.
	 */
	private class ActionCommandReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			onReceiveAction(intent);
		}
	}

	private ActionCommandReceiver mAction = new ActionCommandReceiver();

	@Override
	public void onReceiveAction(Intent intent) {
		if (intent.getAction().equals("com.ixlefen.popup.close")) {
			Log.i(TAG, "onReceiveAction-com.ixlefen.popup.close");
			ClosePopupByNoti();
		}
		else if (intent.getAction().equals("com.ixlefen.popup.return")) {
			Log.i(TAG, "onReceiveAction-com.ixlefen.popup.return");
			onPopUpBtnClick();
		}
		else if (intent.getAction().equals("com.ixlefen.popup.ff")) {
			Log.i(TAG, "onReceiveAction-com.ixlefen.popup.ff");

			PopupVideoView _vv = mVideoView;
			if(_vv == null || !mIsPrepared) return;

			double position = _vv.getCurrentPosition();
			_vv.seekTo(position + (ff_seek_term * 1000),0,0);
		}
		else if (intent.getAction().equals("com.ixlefen.popup.play")) {
			Log.i(TAG, "onReceiveAction-com.ixlefen.popup.play");
			PopupVideoView _vv = mVideoView;
			if(_vv == null || !mIsPrepared) return;
			if (_vv.isPlaying()) {
				_vv.pause();
			} else {
				_vv.start();
			}
		}
		else if (intent.getAction().equals("com.ixlefen.popup.rew")) {
			Log.i(TAG, "onReceiveAction-com.ixlefen.popup.rew");

			PopupVideoView _vv = mVideoView;
			if(_vv == null || !mIsPrepared) return;

			double position = _vv.getCurrentPosition();
			_vv.seekTo(position - (rev_seek_term * 1000),0,0);
		}	
		else {
			Log.e(TAG, "onReceiveAction=" + intent.getAction());
		}
	}

	/**
	 * Start position in ms from the bundle; onPrepared seeks to it once and then sets it back to
	 * 0.
	 */
	private int position = 0;
	/**
	 * True between onPrepared and returnApp; gestures and the return action are ignored while it
	 * is false.
	 */
	private boolean InitPopupComplete = false;
	private String streamingurl = "";
	@Override
	public void onReceiveData(int id, int requestCode, Bundle data, Class fromClass, int resultCode) {
		Log.e(TAG, "onReceiveData");
		if (requestCode == 1234) {

			// Reset so gestures stay disabled, and a new completion can be recorded, until the new
			// media is prepared.
			InitPopupComplete = false;
			mIsComplete = false;

			position = data.getInt(EXTRA_KEY_POSITION);
			mStartPosition = position;
			mVideoPath = data.getString(EXTRA_KEY_URL);
			mFileName  = data.getString(EXTRA_KEY_FILENAME);
			mVideoHeight = data.getInt(EXTRA_KEY_VIDEO_HEIGHT);
			mVideoWidth = data.getInt(EXTRA_KEY_VIDEO_WIDTH);
			mIsPaused = data.getBoolean(EXTRA_KEY_IS_PAUSED);

			m_audioDelay = data.getDouble(EXTRA_KEY_AUDIO_DELAY,0.0);
			m_subtitleDelay = data.getDouble(EXTRA_KEY_SUBTITLE_DELAY,0.0);
			m_audioboost = data.getDouble(EXTRA_KEY_AUDIO_BOOST,0.0);
			decoderType = data.getInt(EXTRA_KEY_DECODER_TYPE,0);

			mSelectTrackInfos = data.getString(EXTRA_KEY_SELECT_TRACK_INFOS);
			
			contentTtitle = data.getString(EXTRA_KEY_CONTENT_TITLE);
			Logger.i("onReceiveData mIsPaused=>"+mIsPaused);
			mReturnPackageName = data.getString(EXTRA_KEY_RETURN_PACKAGE_NAME);
			// A value of 0 keeps the player's current rate; onPrepared applies any other value
			// once.
			play_speed = data.getDouble(EXTRA_KEY_SPEED);
			isFile = data.getBoolean(EXTRA_KEY_CONTENT_TYPE);
			lms_url            = data.getString(EXTRA_KEY_LMS_URL);
			isSeekLMS          = data.getBoolean(EXTRA_KEY_SEEKLMS_DATA);
			lms_data           = data.getString(EXTRA_KEY_LMS_DATA);
			lms_interval             = data.getInt(EXTRA_KEY_LMS_INTERVAL);
			megaLMSURL         = data.getString(EXTRA_KEY_MEGALMS_URL);
			megaLMSData        = data.getString(EXTRA_KEY_MEGALMS_DATA);
			mega_interval    = data.getInt(EXTRA_KEY_MEGALMS_INTERVAL);
			if(megaLMSURL != null && megaLMSURL.length() > 1)
				isMegaLMS = true;

			// LMS type 1 turns on download LMS reporting, which StartLMSManager uses for files.
			if( data.getInt(EXTRA_KEY_LMS_TYPE) ==  1 )
			{
				isDownloadLmsOption = true;
			}


			filePath = data.getString(EXTRA_KEY_DOWNLOADDFILE_PATH);
			customerid = data.getString(EXTRA_KEY_DOWNLOADDFILE_CUSTOMER);
			userid = data.getString(EXTRA_KEY_DOWNLOADDFILE_USERID);
			cid = data.getString(EXTRA_KEY_DOWNLOADDFILE_CID);

			streamingurl = data.getString(EXTRA_KEY_SCHEME_URL);
			popup_is_ab = data.getBoolean(EXTRA_KEY_AB_OPEN);
			filePreviewimage = data.getString(EXTRA_KEY_VIDEO_IMAGE);
			isVideoRender = data.getBoolean(EXTRA_KEY_VIDEO_RENDER);
			Log.e(TAG, "onReceiveData popup_is_ab:"+popup_is_ab);
			if(popup_is_ab)
			{
				ab_start_pos = data.getDouble(EXTRA_KEY_AB_START);
				ab_end_pos = data.getDouble(EXTRA_KEY_AB_END);
			}

			isLoop = data.getBoolean(EXTRA_KEY_MEDIALOOP);

			// With a playlist, PlayerInfo is built around it, moved to playlist_pos when that is
			// non-zero, and LMS settings are loaded for that item. Items failing filePlayCount are
			// skipped in turn; if the list runs out, the popup hands back to the app with code
			// 5000 and nothing is opened.
			ArrayList playList = data.getParcelableArrayList(EXTRA_KEY_PLAYLIST);
			if(playList != null)
			{

				int playListPos = data.getInt(EXTRA_KEY_PLAYLIST_CURRENT_POS);

				playerInfo = new PlayerInfo(streamingurl, isFile, playList);
				if(playListPos != 0)
				{
					Log.e(TAG, "onReceiveData playListPos:"+playListPos);
					playerInfo.setRequiredPos(playListPos);
				}
				playerInfo.loadRequiredContent();

				playerSetting();

				while( filePlayCount() )
				{
					if( playerInfo == null)
						break;

					boolean next = nextContentRight();;
					Log.e(TAG, "filePlayCount true next:"+next);
					if(next)
						playerSetting();
					else
					{
						returnApp(5000);
						return;
					}
				}
			}


			Log.e(TAG, "onReceiveData lms_url:"+lms_url);
			Log.e(TAG, "onReceiveData lms_data:"+lms_data);
			Log.e(TAG, "onReceiveData lms_interval:"+lms_interval);

			Log.e(TAG, "onReceiveData megaLMSURL:"+megaLMSURL);
			Log.e(TAG, "onReceiveData megaLMSData:"+megaLMSData);
			Log.e(TAG, "onReceiveData mega_interval:"+mega_interval);


			Log.e(TAG, "onReceiveData mStartPosition:"+mStartPosition);
			Log.e(TAG, "onReceiveData mVideoPath:"+mVideoPath);
			Log.e(TAG, "onReceiveData mFileName:"+mFileName);
			Log.e(TAG, "onReceiveData mIsPaused:"+mIsPaused);
			Log.e(TAG, "onReceiveData play_speed:"+play_speed);
			Log.e(TAG, "onReceiveData mReturnPackageName:"+mReturnPackageName);
			Log.e(TAG, "onReceiveData "+position);
			Log.e(TAG, "onReceiveData width height : " + mVideoWidth + " " + mVideoHeight);

			// Seek steps in seconds for the notification ff and rew buttons, read from the SDK
			// settings.
			ff_seek_term = AquaNSDKSettingManager.getFastFoward(this);
			rev_seek_term = AquaNSDKSettingManager.getFastBackFoward(this);

			// Runs on the main thread. When the video size is known, the window takes the full
			// display width with the height following the aspect ratio: a 1080 px display and a
			// 1280x720 video give 1080x608. Otherwise it gets the play button's height as its
			// minimum and a zero size. In both cases the window is anchored at its centre and
			// placed 30 dp from the top.
			mHandler.post(new Runnable() {

				@Override
				public void run() {

					Resources r = PopupVideoWindow.this.getResources();

					if(mVideoHeight > 0 && mVideoWidth > 0){
						int deviceWidth = getDisplayInfo();
						int deviceHeight = (int)Math.ceil(deviceWidth/(double)mVideoWidth * (double)mVideoHeight);

						Log.e(TAG, String.format("StandOutLayoutParams : pxWidth: %d pxHeigt:%d" , deviceWidth, deviceHeight));
						float px30DP = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30, r.getDisplayMetrics());
						StandOutLayoutParams params = new StandOutLayoutParams(0, deviceWidth, deviceHeight, 0, (int)px30DP);
						int minWidth = (int) ((float)getDisplayInfo()/(float)100 * 20);
						params.minHeight = (int)Math.ceil(minWidth/(double)mVideoWidth * (double)mVideoHeight);
						params.minWidth =  minWidth;
						Log.e(TAG, String.format("StandOutLayoutParams : minHeight: %d minWidth:%d" , params.minHeight, params.minWidth));

						params.maxWidth = (getResources().getDisplayMetrics().widthPixels);									
						params.maxHeight = (int)Math.ceil((params.maxWidth)/(double)mVideoWidth * (double)mVideoHeight);

						Log.e(TAG, String.format("StandOutLayoutParams : maxWidth: %d maxHeight:%d" , params.maxWidth, params.maxHeight));
						Window window = getWindow(0);
						window.setLayoutParams(params);
						window.edit()
						.setAnchorPoint(0.5f, 0.5f)  
						.setSize(deviceWidth, deviceHeight)
						.commit();

						Log.e(TAG, String.format("resize : %d %d %d %d" ,deviceWidth, deviceHeight, mVideoWidth, mVideoHeight));

					}else{

						Drawable d = r.getDrawable(R.drawable.btn_play);
						int buttonHeight = d.getMinimumHeight();
						Log.i(TAG, "onReceiveData xxx : "+ buttonHeight);

						float px30DP = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30, r.getDisplayMetrics());
						StandOutLayoutParams params = new StandOutLayoutParams(0, getResources().getDisplayMetrics().widthPixels, buttonHeight, 0, (int)px30DP);
						float widthMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30, r.getDisplayMetrics());
						params.minHeight = buttonHeight;
						params.minWidth =  getResources().getDisplayMetrics().widthPixels - (int)widthMargin;
						params.maxWidth = getResources().getDisplayMetrics().widthPixels - (int)widthMargin;
						params.maxHeight = getResources().getDisplayMetrics().heightPixels ;

						Window window = getWindow(0);
						window.setLayoutParams(params);
						window.edit()
						.setAnchorPoint(0.5f, 0.5f)  
						.setSize(0,0)
						.commit();
					}

					// Opens the media 100 ms after the resize is committed. Streams are
					// URL-encoded with CDNPlay first; local files are used as given, and failures
					// are only printed.
					mHandler.postDelayed(new Runnable() {

						@Override
						public void run() {
							try{

								if(!isFile)
								{
									mVideoPath = CDNPlay.URLEncodeSubPath(mVideoPath);
								}
								mVideoView.setVideoPath(mVideoPath,isVideoRender);
							}catch(Exception e){e.printStackTrace();}

							Log.e(TAG, "setVideoPath : " + mVideoPath);

						}}, 100);

				}
			});
			// Set subtitle path
			mSubtitleURLs = new ArrayList<String>();
			// Each subtitle URL arrives under subtitleURL_<i>. Its MIME type is derived from the
			// path, and the list is kept so returnApp can write it back under the same keys.
			int subtitle_count = data.getInt(EXTRA_KEY_SUBTITLE_URL_COUNT);
			for(int i = 0; i < subtitle_count; i++) {
				String path = data.getString(String.format("subtitleURL_%d",i));
				String mimeType = AquaNUtil.getSubtitleMimeType(path);
				mVideoView.addSubtitleSource(path, mimeType);
				mSubtitleURLs.add(path);
				Log.e(TAG, "onReceiveData subtitleURL : " + path);
			}

			mVideoView.setOnSubtitleDownloadListener(this);
			mVideoView.setOnPreparedListener(this);
			mVideoView.setOnCompletionListener(this);
			mVideoView.setOnErrorListener(this);
			mVideoView.setOnInfoListener(this);
		}
	}

	private double play_speed = 0;


	/////////// LMS	
	private boolean                       isFile = false;
	private int                           mega_interval = 0;
	/**
	 * Current playback rate, updated in onPrepared and on MEDIA_INFO_PLAYBACK_RATE_UPDATE. It
	 * scales the played-time counters and picks the speed bucket in TimerProcForObserver.
	 */
	private float 						  mCurSpeed = 1.0f;
	private boolean 					  isLMS = false;

	/**
	 * Counters in ms that doLMSSaveInfo advances each second while playing: nTMTime and nPTTime by
	 * 1000 times the rate, nRealTMTime by 1000. Each getPTTime call resets nPTTime.
	 */
	private int   				nTMTime = 0;
	private int 				nPTTime = 0;
	private int 				nRealTMTime = 0;
	private double totalDuaration = 0;

	/**
	 * Each timer below has a matching clear method, and finishLmsTimer cancels them all.
	 */
	private Timer timerLMS	= null; 		// Streming
	private TimerTask lmsTask = null;

	private TimerTask fileTask = null;

	private Timer lmsTimer	= null;			// local
	private Timer fileTimer	= null; 		// local


	private Timer timer = null;			// streming
	OnProgress streaminglmstask = null;
	private TimerTask timerTask = null;

	@Override
	public int[] getLMSData() {
		return lmsParam;
	}

	@Override
	public void setLMSData() {

		if(mVideoView != null)
		{
			lmsParam[0] = (int) mVideoView.getCurrentPosition();
			lmsParam[1] = getPTTime();
			lmsParam[2] = getTMTime();
			lmsParam[3] = getRTTime();
			lmsParam[4] = (int) mVideoView.getDuration();

			Logger.player("PopUp LMS Cur["+lmsParam[0]+"  PT["+lmsParam[1]+"]  TM["+lmsParam[2]+"]");
			Logger.player("PopUp LMS getRTTime["+lmsParam[3]+"  duration["+lmsParam[4]+"]");
		}
	}

	public int getTMTime()
	{
		return nTMTime;
	}

	public int getRTTime()
	{
		return nRealTMTime;
	}


	/**
	 * Read-and-reset: returns the played time gathered since the previous call, so each report
	 * carries only the new interval. After 5 s at 1.0x it returns 5000, and a second call right
	 * after returns 0.
	 */
	public int getPTTime()
	{
		int result = nPTTime;
		nPTTime = 0;
		return result;
	}

	/**
	 * Schedules OnProgress every lms_interval ms for stream bookmark reports; an interval of 0 or
	 * less means no timer. Any earlier timer is cancelled first, so restarts do not stack.
	 */
	public void StartSProgressLMS() {

		long interval = lms_interval;

		if (interval <= 0)
			return;

		clearStreamProgressTimer();

		timer = new Timer();
		streaminglmstask = new OnProgress();
		timer.schedule(streaminglmstask, interval, interval);		
	}

	/**
	 * Runs on the Timer thread; the null check skips the send once clearStreamProgressTimer has
	 * dropped the timer.
	 */
	class OnProgress extends TimerTask {
		public void run() {
			if (timer != null) {
				doProgress();			
			}	
		}
	}

	private void clearStreamProgressTimer() {
		if (streaminglmstask != null) {
			streaminglmstask.cancel();
			streaminglmstask = null;
		}

		if (timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;
		}
	}

	/**
	 * Starts the once-a-second counter tick for streams, replacing any earlier one.
	 */
	private void startStreamingLmsTimer() {
		this.ClearStreamingLMSTimer();

		timerLMS = new Timer();
		OnLms lmsTimerTask = new OnLms();
		timerLMS.schedule(lmsTimerTask, 1000, 1000);		
	}

	private class OnLms extends TimerTask {
		public void run() {
			try
			{
				doLMSSaveInfo();				
			}
			catch(Exception e){e.printStackTrace();}	
		}
	}

	/**
	 * Called every second from OnLms. At 1.5x one tick adds 1500 to nTMTime and nPTTime but 1000
	 * to nRealTMTime, and nothing is added while paused. Always returns true.
	 */
	private boolean doLMSSaveInfo()
	{
		try
		{
			if( mVideoView != null && mVideoView.isPlaying() )
			{
				nTMTime += (int)(1000 * mCurSpeed); 
				nPTTime += (int)(1000 * mCurSpeed);

				nRealTMTime += 1000;
			}
		}
		catch (Exception e)
		{
			Logger.e("detect_hdmi", e); 
		}

		return true;
	}

	private void ClearStreamingLMSTimer()
	{
		if (timerLMS != null) {
			timerLMS.cancel();
			timerLMS = null;
		}
	}

	/**
	 * UI refresh task that startTimer runs every 300 ms. The Timer thread only posts to mHandler,
	 * so the seek bar and the time text are changed on the main thread. Progress is max times
	 * position over duration: 30000 of 120000 ms on a 1000-step bar gives 250. taskNumber only
	 * labels log lines.
	 */
	public class TimerTaskExt extends TimerTask {
		int taskNumber = 0;

		public TimerTaskExt(int taskNumber)
		{
			this.taskNumber = taskNumber;
		}

		public void run() {

			mHandler.post(new Runnable() {

				@Override
				public void run() {
					Logger.i("startTimer Run==="+taskNumber);
					if(PopupVideoWindow.this.mVideoView.isPlaying())
					{	
						double pos = PopupVideoWindow.this.mVideoView.getCurrentPosition();
						PopupVideoWindow.this.mSeekBar.setProgress((int) (mSeekBar.getMax() * (pos / PopupVideoWindow.this.mVideoView.getDuration())));
						PopupVideoWindow.this.mTextTotalTime.setText( AquaNUtil.timeToString(pos) + "/" + AquaNUtil.timeToString(PopupVideoWindow.this.mVideoView.getDuration()));
					}
				}
			});

		}
	}

	private int timerTaskNumber = 1;
	TimerTaskExt uiTimerTask;

	/**
	 * Cancels any running UI timer first, so only one refresh task runs; the first refresh happens
	 * at once.
	 */
	private void startTimer() {
		stopTimer();
		uiTimerTask = new TimerTaskExt(timerTaskNumber++);
		mTimer = new Timer();
		mTimer.schedule(uiTimerTask, 0, 300);


	}

	/**
	 * Besides cancelling the UI timer, refreshes the audio-only notification so its play button
	 * shows the current state.
	 */
	private void stopTimer() {
		if (uiTimerTask != null) {
			uiTimerTask.cancel();
			uiTimerTask = null;
		}
		if (mTimer != null) { 
			mTimer.cancel();
			mTimer.purge();
			mTimer = null;
		}
		if(isVideoRender == false)
			updateNotification();
	}

	SharedPreferences sPreferences;

	/**
	 * Ends the duplicate-user and lecture-block sessions, if any, and drops both managers.
	 */
	private void clearDuplicateControl()
	{
		if(dupManager != null)
		{   		//  DUPLICATE CONTROL
			dupManager.endSession();
			dupManager = null;
		}

		if(blockManager != null){
			blockManager.endSession();
			blockManager = null;
		}

	}

	private void runDuplicateControl()
	{
	}

	public void RegDuplicate()
	{
	}

	/**
	 * Fetches the shared managers from the AquaGlobal singleton. filePlayCount, the LMS setup and
	 * the reporting methods use these fields. Called at the end of createAndAttachView.
	 */
	private void loadManager() 
	{
		AquaGlobal global = AquaGlobal.getInstance();      
		system_manager = global.getSystemMgr();      
		content_manager = global.getContentMgr();
		lms_manager = global.getLmsMgr();
	}


	private void AppCheckstartTimer()
	{
	}

	@Override
	public RemoteViews getRemoteNotificationView() {
		
		if( isVideoRender == true )
			return null;
		
		if(mVideoView == null || !mIsPrepared)
			return null;
		
		RemoteViews remoteViews =  new RemoteViews( getPackageName(), R.layout.layoput_popup_notification);

		remoteViews.setTextViewText(R.id.noti_title, contentTtitle );
		if(filePreviewimage != null && filePreviewimage.length() > 5)
		{
			Logger.i("prevImagePath="+filePreviewimage);
			File mediaFile = new File(filePreviewimage);
			if (Build.VERSION.SDK_INT >= 24)
			{
				Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "kr.cysalix.orbiclass.orbiclassv2.fileprovider", mediaFile);
				getApplicationContext().grantUriPermission("com.android.systemui", contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
				remoteViews.setImageViewUri(R.id.noti_img, contentUri);
			} else {
				remoteViews.setImageViewUri(R.id.noti_img, Uri.fromFile(mediaFile));
			}
		}
		else
		{
			remoteViews.setImageViewResource(R.id.noti_img, R.drawable.ic_launcher);
		}
		if( mVideoView.isPlaying())
			remoteViews.setImageViewResource(R.id.noti_playstop, android.R.drawable.ic_media_pause);
		else
			remoteViews.setImageViewResource(R.id.noti_playstop, android.R.drawable.ic_media_play);

		PendingIntent play = PendingIntent.getBroadcast(this, 0,   new Intent("com.ixlefen.popup.play"), PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.noti_playstop, play);

		PendingIntent ff = PendingIntent.getBroadcast(this, 0,   new Intent("com.ixlefen.popup.ff"), PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.noti_ff, ff);

		PendingIntent rew = PendingIntent.getBroadcast(this, 0,   new Intent("com.ixlefen.popup.rew"), PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.noti_rew, rew);

		PendingIntent close = PendingIntent.getBroadcast(this, 0,   new Intent("com.ixlefen.popup.close"), PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.noti_close, close);

		PendingIntent title = PendingIntent.getBroadcast(this, 0,   new Intent("com.ixlefen.popup.return"), PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.noti_title, title);
		remoteViews.setOnClickPendingIntent(R.id.noti_img, title);

		return remoteViews;
	}

	/**
	 * Created with the service and used to run UI work on the main thread from Timer threads and
	 * callbacks.
	 */
	private Handler mHandler = new Handler();

	/**
	 * Title from the bundle, shown in the popup and the notification; in the popup, a playlist
	 * item's name replaces it.
	 */
	private String contentTtitle = "";
	@Override
	public boolean onPrepare(AquaNVideoView view, String path, boolean lastFrameShown) {
		return false;
	}
	/**
	 * Defaults of 10 s, replaced by the configured values in onReceiveData.
	 */
	private int ff_seek_term = 10;
	private int rev_seek_term = 10;
	String filePreviewimage = "";
	
	/**
	 * Filled by setLMSData in the order position, PT, TM, RT, duration.
	 */
	private int[] lmsParam = new int[5]; 
	@Override
	public void onShowUI() {
	}
	@Override
	public void onHideUI() {
	}
	@Override
	public void onVideoSizeChanged(AquaNVideoView view, int width, int height) {
	}
	@Override
	public void onScalingModeChanged(int mode) {
	}

	@Override
	public boolean onInfo(AquaNVideoView view, int what, int extra) {
		Log.i(TAG, String.format("MEDIA_INFO What[%d]",what));
		switch (what) {
		case MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED: {
			Log.i(TAG, "MEDIA_INFO_OPENSTATE_OPENED");
			mBtnPlay.setEnabled(true);
			mBtnPlay.setImageResource(R.drawable.play_btn);
		} break;

		case MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING: {
			Log.i(TAG, "MEDIA_INFO_PLAYSTATE_PLAYING");
			mBtnPlay.setEnabled(true);
			mBtnPlay.setImageResource(R.drawable.pause);
			updateNotification();
		} break;

		case MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED: {
			Log.i(TAG, "MEDIA_INFO_PLAYSTATE_STOPPED");
			mBtnPlay.setEnabled(true);
			mBtnPlay.setImageResource(R.drawable.play_btn);
			updateNotification();
		} break;

		case MediaPlayer.MEDIA_INFO_PLAYSTATE_PAUSED: {
			Log.i(TAG, "MEDIA_INFO_PLAYSTATE_PAUSED");
			mBtnPlay.setEnabled(true);
			mBtnPlay.setImageResource(R.drawable.play_btn);
			updateNotification();
		} break;
		case MediaPlayer.MEDIA_INFO_PLAYBACK_RATE_UPDATE:{
			Log.i(TAG, String.format("MEDIA_INFO_PLAYBACK_RATE_UPDATE %.1fx", view.getPlaybackRate()));
			mCurSpeed = (float) view.getPlaybackRate();
		} break;
		}

		if(!isVideoRender)
			updateNotification();

		return false;
	}

	@Override
	public void onPrepared(AquaNVideoView view) {
		isOnCompletionCall = false;
		mIsComplete = false;
		if(mtxtTitle != null)
			mtxtTitle.setText(contentTtitle);
		updateNotification();
		
		// Seek LMS starts its block tracking 100 ms before the start position: a start at 60000 ms
		// opens the first block at 59900.
		if( isSeekLMS == true  )
		{
			player_current_position = position;
			player_seek_start = 0;
			player_seek_end   = 0;

			seekinfo.initSeekBlock(position - 100 ,view.getDuration()); 

		}

		if(position > 0)
		{
			view.seekTo(position,0,0);
			position = 0;
		}
		totalDuaration = (int) view.getDuration();

		Log.e(TAG, "onPrepared : " + view.getVideoWidth() + " " + view.getVideoHeight());

		Log.e(TAG,"selectTrackInfos : "+mSelectTrackInfos);

		startTimer();
		AppCheckstartTimer();
		// Playback starts in both cases, and a launch in the paused state pauses again at once.
		// mIsPaused is then cleared, so later returns record the live state.
		view.start();
		if(!mIsPaused)
		{
			Logger.player("prepared Player Start");
		}
		else
		{
			view.pause();
			Logger.player("prepared Player pause");
		}
		mIsPaused = false;

		mIsPrepared = true;

		if(play_speed != 0){
			view.setPlaybackRate(play_speed);
			play_speed = 0;
		}

		mCurSpeed = (float) view.getPlaybackRate();

		if(mSeekBar != null) {
			mSeekBar.setMax(1000);
			if(position != 0){
				mSeekBar.setProgress((int) (mSeekBar.getMax() * ((double)position / mVideoView.getDuration())));
				mTextTotalTime.setText(AquaNUtil.timeToString(position) + "/" + AquaNUtil.timeToString(view.getDuration()));
			}else{
				mTextTotalTime.setText("00:00" + "/" + AquaNUtil.timeToString(view.getDuration()));
			}
		}
		Log.e(TAG, "onPrepared : mCurSpeed " + mCurSpeed);
		InitPopupComplete = true;

		StartLMSManager();

		// Registers call-state monitoring so a ringing call pauses playback.
		TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		manager.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);

		RegDuplicate();
		runDuplicateControl();

		if(m_audioDelay != 0)
		{
			view.setAudioDelayTime(m_audioDelay);
		}


		if(m_audioboost != 0)
		{   
			view.setAudioBoost(m_audioboost);
		} 

		if(m_subtitleDelay != 0)
		{
			view.setSubtitleDelay(m_subtitleDelay);
		}

		if(decoderType != 0){
			if (decoderType == 1){
				mVideoView.setHardwareVideoDecodingEnabled(true);
				isNativePlayer = false;
			}else if (decoderType == 2){
				mVideoView.setHardwareVideoDecodingEnabled(false);
				isNativePlayer = true;
			}

			decoderType = 0;
		}

		if(playerInfo != null){
			if(mtxtTitle != null)
				mtxtTitle.setText(playerInfo.getContentName());
		}

		// A single file loops inside the player; a playlist instead repeats the whole list through
		// PlayerInfo.
		if(isLoop == true){
			if(playerInfo == null)
				view.setLooping(isLoop);
			else
			{
				Logger.i("Popup PlayList Repeate= true");
				playerInfo.setRepeateList(true);	
			}
			isLoop = false;
		}
		mSeekBar.setSecondaryProgress(0);

		Logger.i("Popup PlayList ab_start_pos="+ab_start_pos);
		Logger.i( "Popup PlayList ab_end_pos="+ab_end_pos);

		// A-B repeat: the secondary progress marks the B point on the 1000-step bar, so B at 90000
		// ms of 180000 ms shows 500. The range is then cleared so it is applied only once.
		if(popup_is_ab)
		{
			Logger.i( "Popup PlayList REPEAT_MODE_OPEN");
			view.setABRepeatMode(MediaPlayer.REPEAT_MODE_OPEN);
			view.setABRepeatStartPosition(ab_start_pos);
			view.setABRepeatEndPostion(ab_end_pos);

			Logger.i( "Popup PlayList ab_end_pos="+(int)((ab_end_pos/view.getDuration()) * mSeekBar.getMax()));

			mSeekBar.setSecondaryProgress((int)((ab_end_pos/view.getDuration()) * mSeekBar.getMax()));
			ab_start_pos = 0;
			ab_end_pos = 0;
			popup_is_ab = false;
		}		
	}

	/**
	 * Saves the downloaded file's resume position every 3 s after a 1 s delay, replacing any
	 * earlier timer.
	 */
	private void startcontinueplayTimer(){

		clearPlayingTimer();

		fileTask = new TimerTask() {
			@Override
			public void run() {
				Logger.i("startcontinueplayTimer Run");

				if( isFile )
					file_continu_play_save( false );
			}
		};
		fileTimer = new Timer();
		fileTimer.scheduleAtFixedRate(fileTask, 1000, 3000);
	}

	/**
	 * Stores the resume point for filePath through content_manager. With end set, or within the
	 * last 3 s, the point is 0, so the next play starts at the beginning. Example: at 598500 ms of
	 * a 600000 ms item, 600 < 598 + 3, so 0 is saved; at 300000 ms, 300000 is saved. Positions of
	 * 1000 ms or less save nothing.
	 */
	private void file_continu_play_save(boolean end) 
	{
		Logger.i("file_continu_play_save Run");
		// 재생을 완료한경우에는 played time 를 0으로 설정

		String contentPath =  filePath;

		if( end ) 
		{
			content_manager.setContentPlayTime( contentPath, 0);
			Logger.player("file => "+contentPath+"  ===play time zero set");
			return;
		}
		int nTotalPlayerTime = (int) (mVideoView.getDuration() / 1000);
		int nCurTime         = (int) mVideoView.getCurrentPosition();

		if( nCurTime > 1000 )
		{
			if(  nTotalPlayerTime < (nCurTime/1000) + 3)
			{
				content_manager.setContentPlayTime( contentPath, 0);
				Logger.player("file => "+contentPath+"  ===play time zero set");
			}
			else
			{
				content_manager.setContentPlayTime( contentPath, nCurTime);
				Logger.player("file => "+contentPath+"  ===play time set["+nCurTime+"]");
			}
		}
	}


	private void clearPlayingTimer() {
		if (fileTask != null) {
			fileTask.cancel();
			fileTask = null;
		}
		if (fileTimer != null) {
			fileTimer.cancel();
			fileTimer.purge();
			fileTimer = null;
		}
	}


	/**
	 * Starts the reporters that fit the content. For files: the download LMS record and its 1 s
	 * updates if enabled, the seek LMS record and its 1 s updates if enabled, and the resume-point
	 * saver unless it is already running. For streams: the bookmark progress timer and the 1 s
	 * counter tick. Mega LMS follows in both cases. The play button also calls this on resume, and
	 * each start method clears its earlier timer first.
	 */
	private void StartLMSManager() {

		Logger.i("POPUP StartLMSManager");
		if(isFile)
		{

			if(isDownloadLmsOption == true)
			{
				Logger.i("StartLMSManager add Lms data");
				if(lms_manager != null)
				{
					try
					{
						Logger.i("StartLMSManager add Lms cid:"+cid );
						Logger.i("StartLMSManager add Lms customerid:"+customerid );
						Logger.i("StartLMSManager add Lms userid:"+userid );
						// Creates the download LMS row keyed by customer, user and content id,
						// stamped with the GMT start time.
						lms_manager.addLmsData( customerid, userid, cid, 0, 0, 0,  system_manager.getGMTStartTime() );
					}catch(Exception e)
					{e.printStackTrace();}
				}
				startDownloadLmsTimer();
			}
			if(isSeekLMS == true)
			{
				if(lms_manager != null)
				{
					try
					{
						Logger.i("StartLMSManager add SeekLms cid:"+cid );
						Logger.i("StartLMSManager add SeekLms customerid:"+customerid );
						Logger.i("StartLMSManager add SeekLms userid:"+userid );
						lms_manager.addSeekLmsData( customerid, userid, cid, "" );
					}catch(Exception e){e.printStackTrace();}
				}
				startSeekDownloadLmsTimer();
			}
			if(fileTimer == null)
			{
				Logger.i("StartLMSManager dl playing count run");
				startcontinueplayTimer();
			}	   
		}
		else
		{
			Logger.d("StartLMSManager Streaming LMS");
			StartSProgressLMS();
			if(lmsTimer == null)
			{
				Logger.i("StartLMSManager dl Lms run");
				startStreamingLmsTimer();
			}
		}

		StartMegaLMS();
	}


	/**
	 * LMS configuration filled from the bundle and overwritten for each item by playerSetting.
	 */
	private boolean isDownloadLmsOption = false;
	private boolean isSeekLMS = false;
	private boolean isMegaLMS = false; 
	private String lms_url;
	private String lms_data;
	private int lms_interval = 0;
	private TimerTask seeklmsTask = null;
	private Timer seeklmsTimer = null;
	private boolean isSeekLmsMsg = false;
	private String megaLMSURL;
	private String megaLMSData;
	private String filePath = "";
	private String customerid = "";
	private String cid = "";
	private String userid = "";
	private Handler lmshandler = new Handler();
	private boolean isLmsMsg = false;
	private Vector <PlayingBlock> m_vectorPlayingBlock = null;
	private Vector <PlayingTimeForSpeed> m_vectorPlayingTimeForSpeed = null;
	public long lastTM = 0;
	public long m_lDuration = 0;
	/**
	 * Mega LMS tracks playback in 10 blocks of the duration. OBSERVER_TIMER_INTERVAL is both the
	 * tick period and the ms credited per tick.
	 */
	public long m_nCountOfBlock = 10;
	public long m_dwStartTime = 0;
	public long m_lCurrentPos = 0;
	public long OBSERVER_TIMER_INTERVAL = 1000;		
	public int    megaLMIntervalCount = 0;
	private Timer MegaLMSTimer = null;
	OnMeagLms MegaLMStask = null;
	private CDNContentManager contentManager = null;

	/**
	 * Runs TimerProcForObserver on each tick of the mega LMS Timer thread.
	 */
	private class OnMeagLms extends TimerTask
	{
		public void run() {
			TimerProcForObserver();
		}
	}

	/**
	 * Starts mega LMS tracking only when a mega URL was configured and the duration is known; a
	 * zero duration skips it, since the blocks are cut from the duration. Each call rebuilds the
	 * counters and blocks from zero before restarting the timer.
	 */
	public void StartMegaLMS()
	{
		if(contentManager == null)
			contentManager = AquaGlobal.getInstance().getContentMgr();

		if(isMegaLMS)
		{
			if(mVideoView.getDuration() == 0)
			{
				Logger.d("Player MegaLMS getDuration Zero Init Skip");
				return;
			}

			InitPlayingTimeForSpeed();
			InitPlayingBlock();
			StopMegaLMS();
			StartMegaLMSTimer();
		}
	}

	/**
	 * Runs the observer at once and then every OBSERVER_TIMER_INTERVAL ms, stopping any earlier
	 * timer first.
	 */
	public void StartMegaLMSTimer()
	{
		if(MegaLMSTimer != null)
			StopMegaLMS();

		MegaLMSTimer = new Timer();
		MegaLMStask = new OnMeagLms();
		MegaLMSTimer.schedule(MegaLMStask, 0, OBSERVER_TIMER_INTERVAL);
	}

	public void StopMegaLMS()
	{
		if(MegaLMStask != null)
		{
			MegaLMStask.cancel();
			MegaLMStask = null;
		}

		if(MegaLMSTimer != null)
		{
			MegaLMSTimer.cancel();
			MegaLMSTimer.purge();
			MegaLMSTimer = null;
		}
	}

	/**
	 * For files, the lecture summary is stored locally with content_manager, and the block times
	 * replace the earlier saved ones (delete, then insert). For streams it goes to lms_manager
	 * with the URL and parameters.
	 */
	public void SendMegaLMS(String url, String param, String lectureInfo)
	{
		if(lmshandler == null)
			return;

		if(isFile)
		{
			content_manager.setMegaLMSTable(userid, cid, customerid, lectureInfo);
			content_manager.deletePlayingBlock(cid, customerid);
			content_manager.InsertPlayingBlock(cid, customerid, getPlayingBlockTime());
		}
		else
		{
			lms_manager.SendMegaLMS(url, param, lectureInfo, null);
		}
	}

	// a block counts as passed when less than a third of it is left unplayed
	private boolean IsPassedBlock(long blockDuration, long playedTime)
	{
		return blockDuration - playedTime < blockDuration / 3;
	}

	/**
	 * On each tick while playing, it credits 1000 ms to the block holding the current position and
	 * records that block's wall-clock time since tracking began. It also credits 1000 ms to the
	 * bucket matching the current rate (1.5x maps to 1500). After mega_interval seconds of play it
	 * sends SaveLectureInfo: with mega_interval 60, a summary goes out every 60 playing ticks.
	 * Rates outside the 17 buckets are not counted, and exceptions are only printed.
	 */
	private void TimerProcForObserver()
	{
		try
		{
			if(mVideoView == null)
				return;

			if(mVideoView.isPlaying() && m_lDuration > 0)
			{
				long curPos = (long) mVideoView.getCurrentPosition();
				m_lCurrentPos = curPos;

				// Block bounds are half-open, and the 1 ms gaps that InitPlayingBlock leaves
				// between blocks match no block.
				for(int i = 0; i < m_nCountOfBlock; i++)
				{
					PlayingBlock block = m_vectorPlayingBlock.get(i);
					if(curPos >= block.dwStartTime && curPos < block.dwEndTime)
					{
						block.dwAccumulatedPlayingTime += OBSERVER_TIMER_INTERVAL;
						Logger.i("===== TimerProcForObserver matching ===dwAccumulatedPlayingTime=>" + block.dwAccumulatedPlayingTime);

						long passed = System.currentTimeMillis() - m_dwStartTime;
						if(passed < 0)
							block.dwPassedTime = 0;
						else
							block.dwPassedTime = passed;

						block.setBlockTime(m_lCurrentPos);
					}
				}

				int curSpeed = (int)(1000 * mCurSpeed);
				for(int i = 0; i < m_vectorPlayingTimeForSpeed.size(); i++)
				{
					PlayingTimeForSpeed speed = m_vectorPlayingTimeForSpeed.get(i);
					if(speed.lSpeed == curSpeed)
						speed.dwAccumulatedPlayingTime += OBSERVER_TIMER_INTERVAL;
				}

				megaLMIntervalCount = (int)(megaLMIntervalCount + OBSERVER_TIMER_INTERVAL);
				if(mega_interval > 0 && megaLMIntervalCount / 1000 >= mega_interval)
				{
					Logger.i("===== TimerProcForObserve SendMegaLMS");
					megaLMIntervalCount = 0;
					SendMegaLMS(megaLMSURL, megaLMSData == null ? "" : megaLMSData, SaveLectureInfo());
				}
			}
		}
		catch(Exception e){e.printStackTrace();}
	}

	/**
	 * Resets the rate buckets to zero, and resets lastTM so the next PT counts from the full TM.
	 */
	public void InitPlayingTimeForSpeed()
	{
		m_vectorPlayingTimeForSpeed = new Vector<PlayingTimeForSpeed>();

		// speeds 0.4x to 2.0x in 0.1x steps
		for(int i = 0; i < 17; i++)
		{
			PlayingTimeForSpeed speed = new PlayingTimeForSpeed();
			speed.lSpeed = 400 + i * 100;
			speed.dwAccumulatedPlayingTime = 0;
			m_vectorPlayingTimeForSpeed.add(speed);
		}

		lastTM = 0;
	}

	/**
	 * Cuts the duration into 10 blocks; under 10 s each block is 1000 ms instead. Each block
	 * starts 1 ms after the previous end, and bounds are clamped to the duration. Example: 95000
	 * ms gives 9500 ms blocks 0-9500, 9501-19001 and so on, with the tenth at 85509-95000 after
	 * clamping. For 5000 ms, the blocks past the end collapse to 5000-5000.
	 */
	public void InitPlayingBlock()
	{
		if(mVideoView == null)
			return;

		m_lDuration = (long) mVideoView.getDuration();
		Logger.i("InitPlayingBlock :duration [" + m_lDuration + "]");

		long dwBlockDuration;
		if(m_lDuration < 10000)
			dwBlockDuration = 1000;
		else
			dwBlockDuration = m_lDuration / m_nCountOfBlock;

		Logger.i("InitPlayingBlock :dwBlockDuration [" + dwBlockDuration + "]");

		m_dwStartTime = System.currentTimeMillis();
		m_nCountOfBlock = 10;
		m_vectorPlayingBlock = new Vector<PlayingBlock>();

		for(int i = 0; i < (int) m_nCountOfBlock; i++)
		{
			PlayingBlock block = new PlayingBlock();
			block.initBlock();
			m_vectorPlayingBlock.add(block);
		}

		long startTime = 0;
		for(int i = 0; i < m_nCountOfBlock; i++)
		{
			PlayingBlock block = m_vectorPlayingBlock.get(i);
			block.dwStartTime = startTime;
			block.dwEndTime = block.dwStartTime + dwBlockDuration;
			block.dwAccumulatedPlayingTime = 0;
			block.dwPassedTime = 0;
			block.setBlockNumber(i);

			startTime = block.dwEndTime + 1;

			if(block.dwEndTime > m_lDuration)
				block.dwEndTime = m_lDuration;
			if(block.dwStartTime > m_lDuration)
				block.dwStartTime = m_lDuration;
		}
	}

	/**
	 * Flattens every block's recorded time entries into one list, in block order, for SendMegaLMS
	 * to store.
	 */
	public ArrayList<HashMap<String, Long>> getPlayingBlockTime()
	{
		ArrayList<HashMap<String, Long>> result = new ArrayList<HashMap<String, Long>>();

		for(int i = 0; i < m_nCountOfBlock; i++)
		{
			ArrayList<HashMap<String, Long>> blockTimes = m_vectorPlayingBlock.get(i).getBlockTimeArray();
			if(blockTimes != null && blockTimes.size() > 0)
			{
				for(HashMap<String, Long> blockTime : blockTimes)
					result.add(blockTime);
			}
		}

		return result;
	}

	/**
	 * Builds the query-string summary sent by mega LMS, or returns null before tracking is set up.
	 * TM is seconds weighted by rate: 60 s at 1.0x plus 20 s at 1.5x gives 90. PT is the TM gained
	 * since the previous summary, never below 0, and ET is the position in seconds. B1-B10 flag
	 * the blocks that IsPassedBlock accepts, T1-T10 give each block's last wall-clock offset in
	 * seconds, and ST1-ST8 give seconds at the even buckets 0.6x, 0.8x and so on up to 2.0x.
	 */
	public String SaveLectureInfo()
	{
		if(m_vectorPlayingBlock == null)
			return null;
		if(m_vectorPlayingTimeForSpeed == null)
			return null;
		if(m_vectorPlayingBlock.size() == 0)
			return null;

		// playing time weighted by playback speed
		double weightedTime = 0;
		for(int i = 0; i < 17; i++)
		{
			PlayingTimeForSpeed speed = m_vectorPlayingTimeForSpeed.get(i);
			weightedTime += (double) speed.dwAccumulatedPlayingTime / 1000.0 * (double) speed.lSpeed / 1000.0;
		}

		long tm = (long) weightedTime;
		String result = "&TM=" + tm;
		result += "&PT=" + (tm - lastTM < 0 ? 0L : tm - lastTM);
		lastTM = tm;
		result += "&ET=" + m_lCurrentPos / 1000;

		for(int i = 0; i < 10; i++)
		{
			PlayingBlock block = m_vectorPlayingBlock.get(i);
			// A 9500 ms block played for 7000 ms leaves 2500, which is under 3166, so it counts as
			// passed.
			boolean passed = IsPassedBlock(block.dwEndTime - block.dwStartTime, block.getTotalBlockPlayingTime());
			result += "&B" + (i + 1) + "=" + (passed ? "1" : "0");
		}

		for(int i = 0; i < 10; i++)
		{
			result += "&T" + (i + 1) + "=" + m_vectorPlayingBlock.get(i).dwPassedTime / 1000;
		}

		for(int i = 1; i <= 8; i++)
		{
			result += "&ST" + i + "=" + m_vectorPlayingTimeForSpeed.get(i * 2).dwAccumulatedPlayingTime / 1000;
		}

		return result;
	}

	@Override
	public void onCompletionHandler(int doAction,int[] lmsData)
	{
		if( isOnCompletionCall == true)
		{
			Logger.i("Popup onCompletionHandler Already Called = Skip");
			return;
		}

		isOnCompletionCall = true;
		this.finishLmsTimer();

		if(isFile)
		{
			doPlaybackEnd( doAction,lmsData);
			try{
				lms_manager.sendTransInfo(); 
			}catch(Exception e){e.printStackTrace();}
		}
		else
		{
			if(isMegaLMS)
			{   
				lms_manager.SendMegaLMS(megaLMSURL, megaLMSData == null ? "" : megaLMSData, SaveLectureInfo(), null);
			}

			if(!(lms_url == null || lms_url.length() <= 0))
				doPlaybackEnd(doAction,lmsData);
		}

		switch(doAction)
		{
		case 7:
			mHandler.post(new Runnable() {
				public void run() {  
					if( mVideoView != null)
					{
						if(mVideoView.isPlaying())
							mIsPaused = false;
						else
							mIsPaused = true;
						mVideoView.stopPlayback();
						returnApp(4000);
					}					
				}
			});
			break;

		case FinishReason.HDMI_CONNECTED:
			mHandler.post(new Runnable() {
				public void run() {
					if( mVideoView != null)
					{
						if(mVideoView.isPlaying())
							mIsPaused = false;
						else
							mIsPaused = true;
						mVideoView.stopPlayback();
						returnApp(6000);
					}
				}
			});			
			break;
		case 18:
			mHandler.post(new Runnable() {
				public void run() {
					if( mVideoView != null)
					{
						if(mVideoView.isPlaying())
							mIsPaused = false;
						else
							mIsPaused = true;
						mVideoView.stopPlayback();
						returnApp(5000);
					}
				}
			});			
			break;
		}
	}

	private void startDownloadLmsTimer() 
	{
		clearDownloadLMSTimer();

		lmsTask = new TimerTask() {
			@Override
			public void run() {

				if(isLmsMsg)
				{
					int iCurPos = (int) mVideoView.getCurrentPosition();
					lmsDataSet( iCurPos );
				}
			}
		};

		lmsTimer = new Timer();
		lmsTimer.schedule(lmsTask, 1000,1000);
		Logger.i("lmsTimer Create1");
		isLmsMsg = true;
	}


	/**
	 * Writes the seek record from seekinfo into the seek LMS row, only for a non-streaming
	 * manager; errors are logged.
	 */
	private void SeeklmsDataSet()
	{
		if( lms_manager != null )
		{
			if( lms_manager.isStream() == false )
			{
				try
				{
					lms_manager.updateSeekLmsData( seekinfo.getSeek() );
				}
				catch(Exception e)
				{
					Logger.e("posUpdate Error", e);
				}
			}
		}
	}

	/**
	 * Updates the seek LMS row every second while isSeekLmsMsg is set, clearing any earlier timer
	 * first.
	 */
	private void startSeekDownloadLmsTimer() 
	{
		clearSeekDownloadLMSTimer();

		seeklmsTask = new TimerTask() {
			@Override
			public void run() {
				Logger.i("SeekDownloadLmsTimer Run");
				if(isSeekLmsMsg)
				{
					SeeklmsDataSet();
				}
			}
		};
		seeklmsTimer = new Timer();
		seeklmsTimer.schedule(seeklmsTask, 1000,1000);
		Logger.i("seeklmsTimer Create1");
		isSeekLmsMsg = true;
	}

	/**
	 * Updates the download LMS row with the timestamp, the position, one second of real time, and
	 * TM scaled by rate (1.5x adds 1500, 1.0x adds 1000). Skipped for a streaming manager.
	 */
	private void lmsDataSet( int iCurPos )
	{
		if(lms_manager != null)
		{
			if( lms_manager.isStream() == false )
			{
				try
				{
					lms_manager.updateLmsTSData(system_manager.getGMTStartTime());
					lms_manager.updateLmsPOSData(iCurPos);


					if (this.mCurSpeed != 1.0f)
					{
						int speedTM = (int)(1000 * mCurSpeed); 
						lms_manager.updateLmsTMData(speedTM);
						lms_manager.updateLmsRTData(1000);
					}
					else
					{
						lms_manager.updateLmsTMData(1000);
						lms_manager.updateLmsRTData(1000);
					}

				}
				catch(Exception e)
				{
					Logger.e("posUpdate Error", e);
				}
			}
		}
	}

	private void clearDownloadLMSTimer() {
		if (lmsTask != null) {
			Logger.i("LMS FINISH");
			lmsTask.cancel();
			lmsTask = null;
		}
		if (lmsTimer != null) {
			Logger.i("LMS lmsTimer FINISH");
			lmsTimer.cancel();
			lmsTimer.purge();
			lmsTimer = null;
		}
	}

	private void clearSeekDownloadLMSTimer() {
		if (seeklmsTask != null) {
			Logger.i("SeekLMS FINISH");
			seeklmsTask.cancel();
			seeklmsTask = null;
		}
		if (seeklmsTimer != null) {
			Logger.i("SeekLMS lmsTimer FINISH");
			seeklmsTimer.cancel();
			seeklmsTimer.purge();
			seeklmsTimer = null;
		}
	}

	/**
	 * Cancels every reporting timer and ends the duplicate-control sessions. onCompletionHandler
	 * calls it first, so no new timer run starts after the final record.
	 */
	private void finishLmsTimer() {

		clearDownloadLMSTimer();
		ClearStreamingLMSTimer();
		clearStreamProgressTimer();
		clearPlayingTimer();
		clearDuplicateControl();
		clearSeekDownloadLMSTimer();
		StopMegaLMS();

		isLmsMsg = false;
	}

	/**
	 * Sends the end-of-playback record. For files it writes one last download LMS update if that
	 * option is on, and on PLAYBACK_END alone it clears the resume point. For streams it sends the
	 * bookmark record, adding the seek record when seek LMS is on; with no lms_manager nothing is
	 * sent. Always returns true.
	 */
	public boolean doPlaybackEnd(  int iEndType, int[] lmsData) {
		Logger.d("doPlaybackEnd [ "+iEndType+" ] ");

		// lmsData must hold at least five values.
		int iCurPos = lmsData[0];
		int iPlayTime = lmsData[1];
		int iRealTime = lmsData[2];
		int iTotalOpen = lmsData[3];
		int iDuration = lmsData[4];

		Logger.d("doPlaybackEnd CurrentTime [ "+ iCurPos +" ] ");
		Logger.d("doPlaybackEnd CurrentTime [ "+ iPlayTime +" ] ");
		Logger.d("doPlaybackEnd CurrentTime [ "+ iRealTime +" ] ");
		Logger.d("doPlaybackEnd Duration [ "+ iDuration +" ] ");

		if( isFile )
		{
			if( isDownloadLmsOption == false )
			{
			}
			else
			{
				lmsDataSet( iCurPos );
			}

			if(iEndType == FinishReason.PLAYBACK_END
					|| iEndType == FinishReason.USER_EXIT
					|| iEndType == FinishReason.BACK_PRESSED )
			{
				if( iEndType == FinishReason.PLAYBACK_END ) 
					file_continu_play_save( true );            	
			}		
		}
		else
		{
			try
			{
				if(lms_manager == null) return true;
				if( isSeekLMS == false )
				{
					lms_manager.sendStreamLmsData( lms_url, lms_data, iEndType, iCurPos, iPlayTime, iRealTime, iTotalOpen,  null, iDuration);
				}
				else
				{ 
					lms_manager.sendStreamLmsData( lms_url, lms_data, seekinfo.getSeek(), iEndType, iCurPos, iPlayTime, iRealTime, iTotalOpen,  null, iDuration );
				}
			}
			catch(Exception e) {Logger.e("doPlaybackEnd", e); } 
		}

		return true;
	}

	/**
	 * Periodic stream bookmark report from OnProgress, sent only for streams and only at a
	 * position above 0. The send is posted to lmshandler, so it runs on the main thread rather
	 * than the Timer thread. Reading PT resets it, so each report carries the time since the
	 * previous one. Always returns true.
	 */
	public boolean doProgress()
	{	
		if(lmshandler == null)
			return true;

		if(isFile) return true;

		if( mVideoView.getCurrentPosition() > 0)
		{
			Runnable callSenderpacketDL = new Runnable() {
				public void run() {
					if(isSeekLMS == false)
					{
						lms_manager.sendStreamLmsData( lms_url, lms_data,
								(long)mVideoView.getCurrentPosition(), 
								getPTTime(), getTMTime(), getRTTime() , null, (long)mVideoView.getDuration());
					}
					else
					{
						lms_manager.sendStreamLmsData( lms_url, lms_data, seekinfo.getSeek(),
								(long)mVideoView.getCurrentPosition(), getPTTime(), getTMTime(), getRTTime() , null, (long)mVideoView.getDuration());
					}
					lmshandler.removeCallbacks(this);
				}
			};		
			lmshandler.post(callSenderpacketDL);
		}	
		return true;
	}

	@Override
	public void onCompletion(AquaNVideoView view) {
		stopTimer();
		AppCheckstopTimer();
		mIsComplete = true;

		if(mVideoView != null)
		{
			int[] lmsData = { (int) mVideoView.getCurrentPosition(), getPTTime(), getTMTime(), getRTTime(), (int) mVideoView.getDuration() };
			Logger.player("onCompletion LMS Cur["+lmsData[0]+"  PT["+lmsData[1]+"]  TM["+lmsData[2]+"]");
			Logger.player("onCompletion LMS getRTTime["+lmsData[3]+"  duration["+lmsData[4]+"]");
			
			isOnCompletionCall = false;
			onCompletionHandler(FinishReason.PLAYBACK_END, lmsData);
			try
			{
				if(playerInfo != null)
				{
					if(nextContentRight())
					{
						playerSetting();

						while( filePlayCount() )
						{
							if( playerInfo == null)
							{
								break;
							}

							boolean next = nextContentRight();;
							Log.e(TAG, "nextContentRight true next:"+next);
							if(next)
								playerSetting();
							else
							{
								returnApp(5000);
								return;
							}
						}
						mVideoView.setVideoPath(playerInfo.getCurentPlayerInfo().getNativeURL(),isVideoRender);
					}
					else
					{
						NotificationManager.getInstance().sendMessage(this, 3000, null);
					}
				}
				else
				{
					NotificationManager.getInstance().sendMessage(this, 3000, null);
				}
			}
			catch(Exception e){ e.printStackTrace();
			NotificationManager.getInstance().sendMessage(this, 3000, null); 
			}
		}
	}


	/**
	 * Saves the player state under the EXTRA_KEY names for the calling app, stops the timers and
	 * playback, brings the return package's task to the front, and sends resultCode to the
	 * NotificationManager listeners. The saved position is the duration after completion, the live
	 * position once prepared, and the launch position otherwise. The decoder is saved as 1 for
	 * hardware and 2 for software, matching onPrepared. Clearing InitPopupComplete first blocks
	 * further gestures.
	 */
	private void returnApp(int resultCode) {
		InitPopupComplete = false;
		Log.i(TAG, "InitPopupComplete false set!!!!!!!!!");
		Log.i(TAG, "returnApp start");

		AquaNUtil.setStringForKey(this, EXTRA_KEY_URL, mVideoPath);
		if(!mIsComplete)
		{
			if( mIsPrepared )
				AquaNUtil.setIntegerForKey(this, EXTRA_KEY_POSITION, (int) mVideoView.getCurrentPosition());
			else
				AquaNUtil.setIntegerForKey(this, EXTRA_KEY_POSITION, mStartPosition);
		}
		else
			AquaNUtil.setIntegerForKey(this, EXTRA_KEY_POSITION, (int)mVideoView.getDuration());

		AquaNUtil.setIntegerForKey(this, EXTRA_KEY_DURATION, (int)mVideoView.getDuration());
		AquaNUtil.setStringForKey(this, EXTRA_KEY_FILENAME, mFileName);

		AquaNUtil.setStringForKey(this, EXTRA_KEY_SELECT_TRACK_INFOS, mSelectTrackInfos);
		AquaNUtil.setBoolForKey(this, EXTRA_KEY_IS_PAUSED, mIsPaused);
		AquaNUtil.setDoubleForKey(this, EXTRA_KEY_AUDIO_DELAY, mVideoView.getAudioDelayTime());
		AquaNUtil.setDoubleForKey(this, EXTRA_KEY_AUDIO_BOOST, mVideoView.getAudioBoost());
		AquaNUtil.setDoubleForKey(this, EXTRA_KEY_SUBTITLE_DELAY, mVideoView.getSubtitleDelay());
		if(mVideoView.isHardwareVideoDecodingEnabled()){
			AquaNUtil.setIntegerForKey(this, EXTRA_KEY_DECODER_TYPE, 1);
		}else{
			AquaNUtil.setIntegerForKey(this, EXTRA_KEY_DECODER_TYPE, 2);
		}
		AquaNUtil.setDoubleForKey(this, EXTRA_KEY_SPEED, mVideoView.getPlaybackRate());


		if(mSubtitleURLs != null)
		{
			AquaNUtil.setIntegerForKey(this, EXTRA_KEY_SUBTITLE_URL_COUNT, mSubtitleURLs.size());
			for(int i = 0, count= mSubtitleURLs.size(); i < count; i++) {
				AquaNUtil.setStringForKey(this, String.format("subtitleURL_%d",i), mSubtitleURLs.get(i));
			}
		}else{
			AquaNUtil.setIntegerForKey(this, EXTRA_KEY_SUBTITLE_URL_COUNT, 0);
		}

		if(playerInfo != null)
			AquaNUtil.setIntegerForKey(this, EXTRA_KEY_PLAYLIST_CURRENT_POS, playerInfo.getPlayPos());

		if(mVideoView.isABRepeatMode())
		{
			Log.i(TAG, "isABRepeatMode==="+mVideoView.isABRepeatMode());
			AquaNUtil.setBoolForKey(this, EXTRA_KEY_AB_OPEN, mVideoView.isABRepeatMode());
			AquaNUtil.setDoubleForKey(this, EXTRA_KEY_AB_START, mVideoView.getABRepeatStartPosition());
			AquaNUtil.setDoubleForKey(this, EXTRA_KEY_AB_END, mVideoView.getABRepeatEndPosition());
		}
		else
		{
			AquaNUtil.setBoolForKey(this, EXTRA_KEY_AB_OPEN, false);
			AquaNUtil.setDoubleForKey(this, EXTRA_KEY_AB_START, 0);
			AquaNUtil.setDoubleForKey(this, EXTRA_KEY_AB_END, 0);
		}

		stopTimer();
		AppCheckstopTimer();
		mVideoView.stopPlayback();
		if(mReturnPackageName != null && mReturnPackageName.length() > 0){
			Log.i(TAG, "returnApp==="+mReturnPackageName);
			launchApp(mReturnPackageName);
		}

		NotificationManager.getInstance().sendMessage(this, resultCode, null);
		Log.i(TAG, "returnApp end");
	}

	/**
	 * Finds the first recent task whose base component belongs to packageName and moves it to the
	 * front together with the home screen. Flag 2 asks the system to skip unavailable tasks. With
	 * no match, the foreground stays as it is.
	 */
	private void launchApp(String packageName) {
		ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RecentTaskInfo> recentTasks = manager
				.getRecentTasks(Integer.MAX_VALUE,
						2);
		ActivityManager.RecentTaskInfo matchedTask =null; 
		for (int i = 0; i < recentTasks.size(); i++) {
			Log.i(TAG, "List recentTasks ==1111="+(recentTasks.get(i)).toString());
			Log.i(TAG, "List recentTasks ==22="+(recentTasks.get(i)).baseIntent.toString());
			Log.i(TAG, "List recentTasks ==33="+(recentTasks.get(i)).baseIntent.toURI().toString());
			Log.i(TAG, "List recentTasks ==444="+(recentTasks.get(i)).baseIntent.getComponent().getPackageName());

			if ((recentTasks.get(i)).baseIntent.getComponent().getPackageName().equals( packageName) ) {
				matchedTask = recentTasks.get(i);
				Log.i(TAG, "List match ==444="+(recentTasks.get(i)). baseIntent.getComponent().getPackageName() + "   package:" + packageName );
				break;
			}
		}

		if(matchedTask != null)
			Log.i(TAG, "List match ==ID="+matchedTask.id + "   persistentId:" + matchedTask.persistentId);
		if(matchedTask != null && matchedTask.id > -1)
		{
			manager.moveTaskToFront(matchedTask.persistentId, ActivityManager.MOVE_TASK_WITH_HOME);

		}
	}
	/**
	 * Same lookup over at most 10 recent tasks. A task without a component makes getComponent()
	 * return null, and the resulting NullPointerException ends the search with null.
	 */
	private ActivityManager.RecentTaskInfo getRecentTaskInfo(final String packageName)
	{
		ActivityManager am = (ActivityManager)this.getSystemService(ACTIVITY_SERVICE);
		try
		{
			for (ActivityManager.RecentTaskInfo task : am.getRecentTasks(10, 0))
			{
				Log.i(TAG, "returnApp==2222222="+task.baseIntent.getComponent().getPackageName() );
				if (task.baseIntent.getComponent().getPackageName().equals(packageName))
				{
					return task;
				}

			}
		}
		catch (NullPointerException e)
		{
			return null;
		}

		return null;
	}

	@Override
	public boolean onError(AquaNVideoView view, int what, int extra) {
		Log.e(TAG, "onError " + what);

		Logger.i("onError Return APP");
		returnApp(1000);

		return true;
	}

	private void AppCheckstopTimer()
	{
	}

	private WindowManager getWindowManager()
	{
		return null;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_play:
			if(mVideoView != null){
				if (mVideoView.isPlaying()) {
					mVideoView.pause();
					ClearStreamingLMSTimer();
					StopMegaLMS();
				} else {
					Logger.player("btn_play Player Start");
					mVideoView.start();
					StartLMSManager();
				}

			}
			break;
		case R.id.btn_close:
			if(mVideoView != null)
			{				
				int[] lmsData = { (int) mVideoView.getCurrentPosition(), getPTTime(), getTMTime(), getRTTime(), (int) mVideoView.getDuration() };
				Logger.player("btn_close LMS Cur["+lmsData[0]+"  PT["+lmsData[1]+"]  TM["+lmsData[2]+"]");
				Logger.player("btn_close LMS getRTTime["+lmsData[3]+"  duration["+lmsData[4]+"]");
				this.onCompletionHandler(FinishReason.USER_EXIT, lmsData);	
				mVideoView.stopPlayback();
				NotificationManager.getInstance().sendMessage(this, 3000, null);
			}
			stopSelf();
			break;
		}
	}
	/**
	 * Close command from the notification; same sequence as the close button.
	 */
	void ClosePopupByNoti()
	{
		if(mVideoView != null)
		{				
			int[] lmsData = { (int) mVideoView.getCurrentPosition(), getPTTime(), getTMTime(), getRTTime(), (int) mVideoView.getDuration() };
			Logger.player("btn_close LMS Cur["+lmsData[0]+"  PT["+lmsData[1]+"]  TM["+lmsData[2]+"]");
			Logger.player("btn_close LMS getRTTime["+lmsData[3]+"  duration["+lmsData[4]+"]");
			this.onCompletionHandler(FinishReason.USER_EXIT, lmsData);	
			mVideoView.stopPlayback();
			NotificationManager.getInstance().sendMessage(this, 3000, null);
		}
		stopSelf();
	}

	/**
	 * Returns from the popup to the app. It records whether playback was running so returnApp
	 * saves the paused state, and sends a USER_EXIT report. It then detaches the touch listeners
	 * so no gesture fires during the handover, and returns with code 1000. Ignored until
	 * onPrepared has run.
	 */
	void onPopUpBtnClick()
	{
		if(InitPopupComplete == true)
		{

			int[] lmsData = new int[5];
			lmsData[0] = (int) mVideoView.getCurrentPosition();
			lmsData[1] = getPTTime();
			lmsData[2] = getTMTime();
			lmsData[3] = getRTTime();
			if(mVideoView.isPlaying())
				mIsPaused = false;
			else
				mIsPaused = true;
			lmsData[4] = (int) mVideoView.getDuration();
			Logger.player("onDoule LMS Cur["+lmsData[0]+"  PT["+lmsData[1]+"]  TM["+lmsData[2]+"]");
			Logger.player("OnDouble LMS getRTTime["+lmsData[3]+"  duration["+lmsData[4]+"]");
			this.onCompletionHandler(FinishReason.USER_EXIT, lmsData);
			Logger.i("onDoubleTap Return APP");

			Window window = getWindow(0);
			if(window != null){
				window.setOnTouchListener(null);
				setServiceState(true);
			}

			if(MainFrame != null)
				MainFrame.setOnTouchListener(null);

			returnApp(1000);
		}
		else
		{
			Logger.i("onDoubleTap InitPopupComplete false!!!!!!!!!!!!!!!");
		}
	}


	@Override
	public void createAndAttachView(int id, FrameLayout frame) {
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.ixlefen.popup.close");
		filter.addAction("com.ixlefen.popup.return");
		filter.addAction("com.ixlefen.popup.ff");
		filter.addAction("com.ixlefen.popup.play");
		filter.addAction("com.ixlefen.popup.rew");
		
		// Registered as not exported, so the popup.* commands are taken only from within the app.
		ContextCompat.registerReceiver(this, mAction, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
		
		try{

			// When CDNDownloadSDK.isTegra() is true, the SDK is given the ffmpeg library, copied
			// from assets into the first external files directory, together with its path;
			// otherwise it is initialised without one. If the copy fails the path stays empty, and
			// initialisation errors are only printed.
			if(CDNDownloadSDK.isTegra())
			{
				String licensePath = "";
				AssetManager mgr = getAssets();
				InputStream in = null;
				
				 try {
		                //----- assets 디렉토리에 있는 파일을 읽기 위한 InputStream 생성
					   in = mgr.open("libffmpeg.so");
	                    File[] dirs = ContextCompat.getExternalFilesDirs(this, null);

	                    if (dirs.length > 0 && dirs[0] != null) {
	                        //----- 외부 메모리의 경로가 있다면...
	                        String externalPath = dirs[0].getAbsolutePath();
	                        Logger.i("getExternalFilesDirs ==>" + externalPath);

	                        licensePath = externalPath + "/" +"libffmpeg.so";
	                        //----- 외부메모리에 파일생성
	                        File outFile = new File(licensePath);
	                        Logger.i("getExternalFilesDirs ffmpegPath==>" + licensePath);
	                        FileOutputStream fos = new FileOutputStream(outFile);

	                        byte[] buf = new byte[1024];
	                        // Copies in 1024-byte chunks until read returns 0 or -1.
	                        int len = in.read(buf);

	                        while (len > 0) {
	                            fos.write(buf, 0, len);
	                            len = in.read(buf, 0, 1024);
	                       }
		                        fos.close();
		                        in.close();
		                } 
		           }	 catch (IOException e) {
		                e.printStackTrace();
		            }


				nPlayerSDK.initVFPv3D16Path(PopupVideoWindow.this, "YOUR_NPLAYER_LICENSE_KEY", "nPlayerSDK.lic", licensePath);
			}
			else
			{
				nPlayerSDK.init(PopupVideoWindow.this, "YOUR_NPLAYER_LICENSE_KEY", "nPlayerSDK.lic");
			}

		}catch(Exception e){e.printStackTrace();}

		MainFrame = frame;
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.popup_video_window, frame, true);

		mVideoView = (PopupVideoView) frame.findViewById(R.id.video_view);
		mExpandLayout = frame.findViewById(R.id.popup_expand_layout);
		mLayout = frame.findViewById(R.id.popup_window_layout);
		mTextTotalTime = (TextView) frame.findViewById(R.id.popup_text_total_time);
		mSeekBar = (SeekBar) frame.findViewById(R.id.popup_seek_bar);

		mBtnPlay = (ImageButton) frame.findViewById(R.id.btn_play);
		mBtnPlay.setOnClickListener(this);
		mBtnClose = (ImageButton) frame.findViewById(R.id.btn_close);
		mBtnClose.setOnClickListener(this);

		mHadsetReceiver = new HadsetIntentReceiver();
		IntentFilter filter2 = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
		registerReceiver(mHadsetReceiver, filter2);

		NotificationManager.getInstance().addListener(this);

		mGestureDetector  = new GestureDetector(this, new GestureListener());  

		// The frame's parent is the popup Window. Its touch listener passes events to the gesture
		// detector only after preparation, and returns false so the event is not consumed.
		Window window = ((Window)frame.getParent());
		window.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Logger.i("onTouch");

				if(InitPopupComplete == true)
				{
					mGestureDetector.onTouchEvent(event);
				}
				else
				{
					Logger.i("onTouch InitPopupComplete false!!!!!!!!!!!!!!!");
				}

				return false;

			}
		});

		mSeekBar.setMax(1000);
		// Dragging pauses playback and resumes it afterwards if it was playing. Releasing seeks to
		// progress/1000 of the duration, so 250 of a 200000 ms item is 50000 ms; at the far end it
		// seeks 500 ms before the end. With seek LMS on, the drag's start and end positions go to
		// seekinfo, and progress updates from the player feed it the current position.
		mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			private boolean mIsPlaying = false;

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				mIsPlaying = mVideoView.isPlaying();
				if (mIsPlaying)
					mVideoView.pause();
				if( isSeekLMS == true  )
				{
					player_seek_start = mVideoView.getCurrentPosition();
					Logger.i( "onStartTrackingTouch setEndSeekBlock called");
					seekinfo.setEndSeekBlock(player_seek_start);
				}
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) { 
				if(seekBar.getMax() == seekBar.getProgress())
				{
					mVideoView.seekTo((mVideoView.getDuration() * (double)seekBar.getProgress() / (double)mSeekBar.getMax()) - 500,0,0);
				}
				else
				{
					mVideoView.seekTo((int) (mVideoView.getDuration() * (double)seekBar.getProgress() / (double)mSeekBar.getMax()),0,0);
				}

				if (mIsPlaying) {
					Logger.player("onStopTrackingTouch Player Start");
					mVideoView.start();
				}
				mIsPlaying = false;

				if( isSeekLMS == true  )
				{
					player_seek_end = mVideoView.getCurrentPosition();
					seekinfo.setSeekBlock(player_seek_start,player_seek_end);
					player_current_position = player_seek_end;
				}
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { 
				if(fromUser) { 
					mTextTotalTime.setText(AquaNUtil.timeToString(mVideoView.getDuration() * (double)progress / (double)mSeekBar.getMax()) + "/" + AquaNUtil.timeToString(mVideoView.getDuration())); 
				}

				if (mVideoView != null && !fromUser && mVideoView.getCurrentPosition() > 0 )
				{
					if( isSeekLMS == true)
					{
						player_current_position = mVideoView.getCurrentPosition();
						seekinfo.setCurrentPos(player_current_position);
					}
				}
			}
		});

		loadManager();
	}

	@Override
	public void onResize(int id, Window window, View viewSpace, MotionEvent event) {
		Log.i(TAG, String.format("[%d] onResize %d %d / %d %d", id, window.getWidth(), window.getHeight(), viewSpace.getWidth(), viewSpace.getHeight()));
		if(mExpandLayout.getVisibility() == View.VISIBLE) mExpandLayout.setVisibility(View.GONE);

		// this methods checks if one of the two pointers has been lifted.
		if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP)
		{
			Log.i(TAG, "onResize MotionEvent.ACTION_POINTER_UP");
			mHandler.post(new Runnable() {
				public void run() {  
				}
			});
		}		
	}

	@Override
	public StandOutLayoutParams getParams(int id, Window window) {
		Log.e(TAG, "getParams");
		Resources r = this.getResources();

		// The first size is 500 x 400 dp, 30 dp from the top. Width stays between 500 dp, capped at
		// the screen width, and the screen width.
		int px500DP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,500, r.getDisplayMetrics());
		int px400DP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,400, r.getDisplayMetrics());
		Log.i(TAG, "getParams applyDimension 500 DIP to pxWidth=" + px500DP + "    400 DIP pxHeight=" + px400DP);

		float px30DP = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30, r.getDisplayMetrics());
		StandOutLayoutParams params = new StandOutLayoutParams(id, px500DP, px400DP, 0, (int)px30DP);

		params.minWidth = Math.min(px500DP, getResources().getDisplayMetrics().widthPixels);
		params.maxWidth = (getResources().getDisplayMetrics().widthPixels);

		Log.i(TAG, "getParams 500 DIP TO minWidth=" + params.minWidth  + "    Pixels maxWidth" + params.maxWidth);

		return params;
	}

	@Override
	public int getFlags(int id) {
		return super.getFlags(id) | StandOutFlags.FLAG_BODY_MOVE_ENABLE | StandOutFlags.FLAG_WINDOW_FOCUSABLE_DISABLE | StandOutFlags.FLAG_WINDOW_PINCH_RESIZE_ENABLE;
	}

	@Override
	public String getAppName() {
		return "AquaNManager";
	}

	@Override
	public int getAppIcon() {
		return R.drawable.ic_launcher;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		return START_NOT_STICKY;
	}

	@Override
	public boolean onClose(int id, Window window) {
		Logger.i("onClose Fire");
		if(isOnCompletionCall == false)
		{
			Logger.i("onClose Popup onCompletionHandler Called");
			isOnCompletionCall = true;
			int[] lmsData = new int[5];
			lmsData[0] = (int) mVideoView.getCurrentPosition();
			lmsData[1] = getPTTime();
			lmsData[2] = getTMTime();
			lmsData[3] = getRTTime();
			lmsData[4] = (int) mVideoView.getDuration();
			Logger.player("onClose LMS Cur["+lmsData[0]+"  PT["+lmsData[1]+"]  TM["+lmsData[2]+"]");
			Logger.player("Onclose LMS getRTTime["+lmsData[3]+"  duration["+lmsData[4]+"]");
			this.onCompletionHandler(FinishReason.USER_EXIT, lmsData);
		}
		mVideoView.stopPlayback();

		if(mHadsetReceiver != null){
			unregisterReceiver(mHadsetReceiver);
			mHadsetReceiver = null;
		}

		NotificationManager.getInstance().removeListener(this);
		return false;
	}

	@Override
	public String getPersistentNotificationMessage(int id) {
		return "";
	}

	@Override
	public void onNotify(Object obj, int what, NotificationManager.Message msg) {
		if(obj == this) return;

		switch(what) {
		case 2000:
			Logger.i("onNotify 2000  onCompletionHandler USER_EXIT");
			int[] lmsData = new int[5];
			lmsData[0] = (int) mVideoView.getCurrentPosition();
			lmsData[1] = getPTTime();
			lmsData[2] = getTMTime();
			lmsData[3] = getRTTime();
			if(mVideoView.isPlaying())
				mIsPaused = false;
			else
				mIsPaused = true;
			lmsData[4] = (int) mVideoView.getDuration();
			Logger.player("onNotify LMS Cur["+lmsData[0]+"  PT["+lmsData[1]+"]  TM["+lmsData[2]+"]");
			Logger.player("onNotify LMS getRTTime["+lmsData[3]+"  duration["+lmsData[4]+"]");
			this.onCompletionHandler(FinishReason.USER_EXIT, lmsData  );
			Logger.i("onNotify Return APP");
			returnApp(1000);
			break;
		}
	}

	@Override
	public void onSubtitleDownloadComplete(AquaNVideoView view) {
		if(mSelectTrackInfos != null && mSelectTrackInfos.length() >0) {
			String[] selectTrackIds = mSelectTrackInfos.split(",");
			for(String trackId: selectTrackIds) {
				int selectTrackIndex = Integer.valueOf(trackId);
				mVideoView.getNMediaPlayer().selectTrack(selectTrackIndex);
				Log.e(TAG, "selectTrackIndex : " + selectTrackIndex);
			}
		}else{
			// disable subtitle;
			Log.e(TAG, "onSubtitleDownloadComplete Disable SubTitle");

			ArrayList<AquaNTrackInfo> trackInfos = mVideoView.getTrackInfos();
			Logger.i("selectTrackIndex : " + trackInfos.size());
			int length = trackInfos.size();
			for (int i=0; i< length; i++)
			{
				AquaNTrackInfo trackInfo = trackInfos.get(i);
				boolean enabled = trackInfo.isEnabled();
				Logger.i("selectTrackIndex : " + i + " enable: " + enabled);
				if (trackInfo.getTrackType() != AquaNTrackInfo.MEDIA_TRACK_TYPE_SUBTITLE || enabled == false)
				{
					continue;
				}

				Logger.i("selectTrackIndex : " + trackInfo.getName() + " " + i);
				mVideoView.getNMediaPlayer().deselectTrack(i);
			}
		}
		Log.e(TAG, "onSubtitleDownloadComplete called");
	}
}
