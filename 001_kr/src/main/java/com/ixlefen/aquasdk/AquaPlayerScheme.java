package com.ixlefen.aquasdk;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.ixlefen.aquaplayer.player.AquaWebPlayer;
import com.ixlefen.player.activity.AquaActivity;
import com.ixlefen.player.activity.AquaDownload;
import com.ixlefen.player.util.CustomDialog;
import com.ixlefen.player.util.Logger;
import com.ixlefen.player.util.Preferences;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class AquaPlayerScheme extends AquaActivity implements
		CustomDialog.DialogListenger {
	/**
	 *  SCHEME PLAYER , INTRO Activity;
	 */

	private Intent launchIntent;
	/**
	 * Null unless the launch intent had ACTION_VIEW; while it is null, startContents launches
	 * nothing and the activity stays on the intro layout.
	 */
	private String url;
	// SCHEME 사용 BACK RETURN URL
	private String return_url = null;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		closeProgress();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Preferences.setDeaultValue(this);
		// Below API 14, playback is always switched to native.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			Preferences.setUseNative(this,true);
		}
		queBaseInit();
		Logger.i("########### [ SCHEME ] #############");
		setContentView(R.layout.intro);

		 // With isERROR set, onCreate returns here and the activity stays open on the intro
		 // layout.
		 if (isERROR) 
		 { 
			 Logger.e("ERROR");
			 return;
		 }
		Intent intent = getIntent();
		String action = intent.getAction();

		if (Intent.ACTION_VIEW.equals(action)) {
			Uri uri = intent.getData();
			url = uri.toString();
			Logger.i("########### [ SCHEME ] #############" + "url=[" + url
					+ "]");
			try {
				// Decoding turns "+" into spaces, and the next line turns every space back into
				// "+", so encoded spaces also end up as "+". Example: "a%2Bb+c%20d" decodes to
				// "a+b c d" and leaves as "a+b+c+d". If decode throws on a malformed escape, url
				// keeps the raw string.
				url = URLDecoder.decode(url, "utf-8");
				url = url.replaceAll(" ", "+");
				Logger.i("########### [ SCHEME ] ########" + " + Replace=["
						+ url + "]");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}

			Logger.i("########### [ SCHEME ] #############" + "url After=["
					+ url + "]");
		}

		// Runs even when the intent was not a VIEW; with url null it only closes the progress.
		startContents();

	}

	

	@Override
	public void getActionState(int action) {
		// Action 4 finishes; 2 calls moveStore, then closes; 3 routes the URL again; cancel first
		// opens return_url when one is set; OK and 1 both start streaming.
		if (action == 4) {
			finish();
		} else if (action == 2) {
			moveStore();
			Close();
			finish();
		} else if (action == 3) {
			startContents();
		} else if (action == R.id.cancle_btn) {
			// return_url is only assigned in onActivityResult, so before any player result only
			// Close and finish run here.
			if (return_url != null) {
				if (isERROR) {
					return;
				}
				Intent scheme_return = new Intent(Intent.ACTION_VIEW,
						Uri.parse(return_url));
				startActivity(scheme_return);
			}
			Close();
			finish();
		} else if (action == R.id.ok_btn) {
			webStreamingStart();
		} else if (action == 1) {
			// http 스트리밍 처리
			webStreamingStart();
		}

	}

	public void webStreamingStart() {
		closeProgress();
		if (isERROR) {
			return;
		}
		Logger.d("WEBPLAY");
		launchIntent = new Intent(this, AquaWebPlayer.class);
		launchIntent.putExtra("url", url);
		launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// The Native extra is sent when the preference is on, or below API 14, where the
		// preference is also switched on; otherwise no extra is added.
		if (Preferences.isUseNative(this)) {
			launchIntent.putExtra("Native", true);
		} else {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				Preferences.setUseNative(this,true);
				launchIntent.putExtra("Native", true);
			}
		}

		// The result arrives in onActivityResult under WEB_PLAYER.
		startActivityForResult(launchIntent, WEB_PLAYER);
	}

	public void startContents() {
		closeProgress();
		if (isERROR) {
			return;
		}

		if (url != null) {
			// 다운 로드 플레이인 경우 즉 아래와 같이 구성을 한다
			// cdnmp://cddr_dnp/download
			if (url.startsWith("cdnmp://cddr_dnp/download")) {
				Logger.i("[ DOWNLOAD, CONTENTS, LICENSE, DOWNLOAD_PLAY ]");
				launchIntent = new Intent(this, AquaDownload.class);
				launchIntent.putExtra("url", url);
				launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(launchIntent);
				finish();

			}
			// 스트리밍 플레이일 경우

			else if (url.startsWith("cdnmp://")) {
				show3GDialog(this);

			}
		}
	}

	

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A result without an Intent skips error handling and return_url and closes straight away.
		if (data == null) {
			libraryClose();
			return;
		}

		Bundle bundle = data.getExtras();
		int error = 0;
		if (bundle != null) {
			// Overwritten on each result, so a result without the extra resets it to null.
			return_url = bundle.getString("return_url");
		}

		Intent scheme_return;
		// DEVICE_ACTIVITY results finish without calling Close.
		if (requestCode == DEVICE_ACTIVITY) {
			finish();
		} else if (resultCode == RESULT_OK && requestCode == WEB_PLAYER) {
			Logger.d("######## [ WEB_PLAYER ] ######");
			error = bundle.getInt("error");

			if (error != 0) {
				Logger.e("ERROR_CODE : [" + error + "]");

				String title, message;
				// Each known code picks a title and a message string; 701 also turns the native
				// preference on, so the next playback uses the native path.
				switch (error) {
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
				case 18:
					title = getString(R.string.auth_fail_title);
					message = getString(R.string.txt_err_lecture_block);
					break;
				case 400:
					title = getString(R.string.invalid_request);
					message = getString(R.string.invalid_request);
					break;
				case 403:
					title = getString(R.string.auth_fail_title);
					message = getString(R.string.auth_fail);
					break;
				case 404:
					title = getString(R.string.file_not_found_title);
					message = getString(R.string.file_not_found);
					break;
				case 503:
					title = getString(R.string.server_fail_title);
					message = getString(R.string.server_fail);
					break;
				case 505:
					title = res.getString(R.string.notice_title);
					message = res.getString(R.string.app_hdmi_enabled);
					break;
				case 701:
					title = res.getString(R.string.notice_title);
					message = res.getString(R.string.cdnplayer_fal_to_native);
					Preferences.setUseNative(this, true);
					break;
				case 706:
					title = getString(R.string.notice_title);
					message = getString(R.string.app_hdmicast_enable);
					break;
				case 900:
					title = getString(R.string.alert_rooting_title);
					message = getString(R.string.alert_rooting);
					break;
				case 902:
					title = getString(R.string.alert_rooting_title);
					message = getString(R.string.device_limit);
					break;
				case 1100:
					title = res.getString(R.string.notice_title);
					message = res.getString(R.string.steaming_url_empty);
					break;
				case 1200:
					title = res.getString(R.string.notice_title);
					message = res.getString(R.string.userid_empty);
					break;
				default:
					// Codes above 3000 carry a second code. Values 1 to 13 map to
					// cdn_media_error_1 to 13, and anything else is shown as its number; for
					// example, nplayercode 14 gives "ERROR CODE:[14]". Unlisted codes up to 3000
					// show the unknown text.
					if (error > 3000) {
						int nplayerCode = bundle.getInt("nplayercode");
						Logger.d("nPlayer Errcode=" + nplayerCode);
						if (nplayerCode > 0 && nplayerCode <= 13) {
							title = res.getString(R.string.notice_title);
							int strid = this.getPlayerErrcode(nplayerCode);
							Logger.d("nPlayer strId=" + strid);
							message = res.getString(strid);
							Logger.d("nPlayer title=" + title + "   message="
									+ message);
						} else {
							message = String.format("ERROR CODE:[%d]",
									nplayerCode);
							title = res.getString(R.string.notice_title);
							Logger.d("nPlayer title=" + title + "   message="
									+ message);
						}
					} else {
						title = getString(R.string.unknown);
						message = getString(R.string.unknown);
					}
					break;
				}
				Logger.d("MSG [" + message + "]");
				// Close and finish run only when OK is pressed, after return_url is opened if
				// present.
				alertError(title, message,new CustomDialog.DialogListenger() {
					@Override
					public void getActionState(int action) {
						if (action == R.id.ok_btn) {
							if (return_url != null) {
								Intent scheme_return = new Intent(
										Intent.ACTION_VIEW, Uri
												.parse(return_url));
								startActivity(scheme_return);
							}
							libraryClose();
						}
					
					}
				});
				
			} else {
				if (return_url != null) {
					scheme_return = new Intent(Intent.ACTION_VIEW,
							Uri.parse(return_url));
					startActivity(scheme_return);
				}
				libraryClose();
			}

		} else if (resultCode == RESULT_OK) {
			Logger.d("######## [ PLAYER ] ######");

			if (bundle != null) {
				error = bundle.getInt("error");
			}

			if (return_url != null) {
				scheme_return = new Intent(Intent.ACTION_VIEW,
						Uri.parse(return_url));
				startActivity(scheme_return);
			}
			libraryClose();

		} else {
			// Non-OK results close without opening return_url.
			libraryClose();
		}

	}

	/**
	 * Shifts by one, so 1 to 13 pick cdn_media_error_1 to 13; any other value returns -1, which
	 * the caller avoids by checking the range first.
	 */
	int getPlayerErrcode(int i) {
		switch (i-1) {
		case 0:
			return R.string.cdn_media_error_1;
		case 1:
			return R.string.cdn_media_error_2;
		case 2:
			return R.string.cdn_media_error_3;
		case 3:
			return R.string.cdn_media_error_4;
		case 4:
			return R.string.cdn_media_error_5;
		case 5:
			return R.string.cdn_media_error_6;
		case 6:
			return R.string.cdn_media_error_7;
		case 7:
			return R.string.cdn_media_error_8;
		case 8:
			return R.string.cdn_media_error_9;
		case 9:
			return R.string.cdn_media_error_10;
		case 10:
			return R.string.cdn_media_error_11;
		case 11:
			return R.string.cdn_media_error_12;
		case 12:
			return R.string.cdn_media_error_13;
		}
		return -1;
	}

	/**
	 * Close is inherited from AquaActivity; finish then ends this activity.
	 */
	public void libraryClose() {
		Close();
		finish();
	}
}
