/*
 * Shows the details of one protected content item and lets the user renew its license. It reuses
 * the list-screen setters of PlayListControl: the list, add and edit controls are hidden, and
 * setListView finds the content_view layout and inflates the content_info panel into it. The
 * loadData overloads funnel VideoInfo or ContentInfo into a titles-and-path step that stores
 * customerId and filePath, asks the system manager for the Content, and fills in dates, remaining
 * time and play counts. The renew button calls contentRenewal, whose success dialog reloads the
 * same data.
 */
package com.ixlefen.aquasdk.control;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlefen.dao.VideoInfo;
import com.ixlefen.movieplayer.CDN_ERCODE;
import com.ixlefen.player.activity.AquaActivity;
import com.ixlefen.player.util.CustomDialog;
import com.ixlefen.player.util.Logger;
import com.ixlefen.player.util.Preferences;
import com.ixlefen.sdk.dao.Content;
import com.ixlefen.sdk.dao.ContentInfo;
import com.ixlefen.sdk.manager.CDNContentManager;
import com.ixlefen.sdk.manager.CDNSystemManager;
import com.ixlefen.sdk.util.DownLoadInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class ContentView extends PlayListControl implements View.OnClickListener {

	private CDNContentManager contentManager;
	private CDNSystemManager systemManager;
	private Button ADD, EDIT, HISTORY;
	private TextView TITLE;
	private String packageName;
	private Resources res;
	private TextView categoryView;
	private TextView customerView;
	private TextView titleView;
	private TextView startTime;
	private TextView restTime;
	private TextView playTime;
	private Button contentBtn;
	private LinearLayout contentLayout;
	/**
	 * Set by the string loadData; filePath is the key for both contentInfo and contentRenewal.
	 */
	private String customerId, filePath;
	private View.OnClickListener callBack;
	private AquaActivity activity;

	/**
	 * init reads the managers and resources from the argument, so it works before the activity
	 * field is set; loadView needs that field and only runs later, from setListView.
	 */
	public ContentView(AquaActivity activity) {
		super(activity);
		init(activity);
		this.activity = activity;
	}

	private void init(AquaActivity activity) {
		if (activity == null)
			return;
		contentManager = activity.ContentManager();
		systemManager = activity.SystemManager();
		res = activity.getResources();
		packageName = activity.getPackageName();
	}

	/**
	 * Does nothing until setListView has found contentLayout. Any earlier panel is removed first,
	 * so a second call leaves one copy and fresh view references.
	 */
	private void loadView() {

		if (contentLayout == null)
			return;
		View contentview = View.inflate(activity, R.layout.content_info, null);

		titleView = (TextView) contentview.findViewById(R.id.content_info);
		customerView = (TextView) contentview.findViewById(R.id.customer_info);
		categoryView = (TextView) contentview.findViewById(R.id.category_info);
		contentBtn = (Button) contentview.findViewById(R.id.content_play);
		startTime = (TextView) contentview.findViewById(R.id.date_info_detail);
		restTime = (TextView) contentview.findViewById(R.id.resttime_info_detail);
		playTime = (TextView) contentview.findViewById(R.id.play_info);

		contentLayout.setVisibility(View.VISIBLE);
		contentLayout.removeAllViews();
		contentLayout.addView(contentview);

	}

	/**
	 * Any button on the renewal-complete dialog reloads the content, so the new dates and counts
	 * are shown.
	 */
	private CustomDialog.DialogListenger dialogListener = new CustomDialog.DialogListenger() {
		@Override
		public void getActionState(int state) {
			/* 갱신 후 콘텐츠 정보를 다시 불러온다. */
			loadData();
		}
	};

	/**
	 * Renews the license of filePath. Without the interface preference, the rights XML built from
	 * DownLoadInfo (fixed start and end times and a play count of 9000) is passed; with it, an
	 * empty string is passed.
	 */
	private void contentRenewal() {

		if (filePath == null) {
			showDefaultMessage(R.string.content_info_error);
			return;
		}

		int result = 0;
		DownLoadInfo down = new DownLoadInfo();
		down.setStartDate("20160807012900");
		down.setEndDate("20200507012900");
		down.setPlayCount(9000);

		if (!Preferences.getUseInterface(activity)) {
			result = systemManager.contentRenewal(filePath, down.getContentRightXML());
		} else {
			result = systemManager.contentRenewal(filePath, "");
		}

		// The manager's tag text is stripped from its error message; replaceAll reads that tag as
		// a regular expression.
		String exceptionTag = systemManager.getExceptionTag();

		if (result == CDN_ERCODE.CDDR_DL_RESULT_SUCCESS) {
			showDefaultMessage(res.getString(R.string.content_renew_complete), dialogListener);
		} else {
			showDefaultMessage(systemManager.cdnCodeMsg(result).replaceAll(exceptionTag, ""));
			// On failure the button listener is set again so the user can retry.
			contentBtn.setOnClickListener(this);
		}
	}

	/**
	 * Parses a GMT "yyyyMMddHHmmss" stamp and reformats it in the device's default time zone,
	 * because the second formatter has no zone set; in a UTC+9 zone a GMT hour of 12 becomes 21.
	 * The digits are then sliced at 0-4, 4-6, 6-8, 8-10, 10-12 and 12-14, with the localized year
	 * to second labels after each slice. Input that cannot be parsed is returned unchanged.
	 */
	private String parseGMTtoLocalTime(String gmt_str) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
		Date value = null;
		try {
			value = formatter.parse(gmt_str);
		} catch (ParseException e) {
			Logger.e("Date ParseError", e);
			return gmt_str;
		}

		SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMddHHmmss");
		String caldate = dateFormatter.format(value);
		String parseTime = "";
		try {
			parseTime = caldate.substring(0, 4) + res.getString(R.string.year) + " ";
		} catch (Exception e) {
			return caldate;
		}

		try {
			parseTime = parseTime + caldate.substring(4, 6) + res.getString(R.string.month) + " ";
			parseTime = parseTime + caldate.substring(6, 8) + res.getString(R.string.day) + " ";
			parseTime = parseTime + caldate.substring(8, 10) + res.getString(R.string.hour) + " ";
			parseTime = parseTime + caldate.substring(10, 12) + res.getString(R.string.minute) + " ";
		} catch (Exception e) {
			return parseTime;
		}

		try {
			parseTime = parseTime + caldate.substring(12, 14) + res.getString(R.string.second);
		} catch (Exception e) {
			return parseTime;
		}

		return parseTime;
	}

	/**
	 * This screen hides the edit button; history and title views are only kept.
	 */
	@Override
	public void setEditBtn(Button v) {
		if (v != null)
			v.setVisibility(View.GONE);
	}

	@Override
	public void setHistoryBtn(Button v) {
		HISTORY = v;
	}

	@Override
	public void setADD(Button v) {
		if (v != null)
			v.setVisibility(View.GONE);
	}

	@Override
	public void setTITLE(TextView v) {
		if (v != null)
			TITLE = v;
	}

	/**
	 * Hides the list view, keeps the finish callback, looks up the content_view layout on the
	 * first call and inflates the panel into it. The text views that loadData fills come from this
	 * panel.
	 */
	@Override
	public void setListView(ListView v, View.OnClickListener callBackFinish) {
		if (v != null)
			v.setVisibility(View.GONE);
		callBack = callBackFinish;
		if (contentLayout == null)
			contentLayout = (LinearLayout) activity.findViewById(R.id.content_view);
		loadView();
	}

	/**
	 * Hides the panel and reports the back press as handled.
	 */
	@Override
	public boolean onBackPressed() {
		if (contentLayout != null) {
			contentLayout.setVisibility(View.GONE);
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		if (v == null)
			return;
		switch (v.getId()) {
		case R.id.content_play:
			contentRenewal();
			break;
		}
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onControl(View v) {
	}

	public void loadData(VideoInfo info) {

		if (info == null)
			return;
		String title = info.getContentName();
		String customer_id = info.getCustomerid();
		String file_path = info.getFilePath();
		String customer = info.getCustomer();
		String category = info.getContentPath();
		Logger.d("VIDEO CATEGORY [" + category + "]");
		loadData(title, customer, category, customer_id, file_path);
	}

	public void loadData(ContentInfo contentInfo) {
		if (contentInfo == null)
			return;
		String title = contentInfo.getParent();
		String customer_id = contentInfo.getCustomerid();
		String file_path = contentInfo.getFilePath();
		String customer = contentInfo.getCustomer();
		String category = contentInfo.getParent();
		Logger.d("VIDEO CATEGORY [" + category + "]");
		loadData(title, customer, category, customer_id, file_path);
	}

	/**
	 * Category and title keep only their last "/" segment, so "a/b/c" shows as "c". The customer
	 * and category lines are skipped while the panel views are not yet set.
	 */
	public void loadData(String title, String customer, String category, String customerid, String filePath) {

		this.customerId = customerid;
		this.filePath = filePath;

		if (customerView != null && categoryView != null) {
			String idInfo = res.getString(R.string.info_customer);
			customerView.setText(idInfo + " " + customer);
			String ctName = res.getString(R.string.info_category);
			String[] cigs = category.split("/");
			category = cigs[cigs.length - 1];
			categoryView.setText(ctName + " " + category);
		}

		Logger.d("CONTENT PATH : " + title);
		if (title != null) {
			String[] parts = title.split("/");
			title = parts[parts.length - 1];
			titleView.setText(title);
		}

		loadData();
	}

	/**
	 * Looks up the Content for the stored filePath and shows it at position 0.
	 */
	public void loadData() {

		if (contentManager == null && systemManager == null && filePath != null && customerId != null)
			return;
		Content content = systemManager.contentInfo(filePath);
		loadData(content, 0);
	}

	
	public void loadData(Content content, final int position) {
		// A missing Content shows the info error and hides the renew button.
		if (content == null) {
			showDefaultMessage(R.string.content_info_error);
			contentBtn.setVisibility(View.GONE);
			return;
		}
		
		// Headers that have not started or have expired get an extra alert, but the details below
		// are still filled in.
		if (content.getErrCode() == CDN_ERCODE.CDDR_DL_CONTENT_HEADER_TIME_NOT_START
				|| content.getErrCode() == CDN_ERCODE.CDDR_DL_CONTENT_HEADER_TIME_EXPIRED) {
			showDefaultMessage(CDN_ERCODE.alertErrocode(content.getErrCode(), res, packageName));
		}
		

		// An expired value of 0 hides the renew button and removes its listener; any other value
		// shows the button with the renew label.
		if (content.getExpired() == 0) {

			if (contentBtn != null) {
				contentBtn.setVisibility(View.GONE);
				contentBtn.setOnClickListener(null);
			}
		} else {
			contentBtn.setVisibility(View.VISIBLE);
			contentBtn.setText(R.string.txt_renew_btn);
			contentBtn.setOnClickListener(this);
		}

		if (content != null) {
			String playStartDate = content.getPlay_start_date();
			String playEndDate = content.getPlay_end_date();

			// When both dates are "-1" there is no period limit, and the same no-limit text goes
			// into both fields.
			if (playStartDate.equalsIgnoreCase("-1") && playEndDate.equalsIgnoreCase("-1")) {
				startTime.setText(res.getString(R.string.info_nolimit));
				restTime.setText(res.getString(R.string.info_nolimit));
			}

			else{
				String startDate = parseGMTtoLocalTime(playStartDate);
				String endDate = parseGMTtoLocalTime(playEndDate);

				/* 남은 재생시간 */
				long resttime = content.getResttime();
				String remain_time = activity.parseGMTtoParseTime(resttime);
				restTime.setText(remain_time);
				startTime.setText(startDate + "~" + endDate);
			}
			
			String eaStr = res.getString(R.string.info_eatime);
			int totalPlayCount = content.getRest_play_count();
			Logger.d("getRest_play_count : ["+totalPlayCount+"]");
			// A rest play count of -1 means unlimited. Otherwise the total_times format receives
			// the play count and then the rest count, so 10 and 3 fill its two slots in that
			// order.
			if (totalPlayCount == -1) {
				eaStr += " "+ res.getString(R.string.info_nolimit);
			} else {
				int count = content.getPlay_count();
				eaStr += " " + String.format(res.getString(R.string.total_times), count,
						content.getRest_play_count());
			}
			playTime.setText(eaStr);
		}
	}
}
