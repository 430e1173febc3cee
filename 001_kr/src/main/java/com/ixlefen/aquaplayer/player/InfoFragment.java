/*
 * Shows the details of a downloaded content item together with a play or renew button.
 * onCreateView reads a stored content path from Preferences and resolves it through the system
 * manager into a ContentInfo whose customer and category come from segments of the path.
 * parseContentUpdateRight fetches the content again, warns when the play window has not started or
 * has ended, and labels the button. pageShow then fills the text views. Clicking the button checks
 * where the file is stored and that it exists, and on success detaches the click listener.
 */
package com.ixlefen.aquaplayer.player;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.movieplayer.CDN_ERCODE;
import com.ixlefen.player.util.Logger;
import com.ixlefen.player.util.Preferences;
import com.ixlefen.player.util.TimeCalc;
import com.ixlefen.sdk.dao.Content;
import com.ixlefen.sdk.dao.ContentInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class InfoFragment extends Fragment implements View.OnClickListener {
	private boolean btnCall;
	private String path;
	private String contents;
	private String category;
	private String customer;
	private String userId;
	private String cId;
	private String customerId;
	private TextView titleView, customerView, categoryView, startTime, restTime,
			playTime;
	private Content info;
	private AquaGlobal myAppContext;
	private Resources res;
	private Button contentBtn;
	private Context context;

	/**
	 * Leaves context null; onCreateView falls back to the activity.
	 */
	public InfoFragment() {
	}

	public InfoFragment(Context context) {
		this.context = context;
	}

	/**
	 * Returns null when the system manager knows no content for the path. The manager's content
	 * path is split on '/', so /cust/cat/movie.mp4 gives "", "cust", "cat", "movie.mp4": index 1
	 * becomes the customer, index 2 the parent and the last piece the content name.
	 */
	private ContentInfo contentParse(String content) {
		// Sets myAppContext, which parseContentUpdateRight and onClick later use, so this method
		// must run before them.
		myAppContext = AquaGlobal.getInstance();
		ContentInfo cinfo = new ContentInfo();
		Content c = myAppContext.getSystemMgr().contentInfo(content);
		if (c == null)
			return null;
		cinfo.setPlayinfo(c);
		String path[] = c.getContentPath().split("/");
		cinfo.setContent(path[path.length - 1]);
		cinfo.setFolder(1);
		cinfo.set_id("");
		cinfo.setFilePath(content);
		cinfo.setParent(path[2]);
		cinfo.setCustomer(path[1]);
		cinfo.setCid(c.getCid());
		cinfo.setSaveTime("");
		cinfo.setUserid(c.getUserid());
		cinfo.setCustomerid(c.getCustomerid());
		return cinfo;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.content_info, null);
		if (context == null)
			context = getActivity();

		ContentInfo info = null;
		// The content shown is the path saved under this preference; with none saved, the inflated
		// view is returned unfilled and no listener is set.
		String content = Preferences.getDownLoad1(getActivity());
		if (content != null)
			info = contentParse(content);
		if (info != null) {
			path = info.getFilePath();
			contents = info.getContent();

			customer = info.getCustomer();

			category = info.getParent();
			userId = info.getUserid();
			cId = info.getCid();
			customerId = info.getCustomerid();

			this.info = info.getPlayinfo();
			res = getResources();
			titleView = (TextView) rootView.findViewById(R.id.content_info);
			customerView = (TextView) rootView
					.findViewById(R.id.customer_info);
			categoryView = (TextView) rootView
					.findViewById(R.id.category_info);
			startTime = (TextView) rootView
					.findViewById(R.id.date_info_detail);
			restTime = (TextView) rootView
					.findViewById(R.id.resttime_info_detail);
			playTime = (TextView) rootView.findViewById(R.id.play_info);
			this.info.setRest_play_count(-1);
			contentBtn = (Button) rootView.findViewById(R.id.content_play);

			contentBtn.setOnClickListener(this);

			if (parseContentUpdateRight())
				pageShow();
		}
		return rootView;
	}

	public boolean parseContentUpdateRight() {

		// Looks the content up again by the saved file path and replaces info, so pageShow reads
		// this result.
		info = myAppContext.getSystemMgr().contentInfo(path);
		if (null == info) {
			Toast toast = Toast.makeText(
					context,
					getResources().getString(R.string.content_info_error),
					Toast.LENGTH_SHORT);
			toast.show();
			return false;
		} else {

			// A window that has not started or has expired only raises a toast; the method still
			// returns true and the page is shown.
			if (info.getErrCode() == CDN_ERCODE.CDDR_DL_CONTENT_HEADER_TIME_NOT_START
					|| info.getErrCode() == CDN_ERCODE.CDDR_DL_CONTENT_HEADER_TIME_EXPIRED) {
				Toast toast = Toast.makeText(
						context,
						CDN_ERCODE.alertErrocode(info.getErrCode(), res,
								getActivity().getPackageName()),
						Toast.LENGTH_SHORT);
				toast.show();
			}
			// An expired value of 0 gives the play label, and any other value gives the renew
			// label.
			if (info.getExpired() == 0) {
				contentBtn.setText(R.string.txt_play_btn);
			} else {
				contentBtn.setText(R.string.txt_renew_btn);
			}

			contentBtn.setOnClickListener(this);
			return true;
		}
	}

	public void pageShow() {

		if (contents != null) {
			String[] content = this.contents.split("/");
			String title = content[content.length - 1];
			titleView.setText(title);
		}

		String title = res.getString(R.string.info_customer);
		customerView.setText(title + " " + customer);

		title = res.getString(R.string.info_category);
		// Only the text after the last '/' of the parent segment is shown as the category.
		String categ[] = this.category.split("/");
		String category = categ[categ.length - 1];

		categoryView.setText(title + " " + category);
		if (info != null) {
			String startTime = info.getPlay_start_date();
			String endTime = info.getPlay_end_date();
			// "-1" for both the start and end dates marks content with no time limit. Otherwise
			// both dates are shown in local time, and the remaining time is formatted by TimeCalc.
			if (startTime.equalsIgnoreCase("-1")
					&& endTime.equalsIgnoreCase("-1")) {
				this.startTime.setText(res.getString(R.string.info_nolimit));
				this.restTime.setText(res.getString(R.string.info_nolimit));
			} else {
				startTime = parseGMTtoLocalTime(startTime); // 날짜 시간 표시
				endTime = parseGMTtoLocalTime(endTime);
				String resttime = parseGMTtoParseTime(info.getResttime()); // 남은시간
				this.restTime.setText(resttime);

				this.startTime.setText(startTime + "~" + endTime);
			}

			String eatime = res.getString(R.string.info_eatime);
			Logger.i("REST_PLAY : " + info.getRest_play_count());
			// A rest count of -1 means unlimited plays; otherwise the total_times format receives
			// the play count and the remaining count.
			if (info.getRest_play_count() == -1) {
				eatime += (" " + res.getString(R.string.info_nolimit));
			} else {
				eatime += (" " + String.format(
						res.getString(R.string.total_times),
						info.getPlay_count(), info.getRest_play_count()));
			}
			playTime.setText(eatime);
		}
	}

	public String parseGMTtoParseTime(long time) {
		TimeCalc tc = new TimeCalc(time, res);

		return tc.getDate();
	}

	/**
	 * Parses a yyyyMMddHHmmss string as GMT and rewrites it, with each field followed by its unit
	 * word from resources; a string that fails to parse is returned unchanged.
	 */
	private String parseGMTtoLocalTime(String time) {

		SimpleDateFormat sdfGMT = new SimpleDateFormat("yyyyMMddHHmmss");
		sdfGMT.setTimeZone(TimeZone.getTimeZone("GMT"));
		Date date = null;
		try {
			date = sdfGMT.parse(time);
		} catch (ParseException e) {
			Logger.e("Date ParseError", e);
			return time;
		}
		// This formatter has no zone set, so it uses the device's default zone, which is what
		// turns the GMT value into local time.
		SimpleDateFormat sdfLocal = new SimpleDateFormat("yyyyMMddHHmmss");
		String local = sdfLocal.format(date);
		time = local;
		try {

			time = local.substring(0, 4) + res.getString(R.string.year) + " ";
			time += local.substring(4, 6) + res.getString(R.string.month) + " ";
			time += local.substring(6, 8) + res.getString(R.string.day) + " ";
			time += (local.substring(8, 10) + res.getString(R.string.hour) + " ");
			time += (local.substring(10, 12) + res.getString(R.string.minute) + " ");
			time += (local.substring(12, 14) + res.getString(R.string.second));

		} catch (Exception e) {
			// keep the part formatted so far
		}

		return time;
	}

	/**
	 * Whatever storage the path is on, play goes ahead only when isFileExists confirms the file;
	 * the root and external checks decide only what is logged.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.content_play) {
			String root = myAppContext.getSystemMgr().getRootPath();
			boolean avaliable = false;
			// A null path means onCreateView found no content to show.
			if (path == null) {
				Logger.d("[ File Path null ]");
				return;
			}
			if (!this.path.contains(root)) {
				for (String t : myAppContext.getSystemMgr()
						.setAvaliableExternalBasePath()) {
					if (path.contains(t)) {
						avaliable = true;
						Logger.d("[ Content External Storage Available ]");
						break;
					}
				}

				if (!avaliable) {
					Logger.d("[ Content External Storage unAvailable ]");
					if (!myAppContext.getSystemMgr()
							.isFileExists(this.path)) {
						Logger.d("[ File not Exists ]");
						return;
					}
				} else if (!myAppContext.getSystemMgr()
						.isFileExists(this.path)) {
					Logger.d("[ File not Exists ]");
					return;
				}

			} else if (!myAppContext.getSystemMgr().isFileExists(
					this.path)) {
				Logger.d("[ File not Exists ]");
				return;
			}
			// Removing the listener makes later taps do nothing until parseContentUpdateRight sets
			// it again.
			contentBtn.setOnClickListener(null);
		}
	}

}
