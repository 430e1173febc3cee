/*
 * Shows subtitle text as HTML in one of two WebViews that sit full width at the bottom of this
 * layout and are lifted by a bottom margin. Only the current WebView is visible: recalcLayout
 * shows it, hides the other, and reapplies the position saved for the current screen orientation.
 * setSubtitlePosition clamps the margin so the measured subtitle stays inside the view's height,
 * copies it to both WebViews and saves it per orientation. A starting offset from
 * setSubtitleinitPosition is added once per orientation, and only after the view has a height,
 * which is why layout work is posted to a Handler after init and after size changes.
 */
package com.ixlefen.media.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlefen.media.utils.AquaNSDKSettingManager;
import com.ixlefen.sdk.manager.Logger;

public class AquaNSubtitleView extends RelativeLayout {
    public final String TAG = AquaNSubtitleView.class.getSimpleName();

    private WebView mTextSubtitle1;
    private WebView mTextSubtitle2;
    /**
     * The WebView that setText writes into, checkSubtitleClick tests and recalcLayout makes
     * VISIBLE; the other one is set GONE.
     */
    private WebView mCurTextSubtitle;
    private Handler mHandler;

    /**
     * Bottom margin in pixels last applied in each orientation, so recalcLayout can restore it
     * after a rotation.
     */
    private float subtitlePositionAtLandscape = 0f;
    private float subtitlePositionAtPortrait =0f;

    private PointF mDownPos;

    private PointF mPrevPos;
    private GestureDetector mGestureDetector;
    private boolean isSubtitleClick = false;
    private boolean isMultiTouch =  false;
    private boolean isMoved = false;
    private double lastDistance = 0;

    private boolean mIsFirstMoveEvent = false;
    private boolean mIsAnimationComplete = true;
    /**
     * Read from the settings in init and written into the page CSS as a px size by setText.
     */
    private int SubtitleFontSize = 24;
    private int SubtitlePxFontSize = 24;



    /**
     * Pending starting offset per orientation; it stays nonzero until recalcLayout or
     * setSubtitleinitPosition applies it while getHeight() is above zero, then it is reset to 0.
     */
    int SubtitleInitPostionLand = 0;
    int SubtitleInitPostionPort = 0;



    public AquaNSubtitleView(Context context) {
        super(context);
        init();
    }

    public AquaNSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public int getSubtitleFontSize() { return SubtitleFontSize;}

    /**
     * The new size takes effect on the next setText; text zoom is held at 100 so WebView scaling
     * does not enlarge the CSS size further.
     */
    public void setSubtitleFontSize(int fontSize) {
        SubtitleFontSize = fontSize;
        mTextSubtitle1.getSettings().setTextZoom(100);
        mTextSubtitle2.getSettings().setTextZoom(100);
    }

    private boolean checkSubtitleClick(float curX, float curY) {
        boolean result = false;
        // The band spans the full width and the subtitle's height above its margin, e.g. height
        // 1000, margin 100, subtitle 80 gives rows 820 to 900.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCurTextSubtitle.getLayoutParams();
        // Bottom edge of the current subtitle in view coordinates
        int bottomMargin = this.getHeight() - layoutParams.bottomMargin;

        Rect rt = new Rect(0, bottomMargin - this.mCurTextSubtitle.getHeight(), this.getWidth(), bottomMargin);
        if (rt.contains((int)curX, (int)curY)) {
            result = true;
        }

        return result;
    }

    /**
     * The bottom margin of 0 together with ALIGN_PARENT_BOTTOM is the baseline;
     * setSubtitlePosition moves the view up only by changing bottomMargin.
     */
    private WebView createWebView() {
        final WebView view = new WebView(getContext());
        view.setWebViewClient(new WebViewClient());

        WebSettings webSettings = view.getSettings();
        webSettings.setJavaScriptEnabled(false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = 0;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
        view.setLayoutParams(layoutParams);
        view.getSettings().setTextZoom(100);
        return view;
    }

    /**
     * Measures the view itself, at most the screen width wide and with unbounded height, so a
     * height is available even before the view has been laid out.
     */
    public  static  int getTextViewHeight(TextView textView) {
        WindowManager wm = (WindowManager) textView.getContext()
                .getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        int deviceWidth;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            display.getSize(size);
            deviceWidth = size.x;
        } else {
            deviceWidth = display.getWidth();
        }

        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(deviceWidth,
                MeasureSpec.AT_MOST);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);

        textView.measure(widthMeasureSpec, heightMeasureSpec);
        return textView.getMeasuredHeight();
    }



    /**
     * Same measuring as the TextView overload; setSubtitlePosition uses it to get the current
     * subtitle's height.
     */
    public static int getTextViewHeight(WebView textView) {
        WindowManager wm = (WindowManager) textView.getContext()
                .getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        int deviceWidth;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            display.getSize(size);
            deviceWidth = size.x;
        } else {
            deviceWidth = display.getWidth();
        }

        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(deviceWidth,
                MeasureSpec.AT_MOST);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);

        textView.measure(widthMeasureSpec, heightMeasureSpec);
        return textView.getMeasuredHeight();
    }

    private void init() {
        mHandler = new Handler();

        // The size must be read before spToPx below converts it.
        SubtitleFontSize = AquaNSDKSettingManager.getSubtitleFontSize(getContext());

        mTextSubtitle1 = createWebView();
        mTextSubtitle2 = createWebView();

        SubtitlePxFontSize = spToPx(SubtitleFontSize, getContext());

        addView(mTextSubtitle1);
        addView(mTextSubtitle2);

        // Must be set before the posted recalcLayout runs, because that method reads it.
        mCurTextSubtitle = mTextSubtitle1;

        // Posted rather than called directly, so it runs on a later message when getHeight() may
        // no longer be 0.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                recalcLayout();
            }
        });
    }

    /**
     * For example, in landscape with 40 saved and 100 pending: with a height it applies 140 and
     * clears the pending value; with height 0 it applies 40 and keeps 100 for the next call.
     */
    private void recalcLayout() {

        if (this.mCurTextSubtitle == mTextSubtitle1) {
            mTextSubtitle1.setVisibility(View.VISIBLE);
            mTextSubtitle2.setVisibility(View.GONE);
        } else {
            mTextSubtitle1.setVisibility(View.GONE);
            mTextSubtitle2.setVisibility(View.VISIBLE);
        }

        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            float position = subtitlePositionAtLandscape;
            if (SubtitleInitPostionLand > 0) {
                if (getHeight() > 0) {
                    setSubtitlePosition(position + SubtitleInitPostionLand);
                    SubtitleInitPostionLand = 0;
                } else {
                    setSubtitlePosition(position);
                }
            } else {
                setSubtitlePosition(position);
            }
        } else {

            float position = subtitlePositionAtPortrait;
            if (SubtitleInitPostionPort > 0) {
                if (getHeight() > 0) {
                    setSubtitlePosition(position + SubtitleInitPostionPort);
                    SubtitleInitPostionPort = 0;
                } else {
                    setSubtitlePosition(position);
                }
            } else {
                setSubtitlePosition(position);
            }
        }
    }
    /**
     * Result is truncated to int, e.g. 24sp at a scaled density of 2.0 gives 48.
     */
    public static int spToPx(float spVal, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, context.getResources().getDisplayMetrics());
    }

    public void setSubtitleinitPosition(float PositionY) {
        // Both orientations get the offset; only the current one's is cleared below when it was
        // applied against a real height, so the other orientation adds it to its saved position
        // the first time recalcLayout runs in that orientation.
        SubtitleInitPostionLand = SubtitleInitPostionPort = (int) PositionY;
        setSubtitlePosition(PositionY);
        if (getHeight() > 0) {
            if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                SubtitleInitPostionLand = 0;
            } else {
                SubtitleInitPostionPort = 0;
            }
        }
    }
    public void setSubtitlePosition(float PositionY) {
        float position = PositionY;
        Log.i(TAG, "setSubtitlePosition position000=" + position);
        Log.i(TAG, "setSubtitlePosition position111=" + position);
        Log.i(TAG, "setSubtitlePosition position111-1=" + getHeight());
        Log.i(TAG, "setSubtitlePosition position111-2=" + getTextViewHeight(mCurTextSubtitle));
        // Clamp so the subtitle's top stays in view: height 1000, subtitle 80 and request 950 give
        // 1000 - 1030 < 0, so the position becomes 920.
        if (getHeight() - (position + getTextViewHeight(mCurTextSubtitle)) < 0) {
            position = getHeight() - getTextViewHeight(mCurTextSubtitle);
            Log.i(TAG, "setSubtitlePosition position222=" + (int) position);
        }
        // Covers a negative request and a view with no height yet (0 - 80 = -80), both of which
        // become 0.
        if (position < 0) {
            position = 0;
        }


        Log.i(TAG, "setSubtitlePosition position=" + (int) position);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) this.mCurTextSubtitle.getLayoutParams();
        layoutParams1.bottomMargin = (int)position;
        this.mCurTextSubtitle.setLayoutParams(layoutParams1);

        // The hidden WebView gets the same margin, so switching which one is current does not make
        // the subtitle jump.
        if (this.mCurTextSubtitle == mTextSubtitle1) {
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mTextSubtitle2.getLayoutParams();
            layoutParams2.bottomMargin = (int)position;
            mTextSubtitle2.setLayoutParams(layoutParams2);
        } else {
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mTextSubtitle1.getLayoutParams();
            layoutParams2.bottomMargin = (int)position;
            mTextSubtitle1.setLayoutParams(layoutParams2);
        }

        // Saved per orientation so that recalcLayout can restore it after the orientation changes.
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            subtitlePositionAtLandscape = position;
        } else {
            subtitlePositionAtPortrait = position;
        }



    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != h || oldw != oldh) {
            // Deferred so recalcLayout reads the new height after the size change has been
            // handled.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    recalcLayout();
                }
            });
        }
    }

    public void setText(String text){
        Log.i(TAG, "setText : " + text);

        if (text == null || text.length() > 0) {
            mCurTextSubtitle.setBackgroundColor(Color.TRANSPARENT);
        }

        // SubtitleFontSize is used as a CSS px value here; SubtitlePxFontSize is not used.
        String htmlString  = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                "<style>\n" +
                "body {\n" +
                "  color: white;\n" +
                "  text-align: center;\n" +
                "  font-size : " + SubtitleFontSize + "px;\n" +
                "-webkit-text-stroke-width: 0.1px;\n" +
                "-webkit-text-stroke-color: black;\n" +
                "  \n" +
                "}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>";
        // The text is added to the body as is, so any markup in it is rendered as HTML.
        htmlString = htmlString + text;
        htmlString = htmlString + "</body>\n" + "</html>";
        Logger.i("html==" + htmlString);
        // A null base URL is passed, and the page is given as UTF-8 HTML.
        mCurTextSubtitle.loadDataWithBaseURL(null,htmlString, "text/html", "utf-8", null);
        // Set again after loading so the area around the text stays transparent over whatever lies
        // behind this view.
        mCurTextSubtitle.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Puts both WebViews back at the bottom with margin 0; the saved per-orientation positions are
     * left unchanged, so the next recalcLayout moves the subtitle back to them.
     */
    public void refresh() {

        if (null != mTextSubtitle1) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = 0;
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
            mTextSubtitle1.setLayoutParams(layoutParams);
            mTextSubtitle1.requestLayout();
        }

        if (null != mTextSubtitle2) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = 0;
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
            mTextSubtitle2.setLayoutParams(layoutParams);
            mTextSubtitle1.requestLayout();
        }


    }
}
