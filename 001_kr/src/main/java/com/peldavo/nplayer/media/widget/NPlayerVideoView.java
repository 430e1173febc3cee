/*
 * Extends VideoView into a touch-driven player surface. One-finger and two-finger taps, long
 * presses, drags and pinches are mapped to playback commands, volume, screen brightness, playback
 * rate, seeking, file switching, zoom and panning, and the mapping for each gesture comes from
 * SettingManager. onTouchEvent passes every event to a GestureDetector for one-finger taps, a
 * DoubleTapDetector for two-finger taps and, when zoom applies, a ScaleGestureDetector. It then
 * runs its own state machine on touchMode, touchStart and the drag flags, sending moves to
 * handleHorizontalDrag or handleVerticalDrag and releases to finishSeekDrag. Zoom and pan live in
 * zoomScale and the videoContainer layout params, which applyZoom and setVideoMargins rewrite, and
 * one lazily added GestureDisplayView shows transient feedback.
 */
package com.peldavo.nplayer.media.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PointF;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.peldavo.nplayer.data.PlayerSettings;
import com.peldavo.nplayer.data.SettingManager;
import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.media.SubtitleInfo;
import com.peldavo.nplayer.media.widget.SubtitleView.OnSubtitleLongPressListener;
import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.utils.DoubleTapDetector;
import com.peldavo.nplayer.utils.Util;
import com.peldavo.nplayer.widget.setting.DecoderSettingView;
import com.peldavo.nplayer.widget.setting.PlaySettingView;
import com.peldavo.nplayer.widget.setting.PlayerSettingView;
import com.peldavo.nplayer.widget.setting.RateSettingView;
import com.peldavo.nplayer.widget.setting.RepeatSettingView;
import com.peldavo.nplayer.widget.setting.ScreenSettingView;

import java.util.ArrayList;

public class NPlayerVideoView extends VideoView {
    /**
     * Pinch handler created in init. It changes zoomScale only once the accumulated pinch leaves a
     * 10% dead zone. It stands aside while a one-finger or two-finger drag has already claimed the
     * gesture.
     */
    class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Product of the scale factors since onScaleBegin, compared with 1 to decide when a pinch
         * counts as a zoom; factors 0.95 and 0.94 give 0.893, which is more than 0.1 away from 1.
         */
        private float scaleFactorAccum =1.0f;
        private float animZoom;
        private Runnable zoomAnimator = new Runnable() {
            @Override
            public void run() {
                if (animZoom > zoomScale) {
                    animZoom -= 0.01F;
                } else {
                    animZoom += 0.01F;
                }

                if (Math.abs(zoomScale - animZoom) > 0.01F) {
                    applyZoom(animZoom);

                    if (gestureDisplayView == null) {
                        gestureDisplayView = new GestureDisplayView(getContext());
                        gestureDisplayView.setTextColor(displayTextColor);
                        addView(gestureDisplayView);
                    }

                    messageHandler.removeMessages(0);
                    gestureDisplayView.showPercent(animZoom);
                    messageHandler.sendEmptyMessageDelayed(0, 500);

                    post(zoomAnimator);
                } else {
                    animZoom = zoomScale;
                }
            }
        };

        /**
         * Always returns true, so the detector keeps reporting factors relative to the last event
         * rather than accumulating them itself; this method does its own accumulation below.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Drag flags set by onTouchEvent take priority: once a move has been classified as a
            // horizontal or side vertical drag, pinches in the same gesture change nothing.
            if ( !horizontalDrag && !rightSideDrag && !leftSideDrag && touchMode != TOUCH_DRAG_HORIZONTAL) {
                if (touchMode != TOUCH_PAN_ZOOM) {
                    // Until touchMode becomes TOUCH_PAN_ZOOM the factors are only accumulated. For
                    // example, 1.04 then 1.07 gives 1.1128, which crosses the threshold, and that
                    // event falls through to apply only its own factor of 1.07, not the
                    // accumulated one.
                    scaleFactorAccum *= detector.getScaleFactor();
                    if ( !(Math.abs(1-scaleFactorAccum) > 0.1f) )
                        return true;
                    // Moving touchMode off TOUCH_ZOOM also stops onTouchEvent's two-finger move
                    // branch, which requires TOUCH_ZOOM, so the rest of the pinch only zooms until
                    // the release sets TOUCH_NONE.
                    touchMode = TOUCH_PAN_ZOOM;
                }

                // Zoom compounds multiplicatively and is clamped to 0.1..3.0; zoomScale 2.8 with
                // factor 1.2 gives 3.36, stored as 3.0.
                zoomScale *= detector.getScaleFactor();
                zoomScale = Math.max(0.1f, Math.min(zoomScale, 3.0f));
                applyZoom(zoomScale);

                if (gestureDisplayView == null) {
                    gestureDisplayView = new GestureDisplayView(getContext());
                    gestureDisplayView.setTextColor(displayTextColor);
                    addView(gestureDisplayView);
                }

                // Cancelling the pending message 0 and posting it again keeps the overlay up while
                // the pinch continues; it is removed 500 ms after the last update.
                messageHandler.removeMessages(0);
                gestureDisplayView.showPercent(zoomScale);
                messageHandler.sendEmptyMessageDelayed(0, 500);
            }
            return true;
        }

        /**
         * Each new pinch starts its dead-zone product from 1 and syncs animZoom with the current
         * zoom.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            scaleFactorAccum = 1.0f;
            animZoom = zoomScale;
            float mAnimZoom = zoomScale;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }

    }

    public interface OnSeekChangeListener {
        void onSeekStartTouch(NPlayerVideoView videoView);
        void onSeekEndTouch(NPlayerVideoView videoView);
    }
    /**
     * Lets the host take a tap or long-press command before the built-in handling; returning true
     * skips the built-in action. The int is the mode read from SettingManager for that gesture,
     * with the meanings listed at the two-finger single-tap switch.
     */
    public interface OnGestureCommandListener {
        boolean onGestureCommand(int command);
    }

    /**
     * At most one popup of each kind is referenced: each show method hides the old instance first,
     * and each popup's dismiss listener sets its field back to null.
     */
    private PlayerSettingView playerSettingView;
    private DecoderSettingView decoderSettingView;
    private PlaySettingView playSettingView;
    private RepeatSettingView repeatSettingView;
    private RateSettingView rateSettingView;
    private ScreenSettingView screenSettingView;
    private GestureDisplayView gestureDisplayView;
    /**
     * Message 0 is the only message used here, and handling it removes the gesture overlay. Every
     * show helper removes the pending message before posting a new one, so the overlay outlives a
     * burst of updates by 500 ms. The no-argument Handler binds to the looper of the thread that
     * constructs the view.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (gestureDisplayView != null) {
                removeView(gestureDisplayView);
                gestureDisplayView = null;
            }
        }
    };

    /**
     * Used only for the music stream: volume reads and writes, the fixed-volume check and audio
     * focus.
     */
    private AudioManager audioManager;
    /**
     * Highest STREAM_MUSIC index, read once in init. Volume gestures scale their 0..1 levels by
     * it, so with 15 a level of 0.6 becomes index 9.
     */
    private int maxVolume;

    /**
     * Text colour given to each GestureDisplayView when it is created; an overlay that already
     * exists keeps the colour it was created with.
     */
    private int displayTextColor;
    /**
     * Natural video size recorded by setVideoSize; applyZoom multiplies it by the zoom factor to
     * size the container, and it is 0 before the first setVideoSize call.
     */
    private int videoWidth;
    private int videoHeight; // 비디오 크기

    /**
     * Each constructor delegates to the matching VideoView constructor and then runs init.
     */
    public NPlayerVideoView(Context context) {
        super(context);
        init();
    }

    public NPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NPlayerVideoView(Context context, boolean isInEditMode) {
        super(context, isInEditMode);
        init();
    }

    /**
     * Reads the stored gesture configuration and builds every detector and listener that
     * onTouchEvent relies on. Drag modes are read only here, so a changed drag setting reaches a
     * new view only. Tap and long-press modes are read again on each gesture.
     */
    private void init() {
        // Zoom is on only when the stored value is exactly 1; setZoomInOutEnable writes 1 or 0 to
        // the same setting.
        zoomEnabled = SettingManager.getVideoScalable(getContext())==1;
        horizontalDragMode = SettingManager.getScreenHorizontalDragMode(getContext());
        leftVerticalDragMode = SettingManager.getScreenLeftVerticalDrag(getContext());
        rightVerticalDragMode = SettingManager.getScreenRightVerticalDrag(getContext());

        twoFingerHorizontalDragMode = SettingManager.getTwoFingerScreenHorizontalDragMode(getContext());
        twoFingerLeftVerticalDragMode = SettingManager.getTwoFingerScreenLeftVerticalDrag(getContext());
        twoFingerRightVerticalDragMode = SettingManager.getTwoFingerScreenRightVerticalDrag(getContext());
        // The scale listener reads and writes this view's touchMode, zoomScale and drag flags, so
        // its decisions depend on the state onTouchEvent has set for the same gesture.
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());

        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        ComponentName rec = new ComponentName(getContext().getPackageName(), RemoteControlReceiver.class.getName());
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Default overlay text colour taken from resources, replaceable through
        // setDisplayTextColor.
        displayTextColor = getContext().getResources().getColor( R.color.menu_text_color);

        getSubtitleView().setTextSize( SettingManager.getSubtitleFontSize(getContext()) );
        // Long-pressing subtitle text starts a search for it: userIndex 1 opens an image search
        // and any other value a web search, both with the text passed through
        // Util.getWebQueryLanguageName first. The callback returns false in both cases.
        getSubtitleView().setOnSubtitleLongPressListener(new OnSubtitleLongPressListener() {
            @Override
            public boolean onSubtitleLongPress(View v, String text, int userIndex) {
                String searchText = Util.getWebQueryLanguageName(text);

                if ( userIndex == 1 ) {
                    Util.startGoogleImageActivity(getContext(), searchText);
                } else {
                    Util.startGoogleSearchActivity(getContext(), searchText);
                }
                return false;
            }
        });

        // two-finger taps
        GestureDetector.SimpleOnGestureListener twoFingerTapListener =
                new GestureDetector.SimpleOnGestureListener() {
                    /**
                     * Notified when a tap occurs with the down {@link MotionEvent}
                     * that triggered it. This will be triggered immediately for
                     * every down event. All other events should be preceded by this.
                     *
                     * @param e The down motion event.
                     */
                    @Override
                    public boolean onDown(MotionEvent e) {
                        // Returning true from onDown lets GestureDetector go on to deliver the tap
                        // callbacks for the same gesture.
                        return true;
                    }

                    // Two-finger single tap. The command is read from settings on every tap, so a
                    // changed setting applies at once.
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        int command = SettingManager.getTwoFingerSingleTapMode(getContext());
                        // Only an event that still carries two pointers triggers a command. The
                        // tap position is the midpoint of the two x coordinates, which picks the
                        // side for commands 6 and 7.
                        if ( e.getPointerCount() == 2) {
                            float x1 = e.getX(0);
                            float x2 = e.getX(1);

                            float tapX = (x1+x2)/2;
                            // The host listener is asked first only while a controller exists and
                            // is unlocked, and a true result skips the built-in action. While
                            // locked, the listener is skipped but the switch below still runs.
                            if ( gestureCommandListener != null
                                    && getMediaController() != null
                                    && !getMediaController().isLockUI() ) {
                                if (gestureCommandListener.onGestureCommand(command) )
                                    return true;
                            }

                            // Command table shared by every tap and long-press handler. 1 toggles
                            // the controller's visibility; 2 toggles play and pause; 3 toggles the
                            // screen mode unless locked; 4 locks the controller if needed and
                            // shows the UI. 6 seeks forward or backward, and 7 plays the next or
                            // previous file, depending on whether the tap is right or left of
                            // centre. 8 resets the rate to 1.0. Any other value does nothing.
                            switch (command) {
                                case 1:
                                    if (getMediaController() != null ) {
                                        if ( getMediaController().getVisibility() == View.VISIBLE )
                                            hideUI();
                                        else
                                            showUI();
                                    }
                                    break;
                                case 2:
                                    if ( isPlaying() )
                                        pause();
                                    else
                                        start();
                                    break;
                                case 3:
                                    if ( getMediaController() != null && ! getMediaController().isLockUI() )
                                        toggleScreen();
                                    break;
                                case 4:
                                    if ( getMediaController() != null ) {
                                        if ( ! getMediaController().isLockUI() )
                                            getMediaController().lockUI();
                                        showUI();
                                    }
                                    break;
                                case 6:
                                    // getWidth()/2 is integer division, so on a 1081 px view the
                                    // split is at 540 and a tap at 540.5 counts as the right side.
                                    if ( tapX > getWidth()/2)
                                        doForward();
                                    else
                                        doBackward();
                                    break;
                                case 7:
                                    if ( tapX > getWidth()/2)
                                        playNextFile();
                                    else
                                        playPrevFile();
                                    break;
                                case 8:
                                    setPlaybackRate(1.0);
                                    break;
                            }
                        }
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        // A double tap that arrives here with fewer than two pointers is consumed
                        // without any action.
                        if ( e.getPointerCount() < 2 )
                            return true;

                        // A separate setting from the two-finger single tap, interpreted through
                        // the same command table.
                        int command = SettingManager.getTwoFingerDoubleTapMode(getContext());
                        float x1 = e.getX(0);
                        float x2 = e.getX(1);

                        float tapX = (x1+x2)/2;
                        if ( gestureCommandListener != null
                                && getMediaController() != null
                                && !getMediaController().isLockUI() ) {
                            if (gestureCommandListener.onGestureCommand(command) )
                                return true;
                        }

                        switch (command) {
                            case 1:
                                if (getMediaController() != null ) {
                                    if ( getMediaController().getVisibility() == View.VISIBLE )
                                        hideUI();
                                    else
                                        showUI();
                                }
                                break;
                            case 2:
                                if ( isPlaying() )
                                    pause();
                                else
                                    start();
                                break;
                            case 3:
                                if ( getMediaController() != null && ! getMediaController().isLockUI() )
                                    toggleScreen();
                                break;
                            case 4:
                                if ( getMediaController() != null ) {
                                    if ( ! getMediaController().isLockUI() )
                                        getMediaController().lockUI();
                                    showUI();
                                }
                                break;
                            case 6:
                                if ( tapX > getWidth()/2)
                                    doForward();
                                else
                                    doBackward();
                                break;
                            case 7:
                                if ( tapX > getWidth()/2)
                                    playNextFile();
                                else
                                    playPrevFile();
                                break;
                            case 8:
                                setPlaybackRate(1.0);
                                break;
                        }
                        return true;
                    }
                };

        // one-finger taps
        GestureDetector.SimpleOnGestureListener tapListener =
                new GestureDetector.SimpleOnGestureListener() {
                    // One-finger single tap. onSingleTapConfirmed fires only after GestureDetector
                    // has ruled out a double tap, so the single-tap command comes after the
                    // double-tap timeout rather than on the touch itself.
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        singleTapMode = SettingManager.getSingleTapMode(getContext());
                        int command = singleTapMode;

                        // With one finger, the touch x itself chooses the side for commands 6 and
                        // 7.
                        float tapX = e.getX();
                        if ( gestureCommandListener != null
                                && getMediaController() != null
                                && !getMediaController().isLockUI() ) {
                            if (gestureCommandListener.onGestureCommand(command) )
                                return true;
                        }

                        switch (command) {
                            case 1:
                                if (getMediaController() != null ) {
                                    if ( getMediaController().getVisibility() == View.VISIBLE )
                                        hideUI();
                                    else
                                        showUI();
                                }
                                break;
                            case 2:
                                if ( isPlaying() )
                                    pause();
                                else
                                    start();
                                break;
                            case 3:
                                if ( getMediaController() != null && ! getMediaController().isLockUI() )
                                    toggleScreen();
                                break;
                            case 4:
                                if ( getMediaController() != null ) {
                                    if ( ! getMediaController().isLockUI() )
                                        getMediaController().lockUI();
                                    showUI();
                                }
                                break;
                            case 6:
                                if ( tapX > getWidth()/2)
                                    doForward();
                                else
                                    doBackward();
                                break;
                            case 7:
                                if ( tapX > getWidth()/2)
                                    playNextFile();
                                else
                                    playPrevFile();
                                break;
                            case 8:
                                setPlaybackRate(1.0);
                                break;
                        }
                        return true;
                    }

                    // While zoomed, an unlocked double tap resets the zoom to 1 instead of running
                    // the configured command. At zoom 1, or while locked, the configured
                    // double-tap command runs.
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        if ( getMediaController() != null && !getMediaController().isLockUI() && zoomScale != 1 ) {
                            zoomScale = 1;
                            if (gestureDisplayView == null) {
                                gestureDisplayView = new GestureDisplayView(getContext());
                                gestureDisplayView.setTextColor(displayTextColor);
                                addView(gestureDisplayView);
                            }

                            messageHandler.removeMessages(0);
                            gestureDisplayView.showPercent(zoomScale);
                            messageHandler.sendEmptyMessageDelayed(0, 500);

                            // applyZoom with 1 restores the natural video size and leaves the
                            // container's position to recalcLayout.
                            applyZoom(zoomScale);
                        } else {

                            doubleTapMode = SettingManager.getDoubleTapMode(getContext());
                            int command = doubleTapMode;
                            float tapX = e.getX();
                            if ( gestureCommandListener != null
                                    && getMediaController() != null
                                    && !getMediaController().isLockUI() ) {
                                if (gestureCommandListener.onGestureCommand(command) )
                                    return true;
                            }

                            switch (command) {
                                case 1:
                                    if (getMediaController() != null ) {
                                        if ( getMediaController().getVisibility() == View.VISIBLE )
                                            hideUI();
                                        else
                                            showUI();
                                    }
                                    break;
                                case 2:
                                    if ( isPlaying() )
                                        pause();
                                    else
                                        start();
                                    break;
                                case 3:
                                    if ( getMediaController() != null && ! getMediaController().isLockUI() )
                                        toggleScreen();
                                    break;
                                case 4:
                                    if ( getMediaController() != null ) {
                                        if ( ! getMediaController().isLockUI() )
                                            getMediaController().lockUI();
                                        showUI();
                                    }
                                    break;
                                case 6:
                                    if ( tapX > getWidth()/2)
                                        doForward();
                                    else
                                        doBackward();
                                    break;
                                case 7:
                                    if ( tapX > getWidth()/2)
                                        playNextFile();
                                    else
                                        playPrevFile();
                                    break;
                                case 8:
                                    setPlaybackRate(1.0);
                                    break;
                            }
                        }
                        return true;
                    }

                    @Override
                    public boolean onDown(MotionEvent e) {
                        return true;
                    }

                    // Long-press commands run only for a single pointer and use the same command
                    // table. When the host listener returns true, the method just returns, because
                    // onLongPress has no result to report.
                    @Override
                    public void onLongPress(MotionEvent e) {
                        if ( e.getPointerCount() == 1) {
                            longPressMode = SettingManager.getLongPressMode(getContext());
                            int command = longPressMode;

                            float tapX = e.getX();
                            if ( gestureCommandListener != null
                                    && getMediaController() != null
                                    && !getMediaController().isLockUI() ) {
                                if (gestureCommandListener.onGestureCommand(command) )
                                    return;
                            }

                            switch (command) {
                                case 1:
                                    if (getMediaController() != null ) {
                                        if ( getMediaController().getVisibility() == View.VISIBLE )
                                            hideUI();
                                        else
                                            showUI();
                                    }
                                    break;
                                case 2:
                                    if ( isPlaying() )
                                        pause();
                                    else
                                        start();
                                    break;
                                case 3:
                                    if ( getMediaController() != null && ! getMediaController().isLockUI() )
                                        toggleScreen();
                                    break;
                                case 4:
                                    if ( getMediaController() != null ) {
                                        if ( ! getMediaController().isLockUI() )
                                            getMediaController().lockUI();
                                        showUI();
                                    }
                                    break;
                                case 6:
                                    if ( tapX > getWidth()/2)
                                        doForward();
                                    else
                                        doBackward();
                                    break;
                                case 7:
                                    if ( tapX > getWidth()/2)
                                        playNextFile();
                                    else
                                        playPrevFile();
                                    break;
                                case 8:
                                    setPlaybackRate(1.0);
                                    break;
                            }

                        }
                    }
                };

        // DoubleTapDetector gets the two-finger listener and GestureDetector the one-finger one.
        // onTouchEvent passes every event to both, and the two-finger callbacks check the pointer
        // count themselves.
        touchRecognizer = new DoubleTapDetector(twoFingerTapListener);

        Context context = getContext();
        gestureDetector = new GestureDetector(context, tapListener);

    }

    /**
     * Drawable ids given to GestureDisplayView for the volume, brightness and seek overlays; the
     * setters below replace them for overlays shown afterwards.
     */
    private int gestureVolumeResId = R.drawable.gesture_speaker;
    private int gestureBrightnessResId = R.drawable.gesture_bright;
    private int gestureForwardResId = R.drawable.gesture_right;
    private int gestureBackwardResId = R.drawable.gesture_left;

    public void setGestureVolumeResourceId(int resId)
    {
        gestureVolumeResId = resId;
    }

    public void setGestureBrightnessResourceId(int resId)
    {
        gestureBrightnessResId = resId;
    }

    public void setGestureForwardResourceId(int resId)
    {
        gestureForwardResId = resId;
    }

    public void setGestureBackwardRecsoureId(int resId)
    {
        gestureBackwardResId = resId;
    }

    public void setDisplayTextColor(int color)
    {
        displayTextColor = color;
    }

    /**
     * Besides registering the controller with the base view, this wires the controller's unlock
     * button and lock listener. The controller's own methods are called directly on the argument.
     */
    @Override
    public void setMediaController(IMediaController controller) {
        super.setMediaController(controller);

        if ( controller.getBtnUnlock() != null ) {
            // The unlock button unlocks the controller and brings its UI back.
            controller.getBtnUnlock().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getMediaController().unlockUI();
                    showUI();
                }
            });
        }

        controller.setLockListener(new IMediaController.OnLockListener() {
            @Override
            public void onLock(boolean lock) {
                // Locking disables the subtitle view and, where system UI is supported on Ice
                // Cream Sandwich or later, hides the system bars. Tablets before KitKat get only
                // the fullscreen and stable layout flags; other devices get the immersive flags
                // with hidden navigation. recalcLayout(false) runs only when the controller UI is
                // hidden.
                if ( lock )	{
                    getSubtitleView().setEnabled(false);
                    if (supportsSystemUi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && Util.isTabletDevice(getContext()))
                            setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN );
                        else
                            setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                        if ( isShowUI() == false )
                            recalcLayout(false);
                    }
                }
                else {
                    // Unlocking enables subtitles again and shows the UI.
                    getSubtitleView().setEnabled(true);
                    showUI();
                }
            }
        });
    }

    /**
     * Replaces any open decoder popup with a new one shown from this view. The screen, rate, play
     * and repeat popups below follow the same hide, create, set dismiss listener, show order.
     */
    public void showDecoderSettingView()
    {
        if ( decoderSettingView != null ) {
            decoderSettingView.hide();
            decoderSettingView = null;
        }

        decoderSettingView = new DecoderSettingView(getContext(), this);
        decoderSettingView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() { decoderSettingView = null; }
        });

        decoderSettingView.show(this);
    }


    public void showScreenSettingView()
    {
        if ( screenSettingView != null ) {
            screenSettingView.hide();
            screenSettingView = null;
        }

        screenSettingView = new ScreenSettingView(getContext(), this);
        screenSettingView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() { screenSettingView = null; }
        });

        screenSettingView.show(this);
    }

    public void showRateSettingView()
    {
        if ( rateSettingView != null ) {
            rateSettingView.hide();
            rateSettingView = null;
        }

        rateSettingView = new RateSettingView(getContext(), this);
        rateSettingView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() { rateSettingView = null; }
        });

        rateSettingView.show(this);
    }

    public void showPlaySettingView()
    {
        if ( playSettingView != null ) {
            playSettingView.hide();
            playSettingView = null;
        }

        playSettingView = new PlaySettingView(getContext(), this,this);
        playSettingView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() { playSettingView = null; }
        });

        playSettingView.show(this);
    }

    public void showRepeatSettingView()
    {
        if ( repeatSettingView != null ) {
            repeatSettingView.hide();
            repeatSettingView = null;
        }

        repeatSettingView = new RepeatSettingView(getContext(), this);
        repeatSettingView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() { repeatSettingView = null; }
        });

        repeatSettingView.show(this);
    }

    /**
     * Hides every tracked popup, the general setting popup included, and clears each field.
     */
    public void hideAllSettingView()
    {
        if ( playerSettingView != null ) {
            playerSettingView.hide();
            playerSettingView = null;
        }

        if ( decoderSettingView != null ) {
            decoderSettingView.hide();
            decoderSettingView = null;
        }

        if ( playSettingView != null ) {
            playSettingView.hide();
            playSettingView = null;
        }

        if ( repeatSettingView != null ) {
            repeatSettingView.hide();
            repeatSettingView = null;
        }

        if ( screenSettingView != null ) {
            screenSettingView.hide();
            screenSettingView = null;
        }

        if ( rateSettingView != null ) {
            rateSettingView.hide();
            rateSettingView = null;
        }
    }

    /**
     * Opens the general setting popup with the subtitle list and the listener for adding
     * subtitles, built on the application context. The old popup is hidden first even when there
     * is no media player, and in that case no new popup is shown.
     */
    public void showSettingView(PlayerSettingView.OnWillSubtitleListener listener,ArrayList<SubtitleInfo> subtitleInfoArrayList)
    {
        if ( playerSettingView != null ) {
            playerSettingView.hide();
            playerSettingView = null;
        }

        if ( getMediaPlayer() == null )
            return;

        playerSettingView = new PlayerSettingView(getContext().getApplicationContext(), this);
        playerSettingView.setOnWillAddSubtitleListener(listener);
        playerSettingView.setSubtitleInfos(subtitleInfoArrayList);

        playerSettingView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                playerSettingView = null;
            }
        });

        playerSettingView.show(this);
    }

    /**
     * Shows the volume as an index out of the maximum with the volume icon; the volume paths use
     * it when the device volume is not fixed.
     */
    public void showVolumeText(int volume, int maxVolume)
    {
        if ( gestureDisplayView == null )
        {
            gestureDisplayView = new GestureDisplayView(getContext());
            gestureDisplayView.setTextColor(displayTextColor);
            addView(gestureDisplayView);
        }

        messageHandler.removeMessages(0);
        gestureDisplayView.showCountProgress(volume, maxVolume, gestureVolumeResId);
        messageHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Speed overlay, shown by onPlayerInfo when the player reports a changed rate.
     */
    public void showPlaybackRateText(double speed)
    {
        if ( gestureDisplayView == null )
        {
            gestureDisplayView = new GestureDisplayView(getContext());
            gestureDisplayView.setTextColor(displayTextColor);
            addView(gestureDisplayView);
        }

        messageHandler.removeMessages(0);
        gestureDisplayView.showSpeed(speed);
        messageHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Percent form with the volume icon, used on fixed-volume devices; callers pass values from 0
     * to 100.
     */
    private void showVolumeLevel( double volume )
    {
        if ( gestureDisplayView == null )
        {
            gestureDisplayView = new GestureDisplayView(getContext());
            gestureDisplayView.setTextColor(displayTextColor);
            addView(gestureDisplayView);
        }

        messageHandler.removeMessages(0);
        gestureDisplayView.showPercentIcon( volume, gestureVolumeResId );
        messageHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Brightness overlay; the drag handlers pass moveLevel * 100, which they keep between 10 and
     * 100.
     */
    private void showBrightnessLevel( float level )
    {
        if ( gestureDisplayView == null )
        {
            gestureDisplayView = new GestureDisplayView(getContext());
            gestureDisplayView.setTextColor(displayTextColor);
            addView(gestureDisplayView);
        }

        messageHandler.removeMessages(0);
        gestureDisplayView.showProgress( level, gestureBrightnessResId );
        messageHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Shows the speed overlay only when a rate update differs from the view's playbackRate field,
     * and checks this before the base class handles the event.
     */
    @Override
    protected final void onPlayerInfo(MediaPlayer mp, int what, int extra) {
        // playback rate info
        if ( what == MediaPlayer.MEDIA_INFO_PLAYBACK_RATE_UPDATE )
        {
            if ( playbackRate != mp.getPlaybackRate() )
                showPlaybackRateText(mp.getPlaybackRate());
        }

        super.onPlayerInfo(mp, what, extra);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener)
    {
    }

    /**
     * Registers the hook that sees gesture commands first; every use checks for null, so passing
     * null turns the hook off.
     */
    public void setOnGestureCommandListener(OnGestureCommandListener listener)
    {
        gestureCommandListener = listener;
    }

    /**
     * Changes zoom for this view and stores it, so init of new views reads the same setting.
     * Turning zoom off leaves any current zoomScale as it is.
     */
    public void setZoomInOutEnable(boolean enable)
    {
        zoomEnabled = enable;
        SettingManager.setVideoScalable(getContext(), enable ? 1 : 0);
    }

    /**
     * Jumps back by the fast back-forward setting in seconds, with the target clamped at 0. At
     * 5000 ms with a 10 s step the target is -5000, clamped to 0, and the overlay shows a delta of
     * -5000 ms with target 0. The controller's current time is set to the target as well.
     */
    @Override
    public void doBackward() {
        float fastBackForwardSec = PlayerSettings.getInstance(getContext()).getFastBackForward();
        double startPosition = getCurrentPosition();
        double targetPosition = (startPosition - (fastBackForwardSec * 1000));
        if ( targetPosition < 0 )
            targetPosition = 0;

        seekTo((int) (targetPosition));
        String subtitle = String.format("%s\r\n[%s]" , Util.timeToString(targetPosition-startPosition) ,
                        Util.timeToString( targetPosition ) );

        showSeekText(subtitle,true);
        if ( getMediaController() != null )
            getMediaController().setCurrentTime((int) (targetPosition));
    }

    /**
     * Jumps ahead by the fast-forward setting. A target past the end becomes the duration minus
     * 5000 ms, floored at 0. With a 60000 ms file at 58000 ms and a 10 s step, 68000 becomes
     * 55000, so the overlay shows a delta of -3000 ms. showSeekText is called with isLeft false
     * whatever the delta's sign.
     */
    @Override
    public void doForward() {
        float fastForwardSec = PlayerSettings.getInstance(getContext()).getFastForward();
        double startPosition = getCurrentPosition();
        double targetPosition = ((fastForwardSec * 1000) + startPosition);
        if ( targetPosition > getDuration() )
            targetPosition = Math.max(0, getDuration()-5000);

        seekTo( (int) (targetPosition) );
        String subtitle = String.format("%s\r\n[%s]" , Util.timeToString(targetPosition-startPosition)  ,
                        Util.timeToString(targetPosition) );

        showSeekText(subtitle,false);
        if ( getMediaController() != null )
            getMediaController().setCurrentTime((int) (targetPosition));
    }

    /**
     * Created in init. onTouchEvent gives every event to gestureDetector and touchRecognizer, and
     * gives events to scaleDetector only when zoom applies.
     */
    private GestureDetector gestureDetector;
    private DoubleTapDetector touchRecognizer;
    private ScaleGestureDetector scaleDetector;


    /**
     * Returns whether the device volume is fixed: isVolumeFixed on Lollipop and later, false on
     * older releases.
     */
    private boolean updateMediaController() {
        boolean isFixedVolume = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
            isFixedVolume = audioManager.isVolumeFixed();
        }
        return isFixedVolume;
    }

    // 모든볼륨을 0 ~ 1으로 리매핑 한 것 [0~1]
    @Override
    public void doVolumeUp() {
        // Converts the stream index to a 0..1 rate, adds 0.1 and clamps. The two divisions by 100
        // cancel out: with maxVolume 15 and index 6, 6 / 0.15 / 100 = 0.4, which becomes 0.5, so
        // the new index is (int) 7.5 = 7 and the count is 50.
        boolean isFixedVolume = updateMediaController();
        double currentVolumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        double maxVolumeLevel = maxVolume / 100.0f;
        double currentVolumeRate = (currentVolumeLevel / maxVolumeLevel) / 100.0f; //0 ~ 1사시의되는것이다.
        currentVolumeRate += 0.10f;
        if (currentVolumeRate < 0) currentVolumeRate = 0;
        else if (currentVolumeRate > 1) currentVolumeRate = 1;
        double targetVolume = maxVolume * currentVolumeRate;
        int target = (int) targetVolume;
        double targetCount = currentVolumeRate * 100.0f;
        // On adjustable devices the stream index is written, and the system volume UI is requested
        // only while Bluetooth A2DP or a wired headset is on. On fixed-volume devices the rate
        // goes to setVolume instead, and the overlay shows the rounded percent.
        if ( isFixedVolume == false )  {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, target,
                    audioManager.isBluetoothA2dpOn() || audioManager.isWiredHeadsetOn() ? AudioManager.FLAG_SHOW_UI : 0);
            showVolumeText(target, maxVolume);
        }  else {
            setVolume(currentVolumeRate);
            targetCount = Math.round(targetCount);

            showVolumeLevel(targetCount);
        }
    }

    /**
     * Mirror of doVolumeUp that subtracts 0.1 and clamps at 0. With maxVolume 15 and index 7, the
     * rate goes from 0.467 to 0.367, giving (int) 5.5 = 5. Because of the truncation, one step can
     * move more than one index.
     */
    @Override
    public void doVolumeDown() {
        boolean isFixedVolume = updateMediaController();
        double currentVolumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        double maxVolumeLevel = maxVolume / 100.0f;
        double currentVolumeRate = (currentVolumeLevel / maxVolumeLevel) / 100.0f; //0 ~ 1사시의되는것이다.
        currentVolumeRate -= 0.1f;
        if (currentVolumeRate < 0) currentVolumeRate = 0;
        else if (currentVolumeRate > 1) currentVolumeRate = 1;
        double targetVolume = (maxVolume * currentVolumeRate);
        int target = (int) targetVolume;
        double targetCount = ((currentVolumeRate * 100.0f));
        // Unlike doVolumeUp, the base view's setStreamVolume receives the new rate here, before
        // the branch, on both paths.
        setStreamVolume(currentVolumeRate);
        if ( isFixedVolume == false ) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, target,
                    audioManager.isBluetoothA2dpOn() || audioManager.isWiredHeadsetOn() ? AudioManager.FLAG_SHOW_UI : 0);
            showVolumeText(target, maxVolume);
        }
        else  {
            setVolume(currentVolumeRate);
            targetCount = Math.round(targetCount);

            showVolumeLevel(targetCount);
        }
    }

    /**
     * The base class and both tap detectors see every event before the lock check, so taps still
     * work while the controller is locked, and drags, pinches and the state below are skipped
     * then. Every path returns true, claiming the whole gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        gestureDetector.onTouchEvent(event);
        touchRecognizer.onTouchEvent(event);

        if ( getMediaController() != null && getMediaController().isLockUI() )
            return true;

        // Pinch zoom needs zoom enabled, Honeycomb or later, and a video media type; for any other
        // media the scale detector never receives events.
        if ( zoomEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ) {
            if (getMediaType() == MediaPlayer.MEDIA_TYPE_VIDEO)
                scaleDetector.onTouchEvent(event);
        }

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Masking with ACTION_MASK strips the pointer index, so ACTION_POINTER_DOWN and
        // ACTION_POINTER_UP match their cases.
        final int action = event.getAction();
        final int actionCode = action & MotionEvent.ACTION_MASK;

        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:  {
                // ignore touches on the status bar area
                if ( getStatusBarMode() == 0
                        && event.getY(0) < VideoView.getStatusBarHeight(getContext()) )
                    return true;

                // A new gesture starts as a one-finger drag with no direction yet. startPosition
                // is the position that seek drags offset from. pausedForSeek is cleared here, at
                // touch-down, rather than at release.
                touchMode = TOUCH_DRAG;
                touchStart = new PointF(event.getX(), event.getY());
                startPosition = getCurrentPosition();

                firstTouchMove = true;
                horizontalDrag = false;
                rightSideDrag = false;
                leftSideDrag = false;
                pausedForSeek = false;
            } break;

            case MotionEvent.ACTION_MOVE:  {
                // Two-pointer moves act only after ACTION_POINTER_DOWN has set TOUCH_ZOOM, and
                // they track the midpoint of both fingers against the centre stored then.
                if (event.getPointerCount() == 2) {
                    if ( touchMode == TOUCH_ZOOM ) {
                        float x1 = (event.getX(0) + event.getX(1)) / 2;
                        float y1 = (event.getY(0) + event.getY(1)) / 2;
                        PointF currPoint = new PointF(x1, y1);
                        double dx1 = Math.abs(this.touchStart.x - currPoint.x);
                        double dy1 = Math.abs(this.touchStart.y - currPoint.y);

                        // The first qualifying move classifies the gesture: the larger of dx and
                        // dy picks the axis, and nothing happens until that distance reaches 50
                        // px. For example, dx 30 and dy 60 is a vertical drag, while dx 40 and dy
                        // 20 waits for more movement. Start volume, rate and brightness are
                        // captured at this point, not at touch-down.
                        if (firstTouchMove)  {
                            if (dx1 < dy1)  {
                                if ( dy1  < 50)
                                    return true;
                            } else {
                                if ( dx1 < 50 )
                                    return true;

                                horizontalDrag = true;
                            }

                            startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            startRate = getPlaybackRate();

                            startBrightness = Util.getScreenBrightness(getContext());

                            if (this.touchStart.x > this.getWidth() / 2) {
                                rightSideDrag = true;
                                leftSideDrag = false;
                            } else {
                                rightSideDrag = false;
                                leftSideDrag = true;
                            }

                            firstTouchMove = false;
                        }

                        // Vertical drags use the mode of the side where the gesture began and
                        // horizontal drags the horizontal mode, both taken from the two-finger
                        // settings on this branch.
                        if (!horizontalDrag) // 세로드래그가 발생했을때
                        {
                            if ( rightSideDrag ) // 오른쪽에서 드래그가 발생했을때
                            {
                                handleVerticalDrag(false,currPoint,true);
                            } else
                                handleVerticalDrag(true,currPoint,true);
                        } else {
                            handleHorizontalDrag(currPoint,true);
                        }
                    }
                } else if (touchMode == TOUCH_DRAG) {
                    if ( touchStart != null ) {
                        double dx1 = Math.abs(touchStart.x - event.getX());
                        double dy1 = Math.abs(this.touchStart.y - event.getY());

                        // Same classification as the two-finger branch, using the raw touch
                        // position. A drag starting exactly on the centre line counts as left,
                        // since only x greater than width/2 is right.
                        if ( firstTouchMove ) {
                            if ( dx1 < dy1 ) {
                                if ( dy1  < 50)
                                    return true;
                            } else {
                                if ( dx1 < 50 )
                                    return true;

                                horizontalDrag = true;
                            }

                            startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            startRate = getPlaybackRate();

                            startBrightness = Util.getScreenBrightness(getContext());

                            if (this.touchStart.x > this.getWidth() / 2) {
                                rightSideDrag = true;
                                leftSideDrag = false;
                            } else {
                                rightSideDrag = false;
                                leftSideDrag = true;
                            }

                            firstTouchMove = false;
                        }

                        // Each move is measured from touchStart, not from the previous move; only
                        // pan mode 9 moves touchStart along with the finger.
                        if ( !horizontalDrag )  {
                            if ( rightSideDrag )  {
                                    handleVerticalDrag(false,new PointF(event.getX(),event.getY()),false);
                            }
                            else  {
                                handleVerticalDrag(true,new PointF(event.getX(),event.getY()),false);
                            }
                        } else {
                            handleHorizontalDrag(new PointF(event.getX(),event.getY()),false);
                        }
                    }
                }
            } break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:  {
                // ACTION_POINTER_UP counts the lifting finger, so two pointers means one of two
                // fingers is going up. A horizontal two-finger drag commits its seek, while a side
                // drag only clears touchStart and seekPreviewing through createMediaPlayer.
                if ( event.getPointerCount() == 2 ) {
                    if ( touchMode == TOUCH_ZOOM ) {
                        float x1 = (event.getX(0) + event.getX(1)) / 2;
                        float y1 = (event.getY(0) + event.getY(1)) / 2;
                        PointF currPoint = new PointF(x1, y1);

                        if ( horizontalDrag )
                            finishSeekDrag(currPoint,true);
                        else {
                            if (leftSideDrag || rightSideDrag) {
                                createMediaPlayer();
                            }
                        }

                        if (pausedForSeek == true) {
                            suspendResume();
                        }
                    }
                } else {
                    // A one-finger release with no touchStart, for example after a cancel, returns
                    // before the drag flags and touchMode are reset.
                    if ( touchStart == null )
                        return true;

                    if ( horizontalDrag ) {
                        finishSeekDrag(new PointF(event.getX(),event.getY()),false);
                    } else if (leftSideDrag) {
                        PointF pp = new PointF(event.getX(),event.getY());
                        createMediaPlayer();
                    } else if (rightSideDrag) {
                        PointF pp = new PointF(event.getX(),event.getY());
                        createMediaPlayer();
                    }

                    // Playback resumes only if this gesture paused it; pausedForSeek itself stays
                    // true until the next ACTION_DOWN.
                    if (pausedForSeek == true) {
                        suspendResume();
                    }
                }

                // The side flags and touchMode are reset on every release that reaches here;
                // horizontalDrag and firstTouchMove wait for the next ACTION_DOWN.
                rightSideDrag = false;
                leftSideDrag = false;
                touchMode = TOUCH_NONE;
            } break;

            // Cancel ends any seek preview, resumes playback paused for seeking and clears the
            // gesture state without committing a seek.
            case MotionEvent.ACTION_CANCEL:
                if ( seekPreviewing && getMediaController() != null )
                    getMediaController().endPreview();
                seekPreviewing = false;
                touchStart = null;
                if (pausedForSeek == true) {
                    suspendResume();
                    pausedForSeek = false;
                }
                rightSideDrag = false;
                leftSideDrag = false;
                touchMode = TOUCH_NONE;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:  {
                // A second finger starts two-finger handling only if zoom is enabled and the first
                // finger has not begun a drag. touchStart then becomes the midpoint, so two-finger
                // moves are measured from there.
                if ( zoomEnabled == true &&
                        (leftSideDrag == false && rightSideDrag == false && horizontalDrag == false)) {
                    touchMode = TOUCH_ZOOM;
                    if (event.getPointerCount() == 1) {

                    } else if (event.getPointerCount() == 2) {
                        this.touchStart = new PointF(event.getX(0), event.getY(0));

                        float x1 = (event.getX(0) + event.getX(1)) / 2;
                        float y1 = (event.getY(0) + event.getY(1)) / 2;
                        pinchCenter = new PointF(x1, y1);
                        this.touchStart = pinchCenter;
                    }
                }
            } break;
        }

        return true;
    }

    /**
     * Commits a seek drag on release for horizontal modes 3 and 4. It ends the controller preview,
     * recomputes the target from the release point with the same scale as handleHorizontalDrag,
     * and seeks. For other modes, or unseekable media, it only clears touchStart and
     * seekPreviewing.
     */
    private void finishSeekDrag(PointF focus,boolean isTwoFinger) {
        int mode = horizontalDragMode;
        if ( isTwoFinger ) mode = twoFingerHorizontalDragMode;

        if ( (mode == 3 || mode == 4) && isSeekable() ) {
            if ( getDuration() <= 0)
                return;

            if (getMediaController() != null)
                getMediaController().endPreview();

            // The full view width spans at most 180 s. Width 1080 with a 600 s file gives 6 px per
            // second, so a 300 px drag moves 50 s; a 60 s file gives 18 px per second, so the
            // width covers the whole file.
            double previewLength = (float) getWidth();
            double durationSec = Math.min(180.0f,getDuration() / 1000.0f );
            double pixelPerSec = (previewLength / durationSec);
            // Mode 3 seeks forward when dragging right; mode 4 reverses the direction.
            double diffxy = mode == 3 ? (focus.x - touchStart.x) :  (touchStart.x - focus.x);
            double targetPosition = (startPosition +  1000 * (diffxy / pixelPerSec));

            // A target past the end lands 5000 ms before the end, while the live preview clamps to
            // the end itself. For a 3000 ms clip this gives -2000, which the next check raises to
            // 0.
            if ( targetPosition > getDuration() )
                targetPosition = (int) ((getDuration()-5000));
            if ( targetPosition < 0 ) {
                targetPosition = 0;
            }

            seekTo(targetPosition);
            String subtitle = String.format("%s\r\n[%s]" , Util.timeToString(targetPosition-startPosition) ,
                            Util.timeToString( targetPosition ) );

            if ( targetPosition - startPosition < 0 )
                showSeekText(subtitle,true);
            else
                showSeekText(subtitle,false);

            hideText();
        }

        touchStart = null;
        seekPreviewing = false;
    }

    /**
     * Applies one move of a horizontal drag under the one-finger or two-finger horizontal mode: 1
     * brightness, 2 volume, 3 and 4 seek preview, 5 and 6 one fast step, 7 and 8 next or previous
     * file, 9 pan. Values are computed from touchStart and the start levels captured on the first
     * move, so each call recomputes from the same origin.
     */
    private void handleHorizontalDrag( PointF focus , boolean isTwoFinger ) {
        double diffxy = 0;
        double previewLength = 0;
        double pixelPerSec = 0;
        double durationSec = 0;

        double targetPosition = 0;
        int mode = horizontalDragMode;
        if ( isTwoFinger ) mode = twoFingerHorizontalDragMode;

        switch ( mode ) {
            case 1: {
                // Dragging right across the full width adds 1.0 to the brightness fraction. With
                // start brightness 128 and a quarter-width drag, 0.502 + 0.25 = 0.752, which is
                // written as 191 and shown as 75.2. The floor of 0.1 keeps the value at 25 or
                // more.
                float moveFactor = (focus.x - this.touchStart.x) / this.getWidth();
                float moveLevel = (startBrightness / 255.0f) + moveFactor;
                if (moveLevel > 1) moveLevel = 1;
                if (moveLevel < 0.1f) moveLevel = 0.1f;

                float realLevel = moveLevel * 255;

                int brightValue = (int) realLevel;
                Util.setScreenBrightness(getContext(), brightValue);
                // The new brightness is also stored in PlayerSettings, next to the screen change.
                PlayerSettings.getInstance(getContext()).setBrightness(brightValue);

                showBrightnessLevel(moveLevel * 100);
            } break;

            case 2: {
                // In horizontal volume mode the sign is reversed, so dragging left raises the
                // volume. With maxVolume 15, start index 6 and a leftward drag of 20% of the
                // width, 0.4 + 0.2 = 0.6 gives index 9.
                double moveFactor = (this.touchStart.x - focus.x) / getWidth();
                double moveLevel = startVolume / maxVolume + moveFactor;
                if (moveLevel < 0) moveLevel = 0;
                if (moveLevel > 1) moveLevel = 1;

                double targetVolume = maxVolume * moveLevel;
                int target = (int) targetVolume;
                // Here the system volume UI is requested on every change, unlike on the volume key
                // paths.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, target, AudioManager.FLAG_SHOW_UI);
                double targetCount = moveLevel * 100;

                if (updateMediaController()) {
                    showVolumeLevel(targetCount);
                } else {
                    showVolumeText(target, maxVolume);
                }
            } break;

            case 3:
            case 4:
                if ( getDuration() <= 0)
                    return;

                if ( isSeekable() == false )
                    return;

                // Playback is paused while the drag lasts; pausedForSeek makes the release or
                // cancel path resume it.
                if (isPlaying() == true) {
                    suspendPause();
                    pausedForSeek = true;
                }

                // The controller preview starts once per drag. seekPreviewing stays true until
                // finishSeekDrag, createMediaPlayer or a cancel clears it, and finishSeekDrag and
                // cancel also end the preview.
                if ( seekPreviewing == false ) {
                    // preview only for local files or when not on a cellular connection
                    if ( getMediaController() != null ) {
                        if (videoPath.startsWith("file://") || Util.isCellular(getContext()) == false)
                            getMediaController().beginPreview();
                    }

                    seekPreviewing = true;
                }

                previewLength = (float) getWidth();
                // Same scale as finishSeekDrag, so the previewed target and the committed target
                // agree for the same finger position except near the end of the file.
                durationSec = Math.min(180.0f,getDuration() / 1000.0f );
                pixelPerSec = (previewLength / durationSec);
                diffxy = mode == 3 ? (focus.x - touchStart.x) :  (touchStart.x - focus.x);
                // Only the overlay and the controller time follow the finger here; the actual
                // seekTo happens in finishSeekDrag on release.
                targetPosition = (startPosition +  1000 * (diffxy / pixelPerSec));

                if ( targetPosition > getDuration() )
                    targetPosition = getDuration();

                if (targetPosition < 0)
                    targetPosition = 0;

                String subtitle = String.format("%s\r\n[%s]" , Util.timeToString(targetPosition-startPosition) ,
                                Util.timeToString(targetPosition) );

                if ( targetPosition - startPosition < 0 )
                    showSeekText(subtitle,true);
                else
                    showSeekText(subtitle,false);

                if ( getMediaController() != null )
                    getMediaController().setCurrentTime( (int)(targetPosition) );
                break;

            case 5:
            case 6:
                if ( isSeekable() == false )
                    return;

                // Modes 5 and 6 use the pixels-per-second scale only as a threshold: nothing
                // happens until the drag is worth 10 s, which is 60 px on a 1080 px view for a
                // file of 180 s or longer. Then one step runs and touchMode becomes TOUCH_NONE, so
                // later moves in the gesture are ignored.
                previewLength = (float) getWidth();
                durationSec = Math.min(180.0f,getDuration() / 1000.0f );
                pixelPerSec = (previewLength / durationSec);

                diffxy = (focus.x - touchStart.x);
                double move = diffxy/pixelPerSec;
                if ( Math.abs(move) < 10 )
                    return;

                targetPosition = 0;

                float forwardMilisecond = PlayerSettings.getInstance(getContext()).getFastForward() * 1000;
                float backwardMillisecond = PlayerSettings.getInstance(getContext()).getFastBackForward()* 1000;
                // Mode 5 follows the drag direction, with a drag right going forward; mode 6
                // reverses it.
                if (mode == 5 ) {
                    if ( move> 0 )
                        targetPosition = getCurrentPosition() + forwardMilisecond;
                    else
                        targetPosition = getCurrentPosition() - backwardMillisecond;
                } else {
                    if ( move >0 ) //backward
                        targetPosition = getCurrentPosition() - backwardMillisecond;
                    else
                        targetPosition = getCurrentPosition() + forwardMilisecond;
                }

                if ( targetPosition > getDuration() ) targetPosition =  getDuration();
                else if ( targetPosition < 0 ) targetPosition = 0;

                if ( getMediaController() != null )
                    getMediaController().setCurrentTime((int)targetPosition);

                // mode is reused for the navigation setting. When it is 0, leftMaxMsec and
                // rightMaxMsec are 0 and Double.MAX_VALUE for a forward target, the reverse for a
                // backward one, and both MAX_VALUE when the target equals the start. For any other
                // setting both stay 0.
                mode = SettingManager.getNavigationValue(getContext());
                double leftMaxMsec = 0;
                double rightMaxMsec = 0;
                if ( mode == 0) {
                    double diff = (targetPosition-startPosition);
                    if ( diff > 0 )  {
                        leftMaxMsec = 0;
                        rightMaxMsec = Double.MAX_VALUE;
                    } else if ( diff <0 ) {
                        leftMaxMsec = Double.MAX_VALUE;
                        rightMaxMsec = 0;
                    } else {
                        leftMaxMsec = rightMaxMsec = Double.MAX_VALUE;
                    }
                }
                seekTo(targetPosition,leftMaxMsec,rightMaxMsec);
                touchMode = TOUCH_NONE;

                break;
            // Modes 7 and 8 switch files once per gesture: mode 7 plays the next file on a
            // rightward drag, mode 8 on a leftward one, and TOUCH_NONE stops further moves.
            case 7:
                if ( (this.touchStart.x - focus.x) < 0 )
                    playNextFile();
                else
                    playPrevFile();
                touchMode = TOUCH_NONE;
                break;

            case 8:
                if ( (this.touchStart.x - focus.x) > 0 )
                    playNextFile();
                else
                    playPrevFile();
                touchMode = TOUCH_NONE;
                break;

            // Pan mode moves the video container by the finger's movement since the last call. A
            // container narrower or shorter than the view is centred on that axis; otherwise its
            // margin is kept within [view size - container size, 0]. For example, view 1000,
            // container 1500, margin -100 and a move of +300 give 200, clamped to 0.
            case 9:
            {
                PointF pp = new PointF(focus.x, focus.y);
                float moveFactorX = (focus.x - this.touchStart.x);
                float moveFactorY = (focus.y - this.touchStart.y);

                Point margin = getVideoMargins();
                float videoLeft = margin.x;
                float videoTop = margin.y;

                float realX = 0;
                float realY = 0;
                if ( videoContainer.getWidth() < this.getWidth() ) {
                    realX = (this.getWidth() - videoContainer.getWidth()) / 2.0f;
                } else {
                    realX = videoLeft + moveFactorX;
                    if ( realX > 0 )
                        realX = 0;

                    if ( realX < this.getWidth()-videoContainer.getWidth() )
                        realX =  this.getWidth()-videoContainer.getWidth() ;
                }

                if ( videoContainer.getHeight() < this.getHeight()) {
                    realY = (this.getHeight() - videoContainer.getHeight()) / 2.0f;
                } else {
                    realY = videoTop + moveFactorY;
                    if ( realY > 0 )
                        realY = 0;

                    if ( realY < this.getHeight() - videoContainer.getHeight() )
                        realY = this.getHeight() - videoContainer.getHeight();
                }

                setVideoMargins((int) realX, (int) realY);

                this.touchStart = pp;
            } break;
        }
    }

    /**
     * Vertical counterpart, with the mode chosen by side and finger count: 1 brightness, 2 volume,
     * 10 playback rate, 11 rate reset, 3 live seek, 9 pan. Moving up raises brightness, volume and
     * rate, because the factor is start y minus current y.
     */
    private void handleVerticalDrag( boolean isLeftSide , PointF focus , boolean isTwoFinger ) {
        int mode = isLeftSide ? leftVerticalDragMode : rightVerticalDragMode;
        if ( isTwoFinger )  {
            mode = isLeftSide ? twoFingerLeftVerticalDragMode : twoFingerRightVerticalDragMode;
        }

        switch (mode) {
            case 1:
            {
                float moveFactor = (this.touchStart.y - focus.y) / getHeight();
                float moveLevel = (startBrightness / 255.0f) + moveFactor;
                if (moveLevel > 1) moveLevel = 1;
                if (moveLevel < 0.1f) moveLevel = 0.1f;

                float realLevel = moveLevel * 255;
                int brightValue = (int) realLevel;
                Util.setScreenBrightness(getContext(), brightValue);

                PlayerSettings.getInstance(getContext()).setBrightness(brightValue);
                showBrightnessLevel(moveLevel * 100);
            } break;

            case 2: {

                // Volume follows the fraction of the view height dragged: with height 1000, start
                // index 6 of 15 and a 200 px upward drag, 0.4 + 0.2 gives index 9.
                double moveFactor = (double) (this.touchStart.y - focus.y) / getHeight();
                double moveLevel = startVolume / maxVolume + moveFactor ;
                if (moveLevel < 0) moveLevel = 0;
                if (moveLevel > 1) moveLevel = 1;

                double targetVolume = maxVolume * moveLevel;
                int target = (int) targetVolume;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, target, AudioManager.FLAG_SHOW_UI);
                double targetCount = moveLevel * 100;

                if ( updateMediaController() )  {
                    showVolumeLevel(targetCount);
                } else {
                    showVolumeText(target, maxVolume);
                }
            } break;
            case 10: {
                float moveFactor = (this.touchStart.y - focus.y) / getHeight();
                // Equivalent to startRate + 2 * moveFactor. From rate 1.0, a drag up half the
                // height reaches 2.0 and a drag down a quarter reaches 0.5, the two clamp limits.
                double moveLevel = ((startRate / 2) + moveFactor) * 2;
                if (moveLevel < 0.5) moveLevel = 0.5;

                if ( moveLevel > 2.0 ) moveLevel = 2.0;
                setPlaybackRate(moveLevel);
            } break;

            // Mode 11 resets the rate once, and TOUCH_NONE makes later moves in the gesture do
            // nothing.
            case 11:
                setPlaybackRate(1.0);
                touchMode = TOUCH_NONE;
                break;

            // Vertical seek acts live. It pauses playback once per gesture, scales the view height
            // to at most 180 s as the horizontal drag does, and calls seekTo on every move, with a
            // downward drag moving forward. seekPreviewing is set, but no controller preview
            // begins, and on release the side-drag path clears it.
            case 3:
                if (getDuration() <= 0 )
                    return;

                if ( isSeekable() == false )
                    return;

                if (isPlaying() == true && pausedForSeek == false) {
                    suspendPause();
                    pausedForSeek = true;
                }

                if (seekPreviewing == false ) {
                    seekPreviewing = true;
                }

                double previewLength = (float) getHeight();
                double durationSec = Math.min(180.0f, getDuration() / 1000.0f);
                double pixelPerSec = (previewLength / durationSec);
                double diffxy = focus.y - touchStart.y;
                double targetPosition = (startPosition + 1000 * (diffxy / pixelPerSec));

                if (targetPosition > getDuration() )
                    targetPosition = getDuration();

                if (targetPosition < 0)
                    targetPosition = 0;

                seekTo(targetPosition);
                String subtitle = String.format("%s\r\n[%s]", Util.timeToString(targetPosition - startPosition),
                                Util.timeToString(targetPosition));

                if (targetPosition - startPosition < 0)
                    showSeekText(subtitle, true);
                else
                    showSeekText(subtitle, false);

                if (getMediaController() != null)
                    getMediaController().setCurrentTime((int) (targetPosition));
                break;
            case 9:  {
                PointF pp = new PointF(focus.x, focus.y);
                float moveFactorX = (focus.x - this.touchStart.x);
                float moveFactorY = (focus.y - this.touchStart.y);

                Point margin = getVideoMargins();
                float videoLeft = margin.x;
                float videoTop = margin.y;

                float realX = 0;
                float realY = 0;
                if ( videoContainer.getWidth() < this.getWidth() ) {
                    realX = (this.getWidth() - videoContainer.getWidth()) / 2.0f;
                } else {
                    realX = videoLeft + moveFactorX;
                    if ( realX > 0 )
                        realX = 0;

                    if ( realX < this.getWidth()-videoContainer.getWidth() )
                        realX =  this.getWidth()-videoContainer.getWidth() ;
                }

                if ( videoContainer.getHeight() < this.getHeight()) {
                    realY = (this.getHeight() - videoContainer.getHeight()) / 2.0f;
                } else {
                    realY = videoTop + moveFactorY;
                    if ( realY > 0 )
                        realY = 0;

                    if ( realY < this.getHeight() - videoContainer.getHeight() )
                        realY = this.getHeight() - videoContainer.getHeight();
                }

                setVideoMargins((int) realX, (int) realY);

                this.touchStart = pp;
                break;
            }
        }
    }

    /**
     * All seek feedback goes through here; isLeft and the two drawable ids are passed on to
     * showMessage.
     */
    private void showSeekText(String text,boolean isLeft)
    {
        if ( gestureDisplayView == null )
        {
            gestureDisplayView = new GestureDisplayView(getContext());
            gestureDisplayView.setTextColor(displayTextColor);
            addView(gestureDisplayView);
        }

        messageHandler.removeMessages(0);
        gestureDisplayView.showMessage(text,isLeft,gestureBackwardResId,gestureForwardResId );
        messageHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Records the video size and posts applyZoom to the handler, so the current zoom is reapplied
     * from the message queue after this call and the base class's work have returned.
     */
    @Override
    protected final void setVideoSize(int width, int height, boolean flag) {
        super.setVideoSize(width,height,flag);

        videoWidth = width;
        videoHeight = height;

        messageHandler.post(new Runnable() {
            @Override
            public void run() {
                applyZoom(zoomScale);
            }
        });
    }

    /**
     * Resizes the video container and surface to the natural size times scale and positions the
     * container. Above the view size, it keeps the previous centre as pivot and clamps the margin;
     * below it, it centres. For example, a 1000 px view with video width 1000 at scale 1.5 gives
     * width 1500, pivot 500 and left margin -250, within [-500, 0]. Nothing happens before
     * Honeycomb or when the size already matches.
     */
    private void applyZoom(float scale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoContainer
                    .getLayoutParams();

            if (params.height != (int) (videoHeight * scale)
                    || params.width != (int) (videoWidth * scale)) {

                int pivotX = params.leftMargin+(params.width/2);
                int pivotY = params.topMargin + (params.height/2);

                params.height = (int) (videoHeight * scale);
                params.width = (int) (videoWidth * scale);

                // At exactly 1 the margins are not computed here; recalcLayout(false) positions
                // the container instead.
                if ( scale == 1 ) {
                    if ( surfaceView != null ) {
                        surfaceView.getLayoutParams().width = params.width;
                        surfaceView.getLayoutParams().height = params.height;
                        surfaceView.requestLayout();
                    }
                    videoContainer.requestLayout();
                    recalcLayout(false);
                    return;
                }

                // The same three cases are applied to the height and top margin below. When the
                // container exactly fills the view, only a negative margin is corrected, raised to
                // 0.
                if ( this.getWidth() < params.width )  {
                    params.leftMargin = (int) (pivotX-(params.width/2));

                    if ( params.leftMargin < this.getWidth()-params.width )
                        params.leftMargin = this.getWidth()-params.width;

                    else if ( params.leftMargin > 0 )
                        params.leftMargin = 0;
                } else if ( this.getWidth() > params.width ) {
                    params.leftMargin = (this.getWidth() - params.width) / 2;
                } else {
                    if ( params.leftMargin < this.getWidth()-params.width )
                        params.leftMargin = this.getWidth()-params.width;
                }

                if ( this.getHeight() < params.height ) {
                    params.topMargin = (int) (pivotY-(params.height/2));

                    if ( params.topMargin < this.getHeight()-params.height )
                        params.topMargin = this.getHeight()-params.height;

                    else if ( params.topMargin > 0 )
                        params.topMargin = 0;
                } else if ( this.getHeight() > params.height ) {
                    params.topMargin = (this.getHeight() - params.height) / 2;
                } else {
                    if ( params.topMargin < this.getHeight()-params.height )
                        params.topMargin = this.getHeight()-params.height;
                }

                // The surface always gets the container's new size, so the picture scales with it.
                if ( surfaceView != null ) {
                    surfaceView.getLayoutParams().width = params.width;
                    surfaceView.getLayoutParams().height = params.height;
                    surfaceView.requestLayout();
                }
                videoContainer.requestLayout();

                final int wWidth = getWidth();
                final int wHeight = getHeight();
                String.format("applyScale size : %d %d %d %d", wWidth, wHeight, params.width, params.height);
                String.format("applyScale margin : %d %d %d %d", params.leftMargin, params.topMargin, params.rightMargin,
                        params.bottomMargin);
            }
        }
    }

    /**
     * The zoom returns to 1 before the base class toggles the screen mode, so a toggle drops any
     * zoom and pan.
     */
    @Override
    public void toggleScreen()
    {
        zoomScale = 1.0f;
        applyZoom(zoomScale);
        super.toggleScreen();
    }

    /**
     * Drag modes read in init; each picks the case in handleHorizontalDrag or handleVerticalDrag
     * for one-finger or two-finger drags.
     */
    private int horizontalDragMode;
    private int leftVerticalDragMode;
    private int rightVerticalDragMode;
    private int twoFingerHorizontalDragMode;
    private int twoFingerLeftVerticalDragMode;
    private int twoFingerRightVerticalDragMode;
    /**
     * Last tap and long-press modes read from settings; each handler refreshes its value just
     * before use.
     */
    private int singleTapMode;
    private int doubleTapMode;
    private int longPressMode;

    private OnGestureCommandListener gestureCommandListener;

    /**
     * Per-gesture state set at ACTION_DOWN, at the first classified move and at
     * ACTION_POINTER_DOWN, and read by the drag handlers, the scale listener and the release path.
     */
    private boolean rightSideDrag = false;
    private PointF touchStart = null;
    private boolean horizontalDrag = false;
    private boolean leftSideDrag = false;
    /**
     * Playback position at touch-down, and volume index and playback rate at the first move: the
     * origins every drag step is measured from.
     */
    private double startPosition,startVolume,startRate;
    private boolean firstTouchMove = false;
    private int startBrightness;
    /**
     * True when a seek drag paused playback, so that the release or cancel path resumes it.
     */
    private boolean pausedForSeek = false;

    /**
     * Zoom factor applied by applyZoom; pinching keeps it in 0.1..3.0, and a double tap and
     * toggleScreen set it back to 1.
     */
    private float zoomScale = 1.0f;
    /**
     * State machine values: TOUCH_DRAG after the first finger, TOUCH_ZOOM after a second finger,
     * TOUCH_PAN_ZOOM once a pinch leaves its dead zone, and TOUCH_NONE after a release, a cancel
     * or a one-shot drag action.
     */
    private int touchMode = TOUCH_NONE;
    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_DRAG = 1;
    private static final int TOUCH_ZOOM = 2;
    private static final int TOUCH_PAN_ZOOM = 3;
    private static final int TOUCH_DRAG_HORIZONTAL = 4;
    private PointF pinchCenter = null;
    private boolean zoomEnabled = true;
    /**
     * True from the first seek-drag move until finishSeekDrag, createMediaPlayer or a cancel
     * clears it.
     */
    private boolean seekPreviewing = false;

    /**
     * Current top-left margins of the video container, the starting point that pan mode adds
     * finger movement to.
     */
    private Point getVideoMargins() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoContainer
                .getLayoutParams();

        return new Point(params.leftMargin , params.topMargin);
    }

    /**
     * The general setting popup is the only popup hidden here before playback stops.
     */
    @Override
    public void stopPlayback() {
        if ( playerSettingView != null ) {
            playerSettingView.hide();
            playerSettingView = null;
        }

        super.stopPlayback();
    }

    /**
     * Applies a pan position with its own clamping. An axis larger than the view keeps its margin
     * within [view size - container size, 0]; a smaller one is centred. Right and bottom margins
     * take the remaining space, so view 1000, container 1500 and left margin -200 give a right
     * margin of -300.
     */
    private void setVideoMargins(int x, int y) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoContainer
                .getLayoutParams();

        params.leftMargin = x;
        params.topMargin = y;

        if ( params.leftMargin > 0 && getWidth() < params.width )
            params.leftMargin = 0;
        else if ( this.getWidth() > params.width )
            params.leftMargin = (int) ((this.getWidth() - params.width) / 2);
        else if ( params.leftMargin < this.getWidth()-params.width)
            params.leftMargin = this.getWidth()-params.width;

        if ( params.topMargin > 0 && getHeight() < params.height )
            params.topMargin = 0 ;
        else if ( this.getHeight() > params.height)
            params.topMargin = (int) ((this.getHeight() - params.height) / 2);
        else if ( params.topMargin < this.getHeight()-params.height)
            params.topMargin = this.getHeight()-params.height;

        params.rightMargin = this.getWidth() - (params.leftMargin + params.width);
        params.bottomMargin = this.getHeight() - (params.topMargin + params.height);

        if ( surfaceView != null ) {
            surfaceView.getLayoutParams().width = params.width;
            surfaceView.getLayoutParams().height = params.height;
            surfaceView.requestLayout();
        }

        videoContainer.requestLayout();
    }

    /**
     * Straight-line distance between two points; (0,0) and (3,4) give 5.
     */
    public double getDistance(PointF point1, PointF point2) {
        double dx = Math.abs(point2.x - point1.x);
        double dy = Math.abs(point2.y - point1.y);

        double distance = Math.sqrt(
                Math.pow(dx, 2) + Math.pow(dy, 2));
        return distance;
    }

    /**
     * Called on the release of a side vertical drag; it ends the gesture's tracking by clearing
     * touchStart and seekPreviewing.
     */
    private void createMediaPlayer() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity)getContext()).getWindowManager()
                .getDefaultDisplay().getMetrics(metrics);

        touchStart=null;
        seekPreviewing = false;
    }

    /**
     * Gives up the audio focus requested in onResume, if a listener has been created.
     */
    @Override
    public void onPause() {
        super.onPause();

        if ( audioFocusListener != null )
            audioManager.abandonAudioFocus(audioFocusListener);
    }

    /**
     * Requests permanent music-stream focus with a new listener each time. A transient loss pauses
     * playback, and a permanent loss abandons focus without pausing. Other changes, including a
     * return of focus, are ignored. onPause abandons whichever listener is current.
     */
    @Override
    public void onResume() {
        super.onResume();

        audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                if ( focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ) {
                    pause();
                } else if ( focusChange == AudioManager.AUDIOFOCUS_LOSS ) {
                    audioManager.abandonAudioFocus(audioFocusListener);
                }
            }
        };
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Listener from the latest onResume; null until onResume first runs.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;

    public class RemoteControlReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String intentAction = intent.getAction();
        }
    }
}
