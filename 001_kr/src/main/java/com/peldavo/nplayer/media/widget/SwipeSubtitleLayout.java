/*
 * Shows subtitle text in one of two SMIView children that take turns. A horizontal swipe or fling
 * slides the shown view out by the screen width while the other slides in, and the seek listener
 * is asked for the next or previous subtitle as the incoming view starts moving. onTouchEvent uses
 * the first 80 px of a one-finger drag to decide between horizontal, which slides, and vertical,
 * which moves the bottom margin. A two-finger touch inside the subtitle becomes a pinch that
 * scales the font of both views. The position fraction and the last raw text are kept in fields so
 * setText and refresh can apply them again. SettingManager values decide which gestures act, and
 * PlayerSettings stores the font size.
 */
package com.peldavo.nplayer.media.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.peldavo.nplayer.data.PlayerSettings;
import com.peldavo.nplayer.data.SettingManager;

/**
 * Subtitle layout that switches between two subtitle views with a horizontal slide animation
 * and supports dragging and pinch-scaling of the subtitle.
 */
final class SwipeSubtitleLayout extends ISubtitleLayout {
    /**
     * True from each down until the first move passes the 80 px direction threshold.
     */
    private boolean dragStarted = false;
    /**
     * True from each down until a drag has reported onStart to the modify listener.
     */
    private boolean startPending = false;
    /**
     * Created on the constructing thread, so it posts to that thread's looper; refresh uses it to
     * defer setText.
     */
    private Handler handler;

    private SMIView currentView;        // 現在表示中のview
    private SMIView firstView;          //　表示用テキスト1
    private SMIView secondView;         //　表示用テキスト2

    /**
     * False while a slide runs, from slideSubtitles until the incoming animation ends, so a second
     * swipe or fling in that time is dropped.
     */
    private boolean slideReady = true;

    /**
     * Last raw text given to setText, before escaping, kept so refresh can show it again in the
     * rebuilt views.
     */
    private String text;
    /**
     * Bottom margin as a fraction of height; applyPosition keeps it at or below 1.0.
     */
    private float position;

    /**
     * When false, slideSubtitles returns at once, so swipes and flings neither animate nor ask for
     * a seek.
     */
    private boolean seekable = true;

    private OnSeekToSubtitlePosListener seekListener;
    private OnSubtitleLongPressListener longPressListener;
    private OnSubtitleViewModifyListener modifyListener;
    private OnSubtitlePositionChangedListener positionListener;

    // gesture events
    private PointF lastPoint, downPoint;
    /**
     * Set only when a one-finger down lands inside the current view; cleared after a slide and on
     * any up.
     */
    private boolean touchActive = false;
    private boolean scaling = false;
    /**
     * Latched once the first decisive move is more vertical than horizontal, and kept until up, so
     * the rest of the drag moves the subtitle instead of sliding.
     */
    private boolean verticalDrag = false;
    /**
     * Distance between the two pinch fingers at the last move; 0 means no baseline yet, so the
     * next move only records one.
     */
    private double pinchDistance = 0;

    private GestureDetector gestureDetector;

    //----------------------------------------------------------------------------------------------
    // Constructors
    //----------------------------------------------------------------------------------------------
    SwipeSubtitleLayout(Context context) {
        super(context);
        handler = new Handler();
        // The detector drives onFling and onLongPress in GestureListener; onTouchEvent passes it
        // each event before its own handling.
        gestureDetector = new GestureDetector(getContext(), new GestureListener());

        setBackgroundColor(Color.TRANSPARENT);

        initViews();
    }
    //----------------------------------------------------------------------------------------------
    // Private Methods
    //----------------------------------------------------------------------------------------------
    private SMIView createSubtitleView() {
        SMIView view = new SMIView(getContext());
        return view;
    }

    /**
     * Values above 1.0 fall back to 0.0, e.g. 1.2 becomes 0.0 while 0.35 is kept; both views get
     * the same margin so the hidden one matches when it slides in.
     */
    private void applyPosition(float position) {
        if(position > 1.0f)
            position = 0.0f;
        this.position = position;

        secondView.setBottomMargin(position);
        firstView.setBottomMargin(position);
        new StringBuilder("setSubtitlePosition : ").append(position);
    }

    private void slideSubtitles(boolean leftSlide) {
        if(!seekable)
            return;
        if(!slideReady)
            return;

        // Both checks above come before this, so a refused slide leaves the flag as it was; only
        // the incoming animation's onAnimationEnd sets it back to true.
        slideReady = false;

        // Both views must be visible during the slide, since one leaves while the other enters.
        firstView.setVisibility(View.VISIBLE);
        secondView.setVisibility(View.VISIBLE);

        // Create out
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // The travel distance is the full screen width, not this layout's width; for a left slide
        // with width 1080 the shown view moves from 0 to -1080 and the other enters from +1080 to
        // 0.
        int width = displayMetrics.widthPixels;
        
        TranslateAnimation outAnimation;
        if(leftSlide) {
            outAnimation = new TranslateAnimation(0.0f, -width, 0.0f, 0.0f);
        } else {
            outAnimation = new TranslateAnimation(0.0f, width, 0.0f, 0.0f);
        }
        outAnimation.setInterpolator(new DecelerateInterpolator());
        outAnimation.setDuration(500);
        outAnimation.setFillBefore(true);
        // Fill before and after keep each view at its animation's start and end offsets outside
        // the 500 ms run.
        outAnimation.setFillAfter(true);
        outAnimation.setAnimationListener(new NoOpAnimationListener());

        // Started before currentView is swapped below, so this animates the view that was shown
        // until now.
        currentView.startAnimation(outAnimation);


        int frameWidth = displayMetrics.widthPixels;
        TranslateAnimation inAnimation;
        if(leftSlide)
            inAnimation = new TranslateAnimation(frameWidth, 0.0f, 0.0f, 0.0f);
        else
            inAnimation = new TranslateAnimation(-frameWidth, 0.0f, 0.0f, 0.0f);
        inAnimation.setInterpolator(new DecelerateInterpolator());
        inAnimation.setDuration(500);
        inAnimation.setFillBefore(true);
        inAnimation.setFillAfter(true);
        // Only the incoming animation reports: its start asks the seek listener for the next
        // subtitle on a left slide or the previous one on a right slide, and its end tidies the
        // views.
        inAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if(seekListener != null) {
                    if(leftSlide)
                        seekListener.onWillSeekToNextSubtitlePos();
                    else
                        seekListener.onWillSeekToPreviousSubtitlePos();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // By now currentView is the incoming view, so the other one, which just left, is
                // hidden and its text cleared.
                if(currentView == firstView) {
                    secondView.setSubtitleText("");
                    firstView.setVisibility(View.VISIBLE);
                    secondView.setVisibility(View.INVISIBLE);
                } else {
                    firstView.setSubtitleText("");
                    firstView.setVisibility(View.INVISIBLE);
                    secondView.setVisibility(View.VISIBLE);
                }
                slideReady = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        // Swaps which child is current, then starts the incoming animation on the new current
        // view.
        if(currentView == firstView) {
            currentView = secondView;
            currentView.startAnimation(inAnimation);
        } else {
            currentView = firstView;
            currentView.startAnimation(inAnimation);
        }
        // The incoming view starts empty; text for the sought subtitle arrives later through
        // setText, which writes into the new currentView.
        currentView.setSubtitleText("");
    }

    //----------------------------------------------------------------------------------------------
    // Views
    //----------------------------------------------------------------------------------------------
    private void initViews() {
        // Create subtitle views
        firstView = createSubtitleView();
        secondView = createSubtitleView();

        // Only a height change reported by the current view is applied, and to both views, keeping
        // their margins in step; reports from the hidden view are ignored.
        firstView.setOnContentHeightChangedListener(new SMIView.OnContentHeightChangedListener() {
            @Override
            public void onContentHeightChanged(SMIView view, float height) {
                if(currentView == view) {
                    int orientation = getContext().getResources().getConfiguration().orientation;
                    firstView.applyBottomMargin(0.0f, height);
                    secondView.applyBottomMargin(0.0f, height);
                }
            }
        });

        secondView.setOnContentHeightChangedListener(new SMIView.OnContentHeightChangedListener() {
            @Override
            public void onContentHeightChanged(SMIView view, float height) {
                if(currentView == view) {
                    int orientation = getContext().getResources().getConfiguration().orientation;
                    firstView.applyBottomMargin(0.0f, height);
                    secondView.applyBottomMargin(0.0f, height);
                }
            }
        });

        // -1 is MATCH_PARENT for width and height, so both children overlap and fill the layout.
        addView(firstView, -1, -1);
        addView(secondView, -1, -1);

        // The first view starts as the shown one; the second waits invisible until a slide.
        currentView = firstView;
        secondView.setVisibility(INVISIBLE);

        // Force invalidate & request layout
        secondView.invalidate();
        secondView.requestLayout();

        // Both views take the saved font size, so a size set by pinching carries over when refresh
        // rebuilds them.
        double fontSize = PlayerSettings.getInstance(getContext()).getSubtitleFontSize();
        firstView.setFontSize(fontSize);
        secondView.setFontSize(fontSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void setOnSeekToSubtitlePosListener(OnSeekToSubtitlePosListener listener) {
        this.seekListener = listener;
    }

    @Override
    public void refresh() {
        // Throws away both children together with the listeners bound to them, then builds fresh
        // ones with the saved font size.
        removeAllViews();

        firstView = null;
        secondView = null;
        currentView = null;

        initViews();

        // setText is posted rather than called directly, so it runs after the current message on
        // the handler's thread; a null stored text makes it return without change.
        handler.post(new Runnable() {
            @Override
            public void run() {
                setText(text);
            }
        });
    }

    //----------------------------------------------------------------------------------------------
    // 자막 개별 변경 관련
    //----------------------------------------------------------------------------------------------
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public void setOnSubtitleViewModifyListener(OnSubtitleViewModifyListener listener) {
        this.modifyListener = listener;
    }

    @Override
    public void setOnSubtitleLongPressListener(OnSubtitleLongPressListener listener) {
        this.longPressListener = listener;
    }

    @Override
    public void setOnSubtitleClickListener(OnSubtitleClickListener listener) {
        // NOOP
    }

    @Override
    public void setOnSubtitlePositionChangedListener(OnSubtitlePositionChangedListener listener) {
        this.positionListener = listener;
    }

    @Override
    public void setOnSubtitleSizeChangedListener(OnSubtitleSizeChangedListener listener) {
        // NOOP
    }

    @Override
    public float getPosition() {
        return position;
    }

    @Override
    public void setTextSize(double size) {
        // NOOP
    }

    @Override
    public double getTextSize() {
        return 0;
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // NOOP
    }

    @Override
    public void setDrillMode(boolean enabled) {
        // NOOP
    }

    @Override
    public boolean isDrillMode() {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(currentView == null)
            return false;
        if(!isEnabled())
            return false;

        // The detector sees every event, including moves that return early below, so flings and
        // long presses are detected apart from the drag logic.
        gestureDetector.onTouchEvent(event);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            // Every down, including a second finger, resets the gesture flags, so adding a finger
            // turns a drag into a possible pinch.
            case MotionEvent.ACTION_POINTER_DOWN:
                new StringBuilder("ACTION_DOWN : ").append(currentView.getContentHeight());
                touchActive = false;
                dragStarted = true;
                startPending = true;
                scaling = false;

                if(event.getPointerCount() == 1) {
                    // A first-finger down outside the subtitle leaves touchActive and scaling
                    // false, so the method returns false and, by the usual view contract, the rest
                    // of that gesture is not delivered here.
                    if (currentView.containsPoint(event.getX(), event.getY())) {
                        touchActive = true;
                        downPoint = lastPoint = new PointF(event.getX(), event.getY());
                    }
                } else if(event.getPointerCount() == 2) {
                    // A pinch needs both fingers on the subtitle and the scalable setting equal to
                    // 1; it reports onStart right away, while drags report it only on their first
                    // action.
                    if(currentView.containsPoint(event.getX(0), event.getY(0))
                            && currentView.containsPoint(event.getX(1), event.getY(1))
                            && SettingManager.getSubtitleScalable(getContext()) == 1) {
                        scaling = true;
                        if(modifyListener != null)
                            modifyListener.onStart();
                    }
                }

                break;

            case MotionEvent.ACTION_MOVE:
                new StringBuilder("ACTION_MOVE ").append(event.getPointerCount());
                if(event.getPointerCount() == 1) {
                    // Runs until the direction is decided: down at (100,100) then a move to
                    // (190,130) gives x 90 and y 30, horizontal and past 80, so dragStarted
                    // clears; a move to (130,150) is vertical but short and returns false; equal
                    // distances also return false.
                    if (dragStarted && touchActive) {
                        float xDistance = Math.abs(downPoint.x - event.getX());
                        float yDistance = Math.abs(downPoint.y - event.getY());
                        if (xDistance < yDistance) {
                            if (yDistance < 80)
                                return false;
                            verticalDrag = true;
                        } else if (xDistance > yDistance) {
                            if (xDistance < 80)
                                return false;
                        } else {
                            return false;
                        }
                        dragStarted = false;
                    }

                    if (touchActive && !scaling) {
                        if (!verticalDrag) {
                            // A positive difference means the finger moved left; the slide fires
                            // once past 80 px and touchActive is cleared, so the rest of the drag
                            // does nothing until the next down.
                            if ((downPoint.x - event.getX()) > 80) {
                                // With the horizontal drag setting not 1 the drag does nothing
                                // here, while a fling can still slide through GestureListener.
                                if (SettingManager.getSubtitleHorizontalDragMode(getContext()) != 1)
                                    break;
                                // startPending makes onStart fire at most once per down.
                                if (startPending) {
                                    if (modifyListener != null)
                                        modifyListener.onStart();
                                    startPending = false;
                                }
                                slideSubtitles(true);  //swipe left
                                touchActive = false;
                            } else if ((downPoint.x - event.getX()) < -80) {
                                if (SettingManager.getSubtitleHorizontalDragMode(getContext()) != 1)
                                    break;
                                if (startPending) {
                                    if (modifyListener != null)
                                        modifyListener.onStart();
                                    startPending = false;
                                }
                                slideSubtitles(false); //swipe right
                                touchActive = false;
                            }
                        } else {
                            if (SettingManager.getSubtitleVerticalDragMode(getContext()) != 1)
                                break;
                            if (startPending) {
                                if (modifyListener != null)
                                    modifyListener.onStart();
                                startPending = false;
                            }

                            // Position Change Event
                            float amount = (lastPoint.y - event.getY()) / currentView.getHeight();
                            float newPosition = currentView.getBottomMargin() + amount;
                            applyPosition(newPosition);
                            if (positionListener != null)
                                positionListener.onPostionChanged(position);

                            // lastPoint, not downPoint, is the base, so each move applies only its
                            // own delta.
                            lastPoint = new PointF(event.getX(), event.getY());
                        }
                    }
                } else if(event.getPointerCount() == 2) {
                    if(scaling) {
                        float x1 = event.getX(0);
                        float y1 = event.getY(0);
                        float x2 = event.getX(1);
                        float y2 = event.getY(1);
                        // Straight-line distance between the two fingers.
                        final double distance = Math.sqrt(Math.pow(Math.abs((double) x2 - x1), 2) + Math.pow(Math.abs((double) y2 - y1), 2));

                        if(pinchDistance == 0) {
                            pinchDistance = distance;
                        } else {
                            // Each move with a change steps the size by 0.5 from the current
                            // view's size, however large the distance change, sets both views
                            // alike, and saves the result in PlayerSettings.
                            double fontSize = currentView.getFontSize();
                            if(pinchDistance < distance)
                            {
                                firstView.setFontSize(fontSize + 0.5);
                                secondView.setFontSize(fontSize + 0.5);
                            }
                            else if(pinchDistance > distance)
                            {
                                firstView.setFontSize(fontSize - 0.5);
                                secondView.setFontSize(fontSize - 0.5);
                            }
                            PlayerSettings.getInstance(getContext()).setSubtitleFontSize(currentView.getFontSize());

                            // Stored so the next move compares against this one.
                            pinchDistance = distance;

                            // webview 강제 높이 업데이트
                            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                // Calls the page's offset functions, through loadUrl before KitKat
                                // and evaluateJavascript from KitKat on.
                                currentView.loadUrl("javascript:getOffsetTop();");
                                currentView.loadUrl("javascript:getOffsetHeight();");
                            } else {
                                currentView.evaluateJavascript("javascript:getOffsetTop();", null);
                                currentView.evaluateJavascript("javascript:getOffsetHeight();", null);
                            }
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Any finger lifting ends the whole gesture, and onEnd is called on every up
                // whether or not onStart was reported.
                touchActive = false;
                scaling = false;
                pinchDistance = 0;
                verticalDrag = false;

                if(modifyListener != null)
                    modifyListener.onEnd();
                break;
        }


        // True keeps the gesture coming only while a drag over the subtitle or a pinch is in
        // progress.
        return touchActive || scaling;
    }

    //----------------------------------------------------------------------------------------------
    //
    //----------------------------------------------------------------------------------------------
    @Override
    public void setPosition(float position) {
        // Values above 1.0 are taken as pixels and turned into a height fraction: 250 on a 500 px
        // layout gives 250 * (100 / 500) / 100 = 0.5.
        if(position > 1.0f)
            position = ((position * (100.0f / getHeight())) / 100.0f);
        applyPosition(position);
    }

    @Override
    public void setSeekable(boolean seekable) {
        this.seekable = seekable;
    }

    @Override
    public void setText(String text) {
        if(text == null)
            return;

        new StringBuilder("setText : '").append(text).append("'");
        // The raw text is stored before escaping, so refresh feeds the unescaped string back
        // through setText and escaping happens once.
        this.text = text;
        // html에서 다른 태그와 혼동하지 않도록 직접 Convert함
        text = text.replaceAll("&", "&amp;");
        text = text.replaceAll("\"", "&quot;");
        text = text.replaceAll("\'", "&apos;");

        // Writes to currentView, which after a slide is the incoming view.
        currentView.setVisibility(View.VISIBLE);
        currentView.setSubtitleText(text);

        currentView.requestLayout();
        currentView.invalidate();

        // Applies the stored position to both views again after the text change.
        applyPosition(position);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Don't do anything here, otherwise onFling will not fire
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            String msg = String.format("onFling x %f    y %f", velocityX, velocityY);

            // A left fling needs over 100 px of leftward travel, under 100 px of vertical drift
            // and horizontal speed over 200; from x 400 to 250 at speed -900 slides left. The drag
            // mode settings are not checked here.
            if((e1.getX() - e2.getX()) > 100 && Math.abs(e2.getY() - e1.getY()) < 100 && Math.abs(velocityX) > 200)
            {
                slideSubtitles(true);  //swipe left
            }
            else if((e2.getX() - e1.getX()) > 100 && Math.abs(e2.getY() - e1.getY()) < 100 && Math.abs(velocityX) > 200)
            {
                slideSubtitles(false); //swipe right
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            // Long presses outside the current subtitle view are ignored.
            if(currentView.containsPoint(event.getX(), event.getY())) {
                if(longPressListener != null)
                    longPressListener.onLongPress(event);
            }
        }
    }
}
