/*
 * Wraps the base video view for the popup player. On construction it disables the subtitle view,
 * then searches its own child views for the first SurfaceView and, if one is found, marks it
 * secure through reflection. Touches still reach the base view but are reported as unconsumed, so
 * parent views receive them too.
 */
package com.ixlefen.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.ixlefen.media.widget.AquaNVideoView;
import com.ixlefen.sdk.manager.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PopupVideoView extends AquaNVideoView{

	public PopupVideoView(Context context) throws Exception {
		super(context);
		init();
		
		SurfaceView sv = getSurfaceView(this);
		Logger.e("PopupVideoView getSurfaceView="+sv);
        if(sv!=null){
        	setSecureSurfaceView(sv);
        }
	}
	
	public PopupVideoView(Context context, AttributeSet attrs) throws Exception {
		super(context, attrs);
		init();
		
		SurfaceView sv = getSurfaceView(this);
		Logger.e("PopupVideoView getSurfaceView="+sv);
        if(sv!=null){
        	setSecureSurfaceView(sv);
        }
	}
	
	/**
	 * setSecure(true) keeps the surface's content out of screenshots and non-secure displays; any
	 * listed reflection failure is logged and swallowed, leaving the surface as it was.
	 */
	void setSecureSurfaceView(SurfaceView sv) {
        if(sv!=null){
			try {
				// SurfaceView.setSecure is called through reflection
				Method method = Class.forName("android.view.SurfaceView").getDeclaredMethod("setSecure", boolean.class);
				if(method!=null){
					Logger.player("setSecure fined");
					method.invoke(sv, true);
					Logger.player("setSecure called");
				}
			} catch (IllegalArgumentException e) {
				Logger.e("setView", e);
			} catch (IllegalAccessException e) {
				Logger.e("setView", e);
			} catch (InvocationTargetException e) {
				Logger.e("setView", e);
			} catch (NoSuchMethodException e) {
				Logger.e("setView", e);
			} catch (ClassNotFoundException e) {
				Logger.e("setView", e);
			} catch (SecurityException e) {
				Logger.e("setView", e);
			}
        }
    }
    
	/**
	 * Depth-first search in child order: a nested group is searched fully before its later
	 * siblings, and null comes back when no SurfaceView exists anywhere below vg.
	 */
	private SurfaceView getSurfaceView(ViewGroup vg) {
		int childCount = vg.getChildCount();
		for(int i = 0; i < childCount; i++) {
			View cv = vg.getChildAt(i);
			if(cv instanceof ViewGroup) {
				SurfaceView sv = getSurfaceView((ViewGroup)cv);
				if(sv != null) {
					return sv;
				}
			} else if(cv instanceof SurfaceView) {
				return (SurfaceView)cv;
			}
		}

		return null;
	}

	private void init() {
		getSubtitleView().setEnabled(false);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The base class still handles the touch; returning false lets the parents get it as well.
		super.onTouchEvent(event);
		return false;
	}
	
	public AquaNVideoView getNMediaPlayer() {
		return this;
	}

}
