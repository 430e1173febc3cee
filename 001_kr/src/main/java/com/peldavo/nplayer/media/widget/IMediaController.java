/*
 * Abstract base for a playback-control overlay that sits on top of a video view. A host hands it
 * the player and, optionally, A-B repeat, hardware-decoder and UPnP controls through setters,
 * registers listener callbacks, then calls setAnchorView to put the overlay into the view tree so
 * it fills the anchor's container. Subclasses build the actual controls and implement the abstract
 * UI hooks. They reach the player, the A-B repeat control and the UPnP control only through the
 * protected getters, because those fields are private. show and hide fade the whole overlay in or
 * out over 200 ms, switching visibility at the start of the fade-in or the end of the fade-out.
 */
package com.peldavo.nplayer.media.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.media.MediaPlayerItem;
import com.peldavo.nplayer.media.MediaPlayerPlayList;
import com.peldavo.nplayer.media.Subtitle;
import com.peldavo.nplayer.media.TrackInfo;
import com.peldavo.nplayer.net.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

abstract public class IMediaController extends RelativeLayout {
	protected double durationScale = 10000.0;
	protected double positionScale = 10000.0;
	/**
	 * Listener fields start null and are read directly by subclasses, so each use needs a null
	 * check: any setter may never be called or may be handed null.
	 */
	protected SeekBar.OnSeekBarChangeListener seekBarChangeListener;
	protected View.OnClickListener menuClickListener;
	protected OnRepeatListener repeatListener;
	protected OnCloseListener closeListener;
	protected OnLockListener lockListener;
	/**
	 * Each anchor field is filled by setAnchorView only when the anchor has the matching runtime
	 * type; a later call with a different type leaves the earlier value in place.
	 */
	protected VideoView anchorVideoView;
	protected VideoViewV2 anchorVideoViewV2;
	/**
	 * Unlike the other three control objects this one is protected, so subclasses may read it
	 * directly as well as through getHardwareDecoderControl.
	 */
	protected HardwareDecoderControl hardwareDecoderControl;

	abstract public View getBtnUnlock();
	abstract public void updateControlls();
	abstract public void hideChildeView();
	abstract public void setStatusBarMode(int statusBarMode);
	abstract public void setTitle(String title);
	abstract public void beginPreview();
	abstract public void endPreview();
	abstract public void onPause();
	abstract public void onResume();
	abstract public void setCurrentTime(double currentTime);
	abstract public void lockUI();
	abstract public void unlockUI();
	abstract public boolean isLockUI();
	abstract public boolean isShowChildeView();
	abstract public void close();
	abstract public boolean isPossibleHideUI();
	abstract public void onScalingModeChanged(int scalingMode);
	abstract public void onInfo(MediaPlayerControl mp, int what, int extra);

	public IMediaController(Context context) {
		super(context);
	}

	public IMediaController(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IMediaController(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Package-private, and registered only through the package-private final setLockListener, so
	 * only classes in this package can observe lock changes.
	 */
	interface OnLockListener {
		void onLock(boolean isLock);
	}
	
	public interface OnCloseListener {
		void onClose();
	}

	public interface OnShowSettingListener {
		public void onShow();
	}

	public interface OnRepeatListener {
		void onRepeatModeInit();
		void onRepeatModeRelease();
		void onSetRepeatStart();
		void onSetRepeatEnd();
		void onRepeatStart();
		void onRepeatEnd();
	}

	public interface HardwareDecoderControl {
		void setHardwareVideoDecodingEnabled(boolean enabled);
		boolean isHardwareVideoDecodingEnabled();
		boolean isHardwareVideoDecodingAvailable();
		void setHardwareCodecEnabled(String codecName, boolean enabled);
		boolean getHardwareCodecEnabled(String codecName);
	}

	public interface UPnPControl {
		List<DeviceInfo> getDeviceList();
	}

	public interface ABRepeatControl {
		void setOnABRepeatListener(MediaPlayer.OnABRepeatListener l);
		void setABRepeatMode(int mode);
		double getABRepeatStartPosition();
		void setABRepeatStartPosition(double startPosition);
		double getABRepeatEndPosition();
		void setABRepeatEndPostion(double endPosition);
		boolean isABRepeatMode();
		MediaPlayer.ABRepeatInfo getCurABRepeatInfo();
	}

	/**
	 * The controller holds one instance of this, set by setMediaPlayer; getMediaPlayerControl
	 * returns null until that call, so subclass code touching the player must handle the null
	 * case.
	 */
	public interface MediaPlayerControl {
		void start();

		boolean isPlaying();

		double getDuration();

		double getCurrentPosition();

		double getPlayTime();

		double getRealPlayTime();

		void seekTo(double pos);
		
		void seekTo(double pos, double startPos, double endPos);

		void pause();

		boolean isBuffering();

		void setBuffering(boolean buffering, boolean isNetworkStream);

		void suspendPause();

		void suspendResume();

		boolean canPause();

		boolean canSeekBackward();

		boolean canSeekForward();

		boolean isScrubbing();

		void startScrubbing(boolean isMute);

		void scrubToTime(double time);

		void stopScrubbing();

		ArrayList<TrackInfo> getTrackInfos();

		void selectTrack(int index);

		void deselectTrack(int index);

		void beginPreview();

		int getDecoderType();

		void endPreview();

		String getDecoderName();

		void toggleScreen();

		void setAudioBoost(double volume);

		double getAudioBoost();

		void setStreamVolume(double volume);

		double getPlaybackRate();

		void setPlaybackRate(double speed);

		List<Subtitle> getSubtitleList();

		ArrayList<TrackInfo> getSubtitleTrackInfos();

		void selectSubtitleTrack(int streamID, boolean isExternal);

		void addTimedTextSource(String path, String language, String charset);

		void removeTimedTextSource(String path);

		double seekToPreviousSubtitlePos();

		double seekToNextSubtitlePos();

		void selectAudioTrack(int streamID);

		void selectVideoTrack(int streamID);

		void setVolume(double volume);

		double getVolume();

		void setSPDIFOutput(boolean spdifMode);

		boolean isSPDIFOutput();

		void doForward();

		void doBackward();

		void playPrevFile();

		void playNextFile();

		void setTTSEnabled(boolean enabled);

		boolean getTTSEnabled();

		void doVolumeUp();

		void doVolumeDown();

		void setDrillMode(boolean enable);

		boolean isDrillMode();

		int getMaxDrillCount();

		void setMaxDrillCount(int maxDrillCount);

		void setSubtitleDelay(double delay);

		double getSubtitleDelay();

		void setShowDrillModeSubtitle(boolean value);

		boolean isShowDrillModeSubtitle();

		void setAudioDelayTime(double delay);

		double getAudioDelayTime();

		void setEnabledEmbeddedSubtitleFonts(boolean value);

		double getVideoWidth();

		double getVideoHeight();

		boolean isLooping();

		void setLooping(boolean looping);

		void setShuffle(boolean shuffle);

		void setMediaListRepeat(boolean mediaListRepeat);

		MediaPlayerPlayList getMediaPlayerPlayList();

		String getLyrics();

		void setShowLyrics(boolean value);

		boolean isShowLyrics();

		boolean isAvaiableLyrics();

		Bitmap getAttachedPicture();

		void playMediaPlayItem(MediaPlayerItem item);

		int getOpenState();

		int getMediaType();

		int getPlaybackState();

		void showSubtitle(boolean value);
	}

	public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {
		this.seekBarChangeListener = l;
	}

	public void setOnMenuClickListener(View.OnClickListener l) {
		this.menuClickListener = l;
	}

	public void setOnRepeatListener(OnRepeatListener l) {
		this.repeatListener = l;
	}

	public void setOnCloseListener(OnCloseListener l) {
		this.closeListener = l;
	}

	/**
	 * Final and package-private, so subclasses outside this package can neither override it nor
	 * call it.
	 */
	final void setLockListener(OnLockListener l) {
		this.lockListener = l;
	}

	/**
	 * Replaces the held player immediately; nothing on screen is refreshed here, so a subclass
	 * wanting current state must pull it, for example in updateControlls.
	 */
	public void setMediaPlayer(MediaPlayerControl mpc) {
		mediaPlayerControl = mpc;
	}

	/**
	 * The base answer is false; a subclass overrides it when it has its own idea of tracking.
	 */
	public boolean isTracking() {
		return false;
	}

	final protected MediaPlayerControl getMediaPlayerControl() {
		return mediaPlayerControl;
	}

	private MediaPlayerControl mediaPlayerControl;
	public void setABRepeatControl(ABRepeatControl abRepeatControl) {
		this.abRepeatControl = abRepeatControl;
	}

	final protected ABRepeatControl getABRepeatControl() {
		return abRepeatControl;
	}
	private ABRepeatControl abRepeatControl;

	public void setHardwareDecoderControl(HardwareDecoderControl hardwareDecoderControl) {
		this.hardwareDecoderControl = hardwareDecoderControl;
	}

	final protected HardwareDecoderControl getHardwareDecoderControl() {
		return hardwareDecoderControl;
	}

	/**
	 * Protected rather than public, so only subclasses or classes in this package can install the
	 * UPnP control.
	 */
	protected void setUPnPControl(UPnPControl upnpControl) {
		this.uPnPControl = upnpControl;
	}

	final protected UPnPControl getUPnPControl() {
		return uPnPControl;
	}
	private UPnPControl uPnPControl;


	/**
	 * The anchor is added to the tree here, so it must already be attached to a parent unless it
	 * is itself a ViewGroup.
	 */
	public final void setAnchorView(View view) {
		// A ViewGroup anchor becomes the container itself, so the overlay is added inside it; a
		// plain View anchor makes its parent the container, so the overlay becomes a sibling drawn
		// over it.
		ViewGroup parent = (view instanceof ViewGroup) ? (ViewGroup)view : (ViewGroup)view.getParent();

		if(view instanceof VideoView) {
			anchorVideoView = (VideoView)view;
		}

		if(view instanceof VideoViewV2) {
			anchorVideoViewV2 = (VideoViewV2)view;
		}

		// A plain view with no parent gives a null container; the overlay is then added nowhere,
		// although the anchor fields above are still set.
		if(parent != null) {
			// MATCH_PARENT on both axes makes the overlay cover the whole container.
			parent.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}

	/**
	 * Only VISIBLE short-circuits, so an overlay that is INVISIBLE or GONE fades in.
	 */
	public void show() {
		if(getVisibility() == View.VISIBLE)
			return;

		// The listener below needs the view, and inside the anonymous class this would be the
		// listener, so the view is captured first.
		RelativeLayout self = this;
		AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ALPHA, 0.0f, 1.0f);
        animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				// Visibility is switched on when the fade starts; alpha already begins at 0, so
				// the view appears without a flash.
				self.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
        animator.setInterpolator(new LinearInterpolator());

		// The set's duration applies to its child, so the linear fade takes 200 ms.
		animatorSet.setDuration(200);
		animatorSet.play(animator);
		animatorSet.start();
	}

	public void hide() {
		// Only GONE short-circuits; an INVISIBLE overlay still runs the fade-out and then becomes
		// GONE.
		if(getVisibility() == View.GONE)
			return;

		RelativeLayout self = this;
		AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1.0f, 0.0f);
        animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// GONE is set only after alpha reaches 0, so the fade is seen and the layout frees
				// the space only at the end.
				self.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
        animator.setInterpolator(new LinearInterpolator());

		animatorSet.setDuration(200);
		animatorSet.play(animator);
		animatorSet.start();
	}
}
