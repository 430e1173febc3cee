/*
 * Places the engine's VideoView and the subtitle overlay inside an inner layout, and relays every
 * engine callback to this view's own listener fields, which are checked for null when each
 * callback fires, so they may be set at any time. Playback, seeking, tracks, audio and AB repeat
 * calls are passed straight to the engine. A playlist flows from setMediaPlayerList through
 * playMediaPlayItem into setVideoPath, and completion moves on to the next item on its own.
 * Showing the controller posts a hide task, and updateHideUITime resets that task, so the UI hides
 * after mHideTime seconds without activity.
 */
package com.ixlefen.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixlefen.media.dao.AquaNTrackInfo;
import com.ixlefen.media.dao.AquaNVideoPlayListArray;
import com.ixlefen.media.dao.AquaNVideoPlayListItem;
import com.ixlefen.media.dao.AquaNVideoSubtitleInfo;
import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.media.TrackInfo;
import com.peldavo.nplayer.media.widget.VideoView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The SDK's video view: the player engine's VideoView in a layout that can be scaled and moved,
 * with the SDK's controller, playlist and listeners on top of it.
 */
public class AquaNVideoView extends FrameLayout implements AquaNMediaController.MediaPlayerControl,
		AquaNMediaController.ABRepeatControl {

	public interface OnCompletionListener {
		void onCompletion(AquaNVideoView view);
	}

	public interface OnErrorListener {
		/**
		 * The returned value goes back to the engine unchanged: true means the error was handled.
		 */
		boolean onError(AquaNVideoView view, int what, int extra);
	}

	public interface OnPreparedListener {
		void onPrepared(AquaNVideoView view);
	}

	public interface OnVideoSizeChangedListener {
		void onVideoSizeChanged(AquaNVideoView view, int width, int height);
	}

	public interface OnPrepareListener {
		/**
		 * Returning false stops setVideoPath before the engine gets the path; reprepare is true
		 * when the path equals the one set last time.
		 */
		boolean onPrepare(AquaNVideoView view, String path, boolean reprepare);
	}

	public interface OnShowUIListener {
		/**
		 * Called after the controller has been shown or hidden, including on auto-hide.
		 */
		void onShowUI();

		void onHideUI();
	}

	public interface OnScalingModeChangedListener {
		void onScalingModeChanged(int mode);
	}

	public interface OnSubtitleDownloadListener {
		void onSubtitleDownloadComplete(AquaNVideoView view);
	}

	public interface OnInfoListener {
		boolean onInfo(AquaNVideoView view, int what, int extra);
	}

	public interface OnABRepeatListener {
		/**
		 * Receives the engine's four AB repeat events, one for one.
		 */
		void onABRepeatStart();

		void onABRepeatEnd();

		void onSetABRepeatStart();

		void onSetABRepeatEnd();
	}

	/** Holds the engine's view; scaled and moved by the gesture view. */
	protected FrameLayout mVideoLayout;
	protected boolean isFragmentMode = false;
	private VideoView mEngine;
	/** The SDK's subtitle overlay (its font size setting), shown in place of the engine's. */
	private AquaNSubtitleView mSubtitleView;
	private AquaNMediaController mController;
	private AquaNVideoPlayListArray mPlayList;
	private String mPath;
	/**
	 * Delay in seconds before auto-hide; the default 3 posts the hide after 3000 ms, and 0 or less
	 * disables auto-hide.
	 */
	private int mHideTime = 3;

	private OnCompletionListener mOnCompletionListener;
	private OnErrorListener mOnErrorListener;
	private OnPreparedListener mOnPreparedListener;
	private OnVideoSizeChangedListener mOnVideoSizeChangedListener;
	private OnPrepareListener mOnPrepareListener;
	private OnShowUIListener mOnShowUIListener;
	private OnScalingModeChangedListener mOnScalingModeChangedListener;
	private OnSubtitleDownloadListener mOnSubtitleDownloadListener;
	private OnInfoListener mOnInfoListener;
	private OnABRepeatListener mOnABRepeatListener;

	/**
	 * A single instance is kept so removeCallbacks can cancel the hide that is pending.
	 */
	private final Runnable mHideRunnable = new Runnable() {
		@Override
		public void run() {
			hideUI();
		}
	};

	public AquaNVideoView(Context context) {
		// The short constructor uses a surface view and no fragment mode.
		this(context, true, false);
	}

	public AquaNVideoView(Context context, AttributeSet attrs) {
		// Inflation from XML always uses a surface view.
		super(context, attrs);
		init(true);
	}

	public AquaNVideoView(Context context, boolean useSurfaceView) {
		this(context, useSurfaceView, false);
	}

	public AquaNVideoView(Context context, boolean useSurfaceView, boolean fragmentMode) {
		super(context);
		isFragmentMode = fragmentMode;
		init(useSurfaceView);
	}

	private void init(boolean useSurfaceView) {
		// Children are added in the order layout, engine, subtitle view; a FrameLayout draws later
		// children on top, so subtitles sit over the video.
		mVideoLayout = new FrameLayout(getContext());
		addView(mVideoLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		mEngine = new VideoView(getContext(), useSurfaceView);
		mVideoLayout.addView(mEngine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		mSubtitleView = new AquaNSubtitleView(getContext());
		mVideoLayout.addView(mSubtitleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		mEngine.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				// A timed text listener is set again on each prepare on the player passed in, and
				// the text is shown only while the engine reports that subtitles are on.
				mp.setOnTimedTextListener(new MediaPlayer.OnTimedTextListener() {
					@Override
					public void onTimedText(MediaPlayer player, String text) {
						mSubtitleView.setText(text);
						mSubtitleView.setVisibility(mEngine.isShowSubtitle() ? VISIBLE : GONE);
					}
				});
				// The controller is enabled only once a source is prepared.
				if (mController != null)
					mController.setEnabled(true);
				if (mOnPreparedListener != null)
					mOnPreparedListener.onPrepared(AquaNVideoView.this);
			}
		});
		mEngine.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// While the playlist has a next item, completion advances to it and the completion
				// listener is not told; that listener hears only at the end of the list, or when
				// there is no list.
				if (mPlayList != null && mPlayList.hasNext()) {
					playNextFile();
					return;
				}
				if (mOnCompletionListener != null)
					mOnCompletionListener.onCompletion(AquaNVideoView.this);
			}
		});
		mEngine.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// With no listener set, the engine gets false, meaning the error was not handled.
				return mOnErrorListener != null && mOnErrorListener.onError(AquaNVideoView.this, what, extra);
			}
		});
		mEngine.setOnInfoListener(new MediaPlayer.OnInfoListener() {
			@Override
			public boolean onInfo(MediaPlayer mp, int what, int extra) {
				// The controller sees every info event first; only the listener's answer goes back
				// to the engine.
				if (mController != null)
					mController.onInfo(AquaNVideoView.this, what, extra);
				return mOnInfoListener != null && mOnInfoListener.onInfo(AquaNVideoView.this, what, extra);
			}
		});
		mEngine.setOnSubtitleDownloadListener(new MediaPlayer.OnSubtitleDownloadListener() {
			@Override
			public void onSubtitleDownloadComplete() {
				if (mOnSubtitleDownloadListener != null)
					mOnSubtitleDownloadListener.onSubtitleDownloadComplete(AquaNVideoView.this);
			}
		});
		mEngine.setOnScalingModeChangedListener(new VideoView.OnScalingModeChangedListener() {
			@Override
			public void onScalingModeChanged(int mode) {
				// Both the listener and the controller are told, so the controller can update its
				// scaling display.
				if (mOnScalingModeChangedListener != null)
					mOnScalingModeChangedListener.onScalingModeChanged(mode);
				if (mController != null)
					mController.onScalingModeChanged(mode);
			}
		});
		mEngine.setOnABRepeatListener(new MediaPlayer.OnABRepeatListener() {
			@Override
			public void onABRepeatStart(MediaPlayer mp) {
				if (mOnABRepeatListener != null) mOnABRepeatListener.onABRepeatStart();
			}

			@Override
			public void onABRepeatEnd(MediaPlayer mp) {
				if (mOnABRepeatListener != null) mOnABRepeatListener.onABRepeatEnd();
			}

			@Override
			public void onSetABRepeatStart(MediaPlayer mp) {
				if (mOnABRepeatListener != null) mOnABRepeatListener.onSetABRepeatStart();
			}

			@Override
			public void onSetABRepeatEnd(MediaPlayer mp) {
				if (mOnABRepeatListener != null) mOnABRepeatListener.onSetABRepeatEnd();
			}
		});
	}

	/** Asks the prepare listener, then hands the path to the engine. */
	public void setVideoPath(String path, boolean videoRender) throws IOException {
		// Calling setVideoPath("a") twice gives reprepare false and then true; a null path is
		// never a reprepare.
		boolean reprepare = path != null && path.equals(mPath);
		// The path is recorded even when the prepare listener then stops the load, so getVideoPath
		// still returns it.
		mPath = path;
		if (mOnPrepareListener != null && !mOnPrepareListener.onPrepare(this, path, reprepare))
			return;
		try {
			mEngine.setVideoPath(path);
		} catch (MediaPlayer.NewinAuthException e) {
			// The engine's NewinAuthException is wrapped so that callers handle a single
			// IOException.
			throw new IOException(e);
		}
	}

	public String getVideoPath() {
		return mPath;
	}

	public void setMediaPlayerList(AquaNVideoPlayListArray list) {
		// Starts from the list's first item; a null list clears the playlist and plays nothing.
		setMediaPlayerList(list, list == null ? null : list.getFirstItem());
	}

	public void setMediaPlayerList(AquaNVideoPlayListArray list, AquaNVideoPlayListItem startItem) {
		mPlayList = list;
		// The list is kept even without a start item; playback begins only when both are present.
		if (list != null && startItem != null)
			playMediaPlayItem(startItem);
	}

	@Override
	public AquaNVideoPlayListArray getMediaPlayerPlayList() {
		return mPlayList;
	}

	@Override
	public void playMediaPlayItem(AquaNVideoPlayListItem item) {
		if (item == null)
			return;
		// The item becomes current before it loads, so next and previous step from it even if
		// loading fails.
		if (mPlayList != null)
			mPlayList.setCurrentItem(item);
		try {
			setVideoPath(item.getUrl(), true);
			// Subtitle sources are added after the video path is set, each with its own MIME type.
			if (item.getSubtitles() != null)
				for (AquaNVideoSubtitleInfo sub : item.getSubtitles())
					addSubtitleSource(sub.getUrl(), sub.getMimeType());
		} catch (IOException e) {
			// A load failure reaches the error listener with what 1 and extra 0; the engine is not
			// involved.
			if (mOnErrorListener != null)
				mOnErrorListener.onError(this, 1, 0);
		}
	}

	@Override
	public void playNextFile() {
		if (mPlayList != null)
			playMediaPlayItem(mPlayList.next());
	}

	@Override
	public void playPrevFile() {
		if (mPlayList != null)
			playMediaPlayItem(mPlayList.previous());
	}

	@Override
	public void setMediaListRepeat(boolean repeat) {
		if (mPlayList != null)
			mPlayList.setMediaListRepeat(repeat);
	}

	public void setMediaController(AquaNMediaController controller) {
		// The old controller is removed as a child of this view before the new one is wired in.
		if (mController != null)
			removeView(mController);
		mController = controller;
		if (controller != null) {
			// The controller gets this view as its player, its AB repeat control and its anchor.
			controller.setMediaPlayer(this);
			controller.setABRepeatControl(this);
			controller.setAnchorView(this);
		}
	}

	public AquaNMediaController getMediaController() {
		return mController;
	}

	public boolean getMediaControllerVisible() {
		return mController != null && mController.getVisibility() == View.VISIBLE;
	}

	public void showUI() {
		if (mController != null)
			mController.show();
		if (mOnShowUIListener != null)
			mOnShowUIListener.onShowUI();
		// Each show restarts the auto-hide countdown.
		updateHideUITime();
	}

	public void hideUI() {
		// The pending hide is cancelled so it does not run again after a manual hide.
		removeCallbacks(mHideRunnable);
		if (mController != null)
			mController.hide();
		if (mOnShowUIListener != null)
			mOnShowUIListener.onHideUI();
	}

	@Override
	public void updateHideUITime() {
		removeCallbacks(mHideRunnable);
		// Any pending hide is replaced, so repeated calls push the hide back instead of stacking.
		if (mHideTime > 0)
			postDelayed(mHideRunnable, mHideTime * 1000L);
	}

	@Override
	public void setControllerHideTime(int seconds) {
		mHideTime = seconds;
	}

	/** Called when the video's size is known; lays the video out in the view. */
	protected void setResizeVideo(int width, int height, boolean surfaceViewLayout) {
		// The listener is told the video's size; no layout change is made here.
		if (mOnVideoSizeChangedListener != null)
			mOnVideoSizeChangedListener.onVideoSizeChanged(this, width, height);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The video is laid out again on a view size change only when both of its dimensions are
		// known, that is, above 0.
		if (getVideoWidth() > 0 && getVideoHeight() > 0)
			setResizeVideo(getVideoWidth(), getVideoHeight(), true);
	}

	public void recalcLayout() {
		mEngine.recalcLayout(false);
	}

	public void toggleScreen() {
		mEngine.toggleScreen();
	}

	public int getScalingMode() {
		return mEngine.getScalingMode();
	}

	public int getOpenState() {
		return mEngine.getOpenState();
	}

	public View getSubtitleView() {
		return mSubtitleView;
	}

	public int getVideoWidth() {
		// The engine's width is narrowed to int, dropping any fraction.
		return (int) mEngine.getVideoWidth();
	}

	public int getVideoHeight() {
		return (int) mEngine.getVideoHeight();
	}

	@Override
	public void start() {
		mEngine.start();
	}

	@Override
	public void pause() {
		mEngine.pause();
	}

	public void stopPlayback() {
		// Cancels auto-hide, so no hide fires after playback has stopped.
		removeCallbacks(mHideRunnable);
		mEngine.stopPlayback();
	}

	@Override
	public boolean isPlaying() {
		return mEngine.isPlaying();
	}

	@Override
	public boolean canPause() {
		return mEngine.canPause();
	}

	@Override
	public boolean canSeekBackward() {
		return mEngine.canSeekBackward();
	}

	@Override
	public boolean canSeekForward() {
		return mEngine.canSeekForward();
	}

	public boolean isSeekable() {
		return mEngine.isSeekable();
	}

	public void setSeekable(boolean seekable) {
		mEngine.setSeekable(seekable);
	}

	@Override
	public double getCurrentPosition() {
		return mEngine.getCurrentPosition();
	}

	@Override
	public double getDuration() {
		return mEngine.getDuration();
	}

	@Override
	public void seekTo(double pos) {
		mEngine.seekTo(pos);
	}

	@Override
	public void seekTo(double pos, double preTime, double nextTime) {
		mEngine.seekTo(pos, preTime, nextTime);
	}

	@Override
	public void setPlaybackRate(double rate) {
		mEngine.setPlaybackRate(rate);
	}

	@Override
	public double getPlaybackRate() {
		return mEngine.getPlaybackRate();
	}

	@Override
	public void setLooping(boolean looping) {
		mEngine.setLooping(looping);
	}

	public boolean isLooping() {
		return mEngine.isLooping();
	}

	@Override
	public void setABRepeatMode(int mode) {
		mEngine.setABRepeatMode(mode);
	}

	@Override
	public boolean isABRepeatMode() {
		return mEngine.isABRepeatMode();
	}

	@Override
	public void setABRepeatStartPosition(double start) {
		mEngine.setABRepeatStartPosition(start);
	}

	@Override
	public double getABRepeatStartPosition() {
		return mEngine.getABRepeatStartPosition();
	}

	@Override
	public void setABRepeatEndPostion(double end) {
		mEngine.setABRepeatEndPostion(end);
	}

	@Override
	public double getABRepeatEndPosition() {
		return mEngine.getABRepeatEndPosition();
	}

	@Override
	public void setOnABRepeatListener(OnABRepeatListener listener) {
		mOnABRepeatListener = listener;
	}

	public void addSubtitleSource(String path, String mimeType) {
		// The path is passed as the engine's first two arguments.
		mEngine.addSubtitleSource(path, path, mimeType);
	}

	public void selectTrack(int index) {
		mEngine.selectTrack(index);
	}

	public void deselectTrack(int index) {
		mEngine.deselectTrack(index);
	}

	public void selectSubtitleTrack(int index, boolean enable) {
		mEngine.selectSubtitleTrack(index, enable);
	}

	public ArrayList<AquaNTrackInfo> getTrackInfos() {
		return toAquaN(mEngine.getTrackInfos(), false);
	}

	/** The subtitle tracks, or null when the video has none. */
	public ArrayList<AquaNTrackInfo> getSubtitleTracks() {
		ArrayList<AquaNTrackInfo> list = toAquaN(mEngine.getTrackInfos(), true);
		// An empty list comes back as null, so callers check for null, not for emptiness.
		return list.isEmpty() ? null : list;
	}

	public ArrayList<TrackInfo> getSubtitleTrackInfos() {
		return mEngine.getSubtitleTrackInfos();
	}

	private static ArrayList<AquaNTrackInfo> toAquaN(ArrayList<TrackInfo> infos, boolean subtitlesOnly) {
		ArrayList<AquaNTrackInfo> list = new ArrayList<AquaNTrackInfo>();
		// A null engine list gives an empty result; with subtitlesOnly set, only
		// MEDIA_TRACK_TYPE_SUBTITLE tracks are copied.
		if (infos != null)
			for (TrackInfo info : infos)
				if (!subtitlesOnly || info.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE)
					list.add(new AquaNTrackInfo(info.getTrackType(), info.getName(), info.getLanguage(), info.isEnabled()));
		return list;
	}

	public boolean isHardwareVideoDecodingEnabled() {
		return mEngine.isHardwareVideoDecodingEnabled();
	}

	public void setHardwareVideoDecodingEnabled(boolean enabled) {
		mEngine.setHardwareVideoDecodingEnabled(enabled);
	}

	public double getAudioDelayTime() {
		return mEngine.getAudioDelayTime();
	}

	public void setAudioDelayTime(double delay) {
		mEngine.setAudioDelayTime(delay);
	}

	public double getAudioBoost() {
		return mEngine.getAudioBoost();
	}

	public void setAudioBoost(double boost) {
		mEngine.setAudioBoost(boost);
	}

	public double getSubtitleDelay() {
		return mEngine.getSubtitleDelay();
	}

	public void setSubtitleDelay(double delay) {
		mEngine.setSubtitleDelay(delay);
	}

	/**
	 * Forwards the host's lifecycle to the engine; the host calls this and onResume from its own
	 * callbacks.
	 */
	public void onPause() {
		mEngine.onPause();
	}

	public void onResume() {
		mEngine.onResume();
	}

	/**
	 * Each listener may be replaced at any time, and passing null turns that callback off.
	 */
	public void setOnCompletionListener(OnCompletionListener l) { mOnCompletionListener = l; }
	public void setOnErrorListener(OnErrorListener l) { mOnErrorListener = l; }
	public void setOnPreparedListener(OnPreparedListener l) { mOnPreparedListener = l; }
	public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { mOnVideoSizeChangedListener = l; }
	public void setOnPrepareListener(OnPrepareListener l) { mOnPrepareListener = l; }
	public void setOnShowUIListener(OnShowUIListener l) { mOnShowUIListener = l; }
	public void setOnScalingModeChangedListener(OnScalingModeChangedListener l) { mOnScalingModeChangedListener = l; }
	public void setOnSubtitleDownloadListener(OnSubtitleDownloadListener l) { mOnSubtitleDownloadListener = l; }
	public void setOnInfoListener(OnInfoListener l) { mOnInfoListener = l; }
}
