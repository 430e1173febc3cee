/*
 * Builds the JSON strings used to register a user, register the device and create the local DCC
 * store, plus Base64 helpers that DtsDccUserHelper also calls. getCreateDccJson first has
 * initCreateDb copy the bundled dcc_init_db raw resource into the app's files directory, once. It
 * then points the store at files/dts_dcc.db. A JSONException in any builder is logged, and
 * whatever was assembled so far is returned.
 */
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
  private static final boolean IS_DSP_MOCKED = false;

  /**
   * Passed through getCreateDccJson as string values; the exclusions value is a space-separated
   * list of file extensions.
   */
  private static final String DCC_INIT_FLAG__SYNC_ON_LOGIN_KEY = "syncOnLogin";
  private static final String DCC_INIT_FLAG__SYNC_ON_LOGIN_VALUE = "0";

  private static final String DCC_INIT_FLAG__PROFILE_DOWNLOAD_EXCLUSIONS_KEY = "profileDownloadExclusions";
  private static final String DCC_INIT_FLAG__PROFILE_DOWNLOAD_EXCLUSIONS_VALUE = "png jpg jpeg";

  private static final String UTF_8 = "UTF-8";

  /**
   * DTS logins need exactly two params, user name and password, joined as "user:password" before
   * encoding; third-party logins need exactly one, encoded as given. Any other count or login type
   * returns null. Example: params "a" and "b" give userId "YTpi". Tokens and session go out as
   * empty strings.
   */
  public static String getRegUserDccJson(DCALoginType loginType,
                                                String firstName,
                                                String lastName,
                                                String hpxProcessingPref,
                                                String... params) {
    String encodedUserId;
    switch (loginType) {
      case LOGIN_TYPE_DTS:
        if (params.length != 2) {
          return null;
        }
        try {
          encodedUserId = strEncodeToBase64(params[0] + ":" + params[1]);
        } catch (UnsupportedEncodingException e) {
          DCALogger.e(TAG, "", e);

          return null;
        }
        break;
      case LOGIN_TYPE_THRIRD_PARTY:
        if (params.length != 1) {
          return null;
        }
        try {
          encodedUserId = strEncodeToBase64(params[0]);
        } catch (UnsupportedEncodingException e) {
          DCALogger.e(TAG, "", e);

          return null;
        }
        break;
      default:
        return null;
    }

    JSONObject json = new JSONObject();
    JSONObject jsonAuthorization = new JSONObject();
    JSONObject jsonPreference = new JSONObject();

    try {
      json.put("dccToken", "");
      json.put("appToken", "");
      json.put("providerId", loginType.getProviderId());

      jsonAuthorization.put("session", "");
      jsonAuthorization.put("userId", encodedUserId);
      json.put("authorization", jsonAuthorization);

      jsonPreference.put("lastName", lastName);
      jsonPreference.put("firstName", firstName);
      jsonPreference.put("hpxProcessingPref", hpxProcessingPref);
      json.put("preferences", jsonPreference);
    } catch (JSONException e) {
      DCALogger.e(TAG, "JSONException", e);
    }

    return json.toString();
  }

  /**
   * Device identity comes from ANDROID_ID and the Build model and manufacturer; the version,
   * secret, vendor token and init value are literals fixed here.
   */
  public static String getRegDeviceDccJson(Context context) {
    JSONObject json = new JSONObject();

    try {
      json.put("dccVersion", "1.0.0.0");
      json.put("devUuid", Settings.Secure.getString(context.getContentResolver(),
          Settings.Secure.ANDROID_ID));
      json.put("devModel", Build.MODEL);
      json.put("dccSecret", "YOUR_DCC_SECRET");
      json.put("devManufacturer", Build.MANUFACTURER);
      json.put("vendorToken", "eagle: 1.0.0.0");
      json.put("devOS", "Android");
      json.put("initValue", "YOUR_DCC_INIT_VALUE");
    } catch (JSONException e) {
      DCALogger.e(TAG, "JSONException", e);
    }

    return json.toString();
  }

  /**
   * If the files directory is missing or not writable, nothing is added and the result is "{}".
   * The init file path is sent even when copying failed, because initCreateDb returns the path
   * either way.
   */
  public static String getCreateDccJson(Context context) {
    String dbLocation = null;
    String dbKey = "YOUR_DCC_DB_KEY";
    JSONObject json = new JSONObject();

    File fileLocation = context.getFilesDir();
    if (fileLocation != null && fileLocation.canWrite()) {
      final String dccInitFile = initCreateDb(context);

      dbLocation = context.getFilesDir().getAbsolutePath() + "/dts_dcc.db";

      try {
        json.put("storagePath", dbLocation);
        json.put("dccInitFile", dccInitFile);
        json.put(DCC_INIT_FLAG__SYNC_ON_LOGIN_KEY, DCC_INIT_FLAG__SYNC_ON_LOGIN_VALUE);
        json.put(DCC_INIT_FLAG__PROFILE_DOWNLOAD_EXCLUSIONS_KEY, DCC_INIT_FLAG__PROFILE_DOWNLOAD_EXCLUSIONS_VALUE);
        json.put("dccDbKey", dbKey);
        json.put("dwsApiUri", DCAConstants.DWS_URL);

        DCALogger.i(TAG, "TDCAA-1092 " + DCC_INIT_FLAG__SYNC_ON_LOGIN_KEY +
                "=" + DCC_INIT_FLAG__SYNC_ON_LOGIN_VALUE);

        DCALogger.i(TAG, "TDCAA-1092 " + DCC_INIT_FLAG__PROFILE_DOWNLOAD_EXCLUSIONS_KEY +
                "=" + DCC_INIT_FLAG__PROFILE_DOWNLOAD_EXCLUSIONS_VALUE);
      } catch (JSONException e) {
        DCALogger.e(TAG, "JSONException", e);
      }
    }

    String str = json.toString();

    return str;
  }

  /**
   * Copies the raw resource only when the target file is absent, so later calls reuse it. On an
   * IOException the partial file is deleted, so the next call copies again.
   */
  private static String initCreateDb(Context context) {
    String ret = context.getFilesDir().getAbsolutePath() + "/dcc_init.db";
    File dbFile = new File(ret);

    if (!dbFile.exists()) {
      try {
        String packageName = context.getPackageName();
        int id = context.getResources().getIdentifier("dcc_init_db", "raw", packageName);
        // try-with-resources closes both streams, flushing the buffered output, before the catch
        // below runs.
        try (final InputStream inputStream = context.getResources().openRawResource(id);
             BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(dbFile))) {
          byte[] buffer = new byte[4096];
          int numBytes;
          while ((numBytes = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, numBytes);
          }
        }
      } catch (IOException e) {
        DCALogger.e(TAG, "IOException", e);
        dbFile.delete();
      }
    }

    return ret;
  }

  /**
   * NO_WRAP keeps long results free of line breaks; for example "a:b" encodes to "YTpi".
   */
  public static String strEncodeToBase64(String data) throws UnsupportedEncodingException {
    return new String(Base64.encode(data.getBytes(UTF_8), Base64.NO_WRAP), UTF_8);
  }

  /**
   * DEFAULT decoding accepts input with or without line breaks; malformed Base64 makes
   * Base64.decode throw IllegalArgumentException.
   */
  public static String strDecodeFromBase64(String data) throws UnsupportedEncodingException {
    return new String(Base64.decode(data.getBytes(UTF_8), Base64.DEFAULT), UTF_8);
  }
}
