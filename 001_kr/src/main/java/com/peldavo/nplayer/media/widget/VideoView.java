package com.peldavo.nplayer.media.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.peldavo.common.widget.NTextView;
import com.peldavo.nplayer.data.PlayerSettings;
import com.peldavo.nplayer.data.SettingManager;
import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.media.MediaPlayerItem;
import com.peldavo.nplayer.media.MediaPlayerPlayList;
import com.peldavo.nplayer.media.Subtitle;
import com.peldavo.nplayer.media.SubtitleInfo;
import com.peldavo.nplayer.media.TrackInfo;
import com.peldavo.nplayer.media.nPlayerSDK;
import com.peldavo.nplayer.net.DeviceInfo;
import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.utils.NotificationCenter;
import com.peldavo.nplayer.utils.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Displays video played by {@link MediaPlayer} on a SurfaceView or TextureView,
 * together with subtitle, lyrics and media controller overlays.
 * 
 * @see MediaPlayer
 */
public class VideoView extends FrameLayout 
	implements IMediaController.ABRepeatControl, IMediaController.HardwareDecoderControl, 
		IMediaController.MediaPlayerControl, IVideoViewControl {

	public final static int SUBTITLE_LAYER_TYPE_WEBVIEW = 0;
	public final static int SUBTITLE_LAYER_TYPE_TEXTVIEW = 1;

	/**
	 * Values for statusBarMode: GONE always sets window fullscreen flags, OVERLAY lays the
	 * controller over the visible window frame, and SHOW clears fullscreen; setStatusBarMode,
	 * showUI, hideUI and updateLayoutParams each branch on them.
	 */
	public final static int STATUS_BAR_MODE_GONE = 0;
	public final static int STATUS_BAR_MODE_OVERLAY = 1;
	public final static int STATUS_BAR_MODE_SHOW = 2;

	/**
	 * Public bounds for the playback rate; setPlaybackRate in this class forwards whatever value
	 * it is given to the player.
	 */
	public final static float MAX_PLAYBACK_RATE = 2.0f;
	public final static float MIN_PLAYBACK_RATE = 0.5f;
	
	/**
	 * NotificationCenter names; init observes the first one so that other components can restart
	 * the auto-hide countdown, and the stream-change callbacks in createMediaPlayer post the last
	 * two by their literal string values.
	 */
	public final static String ON_UPATE_HIDE_UI_TIME = "onUpdateHideUITime";
	public final static String ON_SHOW_LYRICS = "onShowLyrics";
	public final static String ON_VIDEO_STREAM_CHANGED = "onVideoStreamChanged";
	public final static String ON_AUDIO_STREAM_CHANGED = "onAudioStreamChanged";	

	/**
	 * Pinch state for resizing the lyrics: pinchBaseDistance stays 0 until the first two-finger
	 * move, which records the finger distance and copies textSizeScale into pinchBaseScale.
	 * textSizeScale is the lyrics text size as a fraction of the view width, so 0.035 on a view
	 * 1080 px wide gives about 37 px.
	 */
	private double pinchBaseDistance = 0;
	private double textSizeScale = 0.035;
	private double pinchBaseScale;

	/**
	 * Posted by updateHideUITime once the hide delay has passed; if the controller refuses to
	 * hide, or the hosting activity's window lacks focus, it reschedules itself rather than
	 * hiding, so the UI stays up until both conditions allow hiding.
	 */
	private Runnable hideUIRunnable = new Runnable() {
		
		@Override
		public void run() {
			if (null != mMediaController && mMediaController.isPossibleHideUI() == false) {
				updateHideUITime();
				return;
			}
			else {
				if (getContext() instanceof Activity) {
					if (hasWindowFocus() == false) {
						updateHideUITime();
						return;
					}
				}
			}
			hideUI();
		}
	};
	/**
	 * Handler that carries hideUIRunnable posts; for plain messages its handleMessage repeats the
	 * runnable's checks. close() sets it to null, after which updateHideUITime and the removal
	 * step in hideUI do nothing.
	 */
	private Handler hideUIHandler = new Handler() {
	    @Override    
	    public void handleMessage(Message msg)     
	    { 
			if (null != mMediaController && mMediaController.isPossibleHideUI() == false) {
				updateHideUITime();
				return;
			}
			else {
				if (getContext() instanceof Activity) {
					if (hasWindowFocus() == false) {
						updateHideUITime();
						return;
					}
				}
			}
			hideUI();
	    }   
	};
	
	/**
	 * Shared listener that the one-shot listener in setVideoPath installs once the first texture
	 * is ready; later size changes are forwarded together with mSurface. Returning false from
	 * onSurfaceTextureDestroyed leaves the SurfaceTexture alive, and stopPlayback releases it
	 * itself.
	 */
	private TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
		
		@Override
		public void onSurfaceTextureUpdated(SurfaceTexture surface) {
		}
		
		@Override
		public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
			if (null != mMediaPlayer) {
				mMediaPlayer.setSurfaceChanged(mSurface, width, height);
			}
		}
		
		@Override
		public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
			return false;
		}
		
		@Override
		public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
			// Wraps the new texture in a Surface and hands it to the current player, if there is
			// one.
			mSurface = new Surface(surface);
			if (null != mMediaPlayer) {
				mMediaPlayer.setSurface(mSurface);
			}
			Rect rect = new Rect(0, 0, width, height);
		}
	};
    /**
     * Formats "position/duration" with Util.timeToPlayerString; startTimeUpdate posts it from a
     * Timer thread onto timeTextHandler, so the label is only changed on the handler's thread.
     */
    private Runnable mTimeTextUpdater = new Runnable() {
        @Override
        public void run() {
        	String time = String.format("%s/%s", Util.timeToPlayerString(getCurrentPosition()), Util.timeToPlayerString(getDuration()));
        	playTimeText.setText(time);
        }
    };
	/**
	 * Result slot for capture(), replaced by a new view-sized bitmap on each call that has a
	 * SurfaceView.
	 */
	private Bitmap captureBitmap = null;
	/**
	 * Holds the video surface at index 0, with the bitmap subtitle and cover views above it;
	 * setVideoSize resizes and centres this container, so every child follows the scaled video
	 * frame.
	 */
	protected FrameLayout videoContainer;
	protected SurfaceView surfaceView;
	protected TextureView textureView;
	// Surface created from the TextureView's SurfaceTexture
	private Surface mSurface;
	private ProgressBar progressBar;
	private ISubtitleLayout subtitleLayout;
	private SubtitleBitmapView bitmapSubtitleView;
	private NTextView lyricsView;
	private ImageView coverImageView;
	private TextView playTimeText;
	private boolean showPlayTimeEnabled = false;
	/**
	 * Current player: built lazily by createMediaPlayer, then released and nulled in stopPlayback,
	 * which is why the delegating methods guard against null.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Optional controller overlay; set through setMediaController, closed and nulled by close().
	 */
	private IMediaController mMediaController;
	
	// Listeners
	private OnPrepareListener prepareListener;
	/**
	 * App-level listeners stored here; the wrappers that createMediaPlayer installs on every new
	 * player call them, so they survive player rebuilds.
	 */
	private MediaPlayer.OnCompletionListener completionListener;
	MediaPlayer.OnErrorListener errorListener;
	private MediaPlayer.OnInfoListener infoListener;
	private MediaPlayer.OnPreparedListener preparedListener;
	private MediaPlayer.OnSubtitleDownloadListener subtitleDownloadListener;
	private MediaPlayer.OnVideoDecoderChangedListener videoDecoderChangedListener;
	private MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener;
	private MediaPlayer.OnAudioStreamChangedListener audioStreamChangedListener;
	private MediaPlayer.OnVideoStreamChangedListener videoStreamChangedListener;
	private OnShowLyricsListener showLyricsListener;
	private OnSubtitleFontSizeChangedListener subtitleFontSizeListener;
	private OnSubtitlePositionChangedListener subtitlePositionListener;
	private OnSubtitleTrackSelectedListener subtitleTrackSelectedListener;
	private OnSubtitleLongPressedListener subtitleLongPressedListener;
	private OnVideoMirrorChangedListener mirrorChangedListener;
	private OnSubtitleShowChangedListener subtitleShowChangedListener;
	private OnAspectRatioChagnedListener aspectRatioChangedListener;
	
	/**
	 * Gates both text and bitmap subtitle callbacks; when false, incoming text cues keep the
	 * subtitle layout hidden.
	 */
	private boolean showSubtitle = true;
	/**
	 * Selects SurfaceView (true) or TextureView (false) as the video output. The XML constructor
	 * defaults it to false, while the other constructors keep true unless told otherwise.
	 */
	private boolean useSurfaceView = true;
	private boolean mSeekable;
	protected String videoPath;
	// 1: fit, 2: fit with cropping, 3: fill the view
	private int mScalingMode = MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT;
	private boolean mIsShowingUI;
	private TextView mText;
	private OnScalingModeChangedListener scalingModeChangedListener;
	/**
	 * Rate reapplied to each newly prepared player in onPrepared, and kept current by onPlayerInfo
	 * on MEDIA_INFO_PLAYBACK_RATE_UPDATE, so a chosen rate carries across items.
	 */
	protected double playbackRate;
	private MediaPlayerPlayList mMediaPlayerPlayList;
	private OnShowUIListener showUIListener;
	/**
	 * Looping flag kept across players: stopPlayback copies the player's value here before
	 * releasing it, and createMediaPlayer applies it to the next player.
	 */
	private boolean looping = false;
	/**
	 * Non-null while the dialog for error code 100 is showing; it blocks a second dialog until a
	 * button or a cancel clears it.
	 */
	AlertDialog.Builder dialogBuilder;

	/**
	 * Set by setMultiWindowMode; in OVERLAY mode updateLayoutParams then sizes the controller to
	 * the whole view instead of the visible window frame.
	 */
	private boolean multiWindowMode = false;
	/**
	 * Child that had focus in the controller when hideUI last ran, exposed through
	 * getLastFocusChildView.
	 */
	private View lastFocusChildView = null;
	private String subtitleCharset;
	
	/**
	 * Updated only from the player's play-state info events; it keeps the last reported state even
	 * after the player is released.
	 */
	private int playbackState = MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED;
	/**
	 * Item that play() last started; setVideoPath reads its file type to decide whether to build a
	 * new TextureView.
	 */
	private MediaPlayerItem currentItem; 
	
	/**
	 * Default renderer name; init replaces it by API level, and createMediaPlayer applies it to
	 * every new player.
	 */
	private String audioRenderer = "AudioTrack";
	
	/**
	 * Creates a new instance of VideoView
	 * 
	 * @param context
	 *            The Context for the VideoView.
	 */
	public VideoView(Context context) {
		super(context);
		init();
	}

	/**
	 * Lets the caller choose the output view type explicitly rather than take the field default of
	 * true.
	 */
	public VideoView(Context context, boolean useSurfaceView) {
		super(context);
		this.useSurfaceView = useSurfaceView;
		init();
	}

	/**
	 * Creates a new instance of VideoView
	 * 
	 * @param context
	 *            The Context for the VideoView. 
	 * @param attrs
	 *            The attributes of the XML tag that is inflating the view.
	 */
	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Reads useSurfaceView from the XML attributes, with false (TextureView) when the
		// attribute is absent; recycle() hands the TypedArray back before init runs.
		TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.VideoView);
		this.useSurfaceView = arr.getBoolean(R.styleable.VideoView_useSurfaceView, false);
		arr.recycle();
		init();
	}

	/**
	 * Set the specified typeface and style for subtitle.
	 *
	 * @param typeface a {@link Typeface} object used to set the font and style.
	 * @param style a style in the Typeface class as in {@link Typeface#BOLD} or {@link Typeface#ITALIC}
	 */
	public void setSubtitleTypeface(Typeface typeface, int style) {
	    // subtitleLayout is always created in init, so this call is valid as soon as construction
	    // finishes.
	    subtitleLayout.setTypeface(typeface, style);
	}

	@Override
	public boolean useSurfaceView() {
	    return useSurfaceView;
	}
	
	/**
	 * Set playlist
	 * @param playList Target playlist
	 */
	public void setMediaPlayerList(MediaPlayerPlayList playList) {
	    setMediaPlayerList(playList, null);
	}
	
	/**
	 * Set playlist
	 * @param playList Target playlist
	 * @param startItem Start media item
	 */
	public void setMediaPlayerList(MediaPlayerPlayList playList, MediaPlayerItem startItem) {
        // Stores the list before any prepare check, so playNext, playPrevious and start all work
        // on this list afterwards.
        mMediaPlayerPlayList = playList;
        MediaPlayerItem item = startItem;
        // With no prepare listener, the start item goes straight to play(); with startItem null
        // the item is null here, and play() resolves it through indexOfItem and, failing that, the
        // list's next().
        if (prepareListener != null) {
            if (startItem == null) {
            	// With no start item, next() picks the first item; with one, it is made current so
            	// that any skipping continues from it.
            	item = mMediaPlayerPlayList.next();
            }
            else {
                mMediaPlayerPlayList.setCurrentItem(startItem);
            }
            if (item == null) {
                return;
            }

            // Behaviour depends on the app's package name: every package but one skips rejected
            // items and keeps looking, while that one package stops on a single rejection.
            if (getContext().getPackageName().equalsIgnoreCase("com.peldavo.nplayer.pro") == false) {
                // Not ProV
                MediaPlayerItem firstItem = item;
                while (prepareListener.onPrepare(this, item) == false) {
                	// Items rejected by the prepare listener are skipped forward. At the end of
                	// the list, playback stops unless list repeat wraps around. Playback also
                	// stops once the loop comes back to the first rejected item.
                	if (mMediaPlayerPlayList.hasNext()) {
                		mMediaPlayerPlayList.next();
                	}
                	else {
                		if (mMediaPlayerPlayList.isMediaListRepeat()) {
                			mMediaPlayerPlayList.next();
                		}
                		else {
                			stopPlayback();
                			return;
                		}
                	}
                	item = mMediaPlayerPlayList.getCurrentItem();
                	// Compares references: with repeat on and items A, B and C all rejected
                	// starting from A, the list wraps back to A, this test matches, and playback
                	// stops instead of looping forever.
                	if (item == firstItem) {
                		stopPlayback();
                		return;
                	}
                }
                if (null != item) {
                    play(item);
                }
                return;
            }
            else {
                // ProV
                if (prepareListener.onPrepare(this, item) == false) {
                    // A rejection stops playback only when a player exists; otherwise nothing is
                    // playing and the method just returns.
                    if (null != mMediaPlayer) {
                        stopPlayback();
                    }
                    return;
                }
            }
        }
        play(item);
    }
	
	/**
	 * Play previous item in playlist
	 */
	public void playPrevious() {
	    // Walks backwards with previous(); rejected items keep moving back, wrapping only when
	    // list repeat is on, and reaching the start without repeat pauses, stops and refreshes the
	    // controller.
	    if (null != mMediaPlayerPlayList) {
            MediaPlayerItem item = mMediaPlayerPlayList.previous();
            if (item != null) {
                if (prepareListener != null) {
                    while (prepareListener.onPrepare(this, item) == false) {
                        if (mMediaPlayerPlayList.hasPrevious()) {
                            mMediaPlayerPlayList.previous();
                        }
                        else {
                            if (mMediaPlayerPlayList.isMediaListRepeat()) {
                                mMediaPlayerPlayList.previous();
                            }
                            else {
                                // Pausing before stopping lets the player report the paused state
                                // before it is released, and the controller refresh afterwards
                                // shows that nothing is playing.
                                pause();
                                stopPlayback();
                                updateMediaController();
                                return;
                            }
                        }
                        item = mMediaPlayerPlayList.getCurrentItem();
                    }
                    if (null == item) {
                        return;
                    }
                }
                play(item);
            }
        }
	}
	
	/**
	 * Called by the user and by the completion handler; the list's next() picks the candidate and
	 * the prepare listener may skip forward past rejected items.
	 */
	public void playNext() {
	    if (null != mMediaPlayerPlayList) {
            MediaPlayerItem item = mMediaPlayerPlayList.next();
            if (item != null) {
                if (prepareListener != null) {
                    // Same package-based split as setMediaPlayerList: skip rejected items, or for
                    // the one package abandon on the first rejection and keep the current player
                    // running.
                    if (getContext().getPackageName().equalsIgnoreCase("com.peldavo.nplayer.pro") == false) {
                        // Not ProV
                        while (prepareListener.onPrepare(this, item) == false) {
                            if (mMediaPlayerPlayList.hasNext()) {
                                mMediaPlayerPlayList.next();
                            }
                            else {
                                if (mMediaPlayerPlayList.isMediaListRepeat()) {
                                    mMediaPlayerPlayList.next();
                                }
                                else {
                                    pause();
                                    stopPlayback();
                                    updateMediaController();
                                    return;
                                }
                            }
                            item = mMediaPlayerPlayList.getCurrentItem();
                        }
                        if (null != item) {
                            play(item);
                        }
                        return;
                    }
                    else {
                        // ProV
                        if (prepareListener.onPrepare(this, item) == false) {
                            return;
                        }
                    }
                }
                play(item);
            }
        }
	}
	
	/**
	 * Start playback
	 */
	@Override
	public void start() {
		// With a live player it just resumes; after stopPlayback has nulled the player, it replays
		// the list's current item through setMediaPlayerList, so the prepare listener runs again.
		if (null != mMediaPlayer) {
		    mMediaPlayer.start();
		}
		else {
		    if (null != mMediaPlayerPlayList) {
                setMediaPlayerList(mMediaPlayerPlayList, mMediaPlayerPlayList.getCurrentItem());
            }
		}
	}
	
	/**
	 * Resume triggered from outside the user's controls; local decoding restarts through start(),
	 * which may rebuild the player from the playlist.
	 */
	@Override
	public void suspendResume() {
		// Remote decoders (types 2 and 3) are not resumed
		if (getDecoderType() == MediaPlayer.DecoderType.UPNP) {
			return;
		}
		else if (getDecoderType() == MediaPlayer.DecoderType.CHROMECAST) {
			return;
		}
		else {
			start();
		}
	}
	
	/**
	 * Pause playback
	 */
	@Override
	public void pause() {
		if (null != mMediaPlayer) {
			mMediaPlayer.pause();
		}
	}
	
	/**
	 * Counterpart of suspendResume: only local decoding is paused.
	 */
	@Override
	public void suspendPause() {
		// Remote decoders (types 2 and 3) are not paused
		if (getDecoderType() == MediaPlayer.DecoderType.UPNP) {
			return;
		}
		else if (getDecoderType() == MediaPlayer.DecoderType.CHROMECAST) {
			return;
		}
		else {
			pause();
		}
	}
	
	/**
	 * Stop playback
	 */
	public void stopPlayback() {
	    // Drops everything queued on uiHandler first, including posted layout changes and the
	    // message-removal message 4096, so no queued work touches views that are about to be
	    // removed.
	    uiHandler.removeCallbacksAndMessages(null);
	    Surface oldSurface = null;
	    SurfaceTexture oldTexture = null;
		// Repeats the API, package and useSurfaceView test from setVideoPath, so the view removed
		// here is the kind that setVideoPath created, and the next item gets a fresh one.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH &&
			getContext().getPackageName().equalsIgnoreCase("com.peldavo.newcam") == false &&
			useSurfaceView == false) {
			
			if (null != textureView) {
				// The texture and Surface are held in locals and released only after the player
				// below is released, so the player is stopped before its output goes away.
				oldTexture = textureView.getSurfaceTexture();
				videoContainer.removeView(textureView);
	        	textureView = null;
			}
			oldSurface = mSurface;
        	mSurface = null;
		}
		else {
			if (null != surfaceView) {
				videoContainer.removeView(surfaceView);
				surfaceView = null;
			}
		}
		
		if (null != subtitleLayout) {
		    // Clears any text and bitmap subtitle still on screen from the item being stopped.
		    subtitleLayout.setText("");
		}
		if (null != bitmapSubtitleView) {
		    bitmapSubtitleView.setBitmap(null);
		}
		
		if (null != mMediaPlayer) {
			// Saved so that createMediaPlayer can give the next player the same looping setting.
			looping = mMediaPlayer.isLooping();

			// Prepared, completion and error listeners are detached before stop(), so this player
			// cannot reach the view's handlers during teardown.
			mMediaPlayer.setOnPreparedListener(null);
			mMediaPlayer.setOnCompletionListener(null);
			mMediaPlayer.setOnErrorListener(null);

			mMediaPlayer.stop();

			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		if (null != oldSurface) {
			oldSurface.release();
		}
		if (null != oldTexture) {
			oldTexture.release();
		}
	}
	
	/**
	 * Close media player
	 */
	public void close() {
		// Full teardown: after stopPlayback it unregisters the observer, closes the controller and
		// nulls the hide handler and most listeners; init does not run again, so auto-hide stays
		// off afterwards.
		stopPlayback();
		
		NotificationCenter.defaultCenter().removeObserver(ON_UPATE_HIDE_UI_TIME, notificationObserver);
		notificationObserver = null;
		
		// Close controller
		if (null != mMediaController) {
		    mMediaController.close();
		    mMediaController = null;
		}
		
		if (null != mMediaPlayerPlayList) {
			mMediaPlayerPlayList = null;
		}
		
		if (null != hideUIHandler) {    
			hideUIHandler.removeCallbacks(hideUIRunnable);
			// Message 1 is removed too, in case something posted it to the handler directly.
			hideUIHandler.removeMessages(1);
			hideUIHandler = null;
		}
		
		if (null != textureView) {
		    textureView = null;
		}
		
		if (null != surfaceView) {
		    surfaceView = null;
		}
		
		audioStreamChangedListener = null;
		videoStreamChangedListener = null;
		videoDecoderChangedListener = null;
		errorListener = null;
		infoListener = null;
		preparedListener = null;
		prepareListener = null;
		scalingModeChangedListener = null;
		showLyricsListener = null;
		showUIListener = null;
		subtitleDownloadListener = null;
		subtitleFontSizeListener = null;
		videoSizeChangedListener = null;
	}
	
	@Override
	public void setLooping(boolean looping) {
		// Stored as well as applied, so a player created later inherits it.
		this.looping = looping;
		if (null != mMediaPlayer) {
			mMediaPlayer.setLooping(looping);
		}
	}
	
	// Chromecast
	private DeviceInfo upnpDevice = null;
	/**
	 * Switches the output device: it stops playback, ends the Cast session if the previous device
	 * had type 2, builds a player for the new device and, on the next pass of the UI loop, replays
	 * the playlist's current item.
	 */
	public void setUPnPDevice(final DeviceInfo devinfo) {

		stopPlayback();

		// End the Cast session of the previous device
		if (null != upnpDevice) {
			if (upnpDevice.getDeviceType() == 2) {
				// Uses the Cast framework's shared instance; the session is ended with stopCasting
				// set to true.
				CastContext castContext = CastContext.getSharedInstance(null);
				SessionManager sessionManager = castContext.getSessionManager();
				if (null != sessionManager) {
					sessionManager.endCurrentSession(true);
				}
			}
		}

		upnpDevice = devinfo;

		// createMediaPlayer only uses upnpDevice when decoderType is 2 or 3, so setDecoderType has
		// to be called first for the device to take effect.
		createMediaPlayer();
		updateMediaController();

		// The replay is posted so it runs after this method returns; play() inside it calls
		// stopPlayback, so the player built above is replaced once the item starts.
		synchronized(VideoView.class) {
			if (null != uiHandler) {
				uiHandler.post(new Runnable() {

					@Override
					public void run() {
						MediaPlayerPlayList playList = getMediaPlayerPlayList();
						if (null == playList) {
							return;
						}
						MediaPlayerItem item = playList.getCurrentItem();
						if (null != item) {
							setMediaPlayerList(getMediaPlayerPlayList(), item);
						}
					}
				});
			}
		}
	}

	int decoderType = MediaPlayer.DecoderType.NPLAYER;
	/**
	 * Only records the type; no player is rebuilt here. The next createMediaPlayer, normally
	 * reached through play(), uses it, and if a player exists now, mIsTryDecoderChange makes the
	 * next onPrepared report onDecoderTypeChangeEnd.
	 */
	public void setDecoderType(int type) {
		if (decoderType == type) {
			return;
		}

		// Types 2 and 3 show the connected image over the video container at once; other types
		// hide it.
		if (type == 2 || type == 3) {
			coverImageView.setVisibility(View.VISIBLE);
			coverImageView.setImageResource(R.drawable.connected_normal);
		}
		else {
			// The same fallback that createMediaPlayer applies; because the equality check above
			// uses the requested value, asking for type 1 when the current type is 0 still counts
			// as a change on such devices.
			if (type == 1 && nPlayerSDK.isOnlyEmbeddedPlayerSupported()) {
				type = 0;
			}
			coverImageView.setVisibility(View.GONE);
		}

		if (null != mMediaPlayer) {
			if (null != decoderTypeChangeListener) {
				decoderTypeChangeListener.onDecoderTypeChangeStart();
			}
			mIsTryDecoderChange = true;
		}
		decoderType = type;
	}

	public void suspend() {

	}

	public void resume() {

	}
	
	/**
	 * Sets media same as seekable.
	 * @param seekable Boolean value indicates whether the media to be played is seekable or not.
	 */
	public void setSeekable(boolean seekable) {
		// Also pushed to the subtitle layout, which uses it for its seek-to-subtitle gestures.
		this.mSeekable = seekable;
        if (null != subtitleLayout) {
            subtitleLayout.setSeekable(mSeekable);
        }
	}
	
	public boolean isSeekable() {
		return mSeekable;
	}
	
	/**
	 * With navigation setting 0, the player gets a one-sided window: a backward seek sets
	 * right_max to 0 and a forward seek sets left_max to 0, leaving the other side unlimited. At
	 * 60000 ms, seeking to 30000 passes (30000, MAX, 0); an equal position leaves both unlimited,
	 * and any other setting passes 0 for both.
	 */
	public void _seekTo(double msec) {
		if (mSeekable == false) return;
		
	    if (PlayerSettings.getInstance(getContext()).getNavigation() == 0) {
	    	double left_max = Double.MAX_VALUE;
	    	double right_max = Double.MAX_VALUE;
	    	if (this.getCurrentPosition() > msec) {
	    		right_max = 0;
	    	}
	    	else if (this.getCurrentPosition() < msec) {
	    		left_max = 0;
	    	}
	    	seekTo(msec, left_max, right_max);
	    }
	    else {
	    	seekTo(msec, 0, 0);
	    }
	    // Moves every loaded subtitle's cue position to the target time so the next cue matches
	    // the new position.
	    if (null != mMediaPlayer) {
	    	List<Subtitle> subtitleList = mMediaPlayer.getSubtitleList();
			if (null != subtitleList) {
				int size = subtitleList.size();
				for (int i = 0; i < size; i++) {
					subtitleList.get(i).sync(msec);
				}
			}
		}
	}

	/**
	 * Seek media same as seekable.
	 * @param msec Media position to seek to.
	 */
	@Override
	public void seekTo(double msec) {
		_seekTo(msec);
	}
	
	@Override
    public void seekTo(double msec, double left_max_msec, double right_max_msec) {
		// When the media is not seekable nothing happens, and the subtitle sync is skipped as
		// well.
		if (!mSeekable) return;
        if(null != mMediaPlayer) {
            mMediaPlayer.seekTo(msec, left_max_msec, right_max_msec);
        }
      if (null != mMediaPlayer) {
      	List<Subtitle> subtitleList = mMediaPlayer.getSubtitleList();
			if (null != subtitleList) {
				int size = subtitleList.size();
				for (int i = 0; i < size; i++) {
					subtitleList.get(i).sync(msec);
				}
			}
		}
    }

    /**
     * Creates a player if needed so the charset applies at once, and stores it so
     * createMediaPlayer reapplies it to later players.
     */
    public void setSubtitleCharset(String charset) {
		if (null == mMediaPlayer) {
			createMediaPlayer();
		}
		subtitleCharset = charset;
		if (null != mMediaPlayer) {
			mMediaPlayer.setTimedTextCharset(charset);
		}
	}
	
	/**
	 * Adds subtitle source file to show.
     * This method adds timed text source path to mediaplayer to show in video stream.
     *
     * @param name The name of the timed text source.
     * @param path The path of external timed text source file.
     * @param mimeType The mime type of subtitle.
	 */
	public void addSubtitleSource(String name, String path, String mimeType) {
		
		// Creates a player if none exists so that sources can be registered before setVideoPath;
		// play() depends on this, adding its sources after stopPlayback and before setVideoPath.
		if (null == mMediaPlayer) 
			createMediaPlayer();
		if (null != mMediaPlayer)
	    	mMediaPlayer.addTimedTextSource(name, path, mimeType);
	}

	@Override
	public void addTimedTextSource(String name, String path, String mimeType) {
		if (null == mMediaPlayer) 
			createMediaPlayer();
		if (null != mMediaPlayer)
	    	mMediaPlayer.addTimedTextSource(name, path, mimeType);
	}

	@Override
	public void removeTimedTextSource(String name) {
    	// After removal the remaining subtitles resync to the current position; if none remain,
    	// both the text and bitmap displays are cleared so the removed track's last cue does not
    	// stay on screen.
    	if (null != mMediaPlayer)
	    	mMediaPlayer.removeTimedTextSource(name);
    	
    	if (showSubtitle) {
	    	if (null != mMediaPlayer) {
				List<Subtitle> subtitleList = mMediaPlayer.getSubtitleList();
				if (null != subtitleList && subtitleList.size() > 0) {
					// Sync all subtitles to current time
					int size = subtitleList.size();
					for (int i = 0; i < size; i++) {
						subtitleList.get(i).sync(getCurrentPosition());
					}
				} else {
					if (null != subtitleLayout) {
					    subtitleLayout.setText("");
					}
					if (null != bitmapSubtitleView) {
					    bitmapSubtitleView.setBitmap(null);
					}
				}
			}
    	}
	}

	@Override
	public double seekToPreviousSubtitlePos() {
		// Returns 0 without a player, while the subtitle-layout gesture handler treats -1 from the
		// player as no position.
		if (null != mMediaPlayer)
			return mMediaPlayer.seekToPreviousSubtitlePos();
		else return 0;
	}

	@Override
	public double seekToNextSubtitlePos() {
		if (null != mMediaPlayer)
			return mMediaPlayer.seekToNextSubtitlePos();
		else 
			return 0;
	}

	@Override
	public boolean canPause() {
		// Reports whether playback is currently running, so a paused or missing player cannot be
		// paused.
		if (null != mMediaPlayer)
			return mMediaPlayer.isPlaying();
	else
		return false;
	}

	@Override
	public boolean canSeekBackward() {
		return true;
	}

	@Override
	public boolean canSeekForward() {
		return true;
	}

	@Override
	public boolean isPlaying() {
		if (null != mMediaPlayer)
			return mMediaPlayer.isPlaying();
		else
			return false;
	}

	@Override
	public double getCurrentPosition() {
		if (null != mMediaPlayer) {
			return mMediaPlayer.getCurrentPosition();
		}
		else {
			return 0;
		}
	}

	@Override
	public double getDuration() {
		if (null != mMediaPlayer) {
			return mMediaPlayer.getDuration();
		}
		else {
			return 0;
		}
	}

	@Override
	public void playPrevFile() {
	    playPrevious();
	}

	@Override
	public void playNextFile() {
		playNext();
	}

	@Override
	public void doForward() {
		// The step is a number of seconds from the settings, turned into ms. Past the end, the
		// target becomes 5 s before the end, but never below 0: with a duration of 100000 ms, a
		// position of 98000 and a step of 10 s, 108000 is over the end, so the target is 95000.
		// The int cast drops fractions of a ms, and seekTo ignores the call when the media is not
		// seekable.
		double grain = PlayerSettings.getInstance(getContext()).getFastForward() * 1000.0f;
		
        double f = getCurrentPosition() + grain;
        if (f > getDuration()) {
            f = Math.max(0, getDuration() - 5000);
        }
        seekTo((int)f);
	}

	@Override
	public void doBackward() {
		// Clamps at 0, so stepping back 10 s from 4000 ms seeks to 0.
		double grain = PlayerSettings.getInstance(getContext()).getFastBackForward() * 1000.0f;
        double f = getCurrentPosition() - grain;
        if (f < 0) {
            f = 0;
        }
        seekTo((int)f);
	}

	@Override
	public void doVolumeUp() {
	}

	@Override
	public void doVolumeDown() {
	}

	@Override
	public int getScalingMode() {
		return mScalingMode;
	}
	
	@Override
	public double getPlaybackRate() {
		if (null != mMediaPlayer) {
			return mMediaPlayer.getPlaybackRate();
		}
		else {
			// Without a player the normal speed 1.0 is reported.
			return 1.0;
		}
	}
	
	@Override
	public void setPlaybackRate(double rate) {
		if (null != mMediaPlayer) {
			mMediaPlayer.setPlaybackRate(rate);
		}
	}

	@Override
	public void setEnabledEmbeddedSubtitleFonts(boolean enabled) {
		if (null != mMediaPlayer) {
			mMediaPlayer.setEnabledEmbeddedSubtitleFonts(enabled);
		}
	}

	@Override
	public double getPlayTime() {
		if (null != mMediaPlayer) {
			return mMediaPlayer.getPlayTime();
		}
		else {
			// -1 marks that there is no player, unlike most getters here, which report 0.
			return -1;
		}
	}

	@Override
	public double getRealPlayTime() {
		if (null != mMediaPlayer) {
			return mMediaPlayer.getRealPlayTime();
		}
		else {
			return -1;
		}
	}

	@Override
	public double getAudioDelayTime() {
		if (null != mMediaPlayer) {
			return mMediaPlayer.getAudioDelayTime();
		}
		else {
			return 0;
		}
	}

	@Override
	public void setAudioDelayTime(double delayMs) {
		if (null != mMediaPlayer) {
			mMediaPlayer.setAudioDelayTime(delayMs);
		}
	}

	/**
	 * Set boost level of the audio stream.
	 * Default is 100.
	 * @param percentage boost percentage.
	 */
	@Override
	public void setAudioBoost(double percentage) {
		if (null != mMediaPlayer) {
			mMediaPlayer.setAudioBoost(percentage);
		}
	}

	@Override
	public double getAudioBoost() {
		if (null != mMediaPlayer) {
			return mMediaPlayer.getAudioBoost();
		}
		else {
			// 100 is the neutral boost level reported when no player exists.
			return 100.0;
		}
	}

	@Override
	public void setVolume(double volume) {
	}

	@Override
	public double getVolume() {
		return 1.f;
	}
	
	public void setSecure(boolean secure) {
		// Acts only on an existing SurfaceView; the new SurfaceView that setVideoPath creates for
		// each item does not receive the flag from here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && null != surfaceView) {
			surfaceView.setSecure(secure);
		}
	}
	
	/**
	 * Sets mMediaController for the mediaplayer.
	 * @param controller MediaController
	 */
	public void setMediaController(IMediaController controller) {
        // Closes any previous controller, then wires the new one to this view as player, A-B
        // repeat and hardware decoder control, anchors it, and brings its visibility, scaling mode
        // and status bar mode in line with this view; the controller must be non-null.
        if (null != mMediaController) {
            mMediaController.close();
            mMediaController = null;
        }
	    mMediaController = controller;
		mMediaController.setMediaPlayer(this);
		// This class implements both interfaces, so both registrations always happen.
		if (this instanceof IMediaController.ABRepeatControl) {
			mMediaController.setABRepeatControl((IMediaController.ABRepeatControl)this);
		}
		if (this instanceof IMediaController.HardwareDecoderControl) {
			mMediaController.setHardwareDecoderControl((IMediaController.HardwareDecoderControl)this);
		}
		mMediaController.setAnchorView(this);
		if (mIsShowingUI) {
			mMediaController.show();
		}
		else {
			mMediaController.hide();
		}
		
		if (null != mMediaController) {
			mMediaController.onScalingModeChanged(getScalingMode());
			mMediaController.setStatusBarMode(statusBarMode);
		}
	}
	
	public void setWaterMarkView(WaterMarkView view) {
	    // Added to the video container, so the watermark is sized and centred with the scaled
	    // video frame.
	    videoContainer.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}
	
	/**
	 * Register completioin listener to the mediaplayer.
	 * @param listener OnCompletionListener to invoke when playback is stopped.
	 */
	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
	    // Called from the view's own completion handler before the playlist advances or repeats.
	    completionListener = listener;
	}
	
	/**
	 * Register error listener to the mediaplayer.
	 * @param listener OnErrorListener to invoke if an error occurs during playback.
	 */
	public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
	    // Called after the view's own handling of an error; its return value becomes the result of
	    // the player's error callback.
	    errorListener = listener;
	}
	
	/**
	 * Register information listener to the mediaplayer.
	 * @param listener OnInfoListener to invoke if any information is received during playback
	 */
	public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
		// Receives every info event after the progress bar, the playback state, onPlayerInfo and
		// the controller have been updated; its return value is passed back to the player.
		infoListener = listener;
	}
	
	/**
	 * Register listener which is invoked just before playback is started.
	 * @param listener OnPrepareListener
	 */
	public void setOnPrepareListener(OnPrepareListener listener) {
		// Gate for each playlist item: returning false skips the item, or for one package stops at
		// it; see setMediaPlayerList.
		prepareListener = listener;
	}
	
	/**
	 * Register listener to be invoked when media is ready for playback.
	 * @param listener OnPreparedListener
	 */
	public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
		preparedListener = listener;
	}
	
	/**
	 * Register listener to be invoked once any subtitle is downloaded completly.
	 * @param subtitleDownloadListener OnSubtitleDownloadListener
	 */
	public void setOnSubtitleDownloadListener(MediaPlayer.OnSubtitleDownloadListener subtitleDownloadListener) {
		this.subtitleDownloadListener = subtitleDownloadListener;
	}
	
	/**
	 * Register listener which is invoked when video decoding method is changed.
	 * @param listener OnVideoDecoderChangedListener
	 */
	public void setOnVideoDecoderChangedListener(MediaPlayer.OnVideoDecoderChangedListener listener) {
		videoDecoderChangedListener = listener;
	}
	
	/**
	 * Register listener which is invoked when UI is appeared.
	 * @param listener
	 */
	public void setOnShowUIListener(OnShowUIListener listener) {
		showUIListener = listener;
	}
	
	/**
	 * Set by setDecoderType while a player exists and cleared in onPrepared, which then hides the
	 * progress bar and fires onDecoderTypeChangeEnd.
	 */
	private boolean mIsTryDecoderChange = false;
	private OnDecoderTypeChangeListener decoderTypeChangeListener;
	
	/**
	 * Register listner which is invoked when decoder type is changed.
	 * @param listener OnDecoderTypeChangeListener
	 */
	public void setOnDecoderChangeListener(OnDecoderTypeChangeListener listener) {
		decoderTypeChangeListener = listener;
	}
	
	/**
	 * Sets the path of the file to play.
	 * @param path file's path
	 * @throws IOException
	 * @throws IllegalStateException
	 * @throws SecurityException
	 * @throws IllegalArgumentException
	 */

	public void setVideoPath(String path) throws MediaPlayer.NewinAuthException, IllegalArgumentException, SecurityException, IllegalStateException, IOException
	{
		// If not initialized, create media player first
		if (null == mMediaPlayer) {
			// Usually play() has already built the player through addTimedTextSource, so this only
			// runs for direct calls.
			createMediaPlayer();
		}
		updateMediaController();

		videoPath = path;
		// The SurfaceView path is used below API 14, for one specific package name, or when
		// useSurfaceView is set; in every other case the output is a TextureView.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH ||
			getContext().getPackageName().equalsIgnoreCase("com.peldavo.newcam") ||
			useSurfaceView) {
			surfaceView = new SurfaceView(getContext());
			// Before API 11 a SurfaceView used for video needs the push-buffers type.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			}
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			// Inserted at index 0, so the bitmap subtitle and cover views that init added stay
			// drawn above the video.
			videoContainer.addView(surfaceView, 0, lp);

			// If already created
			if (null != mMediaPlayer) {
				// The holder is given to the player before setDataSource and prepareAsync;
				// onPrepared fires later, once preparation finishes.
				mMediaPlayer.setDisplay(surfaceView.getHolder());
			}

			if (null != mMediaPlayer) {
				mMediaPlayer.setDataSource(path);
				mMediaPlayer.prepareAsync();
			}
		}
		else {
			if (null == mSurface) {
				// Only these file types, or a path set without a playlist item, wait for a new
				// TextureView. Every other type goes straight to setSurface/setDataSource with
				// mSurface still null.
				if (null == currentItem ||
					currentItem.getFileType() == MediaPlayerItem.FILE_TYPE_VIDEO ||
					currentItem.getFileType() == MediaPlayerItem.FILE_TYPE_GENERIC_FILE ||
					currentItem.getFileType() == MediaPlayerItem.FILE_TYPE_DIRECT_URL ||
					currentItem.getFileType() == MediaPlayerItem.FILE_TYPE_PLAYLIST) {
					// A fresh TextureView for this item; the data source is set only once its
					// texture is available, since the player needs a Surface first.
					textureView = new TextureView(getContext());
					FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
					textureView.setLayoutParams(lp);
					videoContainer.addView(textureView, 0);
					// One-shot listener: it prepares the item once, then hands over to the shared
					// surfaceTextureListener.
					textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

						@Override
						public void onSurfaceTextureUpdated(SurfaceTexture surface) {
						}

						@Override
						public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
							new StringBuilder("onSurfaceTextureSizeChanged ").append(width).append(" ").append(height);
							if (null != mMediaPlayer) {
								mMediaPlayer.setSurfaceChanged(mSurface, width, height);
							}

						}

						@Override
						public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
							return false;
						}

						@Override
						public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
							mSurface = new Surface(surface);
							Rect rect = new Rect(0, 0, width, height);
							if (null != mMediaPlayer) {
								mMediaPlayer.setSurface(mSurface);
								// prepareAsync runs only if setDataSource succeeded; on any listed
								// failure the stack trace is printed and the item stays
								// unprepared.
								boolean sourceSet = false;
								try {
									mMediaPlayer.setDataSource(path);
									sourceSet = true;
								} catch (IllegalArgumentException e) {
									e.printStackTrace();
								} catch (SecurityException e) {
									e.printStackTrace();
								} catch (IllegalStateException e) {
									e.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								} catch (MediaPlayer.NewinAuthException e) {
									e.printStackTrace();
								}
								if (sourceSet) {
									mMediaPlayer.prepareAsync();
								}
								// Switching listeners here stops a later texture event from
								// setting the data source a second time.
								textureView.setSurfaceTextureListener(surfaceTextureListener);
							}
						}
					});
				}
				else {
					if (null != mMediaPlayer) {
						mMediaPlayer.setSurface(mSurface);
						try {
							mMediaPlayer.setDataSource(path);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
						mMediaPlayer.prepareAsync();
					}
				}
			}
			else {
				// Reuses a Surface that still exists and prepares straight away, catching any
				// setDataSource failure.
				if (null != mMediaPlayer) {
					mMediaPlayer.setSurface(mSurface);
					try {
						mMediaPlayer.setDataSource(path);
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					mMediaPlayer.prepareAsync();
				}
			}
		}
	}

	/**
	 * Set video path with Uri
	 * @param path Uri
	 * @throws MediaPlayer.NewinAuthException
	 * @throws IOException
	 * @throws IllegalStateException
	 * @throws SecurityException
	 * @throws IllegalArgumentException
	 */
	public void setVideoURI(Uri path) throws MediaPlayer.NewinAuthException, IllegalArgumentException, SecurityException, IllegalStateException, IOException {
		// Uri.toString() is passed through unchanged, so the player receives the same string a
		// caller would give setVideoPath.
		setVideoPath(path.toString());
	}

	@Override
	public void setHorizontalMirror(boolean flip, boolean byUser) {
		// Mirroring flips the TextureView with a negative scale, so on the SurfaceView path it
		// changes nothing and the listener is not called.
		if (textureView != null) {
			if (flip) {
				textureView.setScaleX(-1f);
			}
			else {
				textureView.setScaleX(1f);
			}

			if (null != mirrorChangedListener) {
				mirrorChangedListener.onHorizontalMirrorChanged(this, flip, byUser);
			}
		}
	}

	@Override
	public boolean isHorizontalMirror() {
		if (textureView != null) {
			// The mirror state is read back from the view's scale rather than kept in a field.
			if (textureView.getScaleX() == -1f) {
				return true;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}

	@Override
	public void setVerticalMirror(boolean flip, boolean byUser) {
		if (textureView != null) {
			if (flip) {
				textureView.setScaleY(-1f);
			}
			else {
				textureView.setScaleY(1f);
			}

			if (null != mirrorChangedListener) {
				mirrorChangedListener.onVerticalMirrorChanged(this, flip, byUser);
			}
		}
	}

	@Override
	public boolean isVerticalMirror() {
		if (textureView != null) {
			if (textureView.getScaleY() == -1f) {
				return true;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}

	@Override
	public void setSPDIFOutput(boolean enable) {
		if (null != mMediaPlayer) {
			mMediaPlayer.setSPDIFOutput(enable);
		}
	}

	@Override
	public boolean isSPDIFOutput() {
		if (null != mMediaPlayer) {
			return mMediaPlayer.isSPDIFOutput();
		}
		else {
			return false;
		}
	}

	/**
	 * The delay time of subtitle
	 * @param delay delay time to set
	 */
	@Override
	public void setSubtitleDelay(double delay) {
		if (null != mMediaPlayer) {
			mMediaPlayer.setSubtitleDelay(delay);
		}
	}
	/**
	 * The delay time of subtitle.
	 * @return
	 */
	@Override
	public double getSubtitleDelay() {
		if (null != mMediaPlayer) {
			return mMediaPlayer.getSubtitleDelay();
		}
		else {
			return 0;
		}
	}

	@Override
	public void setShowSubtitle(boolean show, boolean byUser) {
		showSubtitle = show;
		// Hiding takes effect at once; showing again only takes effect at the next timed-text
		// callback, which makes the layout visible.
		if (!showSubtitle) {
			subtitleLayout.setVisibility(View.GONE);
		}

		if (null != subtitleShowChangedListener) {
			subtitleShowChangedListener.onShowSubtitle(showSubtitle, byUser);
		}
	}

	@Override
	public boolean isShowSubtitle() {
		return showSubtitle;
	}

	@Override
	public List<Subtitle> getSubtitleList() {
		if (null != mMediaPlayer) {
			return mMediaPlayer.getSubtitleList();
		}
		else {
			return null;
		}
	}

	public SurfaceHolder getHolder() {
		// Null in TextureView mode and after stopPlayback has removed the SurfaceView.
		if (null != surfaceView) {
			return surfaceView.getHolder();
		}
		else {
			return null;
		}
	}
	
	/**
	 * Sets the scaling mode of the video:
	 * 1 fits inside the view, 2 fills the view with cropping, 3 stretches to the view.
	 * @param mode
	 */
	@Override
	public void setScalingMode(int mode) {
		// This overload also tells the controller, which the two-argument version does not.
		setScalingMode(mode, false);
		if (null != mMediaController) {
			mMediaController.onScalingModeChanged(getScalingMode());
		}
	}
	
	@SuppressLint("NewApi")
	public void setScalingMode(int mode, boolean byUser) {
		// Without a player it returns before storing the mode, so mScalingMode keeps its previous
		// value.
		if (null == mMediaPlayer) {
			return;
		}
		double video_width = mMediaPlayer.getVideoWidth();
		double video_height = mMediaPlayer.getVideoHeight();
		
		new StringBuilder("video: ").append(video_width).append(", ").append(video_height);
		
		// A custom aspect ratio replaces the shorter side of the video: for 1920x1080 with 4:3,
		// width ≥ height, so the height becomes 1920*3/4 = 1440.
		if (aspectWidth > 0 && aspectHeight > 0) {
			
			if (video_width >= video_height) {
				video_height = video_width * aspectHeight / aspectWidth;
			}
			else {
				video_width = video_height * aspectWidth / aspectHeight;
			}
		}
		
		// A zero size, for example before the stream reports one, is treated as 1 so the divisions
		// below cannot divide by zero.
		if (video_width == 0)
			video_width = 1;
		if (video_height == 0)
			video_height = 1;
		int frame_width = 0;
		int frame_height = 0;
		switch (mode) {
		// Fit: landscape video is scaled to the view width unless that overflows the height. With
		// a 1920x1200 view and 1000x500 video the factor is 1.92, 500*1.92 = 960 ≤ 1200, giving a
		// 1920x960 frame with bars above and below.
		case MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT:
			// Select minimum scaling
			if (video_height < video_width) {
				double screen_aspect_ratio = (double) this.getWidth() / video_width;

				if (video_height * screen_aspect_ratio > this.getHeight()) {
					screen_aspect_ratio = (double) this.getHeight() / video_height;
					frame_height = this.getHeight();
					frame_width = (int) (screen_aspect_ratio * video_width);
				}
				else {
					frame_height = (int) (screen_aspect_ratio * video_height);
					frame_width = this.getWidth();
				}
			}
			else {
				// Portrait or square video is scaled to the view height unless that overflows the
				// width: a 720x1280 video in a 1920x1080 view gives 1080/1280 = 0.84375 and a
				// 607x1080 frame.
				double screen_aspect_ratio = (double) this.getHeight() / video_height;

				if (video_width * screen_aspect_ratio > this.getWidth()) {
					frame_height = (int) (((double) this.getWidth() / (double) video_width) * video_height);
					frame_width = this.getWidth();
				}
				else {
					frame_height = this.getHeight();
					frame_width = (int) (screen_aspect_ratio * video_width);
				}
			}
			break;
		// The branch is chosen by comparing raw pixel differences. A 1920x1080 video in a
		// 1080x1920 view gives -840 against 840, so it takes the height branch, 1920/1080*1920 ≈
		// 3413, and a 3413x1920 frame that setVideoSize centres with the sides cut off.
		case MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING:
			// Select maximum scaling to screen
			if (this.getWidth() - video_width > this.getHeight() - video_height) {
				frame_height = (int) (((double) this.getWidth() / (double) video_width) * video_height);
				frame_width = this.getWidth();
			}
			else {
				double screen_aspect_ratio = (double) this.getHeight() / video_height;
				frame_height = this.getHeight();
				frame_width = (int) (screen_aspect_ratio * video_width);
			}
			break;
		// Fill stretches the frame to the full view, ignoring the aspect ratio.
		case MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FILL:
			frame_height = this.getHeight();
			frame_width = this.getWidth();
			break;
		// Any other mode leaves the frame at 0x0, which setVideoSize applies as it is.
		default:
			break;
		}
		// byUser is passed on as the applyOnAnimate flag, and setVideoSize only posts a layout
		// change when that flag is false.
		setVideoSize(frame_width, frame_height, byUser);
		
		mScalingMode = mode;
	}
	
	/**
	 * Shows a centred message for 2 s; a repeated call reuses the same TextView and restarts the 2
	 * s countdown by first removing the pending message 4096.
	 */
	public void setText(String text) {
		if (null == mText) {
			mText = new TextView(getContext());
			LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			mText.setTextColor(getContext().getResources().getColor(R.color.menu_text_color));
			mText.setBackgroundColor(Color.argb(100, 30, 30, 30));
			mText.setPadding(20, 10, 20, 10);
			mText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			addView(mText);
			mText.setLayoutParams(lp);
		}

		uiHandler.removeMessages(4096);

		mText.setText(text);
		uiHandler.sendEmptyMessageDelayed(4096, 2000);
	}

	@Override
	public void toggleScreen() {
		// Cycles crop, then fit, then fill, then crop again, and reports the resulting mode to the
		// listener.
		if (getScalingMode() == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING) {
			setScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
		}
		else if (getScalingMode() == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT) {
			setScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FILL);
		}
		else if (getScalingMode() == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FILL) {
			setScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
		}
		getSubtitleView();
		if (null != scalingModeChangedListener) {
			scalingModeChangedListener.onScalingModeChanged(mScalingMode);
		}
	}
	
	/**
	 * Pretend to set full screen mode
	 * @param fullscreen Boolean value for full screen mode
	 */
	public void setFullScreenMode(boolean fullscreen) {
		// Only changes the field; window flags and layout change when setStatusBarMode, showUI or
		// hideUI runs next.
		if (fullscreen) {
			statusBarMode = STATUS_BAR_MODE_OVERLAY;
		}
		else {
			statusBarMode = STATUS_BAR_MODE_SHOW;
		}
	}

	/**
	 * Set status bar mode.
	 * @param statusBarMode {@link #STATUS_BAR_MODE_GONE}, {@link #STATUS_BAR_MODE_OVERLAY} or {@link #STATUS_BAR_MODE_SHOW}
	 */
	public void setStatusBarMode(int statusBarMode) {
		this.statusBarMode = statusBarMode;
		// GONE sets the no-limits and fullscreen window flags; OVERLAY sets them only where system
		// UI flags are unavailable (API 16 and below); SHOW clears fullscreen and resets the
		// system UI visibility flags.
		switch (statusBarMode) {
			case STATUS_BAR_MODE_GONE:
				if (getContext() instanceof Activity) {
					((Activity)getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
					((Activity)getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				}
				break;
			case STATUS_BAR_MODE_OVERLAY:
				if (getContext() instanceof Activity && !supportsSystemUi()) {
					((Activity)getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
					((Activity)getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				}
				break;
			case STATUS_BAR_MODE_SHOW:
				if (getContext() instanceof Activity) {
					((Activity)getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				}
				if (supportsSystemUi()) {
					setSystemUiVisibility(0);
				}
				break;
			default:
				break;
		}

		// Re-lays out the controller and video for the new mode, then shows the UI so the change
		// is visible at once.
		recalcLayout(false);
		showUI();
	}

	public int getStatusBarMode() {
		return statusBarMode;
	}

	public static int getStatusBarHeight(Context context) { 
	      int result = 0;
	      
	      Resources resources = context.getResources();
	      // Looks the platform dimension up by name; 0 is returned when the resource does not
	      // exist.
	      int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
	      if (resourceId > 0) { 
	          result = resources.getDimensionPixelSize(resourceId);
	      } 
	      
	      return result;
	}

	public static int getNavigationBarHeight(Context context) {
		int result = 0;

		Resources resources = context.getResources();
		int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = resources.getDimensionPixelSize(resourceId);
		}

		return result;
	}
	
	public void showUI() {
		// The play-time label is only for the hidden state, so showing the UI always hides it.
		playTimeText.setVisibility(View.GONE);
		
		// While the controller's UI lock is on, the system bar flags are left untouched, but the
		// controller itself is still shown.
		if (mMediaController == null || mMediaController.isLockUI() == false) {
			switch (statusBarMode) {
				case STATUS_BAR_MODE_GONE:
					// Pre-KitKat tablets get only the stable and fullscreen layout flags; the
					// others also lay content out behind the navigation bar, so the bars reappear
					// over the video without resizing it.
					if (supportsSystemUi() && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && Util.isTabletDevice(getContext())) {
						setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
						break;
					}
					if (supportsSystemUi()) {
						setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
								| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
					}
					break;
				case STATUS_BAR_MODE_OVERLAY: {
					// OVERLAY clears window fullscreen so the status bar appears while the
					// controls are up.
					if (getContext() instanceof Activity) {
						((Activity)getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
					}
					if (supportsSystemUi() == true && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && Util.isTabletDevice(getContext())) {
						setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
						break;
					}
					if (supportsSystemUi()) {
						setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
								| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
					}
					break;
				}

				default:
					break;
			}
		}
		
		if (mMediaController != null) {
		    mMediaController.show();
		}
		mIsShowingUI = true;
		if (null != showUIListener) {
			showUIListener.onShowUI();
		}
	    
        // Every show restarts the auto-hide countdown.
        updateHideUITime();
	}

	@Override
	public void selectSubtitleTrack(int index, boolean enable) {
		if (null != mMediaPlayer) {
			mMediaPlayer.selectSubtitleTrack(index, enable);
		}
	}

	@Override
	public void selectVideoTrack(int index) {
		if (null != mMediaPlayer) {
			mMediaPlayer.selectVideoTrack(index);
		}
	}

	@Override
	public void selectAudioTrack(int index) {
		if (null != mMediaPlayer) {
			mMediaPlayer.selectAudioTrack(index);
		}
	}
	
	@Override
	public void selectTrack(int index) {
		if (null != mMediaPlayer) {
			mMediaPlayer.selectTrack(index);
		}
	}
	
	@Override
	public ArrayList<TrackInfo> getTrackInfos() {
		if (null != mMediaPlayer) {
			return mMediaPlayer.getTrackInfo();
		}
		else {
			return null;
		}
	}

	@Override
	public ArrayList<TrackInfo> getSubtitleTrackInfos() {
		if (null != mMediaPlayer) {
			return mMediaPlayer.getSubtitleTrackInfos();
		}
		else {
			return null;
		}
	}

	@Override
	public void deselectTrack(int index) {
		if (null != mMediaPlayer) {
			mMediaPlayer.deselectTrack(index);
		}
	}

	private double aspectWidth = 0;
	private double aspectHeight = 0;

	/**
     * Set the aspect ratio used when scaling the video.
     * @param width aspect width or 0 to unset.
     * @param height aspect height or 0 to unset.
     * @param byUser whether the aspect ratio listener is notified.
     */
	public void setAspectRatio(double width, double height, boolean byUser) {
		aspectWidth = width;
		aspectHeight = height;

		// Only this overload makes notifying the listener depend on byUser; both overloads re-run
		// the scaling, and createMediaPlayer resets the ratio to 0 for each new player.
		if (byUser && null != aspectRatioChangedListener) {
			aspectRatioChangedListener.onAspectRatioChanged(this, width, height);
		}
		setScalingMode(getScalingMode());
	}

	@Override
	public void setAspectRatio(double width, double height) {
		aspectWidth = width;
		aspectHeight = height;

		if (null != aspectRatioChangedListener) {
			aspectRatioChangedListener.onAspectRatioChanged(this, width, height);
		}
		setScalingMode(getScalingMode());
	}

	@Override
	public double getAspectRatioHeight() {
		return aspectHeight;
	}

	@Override
	public double getAspectRatioWidth() {
		return aspectWidth;
	}

	public View getLastFocusChildView() {
		return lastFocusChildView;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void hideUI() {
		// If the controller shows a child view, closing that child is all this call does; the main
		// UI stays until the next call.
		if (null != mMediaController && mMediaController.isShowChildeView()) {
			mMediaController.hideChildeView();
			return;
		}
		else if (null != mMediaController) {
			lastFocusChildView = mMediaController.getFocusedChild();
		}

        if (null != hideUIHandler) {
            // A hide time of 0 means auto-hide is off, and then no pending hide is removed.
            if (getContext().getResources().getInteger(R.integer.mc_ui_hide_time) != 0) {
            	hideUIHandler.removeCallbacks(hideUIRunnable);
            }
        }
        
        // The play-time label appears only while the UI is hidden, and only if showPlayTime
        // enabled it.
        if (showPlayTimeEnabled) {
        	playTimeText.setVisibility(View.VISIBLE);
        }
        else {
        	playTimeText.setVisibility(View.GONE);
        }
        		
		switch (statusBarMode) {
			case STATUS_BAR_MODE_OVERLAY:
			case STATUS_BAR_MODE_GONE:
				// Both OVERLAY and GONE hide the bars; SHOW keeps the window as it is.
				if (getContext() instanceof Activity) {
					((Activity)getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				}
				if (supportsSystemUi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && Util.isTabletDevice(getContext())) {
						setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
								View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
								View.SYSTEM_UI_FLAG_FULLSCREEN);
					}
					else {
						// Full immersive mode hides the status and navigation bars; the sticky
						// variant is added only on releases newer than KitKat.
						setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE |
								View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
								View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
								View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
								View.SYSTEM_UI_FLAG_FULLSCREEN |
								View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
								((Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : 0));
					}
				}
				break;
			default:
				break;
		}

	    if (mMediaController != null) {
		    mMediaController.hide();
	    }
	    mIsShowingUI = false;
	    if (null != showUIListener) {
			showUIListener.onHideUI();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
	}

	public ISubtitleLayout getSubtitleView() {
		return subtitleLayout;
	}

	public void onPause() {
	    if (mMediaPlayer != null) {
	        mMediaPlayer.onPause();
	    }
	    if (null != mMediaController) {
	    	mMediaController.onPause();
	    }
	}

	public void onResume() {
	    if (mMediaPlayer != null) {
	        mMediaPlayer.onResume();
	    }
	    if (null != mMediaController) {
	    	mMediaController.onResume();
	    }

	    // Recomputes the layout after resuming, since the window size or bars may have changed
	    // meanwhile.
	    recalcLayout(false);
	}
	
	@Override
    public void setShuffle(boolean enable) {
	    if (mMediaPlayerPlayList != null) {
	        // The current item is passed along so that shuffling keeps it current.
	        mMediaPlayerPlayList.setShuffle(enable, mMediaPlayerPlayList.getCurrentItem());
	    }
	    updateMediaController();
    }
	
	@Override
    public void setMediaListRepeat(boolean enable) {
	    if (mMediaPlayerPlayList != null) {
            mMediaPlayerPlayList.setMediaListRepeat(enable);
        }
	    updateMediaController();
    }
	
	@Override
    public MediaPlayerPlayList getMediaPlayerPlayList() {
        return mMediaPlayerPlayList;
    }

    @Override
    public void playMediaPlayItem(MediaPlayerItem item) {
		// Makes the item current, then applies the same prepare gate as setMediaPlayerList:
		// rejected items advance with next(), wrapping only with list repeat. The playlist must be
		// set whenever a prepare listener exists.
		if (prepareListener != null) {
			mMediaPlayerPlayList.setCurrentItem(item);
			if (getContext().getPackageName().equalsIgnoreCase("com.peldavo.nplayer.pro") == false) {
				// Not ProV
				while (prepareListener.onPrepare(this, item) == false) {
					if (mMediaPlayerPlayList.hasNext()) {
						mMediaPlayerPlayList.next();
					}
					else {
						if (mMediaPlayerPlayList.isMediaListRepeat()) {
							mMediaPlayerPlayList.next();
						}
						else {
							stopPlayback();
							return;
						}
					}
					item = mMediaPlayerPlayList.getCurrentItem();
				}
				if (null != item) {
					play(item);
				}
				return;
			}
			else {
				// ProV
				if (prepareListener.onPrepare(this, item) == false) {
					if (null != mMediaPlayer) {
						stopPlayback();
					}
					return;
				}
			}
		}
        play(item);
    }
	
	@Override
    public int getDecoderType() {
	    return decoderType;
    }
	
	@Override
	public String getDecoderName() {
	    if (mMediaPlayer != null) {
	        return mMediaPlayer.getDecoderName();
	    }
	    return "";
	}
	
    @Override
    public boolean isLooping() {
        if (null != mMediaPlayer) {
            return mMediaPlayer.isLooping();
        }
        // Without a player, the saved flag is reported, so the value survives between items.
        return looping;
    }
    
    @Override
    public void setABRepeatMode(int mode) {
        if (null != mMediaPlayer) {
            mMediaPlayer.setABRepeatMode(mode);
        }
    }

    @Override
    public void setABRepeatStartPosition(double position) {
        if (null != mMediaPlayer) {
            mMediaPlayer.setABRepeatStartPosition(position);
        }
    }

    @Override
    public void setABRepeatEndPostion(double position) {
        if (null != mMediaPlayer) {
            mMediaPlayer.setABRepeatEndPosition(position);
        }
    }

    @Override
    public double getABRepeatStartPosition() {
        if (null != mMediaPlayer) {
            return mMediaPlayer.getABRepeatStartPosition();
        }
        else {
            // -1 marks an unset A-B point, or no player.
            return -1;
        }
    }

    @Override
    public double getABRepeatEndPosition() {
        if (null != mMediaPlayer) {
            return mMediaPlayer.getABRepeatEndPosition();
        }
        else {
            return -1;
        }
    }

    @Override
    public boolean isABRepeatMode() {
        if (null != mMediaPlayer) {
            return mMediaPlayer.isABRepeatMode();
        }
        else {
            return false;
        }
    }
    
    /**
     * Set listener for AB repeat
     */
    @Override
    public void setOnABRepeatListener(MediaPlayer.OnABRepeatListener listener) {
        // Applied to the current player only; createMediaPlayer does not register it again on
        // later players.
        if (null != mMediaPlayer) {
            mMediaPlayer.setOnABRepeatListener(listener);
        }
    }

    @Override
    public MediaPlayer.ABRepeatInfo getCurABRepeatInfo() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getCurABRepeatInfo();
        }
        return null;
    }
    
    @Override
    public boolean isHardwareVideoDecodingAvailable() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isHardwareVideoDecodingAvailable();
        }
        return false;
    }
    
    @Override
    public boolean isHardwareVideoDecodingEnabled() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isHardwareVideoDecodingEnabled();
        }
        return false;
    }

    @Override
    public void setHardwareVideoDecodingEnabled(boolean bSet) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setHardwareVideoDecodingEnabled(bSet);
        }
    }
    
    @Override
    public boolean getHardwareCodecEnabled(String name) {
        if (mMediaPlayer != null) {
        	return mMediaPlayer.getHardwareCodecEnabled(name);
        }
        return false;
    }

    @Override
    public void setHardwareCodecEnabled(String name, boolean bSet) {
        if (mMediaPlayer != null) {
        	mMediaPlayer.setHardwareCodecEnabled(name, bSet);
        }
    }
    
    /**
     * Register listener which is invoked when the scaling mode of the mediaplayer is changed.
     * @param listener OnScalingModeChangedListener.
     */
    public void setOnScalingModeChangedListener(OnScalingModeChangedListener listener) {
    	scalingModeChangedListener = listener;
    }
    
    /**
     * Register listener which is invoked when the video size of the mediaplayer is changed.
     * @param listener OnVideoSizeChanged.
     */
    public void setOnVideoSizeChanged(MediaPlayer.OnVideoSizeChangedListener listener) {
    	videoSizeChangedListener = listener;
    }
    
    /**
     * Register listener which is invoked when the audio stream of the mediaplayer is changed.
     * @param listener OnAudioStreamChanged
     */
    public void setOnAudioStreamChangedListener(MediaPlayer.OnAudioStreamChangedListener listener) {
        audioStreamChangedListener = listener;
    }
    
    /**
     * Register listener which is invoked when the video stream of the mediaplayer is changed.
     * @param listener OnVideoStreamChangedListener
     */
    public void setOnVideoStreamChangedListener(MediaPlayer.OnVideoStreamChangedListener listener) {
        videoStreamChangedListener = listener;
    }
    
    private void updateMediaController() {
    	if (null == mMediaController) return;
    	
		mMediaController.updateControlls();
    }
    
    /**
     * Restarts the countdown: any pending hide is removed and hideUIRunnable reposted after
     * mc_ui_hide_time ms. Nothing happens when the auto-hide setting is off, when that resource is
     * 0, or after close().
     */
    public void updateHideUITime() {
        if (hideUIHandler != null) {
        	// Does not hide the UI when auto hiding of the menu is disabled
        	if (SettingManager.getAutoHideMenu(getContext()) == false)
        		return;
        	
            int delayMillis = getContext().getResources().getInteger(R.integer.mc_ui_hide_time);
            if (delayMillis != 0) {
                hideUIHandler.removeCallbacks(hideUIRunnable);
                hideUIHandler.postDelayed(hideUIRunnable, delayMillis);
            }
        }
    }

    public void play(MediaPlayerItem item) {
    	// Plays only inside a playlist: an item that is not in it is replaced by the list's
    	// next(). The order matters, because stopPlayback releases the old player,
    	// addTimedTextSource builds the new one and registers subtitles, and setVideoPath then
    	// attaches the surface and prepares.
    	if (null != mMediaPlayerPlayList) {
			MediaPlayerItem play_item = null;
			if (mMediaPlayerPlayList.indexOfItem(item) != -1) {
				play_item = item;
				mMediaPlayerPlayList.setCurrentItem(item);
			}
			else {
				play_item = mMediaPlayerPlayList.next();
			}

			if (null != play_item) {
				stopPlayback();

				// Must be set before setVideoPath, which reads its file type.
				currentItem = play_item;

				// Embedded subtitles are registered first, then external ones, all on the new
				// player before it is prepared.
				List subtitleList;
				subtitleList = play_item.getSubtitles();
				if (subtitleList != null) {
					int size = subtitleList.size();
					for (int i = 0; i < size; i++) {
						SubtitleInfo subtitle = (SubtitleInfo) subtitleList.get(i);
						addTimedTextSource(subtitle.getName(), subtitle.getUrl(), subtitle.getMimeType());
					}
				}

				subtitleList = play_item.getExtSubtitles();
				if (subtitleList != null) {
					int size = subtitleList.size();
					for (int i = 0; i < size; i++) {
						SubtitleInfo subtitle = (SubtitleInfo) subtitleList.get(i);
						addTimedTextSource(subtitle.getName(), subtitle.getUrl(), subtitle.getMimeType());
					}
				}
				// Exceptions from setVideoPath are printed rather than rethrown, so a failing item
				// leaves an unprepared player and no error callback from this method.
				try {
					try {
						setVideoPath(play_item.getUrl());
					} catch (Exception e) {
						e.printStackTrace();
					}
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}

				new StringBuilder("setVideoPath(mIsTryDecoderChange=").append(mIsTryDecoderChange).append(") : ");
			}
    	}
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posting the recalculation makes it run after the current layout pass, when getWidth and
        // getHeight already hold the new size.
        recalcLayout(true);
    }

    @Override
	public int getMediaType() {
		if (null != mMediaPlayer) {
			return mMediaPlayer.getMediaType();
		} else
			return 0;
	}
	
	/**
	 * @return Boolean value indicates whether the lyrics are shown.
	 */
	@Override
	public boolean isShowLyrics() {
		return showLyrics;
	}
	
	@Override
	public void setShowLyrics(boolean show) {
		showLyrics = show;
		// The lyrics view changes at once; onPrepared also checks showLyrics for each new audio
		// item.
		lyricsView.setVisibility(showLyrics ? View.VISIBLE : View.GONE);
		if (null != showLyricsListener) {
			showLyricsListener.onShowLyrics(show);
		}
	}
	
	/**
	 * Check for media file contains lyrics.
	 * @return Boolean value indicates whether the lyrics is available.
	 */
	@Override
	public boolean isAvaiableLyrics() {
		// True only for a non-empty lyrics string from the current player.
		if (null == mMediaPlayer || mMediaPlayer.getLyrics() == null)
			return false;
		else if (mMediaPlayer.getLyrics().length() > 0)
			return true;
		else
			return false;
	}

	/**
	 * Get lyrics string from mediaplayer.
	 * @return String of lyrics.
	 */
	@Override
	public String getLyrics() {
		if (null != mMediaPlayer)
			return mMediaPlayer.getLyrics();
		else
			return null;
	}

	/**
	 * Get poster image from mediaplayer.
	 * @return Bitmap type of poster image.
	 */
	@Override
	public Bitmap getAttachedPicture() {
		if (null != mMediaPlayer)
			return mMediaPlayer.getAttachedPicture();
		else
			return null;
	}

	@Override
	public double getVideoWidth() {
		if (mMediaPlayer != null) {
			return mMediaPlayer.getVideoWidth();
		}
		else {
			return 0;
		}
	}

	@Override
	public double getVideoHeight() {
		if (mMediaPlayer != null) {
			return mMediaPlayer.getVideoHeight();
		}
		else {
			return 0;
		}
	}
	
	@Override
	public boolean isBuffering() {
		return true;
	}

	@Override
	public void setBuffering(boolean buffering, boolean showLoading) {
	}

	@Override
	public int getOpenState() {
		if (null != mMediaPlayer) {
			return mMediaPlayer.getOpenState();
		}
		else {
			return 0;
		}
	}

	@Override
	public int getPlaybackState() {
		return playbackState;
	}
	
	/**
	 * Get network cache buffer time.
	 * @return
	 */
	public double getNetworkBufferTime() {
		if (null != mMediaPlayer) {
			return mMediaPlayer.getNetworkBufferTime();
		}
		else {
			return 0;
		}
	}
	
	/**
	 * Set network cache buffer time.
	 * @param time Buffering time
	 */
	public void setNetworkBufferTime(double time) {
		if (null != mMediaPlayer) {
			mMediaPlayer.setNetworkBufferTime(time);
		}
	}
	
	/**
	 * Set audio renderer type
	 * @param audioRenderer renderer name
	 */
	public void setDefaultAudioRenderer(String audioRenderer) {

		// Stored for createMediaPlayer to apply to later players; the static setter is called now
		// only when a player already exists.
		this.audioRenderer = audioRenderer;
		if (null != mMediaPlayer) {
			MediaPlayer.setDefaultAudioRenderer(audioRenderer);
		}
	}
	
	/**
	 * Force use downmix
	 * @param bDownmix
	 */
	public void setAudioOutputStereoDownmix(boolean bDownmix) {

		if (null != mMediaPlayer) {
			// Not stored, so it only applies while a player exists; a player built later does not
			// get the setting from here.
			MediaPlayer.setAudioOutputStereoDownmix(bDownmix);
		}
	}
	
	/**
	 * Default is 1.0
	 * @return
	 */
    public float getStreamVolume() {
    	return 1;
    }
	
	@Override
    public void setStreamVolume(double volume) {
		if (null != mMediaPlayer) {
			mMediaPlayer.setStreamVolume(volume);
		}
	}
	
	public void setOnShowLyricsListener(OnShowLyricsListener listener) {
		showLyricsListener = listener;
	}
	
	/**
	 * Register listener which is invoked when the font size of subtitle is changed.
	 * @param listener OnSubtitleFontSizeChangedListener
	 */
	public void setOnSubtitleFontSizeChangedListener(OnSubtitleFontSizeChangedListener listener) {
		subtitleFontSizeListener = listener;
	}
	
	/**
	 * Register listener which is invoked when the position of subtitle is changed.
	 * @param listener OnSubtitlePositionChangedListener
	 */
	public void setOnSubtitlePositionChangedListener(OnSubtitlePositionChangedListener listener) {
		subtitlePositionListener = listener;
	}
	
	/**
	 * Register listener which is invkoed when the subtitle track is selected.
	 * @param listener OnSubtitleTrackSelectedListener
	 */
	public void setOnSubtitleTrackSelectedListener(OnSubtitleTrackSelectedListener listener) {
		subtitleTrackSelectedListener = listener;
	}
	
	/**
	 * Register listener which is invoked when the subtitle is long pressed.
	 * @param listener OnSubtitleLongPressedListener
	 */
	public void setOnSubtitleLongPressedListener(OnSubtitleLongPressedListener listener) {
		subtitleLongPressedListener = listener;
	}
	
	/**
	 * Register listener which is invoked when the mirror mode is changed.
	 * @param listener OnVideoMirrorChangedListener
	 */
	public void setOnVideoMirrorChangedListener(OnVideoMirrorChangedListener listener) {
		mirrorChangedListener = listener;
	}
	
	/**
	 * Register listener which is invoked when the show subtitle option is changed.
	 * @param listener OnSubtitleShowChangedListener
	 */
    public void setOnSubtitleShowChangedListener(OnSubtitleShowChangedListener listener) {
        subtitleShowChangedListener = listener;
    }

	/**
	 * Register listener which is invoked when the aspect ratio is changed.
	 * @param listener OnAspectRatioChagnedListener
	 */
    public void setOnAspectRatioChagnedListener(OnAspectRatioChagnedListener listener) {
        aspectRatioChangedListener = listener;
    }
	
    /**
     * Set subtitle size.
     * @param textSize Subtitle size to set.
     */
    @Override
    public void setSubtitleFontSize(double textSize) {
        // The listener receives the size read back from the layout through getTextSize, not the
        // argument as passed.
        subtitleLayout.setTextSize(textSize);
        if (null != subtitleFontSizeListener) {
            subtitleFontSizeListener.onFontChanged(subtitleLayout.getTextSize());
        }
    }
    
    /**
     * Get size of subtitle
     * @return Size of subtitle
     */
    @Override
    public double getSubtitleFontSize() {
    	return subtitleLayout.getTextSize();
    }
    
    /**
     * Get position of subtitle
     * @return Position of subtitle
     */
    @Override
    public float getSubtitleFontPosition() {
    	return subtitleLayout.getPosition();
    }
    
    /**
     * Set position of subtitle
     * @param pos
     */
    @Override
    public void setSubtitleFontPosition(float pos) {
    	// As with font size, the listener gets the position read back from the layout.
    	subtitleLayout.setPosition(pos);
    	if (null != subtitlePositionListener) {
    	    subtitlePositionListener.onPositionChanged(subtitleLayout.getPosition());
    	}
    }

	public void showPlayTime(boolean show) {
		showPlayTimeEnabled = show;
		// Turning it on shows the label at once only while the UI is hidden; while the UI is
		// shown, hideUI makes it visible later. Turning it off hides the label at the next hideUI.
		if (mIsShowingUI == false && showPlayTimeEnabled == true) {
			playTimeText.setVisibility(View.VISIBLE);
		}
	}
	
	// Notification observer
	final class ViewObserver implements Observer {  
		  
		private VideoView owner;  
		  
		private ViewObserver() {  
			this.owner = VideoView.this;  
		}  
		  
		@Override  
		public void update(Observable o, Object arg) {  
			HashMap<String, Object> info = (HashMap<String, Object>)arg;
			
			String name = (String)info.get("notificationName");
			if (name.equalsIgnoreCase(VideoView.ON_UPATE_HIDE_UI_TIME)) {
				owner.updateHideUITime();
			}
			else if (name.equalsIgnoreCase(VideoView.ON_SHOW_LYRICS)) {

			}
		}
	}
	
	public void setMultiWindowMode(boolean hasRectInfo) {
		multiWindowMode = hasRectInfo;
	}
	
	private void updateLayoutParams(boolean applyOnAnimate) {
	    // Sizes the controller to this view. In OVERLAY mode with system UI support it uses the
	    // window's visible frame and its offset, unless multi-window mode is set; without system
	    // UI support it starts below the status bar, so a 1920 px view with a 63 px bar gives
	    // topMargin 63 and height 1857.
	    if (mMediaController != null) {
	        LayoutParams p = (LayoutParams)mMediaController.getLayoutParams();
            p.width = getWidth();
            p.height = getHeight();
            if (statusBarMode == VideoView.STATUS_BAR_MODE_OVERLAY) {
            	if (getContext() instanceof Activity) {
            		if (supportsSystemUi()) {
						View rootView = ((Activity)getContext()).getWindow().getDecorView();
						Rect r = new Rect();
						rootView.getWindowVisibleDisplayFrame(r);

						p.width = r.width();
						p.height = r.height();
						p.leftMargin = r.left;
						p.topMargin = r.top;

						if (multiWindowMode) {
							p.topMargin = 0;
							p.leftMargin = 0;
							p.width = getWidth();
							p.height = getHeight();
						}
					}
					else {
						p.topMargin = getStatusBarHeight(getContext());
						p.height -= getStatusBarHeight(getContext());
					}
				}

                // On releases newer than N, a window in multi-window mode gets no left margin.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    if (getContext() instanceof Activity) {
                        if (((Activity) getContext()).isInMultiWindowMode()) {
                            p.leftMargin = 0;
                        }
                    }
                }
            }

        	// When requested, the change is posted so it lands after the current layout pass.
        	if (applyOnAnimate) {
        		final LayoutParams finalP = p;
				uiHandler.post(new Runnable() {
					@Override
					public void run() {
						if (mMediaController != null) {
							mMediaController.setLayoutParams(finalP);
						}
					}
				});
			}
        	else {
				mMediaController.setLayoutParams(p);
			}
	    }
    }
	
	/**
	 * Resizes the controller first, then re-runs the scaling for the current mode, either at once
	 * or on the next pass of the UI loop.
	 */
	public void recalcLayout(boolean applyOnAnimate) {
        updateLayoutParams(applyOnAnimate);
        if (applyOnAnimate) {
        	uiHandler.post(new Runnable() {
				@Override
				public void run() {
					setScalingMode(getScalingMode());
				}
			});
		}
        else {
        	setScalingMode(getScalingMode());
		}
    }
	
	@TargetApi(17)
	public static boolean hasNavBar (Context context) {
	    // Compares the real display size with the app's usable metrics and treats any difference
	    // as a navigation bar: real 1080x1920 against 1080x1794 gives 3000 against 2874, so it
	    // returns true. getRealSize needs API 17.
	    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        Point realSize = new Point();
        display.getRealSize(realSize);
        DisplayMetrics s = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(s);
        
        boolean hasNav = s.heightPixels + s.widthPixels != realSize.y + realSize.x;
        if (hasNav) {
            return true;
        }
        else {
            return false;
        }
	}
	
	@TargetApi(17)
	public static boolean isSystemBarOnBottom(Context context) {
        // A window in multi-window mode never counts as having its bar at the bottom.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            if (context instanceof Activity) {
                if (((Activity) context).isInMultiWindowMode()) {
                    return false;
                }
            }
        }

		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        Point realSize = new Point();
        display.getRealSize(realSize);
        
        DisplayMetrics s = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(s);
        Configuration configuration = context.getResources().getConfiguration();
        // Bars can move only on non-square screens narrower than 600dp at their smallest width; on
        // those, landscape returns false and portrait true, while larger or square screens always
        // return true.
        boolean canMove = (s.widthPixels != s.heightPixels && configuration.smallestScreenWidthDp < 600);
        if (canMove) {
            if (s.widthPixels >= s.heightPixels) {
                return false;
            }
            else {
                return true;
            }
        }
        else {
           return true;
        }
    }
	
	/**
	 * Centres videoContainer by splitting the leftover space into margins: a 1440x1080 frame in a
	 * 1920x1080 view gets 240 px on the left and right and 0 on the top and bottom. The work is
	 * posted, and nothing is done when applyOnAnimate is true.
	 */
	protected void setVideoSize(final int w, final int h, boolean applyOnAnimate) {
		if (applyOnAnimate == false) {
			uiHandler.post(new Runnable() {
				@Override
				public void run() {
					FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) videoContainer.getLayoutParams();
					lp.height = h;
					lp.width = w;
					lp.leftMargin = (getWidth() - lp.width) / 2;
					lp.topMargin = (getHeight() - lp.height) / 2;
					lp.rightMargin = getWidth() - (lp.width + lp.leftMargin);
					lp.bottomMargin = getHeight() - (lp.height + lp.topMargin);

					// The SurfaceView gets the frame size as well; a TextureView keeps
					// MATCH_PARENT and follows the container.
					if (null != surfaceView) {
						surfaceView.getLayoutParams().width = w;
						surfaceView.getLayoutParams().height = h;
						surfaceView.requestLayout();
					}
					videoContainer.requestLayout();
				}
			});
		}
	}

	/**
	 * Removes the centered message text immediately.
	 */
	protected final void hideText() {
		// Removes the message at once by clearing the delayed 4096 and sending it immediately.
		if (null != mText) {
			uiHandler.removeMessages(4096);
			uiHandler.sendEmptyMessage(4096);
		}
	}

	protected final IMediaController getMediaController() {
		return mMediaController;
	}

	protected final MediaPlayer getMediaPlayer() {
		return mMediaPlayer;
	}

    private ViewObserver notificationObserver;
	private boolean showLyrics = true;

	private int statusBarMode = STATUS_BAR_MODE_GONE;
	private boolean touchConsumed = false;
	private MovementMethod movementMethod = null;

	/**
	 * Draws the current bitmap subtitle or attached picture stretched to its whole bounds;
	 * drawRect is rebuilt on every size change.
	 */
	final class SubtitleBitmapView extends View {
		private Bitmap bitmap;
		private Rect drawRect;

		public SubtitleBitmapView(Context context) {
			super(context);
		}

		public final void setBitmap(Bitmap bitmap) {
			this.bitmap = bitmap;
			this.invalidate();
		}

		@Override
		protected final void onDraw(Canvas canvas) {
			if (bitmap != null) {
				try {
					// RuntimeExceptions while drawing, such as a recycled bitmap, are swallowed,
					// so a bad bitmap leaves the view blank instead of crashing.
					canvas.drawBitmap(bitmap, null, drawRect, null);
				}
				catch (RuntimeException e) {
				}
			}
		}
		
		@Override
		protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
			drawRect = new Rect(0, 0, w, h);
			if (null != bitmap) {
				String msg = String.format("bitmap subtitle : %d %d %d %d", w, h, bitmap.getWidth(), bitmap.getHeight());
			}
		}
	}

	/**
	 * UI-thread handler: message 4096 removes the centred text view. Layout work is also posted
	 * here, and stopPlayback clears everything queued on it.
	 */
	Handler uiHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 4096:
					if (mText != null) {
						removeView(mText);
						mText = null;
					}
					break;
			}
		}
	};

	/**
	 * Initializes the VideoView
	 */
	private void init() {
		// Below API 17 the OpenSLES renderer is chosen; otherwise AudioTrack.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			audioRenderer = "OpenSLES";
		}
		else {
			audioRenderer = "AudioTrack";
		}


		// Check pixel height of the window below API 19
		if (Util.isTabletDevice(getContext()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && getContext() instanceof Activity) {
			Rect rect = new Rect();
			((Activity)getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
			int statusBarHeight = rect.top;
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
			// While the controller is shown, its margins follow the system window insets so the
			// controls stay clear of the bars; the insets are returned unconsumed for other views.
			setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
				@Override
				public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
						int topPadding = insets.getSystemWindowInsetTop();
						int leftPadding = insets.getSystemWindowInsetLeft();
						int rightPadding = insets.getSystemWindowInsetRight();
						int bottomPadding = insets.getSystemWindowInsetBottom();
						new StringBuilder("onApplyWindowInsets : ").append(topPadding).append(" ").append(leftPadding)
								.append(" ").append(rightPadding).append(" ").append(bottomPadding);
						if (mMediaController != null && mIsShowingUI) {
							FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mMediaController.getLayoutParams();
							lp.topMargin = topPadding;
							lp.leftMargin = leftPadding;
							lp.rightMargin = rightPadding;
							lp.bottomMargin = bottomPadding;
							mMediaController.setLayoutParams(lp);
						}
					}
					return insets;
				}
			});
		}

		setBackgroundColor(Color.BLACK);

        // Registered here and removed only in close(), so any notification with that name restarts
        // this view's hide countdown.
        notificationObserver = new ViewObserver();
        NotificationCenter.defaultCenter().addObserver(ON_UPATE_HIDE_UI_TIME, notificationObserver);
        
		// The UI starts as shown; setStatusBarMode at the end of init calls showUI, which starts
		// the hide countdown.
		mIsShowingUI = true;
		mSeekable = true;
		playbackRate = 1.0;
		videoContainer = new FrameLayout(getContext());
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		lp.gravity = Gravity.CENTER;
		// The second assignment wins: the container is placed at the top left, and setVideoSize
		// centres it with margins instead.
		lp.gravity = Gravity.TOP | Gravity.LEFT;
		videoContainer.setLayoutParams(lp);
		addView(videoContainer);
		
		playTimeText = new TextView(getContext());
		playTimeText.setTextColor(Color.WHITE);
		
		// The size is converted to pixels first and then passed as pixels.
		playTimeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Util.spToPixel(getContext(), 7));
		playTimeText.setShadowLayer(0.01f, -2, 2, Color.BLACK);
		FrameLayout.LayoutParams timeTextLP = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		timeTextLP.gravity = Gravity.RIGHT | Gravity.TOP;
		timeTextLP.topMargin = Util.dpToPixel(getContext(), 5);
		timeTextLP.rightMargin = Util.dpToPixel(getContext(), 5);
		
		
		// Placeholder text until the first timer tick replaces it.
		playTimeText.setText("00:00/00:00:00");
		
		playTimeText.setLayoutParams(timeTextLP);
		addView(playTimeText);
		playTimeText.setVisibility(View.GONE);
		
		// Both overlays live in the container, so a bitmap subtitle or cover scales with the video
		// frame.
		bitmapSubtitleView = new SubtitleBitmapView(getContext());
		bitmapSubtitleView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		videoContainer.addView(bitmapSubtitleView);

		coverImageView = new ImageView(getContext());
		coverImageView.setScaleType(ImageView.ScaleType.CENTER);
		coverImageView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		videoContainer.addView(coverImageView);
		
		// Any failure while building the lyrics view and its touch handling is printed, and the
		// rest of init still runs.
		try {

			lyricsView = new NTextView(getContext());
			lyricsView.setGravity(Gravity.CENTER);
			lyricsView.setTextColor(Color.WHITE);
			lyricsView.setBackgroundColor(Color.argb(125, 0, 0, 0));
			lyricsView.setMovementMethod(new ScrollingMovementMethod());
			lyricsView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
			addView(lyricsView);
			// Saved before the custom method below is set, so the dispatch handler restores this
			// plain ScrollingMovementMethod.
			movementMethod = lyricsView.getMovementMethod();
			// A confirmed single tap on the lyrics toggles the UI, as a click on the subtitle
			// layout does.
			final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onSingleTapConfirmed(MotionEvent e) {
					if (mIsShowingUI) {
						hideUI();
					}
					else {
						showUI();
					}
					return true;
				}
				
			});
			
			// Pinch with two fingers resizes the lyrics text
			final OnTouchListener touchListener = new OnTouchListener() {
				
				boolean mTouchStarted = false;
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction() & MotionEvent.ACTION_MASK) {
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_POINTER_DOWN:
						// Each pointer-down resets the base distance, so the scale is measured
						// from the moment the second finger lands; tracking starts only when
						// exactly two pointers are down.
						mTouchStarted = false;
						pinchBaseDistance = 0;
						if (event.getPointerCount() == 2) {
							mTouchStarted = true;
						}
						break;
					case MotionEvent.ACTION_POINTER_UP:
					case MotionEvent.ACTION_UP:
						mTouchStarted = false;
						break;
					case MotionEvent.ACTION_MOVE:
						if (event.getPointerCount() == 2 && mTouchStarted) {
							double x = (double) event.getX(1) - event.getX(0);
							double y = (double) event.getY(1) - event.getY(0);
							double distance = Math.sqrt(Math.pow(Math.abs(x), 2) + Math.pow(Math.abs(y), 2));
							if (pinchBaseDistance == 0) {
								pinchBaseDistance = distance;
								pinchBaseScale = textSizeScale;
							}
							// The scale is relative to the base: at a base of 200 px and 0.035,
							// fingers 300 px apart give 0.0525; the result is clamped to 0.02 to
							// 1.0 before setTextSize.
							double scale = distance / pinchBaseDistance;
							double new_scale = pinchBaseScale * scale;
							if (new_scale > 1.0) {
								new_scale = 1.0;
							}
							else if (new_scale < 0.02) {
								new_scale = 0.02;
							}
							
							setTextSize(new_scale);
						}
						break;
					default:
						break;
					}
					// Returns false so the same event can still reach scrolling and the gesture
					// detector.
					return false;
				}
			};
			
			// While the UI is shown, touches pass through untouched. When it is hidden, pinch
			// tracking runs first; lyrics shorter than the view turn off scrolling and pass the
			// event to VideoView's own onTouchEvent, and taller ones go to the gesture detector
			// with scrolling restored. Both cases consume the event.
			lyricsView.setOnDispathTouchEventListener(new NTextView.OnDispatchTouchEventListener() {
				@Override
				public boolean handleTouchEvent(MotionEvent event) {

					if (mIsShowingUI) {
						return false;
					}

					touchListener.onTouch(lyricsView, event);
					if (lyricsView.getHeight() < VideoView.this.getHeight()) {
						lyricsView.setMovementMethod(null);
						VideoView.this.onTouchEvent(event);
						touchConsumed = true;
					}
					else {
						gestureDetector.onTouchEvent(event);
						lyricsView.setMovementMethod(movementMethod);
						touchConsumed = true;
					}
					return touchConsumed;
				}
			});
			
			// Blocks lyrics scrolling while the UI is shown
			final class UiAwareMovementMethod extends ScrollingMovementMethod {

				private VideoView videoView;

				UiAwareMovementMethod(VideoView videoView) {
					this.videoView = videoView;
				}

				@Override
				public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
					if (videoView.mIsShowingUI)
						return false;
					else
						return super.onTouchEvent(widget, buffer, event);
				}
			}
			// Replaces the scroller set at creation; the dispatch handler may later put back the
			// plain one saved in movementMethod.
			lyricsView.setMovementMethod(new UiAwareMovementMethod(this));

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Every branch builds the same SlidingSubtitleLayout.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			subtitleLayout = new SlidingSubtitleLayout(getContext());
		else if (Build.MODEL.equalsIgnoreCase("LG-SU640") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
			subtitleLayout = new SlidingSubtitleLayout(getContext());
		else
			subtitleLayout = new SlidingSubtitleLayout(getContext());
		// Setting 0 places the text subtitles over the whole view; any other value puts them
		// inside the video container, so they follow the scaled frame.
		if (PlayerSettings.getInstance(getContext()).getOutputSubtitle() == 0)
			addView(subtitleLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		else
			videoContainer.addView(subtitleLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Kept hidden until the first text cue makes it visible.
		subtitleLayout.setVisibility(View.GONE);
		subtitleLayout.setOnSubtitleClickListener(new ISubtitleLayout.OnSubtitleClickListener() {
			@Override
			public void onClick() {
				if (!isShowUI()) {
					showUI();
				} else {
					hideUI();
				}
			}
		});
		
		// Subtitle swipe gestures step between cues; the player returns -1 when there is no
		// target, and only a real position updates the controller's time.
		subtitleLayout.setOnSeekToSubtitlePosListener(new ISubtitleLayout.OnSeekToSubtitlePosListener() {

			@Override
			public void onWillSeekToPreviousSubtitlePos() {
				new StringBuilder("onWillSeekToPreviousSubtitlePos ").append(mSeekable);
				if (mSeekable == false) return;
				
				if (mMediaPlayer != null) {
    				double position = mMediaPlayer.seekToPreviousSubtitlePos();
    				if (null != mMediaController && position != -1) {
    					mMediaController.setCurrentTime(position);
    				}
    			}
			}

			@Override
			public void onWillSeekToNextSubtitlePos() {
				new StringBuilder("onWillSeekToNextSubtitlePos ").append(mSeekable);
				if (mSeekable == false) return;
				
				if (mMediaPlayer != null) {
    				double position = mMediaPlayer.seekToNextSubtitlePos();
    				if (null != mMediaController && position != -1) {
    					mMediaController.setCurrentTime(position);
    				}
    			}
			}
		});
		
		subtitleLayout.setOnSubtitleViewModifyListener(new ISubtitleLayout.OnSubtitleViewModifyListener() {

			// Records whether playback was running when the user began adjusting the subtitle, so
			// onEnd resumes only in that case.
			private boolean mWasPlaying;
			@Override
			public void onStart() {

				if (mMediaPlayer != null) {
					mWasPlaying = mMediaPlayer.isPlaying();
					if (mWasPlaying) {
						mMediaPlayer.pause();
					}
				}
			}

			@Override
			public void onEnd() {

				if (mMediaPlayer != null) {
					if (mWasPlaying) {
						mMediaPlayer.start();
					}
				}
			}
		});
		
		subtitleLayout.setOnSubtitleSizeChangedListener(new ISubtitleLayout.OnSubtitleSizeChangedListener() {
			@Override
			public void onSizeChanged(double scale) {
				if (null != subtitleFontSizeListener) {
					subtitleFontSizeListener.onFontChanged(scale);
				}
			}
		});
		
		subtitleLayout.setOnSubtitlePositionChangedListener(new ISubtitleLayout.OnSubtitlePositionChangedListener() {
			
			@Override
			public void onPostionChanged(float pos) {
				if (null != subtitlePositionListener) {
					subtitlePositionListener.onPositionChanged(pos);
				}
			}
		});
		
		subtitleLayout.setOnSubtitleLongPressListener(new ISubtitleLayout.OnSubtitleLongPressListener() {
			@Override
			public void onLongPress(MotionEvent e) {
				if (null != subtitleLongPressedListener) {
					subtitleLongPressedListener.onLongPressed();
				}
			}
		});

		// Hidden until the player reports buffering, opening or authorizing.
		progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyle);
		FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		lps.gravity = Gravity.CENTER;
		progressBar.setLayoutParams(lps);
		progressBar.setVisibility(View.GONE);
		addView(progressBar);

		// Update layout on every UI visibility change
		if (supportsSystemUi()) {
			setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {
				@Override
				public void onSystemUiVisibilityChange(final int visibility) {
					if (getContext() instanceof Activity) {
						View rootView = ((Activity) getContext()).getWindow().getDecorView();

						Rect r = new Rect();
						rootView.getWindowVisibleDisplayFrame(r);
						new StringBuilder("onSystemUiVisibilityChange1 Handler (").append(visibility).append(") : ")
								.append(r).append(" ").append(getNavigationBarHeight(getContext()));
						// A cleared status-bar fullscreen bit means the bars came back, for
						// example after a swipe: the controller is re-laid out and shown, and the
						// hide countdown restarts.
						if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
							updateLayoutParams(false);

							if (mMediaController != null) {
								mMediaController.show();
							}
							if (null != showUIListener) {
								showUIListener.onShowUI();
							}

							updateHideUITime();
							mIsShowingUI = true;
						} else {
							// Before KitKat the fullscreen bit is tested, and from KitKat on the
							// hide-navigation bit.
							if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ? (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == View.SYSTEM_UI_FLAG_FULLSCREEN :
									(visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) {
								// Fix layout only when the system bar is hidden by the lock button
								if (getMediaController() != null && getMediaController().isLockUI()) {
									recalcLayout(true);
								}
							}
						}
					}
				}
			});
		}
		
		// The saved mode is applied, which also re-lays out the view and shows the UI.
		statusBarMode = SettingManager.getStatusBarMode(getContext());
		setStatusBarMode(statusBarMode);
	}

	private void createMediaPlayer() {
		try {
			// If decoderType is media codec but device only supports the embedded player,
			// switch to embedded mode
			if (decoderType == MediaPlayer.DecoderType.NPLAYER && nPlayerSDK.isOnlyEmbeddedPlayerSupported()) {
				decoderType = MediaPlayer.DecoderType.ANDROID;
			}
			// Values 0 and 1 build a local player with that decoder type, and 2 and 3 build one
			// bound to upnpDevice; any other value creates nothing.
			switch (decoderType) {
				case 0:
				case 1:
					mMediaPlayer = new MediaPlayer(getContext(), decoderType);
					break;
				case 2:
				case 3:
					mMediaPlayer = new MediaPlayer(getContext(), upnpDevice);
					break;
				default:
					break;
			}
		}
		catch(Exception e) {
			// On failure the method returns before any setup, so no listeners are attached.
			e.printStackTrace();
			return;
		}

		// The renderer setter is static and is applied before the new player is used.
		MediaPlayer.setDefaultAudioRenderer(audioRenderer);
		mMediaPlayer.onPause();

		mMediaPlayer.setExternalSubtitleEnabled(PlayerSettings.getInstance(getContext()).isExternalSubtitle());
		// Restores the per-view settings that outlive a single player: looping and the subtitle
		// charset.
		mMediaPlayer.setLooping(looping);
		if (subtitleCharset != null) {
			mMediaPlayer.setTimedTextCharset(subtitleCharset);
		}
		// Register listeners
		
	    mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	        
	        // The app listener runs first. Unless the player loops, the playlist then decides:
	        // NONE advances only if a next item exists, ONE seeks to 0 and restarts, and ALL
	        // always calls playNext.
	        @Override
	        public void onCompletion(MediaPlayer mp) {
	            if (null != completionListener) {
	                completionListener.onCompletion(mp);
	            }
	            
	            if (mp.isLooping() == false) {
	            	if (mMediaPlayerPlayList != null) {
		            	MediaPlayerPlayList.REPEAT_MODE mode = mMediaPlayerPlayList.getRepeatMode();
		            	if (mode == MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_NONE) {
		            		if (mMediaPlayerPlayList.hasNext()) {
		            			playNext();
		            		}
		            	}
		            	else if (mode == MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ONE) {
							seekTo(0);
	                        start();
		            	}
		            	else if (mode == MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ALL) {
		            		playNext();
		            	}
	            	}
        		} else {
                    new StringBuilder("onCompletion looping ").append(mp.isLooping());
                }             
	        }
	    });
		mMediaPlayer
				.setOnErrorListener(new MediaPlayer.OnErrorListener() {

					@Override
					public boolean onError(MediaPlayer mp, int what,
							int extra) {
						// Any error hides the UI before it is reported.
						hideUI();
						
						// Code 100 opens a two-button dialog, once at a time and only when the
						// context is an Activity; the positive button starts a view intent for the
						// URI built below, and failures there are ignored.
						if (what == 100) {
							if (null != dialogBuilder) return false;
							if (getContext() instanceof Activity) {
								final Activity activity = ((Activity)getContext());
								dialogBuilder = new AlertDialog.Builder(getContext());
								dialogBuilder.setMessage(R.string.activate);
								
								dialogBuilder.setPositiveButton(R.string.search_on_market,
										new DialogInterface.OnClickListener() {
	
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												try {
													Uri uri = Uri.parse("market://details?id=com.peldavo.nPlayerV");
													Intent intent = new Intent(Intent.ACTION_VIEW, uri);
													activity.startActivity(intent);
												} catch (Exception e) {
	
												}
	
												// Every way the dialog can close clears the builder,
												// so a later error of this kind can show the dialog
												// again.
												dialogBuilder = null;
											}
										});
								dialogBuilder.setNegativeButton(R.string.close,
										new DialogInterface.OnClickListener() {
	
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
	
												dialogBuilder = null;
											}
										});
	
								dialogBuilder.setCancelable(true);
	
	
								dialogBuilder
										.setOnCancelListener(new DialogInterface.OnCancelListener() {
	
											@Override
											public void onCancel(
													DialogInterface dialog) {
												dialogBuilder = null;
											}
										});
	
								dialogBuilder.create().show();
							}
						}
						
						if (null != errorListener) {
							return errorListener.onError(mp, what, extra);
						}
						return false;
					}
				});

		mMediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
			@Override
			public boolean onInfo(MediaPlayer mp, int what, int extra) {

				// Buffering, opening and authorizing show the progress bar, and their end states
				// hide it.
				switch (what) {
					case MediaPlayer.MEDIA_INFO_BUFFERING_START:
						progressBar.setVisibility(View.VISIBLE);
						break;
					case MediaPlayer.MEDIA_INFO_BUFFERING_END:
						progressBar.setVisibility(View.GONE);
						break;
					case MediaPlayer.MEDIA_INFO_OPENSTATE_OPENING:
						progressBar.setVisibility(View.VISIBLE);
						// Opening a new item also clears the previous item's bitmap and hides the
						// lyrics.
						bitmapSubtitleView.setBitmap(null);
						lyricsView.setVisibility(View.GONE);
						break;
					case MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED:
						progressBar.setVisibility(View.GONE);
						break;
					case MediaPlayer.MEDIA_INFO_OPENSTATE_AUTHORIZING: {
						progressBar.setVisibility(View.VISIBLE);
						
						// Layout params are reset here, re-centring the progress bar.
						FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
								LayoutParams.WRAP_CONTENT);
						lps.gravity = Gravity.CENTER;
						progressBar.setLayoutParams(lps);
						break;
					}
					case MediaPlayer.MEDIA_INFO_OPENSTATE_AUTHORIZED:
						progressBar.setVisibility(View.GONE);
						break;
					case MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING:
						// Playing starts the 100 ms label timer; paused and stopped halt it.
						playbackState = MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING;
						startTimeUpdate();
						break;
					case MediaPlayer.MEDIA_INFO_PLAYSTATE_PAUSED:
						playbackState = MediaPlayer.MEDIA_INFO_PLAYSTATE_PAUSED;
						stopTimeUpdate();
						break;
					case MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED:
						playbackState = MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED;
						stopTimeUpdate();
						break;
					default:
						break;
				}

				// Order: the subclass hook first, then the controller, then the app listener,
				// whose answer is returned to the player.
				onPlayerInfo(mp, what, extra);

				if (null != mMediaController) {
					mMediaController.onInfo(VideoView.this, what, extra);
				}
				if (null != infoListener) {
					return infoListener.onInfo(mp, what, extra);
				}
				return false;
			}
		});
		mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				new StringBuilder("getAttachedPicture : ").append(mp.getAttachedPicture());
				// Local playback updates the overlays; for decoder types UPNP and CHROMECAST the
				// connected image is shown instead.
				if (mp.getDecoderType() != MediaPlayer.DecoderType.UPNP && mp.getDecoderType() != MediaPlayer.DecoderType.CHROMECAST) {

					bitmapSubtitleView.setBitmap(null);
					coverImageView.setVisibility(View.GONE);
					lyricsView.setVisibility(View.GONE);
					// Audio-only media
					if (mp.getMediaType() == MediaPlayer.MEDIA_TYPE_AUDIO) {
						if (null != surfaceView) {
							surfaceView.getLayoutParams().height = 1;
							surfaceView.getLayoutParams().width = 1;
							surfaceView.requestLayout();
						}
						if (null != mp.getAttachedPicture()) {
							bitmapSubtitleView.setBitmap(mp.getAttachedPicture());
							// The picture is drawn by the bitmap subtitle view, and rescaling
							// sizes the container around it.
							setScalingMode(mScalingMode, false);
						} else {
							coverImageView.setVisibility(View.VISIBLE);
							coverImageView.setImageResource(R.drawable.musicplay_normal);
						}

						if (showLyrics) {
							String lyrics = mp.getLyrics();
							if (lyrics != null && lyrics.length() > 0) {
								// CRLF and lone CR line endings become LF before display.
								lyrics = lyrics.replaceAll("\r\n", "\n").replaceAll("\r", "\n");
								lyricsView.setText(lyrics);
								lyricsView.setVisibility(View.VISIBLE);
							} else {
								lyricsView.setText("");
								lyricsView.setVisibility(View.GONE);
							}
						}
						else {
							lyricsView.setVisibility(View.GONE);
						}
					} else {
						new StringBuilder("onPrepared 4 : ").append(surfaceView);
						if (null != surfaceView) {
							surfaceView.setVisibility(View.VISIBLE);
						}
					}
				}
				else {
					coverImageView.setVisibility(View.VISIBLE);
					coverImageView.setImageResource(R.drawable.connected_normal);
				}

				// Re-applies the rate carried over from earlier items.
				mp.setPlaybackRate(playbackRate);

				if (mIsTryDecoderChange) {
					mIsTryDecoderChange = false;
					progressBar.setVisibility(View.GONE);
					if (null != decoderTypeChangeListener) {
						decoderTypeChangeListener.onDecoderTypeChangeEnd();
					}
				}

				if (null != preparedListener) {
					preparedListener.onPrepared(mp);
				}
				
				// Gives the controller the starting position of the newly prepared item.
				if (null != mMediaController) {
					mMediaController.setCurrentTime(mp.getCurrentPosition());
				}
			}
		});
		
		mMediaPlayer.setOnTimedTextListener(new MediaPlayer.OnTimedTextListener() {
            @Override
            public void onTimedText(MediaPlayer mp, String text) {
                // Each cue makes the layout visible; while subtitles are off, cues keep it hidden.
                if (showSubtitle) {
                    subtitleLayout.setText(text);
                    subtitleLayout.setVisibility(View.VISIBLE);
                } else {
                    subtitleLayout.setVisibility(View.GONE);
                }
            }
        });
		
		mMediaPlayer.setOnTimedBitmapListener(new MediaPlayer.OnTimedBitmapListener() {
			
			@Override
			public void onTimedBitmap(MediaPlayer mp, Bitmap image) {
				// Bitmap cues are dropped while subtitles are off, and the bitmap on screen stays
				// as it was.
				if (showSubtitle) {
					bitmapSubtitleView.setBitmap(image);
					VideoView.this.bringChildToFront(bitmapSubtitleView);
				}
			}
		});
		
		mMediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                new StringBuilder("onVideoSizeChanged : ").append(width).append(" ").append(height);
                // The new size feeds setScalingMode, which reads the dimensions from the player
                // again.
                setScalingMode(mScalingMode, false);
                if (null != videoSizeChangedListener) {
					videoSizeChangedListener.onVideoSizeChanged(mp, width, height);
                }
            }
        });
		
		mMediaPlayer.setOnSubtitleDownloadListener(new MediaPlayer.OnSubtitleDownloadListener() {
			
			@Override
			public void onSubtitleDownloadComplete() {
				if (null != subtitleDownloadListener) {
					subtitleDownloadListener.onSubtitleDownloadComplete();
				}
			}
		});
		
		mMediaPlayer.setOnVideoDecoderChangedListener(new MediaPlayer.OnVideoDecoderChangedListener() {
			
			@Override
			public void onVideoDecoderChanged(MediaPlayer mp, boolean bHardwareCodec) {
				if (null != videoDecoderChangedListener) {
					videoDecoderChangedListener.onVideoDecoderChanged(mp, bHardwareCodec);
				}
			}
		});
		mMediaPlayer.setOnAudioStreamChangedListener(new MediaPlayer.OnAudioStreamChangedListener() {

			@Override
			public void onAudioStreamChanged(MediaPlayer mp, int currentTrack) {

				// Broadcast with the track index as the argument before the app listener is
				// called; the video stream handler below does the same.
				NotificationCenter.defaultCenter().postNotification("onAudioStreamChanged", Integer.valueOf(currentTrack));

                if (audioStreamChangedListener != null) {
                    audioStreamChangedListener.onAudioStreamChanged(mp, currentTrack);
                }
			}
		});
		
		mMediaPlayer.setOnVideoStreamChangedListener(new MediaPlayer.OnVideoStreamChangedListener() {
			
			@Override
			public void onVideoStreamChanged(MediaPlayer mp, int currentTrack) {
				NotificationCenter.defaultCenter().postNotification("onVideoStreamChanged", Integer.valueOf(currentTrack));
				if (null != videoStreamChangedListener) {
					videoStreamChangedListener.onVideoStreamChanged(mp, currentTrack);
				}
			}
		});
		
		mMediaPlayer.setOnSubtitleTrackSelectedListener(new MediaPlayer.OnSubtitleTrackSelectedListener() {
			@Override
			public void onTrackSelected(MediaPlayer mp, int index, boolean selected) {
				if (null != subtitleTrackSelectedListener) {
					subtitleTrackSelectedListener.onTrackSelected(VideoView.this, index, selected);
				}
			}
		});
		// A new player starts with no subtitle text and no custom aspect ratio.
		if (subtitleLayout != null)
			subtitleLayout.setText("");
		aspectWidth = 0;
		aspectHeight = 0;
	}

	/**
	 * Hook that sees every info event; this version only tracks rate changes so they persist
	 * across items.
	 */
	protected void onPlayerInfo(MediaPlayer mp, int what, int extra) {

		switch (what) {
			case MediaPlayer.MEDIA_INFO_PLAYBACK_RATE_UPDATE:
				double rate = mp.getPlaybackRate();
				playbackRate = rate;
				break;
			default:
				break;
		}
	}

	/**
	 * True from API 17 on; below that the window-flag paths are used instead.
	 */
	protected static boolean supportsSystemUi() {
		return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN;
	}

	private Timer timer;

	/**
	 * Sets the lyrics text size as a fraction of the view width.
	 * @param scale Fraction of the view width.
	 */
	public void setTextSize(double scale) {
		// Values above 1 reset to the default 0.035; the size in px is the scale times the view
		// width, truncated, so 0.05 on a 1080 px view gives 54 px, and before layout the width is
		// 0.
		if (scale > 1) scale = 0.035;
		double lyrics_size;
		textSizeScale = scale;
		lyrics_size = textSizeScale * (double)this.getWidth();
		lyricsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)lyrics_size);
	}

	protected final void startTimeUpdate() {
		
		// Any running timer is stopped first, so at most one runs; the first tick fires at once
		// and then every 100 ms.
		stopTimeUpdate();
		
		timer = new Timer();
	    timer.schedule(new TimerTask() {
	        @Override
	        public void run() {
	        	// Removing before posting keeps at most one pending label update in the queue.
	        	timeTextHandler.removeCallbacks(mTimeTextUpdater);
	        	timeTextHandler.post(mTimeTextUpdater);
	        }
	    }, 0, 100);
	}
	
	protected final void stopTimeUpdate() {
		
		// Cancelling the timer and removing the pending update leaves the label at its last text.
		if (null != timer) {
			timer.purge();
			timer.cancel();
			timer = null;
			
			timeTextHandler.removeCallbacks(mTimeTextUpdater);
		}
	}

	/**
	 * Created when the view is constructed, so it posts to the looper of the constructing thread.
	 */
	private Handler timeTextHandler = new Handler();

	/**
	 * @return showing ui state.
	 */
	public boolean isShowUI() {
		return mIsShowingUI;
	}
	
	/**
	 * run() is called directly, so the body executes on the calling thread and the bitmap is ready
	 * on return; in TextureView mode the previous captureBitmap is returned, which is null before
	 * any capture.
	 */
	public Bitmap capture() {
    	Thread thread = new Thread() {
			@Override
			public void run() {
				if (null != surfaceView) {
					captureBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			    	Canvas canvas = new Canvas(captureBitmap);
			    	surfaceView.draw(canvas);
				}
			}
    		
    	};
    	thread.run();
        return captureBitmap;
    }

	@Override
	public void beginPreview() {
		
	}

	@Override
	public void endPreview() {
		
	}

	@Override
	public void startScrubbing(boolean bMute) {
		if (null != mMediaPlayer) {
			mMediaPlayer.startScrubbing(bMute);
		}
	}

	@Override
	public void scrubToTime(double seek_time) {
		if (null != mMediaPlayer) {
			mMediaPlayer.scrubToTime(seek_time);
		}
	}

	@Override
	public void stopScrubbing() {
		if (null != mMediaPlayer) {
			mMediaPlayer.stopScrubbing();
		}
	}

	@Override
	public boolean isScrubbing() {
		// False without a player.
		return null != mMediaPlayer && mMediaPlayer.isScrubbing();
	}

	@Override
	public void showSubtitle(boolean bShow) {
		mMediaPlayer.showSubtitle(bShow);
	}

	@Override
	public void setDrillMode(boolean drillMode) {
		
	}

	@Override
	public boolean isDrillMode() {
		return false;
	}

	@Override
	public void setMaxDrillCount(int count) {
		
	}

	@Override
	public int getMaxDrillCount() {
		return 0;
	}

	@Override
	public void setShowDrillModeSubtitle(boolean show) {
		
	}

	@Override
	public boolean isShowDrillModeSubtitle() {
		return false;
	}

	@Override
	public void setTTSEnabled(boolean enable) {
		mMediaPlayer.setTTSEnabled(enable);
	}

	@Override
	public boolean getTTSEnabled() {
		return mMediaPlayer.getTTSEnabled();
	}

	// Listeners

	public interface OnDecoderTypeChangeListener {
		/**
		 * Start fires in setDecoderType while a player exists, and End at the next onPrepared.
		 */
		void onDecoderTypeChangeStart();
		void onDecoderTypeChangeEnd();
	}

	/**
	 * Callback to be invoked when stopping playback is completed.
	 */
	public interface OnStopCompleteListener {
		void onStopComplete();
	}

	/**
	 * Return false to reject an item; what happens next is decided by the caller, see
	 * setMediaPlayerList and playNext.
	 */
	public interface OnPrepareListener {
		
		boolean onPrepare(VideoView videoView, MediaPlayerItem item);
	}
	
	public interface OnScalingModeChangedListener {
		/**
		 * This method is invoked when the mediaplayer's scaling mode is changed.
		 * @param mode New scaling mode.
		 */
        public void onScalingModeChanged(int mode);
    }
	
	/**
	 * Interface definition of callbacks to be invoked when the UI is shown or hidden.
	 */
	public interface OnShowUIListener {

		/**
		 * Invoked when UI is appeared.
		 */
		public void onShowUI();
		/**
		 * Invoked when UI is disappeared.
		 */
		public void onHideUI();
	}
	
	public interface OnResizeVideoListener {
		public void onResizeVideo(View rootView, int videoWidth, int videoHeight);
	}

	public interface OnShowLyricsListener {
		public void onShowLyrics(boolean showLyrics);
	}
	
	public interface OnSubtitleFontSizeChangedListener {
		public void onFontChanged(double textSize);
	}
	
	public interface OnSubtitlePositionChangedListener {
		public void onPositionChanged(float pos);
	}
	
	public interface OnSubtitleTrackSelectedListener {
        void onTrackSelected(VideoView video, int index, boolean selected);
    }
	
	public interface OnVideoMirrorChangedListener {
		/**
		 * byUser carries the flag the caller passed to setHorizontalMirror or setVerticalMirror.
		 */
		void onHorizontalMirrorChanged(VideoView videoView, boolean flip, boolean byUser);
		void onVerticalMirrorChanged(VideoView videoView, boolean flip, boolean byUser);
	}
	
	public interface OnSubtitleLongPressedListener {
    	void onLongPressed();
    }
	
	public interface OnSubtitleShowChangedListener {
        public void onShowSubtitle(boolean show, boolean bUserAction);
    }
	
	public interface OnAspectRatioChagnedListener {
		/**
		 * Fires on every call of the two-argument setAspectRatio, and on the three-argument one
		 * only when byUser is true.
		 */
		public void onAspectRatioChanged(VideoView videoView, double aspectWidth, double aspectHeight);
	}



}
