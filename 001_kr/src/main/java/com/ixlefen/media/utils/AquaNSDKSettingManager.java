/*
 * Keeps the video player's settings in the app's default SharedPreferences through static helpers,
 * so there is no instance state. Each typed getter or setter goes through one of a few generic
 * get/set-for-key helpers, and every helper opens the default preferences for the given Context
 * again, then commits writes synchronously. setDefaultValues writes first-run values once, guarded
 * by a boolean flag under its own key. Until that runs, getters return their own fallbacks, and
 * some of those differ from the seeded values. Doubles are stored as floats.
 */
package com.ixlefen.media.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class AquaNSDKSettingManager {

	/**
	 * These key strings are also the stored preference names, so changing a value orphans data
	 * already saved under the old name.
	 */
	public static final String AQUAN_KEY_BUFFER_SIZE = "aquan_buffer_size";
	public static final String AQUAN_KEY_FAST_FOWARD = "aquan_fast_foward";
	public static final String AQUAN_KEY_FAST_BACK_FOWARD = "aquan_fast_back_foward";
	public static final String AQUAN_KEY_FULLSCREEN_MODE = "aquan_fullscreen_mode";
	public static final String AQUAN_KEY_NAVIGATION = "aquan_navigation";
	public static final String AQUAN_KEY_SCREEN_ROTATION = "aquan_screen_rotation";

	public static final String AQUAN_KEY_OUTPUT_SUBTITLE = "aquan_output_subtitle";
	public static final String AQUAN_KEY_BUILTIN_SUBTITLE = "aquan_builtin_subtitle";
	public static final String AQUAN_KEY_EXTERNAL_SUBTITLE = "aquan_external_subtitle";
	public static final String AQUAN_KEY_VIDEO_SCALABLE = "aquan_video_scalable";
	public static final String AQUAN_KEY_SUBTITLE_FONT_SIZE = "aquan_subtitle_font_size";
	public static final String AQUAN_KEY_SUBTITLE_HIDE = "aquan_subtitle_hide";
	public static final String AQUAN_KEY_SUBTITLE_VIEW_POS = "aquan_subtitle_view_pos";
	/**
	 * Brightness and volume use a different prefix but live in the same default preferences file
	 * as the other keys.
	 */
	public static final String AQUAN_KEY_BRIGHTNESS = "player_brightness";
	public static final String AQUAN_KEY_AUDIOVOLUME = "player_audio";

	/**
	 * Returns false when the flag was never written, such as on first launch or after app data is
	 * cleared.
	 */
	public static boolean isDefaultSettingExecuted(Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
		return preference.getBoolean("aquan_first_enabled", false);
	}

	/**
	 * Writes the same flag that setDefaultValues sets last. Calling this first makes
	 * setDefaultValues skip seeding entirely, so getters keep returning their built-in fallbacks.
	 */
	public static void setDefaultSettingExecuted(Context context) {
		setBoolForKey(context, "aquan_first_enabled", true);
	}

	public static void setDefaultValues(Context context) {
		// The flag is written only after every default below, so the block runs again on the next
		// call until it is reached. Brightness, volume and subtitle position are not seeded here.
		if (!isDefaultSettingExecuted(context)) {
			Log.i("Setting", "Setting setDefaultValues called");
			//Set default values

			setOutputSubtitle(context, 1);
			// Several seeded values differ from the getters' fallbacks: output subtitle 1 vs 0,
			// font size 24 vs 14, and video scalable true vs false. Reads therefore depend on
			// whether this block has run.
			setBuiltinSubtitle(context, true);
			setExternalSubtitle(context, true);
			setSubtitleHide(context, false);
			setBufferSize(context, 5);
			setFastBackFoward(context, 10);
			setFastFoward(context, 10);
			setNavigationValue(context, 1);
			setFullScreenMode(context, true);
			setScreenRotation(context, 0);
			setVideoScalable(context, true);
			setSubtitleFontSize(context, 24);

			//Mark that the default values have been set
			setBoolForKey(context, "aquan_first_enabled", true);
		}
	}

	/**
	 * The generic getters return defaultValue only when the key is absent. If the key holds a
	 * different type, SharedPreferences throws ClassCastException, which some typed getters below
	 * catch.
	 */
	public static boolean getBoolForKey(Context context, String key, boolean defaultValue) {
		SharedPreferences ref = PreferenceManager.getDefaultSharedPreferences(context);
		return ref.getBoolean(key, defaultValue);
	}

	public static float getFloatForKey(Context context, String key, float defaultValue) {
		SharedPreferences ref = PreferenceManager.getDefaultSharedPreferences(context);
		return ref.getFloat(key, defaultValue);
	}

	public static int getIntegerForKey(Context context, String key, int defaultValue) {
		SharedPreferences ref = PreferenceManager.getDefaultSharedPreferences(context);
		return ref.getInt(key, defaultValue);
	}

	public static String getStringForKey(Context context, String key, String defaultValue) {
		SharedPreferences ref = PreferenceManager.getDefaultSharedPreferences(context);
		return ref.getString(key, defaultValue);
	}

	/**
	 * Values are read back through float, so precision is float precision. For example, 0.1 stored
	 * with setDoubleForKey comes back as 0.10000000149011612.
	 */
	public static double getDoubleForKey(Context context, String key, double defaultValue) {
		SharedPreferences ref = PreferenceManager.getDefaultSharedPreferences(context);
		return ref.getFloat(key, (float) defaultValue);
	}

	public static void setBoolForKey(Context context, String key, boolean value) {
		SharedPreferences.Editor ref = PreferenceManager.getDefaultSharedPreferences(context).edit();
		ref.putBoolean(key, value);
		// commit writes to disk synchronously on the calling thread and returns a success flag,
		// which is ignored here and in the other setters.
		ref.commit();
	}

	public static void setFloatForKey(Context context, String key, float value) {
		SharedPreferences.Editor ref = PreferenceManager.getDefaultSharedPreferences(context).edit();
		ref.putFloat(key, value);
		ref.commit();
	}

	/**
	 * Private, so int settings can only be written from outside through the typed setters, not
	 * under arbitrary keys.
	 */
	private static void setIntegerForKey(Context context, String key, int value) {
		SharedPreferences.Editor ref = PreferenceManager.getDefaultSharedPreferences(context).edit();
		ref.putInt(key, value);
		ref.commit();
	}

	public static void setStringForKey(Context context, String key, String value) {
		SharedPreferences.Editor ref = PreferenceManager.getDefaultSharedPreferences(context).edit();
		ref.putString(key, value);
		ref.commit();
	}

	public static void setDoubleForKey(Context context, String key, double value) {
		SharedPreferences.Editor ref = PreferenceManager.getDefaultSharedPreferences(context).edit();
		// Narrowed to float, so getDoubleForKey returns a rounded value rather than the exact
		// double passed in.
		ref.putFloat(key, (float) value);
		ref.commit();
	}

	/**
	 * The catch returns the same 5 used for a missing key, so a value stored under this key with
	 * another type also reads as 5.
	 */
	public static int getBufferSize(Context context) {
		try {
			return getIntegerForKey(context, AQUAN_KEY_BUFFER_SIZE, 5);
		} catch (Exception e) {
			e.printStackTrace();
			return 5;
		}
	}

	public static int getFastBackFoward(Context context) {
		try {
			return getIntegerForKey(context, AQUAN_KEY_FAST_BACK_FOWARD, 10);
		} catch (Exception e) {
			e.printStackTrace();
			return 10;
		}
	}

	public static int getFastFoward(Context context) {
		try {
			return getIntegerForKey(context, AQUAN_KEY_FAST_FOWARD, 10);
		} catch (Exception e) {
			e.printStackTrace();
			return 10;
		}
	}

	public static int getNavigationValue(Context context) {
		try {
			return getIntegerForKey(context, AQUAN_KEY_NAVIGATION, 1);
		} catch (Exception e) {
			e.printStackTrace();
			return 1;
		}
	}

	public static int getOutputSubtitle(Context context) {
		try {
			return getIntegerForKey(context, AQUAN_KEY_OUTPUT_SUBTITLE, 0);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	public static int getScreenRotation(Context context) {
		try {
			return getIntegerForKey(context, AQUAN_KEY_SCREEN_ROTATION, 0);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	public static int getSubtitleFontSize(Context context) {
		try {
			return getIntegerForKey(context, AQUAN_KEY_SUBTITLE_FONT_SIZE, 14);
		} catch (Exception e) {
			e.printStackTrace();
			return 14;
		}
	}

	/**
	 * Unlike most getters, this catch swallows the exception without printing it.
	 */
	public static boolean isFullScreenMode(Context context) {
		try {
			return getBoolForKey(context, AQUAN_KEY_FULLSCREEN_MODE, true);
		} catch (Exception e) {
			return true;
		}
	}

	/**
	 * A missing key reads as false, but a read that throws returns true, so a type mismatch under
	 * this key hides subtitles.
	 */
	public static boolean isSubtitleHide(Context context) {
		try {
			return getBoolForKey(context, AQUAN_KEY_SUBTITLE_HIDE, false);
		} catch (Exception e) {
			return true;
		}
	}

	public static boolean isVideoScalable(Context context) {
		try {
			return getBoolForKey(context, AQUAN_KEY_VIDEO_SCALABLE, false);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * There is no try/catch here, so a type mismatch under this key throws to the caller.
	 */
	public static boolean isBuiltinSubtitle(Context context) {
		return getBoolForKey(context, AQUAN_KEY_BUILTIN_SUBTITLE, true);
	}

	public static boolean isExternalSubtitle(Context context) {
		return getBoolForKey(context, AQUAN_KEY_EXTERNAL_SUBTITLE, true);
	}

	public static void setBufferSize(Context context, int value) {
		setIntegerForKey(context, AQUAN_KEY_BUFFER_SIZE, value);
	}

	public static void setFastBackFoward(Context context, int value) {
		setIntegerForKey(context, AQUAN_KEY_FAST_BACK_FOWARD, value);
	}

	public static void setFastFoward(Context context, int value) {
		setIntegerForKey(context, AQUAN_KEY_FAST_FOWARD, value);
	}

	public static void setFullScreenMode(Context context, boolean value) {
		setBoolForKey(context, AQUAN_KEY_FULLSCREEN_MODE, value);
	}

	public static void setNavigationValue(Context context, int value) {
		setIntegerForKey(context, AQUAN_KEY_NAVIGATION, value);
	}

	public static void setOutputSubtitle(Context context, int value) {
		setIntegerForKey(context, AQUAN_KEY_OUTPUT_SUBTITLE, value);
	}

	public static void setScreenRotation(Context context, int value) {
		setIntegerForKey(context, AQUAN_KEY_SCREEN_ROTATION, value);
	}

	public static void setBuiltinSubtitle(Context context, boolean value) {
		setBoolForKey(context, AQUAN_KEY_BUILTIN_SUBTITLE, value);
	}

	public static void setExternalSubtitle(Context context, boolean value) {
		setBoolForKey(context, AQUAN_KEY_EXTERNAL_SUBTITLE, value);
	}

	public static void setVideoScalable(Context context, boolean value) {
		setBoolForKey(context, AQUAN_KEY_VIDEO_SCALABLE, value);
	}

	public static void setSubtitleFontSize(Context context, int value) {
		setIntegerForKey(context, AQUAN_KEY_SUBTITLE_FONT_SIZE, value);
	}

	public static void setSubtitleHide(Context context, boolean value) {
		setBoolForKey(context, AQUAN_KEY_SUBTITLE_HIDE, value);
	}


	public static void setPlayerBrightness(Context context,int brightness){
		setIntegerForKey(context, AQUAN_KEY_BRIGHTNESS, brightness);
	}

	public static int getPlayerBrightness(Context context){
		// Returns -1 until a value is first stored, because setDefaultValues never seeds
		// brightness. Callers can use -1 to tell that nothing is stored yet.
		return getIntegerForKey(context, AQUAN_KEY_BRIGHTNESS, -1);
	}

	public static void setPlayerVolume(Context context,int volume){
		setIntegerForKey(context, AQUAN_KEY_AUDIOVOLUME, volume);
	}

	public static int getPlayerVolume(Context context){
		// Same -1 rule as brightness: volume is not seeded.
		return getIntegerForKey(context, AQUAN_KEY_AUDIOVOLUME, -1);
	}

	public static boolean getSubtitleLangTrack(Context context, String language) {
		// The key is built from the lowercased language, so "EN" and "en" share
		// "subtile_user_trackinfo_en". A null language throws NullPointerException before any
		// read.
		return getBoolForKey(context, "subtile_user_trackinfo_" + language.toLowerCase(), false);
	}

	public static void setSubtitleLangTrack(Context context, String language, boolean value) {
		// Uses the same key construction as getSubtitleLangTrack, so both must keep the same
		// prefix and case handling to find each other's values.
		setBoolForKey(context, "subtile_user_trackinfo_" + language.toLowerCase(), value);
	}

	public static void setUserSubtitleViewPos(Context ctx, int progress) {
		setIntegerForKey(ctx, AQUAN_KEY_SUBTITLE_VIEW_POS, progress);
	}

	public static int getUserSubtitleViewPos(Context context) {
		// Falls back to 10 while no position is stored. This key is not seeded by
		// setDefaultValues.
		return getIntegerForKey(context, AQUAN_KEY_SUBTITLE_VIEW_POS, 10);
	}
}
