/*
 * Builds the JSON request bodies for user delete, login, email change and preference updates, and
 * returns each as a string. Each method leaves dccToken and appToken empty. User ids are
 * Base64-encoded through DtsDccInitHelper.strEncodeToBase64, and DTS credentials are joined as
 * "name:password" first. Encoding and JSON errors are logged, and whatever had been built so far
 * is returned instead of thrown. The one exception is toUserGenericPrefJSON, which throws when the
 * current preferences string is malformed.
 */
package com.soldanor.dca;

import com.soldanor.dca.enums.DCALoginType;
import com.soldanor.dca.logging.DCALogger;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class DtsDccUserHelper {

  private static final String TAG = "DtsDccUserHelper";

  public static String toUserDeleteJSON(String username, String password, String token, String uuid, DCALoginType type) {
    JSONObject json = new JSONObject();
    final JSONObject authJson = new JSONObject();
    try {
      json.put("dccToken", "");
      json.put("appToken", "");
      // providerId is the DTS one here whatever type is passed; a null type throws
      // NullPointerException on the next line.
      json.put("providerId", DCALoginType.LOGIN_TYPE_DTS.getProviderId());
      if (type.equals(DCALoginType.LOGIN_TYPE_DTS)) {
        authJson.put("userId", DtsDccInitHelper.strEncodeToBase64((username + ":" + password)));
      } else {
        authJson.put("userId",DtsDccInitHelper.strEncodeToBase64(uuid));
      }

      // If encoding fails, control jumps to the catch before this line, so the result carries no
      // authorization or userToken.
      json.put("authorization", authJson);

      json.put("userToken", token);

    } catch (JSONException e) {
      DCALogger.e(TAG, "JSONException", e);
    } catch (UnsupportedEncodingException e) {
      DCALogger.e(TAG, "UnsupportedEncodingException", e);
    }

    return json.toString();
  }

  public static String toUserLoginJSON(DCALoginType type, String uuid, String email, String password, String userToken) {

    JSONObject json = new JSONObject();
    try {
      json.put("dccToken", "");
      json.put("appToken", "");

      if (type.equals(DCALoginType.LOGIN_TYPE_DTS)) {
        // A non-empty stored token takes precedence over credentials and then no authorization or
        // providerId is sent. With no token and a null email or password, only the two empty
        // tokens are returned.
        if ((null != userToken) && (!userToken.isEmpty())) {
          json.put("userToken", userToken);
        } else if ((null != password) && (null != email)) {
          final JSONObject authJson = new JSONObject();
          try {
            authJson.put("userId", DtsDccInitHelper.strEncodeToBase64((email + ":" + password)));
          } catch (UnsupportedEncodingException e) {
            DCALogger.e(TAG, "UnsupportedEncodingException", e);
          }
          json.put("authorization", authJson);

          json.put("providerId", DCALoginType.LOGIN_TYPE_DTS.getProviderId());
        }
      } else {
        // Non-DTS logins send only the encoded uuid and no providerId.
        final JSONObject authJson = new JSONObject();
        try {
          authJson.put("userId", DtsDccInitHelper.strEncodeToBase64((uuid)));
        } catch (UnsupportedEncodingException e) {
          DCALogger.e(TAG, "UnsupportedEncodingException", e);
        }
        json.put("authorization", authJson);
      }

    } catch (JSONException e) {
      DCALogger.e(TAG, "JSONException", e);
    }
    return json.toString();
  }

  public static String toUserChangeEmailJSON(String username, String newUsername, String token) {
    JSONObject json = new JSONObject();
    final JSONObject authJson = new JSONObject();
    final JSONObject prefJson = new JSONObject();
    try {
      json.put("dccToken", "");
      json.put("appToken", "");

      json.put("providerId", DCALoginType.LOGIN_TYPE_DTS.getProviderId());

      // Only the current username is encoded here, with no password, unlike the delete and login
      // bodies.
      authJson.put("userId", DtsDccInitHelper.strEncodeToBase64(username));
      prefJson.put("userName", "");
      prefJson.put("email", newUsername);

      json.put("authorization", authJson);

      json.put("userToken", token);
      json.put("preferences", prefJson);

    } catch (JSONException e) {
      DCALogger.e(TAG, "JSONException", e);
    } catch (UnsupportedEncodingException e) {
      DCALogger.e(TAG, "UnsupportedEncodingException", e);
    }
    return json.toString();
  }

  public static String toUserGenericPrefJSON(String userToken, final String currentPreferencesJSONStr, final String key, final String val) //
          throws JSONException {
    JSONObject json = new JSONObject();

    // A null string starts from empty preferences. Parsing sits outside the try, so malformed
    // input throws JSONException to the caller.
    final JSONObject currPrefJSON = currentPreferencesJSONStr != null ? new JSONObject(currentPreferencesJSONStr) : new JSONObject();

    try {
      json.put("dccToken", "");
      json.put("appToken", "");

      // put overwrites an existing key; for example {"a":"1"} with key "a" and val "2" becomes
      // {"a":"2"}, while a null val removes the key.
      currPrefJSON.put(key, val);

      json.put("userToken", userToken);
      json.put("preferences", currPrefJSON);

    } catch (JSONException e) {
      DCALogger.e(TAG, "JSONException", e);
    }
    return json.toString();
  }
}
