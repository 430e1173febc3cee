/*
 * Entry screen for an incoming link: it reads and decodes the link URL, then either hands a
 * download link to the download screen or shows a dialog whose button choices arrive in
 * getActionState. Playback runs in AquaWebPlayer, which is started for a result, and
 * onActivityResult turns the returned error code into an alert or closes the screen. The url field
 * is written in onCreate and read by every launch. return_url is filled from result extras and,
 * when present, is reopened as a VIEW intent before the screen closes. The inherited isERROR flag
 * stops each step early.
 */
package com.ixlefen.aquasdk.control;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.ixlefen.aquaplayer.player.AquaWebPlayer;
import com.ixlefen.player.activity.AquaActivity;
import com.ixlefen.player.activity.AquaDownload;
import com.ixlefen.player.util.CustomDialog;
import com.ixlefen.player.util.Preferences;
import com.ixlefen.sdk.manager.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class AquaPlayerScheme extends AquaActivity implements CustomDialog.DialogListenger {

	/**
	 * Link to reopen on leaving; stays null until a result bundle carries a "return_url" extra.
	 */
	private String return_url = null;
	/**
	 * Decoded incoming link; stays null when the screen was not started by a VIEW intent, and then
	 * startContents does nothing.
	 */
	private String url;
	private Intent launchIntent;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		closeProgress();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Preferences.setDeaultValue(this);

		// Devices below API 14 are switched to the native player before any content starts.
		if(Build.VERSION.SDK_INT < 14){
			Preferences.setUseNative(this, true);
		}

		queBaseInit();
		Logger.i("########### [ SCHEME ] #############");

		setContentView(R.layout.intro);

		// Returns before the intent is read, so url stays null and nothing is launched.
		if(isERROR){
			Logger.e("ERROR");
			return;
		}

		Intent intent =  getIntent();

		if (Intent.ACTION_VIEW.equals(intent.getAction())) {

			url = intent.getData().toString();

			Logger.i("########### [ SCHEME ] #############url=[" + url + "]");
			try {
			    // URLDecoder turns '+' into a space, so spaces are turned back into '+'
			    // afterwards: "a+b" decodes to "a b" and returns to "a+b", and an encoded "%20"
			    // also ends up as "+".
			    url = URLDecoder.decode(url, "utf-8");
				url = url.replaceAll(" ", "+");
				Logger.i("########### [ SCHEME ] ######## + Replace=[" + url + "]");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			Logger.i("########### [ SCHEME ] #############url After=[" + url + "]");
		}

		startContents();

	}

	/**
	 * Dispatch for dialog button states: 4 only finishes, 2 calls moveStore and then closes, 3
	 * runs startContents again, the cancel button reopens return_url before closing, and the ok
	 * button or state 1 starts web playback.
	 */
	@Override
	public void getActionState(int state) {

		if(state == 4){
			finish();
			return;
		}else if(state == 2){
			moveStore();
			Close();
			finish();
			return;
        }else if (state == 3) {
			startContents();
        }else if (state == R.id.cancle_btn) {
			if (return_url != null) {
				// With the error flag set, this branch returns before Close and finish, so the
				// screen stays open.
				if (isERROR)
					return;
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(return_url));
				startActivity(intent);
			}
			Close();
			finish();
		}else if (state == R.id.ok_btn) {
			webStreamingStart();
		}else if(state == 1){
        	webStreamingStart();
        }
	}

	/**
	 * Launches the web player for a result under WEB_PLAYER, so its outcome comes back to
	 * onActivityResult. The "Native" extra is added when the preference asks for it or the API
	 * level is below 14; in the second case the preference is also saved.
	 */
	public void webStreamingStart(){

		closeProgress();
		if (isERROR)
			return;


		Logger.d("WEBPLAY");
		launchIntent = new Intent(this, AquaWebPlayer.class);
		launchIntent.putExtra("url", url);
		// If a player instance is already in the task, the activities above it are cleared instead
		// of a second one being stacked.
		launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		if (Preferences.isUseNative(this)) {
			launchIntent.putExtra("Native", true);

		} else if(Build.VERSION.SDK_INT < 14){
			Preferences.setUseNative(this, true);
			launchIntent.putExtra("Native", true);
		}
		startActivityForResult(launchIntent, WEB_PLAYER);
	}

	public void startContents() {
		closeProgress();
		if (isERROR)
			return;

		if (url != null && url.startsWith("cdnmp://")) {

			if (url.startsWith("cdnmp://cddr_dnp/download")) {
				Logger.i("[ DOWNLOAD, CONTENTS, LICENSE, DOWNLOAD_PLAY ]");

				launchIntent = new Intent(this, AquaDownload.class);
				launchIntent.putExtra("url", url);
				launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(launchIntent);
				finish();
			} else {
				show3GDialog(this);
			}
		}
	}



	/**
	 * Maps a player error number to its message resource: 1 to 11 and 13 each have one, while 12
	 * and any other number give -1.
	 */
	int getPlayerErrcode(int nPlayerError) {
		switch (nPlayerError) {
		case 1:
			return R.string.media_error_1;
		case 2:
			return R.string.media_error_2;
		case 3:
			return R.string.media_error_3;
		case 4:
			return R.string.media_error_4;
		case 5:
			return R.string.media_error_5;
		case 6:
			return R.string.media_error_6;
		case 7:
			return R.string.media_error_7;
		case 8:
			return R.string.media_error_8;
		case 9:
			return R.string.media_error_9;
		case 10:
			return R.string.media_error_10;
		case 11:
			return R.string.media_error_11;
		case 13:
			return R.string.media_error_13;
		}
		return -1;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A result without data closes the screen at once, before return_url can be read.
		if(data == null){
			libraryClose();
			return;
		}

		Bundle bundle = data.getExtras();
		String title = null;
		String message = null;

		if (bundle != null)
			return_url = bundle.getString("return_url");

		// Returning from DEVICE_ACTIVITY only finishes, without reopening return_url.
		if (requestCode == DEVICE_ACTIVITY) {
			finish();
			return;
		}
		if (resultCode == RESULT_OK && requestCode == WEB_PLAYER) {
			Logger.d("######## [ WEB_PLAYER ] ######");
			int errorcode = bundle.getInt("error");
			// Zero means playback ended without error and goes to the plain exit below.
			if (errorcode != 0) {
				Logger.e("ERROR_CODE : ["+errorcode+"]");
				
				switch (errorcode) {
				case 1:
					title = res.getString(R.string.notice_title);
					message = res.getString(R.string.unknown_system_err);
					break;
				case 7:
					title = getString(R.string.auth_fail_title);
					message = getString(R.string.err_duplication);
					break;
				case 10:
					title = res.getString(R.string.notice_title);
					message = res.getString(R.string.server_fail);
					break;
				case 1200:
					title = res.getString(R.string.notice_title);
					message = res.getString(R.string.userid_empty);
					break;
				case 403:
					title = getString(R.string.auth_fail_title);
					message = getString(R.string.auth_fail);
					break;
				case 400:  //Invalid Request
					title = getString(R.string.invalid_request);
					message = getString(R.string.invalid_request);
					break;
				case 404:  // not found
					title = getString(R.string.file_not_found_title);
					message = getString(R.string.file_not_found);
					break;
					
				case 18:
					title = getString(R.string.auth_fail_title);
					message = getString(R.string.txt_err_lecture_block);
					break;
				
				case 503:  //SERVER FAILURE
					title = getString(R.string.server_fail_title);
					message = getString(R.string.server_fail);
					break;
				case 902:
					title = getString(R.string.alert_rooting_title);
					message = getString(R.string.device_limit);
					break;
					
				case 900:
					title = getString(R.string.alert_rooting_title);
					message = getString(R.string.alert_rooting);
					break;
				
				case 1100:
					title = res.getString(R.string.notice_title);
					message = res.getString(R.string.steaming_url_empty);
					break;
				case 701:
					title = res.getString(R.string.notice_title);
					message = res.getString(R.string.cdnplayer_fal_to_native);
					// Besides the notice, this saves the native-player preference, so the next
					// webStreamingStart adds the "Native" extra.
					Preferences.setUseNative(this, true);
					break;
				case 505:
					title = res.getString(R.string.notice_title);
					message = res.getString(R.string.app_hdmi_enabled);
					break;
				default:
					// Codes above 3000 defer to the "nplayercode" extra: with errorcode 3005 and
					// nplayercode 4 the message is media_error_4, while nplayercode 20 gives the
					// text "ERROR CODE:[20]". Codes of 3000 and below get the unknown text.
					if(errorcode > 3000){
						
						int nplayercode = bundle.getInt("nplayercode");
						Logger.d("nPlayer Errcode="+nplayercode);
						
						
						int strId = -1;
						if(nplayercode> 0 && nplayercode <= 13){
							strId = getPlayerErrcode(nplayercode);
							Logger.d("nPlayer strId="+strId);
							message  = res.getString(strId);
							title = res.getString(R.string.notice_title);
							
							Logger.d("nPlayer title="+title +"   message="+message);
							
						}else{
							message  = String.format("ERROR CODE:[%d]", nplayercode);
							title = res.getString(R.string.notice_title);
							Logger.d("nPlayer title="+title +"   message="+message);
						}  
					}else{
						title = getString(R.string.unknown);
						message = getString(R.string.unknown);
					}
					
					
					break;
				}

				Logger.d("MSG [" + message + "]");

				// Only the ok button reacts: it reopens return_url when set, then closes the
				// screen.
				alertError(title, message, new CustomDialog.DialogListenger() {
					@Override
					public void getActionState(int state) {
						if (state == R.id.ok_btn) {
							if (return_url != null) {
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setData(Uri.parse(return_url));
								startActivity(intent);
							}
							libraryClose();
						}
					}
				});
			} else {
				// Error-free exit: control goes back to the calling link when one was given.
				if (return_url != null) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(return_url));
					startActivity(intent);
				}
				libraryClose();
			}

		} else if (resultCode == RESULT_OK) {
			Logger.d("######## [ PLAYER ] ######");
			if (bundle != null)
				bundle.getInt("error");

			if (return_url != null) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(return_url));
				startActivity(intent);
			}
			libraryClose();

		} else {

			// Results that are not RESULT_OK close without reopening return_url.
			libraryClose();
		}
	}

	/**
	 * Runs Close and then finish; the result paths and LibraryCloseListener both end the screen
	 * through here.
	 */
	public void libraryClose() {
		Close();
		finish();
	}

}
