/*
 * Typed wrapper over a single private preference file named ORBI. Each value is stored under its
 * Key constant's name, so renaming a constant leaves earlier values unreachable. Objects are
 * stored as Gson JSON strings. Single-value saves commit synchronously, while clear and remove
 * apply in the background.
 */
package kr.cysalix.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class SharePrefUtils {

  public enum Key {
	  REGISTER_AD_AGREEMENT,
	  ISP_URI_RESULT,
	  PUSH_TOKEN,
	  IS_REGISTERED_PUSH_TOKEN_V2,
	  USER_IMIN,
	  USER_INFO,
	  HOT_TAGS,
	  MY_TAGS,
	  IS_ORBI_RED,
	  IS_USE_RED,
	  ORBI_SESSION_KEY
  }

  private static SharedPreferences getSharePreference(final Context context) {
	return context.getSharedPreferences("ORBI", Context.MODE_PRIVATE);
  }

  private static SharedPreferences.Editor getEditor(final Context context) {
	return getSharePreference(context).edit();
  }

  public static boolean contain(Context context, Key key) {
	return getSharePreference(context).contains(key.name());
  }

  public static void clear(final Context context) {
	getSharePreference(context).edit().clear().apply();
  }

  public static void remove(final Context context, final Key key) {
	getSharePreference(context).edit().remove(key.name()).apply();
  }

  public static String getString(final Context context, final Key key) {
	// A missing key reads as null here, and the numeric and boolean getters below fall back to 0
	// or false.
	return getSharePreference(context).getString(key.name(), null);
  }

  public static void saveString(final Context context, final Key key, final String value) {
	// Commit blocks until the value is written, and its success result is ignored.
	getEditor(context).putString(key.name(), value).commit();
  }

  public static void saveBoolean(final Context context, final Key key, final boolean value) {
	getEditor(context).putBoolean(key.name(), value).commit();
  }

  public static boolean getBoolean(final Context context, final Key key) {
	// Reading a key saved with another type throws ClassCastException from the preferences.
	return getSharePreference(context).getBoolean(key.name(), false);
  }

  public static boolean getBoolean(final Context context, final Key key, final boolean defaultValue) {
	return getSharePreference(context).getBoolean(key.name(), defaultValue);
  }

  public static void saveInt(final Context context, final Key key, final int value) {
	getEditor(context).putInt(key.name(), value).commit();
  }

  public static int getInt(final Context context, final Key key) {
	return getSharePreference(context).getInt(key.name(), 0);
  }

  public static void saveLong(final Context context, final Key key, final long value) {
	getEditor(context).putLong(key.name(), value).commit();
  }

  public static long getLong(final Context context, final Key key) {
	return getSharePreference(context).getLong(key.name(), 0);
  }

  public static void saveObject(final Context context, final Key key, final Object obj) {
	// The JSON is stored as a plain string, so getString returns it raw and contain and remove
	// treat it like any string.
	String str = new Gson().toJson(obj);
	getEditor(context).putString(key.name(), str).commit();
  }

  public static <T> T getObject(final Context context, final Key key, final Class<T> clazz) throws JsonSyntaxException {
	// A missing key is passed to Gson as an empty string, and stored text that is not valid JSON
	// for clazz throws JsonSyntaxException to the caller.
	String jsonStr = getSharePreference(context).getString(key.name(), "");
	return new Gson().fromJson(jsonStr, clazz);
  }
  
}
