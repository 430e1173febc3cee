/*
 * A TextView that draws with the icomoon.ttf icon font from assets. When inflated from XML, it
 * switches to the asset font named by its typeface attribute. The icon font is set first, so a
 * loadable XML font replaces it, while a failing one leaves it in place.
 */
package com.peldavo.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.peldavo.nplayer.sdk.R;

public class IconTextView extends TextView {
    public IconTextView (Context context) {
        super(context);
        applyIconTypeface();
    }

    public IconTextView (final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        applyIconTypeface();
        applyStyledAttributes(context, attributeSet);
    }

    public IconTextView(final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyIconTypeface();
        applyStyledAttributes(context, attributeSet);
    }

    private void applyIconTypeface()
    {
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "icomoon.ttf");
        if (typeFace != null) {
            setTypeface(typeFace);
        }
    }

    //Implement typeface from assets
    private void applyStyledAttributes(Context context, AttributeSet attrs)
    {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconTextView);
        loadTypeface(context, a.getString(R.styleable.IconTextView_typeface));
        // The attribute string is read before recycle returns the TypedArray to its pool.
        a.recycle();
    }

    private boolean loadTypeface(Context context, String fileName)
    {
        Typeface typeface = null;
        try{
            // Any exception, such as a missing asset, returns false and keeps whatever typeface is
            // already set.
            typeface = Typeface.createFromAsset(context.getAssets(), fileName);
        }catch( Exception e){
            new StringBuilder("Could not get typeface: ").append(e.getMessage());
            return false;
        }
        setTypeface(typeface);
        return true;
    }
}
