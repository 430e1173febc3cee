/*
 * Turns touch gestures on a video view into player commands. Taps, double taps and long presses
 * become SettingManager mode codes that dispatchGesture runs. One- and two-finger drags become
 * brightness, volume, seek, playback-rate, file-switch or pan actions, and pinches zoom the video
 * surface. onTouchEvent records the origin on touch-down, classifies the drag on the first move
 * past 50 px, sends each move to handleDrag (horizontal) or handleTouchDrag (vertical), and ends
 * through endDrag or resetTouchState. Zoom lives in scale and the surfaceContainer margins, which
 * applyScale and moveVideoTo keep clamped to the view, while one shared GestureDisplayView shows
 * all feedback until hideTextHandler removes it.
 */
package com.peldavo.nplayer.media.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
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

import com.peldavo.common.widget.DynamicListView;
import com.peldavo.nplayer.data.PlayerSettings;
import com.peldavo.nplayer.data.SettingManager;
import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.media.SubtitleInfo;
import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.utils.DoubleTapDetector;
import com.peldavo.nplayer.utils.Util;
import com.peldavo.nplayer.widget.setting.DecoderSettingView;
import com.peldavo.nplayer.widget.setting.DrillModeSettingView;
import com.peldavo.nplayer.widget.setting.PlaySettingView;
import com.peldavo.nplayer.widget.setting.PlayerSettingView;
import com.peldavo.nplayer.widget.setting.RateSettingView;
import com.peldavo.nplayer.widget.setting.RepeatSettingView;
import com.peldavo.nplayer.widget.setting.ScreenSettingView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class NPlayerVideoViewV2 extends VideoViewV2 {

    /**
     * Removes the shared overlay when its delayed message 0 arrives. Every show*Text method
     * cancels and re-sends that message, so the overlay disappears 500 ms after the latest update.
     * Built with the no-argument Handler constructor, it runs on the looper of the thread that
     * constructs the view, and other code here also posts UI work through it.
     */
    Handler hideTextHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (overlayView != null) {
                removeView(overlayView);
                overlayView = null;
            }
        }
    };

    public interface OnSeekChangeListener {
        void onSeekStartTouch(NPlayerVideoView vv);
        void onSeekEndTouch(NPlayerVideoView vv);
    }

    /**
     * Lets a host intercept tap commands: dispatchGesture offers each mode code here first while
     * the controller is unlocked, and a true return skips the built-in handling.
     */
    public interface OnGestureCommandListener {
        boolean onGestureCommand(int command);
    }

    /**
     * Pinch handler fed by scaleDetector from onTouchEvent; it multiplies the shared scale field
     * by each event's factor and hands the result to applyScale.
     */
    final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Product of scale factors since onScaleBegin, used only to decide when a pinch is large
         * enough to count as a zoom.
         */
        private float accumulatedScale = 1.0f;
        /**
         * Current value of the stepped animation in scaleStepper, seeded from scale at each
         * onScaleBegin.
         */
        private float animatedScale;

        /**
         * Moves animatedScale toward scale by 0.01 per run, applying and showing each step and
         * reposting itself. Once the remaining gap is about 0.01 or less, it sets animatedScale to
         * scale without applying it.
         */
        private Runnable scaleStepper = new Runnable() {
            @Override
            public void run() {
                new StringBuilder("onScale - ").append(animatedScale).append(" / ").append( scale).append(" ").append(Math.abs(scale - animatedScale));
                animatedScale = animatedScale > scale ? animatedScale - 0.01f : animatedScale + 0.01f;

                if(Math.abs(scale - animatedScale) > 0.01f) {
                    applyScale(animatedScale);
                    new StringBuilder("onScale :").append(animatedScale).append(" / "). append( scale);

                    showScaleText(animatedScale);
                    post(scaleStepper);
                } else {
                    animatedScale = scale;
                }

            }
        };

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if(horizontalGesture || rightSideTouch || brightnessControl || gestureState == 4) {
                return true;
            }
            if(gestureState != 3) {
                accumulatedScale *= detector.getScaleFactor();

                // 터치 중 무시할 이벤트
                if(Math.abs(1 - accumulatedScale) > 0.1f) {
                    gestureState = 3;
                } else {
                    return true;
                }
            }

            scale *= detector.getScaleFactor();
            // Keeps the zoom between 10% and 300%: 2.9 times a factor of 1.1 gives 3.19, which
            // becomes 3.0.
            scale = Math.max(0.1f, Math.min(scale, 3.0f));

            applyScale(scale);

            showScaleText(scale);
            return true;

        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            accumulatedScale = 1.0f;
            animatedScale = scale;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    }

    /**
     * Lazily created overlay shared by every show*Text method; it is null whenever it is not
     * attached to this view.
     */
    private GestureDisplayView overlayView;

    /**
     * Repeating timer behind beginForward/beginBackward. It is non-null while a repeat runs, which
     * blocks starting a second one.
     */
    private Timer seekTimer = null;
    /**
     * Repeating timer behind beginBrightness; endBrightness cancels and clears it.
     */
    private Timer brightnessTimer = null;
    /**
     * Text color given to each newly created overlay. It is loaded from resources in init and
     * replaced by setDisplayTextColor.
     */
    private int displayTextColor;

    /**
     * Open settings popups. Each field is non-null only while its popup is shown, because every
     * show method's dismiss listener sets it back to null.
     */
    private PlayerSettingView playerSettingView;
    private RepeatSettingView repeatSettingView;
    private ScreenSettingView screenSettingView;
    private PlaySettingView playSettingView;
    private DrillModeSettingView drillModeSettingView;
    private DecoderSettingView decoderSettingView;
    private RateSettingView rateSettingView;

    /**
     * Tap detector that receives every touch event; its listener maps double and single taps
     * through the two-finger tap mode settings.
     */
    private DoubleTapDetector gestureDispatcher;
    /**
     * Current zoom factor relative to the video's laid-out size. It stays within 0.1..3.0 through
     * pinching, and toggleScreen and double-tap mode 5 reset it to 1.0.
     */
    private float scale = 1.0f;

    private AudioManager audioManager;
    /**
     * Highest stream index reported by AudioManager, or 1 when the volume is fixed, so start/max
     * ratios give a 0..1 fraction in both cases.
     */
    private int maxVolume;

    /**
     * Set at classification when the drag started right of centre; it selects the right vertical
     * mode and is reported by isVolumeControl.
     */
    private boolean rightSideTouch = false;
    private PointF touchStartPoint = null; // 제스쳐 시작 지점
    /**
     * True once the first qualifying move was mostly horizontal; it routes moves to handleDrag and
     * the release to endDrag.
     */
    private boolean horizontalGesture = false;
    /**
     * Set at classification when the drag started on the left half. The action that follows comes
     * from the left vertical mode, whatever that mode is.
     */
    private boolean brightnessControl = false;
    /**
     * True from touch-down until the first move that passes the 50 px classification threshold.
     */
    private boolean firstMove = false;
    /**
     * Gesture-start values, so each move computes an absolute result instead of adding up steps.
     * startPosition is taken at touch-down and the other three at classification.
     */
    private double startPosition;
    private double startVolume;
    private double startPlaybackRate;
    private int startBrightness;

    private int gestureState = 0; // 0 None, 1 single finger, 2 two fingers, 3 pinch zoom
    /**
     * Midpoint of the two fingers when the second one lands; it also becomes the gesture origin.
     */
    private PointF pinchCenter = null;
    /**
     * Set when a seek drag suspended playback, so the release or cancel knows to call
     * suspendResume.
     */
    private boolean pausedForSeek = false;

    private ScaleGestureDetector scaleDetector;
    /**
     * Loaded from SettingManager in init and changed by setZoomInOutEnable. When false, the scale
     * detector receives no events.
     */
    private boolean zoomEnabled = true;

    /**
     * True while a horizontal seek drag has begun a controller preview or a vertical seek is in
     * progress; cleared when the drag ends.
     */
    private boolean previewing = false;
    /**
     * Icon resource ids passed to the overlay on every update; the public setters below replace
     * them.
     */
    private int gestureVolumeResId = R.drawable.gesture_speaker;
    private int brightnessIconResId = R.drawable.gesture_bright;
    private int forwardIconResId = R.drawable.gesture_right;
    private int backwardIconResId = R.drawable.gesture_left;

    // Gesture mode codes as stored by SettingManager
    private int leftVerticalDragMode = 1;
    private int rightVerticalDragMode = 2;
    private int horizontalDragMode = 3;

    /**
     * Two-finger counterparts of the three drag modes. These defaults are overwritten from
     * SettingManager in init.
     */
    private int twoFingerLeftVerticalDragMode = 9;
    private int twoFingerRightVerticalDragMode = 9;
    private int twoFingerHorizontalDragMode = 9;

    /**
     * Tap and long-press mode codes; each is re-read from SettingManager at the moment its gesture
     * fires.
     */
    private int singleTapMode = 1;
    private int doubleTapMode = 3;
    private int longPressMode = 4;

    /**
     * Video size last passed to resizeVideo; applyScale multiplies these values by scale to size
     * the surface container.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Host hook that dispatchGesture consults before the built-in handling.
     */
    private NPlayerVideoView.OnGestureCommandListener gestureCommandListener;

    /**
     * Shows the zoom factor through showPercent and restarts the 500 ms hide delay.
     */
    private void showScaleText(float scale) {
        if(overlayView == null) {
            overlayView = new GestureDisplayView(getContext());
            overlayView.setTextColor(displayTextColor);

            addView(overlayView);
        }

        hideTextHandler.removeMessages(0);
        overlayView.showPercent(scale);
        hideTextHandler.sendEmptyMessageDelayed(0, 500);
    }
    @Override
    protected void resizeVideo(int width, int height, boolean isSar) {
        super.resizeVideo(width, height, isSar);

        videoHeight = height;
        videoWidth = width;


        hideTextHandler.post(new Runnable() {
            @Override
            public void run() {
                applyScale(scale);
            }
        });

    }

    /**
     * Runs one tap mode code. A registered listener gets the first chance only while a controller
     * exists and is unlocked, and a true return consumes the command. With no listener or a locked
     * UI, the switch below runs directly, and unknown codes do nothing. tapPosX picks a screen
     * region for modes 6 and 7.
     */
    private void dispatchGesture(int command, float tapPosX) {
        if(gestureCommandListener != null) {
            if(getMediaController() != null && getMediaController().isLockUI() == false) {
                if(gestureCommandListener.onGestureCommand(command) == true) {
                    return;
                }
            }
        }
        switch (command) {
            case 8: // reset playback speed
                setPlaybackRate(1.0);
                break;
            case 1: // show / hide controls
                if(getMediaController() != null) {
                    if (getMediaController().getVisibility() == View.VISIBLE) {
                        hideUI();
                    } else {
                        showUI();
                    }
                }
                break;
            case 3: // toggle screen
                if(getMediaController() != null) {
                    if (getMediaController().isLockUI() == false) {
                        toggleScreen();
                    }
                }
                break;
            // Locks the controls if they are not already locked, and shows the UI in either case.
            case 4: // lock controls
                if(getMediaController() != null) {

                    if(getMediaController().isLockUI() == false) {
                        getMediaController().lockUI();
                    }

                    showUI();
                }
                break;
            case 2: // play / pause
                if(isPlaying()) {
                    pause();
                } else {
                    start();
                }
                break;
            case 6: // right third forward, left third backward, middle play / pause
                // Uses integer division. For width 1000, getWidth()/3 is 333 and times 2 is 666,
                // so x above 666 goes forward, x below 333 goes backward, and 333..666 toggles
                // play.
                if (tapPosX > getWidth() / 3 * 2) {
                    doForward();
                } else if (tapPosX < getWidth() / 3) {
                    doBackward();
                } else {
                    if (isPlaying()) {
                        pause();
                    } else {
                        start();
                    }
                }
                break;
            case 7: // next / previous file
                if (tapPosX > getWidth() / 2) {
                    playNextFile();
                } else {
                    playPrevFile();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Places the surface container at the given margins, then clamps each axis. A container
     * smaller than the view is centred; otherwise the margin stays within [view − container, 0].
     * For a 1080-wide view and a 1620-wide container, x = −700 becomes −540 and x = 50 becomes 0.
     * An 800-wide container is centred at 140. The surface view is then resized to the container.
     */
    private void moveVideoTo(int x, int y) {
        FrameLayout.LayoutParams videoContainerLayout = (FrameLayout.LayoutParams) surfaceContainer.getLayoutParams();

        videoContainerLayout.leftMargin = x;
        videoContainerLayout.topMargin = y;

        if(videoContainerLayout.leftMargin <= 0 || getWidth() >= videoContainerLayout.width) {
            if(getWidth() > videoContainerLayout.width) {
                videoContainerLayout.leftMargin = (getWidth() - videoContainerLayout.width) / 2;
            } else if(videoContainerLayout.leftMargin < getWidth() - videoContainerLayout.width) {
                videoContainerLayout.leftMargin = getWidth() - videoContainerLayout.width;
            }
        } else {
            videoContainerLayout.leftMargin = 0;
        }

        if(videoContainerLayout.topMargin <= 0 || getHeight() >= videoContainerLayout.height) {
            if(getHeight() > videoContainerLayout.height) {
                videoContainerLayout.topMargin = (getHeight() - videoContainerLayout.height) / 2;
            } else if(videoContainerLayout.topMargin < getHeight() - videoContainerLayout.height) {
                videoContainerLayout.topMargin = getHeight() - videoContainerLayout.height;
            }
        } else {
            videoContainerLayout.topMargin =  0;
        }

        // Right and bottom margins fill the rest of the view, so left + width + right equals the
        // view size and the container keeps its set size.
        videoContainerLayout.rightMargin = this.getWidth() - (videoContainerLayout.width + videoContainerLayout.leftMargin);
        videoContainerLayout.bottomMargin = this.getHeight() - (videoContainerLayout.height + videoContainerLayout.topMargin);

        if(surfaceView != null) {
            surfaceView.getLayoutParams().width = videoContainerLayout.width;
            surfaceView.getLayoutParams().height = videoContainerLayout.height;
            surfaceView.requestLayout();
        }

        surfaceContainer.requestLayout();
    }

    /**
     * Applies one horizontal move according to the one- or two-finger horizontal mode. Brightness,
     * volume and preview seek compute absolute values from the origin and the start values. Modes
     * 5 to 8 act once and then clear gestureState, so later moves of the same touch are ignored.
     * Mode 9 pans in increments.
     */
    private void handleDrag(final PointF event, final boolean twoFingerDrag) {
        int dragMode = horizontalDragMode;
        if(twoFingerDrag) {
            dragMode = twoFingerHorizontalDragMode;
        }

        switch (dragMode) {
            case 1: // brightness
            {
                // Rightward drags brighten. With width 1000 and startBrightness 102 (0.4), a 250
                // px drag gives 0.65, which is brightness 165. The floor of 1 keeps a drag to 0%
                // from writing brightness 0.
                float distance = event.x - touchStartPoint.x;

                float newTouchPercent = distance / getWidth() + (startBrightness / 255.0f);
                if (newTouchPercent > 1.0f) {
                    newTouchPercent = 1;
                }
                if (newTouchPercent < 0) {
                    newTouchPercent = 0.0f;
                }

                float brightness = 255.0f * newTouchPercent;
                if (brightness == 0) {
                    brightness = 1;
                }
                Util.setScreenBrightness(getContext(), (int) brightness);
                // Applies the brightness to the screen through Util and also saves it in
                // PlayerSettings.
                PlayerSettings.getInstance(getContext()).setBrightness((int)brightness);

                showBrightnessText(newTouchPercent * 100);

                break;
            }
            case 2: // volume
            {
                // Here leftward drags raise the volume. With maxVolume 15, startVolume 6 (0.4) and
                // width 1000, a 100 px drag to the left gives 0.5 and index 7, since the cast
                // truncates 7.5.
                float distance = touchStartPoint.x - event.x;
                double newTouchPercent = distance / getWidth() + (startVolume / maxVolume);
                if (newTouchPercent < 0) {
                    newTouchPercent = 0.0f;
                }
                if (newTouchPercent > 1.0f) {
                    newTouchPercent = 1;
                }
                int volume = (int) (maxVolume * newTouchPercent);
                // Asks for the system volume UI only when Bluetooth A2DP or a wired headset is on.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, audioManager.isBluetoothA2dpOn() || audioManager.isWiredHeadsetOn() ? AudioManager.FLAG_SHOW_UI : 0);
                double volumePercent = newTouchPercent * 100;
                // setStreamVolume receives the 0..1 fraction. The overlay shows a percentage when
                // the volume is fixed and an index out of maxVolume otherwise.
                setStreamVolume(newTouchPercent);

                if(isFixedVolume()) {
                    showVolumeText(volumePercent);
                } else {
                    showVolumeText(volume, maxVolume);
                }
                break;
            }
            case 3: // seek preview, drag direction forward
            case 4: // seek preview, drag direction reversed
            {
                // Preview seeking needs a positive duration and a seekable source. Playing media
                // is suspended and pausedForSeek is recorded, so the release resumes it. The
                // controller preview starts once per drag.
                if(getDuration() <= 0) {
                    return;
                }

                if(isSeekable() == false) {
                    return;
                }

                if(isPlaying()) {
                    suspendPause();
                    pausedForSeek = true;
                }

                if (previewing == false) {
                    new StringBuilder()
                            .append("isCellular : ")
                            .append(Util.isCellular(getContext()));
                    new StringBuilder()
                            .append("isWifi : ")
                            .append(Util.isWifi(getContext()));

                    if (getMediaController() != null) {
                        getMediaController().beginPreview();
                        previewing = true;
                    }
                }

                // Pixels per second of media: the view width covers the duration or 180 s,
                // whichever is shorter. A 1080 px view and a 10-minute file give 6 px/s, so a 300
                // px drag moves 50 s (50000 ms). A 60 s file gives 18 px/s, so the full width
                // spans the whole file.
                double resolution = getWidth() / Math.min(180.0, getDuration() / 1000.0);

                double newPosition = 0;
                // Mode 3 moves forward on rightward drags and mode 4 on leftward ones; the result
                // is clamped to 0..duration.
                if(dragMode == 3) {
                    newPosition = startPosition + ((event.x - touchStartPoint.x) / resolution * 1000);
                } else {
                    newPosition = startPosition + ((touchStartPoint.x - event.x) / resolution * 1000);
                }
                if(newPosition > getDuration()) {
                    newPosition = getDuration();
                }

                if(newPosition < 0) {
                    newPosition = 0;
                }
                // The message shows the signed offset from the start, then the target time in
                // parentheses. Negative offsets pass leftSide true.
                String message = String.format("%s (%s)", Util.timeToString(newPosition - startPosition), Util.timeToString(newPosition));

                if((newPosition - startPosition) < 0) {
                    showOverlayText(message, true);
                } else {
                    showOverlayText(message, false);
                }

                // In this branch only the controller's displayed time follows the drag; no seekTo
                // call is made.
                if (getMediaController() != null) {

                    getMediaController().setCurrentTime((int) newPosition);
                }
                return;
            }
            case 5: // step forward / backward, drag direction forward
            case 6: // step forward / backward, drag direction reversed
            {
                // Converts the horizontal distance to seconds with the same pixels-per-second rule
                // and waits until it reaches 10 s; at 6 px/s that is 60 px. Then one step of the
                // fast-forward or fast-backward setting, converted from seconds to ms, is taken
                // from the current position.
                if(isSeekable() == false) {
                    return;
                }

                double resolution = getWidth() / Math.min(180.0, getDuration() / 1000.0);
                double distance = event.x - touchStartPoint.x;

                distance = distance / resolution;

                if (Math.abs(distance) < 10) {
                    return;
                }
                float fastForwardMillis = PlayerSettings.getInstance(getContext()).getFastForward() * 1000;
                float fastBackwardMillis = PlayerSettings.getInstance(getContext()).getFastBackForward() * 1000;

                double newPosition;
                // Mode 5 steps forward on a rightward drag; mode 6 reverses the direction.
                if(dragMode == 5) {
                    if(distance > 0) {
                        newPosition = getCurrentPosition() + fastForwardMillis;
                    } else {
                        newPosition = getCurrentPosition() - fastBackwardMillis;
                    }
                } else {
                    if(distance > 0) {
                        newPosition = getCurrentPosition() - fastBackwardMillis;
                    } else {
                        newPosition = getCurrentPosition() + fastForwardMillis;
                    }
                }
                if (newPosition > getDuration()) {
                    newPosition = getDuration();
                }

                if (newPosition < 0) {
                    newPosition = 0;
                }
                if (getMediaController() != null) {
                    getMediaController().setCurrentTime((int) newPosition);
                }

                // In navigation mode 0 the seek is bounded by the direction of the movement
                double drillBeginPos = Double.MAX_VALUE;
                // Bounds for the three-argument seekTo. With navigation value 0: a step forward of
                // startPosition gives (0, MAX), a step back gives (MAX, 0), and no change gives
                // (MAX, MAX). Any other navigation value gives (0, 0).
                double drillEndPos;

                if(SettingManager.getNavigationValue(getContext()) == 0) {
                    if (newPosition - startPosition > 0) {
                        drillBeginPos = 0;
                        drillEndPos = Double.MAX_VALUE;
                    } else if (newPosition - startPosition < 0) {
                        drillEndPos = 0;
                    } else {
                        drillEndPos = Double.MAX_VALUE;
                    }
                } else {
                    drillBeginPos = 0;
                    drillEndPos = 0;
                }
                seekTo(newPosition, drillBeginPos, drillEndPos);

                // Clearing gestureState makes later moves of this touch skip handling, so one drag
                // yields exactly one step.
                gestureState = 0;

                return;
            }
            case 7: // next / previous file
                // Mode 7 plays the next file on a rightward drag, and mode 8 on a leftward one;
                // both act once per touch.
                if (touchStartPoint.x - event.x < 0) {
                    playNextFile();
                } else {
                    playPrevFile();
                }

                gestureState = 0;
                return;

            case 8: // next / previous file, reversed
                if (event.x - touchStartPoint.x < 0) {
                    playNextFile();
                } else {
                    playPrevFile();
                }

                gestureState = 0;
                return;

            case 9: // move the zoomed video
                // Pans the zoomed video by the movement since the previous event. Each margin is
                // clamped to [view − container, 0], or the axis is centred if the container does
                // not fill it. With a 1080 px view, a 1620 px container, margin −100 and a 200 px
                // rightward move, the margin clamps to 0. Replacing touchStartPoint afterwards
                // makes each move apply only its own delta.
                PointF newPoint = new PointF(event.x, event.y);

                float distX = (newPoint.x - touchStartPoint.x);
                float distY = (newPoint.y - touchStartPoint.y);

                Point videoMargins = getVideoMargins();

                float newLeftMargin = videoMargins.x;
                float newTopMargin = videoMargins.y;

                if(surfaceContainer.getWidth() < this.getWidth()) {
                    // 비디오가 Clipping 되지 않으므로 가운데 배치
                    newLeftMargin = (this.getWidth() - surfaceContainer.getWidth()) / 2.0f;
                } else {

                    if ((videoMargins.x + distX) > 0) {
                        newLeftMargin = 0;
                    } else {
                        newLeftMargin = (videoMargins.x + distX);
                    }
                    if (newLeftMargin < (this.getWidth() - surfaceContainer.getWidth())) {
                        newLeftMargin = (this.getWidth() - surfaceContainer.getWidth());
                    }
                }


                if(surfaceContainer.getHeight() < this.getHeight()) {
                    // 비디오가 Clipping 되지 않으므로 가운데 배치
                    newTopMargin = (this.getHeight() - surfaceContainer.getHeight()) / 2.0f;
                } else {
                    if ((videoMargins.y + distY) > 0) {
                        newTopMargin = 0;
                    } else {
                        newTopMargin = (videoMargins.y + distY);
                    }


                    if (newTopMargin < (this.getHeight() - surfaceContainer.getHeight())) {
                        newTopMargin = (this.getHeight() - surfaceContainer.getHeight());
                    }

                }

                moveVideoTo((int) newLeftMargin, (int) newTopMargin);

                touchStartPoint = newPoint;

                return;

            default:
                break;
        }

    }

    /**
     * Shows a message on one side along with the backward and forward icon ids, and restarts the
     * 500 ms hide delay.
     */
    private void showOverlayText(final String text, final boolean leftSide) {
        if(overlayView == null) {
            overlayView = new GestureDisplayView(getContext());
            overlayView.setTextColor(displayTextColor);

            addView(overlayView);
        }

        hideTextHandler.removeMessages(0);
        overlayView.showMessage(text, leftSide, backwardIconResId, forwardIconResId);
        hideTextHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Finishes a horizontal drag. For preview modes 3 and 4 with a positive duration, it ends the
     * controller preview and calls refreshOverlayText. It then clears the origin and the preview
     * flag. A zero duration returns before that clearing; the next touch-down sets a new origin.
     */
    private void endDrag(final boolean twoFingerDrag) {
        int dragMode = horizontalDragMode;
        if(twoFingerDrag) {
            dragMode = twoFingerHorizontalDragMode;
        }

        if(dragMode == 3 || dragMode == 4) {
            if(getDuration() <= 0) {
                return;
            }

            if (getMediaController() != null) {
                getMediaController().endPreview();
            }

            previewing = false;

            refreshOverlayText();
        }

        touchStartPoint = null;
        previewing = false;
    }

    /**
     * Applies one vertical move using the mode for the side the drag began on, or its two-finger
     * variant. Upward drags raise brightness, volume and rate; downward drags seek forward. Mode 9
     * pans, mode 11 resets the rate once, and unknown modes do nothing.
     */
    private void handleTouchDrag(final boolean leftSide, final PointF event, final boolean twoFingerDrag) {
        int dragMode;
        if(leftSide) {
            dragMode = leftVerticalDragMode;
        } else {
            dragMode = rightVerticalDragMode;
        }

        if(twoFingerDrag) {
            if(leftSide) {
                dragMode = twoFingerLeftVerticalDragMode;
            } else {
                dragMode = twoFingerRightVerticalDragMode;
            }
        }

        switch (dragMode) {
            case 1: { // brightness
                // The full view height maps to the whole 0..255 range. Starting from 0.4 (102), an
                // upward drag of a quarter of the height gives 0.65, which is brightness 165.
                float distance = touchStartPoint.y - event.y;
                float newTouchPercent = distance / getHeight() + (startBrightness / 255.0f);
                if (newTouchPercent > 1.0f) {
                    newTouchPercent = 1;
                }
                if (newTouchPercent < 0) {
                    newTouchPercent = 0.0f;
                }

                float brightness = 255.0f * newTouchPercent;
                if (brightness == 0) {
                    brightness = 1;
                }
                Util.setScreenBrightness(getContext(), (int) brightness);
                PlayerSettings.getInstance(getContext()).setBrightness((int)brightness);

                showBrightnessText(newTouchPercent * 100);



                return;
            }

            case 2: { // volume
                // Uses the same ratio as brightness, against maxVolume: with max 15 and start 6,
                // dragging up a tenth of the height gives 0.5 and index 7.
                double distance = touchStartPoint.y - event.y;
                double newTouchPercent = distance / getHeight() + (startVolume / maxVolume);
                if (newTouchPercent < 0) {
                    newTouchPercent = 0.0f;
                }
                if (newTouchPercent > 1.0f) {
                    newTouchPercent = 1;
                }
                int volume = (int) (maxVolume * newTouchPercent);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, audioManager.isBluetoothA2dpOn() || audioManager.isWiredHeadsetOn() ? AudioManager.FLAG_SHOW_UI : 0);
                double volumePercent = newTouchPercent * 100;
                new StringBuilder("volumePercent : ").append(newTouchPercent).append(" ").append(volumePercent);

                setStreamVolume(newTouchPercent);
                if (isFixedVolume()) {
                    showVolumeText(volumePercent);
                } else {
                    showVolumeText(volume, maxVolume);
                }

                return;
            }

            case 3: { // seek
                if(getDuration() <= 0) {
                    return;
                }

                if(isSeekable() == false) {
                    return;
                }

                // Uses the same pixels-per-second rule as horizontal seeking, but over the view
                // height, with downward drags moving forward. Unlike the horizontal preview, every
                // move calls seekTo as well as updating the controller's time.
                double resolution = getHeight() / Math.min(180.0, getDuration() / 1000.0);

                double newPosition = startPosition + ((event.y - touchStartPoint.y) / resolution * 1000);

                if (newPosition > getDuration()) {
                    newPosition = getDuration();
                }
                if (newPosition < 0) {
                    newPosition = 0;
                }

                // Suspends playback at most once per drag; pausedForSeek blocks repeat calls and
                // tells the release to resume.
                if(isPlaying() == true && pausedForSeek == false) {
                    suspendPause();
                    pausedForSeek = true;
                }

                if (previewing == false) {
                    previewing = true;
                }

                seekTo(newPosition);

                // Puts the offset on the first line and the target time in brackets on the second.
                String message = String.format("%s\n[%s]", Util.timeToString((newPosition - startPosition)), Util.timeToString(newPosition));


                if((newPosition - startPosition) < 0) {
                    showOverlayText(message, true);
                } else {
                    showOverlayText(message, false);
                }

                if (getMediaController() != null) {

                    getMediaController().setCurrentTime((int) newPosition);
                }


                return;
            }
        }

        if(dragMode == 9) { // move the zoomed video
            // Same incremental pan as mode 9 in handleDrag, reached here from a vertical
            // classification.
            PointF newPoint = new PointF(event.x, event.y);

            float distX = (newPoint.x - touchStartPoint.x);
            float distY = (newPoint.y - touchStartPoint.y);

            Point videoMargins = getVideoMargins();

            float newLeftMargin = videoMargins.x;
            float newTopMargin = videoMargins.y;

            if(surfaceContainer.getWidth() < this.getWidth()) {
                // 비디오가 Clipping 되지 않으므로 가운데 배치
                newLeftMargin = (this.getWidth() - surfaceContainer.getWidth()) / 2.0f;
            } else {

                if ((videoMargins.x + distX) > 0) {
                    newLeftMargin = 0;
                } else {
                    newLeftMargin = (videoMargins.x + distX);
                }
                if (newLeftMargin < (this.getWidth() - surfaceContainer.getWidth())) {
                    newLeftMargin = (this.getWidth() - surfaceContainer.getWidth());
                }
            }


            if(surfaceContainer.getHeight() < this.getHeight()) {
                // 비디오가 Clipping 되지 않으므로 가운데 배치
                newTopMargin = (this.getHeight() - surfaceContainer.getHeight()) / 2.0f;
            } else {
                if ((videoMargins.y + distY) > 0) {
                    newTopMargin = 0;
                } else {
                    newTopMargin = (videoMargins.y + distY);
                }


                if (newTopMargin < (this.getHeight() - surfaceContainer.getHeight())) {
                    newTopMargin = (this.getHeight() - surfaceContainer.getHeight());
                }

            }

            moveVideoTo((int) newLeftMargin, (int) newTopMargin);

            touchStartPoint = newPoint;

            return;
        } else if(dragMode == 10) { // playback rate
            // The result equals startPlaybackRate plus 4 × the fraction of the height dragged
            // upward: from 1.0, a quarter of the height gives 2.0. It is clamped to 0.1..4 and
            // rounded to one decimal. The US symbols keep '.' as the separator, so Double.valueOf
            // can parse the formatted text in any locale.
            float distance = touchStartPoint.y - event.y;

            double newTouchPercent = (distance / getHeight() + ((startPlaybackRate / 4))) * 4;
            if (newTouchPercent < 0.1f) {
                newTouchPercent = 0.1f;
            }
            if (newTouchPercent > 4.0f) {
                newTouchPercent = 4;
            }

            DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
            newTouchPercent = Double.valueOf(df.format(newTouchPercent));

            setPlaybackRate((float)newTouchPercent);
        } else if(dragMode == 11) { // reset playback rate
            // Mode 11 resets to normal speed and clears gestureState, so it runs once per touch.
            setPlaybackRate(1.0);
            gestureState = 0;
        }
    }
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        super.onTouchEvent(event);
        if(gestureDispatcher != null) {
            gestureDispatcher.onTouchEvent(event);
        }

        if(getMediaController() != null && getMediaController().isLockUI()) {
            return true;
        }

        if(zoomEnabled == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                if (this.getMediaType() == MediaPlayer.MEDIA_TYPE_VIDEO) {
                    scaleDetector.onTouchEvent(event);
                }
            }
        }

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Masking strips the pointer index, so ACTION_POINTER_DOWN/UP match whichever finger
        // changed.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
            {
                if(getStatusBarMode() == STATUS_BAR_MODE_GONE && event.getY(0) < VideoView.getStatusBarHeight(getContext())) {
                    // Touches starting under the status bar are ignored
                    break;
                }
                // A touch-down resets all per-gesture state and records the current playback
                // position as the seek origin.
                gestureState = 1;
                touchStartPoint = new PointF(event.getX(), event.getY());
                startPosition = getCurrentPosition();
                firstMove = true;
                horizontalGesture = false;
                rightSideTouch = false;
                brightnessControl = false;
                pausedForSeek = false;
                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger that arrives after a drag was classified is ignored, so the
                // ongoing drag keeps its mode.
                if(brightnessControl == true || rightSideTouch == true || horizontalGesture == true) {
                    break;
                }
                gestureState = 2;

                if(event.getPointerCount() == 1) {
                    break;

                }

                // With two fingers, the gesture origin becomes their midpoint.
                if(event.getPointerCount() == 2) {
                    touchStartPoint = new PointF(event.getX(0), event.getY(0));

                    float centerX = (event.getX(0) + event.getX(1))/2.0f;
                    float centerY = (event.getY(0) + event.getY(1))/2.0f;

                    pinchCenter = new PointF(centerX, centerY);

                    touchStartPoint = pinchCenter;

                }

                break;

            case MotionEvent.ACTION_MOVE:
            {

                // Two-finger moves track the midpoint and run only in gestureState 2. Once a pinch
                // sets state 3, the midpoint no longer drives any drag.
                if(event.getPointerCount() == 2) {

                    if (gestureState == 2) {


                        float centerX = (event.getX(0) + event.getX(1)) / 2.0f;
                        float centerY = (event.getY(0) + event.getY(1)) / 2.0f;

                        PointF centerPoint = new PointF(centerX, centerY);

                        if (touchStartPoint != null) {
                            double aX = Math.abs(touchStartPoint.x - centerPoint.x);
                            double aY = Math.abs(touchStartPoint.y - centerPoint.y);

                            // Classifies the drag on its first qualifying move: the dominant axis
                            // must reach 50 px, and ties count as horizontal. Start volume, rate
                            // and brightness are captured here rather than at touch-down. The side
                            // comes from the origin's x against half the width, so x 600 on a 1080
                            // px view is the right side.
                            if (firstMove == true) {
                                if (aX < aY) {
                                    if (aY < 50) {
                                        break;
                                    }
                                } else {
                                    if (aX < 50) {
                                        break;
                                    }
                                    horizontalGesture = true;
                                }

                                startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                startPlaybackRate = getPlaybackRate();
                                startBrightness = Util.getScreenBrightness(getContext());

                                new StringBuilder("StartBrightness ").append(startBrightness);

                                if (touchStartPoint.x > getWidth() / 2) {
                                    rightSideTouch = true;
                                    brightnessControl = false;
                                } else {
                                    rightSideTouch = false;
                                    brightnessControl = true;
                                }

                                firstMove = false;
                            }

                            // Passes the midpoint on; the side flag chosen above selects the left
                            // or right two-finger vertical mode.
                            if (horizontalGesture == true) {
                                handleDrag(centerPoint, true);
                            } else {
                                if (rightSideTouch) {
                                    handleTouchDrag(false, centerPoint, true);
                                } else {
                                    handleTouchDrag(true, centerPoint, true);
                                }
                            }

                        }
                    }
                } else {
                    // With any pointer count other than two, moves are handled only in
                    // gestureState 1, meaning after a valid touch-down and before a one-shot mode
                    // has cleared it.
                    if (touchStartPoint == null) {
                        break;
                    }

                    if(gestureState == 1) {
                        double aX = Math.abs(touchStartPoint.x - event.getX());
                        double aY = Math.abs(touchStartPoint.y - event.getY());

                        // Applies the same classification rules as the two-finger branch, measured
                        // from the touch-down point.
                        if(firstMove == true) {
                            if(aX < aY) {
                                if (aY < 50) {
                                    break;
                                }
                            } else {
                                if (aX < 50) {
                                    break;
                                }
                                horizontalGesture = true;
                            }

                            startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            startPlaybackRate = getPlaybackRate();
                            startBrightness = Util.getScreenBrightness(getContext());

                            new StringBuilder("StartBrightness ").append(startBrightness);



                            if (touchStartPoint.x > getWidth() / 2) {
                                rightSideTouch = true;
                                brightnessControl = false;
                            } else {
                                rightSideTouch = false;
                                brightnessControl = true;
                            }

                            firstMove = false;

                        }

                        if(horizontalGesture == true) {
                            handleDrag(new PointF(event.getX(), event.getY()), false);
                        } else {
                            if (rightSideTouch) {
                                handleTouchDrag(false, new PointF(event.getX(), event.getY()), false);
                            } else {
                                handleTouchDrag(true, new PointF(event.getX(), event.getY()), false);
                            }
                        }
                    }

                }

                break;

            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {



                // At ACTION_POINTER_UP the count still includes the finger being lifted, so 2
                // means a two-finger gesture is ending.
                if(event.getPointerCount() == 2) {

                    if(gestureState == 2) {
                        float centerX = (event.getX(0) + event.getX(1)) / 2.0f;
                        float centerY = (event.getY(0) + event.getY(1)) / 2.0f;

                        PointF centerPoint = new PointF(centerX, centerY);

                        // A horizontal drag goes through endDrag so any preview is closed; a
                        // classified vertical drag only clears the origin.
                        if(horizontalGesture == true) {
                            endDrag(true);
                        } else if(brightnessControl == true || rightSideTouch == true) {
                            resetTouchState();
                        }

                        // Resumes playback that a seek drag suspended.
                        if(pausedForSeek) {
                            suspendResume();
                        }
                    }

                } else {
                    if (touchStartPoint == null) {
                        break;
                    }



                    if(horizontalGesture == true) {
                        endDrag(false);
                    } else if(brightnessControl == true) {
                        resetTouchState();
                    } else if(rightSideTouch == true) {
                        resetTouchState();
                    }

                    if(pausedForSeek) {
                        suspendResume();
                    }
                }

                // Clears the gesture on every release path. The origin is cleared only by endDrag
                // or resetTouchState above; otherwise the next touch-down overwrites it.
                gestureState = 0;
                rightSideTouch = false;
                brightnessControl = false;

                break;
            }

            case MotionEvent.ACTION_CANCEL:
                // A cancel ends a seek drag's preview and resumes the playback it suspended.
                // gestureState remains until the next touch-down.
                if(horizontalGesture == true) {
                    // gestureState 2 marks a two-finger drag, which makes endDrag use the
                    // two-finger horizontal mode.
                    endDrag(gestureState == 2);
                }
                if(pausedForSeek) {
                    suspendResume();
                }
                rightSideTouch = false;
                brightnessControl = false;
                break;
        }

        return true;
    }

    public class RemoteControlReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            new StringBuilder("RemoteControlReceiver : ").append(intent.getAction());
            intent.getAction();
        }
    }


    /**
     * Both constructors finish in init, which loads the gesture settings and builds the detectors
     * and audio state.
     */
    public NPlayerVideoViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NPlayerVideoViewV2(Context context) {
        super(context);
        init();
    }

    /**
     * Dismisses and drops the player, decoder, play, repeat, screen and rate popups; onInfo calls
     * this when playback reports a stopped state.
     */
    public void hideAllSettingView() {
        if(playerSettingView != null) {
            playerSettingView.dismissPopup();
            playerSettingView = null;
        }

        if(decoderSettingView!= null) {
            decoderSettingView.dismissPopup();
            decoderSettingView = null;
        }

        if(playSettingView != null) {
            playSettingView.dismissPopup();
            playSettingView = null;
        }

        if(repeatSettingView != null) {
            repeatSettingView.dismissPopup();
            repeatSettingView = null;
        }

        if(screenSettingView != null) {
            screenSettingView.dismissPopup();
            screenSettingView = null;
        }

        if(rateSettingView != null) {
            rateSettingView.dismissPopup();
            rateSettingView = null;
        }
    }
    /**
     * Each show*SettingView method dismisses an open popup of the same kind before creating a
     * fresh one, so at most one of each kind is on screen. The dismiss listener clears the field
     * when the user closes the popup.
     */
    public void showScreenSettingView() {
        if(screenSettingView != null) {
            screenSettingView.dismissPopup();
            screenSettingView = null;
        }
        screenSettingView = new ScreenSettingView(getContext(), this);
        screenSettingView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                screenSettingView = null;
            }
        });
        screenSettingView.showPopup(this);
    }

    public void showRepeatSettingView() {
        if(repeatSettingView != null) {
            repeatSettingView.dismissPopup();
            repeatSettingView = null;
        }
        repeatSettingView = new RepeatSettingView(getContext(), this);
        repeatSettingView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                repeatSettingView = null;
            }
        });
        repeatSettingView.showPopup(this);
    }

    public void showRateSettingView() {
        if(rateSettingView != null) {
            rateSettingView.dismissPopup();
            rateSettingView = null;
        }
        rateSettingView = new RateSettingView(getContext(), this);
        rateSettingView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rateSettingView = null;
            }
        });
        rateSettingView.showPopup(this);
    }

    public void showPlaySettingView() {
        if(playSettingView != null) {
            playSettingView.dismissPopup();
            playSettingView = null;
        }
        playSettingView = new PlaySettingView(getContext(), this, this);
        playSettingView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                playSettingView = null;
            }
        });
        playSettingView.showPopup(this);
    }

    /**
     * Builds the main settings popup with the application context, and gives it the subtitle list
     * and the add-subtitle listener before showing it.
     */
    public void showSettingView(PlayerSettingView.OnWillSubtitleListener subtitleListener, ArrayList<SubtitleInfo> subtitles) {
        if(playerSettingView != null) {
            playerSettingView.dismissPopup();
            playerSettingView = null;
        }

        playerSettingView = new PlayerSettingView(getContext().getApplicationContext(), this);
        playerSettingView.setOnWillAddSubtitleListener(subtitleListener);
        playerSettingView.setSubtitleInfos(subtitles);
        playerSettingView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                playerSettingView = null;
            }
        });
        playerSettingView.showPopup(this);
    }

    public void showDecoderSettingView(DecoderSettingView.OnDecoderChangedListener listener) {
        if(decoderSettingView != null) {
            decoderSettingView.dismissPopup();
            decoderSettingView = null;
        }
        decoderSettingView = new DecoderSettingView(getContext(), this, listener);
        decoderSettingView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                decoderSettingView = null;
            }
        });

        decoderSettingView.showPopup(this);
    }

    /**
     * The icon ids are read each time a message is shown, so these setters take effect at the next
     * overlay update.
     */
    public void setGestureBrightnessResourceId(int brightnessIconResId) {
        this.brightnessIconResId = brightnessIconResId;
    }

    public void setGestureVolumeResourceId(int volumeIconResId) {
        this.gestureVolumeResId = volumeIconResId;
    }

    public void setGestureForwardResourceId(int forwardIconResId) {
        this.forwardIconResId = forwardIconResId;
    }

    public void setGestureBackwardRecsoureId(int backwardIconResId) {
        this.backwardIconResId = backwardIconResId;
    }

    /**
     * Saves the choice as 1 or 0, the same value init reads back when a view is constructed.
     */
    public void setZoomInOutEnable(boolean inOutEnable) {
        this.zoomEnabled = inOutEnable;
        SettingManager.setVideoScalable(getContext(), inOutEnable ? 1 : 0);

    }

    /**
     * Stops the repeat seek. Nulling seekHandler matters as much as cancelling the timer: a tick
     * already running reads seekHandler and returns if it is null, and removeCallbacksAndMessages
     * drops doForward/doBackward runs already posted.
     */
    private void stopSeekTimer() {
        if(seekTimer != null) {
            seekTimer.purge();
            seekTimer.cancel();
            seekTimer = null;
        }

        if(seekHandler != null) {
            seekHandler.removeCallbacksAndMessages(null);
            seekHandler = null;
        }
    }

    /**
     * Same replace-and-show pattern, with the drill list supplied as an adapter.
     */
    public void showDrillModeSettingView(DynamicListView.Adapter adapter) {
        if(drillModeSettingView != null) {
            drillModeSettingView.dismissPopup();
            drillModeSettingView = null;
        }
        drillModeSettingView = new DrillModeSettingView(getContext(), this, adapter);
        drillModeSettingView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                drillModeSettingView = null;
            }
        });

        drillModeSettingView.showPopup(this);
    }


    /**
     * Euclidean distance between two points.
     */
    public double getDistance(PointF p1, PointF p2) {
        return Math.sqrt(Math.pow(Math.abs(p2.x-p1.x), 2) + Math.pow(Math.abs(p2.y-p1.y), 2));
    }


    /**
     * Clears the origin and preview flag after a vertical drag, so moves that arrive without a new
     * touch-down find no origin and are skipped.
     */
    private void resetTouchState() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        touchStartPoint = null;
        previewing = false;
    }

    @Override
    public void doForward() {

        double v = PlayerSettings.getInstance(getContext()).getFastForward() * 1000;
        double currentPos = getCurrentPosition();
        double newPosition = v + currentPos;
        if (newPosition > getDuration()) {
            newPosition = Math.max(0, getDuration() - 5000);
        }

        seekTo((double) (int) newPosition);
        String message = String.format("%s\n[%s]", Util.timeToString(newPosition - currentPos), Util.timeToString(newPosition));


        if(Util.is_gtv_device_type_tv(getContext()) == true) {
            showOverlayText(message, false);
        }

        if(getMediaController() != null) {
            getMediaController().setCurrentTime((int) newPosition);
        }
    }

    @Override
    public void doBackward() {
        double v = PlayerSettings.getInstance(getContext()).getFastBackForward() * 1000;
        double currentPos = getCurrentPosition();
        double newPosition = currentPos - v;

        if (newPosition < 0) {
            newPosition = 0;
        }
        seekTo((double) (int) newPosition);

        String message = String.format("%s\n[%s]", Util.timeToString(newPosition - currentPos), Util.timeToString(newPosition));


        if(Util.is_gtv_device_type_tv(getContext()) == true) {
            showOverlayText(message, true);
        }

        if(getMediaController() != null) {
            getMediaController().setCurrentTime((int) newPosition);
        }
    }

    @Override
    public void stopPlayback() {
        if (playerSettingView != null) {
            playerSettingView.dismissPopup();
            playerSettingView = null;
        }

        super.stopPlayback();
    }

    /**
     * Starts repeating forward steps until endForward stops them.
     */
    public void beginForward() {
        startRepeatSeek(true);
    }

    /**
     * Raises or lowers brightness by 10% of 255 every 200 ms, starting immediately. A call while a
     * timer exists, or on a disabled view, does nothing. Each tick runs through hideTextHandler:
     * brightness 128 reads as 0.502, plus 0.1 is 0.602, written as 153. Lowering has a floor of 1.
     */
    public void beginBrightness(final boolean up) {
        if(brightnessTimer != null) {
            return;
        }

        if(this.isEnabled() == false) {
            return;
        }

        brightnessTimer = new Timer();
        brightnessTimer.schedule(new TimerTask() {
                                     @Override
                                     public void run() {
                                         hideTextHandler.post(new Runnable() {
                                             @Override
                                             public void run() {
                                                 float brightnessPercent = Util.getScreenBrightness(getContext()) / 255.0f;
                                                 if (up) {
                                                     brightnessPercent += 0.1f;
                                                     if(brightnessPercent > 1.0f) {
                                                         brightnessPercent = 1.0f;
                                                     }
                                                     float brightness = 255.0f * brightnessPercent;
                                                     Util.setScreenBrightness(getContext(), (int) brightness);
                                                     PlayerSettings.getInstance(getContext()).setBrightness((int) brightness);
                                                 } else {
                                                     brightnessPercent -= 0.1f;
                                                     if(brightnessPercent < 0) {
                                                         brightnessPercent = 0;
                                                     }
                                                     float brightness = 255.0f * brightnessPercent;
                                                     if (brightness == 0) {
                                                         brightness = 1;
                                                     }
                                                     Util.setScreenBrightness(getContext(), (int) brightness);
                                                     PlayerSettings.getInstance(getContext()).setBrightness((int) brightness);
                                                 }

                                                 showBrightnessText(brightnessPercent * 100);
                                             }
                                         });
                                     }
                                 }
                , 0, 200);

    }

    public void beginBackward() {
        startRepeatSeek(false);
    }

    /**
     * endForward and endBackward both cancel the same repeat timer, whichever direction started
     * it.
     */
    public void endForward() {
        stopSeekTimer();
    }

    public void endBackward() {
        stopSeekTimer();
    }

    /**
     * Cancels the brightness repeat so beginBrightness can start again.
     */
    public void endBrightness() {
        if(brightnessTimer != null) {
            brightnessTimer.purge();
            brightnessTimer.cancel();
            brightnessTimer = null;
        }
    }

    /**
     * Handler on the thread that called startRepeatSeek; it is created together with seekTimer and
     * nulled by stopSeekTimer.
     */
    Handler seekHandler;
    /**
     * Repeats doForward or doBackward every 200 ms, starting now. It needs no repeat already
     * running, a positive duration, and an existing, enabled controller. Timer threads run apart
     * from the view's thread, so each tick posts its step to seekHandler.
     */
    private void startRepeatSeek(final boolean forward) {
        if(seekTimer != null) {
            return;
        }

        if(getDuration() <= 0) {
            return;
        }

        if(getMediaController() == null) {
            return;
        }

        if(getMediaController().isEnabled() == false) {
            return;
        }

        seekTimer = new Timer();
        seekHandler = new Handler();
        seekTimer.schedule(new TimerTask() {

                               @Override

                               public void run() {
                                   // Reads the field once, so a concurrent stopSeekTimer cannot
                                   // null it between the check and the post.
                                   Handler handler = seekHandler;
                                   if (handler == null) {
                                       return;
                                   }
                                   handler.post(new Runnable() {
                                       public void run() {
                                           if (!forward) {
                                               doBackward();
                                           } else {
                                               doForward();
                                           }
                                       }
                                   });
                               }

                           }

                , 0, 200);

    }

    /**
     * On API 21+, AudioManager.isVolumeFixed reports a fixed stream volume; in that case the
     * volume methods here use the player's own 0..1 volume.
     */
    private boolean isFixedVolume() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && audioManager.isVolumeFixed();
    }

    @Override
    public void doVolumeUp() {
        // Get the current volume
        double volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        double volumeStep = maxVolume / 100.0f;

        boolean workaroundVolume = isFixedVolume();
        if(workaroundVolume) {
            volume = mediaPlayerControl.getVolume();
            volumeStep = 0.01;
        }

        // Calculate the new volume
        double newVolume = workaroundVolume ? volume + 0.05f : volume + 1.0f;
        if (newVolume > maxVolume) {
            newVolume = (double) maxVolume;
        }

        double volumePercent = (newVolume / volumeStep) / 100f;

        if(volumePercent < 0) {
            volumePercent = 0.0f;
        }
        if(volumePercent > 1.0f) {
            volumePercent = 1.0f;
        }

        double leftPercent = volumePercent * 100.0f;

        setStreamVolume(volumePercent);
        if(workaroundVolume) {
            setVolume(volumePercent);
            showVolumeText((int) Math.round(leftPercent));
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int)newVolume, audioManager.isBluetoothA2dpOn() || audioManager.isWiredHeadsetOn() ? AudioManager.FLAG_SHOW_UI : 0);
            showVolumeText((int)newVolume, maxVolume);
        }
    }

    /**
     * Reports whether the current drag was classified on the right half.
     */
    public boolean isVolumeControl() {
        return rightSideTouch;
    }

    @Override
    public void doVolumeDown() {
        // Get the current volume
        double volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        double volumeStep = maxVolume / 100.0f;

        boolean workaroundVolume = isFixedVolume();
        if(workaroundVolume) {
            volume = mediaPlayerControl.getVolume();
            volumeStep = 0.01;
        }

        // Calculate the new volume
        double newVolume = workaroundVolume ? volume - 0.05f : volume - 1.0f;

        if(newVolume < 0) {
            newVolume = 0.0f;
        }

        double volumePercent = (newVolume / volumeStep) / 100.0f;

        if(volumePercent < 0) {
            volumePercent = 0.0f;
        }
        if(volumePercent > 1.0f) {
            volumePercent = 1.0f;
        }

        double leftPercent = volumePercent * 100.0f;

        setStreamVolume(volumePercent);
        if(workaroundVolume) {
            setVolume(volumePercent);
            showVolumeText((int)Math.round(leftPercent));
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int)newVolume, audioManager.isBluetoothA2dpOn() || audioManager.isWiredHeadsetOn() ? AudioManager.FLAG_SHOW_UI : 0);
            showVolumeText((int)newVolume, maxVolume);
        }

    }

    /**
     * Loads zoom enablement and the six drag modes, creates the pinch detector and audio state,
     * and wires the tap detector. maxVolume becomes 1 for a fixed volume, so the same ratio math
     * works on the player's 0..1 volume.
     */
    private void init() {

        zoomEnabled = SettingManager.getVideoScalable(getContext()) == 1 ? true : false;

        horizontalDragMode = SettingManager.getScreenHorizontalDragMode(getContext());
        leftVerticalDragMode = SettingManager.getScreenLeftVerticalDrag(getContext());
        rightVerticalDragMode = SettingManager.getScreenRightVerticalDrag(getContext());



        twoFingerHorizontalDragMode = SettingManager.getTwoFingerScreenHorizontalDragMode(getContext());
        twoFingerLeftVerticalDragMode = SettingManager.getTwoFingerScreenLeftVerticalDrag(getContext());
        twoFingerRightVerticalDragMode = SettingManager.getTwoFingerScreenRightVerticalDrag(getContext());

        scaleDetector = new ScaleGestureDetector(getContext(), new PinchZoomListener());

        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if(isFixedVolume()) {
            maxVolume = 1;
        }

        displayTextColor = getContext().getResources().getColor(R.color.menu_text_color);
        getSubtitleView().setTextSize(SettingManager.getSubtitleFontSize(getContext()));
        getSubtitleView().setOnSubtitleLongPressListener(new SubtitleView.OnSubtitleLongPressListener() {
            @Override
            public void onSubtitleLongPress(SubtitleView subtitleView) {
            }
        });
        // This listener reads the two-finger double- and single-tap modes. This view's own
        // onDoubleTap and onSingleTapConfirmed overrides read getDoubleTapMode and
        // getSingleTapMode instead.
        gestureDispatcher = new DoubleTapDetector(new GestureDetector.SimpleOnGestureListener() {


            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                int gestureMode = SettingManager.getTwoFingerDoubleTapMode(getContext());
                dispatchGesture(gestureMode, e.getX());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                int gestureMode = SettingManager.getTwoFingerSingleTapMode(getContext());
                dispatchGesture(gestureMode, e.getX());
                return true;
            }
        });
    }

    /**
     * Current left and top margins of the surface container, used as the pan origin for mode 9.
     */
    private Point getVideoMargins() {
        FrameLayout.LayoutParams videoContainerLayout = (FrameLayout.LayoutParams) surfaceContainer.getLayoutParams();

        return new Point(videoContainerLayout.leftMargin, videoContainerLayout.topMargin);
    }

    /**
     * Stores scale and, on API 11+, resizes the surface container to the video size times scale.
     * On each axis the zoomed video overfills, it keeps the old centre, clamped to [view − size,
     * 0]; axes it does not fill are centred. For example, a 1080 view and 1080 video at scale 1.5
     * give width 1620, and old centre 540 gives margin −270. At exactly 1.0 it resizes and calls
     * recalcLayout(false) instead.
     */
    public void applyScale(final float scale) {
        this.scale = scale;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            final FrameLayout.LayoutParams videoContainerLayout = (FrameLayout.LayoutParams) surfaceContainer.getLayoutParams();
            // Compares using the same int truncation as the assignments below, so repeated calls
            // with an unchanged scale and size return early without a layout pass.
            if(videoContainerLayout.height == (int)(videoHeight * scale) && videoContainerLayout.width == (int)(videoWidth * scale)) {
                return;
            }

            int videoCenterX = videoContainerLayout.leftMargin + videoContainerLayout.width / 2;
            int videoCenterY = videoContainerLayout.topMargin + videoContainerLayout.height / 2;

            videoContainerLayout.height = (int) (videoHeight * scale);
            videoContainerLayout.width = (int) (videoWidth * scale);


            // Exact float equality: values set to 1.0 by toggleScreen or double-tap mode 5 take
            // this branch, while a pinch that passes 1.0 without landing on it takes the else
            // branch.
            if(scale == 1.0f) {
                if(surfaceView != null) {
                    surfaceView.getLayoutParams().width = videoContainerLayout.width;
                    surfaceView.getLayoutParams().height = videoContainerLayout.height;

                    surfaceView.requestLayout();
                }

                surfaceContainer.requestLayout();
                recalcLayout(false);

            } else {

                if (this.getWidth() < videoContainerLayout.width) {
                    videoContainerLayout.leftMargin = videoCenterX - (videoContainerLayout.width / 2);
                    if (videoContainerLayout.leftMargin >= this.getWidth() - videoContainerLayout.width) {
                        if (videoContainerLayout.leftMargin > 0) {
                            videoContainerLayout.leftMargin = 0;
                        }
                    } else {
                        videoContainerLayout.leftMargin =  this.getWidth() - videoContainerLayout.width;
                    }
                } else {
                    if (this.getWidth() > videoContainerLayout.width) {
                        videoContainerLayout.leftMargin = (this.getWidth() - videoContainerLayout.width) / 2;
                    } else {
                        if (videoContainerLayout.leftMargin < this.getWidth() - videoContainerLayout.width) {
                            videoContainerLayout.leftMargin = this.getWidth() - videoContainerLayout.width;
                        }
                    }
                }
                if (this.getHeight() < videoContainerLayout.height) {
                    videoContainerLayout.topMargin = videoCenterY - (videoContainerLayout.height / 2);
                    if (videoContainerLayout.topMargin >= this.getHeight() - videoContainerLayout.height) {

                        if (videoContainerLayout.topMargin > 0) {
                            videoContainerLayout.topMargin = 0;
                        }
                    } else {
                        videoContainerLayout.topMargin =  this.getHeight() - videoContainerLayout.height;
                    }
                } else {
                    if (this.getHeight() > videoContainerLayout.height) {
                        videoContainerLayout.topMargin = (this.getHeight() - videoContainerLayout.height) / 2;
                    } else {
                        if (videoContainerLayout.topMargin < this.getHeight() - videoContainerLayout.height) {
                            videoContainerLayout.topMargin = this.getHeight() - videoContainerLayout.height;
                        }
                    }
                }



                if(surfaceView != null) {
                    surfaceView.getLayoutParams().width = videoContainerLayout.width;
                    surfaceView.getLayoutParams().height = videoContainerLayout.height;

                    surfaceView.requestLayout();
                }

                surfaceContainer.requestLayout();
            }
        }
    }

    /**
     * Shows a 0..100 value with the brightness icon. Like the other show*Text methods, it creates
     * the shared overlay on demand and restarts the 500 ms hide delay.
     */
    private void showBrightnessText(final float brightness) {
        if(overlayView == null) {
            overlayView = new GestureDisplayView(getContext());
            overlayView.setTextColor(displayTextColor);
            addView(overlayView);
        }

        hideTextHandler.removeMessages(0);
        overlayView.showProgress(brightness, brightnessIconResId);
        hideTextHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Shows a playback rate value through showSpeed, with the same overlay handling.
     */
    public void showPlaybackRateText(double rate){
        if(overlayView == null) {
            overlayView = new GestureDisplayView(getContext());
            overlayView.setTextColor(displayTextColor);
            addView(overlayView);
        }

        hideTextHandler.removeMessages(0);
        overlayView.showSpeed(rate);
        hideTextHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Percentage variant, used by the drags when the stream volume is fixed.
     */
    public void showVolumeText(double newTouchPercent) {
        if(overlayView == null) {
            overlayView = new GestureDisplayView(getContext());
            overlayView.setTextColor(displayTextColor);
            addView(overlayView);
        }

        hideTextHandler.removeMessages(0);
        overlayView.showPercentIcon(newTouchPercent, gestureVolumeResId);
        hideTextHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Index-of-max variant, such as 7 of 15, used for normal stream volume.
     */
    public void showVolumeText(final int newTouchPercent, final int max) {
        if(overlayView == null) {
            overlayView = new GestureDisplayView(getContext());
            overlayView.setTextColor(displayTextColor);
            addView(overlayView);
        }

        hideTextHandler.removeMessages(0);
        overlayView.showCountProgress(newTouchPercent, max, gestureVolumeResId);
        hideTextHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Only overlays created afterwards get this color; an existing overlay keeps its own until it
     * is removed.
     */
    public void setDisplayTextColor(final int textColor) {
        this.displayTextColor = textColor;
    }

    public void setOnGestureCommandListener(NPlayerVideoView.OnGestureCommandListener listener)
    {
        gestureCommandListener = listener;
    }

    @Override
    public void toggleScreen() {
        scale = 1.0f;

        applyScale(scale);

        super.toggleScreen();
    }

    @Override
    public void setMediaController(IMediaController controller) {
        super.setMediaController(controller);
        controller.setLockListener(new IMediaController.OnLockListener() {
            @Override
            public void onLock(boolean locked) {
                if (locked) {
                    getSubtitleView().setEnabled(false);
                    if (supportsImmersiveMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || !Util.isTabletDevice(getContext())) {
                            setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
                        } else {
                            setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }

                        if (isShowUI() == false) {
                            recalcLayout(false);
                        }
                    }

                } else {
                    getSubtitleView().setEnabled(true);
                    showUI();
                }
            }
        });
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        super.onSingleTapConfirmed(e);

        singleTapMode = SettingManager.getSingleTapMode(getContext());
        dispatchGesture(singleTapMode, e.getX());

        return true;
    }
    @Override
    public boolean onDown(MotionEvent e) {
        return super.onDown(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);

        if(e.getPointerCount() == 1) {
            if (isLongPressActive() == true && isDrillMode() == true && isShowDrillModeSubtitle() == false) {
                return;
            }
            longPressMode = SettingManager.getLongPressMode(getContext());
            dispatchGesture(longPressMode, e.getX());
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        super.onDoubleTap(e);
        if(getMediaController() != null && getMediaController().isLockUI() == false) {
            doubleTapMode = SettingManager.getDoubleTapMode(getContext());
            // mode 5 resets a zoomed video to its original size
            if (doubleTapMode == 5 && scale != 1.0f) {
                scale = 1.0f;

                showScaleText(scale);
                applyScale(scale);
                return true;
            }

            dispatchGesture(doubleTapMode, e.getX());
        }

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onInfo(MediaPlayer mp, int what, int extra) {
        super.onInfo(mp, what, extra);
        if (what == MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED) {
            hideAllSettingView();
        }
    }

}
