/*
 * Base activity for the app's screens: onCreate registers a storage-event receiver, then initalize
 * caches the shared managers and download queue from the AquaGlobal singleton, stops on a rooted
 * device, and settles the storage root path kept in Preferences. Playback goes through the
 * callPlayer family, which checks the file and its rights, offers renewal when expired, or builds
 * a player intent with user, LMS and watermark extras and starts it for a result. onActivityResult
 * turns player error codes into dialogs or a native-player retry. Download helpers rebuild the
 * queue from stored history and merge new items into it, and the shared navigation buttons route
 * between screens.
 */
package com.ixlefen.player.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlefen.adapter.DownloadAdapter;
import com.ixlefen.aquaplayer.player.AquaPlayerFragmentActivity;
import com.ixlefen.aquaplayer.player.AquaWebPlayer;
import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.dao.VideoInfo;
import com.ixlefen.movieplayer.CDN_ERCODE;
import com.ixlefen.player.util.CustomDialog;
import com.ixlefen.player.util.DialogProgress;
import com.ixlefen.player.util.Logger;
import com.ixlefen.player.util.Preferences;
import com.ixlefen.player.util.QueBase;
import com.ixlefen.player.util.TimeCalc;
import com.ixlefen.sdk.dao.Content;
import com.ixlefen.sdk.dao.Customer;
import com.ixlefen.sdk.manager.CDNContentManager;
import com.ixlefen.sdk.manager.CDNLMSManager;
import com.ixlefen.sdk.manager.CDNSystemManager;
import com.ixlefen.sdk.util.DownLoadInfo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

import kr.cysalix.orbiclass.orbiclassv2.R;

/**
 * Subclasses place their own layout with setCustomView, which puts it inside the shared browser
 * frame and makes this class the click listener for the navigation buttons.
 * completeDownloadListener is left empty for them to override.
 */
public class AquaActivity extends Activity implements View.OnClickListener, DownloadAdapter.ContentListener {
	/**
	 * Static, so every instance shares it; initalize fills it from AquaGlobal on each creation.
	 */
	protected static String DEVICEID = "";
	/**
	 * initalize cuts this suffix off the system manager's root path to get the base directory. It
	 * is the length (five characters) that gets removed, so the root path has to end with this
	 * text for the cut to land on a directory boundary.
	 */
	public final String ROOT_PATH = "/.CDN";
	/**
	 * Cached by initalize and null until then, which is why queBaseInit, finishApp, Close and
	 * isContainList test it. getQueBase, unlike this field, asks the singleton on every call.
	 */
	private QueBase queBase;
	protected Resources res;
	private CDNSystemManager system_manager;
	private CDNContentManager content_manager;
	/**
	 * Read directly in the play methods and in onActivityResult. The play methods check it for
	 * null; in onActivityResult its call sits inside a try that logs any exception.
	 */
	private CDNLMSManager lms_manager;
	protected DialogProgress progress;
	protected Button HISTORY;
	protected Button EDIT;
	protected ImageButton LIST;
	protected ImageButton PLAYLIST;
	protected ImageButton DOWNLOAD;
	protected ImageButton CONFIG;
	protected TextView TITLE;
	/**
	 * Prefix the SDK puts on its error messages; it is removed before a message is shown. It has
	 * no regex metacharacters, so replaceAll removes it as literal text.
	 */
	protected String ERROR_TAG = "<so>CDN</so>";
	/**
	 * Request codes for startActivityForResult. onActivityResult finishes this activity when a
	 * child started with DOWNLOAD_ACTIVITY, CONTENT_ACTIVITY, DEVICE_ACTIVITY, PLAYLIST_ACTIVITY,
	 * APP_LUNCHER or APP_SCHEME returns, and handles player errors for APP_PLAYER.
	 */
	protected int DOWNLOAD_ACTIVITY = 0x01;


    protected int WEB_PLAYER = 0x02;
	protected int CONTENT_ACTIVITY = 3;
	protected int DEVICE_ACTIVITY = 4;
	protected int APP_PLAYER = 5;
	protected int CONTENT_INFO = 6;

	protected int APP_LUNCHER = 7;
	protected int APP_SCHEME = 8;
	protected int PLAYLIST_ACTIVITY = 9;
	public enum STATE {
		CONTENT, EDIT
	};
	/**
	 * Set when initialisation fails or the device is rooted. onResume only re-checks rooting while
	 * it is false, so the rooting dialog is not stacked, and the dialog handlers clear it just
	 * before finishing.
	 */
	protected boolean isERROR = false;
	/**
	 * Set to the newest instance in every onCreate; playCount depends on it.
	 */
	protected static AquaActivity contentActivity;
	/**
	 * Raised by queBaseInit when the queue holds items; nothing in this class lowers it again.
	 */
	protected static boolean FIRST_DOWNLOAD = false;
	public AquaActivity() {
	}

	/**
	 * Returns null until an AquaActivity has been created.
	 */
	public static AquaActivity getContentActivity() {
		return contentActivity;
	}

	/**
	 * A filter with no data scheme only matches intents that carry no data. Media broadcasts carry
	 * a file: URI for the volume, so the "file" scheme below is what lets them through.
	 */
	private void RegisterReceiver(Context context) {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
		intentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
		intentFilter.addAction(Intent.ACTION_MEDIA_EJECT);
		intentFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
		intentFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
		intentFilter.addAction(Intent.ACTION_MEDIA_NOFS);
		intentFilter.addAction(Intent.ACTION_MEDIA_SCANNER_STARTED);
		intentFilter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);

		// The USB mass-storage actions are only added below API 14.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			intentFilter.addAction(Intent.ACTION_UMS_CONNECTED);
			intentFilter.addAction(Intent.ACTION_UMS_DISCONNECTED);
		}

		intentFilter.addDataScheme("file");

		context.registerReceiver(receiver, intentFilter);
	}

	/**
	 * Paired with RegisterReceiver in onCreate; onDestroy calls it before super.onDestroy.
	 */
	private void UnRegisterReceiver(Context context) {
		if (receiver != null)
			context.unregisterReceiver(receiver);
	}

	/**
	 * Only logs the volume path and action; it does not call onSDCardEvent.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String storagePath = intent.getData().toString();
			if (storagePath != null)
				storagePath = storagePath.substring(7);

			Logger.e("SD PATH=>"+storagePath);
			if ((intent.getAction().equals(Intent.ACTION_MEDIA_UNMOUNTED))
					|| (intent.getAction().equals(Intent.ACTION_MEDIA_BAD_REMOVAL))
					|| (intent.getAction().equals(Intent.ACTION_MEDIA_EJECT))) {

				Logger.i("onReceive! " + intent.getAction());

			} else if (intent.getAction().equals(Intent.ACTION_MEDIA_MOUNTED)) {
				Logger.i("onReceive! " + intent.getAction());

				intent.getBooleanExtra("read-only", false);
			} else {
				Logger.i("onReceive! " + intent.getAction());
			}

		}
	};

	/**
	 * Empty hook for subclasses.
	 */
	protected void onSDCardEvent(Intent intent) {
	}
	
	/**
	 * Writes the marker text into sdSig.txt under the given directory. FileWriter truncates, so an
	 * existing file ends up holding only the marker, and createNewFile does nothing if the file is
	 * already there. IOException is printed and not rethrown.
	 */
	public static void SaveExternalStrogeSig(String s){
		String path=s+"/sdSig.txt";
		
		File file = new File(path);
		try {
			Logger.i("SaveExternalStrogeSig Path=>"+path);
			file.createNewFile();
			FileWriter fw = new FileWriter(file);
			fw.write("SDCHECK");
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	/**
	 * Returns true on the first line equal to the marker, ignoring case. A missing file throws
	 * FileNotFoundException, an IOException, which is caught, so the result is false.
	 */
	public static boolean CheckExternalStrogeSig(String s){
		try{
		String path=s+"/sdSig.txt";
		Logger.i("CheckExternalStrogeSig Path=>"+path);
		Scanner scanner=new Scanner( new File( path));
		
			while( scanner.hasNext()){
			if(scanner.nextLine().equalsIgnoreCase("SDCHECK")){
				Logger.i("CheckExternalStrogeSig Path=>"+path+" Real SD");
			scanner.close();
			return true;
			}
			}
			scanner.close();
		}catch(IOException e){
			e.printStackTrace();
		}
		
		return false;
	}

	/**
	 * These accessors read the singleton on every call, so they also work before initalize has
	 * run.
	 */
	public CDNSystemManager SystemManager() {
		return AquaGlobal.getInstance().getSystemMgr();
	}

	public CDNContentManager ContentManager() {
		return AquaGlobal.getInstance().getContentMgr();
	}

	public CDNLMSManager LmsManager() {
		return AquaGlobal.getInstance().getLmsMgr();
	}

	public QueBase getQueBase() {

		return AquaGlobal.getInstance().getQueBase();
	}
	/**
	 * Pauses the running download with the second argument true and marks FIRST_DOWNLOAD when
	 * anything is queued. It does nothing until initalize has set queBase.
	 */
	protected void queBaseInit() {
		if( queBase != null && queBase.hasTask()){
			
			DownLoadInfo current = null;
			if (queBase != null)
				current = queBase.getCurrentInfo();
			if (current != null) {
				Logger.i("queBaseInit !!!!");
				current.setDeleteStack(false);
				queBase.pause(current,true);
			}
		}
		if( queBase != null && queBase.size() > 0 ){
			Logger.e("FIRST_DOWNLOAD CALL SET");
			FIRST_DOWNLOAD = true;
		}
	}
	/**
	 * While a download is running, this shows downLoadNotice and returns without the exit dialog.
	 * Otherwise it asks for confirmation, and only the OK button closes the activity through
	 * aticityTaskKill.
	 */
	public void finishApp() {
		if( queBase != null && queBase.hasTask()){
			
			DownLoadInfo current = null;
			if (queBase != null)
				current = queBase.getCurrentInfo();
			if (current != null) {
				downLoadNotice(current);
				return;
			}
		}
		
		showOkCancleBtnDialog(R.string.notice_title, R.string.app_end,
				new CustomDialog.DialogListenger() {

					@Override
					public void getActionState(int state) {
						if (state == R.id.ok_btn)
							aticityTaskKill();
					}

				});
	}

	/**
	 * Any visible dialog is dismissed before a new one is made, so the field always points at the
	 * only one shown.
	 */
	public void showProgress() {
		if (progress != null && progress.isShowing())
			progress.dismiss();

		progress = new DialogProgress(this);
		progress.show();
	}

	public void closeProgress() {
		if (progress != null)
			progress.dismiss();
	}

	/**
	 * Clears the CDN database and files, then drops and recreates the content table. The drop has
	 * to come before the create.
	 */
	private void initApp() {
		SystemManager().cdnDbDelete();
		SystemManager().removeAllFile();
		ContentManager().dropTable();
		ContentManager().createTable();
	}

	/**
	 * Returns the content info, or null after a toast. Null comes back both when the lookup fails
	 * and when the header's error code says the viewing time has not started or has passed.
	 * Callers still test isExpired for the remaining expiry cases.
	 */
	private Content getContentExpired(String filepath) {

		Content content = SystemManager().contentInfo(filepath);

		if (content == null) {
			Toast.makeText(this, getResources().getString(R.string.content_info_error), Toast.LENGTH_SHORT).show();
		}else if(content.getErrCode() == CDN_ERCODE.CDDR_DL_CONTENT_HEADER_TIME_NOT_START
				|| content.getErrCode() == CDN_ERCODE.CDDR_DL_CONTENT_HEADER_TIME_EXPIRED){
			String msg = CDN_ERCODE.alertErrocode(content.getErrCode(), res, getPackageName());			
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();			
			content = null;
		}

		return content;

	}

	/**
	 * Needs res, which initalize sets; TimeCalc does the formatting.
	 */
	public String parseGMTtoParseTime(long timeMills) {

		TimeCalc timecalc = new TimeCalc(timeMills, res);

		return timecalc.getDate();
	}

	/**
	 * Static entry point that uses the most recently created activity, so an AquaActivity must
	 * already exist; the SDK's contentPlay result is returned unchanged.
	 */
	public static int playCount(String fullFilePath, String gmtStartTime, String gmtEndTime, String range) {
		AquaActivity ca = AquaActivity.getContentActivity();

		return ca.SystemManager().contentPlay(fullFilePath, gmtStartTime, gmtEndTime, range);
	}

	/**
	 * True only when the customer exists and its option value is above zero; a missing customer
	 * gives false.
	 */
	private boolean isLMSOption(String customerid) throws Exception {
		Customer customer = SystemManager().getCustommerId(customerid);
		boolean isOption = false;

		if (customer != null) {
			Logger.i("Option : [ " + customer.getOption() + " ]");

			if (customer.getOption() > 0)
				isOption = true;
		}
		return isOption;
	}

	/**
	 * Precedence runs: caller's flag, then the saved preference, then API level. On API below 10,
	 * or 11 to 13, native play is forced and saved; on API 10 or 14 and up the flag stays false.
	 * Example: API 12 with no preference saves true and puts Native=true. API 10 puts
	 * Native=false.
	 */
	public void setNativePlay(Intent intent, boolean isAbleUseNative) {
		if (isAbleUseNative) {
			intent.putExtra("Native", isAbleUseNative);
		} else if (Preferences.isUseNative(this)) {
			intent.putExtra("Native", true);
		} else {
			if (Build.VERSION.SDK_INT < 10) {
				Preferences.setUseNative(this, true);
				intent.putExtra("Native", true);
			} else if (Build.VERSION.SDK_INT > 10 && Build.VERSION.SDK_INT < 14) {
				Preferences.setUseNative(this, true);
				intent.putExtra("Native", true);
			} else {
				intent.putExtra("Native", isAbleUseNative);
			}
		}
	}

	/**
	 * Only the first watermark row is used. isText "0" selects a text watermark with text, colour,
	 * size and shade; any other number selects an image. Size and position parse null as 0, but
	 * non-numeric text throws, and callPlayer's catch then skips the launch. Padding is passed on
	 * as a string.
	 */
	private void waterMarkSet(Intent intent, String customerid) throws Exception {
		ArrayList<HashMap<String,String>> waterMarkList = ContentManager().getWaterMarkList(customerid);
		
		if (waterMarkList != null && waterMarkList.size() > 0) {			
			Logger.i("DB_WATERMARK_LIST_COUNT : [ " + waterMarkList.size() + " ]");				
			HashMap<String,String> item = waterMarkList.get(0);			
			Logger.i("IS_TEXT : [ " + item.get("isText") + " ]");			
			String isTextStr = item.get("isText");
			if(isTextStr!=null){
				Logger.i("#########################################################");
				int isText = Integer.parseInt(isTextStr);
				intent.putExtra("waterMark",true);
				if(isText==0){
					intent.putExtra("isText",true);
					String wmText = item.get("wmText");
					String wmColor = item.get("wmColor");
					String wmSize = item.get("wmSize");
					int wmSizeTmp = Integer.parseInt(wmSize==null?"0":wmSize);
					String shadeColor = item.get("shadeColor");
					intent.putExtra("wmText",wmText);
					intent.putExtra("wmColor",wmColor);
					intent.putExtra("wmSize",wmSizeTmp);
					intent.putExtra("shadeColor",shadeColor);
					Logger.i("DownLoadContext_WATERMARK_WMTEXT : [ " + wmText + " ]");
					Logger.i("DownLoadContext_WATERMARK_WMCOLOR : [ " + wmColor + " ]");
					Logger.i("DownLoadContext_WATERMARK_WMSIZE : [ " + wmSizeTmp + " ]");
					Logger.i("DownLoadContext_WATERMARK_SHADECOLOR : [ " + shadeColor + " ]");					
				}else{
					intent.putExtra("isText",false);
					String wmImage = item.get("wmImage");
					intent.putExtra("wmImage",wmImage);
					Logger.i("DownLoadContext_WATERMARK_WMIMAGE : [ " + wmImage + " ]");	
				}
				
				
				String wmPadding = item.get("wmPadding");
				String wmPos = item.get("wmPos");
				int wmPosTmp = Integer.parseInt(wmPos==null?"0":wmPos);
				intent.putExtra("wmPadding",wmPadding);
				intent.putExtra("wmPos",wmPosTmp);
				Logger.i("DownLoadContext_WATERMARK_WMPADDING : [ " + wmPadding + " ]");
				Logger.i("DownLoadContext_WATERMARK_WMPOS : [ " + wmPosTmp + " ]");
				Logger.i("#########################################################");
			}
		}
	}
	/**
	 * These overloads default isContentInfo and native use to false; callNativePlayer sets only
	 * native use to true.
	 */
	public void callPlayer(String fullFilePath, Content _content) {
		callPlayer(fullFilePath, _content, false,false);
	}
	public void callPlayerFragmament(String fullFilePath, Content _content) {
		callPlayerFragmament(fullFilePath, _content, false,false);
	}
	public void callNativePlayer(String fullFilePath, Content _content) {
		callPlayer(fullFilePath, _content, false,true);
	}

	public void callPlayer(String fullFilePath, Content _content, boolean isContentInfo) {
		callPlayer(fullFilePath, _content, isContentInfo, false);
	}
	public void callPlayer(ArrayList<VideoInfo> playlist){
		callPlayer(playlist,null, APP_PLAYER);
	}
	/**
	 * A null or empty list starts nothing. "file" is true only when no url is given. The two flags
	 * are separate bits, so adding them gives the same value as OR-ing them.
	 */
	public void callPlayer(ArrayList<VideoInfo> playlist,String url,int resultCode){
		if(playlist == null || playlist .size()==0){
			return;
		}
		boolean isFile =true;
		if(url != null)
			isFile = false;
		Intent i = new Intent(this, AquaWebPlayer.class);
		
		i.putExtra("file", isFile);

		if(url != null)
			i.putExtra("url", url);
		i.putParcelableArrayListExtra("playlist", playlist);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivityForResult(i, resultCode);
	}

	/**
	 * Steps run in order: file exists, rights info readable, expiry. Each failed step shows a
	 * dialog and returns; only unexpired content reaches the launch.
	 */
	public void callPlayer(final String fullFilePath, final Content content, boolean isContentInfo, boolean isAbleUseNative) {
		

		Logger.i("CALLPLAY : [" + fullFilePath + "]");
		
		if ( SystemManager().isFileExists(fullFilePath) == false) {
			Logger.d("[ File not Exists ]");
			showOkBtnDialog(R.string.notice_title,R.string.content_info,null);
			return;
		}
		// getContentExpired may already have toasted, and the dialog below then appears as well.
		Content contentInfo = getContentExpired(fullFilePath);

		if (contentInfo == null) {
			showOkBtnDialog(R.string.notice_title,R.string.content_info_error,null);
			return;
		}

		
		// An expired item gets a renewal prompt. A successful renewal shows a notice whose OK
		// re-enters callPlayer with the same path and content, so the expiry check runs again on
		// the renewed file.
		if (contentInfo.isExpired() ) {
			final CustomDialog.DialogListenger renewalCompleteListener = new CustomDialog.DialogListenger() {

				@Override
				public void getActionState(int state) {
					if (R.id.ok_btn == state) {
						callPlayer(fullFilePath, content, false,false);
					}
				}
			};

			final CustomDialog.DialogListenger renewListener = new CustomDialog.DialogListenger() {

				@Override
				public void getActionState(int state) {
					if (state == R.id.ok_btn) {

						// The rights XML is built from a DownLoadInfo with a fixed start, end and
						// a play count of 9000. It is sent only when the interface preference is
						// off; otherwise an empty string goes to contentRenewal.
						DownLoadInfo item = new DownLoadInfo();
						item.setStartDate("20150807012900");
						item.setEndDate("20160507012900");
						item.setPlayCount(9000);

						int result = 0;

						if (!Preferences.getUseInterface(AquaActivity.this)) {
							String rightInfo = item.getContentRightXML();
							result = AquaActivity.this.SystemManager().contentRenewal(fullFilePath, rightInfo);

						} else {
							result = AquaActivity.this.SystemManager().contentRenewal(fullFilePath, "");
						}

						// On failure the SDK's message for the code is shown without its tag. The
						// saved file path preference is cleared both here and when the prompt is
						// cancelled.
						if (result == CDN_ERCODE.CDDR_DL_RESULT_SUCCESS) {

							showOkBtnDialog(R.string.notice_title, R.string.content_renew_complete, renewalCompleteListener);

						} else {
							String msg = getResources().getString(R.string.notice_title);
							String param = AquaActivity.this.SystemManager().cdnCodeMsg(result);
							param = param.replaceAll(ERROR_TAG, "");

							alertError(msg, param, null);
							Preferences.setSaveFilePath(AquaActivity.this, null);
						}

					} else {
						Preferences.setSaveFilePath(AquaActivity.this, null);
					}

				}
			};

			showOkCancleBtnDialog(R.string.notice_title, R.string.content_renewer, renewListener);

		} else {
			try {

				// User, customer and content ids come from the content passed in, not from the
				// freshly read contentInfo; "url" is the SDK's player URL for the file.
				Intent i = new Intent(AquaActivity.this, AquaWebPlayer.class);
				i.putExtra("file", true);
				i.putExtra("filepath", fullFilePath);
				i.putExtra("url", SystemManager().cdnPlayerUrl(fullFilePath));

				String userid = content.getUserid();
				i.putExtra("userId", userid);
				String customerid = content.getCustomerid();
				i.putExtra("customerid", customerid);
				String cid = content.getCid();
				i.putExtra("cid", cid);
				// When the customer has the LMS option, a record with zero counters and the SDK's
				// GMT start time is added before launch; the flag travels to the player as
				// "lmsoption".
				boolean isOption = isLMSOption(customerid);
				if (isOption && lms_manager != null)
					lms_manager.addLmsData(customerid, userid, cid, 0, 0, 0,
							SystemManager().getGMTStartTime());
				i.putExtra("lmsoption", isOption);

				setNativePlay(i, isAbleUseNative);

				waterMarkSet(i, customerid);

				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP);

				startActivityForResult(i, APP_PLAYER);

			} catch (Exception e) {
				Logger.e("DB ERROR ", e);
			}
		}
	}
	/**
	 * Same flow as callPlayer, but it launches AquaPlayerFragmentActivity, and a successful
	 * renewal re-enters this method instead.
	 */
	public void callPlayerFragmament(final String fullFilePath, final Content content, boolean isContentInfo, boolean isAbleUseNative) {
		
		
		Logger.i("CALLPLAY : [" + fullFilePath + "]");
		
		if ( SystemManager().isFileExists(fullFilePath) == false) {
			Logger.d("[ File not Exists ]");
			showOkBtnDialog(R.string.notice_title,R.string.content_info,null);
			return;
		}
		Content contentInfo = getContentExpired(fullFilePath);

		if (contentInfo == null) {
			showOkBtnDialog(R.string.notice_title,R.string.content_info_error,null);
			return;
		}

		
		if (contentInfo.isExpired() ) {
			final CustomDialog.DialogListenger renewalCompleteListener = new CustomDialog.DialogListenger() {

				@Override
				public void getActionState(int state) {
					if (R.id.ok_btn == state) {
						callPlayerFragmament(fullFilePath, content, false,false);
					}
				}
			};

			final CustomDialog.DialogListenger renewListener = new CustomDialog.DialogListenger() {

				@Override
				public void getActionState(int state) {
					if (state == R.id.ok_btn) {

						DownLoadInfo item = new DownLoadInfo();
						item.setStartDate("20150807012900");
						item.setEndDate("20160507012900");
						item.setPlayCount(9000);

						int result = 0;

						if (!Preferences.getUseInterface(AquaActivity.this)) {
							String rightInfo = item.getContentRightXML();
							result = AquaActivity.this.SystemManager().contentRenewal(fullFilePath, rightInfo);

						} else {
							result = AquaActivity.this.SystemManager().contentRenewal(fullFilePath, "");
						}

						if (result == CDN_ERCODE.CDDR_DL_RESULT_SUCCESS) {

							showOkBtnDialog(R.string.notice_title, R.string.content_renew_complete, renewalCompleteListener);

						} else {
							String msg = getResources().getString(R.string.notice_title);
							String param = AquaActivity.this.SystemManager().cdnCodeMsg(result);
							param = param.replaceAll(ERROR_TAG, "");

							alertError(msg, param, null);
							Preferences.setSaveFilePath(AquaActivity.this, null);
						}

					} else {
						Preferences.setSaveFilePath(AquaActivity.this, null);
					}

				}
			};

			showOkCancleBtnDialog(R.string.notice_title, R.string.content_renewer, renewListener);

		} else {
			try {

				Intent i = new Intent(AquaActivity.this, AquaPlayerFragmentActivity.class);
				i.putExtra("file", true);
				i.putExtra("filepath", fullFilePath);
				i.putExtra("url", SystemManager().cdnPlayerUrl(fullFilePath));

				String userid = content.getUserid();
				i.putExtra("userId", userid);
				String customerid = content.getCustomerid();
				i.putExtra("customerid", customerid);
				String cid = content.getCid();
				i.putExtra("cid", cid);
				boolean isOption = isLMSOption(customerid);
				if (isOption && lms_manager != null)
					lms_manager.addLmsData(customerid, userid, cid, 0, 0, 0,
							SystemManager().getGMTStartTime());
				i.putExtra("lmsoption", isOption);

				setNativePlay(i, isAbleUseNative);

				waterMarkSet(i, customerid);

				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP);

				startActivityForResult(i, APP_PLAYER);

			} catch (Exception e) {
				Logger.e("DB ERROR ", e);
			}
		}
	}
	/**
	 * No renewal prompt: unreadable or expired content only logs and returns. A missing file still
	 * shows a dialog, and getContentExpired may still toast.
	 */
	public void callPlayerNoDialog(final String fullFilePath, final Content content, boolean isContentInfo, boolean isAbleUseNative) {
		

		Logger.i("CALLPLAY : [" + fullFilePath + "]");
		
		if ( SystemManager().isFileExists(fullFilePath) == false) {
			Logger.d("[ File not Exists ]");
			showOkBtnDialog(R.string.notice_title,R.string.content_info,null);
			return;
		}
		Content contentInfo = getContentExpired(fullFilePath);

		if (contentInfo == null) {
			Logger.d("[ getContentExpired fail ]");
			return;
		}

		
		if (contentInfo.isExpired() ) {
			Logger.d("[ getContentExpired Expired ]");
			return;
		}
		try {

			Intent i = new Intent(AquaActivity.this, AquaWebPlayer.class);
			i.putExtra("file", true);
			i.putExtra("filepath", fullFilePath);
			i.putExtra("url", SystemManager().cdnPlayerUrl(fullFilePath));

			String userid = content.getUserid();
			i.putExtra("userId", userid);
			String customerid = content.getCustomerid();
			i.putExtra("customerid", customerid);
			String cid = content.getCid();
			i.putExtra("cid", cid);
			boolean isOption = isLMSOption(customerid);
			if (isOption && lms_manager != null)
				lms_manager.addLmsData(customerid, userid, cid, 0, 0, 0,
						SystemManager().getGMTStartTime());
			i.putExtra("lmsoption", isOption);

			setNativePlay(i, isAbleUseNative);

			waterMarkSet(i, customerid);

			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP);

			startActivityForResult(i, APP_PLAYER);

		} catch (Exception e) {
			Logger.e("DB ERROR ", e);
		}
	}

	@Override
	protected void onPause() {

		super.onPause();

		Logger.i("PAUSE : " + this);

	}

	/**
	 * OK pauses the given download with false as the second argument and clears its delete flag.
	 * Cancel does nothing, so the activity stays open.
	 */
	public void downLoadNotice(final DownLoadInfo current) {
		showOkCancleBtnDialog(R.string.notice_title, R.string.notice_download,
				new CustomDialog.DialogListenger() {
					@Override
					public void getActionState(int state) {
						if (state == R.id.ok_btn) {
							current.setDeleteStack(false);
							Logger.i("downLoadNotice !!!! item=>"+current.getContentPath());
							getQueBase().pause(current,false);
							return;
						}

					}

				});
	}

	/**
	 * Unregisters before super.onDestroy, matching the registration in onCreate.
	 */
	@Override
	protected void onDestroy() {

		UnRegisterReceiver(this);
		super.onDestroy();

	}

	/**
	 * Force-cancels the running download, if any; aticityTaskKill calls it before finish.
	 */
	protected void Close() {
		if( queBase != null && queBase.hasTask()){
			Logger.d("############## [ queBase hasTask ] ###############");
			queBase.forceCancle(getQueBase().getCurrentInfo() );
			Logger.d("############## [ queBase Task cancle ] ###############");
		}
		
		Logger.d("############## [ CLOSE ] ###############");
	}

	/**
	 * res is set first because the error dialogs in onCreate read it. A rooted device stops the
	 * setup before any storage path is written. Storage exceptions propagate to onCreate's
	 * handlers.
	 */
	public void initalize() throws Exception {

		res = getResources();

		AquaGlobal aquaGlobal = AquaGlobal.getInstance();

		AquaActivity.this.system_manager = aquaGlobal.getSystemMgr();
		AquaActivity.this.content_manager = aquaGlobal.getContentMgr();
		AquaActivity.this.lms_manager = aquaGlobal.getLmsMgr();
		AquaActivity.DEVICEID = aquaGlobal.getDeviceGlobalID();
		AquaActivity.this.queBase = aquaGlobal.getQueBase();


		if(rootingCheck()){
			Logger.e("ROOTING");
			isERROR=true;
			return;
		}

		// With the storage option off, the base is the SDK root minus ROOT_PATH, e.g. "/a/b/.CDN"
		// gives "/a/b". Check_or_Crate_BasePath turns it into the stored path.
		if (Preferences.isStorageOption(this) == false) {
			Logger.i("[ STORAGE INIT ]=>"+SystemManager().getRootPath());
			String check =SystemManager().getRootPath();
			String result = check.substring(0,check.length()-ROOT_PATH.length());
			result = SystemManager().Check_or_Crate_BasePath(result);
			
			Logger.i("[ Ext unAvalible Internal Set!!!]=>"+result);
			Preferences.setStoageRootPath(this, result);
		} else {

			String path =Preferences.getStoageRootPath(this);
			// An empty saved path is rebuilt the same way as when the option is off. The saved
			// path is expected to be non-null here.
			if (path.length() == 0) {
				String check =SystemManager().getRootPath();
				String result = check.substring(0,check.length()-ROOT_PATH.length());
				result = SystemManager().Check_or_Crate_BasePath(result);
				
				Logger.i("[ Ext unAvalible Internal Set!!!]=>"+result);
				
				Preferences.setStoageRootPath(this, result);
			} else {
				
				Logger.i("[ getStoageRootPath ]=>"+path);
				
				// A non-zero code from getStorageCheck means the saved storage is not usable. The
				// base is then rebuilt from the saved path, with the 5-character strip applied only
				// when it ends with ROOT_PATH, and stored again.
				int errCode = SystemManager().getStorageCheck(path);				
				if (errCode != 0) {
					String result = path.endsWith(ROOT_PATH) ? path.substring(0,path.length()-ROOT_PATH.length()) : path;
					result = SystemManager().Check_or_Crate_BasePath(result);					
					Logger.i("[ Ext unAvalible Internal Set!!!]=>"+result);
					
					Preferences.setStoageRootPath(this, result);
				}
				Logger.i("[ final ext path ]=>"+Preferences.getStoageRootPath(this));
			}
		}		

	}
	/**
	 * Returns true as soon as the dialog is shown, without waiting for it; finishing happens later
	 * through the dialog's OK. A null system manager counts as not rooted.
	 */
	private boolean rootingCheck(){
		Logger.i("ROOTING CHECK");
		if( SystemManager() != null && SystemManager().isRooted() == true){
			Logger.e("isROOTING");
			showOkBtnDialog(R.string.alert_rooting_title,R.string.alert_rooting, new CustomDialog.DialogListenger() {
				
				@Override
				public void getActionState(int state) {
					if (R.id.ok_btn == state) {
						aticityTaskKill();
					}
				}
			});
			
			
			return true;
		}
		return false;
		
	}
	/**
	 * Rebuilds the queue from the download rows saved in the database. Each row keeps its root up
	 * to and including "/.CDN", e.g. "/x/y/.CDN/z" gives "/x/y/.CDN". If "/.CDN" is absent,
	 * indexOf gives -1 and only the first four characters remain.
	 */
	public void getHistoryDownLoadInfo() {
		try {		
			ArrayList<HashMap<String,Object>> stopList = ContentManager().getDownLoadList();
			if (stopList != null && stopList.size() > 0) {			
				Logger.i("StopDownLoadInfo : [ " + stopList.size() + " ]");				
				for (HashMap<String,Object> item : stopList) {					
					try {						
						
						DownLoadInfo oldItem = new DownLoadInfo(item);
						String old_rootpath_installpath = oldItem.getRootPath();
						Logger.i("getHistoryDownLoadInfo getRootPath:"+old_rootpath_installpath);

						
						String internal_path = old_rootpath_installpath.substring(0,old_rootpath_installpath.indexOf("/.CDN")+"/.CDN".length());
						String old_cache = getExternalCacheDir()+"/.CDN";
						Logger.i("getHistoryDownLoadInfo old_cache:"+old_cache);
						// Roots under the old external cache directory are moved to the current
						// SDK root, and the database row is rewritten with the new path; other
						// roots keep the trimmed prefix. Either way the item is queued.
						if (internal_path.contains(old_cache)) {
							Logger.i("getHistoryDownLoadInfo migration internal path:"+internal_path);
							
							String newRoot = SystemManager().getRootPath();
							Logger.i("getHistoryDownLoadInfo migration newRoot:"+newRoot);
								oldItem.setRootPath(newRoot);
								Logger.i("getHistoryDownLoadInfo updateDownloadFilePath cid:"+oldItem.getcId()+"   customer:"+oldItem.getCustomerId()+"   path:"+oldItem.toString());
								ContentManager().updateDownloadFilePath(oldItem.getcId(), oldItem.getCustomerId(), oldItem.toString());							
						}else{
							Logger.i("getHistoryDownLoadInfo SubString basePath:"+internal_path);
							oldItem.setRootPath(internal_path);
							
						}
						getQueBase().add(oldItem);
						
					} catch (Exception e) {
						Logger.e("getHistoryDownLoadInfo", e);
						continue;
					}
				}
			}
		

		} catch (Exception e) {
			Logger.e("getHistoryDownLoadInfo", e);
		}
	}

	/**
	 * Returns false when the finished content file already exists or the item is already queued;
	 * isContainList has updated that queued entry by then. A leftover file at the target path is
	 * deleted unless overwrite is set. The path is worked out from the queue root before
	 * setRootPath assigns it.
	 */
	protected boolean addQueBase(DownLoadInfo info) throws Exception {
		
		String download_filepath = getQueBase().getDownloadRootPath()
				+ info.toString();
		Logger.i("addQueBase download fullpath:"+download_filepath);
		if (isContentsFileExist(info)) {
			return false;
		}

		if (isContainList(info)) {
			return false;
		}

		if (SystemManager().isFileExists(download_filepath)) {
			if (info.getDownloadoverWrite() == false) {
				Logger.i("File Exist / delete File [" + download_filepath + "]");
				SystemManager().deleteFile(this, download_filepath);				
			} else {
				Logger.i("File OverWrite TRUE [" + download_filepath + "]");
			}

		} 

			Logger.i("getDownloadRootPath :"+ getQueBase().getDownloadRootPath());
			info.setRootPath(getQueBase().getDownloadRootPath());

			Logger.i("FILE : [" + info.toString() + "]");

			getQueBase().add(info);
		
		return true;
	}


	/**
	 * Matches on customer id plus content id, and only the first match is touched. Every match
	 * returns true after the shared reset at its end, even a finished item.
	 */
	private boolean isContainList(DownLoadInfo item) {

		try {

			if (queBase != null) {
				for (int i = 0; i < getQueBase().size(); i++) {

					DownLoadInfo downLoadinfo = getQueBase().get(i);

					if (downLoadinfo.getCustomerId().equals(item.getCustomerId()) && downLoadinfo.getcId().equals(item.getcId())) {

						Logger.i("########## [ isContainList: TRUE] ##########");
						// status 1: already downloaded
						if (downLoadinfo.getStatus() == 1) {
							Logger.i("########## [ isContainList: TRUE] ##### PATH[" + downLoadinfo.getContentPath() + "] STATUS[" + downLoadinfo.getStatus()
									+ "]");
							
						} else if ((downLoadinfo.getDownloadListUrl().equals(item.getDownloadListUrl()) == false)
								&& item.getDownloadResolution() > downLoadinfo.getDownloadResolution()) {

							Logger.i("########## [ isContainList: TRUE] ##### Resolution High Update Content PATH[" + downLoadinfo.getContentPath()
									+ "] STATUS READY CHANGED");
							downLoadinfo.setState(DownLoadInfo.READY);

							Logger.i("########## [ isContainList: TRUE] ##### PATH[" + downLoadinfo.getContentPath() + "] STATUS READY CHANGED");

							downLoadinfo.setDownloadListUrl(item.getDownloadListUrl());
							downLoadinfo.setDownloadResolution(item.getDownloadResolution());
							downLoadinfo.setDownloadoverWrite(item.getDownloadoverWrite());
							downLoadinfo.setDownloadupdateRight(item.getDownloadupdateRight());

							if (SystemManager().isFileExists(downLoadinfo.toString())) {
								Logger.i("########## [ isContainList: TRUE]  File Existing do Delete");
								SystemManager().deleteFilePath(downLoadinfo.toString());
								ContentManager().resetDownLoadModify(downLoadinfo.toString());
							}

						} else if ((downLoadinfo.getDownloadListUrl().equals(item.getDownloadListUrl()) == false)
								&& item.getDownloadResolution() <= downLoadinfo.getDownloadResolution()) {

							if (!SystemManager().isFileExists(downLoadinfo.toString())) {
								Logger.i("########## [ isContainList:  low resolution file not found]");
								downLoadinfo.setState(DownLoadInfo.READY);
								downLoadinfo.setDownloadListUrl(item.getDownloadListUrl());
								downLoadinfo.setDownloadResolution(item.getDownloadResolution());
								downLoadinfo.setDownloadoverWrite(item.getDownloadoverWrite());
								downLoadinfo.setDownloadupdateRight(item.getDownloadupdateRight());
								ContentManager().resetDownLoadModify(downLoadinfo.toString());

							}
						} else {
							downLoadinfo.setState(DownLoadInfo.READY);
						}
						// Every match gets the current queue root, a zero interval and no error
						// message before returning. An exception anywhere in the loop is logged
						// and gives false.
						Logger.i("########## [ isContainList: Root changed] ##########=>"+getQueBase().getDownloadRootPath());
						downLoadinfo.setRootPath(getQueBase().getDownloadRootPath());
						downLoadinfo.setInterval(0);
						downLoadinfo.setErrmsg(null);
						return true;
					}
				}
			}

		} catch (Exception e) {
			Logger.e("isContainList", e);
		}
		return false;
	}

	/**
	 * True when the item's content path already exists on disk; the item is then flagged for
	 * removal from the stack.
	 */
	public boolean isContentsFileExist(DownLoadInfo item) throws Exception {
		String contentPath = item.getContentPath();

		// The regex here matches a backslash followed by a slash and turns it into "<sp>".
		// contentPath is only logged, though. The existence check below uses the item's own
		// content path.
		contentPath = contentPath.replaceAll("\\\\/", "<sp>");

		Logger.e("CONTENTS PARSE : " + contentPath);

		Logger.e("CONTENTS path : " + contentPath);

		String path = item.getContentPath();

		Logger.i("########## [ Content  " + "존재합니다 " + path + " ] ##########");

		if (SystemManager().isFileExists(path)) {

			Logger.i("########## [DROP Download Item] ##########");
			item.setDeleteStack(true);


			return true;
		}
		return false;
	}

	/**
	 * Each view is optional: an id missing from the layout just leaves its field null and skips
	 * its listener. EDIT starts with a false tag.
	 */
	public void setContentsBrowser(View.OnClickListener listener) {
		HISTORY = (Button) findViewById(R.id.history);
		EDIT = (Button) findViewById(R.id.edit);
		LIST = (ImageButton) findViewById(R.id.list);
		PLAYLIST = (ImageButton) findViewById(R.id.playlist);
		DOWNLOAD = (ImageButton) findViewById(R.id.download);
		CONFIG = (ImageButton) findViewById(R.id.config);
		TITLE = (TextView) findViewById(R.id.title);
		if (TITLE != null)
			TITLE.setSelected(true);

		if (HISTORY != null) {
			HISTORY.setOnClickListener(listener);
		}
		if (EDIT != null) {
			EDIT.setTag(false);
			EDIT.setOnClickListener(listener);
		}
		if (LIST != null) {
			LIST.setOnClickListener(listener);
		}
		if (PLAYLIST != null) {
			PLAYLIST.setOnClickListener(listener);
		}
		if (DOWNLOAD != null) {
			DOWNLOAD.setOnClickListener(listener);

		}
		if (CONFIG != null) {
			CONFIG.setOnClickListener(listener);

		}

	}

	/**
	 * Use this instead of setContentView to get the shared frame. It inflates the frame, swaps the
	 * given layout into its ViewStub, then wires the navigation buttons to this activity.
	 */
	public void setCustomView(int viewID) {
		super.setContentView(R.layout.contents_browser);
		ViewStub stub = (ViewStub) findViewById(R.id.viewStub);
		stub.setLayoutResource(viewID);
		stub.inflate();

		setContentsBrowser(this);
	}

	/**
	 * overridePendingTransition(0, 0) turns off the switch animation. The rooting check is skipped
	 * once isERROR is set, so the dialog is not shown again.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		overridePendingTransition(0, 0);
		Logger.i("ACTIVITY onResume: [ " + this + " ]");
		if(isERROR == false && rootingCheck() == true){
			Logger.e("ROOTING");
			isERROR=true;
		}
		
	}

	/**
	 * Unlike onResume, this re-checks rooting whatever isERROR holds.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Logger.i("ACTIVITY onNewIntent: [ " + this + " ]");
		if(rootingCheck() == true ){
			isERROR=true;
		}
	}

	/**
	 * Cancels the running download, then finishes only this activity.
	 */
	public void aticityTaskKill() {
		Logger.i("########## APP FINISH ##########");
		Close();
		finish();
	}

	/**
	 * The receiver is registered before initalize, so onDestroy's unregister stays balanced even
	 * when initialisation fails. IOException and untagged exceptions show the storage error; a
	 * message starting with ERROR_TAG is shown without it. Every dialog's OK clears isERROR and
	 * finishes.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		contentActivity = this;

		Logger.i("ACTIVITY onCreate: [ " + this + " ]");
		RegisterReceiver(this);

		try {
			initalize();
			

		} catch (IOException e) {
			Logger.e("INITALIZE : ", e);
			showOkBtnDialog(R.string.notice_title, R.string.err_system_sd,
					new CustomDialog.DialogListenger() {

						@Override
						public void getActionState(int state) {
							isERROR=false;
							aticityTaskKill();

						}

					});
			isERROR=true;
		}catch (Exception e) {
			Logger.e("onCreate", e);
			isERROR=true;
			String param = e.getMessage();
			// initalize sets res on its first line, before anything in it can throw, so res is
			// available here.
			if (param != null && param.startsWith(ERROR_TAG)) {

				param = param.replaceAll(ERROR_TAG, "");

				alertError(res.getString(R.string.notice_title), param,
						new CustomDialog.DialogListenger() {

							@Override
							public void getActionState(int state) {
								isERROR=false;
								aticityTaskKill();

							}

						});
			
			} else{ 
				
				showOkBtnDialog(R.string.notice_title, R.string.err_system_sd,
						new CustomDialog.DialogListenger() {

							@Override
							public void getActionState(int state) {
								isERROR=false;
								aticityTaskKill();

							}

						});
			}
		}

	}

	public void ToastMessage(int strID) {

		Toast.makeText(this, getResources().getString(strID), Toast.LENGTH_SHORT).show();

	}
	public void ToastMessage(String message) {

		Toast.makeText(this,message, Toast.LENGTH_SHORT).show();

	}

	/**
	 * The tag is stripped only when the message starts with it, e.g. "<so>CDN</so>Disk full" gives
	 * "Disk full"; null and untagged text come back unchanged.
	 */
	public String setErrmsg(String param) {

		if (param != null && param.startsWith(ERROR_TAG)) {

			param = param.replaceAll(ERROR_TAG, "");
		}
		return param;
	}

	/**
	 * Each navigation button opens its screen unless this activity already is that screen.
	 * CLEAR_TOP with SINGLE_TOP reuses an instance already in the task, which then gets
	 * onNewIntent. "BTNCALL" marks a launch from a button. history and edit clicks are not handled
	 * here.
	 */
	@Override
	public void onClick(View v) {
		Logger.i("ONCLICK : [" + v + "]");
		if (v == null)
			return;
		int id = v.getId();
		if (id == R.id.list) {
			if (!(this instanceof AquaContent)) {
				Logger.i("LISTCALL : [" + v + "]");
				Intent i = new Intent();
				i.setClass(this, AquaContent.class);
				i.putExtra("BTNCALL", true);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(i);

			}
		} else if (id == R.id.playlist) {
			if (!(this instanceof AquaPlaylist)) {
				Logger.i("PLAYLISTCALL : [" + v + "]");
				Intent i = new Intent();
				i.setClass(this, AquaPlaylist.class);
				i.putExtra("BTNCALL", true);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(i);

			}
		} else if (id == R.id.download) {
			if (!(this instanceof AquaDownload)) {
				Logger.i("DownloadCall : [" + v + "]");
				Intent i = new Intent();
				i.setClass(this, AquaDownload.class);
				i.putExtra("BTNCALL", true);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(i);

			}
		} else if (id == R.id.config) {
			if (!(this instanceof AquaSetting)) {
				Logger.i("CONFIGCALL : [" + v + "]");
				Intent i = new Intent();
				i.setClass(this, AquaSetting.class);
				i.putExtra("BTNCALL", true);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(i);

			}
		}

	}

	/**
	 * Returning from any navigation, launcher or scheme request finishes this activity. A player
	 * result is only handled when it is RESULT_OK with data.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == APP_LUNCHER||requestCode == APP_SCHEME) {
			finish();
		}
		if (requestCode == this.DOWNLOAD_ACTIVITY
		|| requestCode == this.CONTENT_ACTIVITY
		|| requestCode == this.DEVICE_ACTIVITY
		||requestCode == this.PLAYLIST_ACTIVITY) {
			finish();
		}

		if (data != null && resultCode == Activity.RESULT_OK && requestCode == APP_PLAYER) {
			
				// LMS data is sent before the error code is read, so it goes out whether playback
				// succeeded or not.
				try {
					lms_manager.sendTransInfo();
				} catch (Exception e) {
					Logger.e("LMS DB ERROR", e);
				}
		

			Bundle bundle = data.getExtras();
			int err = bundle.getInt("error");

			Logger.d("######## [ APP_PLAYER ] ###### err=>" + err);
			if (err != 0) {

				String msg = null;
				boolean isNotCode = false;
				
				switch (err) {
				// Error 12 retries with the native player when the file still exists and the
				// result carries the content. It returns in every case, so no dialog follows.
				case 12:
					// codec play failed: retry with the native player
					if (err == 12) {
						
						String filepath = bundle.getString("filepath");
						
						if (filepath != null && filepath.length() > 0 && SystemManager().isFileExists(filepath)) {
							Content content = bundle.getParcelable("content");
							Logger.contentInfo(content);	
				            if( content != null){
				            	callNativePlayer(filepath, content);
				            }			
						}
						Logger.d("######## [ Content onActivityResult CODEC_PLAY_FAILED] ######");
						return;
					}
					break;

				case 9:
					msg = res.getString(R.string.file_not_found);

					alertError(res.getString(R.string.notice_title), msg, null);

					break;

				case 1:
					msg = res.getString(R.string.unknown_system_err);
					alertError(res.getString(R.string.notice_title), msg, null);

					break;

				// Saves the native preference, so later setNativePlay calls choose native play.
				case 701:

					msg = res.getString(R.string.cdnplayer_fal_to_native);
					alertError(res.getString(R.string.notice_title), msg, null);
					Preferences.setUseNative(AquaActivity.this, true);

					break;

				case 505:
					msg = res.getString(R.string.app_hdmi_enabled);
					alertError(res.getString(R.string.notice_title), msg, null);

					break;
				case 1000:
					msg = res.getString(R.string.steaming_url_empty);
					alertError(res.getString(R.string.notice_title), msg, null);

					break;
				case 706:

					msg = getString(R.string.app_hdmicast_enable);
					alertError(getString(R.string.notice_title), msg, null);

					break;
				// Example: error 3 shows the generic message followed by "\n [ 3]"; error -5 shows
				// the SDK's message for -5 with no code added.
				default:
					msg = res.getString(R.string.err_player_system);
					// negative codes come with their own message, no code suffix
					if (err < 0) {
						isNotCode = true;
						msg = SystemManager().cdnCodeMsg(err);
					}
					msg = msg.replaceAll(ERROR_TAG, "");
					alertError(res.getString(R.string.notice_title), msg + (((isNotCode)) ? "" : ("\n [ " + err + "]")), null);

					break;
				}

			}

		}

	}

	public String[] parseData(String url) {

		// With no "?" the whole url is used, because indexOf gives -1. The last "param..." pair
		// wins. For example "x?a=1&param=abc" gives ["param","abc"]. With no "param" pair the
		// whole query is split, so "a=1&b=2" gives ["a","1&b","2"].
		String data = url.substring(url.indexOf("?") + 1);

		String[] arys = data.split("&");

		for (String str : arys)
			if (str.startsWith("param"))
				data = str;

		return data.split("=");
	}

	/**
	 * Returns the stored preference at once. OK in the dialog only sets the preference for later
	 * calls; this call still returns false.
	 */
	public boolean is3GNetWorkAble() {
		boolean isNetworkAble = Preferences.isNetworkAvailable(this);
		if (!isNetworkAble)
			showOkCancleBtnDialog(R.string.notice_title, R.string.setting_3g_download, new CustomDialog.DialogListenger() {

				@Override
				public void getActionState(int state) {
					if (state == R.id.ok_btn) {
						Preferences.setNetworkAvailable(AquaActivity.this, true);
					}
				}

			});

		return isNetworkAble;
	}

	/**
	 * Empty default for DownloadAdapter.ContentListener; subclasses override it.
	 */
	@Override
	public void completeDownloadListener(){
		
	}

	public void show3GDialog(CustomDialog.DialogListenger listener) {
		CustomDialog.show_3g(this, getLayoutInflater().inflate(R.layout.custom_dialog_3g, null), listener);
	}

	/**
	 * Exceptions from showing the dialog are printed and dropped, unlike the other helpers.
	 */
	public void showOkBtnDialog(int title, int body, CustomDialog.DialogListenger listener) {

		View customview = getLayoutInflater().inflate(R.layout.custom_dialog, null);
		try {
			CustomDialog.showOk(this, customview, title, body, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showCustom2BtnDialog(int resID, int title, int body, CustomDialog.OnViewListenger listener) {
		View customview = getLayoutInflater().inflate(resID, null);
		CustomDialog.showCustomView(this, customview, title, body, listener);
	}

	public void showCustom2BtnDialog(View customview, int title, int body, CustomDialog.OnViewListenger listener) {
		CustomDialog.showCustomView(this, customview, title, body, listener);
	}

	public void showOkBtnDialog(int title, int body, String param, CustomDialog.DialogListenger listener) {

		View customview = getLayoutInflater().inflate(R.layout.custom_dialog, null);

		CustomDialog.showOk(this, customview, title, body, param, listener);
	}

	public void showOkCancleBtnDialog(int title, int body, CustomDialog.DialogListenger listener) {

		View customview = getLayoutInflater().inflate(R.layout.custom_dialog_2btn, null);

		CustomDialog.showOkCancle(this, customview, title, body, listener);
	}

	public void showOkCancleBtnDialog(int title, String message, CustomDialog.DialogListenger listener) {

		View customview = getLayoutInflater().inflate(R.layout.custom_dialog_2btn, null);

		CustomDialog.showOkCancle(this, customview, title, message, listener);
	}

	public void showSetupOkCancleBtnDialog(int title, int body, CustomDialog.DialogListenger listener) {
		View customview = getLayoutInflater().inflate(R.layout.custom_dialog_setup2btn, null);
		CustomDialog.showOkCancle(this, customview, title, body, listener);
	}

	/**
	 * Reads res to resolve the title, so it needs initalize to have run.
	 */
	public void showOkBtnDialog(int title, String msg, CustomDialog.DialogListenger listener) {

		String titleInfo = res.getString(title);
		View customview = getLayoutInflater().inflate(R.layout.custom_dialog, null);
		CustomDialog.showOk(this, customview, titleInfo, msg, listener);
	}

	/**
	 * Each helper inflates a fresh layout, so one view is never shared by two dialogs.
	 */
	public void alertError(String title, String msg, CustomDialog.DialogListenger listener) {
		View customview = getLayoutInflater().inflate(R.layout.custom_dialog, null);

		CustomDialog.showOk(this, customview, title, msg, listener);
	}

	/**
	 * Opens the store page for this package through a market: URI. With no app to handle the URI,
	 * startActivity throws ActivityNotFoundException.
	 */
	protected void moveStore() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
				+ getPackageName())));
	}

}
