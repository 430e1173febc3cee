/*
 * Hosts a media player's video output and the layers drawn over it, and forwards playback, A-B
 * repeat and hardware decoder calls to delegates supplied from outside. An inner surfaceContainer
 * holds the SurfaceView or TextureView, the bitmap subtitle view and the album art. setScalingMode
 * sizes and centres that container from the video size, an optional aspect override and the
 * current scaling mode. The player's callbacks (onPrepare, onPrepared, onInfo, onTimedText,
 * onTimedBitmap, onVideoSizeChanged) are delivered to this view and drive the spinner, lyrics,
 * subtitle layer and time labels. showUI and hideUI toggle the controller and the system bars, and
 * a delayed runnable hides the UI again; close stops the timers and releases the handler, observer
 * and controller.
 */
package com.peldavo.nplayer.media.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldavo.common.widget.NTextView;
import com.peldavo.nplayer.data.PlayerSettings;
import com.peldavo.nplayer.data.SettingManager;
import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.media.MediaPlayerItem;
import com.peldavo.nplayer.media.MediaPlayerPlayList;
import com.peldavo.nplayer.media.Subtitle;
import com.peldavo.nplayer.media.TrackInfo;
import com.peldavo.nplayer.media.nPlayerSDK;
import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.utils.NotificationCenter;
import com.peldavo.nplayer.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The view implements the control interfaces itself, so a controller passed to setMediaController
 * gets this view as player, A-B repeat control and decoder control. Most of those methods forward
 * to a stored delegate and return a fixed fallback value when that delegate is null.
 */
public class VideoViewV2 extends FrameLayout implements IMediaController.ABRepeatControl, IMediaController.HardwareDecoderControl, IMediaController.MediaPlayerControl, IVideoViewControl {
    public static final String TAG = "VideoViewV2";
    /**
     * Receives the clamped ratio each time a two-finger pinch on the lyrics view changes the
     * lyrics text size.
     */
    private OnLyricsSizeChangedListener lyricsSizeListener;
    /**
     * Parent of the video surface, the bitmap subtitle view and the album art, and of the subtitle
     * layer when the output subtitle setting is not 0. resizeVideo gives it the scaled video size
     * and centring margins, so everything inside it follows the picture.
     */
    protected FrameLayout surfaceContainer;

    /**
     * size is a fraction of this view's width, which the pinch handler holds between 0.02 and 1.0.
     */
    public interface OnLyricsSizeChangedListener {
        void onSizeChanged(double size);
    }


    public interface OnResizeVideoListener {
        void onResizeVideo(final View v, final int width, final int height);
    }

    /**
     * Both methods are called at the end of showUI and hideUI, after the controller has already
     * been shown or hidden and uiShown updated.
     */
    public interface OnShowUIListener {
        void onShowUI();

        void onHideUI();
    }

    public abstract interface OnPrepareListener {
        abstract boolean onPrepare(VideoViewV2 videoView, MediaPlayerItem item);
    }

    public abstract interface OnScalingModeChangedListener {
        abstract void onScalingModeChanged(int scalingMode);
    }

    public interface OnDecoderTypeChangeListener {
        void onDecoderTypeChangeStart();

        void onDecoderTypeChangeEnd();
    }

    /**
     * Copy of isShowDrillModeSubtitle taken when a long press starts; onTouchEvent reads it on
     * release to decide whether the subtitle has to be hidden again.
     */
    private boolean longPressSubtitleShown = false;
    /**
     * True only from a long press that revealed a drill-mode subtitle until the next ACTION_UP or
     * ACTION_CANCEL reaches onTouchEvent.
     */
    private boolean drillLongPressActive = false;
    /**
     * Finger spacing in pixels at the first two-finger move of a pinch. A value of 0 means the
     * next qualifying move starts a new pinch and records its spacing here.
     */
    private double pinchStartDistance = 0;
    /**
     * Lyrics text size as a fraction of this view's width. The default 0.035 on a 1920 px wide
     * view gives (int)(0.035 * 1920) = 67 px.
     */
    private double textSizeRatio = 0.035;
    /**
     * textSizeRatio captured when a pinch starts, so each move scales the starting size by the
     * total spread rather than compounding on the previous move.
     */
    private double pinchBaseRatio;

    /**
     * Values for setSubtitleLayoutType: 0 builds a SwipeSubtitleLayout and 1 builds a
     * SlidingSubtitleLayout.
     */
    public static final int SUBTITLE_LAYER_TYPE_WEBVIEW = 0;
    public static final int SUBTITLE_LAYER_TYPE_TEXTVIEW = 1;

    public static final float MAX_PLAYBACK_RATE = 4.0f;
    public static final float MIN_PLAYBACK_RATE = 0.1f;

    /**
     * Modes for setStatusBarMode. GONE sets fullscreen window flags, OVERLAY lays the UI over the
     * system bars (through window flags only below API 17), and SHOW clears the fullscreen flag so
     * the bars stay visible.
     */
    public static final int STATUS_BAR_MODE_GONE = 0;
    public static final int STATUS_BAR_MODE_OVERLAY = 1;
    public static final int STATUS_BAR_MODE_SHOW = 2;
    /**
     * NotificationCenter names. This view registers only for ON_UPATE_HIDE_UI_TIME, which restarts
     * the auto-hide countdown when posted.
     */
    public static final String ON_UPATE_HIDE_UI_TIME = "onUpdateHideUITime";
    public static final String ON_SHOW_LYRICS = "onShowLyrics";
    public static final String ON_VIDEO_STREAM_CHANGED = "onVideoStreamChanged";
    public static final String ON_AUDIO_STREAM_CHANGED = "onAudioStreamChanged";

    /**
     * Posted by updateHideUITime after the resource delay. Instead of hiding it re-arms itself
     * while the controller says hiding is not possible, or while a view hosted in an Activity
     * lacks window focus, so the UI hides only once both allow it.
     */
    private Runnable hideUIRunnable = new Runnable() {

        @Override
        public final void run() {
            if (mediaController != null &&
                    !mediaController.isPossibleHideUI()) {

                updateHideUITime();
                return;
            }
            // Only Activity contexts are checked for focus; in any other context the UI is hidden
            // without that check.
            if (getContext() instanceof Activity) {
                if (!hasWindowFocus()) {
                    updateHideUITime();
                    return;
                }
            }
            hideUI();
        }

    };

    /**
     * Carries hideUIRunnable on its queue, and its handleMessage applies the same checks to any
     * message sent to it. close removes both and sets the field null, which updateHideUITime and
     * hideUI test before using it.
     */
    private Handler hideUIHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            if (mediaController != null &&
                    !mediaController.isPossibleHideUI()) {

                updateHideUITime();
                return;
            }
            if (getContext() instanceof Activity) {
                if (!hasWindowFocus()) {
                    updateHideUITime();
                    return;
                }
            }
            hideUI();
        }
    };

    /**
     * Output view when useSurfaceView is false. The mirror methods act only on it, by setting its
     * X or Y scale to -1.
     */
    private TextureView textureView;
    /**
     * Added at 1x1 by createSurfaceView and then sized by resizeVideo; releaseVideoSurface,
     * removeSurfaceView, stopPlayback and close detach it or drop the reference.
     */
    protected SurfaceView surfaceView;
    /**
     * Wraps the TextureView's SurfaceTexture once the texture becomes available; createSurfaceView
     * builds a new TextureView only while this is null.
     */
    private Surface surface;

    /**
     * Centred spinner shown while an item opens or buffers, and hidden by the opened, authorized
     * and buffering-end info codes.
     */
    private ProgressBar loadingProgress;

    public abstract interface OnVideoMirrorChangedListener {
        abstract void onVerticalMirrorChanged(VideoViewV2 videoView, boolean mirrorOn, boolean animation);

        abstract void onHorizontalMirrorChanged(VideoViewV2 videoView, boolean mirrorOn, boolean animation);
    }

    /**
     * Text subtitle layer. init builds a SlidingSubtitleLayout and setSubtitleLayoutType may
     * replace it. Its parent is this view when the output subtitle setting is 0 and
     * surfaceContainer otherwise, and the same test picks the parent to remove it from.
     */
    private ISubtitleLayout subtitleLayout;
    // The listeners init gives the layer, kept for the layer setSubtitleLayoutType makes.
    private ISubtitleLayout.OnSubtitleClickListener layerClickListener;
    private ISubtitleLayout.OnSeekToSubtitlePosListener layerSeekListener;
    private ISubtitleLayout.OnSubtitleViewModifyListener layerModifyListener;
    private ISubtitleLayout.OnSubtitleSizeChangedListener layerSizeListener;
    private ISubtitleLayout.OnSubtitlePositionChangedListener layerPositionListener;
    private ISubtitleLayout.OnSubtitleLongPressListener layerLongPressListener;

    /**
     * Draws image subtitles and, for audio items, the attached picture, stretched over the whole
     * of surfaceContainer.
     */
    private BitmapSubtitleView bitmapSubtitleView;
    /**
     * Lyrics text centred over this view; the dispatch listener set in init decides whether its
     * touches scroll, pinch-resize or go to this view.
     */
    private NTextView lyricsView;
    /**
     * Shows the connected drawable for UPNP and CHROMECAST decoders and the music drawable for
     * audio items with no attached picture; hidden otherwise.
     */
    private ImageView albumArtView;

    /**
     * Top-right position/duration label. hideUI shows it when showPlayTime is set and showUI
     * always hides it, so it appears only while the controller is hidden.
     */
    private TextView playTimeView;
    /**
     * Top-left label with the wall clock and the expected end of playback, shown under the same
     * rule as playTimeView but with showSystemTime.
     */
    private TextView systemTimeView;
    private boolean showPlayTime = false;
    private boolean showSystemTime = false;

    /**
     * Package-visible controller overlay. Every use is null-checked because it may never be set,
     * and close sets it null.
     */
    IMediaController mediaController;

    /**
     * Delegate that most player methods forward to. The preview and scrubbing methods near the end
     * call it without a null check, so they need it set.
     */
    protected IMediaController.MediaPlayerControl mediaPlayerControl;

    public interface OnSubtitleLongPressedListener {
        void onLongPressed();
    }

    public interface OnShowLyricsListener {
        void onShowLyrics(boolean show);
    }

    public interface OnSubtitleFontSizeChangedListener {
        void onFontChanged(double fontSize);
    }

    public interface OnSubtitlePositionChangedListener {
        void onPositionChanged(float position);
    }

    public interface OnSubtitleShowChangedListener {
        void onShowSubtitle(boolean show, boolean save);
    }

    public interface OnAspectRatioChagnedListener {
        void onAspectRatioChanged(VideoViewV2 videoView, double width, double height);
    }

    public interface OnSubtitleTrackSelectedListener {
        void onTrackSelected(VideoViewV2 videoView, int index, boolean selected);
    }


    public interface OnStopCompleteListener {
        void onStopComplete();
    }

    /**
     * External listeners, each called after this view's own handling of the matching event; close
     * sets several of them to null.
     */
    private MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer.OnInfoListener infoListener;
    private MediaPlayer.OnPreparedListener preparedListener;
    private OnScalingModeChangedListener scalingModeListener;
    private MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener;
    private OnShowLyricsListener showLyricsListener;
    private OnSubtitleFontSizeChangedListener subtitleFontSizeListener;
    private OnSubtitlePositionChangedListener subtitlePositionListener;
    private OnSubtitleShowChangedListener subtitleShowListener;
    private OnAspectRatioChagnedListener aspectRatioListener;

    /**
     * Mode last applied by setScalingMode, which recalcLayout reapplies on every layout pass and
     * toggleScreen cycles.
     */
    private int scalingMode = MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    /**
     * True while the controller UI is shown; init starts it true. Touch handling on the lyrics
     * view and the subtitle tap both branch on it.
     */
    boolean uiShown = false;

    OnShowUIListener showUIListener;
    /**
     * Centred transient message created on demand by setText and removed by overlayHandler two
     * seconds after the last setText.
     */
    private TextView overlayText = null;

    /**
     * Type compared by setSubtitleLayoutType. init sets it to SUBTITLE_LAYER_TYPE_WEBVIEW, so a
     * call with that value returns at once until another type has been set.
     */
    private int subtitleLayoutType;
    /**
     * Gates the subtitle swipe-to-seek listeners and is copied into each subtitle layer; init sets
     * it true.
     */
    private boolean seekable = false;

    /**
     * One of the STATUS_BAR_MODE_ values; showUI, hideUI and layoutMediaController read it to
     * choose system UI flags, window flags and controller margins.
     */
    int statusBarMode;

    /**
     * Focused view inside the controller captured by hideUI before hiding; the deepest focused
     * view found wins over the focused direct child.
     */
    private View lastFocusChild;
    private IMediaController.ABRepeatControl abRepeatControl;
    private IMediaController.HardwareDecoderControl hardwareDecoderControl;
    private NotificationObserver notificationObserver;

    /**
     * Receives NotificationCenter posts. data has to be a HashMap whose notificationName entry is
     * a String; only ON_UPATE_HIDE_UI_TIME, compared ignoring case, restarts the countdown.
     */
    private class NotificationObserver implements Observer {
        private VideoViewV2 videoView;

        @Override
        public final void update(Observable observable, Object data) {
            HashMap<String, Object> hashMap = (HashMap<String, Object>) data;
            String notificationName = (String) hashMap.get("notificationName");
            if (notificationName.equalsIgnoreCase(ON_UPATE_HIDE_UI_TIME))
                videoView.updateHideUITime();
        }

        NotificationObserver() {
            videoView = VideoViewV2.this;
        }
    }

    /**
     * Optional aspect override. When both are positive setScalingMode keeps the longer video side
     * and derives the other from them; 0 in either turns the override off.
     */
    private double aspectWidth = 0;
    private double aspectHeight = 0;
    private boolean showLyrics = true;
    /**
     * Set true on both paths of the lyrics dispatch listener that reach it, and returned from that
     * listener.
     */
    private boolean dispatchConsumed = false;
    /**
     * ScrollingMovementMethod saved in init and restored on the lyrics view whenever it is at
     * least as tall as this view, so long lyrics can scroll.
     */
    private MovementMethod defaultMovementMethod = null;
    /**
     * Runs every 100 ms while playing. Its thread only posts timeUpdateRunnable to timeHandler, so
     * the label is written on the main thread.
     */
    private Timer timeTimer;
    private Handler timeHandler = new Handler();

    /**
     * Writes position and duration formatted by Util.timeToPlayerString and joined by a slash. A
     * duration of 0 or less, including when no delegate is set, blanks the label.
     */
    private Runnable timeUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (getDuration() > 0) {
                String playTimeStr = String.format("%s/%s",
                        Util.timeToPlayerString(getCurrentPosition()),
                        Util.timeToPlayerString(getDuration()));

                playTimeView.setText(playTimeStr);
            } else {
                playTimeView.setText("");
            }
        }
    };

    /**
     * Runs on the main thread once per clock tick and writes the current time and the time
     * playback should end, both as HH:mm:ss separated by a slash.
     */
    Runnable clockUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            // The clock is blanked unless the open state equals MEDIA_INFO_OPENSTATE_OPENED and a positive duration
            // is known. The end time needs both.
            if(getOpenState() != MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED || getDuration() <= 0) {
                systemTimeView.setText("");
            } else {
                // A new formatter is built on each tick; HH gives 24-hour time.
                SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");

                Date date = new Date(System.currentTimeMillis());
                String clockStr = df.format(date);

                // expected end time of the playback at the current rate
                Date endTime = new Date(System.currentTimeMillis() + (long)
                        ((getDuration() - getCurrentPosition()) / getPlaybackRate()));

                // With 600000 ms left at rate 2.0 the end time lies 300000 ms, five minutes, after
                // now.
                String timeStr = df.format(endTime);

                clockStr += "/" + timeStr;

                systemTimeView.setText(clockStr);
            }
        }
    };

    /**
     * Ticks once a second from setShowSystemTime(true), each tick posting clockUpdateRunnable
     * through clockHandler.
     */
    private Timer clockTimer;
    Handler clockHandler = new Handler();
    /**
     * Written by capture's runnable and returned by it; when surfaceView is null it keeps the
     * previous capture, or null if none was made.
     */
    private Bitmap captureBitmap = null;

    /**
     * Both constructors run init, which builds every child view and applies the saved status bar
     * mode.
     */
    public VideoViewV2(Context context) {
        super(context);
        init();
    }

    public VideoViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    /**
     * Chooses SurfaceView (true) or TextureView (false) output in createSurfaceView; stopPlayback
     * also reads it.
     */
    private boolean useSurfaceView = true;

    public void setTitle(String title) {
        if (mediaController != null)
            mediaController.setTitle(title);
    }

    public void setIsLocalPlay(boolean isLocalPlay) {
    }

    /**
     * Stores the delegate this view's hardware decoder methods forward to, and hands the same
     * delegate straight to the controller as well.
     */
    public void setHardwareDecoderControl(IMediaController.HardwareDecoderControl hardwareDecoderControl) {
        this.hardwareDecoderControl = hardwareDecoderControl;
        if(mediaController != null)
            mediaController.setHardwareDecoderControl(hardwareDecoderControl);
    }

    public void setAbRepeatControl(IMediaController.ABRepeatControl abRepeatControl) {
        this.abRepeatControl = abRepeatControl;
        if(mediaController != null)
            mediaController.setABRepeatControl(abRepeatControl);
    }

    /**
     * Binds the player delegate. If the delegate is already opened, the overlays are brought in
     * line with it: subtitles re-seeked to the position, art or attached picture for cast and
     * audio items, lyrics, layout, spinner and time display.
     */
    public void setMediaPlayerControl(IMediaController.MediaPlayerControl control) {
        mediaPlayerControl = control;
        if(mediaController != null) {
            // The controller receives this view rather than control, so its calls pass through the
            // null checks here.
            mediaController.setMediaPlayer(this);
        }

        if(mediaPlayerControl != null) {
            // Before the open state reaches MEDIA_INFO_OPENSTATE_OPENED only the spinner is shown. Everything below
            // re-syncs a player that is already open.
            if(mediaPlayerControl.getOpenState() != MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED) {
                if(loadingProgress != null)
                    loadingProgress.setVisibility(VISIBLE);
                if(lyricsView != null)
                    lyricsView.setVisibility(View.GONE);
            } else {
                if (loadingProgress != null)
                    loadingProgress.setVisibility(GONE);

                List<Subtitle> subtitleList = control.getSubtitleList();
                if (subtitleList != null) {
                    for (Subtitle subtitle : subtitleList) {
                        // Each subtitle is seeked and then synced to the delegate's position, so
                        // the cue matches where playback already is.
                        subtitle.seek(mediaPlayerControl.getCurrentPosition());
                        subtitle.sync(mediaPlayerControl.getCurrentPosition());
                    }
                }

                if (mediaPlayerControl.getDecoderType() == MediaPlayer.DecoderType.UPNP ||
                        mediaPlayerControl.getDecoderType() == MediaPlayer.DecoderType.CHROMECAST) {
                    albumArtView.setVisibility(View.VISIBLE);
                    albumArtView.setImageResource(R.drawable.connected_normal);
                } else {
                    // Any earlier attached picture is cleared before deciding what the current
                    // item shows.
                    bitmapSubtitleView.setBitmap(null);
                    albumArtView.setVisibility(View.GONE);
                    lyricsView.setVisibility(View.GONE);

                    // audio only media
                    if(mediaPlayerControl.getMediaType() == MediaPlayer.MEDIA_TYPE_AUDIO) {
                        // Audio has no video frames, so the SurfaceView is detached and the
                        // container painted black behind the picture or art.
                        releaseVideoSurface();
                        if (mediaPlayerControl.getAttachedPicture() != null) {
                            bitmapSubtitleView.setBitmap(mediaPlayerControl.getAttachedPicture());
                            // The mode is reapplied with a 0x0 size, which setScalingMode turns
                            // into 1x1, so the picture area becomes a square fitted by the mode.
                            setScalingMode(scalingMode, 0, 0, false);
                        } else {
                            albumArtView.setVisibility(View.VISIBLE);
                            albumArtView.setImageResource(R.drawable.musicplay_normal);
                        }
                    } else {
                        if(surfaceView != null)
                            surfaceView.setVisibility(View.VISIBLE);
                    }
                }

                String lyrics = mediaPlayerControl.getLyrics();
                if (lyrics != null && lyrics.length() > 0) {
                    // CRLF and lone CR become LF. CRLF must be replaced first, otherwise its CR
                    // would turn into a second line break.
                    lyrics = lyrics.replaceAll("\r\n", "\n").replaceAll("\r", "\n");
                    lyricsView.setText(lyrics);
                    if (showLyrics)
                        lyricsView.setVisibility(View.VISIBLE);
                    else
                        lyricsView.setVisibility(View.GONE);
                } else {
                    lyricsView.setText("");
                    lyricsView.setVisibility(View.GONE);
                }

                // Runs controller layout and the scaling mode now rather than posting them.
                recalcLayout(false);

                // Time updates start only when the playback state is MEDIA_INFO_PLAYSTATE_PLAYING. The spinner then
                // mirrors the buffering flag.
                if (mediaPlayerControl.getPlaybackState() == MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING) {
                    if (mediaPlayerControl.isBuffering()) {
                        if (loadingProgress != null)
                            loadingProgress.setVisibility(View.VISIBLE);
                    } else {
                        if (loadingProgress != null)
                            loadingProgress.setVisibility(View.GONE);
                    }
                    startTimeUpdates();
                }
            }
        }
    }

    public void setUPnPControl(IMediaController.UPnPControl control) {
        if(mediaController != null)
            mediaController.setUPnPControl(control);
    }

    public void setSubtitleTypeface(Typeface typeface, int style) {
        subtitleLayout.setTypeface(typeface, style);
    }

    public void setOnScalingModeChangedListener(OnScalingModeChangedListener listener) {
        this.scalingModeListener = listener;
    }

    public void setOnVideoSizeChanged(MediaPlayer.OnVideoSizeChangedListener listener) {
        this.videoSizeChangedListener = listener;
    }

    public void setOnLyricsSizeChangedListener(OnLyricsSizeChangedListener listener) {
        this.lyricsSizeListener = listener;
    }

    private void updateMediaController() {
        if(mediaController == null)
            return;

        mediaController.updateControlls();
    }

    /**
     * Restarts the auto-hide countdown: a pending hide is removed before the new one is posted, so
     * repeated calls push the hide further out instead of stacking. Nothing happens after close,
     * when auto-hide is off in the settings, or when the mc_ui_hide_time resource is 0.
     */
    public void updateHideUITime() {
        if(hideUIHandler == null)
            return;
        if(!SettingManager.getAutoHideMenu(getContext()))
            return;
        int timeout = 0;

        timeout = getContext().getResources().getInteger(R.integer.mc_ui_hide_time);
        // A resource value of 0 keeps the current countdown as it is and posts nothing.
        if(timeout != 0) {
            hideUIHandler.removeCallbacks(hideUIRunnable);
            hideUIHandler.postDelayed(hideUIRunnable, timeout);
        }
    }

    @Override
    public boolean useSurfaceView() {
        return useSurfaceView;
    }

    @Override
    public void start() {
        if(mediaPlayerControl != null)
            mediaPlayerControl.start();
    }

    /**
     * For the UPNP and CHROMECAST decoder types nothing is resumed; every other type calls start.
     */
    @Override
    public void suspendResume() {
        if(getDecoderType() == MediaPlayer.DecoderType.UPNP) {
            return;
        } else if(getDecoderType() == MediaPlayer.DecoderType.CHROMECAST) {
            return;
        }

        start();
    }

    @Override
    public void pause() {
        if(mediaPlayerControl != null)
            mediaPlayerControl.pause();
    }

    /**
     * Same rule as suspendResume: UPNP and CHROMECAST are left alone, every other type pauses.
     */
    @Override
    public void suspendPause() {
        if(getDecoderType() == MediaPlayer.DecoderType.UPNP) {
            return;
        } else if(getDecoderType() == MediaPlayer.DecoderType.CHROMECAST) {
            return;
        }

        pause();
    }


    /**
     * Detaches the output view and clears shown subtitles between items. A later createSurfaceView
     * makes a fresh output view because the field is null again.
     */
    public void stopPlayback() {
        // Drops pending overlay removal and any posted layout work.
        overlayHandler.removeCallbacksAndMessages(null);
        // The TextureView branch needs API 14 or later, a package name other than the one excluded
        // here, and useSurfaceView false; in every other case the SurfaceView is removed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH &&
                !getContext().getPackageName().equalsIgnoreCase("com.peldavo.newcam") &&
                !useSurfaceView) {
            if (textureView != null) {
                surfaceContainer.removeView(textureView);
                textureView = null;
            }
            surface = null;
        } else {
            if (surfaceView != null) {
                surfaceContainer.removeView(surfaceView);
                surfaceView = null;
            }
        }

        if(subtitleLayout != null)
            subtitleLayout.setText("");
        if(bitmapSubtitleView != null)
            bitmapSubtitleView.setBitmap(null);
    }

    /**
     * Final teardown: both timers stop, queued overlay work is dropped, the notification observer
     * is unregistered, the SurfaceView removed, the controller closed, the hide handler released
     * and several listeners cleared. After it updateHideUITime and hideUI skip the countdown
     * because hideUIHandler is null.
     */
    public void close() {
        stopTimeUpdates();
        stopClockUpdates();

        overlayHandler.removeCallbacksAndMessages(null);

        // Runs before the field is nulled, because removal needs the same instance that init
        // registered.
        NotificationCenter.defaultCenter().removeObserver(ON_UPATE_HIDE_UI_TIME, notificationObserver);
        notificationObserver = null;

        removeSurfaceView();

        if (mediaController != null) {
            mediaController.close();
            mediaController = null;
        }

        if (hideUIHandler != null) {
            hideUIHandler.removeCallbacks(hideUIRunnable);
            // Message 1 is removed as well as the runnable, since handleMessage would also hide
            // the UI.
            hideUIHandler.removeMessages(1);
            hideUIHandler = null;
        }

        if(textureView != null) {
            textureView = null;
        }

        if(surfaceView != null) {
            surfaceView = null;
        }

        infoListener = null;
        preparedListener = null;
        scalingModeListener = null;
        showLyricsListener = null;
        showUIListener = null;
        subtitleFontSizeListener = null;
        videoSizeChangedListener = null;
    }

    @Override
    public void setLooping(boolean looping) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.setLooping(looping);
    }

    /**
     * Only updates the album art placeholder: the connected drawable is shown for UPNP and
     * CHROMECAST, and the art is hidden for every other type.
     */
    public void setDecoderType(int type) {

        if (type == MediaPlayer.DecoderType.UPNP ||
                type == MediaPlayer.DecoderType.CHROMECAST) {
            albumArtView.setVisibility(View.VISIBLE);
            albumArtView.setImageResource(R.drawable.connected_normal);
        } else {
            if (type == MediaPlayer.DecoderType.NPLAYER) {
                nPlayerSDK.isOnlyEmbeddedPlayerSupported();
            }
            albumArtView.setVisibility(View.GONE);
        }
    }

    public void suspend() {

    }

    public void resume() {

    }

    public boolean isSeekable() {
        return seekable;
    }

    /**
     * The flag is pushed to the current layer too; a layer made later by setSubtitleLayoutType
     * copies it in the same way.
     */
    public void setSeekable(boolean seekable) {
        this.seekable = seekable;
        if (this.subtitleLayout != null)
            this.subtitleLayout.setSeekable(this.seekable);
    }

    @Override
    public void seekTo(double msec) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.seekTo(msec);
    }

    @Override
    public void seekTo(double msec, double before, double after) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.seekTo(msec, before, after);
    }

    /**
     * Without a delegate pausing is reported impossible, while the two seek queries below report
     * seeking possible.
     */
    @Override
    public boolean canPause() {
        if (mediaPlayerControl != null)
            return mediaPlayerControl.canPause();
        return false;
    }

    @Override
    public boolean canSeekBackward() {
        if (mediaPlayerControl != null)
            return mediaPlayerControl.canSeekBackward();
        return true;
    }

    @Override
    public boolean canSeekForward() {
        if (mediaPlayerControl != null) {
            return mediaPlayerControl.canSeekForward();
        }
        return true;
    }

    @Override
    public boolean isPlaying() {
        if (mediaPlayerControl != null)
            return mediaPlayerControl.isPlaying();
        return false;
    }

    @Override
    public double getCurrentPosition() {
        if (mediaPlayerControl != null)
            return mediaPlayerControl.getCurrentPosition();
        return 0;
    }

    @Override
    public double getDuration() {
        if (mediaPlayerControl != null)
            return mediaPlayerControl.getDuration();
        return 0;
    }

    @Override
    public void playPrevFile() {
        if (mediaPlayerControl != null)
            mediaPlayerControl.playPrevFile();
    }

    @Override
    public void playNextFile() {
        if (mediaPlayerControl != null)
            mediaPlayerControl.playNextFile();
    }

    /**
     * After the delegate steps, the controller's time is set from the new position so it shows at
     * once; doBackward does the same.
     */
    @Override
    public void doForward() {
        if(mediaPlayerControl != null) {
            mediaPlayerControl.doForward();

            if(mediaController != null) {
                mediaController.setCurrentTime(mediaPlayerControl.getCurrentPosition());
            }
        }
    }

    @Override
    public void doBackward() {
        if(mediaPlayerControl != null) {
            mediaPlayerControl.doBackward();

            if(mediaController != null) {
                mediaController.setCurrentTime(mediaPlayerControl.getCurrentPosition());
            }
        }
    }

    @Override
    public void doVolumeUp() {

    }

    @Override
    public void doVolumeDown() {

    }

    /**
     * Normal speed 1.0 when no delegate is set.
     */
    @Override
    public double getPlaybackRate() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.getPlaybackRate();

        return 1.0f;
    }

    @Override
    public void setPlaybackRate(double rate) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.setPlaybackRate(rate);
    }

    @Override
    public void setSPDIFOutput(boolean SPDIFOutput) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.setSPDIFOutput(SPDIFOutput);
    }

    @Override
    public boolean isSPDIFOutput() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.isSPDIFOutput();
        return false;
    }

    @Override
    public void setSubtitleDelay(double delay) {
        if(mediaPlayerControl != null) {
            mediaPlayerControl.setSubtitleDelay(delay);
        }
    }

    @Override
    public double getSubtitleDelay() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.getSubtitleDelay();
        return 0;
    }

    @Override
    public List<Subtitle> getSubtitleList() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.getSubtitleList();
        return null;
    }

    @Override
    public void addTimedTextSource(String path, String mimeType, String encoding) {
        if(mediaPlayerControl != null) {
            mediaPlayerControl.addTimedTextSource(path, mimeType, encoding);
        }
    }

    /**
     * After removal, when subtitles are shown and the delegate still lists any, the text and
     * bitmap cues on screen are cleared.
     */
    @Override
    public void removeTimedTextSource(String path) {
        if(mediaPlayerControl != null) {
            mediaPlayerControl.removeTimedTextSource(path);

            if(showSubtitle && getSubtitleList() != null && getSubtitleList().size() > 0) {
                if(subtitleLayout != null)
                    subtitleLayout.setText("");
                if(bitmapSubtitleView != null)
                    bitmapSubtitleView.setBitmap(null);
            }
        }
    }

    @Override
    public double seekToPreviousSubtitlePos() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.seekToPreviousSubtitlePos();
        return 0;
    }

    @Override
    public double seekToNextSubtitlePos() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.seekToNextSubtitlePos();
        return 0;
    }

    @Override
    public double getAudioDelayTime() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.getAudioDelayTime();
        return 0;
    }

    @Override
    public void setAudioDelayTime(double delayTime) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.setAudioDelayTime(delayTime);
    }

    @Override
    public void setAudioBoost(double boost) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.setAudioBoost(boost);
    }

    /**
     * 100 when no delegate is set.
     */
    @Override
    public double getAudioBoost() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.getAudioBoost();
        return 100;
    }

    @Override
    public void setVolume(double volume) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.setVolume(volume);
    }

    @Override
    public void setStreamVolume(double volume) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.setStreamVolume(volume);
    }

    /**
     * Always 1.0; the value given to setVolume is not read back.
     */
    @Override
    public double getVolume() {
        return 1.0;
    }

    /**
     * The controller is refreshed even without a delegate, so its shuffle and repeat controls
     * redraw; setMediaListRepeat does the same.
     */
    @Override
    public void setShuffle(boolean shuffle) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.setShuffle(shuffle);
        updateMediaController();
    }


    @Override
    public void setMediaListRepeat(boolean repeat) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.setMediaListRepeat(repeat);
        updateMediaController();
    }

    @Override
    public MediaPlayerPlayList getMediaPlayerPlayList() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.getMediaPlayerPlayList();
        return null;
    }

    @Override
    public void playMediaPlayItem(MediaPlayerItem playItem) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.playMediaPlayItem(playItem);
    }

    /**
     * 0 without a delegate, which suspendPause and suspendResume compare against UPNP and
     * CHROMECAST.
     */
    @Override
    public int getDecoderType() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.getDecoderType();
        return 0;
    }

    @Override
    public String getDecoderName() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.getDecoderName();
        return "";
    }

    @Override
    public boolean isLooping() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.isLooping();
        return false;
    }

    @Override
    public void selectSubtitleTrack(int index, boolean isMediaTrack) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.selectSubtitleTrack(index, isMediaTrack);
    }

    @Override
    public void selectVideoTrack(int index) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.selectVideoTrack(index);
    }

    @Override
    public void selectAudioTrack(int index) { 
        if(mediaPlayerControl != null)
            mediaPlayerControl.selectAudioTrack(index);
    }

    @Override
    public void selectTrack(int index) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.selectTrack(index);
    }

    @Override
    public ArrayList<TrackInfo> getSubtitleTrackInfos() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.getSubtitleTrackInfos();
        return null;
    }

    @Override
    public void deselectTrack(int index) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.deselectTrack(index);
    }
    
    /**
     * SurfaceView.setSecure needs API 17 (JELLY_BEAN_MR1) and applies only to a SurfaceView that
     * exists, so it takes effect after createSurfaceView.
     */
    public void setSecure(boolean secure) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (surfaceView != null)
                surfaceView.setSecure(secure);
        }
    }

    /**
     * The layer is updated before the delegate; subtitleLayout must already exist, which init
     * guarantees.
     */
    @Override
    public void setDrillMode(boolean drillMode) {
        subtitleLayout.setDrillMode(drillMode);

        if(mediaPlayerControl != null) {
            mediaPlayerControl.setDrillMode(drillMode);
        }
    }

    @Override
    public boolean isDrillMode() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.isDrillMode();
        return false;
    }

    @Override
    public void setMaxDrillCount(int maxDrillCount) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.setMaxDrillCount(maxDrillCount);
    }

    @Override
    public int getMaxDrillCount() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.getMaxDrillCount();
        return 0;
    }

    /**
     * The delegate is updated first so isDrillMode reads its current state. While drill mode is
     * on, the layer's drill flag is the inverse of the show flag: showing the subtitle turns the
     * layer's drill mode off.
     */
    @Override
    public void setShowDrillModeSubtitle(boolean showDrillModeSubtitle) {
        if(mediaPlayerControl != null) {
            mediaPlayerControl.setShowDrillModeSubtitle(showDrillModeSubtitle);
        }
        if(isDrillMode()) {
            subtitleLayout.setDrillMode(!showDrillModeSubtitle);
        }
    }

    @Override
    public boolean isShowDrillModeSubtitle() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.isShowDrillModeSubtitle();
        return false;
    }

    @Override
    public void setTTSEnabled(boolean tts) {
        if(mediaPlayerControl != null) {
            mediaPlayerControl.setTTSEnabled(tts);
        }
    }

    @Override
    public boolean getTTSEnabled() {
        if(mediaPlayerControl != null) {
            return mediaPlayerControl.getTTSEnabled();
        }
        return false;
    }

    /**
     * Replaces the controller, closing the old one first. The new one is wired to this view as
     * player, A-B repeat and decoder control, shown or hidden to match uiShown, and told the
     * current scaling and status bar modes. controller must not be null.
     */
    public void setMediaController(IMediaController controller) {
        if (mediaController != null) {
            mediaController.close();
            mediaController = null;
        }
        mediaController = controller;
        mediaController.setMediaPlayer(this);
        // Both tests hold for this class, so the controller's A-B and decoder calls go through
        // this view's forwarding to the stored delegates.
        if(this instanceof IMediaController.ABRepeatControl)
            mediaController.setABRepeatControl((IMediaController.ABRepeatControl)this);
        if(this instanceof IMediaController.HardwareDecoderControl)
            mediaController.setHardwareDecoderControl((IMediaController.HardwareDecoderControl)this);
        mediaController.setAnchorView(this);
        // The new controller starts in the same shown or hidden state as the one it replaces.
        if (uiShown)
            mediaController.show();
        else
            mediaController.hide();

        if(mediaController != null) {
            mediaController.onScalingModeChanged(getScalingMode());
            mediaController.setStatusBarMode(statusBarMode);
        }
    }

    /**
     * Added last to the container, so it draws above the other container children and moves and
     * scales with the video.
     */
    public void setWaterMarkView(WaterMarkView waterMarkView) {
        surfaceContainer.addView(waterMarkView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        completionListener = l;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        this.infoListener = listener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnShowUIListener(OnShowUIListener l) {
        showUIListener = l;
    }

    public void setOnDecoderChangeListener(OnDecoderTypeChangeListener l) {
    }

    /**
     * Adds the output view at index 0 of surfaceContainer, below subtitles and art, at 1x1 until
     * resizeVideo sizes it. Nothing is added if a SurfaceView exists or, in TextureView mode, once
     * a Surface has been made.
     */
    public void createSurfaceView() {
        if (useSurfaceView) {
            if(surfaceView == null) {
                surfaceView = new SurfaceView(getContext());
                // Below API 11 a SurfaceView filled by a decoder needs the push-buffers type.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
                    surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(1, 1);
                surfaceContainer.addView(surfaceView, 0, layoutParams);
            }
        } else {
            if(surface == null) {
                textureView = new TextureView(getContext());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(1, 1);
                textureView.setLayoutParams(layoutParams);
                surfaceContainer.addView(textureView, 0);

                textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                    @Override
                    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
                    }

                    @Override
                    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    }

                    // Returning false tells TextureView not to release the SurfaceTexture itself.
                    @Override
                    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                        return false;
                    }

                    @Override
                    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                        // Stored on the outer view; createSurfaceView checks this field before
                        // building another TextureView.
                        VideoViewV2.this.surface = new Surface(surface);
                    }
                });
            }
        }
    }

    public void removeSurfaceView() {
        if(surfaceView != null) {
            surfaceContainer.removeView(surfaceView);
            surfaceView = null;
        }
    }

    /**
     * Mirrors by negating the TextureView's X scale. With SurfaceView output nothing changes, and
     * animation is not used either way.
     */
    @Override
    public void setHorizontalMirror(boolean horizontalMirrorOn, boolean animation) {
        if(textureView != null) {
            if (horizontalMirrorOn) {
                textureView.setScaleX(-1.0f);
            } else {
                textureView.setScaleX(1.0f);
            }
        }
    }

    /**
     * Read back from the scale, so the answer is false whenever there is no TextureView.
     */
    @Override
    public boolean isHorizontalMirror() {
        if(textureView != null) {
            if (textureView.getScaleX() == -1.0f)
                return true;
            else
                return false;
        }
        return false;
    }

    @Override
    public void setVerticalMirror(boolean verticalMirrorOn, boolean animation) {
        if(textureView != null) {
            if (verticalMirrorOn) {
                textureView.setScaleY(-1.0f);
            } else {
                textureView.setScaleY(1.0f);
            }
        }
    }

    @Override
    public boolean isVerticalMirror() {
        if(textureView != null) {
            if (textureView.getScaleY() == -1.0f)
                return true;
            else
                return false;
        }
        return false;
    }

    /**
     * Null until createSurfaceView has made a SurfaceView and again after it has been removed.
     */
    public SurfaceHolder getHolder() {
        if(surfaceView == null)
            return null;
        else
            return surfaceView.getHolder();
    }

    /**
     * Applies a mode using the delegate's current video size and then tells the controller.
     * Without a delegate nothing happens and the mode is not stored.
     */
    @Override
    public void setScalingMode(int videoScalingMode) {
        if(mediaPlayerControl == null)
            return;

        setScalingMode(videoScalingMode, mediaPlayerControl.getVideoWidth(), mediaPlayerControl.getVideoHeight(), false);

        if(mediaController != null)
            mediaController.onScalingModeChanged(getScalingMode());
    }

    /**
     * Sizes the video container for a mode from the video size and this view's current size, then
     * stores the mode. disableLayout skips the resize but the mode is still stored.
     */
    @SuppressLint("NewApi")
    public void setScalingMode(int videoScalingMode, double videoWidth, double videoHeight, boolean disableLayout) {
        if (mediaPlayerControl == null)
            return;

        // The override keeps the longer side: 1440x1080 with 16:9 becomes 1440x810, and 720x1280
        // with 16:9 becomes 2275.6x1280.
        if (aspectWidth > 0 && aspectHeight > 0) {
            if (videoWidth >= videoHeight) {
                videoHeight = (videoWidth * aspectHeight / aspectWidth);
            } else {
                videoWidth = (videoHeight * aspectWidth / aspectHeight);
            }
        }

        // Zero sizes become 1 so the image ratio never divides by zero.
        if (videoWidth == 0)
            videoWidth = 1;
        if (videoHeight == 0)
            videoHeight = 1;

        double screenImageRatio = 0;
        double imageRatio = 0;

        int surfaceWidthX = 0;
        int surfaceHeightY = 0;

        // Before the first layout this view is 0x0, the screen ratio is NaN, every comparison
        // below is false and the sizes come out 0.
        double screenHeightY = this.getHeight();
        double screenWidthX = this.getWidth();

        screenImageRatio = screenWidthX / screenHeightY;
        imageRatio = videoWidth / videoHeight;

        switch (videoScalingMode) {
            // Cropping fills the view and lets one side overflow: in a 1920x1080 view a 4:3 video
            // becomes 1920x1440, centred with top and bottom margins of -180.
            case MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING: { // scale to fit with cropping
                if (screenImageRatio < imageRatio) {
                    surfaceHeightY = (int) (screenHeightY);
                    surfaceWidthX = (int) (screenHeightY * imageRatio);
                } else {
                    surfaceWidthX = (int) (screenWidthX);
                    surfaceHeightY = (int) (screenWidthX / imageRatio);
                }
            }
            break;

            // Fill takes this view's size and ignores the video ratio, stretching the picture.
            case MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FILL: { // scale to fill
                surfaceHeightY = (int) (screenHeightY);
                surfaceWidthX = (int) (screenWidthX);
            }
            break;

            // Fit letterboxes: in a 1920x1080 view a 4:3 video becomes 1440x1080, leaving margins
            // of 240 px left and right.
            case MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT: { // scale to fit
                if (screenImageRatio > imageRatio) {
                    surfaceHeightY = (int) (screenHeightY);
                    surfaceWidthX = (int) (surfaceHeightY * imageRatio);
                } else {
                    surfaceWidthX = (int) (screenWidthX);
                    surfaceHeightY = (int) (surfaceWidthX / imageRatio);
                }
            }
            break;

            // Any other mode leaves both sizes at 0.
            default:
        }

        resizeVideo(surfaceWidthX, surfaceHeightY, disableLayout);

        // The mode is stored after the resize, and also when disableLayout skipped it.
        scalingMode = videoScalingMode;
    }

    @Override
    public int getScalingMode() {
        return this.scalingMode;
    }

    /**
     * Shows a message centred over everything for two seconds. Each call replaces the text and
     * restarts the two seconds; the TextView is built only when none is showing.
     */
    public void setText(String text) {
        if(overlayText == null) {
            overlayText = new TextView(getContext());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            overlayText.setTextColor(getContext().getResources().getColor(R.color.menu_text_color));
            overlayText.setBackgroundColor(Color.argb(100, 30, 30, 30));
            overlayText.setPadding(20, 10, 20, 10);
            overlayText.setGravity(Gravity.CENTER_HORIZONTAL);
            addView(overlayText);
            overlayText.setLayoutParams(lp);
        }

        // 4096 is the message overlayHandler removes the text on; dropping the pending one
        // restarts the timer.
        overlayHandler.removeMessages(4096);
        overlayText.setText(text);
        // The removal runs two seconds after the latest call only.
        overlayHandler.sendEmptyMessageDelayed(4096, 2000);
    }

    /**
     * Main-thread handler for the overlay removal message and for recalcLayout's deferred
     * runnable; stopPlayback and close clear everything queued on it.
     */
    Handler overlayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(4096 == msg.what) {
                if(overlayText != null) {
                    VideoViewV2.this.removeView(overlayText);
                    overlayText = null;
                }
            }
        }
    };

    /**
     * Only records the mode; flags and layout change when setStatusBarMode or the next showUI,
     * hideUI or layout pass reads it.
     */
    public void setFullScreenMode(boolean fullScreenMode) {
        if(fullScreenMode)
            this.statusBarMode = STATUS_BAR_MODE_OVERLAY;
        else
            this.statusBarMode = STATUS_BAR_MODE_SHOW;

    }

    /**
     * Applies the window flags for the mode, then recalculates layout and shows the UI, so every
     * call also restarts the auto-hide countdown. init calls it with the saved setting.
     */
    public void setStatusBarMode(int statusBarMode) {
        this.statusBarMode = statusBarMode;

        switch (this.statusBarMode) {
            case STATUS_BAR_MODE_GONE:
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                break;
            case STATUS_BAR_MODE_OVERLAY:
                if (getContext() instanceof Activity) {
                    // On API 17 and later, overlay mode relies on the system UI flags set by
                    // showUI and hideUI instead of window flags.
                    if (!supportsImmersiveMode()) {
                        ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                }
                break;
            // Show mode clears the fullscreen flag and, where supported, resets the system UI
            // flags to visible.
            case STATUS_BAR_MODE_SHOW:
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }

                if (supportsImmersiveMode()) {
                    setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
                break;
        }

        recalcLayout(false);
        showUI();
    }

    public int getStatusBarMode() {
        return this.statusBarMode;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when no resource
     * id is found.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Same lookup for navigation_bar_height, again 0 when the resource is missing.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Hides the time labels, which belong to the hidden state, sets system UI flags for the mode
     * unless the controller is locked, then shows the controller, marks the UI shown, notifies the
     * listener and restarts the auto-hide countdown.
     */
    public void showUI() {
        playTimeView.setVisibility(View.GONE);
        systemTimeView.setVisibility(View.GONE);

        // A locked controller keeps the system bars as they are, but is still shown below.
        if (mediaController != null && mediaController.isLockUI()) {

        } else {
            switch (statusBarMode) {
                case STATUS_BAR_MODE_GONE:
                    if (supportsImmersiveMode()) {
                        // Tablets below KitKat keep the navigation layout flag off; everything
                        // else lays out under both bars while they are visible.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && Util.isTabletDevice(getContext())) {
                            setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        } else {
                            if (supportsImmersiveMode())
                                setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        }
                    }
                    break;
                case STATUS_BAR_MODE_OVERLAY:
                    // Overlay mode brings the status bar back by clearing the fullscreen window
                    // flag, while the layout flags keep content laid out under the bars.
                    if (getContext() instanceof Activity)
                        ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            if (supportsImmersiveMode())
                                setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    break;
                case STATUS_BAR_MODE_SHOW:
                    break;
            }
        }

        if (mediaController != null)
            mediaController.show();
        uiShown = true;

        if (showUIListener != null)
            showUIListener.onShowUI();

        updateHideUITime();
    }

    /**
     * Stores the override and reapplies the current mode; the listener is told only when animation
     * is true.
     */
    public void setAspectRatio(double aspectWidth, double aspectHeight, boolean animation) {
        this.aspectWidth = aspectWidth;
        this.aspectHeight = aspectHeight;
        if (animation) {
            if (this.aspectRatioListener != null)
                this.aspectRatioListener.onAspectRatioChanged(this, aspectWidth, aspectHeight);
        }
        setScalingMode(getScalingMode());
    }

    /**
     * Same as the three-argument form, except the listener is always told.
     */
    @Override
    public void setAspectRatio(double aspectWidth, double aspectHeight) {
        this.aspectWidth = aspectWidth;
        this.aspectHeight = aspectHeight;
        if (this.aspectRatioListener != null)
            this.aspectRatioListener.onAspectRatioChanged(this, aspectWidth, aspectHeight);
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
        return lastFocusChild;
    }

    /**
     * Hides the controller, shows whichever time labels are enabled and hides the system bars. An
     * open child view of the controller is closed instead, and nothing else happens on that call.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void hideUI() {
        // Only the child view is closed here, so the controller needs a second hideUI to go away.
        if (mediaController != null && mediaController.isShowChildeView()) {
            mediaController.hideChildeView();
            return;
        }

        // The focused child is taken first and then replaced by the deepest focused view, if any,
        // for getLastFocusChildView.
        if (mediaController != null) {
            View focusedChild = mediaController.getFocusedChild();
            if (focusedChild != null) {
                lastFocusChild = focusedChild;
            }

            View focusedView = mediaController.findFocus();
            if (focusedView != null)
                lastFocusChild = focusedView;
        }

        // The pending hide is cancelled only when the timeout resource is non-zero, matching when
        // updateHideUITime posts it.
        if (hideUIHandler != null) {
            int timeout = 0;
            timeout = getContext().getResources().getInteger(R.integer.mc_ui_hide_time);
            if (timeout != 0) {
                hideUIHandler.removeCallbacks(hideUIRunnable);
            }
        }

        // Time labels appear only in the hidden state; showUI hides both again.
        if (showPlayTime) {
            playTimeView.setVisibility(View.VISIBLE);
        } else {
            playTimeView.setVisibility(View.GONE);
        }
        if (showSystemTime) {
            systemTimeView.setVisibility(View.VISIBLE);
        } else {
            systemTimeView.setVisibility(View.GONE);
        }

        if (mediaController != null)
            mediaController.hide();
        uiShown = false;

        if (showUIListener != null)
            showUIListener.onHideUI();

        // GONE falls through to OVERLAY, so both hide the bars the same way.
        switch (statusBarMode) {
            case STATUS_BAR_MODE_GONE:

            case STATUS_BAR_MODE_OVERLAY:
                if (supportsImmersiveMode()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Tablets below KitKat get fullscreen without hiding the navigation bar.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && Util.isTabletDevice(getContext())) {
                            setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
                        } else {
                            // IMMERSIVE_STICKY is added only above KitKat; IMMERSIVE alone keeps
                            // the bars hidden until the user swipes them in.
                            if (supportsImmersiveMode())
                                setSystemUiVisibility(
                                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE
                                                | (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : 0)
                                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        }
                    }
                }
                break;
        }
    }

    /**
     * True above JELLY_BEAN, that is API 17 and later.
     */
    protected static boolean supportsImmersiveMode() {
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
            return false;

        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {

        super.onWindowFocusChanged(hasWindowFocus);

    }

    public ISubtitleLayout getSubtitleView() {
        return this.subtitleLayout;
    }

    public void onPause() {
        if(mediaController != null)
            mediaController.onPause();
    }

    /**
     * Besides forwarding to the controller, onResume reruns recalcLayout at once.
     */
    public void onResume() {
        if(mediaController != null)
            mediaController.onResume();

        recalcLayout(false);
    }

    /**
     * Forwarded to the delegate set by setAbRepeatControl.
     */
    @Override
    public void setABRepeatMode(int mode) {
        if (abRepeatControl != null)
            abRepeatControl.setABRepeatMode(mode);
    }

    @Override
    public void setABRepeatStartPosition(double startPostion) {
        if (abRepeatControl != null)
            abRepeatControl.setABRepeatStartPosition(startPostion);
    }

    @Override
    public void setABRepeatEndPostion(double endPostion) {
        if (abRepeatControl != null)
            abRepeatControl.setABRepeatEndPostion(endPostion);
    }

    /**
     * Without a delegate the positions read -1 and isABRepeatMode reads false.
     */
    @Override
    public double getABRepeatStartPosition() {
        if (abRepeatControl != null)
            return abRepeatControl.getABRepeatStartPosition();
        return -1;
    }

    @Override
    public double getABRepeatEndPosition() {
        if (abRepeatControl != null)
            return abRepeatControl.getABRepeatEndPosition();
        return -1;
    }

    @Override
    public boolean isABRepeatMode() {
        if (abRepeatControl != null)
            return abRepeatControl.isABRepeatMode();
        return false;
    }

    @Override
    public void setOnABRepeatListener(MediaPlayer.OnABRepeatListener listener) {
        if (abRepeatControl != null)
            abRepeatControl.setOnABRepeatListener(listener);
    }

    @Override
    public MediaPlayer.ABRepeatInfo getCurABRepeatInfo() {
        if (abRepeatControl != null)
            return abRepeatControl.getCurABRepeatInfo();
        return null;
    }

    /**
     * Forwarded to the delegate set by setHardwareDecoderControl; each query reads false without
     * one.
     */
    @Override
    public boolean isHardwareVideoDecodingAvailable() {
        if(hardwareDecoderControl != null) {
            return hardwareDecoderControl.isHardwareVideoDecodingAvailable();
        }
        return false;
    }

    @Override
    public boolean isHardwareVideoDecodingEnabled() {
        if(hardwareDecoderControl != null) {
            return hardwareDecoderControl.isHardwareVideoDecodingEnabled();
        }
        return false;
    }

    @Override
    public void setHardwareVideoDecodingEnabled(boolean enable) {
        if(hardwareDecoderControl != null) {
            hardwareDecoderControl.setHardwareVideoDecodingEnabled(enable);
        }
    }

    @Override
    public boolean getHardwareCodecEnabled(String track) {
        if(hardwareDecoderControl != null) {
            return hardwareDecoderControl.getHardwareCodecEnabled(track);
        }
        return false;
    }

    @Override
    public void setHardwareCodecEnabled(String track, boolean enabled) {
        if(hardwareDecoderControl != null) {
            hardwareDecoderControl.setHardwareCodecEnabled(track, enabled);
        }
    }

    /**
     * Relayouts for the new size, then reapplies the scaling mode through recalcLayout.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if(getContext() instanceof Activity) {
            View decorView = ((Activity) getContext()).getWindow().getDecorView();
            decorView.getWidth();
            decorView.getHeight();
        }

        // From Lollipop the work is posted to overlayHandler, so it runs after this callback
        // returns; earlier versions run it at once.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            recalcLayout(false);
        } else {
            recalcLayout(true);
        }
    }

    @Override
    public int getMediaType() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.getMediaType();
        return 0;
    }

    @Override
    public ArrayList<TrackInfo> getTrackInfos() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.getTrackInfos();
        return null;
    }

    @Override
    public boolean isShowLyrics() {
        return showLyrics;
    }

    @Override
    public void setShowLyrics(boolean isShow) {
        this.showLyrics = isShow;

        // Visibility follows the flag even when no lyrics text is set; the listener hears the new
        // flag.
        if (this.showLyrics) {
            lyricsView.setVisibility(View.VISIBLE);
        } else {
            lyricsView.setVisibility(View.GONE);
        }

        if (this.showLyricsListener != null)
            this.showLyricsListener.onShowLyrics(this.showLyrics);
    }

    @Override
    public boolean isAvaiableLyrics() {
        if (mediaPlayerControl != null)
            return mediaPlayerControl.isAvaiableLyrics();
        return false;
    }

    @Override
    public String getLyrics() {
        if (mediaPlayerControl != null)
            return mediaPlayerControl.getLyrics();
        return null;
    }

    @Override
    public Bitmap getAttachedPicture() {
        if (mediaPlayerControl != null)
            return mediaPlayerControl.getAttachedPicture();
        return null;
    }

    /**
     * 1280 wide and, below, 720 high when no delegate is set.
     */
    @Override
    public double getVideoWidth() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.getVideoWidth();
        else
            return 1280;
    }

    @Override
    public double getVideoHeight() {
        if(mediaPlayerControl != null)
            return mediaPlayerControl.getVideoHeight();
        else
            return 720;
    }

    /**
     * Modes outside the three-mode cycle stay as they are, but the listener is still told the
     * current mode.
     */
    @Override
    public void toggleScreen() {
        // cycles fit with cropping -> fit -> fill -> fit with cropping
        if (this.getScalingMode() == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING) {
            this.setScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        } else if (this.getScalingMode() == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT) {
            this.setScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FILL);
        } else if (this.getScalingMode() == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FILL) {
            this.setScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        }
        getSubtitleView();

        if (scalingModeListener != null) {
            scalingModeListener.onScalingModeChanged(scalingMode);
        }
    }

    @Override
    public boolean isBuffering() {
        if (mediaPlayerControl != null)
            return mediaPlayerControl.isBuffering();
        return false;
    }

    @Override
    public void setBuffering(boolean buffering, boolean sendMsg) {
        if (mediaPlayerControl != null)
            mediaPlayerControl.setBuffering(buffering, sendMsg);
    }

    @Override
    public int getOpenState() {
        if (mediaPlayerControl != null)
            return mediaPlayerControl.getOpenState();
        return 0;
    }

    @Override
    public int getPlaybackState() {
        if (mediaPlayerControl != null)
            return mediaPlayerControl.getPlaybackState();
        return 0;
    }

    public void setOnShowLyricsListener(OnShowLyricsListener listener) {
        this.showLyricsListener = listener;
    }

    public void setOnSubtitleFontSizeChangedListener(OnSubtitleFontSizeChangedListener listener) {
        this.subtitleFontSizeListener = listener;
    }

    public void setOnSubtitlePositionChangedListener(OnSubtitlePositionChangedListener listener) {
        this.subtitlePositionListener = listener;
    }

    public void setOnSubtitleShowChangedListener(OnSubtitleShowChangedListener listener) {
        this.subtitleShowListener = listener;
    }

    public void setOnAspectRatioChagnedListener(OnAspectRatioChagnedListener listener) {
        this.aspectRatioListener = listener;
    }

    @Override
    public boolean isShowSubtitle() {
        return showSubtitle;
    }

    /**
     * Turning subtitles off hides both subtitle views at once; turning them on leaves them hidden
     * until the next onTimedText or onTimedBitmap. The listener then receives isChangeSize as its
     * save flag, and the player is told through showSubtitle.
     */
    @Override
    public void setShowSubtitle(boolean isShow, boolean isChangeSize) {
        this.showSubtitle = isShow;

        if (!this.showSubtitle) {
            subtitleLayout.setVisibility(View.GONE);
            bitmapSubtitleView.setVisibility(View.GONE);
        }

        if (this.subtitleShowListener != null)
            this.subtitleShowListener.onShowSubtitle(this.showSubtitle, isChangeSize);

        showSubtitle(showSubtitle);
    }

    /**
     * The listener gets the size read back from the layer after it was set, not the argument.
     */
    @Override
    public void setSubtitleFontSize(double fontSize) {
        subtitleLayout.setTextSize(fontSize);
        if (this.subtitleFontSizeListener != null) {
            this.subtitleFontSizeListener.onFontChanged(subtitleLayout.getTextSize());

        }
    }

    @Override
    public double getSubtitleFontSize() {
        return subtitleLayout.getTextSize();
    }

    @Override
    public float getSubtitleFontPosition() {
        return subtitleLayout.getPosition();
    }

    /**
     * The listener likewise gets the position read back from the layer.
     */
    @Override
    public void setSubtitleFontPosition(float position) {
        subtitleLayout.setPosition(position);
        if (this.subtitlePositionListener != null) {
            this.subtitlePositionListener.onPositionChanged(subtitleLayout.getPosition());
        }
    }

    @Override
    public void setEnabledEmbeddedSubtitleFonts(boolean isUsing) {
        if (mediaPlayerControl != null) {
            mediaPlayerControl.setEnabledEmbeddedSubtitleFonts(isUsing);
        }
    }

    @Override
    public double getPlayTime() {
        if (mediaPlayerControl != null)
            return mediaPlayerControl.getPlayTime();
        return -1;
    }

    @Override
    public double getRealPlayTime() {
        if (mediaPlayerControl != null)
            return mediaPlayerControl.getRealPlayTime();
        return -1;
    }

    /**
     * Gates both text and bitmap subtitle display; removeTimedTextSource also reads it.
     */
    private boolean showSubtitle = true;

    /**
     * The label appears at once only while the UI is hidden. Turning it off leaves it on screen
     * until the next showUI or hideUI, and its text comes from the time timer.
     */
    public void showPlayTime(boolean show) {
        showPlayTime = show;

        if (!uiShown && showPlayTime) {
            playTimeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turning it on shows the label if the UI is hidden and restarts the clock timer. Turning it
     * off stops the timer but leaves the label on screen until the next showUI or hideUI.
     */
    public void setShowSystemTime(boolean show) {
        showSystemTime = show;

        if (showSystemTime) {
            if (!uiShown) {
                systemTimeView.setVisibility(View.VISIBLE);
            }
            stopClockUpdates();
            // First tick at once, then every 1000 ms; each tick drops a still-pending post before
            // adding a new one.
            clockTimer = new Timer();
            clockTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    clockHandler.removeCallbacks(clockUpdateRunnable);
                    clockHandler.post(clockUpdateRunnable);
                }
            }, 0, 1000);
        } else {
            stopClockUpdates();
        }
    }

    /**
     * Set by the host; in overlay mode before Lollipop it replaces the visible-frame margins with
     * this view's full size.
     */
    private boolean multiWindowMode = false;
    public void setMultiWindowMode(boolean multiWindowMode) {
        this.multiWindowMode = multiWindowMode;
    }

    /**
     * Sizes the controller overlay. Before Lollipop it uses this view's pixel size, adjusted for
     * the status bar in overlay mode; from Lollipop it fills the parent with margins taken from
     * the last insets stored by init's listener.
     */
    private void layoutMediaController() {
        if (mediaController != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mediaController.getLayoutParams();
                if (lp != null) {
                    lp.width = getWidth();
                    lp.height = getHeight();

                    // The fullscreen window flag is cleared in overlay and show modes so the
                    // status bar can appear.
                    if (statusBarMode == STATUS_BAR_MODE_OVERLAY || statusBarMode == STATUS_BAR_MODE_SHOW) {
                        if(getContext() instanceof Activity) {
                            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        }
                    }

                    if (statusBarMode == STATUS_BAR_MODE_OVERLAY) {
                        if (getContext() instanceof Activity) {
                            if (supportsImmersiveMode()) {
                                View decorView = ((Activity) getContext()).getWindow().getDecorView();
                                Rect rect = new Rect();
                                // The visible display frame leaves out the system bars, so the
                                // controller is placed inside it: a 1080 px tall screen with a 63
                                // px status bar gives a top margin of 63 and a height of 1017.
                                decorView.getWindowVisibleDisplayFrame(rect);

                                lp.width = rect.width();
                                lp.height = rect.height();
                                lp.leftMargin = rect.left;
                                lp.topMargin = rect.top;

                                // In multi-window mode the margins drop to 0 and the controller
                                // takes this view's own size.
                                if( multiWindowMode) {
                                    lp.topMargin = 0;
                                    lp.leftMargin = 0;
                                    lp.width = getWidth();
                                    lp.height = getHeight();
                                }
                            } else {
                                // Below API 17 only the status bar is avoided: the top margin is
                                // its height and the height shrinks by the same amount.
                                lp.topMargin = getStatusBarHeight(getContext());
                                lp.height -= getStatusBarHeight(getContext());
                            }
                        }
                        // Above API 24 a multi-window activity gets no left margin.
                        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                            if(getContext() instanceof Activity ) {
                                if (((Activity) getContext()).isInMultiWindowMode()) {
                                    lp.leftMargin = 0;
                                }
                            }
                        }
                    }

                    if (mediaController != null)
                        mediaController.setLayoutParams(lp);
                }
            } else {
                // From Lollipop the controller fills the parent and only the margins follow the
                // insets.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mediaController.getLayoutParams();
                if (lp != null) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    // Until the insets listener has run, windowInsets is null and the margins stay
                    // as they were.
                    if (windowInsets != null) {
                        // With the navigation bar hidden only the top inset is kept, so the
                        // controller reaches the other three edges.
                        if ((this.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) {
                            lp.leftMargin = 0;
                            lp.topMargin = windowInsets.getSystemWindowInsetTop();
                            lp.rightMargin = 0;
                            lp.bottomMargin = 0;
                        } else {
                            // Otherwise all four margins equal the system window insets, keeping
                            // the controller clear of the bars.
                            lp.leftMargin = windowInsets.getSystemWindowInsetLeft();
                            lp.rightMargin = windowInsets.getSystemWindowInsetRight();
                            lp.topMargin = windowInsets.getSystemWindowInsetTop();
                            lp.bottomMargin = windowInsets.getSystemWindowInsetBottom();
                        }
                    }

                    if(mediaController != null) {
                        mediaController.setLayoutParams(lp);
                        mediaController.requestLayout();
                    }
                }
            }
        }

    }

    /**
     * Last insets seen by the listener in init, which exists only on API 20 and later.
     */
    private WindowInsets windowInsets;

    /**
     * marginUpdate true posts controller layout and scaling to overlayHandler so they run later on
     * the main thread; false runs them now. Posted work is dropped by stopPlayback and close.
     */
    public void recalcLayout(boolean marginUpdate) {
        if(marginUpdate) {
            overlayHandler.post(new Runnable() {
                @Override
                public void run() {
                    layoutMediaController();

                    setScalingMode(getScalingMode());
                }
            });
        } else {
            layoutMediaController();

            setScalingMode(getScalingMode());
        }
    }

    /**
     * Swaps the subtitle layer. It does nothing when the type is unchanged. Setting 0 for output
     * subtitle puts the layer on this view; any other value puts it inside surfaceContainer, where
     * it follows the scaled video bounds. The layer is re-added hidden, and onTimedText makes it
     * visible. It gets init's listeners, the seekable setting and the drill mode the player is in.
     */
    public void setSubtitleLayoutType(int type) {
        if(type == this.subtitleLayoutType)
            return;

        this.subtitleLayoutType = type;

        if(PlayerSettings.getInstance(getContext()).getOutputSubtitle() == 0) {
            if (subtitleLayout.getParent() != null) {
                removeView(subtitleLayout);
            }
        } else {
            if (subtitleLayout.getParent() != null) {
                surfaceContainer.removeView(subtitleLayout);
            }
        }

        if (this.subtitleLayoutType == SUBTITLE_LAYER_TYPE_WEBVIEW)
            subtitleLayout = new SwipeSubtitleLayout(getContext());
        else if (this.subtitleLayoutType == SUBTITLE_LAYER_TYPE_TEXTVIEW)
            subtitleLayout = new SlidingSubtitleLayout(getContext());

        subtitleLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if(PlayerSettings.getInstance(getContext()).getOutputSubtitle() == 0)
            addView(subtitleLayout);
        else
            surfaceContainer.addView(subtitleLayout);
        subtitleLayout.setVisibility(View.GONE);
        subtitleLayout.setOnSubtitleClickListener(layerClickListener);
        subtitleLayout.setOnSeekToSubtitlePosListener(layerSeekListener);
        subtitleLayout.setOnSubtitleViewModifyListener(layerModifyListener);
        subtitleLayout.setOnSubtitleSizeChangedListener(layerSizeListener);
        subtitleLayout.setOnSubtitlePositionChangedListener(layerPositionListener);
        subtitleLayout.setOnSubtitleLongPressListener(layerLongPressListener);
        subtitleLayout.setSeekable(seekable);
        subtitleLayout.setDrillMode(isDrillMode() && !isShowDrillModeSubtitle());
    }

    /**
     * Sizes the container and the SurfaceView together. setScalingMode calls it on every apply,
     * passing disableLayout through.
     */
    protected void resizeVideo(int surfaceWidthX, int surfaceHeightY, boolean disableLayout) {
        if(!disableLayout) {

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) surfaceContainer.getLayoutParams();
            lp.height = surfaceHeightY;
            lp.width = surfaceWidthX;

            // center the video container inside this view
            lp.leftMargin = (this.getWidth() - lp.width) / 2;
            lp.topMargin = (this.getHeight() - lp.height) / 2;
            // Right and bottom margins mirror left and top; when the video is larger than this
            // view, as with cropping, all four are negative.
            lp.rightMargin = this.getWidth() - (lp.width + lp.leftMargin);
            lp.bottomMargin = this.getHeight() - (lp.height + lp.topMargin);

            // The SurfaceView gets the same pixel size rather than MATCH_PARENT, because it starts
            // at 1x1.
            if (surfaceView != null) {
                surfaceView.getLayoutParams().width = surfaceWidthX;
                surfaceView.getLayoutParams().height = surfaceHeightY;
                surfaceView.requestLayout();
            }
            surfaceContainer.requestLayout();
        }
    }

    /**
     * Removes the overlay text now by sending 4096 immediately instead of waiting out the two
     * seconds.
     */
    protected final void refreshOverlayText() {
        if(overlayText != null) {
            overlayHandler.removeMessages(4096);
            overlayHandler.sendEmptyMessage(4096);
        }
    }

    protected final IMediaController getMediaController() {
        return mediaController;
    }

    /**
     * Builds the children in z-order: surface container, time labels, lyrics, subtitle layer when
     * it goes on this view, spinner. It then installs touch and system UI listeners and applies
     * the saved status bar mode, which also shows the UI.
     */
    private void init() {
        setBackgroundColor(Color.BLACK);
        subtitleLayoutType = SUBTITLE_LAYER_TYPE_WEBVIEW;
        // The insets listener needs API 20. It stores the insets and relayouts the controller only
        // while the UI is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                        int top = insets.getSystemWindowInsetTop();
                        int left = insets.getSystemWindowInsetLeft();
                        int right = insets.getSystemWindowInsetRight();
                        int bottom = insets.getSystemWindowInsetBottom();
                        // Kept for layoutMediaController, which reads the margins from it on later
                        // passes.
                        windowInsets = insets;
                        if (VideoViewV2.this.uiShown) {
                            layoutMediaController();
                        }
                    }
                    return insets;
                }
            });
        }
        // Registered here and removed again in close.
        notificationObserver = new NotificationObserver();
        NotificationCenter.defaultCenter().addObserver(ON_UPATE_HIDE_UI_TIME, notificationObserver);
        // The UI starts shown and subtitle seeking starts enabled.
        uiShown = true;
        seekable = true;

        surfaceContainer = new FrameLayout(getContext());
        FrameLayout.LayoutParams surfaceLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        surfaceLayout.gravity = Gravity.CENTER;
        // The later TOP|LEFT gravity wins, and resizeVideo's margins do the centring.
        surfaceLayout.gravity = Gravity.TOP | Gravity.LEFT;
        surfaceContainer.setLayoutParams(surfaceLayout);
        addView(surfaceContainer);

        // Both time labels are white with a dark shadow so they stay readable over bright video.
        playTimeView = new TextView(getContext());
        playTimeView.setTextColor(Color.WHITE);
        playTimeView.setTextSize(Util.spToPixel(getContext(), 7));
        playTimeView.setShadowLayer(0.01f, -2, 2, Color.BLACK);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        layoutParams.topMargin = Util.dpToPixel(getContext(), 5);
        layoutParams.rightMargin = Util.dpToPixel(getContext(), 5);
        playTimeView.setText("--:--/--:--");
        playTimeView.setLayoutParams(layoutParams);
        addView(playTimeView);
        playTimeView.setVisibility(View.GONE);

        systemTimeView = new TextView(getContext());
        systemTimeView.setTextColor(Color.WHITE);
        systemTimeView.setTextSize(Util.spToPixel(getContext(), 7));
        systemTimeView.setShadowLayer(0.01f, -2, 2, Color.BLACK);

        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The clock label sits top-left, opposite the play-time label.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.topMargin = Util.dpToPixel(getContext(), 5);
        layoutParams.rightMargin = Util.dpToPixel(getContext(), 5);
        systemTimeView.setText("--:--/--:--");
        systemTimeView.setLayoutParams(layoutParams);
        addView(systemTimeView);
        systemTimeView.setVisibility(View.GONE);

        // Image subtitles cover the whole container, so they scale with the video.
        bitmapSubtitleView = new BitmapSubtitleView(getContext());
        bitmapSubtitleView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The album art is added after the bitmap view and draws above it until onTimedBitmap
        // brings the bitmap view to the front.
        surfaceContainer.addView(bitmapSubtitleView);

        albumArtView = new ImageView(getContext());
        albumArtView.setScaleType(ImageView.ScaleType.CENTER);
        albumArtView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        surfaceContainer.addView(albumArtView);

        // Any exception while building the lyrics view is printed and init goes on with the
        // remaining children.
        try {
            lyricsView = new NTextView(getContext());
            lyricsView.setGravity(Gravity.CENTER);
            lyricsView.setTextColor(Color.WHITE);
            lyricsView.setBackgroundColor(Color.argb(125, 0, 0, 0));
            lyricsView.setMovementMethod(new ScrollingMovementMethod());
            lyricsView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            addView(lyricsView);

            // Saved before SubtitleMovementMethod replaces it below, so the dispatch listener can
            // restore it.
            defaultMovementMethod = lyricsView.getMovementMethod();

            // Toggles the UI on single taps that reach the lyrics view while it is at least as
            // tall as this view.
            final GestureDetector subtitleGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {

                    if (uiShown) {
                        hideUI();
                    } else {
                        showUI();
                    }
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {

                }
            });

            // pinch gesture on the lyrics view resizes the lyrics text
            final View.OnTouchListener touchListener = new View.OnTouchListener() {

                // True only while exactly two pointers went down to start the gesture.
                private boolean pinching = false;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    int action = event.getAction();
                    switch (action & MotionEvent.ACTION_MASK) {
                        // Every finger down resets the pinch; it counts as a pinch only when the
                        // down leaves exactly two pointers.
                        case MotionEvent.ACTION_POINTER_DOWN :
                        case MotionEvent.ACTION_DOWN:
                            pinching = false;
                            pinchStartDistance = 0;
                            if (event.getPointerCount() == 2) {
                                pinching = true;
                            }
                            break;
                        case MotionEvent.ACTION_UP :
                        case MotionEvent.ACTION_POINTER_UP:
                            pinching = false;
                            break;
                        case MotionEvent.ACTION_MOVE :
                            if (event.getPointerCount() == 2 && pinching) {
                                float firstTouchX = event.getX(0);
                                float firstTouchY = event.getY(0);
                                float secondTouchX = event.getX(1);
                                float secondTouchY = event.getY(1);

                                // Straight-line distance between the first two pointers.
                                double distance = Math.sqrt(Math.pow(Math.abs((double) secondTouchX - firstTouchX), 2) + Math.pow(Math.abs((double) secondTouchY - firstTouchY), 2));
                                if (pinchStartDistance == 0) {
                                    pinchStartDistance = distance;
                                    pinchBaseRatio = textSizeRatio;
                                }
                                // With a base of 0.035 and fingers spread from 200 to 300 px the
                                // ratio becomes 0.0525; it is held between 0.02 and 1.0.
                                double size = (distance / pinchStartDistance);
                                double fontsize = (pinchBaseRatio * size);
                                if(fontsize > 1.0) {
                                    fontsize = 1.0;
                                }
                                else if(fontsize < 0.02) {
                                    fontsize = 0.02;
                                }
                                // setTextSize applies the ratio to this view's width.
                                setTextSize(fontsize);

                                if(lyricsSizeListener != null)
                                    lyricsSizeListener.onSizeChanged(fontsize);
                            }
                    }
                    // The caller ignores this result and decides consumption itself.
                    return false;
                }
            };

            // Touches on the lyrics are left alone while the UI is shown. Otherwise the pinch
            // handler always sees them; a lyrics view shorter than this view stops scrolling and
            // hands the touch to onTouchEvent, while a full-height one scrolls and uses the tap
            // detector.
            lyricsView.setOnDispathTouchEventListener(new NTextView.OnDispatchTouchEventListener() {
                @Override
                public boolean handleTouchEvent(MotionEvent event) {
                    if (uiShown) {
                        return false;
                    }

                    touchListener.onTouch(lyricsView, event);
                    // A shorter view has nothing to scroll, so its touches take the normal gesture
                    // path of this view.
                    if (lyricsView.getHeight() < getHeight()) {
                        lyricsView.setMovementMethod(null);
                        onTouchEvent(event);
                        dispatchConsumed = true;
                    } else {
                        subtitleGestureDetector.onTouchEvent(event);
                        lyricsView.setMovementMethod(defaultMovementMethod);
                        dispatchConsumed = true;
                    }
                    return dispatchConsumed;
                }
            });

            // Scrolls the lyrics only while the UI is hidden; the dispatch listener later swaps it
            // for defaultMovementMethod or null depending on the view's height.
            final class SubtitleMovementMethod extends ScrollingMovementMethod {
                private VideoViewV2 videoView;
                SubtitleMovementMethod(VideoViewV2 videoView) {
                    this.videoView = videoView;
                }
                @Override
                public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
                    if (videoView.uiShown) {
                        return false;
                    }

                    return super.onTouchEvent(widget, buffer, event);
                }
            }

            // Takes effect until the first hidden-UI touch, when the dispatch listener picks the
            // method.
            lyricsView.setMovementMethod(new SubtitleMovementMethod(this));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each branch here builds a SlidingSubtitleLayout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB &&
                subtitleLayoutType != SUBTITLE_LAYER_TYPE_TEXTVIEW) {
            if(Build.MODEL.equalsIgnoreCase("LG-SU640")) {
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                    subtitleLayout = new SlidingSubtitleLayout(getContext());
                } else {
                    subtitleLayout = new SlidingSubtitleLayout(getContext());
                }
            } else {
                subtitleLayout = new SlidingSubtitleLayout(getContext());
            }
        } else {
            subtitleLayout = new SlidingSubtitleLayout(getContext());
        }

        // Output subtitle setting 0 puts the layer over the whole view; any other value puts it in
        // the container, where it follows the scaled video.
        if(PlayerSettings.getInstance(getContext()).getOutputSubtitle() == 0) {
            addView(subtitleLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            surfaceContainer.addView(subtitleLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        subtitleLayout.setVisibility(View.GONE);
        // A tap on the subtitle layer toggles the UI, just like a tap on the lyrics.
        subtitleLayout.setOnSubtitleClickListener(layerClickListener = new ISubtitleLayout.OnSubtitleClickListener() {
            @Override
            public void onClick() {
                if (isShowUI()) {
                    hideUI();
                } else {
                    showUI();
                }
            }
        });

        // A swipe on the subtitles jumps to the previous or next cue when seeking is enabled; a
        // result of -1 leaves the controller's time as it was.
        subtitleLayout.setOnSeekToSubtitlePosListener(layerSeekListener = new ISubtitleLayout.OnSeekToSubtitlePosListener() {
            @Override
            public void onWillSeekToPreviousSubtitlePos() {

                // Checks this view's flag rather than the layer's, so a later setSeekable takes
                // effect here too.
                if (!VideoViewV2.this.seekable)
                    return;

                if (mediaPlayerControl != null) {
                    double time = seekToPreviousSubtitlePos();
                    if (mediaController != null) {
                        // Any other result, 0 included, is sent to the controller as the new time.
                        if(time != -1) {
                            mediaController.setCurrentTime(time);
                        }
                    }
                }
            }

            @Override
            public void onWillSeekToNextSubtitlePos() {
                if (!VideoViewV2.this.seekable)
                    return;

                if (mediaPlayerControl != null) {
                    double time = mediaPlayerControl.seekToNextSubtitlePos();
                    if (mediaController != null) {
                        if(time != -1) {
                            mediaController.setCurrentTime(time);
                        }
                    }
                }
            }
        });

        // Playback pauses while the user edits the subtitle view and resumes at the end only if it
        // was playing at the start.
        subtitleLayout.setOnSubtitleViewModifyListener(layerModifyListener = new ISubtitleLayout.OnSubtitleViewModifyListener() {
            private boolean wasPlaying;

            @Override
            public void onStart() {
                if (mediaPlayerControl != null) {
                    wasPlaying = mediaPlayerControl.isPlaying();
                    if (wasPlaying)
                        mediaPlayerControl.pause();
                }
            }

            @Override
            public void onEnd() {
                if (mediaPlayerControl != null && wasPlaying)
                    mediaPlayerControl.start();
            }

        });

        // Layer size changes go to the external font listener, if one is set.
        subtitleLayout.setOnSubtitleSizeChangedListener(layerSizeListener = new ISubtitleLayout.OnSubtitleSizeChangedListener() {
            @Override
            public void onSizeChanged(double fontSize) {

                if (subtitleFontSizeListener != null)
                    subtitleFontSizeListener.onFontChanged(fontSize);
            }
        });

        subtitleLayout.setOnSubtitlePositionChangedListener(layerPositionListener = new ISubtitleLayout.OnSubtitlePositionChangedListener() {
            @Override
            public void onPostionChanged(float position) {

                if (subtitlePositionListener != null)
                    subtitlePositionListener.onPositionChanged(position);
            }
        });

        // Same pause and resume around a long press on the subtitles; this listener keeps its own
        // wasPlaying.
        subtitleLayout.setOnSubtitleLongPressListener(layerLongPressListener = new ISubtitleLayout.OnSubtitleLongPressListener() {

            boolean wasPlaying = false;

            @Override
            public void onStart() {
                if (mediaPlayerControl != null) {
                    wasPlaying = mediaPlayerControl.isPlaying();
                    if (wasPlaying)
                        mediaPlayerControl.pause();
                }
            }

            @Override
            public void onEnd() {
                if (mediaPlayerControl != null && wasPlaying)
                    mediaPlayerControl.start();
            }

        });

        // Default spinner, centred and hidden until an item starts opening.
        loadingProgress = new ProgressBar(getContext(), null, android.R.attr.progressBarStyle);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        loadingProgress.setLayoutParams(lp);
        loadingProgress.setVisibility(GONE);
        addView(loadingProgress);

        // From API 17, every system bar visibility change reruns layout at once, so controller
        // margins follow the bars.
        if(supportsImmersiveMode()) {
            setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    recalcLayout(false );
                }
            });
        }

        // Feeds this view's overridable gesture hooks from onTouchEvent; onDown returns true so
        // the detector keeps receiving the rest of each gesture.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return VideoViewV2.this.onDown(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return VideoViewV2.this.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return VideoViewV2.this.onDoubleTap(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                VideoViewV2.this.onLongPress(e);
            }
        });

        // Read from settings and applied; setStatusBarMode also calls recalcLayout and showUI,
        // starting the auto-hide countdown.
        statusBarMode = SettingManager.getStatusBarMode(getContext());

        setStatusBarMode(statusBarMode);


    }

    /**
     * Resets the overlays for a new item: spinner shown, bitmap and lyrics cleared, and the
     * controller title set from the file name. It always returns true; item must not be null while
     * a controller is set.
     */
    public boolean onPrepare(MediaPlayerItem item)  {
        loadingProgress.setVisibility(View.VISIBLE);
        // The layout params are rebuilt on each call, keeping the spinner centred.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        loadingProgress.setLayoutParams(lp);

        bitmapSubtitleView.setBitmap(null);

        lyricsView.setText("");
        lyricsView.setVisibility(View.GONE);

        if(mediaController != null)
            mediaController.setTitle(item.getFileName());

        return true;
    }

    /**
     * Shows the art, attached picture or lyrics for the prepared item much like
     * setMediaPlayerControl, then tells the listener and sets the controller's time. Here lyrics
     * are loaded only for audio items.
     */
    public void onPrepared(MediaPlayer mp) {
        if (mp.getDecoderType() == MediaPlayer.DecoderType.UPNP ||
                mp.getDecoderType() == MediaPlayer.DecoderType.CHROMECAST) {
            albumArtView.setVisibility(View.VISIBLE);
            albumArtView.setImageResource(R.drawable.connected_normal);
        } else {
            bitmapSubtitleView.setBitmap(null);
            albumArtView.setVisibility(View.GONE);
            lyricsView.setVisibility(View.GONE);

            // audio only media
            if (mp.getMediaType() == MediaPlayer.MEDIA_TYPE_AUDIO) {
                // Audio detaches the video surface; the attached picture goes into the bitmap
                // view, otherwise the music drawable is shown.
                releaseVideoSurface();
                if (mp.getAttachedPicture() != null) {
                    bitmapSubtitleView.setBitmap(mp.getAttachedPicture());
                } else {
                    albumArtView.setVisibility(View.VISIBLE);
                    albumArtView.setImageResource(R.drawable.musicplay_normal);
                }

                // Line breaks are normalised as in setMediaPlayerControl, CRLF first.
                String lyrics = mp.getLyrics();
                if (lyrics != null && lyrics.length() > 0) {
                    lyrics = lyrics.replaceAll("\r\n", "\n").replaceAll("\r", "\n");
                    lyricsView.setText(lyrics);
                    if (showLyrics)
                        lyricsView.setVisibility(View.VISIBLE);
                    else
                        lyricsView.setVisibility(View.GONE);
                } else {
                    lyricsView.setText("");
                    lyricsView.setVisibility(View.GONE);
                }
            } else {
                if (surfaceView != null)
                    surfaceView.setVisibility(View.VISIBLE);
            }
        }

        // The external listener runs after this view has set up its own overlays.
        if (preparedListener != null)
            preparedListener.onPrepared(mp);

        // The controller's time is taken from mp, not from the delegate.
        if(mediaController != null) {
            mediaController.setCurrentTime(mp.getCurrentPosition());
        }
    }

    /**
     * Each cue replaces the layer's text and makes the layer visible; with subtitles off the layer
     * is hidden and the text is dropped.
     */
    public void onTimedText(MediaPlayer mp, String text) {
        if (showSubtitle) {
            subtitleLayout.setText(text);
            subtitleLayout.setVisibility(View.VISIBLE);
        } else {
            subtitleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Needs a non-null mediaPlayerControl and playlist for buffering start. The view's own handling runs
     * first, then the controller, then the external listener.
     */
    public void onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                MediaPlayerItem item = mediaPlayerControl.getMediaPlayerPlayList().getCurrentItem();
                String url = null;
                if(item != null)
                    url = item.getUrl();
                // A null item leaves url null, which keeps the spinner hidden for NPLAYER.
                if(mediaPlayerControl.getDecoderType() != MediaPlayer.DecoderType.NPLAYER ||
                        (mediaController != null && !mediaController.isTracking() &&
                                url != null && !url.startsWith("file://"))) {
                    loadingProgress.setVisibility(View.VISIBLE);
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                loadingProgress.setVisibility(View.GONE);
                break;
            // Codes MEDIA_INFO_OPENSTATE_OPENED and MEDIA_INFO_OPENSTATE_AUTHORIZED hide the spinner. MEDIA_INFO_PLAYSTATE_PLAYING starts the time display,
            // and MEDIA_INFO_PLAYSTATE_PAUSED and MEDIA_INFO_PLAYSTATE_STOPPED stop it.
            case MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED:
                loadingProgress.setVisibility(View.GONE);
                break;
            case MediaPlayer.MEDIA_INFO_OPENSTATE_AUTHORIZED:
                loadingProgress.setVisibility(View.GONE);
                break;
            case MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING:
                startTimeUpdates();
                break;
            case MediaPlayer.MEDIA_INFO_PLAYSTATE_PAUSED:
            case MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED:
                stopTimeUpdates();
                break;
        }

        // The controller is told only when a delegate is set, and it gets the delegate rather than
        // mp.
        if (mediaController != null && mediaPlayerControl != null) {
            mediaController.onInfo(mediaPlayerControl, what, extra);
        }

        // The external listener gets the original mp and is called last.
        if (infoListener != null)
            infoListener.onInfo(mp, what, extra);
    }

    public void onCompletion(MediaPlayer player) {
        if (completionListener != null)
            completionListener.onCompletion(player);
    }

    /**
     * Reapplies the current mode with the new size before telling the listener.
     */
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        setScalingMode(scalingMode, width, height, false);
        if (videoSizeChangedListener != null)
            videoSizeChangedListener.onVideoSizeChanged(mediaPlayer, width, height);
    }

    /**
     * A bitmap cue is shown and brought to the front of the container, above the album art and any
     * subtitle layer there. A null bitmap clears the drawing but leaves the view visible.
     */
    public void onTimedBitmap(MediaPlayer mp, Bitmap bitmap) {
        if (showSubtitle) {
            bitmapSubtitleView.setBitmap(bitmap);
            if (bitmapSubtitleView.getVisibility() == View.GONE)
                bitmapSubtitleView.setVisibility(VISIBLE);

            // Bringing to front reorders the container's children, which moves the output view
            // from index 0.
            surfaceContainer.bringChildToFront(bitmapSubtitleView);
        } else {
            if (bitmapSubtitleView.getVisibility() == View.VISIBLE)
                bitmapSubtitleView.setVisibility(View.GONE);
        }
    }

    public void onSubtitleDownloadComplete(MediaPlayer mediaPlayer) {
        List<Subtitle> subtitleList = mediaPlayer.getSubtitleList();

        if (subtitleList != null) {
            for (Subtitle subtitle: subtitleList) {
                mediaPlayer.getCurrentPosition();
            }
        }
    }

    private GestureDetector gestureDetector;

    /**
     * Hooks fed by the gesture detector; subclasses may override them, and each returns true here.
     */
    public boolean onDown(MotionEvent e) {
        return true;
    }

    public boolean onSingleTapConfirmed(MotionEvent e) {

        return true;
    }

    public boolean onDoubleTap(MotionEvent e) {
        return true;
    }

    /**
     * Reveals the subtitle only when drill mode is on and its subtitle is hidden; onTouchEvent
     * hides it again on release.
     */
    public void onLongPress(MotionEvent e) {
        longPressSubtitleShown = isShowDrillModeSubtitle();

        // while long pressed in drill mode the hidden subtitle is shown
        if (isDrillMode() && !longPressSubtitleShown) {
            drillLongPressActive = true;
            subtitleLayout.setDrillMode(false);
        }
    }

    /**
     * Needs the detector that init creates.
     */
    public void setIsLongpressEnabled(boolean isLongpressEnabled) {
        gestureDetector.setIsLongpressEnabled(isLongpressEnabled);
    }

    /**
     * Always consumes the event, so every gesture reaches the detector. Lift or cancel ends a
     * drill long press and hides the subtitle again, unless the show flag was on when the press
     * began.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The framework handling runs first, then the detector.
        super.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);

        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {

            // The flag is cleared on every lift or cancel, whether or not the subtitle was hidden
            // again.
            case MotionEvent.ACTION_UP :
            case MotionEvent.ACTION_CANCEL : {
                if (drillLongPressActive && isDrillMode() && !longPressSubtitleShown) {
                    subtitleLayout.setDrillMode(true);
                }

                drillLongPressActive = false;
            }
        }

        return true;
    }

    protected final boolean isLongPressActive() {
        return drillLongPressActive;
    }

    /**
     * Applies a ratio of this view's width to the lyrics text in pixels.
     */
    public void setTextSize(double size){

        // Ratios above 1 reset to the default 0.035; nothing raises values below 0.02 here.
        if(size > 1){
            size = 0.035;
        }
        textSizeRatio = size;

        // On a 1280 px wide view a ratio of 0.05 gives 64 px; before the first layout the width is
        // 0 and so is the size.
        int disTextSize= (int)(textSizeRatio * getWidth());
        lyricsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, disTextSize);

    }

    /**
     * Replaces any running time timer with one that fires at once and then every 100 ms; each tick
     * drops a pending post before adding a new one.
     */
    private void startTimeUpdates() {
        stopTimeUpdates();
        timeTimer = new Timer();
        timeTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                timeHandler.removeCallbacks(timeUpdateRunnable);
                timeHandler.post(timeUpdateRunnable);
            }
        }, 0, 100);// 10fps
    }

    /**
     * Does nothing when no timer runs; otherwise the timer is cancelled and a queued label update
     * dropped.
     */
    private void stopTimeUpdates() {
        if (timeTimer != null) {
            timeTimer.purge();
            timeTimer.cancel();
            timeTimer = null;
            timeHandler.removeCallbacks(timeUpdateRunnable);
        }
    }

    /**
     * Same shutdown for the clock timer and its queued update.
     */
    private void stopClockUpdates() {
        if (clockTimer != null) {
            clockTimer.purge();
            clockTimer.cancel();
            clockTimer = null;
            clockHandler.removeCallbacks(clockUpdateRunnable);
        }
    }

    public boolean isShowUI() {
        return uiShown;
    }

    /**
     * Shrinks the SurfaceView to 1x1 before removing it, then paints the container black behind
     * any picture or art.
     */
    private void releaseVideoSurface() {
        if (surfaceView != null) {
            if (surfaceView.getLayoutParams() != null) {
                // Size is set only when the view has layout params.
                surfaceView.getLayoutParams().height = 1;
                surfaceView.getLayoutParams().width = 1;
                surfaceView.requestLayout();
            }
            surfaceContainer.removeView(surfaceView);

            surfaceView = null;
        }

        // The black background remains after the view is gone, so the area stays dark around the
        // picture.
        surfaceContainer.setBackgroundColor(Color.BLACK);
    }

    /**
     * Draws the SurfaceView into a new bitmap of this view's size, on the caller's thread, so the
     * bitmap is drawn before it is returned.
     */
    public Bitmap capture() {
        new Thread() {
            @Override
            public void run() {
                if (surfaceView != null) {
                    // The bitmap has this view's size, not the container's, and the SurfaceView
                    // draws into it from its top-left corner.
                    captureBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(captureBitmap);

                    surfaceView.draw(canvas);
                }
            }
        }.run();
        return captureBitmap;
    }

    /**
     * These preview and scrubbing calls need mediaPlayerControl set.
     */
    @Override
    public void beginPreview() {
        mediaPlayerControl.beginPreview();
    }

    @Override
    public void endPreview() {
        mediaPlayerControl.endPreview();
    }

    @Override
    public void startScrubbing(boolean forward) {
        mediaPlayerControl.startScrubbing(forward);
    }

    @Override
    public void scrubToTime(double time) {
        mediaPlayerControl.scrubToTime(time);
    }

    @Override
    public void stopScrubbing() {
        mediaPlayerControl.stopScrubbing();
    }

    @Override
    public boolean isScrubbing() {
        return mediaPlayerControl.isScrubbing();
    }

    /**
     * Only tells the player; the views follow setShowSubtitle, onTimedText and onTimedBitmap.
     */
    @Override
    public void showSubtitle(boolean show) {
        if(mediaPlayerControl != null)
            mediaPlayerControl.showSubtitle(show);
    }

    /**
     * Stretches its bitmap over its whole bounds, so the drawn aspect follows the container that
     * setScalingMode sizes.
     */
    final class BitmapSubtitleView extends View {

        private Bitmap bitmap;
        private Rect bounds;
        private Paint paint;

        public BitmapSubtitleView(Context context) {
            super(context);
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        /**
         * A null bitmap clears the drawing; invalidate schedules the redraw.
         */
        public final void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;

            invalidate();

        }

        @Override
        protected final void onDraw(Canvas canvas) {
            if (bitmap != null) {
                // A RuntimeException while drawing is swallowed, and that frame shows no bitmap.
                try {
                    canvas.drawBitmap(bitmap, null, bounds, null);
                } catch (RuntimeException ignored) {}
            }
        }


        @Override
        protected final void onSizeChanged (int w, int h,  int oldw, int oldh) {
            // Bounds are rebuilt from the new size, so the bitmap always covers the full view.
            bounds = new Rect(0, 0, w, h);
        }
    }
}
