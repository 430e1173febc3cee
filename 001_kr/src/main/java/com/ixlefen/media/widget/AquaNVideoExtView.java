/*
 * Adds touch gestures to a video view: single tap, double tap and long press, one-finger drags for
 * seeking, brightness and volume, and two-finger pinch-zoom and pan of the video layout.
 * onTouchEvent is the entry point. ACTION_DOWN records the start point and playback position. The
 * first move past 50 pixels fixes the drag kind until the next down, and lifting the finger ends a
 * seek drag with a real seek. The shared fields mMode, mScaleFactor, mStartPos and mStartPosition
 * link the scale listener, the touch handler and the layout helpers. An optional
 * IGestureActionCallBack hears each gesture and, when it reports an override, replaces the
 * built-in action.
 */
package com.ixlefen.media.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ixlefen.media.utils.AquaNSDKSettingManager;
import com.ixlefen.media.utils.AquaNUtil;
import com.ixlefen.movieplayer.IGestureActionCallBack;
import com.ixlefen.sdk.R;

@SuppressLint("NewApi")
public class AquaNVideoExtView extends AquaNVideoView {

	/**
	 * Multiplies each pinch step into mScaleFactor, clamped to 0.5..3.0, and resizes the video
	 * unless a one-finger drag or a two-finger pan already owns the touch.
	 */
	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		/**
		 * Scale accumulated within one pinch, used only for the dead zone; onScaleBegin resets it
		 * to 1.
		 */
		private float mS = 1.0f;

	    @Override
	    public boolean onScale(ScaleGestureDetector detector) {
	    	Log.i(TAG,"onScale");
	    	// Returning true tells ScaleGestureDetector the step was handled, so the skipped
	    	// movement is dropped rather than saved up for a later step.
	    	if ( mIsLeftRightDrag  ||mIsVolumeControl || mIsBrightControl)
	    		return true;
	    	// Mode 4 means the two fingers were judged to be panning, so pinch steps are ignored
	    	// for the rest of that touch.
	    	if ( mMode == 4 )
	    		return true;
    		Log.i(TAG,"onScale : mMode -"+mMode+"  scalefactor="+detector.getScaleFactor());
	    	// Zooming starts only once the accumulated scale leaves the 10% dead zone
	    	if ( mMode != 3) {
	    		// Worked example: factors 1.03, 1.04 and 1.05 give mS of about 1.125, past the 0.1
	    		// limit, so mode 3 starts on the third step. Only that third factor reaches
	    		// mScaleFactor; the first two were consumed by the dead zone.
	    		mS *= detector.getScaleFactor();
	    		if ( Math.abs(1.0f-mS) > 0.1f ) {
	    			mMode = 3;
	    		} else {
	    			return true;
	    		}
	    	}
	    	if ( getMediaController().getVisibility() == View.VISIBLE ) {
	    		hideUI();
	    	}
	        // Clamp example: 2.9 times a 1.1 step gives 3.19, which is cut to 3.0.
	        mScaleFactor *= detector.getScaleFactor();
	        // Don't let the object get too small or too large.
	        mScaleFactor = Math.max(0.5f, Math.min(mScaleFactor, 3.0f));
	        
			// The callback hears the new factor even when it will override the built-in resize.
			if ( gesturcallback != null ) {
				gesturcallback.onZoomInOutAction(mScaleFactor);
			}
	        if( gesturcallback == null || gesturcallback.gestureActionOverride() == false )
	        {
	        	applyScale();
	        	showScaleText(mScaleFactor);
	        }
	        return true;
	    }
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			// mMode is not cleared here, so if it is still 3 from earlier in the same touch, a new
			// pinch skips the dead zone.
			mS = 1.0f;
			return true;
		}
		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {

		}
	}
	/**
	 * Callback interface for seek.
	 */
	public interface OnSeekChangeListener {

		/**
		 * Called on every move of a seek drag that passes the duration checks, not only on the
		 * first one.
		 */
		public void onSeekStartTouch(AquaNVideoExtView view);

		/**
		 * Called once, when the finger lifts from a seek drag that passed the same checks.
		 */
		public void onSeekEndTouch(AquaNVideoExtView view);

	}
	/**
	 * Repeat mode open.
	 */
	public static final int REPEAT_MODE_OPEN = 1;

	/**
	 * Repeat mode close.
	 */
	public static final int REPEAT_MODE_CLOSE = 2;

	/**
	 * A drag across the full measured width shifts the position by 180000 units of
	 * getCurrentPosition. On a 1080-pixel-wide screen one pixel is about 166.7 units.
	 */
	private final double SECOND_WIDTH_UNIT = 180000.0;
	/**
	 * Pixels a finger, or the two-finger midpoint, must travel before a drag or pan is recognized.
	 */
	private final double MIN_CONTROL_DISTANCE = 50.0;
	/**
	 * Top of the brightness scale read and written through AquaNUtil; drags work on the fraction
	 * of this value.
	 */
	private final float MAX_BRIGHTNESS = 255.0f;

	/**
	 * Actions chosen by on_gesture's switch; TAP_MODE_NONE matches no case and does nothing.
	 */
	public static final int TAP_MODE_NONE 		    = 0;
	public static final int TAP_MODE_MENU_SHOW_HIDE = 1;
	public static final int TAP_MODE_PLAY_PAUSE     = 2;
	public static final int TAP_MODE_VIDEO_SCACLE   = 3;
	public static final int TAP_MODE_SCREEN_LOCK    = 4;

	public final String TAG = "AquaNVideoExtView";
	
	/**
	 * Selects which seekTo overload onLeftRightEndGesture calls.
	 */
	public static final int SEEK_TIME = 0;
	public static final int SEEK_FRAME = 1;
	OnSeekChangeListener mOnSeekChangeListener;
	
	/**
	 * Created anew in every onResume, and abandoned in onPause.
	 */
	private AudioManager.OnAudioFocusChangeListener afChangeListener = null;
	private AudioManager mAudioManager = null;

	/**
	 * Midpoint of two fingers. It is the baseline for pan detection and is moved forward on each
	 * pan step, so each step applies only the latest change.
	 */
	private PointF mCenter = null;
	
	private GestureDetector mGestureDetector = null;
	/**
	 * Overlay child view, added on demand by the show*Text methods and removed by mHandler.
	 */
	private AquaNGestureDisplayView mGestureDisplayLayout = null;
	
	private boolean mIsBrightControl = false;
	private int mRestoreBright = -1;
	
	/**
	 * Stays true until a single-finger move passes MIN_CONTROL_DISTANCE; that move decides the
	 * drag kind.
	 */
	private boolean mIsFirstMoveEvent = false;
	private boolean mIsLeftRightDrag  = false;
	
	private boolean mIsVolumeControl = false;
	/**
	 * Maximum music-stream volume, read once in init.
	 */
	private int     mMaxVolume = (-1);
	
	/**
	 * Brightness and volume captured when the drag kind is chosen; up/down drags move relative to
	 * these values.
	 */
	private int mStartBrightness = 0;
	private float mStartVolume = 0.0f;

	/**
	 * Touch state: 0 idle, 1 one finger down, 2 second finger down, 3 pinch zoom active, 4
	 * two-finger pan active.
	 */
	private int mMode = 0;
	private ScaleGestureDetector mScaleDetector = null;
	/**
	 * Zoom relative to the fitted video size. The pinch path keeps it within 0.5..3.0, but
	 * setZoomAction stores any value unchanged.
	 */
	private float mScaleFactor = 1.0f;
	/**
	 * Point of the first finger at ACTION_DOWN, or of pointer 0 when a second finger lands; drag
	 * distances are measured from it.
	 */
	private PointF mStartPos  = null;
	private PointF mStartPos2 = null;
	/**
	 * Playback position at ACTION_DOWN; seek targets are offsets from this value.
	 */
	private double mStartPosition = 0.0;

	/**
	 * Unscaled video size from setResizeVideo; applyScale multiplies it by mScaleFactor.
	 */
	private int mVideoHeight = 0;
	private int mVideoWidth = 0;
	/**
	 * Set when a seek drag paused playback, so that lifting the finger or a cancel restarts it.
	 */
	private boolean mIsPaused  = false;
	private boolean mIsZoomInOut = true;

	public static final int GESTURE_CONTROL_DRAG_LEFTRIGHT = 2;
	
	public static final int GESTURE_CONTROL_DRAG_LEFT_UPDOWN = 0;
	public static final int GESTURE_CONTROL_DRAG_RIGHT_UPDOWN = 1;
	
	public static final int GESTURE_CONTROL_TAP_SINGLETAP = 3;
	public static final int GESTURE_CONTROL_TAP_DOUBLETAP = 4;
	public static final int GESTURE_CONTROL_TAP_LONGCLICK = 5;

	/**
	 * Several of these share a number: 4, 5 and 6 each appear twice, so a mode is matched by value
	 * alone. The drag handlers act only on DRAG_SEEK, REVERSE_SEEK, DRAG_BRIGHT and DRAG_VOLUME.
	 */
	public static final int GESTURE_MODE_NONE  = 0;
	public static final int GESTURE_MODE_DRAG_BRIGHT  = 1;
	public static final int GESTURE_MODE_DRAG_VOLUME  = 2;
	public static final int GESTURE_MODE_DRAG_SEEK = 3;
	public static final int GESTURE_MODE_REVERSE_SEEK = 4;
	public static final int GESTURE_MODE_TAP_PLAY_PAUSE = 6;

	public static final int GESTURE_MODE_FORWARD_BACKWARD = 5;
	public static final int GESTURE_MODE_REVERSE_FORWARD_BACKWARD = 6;
	public static final int GESTURE_MODE_TAP_SHOW_HIDE_UI = 5;
	public static final int GESTURE_MODE_TAP_SCREENLOCK = 4;
	
	/**
	 * Defaults: a tap toggles the controller, a horizontal drag seeks, the left side sets
	 * brightness, the right side sets volume, and a long press toggles the lock.
	 */
	private int singleTapMode   = TAP_MODE_MENU_SHOW_HIDE;
	private int doubleTapMode   = TAP_MODE_VIDEO_SCACLE;
	private int gestureDragLeftRight   = GESTURE_MODE_DRAG_SEEK;
	private int gestureDragLeftUpDownMode   = GESTURE_MODE_DRAG_BRIGHT;
	private int gestureDragRightUpDownMode   = GESTURE_MODE_DRAG_VOLUME;
	private int longPressMode   = TAP_MODE_SCREEN_LOCK;
	
	/**
	 * Last brightness written by a brightness drag, in the 0..255 range.
	 */
	private int ScreenBrightnessValue = 0;
	private int NavigationValue = 0;// SEEK_TIME or SEEK_FRAME
	private int FastFoward = 10;
	private int BackFoward = 10;

	/**
	 * Every constructor calls init after super, so the detectors and audio manager exist before
	 * any touch arrives.
	 */
	public AquaNVideoExtView(Context context) {
		super(context);
		init();
	}

	public AquaNVideoExtView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public AquaNVideoExtView(Context context, boolean flag) {
		super(context, flag);
		init();
	}

	public AquaNVideoExtView(Context context, boolean flag, boolean secondFlag) {
		super(context, flag, secondFlag);
		init();
	}

	public void setOnSeekChangeListener(OnSeekChangeListener listener) {
		this.mOnSeekChangeListener = listener;
	}

	public int getSingleTapMode() {
		return singleTapMode;
	}

	public void setSingleTapMode(int singleTapMode) {
		this.singleTapMode = singleTapMode;
	}

	public int getDoubleTapMode() {
		return doubleTapMode;
	}

	public void setDoubleTapMode(int doubleTapMode) {
		this.doubleTapMode = doubleTapMode;
	}

	public int getGestureDragLeftUpDownMode() {
		return gestureDragLeftUpDownMode;
	}

	public void setGestureDragLeftUpDownMode4(int gestureDragLeftUpDownMode) {
		this.gestureDragLeftUpDownMode = gestureDragLeftUpDownMode;
	}

	public int getGestureDragRightUpDownMode() {
		return gestureDragRightUpDownMode;
	}

	public void setGestureDragRightUpDownMode(int gestureDragRightUpDownMode) {
		this.gestureDragRightUpDownMode = gestureDragRightUpDownMode;
	}

	public int getLongPressMode() {
		return longPressMode;
	}

	public void setLongPressMode6(int longPressMode) {
		this.longPressMode = longPressMode;
	}

	public boolean isZoomInOut() {
		return mIsZoomInOut;
	}

	public void setZoomInOut(boolean mIsZoomInOut) {
		this.mIsZoomInOut = mIsZoomInOut;
	}

	public int getScreenBrightnessValue() {
		return ScreenBrightnessValue;
	}

	public void setScreenBrightnessValue(int screenBrightnessValue) {
		ScreenBrightnessValue = screenBrightnessValue;
	}

	public int getFastFoward() {
		return FastFoward;
	}

	public void setFastFoward(int fastFoward) {
		this.FastFoward = fastFoward;
	}

	public int getBackFoward() {
		return BackFoward;
	}

	public void setBackFoward(int backFoward) {
		this.BackFoward = backFoward;
	}

	public int getNavigationValue() {
		return NavigationValue;
	}

	public void setNavigationValue(int navigationValue) {
		this.NavigationValue = navigationValue;
	}
	
	private IGestureActionCallBack gesturcallback = null;
	public void setGestureCallBack(IGestureActionCallBack cb)
	{
		this.gesturcallback = cb;
	}
	/**
	 * Does nothing while the controller is locked.
	 */
	public void RestoreScale() {
		if ( getMediaController().isLockUI() ) return ;
		if ( mScaleFactor != 1.0f ) {
			mScaleFactor = 1.0f;
			applyScale();
		}
	}
	/**
	 * Sizes mVideoLayout to the fitted video size times mScaleFactor and sets its margins so the
	 * zoomed video covers the view, or is centered on any axis where it is smaller than the view.
	 */
	public void applyScale()
	{
		// Zoom is skipped below API 11; onTouchEvent likewise does not feed the scale detector
		// there.
		if (android.os.Build.VERSION.SDK_INT < 11) return;
		FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) mVideoLayout.getLayoutParams();
    	// Returns early when the size is already right, so the margins are not recomputed in that
    	// case either.
    	if ( param.height == (int)(mVideoHeight*mScaleFactor) && param.width == (int)(mVideoWidth*mScaleFactor) )
    		return ;
		param.height = (int)(mVideoHeight*mScaleFactor);
		param.width = (int)(mVideoWidth*mScaleFactor);
		// At 1.0 the margins are left as they are; recalcLayout is posted so it runs on a later
		// turn of the looper, after this layout request.
		if ( mScaleFactor == 1.0f ) {
			mVideoLayout.requestLayout();
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					recalcLayout();
				}
			});
			Log.i(TAG,"applyScale");
			return ;
		}
		// Margin rule per axis. With a 1000-pixel view and a 1500-pixel layout, leftMargin is held
		// between -500 and 0, so -700 becomes -500 and 200 becomes 0. An 800-pixel layout is
		// centered at 100.
		if ( param.leftMargin > 0 && getWidth() < param.width )
			param.leftMargin = 0;
		else if ( getWidth() > param.width ) 
			param.leftMargin= (getWidth() - param.width)/2;
		else if ( param.leftMargin < (getWidth() - param.width)) 
			param.leftMargin = (getWidth() - param.width);
		
		if ( param.topMargin > 0 && getHeight() < param.height )
			param.topMargin = 0;
		else if ( getHeight() > param.height ) 
			param.topMargin= (getHeight() - param.height)/2;
		else if ( param.topMargin < (getHeight() - param.height)) 
			param.topMargin = (getHeight() - param.height);
		
		// Right and bottom margins complete the view size; for example, left -500 plus width 1500
		// gives right 0.
		param.rightMargin= getWidth() - (param.width + param.leftMargin);
		param.bottomMargin = getHeight() - (param.height + param.topMargin);
		mVideoLayout.setLayoutParams(param);
		mVideoLayout.requestLayout();
		Log.i(TAG,String.format("applyScale size : w[%d]h[%d] w[%d] h[%d]",getWidth(),getHeight(),param.width,param.height ));
		Log.i(TAG,String.format("applyScale margin : l[%d] t[%d] r[%d] b[%d]",param.leftMargin,param.topMargin,param.rightMargin,param.bottomMargin ));
	}

	/**
	 * Applies the factor without the 0.5..3.0 clamp used by the pinch path.
	 */
	public void setZoomAction(float f)
	{
		mScaleFactor = f;
		applyScale();
	}
	public void toggleScreen() {
		super.toggleScreen();
	}
	/**
	 * Reads whether zoom is allowed, builds the scale and tap detectors, and caches the maximum
	 * music volume.
	 */
	private void init() {
		mIsZoomInOut = AquaNSDKSettingManager.isVideoScalable(getContext());
		Log.i(TAG,"AquaNVideoExtView mIsZoomInOut="+mIsZoomInOut);
		mScaleDetector = new ScaleGestureDetector(this.getContext(), new ScaleListener());
		mAudioManager = (AudioManager)getContext().getSystemService(Context.AUDIO_SERVICE);
		mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
			public boolean onDown(MotionEvent e) {
				return true;
			}
		    // A double tap resets zoom to 1.0 rather than running doubleTapMode; a callback that
		    // overrides receives the tap instead.
		    public boolean onDoubleTap(MotionEvent e) {
		        if( gesturcallback != null && gesturcallback.gestureActionOverride() )
		        {
		        	gesturcallback.onDoubleTabAction();
		        	return true;
		        }
		    	if ( getMediaController().isLockUI() || mScaleFactor == 1.0f ) return true;
		        mScaleFactor = 1.0f;
		        showScaleText(mScaleFactor);
		        applyScale();
		        return true;
		    }
		    // Runs the longPressMode action, which returns early under override, and then tells
		    // the callback in every case.
		    public void onLongPress(MotionEvent e) {
		    	on_gesture(longPressMode);
		    	if( gesturcallback != null )
		    	{
		    		gesturcallback.onLongPressAction();
		    	}
		    }
		    // GestureDetector confirms a single tap only after the double-tap window passes, so a
		    // double tap does not also toggle the menu.
		    public boolean onSingleTapConfirmed(MotionEvent e) {
		    	Log.i(TAG,"onSingleTapConfirmed");
				on_gesture(singleTapMode);
				if( gesturcallback != null )
				{
					gesturcallback.onSingleTabAction();
				}
				return true;
			}

		});
	}
	/**
	 * Maps a TAP_MODE value to its built-in action, unless the callback overrides gestures.
	 */
	private void on_gesture(int mode){
		
		if( gesturcallback != null && gesturcallback.gestureActionOverride() )
        {
			return;
        }
		
		switch(mode){
			// Flips the lock state and then shows the controller so the new state is visible.
			case TAP_MODE_SCREEN_LOCK: {
				if ( getMediaController() != null ) {
					Log.i(TAG,"==================TAP_MODE_SCREEN_LOCK");
					if ( getMediaController().isLockUI() ) {
						getMediaController().unLockWithMessage();
					} else {
						getMediaController().LockWithMessage();
					}
					showUI();
				}
				break;
			}
			case TAP_MODE_MENU_SHOW_HIDE:{
				if ( getMediaController() != null ) {
					if ( getMediaController().getVisibility() == View.VISIBLE ) {
						Log.i(TAG,"TAP_MODE_MENU_SHOW_HIDE VISIBLE HIDE go");
						hideUI();
					} else {
						Log.i(TAG,"TAP_MODE_MENU_SHOW_HIDE GONE Show go");
						showUI();
					}
				}
				break;
			}
			case TAP_MODE_PLAY_PAUSE:{
				if (isPlaying())
					pause();
				else
					start();
				break;
			}
			// Toggles the screen through toggleScreen; zoom is not touched.
			case TAP_MODE_VIDEO_SCACLE:{
				if ( getMediaController() != null && !getMediaController().isLockUI() ) {
					toggleScreen();
				}
				break;
			}
		}
	}
	
	/**
	 * Bound to the looper of the thread that builds the view. Any message removes the overlay.
	 * Runnables posted from applyScale and setResizeVideo run as callbacks and do not reach
	 * handleMessage.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			if ( mGestureDisplayLayout != null ) {
				removeView(mGestureDisplayLayout);
				mGestureDisplayLayout = null;
			}
		}
    };
	/**
	 * Each show*Text method creates the overlay if needed, cancels any pending removal and
	 * schedules a new one 500 ms out, so the overlay stays up while updates keep arriving.
	 */
	private void showBrigntnessText(float f) {
		if ( mGestureDisplayLayout == null ) {
			mGestureDisplayLayout = new AquaNGestureDisplayView(this.getContext());
			this.addView(mGestureDisplayLayout);
		}
		mHandler.removeMessages(0);
		mGestureDisplayLayout.setBrightnessDisplay(f);
		mHandler.sendEmptyMessageDelayed(0, 500);
    }
	private void showScaleText(float f) {
		if ( mGestureDisplayLayout == null ) {
			mGestureDisplayLayout = new AquaNGestureDisplayView(this.getContext());
			this.addView(mGestureDisplayLayout);
		}
		mHandler.removeMessages(0);
		mGestureDisplayLayout.setScaleText(f);
		mHandler.sendEmptyMessageDelayed(0, 500);
    }
    private void showSeekingText(boolean fmode, double duration,double seek,double delta) {
		if ( mGestureDisplayLayout == null ) {
			mGestureDisplayLayout = new AquaNGestureDisplayView(this.getContext());
			this.addView(mGestureDisplayLayout);
		}
		mHandler.removeMessages(0);
		mGestureDisplayLayout.setSeekingDisplay(fmode,duration,seek,delta);
		mHandler.sendEmptyMessageDelayed(0, 500);
    }
	private void showVolumeText(float f) {
		if ( mGestureDisplayLayout == null ) {
			mGestureDisplayLayout = new AquaNGestureDisplayView(this.getContext());
			this.addView(mGestureDisplayLayout);
		}
		mHandler.removeMessages(0);
		mGestureDisplayLayout.setVolumeDisplay(f);
		mHandler.sendEmptyMessageDelayed(0, 500);
	}
	/**
	 * Runs on each move of a horizontal drag. It previews the target position on the overlay and
	 * the controller but does not seek.
	 */
	void onLeftRightDragGesture(MotionEvent motionevent) {
		Log.i(TAG,"GESTURE onLeftRightDragGesture =====================");
		
    	if ( getMediaController() != null && getMediaController().getVisibility() == View.VISIBLE ) {
    		hideUI();
    	}
    	
		// Width is the real display size on API 16 and up, the view's own size in fragment mode,
		// and DisplayMetrics on older systems. The height is computed but not used here.
		Display display;
		DisplayMetrics disp;
	    if (getContext() instanceof Activity) {
	        display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
	        disp = new DisplayMetrics();
	        display.getMetrics(disp);
	    } else {
	    	display  = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	        disp = new DisplayMetrics();
	        display.getMetrics(disp);
	    }		
		
	    int mScreen_Width = 0;
	    int mScreen_height = 0;

	    Point point = new Point();
	    if (Build.VERSION.SDK_INT >= 16) {
	    	if ( isFragmentMode == false ) {
	    		display.getRealSize(point);
	    		mScreen_Width = point.x;
	    		mScreen_height = point.y;
	    	} else {
	    		mScreen_Width = this.getWidth();
	    		mScreen_height = this.getHeight();
	    	}
	    } else {
	    	mScreen_Width = disp.widthPixels;
		    mScreen_height = disp.heightPixels;
	    }
	    
	    int mode = gestureDragLeftRight;

		if(mode == GESTURE_MODE_DRAG_SEEK || mode == GESTURE_MODE_REVERSE_SEEK)
		{
			Log.i(TAG,"GESTURE onLeftRightDragGesture =====================GESTURE_MODE_DRAG_SEEK or GESTURE_MODE_REVERSE_SEEK");
			// The drag is dropped when the start position is negative or not before the end.
			if( getDuration()<=mStartPosition || mStartPosition < 0.0 )
			{
				Log.i(TAG,"XXXXXXXXXX Cancle Gesture");
				return;
			}
			
			if( getDuration() <= 0.0 )
			return;
			
			if( !isSeekable() )
				return;
			
			// Playback is paused on the first qualifying move; later moves find it already paused
			// and leave mIsPaused set.
			if(isPlaying())	{
				pause();
				mIsPaused = true;
			}
			if ( getMediaController() != null ) {
				// The controller's timer is stopped while dragging; onLeftRightEndGesture and
				// ACTION_CANCEL start it again.
				getMediaController().stopTimer();
			}
			
			// Example: a 1080-pixel width gives pixel_unit 0.006, so a 200-pixel drag to the right
			// gives a pixel_move of about 33333. Reverse seek flips the sign.
			double pixel_unit = (1.0*(float)mScreen_Width)/SECOND_WIDTH_UNIT;
			double moveAmount = 0.0;
			if(mode == GESTURE_MODE_DRAG_SEEK)
				moveAmount = motionevent.getX() - mStartPos.x;
			else if(mode == GESTURE_MODE_REVERSE_SEEK)
				moveAmount = mStartPos.x - motionevent.getX();
			double pixel_move = moveAmount / pixel_unit;
			if( gesturcallback != null )
			{
				gesturcallback.onLeftRightDragging(mStartPosition, mStartPos.x ,motionevent.getX());
			}
			
			// The offset is truncated to an int here, while the end gesture uses the unrounded
			// value.
			double want_display_pos = mStartPosition+(int)pixel_move;

			if( want_display_pos > getDuration() )
				want_display_pos = getDuration();
			else if( want_display_pos < 0)
				want_display_pos = 0;
			
			Log.i(TAG,"SEEK Gesture wantDisplay="+want_display_pos+"    moveDisplay="+(want_display_pos-mStartPosition));
			Log.i(TAG,"SEEK Gesture wantDisplay="+AquaNUtil.timeToString(want_display_pos)+"    moveDisplay="+AquaNUtil.timeToString(want_display_pos-mStartPosition));
			
			if( gesturcallback == null || gesturcallback.gestureActionOverride() == false )
	        {
		        if ( getMediaController() != null ) {
		        	if ( isSeekable() ){
		        		Log.i(TAG,"SEEK Gesture TRUE");
		           		// The controller's repeat mode is passed as the overlay's mode flag.
		           		showSeekingText(getMediaController().getRepeatMode(),getDuration(),want_display_pos,want_display_pos-mStartPosition);
		        	}else{
		        		Log.i(TAG,"SEEK Gesture FALSE");
		        		getMediaController().show();
		        		getMediaController().ShowMessageDisplay(null, "", this.getResources().getString( R.string.aquan_media_disable_seek_msg));
		        	}
		        } else {
		        	if ( isSeekable() ){
		        		showSeekingText(false,getDuration(),want_display_pos,want_display_pos-mStartPosition);
		        	}
		        }
	        }
	        
	        if ( getMediaController() != null ) {
	        	// The controller's time display follows the preview position during the drag.
	        	getMediaController().setCurrentTime(want_display_pos);
	        }
	        
			if ( mOnSeekChangeListener != null )
				mOnSeekChangeListener.onSeekStartTouch(AquaNVideoExtView.this);
			return ;
		}
	}

	/**
	 * Counterpart for finger lift: it recomputes the target from the final X, performs the seek
	 * and restarts the controller timer.
	 */
	void onLeftRightEndGesture(MotionEvent motionevent) {
		Log.i(TAG,"GESTURE onLeftRightEndGesture =====================");
		
    	if ( getMediaController() != null && getMediaController().getVisibility() == View.VISIBLE ) {
    		hideUI();
    	}
    	
		
		Display display;
		DisplayMetrics disp;
	    if (getContext() instanceof Activity) {
	        display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
	        disp = new DisplayMetrics();
	        display.getMetrics(disp);
	    } else {
	    	display  = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	        disp = new DisplayMetrics();
	        display.getMetrics(disp);
	    }		
	    
	    int mScreen_Width = 0;
	    int mScreen_height = 0;
	    
	    Point point = new Point();
	    if (Build.VERSION.SDK_INT >= 16) {
	    	if ( isFragmentMode == false ) {
	    		display.getRealSize(point);
	    		mScreen_Width = point.x;
	    		mScreen_height = point.y;
	    	} else {
	    		mScreen_Width = this.getWidth();
	    		mScreen_height = this.getHeight();
	    	}
	    } else {
	    	mScreen_Width = disp.widthPixels;
		    mScreen_height = disp.heightPixels;
	    }
	    
	    int mode = gestureDragLeftRight;
	    
	    if( mode == GESTURE_MODE_REVERSE_SEEK || mode == GESTURE_MODE_DRAG_SEEK )
	    {
			Log.i(TAG,"GESTURE onLeftRightEndGesture =====================GESTURE_MODE_REVERSE_SEEK or GESTURE_MODE_DRAG_SEEK");
			if( getDuration()<=mStartPosition || mStartPosition < 0.0 )
			{
				Log.i(TAG,"XXXXXXXXXX Cancle Gesture");
				return;
			}
			
			if( getDuration() <= 0.0 )
				return;
			
			if ( getMediaController() != null ) {
				getMediaController().startTimer();
			}
			Log.i(TAG,"GESTURE onLeftRightEndGesture ==="+mScreen_Width);
			double pixel_unit = (1.0*(float)mScreen_Width)/SECOND_WIDTH_UNIT;
			Log.i(TAG,"GESTURE onLeftRightEndGesture ==pixel_unit="+pixel_unit);
			Log.i(TAG,"GESTURE onLeftRightEndGesture ==motionevent.getX()="+motionevent.getX());
			Log.i(TAG,"GESTURE onLeftRightEndGesture ==mStartPos.x="+mStartPos.x);
			Log.i(TAG,"GESTURE onLeftRightEndGesture ==mStartPosition="+mStartPosition);
			double pixel_move = 0.0;
			if(mode == GESTURE_MODE_DRAG_SEEK)
				pixel_move = (motionevent.getX() - mStartPos.x)/pixel_unit;
			else
				pixel_move = (mStartPos.x - motionevent.getX())/pixel_unit;				
			
			Log.i(TAG,"GESTURE onLeftRightEndGesture ==pixel_unit2="+pixel_move);
			double want_display_pos = mStartPosition+pixel_move;
			
			// Overshooting the end lands 5000 units before the end, never below 0. With duration
			// 60000, a target of 70000 becomes 55000; with duration 3000 it becomes 0.
			if( want_display_pos > getDuration() )
				want_display_pos = Math.max(0, (int) ((float)getDuration() - 5000.0f));
			else if( want_display_pos < 0)
				want_display_pos = 0;
			
			// The callback is told before the override check, so it hears the end even when it
			// overrides.
			if( gesturcallback != null )
			{
				gesturcallback.onLeftRightDragEndAction(mStartPosition, mStartPos.x ,motionevent.getX());
			}
			if( gesturcallback == null || gesturcallback.gestureActionOverride() == false )
	        {
		        // SEEK_TIME uses the one-argument seekTo; any other value uses the three-argument
		        // overload with zeros.
		        if( getNavigationValue() == SEEK_TIME ){
		        	this.seekTo(want_display_pos);
		        }
		        else{
		        	this.seekTo(want_display_pos, 0.0, 0.0);
		        }
		        

				Log.i(TAG,"SEEK Gesture wantDisplay="+want_display_pos+"    moveDisplay="+(want_display_pos-mStartPosition));
				Log.i(TAG,"SEEK Gesture wantDisplay="+AquaNUtil.timeToString(want_display_pos)+"    moveDisplay="+AquaNUtil.timeToString(want_display_pos-mStartPosition));
		        if ( getMediaController() != null ) {
		        	if ( isSeekable() ){
		        		Log.i(TAG,"SEEK Gesture TRUE");
		        		showSeekingText(getMediaController().getRepeatMode(),getDuration(),want_display_pos,want_display_pos-mStartPosition);
		        	}else{
		        		Log.i(TAG,"SEEK Gesture FALSE");
		        		getMediaController().show();
		        		getMediaController().ShowMessageDisplay(null, "", this.getResources().getString( R.string.aquan_media_disable_seek_msg));
		        	}
		        } else {
		        	if ( isSeekable() ){
		        		showSeekingText(false,getDuration(),want_display_pos,want_display_pos-mStartPosition);
		        	}
		        }
	        }
			
			if ( mOnSeekChangeListener != null )
				mOnSeekChangeListener.onSeekEndTouch(AquaNVideoExtView.this);
			return;
	    }
		
		return;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if(afChangeListener != null)
			mAudioManager.abandonAudioFocus(afChangeListener);
		
		Log.i(TAG,"onPause RESTORE BRIGHT : "+mRestoreBright);
	}

	@Override
	public void onResume() {
		super.onResume();
		// A transient loss pauses playback, a full loss gives up focus, and any other change is
		// only logged; regaining focus does not resume playback.
		afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
			public void onAudioFocusChange(int focusChange) {
				Log.i(TAG,"onAudioFocusChange "+focusChange);
				 if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
					 AquaNVideoExtView.this.pause();
				 }
				 else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
					 mAudioManager.abandonAudioFocus(afChangeListener);
				 }
			}
		};
		mAudioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
	}

    @Override
    public boolean onTouchEvent(MotionEvent motionevent) {
		// The base view gets every event first, even when the callback disables gestures.
		super.onTouchEvent(motionevent);

    	if ( gesturcallback!=null && gesturcallback.gestureDisabled()==true )
    		return false;

    	// Taps are detected before the lock check, so a long press can still unlock while the
    	// controller is locked.
    	mGestureDetector.onTouchEvent(motionevent);
    	
    	// While locked, all drag, zoom and pan handling below is skipped.
    	if ( getMediaController() != null && getMediaController().isLockUI() ) return true;
    	
    	Log.i(TAG,"onTouchEvent mIsZoomInOut="+mIsZoomInOut);
    	if ( mIsZoomInOut && Build.VERSION.SDK_INT >= 11) {
    		Log.i(TAG,"onTouchEvent ScaleDetector onTouchEvent="+mIsZoomInOut);
    		mScaleDetector.onTouchEvent(motionevent);
    	}
    	
		Display display;
		DisplayMetrics disp;
	    if (getContext() instanceof Activity) {
	        display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
	        disp = new DisplayMetrics();
	        display.getMetrics(disp);
	    } else {
	    	display  = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	        disp = new DisplayMetrics();
	        display.getMetrics(disp);
	    }		
		
	    int mScreen_Width = 0;
	    int mScreen_height = 0;

	    Point point = new Point();
	    if (Build.VERSION.SDK_INT >= 16) {
	    	if ( isFragmentMode == false ) {
	    		display.getRealSize(point);
	    		mScreen_Width = point.x;
	    		mScreen_height = point.y;
	    	} else {
	    		mScreen_Width = this.getWidth();
	    		mScreen_height = this.getHeight();
	    	}
	    } else {
	    	mScreen_Width = disp.widthPixels;
		    mScreen_height = disp.heightPixels;
	    }
	    switch(motionevent.getAction() & MotionEvent.ACTION_MASK){
        case MotionEvent.ACTION_DOWN:
	    	Log.i(TAG,"ACTION_DOWN");
        	// A new touch resets every drag flag, so a drag kind never carries over from the
        	// previous touch.
        	mMode = 1;

        	mStartPos = new PointF(motionevent.getX(), motionevent.getY());	
        	
        	mStartPosition = this.getCurrentPosition();

        	mIsFirstMoveEvent = true;
        	mIsLeftRightDrag = false;
        	mIsVolumeControl = false;
        	mIsBrightControl = false;
        	mIsPaused = false;
        	
        	break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
	    	Log.i(TAG,"ACTION_UP & ACTION_POINTER_UP");
        	// Lifting one of two fingers arrives with a pointer count of 2 and keeps the current
        	// mode; any other lift ends the gesture.
        	if( motionevent.getPointerCount() == 2 )
        	{
	        	Log.i(TAG,"two fingers touch up");
        	}
        	else if(mStartPos != null)
        	{
        		Log.i(TAG,"mIsLeftRightDrag="+mIsLeftRightDrag+"     mIsPaused="+mIsPaused);
				if(mIsLeftRightDrag)
					onLeftRightEndGesture(motionevent);
				
				// Restarts playback that a seek drag paused. mIsPaused is cleared only on the next
				// ACTION_DOWN or a cancel.
				if( mIsPaused )
					this.start();
				
				mMode = 0;
			}
        	
        	break;
        case MotionEvent.ACTION_POINTER_DOWN:
	    	Log.i(TAG,"ACTION_POINTER_DOWN");
	    	// A second finger starts two-finger mode only when zoom is enabled and no one-finger
	    	// drag has been chosen.
	    	if ( mIsZoomInOut ) {
		    	if( !mIsBrightControl && !mIsVolumeControl && !mIsLeftRightDrag )
		    	{
		    		mMode = 2;
		    		if( motionevent.getPointerCount() == 2 )
		    		{
		        		mStartPos = new PointF(motionevent.getX(0), motionevent.getY(0));
		        		mStartPos2 = new PointF(motionevent.getX(1), motionevent.getY(1));
		        		
		        		mCenter = new PointF((motionevent.getX(0)+motionevent.getX(1))/2, (motionevent.getY(0)+motionevent.getY(1))/2);
		        		Log.i(TAG,"two fingers touch down");
		    		}
		    	}
	    	}
			break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_OUTSIDE:
	    	Log.i(TAG,"ACTION_OUTSIDE & ACTION_CANCEL");
	    	// A cancel restores the timer and playback and clears the drag state without seeking.
	    	if( mIsLeftRightDrag && getMediaController() != null )
	    		getMediaController().startTimer();
	    	if( mIsPaused )
	    		this.start();
	    	mIsLeftRightDrag = false;
	    	mIsPaused = false;
	    	mMode = 0;
        	break;
        case MotionEvent.ACTION_MOVE:
	    	Log.i(TAG,"ACTION_MOVE");
        	if( motionevent.getPointerCount() == 2 )
        	{
	        	Log.i(TAG,"ACTION_MOVE111");
        		// Example: if the midpoint moves 60 pixels on either axis, past the 50 limit, mode
        		// 2 becomes pan mode 4 and the new midpoint becomes the baseline.
        		if( mMode == 2 ) {
	        		PointF pf = new PointF((motionevent.getX(0)+motionevent.getX(1))/2, (motionevent.getY(0)+motionevent.getY(1))/2);
	        		float x_move = 0.0f;
	        		float y_move = 0.0f;
	        		
	        		x_move = Math.abs(pf.x-mCenter.x);
	        		y_move = Math.abs(pf.y-mCenter.y);
	        		
	        		Log.i(TAG,"MOVE mode : x_move="+x_move);
	        		Log.i(TAG,"MOVE mode : y_move="+y_move);
	        		
	        		if(x_move > MIN_CONTROL_DISTANCE || y_move > MIN_CONTROL_DISTANCE) {
	        			mMode = 4;
			        	mCenter = pf;
	        		}

	        		Log.i(TAG,"MOVE mode : "+mMode);
	        	} else if ( mMode == 4 ) {
			       	if ( mCenter != null ) {
		        		PointF pf = new PointF((motionevent.getX(0)+motionevent.getX(1))/2, (motionevent.getY(0)+motionevent.getY(1))/2);
		        		float x_move = pf.x;
		        		float y_move = pf.y;
		        		float center_x_move = mCenter.x;
		        		float center_y_move = mCenter.y;
		        		
			       		Point pt = this.getPos();
			       		float newTag_x = pt.x;
			       		float newTag_y = pt.y;
			       		
			       		if ( mVideoLayout.getWidth() < getWidth() ) {
			       			newTag_x = (this.getWidth()-mVideoLayout.getWidth())/2f;
			       		} else {
							newTag_x += x_move - center_x_move;

							if (newTag_x > 0)
								newTag_x = 0;

							if (newTag_x < (getWidth() - mVideoLayout.getWidth()))
								newTag_x = (getWidth() - mVideoLayout.getWidth());
			       		}
			       		if ( mVideoLayout.getHeight() < getHeight() ) {
			       			newTag_y = (this.getHeight()-mVideoLayout.getHeight())/2f;
			       		} else {
							newTag_y += y_move - center_y_move;

							if (newTag_y > 0)
								newTag_y = 0;

							if (newTag_y < (getHeight() - mVideoLayout.getHeight()))
								newTag_y = (getHeight() - mVideoLayout.getHeight());
			       		}
				        
						int w = mVideoLayout.getWidth();
						int h = mVideoLayout.getHeight();

						Log.i(TAG,"MOVE : w="+w+"        h="+h+" new width="+(int)newTag_x+"   new height="+(int)newTag_y);
						this.setPos((int)(newTag_x), (int)(newTag_y));
						Log.i(TAG,"MOVE after : w="+mVideoLayout.getWidth()+"        h="+mVideoLayout.getHeight()+" new width="+(int)newTag_x+"   new height="+(int)newTag_y);
			            mCenter = pf;
			       	}
	        	}
        	}
        	else 
        	{
	        	Log.i(TAG,"ACTION_MOVE pointer1");
        		// Single-finger moves count only in mode 1, so once a second finger has landed
        		// they are ignored until the next ACTION_DOWN.
        		if(mStartPos != null && mMode == 1)
        		{
					double x_move, y_move;

					x_move = Math.abs(mStartPos.x - motionevent.getX());
					y_move = Math.abs(mStartPos.y - motionevent.getY());

					// The larger axis picks the direction, and a tie counts as horizontal. Below
					// 50 pixels the method returns without deciding, so the next move tries again.
					if(mIsFirstMoveEvent)
					{
						if(x_move < y_move)// up-down drag
						{
							if(y_move < MIN_CONTROL_DISTANCE){
								return true;
							}
						}else // left-right drag
						{
							if(x_move < MIN_CONTROL_DISTANCE){
								return true;
							}
							mIsLeftRightDrag = true;
						}
						
						// Volume and brightness are captured when the drag kind is chosen, not at
						// ACTION_DOWN.
						mStartVolume = (float)mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
						mStartBrightness = AquaNUtil.getScreenBrightness(getContext());
						Log.i(TAG,"StartBrightness "+mStartBrightness);

						// The side is set for horizontal drags as well. That blocks pinch zoom
						// during a seek, but the seek branch is checked first below.
						if(mStartPos.x > mScreen_Width/2)// right side control
						{
							mIsVolumeControl = true;
							mIsBrightControl = false;
						}else // left side control
						{
							mIsVolumeControl = false;
							mIsBrightControl = true;
						}
						
						mIsFirstMoveEvent = false;
					}

					if(mIsLeftRightDrag)
					{
						Log.i(TAG,"onLeftRightEndGesture call2222");
						onLeftRightDragGesture(motionevent);
					}
					else
					{
						if(mIsVolumeControl)
						{
							Log.i(TAG,"onUpDownDragGesture false");
							onUpDownDragGesture(false, motionevent);
						}
						else
						{
							Log.i(TAG,"onUpDownDragGesture true");
							onUpDownDragGesture(true, motionevent);
						}
					}
        		}
        	}
        		break;
        	}
		return true;
    }

	/**
	 * Reads the layout's current top-left offset from its margins.
	 */
	private Point getPos() {
		FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) mVideoLayout.getLayoutParams();
		return new Point(param.leftMargin,param.topMargin);
	}
	/**
	 * Applies the same margin rules as applyScale. It changes the params object from
	 * getLayoutParams directly and requests a layout instead of calling setLayoutParams.
	 */
	private void setPos(int l,int t) {
		FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) mVideoLayout.getLayoutParams();
		param.leftMargin = l;
		param.topMargin = t;
		if ( param.leftMargin > 0 && getWidth() < param.width )
			param.leftMargin = 0;
		else if ( getWidth() > param.width ) 
			param.leftMargin= (getWidth() - param.width)/2;
		else if ( param.leftMargin < (getWidth() - param.width)) 
			param.leftMargin = (getWidth() - param.width);
		
		if ( param.topMargin > 0 && getHeight() < param.height )
			param.topMargin = 0;
		else if ( getHeight() > param.height ) 
			param.topMargin= (getHeight() - param.height)/2;
		else if ( param.topMargin < (getHeight() - param.height)) 
			param.topMargin = (getHeight() - param.height);
		param.rightMargin = getWidth() - (param.width + param.leftMargin);
		param.bottomMargin = getHeight() - (param.height + param.topMargin);
		mVideoLayout.requestLayout();
	}
	/**
	 * Records the unscaled size and posts applyScale, so the current zoom is applied again on a
	 * later turn of the looper.
	 */
	@Override
	protected void setResizeVideo(int width,int height,boolean surfaceViewLayout) {
		super.setResizeVideo(width, height,surfaceViewLayout);
		mVideoHeight = height;
		mVideoWidth = width;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
		    	applyScale();
			}
		});
	}
	@Override
	public void stopPlayback() {
		super.stopPlayback();
	}
	/**
	 * Applies a vertical drag as brightness or volume, depending on the mode configured for the
	 * side that was touched.
	 */
	void onUpDownDragGesture(boolean leftSide, MotionEvent motionevent) {
		Log.i(TAG,"GESTURE onUpDownDragGesture =====================");
		
		if ( getMediaController() != null && getMediaController().getVisibility() == View.VISIBLE ) {
			hideUI();
		}
		
		Display display;
		DisplayMetrics disp;
	    if (getContext() instanceof Activity) {
	        display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
	        disp = new DisplayMetrics();
	        display.getMetrics(disp);
	    } else {
	    	display  = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	        disp = new DisplayMetrics();
	        display.getMetrics(disp);
	    }		
	    
	    int mScreen_Width = 0;
	    int mScreen_height = 0;

	    Point point = new Point();
	    if (Build.VERSION.SDK_INT >= 16) {
	    	if ( isFragmentMode == false ) {
	    		display.getRealSize(point);
	    		mScreen_Width = point.x;
	    		mScreen_height = point.y;
	    	} else {
	    		mScreen_Width = this.getWidth();
	    		mScreen_height = this.getHeight();
	    	}
	    } else {
	    	mScreen_Width = disp.widthPixels;
		    mScreen_height = disp.heightPixels;
	    }
	    
		int mode  = GESTURE_MODE_NONE;
		if(leftSide)
		{
			mode = gestureDragLeftUpDownMode;
		}else
		{
			mode = gestureDragRightUpDownMode;
		}
		
		// The callback gets the start and current Y and, if it overrides, the built-in change is
		// skipped.
		if( gesturcallback != null )
		{
			if(leftSide)
				gesturcallback.onLeftUpDownAction(mStartPos.y ,motionevent.getY());
			else
				gesturcallback.onRightUpDownAction(mStartPos.y ,motionevent.getY());
		}
		
		if( gesturcallback == null || gesturcallback.gestureActionOverride() == false )
        {
	        if(mode == GESTURE_MODE_DRAG_BRIGHT)
			{
				Log.i(TAG,"GESTURE onUpDownDragGesture =====================GESTURE_MODE_DRAG_BRIGHT");
				// Example: start brightness 128, screen height 1920, 480 pixels upward gives rate
				// 0.25. 128/255 + 0.25 is about 0.752, so brightness is set to 191 and the overlay
				// shows about 75.2.
				float gap = mStartPos.y - motionevent.getY();
				
				float rate = gap / (float)mScreen_height; //up(up) < 0 < down(down)
				float moveAmount = (float)mStartBrightness / MAX_BRIGHTNESS + rate;
				if( moveAmount > 1.0F )
					moveAmount = 1.0F;
				else if( moveAmount < 0.0F )
					moveAmount = 0.0F;
				
				float brightness = moveAmount * MAX_BRIGHTNESS;
				
				AquaNUtil.setScreenBrightness(getContext(), (int)(brightness));
				setScreenBrightnessValue((int)(brightness));

				showBrigntnessText(moveAmount*100);
			}
			else if(mode == GESTURE_MODE_DRAG_VOLUME) {
				Log.i(TAG,"GESTURE onUpDownDragGesture =====================GESTURE_MODE_DRAG_VOLUME");
				float gap = mStartPos.y - motionevent.getY();
				
				float rate = gap / (float)mScreen_height; //up(up) < 0 < down(down)
				
				// Example: max 15, start 5, 960 pixels downward on a 1920-pixel height gives 0.333
				// - 0.5, which is clamped to 0, so the volume is set to 0.
				float moveAmount = mStartVolume / mMaxVolume + rate;
				
				if( moveAmount < 0.0f )//lower limited
					moveAmount = 0.0f;
				else if ( moveAmount > 1.0f )
				{
					moveAmount = 1.0f;//upper limited
				}
				
				float volume = moveAmount*mMaxVolume;
				
				// Flags of 0 leave out FLAG_SHOW_UI, so the system volume panel is not shown.
				mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int)volume, 0);
				mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, 0);
				
				showVolumeText(moveAmount*100);
			}
        }
	}


	/**
	 * The lock listener is attached only when the controller has an unlock button; it disables the
	 * subtitle view while locked and enables it again on unlock.
	 */
	@Override
	public void setMediaController(AquaNMediaController controller) {
		super.setMediaController(controller);
	    if ( controller.getBtnUnlock() != null ) {
	    	controller.setOnLockListener(new AquaNMediaController.OnLockListener() {
				@Override
				public void onLock(boolean isLock) {
					if ( isLock ) {
						getSubtitleView().setEnabled(false);
					} else {
						getSubtitleView().setEnabled(true);
					}
				}
			});
	    }
	}
}
