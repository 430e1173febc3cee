package com.ixlefen.movieplayer;

/**
 * Every callback returns boolean and receives only distances, coordinates or a scale factor, never
 * a MotionEvent.
 */
public interface IGestureActionCallBack {
	
	//GESTURE DISABLED 
	boolean gestureDisabled();

	//GESTURE ACTION OVERRIDE
	boolean gestureActionOverride();
	
	//SINGLE TAB ACTION
	boolean onSingleTabAction();
	
	//DOUBLE TAB ACTION
	boolean onDoubleTabAction();
	
	//LONG PRESS ACTION
	boolean onLongPressAction();
	
	//LEFT RIGHT DRAG ACTION.END
	boolean onLeftRightDragEndAction(double  distance1, float x , float y);
	
	//LEFT RIGHT DRAGGING
	boolean onLeftRightDragging(double  distance1, float x , float y);
	
	//ZOOM IN/OUT ACTION
	boolean onZoomInOutAction(float factor);
	
	//LEFT UP DOWN ACTION
	boolean onLeftUpDownAction(float distanceY,  float dragY);
	
	//RIGHT UP DOWN ACTION
	boolean onRightUpDownAction(float distanceY,  float dragY);
	
}
