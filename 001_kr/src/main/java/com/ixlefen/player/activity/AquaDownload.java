/*
 * onCreate shows the download queue from getQueBase through DownloadAdapter, then handles the
 * launching intent. onNewIntent does the same for later intents, and the adapter is initialised
 * after each request. requestDownload turns the intent into a key/value map, has SystemManager
 * build a download context and info from it, and queues the item. A dialog tells the user when
 * information is missing or the item is not added.
 */
package com.ixlefen.player.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ixlefen.adapter.DownloadAdapter;
import com.ixlefen.movieplayer.CDNPlay;
import com.ixlefen.player.util.Logger;
import com.ixlefen.sdk.dao.DownLoadContext;
import com.ixlefen.sdk.util.DownLoadInfo;

import java.net.URLDecoder;
import java.util.HashMap;

import kr.cysalix.orbiclass.orbiclassv2.R;

/**
 * The SDK's download screen: the download queue with its progress rows, and a new download from
 * the launching intent (its extras, or a cdnmp://cddr_dnp/download link's encrypted parameters).
 */
public class AquaDownload extends AquaActivity {
	private DownloadAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCustomView(R.layout.layout_play_list);
		EDIT.setVisibility(View.VISIBLE);
		ListView list = (ListView) findViewById(R.id.content_list);
		adapter = new DownloadAdapter(this, R.layout.raw_download_list, getQueBase());
		adapter.setListView(list);
		list.setAdapter(adapter);
		// The request runs before initalize, so an item queued here is already in the queue when
		// the adapter initialises.
		requestDownload(getIntent());
		adapter.initalize();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		requestDownload(intent);
		adapter.initalize();
	}

	/** Edit switches the rows to their Delete buttons and back; EDIT's tag holds the state. */
	@Override
	public void onClick(View v) {
		if (v != EDIT) {
			super.onClick(v);
			return;
		}
		// Flips the Boolean held in the tag. The button text shows the action that the next click
		// will perform.
		boolean edit = !(Boolean) EDIT.getTag();
		EDIT.setTag(edit);
		EDIT.setText(edit ? R.string.txt_complete_btn : R.string.txt_update_btn);
		adapter.setEditMode(edit);
	}

	private HashMap<String, String> downloadParams(Intent intent) {
		HashMap<String, String> params = new HashMap<String, String>();
		String url = intent.getStringExtra("url");
		// A url with "param=" wins. Everything after its first "param=" is decrypted and split on
		// '&' and each pair's first '=', so "cid=7&downloadurl=a=b" gives cid → 7 and downloadurl
		// → "a=b". Pairs with no key are dropped.
		if (url != null && url.contains("param=")) {
			String plain = CDNPlay.decryptUrl(url.substring(url.indexOf("param=") + 6));
			for (String pair : plain.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					params.put(pair.substring(0, eq), pair.substring(eq + 1));
			}
		} else if (intent.getBooleanExtra("download", false) && intent.getExtras() != null) {
			// Only when the boolean extra "download" is true. Each extra becomes text through
			// String.valueOf, so a null value becomes "null".
			for (String key : intent.getExtras().keySet())
				params.put(key, String.valueOf(intent.getExtras().get(key)));
		}
		return params;
	}

	private static String value(HashMap<String, String> params, String key) {
		String value = params.get(key);
		return value == null ? "" : value;
	}

	private void requestDownload(Intent intent) {
		HashMap<String, String> p = downloadParams(intent);
		// Without both a download URL and a content id the intent is ignored silently.
		if (p.get("downloadurl") == null || p.get("cid") == null)
			return;
		try {
			// A missing megaLMS decodes from "" to "".
			String megaLMS = URLDecoder.decode(value(p, "megaLMS"), "utf-8");
			DownLoadContext context = SystemManager().InitDownloadContext(false, value(p, "customer_id"), value(p, "user_id"),
					value(p, "masterkey"), "", "-1", "", megaLMS, "0", "0", "0", "0", value(p, "wm_text"), value(p, "wm_size"),
					value(p, "wm_color"), value(p, "wm_shade_color"), value(p, "wm_image"), value(p, "wm_padding"),
					value(p, "wm_pos"), "", "", "", "", "");
			if (context == null) {
				showOkBtnDialog(R.string.notice_title, R.string.err_download_info, null);
				return;
			}
			SystemManager().parseWaterMarkInfo(context, ContentManager());
			DownLoadInfo info = SystemManager().MakeDownloadInfo(context, value(p, "contentpath"), value(p, "downloadurl"), value(p, "cid"), "");
			info.setSubtitleUrl(p.get("subtitle"));
			// A refused queue add shows a notice. The list is refreshed either way.
			if (!addQueBase(info))
				showOkBtnDialog(R.string.notice_title, R.string.one_content_download, null);
			adapter.notifyDataSetChanged();
		} catch (Exception e) {
			Logger.e("requestDownload", e);
			showOkBtnDialog(R.string.notice_title, R.string.err_download_info, null);
		}
	}
}
