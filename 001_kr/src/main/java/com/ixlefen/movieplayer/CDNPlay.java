/*
 * This activity plays a video for a subclass and gathers the viewing statistics its learning
 * reports need. onCreate builds a full-screen frame around the video view, wires the controller's
 * and the view's callbacks to this activity, then runs the subclass's registration hooks.
 * setContents installs the engine licence and hands the view either a playlist or a single path,
 * rewriting a local file to the DRM core's loopback server. Once the view is prepared, two
 * one-second timers post through one main-thread Handler: one builds the TM/PT/RT counters and
 * ends a section, the other fills the mega LMS blocks and speed buckets. Back, close, completion,
 * error and playerStop each first snapshot the counters into lmsParam with setLMSData, then call
 * onCompletionHandler with a reason.
 */
package com.ixlefen.movieplayer;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.media.dao.AquaNVideoPlayListArray;
import com.ixlefen.media.widget.AdminBookMark;
import com.ixlefen.media.widget.AquaNMediaController;
import com.ixlefen.media.widget.AquaNVideoExtView;
import com.ixlefen.media.widget.AquaNVideoView;
import com.ixlefen.movieplayer.util.FinishReason;
import com.ixlefen.sdk.dao.CDNDownloadSDK;
import com.ixlefen.sdk.dao.PlayingBlock;
import com.ixlefen.sdk.dao.PlayingTimeForSpeed;
import com.ixlefen.sdk.dao.SeekInfo;
import com.ixlefen.sdk.manager.Logger;
import com.peldavo.nplayer.media.nPlayerSDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * The player screen's base: it installs the player engine's licence, holds the video view and
 * its controller, plays what setContents gives it and keeps the times that the LMS reports carry
 * (TM/PT/RT, seek blocks, the mega LMS playing blocks and speeds). The screen that extends it
 * decides what is played and where the reports go.
 */
public abstract class CDNPlay extends Activity implements ILMS, IPlayListHandler, IPlayerCommon, IPlayerComplete,
		IPopup, ICheckOnlineNetworks, AquaNMediaController.OnBookMarkListener, AquaNVideoExtView.OnSeekChangeListener,
		AquaNVideoView.OnPreparedListener, AquaNVideoView.OnPrepareListener, AquaNVideoView.OnCompletionListener,
		AquaNVideoView.OnErrorListener {

	/**
	 * These are static, so one setLicense call serves every later player screen in the process.
	 * licensed() reads them again each time setContents runs.
	 */
	private static String sLicenseKey;
	private static String sLicenseFile;
	private static String sIniFile;
	private static String sAuth;

	protected boolean isFile = false;
	protected boolean isNative = false;
	protected String megaLMSUrl;
	protected String megaLMSParam;
	/**
	 * Seconds between periodic mega LMS sends. 0 or less turns the periodic send in
	 * TimerProcForObserver off.
	 */
	protected int megaLMInterval = 0;
	/**
	 * Applied to the view in onPrepared and refreshed from the view on every timer tick. The mega
	 * LMS speed buckets are matched against it.
	 */
	protected float mCurSpeed = 1.0f;

	private AquaNVideoExtView mVideoView;
	private AquaNMediaController mController;
	private AquaNVideoPlayListArray mPlayList;
	private FrameLayout mRoot;
	private String mVideoPath;
	private int mPosition = 0;
	/**
	 * Chooses the branch in setContents and onPrepare: when true, the url argument is ignored and
	 * the subclass fills the playlist.
	 */
	private boolean mPlayList_ = false;
	private int mSeekable = 0;
	/**
	 * Both are in seconds, and -1 means no section. Only values above 0 are acted on: the start in
	 * onPrepared, the end in the counting timer.
	 */
	private int mSectionStart = -1, mSectionEnd = -1;
	private boolean isLms, isSeekLMS, isAdvanceMegaLMS, isInitMegaLMS, isFinishAble = true, isBackgroundPlay;
	private int mProgressInterval;
	private int mLogs;
	private ArrayList<String> mExternalPaths;
	private boolean mPrepared = false;
	/**
	 * Five slots: current position in ms, PT, TM, RT, duration in ms. The same array goes out
	 * through getLMSData and onCompletionHandler, so holders see every later setLMSData overwrite.
	 */
	private final int[] lmsParam = new int[5];
	/**
	 * Created with the activity, so it runs on the main thread. Both timers post through it, so
	 * the view is only touched on the UI thread.
	 */
	private final Handler mHandler = new Handler();

	/**
	 * All three are milliseconds, added once per second while the view is playing.
	 */
	private int nTMTime = 0, nPTTime = 0, nRealTMTime = 0;
	private Timer mTimeTimer;
	private final SeekInfo seekinfo = new SeekInfo();
	/**
	 * Position at the start of a seek drag. onSeekEndTouch pairs it with the position where the
	 * drag ends.
	 */
	private double seekStart = 0;

	/**
	 * Also the amount each observer tick adds to the block, speed and interval accumulators, which
	 * are counted in ms.
	 */
	private static final long OBSERVER_TIMER_INTERVAL = 1000;
	private Timer mMegaTimer;
	private Vector<PlayingBlock> m_vectorPlayingBlock;
	private Vector<PlayingTimeForSpeed> m_vectorPlayingTimeForSpeed;
	/**
	 * SaveLectureInfo reads blocks 0 to 9 directly, so it relies on this count staying 10.
	 */
	private int m_nCountOfBlock = 10;
	/**
	 * m_lDuration is fixed when the blocks are built. m_dwStartTime is the wall-clock reference
	 * for dwPassedTime. lastTM holds the TM of the previous report, for the PT delta.
	 */
	private long m_lDuration, m_lCurrentPos, m_dwStartTime, lastTM;
	/**
	 * Milliseconds since the last periodic mega LMS send.
	 */
	private int megaLMIntervalCount = 0;

	/** Names the player engine's licence: its key, the licence asset and the SDK's ini asset. */
	public static void setLicense(String key, String licenseFile, String iniFile) {
		sLicenseKey = key;
		sLicenseFile = licenseFile;
		sIniFile = iniFile;
	}

	/** The plain request parameters that streams played without a cdnmp link are authorised with. */
	public static void SetAuth(String auth) {
		sAuth = auth;
		com.peldavo.nplayer.media.MediaPlayer.setCDNAuthParam(auth);
	}

	/** Decrypts a cdnmp parameter string with the DRM core. */
	public static String decryptUrl(String param) {
		String plain = AquaGlobal.getInstance().getSystemMgr().decryptStr_Aqua(param);
		// A null answer from the DRM core becomes "". Callers can split the result without a null
		// check: "" yields one empty pair, which AquaDownload drops.
		return plain == null ? "" : plain;
	}

	/** The session hash sent with the duplicate-login requests. */
	public static int getHashValue(String uid) {
		// A null uid gives 0. Otherwise the result is String.hashCode, which is the same for the
		// same text on every run.
		return uid == null ? 0 : uid.hashCode();
	}

	public static String URLEncodeSubPath(String path) {
		return CDNDownloadSDK.URLEncodeSubPath(path);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Watermarks are later added to this same frame. Because they come after the video view,
		// they draw above it.
		mRoot = new FrameLayout(this);
		setContentView(mRoot);
		mVideoView = new AquaNVideoExtView(this, true);
		mRoot.addView(mVideoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Comes from the subclass hook. It must not be null, because it is used on the next lines.
		mController = getCustomerMediaController(this);
		mVideoView.setMediaController(mController);
		mController.setOnBookMarkListener(this);
		mController.setOnlineCheckListner(this);
		// The close button goes through onClose so the LMS data is captured before the completion
		// handler runs.
		mController.setOnCloseListener(new AquaNMediaController.OnCloseListener() {
			@Override
			public void onClose() {
				CDNPlay.this.onClose();
			}
		});
		mController.setOnPopupStartListener(new AquaNMediaController.OnPopupStartListener() {
			@Override
			public void onPopup() {
				StartPopupVideo();
			}
		});
		mVideoView.setOnPreparedListener(this);
		mVideoView.setOnPrepareListener(this);
		mVideoView.setOnCompletionListener(this);
		mVideoView.setOnErrorListener(this);
		mVideoView.setOnSeekChangeListener(this);
		// The hooks run last, after the view and the controller are wired. Anything they call that
		// touches mVideoView or mController finds both in place.
		RegBookmarkParam();
		RegDuplicate();
		RegContents();
	}

	/** Installs the player engine's licence; false (and the screen ends with a playback error) when it is refused. */
	private boolean licensed() {
		// Throwable is caught, so errors as well as exceptions from the engine's init end the
		// screen with PLAYBACK_ERROR instead of crashing.
		try {
			return nPlayerSDK.init(this, sLicenseKey, sLicenseFile);
		} catch (Throwable e) {
			Logger.e("player licence refused", e);
			onCompletionHandler(FinishReason.PLAYBACK_ERROR, lmsParam);
			return false;
		}
	}

	/** Plays a URL, a file's /cddr_dnp path, or the playlist that setPlayListItem fills. */
	public void setContents(String url, boolean file, String smiPath) {
		isFile = file;
		if (!licensed())
			return;
		// A fresh array is built on each call and filled by the subclass. A negative first index
		// falls back to item 0. The url and smiPath arguments play no part in this branch.
		if (isPlayList()) {
			mPlayList = new AquaNVideoPlayListArray();
			setPlayListItem(mPlayList);
			int first = getFirstPlayListIndex();
			mVideoView.setMediaPlayerList(mPlayList, mPlayList.itemAtIndex(first < 0 ? 0 : first));
			return;
		}
		// Only files are rewritten, through getNativeURL. A stream URL goes to the view unchanged.
		mVideoPath = file ? getNativeURL(url, true) : url;
		try {
			mVideoView.setVideoPath(mVideoPath, true);
			if (smiPath != null && smiPath.length() > 0)
				mVideoView.addSubtitleSource(smiPath, com.ixlefen.media.utils.AquaNUtil.getSubtitleMimeType(smiPath));
		} catch (IOException e) {
			Logger.e("setContents", e);
			// An IOException is reported as player error 1, so onError ends playback with reason
			// 3000 + 1 = 3001.
			onError(mVideoView, 1, 0);
		}
	}

	/** A file's /cddr_dnp path through the DRM core's local server; a stream as given. */
	public String getNativeURL(String url, boolean file) {
		if (url == null)
			return null;
		if (file && url.startsWith("/"))
			return "http://127.0.0.1:" + new CDNDRM(this).getProxyPort() + URLEncodeSubPath(url);
		return url;
	}

	public String getVideoPath() {
		return mVideoPath;
	}

	public AquaNVideoExtView getVideoView() {
		return mVideoView;
	}

	public AquaNMediaController getMediaContoller() {
		return mController;
	}

	public AquaNVideoPlayListArray getMediaPlayList() {
		return mPlayList;
	}

	public void setPosition(int pos) { mPosition = pos; }
	public int getPos() { return mPosition; }
	public void setLogs(int level) { mLogs = level; }
	public void setFinishAble(boolean able) { isFinishAble = able; }
	public void setPlayList(boolean playList) { mPlayList_ = playList; }
	public boolean isPlayList() { return mPlayList_; }
	public void setLms(boolean lms) { isLms = lms; }
	public void setSeekLMS(boolean seekLms) { isSeekLMS = seekLms; }
	public void setProgressInterval(int interval) { mProgressInterval = interval; }
	public void setAdvanceMegaLMS(boolean mega) { isAdvanceMegaLMS = mega; }
	public void setAdvanceMegaUrl(String url) { megaLMSUrl = url; }
	public void setAdvanceMegaInterval(int interval) { megaLMInterval = interval; }
	public void setAdvanceMegaParam(String param) { megaLMSParam = param; }
	public void setInitMegaLMS(boolean init) { isInitMegaLMS = init; }
	public void setExternalPath(ArrayList<String> paths) { mExternalPaths = paths; }
	public void setBackgroundPlay(boolean background) { isBackgroundPlay = background; }
	public void setGestureHandler(IGestureActionCallBack handler) { mVideoView.setGestureCallBack(handler); }
	public boolean getPlayerPrepared() { return mPrepared; }
	public boolean isPlaying() { return mVideoView != null && mVideoView.isPlaying(); }
	public boolean isLoopState() { return mVideoView != null && mVideoView.isLooping(); }
	public int getVideoWidth() { return mVideoView.getVideoWidth(); }
	public int getVideoHeight() { return mVideoView.getVideoHeight(); }

	/** 0 lets the viewer seek, anything else keeps the bar fixed. */
	public void setSeekable(int seekable) {
		// The value is kept even when the controller is not yet built. Only 0 makes the controller
		// seekable.
		mSeekable = seekable;
		if (mController != null)
			mController.setSeekable(seekable == 0);
	}

	/** Plays only the section from start to end (seconds). */
	public void setSectionPlayTime(int start, int end) {
		// Stored in seconds. onPrepared seeks to start × 1000 ms, and the counting timer ends
		// playback once the position reaches end × 1000 ms.
		mSectionStart = start;
		mSectionEnd = end;
		if (mController != null)
			mController.setSectionTime(start, end);
	}

	public void setBookMarkData(Map<Double, AdminBookMark> titles, ArrayList<Double> times) {
		if (mController != null)
			mController.setBookMarkData(titles, times);
	}

	public void setBookMarkDisable(boolean use) {
		if (mController != null)
			mController.setDisableBookMark(use);
	}

	public void setBookmarkParam(String param) {
	}

	public String getDeviceID() {
		try {
			// Any exception from the system manager yields "", not an error.
			return AquaGlobal.getInstance().getSystemMgr().getDeviceId(this);
		} catch (Exception e) {
			return "";
		}
	}

	public int getCurrentTime() {
		// The view's position is truncated to whole milliseconds.
		return mVideoView == null ? 0 : (int) mVideoView.getCurrentPosition();
	}

	public long getDuration() {
		return mVideoView == null ? 0 : (long) mVideoView.getDuration();
	}

	/** The length in whole seconds. */
	public int getTotalTime() {
		// Integer division drops the fraction, for example 125 900 ms gives 125.
		return (int) (getDuration() / 1000);
	}

	public double getABRepeateStartPosition() {
		return mVideoView.getABRepeatStartPosition();
	}

	public double getABRepeateEndPosition() {
		return mVideoView.getABRepeatEndPosition();
	}

	public void Start() {
		if (mVideoView != null) mVideoView.start();
	}

	public void Pause() {
		if (mVideoView != null) mVideoView.pause();
	}

	public void Stop() {
		// Timers are cancelled first, so no tick counts time after playback stops. Clearing
		// mPrepared keeps StartMegaLMS from running until the next prepare.
		stopTimers();
		if (mVideoView != null) mVideoView.stopPlayback();
		mPrepared = false;
	}

	public void ReStart() {
		// Cleared before RegContents, so only the coming onPrepared marks the player ready again.
		mPrepared = false;
		RegContents();
	}

	public void Release() {
		stopTimers();
	}

	/** Stops the current item for the given reason, with its LMS data (reason 19 hands it to the popup). */
	public void playerStop(int reason) {
		// The counters are captured first, so the handler receives the values as they stood when
		// the stop was asked for. Only then does Stop end playback.
		setLMSData();
		onCompletionHandler(reason, lmsParam);
		Stop();
	}

	public void headSetPlayClick() {
		if (isPlaying()) Pause(); else Start();
	}

	public void HideForceController() {
		if (mVideoView != null) mVideoView.hideUI();
	}

	/** True when the device plays through the DRM core's server (the native path). */
	public boolean NativeCheck() {
		// A port above 0 means the DRM core's loopback server is running.
		return new CDNDRM(this).getProxyPort() > 0;
	}

	public boolean detect_hdmi() {
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Scans the output devices for an HDMI one. AudioManager.getDevices needs API level 23.
		if (am != null)
			for (android.media.AudioDeviceInfo device : am.getDevices(AudioManager.GET_DEVICES_OUTPUTS))
				if (device.getType() == android.media.AudioDeviceInfo.TYPE_HDMI)
					return true;
		return false;
	}

	/** The running process whose name starts with the given prefix (a screen recorder), or null. */
	public String isRunningProcess(Context context, String prefix) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
		// The first process in list order whose name matches wins. The result is null when the
		// manager or the list is unavailable.
		if (list != null)
			for (ActivityManager.RunningAppProcessInfo info : list)
				if (info.processName != null && info.processName.startsWith(prefix))
					return info.processName;
		return null;
	}

	/** Plays on in the popup window when the screen goes to the background. */
	public boolean StartBackgroudService() {
		return false;
	}

	public void Check_hdmi_State() {
	}

	protected boolean EjectSDCard() {
		return false;
	}

	public void onBackPressedHandler() {
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the back key does not finish the activity here.
		// What follows rests with onBackPressedHandler and onCompletionHandler.
		setLMSData();
		onBackPressedHandler();
		onCompletionHandler(FinishReason.BACK_PRESSED, lmsParam);
	}

	/** The controller's close button. */
	public void onClose() {
		setLMSData();
		onCompletionHandler(FinishReason.USER_EXIT, lmsParam);
	}

	@Override
	public boolean onPrepare(AquaNVideoView view, String uri, boolean reprepare) {
		// A single item always goes ahead. For a playlist, the uri is made current first.
		// LoadPlayListContent runs only when CheckPlayListFileItem rejects the item.
		if (!isPlayList())
			return true;
		setPlayListCurrentItem(uri);
		return CheckPlayListFileItem(uri) || LoadPlayListContent(uri, false);
	}

	@Override
	public void onPrepared(AquaNVideoView view) {
		if (view == null) // a restart (AquaWebPlayer, reason 15) passes no view; this screen's own plays on
			view = getVideoView();
		mPrepared = true;
		// The first seek block starts 100 ms before the resume position, for example 59900 for a
		// resume at 60000.
		if (isSeekLMS)
			seekinfo.initSeekBlock(mPosition - 100, view.getDuration());
		// The resume position in ms is used once and then cleared, so a later prepare does not
		// jump back to it.
		if (mPosition > 0) {
			view.seekTo(mPosition);
			mPosition = 0;
		}
		// The section start is in seconds, and the seek happens only when playback is before it.
		// With start 30, a resume at 10000 ms seeks to 30000, while a resume at 45000 stays there.
		if (mSectionStart > 0 && view.getCurrentPosition() < mSectionStart * 1000.0)
			view.seekTo(mSectionStart * 1000.0);
		view.setPlaybackRate(mCurSpeed);
		// startTimers cancels any running timers first, so repeated prepares do not stack ticks.
		startTimers();
		view.start();
	}

	@Override
	public void onCompletion(AquaNVideoView view) {
		setLMSData();
		onCompletionHandler(FinishReason.PLAYBACK_END, lmsParam);
	}

	/** A player error ends playback with 3000 + its code. */
	@Override
	public boolean onError(AquaNVideoView view, int what, int extra) {
		setLMSData();
		// The sign of the code is dropped, so what = -1004 gives 4004 and what = 1 gives 3001.
		// Returning true marks the error as handled.
		onCompletionHandler(3000 + Math.abs(what), lmsParam);
		return true;
	}

	@Override
	public void onSeekStartTouch(AquaNVideoExtView view) {
		if (isSeekLMS) {
			// The position where the drag begins closes the seek block that was being played.
			seekStart = view.getCurrentPosition();
			seekinfo.setEndSeekBlock(seekStart);
		}
	}

	@Override
	public void onSeekEndTouch(AquaNVideoExtView view) {
		if (isSeekLMS)
			seekinfo.setSeekBlock(seekStart, view.getCurrentPosition());
	}

	/** The seek blocks the viewer played ("ST=start:end,..."). */
	public String getSeekLMSInfo() {
		// The current position is refreshed first, so the open block ends where playback stands
		// now.
		if (mVideoView != null && isSeekLMS)
			seekinfo.setCurrentPos(mVideoView.getCurrentPosition());
		return seekinfo.getSeek();
	}

	@Override
	public int[] getLMSData() {
		return lmsParam;
	}

	@Override
	public void setLMSData() {
		lmsParam[0] = getCurrentTime();
		// getPTTime clears PT as it is read, so each call here reports the PT played since the
		// previous call.
		lmsParam[1] = getPTTime();
		lmsParam[2] = getTMTime();
		lmsParam[3] = getRTTime();
		lmsParam[4] = (int) getDuration();
	}

	/** Played time weighted by the speed, in ms. */
	public int getTMTime() {
		return nTMTime;
	}

	/** Real played time, in ms. */
	public int getRTTime() {
		return nRealTMTime;
	}

	/** Played time since the last read, in ms; reading resets it. */
	public int getPTTime() {
		// Read-and-reset: two calls in a row return the total, then 0.
		int result = nPTTime;
		nPTTime = 0;
		return result;
	}

	private void startTimers() {
		stopTimers();
		mTimeTimer = new Timer();
		// The Timer runs on its own thread. It only posts to the main-thread Handler, which does
		// the counting.
		mTimeTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						// Only seconds in which the view is playing count. A paused player adds
						// nothing.
						if (mVideoView != null && mVideoView.isPlaying()) {
							mCurSpeed = (float) mVideoView.getPlaybackRate();
							// At speed 1.5, TM and PT each gain 1500 ms per tick, while RT gains
							// 1000.
							nTMTime += (int) (1000 * mCurSpeed);
							nPTTime += (int) (1000 * mCurSpeed);
							nRealTMTime += 1000;
							// When a section end is set, reaching end × 1000 ms ends playback as
							// PLAYBACK_END through onCompletion.
							if (mSectionEnd > 0 && mVideoView.getCurrentPosition() >= mSectionEnd * 1000.0)
								onCompletion(mVideoView);
						}
					}
				});
			}
		}, 1000, 1000);
		if (isAdvanceMegaLMS)
			StartMegaLMS();
	}

	private void stopTimers() {
		if (mTimeTimer != null) {
			mTimeTimer.cancel();
			mTimeTimer = null;
		}
		if (mMegaTimer != null) {
			mMegaTimer.cancel();
			mMegaTimer = null;
		}
	}

	/** Starts the playing-block observer that the mega LMS report is built from. */
	public void StartMegaLMS() {
		// The blocks read the duration, so nothing starts before the view is prepared. onPrepared
		// sets mPrepared before startTimers calls this.
		if (mVideoView == null || !mPrepared)
			return;
		if (mMegaTimer != null)
			mMegaTimer.cancel();
		// The blocks and speed buckets are built once per screen, unless setInitMegaLMS asks for a
		// reset. The flag is cleared, so later restarts keep the accumulated totals.
		if (m_vectorPlayingBlock == null || isInitMegaLMS) {
			InitPlayingBlock();
			InitPlayingTimeForSpeed();
			isInitMegaLMS = false;
		}
		mMegaTimer = new Timer();
		mMegaTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						TimerProcForObserver();
					}
				});
			}
		}, OBSERVER_TIMER_INTERVAL, OBSERVER_TIMER_INTERVAL);
	}

	private void TimerProcForObserver() {
		// The tick is skipped while paused or while the duration is unknown, which keeps the
		// blocks unchanged.
		if (mVideoView == null || !mVideoView.isPlaying() || m_lDuration <= 0)
			return;
		long curPos = (long) mVideoView.getCurrentPosition();
		m_lCurrentPos = curPos;
		// Blocks are half-open [start, end), with a 1 ms gap after each end, so at most one block
		// takes the tick.
		for (PlayingBlock block : m_vectorPlayingBlock) {
			if (curPos >= block.dwStartTime && curPos < block.dwEndTime) {
				block.dwAccumulatedPlayingTime += OBSERVER_TIMER_INTERVAL;
				block.dwPassedTime = Math.max(0, System.currentTimeMillis() - m_dwStartTime);
				block.setBlockTime(curPos);
			}
		}
		// Speed is compared in thousandths: 1.5 gives 1500 and matches that bucket. A speed off
		// the 100 grid, such as 1.25 (1250), or outside 400 to 2000 is not counted.
		int curSpeed = Math.round(1000 * mCurSpeed);
		for (PlayingTimeForSpeed speed : m_vectorPlayingTimeForSpeed)
			if (speed.lSpeed == curSpeed)
				speed.dwAccumulatedPlayingTime += OBSERVER_TIMER_INTERVAL;
		megaLMIntervalCount += OBSERVER_TIMER_INTERVAL;
		// The count is in ms and the interval in seconds. With an interval of 60, a report goes
		// out every 60 playing ticks.
		if (megaLMInterval > 0 && megaLMIntervalCount / 1000 >= megaLMInterval) {
			megaLMIntervalCount = 0;
			SendMegaLMS(megaLMSUrl, megaLMSParam == null ? "" : megaLMSParam, SaveLectureInfo());
		}
	}

	private void InitPlayingTimeForSpeed() {
		m_vectorPlayingTimeForSpeed = new Vector<PlayingTimeForSpeed>();
		// 17 buckets, one per speed from 400 to 2000 thousandths in steps of 100.
		for (int i = 0; i < 17; i++) {
			PlayingTimeForSpeed speed = new PlayingTimeForSpeed();
			speed.lSpeed = 400 + i * 100;
			m_vectorPlayingTimeForSpeed.add(speed);
		}
		// Reset to 0, so the first report's PT equals its TM.
		lastTM = 0;
	}

	private void InitPlayingBlock() {
		m_lDuration = getDuration();
		// Short videos get 1000 ms blocks, longer ones a tenth each. For 125000 ms, blocks are
		// [0,12500], [12501,25001] and so on, the last clamped to the duration. For 6000 ms,
		// blocks 6 to 9 collapse to [6000,6000] and never match.
		long blockDuration = m_lDuration < 10000 ? 1000 : m_lDuration / m_nCountOfBlock;
		m_dwStartTime = System.currentTimeMillis();
		m_vectorPlayingBlock = new Vector<PlayingBlock>();
		long startTime = 0;
		for (int i = 0; i < m_nCountOfBlock; i++) {
			PlayingBlock block = new PlayingBlock();
			block.initBlock();
			block.dwStartTime = Math.min(startTime, m_lDuration);
			block.dwEndTime = Math.min(startTime + blockDuration, m_lDuration);
			block.setBlockNumber(i);
			// The next block starts 1 ms after this one's end, so block i starts at i ×
			// (blockDuration + 1).
			startTime = startTime + blockDuration + 1;
			m_vectorPlayingBlock.add(block);
		}
	}

	public ArrayList<HashMap<String, Long>> getPlayingBlockTime() {
		// Each block's time list is added in block order. Blocks without a list add nothing.
		ArrayList<HashMap<String, Long>> result = new ArrayList<HashMap<String, Long>>();
		if (m_vectorPlayingBlock != null)
			for (PlayingBlock block : m_vectorPlayingBlock) {
				ArrayList<HashMap<String, Long>> times = block.getBlockTimeArray();
				if (times != null)
					result.addAll(times);
			}
		return result;
	}

	/** The mega LMS statistics: &TM=&PT=&ET=&B1..B10=&T1..T10=&ST1..ST8= (seconds). */
	public String SaveLectureInfo() {
		// Null until StartMegaLMS has built the blocks and buckets.
		if (m_vectorPlayingBlock == null || m_vectorPlayingTimeForSpeed == null || m_vectorPlayingBlock.isEmpty())
			return null;
		double weighted = 0;
		for (PlayingTimeForSpeed speed : m_vectorPlayingTimeForSpeed)
			weighted += speed.dwAccumulatedPlayingTime / 1000.0 * speed.lSpeed / 1000.0;
		long tm = (long) weighted;
		StringBuilder result = new StringBuilder("&TM=" + tm);
		// PT is the TM gained since the previous report, never below 0.
		result.append("&PT=").append(Math.max(0, tm - lastTM));
		lastTM = tm;
		// ET is the last position the observer saw, in whole seconds.
		result.append("&ET=").append(m_lCurrentPos / 1000);
		for (int i = 0; i < 10; i++) {
			PlayingBlock block = m_vectorPlayingBlock.get(i);
			long length = block.dwEndTime - block.dwStartTime;
			// A block scores 1 when the part left unplayed is under a third of its length. For
			// example, length 12500 gives a threshold of 4166, and a total of 9000 leaves 3500 <
			// 4166, so the block scores 1.
			result.append("&B").append(i + 1).append("=").append(length - block.getTotalBlockPlayingTime() < length / 3 ? "1" : "0");
		}
		for (int i = 0; i < 10; i++)
			result.append("&T").append(i + 1).append("=").append(m_vectorPlayingBlock.get(i).dwPassedTime / 1000);
		for (int i = 1; i <= 8; i++)
			result.append("&ST").append(i).append("=").append(m_vectorPlayingTimeForSpeed.get(i * 2).dwAccumulatedPlayingTime / 1000);
		return result.toString();
	}

	/** Draws a text watermark at position 1..9 (3x3 grid) with the given padding. */
	public void warterMarkString(String text, int pos, String color, int size, int px, int py, String shadeColor) {
		TextView view = new TextView(this);
		view.setText(text);
		try {
			// A colour works with or without '#'. Any parse failure, including a null colour,
			// falls back to white and skips the shadow.
			view.setTextColor(android.graphics.Color.parseColor(color.startsWith("#") ? color : "#" + color));
			if (shadeColor != null && shadeColor.length() > 0)
				view.setShadowLayer(2, 1, 1, android.graphics.Color.parseColor(shadeColor.startsWith("#") ? shadeColor : "#" + shadeColor));
		} catch (Exception e) {
			view.setTextColor(android.graphics.Color.WHITE);
		}
		// Size steps of 4 sp from 12: size 0 gives 12, size 2 gives 20.
		view.setTextSize(12 + 4 * size);
		addWaterMark(view, pos, px, py);
	}

	public void warterMarkImg(Bitmap bitmap, int pos, int px, int py) {
		ImageView view = new ImageView(this);
		view.setImageBitmap(bitmap);
		addWaterMark(view, pos, px, py);
	}

	private void addWaterMark(android.view.View view, int pos, int px, int py) {
		// Out-of-range positions fall back to 5, the centre. Position 9 gives h = 2, v = 2, so
		// right|bottom. Position 4 gives left|center-vertical.
		int p = pos < 1 || pos > 9 ? 5 : pos;
		int h = (p - 1) % 3, v = (p - 1) / 3;
		int gravity = (h == 0 ? Gravity.LEFT : h == 1 ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT)
				| (v == 0 ? Gravity.TOP : v == 1 ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
		// The same padding is applied on opposite sides, so it works for any corner.
		lp.setMargins(px, py, px, py);
		view.setTag("watermark");
		mRoot.addView(view, lp);
	}

	@Override
	protected void onDestroy() {
		// Cancelling the timers stops ticks from posting work once the activity is gone.
		stopTimers();
		super.onDestroy();
	}
}
