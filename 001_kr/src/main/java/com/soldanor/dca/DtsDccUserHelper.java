/*
 * Builds JSON request bodies for deleting a user, logging in, changing the email and setting a
 * preference. Each starts with empty dccToken and appToken and encodes user ids with
 * DtsDccInitHelper.strEncodeToBase64. Failures are logged and the partly built object is still
 * returned; the one exception is unparsable jsonData in toUserGenericPrefJSON, which is thrown to
 * the caller.
 */
package com.soldanor.dca;

import com.soldanor.dca.enums.DCALoginType;
import com.soldanor.dca.logging.DCALogger;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class DtsDccUserHelper {
  private static final String TAG = "DtsDccUserHelper";

  /**
   * providerId is always the DTS one, whatever loginType is. DTS deletes encode
   * "userName:password", and other types encode encodedUserId as passed. If encoding fails, the
   * authorization and userToken keys are left out, because the exception skips the remaining puts.
   */
  public static String toUserDeleteJSON(String userName, String password, String userToken, String encodedUserId,DCALoginType loginType) {

    JSONObject json = new JSONObject();
    JSONObject jsonAuthorization = new JSONObject();
    try {
      json.put("dccToken", "");
      json.put("appToken", "");
      json.put("providerId", DCALoginType.LOGIN_TYPE_DTS.getProviderId());

      if(loginType.equals(DCALoginType.LOGIN_TYPE_DTS))
      {
        jsonAuthorization.put("userId", DtsDccInitHelper.strEncodeToBase64(userName + ":" + password));
      }else{
        jsonAuthorization.put("userId", DtsDccInitHelper.strEncodeToBase64(encodedUserId));
      }
      json.put("authorization", jsonAuthorization);
      json.put("userToken", userToken);
    } catch (JSONException e) {
      DCALogger.e(TAG, "JSONException", e);
    } catch (UnsupportedEncodingException e) {
      DCALogger.e(TAG, "UnsupportedEncodingException", e);
    }
    return json.toString();
  }


  /**
   * For DTS, a non-empty userToken is sent alone; otherwise non-null name and password add the
   * encoded credentials and the DTS providerId; with neither, only the empty tokens remain. Other
   * login types send only the encoded encodedUserId, with no providerId.
   */
  public static String toUserLoginJSON(DCALoginType loginType, String encodedUserId, String userName, String password,
                                       String userToken) {
    JSONObject json = new JSONObject();

    try {
      json.put("dccToken", "");
      json.put("appToken", "");

      if (loginType.equals(DCALoginType.LOGIN_TYPE_DTS)) {
        if ((userToken != null) && (userToken.isEmpty() == false)) {
          json.put("userToken", userToken);
        } else if ((password != null) && (userName != null)) {
          JSONObject jsonAuthorization = new JSONObject();
          try {
            jsonAuthorization.put("userId", DtsDccInitHelper.strEncodeToBase64(userName + ":" + password));
          } catch (UnsupportedEncodingException e) {
            DCALogger.e(TAG, "UnsupportedEncodingException", e);
          }
          json.put("authorization", jsonAuthorization);
          json.put("providerId", DCALoginType.LOGIN_TYPE_DTS.getProviderId());
        }
      } else {
        JSONObject jsonAuthorization = new JSONObject();
        try {
          jsonAuthorization.put("userId", DtsDccInitHelper.strEncodeToBase64(encodedUserId));
        } catch (UnsupportedEncodingException e) {
          DCALogger.e(TAG, "UnsupportedEncodingException", e);
        }
        json.put("authorization", jsonAuthorization);

      }
    } catch (JSONException e) {
      DCALogger.e(TAG, "JSONException", e);
    }
    return json.toString();
  }

  /**
   * userId here encodes the user name alone, with no password; preferences carry an empty userName
   * and the new email.
   */
  public static String toUserChangeEmailJSON(String userName, String newEmail, String userToken) {

    JSONObject json = new JSONObject();
    JSONObject jsonAuthorization = new JSONObject();
    JSONObject jsonPreference = new JSONObject();

    try {
      json.put("dccToken", "");
      json.put("appToken", "");
      json.put("providerId", DCALoginType.LOGIN_TYPE_DTS.getProviderId());

      jsonAuthorization.put("userId", DtsDccInitHelper.strEncodeToBase64(userName));
      jsonPreference.put("userName", "");
      jsonPreference.put("email", newEmail);

      json.put("authorization", jsonAuthorization);
      json.put("userToken", userToken);
      json.put("preferences", jsonPreference);

    } catch (JSONException e) {
      DCALogger.e(TAG, "JSONException", e);
    } catch (UnsupportedEncodingException e) {
      DCALogger.e(TAG, "UnsupportedEncodingException", e);
    }
    return json.toString();
  }

  /**
   * Merges one preference into the object parsed from jsonData, or into a new one when jsonData is
   * null, overwriting any existing key. Example: {"a":"1"} with prefName "b" and value "2" gives
   * preferences {"a":"1","b":"2"}. A null value removes prefName instead.
   */
  public static String toUserGenericPrefJSON(String userToken, String jsonData, String prefName, String value)
      throws JSONException {

    JSONObject json = new JSONObject();
    JSONObject jsonPreference = null;

    if (jsonData != null) {
      // Parsed outside the try, so malformed jsonData throws JSONException from this method.
      jsonPreference = new JSONObject(jsonData);
    } else {
      jsonPreference = new JSONObject();
    }

    try {
      json.put("dccToken", "");
      json.put("appToken", "");
      jsonPreference.put(prefName, value);
      json.put("userToken", userToken);
      json.put("preferences", jsonPreference);
    } catch (JSONException e) {
      DCALogger.e(TAG, "JSONException", e);
    }
    return json.toString();
  }
}
