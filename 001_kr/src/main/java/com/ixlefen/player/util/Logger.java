/*
 * Network messages and item dumps are logged under the tag "CDNNET". Each one is written only
 * while the inherited isLOG() is true, except netEx. The dump methods also skip null items and log
 * one line with the item's ids, paths and state.
 */
package com.ixlefen.player.util;

import android.util.Log;

import com.ixlefen.dao.VideoInfo;
import com.ixlefen.sdk.dao.Content;
import com.ixlefen.sdk.util.DownLoadInfo;

/**
 * Log of the player and download parts: the SDK's Logger with the network and item dumps.
 */
public class Logger extends com.ixlefen.sdk.manager.Logger {
	private static String TAG = "CDNNET";

	public static void net(String msg) {
		if (isLOG())
			Log.d(TAG, msg);
	}

	public static void netError(String msg) {
		if (isLOG())
			Log.e(TAG, msg);
	}

	public static void netEx(String msg, Throwable e) {
		// Not gated by isLOG(), so exceptions always reach the log.
		Log.e(TAG, msg, e);
	}

	public static void videoInfo(VideoInfo info) {
		if (isLOG() && info != null)
			Log.d(TAG, "VideoInfo id=" + info.getId() + " cid=" + info.getCid() + " file=" + info.isFile()
					+ " path=" + info.getFilePath() + " url=" + info.getUrl());
	}

	public static void contentInfo(Content content) {
		if (isLOG() && content != null)
			Log.d(TAG, "Content " + content.getCid() + " path=" + content.getContentPath()
					+ " expired=" + content.getExpired());
	}

	public static void downLoadInfo(DownLoadInfo info) {
		if (isLOG() && info != null)
			Log.d(TAG, "DownLoadInfo " + info.getcId() + " path=" + info.getContentPath()
					+ " state=" + info.getStatus());
	}
}
