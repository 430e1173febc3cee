/*
 * Draws a watermark text over the video that appears for showDuration seconds, then disappears for
 * hideDuration seconds, moving to a new spot each time it reappears. showRunnable and hideRunnable
 * repost each other on one Handler to form this cycle, and stop cancels both and hides the text.
 * The cycle only starts from onAttachedToWindow or onSizeChanged, and only after setText has
 * cleared defaultText. Text size scales with view height against the video height given to
 * setVideoSize. A position code picks a corner or center placement, or one of six grid cells, and
 * codes 0 and 26 draw a random choice on each appearance.
 */
package com.peldavo.nplayer.media.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Random;

public class WaterMarkView extends View {
    /**
     * Text size at video resolution, scaled by getHeight()/videoHeight. For example, 24 at video
     * height 1080 becomes 16 in a 720-pixel-tall view.
     */
    private int baseTextSize;
    /**
     * True until setText is called. While it is true, the cycle never starts and onDraw draws
     * nothing.
     */
    private boolean defaultText;
    private Handler handler;
    private Runnable hideRunnable;
    /**
     * In seconds; multiplied by 1000 when posted, and the same holds for showDuration.
     */
    private int hideDuration;
    private Paint paint;
    private Random random;
    /**
     * Codes 0–4 go straight to computePosition and every other code goes to
     * computeSpecialPosition. The default is 26.
     */
    private int position;
    private Runnable showRunnable;
    private int showDuration;
    private String text;
    /**
     * Last computed placement, with left as x and top as the text baseline. It becomes null when
     * measuring fails, and a null value blocks drawing.
     */
    private RectF textRect;
    private boolean visible;
    /**
     * 0 until setVideoSize is called; while it is 0, measureText returns null, so no placement is
     * made.
     */
    private int videoHeight;

    /**
     * Pixel width and height of the text as reported by Paint.getTextBounds.
     */
    class TextSize {
        public int width = 0;
        public int height = 0;

        public TextSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public WaterMarkView(Context context) {
        super(context);
        
        // Turns the text on and picks a fresh placement. If the view has no size yet, textRect
        // keeps its old value. It then schedules hideRunnable, which schedules this runnable
        // again, so the two alternate until stop.
        showRunnable = new Runnable() {
            @Override
            public void run() {
                visible = true;
                if(getWidth() > 0 && getHeight() > 0) {
                    RectF rect = new RectF(0, 0, getWidth(), getHeight());
                    int pos = position;
                    if(position >= 0 && position <= 4){
                        if(position == 0){
                            // nextInt(5) + 1 yields 1..5, meaning one of the four corners or the
                            // center.
                            pos = random.nextInt(5) + 1;
                        }
                        textRect = computePosition(pos, text, rect);
                    } else{
                        if(position == 26){
                            // nextInt(6) + 20 yields 20..25, meaning one of the six grid cells.
                            pos = random.nextInt(6) + 20;
                        }
                        textRect = computeSpecialPosition(pos, text, rect);
                    }
                }

                invalidate();
                handler.postDelayed(hideRunnable, showDuration * 1000);
            }
        };
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                visible = false;
                invalidate();
                handler.postDelayed(showRunnable, hideDuration * 1000);
            }
        };
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if(getWidth() > 0 && getHeight() > 0) {
                    RectF rect = new RectF(0, 0, getWidth(), getHeight());
                    int pos = position;
                    if(position >= 0 && position <= 4){
                        if(position == 0){
                            pos = random.nextInt(5) + 1;
                        }
                        textRect = computePosition(pos, text, rect);
                    } else{
                        if(position == 26){
                            pos = random.nextInt(6) + 20;
                        }
                        textRect = computeSpecialPosition(pos, text, rect);
                    }
                    invalidate();
                }
            }
        };
        // The no-argument Handler binds to the looper of the thread running this constructor, and
        // every repost of the cycle runs there.
        handler = new Handler();
        defaultText = true;
        visible = false;
        initialize();
    }

    public WaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same setup as the single-argument constructor, used when the view is inflated from XML.
        showRunnable = new Runnable() {
            @Override
            public void run() {
                visible = true;
                if(getWidth() > 0 && getHeight() > 0) {
                    RectF rect = new RectF(0, 0, getWidth(), getHeight());
                    int pos = position;
                    if(position >= 0 && position <= 4){
                        if(position == 0){
                            pos = random.nextInt(5) + 1;
                        }
                        textRect = computePosition(pos, text, rect);
                    } else{
                        if(position == 26){
                            pos = random.nextInt(6) + 20;
                        }
                        textRect = computeSpecialPosition(pos, text, rect);
                    }
                }

                invalidate();
                handler.postDelayed(hideRunnable, showDuration * 1000);
            }
        };
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                visible = false;
                invalidate();
                handler.postDelayed(showRunnable, hideDuration * 1000);
            }
        };
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if(getWidth() > 0 && getHeight() > 0) {
                    RectF rect = new RectF(0, 0, getWidth(), getHeight());
                    int pos = position;
                    if(position >= 0 && position <= 4){
                        if(position == 0){
                            pos = random.nextInt(5) + 1;
                        }
                        textRect = computePosition(pos, text, rect);
                    } else{
                        if(position == 26){
                            pos = random.nextInt(6) + 20;
                        }
                        textRect = computeSpecialPosition(pos, text, rect);
                    }
                    invalidate();
                }
            }
        };
        handler = new Handler();
        defaultText = true;
        visible = false;
        initialize();
    }

    public WaterMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same setup again, with a default style attribute passed through.
        showRunnable = new Runnable() {
            @Override
            public void run() {
                visible = true;
                if(getWidth() > 0 && getHeight() > 0) {
                    RectF rect = new RectF(0, 0, getWidth(), getHeight());
                    int pos = position;
                    if(position >= 0 && position <= 4){
                        if(position == 0){
                            pos = random.nextInt(5) + 1;
                        }
                        textRect = computePosition(pos, text, rect);
                    } else{
                        if(position == 26){
                            pos = random.nextInt(6) + 20;
                        }
                        textRect = computeSpecialPosition(pos, text, rect);
                    }
                }

                invalidate();
                handler.postDelayed(hideRunnable, showDuration * 1000);
            }
        };
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                visible = false;
                invalidate();
                handler.postDelayed(showRunnable, hideDuration * 1000);
            }
        };
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if(getWidth() > 0 && getHeight() > 0) {
                    RectF rect = new RectF(0, 0, getWidth(), getHeight());
                    int pos = position;
                    if(position >= 0 && position <= 4){
                        if(position == 0){
                            pos = random.nextInt(5) + 1;
                        }
                        textRect = computePosition(pos, text, rect);
                    } else{
                        if(position == 26){
                            pos = random.nextInt(6) + 20;
                        }
                        textRect = computeSpecialPosition(pos, text, rect);
                    }
                    invalidate();
                }
            }
        };
        handler = new Handler();
        defaultText = true;
        visible = false;
        initialize();
    }

    /**
     * Offsets the text inside area with a 10 dp margin and returns a rectangle whose top is used
     * as the drawText baseline. That is why top placements add the text height. For example, with
     * area 1000x600, a 10 px margin and text 200x30, code 2 gives left 790 and top 40, code 3
     * gives top 590, and code 5 gives 400,285. Any other code leaves the text at the area's
     * top-left.
     */
    private RectF computePosition(int position, String text, RectF area) {
        float dx = 0, dy = 0;
        // 10 dp converted to pixels with the display density, e.g. 30 px at density 3.
        float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getContext().getResources().getDisplayMetrics());
        TextSize size = measureText(text);
        if(size == null) {
            return null;
        }

        if(position == 2) {
            dx += area.width() - margin - size.width;
            dy += margin + (float)size.height;
        }
        else if(position == 1) {
            dx += margin;
            dy += margin + (float)size.height;
        }
        else if(position == 4) {
            dx += area.width() - margin - size.width;
            dy += area.height() - margin;
        }
        else if(position == 3) {
            dx += margin;
            dy += area.height() - margin;
        }
        else if(position == 5) {
            dx += (area.width() - size.width)/2.0;
            dy += (area.height() - size.height)/2.0;
        }

        // Adding area.left and top lets the same offsets work inside a grid cell.
        return new RectF(area.left + dx, area.top + dy, area.left + dx + size.width, area.top + dy + size.height);
    }

    /**
     * Returns null when the video height is unknown or the text is empty; both placement methods
     * then return null. As a side effect it leaves the shared Paint at the scaled size.
     */
    private TextSize measureText(String text){
        Rect bounds = new Rect();
        if(videoHeight == 0 || text.length() == 0)
            return null;

        float scaleFactor = (float)getHeight() / videoHeight;
        float scaledBaseTextSize = (float)baseTextSize * scaleFactor;

        paint.setTextSize(scaledBaseTextSize);

        paint.getTextBounds(text, 0, text.length(), bounds);
        return new TextSize(bounds.width(), bounds.height());
    }

    /**
     * Sets the defaults: half-transparent white, 20 sp text, empty text and random grid code 26.
     * setProperty later replaces this Paint.
     */
    private void initialize() {
        random = new Random();
        paint = new Paint();
        paint.setColor(Color.argb(127, 255, 255, 255));
        paint.setTextSize(getContext().getResources().getDisplayMetrics().scaledDensity * 20);
        this.text = "";
        this.position = 26;
        videoHeight = 0;
    }

    // Positions 20..25 pick a cell of a 3x2 grid, then a random corner or the center inside it
    private RectF computeSpecialPosition(int position, String text, RectF area) {
        // The width is split in thirds and the height in halves, so a 1200x600 view gives 400x300
        // cells.
        float halfScreenWidth = area.width()/3.0f;
        float halfScreenHeight = area.height()/2.0f;

        TextSize size = measureText(text);
        if(size == null) {
            return null;
        }

        RectF newArea = null;
        // Codes 20–22 are the top row from left to right, and codes 23–25 are the bottom row.
        if(position == 20) {
            newArea = new RectF(0, 0, 0+halfScreenWidth, 0+halfScreenHeight);
        }
        else if(position == 21) {
            newArea = new RectF(0+halfScreenWidth, 0, 0+2*halfScreenWidth, 0+halfScreenHeight);
        }
        else if(position == 22) {
            newArea = new RectF(0+2*halfScreenWidth, 0, 0+3*halfScreenWidth, 0+halfScreenHeight);
        }
        else if(position == 23) {
            newArea = new RectF(0, 0*halfScreenHeight+halfScreenHeight, 0+halfScreenWidth, 0+halfScreenHeight+halfScreenHeight);
        }
        else if(position == 24) {
            newArea = new RectF(halfScreenWidth, halfScreenHeight, 2*halfScreenWidth, halfScreenHeight+halfScreenHeight);
        }
        else if(position == 25) {
            newArea = new RectF(2*halfScreenWidth, 0*halfScreenHeight+halfScreenHeight, 3*halfScreenWidth, halfScreenHeight+halfScreenHeight);
        }
        else {
            // Any other code, including 5 passed from the runnables, falls back to placement over
            // the whole view.
            return computePosition(position, text, area);
        }

        // For example, code 24 in a 1200x600 view uses cell (400,300)–(800,600), then a random
        // corner or the center inside it.
        int realPosition = random.nextInt(5) + 1;
        return computePosition(realPosition, text, newArea);
    }

    /**
     * Cancels both pending runnables and hides the text. Callers run this before posting
     * showRunnable so that only one show/hide chain is ever queued.
     */
    private void stop() {
        visible = false;
        invalidate();
        handler.removeCallbacks(showRunnable);
        handler.removeCallbacks(hideRunnable);
    }

    @Override
    public void finalize() {
        stop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(!defaultText){
            stop();
            handler.post(showRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the cycle while the view is detached; the next attach restarts it if text was
        // set.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if(getWidth() == 0 || getHeight() == 0)
            return;

        if(textRect == null)
            return;

        // Draws only during the visible phase and only after setText has been called.
        if(!defaultText && visible)
            if (text != null && text.length() > 0 && textRect != null) {
                canvas.save();

                String text = this.text;
                RectF rect = textRect;
                // Repeats the scaling from measureText so the drawn size matches the measured
                // bounds used for placement.
                float scaleFactor = (float)getHeight() / videoHeight;
                float scaledBaseTextSize = (float)baseTextSize * scaleFactor;
                paint.setTextSize(scaledBaseTextSize);
                canvas.drawText(text, rect.left, rect.top, paint);

                canvas.restore();
            }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size invalidates the old placement, so the cycle restarts and showRunnable
        // recomputes placement from the new dimensions. The first layout from 0x0 counts as a
        // change.
        if((w != oldw || h != oldh) && !defaultText){
            stop();
            handler.post(showRunnable);
        }
    }

    /**
     * Stores the placement, durations and base size, but leaves defaultText alone, so setText is
     * still needed before anything is drawn.
     */
    public void setProperty(int position, String text, String color, double alpha, int baseTextSize, int hideDuration, int showDuration) {
        if(text == null)
            this.text = "example watermark";
        else
            this.text = text;

        this.position = position;

        this.hideDuration = hideDuration;
        this.showDuration = showDuration;
        this.baseTextSize = baseTextSize;

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Its alpha
        // channel is dropped and replaced by alpha * 255, e.g. 0.5 gives 127.
        int colorInt = Color.parseColor(color);
        int r = Color.red(colorInt);
        int g = Color.green(colorInt);
        int b = Color.blue(colorInt);

        // The fresh Paint loses the earlier text size, which measureText and onDraw set again
        // before each use.
        paint = new Paint();
        paint.setColor(Color.argb((int)(alpha * 255), r, g, b));
    }

    /**
     * A null value falls back to a sample string. Clearing defaultText only takes effect at the
     * next attach or size change, since the cycle is not started from here.
     */
    public void setText(String text) {
        if(text == null)
            this.text = "example watermark";
        else
            this.text = text;

        defaultText = false;
    }

    /**
     * Only the height is kept, as the reference for text scaling; the width argument has no
     * effect.
     */
    public void setVideoSize(int videoHeight, int videoWidth) {
        this.videoHeight = videoHeight;
    }
}
