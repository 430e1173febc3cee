/*
 * Keeps the latest record of each playback event, each one a JSON string ready to send to the
 * topic URL from getSendURL. setRUMinfo supplies the viewer and content fields, and
 * setPlayBackRate supplies the rate; both are copied into every record built after they are set.
 * Each setter builds and stores its record at call time, and its getter returns that stored
 * string, or null before the first call.
 */
package com.ixlefen.dao;

import android.content.Context;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;

/**
 * Real-user-monitoring events of a stream (ready, first play, pause, play, seek, complete,
 * duplicate user, error, rate), each one a record for the RUM collector's topic.
 */
public class RumInfo {
	private static final String SEND_URL = "https://service.example/topics/aqua-rum";

	private String userId = "", cid = "", url = "", packageName = "";
	/**
	 * The rate is stamped into records created after a change; records already stored keep the
	 * rate they were built with.
	 */
	private String rate = "1.0x";
	/**
	 * Set by setOnSeekingPrevTime before a seek, and sent as "from" in the next seek record.
	 */
	private long seekingPrevTime;
	/**
	 * One stored JSON string per event; a new call of the same setter replaces the previous
	 * string.
	 */
	private String ready, firstPlay, pause, pausePlay, seekPlay, seeking, complete, dupUser, error;

	/** Takes the viewer and the content from the stream's parameters. */
	public void setRUMinfo(Context context, String params) {
		packageName = context.getPackageName();
		if (params == null)
			return;
		// A later pair with the same key wins; for example "userid=u1&cid=c9&userid=u2" leaves
		// userId "u2" and cid "c9".
		for (String param : params.split("&")) {
			try {
				// The prefixes are matched case-sensitively, and substring skips the prefix
				// length: 7 for "userid=", 4 for "cid=" and "url=".
				if (param.startsWith("userid=")) userId = param.substring(7);
				else if (param.startsWith("cid=")) cid = param.substring(4);
				else if (param.startsWith("url=")) url = URLDecoder.decode(param.substring(4), "EUC-KR");
			} catch (Exception e) {
				// a value that doesn't decode stays empty
			}
		}
	}

	public String getSendURL() {
		return SEND_URL;
	}

	/**
	 * The fields common to every event are put after those in extra, so a key that appears in both
	 * takes the common value.
	 */
	private String record(String event, long pos, JSONObject extra) {
		try {
			JSONObject value = extra == null ? new JSONObject() : extra;
			value.put("event", event).put("userid", userId).put("cid", cid).put("url", url)
					.put("app", packageName).put("device", Build.MODEL).put("pos", pos).put("rate", rate)
					.put("time", System.currentTimeMillis());
			// The result is wrapped as {"records":[{"value":{...}}]}, a single record per string.
			return new JSONObject().put("records", new JSONArray().put(new JSONObject().put("value", value))).toString();
		} catch (JSONException e) {
			// A failed build stores "{}" instead of a record.
			return "{}";
		}
	}

	public void setPlayBackRate(String rate) { this.rate = rate; }

	public void setOnReadyStatus() { ready = record("ready", 0, null); }
	public String getOnReadyData() { return ready; }

	public void setOnFirstPlay(long duration, int pos) {
		try {
			firstPlay = record("firstplay", pos, new JSONObject().put("duration", duration));
		} catch (JSONException e) {
			firstPlay = record("firstplay", pos, null);
		}
	}
	public String getonFirstPlay() { return firstPlay; }

	public void setOnPause(long pos) { pause = record("pause", pos, null); }
	public String getOnPause() { return pause; }

	public void setOnPausePlay(long pos) { pausePlay = record("play", pos, null); }
	public String getOnPausePlay() { return pausePlay; }

	public void setOnSeekPlay(long pos) { seekPlay = record("seekplay", pos, null); }
	public String getOnSeekPlay() { return seekPlay; }

	/**
	 * Just stores the position; it reaches a record only through the next setOnSeeking.
	 */
	public void setOnSeekingPrevTime(long pos) { seekingPrevTime = pos; }

	public void setOnSeeking(long pos) {
		try {
			seeking = record("seek", pos, new JSONObject().put("from", seekingPrevTime));
		} catch (JSONException e) {
			seeking = record("seek", pos, null);
		}
	}
	public String getOnSeeking() { return seeking; }

	public void setOnComplete(long pos) { complete = record("complete", pos, null); }
	public String getOnComplete() { return complete; }

	public void setOnDupUser(long pos) { dupUser = record("dupuser", pos, null); }
	public String getOnDupUser() { return dupUser; }

	public void setOnError(long pos, int code) {
		try {
			error = record("error", pos, new JSONObject().put("code", code));
		} catch (JSONException e) {
			error = record("error", pos, null);
		}
	}
	public String getOnError() { return error; }
}
