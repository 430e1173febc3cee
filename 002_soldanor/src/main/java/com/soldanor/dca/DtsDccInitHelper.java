package com.soldanor.dca;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.soldanor.dca.enums.DCALoginType;
import com.soldanor.dca.logging.DCALogger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class DtsDccInitHelper extends DCAConstants {
  public static final String TAG = "DtsDccInitHelper";

  /* Debug Variables */
  private static final boolean IS_DSP_MOCKED = false;
  /* App Flow Constants */
  private static final String DCC_INIT_FLAG__SYNC_ON_LOGIN_KEY = "syncOnLogin";
  /**
   * Sent as the string "0", not as a number.
   */
  private static final String DCC_INIT_FLAG__SYNC_ON_LOGIN_VALUE = "0";
  private static final String DCC_INIT_FLAG__PROFILE_DOWNLOAD_EXCLUSIONS_KEY = "profileDownloadExclusions";
  /**
   * A list of file extensions separated by spaces.
   */
  private static final String DCC_INIT_FLAG__PROFILE_DOWNLOAD_EXCLUSIONS_VALUE = "png jpg jpeg";
  private static final String UTF_8 = "UTF-8";

  /**
   * Gets a JSON string which represents the user registration structure.
   *
   * @param type      The login type.
   * @param idStrings Email and password for DTS logins, or a single id for third party logins.
   * @return The JSON object in string format, or null if the login type or ids are invalid.
   */
  public static String getRegUserDccJson(DCALoginType type, String firstNameStr, String lastNameStr, String hpxProccessingStr, String... idStrings) {
    String userIdStr = "";
    switch (type) {
      case LOGIN_TYPE_DTS:
        if (idStrings.length == 2) {
          try {
            // The userId is Base64 of "email:password" in UTF-8. For example, "a:b" becomes
            // "YTpi".
            userIdStr = strEncodeToBase64((idStrings[0] + ":" + idStrings[1]));
          } catch (final UnsupportedEncodingException e) {
            // SHOULD NOT HAPPEN
            DCALogger.e(TAG, "", e);
            return null;
          }
        } else {
          // Any count other than two ids returns null, and no JSON is built.
          return null;
        }
        break;
      case LOGIN_TYPE_THRIRD_PARTY:
        if (idStrings.length == 1) {
          try {
            userIdStr = strEncodeToBase64(idStrings[0]);
          } catch (final UnsupportedEncodingException e) {
            // SHOULD NOT HAPPEN
            DCALogger.e(TAG, "", e);
            return null;
          }
        } else {
          return null;
        }
        break;
      default:
        return null;
    }

    final JSONObject json = new JSONObject();
    final JSONObject authJson = new JSONObject();
    final JSONObject prefJson = new JSONObject();
    try {
      json.put("dccToken", "");
      json.put("appToken", "");

      json.put("providerId", type.getProviderId());

      // authorization
      authJson.put("session", "");
      authJson.put("userId", userIdStr);
      json.put("authorization", authJson);

      // preferences
      prefJson.put("lastName", lastNameStr);
      prefJson.put("firstName", firstNameStr);
      prefJson.put("hpxProcessingPref",hpxProccessingStr);
      json.put("preferences", prefJson);
    } catch (final JSONException e) {
      DCALogger.e(TAG, "JSONException", e);
    }
    return json.toString();
  }

  /**
   * Gets a JSON string which represents the device registration structure.
   *
   * @param ctx   The context of the application.
   * @return The JSON object in string format.
   */

  public static String getRegDeviceDccJson(Context ctx) {
    final JSONObject json = new JSONObject();
    try {
      json.put("dccVersion", "1.0.0.0");
      json.put("devUuid", Settings.Secure.getString(ctx.getContentResolver(), // device ID
              Settings.Secure.ANDROID_ID));
      json.put("devModel", Build.MODEL);
      json.put("dccSecret", "YOUR_DCC_SECRET");
      json.put("devManufacturer", Build.MANUFACTURER);
      json.put("vendorToken", "eagle: 1.0.0.0");
      json.put("devOS", "Android");
      json.put("initValue", "YOUR_INIT_VALUE");
    } catch (final JSONException e) {
      DCALogger.e(TAG, "JSONException", e);
    }

    return json.toString();
  }

  /**
   * Method to get the JSON string needed for the create call on the API layer
   *
   * @param ctx - The context coming from the calling fragment, used to get the user's files dir
   * @return - the JSON String
   */
  public static String getCreateDccJson(Context ctx) {

    final JSONObject json = new JSONObject();
    final File dts_dir = ctx.getFilesDir();

    // If the files dir is missing or not writable, the result is just "{}".
    if (dts_dir != null && dts_dir.canWrite()) {
      // check for and extract the dcc_init database if it
      // doesn't exist already
      final String dccInitFileStr = initCreateDb(ctx);
      // where the DCC db is to be stored
      final String dccDbStr = ctx.getFilesDir().getAbsolutePath() + "/dts_dcc.db";
      try {
        json.put("storagePath", dccDbStr);
        json.put("dccInitFile", dccInitFileStr);
        json.put(DCC_INIT_FLAG__SYNC_ON_LOGIN_KEY, DCC_INIT_FLAG__SYNC_ON_LOGIN_VALUE);
        json.put(DCC_INIT_FLAG__PROFILE_DOWNLOAD_EXCLUSIONS_KEY, DCC_INIT_FLAG__PROFILE_DOWNLOAD_EXCLUSIONS_VALUE);
        // use the default DCC database key
        json.put("dccDbKey", "YOUR_DCC_DB_KEY");
        json.put("dwsApiUri", DWS_URL);
        DCALogger.i(TAG, "TDCAA-1092 " + DCC_INIT_FLAG__SYNC_ON_LOGIN_KEY + "=" + DCC_INIT_FLAG__SYNC_ON_LOGIN_VALUE);
        DCALogger.i(TAG, "TDCAA-1092 " + DCC_INIT_FLAG__PROFILE_DOWNLOAD_EXCLUSIONS_KEY + "=" + DCC_INIT_FLAG__PROFILE_DOWNLOAD_EXCLUSIONS_VALUE);
      } catch (final JSONException e) {
        DCALogger.e(TAG, "JSONException", e);
      }
    }
    return json.toString();
  }

  // Copies the bundled dcc_init_db raw resource to the files dir if it isn't there yet.
  private static String initCreateDb(Context context) {
    assert context.getFilesDir()!=null;
    final String initFileStr = context.getFilesDir().getAbsolutePath() + "/dcc_init.db";
    final File f = new File(initFileStr);
    // Copied only when absent; a file that already exists is never overwritten.
    if (!f.exists()) {
      try {
        String package_name = context.getPackageName();
        int resId = context.getResources().getIdentifier("dcc_init_db", "raw", package_name);
        try (InputStream is = context.getResources().openRawResource(resId);
             BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f))) {
          byte[] buf = new byte[4096];
          int len;
          while ((len = is.read(buf)) != -1)
            bos.write(buf, 0, len);
        }

      } catch (final IOException e) {
        DCALogger.e(TAG, "IOException", e);
        f.delete();
      }
    }
    // The path is returned even when the copy failed. A partial copy is deleted, so the next call
    // copies again.
    return initFileStr;
  }

  public static String strEncodeToBase64(final String text) //
          throws UnsupportedEncodingException {
    final byte[] bytes = text.getBytes(UTF_8);
    // NO_WRAP leaves out the line breaks Base64.DEFAULT would add every 76 characters, so the
    // value stays one unbroken string.
    final byte[] encoded = Base64.encode(bytes, Base64.NO_WRAP);
    return new String(encoded, UTF_8);
  }

  public static String strDecodeFromBase64(final String text) //
          throws UnsupportedEncodingException {
    final byte[] bytes = text.getBytes(UTF_8);
    // DEFAULT decoding accepts input with or without line breaks.
    final byte[] decoded = Base64.decode(bytes, Base64.DEFAULT);
    return new String(decoded, UTF_8);
  }
}
