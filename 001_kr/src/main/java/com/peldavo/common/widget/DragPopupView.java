package com.peldavo.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.peldavo.nplayer.media.TrackInfo;
import com.peldavo.nplayer.media.widget.IMediaController;
import com.peldavo.nplayer.media.widget.IVideoViewControl;

import java.util.ArrayList;

/**
 * Base of the settings popups: the view is shown in a PopupWindow centred over the parent view
 * and can be dragged by its background. showPopup takes the player and view controls from the
 * parent when it offers them; subclasses build their content in resetState.
 */
public class DragPopupView extends FrameLayout {
    protected IMediaController.MediaPlayerControl mMediaPlayerControl;
    protected IVideoViewControl mVideoViewControl;
    protected View mParentView;
    protected ArrayList<TrackInfo> mTrackInfos = new ArrayList<TrackInfo>();

    private PopupWindow popupWindow;
    private PopupWindow.OnDismissListener dismissListener;
    private float touchX, touchY;
    private int offsetX, offsetY;

    public DragPopupView(Context context) {
        super(context);
    }

    /** Clears the content; subclasses inflate theirs after calling this. */
    protected void resetState() {
        removeAllViews();
    }

    /** Called once the popup has closed. */
    protected void onDismissed() {
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void showPopup(View parent) {
        mParentView = parent;
        if (parent instanceof IMediaController.MediaPlayerControl) {
            mMediaPlayerControl = (IMediaController.MediaPlayerControl) parent;
            ArrayList<TrackInfo> trackInfos = mMediaPlayerControl.getTrackInfos();
            if (trackInfos != null)
                mTrackInfos = trackInfos;
        }
        if (parent instanceof IVideoViewControl)
            mVideoViewControl = (IVideoViewControl) parent;

        popupWindow = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
                onDismissed();
                if (dismissListener != null)
                    dismissListener.onDismiss();
            }
        });
        offsetX = offsetY = 0;
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void dismissPopup() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    /** Same as showPopup. */
    public void show(View parent) {
        showPopup(parent);
    }

    /** Same as dismissPopup. */
    public void hide() {
        dismissPopup();
    }

    /** Dragging the background moves the popup. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupWindow == null)
            return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getRawX();
                touchY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetX += (int) (event.getRawX() - touchX);
                offsetY += (int) (event.getRawY() - touchY);
                touchX = event.getRawX();
                touchY = event.getRawY();
                popupWindow.update(offsetX, offsetY, -1, -1);
                return true;
            default:
                return true;
        }
    }
}
