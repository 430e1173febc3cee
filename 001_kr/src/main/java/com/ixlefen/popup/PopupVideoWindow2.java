/*
 * Runs a floating video window through the StandOut window service. createAndAttachView inflates
 * the popup layout into the frame and keeps that frame, and onReceiveData later finds the
 * VideoView in it, sets a fixed stream address and plays once the player is prepared, so data must
 * not arrive before the view is attached. getParams and getFlags size the window from the screen
 * and let it be dragged and pinch-resized, and onClose unregisters it from NotificationManager.
 */
package com.ixlefen.popup;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import cdn.duks.standout.StandOutWindow;
import cdn.duks.standout.constants.StandOutFlags;
import cdn.duks.standout.ui.Window;

import com.ixlefen.player.util.Logger;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class PopupVideoWindow2 extends StandOutWindow implements NotificationManager.OnNotifyListener, View.OnClickListener{

	public final String TAG = "PopupVideoWindow2";

	public FrameLayout MainFrame = null;
	
	private MediaController mediaControls;
	private ProgressDialog progressDialog;
	/**
	 * Milliseconds, as used by VideoView.seekTo in onPrepared.
	 */
	private int position = 0;
	private VideoView myVideoView;

	public interface OnTapListener {

		public void onSingleTap();
		public void onDoubleTap();

	}
	
	@Override
	public void onReceiveData(int id, int requestCode, Bundle data,
			Class<? extends StandOutWindow> fromCls, int fromId) {
		
		Log.e(TAG, "onReceiveData");
		
        // MainFrame is set in createAndAttachView; before that call it is null and this lookup
        // throws.
        myVideoView = (VideoView)MainFrame.findViewById(R.id.video_view);
		
		// A bad address is only logged, and the view is still focused and given its prepare
		// listener.
		try {
			myVideoView.setVideoURI(Uri.parse("http://media.example/sample/video.mp4"));
		} catch (Exception e) {
			Log.e("Error", e.getMessage());
			e.printStackTrace();
		}
		myVideoView.requestFocus();
		myVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
		// Seek to the saved position; start only when it is the beginning
		@Override
		public void onPrepared(MediaPlayer mp) {
			myVideoView.seekTo(position);
			if (position == 0) {
				myVideoView.start();
			}else{
				myVideoView.pause();
			}
			}
		});
		
	}

	@Override
	public void createAndAttachView(int id, FrameLayout frame) {

		MainFrame = frame;

		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// Passing true puts the layout's views inside the frame, which is where onReceiveData
		// searches for the video view.
		inflater.inflate(R.layout.popup_video_window2, frame, true);
	}

	@Override
	public void onResize(int id, Window window, View view, MotionEvent event) {
		Log.i(TAG, String.format("[%d] onResize %d %d / %d %d", id, window.getWidth(), window.getHeight(), view.getWidth(), view.getHeight()));
	}

	/**
	 * Returns the screen width in pixels; height and density are only logged.
	 */
	private int getDisplayInfo(){ 
		int deviceWidth;
		int deviceHeight;
		
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics(); 
		deviceWidth = displayMetrics.widthPixels; 

		deviceHeight = displayMetrics.heightPixels; 

		Log.e("PopupVideoWindow2", "displayMetrics.density : " + displayMetrics.density); 
		Log.e("PopupVideoWindow2", "deviceWidth(px) : " + deviceWidth + ", deviceHeight(px) : " + deviceHeight); 
		
		return deviceWidth;
		}
	
	@Override
	public StandOutLayoutParams getParams(int id, Window window) {
        
		Log.e(TAG, "getParams");

    	Resources r = getResources();
        // 400dp in pixels, e.g. 800 px at density 2.0.
        int pxHeight = (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 400, r.getDisplayMetrics()); 
        // 70% of the screen width in pixels
        int pxWidth = (int) (getDisplayInfo() / 100.0f * 70.0f); 

        // Example: on a 1080 px wide screen, pxWidth is 1080 / 100 * 70 = 756.
        Log.i(TAG, "getParams pxWidth=" + pxWidth+ "    pxHeight" + pxHeight);
		
		StandOutLayoutParams params = new StandOutLayoutParams(id, pxWidth, pxHeight, Integer.MIN_VALUE, Integer.MIN_VALUE);

	    // The minimum is 500dp, e.g. 1000 px at density 2.0, capped at the 70%
	    // starting width. The maximum is the full screen width.
	    params.minWidth = Math.min((int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 500, r.getDisplayMetrics()), pxWidth); 
	      params.maxWidth = getResources().getDisplayMetrics().widthPixels; 

	      Log.i(TAG, "getParams minWidth=" + params.minWidth + "    maxWidth" + params.maxWidth);
		return params;
	}
	
	@Override
	public int getFlags(int id) {
		
		int flag = super.getFlags(id);
		// These bits are ORed onto the base flags, so the superclass flags are kept and these
		// three are added.
		int setFlag = StandOutFlags.FLAG_BODY_MOVE_ENABLE
                | StandOutFlags.FLAG_WINDOW_FOCUSABLE_DISABLE
                | StandOutFlags.FLAG_WINDOW_PINCH_RESIZE_ENABLE;
		
		return flag | setFlag;
	}

	@Override
	public String getAppName() {
		return "nPlayer";
	}

	@Override
	public int getAppIcon() {
		return R.drawable.ic_launcher;
	}

	@Override
	public String getPersistentNotificationMessage(int id) {
		return "";
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		super.onStartCommand(intent, flags, startId);
		// START_NOT_STICKY tells the system not to recreate the service after it is killed unless
		// new intents arrive.
		return START_NOT_STICKY;
	}
	
	@Override
	public boolean onClose(int id, Window window) {
		Logger.i("onClose Fire");
		// Stops NotificationManager from calling this window after it closes.
		NotificationManager.getInstance().removeListener(this);
		return false;
	}

	@Override
	public void onNotify(Object sender, int what, NotificationManager.Message oData) {
		
		// Messages this window sent itself are ignored; others are only logged.
		if(sender != this) {
			Logger.i("onNotify ");
		}
	
	}

	@Override
	public void onClick(View view) {
	}
}
