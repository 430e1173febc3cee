/*
 * Shows subtitles in a nearly transparent WebView. The constructor loads a page whose single
 * 'subtitle' div is pinned to the bottom centre and styled from player settings, and later setters
 * change that div by running JavaScript in it. After each change, fetchMetrics asks the page to
 * report the div's offsetTop and offsetHeight through the androidInterface bridge, which writes
 * them back into this view's fields. containsPoint and applyBottomMargin read those last reported
 * values. A resize posts SMIViewMetricsTask, which also requests the body height, and that report
 * is relayed to the OnContentHeightChangedListener through handler.
 */
package com.peldavo.nplayer.media.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.peldavo.nplayer.data.PlayerSettings;
import com.peldavo.nplayer.data.SettingManager;
import com.peldavo.nplayer.utils.Util;

import java.util.Locale;

final class SMIView extends WebView {
    /**
     * Last values the page reported for the subtitle div and the body, in CSS pixels. They stay 0
     * until the first report arrives and trail the change that triggered them, since reports come
     * back asynchronously.
     */
    private float offsetTop = 0, offsetHeight = 0, bodyHeight = 0;
    /**
     * Filled into the div's CSS color when the page is built; nothing in this class changes it
     * afterwards.
     */
    private String colorName = "White";
    /**
     * Logical size; the page uses twice this in pt, so the default 18 becomes a 36pt font-size.
     */
    private double fontSize = 18.0;
    /**
     * Bottom margin as a fraction of the content height, in [0, 1), as last accepted by
     * applyBottomMargin; onSizeChanged hands it to SMIViewMetricsTask.
     */
    private float bottomMargin = 0.0f;
    /**
     * Created with the constructing thread's looper. Bridge callbacks use it to get back onto that
     * thread, and SMIViewMetricsTask posts to it, which is why it is not private.
     */
    Handler handler = new Handler();

    private OnContentHeightChangedListener contentHeightListener;
    /**
     * Null until setSubtitleText runs; containsPoint treats null and empty alike as no subtitle.
     */
    private String subtitleText;

    /**
     * Bridge object registered under the name androidInterface. The page's getOffsetTop,
     * getOffsetHeight and getBodyHeight functions call the matching method here, passing the
     * number as a string.
     */
    final class MyJavascriptInterface {

        private SMIView view;

        public MyJavascriptInterface(SMIView view) {
            this.view = view;
        }

        @JavascriptInterface
        public final void getOffsetTop(String top) {
            // Parses the reported number, e.g. "480" becomes 480f; Float.valueOf throws
            // NumberFormatException on text that is not a number.
            view.offsetTop = Float.valueOf(top);
        }

        @JavascriptInterface
        public final void getOffsetHeight(String height) {
            view.offsetHeight = Float.valueOf(height);
        }

        @JavascriptInterface
        public final void getBodyHeight(String height) {
            view.bodyHeight = Float.valueOf(height);

            // Bridge methods are not called on the view's thread, so the listener call is posted
            // to handler instead of being made here.
            if (view.contentHeightListener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.contentHeightListener.onContentHeightChanged(view, view.bodyHeight);
                    }
                });
            }
        }

        /**
         * Receives the index and result string from the page's evalJsForAndroid helper; the body
         * keeps nothing from them.
         */
        @JavascriptInterface
        public final void processReturnValue(int evalJs_index, String evalJs_result_) {
        }
    }

    /** Consumes long clicks, so the page starts no text selection under the subtitle. */
    final class MyOnLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            return true;
        }
    }

    final class MyWebChromeClient extends WebChromeClient {
        @Override
        public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirming at once and returning true means no alert dialog appears and the page's
            // script resumes immediately.
            result.confirm();
            return true;
        }
    }

    /**
     * Called on handler's thread with the body height each time the page reports it after a
     * resize.
     */
    public interface OnContentHeightChangedListener {
        public void onContentHeightChanged(SMIView view, float height);

    }

    SMIView(Context context) {
        super(context);
        // JavaScript must be on, because every setter and metrics request runs script in the page.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(false);
        getSettings().setSaveFormData(false);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);
        clearView();
        setInitialScale(1);

        setWebChromeClient(new MyWebChromeClient());
        // This name must match the androidInterface calls inside the page script built below.
        addJavascriptInterface(new MyJavascriptInterface(this), "androidInterface");
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setHapticFeedbackEnabled(false);
        // The view is neither clickable nor long-clickable, and the listener set below swallows
        // any long click that still arrives.
        setClickable(false);
        setLongClickable(false);
        setOnLongClickListener(new MyOnLongClickListener());
        setHorizontalScrollBarEnabled(false);
        // Alpha 1 of 255 makes the background almost, but not fully, transparent.
        setBackgroundColor(Color.argb(1, 0, 0, 0));

        // fontSize still holds its initial 18 here, so the ratio is 1 and the stroke width is
        // 0.65pt. setFontSize later changes only font-size, not this stroke or the shadows.
        String guideEffect = "";
        if (PlayerSettings.getInstance(getContext()).isGuidelineEffectSubtitle())
            guideEffect = String.format(Locale.US, "-webkit-text-stroke:%fpt black", (fontSize / 18.0) * 0.65);

        String shadowEffect = "";

        double baseShadowEffectSize = 0;
        if (PlayerSettings.getInstance(getContext()).isShadowEffectSubtitle())
            baseShadowEffectSize = (fontSize / 18.0);

        double baseShadowEffectFade = 0;
        if (PlayerSettings.getInstance(getContext()).isBlurEffectSubtitle())
            baseShadowEffectFade = 4 * (fontSize / 18.0);

        // With shadow and blur both on, this gives a 0pt 0pt 4pt black blur plus a 1pt 1pt 1pt
        // black offset shadow; with both off, every length is 0.
        shadowEffect = String.format(Locale.US,
                "text-shadow:%fpt %fpt %fpt black, %fpt %fpt %fpt black",
                0.0,
                0.0,
                baseShadowEffectFade,
                baseShadowEffectSize,
                baseShadowEffectSize,
                baseShadowEffectSize);

        // The spacing setting is used as a percentage, so a value of 120 gives line-height:120%.
        String lineHeight = String.valueOf(SettingManager.getSubtitleLineSpacing(getContext()));
        String lineHeightString = "";

        if (lineHeight != null) {
            lineHeightString = String.format("line-height:%s%%", lineHeight);
        }

        String backgroundSubtitle = "";
        if (PlayerSettings.getInstance(getContext())
                .isBackgroundSubtitle()) {
            backgroundSubtitle = "background-color:rgba(0, 0, 0, 0.3)";
        }

        // Page helpers that read the subtitle div's layout and send it back through
        // androidInterface as strings. setFont and the evalJs pair are defined for the page but
        // not called from this class.
        String javaScript = "<SCRIPT LANGUAGE=\"JavaScript\">" +
                "function evalJs(jsString) {" +
                "\t\tvar evalJs_result = \"\";" +
                "\t\ttry {" +
                "\t\t    evalJs_result = \"\"+eval(jsString);" +
                "\t\t} catch (e) {" +
                "\t\t    console.log(e);" +
                "\t\t}" +
                "}" +

                "function evalJsForAndroid(evalJs_index, jsString) {" +
                "\t\tvar evalJs_result = \"\";" +
                "\t\ttry {" +
                "\t\t    evalJs_result = \"\"+eval(jsString);" +
                "\t\t} catch (e) {" +
                "\t\t    console.log(e);" +
                "\t\t}" +
                "\t\tandroidInterface.processReturnValue(evalJs_index, evalJs_result);" +
                "}" +

                "function setFont(size) {" +
                "\t\tdocument.getElementById('subtitle').style.fontSize=size;" +
                "}" +

                "function getOffsetTop() {" +
                "\t\tvar top = \"\";" +
                "\t\ttop += document.getElementById('subtitle').offsetTop;" +
                "\t\tandroidInterface.getOffsetTop(\"\" + top);" +
                "}" +

                "function getOffsetHeight() {" +
                "\t\tvar height = \"\";" +
                "\t\theight += document.getElementById('subtitle').offsetHeight;" +
                "\t\tandroidInterface.getOffsetHeight(\"\" + height);" +
                "}" +

                "function getBodyHeight() {" +
                "\t\tvar height = \"\";" +
                "\t\theight += document.getElementsByTagName('body')[0].offsetHeight;" +
                "\t\tandroidInterface.getBodyHeight(\"\" + height);" +
                "}" +
                "</SCRIPT>";

        // Default look of P elements inside subtitle text: centred, bold and white at 20pt, with
        // 8pt side margins and 2pt vertical margins.
        String headerStyle = "<STYLE TYPE=\"text/css\"><!--" +
                " P {margin-left:8pt; margin-right:8pt; margin-bottom:2pt; margin-top:2pt;" +
                "text-align:center; font-size:20pt; font-family:arial, sans-serif;" +
                "font-weight:bold; color:white;}" +
                ".KRCC {Name:Korean; lang:kr-KR; SAMIType:CC;}" +
                "#STDPrn {Name:Standard Print;}" +
                "#LargePrn {Name:Large Print; font-size:20pt;}" +
                "#SmallPrn {Name:Small Print; font-size:10pt;}--></Style>";

        // Formatted twice. This first pass only inserts the style, script and body; the body's %s,
        // %f and %% come through untouched because they arrive as an argument, not as part of the
        // pattern.
        String headerBody = String.format("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><html>%s%s%s",
                headerStyle,
                javaScript,
                "<body style='background-color:transparent;overflow:hidden;margin:0;padding:0;'>" +
                        "<div style='width:100%%;height:100%%;display:-webkit-box;-webkit-box-align:end;-webkit-box-pack:center;'>" +
                        "<div id='subtitle' style='padding-left:10px;padding-right:10px;font-family:%s;font-size:%fpt;color:%s;text-align:center;%s;%s;margin-bottom:0px;%s;%s;'>" +
                        "</div>" +
                        "</div>" +
                        "</body>" +
                        "</html>");

        // The second pass fills the body's seven placeholders in order and turns %% into %, giving
        // width:100% and height:100%. Locale.US keeps a dot as decimal separator, e.g.
        // font-size:36.000000pt at the default size. Neither headerStyle nor the script contains
        // %, so both pass through unchanged.
        String content = String.format(Locale.US, headerBody,
                "user",
                fontSize * 2.0,
                colorName,
                guideEffect,
                shadowEffect,
                lineHeightString,
                backgroundSubtitle);
        this.loadData(content, "text/html", "UTF-8");
    }

    // Asks the page to report the subtitle's offset and height back through the JS interface.
    private void fetchMetrics() {
        // evaluateJavascript exists from KitKat on, so older devices run the same calls as
        // javascript: URLs. Either way this only starts the request: the values arrive later
        // through the bridge, so the fields are stale right after this returns.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            loadUrl("javascript:getOffsetTop();");
            loadUrl("javascript:getOffsetHeight();");
            return;
        }
        evaluateJavascript("javascript:getOffsetTop();", null);
        evaluateJavascript("javascript:getOffsetHeight();", null);
    }

    public final double getFontSize() {
        return this.fontSize;
    }

    public final void setFontSize(double size) {
        // Sizes under 7.0 are ignored and leave the page as it is. An accepted size is doubled in
        // CSS, so 10 becomes 20pt.
        if (size >= 7.0) {
            fontSize = size;
            String jsString = String.format("javascript:var style = document.getElementById('subtitle').style;");
            jsString += String.format(Locale.US, "style.fontSize='%fpt';", fontSize * 2.0);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                loadUrl(jsString);
            } else {
                evaluateJavascript(jsString, null);
            }
            // A new font size changes the div's height, so the layout metrics are requested again.
            fetchMetrics();
        }
    }

    public final void setBottomMargin(float offet) {
        // The WebView's current content height serves as the reference height for the fractional
        // offset.
        float contentHeight = getContentHeight();
        applyBottomMargin(offet, contentHeight);
    }

    public final void applyBottomMargin(float offset, float sourceHeight) {
        // offset is a fraction of sourceHeight; values outside [0, 1) do nothing.
        if (offset >= 0.0f && offset < 1.0f) {
            {
                // Refuses margins that would push the subtitle past the top. With sourceHeight
                // 600, offset 0.5 and a reported offsetHeight of 320, 300 + 320 = 620 > 600, so
                // nothing changes and bottomMargin keeps its old value.
                if (offset * sourceHeight + offsetHeight > sourceHeight)
                    return;
            }

            // The margin in pixels is offset × sourceHeight, e.g. 0.1 × 600 = 60px. A zero height
            // falls back to 1, so the margin becomes just offset px.
            final String jsString = String.format(Locale.US, "javascript:document.getElementById('subtitle').style.marginBottom='%fpx'", offset
                    * (sourceHeight == 0.0f ? 1.0f : sourceHeight));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                loadUrl(jsString);
            } else {
                evaluateJavascript(jsString, null);
            }
            fetchMetrics();

            // Stored as the fraction, not as pixels; this is the value onSizeChanged later hands
            // to SMIViewMetricsTask.
            this.bottomMargin = offset;
            new StringBuilder("maginBottom : ").append(bottomMargin);
        }
    }

    public final void setOnContentHeightChangedListener(OnContentHeightChangedListener listener) {
        contentHeightListener = listener;
    }

    public final void setSubtitleText(String text_) {
        // Null and empty both clear the div by writing an empty string as its HTML.
        if (text_ == null || text_.length() == 0) {
            subtitleText = "";
            String.format("javascript:document.getElementById('subtitle').innerHTML = '<P />'");
        } else {
            subtitleText = text_;
        }

        // The text becomes a single-quoted JavaScript literal. Backslashes are doubled first so
        // the escapes added next are not doubled again; then quotes, CR and LF are escaped, e.g.
        // it's becomes it\'s. It is assigned as innerHTML, so markup in the subtitle is rendered
        // rather than shown as text.
        String jsString = String.format("javascript:document.getElementById('subtitle').innerHTML = '%s'",
                subtitleText.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "\\r").replace("\n", "\\n"));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            loadUrl(jsString);
        } else {
            evaluateJavascript(jsString, null);
        }
        // New text changes the div's position and height, so the metrics containsPoint needs are
        // requested again.
        fetchMetrics();
    }

    public final float getBottomMargin() {
        return bottomMargin;
    }

    /**
     * Hit-tests a point given in view pixels against the subtitle's band, using getRight and
     * getBottom as the view's extents. The comparison is done in fractions of the view size and of
     * the content height.
     */
    public final boolean containsPoint(float x, float y) {
        RectF viewRectF = new RectF();
        viewRectF.left = 0.0f;
        viewRectF.top = 0.0f;
        viewRectF.right = getRight();
        viewRectF.bottom = getBottom();

        float relX = x / viewRectF.width();
        float relY = y / viewRectF.height();

        RectF subtitleRectF = new RectF();
        // With no text the rectangle is empty, and RectF.contains returns false for an empty
        // rectangle, so no point hits.
        if (subtitleText == null || subtitleText.length() == 0) {
            subtitleRectF.left = 0.0f;
            subtitleRectF.right = 0.0f;
            subtitleRectF.top = 0.0f;
            subtitleRectF.bottom = 0.0f;
        } else {
            // The band spans the full width and runs from offsetTop to offsetTop + offsetHeight in
            // content pixels. With content height 600, offsetTop 480 and offsetHeight 60 it covers
            // 0.8 to 0.9, so a touch at y 510 in a 600px-high view (0.85) is inside.
            float contentHeight = getContentHeight();
            subtitleRectF.left = 0.0f;
            subtitleRectF.top = offsetTop / contentHeight;
            subtitleRectF.right = 1.0f;
            subtitleRectF.bottom = subtitleRectF.top + (offsetHeight / contentHeight);
        }

        return subtitleRectF.contains(relX, relY);
    }

    @Override
    protected final void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);

        final float offset = bottomMargin;

        // Only real size changes trigger a refresh. The post runs it later on handler's thread
        // rather than during layout, carrying the margin fraction as it was at this moment.
        if (oh != h || ow != w) {
            handler.post(new SMIViewMetricsTask(this, offset));
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // The WebView still sees the touch, but returning false leaves the event unconsumed, so it
        // goes on to the parent.
        super.onTouchEvent(ev);
        return false;
    }

}
