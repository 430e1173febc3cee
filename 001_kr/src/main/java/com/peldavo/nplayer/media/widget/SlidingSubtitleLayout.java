/*
 * Draws video subtitles in two stacked, bottom-aligned layouts, each holding a small ruby line
 * above a main text line, with exactly one layout active at a time. setText writes into the active
 * pair after normalising color attributes and lifting the first <rt> block into the ruby line. A
 * horizontal swipe or fling slides the active layout off one side and the other layout in from the
 * opposite side, then swaps which one is active and asks the seek listener to load the next or
 * previous subtitle. A vertical drag moves both layouts by changing their shared bottom margin,
 * kept as a fraction of the view height in position. A two-finger pinch scales textSizeRatio,
 * which sets the font size as a fraction of the view width.
 */
package com.peldavo.nplayer.media.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldavo.nplayer.data.PlayerSettings;
import com.peldavo.nplayer.data.SettingManager;

import java.util.ArrayList;

final class SlidingSubtitleLayout extends ISubtitleLayout
{
    private Typeface typeface;
    private int typefaceStyle;

    /**
     * Bottom margin as a fraction of this view's height, 0 at the bottom edge; applyPosition turns
     * any value above 1 into 0 before storing it.
     */
    private float position;
    /**
     * textSizeRatio captured on the first move of a pinch; each later move scales from this base
     * rather than from the current size, so the scaling does not compound.
     */
    private double savedTextSize;
    private Handler handler;
    private GestureDetector gestureDetector;

    private PointF lastPoint;
    private PointF downPoint;
    private boolean modifying = false;
    private boolean touchInsideSubtitle = false;
    private boolean scaling = false;
    private boolean verticalDragging = false;
    private boolean gestureStarted = false;
    /**
     * Guards slideSubtitle so that only one slide runs at a time; it is cleared when the slide-in
     * finishes.
     */
    private boolean animationFinished = true;
    private boolean seekable = true;

    /**
     * Zero means the current pinch has not yet recorded its starting finger distance.
     */
    private double pinchStartDistance= 0;

    /**
     * Font size in pixels is this ratio times the view width, e.g. 0.035 × 1080 = 37.8, truncated
     * to 37 px.
     */
    private double textSizeRatio = 0.035;
    private boolean drillMode = false;

    // Views
    private LinearLayout primaryLayout;
    private LinearLayout secondaryLayout;
    /**
     * activeLayout, subtitleView and rubyView always point into the same pair; setText writes
     * through subtitleView and rubyView, and slideSubtitle swaps all three together.
     */
    private LinearLayout activeLayout;
    private NPlayerTextView primaryTextView;
    private NPlayerTextView secondaryTextView;
    private NPlayerTextView rubyView;
    private NPlayerTextView subtitleView;
    private NPlayerTextView rubyTextPrimary;
    private NPlayerTextView rubyTextSecondary;


    // Listeners
    private OnSeekToSubtitlePosListener seekToSubtitlePosListener;
    private OnSubtitleLongPressListener longPressListener;
    private OnSubtitleViewModifyListener viewModifyListener;
    private OnSubtitleSizeChangedListener sizeChangedListener;
    private OnSubtitlePositionChangedListener positionChangedListener;
    private OnSubtitleClickListener clickListener;


    /**
     * At construction getWidth() is still 0, so the refreshLayout call at the end sets a 0 px
     * font; the real size is applied once onSizeChanged reruns refreshLayout.
     */
    SlidingSubtitleLayout(Context context)
    {
        super(context);

        textSizeRatio = 0.035;
        this.position = 0;

        gestureDetector = new GestureDetector(getContext(), new SubtitleGestureListener());
        handler = new Handler();


        primaryTextView = createTextView();
        secondaryTextView = createTextView();
        rubyTextPrimary = createTextView();
        rubyTextSecondary= createTextView();

        // The ruby lines get no padding, so the ruby row takes up only the height of its own text.
        rubyTextPrimary.setPadding(0, 0, 0, 0);
        rubyTextSecondary.setPadding(0, 0, 0, 0);

        primaryLayout = new LinearLayout(getContext());
        RelativeLayout.LayoutParams primaryLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        primaryLayout.setOrientation(LinearLayout.VERTICAL);
        primaryLayout.setGravity(Gravity.CENTER);
        primaryLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        primaryLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        primaryLayoutParams.bottomMargin = 0;
        primaryLayout.setLayoutParams(primaryLayoutParams);
        // The ruby view is added first so the vertical layout stacks it above the main text.
        primaryLayout.addView(rubyTextPrimary);
        primaryLayout.addView(primaryTextView);


        secondaryLayout = new LinearLayout(getContext());
        RelativeLayout.LayoutParams secondaryLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        secondaryLayout.setOrientation(LinearLayout.VERTICAL);
        secondaryLayout.setGravity(Gravity.CENTER);
        secondaryLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        secondaryLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        secondaryLayoutParams.bottomMargin = 0;
        secondaryLayout.setLayoutParams(secondaryLayoutParams);
        secondaryLayout.addView(rubyTextSecondary);
        secondaryLayout.addView(secondaryTextView);

        addView(primaryLayout);
        addView(secondaryLayout);

        // The primary pair starts as the active one.
        rubyView = rubyTextPrimary;
        subtitleView = primaryTextView;
        activeLayout = primaryLayout;

        refreshLayout();
    }

    /**
     * Measures with the display width as an AT_MOST bound and no height bound, so the result is
     * the height the text needs when wrapped to the screen width, whatever the view's current size
     * is.
     */
    private static int measureTextHeight(TextView textView)
    {
        WindowManager windowManager = (WindowManager)textView.getContext().getSystemService
                (Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            display.getSize(size);
            width = size
                    .x;
        } else {
            width = display
                    .getWidth();
        }

        textView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int textViewHeight = textView.getMeasuredHeight();

        return textViewHeight;
    }

    private NPlayerTextView createTextView()
    {
        NPlayerTextView newTextView = new NPlayerTextView(getContext());
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        PlayerSettings.getInstance(getContext()).isShadowEffectSubtitle();
        PlayerSettings.getInstance(getContext()).isBlurEffectSubtitle();
        PlayerSettings.getInstance(getContext()).isGuidelineEffectSubtitle();
        // The line spacing setting is read as a percentage, e.g. 120 becomes a multiplier of 1.2.
        newTextView.setLineSpacing(0.f, SettingManager.getSubtitleLineSpacing(getContext()) / 100.f);
        // Falls back to the default typeface with normal style when setTypeface has not been
        // called yet, as is the case during construction.
        newTextView.setTypeface(typeface != null ? typeface: Typeface.DEFAULT, typeface != null ? typefaceStyle : Typeface.NORMAL);

        newTextView.setGravity(Gravity.CENTER);

        newTextView.setTextColor(SettingManager.getSubtitleColor(getContext()));
        newTextView.setLayoutParams(layoutParams);

        return newTextView;
    }

    /**
     * Converts the fraction into a bottom margin in pixels and keeps the active text inside the
     * view. Example: height 1000, position 0.95 and text height 100 give y = 950; since 1000 −
     * (100 + 950) = −50, y becomes 900. Both layouts get the same margin, so the layout sliding in
     * appears at the same height.
     */
    private void applyPosition(float position)
    {
        if (position > 1)
            position = 0;
        this.position = position;
        float y = getHeight() * position;
        if (subtitleView != null && subtitleView.length() > 0 && getHeight() - (measureTextHeight(subtitleView) + y) < 0)
            y = getHeight() - measureTextHeight(subtitleView);
        if (y < 0)
            y = 0;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activeLayout.getLayoutParams();
        layoutParams.bottomMargin = (int)y;
        activeLayout.setLayoutParams(layoutParams);

        if (activeLayout == primaryLayout) {
            layoutParams = (RelativeLayout.LayoutParams) secondaryLayout.getLayoutParams();
            layoutParams.bottomMargin = (int)y;
            secondaryLayout.setLayoutParams(layoutParams);
        } else {
            layoutParams = (RelativeLayout.LayoutParams) primaryLayout.getLayoutParams();
            layoutParams.bottomMargin = (int) y;
            primaryLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Starts both animations together and swaps the active pointers right away, before either
     * animation starts. The seek listener, which is called when the slide-in starts, therefore
     * leads to a setText that lands in the layout now sliding in. When the slide-in ends, the old
     * layout is emptied and hidden.
     */
    private void slideSubtitle(final boolean toNext)
    {
        if (!seekable) return;

        // Visibility is set before the animationFinished check, so a swipe during a running slide
        // keeps both layouts visible but starts no new slide.
        primaryLayout.setVisibility(View.VISIBLE);
        secondaryLayout.setVisibility(View.VISIBLE);

        if (!animationFinished) return;
        animationFinished = false;

        // Slide out
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int displayWidth = dm.widthPixels;

        TranslateAnimation slideOutAnimation;
        // Going to the next subtitle moves the old text out to the left by one display width;
        // going back moves it out to the right.
        if (toNext) slideOutAnimation = new TranslateAnimation(0, -displayWidth, 0, 0);
        else        slideOutAnimation = new TranslateAnimation(0, displayWidth, 0, 0);

        slideOutAnimation.setInterpolator(new DecelerateInterpolator());
        slideOutAnimation.setDuration(500);
        slideOutAnimation.setFillBefore(true);
        // fillAfter keeps the layout at its final animated offset, off screen for the slide-out
        // and in place for the slide-in.
        slideOutAnimation.setFillAfter(true);
        slideOutAnimation.setAnimationListener(new TranslateAnimation.AnimationListener() {
            @Override public void onAnimationEnd(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
            @Override public void onAnimationStart(Animation animation) {}
        });
        activeLayout.startAnimation(slideOutAnimation);


        // Slide in
        TranslateAnimation slideInAnimation;

        if (toNext) slideInAnimation = new TranslateAnimation(displayWidth, 0, 0, 0);
        else        slideInAnimation = new TranslateAnimation(-displayWidth, 0, 0, 0);

        slideInAnimation.setInterpolator(new DecelerateInterpolator());
        slideInAnimation.setDuration(500);
        slideInAnimation.setFillBefore(true);
        slideInAnimation.setFillAfter(true);

        slideInAnimation.setAnimationListener(new TranslateAnimation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation) {
                if (seekToSubtitlePosListener != null) {
                    if (toNext) seekToSubtitlePosListener.onWillSeekToNextSubtitlePos();
                    else seekToSubtitlePosListener.onWillSeekToPreviousSubtitlePos();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // activeLayout was already swapped when the slide started, so this branch keeps
                // the layout that slid in and hides the one that slid out.
                if (activeLayout == primaryLayout) {
                    secondaryTextView.setText("");
                    primaryLayout.setVisibility(View.VISIBLE);
                    secondaryLayout.setVisibility(View.INVISIBLE);
                } else {
                    primaryTextView.setText("");
                    primaryLayout.setVisibility(View.INVISIBLE);
                    secondaryLayout.setVisibility(View.VISIBLE);
                }

                animationFinished = true;
            }

            @Override public void onAnimationRepeat(Animation animation) {}

        });


        if (activeLayout == primaryLayout) {
            secondaryLayout.startAnimation(slideInAnimation);
            activeLayout = secondaryLayout;
            subtitleView = secondaryTextView;
            rubyView = rubyTextSecondary;
            // The incoming view is cleared so that old text does not show while it slides in,
            // before the seek brings new text.
            subtitleView.setText("");
        } else {
            primaryLayout.startAnimation(slideInAnimation);
            activeLayout = primaryLayout;
            subtitleView = primaryTextView;
            rubyView = rubyTextPrimary;
            subtitleView.setText("");
        }
    }

    /**
     * Hit-tests a band across the full width between the active layout's top and bottom, both
     * worked out from its bottom margin. Example: height 1000, margin 100 and layout height 80
     * give y from 820 up to, but not including, 900.
     */
    private boolean isPointInSubtitle(float x, float y)
    {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activeLayout.getLayoutParams();
        int yMax = getHeight() - layoutParams.bottomMargin;
        int yMin = yMax - activeLayout.getHeight();

        Rect hitRect = new Rect(0, yMin, getWidth(), yMax);

        return hitRect.contains((int)x, (int)y);
    }

    /**
     * Shows only the active layout, using GONE for the other, then reapplies the stored position
     * and text size so both follow the current view size. Setting the size after the position
     * means the position clamp uses the text height from before the size change.
     */
    private void refreshLayout()
    {
        if (activeLayout == primaryLayout) {
            primaryLayout.setVisibility(View.VISIBLE);
            secondaryLayout.setVisibility(View.GONE);
        }
        else {
            primaryLayout.setVisibility(View.GONE);
            secondaryLayout.setVisibility(View.VISIBLE);
        }

        applyPosition(position);
        setTextSize(textSizeRatio);
    }

    /**
     * While disabled, every event is intercepted so children see none. While enabled, events are
     * intercepted only when this view is not VISIBLE.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (!isEnabled()) {
            return true;
        }

        return getVisibility() != View.VISIBLE && true;
    }

    /**
     * Returns false early when there is no text or when scaling and both drag modes are off, so
     * the touch passes on to views below. The return value at the end decides whether this view
     * keeps receiving the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (!isEnabled()) {
            return false;
        }
        if (subtitleView.getText().length() == 0)
            return false;

        if (SettingManager.getSubtitleScalable(getContext()) == 0
                && SettingManager.getSubtitleHorizontalDragMode(getContext()) == 0
                && SettingManager.getSubtitleVerticalDragMode(getContext()) == 0) {
            return false;
        }

        // ACTION_MASK removes the pointer index bits so that a second finger's ACTION_POINTER_DOWN
        // matches the same case.
        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            {
                // Every down, including a second finger landing, resets the gesture flags. A
                // one-finger drag therefore stops once a second finger touches, and a pinch can
                // only start if both fingers are inside.
                touchInsideSubtitle = false;
                gestureStarted = true;
                scaling = false;
                pinchStartDistance = 0;
                modifying = false;

                if (event.getPointerCount() == 1)
                {
                    if (isPointInSubtitle(event.getX(), event.getY())) {
                        touchInsideSubtitle = true;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activeLayout.getLayoutParams();
                        int subtitleYMax = getHeight() - layoutParams.bottomMargin;

                        downPoint = new PointF(event.getX(), event.getY());
                        lastPoint = new PointF(event.getX(), event.getY());
                    }
                }
                else if (event.getPointerCount() == 2)
                {
                    // A pinch starts only if both fingers are inside the subtitle band and the
                    // scalable setting is 1.
                    if (isPointInSubtitle(event.getX(0), event.getY(0)) && isPointInSubtitle(event.getX(1), event.getY(1))) {
                        if (SettingManager.getSubtitleScalable(getContext()) == 1) {
                            scaling = true;
                            if (viewModifyListener != null)
                                viewModifyListener.onStart();
                            modifying = true;
                        }
                    }
                }

                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            {
                // A click fires on lift only if the touch was not a pinch or vertical drag and is
                // still marked inside. A horizontal slide clears touchInsideSubtitle, so it does
                // not also count as a click.
                if (!scaling && !verticalDragging && touchInsideSubtitle)
                {
                    if (clickListener != null)
                        clickListener.onClick();
                }

                if (modifying)
                {
                    if (viewModifyListener != null)
                        viewModifyListener.onEnd();
                }

                // Any finger lifting, including one of two, ends the whole gesture state.
                modifying = false;
                touchInsideSubtitle = false;
                scaling = false;
                verticalDragging = false;


                break;
            }

            case MotionEvent.ACTION_MOVE:
            {
                if (event.getPointerCount() == 1)
                {
                    // Picks the drag direction from the axis with the larger travel since the down
                    // point. Until that travel passes 80 px, or while both axes are equal, this
                    // returns true early and the gesture detector is skipped. verticalDragging,
                    // once set, stays set until a finger lifts.
                    if (gestureStarted && touchInsideSubtitle) {
                        float diffX = Math.abs(downPoint.x - event.getX());
                        float diffY = Math.abs(downPoint.y - event.getY());
                        // Until the drag direction is decided, skip the gesture detector
                        if (diffX < diffY) {
                            if (diffY < 80)
                                return true;
                            verticalDragging = true;
                        } else if (diffX > diffY) {
                            if (diffX < 80)
                                return true;
                        } else {
                            return true;
                        }
                    }

                    if  (touchInsideSubtitle && !scaling) {
                        if (!verticalDragging) {
                            // Example: down at x = 500 and now at x = 400 means 100 > 80, so the
                            // view slides to the next subtitle. Moving right by more than 80 px
                            // slides to the previous one.
                            if ((downPoint.x - event.getX() > 80)) {
                                if (SettingManager.getSubtitleHorizontalDragMode(getContext()) == 1) {
                                    if (gestureStarted) {
                                        if (viewModifyListener != null)
                                            viewModifyListener.onStart();
                                        modifying = true;
                                        gestureStarted = false;
                                    }

                                    // touchInsideSubtitle is cleared so that one drag triggers
                                    // only one slide and no click.
                                    slideSubtitle(true);
                                    touchInsideSubtitle = false;
                                }

                                break;
                            } else if (downPoint.x - event.getX() < -80) {
                                if (SettingManager.getSubtitleHorizontalDragMode(getContext()) == 1) {
                                    if (gestureStarted) {
                                        if (viewModifyListener != null)
                                            viewModifyListener.onStart();
                                        modifying = true;
                                        gestureStarted = false;
                                    }

                                    slideSubtitle(false);
                                    touchInsideSubtitle = false;
                                }

                                break;
                            }
                        } else if (SettingManager.getSubtitleVerticalDragMode(getContext()) == 1) {
                            if (gestureStarted) {
                                if (viewModifyListener != null)
                                    viewModifyListener.onStart();
                                modifying = true;
                                gestureStarted = false;
                            }

                            {
                                // Uses the movement since the last event. Moving the finger up
                                // gives a negative diffY and raises the margin; e.g. margin 200
                                // with the finger going from y 600 to 570 gives 230. The result is
                                // clamped to between 0 and height minus text height.
                                float diffY = event.getY() - lastPoint.y;
                                float y = ((RelativeLayout.LayoutParams) activeLayout.getLayoutParams()).bottomMargin - diffY;
                                if (y > getHeight() - measureTextHeight(subtitleView))
                                    y = getHeight() - measureTextHeight(subtitleView);
                                if (y < 0)
                                    y = 0;
                                // This equals y / height; with a height of 1000 a margin of 230
                                // becomes 0.23, the fraction applyPosition expects.
                                y = 100 / ((float) getHeight()) * y / 100.0f;
                                applyPosition(y);
                            }

                            if (positionChangedListener != null) {
                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) activeLayout.getLayoutParams();
                                // The listener receives the stored fraction, not pixels.
                                positionChangedListener.onPostionChanged(position);
                            }

                            // Saving the point makes each move apply only the delta since the
                            // previous event.
                            lastPoint = new PointF(event.getX(), event.getY());
                        }
                    }

                }
                else if (event.getPointerCount() == 2)
                {
                    if (scaling) {
                        float x1 = event.getX(0);
                        float y1 = event.getY(0);
                        float x2 = event.getX(1);
                        float y2 = event.getY(1);


                        double distance = Math.sqrt(Math.pow(Math.abs((double) x2 - x1), 2) + Math.pow(Math.abs((double) y2 - y1), 2));
                        // The first move of a pinch records the starting finger distance and the
                        // size at that moment.
                        if (pinchStartDistance == 0.0f) {
                            pinchStartDistance = distance;
                            savedTextSize = textSizeRatio;
                        }

                        // The new ratio is the base size times how far the fingers have spread,
                        // clamped to the range 0.02 to 1. Example: base 0.035, start 200 px and
                        // now 300 px give 0.0525.
                        double scaleFactor = distance / pinchStartDistance;
                        scaleFactor = savedTextSize * scaleFactor;
                        if (scaleFactor > 1)
                            scaleFactor = 1;
                        else if (scaleFactor < 0.02)
                            scaleFactor = 0.02;
                        setTextSize(scaleFactor);
                        // refreshLayout sets the same size again and reapplies the position, so
                        // the bottom clamp accounts for the new text height.
                        refreshLayout();
                        if (sizeChangedListener != null)
                            sizeChangedListener.onSizeChanged(scaleFactor);
                    }
                }
                break;
            }
        }

        // The detector only sees events that reach this point, so the early returns above also
        // keep flings and long presses from being detected during those events. Its result is
        // ignored.
        gestureDetector.onTouchEvent(event);
        // Returning false on a down outside the subtitle means Android sends this view no further
        // events of that gesture.
        return touchInsideSubtitle || scaling;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        if (oldh != h || oldw != w) {
            // Posting defers the refresh to a later turn of the message loop, after the size
            // change has finished.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout();
                }
            });
        }
    }

    @Override
    public void setDrillMode(boolean mode)
    {
        // Drill mode blurs all four text views at once.
        this.drillMode = mode;

        primaryTextView.setBlur(mode);
        secondaryTextView.setBlur(mode);
        rubyTextPrimary.setBlur(mode);
        rubyTextSecondary.setBlur(mode);
    }

    @Override
    public boolean isDrillMode()
    {
        return this.drillMode;
    }

    @Override
    public void setSeekable(boolean seekable)
    {
        // When false, slideSubtitle returns at once, so neither drags nor flings change subtitles.
        this.seekable = seekable;
    }

    @Override
    public void setOnSeekToSubtitlePosListener(OnSeekToSubtitlePosListener seekToSubtitlePosListener)
    {
        this.seekToSubtitlePosListener = seekToSubtitlePosListener;
    }

    @Override
    public void setOnSubtitleLongPressListener(OnSubtitleLongPressListener longPressListener)
    {
        this.longPressListener = longPressListener;
    }

    @Override
    public void setOnSubtitleViewModifyListener(OnSubtitleViewModifyListener viewModifyListener)
    {
        this.viewModifyListener = viewModifyListener;
    }

    @Override
    public void setOnSubtitleSizeChangedListener(OnSubtitleSizeChangedListener sizeChangedListener)
    {
        this.sizeChangedListener = sizeChangedListener;
    }

    @Override
    public void setOnSubtitlePositionChangedListener(OnSubtitlePositionChangedListener positionChangedListener)
    {
        this.positionChangedListener = positionChangedListener;
    }

    @Override
    public void setOnSubtitleClickListener(OnSubtitleClickListener clickListener)
    {
        this.clickListener = clickListener;
    }


    @Override
    public void setTextSize(double textSize)
    {
        // Any ratio above 1 is replaced by the 0.035 default. The ruby lines use half the main
        // font size; e.g. width 1920 gives 67 px for the main text and 33 px for ruby.
        this.textSizeRatio = textSize > 1? 0.035 : textSize;

        int fontSize = (int) (this.textSizeRatio * getWidth());
        primaryTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        secondaryTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

        fontSize = (int) (fontSize * 0.5f);
        rubyTextPrimary.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        rubyTextSecondary.setTextSize(TypedValue.COMPLEX_UNIT_PX , fontSize);
    }

    @Override
    public void setTypeface(Typeface tf, int style)
    {
        // The typeface and style are stored so that createTextView can apply them to views it
        // builds later.
        typeface = tf;
        typefaceStyle = style;

        if (primaryTextView != null)
            primaryTextView.setTypeface(typeface, style);
        if (secondaryTextView != null)
            secondaryTextView.setTypeface(typeface, style);
        if (rubyTextPrimary != null)
            rubyTextPrimary.setTypeface(typeface, style);
        if (rubyTextSecondary != null)
            rubyTextSecondary.setTypeface(typeface, style);
    }

    @Override
    public void setPosition(float position)
    {
        // Values above 1 are taken as pixels and converted to a fraction of the height: with
        // height 1000, 250 becomes 0.25. Values of 1 or less are used as fractions.
        if (position > 1) {
            position = 100 / ((float) getHeight()) * position / 100.0f;
        }
        applyPosition(position);
    }

    @Override
    public float getPosition()
    {
        return position;
    }

    @Override
    public void setText(String text)
    {
        // First pass: collects each color="…" value that does not start with '#', fails
        // Color.parseColor as given, but parses once '#' is added. Named colors that parse are
        // left as they are. Example: color="00ff00" is collected and later rewritten to
        // color="#00ff00".
        ArrayList<String> colors = new ArrayList<>();
        for(int index=0; index<text.length();) {
            final int key = text.indexOf("color=\"", index);
            if (key == -1)
                break;

            int valueStart = key + "color=\"".length();
            int valueEnd = text.indexOf("\"", valueStart);
            if (valueEnd == -1) {
                break;
            }

            String color = text.substring(valueStart, valueEnd);
            if (color.length() > 0 && !color.startsWith("#")) {
                try {
                    Color.parseColor(color);
                }
                catch (IllegalArgumentException e1) {
                    e1.printStackTrace();
                    try {
                        Color.parseColor("#" + color);
                        colors.add(color);
                    }
                    catch (IllegalArgumentException e2) {
                        e1.printStackTrace();
                    }
                }
            }

            // Scanning resumes after the closing quote; it stops at the first key that has no
            // closing quote.
            index = valueEnd + 1;
        }

        // Add '#' in front
        for(String color:colors) {
            // replace rewrites every identical attribute, so a value collected more than once does
            // no extra harm.
            text = text.replace("color=\"" + color + "\"", "color=\"#" + color + "\"");
        }


        // Ruby text
        int rubyStart = text.indexOf("<rt>");
        if (rubyStart != -1) {
            int rubyEnd = text.indexOf("</rt>", rubyStart);
            if (rubyEnd != -1) {
                rubyEnd += "</rt>".length();

                String rubyText = text.substring(rubyStart, rubyEnd);
                if (rubyText == null || rubyText.length() > 0)
                    rubyView.setBackgroundColor(0x00000000);

                Spanned htmlSpan;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    htmlSpan = Html.fromHtml(rubyText, Html.FROM_HTML_MODE_LEGACY);
                }
                else {
                    htmlSpan = Html.fromHtml(rubyText);
                }
                SpannableString spannable = new SpannableString(htmlSpan);
                rubyView.setText(spannable, TextView.BufferType.SPANNABLE);

                if (rubyText.length() > 0) {
                    // The background setting puts a half-transparent black (alpha 127) box behind
                    // the ruby line.
                    if (PlayerSettings.getInstance(getContext()).isBackgroundSubtitle())
                        rubyView.setBackgroundColor(Color.argb(127, 0, 0, 0));
                    else
                        rubyView.setBackgroundColor(0x00000000);
                    rubyView.setVisibility(View.VISIBLE);
                }
                else {
                    rubyView.setBackgroundColor(0);
                    rubyView.setVisibility(View.GONE);
                }

                text = text.replace(rubyText, "");
            }
        }
        else {
            rubyView.setBackgroundColor(0);
            rubyView.setVisibility(View.GONE);
        }


        if (text == null || text.length() > 0)
            subtitleView.setBackgroundColor(0x00000000);

        Spanned htmlSpan;
        // FROM_HTML_MODE_LEGACY on API 24 and above keeps the same parsing as the older
        // single-argument call used below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlSpan = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        }
        else {
            htmlSpan = Html.fromHtml(text);
        }
        SpannableString spannable = new SpannableString(htmlSpan);
        subtitleView.setText(spannable, TextView.BufferType.SPANNABLE);

        // Empty text gets a transparent background, so no empty box is shown.
        if (text.length() > 0) {
            if (PlayerSettings.getInstance(getContext()).isBackgroundSubtitle())
                subtitleView.setBackgroundColor(Color.argb(127, 0, 0, 0));
            else
                subtitleView.setBackgroundColor(0x00000000);
        }
        else {
            subtitleView.setBackgroundColor(0);
        }
    }

    @Override
    public double getTextSize()
    {
        return textSizeRatio;
    }

    /**
     * Does nothing; the layout is refreshed through refreshLayout on size changes and pinches
     * instead.
     */
    @Override
    public void refresh()
    {

    }

    /**
     * Receives only the events that onTouchEvent passes on to the gesture detector.
     */
    final class SubtitleGestureListener extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public boolean onDown(MotionEvent e)
        {
            // onTouchEvent discards the detector's result, so this return value has no effect on
            // event routing.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            String format = String.format("onFling x %f    y %f", velocityX, velocityY);

            // A fling counts when it travels more than 100 px horizontally, less than 100 px
            // vertically, and faster than 200 px/s. A drag that already started a slide makes this
            // second slideSubtitle call return at once while the animation is running.
            if ((e1.getX() - e2.getX() > 100) && Math.abs(e2.getY() - e1.getY()) < 100){
                if (Math.abs(velocityX) > 200) {
                    if (SettingManager.getSubtitleHorizontalDragMode(getContext()) == 1) {
                        if (gestureStarted) {
                            if (viewModifyListener != null)
                                viewModifyListener.onStart();
                            gestureStarted = false;
                        }

                        slideSubtitle(true);
                    }
                }
            }
            else if ((e2.getX() - e1.getX() > 100) && Math.abs(e2.getY() - e1.getY()) < 100) {
                if (Math.abs(velocityX) > 200) {
                    if (SettingManager.getSubtitleHorizontalDragMode(getContext()) == 1) {
                        if (gestureStarted) {
                            if (viewModifyListener != null)
                                viewModifyListener.onStart();
                            gestureStarted = false;
                        }

                        slideSubtitle(false);
                    }
                }
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e)
        {
            // Long presses are reported only inside the subtitle band, using the same hit test as
            // taps.
            if (isPointInSubtitle(e.getX(), e.getY())) {
                if (longPressListener != null)
                    longPressListener.onLongPress(e);
            }

            return;
        }
    }
}
