/*
 * Wraps a native HLS session handle stored as a long, forwarding lifecycle and query calls to
 * native methods and turning the native track lists, returned as JSON array strings, into
 * TrackInfo lists. If release was not called earlier, finalize calls it. On a JSON error the track
 * getters print the trace and return the tracks parsed so far.
 */
package com.peldavo.nplayer.net;

import com.peldavo.nplayer.media.TrackInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HLSSession {
	/**
	 * Read directly by native code; zero means no native context is held.
	 */
	private long mNativeContext; // accessed by native methods
	public HLSSession(long nativeContext) {
		mNativeContext = nativeContext;
	}

	@Override
	protected void finalize() {
		release();
	}

	public void release() {
		// Clearing the handle after release makes a second call, such as the one from finalize, do
		// nothing.
		if (mNativeContext != 0) {
			releaseNativeContext();
			mNativeContext = 0;
		}
	}

	public void start() {
		startNative();
	}
	public void stop() {
		stopNative();
	}
	public void close() {
		closeNative();
	}
	
	public String getIndexUrl() {
		return getIndexUrlNative();
	}

	public boolean canPassthru() {
		return canPassthruNative();
	}

	public ArrayList getVideoTracks() {
		ArrayList<TrackInfo> a = new ArrayList<TrackInfo>();
		try {
			// Each array element must be an object; it becomes one TrackInfo.
			JSONArray array = new JSONArray(getVideoTracksNative());
			for(int i=0; i<array.length(); i++) {
				JSONObject obj = array.getJSONObject(i);

				TrackInfo trackInfo = new TrackInfo(obj);
				a.add(trackInfo);
			}
		} catch(JSONException e) {
			e.printStackTrace();
		}
		return a;
	}
	
	public ArrayList getAudioTracks() {
		ArrayList<TrackInfo> a = new ArrayList<TrackInfo>();
		try {
			JSONArray array = new JSONArray(getAudioTracksNative());
			for(int i=0; i<array.length(); i++) {
				JSONObject obj = array.getJSONObject(i);

				TrackInfo trackInfo = new TrackInfo(obj);
				a.add(trackInfo);
			}
		} catch(JSONException e) {
			e.printStackTrace();
		}
		return a;
	}

    private native long newNativeContext(long handle);
    private native void releaseNativeContext();
    private native void startNative();
    private native void stopNative();
    private native void closeNative();
    private native String getIndexUrlNative();
    private native boolean canPassthruNative();
    private native String getVideoTracksNative();
    private native String getAudioTracksNative();
}
