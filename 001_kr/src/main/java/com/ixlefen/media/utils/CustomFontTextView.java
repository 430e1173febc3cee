/*
 * A TextView that picks a system sans-serif family and style from its fontName XML attribute when
 * inflated, and can swap typefaces later through setTouchModeFontChange. Both paths turn an index
 * into a family name with getFontName and build the face with Typeface.create. If creation fails,
 * only a log line is written and the current typeface stays. Touch-mode changes cache one face for
 * the on state and one for the off state.
 */
package com.ixlefen.media.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.ixlefen.sdk.R;

public class CustomFontTextView extends TextView {

	public static final String TAG = "CustomFontTextView";
	String customFont;
	/**
	 * Each cached face is built on the first call for its state and reused after that, so later
	 * calls with a different fontIndex or fontStyle keep the first face.
	 */
	Typeface touchmodeTFOn = null;
	Typeface touchmodeTFOff = null;

	public CustomFontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		style(context, attrs);
	}

	public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		style(context, attrs);
	}

	/**
	 * A touchModeOn of 0 selects the off slot and any other value selects the on slot.
	 * requestLayout runs afterwards because a new typeface can change the measured text size.
	 */
	public void setTouchModeFontChange(int touchModeOn, int fontIndex, int fontStyle) {
		String name = getFontName(fontIndex);
		Log.i(TAG, "setTouchModeFontChange Font Name=" + name + "     fontStyle=" + fontStyle + "   TouchMde=" + touchModeOn);
		if(touchModeOn == 0) {
			// touchmode off
			Typeface ty = touchmodeTFOff;
			if(ty == null) {
				ty = Typeface.create(name, fontStyle);
				touchmodeTFOff = ty;
				Log.i(TAG, "on touchmodeTFOff=" + ty + "           name=" + name + "     fontStyle=" + fontStyle);
			}
            if (ty != null) {
            	setTypeface(ty);
            } else {
            	Log.i(TAG, "on ont not found=" + name + "     fontStyle=" + fontStyle);
            }
		}
		else {
			// touchmode on
			Typeface ty = touchmodeTFOn;
			if(ty == null) {
				ty = Typeface.create(name, fontStyle);
				touchmodeTFOn = ty;
				Log.i(TAG, "on touchmodeTFOn=" + ty + "           name=" + name + "     fontStyle=" + fontStyle);
			}
            if (ty != null) {
            	setTypeface(ty);
            } else {
				Log.i(TAG, "on Font not found=" + name + "     fontStyle=" + fontStyle);
            }
		}
		requestLayout();
        invalidate();
	}
	
    /**
     * Reads fontName, defaulting to 0. Index 1 gives bold and 2 gives italic on plain sans-serif;
     * 3, 4 and 6 pick the light, medium and thin families through getFontName. Other values stay
     * normal sans-serif.
     */
    private void style(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        int index = array.getInteger(R.styleable.CustomFontTextView_fontName, 0);
        int fontStyle = Typeface.NORMAL;
        int fontId = R.string.Roboto_Regular;
        switch (index) {
            case 1:
            	fontId = R.string.Roboto_Bold;
            	fontStyle = Typeface.BOLD;
                break;
            case 2:
            	fontId = R.string.Roboto_Italic;
            	fontStyle = Typeface.ITALIC;
                break;
            case 3:
            	fontId = R.string.Roboto_Light;
                break;
            case 4:
            	fontId = R.string.Roboto_Medium;
                break;
            case 5:
            	fontId = R.string.Roboto_Regular;
                break;
            case 6:
            	fontId = R.string.Roboto_Thin;
                break;
        }
        String name = getFontName(index);
        Log.i(TAG, "Font Name=" + name + "     fontStyle=" + fontStyle);
        Typeface ty = Typeface.create(name, fontStyle);
        Log.i(TAG, "TY=" + ty + "    Font Name=" + name + "     fontStyle=" + fontStyle);
        if (ty != null) {
            setTypeface(ty);
        } else {
			Log.i(TAG, "Font not found=" + name + "     fontStyle=" + fontStyle);
        }
        // A TypedArray from obtainStyledAttributes must be recycled once its values are read.
        array.recycle();
    }
    
	/**
	 * Indexes 1 and 2 fall to the default "sans-serif"; their bold or italic comes from the style
	 * argument, not the family name.
	 */
	String getFontName(int index) {
		String name = "sans-serif";
		switch(index) {
		case 3:
			name = "sans-serif-light";
			break;
		case 4:
			name = "sans-serif-medium";
			break;
		case 6:
			name = "sans-serif-thin";
			break;
		case 0:
		case 5:
		default:
			name = "sans-serif";
			break;
		}
		return name;
	}
}
