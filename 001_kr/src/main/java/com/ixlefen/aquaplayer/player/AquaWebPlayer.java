/*
 * An Android player activity that plays either a downloaded local file or a streaming URL
 * decrypted from the launch intent, and reports viewing progress to learning-management (LMS)
 * endpoints while it plays. onCreate or onNewIntent parses the intent into PlayerInfo;
 * playerSetting then configures LMS reporting, subtitles, the start position and the device check.
 * The base class drives RegDuplicate, RegContents and onPrepared, and onPrepared starts the
 * periodic work: file LMS, seek LMS, resume-position saving, streaming progress, duplicate-session
 * control and an HDMI/screen-recorder check. onPause, onDestroy and onCompletionHandler stop those
 * timers and send the final reports. Every exit path copies extraBundle (error code, cid, seek
 * position, return URL) into the result Intent. Popup mode hands the playback state to
 * PopupVideoWindow and later restores it when NotificationManager delivers event 1000.
 */
package com.ixlefen.aquaplayer.player;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cdn.duks.standout.StandOutWindow;

import com.ixlefen.adapter.BookmarkAdaptor;
import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.dao.PlayerInfo;
import com.ixlefen.dao.RumInfo;
import com.ixlefen.dao.VideoInfo;
import com.ixlefen.media.dao.AquaNTrackInfo;
import com.ixlefen.media.dao.AquaNVideoPlayListArray;
import com.ixlefen.media.dao.AquaNVideoPlayListItem;
import com.ixlefen.media.utils.AquaNSDKSettingManager;
import com.ixlefen.media.utils.AquaNUtil;
import com.ixlefen.media.widget.AdminBookMark;
import com.ixlefen.media.widget.AquaNMediaController;
import com.ixlefen.media.widget.AquaNVideoExtView;
import com.ixlefen.media.widget.AquaNVideoView;
import com.ixlefen.movieplayer.CDNPlay;
import com.ixlefen.movieplayer.CDN_ERCODE;
import com.ixlefen.movieplayer.IGestureActionCallBack;
import com.ixlefen.movieplayer.util.FinishReason;
import com.ixlefen.player.util.CustomDialog;
import com.ixlefen.player.util.Logger;
import com.ixlefen.player.util.Preferences;
import com.ixlefen.popup.NotificationManager;
import com.ixlefen.popup.PopupVideoWindow;
import com.ixlefen.sdk.dao.Content;
import com.ixlefen.sdk.dao.Customer;
import com.ixlefen.sdk.manager.CDNContentManager;
import com.ixlefen.sdk.manager.CDNLMSManager;
import com.ixlefen.sdk.manager.CDNSystemManager;
import com.ixlefen.sdk.manager.DupUserManager;
import com.ixlefen.sdk.manager.LectureBlockManager;
import com.eightbitlab.rxbus.Bus;
import com.peldavo.nplayer.media.nPlayerSDK;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.rx.BusPlayerLMS;

/**
 * Besides the player callbacks it inherits, the activity receives popup events through
 * NotificationManager, bookmark-dialog clicks through View.OnClickListener, and gesture callbacks
 * through IGestureActionCallBack.
 */
public class AquaWebPlayer extends CDNPlay implements NotificationManager.OnNotifyListener, View.OnClickListener, IGestureActionCallBack{

	public static final String EXTRA_CID = "cid";
	public static final String EXTRA_SEEK_POS = "seekPos";
	/**
	 * Request code for the overlay-permission screen that startOverlayWindowService opens;
	 * onActivityResult matches on it.
	 */
	public static final int REQUEST_CODE = 3333;
	private Timer timer = null;
	/**
	 * Content id read from the EXTRA_CID extra; it is copied into extraBundle and sent with every
	 * class LMS bus message.
	 */
	private String cid = "";
	/**
	 * Set at the end of loadContent. requestClassCustomLMS subtracts it from the current time to
	 * get the elapsed milliseconds, so the first message, posted 3000 ms after loadContent,
	 * carries a timestamp of about 3000.
	 */
	private Long				playStartTime  = 0L;

	/**
	 * OnProgress task that StartStreamLMS schedules on the timer field; clearStreamLMSTimer
	 * cancels both of them.
	 */
	OnProgress streaminglmstask = null;
	/**
	 * Gates the body of lmsTask. startLmsTimer sets it after scheduling and finishLmsTimer clears
	 * it, so a tick that is already queued does nothing after completion.
	 */
	private boolean isLmsMsg = false;
	/**
	 * Bookmark title map and sorted position list, both delivered through onChanged. At
	 * completion, array is written back to the server for streaming content.
	 */
	private Map<Double, AdminBookMark> bookmarktitleArray = null;
	private ArrayList<Double> array = null;
	private Handler lmshandler = new Handler();
	/**
	 * Set when super.onPrepare reports failure. In playlist mode, onPrepared then returns early so
	 * that no timers or reports start for the failed item.
	 */
	private boolean playPrepareFailed = false;
	/**
	 * One-shot guards that allow the mega LMS report (105) and the stream LMS end report (106) to
	 * go out once per content. They are reset in onResume, loadContent, onPrepare, onPrepared and
	 * whenever a playlist item is reloaded.
	 */
	boolean isStreamingSendMegaLMS = false;
	boolean isStreamingLMS = false;
	boolean isPopupSpeedSet = false;
	private boolean isSeekLmsMsg = false;
	private double m_audioDelay = 0d;
	private double m_audioboost = 0d;
	private double m_subtitleDelay = 0d;
	/**
	 * Decoder choice restored from the popup: 1 enables hardware video decoding, 2 disables it, 0
	 * leaves it alone. onPrepared applies the value once and then resets it to 0.
	 */
	private int decoderType = 0;
	/**
	 * Seek steps in seconds for the D-pad right (ff) and left (rev) keys. They are read once in
	 * onCreate and multiplied by 1000 in onKeyDown.
	 */
	int ff_seek_term = 0;
	int rev_seek_term = 0;
	/**
	 * The most recent launch intent. startPopopPlay reads its "url" extra to give the popup a
	 * streaming SCHEME_URL.
	 */
	Intent playerInitIntent = null;
	private final IntentFilter intentFilter = new IntentFilter();
	private BroadcastReceiver receiver = null;
	/**
	 * A-B repeat state restored from the popup by closePopupPlayer. onPrepared applies it to the
	 * controller once and then zeroes all three fields.
	 */
	boolean					popup_is_ab= false ;
	private double				ab_start_pos=0.0f;
	private double				ab_end_pos=0.0f;
	/**
	 * Set to true by onBackPressedHandler and onClose so that onPause can tell a user exit apart
	 * from the app being sent to the background.
	 */
	private boolean isExcplictExit = false;
	/**
	 * Set when the popup was started in background mode; onDestroy then leaves the popup service
	 * running instead of stopping it.
	 */
	private boolean isBackgroudPopupEnabled = false;
	private boolean isBackgroudPopupUse = true;
	private String filePreviewimage = "";
	/**
	 * Created anew in each onPrepared to run hdmichecker every 3 s. onCompletionHandler clears its
	 * callbacks and nulls it, and the null stops hdmichecker from rescheduling itself.
	 */
	private Handler hdmicheckerhandler = null;
	ServiceConnection conn = null;
	/**
	 * Created in loadContent for non-file content only, which is why every RUM send in this class
	 * is guarded by !isFile.
	 */
	private RumInfo				ruminfo;

    private TimerTask				lmsTask;
	private Timer					lmsTimer;

    private TimerTask				SeeklmsTask;
	private Timer					SeeklmsTimer;

    private PlayerInfo playerInfo;
	private CDNSystemManager		system_manager;
    private CDNContentManager content_manager;
	private CDNLMSManager			lms_manager;
	/**
	 * Collects the result extras (error, nplayercode, appname, cid, seekPos, return_url). Every
	 * finish path copies it into the result Intent, and later puts overwrite earlier values under
	 * the same key.
	 */
	private Bundle extraBundle;
	/**
	 * Duplicate-login and lecture-block session managers. Both are built in RegDuplicate and
	 * started and ended through runDuplicateControl and clearDuplicateControl.
	 */
	private LectureBlockManager blockManager;
	private DupUserManager dupManager;
	/**
	 * Self-rescheduling loop that publishes a class LMS message every 3000 ms. loadContent removes
	 * any pending copy before posting it again, so only one loop runs; onDestroy removes it for
	 * good.
	 */
	private Runnable orbiClassLmsRunable = new Runnable() {
		@Override
		public void run() {
			requestClassCustomLMS();
			lmshandler.postDelayed(this,3000);
		}
	};
	/**
	 * Dialog callback that ignores the state it receives and force-closes the player.
	 */
	private CustomDialog.DialogListenger close_listener = new CustomDialog.DialogListenger() {
		@Override
		public void getActionState(int state) {
			forceClose();
		}
	};
	/**
	 * Publishes a BusPlayerLMS event on the Rx bus carrying cid, user id, the milliseconds since
	 * playStartTime, the duration and position in ms, and whether the content is streaming.
	 */
	private void requestClassCustomLMS() {
		String userId = playerInfo.getAppUserId();
		Long timestamp = (System.currentTimeMillis() - playStartTime);
		int duration_ms = (int) getDuration();
		int pos_ms = getCurrentTime();
		Logger.i("requestClassCustomLMS add Lms cid:" + cid);
		Logger.i("requestClassCustomLMS add Lms userid:" + userId);

		// The duration is below 1 ms before the media is prepared; those ticks are skipped, and
		// the loop keeps retrying every 3 s.
		if (duration_ms < 1) {
			Logger.i("requestClassCustomLMS fail contentDuration:" + duration_ms);
			return;
		}

		// The last argument is !isFile, so it is true for streaming content and false for a local
		// file.
		BusPlayerLMS busPlayerLMS = new BusPlayerLMS(cid, userId, timestamp, duration_ms, pos_ms, !isFile);
		Bus.INSTANCE.send(busPlayerLMS);
	}

	/**
	 * Resume-position save timer, driven by startcontinueplayTimer and stopped by
	 * clearPlayingTimer.
	 */
	private Timer					fileTimer;
    private TimerTask				fileTask;

	static 
	{		
		// Runs once when the class loads, before any instance exists. It registers the player SDK
		// license together with its license file name and config file name.
		setLicense("51F013EA47A933F5CCB3FB7A0BB9A7FE8C672A11", "nPlayerSDK.lic", "cdnSDK.ini");
	}
	/**
	 * Closes every PopupVideoWindow window and then stops the service. The isMyServiceRunning
	 * check that follows only logs the outcome.
	 */
	public void StopPopupService()
	{
		StandOutWindow.closeAll(this, PopupVideoWindow.class);
		stopService(new Intent(this, PopupVideoWindow.class));				
		if(isMyServiceRunning(PopupVideoWindow.class) == true)
			Logger.i("Service Running");
		else
			Logger.i("Service Stop");
	}    
	
	@Override
	protected void onNewIntent(Intent intent) {
		Logger.i("onNewIntent-Stop Popup call");
		playerInitIntent = intent;
		
		isExcplictExit = false;
		isBackgroudPopupEnabled = false;
		StopPopupService();
        if(NativeCheck())
        	Preferences.setUseNative(this, true);	

        if(intent != null) {
        	
        	Logger.d("WebPlayer=>onNewIntents=>" + intent.toURI());
    		Logger.d("WebPlayer=>onNewIntent=>" + intent.getStringExtra("url") );

    		// Clears the previous content's start position, so a new intent without a pos value
    		// starts from the beginning.
    		setPosition(0);

    		extraBundle = new Bundle();
    		// The Native preference is written into the intent before PlayerInfo is built, because
    		// PlayerInfo reads it from the intent.
    		intent.putExtra("Native", Preferences.isUseNative(this));
    		
    		playerInfo = new PlayerInfo(intent);
			isFile = playerInfo.isFile();
			isNative = playerInfo.isNative();
			setPlayList(playerInfo.isPlayList());
			// The decrypted streaming parameters must contain at least one '&'. Otherwise the
			// activity finishes with error 404 and the return URL, without configuring anything.
			if(isStreaming()) {
				String param = decryptUrl(playerInfo.getParams());
				Logger.d("PARAM : [" + param + "]");
				if(!param.contains("&")) {
					setReturnUrl();
					setErrorCode(404);
					Intent data = new Intent();
					data.putExtras(extraBundle);
					setResult(RESULT_OK, data);
					finish();			
					return;
				} else {
					playerInfo.playerInfoSet(param);
				}
			}
			// success starts as true, so an exception from playerSetting is only logged. Only a
			// false return, which comes from the device check, leads to error 902.
			boolean success = true;
			try {
				success = playerSetting(true);
			} catch (Exception napex) {
				Logger.e("onCreate" ,napex);
			}
			super.onNewIntent(intent);
			RegDuplicate();
			Logger.i("EDUMANAGER PLAY SET");
			setSeekable(playerInfo.getSeekable());
			if(!success) {
				setErrorCode(902);
				Intent data = new Intent();
				data.putExtras(extraBundle);
				setResult(RESULT_OK, data);
				finish();
				return;
			}
			cid = getIntent().getStringExtra(EXTRA_CID);
			extraBundle.putString("cid", cid);
			Logger.i("EDUMANAGER PLAY SET COMPLETE");

			// When the launcher asks for a 3G check and the active network is mobile, the player
			// finishes with error 0 and the return URL before it starts anything.
			if(intent.getBooleanExtra("3gcheck", false)) {
			    ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			    NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
			    if(activeInfo != null && activeInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
			    	setReturnUrl();
					setErrorCode(0);
					Intent data = new Intent();
					data.putExtras(extraBundle);
					setResult(RESULT_OK, data);
					finish();						
					return;
			    }
			   
			}
			Logger.i("WebPlayer OnNewIntent Ended");
			NotificationManager.getInstance().addListener(this);
			mIsPopupPlayMode  = false;
			StopPopupService();
	    	// The package of the top task's base activity is recorded here. startPopopPlay later
	    	// sends it to the popup as return_package_name.
	    	ActivityManager mg = (ActivityManager)getSystemService(ACTIVITY_SERVICE);					
			List<ActivityManager.RunningTaskInfo> task_info = mg.getRunningTasks(1);
			Logger.i("onCreate runningPackage " + task_info.get(0).baseActivity.getPackageName());	    	
			mExecutePackageName = task_info.get(0).baseActivity.getPackageName();
			playPrepareFailed = false;
			setBookMarkData();
			setBackgroundPlay(false);
        }
        // Call-state listening pauses playback while the phone rings and resumes it when the line
        // goes idle; onDestroy unregisters it.
        TelephonyManager telephony = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        telephony.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);	
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {	
		Logger.i("onCreate-Stop Popup call");
		isExcplictExit = false;
		isBackgroudPopupEnabled = false;
		StopPopupService();
        extraBundle = new Bundle();
        if(NativeCheck())
        	Preferences.setUseNative(this, true);	
        Intent intent = getIntent();
		playerInitIntent = intent;
		intent.putExtra("Native", Preferences.isUseNative(this));
		// Both extras are written before PlayerInfo reads the intent on the next line.
		intent.putExtra("mCorePort", 0);
		
		playerInfo = new PlayerInfo(intent);
		// The shared managers have to be loaded before playerSetting, which dereferences
		// system_manager, content_manager and lms_manager.
		loadManager();
		setLogs(0);
		setFinishAble(false);
		isFile = playerInfo.isFile();
		isNative = playerInfo.isNative();
		setPlayList(playerInfo.isPlayList());
		if(isStreaming()) {
			String param = decryptUrl(playerInfo.getParams());
			Logger.d("PARAM : [" + param + "]");
			if(!param.contains("&")) {
				// super.onCreate is called even on this early-exit path, because an Activity must
				// call it before onCreate returns, including when it finishes at once.
				super.onCreate(savedInstanceState);
				setReturnUrl();
				setErrorCode(404);
				Intent data = new Intent();
				data.putExtras(extraBundle);
				setResult(RESULT_OK, data);
				finish();			
				return;
			} else {
				playerInfo.playerInfoSet(param);
			}
		}
		cid = getIntent().getStringExtra(EXTRA_CID);
		extraBundle.putString("cid", cid);
	
		boolean success = true;
		try {
			success = playerSetting(true);
		} catch (Exception napex) {
			Logger.e("onCreate" ,napex);
		}
        // super.onCreate runs before the 902 check, so the finish below happens on a fully created
        // activity.
        super.onCreate(savedInstanceState);
		Logger.i("EDUMANAGER PLAY SET");
		InitControls();
		setSeekable(playerInfo.getSeekable());

		if(!success) {
			setErrorCode(902);
			Intent data = new Intent();
			data.putExtras(extraBundle);
			setResult(RESULT_OK, data);
			finish();
			return;
		}

		if(intent.getBooleanExtra("3gcheck", false)) {
		    ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
		    if(activeInfo != null && activeInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
		    	setReturnUrl();
				setErrorCode(0);
				Intent data = new Intent();
				data.putExtras(extraBundle);
				setResult(RESULT_OK, data);
				finish();	
				return;
		    }

		}
		// Finishes with 505 (HDMI) or 605 (recorder) when either is detected. onCreate has no
		// return after this call, so the rest of the setup below still runs.
		Check_hdmi_State();



		Logger.i("WebPlayer OnCreate Ended");	
    	NotificationManager.getInstance().addListener(this);
		mIsPopupPlayMode  = false;
		StopPopupService();
    	ActivityManager mg = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
		//im.getRunningTasks(maxNum) 함수를 이용하면 실행중인 태스크를 maxNum 개만큼 가져올 수 있음.					
		List<ActivityManager.RunningTaskInfo> task_info = mg.getRunningTasks(1);
		Logger.i("onCreate runningPackage " + task_info.get(0).baseActivity.getPackageName());
		mExecutePackageName = task_info.get(0).baseActivity.getPackageName();
		playPrepareFailed = false;

		// The seek steps are read only here; onNewIntent does not refresh them.
		ff_seek_term = AquaNSDKSettingManager.getFastFoward(this);
		rev_seek_term = AquaNSDKSettingManager.getFastBackFoward(this);
		setBookMarkData();
		setBackgroundPlay(false);
		
		TelephonyManager telephony = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		telephony.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	/**
	 * Any positive value raises STREAM_MUSIC by one step and zero or a negative value lowers it by
	 * one step, both with the system volume UI shown.
	 */
	void setSystemVolume(int volume)
	{
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	    if(volume > 0)
	    	audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);	    	
	    else
	    	audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,  
	    		          AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);	    		    	
	}	

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger.i("keyCode==>" + keyCode);
    	boolean bKeyHandled = false;

        switch ( keyCode )
        {
            case KeyEvent.KEYCODE_SPACE:
                headSetPlayClick();
                break;
            case KeyEvent.KEYCODE_HEADSETHOOK:
                headSetPlayClick();
    			bKeyHandled = true;
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:	
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            	headSetPlayClick();
    			bKeyHandled = true;
                break;
	        case KeyEvent.KEYCODE_DPAD_UP:
	        	Logger.i("UPKEY");
	        	if(getVideoView() != null)
	        		setSystemVolume(1);	        	
	        	break;
	        case KeyEvent.KEYCODE_DPAD_DOWN:
	        	Logger.i("DOWNKEY");
	        	if(getVideoView() != null) 
	        		setSystemVolume(-1);	        		        	
	        	break;	 
	        case KeyEvent.KEYCODE_DPAD_LEFT:
	        	if(getVideoView() != null) {
	        		int keytype = AquaNSDKSettingManager.getNavigationValue(this);
	        		// Navigation value 0 uses the one-argument seekTo and 1 uses the
	        		// three-argument form. Any other value leaves the key without a seek.
	        		if(keytype == 0) 
	        			getVideoView().seekTo(getVideoView().getCurrentPosition() - (rev_seek_term*1000));
	        		else if(keytype == 1) 
	        			getVideoView().seekTo(getVideoView().getCurrentPosition() - (rev_seek_term*1000), 0, 0);
	        	}
	        	break;
	        case KeyEvent.KEYCODE_DPAD_RIGHT:
	        	if(getVideoView() != null) {
	        		int keytype = AquaNSDKSettingManager.getNavigationValue(this);
	        		if(keytype == 0) 
	        			getVideoView().seekTo(getVideoView().getCurrentPosition() + (ff_seek_term*1000));
	        		else if(keytype == 1) 
	        			getVideoView().seekTo(getVideoView().getCurrentPosition() + (ff_seek_term*1000), 0, 0);
	        	}
	            break;
			default:
				break;
        } 
    	if (bKeyHandled == true) return bKeyHandled;

        return super.onKeyDown(keyCode, event); 
    }    
	/**
	 * Compares fully qualified class names against every running service that ActivityManager
	 * reports.
	 */
	private boolean isMyServiceRunning(Class<?> serviceClass) {
	    ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
	    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
	        if (serviceClass.getName().equals(service.service.getClassName())) {
	            return true;
	        }
	    }
	    return false;
	}	
	@Override
	protected void onResume() {
		Logger.i("AquaWebPlayer onResume mIsPopupPlayMode="+mIsPopupPlayMode);
		IntentFilter filter = new IntentFilter("android.intent.action.HEADSET_PLUG");
		// Registered here and unregistered at the start of onPause, so the receiver is active only
		// while the activity is in the foreground.
		registerReceiver(myMusicReceiver, filter);

		// Posts event 2000 to NotificationManager listeners; onNotify ignores events whose sender
		// is this activity.
		if(mIsPopupPlayMode)
		NotificationManager.getInstance().sendMessage(this, 2000, null);

		if(!mIsPopupPlayMode) {
			if(isMyServiceRunning(PopupVideoWindow.class)) {
				Logger.i("AquaWebPlayer Other Task PopupRun");
				StopPopupService();
			}
		}
		if(!isMyServiceRunning(PopupVideoWindow.class)) {
			if(mIsPopupPlayMode) {
				Logger.i("AquaWebPlayer Popup Force Removed /go Play Activity");
				ReStart();
			}
		}
		
        super.onResume();		
		isStreamingSendMegaLMS = false;
		isStreamingLMS = false;
		Logger.i("AquaWebPlayer onResume");

        if(isFile())  {
        	if(playerInfo != null) {
    			boolean isLmsOption = playerInfo.isLmsOption();
    			Logger.i("onResume isLmsOption: " + isLmsOption);
	    		if(isLmsOption) {
	    			Logger.i("onResume add Lms data");
	    			if(lms_manager != null) {
			    		
			    		try {
			    			String cid = playerInfo.getAppCid();
		    				String customerId = playerInfo.getAppPlayCustomerId();
		    				String userId = playerInfo.getAppUserId();		    			
		    				Logger.i("onResume add Lms cid:" + cid);
		    				Logger.i("onResume add Lms customerid:" + customerId);
		    				Logger.i("onResume add Lms userid:" + userId);
		    				// Opens a fresh LMS record with zero counters and the manager's GMT
		    				// start time, since onPause has already flushed the previous one
		    				// through sendLmsData.
		    				lms_manager.addLmsData(customerId, userId, cid, 0, 0, 0, system_manager.getGMTStartTime());
			            } catch(Exception ex) {
			            	ex.printStackTrace();
			            }				    			
	    			}
	    		}
          		if(playerInfo.getSeekLMS()) {
	    			try {
			            String cid = playerInfo.getAppCid();
	    				String customerId = playerInfo.getAppPlayCustomerId();
	    				String userId = playerInfo.getAppUserId();		    			
	    				Logger.i("onResume add SeekLms cid:" + cid);
	    				Logger.i("onResume add SeekLms customerid:" + customerId);
	    				Logger.i("onResume add SeekLms userid:" + userId);	    				
			        	lms_manager.addSeekLmsData(customerId, userId, cid, "");
	    			} catch(Exception ex) {
		            	ex.printStackTrace();
		            }				    			
          		}        		
        	}
	    	// onPause nulls all three timers, so they are recreated here on every resume.
	    	// onPrepared recreates them again, and each start method clears its old instance
	    	// first, so only one of each runs.
	    	if(lmsTimer == null) {
	    		Logger.i("onResume dl Lms run");
	    		if(playerInfo.isLmsOption())
	    			startLmsTimer();
	    	}                    		
	    	if(SeeklmsTimer == null) {
	    		if(playerInfo.getSeekLMS())
    				startSeekLmsTimer();
	    	}            	
	    	if(fileTimer == null) {
	    		Logger.i("onResume dl playing count run");        		
	    		startcontinueplayTimer();
	    	}
	    	Logger.d("onResume runDuplicateControl");	        	
    		runDuplicateControl();
        } else {
        	Logger.d("onResume runDuplicateControl");   
        	runDuplicateControl();
        	Logger.d("onResume Streaming LMS");   
        	StartStreamLMS();
        }		
		Logger.i("onResume mIsPopupPlayMode : "  + mIsPopupPlayMode);
	}

	@Override
	protected void onPause() {
		unregisterReceiver(myMusicReceiver);
		boolean isScreenOff = false;        
        PowerManager pMgr = (PowerManager)getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = pMgr.isScreenOn();
	    if(!isScreenOn) {	
	    	isScreenOff = true;	    
	        Logger.d("onPause SCREEN OFF");	        
	    } else {
	 	    isScreenOff = false;	    
	 	    Logger.d("onPause SCREEN ON");	 	
	 	}        
	    if(!isScreenOff) {
			if(!isFile()) {
				String cid = null;
				if(playerInfo != null) {
					if(playerInfo.hasPlayList()) {
						cid  = playerInfo.getAppCid();
						Logger.i("playList Streaming cid LMS add= " + cid);						
					}
				} 
				// With a mega LMS interval of 0, the mega report is sent only when the player
				// leaves. The one-shot flag keeps it from being sent again on completion, and a
				// RUM completion event goes out with it.
				if(playerInfo.getMegaLMInterval() == 0 && !isStreamingSendMegaLMS) {
					isStreamingSendMegaLMS = true;
		        	lms_manager.SendMegaLMS(megaLMSUrl, megaLMSParam, SaveLectureInfo(), cid);
		        	if(!playerInfo.isFile()) {
			        	// RUM positions are in whole seconds; for example, 95400 ms becomes 95.
			        	ruminfo.setOnComplete(getCurrentTime() /1000L);
			        	lms_manager.sendRumData(ruminfo.getSendURL(), ruminfo.getOnComplete());
		        	}				
					Logger.i("onPause Stream SendMegaLMS ");	        	
				}
			}
	    }
        super.onPause();
        if(isFile()) {        		        				 		
			Logger.i("[AquaWebPlayer  onPause " + getPos() + "] this=" + this);					
			// For files, the rows that lmsDataSet has accumulated are flushed to the server on
			// every pause.
			sendLmsData();
    		Logger.i("[AquaWebPlayer  onPause sendLmsData");	           			
		} 
    	// Every periodic task stops while paused; onResume and onPrepared start them again.
    	clearDuplicateControl();
    	clearStreamLMSTimer();
    	clearPlayingTimer();        	
    	clearDownloadLMSTimer();
    	clearDownloadSeekLMSTimer();        	        

        if(!isFile()) {
	        if(!isScreenOff) {        		
				if(playerInfo != null) {
					// The value is the progress interval in ms, the same one StartStreamLMS uses
					// as its timer period, not a position. With periodic progress on, a regular
					// progress report is sent; otherwise the end report is sent.
					long pos = playerInfo.getProgressInt();
					if(pos > 0) {
						Logger.i("[AquaWebPlayer  onPause doProgress==>" + pos);	           			        	
						doProgress();
					} else {
						Logger.i("[AquaWebPlayer  onPause doProgressEnd");	           									
						doProgressEnd();
					}
				}
	        }
		}
        // For files the mega LMS state is re-initialised and started again on each pause.
        if(isFile()) {
            setInitMegaLMS(true);
        	StartMegaLMS();
        }

       	// This branch only logs; no background or popup action is taken here.
       	if((isBackgroudPopupUse) && (!isExcplictExit) && (!isFinishing()) && (!mIsPopupPlayMode)) {
        	Logger.i("onPause BackgroudMode");
       	} 
	}
	@Override
	protected void onDestroy() {
		playPrepareFailed = false;
   	    super.onDestroy();
		lmshandler.removeCallbacks(orbiClassLmsRunable);
		clearDuplicateControl();	        		        	
		clearStreamLMSTimer();
        clearPlayingTimer();
    	clearDownloadLMSTimer();
    	clearDownloadSeekLMSTimer();		
    	Logger.i("onDestroy-Stop Popup call");
      	if(!isBackgroudPopupEnabled) {	            		
      		StopPopupService();
      	}
	    NotificationManager.getInstance().removeListener(this);
	    ((TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE)).listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
	    nPlayerSDK.release();
	}

	/**
	 * Null-safe wrapper; it reports false until PlayerInfo exists.
	 */
	private boolean isStreaming() {
		if(playerInfo != null)
			return playerInfo.isStreaming();
		else
			return false;
	}

	/**
	 * Null-safe like isStreaming, so early lifecycle calls made before PlayerInfo is built see
	 * false.
	 */
	public boolean isFile() {
		if(playerInfo != null)
			return playerInfo.isFile();
		else
			return false;
	}
        
    /**
     * Returns true when playback must stop. system_manager.playCount is checked against the
     * success code; any other result clears the saved file path, stops, and finishes with that
     * result as the error. A missing PlayerInfo or file path shows a toast and finishes.
     */
    private boolean filePlayCount() {
    	if(playerInfo != null) {
    		String filepath = playerInfo.getAppPlayFilepath();    		
    		if(filepath != null) {
        		String cid = playerInfo.getAppPlayCustomerId();
    			String userid = playerInfo.getAppUserId();
    			String pvid = playerInfo.getAppCid();            			
    			
    			int ret = system_manager.playCount(filepath, cid, userid,pvid);
            	Logger.i("##### [ PlayCount [ " + filepath +  "|" + ret + "|" + cid + "|" + userid + "|" + pvid + " ] #####");
            	if(ret == CDN_ERCODE.CDDR_DL_RESULT_SUCCESS) {            				
            		return false;
            	}
		        Preferences.setSaveFilePath(this, null);    					        	        
		        Logger.i("##### [ PlayCount Error [ " + ret + " ] #####" );
            	Stop();
		        playCountError(ret);
            	return true;
            }
    	}
   		Toast.makeText(this, R.string.content_info_error, Toast.LENGTH_SHORT).show();
   		Stop();
    	finish();
    	return true;
	}	
    
    /**
     * Prepares the current PlayerInfo item for playback. It re-runs playerSetting without the
     * device check, records file LMS rows or creates RUM info for streams, restarts the class LMS
     * loop, and passes the URL and subtitle path to the base class. It is used for the first load
     * and for every playlist switch.
     */
    private void loadContent() {
    	isStreamingSendMegaLMS = false;
    	isStreamingLMS = false;
    	// Clearing this keeps onPrepared from re-applying a paused state that was restored from
    	// the popup for an earlier item.
    	mIsPaused = false;
        try {
        	playerSetting(false);
        } catch (Exception napex) {
        	Logger.e("setMegaLMSLocalInfo" ,napex);
        }    
        isNative = playerInfo.isNative();	        
        String smiPath = playerInfo.getSmiPath();
        String streamUrl = playerInfo.getPlayUrl();
       	playerInfo.getContentName();

        Logger.d("PLAY PLAYURL : [" + streamUrl + "]");
        Logger.d("PLAY INFO SET : smiPath [" + smiPath + "]");
        Logger.d("PLAY INFO SET : filePath [" + playerInfo.getAppPlayFilepath() + "] ");
        Logger.d("PLAY INFO SET : customer_id [" + playerInfo.getAppPlayCustomerId() + "] ");
        Logger.d("PLAY INFO SET : cid [" + playerInfo.getAppCid() + "] ");
        Logger.d("PLAY INFO SET : user_id [" + playerInfo.getAppUserId() + "]");

		if(playerInfo.isFile()){
			// Stores the file path, customer id, cid and user id in preferences for the item that
			// is about to play.
			Preferences.setFileInfo(this,
					playerInfo.getAppPlayFilepath(),
					playerInfo.getAppPlayCustomerId(),
					playerInfo.getAppCid(),
					playerInfo.getAppUserId());

			if(playerInfo.isLmsOption()) {
				if(lms_manager != null) {
					try {
						Logger.d("PLAY INFO FILE LMS SETTING : !!!!");
						lms_manager.addLmsData(playerInfo.getAppPlayCustomerId(), playerInfo.getAppUserId(), playerInfo.getAppCid(), 0, 0, 0,system_manager.getGMTStartTime());
					} catch(Exception ex) {
						ex.printStackTrace();
					}
				}
			}

			if(playerInfo.getSeekLMS()) {
				try {
					String cid = playerInfo.getAppCid();
					String customerId = playerInfo.getAppPlayCustomerId();
					String userId = playerInfo.getAppUserId();
					Logger.i("onResume add SeekLms cid:" + cid);
					Logger.i("onResume add SeekLms customerid:" + customerId);
					Logger.i("onResume add SeekLms userid:" + userId);
					lms_manager.addSeekLmsData(customerId, userId, cid, "");
				} catch(Exception ex) {
					ex.printStackTrace();
				}
			}
		}else {
			// The RUM object is rebuilt from the stream parameters for each streaming item; it
			// must exist before the ready event below uses it.
			ruminfo = new RumInfo();
			ruminfo.setRUMinfo(this,playerInfo.getParams());
		}

		if(!playerInfo.isFile()) {
			ruminfo.setOnReadyStatus();
			lms_manager.sendRumData(ruminfo.getSendURL(), ruminfo.getOnReadyData());
		}

		// Restarts the 3 s class LMS loop, so only one runs. It re-posts itself until onDestroy.
		lmshandler.removeCallbacks(orbiClassLmsRunable);
		lmshandler.postDelayed(orbiClassLmsRunable,3000);

		// Hands the URL, the file flag and the subtitle path to the base player; playStartTime is
		// taken right after, so class LMS timestamps count from this hand-off.
		setContents(streamUrl, isFile(), smiPath);
		playStartTime = System.currentTimeMillis();
    }

    private void loadManager() {
		// Takes the system, content and LMS managers from the AquaGlobal singleton. onNewIntent
		// does not call this again and keeps using the managers loaded in onCreate.
		AquaGlobal global = AquaGlobal.getInstance();
		system_manager = global.getSystemMgr();
		content_manager = global.getContentMgr();
		lms_manager = global.getLmsMgr();
	}

    private void InitControls() {
        Logger.i("INIT CONTROL");
	}  
    
    /**
     * Returns false only when the streaming device check fails, and that check runs only when
     * isLoadContents is true, so a reload through loadContent cannot fail on it. Exceptions from
     * customer lookup or URL decoding propagate to the caller.
     */
    private boolean playerSetting(boolean isLoadContents) throws Exception {
		if(isStreaming()) {
			Logger.i("EDUMANAGER WEB STREAMING PLAY");
	        setLMSStreamInfo();
			setStreamSMIInfo();
			if(playerInfo.isSectionPlayEnabled()) {
				setSectionPlayTime(playerInfo.getStartSectionTime(), playerInfo.getEndSectionTime());
			}
			Logger.i("EDUMANAGER WEB STREAMING SET COMPLETE");
			// An explicit position in the parameters overrides the 0 set in onNewIntent.
			if(playerInfo.hasPos()) {
		    	int pos = playerInfo.getPos();						    		
		    	Logger.d("PLAY POSITION HAS POS : [" + pos + "]");		    		
		    	setPosition(pos);
	    	}
			if(isLoadContents) {
	    		return setStreamDeviceAllowCount();
			}
	    } else {
	    	Logger.i("EDUMANAGER FILE PLAY");
	    	setLMSLocalInfo();
	    	setLocalPlayerPosition();
			Logger.i("EDUMANAGER FILE PLAY SET COMPLETE");
	    }
		return true;
	}
	
    /**
     * Chooses the file start position in this order: an explicit pos, then the saved continue-play
     * time if it is above 1000 ms, then 0. For example, a saved 800 ms starts at 0 and a saved
     * 125000 ms starts at 125000.
     */
    private void setLocalPlayerPosition() {
		if(isFile()) {
			setPosition(0);
	    	if(playerInfo.hasPos()) {
				int pos = playerInfo.getPos();
				Logger.d("PLAY POSITION HAS POS : [" + pos + "]");
				setPosition(pos);
	    	} else {
	    		if(playerInfo != null) {
					if(playerInfo.isContinuePlay()) {
						String filepath = playerInfo.getAppPlayFilepath();
						playerInfo.getAppPlayCustomerId();			
						int time = (int) content_manager.getContentPlayTime(filepath);
						if(time > 1000) {
							Logger.d("PLAY POSITION isContinuePlay: [" + time + "]");
							setPosition(time);
						} 
					}
				}
	    	}
		}
	}    
    
    /**
     * Text watermarks are drawn directly. Image watermarks are fetched asynchronously for streams,
     * arriving as message what 0 carrying a Bitmap, and loaded synchronously for files; an image
     * that fails to load draws nothing.
     */
    private void drawWaterMark() {
		if(playerInfo != null) {
			if(playerInfo.hasWaterMark()) {
				final int wmPos = playerInfo.getWmPos();
				final int paddingX = playerInfo.getWmPaddingX();
				final int paddingY = playerInfo.getWmPaddingY();
				Logger.i("PADDING [X]:" + paddingX + " PADDING [Y]:" + paddingY);
				if(playerInfo.isWmText()) {
					int wmSize = playerInfo.getWmSize();
					String wmText = playerInfo.getWmText();                	
					String wmColor = playerInfo.getWmColor();
					String wmShadeColor = playerInfo.getWmShadeColor();
					Logger.i("wmColor :" +wmColor +" wmShadeColor:" + wmShadeColor );
					warterMarkString(wmText, wmPos, wmColor, wmSize, paddingX, paddingY,wmShadeColor);
				} else {
					try {
						// Created on the calling thread's looper, so the bitmap is drawn on the
						// thread that ran drawWaterMark, which is onPrepared's thread.
						Handler markHandler = new Handler() {
							@Override
							public void handleMessage(final Message msg) {
								super.handleMessage(msg);
								if(msg.what == 0 && msg.obj instanceof Bitmap) {
									final Bitmap bitmap = (Bitmap) msg.obj;
									warterMarkImg(bitmap, wmPos, paddingX, paddingY);
								}
							}
						};   
						if(isStreaming()) {
			            	String markurl = playerInfo.getWmImage();		            					            	
			            	Logger.i("web Load : [" + markurl + "]"); 
	                		system_manager.webLoadWaterMarkBitMap(markurl, markHandler);                		
			            } else {
			            	String markurl = playerInfo.getWmImage();			       	        
			            	Logger.i("file Load : [" + markurl + "]"); 
	            			Bitmap bm = system_manager.loadWaterMarkBitMap(markurl);
		                	if(bm != null)
		                		warterMarkImg(bm, wmPos, paddingX, paddingY);
			            }
					} catch(Exception ex) {
						Logger.e("MarkImg Error", ex);
					}
				}
			}
		}
	}


	/**
	 * All error setters do nothing when extraBundle is null, and each put replaces the previous
	 * value under the same key.
	 */
	private void setErrorCode(int errorCode) {
		if(extraBundle != null) {
        	extraBundle.putInt("error", errorCode);
		}
	}
	private void setnPlayerErrCode(int errorCode) {
		if(extraBundle != null) {
			// Player SDK errors are reported as error 3001, with the SDK's own code placed
			// alongside under nplayercode.
			extraBundle.putInt("error", 3001);
			extraBundle.putInt("nplayercode", errorCode);
		}
	}
	private void setrecName(String ErrorStr) {
		if(extraBundle != null) {
			extraBundle.putString("appname", ErrorStr);
		}
	}
	/**
	 * Adds return_url only when the launch parameters carried one.
	 */
	private void setReturnUrl() {
		if(extraBundle != null) {
			if(playerInfo != null)
				if(playerInfo.hasReturnUrl()){
					String url = playerInfo.getReturnUrl();
					extraBundle.putString("return_url", url);
				}
		}
	}	    

	private void playCountError(int errorCode) {
		Logger.d("FINISH PLAYCOUNTERROR");
		setErrorCode(errorCode);
		Intent data = new Intent();
		data.putExtras(extraBundle);
		setResult(RESULT_OK, data);
		finish();
	}

	/**
	 * time_info holds, in order: current ms, PT, TM, RT and content duration. The position is
	 * stored in seconds, so 125400 becomes 125. For files, it updates local LMS rows and resume
	 * state; for streams, it sends one end report per content. It returns true on every path.
	 */
	public boolean doPlaybackEnd(int reason,final int[] time_info) {
        boolean isLmsOption = playerInfo.isLmsOption();
		Logger.d("doPlaybackEnd [ " + reason + " ] ");
		int curTime = time_info[0];
		int pttime  = time_info[1];
		int tmtime = time_info[2];
		int RTtime = time_info[3];
		int ContentDuration = time_info[4];
		Logger.d("doPlaybackEnd CurrentTime [ " + curTime + " ] ");
		Logger.d("doPlaybackEnd PMTime [ " + pttime + " ] ");
		Logger.d("doPlaybackEnd TMTime [ " + tmtime + " ] ");
		Logger.d("doPlaybackEnd ContentDuration [ " + ContentDuration + " ] ");	
		extraBundle.putInt(EXTRA_SEEK_POS, curTime/1000);

    	if(isFile()) {
    		
    		if(isLmsOption) {
            	// Writes the final position and speed counters into the local LMS rows before the
            	// pending flush.
            	lmsDataSet(curTime);
    		}
    		if(playerInfo.getSeekLMS()) {
            	SeeklmsDataSet();
    		}
    		
            switch(reason) {
                case FinishReason.PLAYBACK_END: // playback end
                case FinishReason.USER_EXIT: // user exit
    			case FinishReason.BACK_PRESSED: // back pressed
    				// An end, exit or back press clears continue-play, so a later launch without a
    				// saved time starts from 0.
    				Preferences.setSaveFilePath(this, null);
    				if(playerInfo != null) {
	    	    		playerInfo.setContinuePlay(false);
	    	    		playerInfo.setPos(0);
    				}
    	    		if((reason == FinishReason.PLAYBACK_END) && (!playerInfo.hasPlayList())) {                			
            			String internalRoot =  system_manager.getRootPath();
            			String filepath = playerInfo.getAppPlayFilepath();
            			Logger.i("[ PLAYBACK_END internalRoot=>" + internalRoot + " path=>" + filepath );
            			// The file is treated as internal storage when its path contains the
            			// system root path. External files are reset only when isSDCardEnable
            			// returns 0, so a removed card keeps its saved time.
            			if( filepath.contains(internalRoot)) {
            				Logger.i("[ PLAYBACK_END file internal");                				
    	    				file_continu_play_save(true);
            			} else {             			 
            				Logger.i("[ PLAYBACK_END file external");                				
            				if((system_manager != null) && (system_manager.isSDCardEnable(filepath)  == 0)) {
                				Logger.i("[ PLAYBACK_END  external is Available");                				
        	    				file_continu_play_save(true);            					          					
            				} else {
                    			Logger.i("[ PLAYBACK_END  external is unAvailable");                				            					
            				}
            			}                			                			
                	}                  			
    				break;
    			default:
                	break;            				            
            }   
        } else {
    		try {
    			if(lms_manager == null) return true;
    			String url = playerInfo.getBookmarkUrl();
    			String param = playerInfo.getBookmarkData();
    			String cid = null;
	            if(playerInfo != null) {
					if(playerInfo.hasPlayList()) {
						cid  = playerInfo.getAppCid();
						Logger.i("playList Streaming cid LMS add= " + cid);						
					}
				} 
				// The flag is set before sending, so any later call for the same content,
				// including one from doProgressEnd, skips the end report.
				if (!isStreamingLMS) {
		            isStreamingLMS = true;
                    if (playerInfo.getSeekLMS()) {
                        lms_manager.sendStreamLmsData(url, param, getSeekLMSInfo(), reason, curTime, pttime, tmtime, RTtime, cid, ContentDuration);
                    } else {
                        lms_manager.sendStreamLmsData(url, param, reason, curTime, pttime, tmtime, RTtime, cid, ContentDuration);
                    }
				}
    		} catch(Exception ex) {
    			Logger.e("doPlaybackEnd", ex);
    		}
        }
    	return true;            
	}

	/**
	 * Finishes with the return URL and whatever error code has already been set.
	 */
	public void loadingCancled() {
		Logger.d("FINISH LOADINGCANCLED");
		setReturnUrl();
		Intent data = new Intent();
		data.putExtras(extraBundle);
		setResult(RESULT_OK, data);
		finish();				
	}


	/**
	 * Flushes the LMS data, releases the player, and then runs the normal USER_EXIT completion
	 * path so that the reports still go out before finishing.
	 */
	private void forceClose() {
		Logger.d("FINISH FORCECLOSE");	
		setLMSData();
		Release();
		onCompletionHandler(FinishReason.USER_EXIT, getLMSData());
		finish();		
	}     

	/**
	 * Only non-streaming LMS rows are updated. TM is the playback speed times 1000 and RT is fixed
	 * at 1000 per tick, so a 1.5x speed gives TM 1500 and RT 1000, and normal speed gives 1000 for
	 * both.
	 */
	private void lmsDataSet(int curTime) {	
		if(lms_manager   != null) {
			// not streaming only
			if(!lms_manager.isStream()) {
				try {
					lms_manager.updateLmsTSData(system_manager.getGMTStartTime());	
					lms_manager.updateLmsPOSData(curTime);
		        	lms_manager.updateLmsContentDuration(getDuration());
					if(mCurSpeed != 1.0f) {
			        	int speedTM = (int)(mCurSpeed * 1000);
						lms_manager.updateLmsTMData(speedTM);
						lms_manager.updateLmsRTData(1000);
					} else {
						lms_manager.updateLmsTMData(1000);
						lms_manager.updateLmsRTData(1000);
					}			
				} catch(Exception ex) {
					Logger.e("posUpdate Error", ex);		
				}
			}
		}		
	}

	/**
	 * Stores the current seek LMS info in the local row; like lmsDataSet, it is skipped for stream
	 * managers.
	 */
	private void SeeklmsDataSet() {	
		if(lms_manager   != null) {
			if(!lms_manager.isStream()) {
				try {
					lms_manager.updateSeekLmsData(getSeekLMSInfo());
				} catch(Exception ex) {
					Logger.e("posUpdate Error", ex);		
				}
			}
		}		
	}

	/**
	 * Sends the accumulated local LMS rows to the server; failures are logged and otherwise
	 * ignored.
	 */
	private void sendLmsData() {
		try {			
			if(lms_manager == null) return;
			lms_manager.sendTransInfo();
		} catch(Exception ex) {
			Logger.e("LMS DB ERROR", ex);			
		} 
	}
	/**
	 * Replaces any existing file LMS timer with one that ticks once a second after a one-second
	 * delay. Ticks do nothing while playback is paused, so paused time is not counted.
	 */
	private void startLmsTimer() {
		boolean isLmsOption = playerInfo.isLmsOption();
		Logger.i("isLmsOption: " + isLmsOption);

		if(isLmsOption) {
			clearDownloadLMSTimer();
            lmsTask = new TimerTask() {
				// TimerTask runs on the Timer's own background thread, not on the main thread.
				@Override
				public void run() {
					if(isLmsMsg) {
						int curTime = getCurrentTime();
						if(isPlaying()) {
							lmsDataSet(curTime);							
						} else {
							Logger.i("DL LMS Playing FALSE SKIP");							
						}
					}
				}
			}; 
			lmsTimer = new Timer();
			//LMS 타이머(1초)
            lmsTimer.schedule(lmsTask, 1000, 1000);
            Logger.i("lmsTimer Create1");
			isLmsMsg = true;				
		}

	}

	/**
	 * Same scheme as startLmsTimer for seek LMS: one-second ticks that are skipped while not
	 * playing.
	 */
	private void startSeekLmsTimer() {
		boolean isSeekLmsOption = playerInfo.getSeekLMS();
		Logger.i("isSeekLmsOption: " + isSeekLmsOption);

		if(isSeekLmsOption) {
			clearDownloadSeekLMSTimer();
            SeeklmsTask = new TimerTask() {
				@Override
				public void run() {
					if(isSeekLmsMsg) {
						if(isPlaying()) {
							SeeklmsDataSet();						
						} else {
							Logger.i("startSeekLmsTimer Playing FALSE SKIP");							
						}
					}
				}
			}; 
			SeeklmsTimer = new Timer();
			//SeekLMS 타이머(1초)
            SeeklmsTimer.schedule(SeeklmsTask, 1000, 1000);
            Logger.i("SeeklmsTask Create1");
			isSeekLmsMsg = true;				
		}

	}	

	/**
	 * Configures file LMS from the customer record. A mega LMS URL longer than one character is
	 * URL-decoded as UTF-8 and enables advanced mega LMS with interval 1. Option 5000 or above
	 * enables seek LMS, and any positive option enables regular LMS, so 5000 turns on both, 1 only
	 * regular LMS, and 0 neither.
	 */
	private void setLMSLocalInfo() throws Exception{
		if(isFile()) {
        	if(lms_manager != null) {
        		lms_manager.setStream(false);
        	}
            String customerID = playerInfo.getAppPlayCustomerId();
			Customer customer;
            Logger.i("customer : [" + customerID + "]");
			customer = system_manager.getCustommerId(customerID);

			// With no customer record, the LMS and seek flags keep whatever PlayerInfo parsed from
			// the intent.
			if(customer != null) {
				megaLMSUrl  = customer.getMegaLms();
        		if((megaLMSUrl != null) && (megaLMSUrl.length() > 1)) {
	            	megaLMSUrl = URLDecoder.decode(megaLMSUrl ,"utf-8");
	                Logger.i("FILE OPEN getMegaLms : [ " + megaLMSUrl + " ]");                 	
		            if((megaLMSUrl != null) && (megaLMSUrl.length() > 0)) {            	
		                megaLMInterval = 1;
		                Logger.i("FILE OPEN AdvanceMegaLMS Set!!!");                                       
		                setAdvanceMegaLMS(true);
		                setAdvanceMegaUrl(megaLMSUrl);
		                setAdvanceMegaInterval(megaLMInterval);
		            }   
        		}

        		if(customer.getOption() >= 5000) {
        			playerInfo.setSeekLMS(true);
        			setSeekLMS(true);
        		} else {
        			playerInfo.setSeekLMS(false);
        		}
        		 		
				if(customer.getOption() > 0 ) {
					playerInfo.setLmsOption(true);
				} else {
					playerInfo.setLmsOption(false);
				}
			}
		} 
	}    

    /**
     * For streams, the mega LMS interval, URL and parameters come straight from PlayerInfo. A
     * bookmark URL longer than one character enables LMS, and also seek LMS when PlayerInfo asks
     * for it. The progress interval is passed to the base player.
     */
    private void setLMSStreamInfo() {
		if(isStreaming()) {
			if(lms_manager != null) {
				lms_manager.setStream(true);		
	        }
			if(playerInfo.hasMegaLMInterval())
				setAdvanceMegaInterval(playerInfo.getMegaLMInterval());
			boolean hasMegaLMSUrl = playerInfo.hasMegaLMSUrl();
	        if(hasMegaLMSUrl) {
	            setAdvanceMegaLMS(hasMegaLMSUrl);
	            setAdvanceMegaUrl(playerInfo.getMegaLMSUrl());                
	        }	       

	        boolean hasMegaLMSParam = playerInfo.hasMegaLMSParam();
	        Logger.i("MegaLMSPARM hasData=" + hasMegaLMSParam);
	        if(hasMegaLMSParam) {
	            String param = playerInfo.getMegaLMSParam();
	            Logger.i("MegaLMSPARM=" + param);
	            setAdvanceMegaParam(param);
	        }	        

			if(playerInfo.getBookmarkUrl() != null && playerInfo.getBookmarkUrl().length() > 1) {
				setLms(true);  
			}

			if(playerInfo.getBookmarkUrl() != null && playerInfo.getBookmarkUrl().length() > 1) {
				if(playerInfo.getSeekLMS())
					setSeekLMS(true);
			}			

        	setProgressInterval((int)playerInfo.getProgressInt());
		}		
	}
    
    /**
     * Downloads the subtitle file and stores its local path in PlayerInfo, where loadContent reads
     * it. A failed download is logged, and playback proceeds without subtitles.
     */
    private void setStreamSMIInfo() {
    	if(isStreaming()) {
    		if(playerInfo.hasSMIUrl()) {
    			try {
    				String smiUrl = playerInfo.getSmiUrl();
    				String smiPath = system_manager.downLoadSubTitle("mgd", smiUrl);
    				playerInfo.setSmiPath(smiPath);
    			} catch(Exception napex) {
    				Logger.e("SMI FAIL" ,napex);                		
    			}            	
    		}
    	}
    }
    
    /**
     * Each clear method cancels and nulls both the task and its timer; the null is what lets
     * onResume and the start methods recreate them.
     */
    private void clearDownloadSeekLMSTimer() {
        // clear timer
        if(SeeklmsTask != null) {
    		Logger.i("SeeklmsTask FINISH");
        	SeeklmsTask.cancel();
         	SeeklmsTask = null;
        }
        
        if(SeeklmsTimer != null) {
    		Logger.i("SeeklmsTimer lmsTimer FINISH");     	
        	SeeklmsTimer.cancel();
         	SeeklmsTimer= null;
        }        
    }
    private void clearDownloadLMSTimer() {
        // clear timer
        if(lmsTask != null) {
    		Logger.i("LMS FINISH");
        	lmsTask.cancel();
         	lmsTask = null;
        }
        
        if(lmsTimer != null) {
    		Logger.i("LMS lmsTimer FINISH");     	
        	lmsTimer.cancel();
         	lmsTimer = null;
        }        
    }
    
    private void clearPlayingTimer() {
        if(fileTask != null) {
        	fileTask.cancel();
        	fileTask = null;
        }
        if(fileTimer != null) {
        	fileTimer.cancel();
        	// purge drops the cancelled tasks from the timer's queue before the timer reference is
        	// released.
        	fileTimer.purge();
        	fileTimer = null;
        }
    }    
    
	/**
	 * Null-safe, because these managers exist only after RegDuplicate; blockManager is created
	 * only for streams.
	 */
	private void runDuplicateControl() {
		if(dupManager != null)
			dupManager.startSession();
		if(blockManager != null)
			blockManager.startSession();
	}

	private void clearDuplicateControl() {
		if(dupManager != null)
			dupManager.endSession();
		if(blockManager != null)
			blockManager.endSession();	
	}
	
	/**
	 * Nulling timer also makes an OnProgress run that has already started skip its report.
	 */
	private void clearStreamLMSTimer() {
		if(streaminglmstask != null) {
			streaminglmstask.cancel();
			streaminglmstask = null;
		}
		if(timer != null) {
			timer.cancel();
			timer = null;
		}
	}
	/**
	 * Stops every periodic task and session at completion and closes the file LMS gate.
	 */
	private void finishLmsTimer() {
		clearDownloadLMSTimer();
		clearDownloadSeekLMSTimer();
        clearPlayingTimer();
		clearDuplicateControl();
		clearStreamLMSTimer();
		isLmsMsg = false;	
	}
	
	/**
	 * Registers this device with the bookmark endpoint, sending the device id and the upper-cased
	 * model name.
	 */
	private void SendDeviceInfo() {
		if(lms_manager == null) return;
		String url =  playerInfo.getBookmarkUrl();
		String params = playerInfo.getBookmarkData();
		lms_manager.sendDeviceID(url, params, getDeviceID(), Build.MODEL.toUpperCase());
	}
	
	/**
	 * Captures the position and counters on the calling thread, then posts the send to lmshandler.
	 * The end report, sent with reason 6, goes out once per content and only when TM is positive;
	 * the one-shot flag is set even when TM is 0.
	 */
	public boolean 	doProgressEnd() {
		if(lmshandler == null) return true;
		if(isStreaming()) {				
			final int curTime = getCurrentTime();
			final int pttime = getPTTime(); 
			final int tmtime = getTMTime();
			final int RTtime = getRTTime();
			final int ContentDuration = (int) getDuration();	
			Logger.i("doProgressEnd ContentDuration= " + ContentDuration);
			Logger.i("doProgressEnd cur= " + curTime);
			if(curTime > 0) {
				Runnable progressRunable = new Runnable() {
					@Override
					public void run() {
						if(playerInfo != null) {				
							String url = playerInfo.getBookmarkUrl();
							String param = playerInfo.getBookmarkData();
							String cid = null;
				            if(playerInfo != null) {
								if(playerInfo.hasPlayList()) {
									cid  = playerInfo.getAppCid();
									Logger.i("playList Streaming cid LMS add= " + cid);						
								}
							}                			
							Logger.i("doProgressEnd TM= " + tmtime);						
			    			if (!isStreamingLMS) {
					            isStreamingLMS = true;			                    
								if(tmtime > 0) {
					                if (playerInfo.getSeekLMS()) {
					                    lms_manager.sendStreamLmsData(url, param, getSeekLMSInfo(), 6, curTime, pttime, tmtime, RTtime, cid, ContentDuration);
					                } else {
					                	lms_manager.sendStreamLmsData(url, param, 6, curTime, pttime, tmtime, RTtime, cid, ContentDuration);
					                }
			    				}
			    			}
							lmshandler.removeCallbacks(this);
						}
					}
				};
				lmshandler.post(progressRunable);  
			}				
        }
		return true;            
	}	
	
	/**
	 * Periodic streaming progress, called from OnProgress on the timer thread. The posted runnable
	 * reads the position and counters again when it runs, and unlike doProgressEnd it has no
	 * one-shot guard.
	 */
	public boolean 	doProgress() {					
		if(lmshandler == null) return true;
		if(isStreaming()) {
			int curTime = getCurrentTime();
			if(curTime > 0) {
				Runnable progressRunable = new Runnable() {
					@Override
					public void run() {
						if(playerInfo != null) {
							String url = playerInfo.getBookmarkUrl();
							String param = playerInfo.getBookmarkData();
							String cid = null;
				            if(playerInfo != null) {
								if(playerInfo.hasPlayList()) {
									cid  = playerInfo.getAppCid();
									Logger.i("playList Streaming cid LMS add= " + cid);						
								}
							}                		
							if(getTMTime() > 0) {
				                if (playerInfo.getSeekLMS()) {
					               	lms_manager.sendStreamLmsData(url, param, getSeekLMSInfo(), getCurrentTime(), getPTTime(), getTMTime(), getRTTime(), cid, getDuration());				                	
				                } else {
					               	lms_manager.sendStreamLmsData(url, param, getCurrentTime(), getPTTime(), getTMTime(), getRTTime(), cid, getDuration());	
				                }								
							}
							lmshandler.removeCallbacks(this);
						}
					}
				};
				lmshandler.post(progressRunable);  
	        }
		}
		return true;            
	} 
   	   	
	/**
	 * Pauses playback when a wired headset is unplugged (state 0); plugging one in does nothing.
	 */
	private class MusicIntentReceiver extends BroadcastReceiver {
	    @Override
	    public void onReceive(Context ctx, Intent intent) {
	        if (intent.getAction().equals("android.intent.action.HEADSET_PLUG")) {
	        	int state = intent.getIntExtra("state", -1);
	        	switch (state) {
	        	case 0:
	        		Log.d("111", "Headset is unplugged");
	        		Pause();
	        		break;
	        	case 1:
	        		Log.d("111", "Headset is plugged");
	        		break;
	        	default:
	        		Log.d("111", "I have no idea what the headset state is");
	        		break;
	        	}
	        }
	    }
	}    	
	
	/**
	 * Ordered device checks, where the first that matches allows playback. These are: checking
	 * disabled; a device check flag, which also registers the device; a matching device id; an
	 * empty registered id, which also registers the device; a device found in the allowed list;
	 * and device enablement, which also registers it. If none match it returns false, which
	 * becomes error 902.
	 */
	private boolean CheckDeviceInfo() {
		if(playerInfo.unDeviceCheck()) {
			return true;
		}
		
		if(playerInfo.hasDeviceCheck()) {
			SendDeviceInfo();
			return true;
		}
		
		String deviceid = playerInfo.getDeviceID().trim();
		String mydeviceid = getDeviceID();
		
		if(mydeviceid != null && mydeviceid.equalsIgnoreCase(deviceid))
			return true;
		
        if(deviceid.length() < 1) {
			SendDeviceInfo();
        	return true;
        }	            			

		if(playerInfo.hasDeviceCheck(getDeviceID())) {
			return true;
		}

		if(playerInfo.enableDevice()) {
			SendDeviceInfo();
			return true;
		}       
		return false;		
	}
	
	/**
	 * An allow count of -1 means no device check; any other value runs CheckDeviceInfo.
	 */
	private boolean setStreamDeviceAllowCount() {
		int count = playerInfo.getnDeviceAllowCount();
		if(count != -1) {
			Logger.i("nDeviceAllowCount [" + count + "]");
			return CheckDeviceInfo();
		}	
		return true;
	}	
	
	/**
	 * When isReset is true, the saved time is set to 0. Otherwise the position is saved when it is
	 * past 1000 ms, and reset to 0 when the position in seconds plus 3 exceeds getTotalTime(). For
	 * example, with a total of 600 and a position of 598500 ms, 601 > 600 resets to 0, while
	 * 300000 ms saves 300000.
	 */
	private void file_continu_play_save(boolean isReset) {
		Logger.i("file_continu_play_save Run");							
		if(isReset) {
			String filepath = playerInfo.getAppPlayFilepath();
			playerInfo.getAppPlayCustomerId();			
			content_manager.setContentPlayTime(filepath, 0);
			Logger.i("file => " + filepath + "  ===play time zero set");
		} else {
			int contentDuration = getTotalTime();
			int time = getCurrentTime();
			if(time > 1000) {
				String filepath = playerInfo.getAppPlayFilepath();
				if(contentDuration < ((time/1000) + 3)) {
					content_manager.setContentPlayTime(filepath, 0);
					Logger.i("file => " + filepath + "  ===play time zero set");
				} else {
					content_manager.setContentPlayTime(filepath, time);
					Logger.i("file => " + filepath + "  ===play time set[" + time + "]");   
				}
			}				
		}
	}
	
	/**
	 * Saves the resume position every 3 s, starting after 1 s, at a fixed rate; playlists never
	 * get this timer.
	 */
	private void startcontinueplayTimer() {
		if(playerInfo.hasPlayList()) //playlist
			return;
		
        clearPlayingTimer();
		fileTask = new TimerTask() {
			@Override
			public void run() {
				if(isFile()) {
					file_continu_play_save(false);
				}
			}
		}; 
		fileTimer = new Timer();
		fileTimer.scheduleAtFixedRate(fileTask, 1000,3000);
	}        

	/**
	 * Reports the card as ejected only when the file's storage check returns a negative value.
	 */
	@Override
	protected boolean EjectSDCard() {
		Logger.e("EjectSDCard");
		if(playerInfo == null)
			return false;		
		String filepath = playerInfo.getAppPlayFilepath();
		if((system_manager != null)  && (system_manager.isSDCardEnable(filepath) < 0))
        	return true;
		else
			return false;
	}

	@Override
    public void RegDuplicate() {
		if(isStreaming()) {
			String url = getIntent().getStringExtra("url");
			try {
				Logger.i("URL : " + url);
				if(dupManager == null)
					dupManager = new DupUserManager(this, this, url, getDeviceID());
				else {
					Logger.i("Duplicate recreate");				 
		    		dupManager.setURL(url);
				}
				if(blockManager == null)
					blockManager = new LectureBlockManager(this, this, url);
				else {
					blockManager = null;	            	   
					blockManager = new LectureBlockManager(this, this, url);
				}
			} catch(Exception ex) {
				Logger.e("RegDuplicate", ex);
			}
		} else {

			Logger.i("Duplicate donwload");
			if(playerInfo != null) {
				String userid = playerInfo.getAppUserId();
				String cid = playerInfo.getAppCid();
				String customerID = playerInfo.getAppPlayCustomerId();

				Logger.i("Duplicate donwload  userid=" + userid + "&cid=" + cid + "&customerid=" + customerID);
				Customer customer = null;
				try {
					customer = system_manager.getCustommerId(customerID);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if(customer != null && customer.getDup_domain() != null && customer.getDup_domain().length() > 1) {
					String urlTemplate, urlGen, schemeUrl;
					String urlDomain = customer.getDup_domain();
					if (!urlDomain.startsWith("http://"))
						urlDomain = urlDomain.startsWith("https://") ? urlDomain : "http://" + urlDomain;

					urlTemplate = "url=%s/dumy/dumyspec.mp4&dup_scope=%s&dup_cycle=%d&dup_custom_key=%s&userid=%s&dup_user=%s";
					urlGen = String.format(urlTemplate,  urlDomain, customer.getDup_scope(), customer.getDup_cycle(), customer.getDup_custom_key(), userid, customer.getDup_user());
					schemeUrl = "dup://" + "dumyurlspec?param=" + system_manager.encryptStr(urlGen);
					Logger.i("Duplicate donwload URL Param=" + schemeUrl);
					if(dupManager == null)
						dupManager = new DupUserManager(this, this, schemeUrl, getDeviceID());
					else {
						Logger.i("Duplicate recreate");
						dupManager.setURL(schemeUrl);
					}
				}
			}


		}
	}
	@Override
	public void RegContents() {
		ArrayList<String> path = system_manager.setAvaliableExternalBasePath();
		setExternalPath(path);
		loadContent();
		if(isStreaming()) {
			String rtmpUrl = playerInfo.getPlayUrl();
			if(rtmpUrl != null && rtmpUrl.length() > 1) {
				if(rtmpUrl.startsWith("cdnmp://cddr_dnp/")) {
					setReturnUrl();
					setErrorCode(1100);
					Intent data = new Intent();
					data.putExtras(extraBundle);
					setResult(RESULT_OK, data);
					Stop();
					Release();
					finish();
					return;
				}
				// With no '?', indexOf returns -1 and the substring starts at 0, so the whole URL
				// is split as if it were the query.
				String params = rtmpUrl.substring(rtmpUrl.indexOf("?") + 1);
				if(params != null && params != "") {
					Logger.d("RegContents playUrl==> " + params);
					String pattern[] = params.split("&");
					// The parameter checks run only when the query has two or more '&'-separated
					// parts; a query with a single part passes unchecked.
					if(pattern != null && pattern.length > 1) {
						int nopid = 0;
						int nomasterKey = 0;
						for(String original : pattern) { 
							if(original.toLowerCase().startsWith("userid=")) {	
								try {
									// Strips the seven characters of "userid=", so "userid=abc"
									// yields "abc".
									String _userid = original.substring(7);
									Logger.d("RegContents playUrl==> " +_userid);
									if(_userid.length() < 1) {
										setReturnUrl();
										setErrorCode(1200);
										Intent data = new Intent();
										data.putExtras(extraBundle);
										setResult(RESULT_OK, data);
										Stop();
										Release();
										finish();		
										return;
									} else
										nopid = 1; // ok
								} catch(Exception npex) {
									setReturnUrl();
									setErrorCode(1200);
									Intent data = new Intent();
									data.putExtras(extraBundle);
									setResult(RESULT_OK, data);
									Stop();
									Release();
									finish();		
									return;			
								}
							}
							
							if(original.toLowerCase().startsWith("masterkey=")) {
								try {
		            				String masterKey = original.substring(11);
									Logger.d("RegContents playUrl==> " +masterKey);
									if(masterKey.length() < 1 && masterKey.length() > 5) {
		                                setReturnUrl();
										setErrorCode(403);
										Intent data = new Intent();
										data.putExtras(extraBundle);
										setResult(RESULT_OK, data);
										Stop();
										Release();
										finish();		
										return;
									}else									
										nomasterKey = 1; // ok					
								} catch(Exception npex) {
									setReturnUrl();
									setErrorCode(403);
									Intent data = new Intent();
									data.putExtras(extraBundle);
									setResult(RESULT_OK, data);
									Stop();
									Release();
									finish();		
									return;		
								}
							}
						}
						if(nomasterKey == 0) {
							setReturnUrl();
							setErrorCode(403);
							Intent data = new Intent();
							data.putExtras(extraBundle);
							setResult(RESULT_OK, data);
							Stop();
							Release();
							finish();		
							return;
						}
						if(nopid == 0) {
							setReturnUrl();
							setErrorCode(1200);
							Intent data = new Intent();
							data.putExtras(extraBundle);
							setResult(RESULT_OK, data);
							Stop();
							Release();
							finish();		
							return;
						}
					}
				}
			}
		}
	}

	@Override
	public void RegBookmarkParam() {
		setBookmarkParam("pos");
	}
	
	@Override
	public void Check_hdmi_State() {
		if(detect_hdmi()) {
			Logger.i("detect_hdmi true");
			setReturnUrl();
			setErrorCode(505);
			Intent data = new Intent();
			data.putExtras(extraBundle);
			setResult(RESULT_OK, data);
			Stop();
			Release();
			finish();
			return;	 
		}			
        String recorder_process =	isRunningProcess(this, "com.rsupport");     	       	   	
        if(recorder_process != null) {    	        		
        	String app_name = "(unknown)";	        	   
            PackageManager pm = getApplicationContext().getPackageManager();
            ApplicationInfo ai;
            try {
                ai = pm.getApplicationInfo(recorder_process, 0);
            } catch (final PackageManager.NameNotFoundException e) {
                ai = null;
            }
            if(ai != null)  {
            	app_name  = (String) pm.getApplicationLabel(ai);
            }                        	        
            setReturnUrl();
            setrecName(app_name);			
			setErrorCode(605);
			Intent data = new Intent();
			data.putExtras(extraBundle);
			setResult(RESULT_OK, data);
			Stop();
			Release();
			finish();
        }	
	}	

	/**
	 * Runs on the stream LMS timer's thread and skips the report once clearStreamLMSTimer has
	 * nulled the timer.
	 */
	class OnProgress extends TimerTask {
		@Override
		public void run() {
			if(timer != null) {
				doProgress();
			}
		}
	}
	@Override
	public boolean getBookmarkUse() {
		if(playerInfo != null)
			return playerInfo.hasBookmark();
		return false;
	}	

	@Override
	public void StartStreamLMS() {
		long pos = playerInfo.getProgressInt();
        if (pos > 0) {
    		clearStreamLMSTimer();
			timer = new Timer();
			streaminglmstask = new OnProgress();
			timer.schedule(streaminglmstask, pos, pos);
        }	    	
   	}
	
	@Override
	public void SendMegaLMS(String url, String param, String info) {
		if(lmshandler == null) return;
		if(isFile()) {
			if(playerInfo != null) {
				String userId = playerInfo.getAppUserId();
				String cid = playerInfo.getAppCid();
				String customerId = playerInfo.getAppPlayCustomerId();
				content_manager.setMegaLMSTable(userId, cid, customerId, info);
				content_manager.deletePlayingBlock(cid, customerId);
				content_manager.InsertPlayingBlock(cid, customerId, getPlayingBlockTime());	            	
			}
		} else {
			String cid = null;
			if(playerInfo != null && playerInfo.hasPlayList())
				cid  = playerInfo.getAppCid();
			lms_manager.SendMegaLMS(url, param, info, cid);
		}
	}
	
	@Override
	public String RetriveSeekLMSData() {
		if(playerInfo != null) {
			String cid = playerInfo.getAppCid();
			String customerId = playerInfo.getAppPlayCustomerId();
			return lms_manager.getSeekLmsData(cid, customerId);
		} else return "";
	}

	@Override
	public AquaNMediaController getCustomerMediaController(Context context) {
		return new PlayerController(context, R.layout.cdn_media_controller);
	}

	@Override
	public ArrayList<HashMap<String, Long>> RetrivePlayingBlockTime() {
		if(playerInfo != null) {
			String cid = playerInfo.getAppCid();
			String customerId = playerInfo.getAppPlayCustomerId();
			return content_manager.getPlayingBlock(cid, customerId);			
		} else
			return null;	
	}

	@Override
	public void onBackPressedHandler() {
		Logger.d("onBackPressedHandler Release call");
		// Marks the exit as explicit before releasing, so onPause does not treat the back press as
		// the app being sent to the background.
		isExcplictExit = true;	
		Release();	
	}
	
	@Override
	public void onCompletionHandler(int reason, final int[] time_info) {
		Logger.i("onCompletionHandler ---------" + reason);
		if(hdmicheckerhandler != null) {
			hdmicheckerhandler.removeCallbacksAndMessages(null);
			hdmicheckerhandler = null;
		}
		finishLmsTimer();
		// Writes the edited streaming bookmarks back as '|'-joined whole values; for example,
		// [12000.0, 45000.0] becomes "12000|45000|".
		if((array != null) && isStreaming()) {
			String array_new = "";
		    for (Double i : array)
		    	array_new += i.longValue() + "|";
            playerInfo.registBookMark(array_new);
		    array = null;	        		
		}

		if(isPlayList() && (getVideoView()!= null) && (playerInfo != null)) {
			Logger.i("onCompletionHandler -------getMediaListRepeat--" + getVideoView().getMediaController().getMediaListRepeat());				
			playerInfo.setRepeateList(getVideoView().getMediaController().getMediaListRepeat());
		}

		boolean isStreamSendTrans = false;
		boolean isStreamSendMegaLms = false;        	
    	
    	switch(reason) {
            case FinishReason.PLAYBACK_END:
            	Logger.e("[ PLAYBACK_END ]");
            	isStreamSendTrans = false;
        		isStreamSendMegaLms = true;            	
                break;

            case FinishReason.USER_EXIT:
            	Logger.e("[ USER_EXIT ]");
            	isStreamSendTrans = false;
        		isStreamSendMegaLms = false;             	
                break;            
                
            case FinishReason.BACK_PRESSED:
                Logger.e("[ BACK_PRESSED ]");
            	isStreamSendTrans = false;
        		isStreamSendMegaLms = false;             
                break;            
 			case 7:
				Logger.e("[ DUPLICATION_USER ]");				
				isStreamSendTrans = false;
				isStreamSendMegaLms = true;            	
				break;           

            case FinishReason.PLAYBACK_NEXT:
                Logger.e("[ PLAYBACK_NEXT ]");    	
            	isStreamSendTrans = false;
        		isStreamSendMegaLms = true;             
                break;            
                
            case FinishReason.PLAYBACK_ERROR:
                Logger.e("[ PLAYBACK_ERROR ]");
            	isStreamSendTrans = false;
        		isStreamSendMegaLms = true;             
                break;            
                
            case FinishReason.PLAYBACK_RESTART:
                Logger.e("[ PLAYBACK_RESTART ]");
            	isStreamSendTrans = true;
        		isStreamSendMegaLms = true;             
                break;            
            case FinishReason.PLAYBACK_PLAYLIST_SELECT:
                Logger.e("[ PLAYBACK_PLAYLIST_SELECT ]");                
            	isStreamSendTrans = false;
            	isStreamSendMegaLms = true;
            	if(isFile())
            		isStreamSendTrans = true;            		
                break;            
 			case 18:
				Logger.e("[ LECTURE_BLOCKED ]");				
				isStreamSendTrans = false;
				isStreamSendMegaLms = true;              	
				break;             
 			case FinishReason.POPUPENABLED:
				Logger.e("[ POPUPENABLED ]");				
            	isStreamSendTrans = false;
            	isStreamSendMegaLms = false;              	
				break;
            default: 
            	Logger.e("[ default case ]");	   	            
            	isStreamSendTrans = false;
            	isStreamSendMegaLms = false;             	
            	break;
        } 

	    // For files, a mega report is sent here only when no transaction flush was chosen. For
	    // streams, both branches send at most one mega report per content, together with a RUM
	    // completion event that carries the position in seconds.
	    if(isFile()) {
        	if(isStreamSendTrans) {                		
				try {
					lms_manager.sendTransInfo();
				} catch (Exception napex) {
					napex.printStackTrace();
				}                		
            }

        	if(isStreamSendMegaLms) {
				if(playerInfo != null && isStreamSendTrans == false) {
					String userId = playerInfo.getAppUserId();
					String cid = playerInfo.getAppCid();
					String customerId = playerInfo.getAppPlayCustomerId();		
					String param = "userid=" + userId + "&cid=" + cid + "&customerid=" + customerId;
					lms_manager.SendLocalMegaLMS(megaLMSUrl, param, customerId, cid, SaveLectureInfo());
				}
        	}
        } else {
        	if(isStreamSendTrans) {	
    		    String cid = null;
                if(playerInfo != null) {
	                if(playerInfo.hasPlayList()) {
						cid  = playerInfo.getAppCid();
					}
				}    
				if(playerInfo!= null) {
					Logger.i("onCompletionHandler Stream SendMegaLMS ");
					if(!isStreamingSendMegaLMS) {
						isStreamingSendMegaLMS = true;						
						lms_manager.SendMegaLMS(megaLMSUrl, megaLMSParam, SaveLectureInfo(),cid);	
						if(!playerInfo.isFile()){
							ruminfo.setOnComplete(time_info[0] / 1000L);
							lms_manager.sendRumData(ruminfo.getSendURL(), ruminfo.getOnComplete());
						}
					}
				}
            } else {
			    String cid = null;
                if(playerInfo != null) {
	                if(playerInfo.hasPlayList()) {
						cid  = playerInfo.getAppCid();
					}
				}                   
            	if(isStreamSendMegaLms) {
            		if(playerInfo != null) {
    					Logger.i("onCompletionHandler Stream SendMegaLMS ");
    					if(!isStreamingSendMegaLMS) {
    						isStreamingSendMegaLMS = true;						
                        	lms_manager.SendMegaLMS(megaLMSUrl, megaLMSParam, SaveLectureInfo(),cid);				
							if(!playerInfo.isFile()){
								ruminfo.setOnComplete(time_info[0] / 1000L);
								lms_manager.sendRumData(ruminfo.getSendURL(), ruminfo.getOnComplete());
							}
    					}
            		}
            	}
            }
        }

		// For reason 15, a file whose content record is missing or expired, or whose storage
		// reports unavailable, finishes here with the return URL. Only the playlist variant
		// returns right away.
		if((reason == 15) && (isPlayList() == false) && playerInfo.isFile()) {
			String filepath = playerInfo.getAppPlayFilepath();
  			Content content = system_manager.contentInfo(filepath); 
  			if(content == null || content.isExpired() || system_manager.isSDCardEnable(filepath) < 0) {				
				Logger.e("IS ERROR");
				doPlaybackEnd(0, time_info);	
				setReturnUrl();
				Intent data = new Intent();
				data.putExtras(extraBundle);
				setResult(RESULT_OK, data);
				finish();
			}    			
		}		

		if((reason == 15) && (isPlayList() == true) && playerInfo.isFile()) {
			String filepath = playerInfo.getAppPlayFilepath();
  			Content content = system_manager.contentInfo(filepath); 
  			if(content == null || content.isExpired() || system_manager.isSDCardEnable(filepath) < 0) {				
				Logger.e("IS ERROR");
				doPlaybackEnd(0, time_info);	
				setReturnUrl();
				Intent data = new Intent();
				data.putExtras(extraBundle);
				setResult(RESULT_OK, data);
				finish();		
				return;
			}    			
		}		
		// File transaction rows are flushed on every completion reason, in addition to the
		// conditional flush above.
		if(isFile()) {
				try {
					lms_manager.sendTransInfo();
				} catch(Exception ex) {
					ex.printStackTrace();
				}
        }
        
		Logger.i("onCompletionHandler [ " + reason + " ] ");		
    	if(7 == reason) {
    		if(!isStreamingLMS) {
    			Logger.i("onCompletionHandler [ DUPLICATION_USER ] Streaming LMS Send ");
    			doProgressEnd();
    		}    		
    	}
    	
		setInitMegaLMS(true);

		// Navigation reasons (next, select, previous, restart, and end with a next item) reload
		// content and return without finishing. Reasons 1 to 1999 not listed become the error
		// code, and 2000 or above is shifted by -3000 into a player SDK code, so 3105 becomes 105.
		switch(reason) {
		case FinishReason.PLAYBACK_NEXT: // playback next
			doPlaybackEnd(FinishReason.PLAYBACK_NEXT, time_info);
			if(playerInfo != null) {
				if(nextContentRight()) {
					loadContent(); // load after clear Play session Data
					setBookMarkData();
					ReStart();
					return; // next content
				}
			}
			break;

		case FinishReason.PLAYBACK_PLAYLIST_SELECT: // playlist select
			doPlaybackEnd(FinishReason.PLAYBACK_PLAYLIST_SELECT, time_info);
			if(playerInfo != null) {
				if(playerInfo.hasRequiredPos()) {
					playerInfo.loadRequiredContent();
					loadContent(); // load after clear Play session Data
					setBookMarkData();
					isStreamingSendMegaLMS = false;
					isStreamingLMS = false;
					ReStart();
					return; // return required content
				}
			}
			break;

		case FinishReason.PLAYBACK_PRE: // playback prev
			doPlaybackEnd(FinishReason.PLAYBACK_PRE, time_info);
			if(playerInfo != null) {
				if(prevContentRight()) {
					loadContent(); // load after clear Play session Data
					setBookMarkData();
					ReStart();
					return; // prev content
				}
			}
			break;

		case FinishReason.PLAYBACK_RESTART: // playback restart
			// Restart is reported as a normal end and then calls onPrepared directly instead of
			// ReStart.
			doPlaybackEnd(FinishReason.PLAYBACK_END, time_info);
			if(playerInfo != null) {
				if(playerInfo.hasRequiredPos()) {
					playerInfo.loadRequiredContent();
					loadContent(); // load after clear Play session Data
					setBookMarkData();
					onPrepared(null);
					return; // RESTART content
				}
			}
			break;

		// Popup hand-off reports a user exit and returns, so the activity does not finish here.
		case FinishReason.POPUPENABLED: // popup enabled
			doPlaybackEnd(FinishReason.USER_EXIT, time_info);
			return;

		case FinishReason.PLAYBACK_END:
			Logger.i("[ PLAYBACK_END ]");
			doPlaybackEnd(reason, time_info);
			if(playerInfo != null) {
				if(playerInfo.isPlayList()) {
					if(playerInfo.hasNext()) {
						if(nextContentRight()) {
							loadContent(); // load after clear Play session Data
							setBookMarkData();
							ReStart();
							return; // next content
						}
					}
				}
			}
			// After an end with no next item, a pending playlist selection is still honoured
			// before finishing.
			doPlaybackEnd(FinishReason.PLAYBACK_PLAYLIST_SELECT, time_info);
			if(playerInfo != null) {
				if(playerInfo.hasRequiredPos()) {
					playerInfo.loadRequiredContent();
					loadContent(); // load after clear Play session Data
					setBookMarkData();							
					isStreamingSendMegaLMS = false;
					isStreamingLMS = false;
					ReStart();
					return; // return required content
				}
			}
			break;
        case FinishReason.USER_EXIT:
			Logger.i("[ PLAYBACK_END, USER_EXIT, BACK_PRESSED ]");
        	doPlaybackEnd(reason, time_info);
			break;            
        case FinishReason.BACK_PRESSED:
			Logger.i("[ PLAYBACK_END, USER_EXIT, BACK_PRESSED ]");
        	doPlaybackEnd(reason, time_info);
			break;   
            
        case FinishReason.PLAYBACK_ERROR:
            Logger.e("[ PLAYBACK_ERROR ]");       
            setErrorCode(1);
			break; 
		case 7:
			setErrorCode(7);	
			if(!playerInfo.isFile()) {
				ruminfo.setOnDupUser(time_info[0]/1000L);
				lms_manager.sendRumData(ruminfo.getSendURL(), ruminfo.getOnDupUser());
			}
			break;
		case FinishReason.HDMI_CONNECTED:
			break;
		case 18:	
			setErrorCode(18);	
			break;            			                 
	        default:
	            	if(reason > 0) {
	            		if(reason >= 2000) {
	            			reason -= 3000;
	            			Logger.i("[ nPlayer ERROR CODE =>" + reason + "]");	            			
	            			setnPlayerErrCode(reason);
	            			if(!isFile()) {
	            				ruminfo.setOnError(time_info[0]/1000,reason);
	            				lms_manager.sendRumData(ruminfo.getSendURL(), ruminfo.getOnError());
							}
	            		} else {
		            		Logger.i("[ HTTP CODE =>" + reason + "]");	
			        		setErrorCode(reason);
	            		}
	            	}
	            	break;
		}
		
	
		// The finish is posted so that it runs after the current callback has returned to the
		// player.
		handler.post(new Runnable() {
			@Override
			public void run() {
				Logger.i("[ handler Finish]");
				Stop();
	            setReturnUrl();
				Intent data = new Intent();
				data.putExtras(extraBundle);
				setResult(RESULT_OK, data);				
				finish();
			}});
	}
	
	/**
	 * Moves PlayerInfo to the next item and returns whether that worked; false when there are no
	 * contents.
	 */
	private boolean nextContentRight() {
		if(!playerInfo.hasContents())
			return false;

		boolean check = playerInfo.nextContent();
		if(playerInfo.isStreaming()) {
			return check;
		}
		playerInfo.getAppPlayFilepath();
		return check;
	}

	private boolean prevContentRight() {
		if(!playerInfo.hasContents())
			return false;

		return playerInfo.preContent();
	}

	@Override 
	public void onPrepared(AquaNVideoView mediaView) {
		setGestureHandler(this);

		if(isPlayList()) {
			if(playPrepareFailed) {
				Logger.i  ("##### [ PlayList Prepared fail] #####");
				return;
			}
		}
		playPrepareFailed = false;

		isStreamingSendMegaLMS = false;
		isStreamingLMS = false;	
		
        if(isPlayList()) { 
			if(playerInfo != null) {
	    		int position = playerInfo.getPlayListStartPos();	    		 
	    		// The playlist start position is used once and then reset, so later items start at
	    		// 0.
	    		if(position > 0) {
	    			Logger.i("playerSetting [" + position + "] set and rest");
	    			setPosition(position);
	    			playerInfo.resetContentPos();
	    		}
			}
        }			
        
		super.onPrepared(mediaView);        

        if(isFile()) {
        	startLmsTimer();
            startcontinueplayTimer();
            startSeekLmsTimer();
        }		

		if(isFile()) {
			Logger.i  ("##### [ File Prepared ] #####");
			// A failed play-count check stops here, skipping the watermark, the HDMI checker and
			// the RUM first-play event.
			if(filePlayCount()) return;
			runDuplicateControl();
		} else {
			Logger.i  ("##### [ Stream Prepared ] #####");
			runDuplicateControl();
			StartStreamLMS();
		}
		drawWaterMark();



		// Any previous checker loop is discarded before a new one is scheduled for 3 s later.
		if(hdmicheckerhandler != null) {
			hdmicheckerhandler.removeCallbacksAndMessages(null);
			hdmicheckerhandler = null;
		}
		hdmicheckerhandler = new Handler();
		hdmicheckerhandler.postDelayed(hdmichecker, 3000);

		if(playerInfo.getSeekable() != 0) {
			playerInfo.getSeekable();
		}
		if(mediaView != null) {
			if(mIsPaused) {
				Logger.i("mIsPaused =>" + mIsPaused);
				mediaView.pause();			
			}
			if(decoderType != 0) {
				if(decoderType == 1)
					getVideoView().setHardwareVideoDecodingEnabled(true);
				else if(decoderType == 2)
					getVideoView().setHardwareVideoDecodingEnabled(false);
				decoderType = 0;
			}
		}
		if(mediaView != null && isPlayList() == false && playerInfo != null) {
			String title = "";                		
			if(isFile()) {
				try {
					String file_path = playerInfo.getAppPlayFilepath();
					ArrayList<HashMap<String, Object>> infoList = content_manager.getContentFromFileList(file_path);
					if(infoList == null || infoList.size() == 0) {
						title = "";
					} else {
						// The title is the last path segment of the stored content name; for
						// example, "a/b/lecture.mp4" becomes "lecture.mp4".
						String contentName = (String)infoList.get(0).get("content");
						Logger.i("$$$$$$$$$$$$$ contentPath=" + contentName);								
						String[] strName = contentName.split("/");
						title = strName[strName.length -1 ];
					}
				} catch(Exception napex) {
				}            	
			} else {
				// For streams, the title is the last URL path segment up to its first dot, so a
				// path ending "/lesson01.mp4" gives "lesson01".
				Uri path = Uri.parse(playerInfo.getPlayUrl());
				List<String> segment = path.getPathSegments();
				if(segment != null && segment.size() > 0) {
					for(String ls : segment) {
						Logger.i("$$$$$$$$$$$$$ getPathSegments=" + ls);								
					}
					title = segment.get(segment.size() -1 );	
					if(title.indexOf(".") != -1) {
						title = title.substring(0, title.indexOf("."));
					}
				} else {
					title = "";
				}
			}
			if(mediaView.getMediaController() != null)
				mediaView.getMediaController().setTitle(title);
		}       		          	

		if(mediaView != null && playerInfo != null) {
			playerInfo.setRepeateList(mediaView.getMediaController().getMediaListRepeat());
		}              		
		if(popup_is_ab) {
			((PlayerController) mediaView.getMediaController()).setABRepeatRestore(ab_start_pos, ab_end_pos);
			ab_end_pos= 0.0f;
			ab_start_pos = 0.0f;
			popup_is_ab= false;
		}

		if(!playerInfo.isFile()){
			// RUM receives the duration and the start position in whole seconds.
			long duration = (long)(getDuration() / 1000.0);
			int pos = getPos()/1000;
			ruminfo.setOnFirstPlay(duration,pos);
			lms_manager.sendRumData(ruminfo.getSendURL(), ruminfo.getonFirstPlay());
			((PlayerController)getMediaContoller()).setRumInfo();
		}
	}

	@Override
	public void onSeekStartTouch(AquaNVideoExtView videoView) {
		super.onSeekStartTouch(videoView);
		if(!isFile()){
			long duration = (long)(videoView.getCurrentPosition() / 1000.0);
			ruminfo.setOnSeekingPrevTime(duration);
			((PlayerController)getMediaContoller()).isSeeking = true;
			Logger.i("onSeekStartTouch=isSeeking true");
		}
	}

	@Override
	public void onSeekEndTouch(AquaNVideoExtView videoView) {
		super.onSeekEndTouch(videoView);
		if(!isFile()){
			long duration = (long)(videoView.getCurrentPosition() / 1000.0);
			ruminfo.setOnSeeking(duration);
			lms_manager.sendRumData(ruminfo.getSendURL(), ruminfo.getOnSeeking());
		}
	}

	/**
	 * Streaming bookmarks are parsed from '|'-separated positions, skipping empty and non-positive
	 * entries and stopping at MAX_BOOKMARK_COUNT. For example, "5000||0|12000" gives [5000.0,
	 * 12000.0]. File bookmarks come from the content database. The existing title map is passed
	 * along with the list.
	 */
	void setBookMarkData() {
		ArrayList			titlelistarray = new ArrayList<Double>(); 
		if(isStreaming()) { //streaming
			String bookmark = playerInfo.getBookmarkPos();
			String[] books = bookmark.split("\\|");      		
	        if(books.length > 0) {
	        	for (String book : books) {
		        	Logger.i("[ Bookmakr add ==>" + book + "]");                    	
	        		if(book.length() > 0) {
	        			int pos = Integer.parseInt(book);
	        			if(pos > 0){
	        				titlelistarray.add(new Double(pos));
	        				if(titlelistarray.size() >= MAX_BOOKMARK_COUNT)
	        					break; // over max
	        			}
	        		}
	        	}
	        }
		} else {	        		
			String filepath = playerInfo.getAppPlayFilepath();
			for (Integer pos : content_manager.GetBookMark(filepath))
				titlelistarray.add(new Double(pos));
	        Logger.i("[ Download Bookmakr size ==>" + titlelistarray.size() + "]");     
		}
		setBookMarkDisable(getBookmarkUse());
		setBookMarkData(bookmarktitleArray, titlelistarray);
	}

	@Override
	public void onAdded(String key, Double value, boolean isSeek, boolean isFileSubTitle) {
		Logger.i("AddBookMarkPosition [" + value + "]");   
		if(!isSeek) return;
		if(isStreaming()) { //streaming
			String url =  playerInfo.getBookmarkUrl();
			String params = playerInfo.getBookmarkData();                	
			lms_manager.sendStreamAddBookMarkData(url, params,value.intValue());
		} else {
			String filepath = playerInfo.getAppPlayFilepath();                    		
			content_manager.contentBookMarkAdd(filepath,value.intValue());
		}
	}
	@Override
	public void onDeleted(Double value, boolean isFileSubTitle) {
		Logger.i("delete BookMarkPosition [" + value + "]");   
		if(!isFileSubTitle) return;
		if(isStreaming()) { //streaming
			String url =  playerInfo.getBookmarkUrl();
			String params = playerInfo.getBookmarkData();
			lms_manager.sendStreamDelBookMarkData(url, params, value.intValue());
		} else {
			String filepath = playerInfo.getAppPlayFilepath();                    		
			content_manager.deleteBookMark(filepath, value.intValue());
		}                    		
	}

	@Override
	public void onChanged(Map<Double,AdminBookMark> titles, ArrayList<Double> sorted) {
		bookmarktitleArray = titles;
		array = sorted;   		
	}	
	
	@Override
	public boolean onPrepare(AquaNVideoView videoView, String uri, boolean reprepare) {
		isStreamingSendMegaLMS = false;
		isStreamingLMS = false;

		if(videoView != null && playerInfo != null) {
			playerInfo.setRepeateList(videoView.getMediaController().getMediaListRepeat());
		}
		if(!super.onPrepare(videoView, uri, reprepare)) {
			Logger.i("[ onPrepare Fail Stop Next Check ]");
            playPrepareFailed = true;
			lmshandler.post(new Runnable() {
				@Override
				public void run() {
					if(getVideoView() == null) return;
					Stop();
					Logger.i("[ onPrepare All Fail Stop ]");
					setReturnUrl();
					Intent data = new Intent();
					data.putExtras(extraBundle);
					setResult(RESULT_OK, data);
					finish();
				}
			});
		}
		return true;
	}

	@Override
	public void setPlayListCurrentItem(String uri) {
		Logger.i("setPlayListCurrentItem URL : " + uri);
		List<VideoInfo> list = playerInfo.getPlayList();
		if(list == null || list.size() <= 0) return;
		int i = 0;
		for( VideoInfo vi : list) {
			if(vi.isFile()) {
				String fileUrl = "file://" + vi.getFilePath();
				if(fileUrl.equalsIgnoreCase(uri)) {
					Logger.i("setPlayListCurrentItem Select Content==[" + i + "]");
					playerInfo.setRequiredPos(i);
					Logger.videoInfo(vi);
					Logger.i("setPlayListCurrentItem Select Content end");	
					return;
				}
			} else {
				if(vi.getStreamPath().equalsIgnoreCase(uri)) {
					Logger.i("setPlayListCurrentItem Select Content==[" + i + "]");
					playerInfo.setRequiredPos(i);
					Logger.videoInfo(vi);
					Logger.i("setPlayListCurrentItem Select Content end");	
					return;					
				}
			}	
			i++;
		}
	}

	@Override
	public int getFirstPlayListIndex() {
		List<VideoInfo> list = playerInfo.getPlayList();
		if(list == null || list.size() <= 0) return -1;
		int i = 0;		
		for( VideoInfo vi : list) {
			if(vi.isSelected()) {					
				Logger.i("PlayList Select Position : " + i);
		        return i;
			}							
			i++;
		}
		return -1;
	}

	@Override
	public int setPlayListItem(AquaNVideoPlayListArray list) {
		List<VideoInfo> playlist = playerInfo.getPlayList();
		if(playlist == null || playlist.size() <= 0) return 0;

		for( VideoInfo vi : playlist) {
			if(vi.isFile()) {
				String title = vi.getContentName();
				title = title.replaceAll("<sp>", "/");
				AquaNVideoPlayListItem item = null;
                if(isNative) {
                    String nativeURL = getNativeURL(system_manager.cdnPlayerUrl(vi.getFilePath()), true);
                    vi.setNativeURL(nativeURL);
                    item = new AquaNVideoPlayListItem(nativeURL, title);
                } else {
                	vi.setNativeURL("file://" + vi.getFilePath());
    				item = new AquaNVideoPlayListItem("file://" + vi.getFilePath(), title);
                }
				String filePath = vi.getFilePath();
				Logger.i("PlayList File Item URL : " +filePath);
				if( filePath != null) {
					// The anchored pattern changes only a trailing .mp4, so "/d/lec.mp4" looks for
					// "/d/lec.smi".
					String smiPath = filePath.replaceAll("\\.mp4$", ".smi");
					Logger.i("PlayList SUBTITLE : " + smiPath);						
					Logger.i("PlayList SUBTITLE : " + smiPath);						
					File file = new File(smiPath);
					if(!file.exists()) {
						Logger.i("PlayList SUBTITLE : not found " + smiPath);
						smiPath = "";
					}
					if(smiPath != null && smiPath.length() > 0) {
	    				item.addSubtitle(smiPath, AquaNUtil.getSubtitleMimeType(smiPath));
					}					
				} 
				list.addItem(item);
			} else {
				AquaNVideoPlayListItem item = null;
            	if(isNative) {
            		String nativeURL = getNativeURL(vi.getStreamPath(), false);
            		vi.setNativeURL(nativeURL);
            		item = new AquaNVideoPlayListItem(nativeURL, vi.getContentName());
            	}	else {
            		vi.setNativeURL(vi.getStreamPath());
                	item = new AquaNVideoPlayListItem(vi.getStreamPath(), vi.getContentName());	            		
            	}   
				Logger.i("PlayList Stream Item URL : " + vi.getStreamPath());
				String subtitleUrl = vi.getSubtitleUrl();
				Logger.i("PlayList Stream SubTitle URL : " + subtitleUrl);	
				if(subtitleUrl != null) {
					// The stream subtitle URL uses an unanchored pattern, so every match anywhere
					// in the URL is replaced, and the result is attached without checking that it
					// exists.
					String  smiPath = subtitleUrl.replaceAll(".mp4", ".smi");
					Logger.i("PlayList SUBTITLE : " + smiPath);
					if(smiPath != null && smiPath.length() > 0) {
						item.addSubtitle(smiPath, AquaNUtil.getSubtitleMimeType(smiPath));
					}			
				}
				list.addItem(item);
			}						
		}	
        return list.getCount();
	}

	/**
	 * Matches only file items; stream items are counted toward the index but never match, so they
	 * give -1.
	 */
	public int setPlayListItemPosition(String uri) {
		Logger.i("setPlayListItemPosition URL : " +uri);
		List<VideoInfo> list = playerInfo.getPlayList();
		if(list == null || list.size() <= 0) return -1;
		int i = 0;
		for( VideoInfo vi : list) {
			if(vi.isFile()) {
				String fileUrl = "file://" + vi.getFilePath();
				if(fileUrl.equalsIgnoreCase(uri)) {
					Logger.i("setPlayListItemPosition  Content==[" + i + "]");
					Logger.videoInfo(vi);
					Logger.i("setPlayListItemPosition  Content FindPostion="+i);
					return i;
				}
			} 
			i++;
		}
		return -1;
	}	

	@Override
	public boolean CheckPlayListFileItem(String uri) {
		List<VideoInfo> list = playerInfo.getPlayList();
		if(list == null || list.size() <= 0) return true;
		int pos = setPlayListItemPosition(uri);
		if(pos > -1) {		
			VideoInfo vi = list.get(pos);
			if(vi != null) {
				String filepath = vi.getFilePath();
	  			Content content = system_manager.contentInfo(filepath); 
	  			if(content == null || content.isExpired() || system_manager.isSDCardEnable(filepath) < 0) {				
					Logger.e("IS ERROR");
					return false;
				}
			}   					
		}
		return true;
	}    
	
	@Override
	public boolean LoadPlayListContent(String uri, boolean isCompleted) {
		if(playerInfo != null) {
			if(playerInfo.hasRequiredPos()) {
				playerInfo.loadRequiredContent();
				loadContent(); // load after clear Play session Data
				setBookMarkData();
				ReStart();
				return true; // return required content
			}
		}
		return false;
	}	

	/**
	 * Main-thread handler used to post finish calls and the popup hand-off.
	 */
	private Handler handler = new Handler();
    /**
     * Subtitle URLs that startPopopPlay sends to the popup and that closePopupPlayer rebuilds for
     * playVideo.
     */
    private ArrayList<String> mSubtitleURLs = new ArrayList<String>();
    private String mVideoPath;  
    private int mPosition = 0;
    private int mSubtitleCount = 0;
    private boolean mIsPaused = false;
    private boolean mIsPopupPlayMode = false;
    private String mSelectTrackInfos;
    private int mVideoWidth;
    private int mVideoHeight;    
    private String mExecutePackageName;
  
        MusicIntentReceiver myMusicReceiver = new MusicIntentReceiver();        
	  
	    /**
	     * Hands playback to the floating popup. It snapshots the position, speed, A-B repeat,
	     * loop, selected subtitle tracks, decoder mode, LMS settings and subtitle URLs into a
	     * Bundle, sends the user to the home screen, stops this player, and then shows the popup
	     * and sends it the Bundle.
	     */
	    private void startPopopPlay(final boolean isStartBackground) {
	    	Logger.i("################startPopopPlay isBackgroud =>" + isStartBackground);
	    	// Background mode first stops the player with reason POPUPENABLED.
	    	if(isStartBackground )
	    		playerStop(FinishReason.POPUPENABLED);
	    	int width = getVideoWidth();	    
	    	int height = getVideoHeight();	    
	    	boolean playing = getVideoView().isPlaying();
	    	Logger.i("################PlayerState 111 =>" + playing);

			mIsPopupPlayMode = true;
			mVideoPath =  getVideoPath();
			AquaNVideoExtView player = getVideoView();

			// selected subtitle tracks
			String selectTrackIndex = "";
			int selectTrackCount = 0;

			ArrayList<AquaNTrackInfo>  trackInfos =  player.getTrackInfos();
			if (trackInfos != null)
			{
				int length = trackInfos.size();
				for (int i = 0; i < length; i++) 
				{
					 AquaNTrackInfo trackInfo = trackInfos.get(i);
					 boolean isSelected = trackInfo.isEnabled();
					 if(AquaNSDKSettingManager.isExternalSubtitle(AquaWebPlayer.this))   {
						 if (trackInfo.getTrackType() == AquaNTrackInfo.MEDIA_TRACK_TYPE_SUBTITLE && isSelected) 
						 {
							 String id = String.valueOf(i);						
							 // Selected subtitle track indexes are joined with commas, so tracks 2
							 // and 4 give "2,4"; this is done only when the external-subtitle
							 // setting is on.
							 selectTrackIndex += selectTrackCount == 0 ? id : "," + id;
							 selectTrackCount++;
							 Logger.i("selectTrackIndex : " + trackInfo.getName() + " " + id);
						 }
					 }else
						 Logger.i("isExternalSubtitle false SubTitle Skip");
				}
			}
			
			String url = mVideoPath;
			int pos = (int) player.getCurrentPosition();

			
			final Bundle extra = new Bundle();
			extra.putBoolean("popup_Loop", isLoopState());
			extra.putBoolean("popup_ab_open", getVideoView().isABRepeatMode());
			extra.putDouble("popup_ab_start", getABRepeateStartPosition());
			extra.putDouble("popup_ab_end", getABRepeateEndPosition());
			extra.putInt("position", pos);
			extra.putString("url", url);
			extra.putString("fileName","");
			extra.putInt("width", width);
			extra.putInt("height", height);

			if(player.getMediaController() != null)
				extra.putString("content_title", player.getMediaController().getTitle());

			extra.putDouble("Speed", player.getPlaybackRate());
			extra.putBoolean("isFile", isFile);
	        Logger.i("################PlayerState=>" + playing);
	        if (playing == false)
				extra.putBoolean("pause", true);
			else
				extra.putBoolean("pause", false);
		    extra.putDouble("audiodelay", player.getAudioDelayTime());
		    extra.putDouble("audioboost", player.getAudioBoost());
		    extra.putDouble("subtitledelay", player.getSubtitleDelay());
			
			// Uses the same coding that onPrepared applies on return: 1 for hardware decoding, 2
			// for software.
			if(player.isHardwareVideoDecodingEnabled()) {
				extra.putInt("decoderType", 1);
			} else
				extra.putInt("decoderType", 2);		
				
			// Files report LMS type 1, with interval 1 when the LMS option is on, and carry the
			// download identifiers. Streams report type 0 with the progress interval and the
			// bookmark endpoint.
			if(isFile()) {
				extra.putString("nLMSURL", "");
				extra.putString("nLMSDATA", "");
				extra.putInt("nLMSType", 1);

				if(playerInfo.isLmsOption()) {
					extra.putInt("nLMSInterval", 1);					
				} else
					extra.putInt("nLMSInterval", 0);					
				extra.putString("DL_PATH", playerInfo.getAppPlayFilepath());
				extra.putString("DL_CUSTOMER", playerInfo.getAppPlayCustomerId());
				extra.putString("DL_USERID", playerInfo.getAppUserId());
				extra.putString("DL_CID", playerInfo.getAppCid());
				extra.putBoolean("nSeekLMS", playerInfo.getSeekLMS());
				extra.putString("previmage", filePreviewimage);

				Logger.i("Duplicate donwload");
				if(playerInfo != null) {
					String userid = playerInfo.getAppUserId();
					String cid = playerInfo.getAppCid();
					String customerID = playerInfo.getAppPlayCustomerId();

					Logger.i("Duplicate donwload  userid=" + userid + "&cid=" + cid + "&customerid=" + customerID);
					Customer customer = null;
					try {
						customer = system_manager.getCustommerId(customerID);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if(customer != null && customer.getDup_domain() != null && customer.getDup_domain().length() > 1) {
						String urlTemplate, urlGen, schemeUrl;
						String urlDomain = customer.getDup_domain();
						if (!urlDomain.startsWith("http://")) {
							urlDomain = urlDomain.startsWith("https://")? urlDomain : "http://" + urlDomain;
						}
						urlTemplate = "url=%s/dumy/dumyspec.mp4&dup_scope=%d&dup_cycle=%d&dup_custom_key=%s&userid=%s&dup_user=%s";
						urlGen = String.format(urlTemplate, urlDomain, customer.getDup_scope(), customer.getDup_cycle(), customer.getDup_custom_key(), userid, customer.getDup_user());
						schemeUrl = "dup://" + "dumyurlspec?param=" + system_manager.encryptStr(urlGen);
						Logger.i("Duplicate donwload URL Param=" + schemeUrl);
						extra.putString("SCHEME_URL", schemeUrl);
					}
				}

            } else {
				extra.putString("nLMSURL", playerInfo.getBookmarkUrl());
				extra.putString("nLMSDATA",	playerInfo.getBookmarkData());
				extra.putInt("nLMSType", 0);
				extra.putInt("nLMSInterval",(int)playerInfo.getProgressInt());
				extra.putBoolean("nSeekLMS", playerInfo.getSeekLMS());
		    	if(isStreaming()) {
					Intent intent = playerInitIntent;
					if(intent != null) {
				        String urlPath = playerInitIntent.getStringExtra("url");
					    Logger.i("Streaming urlPath : [" + urlPath + "]");
				        extra.putString("SCHEME_URL", urlPath);
					}
		    	}
			}
			if(playerInfo != null && playerInfo.isPlayList()) {
				extra.putParcelableArrayList("playlist", playerInfo.getPlayList());
				extra.putInt("playlist_pos", playerInfo.getPlayPos());
			}
			
					
		    int subtitleURLcount = 0;
		    if(isFile()) {  		
	            String customerID = playerInfo.getAppPlayCustomerId();
	            Logger.i("customer : [" + customerID + "]");
                try {
					Customer customer = system_manager.getCustommerId(customerID);
					if(customer != null) {
						megaLMSUrl  = customer.getMegaLms();
				        if((megaLMSUrl != null) && (megaLMSUrl.length() > 1)) {
		                	megaLMSUrl = URLDecoder.decode(megaLMSUrl ,"utf-8");
							Logger.i("FILE OPEN getMegaLms : [ " + megaLMSUrl + " ]");				        	
				        	if((megaLMSUrl != null) && (megaLMSUrl.length() > 0)) {            	
				                megaLMInterval = 1;
			                	Logger.i("FILE OPEN AdvanceMegaLMS Set!!!");                                       
				                extra.putString("nMegaLMSURL", megaLMSUrl);
				                extra.putString("nMegaLMSDATA", "");
								extra.putInt("nMegaLMSInterval", megaLMInterval);
				            }	
			        	}
					}        	            	
                } catch(Exception ex) {
                	ex.printStackTrace();
                }	                		            
	            if(!AquaNSDKSettingManager.isExternalSubtitle(AquaWebPlayer.this))  { 
	        		Logger.i("subtitlte Not USE");
					subtitleURLcount = 0;
	        		extra.putInt("subtitleURL_count", subtitleURLcount);
		        } else {
        			Logger.i("isExternalSubtitle true  selectTrackCount =" + selectTrackCount);
					String filepath = playerInfo.getAppPlayFilepath();
					
					Logger.i("Download File path : " + filepath);
					String smiPath = filepath.replaceAll("\\.mp4$", ".smi");
					Logger.i("Download File SUBTITLE : " + smiPath);
					File file = new File(smiPath);
					if(!file.exists()) {
						Logger.i("PlayList SUBTITLE : not found " + smiPath);
						smiPath = "";
					}					

					String subtitleURL = smiPath;
					if(subtitleURL != null && subtitleURL.length() > 0) {
	                    mSubtitleURLs.clear();
				    	Logger.i("subtitlteURL==" + subtitleURL);
						mSubtitleURLs.add(subtitleURL);
						subtitleURLcount = 1;
						extra.putInt("subtitleURL_count", subtitleURLcount);
					}
	        	} 
	          	            		            			            	
        	} else {       	      		            	
				if(playerInfo != null) {
				   	extra.putString("nMegaLMSURL", playerInfo.getMegaLMSUrl());
				   	extra.putString("nMegaLMSDATA", playerInfo.getMegaLMSParam());
				    extra.putInt("nMegaLMSInterval",playerInfo.getMegaLMInterval());
			    }	   
	            
	            if(!AquaNSDKSettingManager.isExternalSubtitle(AquaWebPlayer.this))  { 
	        		Logger.i("subtitlte Not USE");
					subtitleURLcount = 0;
					extra.putInt("subtitleURL_count", subtitleURLcount);
					mSubtitleURLs.clear();
		        } else {  	        	
        			Logger.i("isExternalSubtitle true  selectTrackCount =" + selectTrackCount);	        			
					String subtitleURL = playerInfo.getSmiUrl();
					if(subtitleURL != null && subtitleURL.length() > 0) {
    		        	mSubtitleURLs.clear();
				    	Logger.i("subtitlteURL==" + subtitleURL);
						mSubtitleURLs.add(subtitleURL);
						subtitleURLcount = 1;
						extra.putInt("subtitleURL_count", subtitleURLcount);
					}
	        	}
        	}
		    
			// subtitleURLcount is 0 or 1 here, so at most subtitleURL_0 is written.
			for(int i=0; i <subtitleURLcount; i++) {
				String subtitleURL = mSubtitleURLs.get(i);
				if(subtitleURL != null && subtitleURL.length() > 0) {
					String key = String.format("subtitleURL_%d", i);
					extra.putString(key, subtitleURL);
				}
			}
	
			extra.putString("select_track_infos", selectTrackIndex);
			
			extra.putString("return_package_name",  mExecutePackageName);
			
	        // Going to the home screen moves this activity to the background before the popup
	        // appears.
	        final Intent i = new Intent();
	        i.setAction(Intent.ACTION_MAIN);
	        i.addCategory(Intent.CATEGORY_HOME);
	        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	        
	        startActivity(i);  	                
			
            player.stopPlayback();
            
   		 handler.post(new Runnable() {
			@Override
			public void run() {
	        		Logger.i("senddata");
					
	        		// Background popups are shown invisible, without rendering and unpaused, and
	        		// this flag keeps onDestroy from stopping the service.
	        		if(isStartBackground) {	
	        			isBackgroudPopupEnabled = true;
						extra.putBoolean("pause", false);
						extra.putBoolean("video_render", false);
	        			StandOutWindow.showInVisible(AquaWebPlayer.this, PopupVideoWindow.class, 0);
	        		} else {
						extra.putBoolean("video_render", true);
						StandOutWindow.show(AquaWebPlayer.this, PopupVideoWindow.class, 0);
					}

					StandOutWindow.sendData(AquaWebPlayer.this, PopupVideoWindow.class, 0, 1234, extra, null, 0);                 	
				}
	        }); 	          	
        			
	    }
    
    /**
     * Restores the state that the popup saved under the AquaNUtil keys. When the saved position
     * equals the saved duration, the popup has run to the end and the activity finishes. With
     * nothing saved, both default to 0, so it also finishes.
     */
    private void closePopupPlayer() {
		mIsPopupPlayMode = false;
		StopPopupService();
		mVideoPath = AquaNUtil.getStringForKey(this, "url", null);
		mPosition = AquaNUtil.getIntegerForKey(this, "position", 0);
        int duration = AquaNUtil.getIntegerForKey(this, "duration", 0);
        
		mSubtitleCount = AquaNUtil.getIntegerForKey(this, "subtitleURL_count", 0); 		
		
		mIsPaused = AquaNUtil.getBoolForKey(this, "pause", false);
		mSelectTrackInfos = AquaNUtil.getStringForKey(this, "select_track_infos", "");
		
		m_audioDelay = AquaNUtil.getDoubleForKey(this, "audiodelay",0.0);
		m_audioboost = AquaNUtil.getDoubleForKey(this, "audioboost",0.0);
		decoderType = AquaNUtil.getIntegerForKey(this, "decoderType",0);
        m_subtitleDelay = AquaNUtil.getDoubleForKey(this, "subtitledelay",0.0);		
		
        ab_start_pos = AquaNUtil.getDoubleForKey(this, "popup_ab_start",0.0);
        Logger.i("ab_start_pos="+ab_start_pos);
        ab_end_pos = AquaNUtil.getDoubleForKey(this, "popup_ab_end",0.0);
        Logger.i("ab_end_pos="+ab_end_pos);
        popup_is_ab = AquaNUtil.getBoolForKey(this, "popup_ab_open", false);
        Logger.i("popup_is_ab="+popup_is_ab);        
        Logger.i("ab_start_pos="+ab_start_pos+"  ab_end_pos=" + ab_end_pos);        
        Logger.i("closePopupPlayer=" + mPosition + "  duration=" + duration);        

        Logger.i("closePopupPlayer=" + mPosition + "  duration=" + duration);
		if(mPosition != duration) {
			mSubtitleURLs = new ArrayList<String>();
			for(int i=0; i <mSubtitleCount; i++) {
				String subtitleURL = AquaNUtil.getStringForKey(this, String.format("subtitleURL_%d", i), "");
				if(subtitleURL != null && subtitleURL.length() > 0) {
					mSubtitleURLs.add(subtitleURL);
				}
			}   
			Logger.i("closePopupPlayer play Video");
	        setPosition(mPosition);
	        playVideo();
		} else {
			setReturnUrl();
            Intent data = new Intent();
            data.putExtras(extraBundle);
            setResult(RESULT_OK, data);
            finish();
		}    	
    }
    
    private boolean playVideo()         
    {
		final AquaNVideoExtView player = getVideoView();
        double speed = AquaNUtil.getDoubleForKey(this, "Speed", 0);		
        
        if(isPlayList()) {

			if(playerInfo != null) {
				int playpos = AquaNUtil.getIntegerForKey(AquaWebPlayer.this, "playlist_pos", 0);
				Logger.i("playVideo  playpos: " +playpos);
				AquaNVideoPlayListItem startItem = getMediaPlayList().itemAtIndex(playpos);
				if(startItem != null) {
					Logger.i("PlayList StartItem Title=" + startItem.getTitle());
					Logger.i("PlayList StartItem path=" +startItem.getUrl());
					player.setMediaPlayerList(getMediaPlayList(), startItem);
				} else {
					player.setMediaPlayerList(getMediaPlayList());
				}
				playerInfo.setRequiredPos(playpos);
				if(playerInfo.hasRequiredPos()) {
					playerInfo.loadRequiredContent();
					loadContent(); // load after clear Play session Data
					setBookMarkData();
					ReStart();
					return true; // return required content
				}
			}
			return false;
        }         
        
        final AquaNVideoExtView mPlayer = getVideoView();
        if(mSelectTrackInfos != null && mSelectTrackInfos.length() > 0) {            		
            mPlayer.setOnSubtitleDownloadListener(new AquaNVideoView.OnSubtitleDownloadListener()
    		{
    			@Override
    			public void onSubtitleDownloadComplete(AquaNVideoView mp)
    			{   
    				if(mSelectTrackInfos != null && mSelectTrackInfos.length() > 0) {
	            		// Each comma-separated index is re-selected once the subtitles download,
	            		// so "2,4" selects track 2 and then track 4.
	            		String[] selectTrackInfos = mSelectTrackInfos.split(",");
	    	      		for(String info : selectTrackInfos) {
	    	      			int index = Integer.valueOf(info);
	    	      			mPlayer.selectTrack(index);
	    	      			Logger.i("selectTrackIndex : " + index);
	    	      		}
                    }
    			}
    		});
    	}
    	
        int count = mSubtitleURLs.size(); 
        for(int i=0; i<count; i++) {        	
			String subtitleURL = mSubtitleURLs.get(i);
			if(subtitleURL != null && subtitleURL.length() > 0) {
        		mPlayer.addSubtitleSource(subtitleURL, AquaNUtil.getSubtitleMimeType(subtitleURL));
	            Logger.i("add SubtitleUrl : " + subtitleURL);
	            if(mSelectTrackInfos == null || mSelectTrackInfos.length() == 0) {
		            // Set only when there is no saved selection, so it does not replace the
		            // listener above; it deselects every enabled subtitle track, keeping subtitles
		            // off as they were in the popup.
		            mPlayer.setOnSubtitleDownloadListener(new AquaNVideoView.OnSubtitleDownloadListener()
					{
						@Override
						public void onSubtitleDownloadComplete(AquaNVideoView mp)
						{				
							ArrayList<AquaNTrackInfo>  trackInfos =  player.getTrackInfos();
							if (trackInfos != null)
							{
								Logger.i("playVideo=selectTrackIndex : " + trackInfos.size());
								boolean isSelected = true;
								int length = trackInfos.size();
				
								for (int i = 0; i < length; i++) 
								{
									 AquaNTrackInfo trackInfo = trackInfos.get(i);
									 isSelected = trackInfo.isEnabled();
									 Logger.i("playVideo=selectTrackIndex : " + i+ " enable: "+isSelected);
									 if (trackInfo.getTrackType() == AquaNTrackInfo.MEDIA_TRACK_TYPE_SUBTITLE && isSelected) 
									 {
										Logger.i("playVideo=selectTrackIndex : " + trackInfo.getName() + " " + i);
										player.deselectTrack(i);
									 }
								}
							}
						}
					});  
        		}
	        }
        }
        

        Logger.i("closePopupPlayer play Video==" + mVideoPath);
		if(mVideoPath != null && mVideoPath.length() > 0) {        			
			if(mVideoPath.indexOf("nplayer-") != -1) {
				mVideoPath = mVideoPath.replaceAll("nplayer-", "");
			}		
			try {
						isPopupSpeedSet = true;
						if(!isFile) {
							mVideoPath = URLEncodeSubPath(mVideoPath);
						}
						mPlayer.setVideoPath(mVideoPath, true);
						mPlayer.setPlaybackRate(speed);
						HideForceController();
	        } catch(IllegalArgumentException e) {
	    		e.printStackTrace();
	    		return failPopupRestore();
	    	} catch(SecurityException e) {
	    		e.printStackTrace();
	    		return failPopupRestore();
	    	} catch(IllegalStateException e) {
	    		e.printStackTrace();
	    		return failPopupRestore();
	    	} catch(IOException e) {
	    		e.printStackTrace();
	    		return failPopupRestore();
	    	} catch(Exception e) {
	    		e.printStackTrace();
	    		return failPopupRestore();
	    	}
			return true;
		}
		return false;
    }    
    
    /**
     * Ends a failed popup restore with error 1.
     */
    private boolean failPopupRestore() {
		setErrorCode(1);
		closePlayer();
		return false;
    }

    private void closePlayer() {
		mIsPopupPlayMode = false;
		StopPopupService();		
		setReturnUrl();
        Intent data = new Intent();
        data.putExtras(extraBundle);
        setResult(RESULT_OK, data);
        finish();
    }    
    
	@Override
	public void onNotify(Object sender, int event, NotificationManager.Message msg) {
		if(sender != this) {
			if(event == 1000 ) {
				Logger.i("closePopupPlayer");
				closePopupPlayer();
			} 
			if(event == 3000 ) {
				Logger.i("PopupPlayer Exit/WebPlayer Close");
				closePlayer();
			} 
			if(event == 4000 ) {
				Logger.i("PopupPlayer Exit/WebPlayer Close===DUPLICATION_USER");
				setErrorCode(7);
				closePlayer();
			}
			
			if(event == 5000 ) {
				setErrorCode(18);
				Logger.i("PopupPlayer Exit/WebPlayer Close===LECTURE_BLOCKED");
				closePlayer();
			}

			if(event == 6000 ) {
				Logger.i("PopupPlayer Exit/WebPlayer Close===RECORDER DETECT");
				setErrorCode(605);
				String recorder_process =	isRunningProcess(this, "com.rsupport");     	       	   	
		        if(recorder_process != null) {    	        		
		        	String app_name = "(unknown)";	        	   
		            PackageManager pm = getApplicationContext().getPackageManager();
		            ApplicationInfo ai;
		            try {
		                ai = pm.getApplicationInfo(recorder_process, 0);
		            } catch (final PackageManager.NameNotFoundException e) {
		                ai = null;
		            }
		            if(ai != null)  {
		            	app_name  = (String) pm.getApplicationLabel(ai);
		            }                        	        
		            setrecName(app_name); 	              	
		        }
				closePlayer();
			}
		}				
	}
	public void startOverlayWindowService(final Context context, boolean isBackground) {
	   // On API 23 and above without overlay permission, it opens the permission screen and does
	   // not start the popup. onActivityResult only logs the result, so the popup has to be
	   // requested again.
	   if(Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context)) {
		    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
		    startActivityForResult(intent, REQUEST_CODE);
	   } else {
		   startPopopPlay(isBackground);			
	   }		
    }	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode == REQUEST_CODE) {
		      if(Build.VERSION.SDK_INT >= 23) {
		          if(Settings.canDrawOverlays(this)) {
		        	  Logger.i("오버레이 권한 확인 완료");
		          } 
		          else {
		        	  Logger.i("오버레이 권한이 없습니다.");
		          }
		      }
		  }
	}	
	
	 @Override
	 public boolean StartBackgroudService() {
		 startOverlayWindowService(this, true);
		 return true;
	 }	
	 @Override
	 public boolean StartPopupVideo() {
		 startOverlayWindowService(this, false);
		 return true;
	 }	 
	 @Override
	 public void onClose() {
		isExcplictExit = true;
		super.onClose();
	 }	 
	 @Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.ib_bookmark1)  {// bookmark edit list click				               		 
             if(isStreaming()) { //streaming		                	
             	BookmarkAdaptor.BookWrapView wrapper = (BookmarkAdaptor.BookWrapView) v.getTag();
             	int pos = wrapper.getPosition();
				Integer val = arrayAdapter.getItem(pos);	                                		
             	Logger.i("[ Bookmakr delete click==>" + pos + "]  pos data=>" + val.toString() + "  path=>streaming" );  
             	arrayAdapter.remove(val);
             	arrayAdapter.sort(sortcompare);
             	arrayAdapter.notifyDataSetChanged();			                                		
            	String url =  playerInfo.getBookmarkUrl();
            	String params = playerInfo.getBookmarkData();
             	lms_manager.sendStreamDelBookMarkData(url, params, val.intValue());                		                	
             } else {
             	BookmarkAdaptor.BookWrapView wrapper = (BookmarkAdaptor.BookWrapView) v.getTag();
             	int pos = wrapper.getPosition();
				Integer val = arrayAdapter.getItem(pos);
 				String path = wrapper.getFilePath();
				Logger.i("[ Bookmakr delete click==>" + pos + "]  pos data=>" + val.toString() + "  path=>" + path);                                		
				arrayAdapter.remove(val);
				arrayAdapter.sort(sortcompare);
				arrayAdapter.notifyDataSetChanged();
				String filepath = playerInfo.getAppPlayFilepath();                    		
				content_manager.deleteBookMark(filepath, val);                    		
             }		                	              	
       } else if(id == R.id.bookmarktitle)  { // bookmark add button               		
           AddBookMarkPosition((int)getVideoView().getCurrentPosition());	              		               	
       }

	}	 
	 
	 /**
	  * Orders bookmark positions ascending; equal values compare as 1 instead of 0.
	  */
	 class IntegerCompaarator implements Comparator<Integer> {			
		    @Override
		    public int compare(Integer t1, Integer t2) {
		    	if(t1 < t2) return -1;
		        else return  1;
		    }
			
		} 
		 
	private  Dialog  bookmarkalert = null;		
	private ArrayList<Integer> bookmarkarray = null;
	/**
	 * Upper limit on bookmarks, used both when parsing and when adding.
	 */
	static int MAX_BOOKMARK_COUNT = 30;
	private BookmarkAdaptor arrayAdapter = null;
	private IntegerCompaarator sortcompare = new IntegerCompaarator();

	 /**
	  * The streaming list is parsed once and cached, capped at 5 entries and sorted; the file list
	  * is reloaded and sorted on every call. The dialog is built once, while the adapter and the
	  * item-click seek are rebuilt on each call over the current list.
	  */
	 public void CreateBookMarkDialog() {
		 if(isStreaming()) { //streaming
			 if(bookmarkarray == null) {
				 bookmarkarray = new ArrayList<Integer>();
				 String[] books = playerInfo.getBookmarkPos().split("\\|");      		
			        if(books.length > 0) {
			        	for (String book : books) {
				        	Logger.i("[ Bookmakr add ==>" + book + "]");                    	
			        		if(book.length() > 0) {
			        			int pos = Integer.parseInt(book);
			        			if(pos > 0){
			        				bookmarkarray.add(pos);
			        				if(bookmarkarray.size() >= 5)
			        					break; // over max
			        			}
			        		}
			        	}
			        }
				 Collections.sort(bookmarkarray);	            		        	                 
			 }			 
		 } else {//local file
			 String filepath = playerInfo.getAppPlayFilepath();
			 bookmarkarray = content_manager.GetBookMark(filepath);
			 Collections.sort(bookmarkarray);	
		 }
		 if(bookmarkalert == null) {
			 bookmarkalert = new Dialog(AquaWebPlayer.this);
			 bookmarkalert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			 bookmarkalert.setContentView(R.layout.bookmark_dialog);
			 bookmarkalert.setCanceledOnTouchOutside(true);
			 View v = bookmarkalert.findViewById(R.id.bookmarktitle);
			 if(v != null)
				 v.setOnClickListener(this); 
		 }
		 
        	String filepath = playerInfo.getAppPlayFilepath();
			arrayAdapter = new BookmarkAdaptor(bookmarkalert.getContext(), R.layout.bookmark_list,bookmarkarray, filepath );
			arrayAdapter.bookmarklistener(AquaWebPlayer.this);
            AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener(){
            	@Override
            	public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
            		  Integer listData = arrayAdapter.getItem(pos);
            				Logger.i("[ Bookmakr list click==>" + listData + "]");
	            		HideBookMarkDialog();  
	            		getMediaContoller().seekTo(listData.intValue());
            	  }
            	};

                ListView list = (ListView)bookmarkalert.findViewById(R.id.bookmark_dialog_listview);
                list.setAdapter(arrayAdapter);
                list.setOnItemClickListener(listener);                
	 }  
	 
	 /**
	  * Builds the dialog on first use. It rejects a position in the same whole second as an
	  * existing bookmark (for example, 12300 and 12900 both give 12) and refuses to add past
	  * MAX_BOOKMARK_COUNT. Otherwise it adds and sorts the entry and saves it.
	  */
	 public void AddBookMarkPosition(final int CurTime) {
		if(bookmarkalert == null)
			CreateBookMarkDialog();
		Logger.i("AddBookMarkPosition [" + CurTime + "]");               	                	
		if(isStreaming()) { //streaming                		
		    if(arrayAdapter != null) {
		        if(arrayAdapter.getCount() < MAX_BOOKMARK_COUNT) {
		            int i = 0;
		            while( i < arrayAdapter.getCount()) {
		                if((arrayAdapter.getItem(i) / 1000) == (CurTime/ 1000)) {   //exist                               
		                	Logger.i("BookMark Position [" + CurTime + "] exist");
		                	return;
		                } 
		                i++;
		            }
		            Logger.i("AddBookMarkPosition [" + CurTime + "] apply");                                
		            arrayAdapter.add(CurTime);
		            arrayAdapter.sort(sortcompare);
		            arrayAdapter.notifyDataSetChanged();
		            // Below API level 13 the server call is posted to lmshandler; otherwise it is
		            // made directly on this thread.
		            if(Build.VERSION.SDK_INT < 13) {
			            Runnable addRunnable = new Runnable() {
							@Override
							public void run() {
								String url =  playerInfo.getBookmarkUrl();
				            	String params = playerInfo.getBookmarkData();			                		
				                lms_manager.sendStreamAddBookMarkData(url, params,CurTime);		
			                	if(lmshandler != null)
				            	lmshandler.removeCallbacks(this);
							}
						};
		            	if(lmshandler != null) {
		            		lmshandler.post(addRunnable);
		            	}
	            	} else {
		        		String url =  playerInfo.getBookmarkUrl();
		            	String params = playerInfo.getBookmarkData();			                		
		                lms_manager.sendStreamAddBookMarkData(url, params,CurTime);	            		
	            	}
		        } else {
         			 CustomDialog.showOk(AquaWebPlayer.this, null, R.string.notice_title, R.string.ui_bookmark_max, 
         					null);               		            
		        }        	            		            
		    }
		} else {// local file				               		              
			    if(arrayAdapter != null) {
			        if(arrayAdapter.getCount() < MAX_BOOKMARK_COUNT) {
				            int i = 0;
				            while( i < arrayAdapter.getCount()) {
				                if((arrayAdapter.getItem(i) / 1000) == (CurTime/ 1000)) {   //exist                               
				                	Logger.i("BookMark Position [" + CurTime + "] exist");
				                	return;
				                } 
				                i++;
				            }
				            arrayAdapter.add(CurTime);
				            arrayAdapter.sort(sortcompare);
				            arrayAdapter.notifyDataSetChanged();
			        		String filepath = playerInfo.getAppPlayFilepath(); 
							content_manager.contentBookMarkAdd(filepath, CurTime);		            		            		        	
			        } else {
         			 CustomDialog.showOk(AquaWebPlayer.this, null, R.string.notice_title, R.string.ui_bookmark_max, 
         					null);               		            
			        }        	            			
			    }			
		}            	
	 }
	 public void ShowBookMarkDialog() {
		 // Shows or hides only a dialog that has already been created; before CreateBookMarkDialog
		 // both calls do nothing.
		 if(bookmarkalert != null) {
			 if( !bookmarkalert.isShowing())
			 bookmarkalert.show();
		 }
	 }	
	 public void HideBookMarkDialog() {
		 if(bookmarkalert != null) {
			 if( bookmarkalert.isShowing())
			 bookmarkalert.dismiss();
		 }
	 }	
	 
		/**
		 * Returned by gestureActionOverride; stays false unless setCustomGestureAction is called.
		 */
		private boolean isCustomGestureAction = false;
		@Override
		public boolean onSingleTabAction() {	
			Logger.i("#################onSingleTabAction#################");
			return true;
		}

		@Override
		public boolean onDoubleTabAction() {	
			Logger.i("#################onLongPressAction#################");
			return true;
		}	
		
		@Override
		public boolean onLongPressAction() {	
			Logger.i("#################onLongPressAction#################");
			return true;
		}	

		@Override
		public boolean onZoomInOutAction(float zoomRatio) {
			Logger.i("#################onZoomInOutAction#################=" + (int)zoomRatio);
			 getVideoView().setZoomAction(zoomRatio);
			return true;
		}

		@Override
		public boolean onLeftUpDownAction(float start_y, float end_y) {
			Logger.i("#################onLeftUpDownAction#################");
			Logger.i("#################start_y=" + (int)start_y);
			Logger.i("#################end_y=" + (int)end_y);
			Logger.i("#################distance=" + (int)(end_y - start_y));
			return true;
		}

		@Override
		public boolean onRightUpDownAction(float start_y, float end_y) {
			Logger.i("#################onRightUpDownAction#################");
			Logger.i("#################start_y=" + (int)start_y);
			Logger.i("#################end_y=" + (int)end_y);
			Logger.i("#################distance=" + (int)(end_y - start_y));
			return true;
		}

		@Override
		public boolean onLeftRightDragging(double playerstartpos, float start_x, float move_x) {
			Logger.i("#################onLeftRightDragging#################");
			Logger.i("#################playerstartpos=" + playerstartpos);
			Logger.i("#################start_x=" + (int)start_x);
			Logger.i("#################move_x=" + (int)move_x);
			Logger.i("#################distance=" + (int)(move_x - start_x));
			return true;
		}

		@Override
		public boolean onLeftRightDragEndAction(double playerstartpos,
				float start_x, float move_x) {
			Logger.i("#################onLeftRightDragEndAction#################");	
			Logger.i("#################playerstartpos=" + playerstartpos);
			Logger.i("#################start_x=" + (int)start_x);
			Logger.i("#################move_x=" + (int)move_x);
			Logger.i("#################distance=" + (int)(move_x - start_x));
			return true;
		}
		
		public void setCustomGestureAction(boolean isUse) {
			isCustomGestureAction = isUse;
		}
		@Override
		public boolean gestureActionOverride() {
			return isCustomGestureAction;
		}	

	 /**
	  * Accessors for the RUM info and the LMS manager held by this activity.
	  */
	 public RumInfo getRumInfo() {
		 return ruminfo;
	 }

	 public CDNLMSManager getLMSManager() {
		 return lms_manager;
	 }

	/**
	 * Runs every 3 s on hdmicheckerhandler. An HDMI connection ends playback with 505 and a
	 * recorder process with 605. Otherwise it reschedules itself while the handler field is
	 * non-null, and returns without rescheduling once the video view is gone.
	 */
	Runnable hdmichecker = new Runnable(){
		@Override
		public void run() {
			Logger.i("hdmichecker run start");
			if(getVideoView()==null) return;
			Logger.i("detect_hdmi checking");
			if(detect_hdmi()) {
				Logger.i("detect_hdmi true");
				setReturnUrl();
				setErrorCode(505);
				Intent data = new Intent();
				data.putExtras(extraBundle);
				setResult(RESULT_OK, data);
				Stop();
				Release();
				finish();
				return;
			} else {
				String recorder_process = isRunningProcess(AquaWebPlayer.this, "com.rsupport");
				if (recorder_process != null) {
					String app_name = "(unknown)";
					PackageManager pm = getApplicationContext().getPackageManager();
					ApplicationInfo ai;
					try {
						ai = pm.getApplicationInfo(recorder_process, 0);
					} catch (final PackageManager.NameNotFoundException e) {
						ai = null;
					}
					if (ai != null) {
						app_name = (String) pm.getApplicationLabel(ai);
					}
					setReturnUrl();
					setErrorCode(605);
					setrecName(app_name);
					Intent data = new Intent();
					data.putExtras(extraBundle);
					setResult(RESULT_OK, data);
					Stop();
					Release();
					finish();
					return;
				}
			}
			Logger.i("hdmichecker retry set!!!");
			if(hdmicheckerhandler != null) {
				hdmicheckerhandler.postDelayed(hdmichecker, 3000);//3
			}
		}
	};

/*********************************************************************************/
/**                               Subtitle List Dialog Class                    **/
/*********************************************************************************/
	public void CreateSubTitleDialog() {
	   // Shows a toast instead when the view has no subtitle tracks. The dialog is rebuilt after
	   // each dismissal because the dismiss listener nulls it; each row click toggles the track at
	   // that index.
	   if(getVideoView() == null) return;
	   if(getVideoView().getSubtitleTracks() == null) {
		   Toast.makeText(this, R.string.no_subtitle_available, Toast.LENGTH_SHORT).show();
		return;
	   }
	  
	   if(SubDialog == null)
	   {
	    SubDialog  = new Dialog(this);
		SubDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		SubDialog.setContentView(R.layout.subtitle_dialog);
		SubDialog.setCanceledOnTouchOutside(true);
	   }
	   
	    SubDialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
			@Override
			public void onDismiss(DialogInterface dialog) {
				SubDialog = null;
			}});
	    msubAdapter = new SubTitleAdapter(SubDialog.getContext(),
										getVideoView().getSubtitleTracks());
	   AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
				Logger.i("onItemClick"+(pos+1)+"clicked");
				msubAdapter.setChecked(pos);
				msubAdapter.notifyDataSetChanged();
			}
		};		
		ListView list = (ListView)SubDialog.findViewById(R.id.sub_dialog_listview);
		list.setAdapter(msubAdapter);
		list.setOnItemClickListener(listener);
		SubDialog.show();
	}  

	@Override
	public boolean checkOnline() {
		return true;
	}

	@Override
	public boolean gestureDisabled() {
		return false;
	}

	@Override
	public boolean getUseSubtitles() {
		return true;
	}

		private SubTitleAdapter msubAdapter = null;
	    Dialog SubDialog = null;
   /**
    * Caches one row's checkbox and label so that recycled views avoid findViewById.
    */
   class ViewHolder{
	   public CheckBox cBox = null;
	   public TextView cText = null;
   }
/**
 * Keeps one enabled flag per subtitle track, at the same index as the track list and seeded from
 * each track's current state.
 */
class SubTitleAdapter extends BaseAdapter {
   public  SubTitleAdapter(Context context,
		     ArrayList<AquaNTrackInfo>sArrayList) { 
	    super();
	    this.sArrayList = sArrayList;
	    inflater = LayoutInflater.from(context);   
	    isCheckedConfrim = new boolean[this.sArrayList.size()];
	    int i=0;
	    for(AquaNTrackInfo ai : this.sArrayList ) {
	    	isCheckedConfrim[i] = ai.isEnabled();
	    	i++;
	    }
	}	
  private boolean[] isCheckedConfrim;
  private  ViewHolder viewHolder = null;
  private LayoutInflater inflater = null;
  private ArrayList<AquaNTrackInfo> sArrayList = new ArrayList<AquaNTrackInfo>();
  @Override
  public int getCount() {
   return sArrayList.size();
  }
  /**
   * Rows are addressed by position only, so getItem returns null and getItemId returns 0.
   */
  @Override
  public Object getItem(int position) {
   return null;
  }
  @Override
  public long getItemId(int position) {
   return 0;
  }
  /**
   * @param position 몇번째 아답터가 선택되었는지.
   * 체크박스의 값을 반대로한다.  선택하면 선택하지 않게, 선택 안 되어 있으면 선택되게.
   */
  public void setChecked(int position)
  {
	  isCheckedConfrim[position] = !isCheckedConfrim[position];
	  if(getVideoView() != null) {
		  Logger.i("pos="+position+"   track enabled:"+isCheckedConfrim[position]);
		  // The same index in the subtitle track list is switched on the view, so the checkbox and
		  // the player stay in step.
		  getVideoView().selectSubtitleTrack(position,isCheckedConfrim[position]);
	  }
  }  
  @Override
  public View getView(int position, View view, ViewGroup parent) {
	  if(view == null){
		  viewHolder = new ViewHolder();
		  view=inflater.inflate(R.layout.subtitle_list_row, null);
		  viewHolder.cBox = (CheckBox)view.findViewById(com.ixlefen.sdk.R.id.subtitle_check_box);
		  viewHolder.cText = (TextView)view.findViewById(com.ixlefen.sdk.R.id.subtitle_langtitle);
	    view.setTag(viewHolder);
	  }else{
		  viewHolder = (ViewHolder)view.getTag();
	  }
	  // Making the checkbox neither clickable nor focusable sends taps to the list's item
	  // listener, which toggles through setChecked.
	  viewHolder.cBox.setClickable(false);
	  viewHolder.cBox.setFocusable(false);
	  viewHolder.cText.setText(sArrayList.get(position).getLanguage());
	  viewHolder.cBox.setChecked(isCheckedConfrim[position]);
	  return view;
	 }	
}
/***************************************************************************************/
	 private class MyPhoneStateListener extends PhoneStateListener {
		 /**
		  * Pauses on ringing and starts again on idle, but only once the player is prepared; an
		  * off-hook call changes nothing.
		  */
		 @Override
		 public void onCallStateChanged(int state, String incomingNumber) {
			 switch (state) {
			 case TelephonyManager.CALL_STATE_IDLE:
				 Log.i("PhoneStateListener", "IDLE");
				 if(getPlayerPrepared()) {
					 Start();
				 } else {
					 Log.i("PhoneStateListener", "Player Prepared false");
				 }
				 break;
			 case TelephonyManager.CALL_STATE_OFFHOOK:
				 Log.i("PhoneStateListener", "OFFHOOK");
				 break;
			 case TelephonyManager.CALL_STATE_RINGING:
				 Log.i("PhoneStateListener", "RINGING");
				 if(getPlayerPrepared()) {
					 Pause();
				 } else {
					 Log.i("PhoneStateListener", "Player Prepared false");
				 }
				 break;
			 }
		 }
	 }

	 /**
	  * Registered in onCreate and onNewIntent; onDestroy unregisters it with LISTEN_NONE.
	  */
	 public MyPhoneStateListener mPhoneListener = new MyPhoneStateListener();

}
