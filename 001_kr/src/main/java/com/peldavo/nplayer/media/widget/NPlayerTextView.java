/*
 * Text view whose glyphs can be blurred and unblurred at run time. Each constructor calls init,
 * which saves the paint's original mask filter so that setBlur(false) can put it back after
 * setBlur(true) has replaced it with a blur filter.
 */
package com.peldavo.nplayer.media.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.MaskFilter;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

class NPlayerTextView extends AppCompatTextView {
    private MaskFilter defaultMaskFilter;

    static {
        NPlayerTextView.class.getName();
    }

    public NPlayerTextView(Context context) {
        super(context);
        init();
    }

    public NPlayerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NPlayerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        TextPaint p = this.getPaint();
        this.defaultMaskFilter = p.getMaskFilter();

        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, this.getResources().getDisplayMetrics());
    }

    public final void setBlur(boolean blur) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Blurred text is drawn on a software layer and plain text on a hardware layer;
            // setLayerType exists only from Honeycomb on.
            setLayerType(blur? LAYER_TYPE_SOFTWARE : LAYER_TYPE_HARDWARE, null);
        }
        this.getPaint().setMaskFilter(blur? new BlurMaskFilter(40, BlurMaskFilter.Blur.NORMAL) : this.defaultMaskFilter);
        // Changing the paint alone does not redraw the view.
        invalidate();
    }
}
