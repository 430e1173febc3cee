/*
 * Holds integer result codes for protocol, rights, device, user and hash outcomes, and turns a
 * code into a localized message with alertCode. alertCode first treats codes from 700 to 1099 as
 * HTTP statuses and returns early for 403 and 404. Otherwise it tests each protocol constant in
 * turn and resolves the matching string resource by name through getString. Codes that match
 * nothing come back as an empty string. A private helper reports whether the default locale is
 * exactly ko_KR.
 */
package com.ixlefen.movieplayer;

import android.content.Context;
import android.content.res.Resources;

import com.ixlefen.sdk.manager.Logger;

import java.util.Locale;

/**
 * The fields are public static but not final, so any code can reassign them, and alertCode
 * compares against whatever values they hold at call time.
 */
public class CDN_CODE {

	/**
	 * Values are grouped by hundreds: 1xx server and parameter results, 2xx rights, 3xx device
	 * registration, 4xx user and 5xx hash. 1100 and 1200 lie above http_status_base_end, so the
	 * HTTP branch never catches them.
	 */
	public static int CDDR_DL_PROTOCOL_OPERATION_SUCCESS					= 0;
	public static int CDDR_DL_PROTOCOL_CUSTOMER_SERVER_ERROR				= 101;
	public static int CDDR_DL_PROTOCOL_AQUA_DRM_SERVER_ERROR				= 102;
	public static int CDDR_DL_PROTOCOL_CUSTOMER_SERVER_NOT_FOUND			= 103;
	public static int CDDR_DL_PROTOCOL_AQUA_DRM_SERVER_NOT_FOUND			= 104;
	public static int CDDR_DL_PROTOCOL_INVALID_PARAMETER					= 105;
	public static int CDDR_DL_PROTOCOL_RIGHT_NOT_FOUND						= 201;
	public static int CDDR_DL_PROTOCOL_RIGHT_EXPIRED						= 202;
	public static int CDDR_DL_PROTOCOL_RIGHT_VALID							= 203;
	public static int CDDR_DL_PROTOCOL_UPDATED_RIGHT						= 204;
	public static int CDDR_DL_PROTOCOL_ISSUE_RIGHT							= 205;
	public static int CDDR_DL_PROTOCOL_RIGHT_NOT_STARTED					= 206;
	public static int CDDR_DL_PROTOCOL_RIGHT_OBJECT_INVALID					= 207;
	public static int CDDR_DL_PROTOCOL_ALREADY_REGISTERED_DEVICE			= 301;
	public static int CDDR_DL_PROTOCOL_UNREGISTER_DEVICE					= 302;
	public static int CDDR_DL_PROTOCOL_REQUIRED_REGISTER_DEVICE				= 303;
	public static int CDDR_DL_PROTOCOL_DEVICE_IS_REGISTERED_BY_ANOTHER_USER	= 304;
	public static int CDDR_DL_PROTOCOL_USER_EXCEEDED_ALLOWED_DEVICE_COUNT	= 305;
	public static int CDDR_DL_PROTOCOL_NOT_SUPPORT_DEVICE					= 306;
	public static int CDDR_DL_PROTOCOL_USER_NOT_FOUND						= 401;
	public static int CDDR_DNP_PROTOCOL_INVALID_HASH						= 501;
	public static int CDDR_DNP_PROTOCOL_EXPIRED_HASH						= 502;
	public static int CDDR_DL_AUTH_URL_EMPTY								= 1100;
	public static int CDDR_DL_AUTH_USERID_EMPTY								= 1200;
	/**
	 * 904 lies inside the 700–1099 HTTP range. alertCode subtracts 500 to get 404 and returns the
	 * http_404 message before it reaches the test for this constant.
	 */
	public static int CDDR_DL_FILE_NOTFOUND									= 904;
	/**
	 * These are inclusive bounds of the codes alertCode reads as an HTTP status plus 500. That
	 * covers HTTP 200 (700 - 500) up to 599 (1099 - 500).
	 */
	public static int http_status_base 										= 700;
	public static int http_status_base_end 									= 1099;

	
    /**
     * Looks a string resource up by its entry name in packName. getIdentifier returns 0 when no
     * such string exists, and getString(0) then throws Resources.NotFoundException, so every key
     * used in alertCode must exist in that package's string resources.
     */
    public static String getString(String strCode, Resources r, String packName)
    {
    	int id = r.getIdentifier(strCode, "string" , packName );
    	return r.getString(id);	
    }
    
	/**
	 * Example: 903 gives httpcode 403 and returns the http_403 string. 750 gives 250, which
	 * matches neither HTTP branch nor any constant, so the result is an empty string. 201 is below
	 * the range and resolves cddr_dl_protocol_right_not_found.
	 */
	public static String alertCode(int errCode,Resources r, String packName)  {
		String errString = "";
		// codes in the HTTP range carry the HTTP status offset by 500
		if (errCode >= http_status_base && (errCode <= http_status_base_end)) {
			int httpcode = errCode - 500;
			// Every code in the range is logged, including ones that get no HTTP-specific message
			// and fall through to the tests below.
			Logger.i("HTTP ERROR CODE=" + httpcode);
			if ( httpcode == 403) {
				return getString("http_403", r ,packName);									
			}
			else if ( httpcode == 404) {
				return getString("http_404", r ,packName);
			}
		}
		// The tests below are independent ifs, not else-ifs, and all of them run. As long as the
		// constants stay distinct, at most one assigns errString. Even success (0) resolves a
		// message here, unlike CDN_ERCODE.alertErrocode.
		if (CDN_CODE.CDDR_DL_PROTOCOL_OPERATION_SUCCESS==errCode) {
			errString = getString("cddr_dl_protocol_operation_success", r ,packName);									
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_CUSTOMER_SERVER_ERROR==errCode) {
			errString = getString("cddr_dl_protocol_customer_server_error", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_AQUA_DRM_SERVER_ERROR==errCode) {
			errString = getString("cddr_dl_protocol_aqua_drm_server_error", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_CUSTOMER_SERVER_NOT_FOUND==errCode) {
			errString = getString("cddr_dl_protocol_customer_server_not_found", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_AQUA_DRM_SERVER_NOT_FOUND==errCode) {
			errString = getString("cddr_dl_protocol_aqua_drm_server_not_found", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_INVALID_PARAMETER==errCode) {
			errString = getString("cddr_dl_protocol_invalid_parameter", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_RIGHT_NOT_FOUND==errCode) {
			errString = getString("cddr_dl_protocol_right_not_found", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_RIGHT_EXPIRED==errCode) {
			errString = getString("cddr_dl_protocol_right_expired", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_RIGHT_VALID==errCode) {
			errString = getString("cddr_dl_protocol_right_valid", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_UPDATED_RIGHT==errCode) {
			errString = getString("cddr_dl_protocol_updated_right", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_ISSUE_RIGHT==errCode) {
			errString = getString("cddr_dl_protocol_issue_right", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_RIGHT_NOT_STARTED==errCode) {
			errString = getString("cddr_dl_protocol_right_not_started", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_RIGHT_OBJECT_INVALID==errCode) {
			errString = getString("cddr_dl_protocol_right_object_invalid", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_ALREADY_REGISTERED_DEVICE==errCode) {
			errString = getString("cddr_dl_protocol_already_registered_device", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_UNREGISTER_DEVICE==errCode) {
			errString = getString("cddr_dl_protocol_unregister_device", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_REQUIRED_REGISTER_DEVICE==errCode) {
			errString = getString("cddr_dl_protocol_required_register_device", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_DEVICE_IS_REGISTERED_BY_ANOTHER_USER==errCode) {
			errString = getString("cddr_dl_protocol_device_is_registered_by_another_user", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_USER_EXCEEDED_ALLOWED_DEVICE_COUNT==errCode) {
			errString = getString("cddr_dl_protocol_user_exceeded_allowed_device_count", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_NOT_SUPPORT_DEVICE==errCode) {
			errString = getString("cddr_dl_protocol_not_support_device", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_PROTOCOL_USER_NOT_FOUND==errCode) {
			errString = getString("cddr_dl_protocol_user_not_found", r ,packName);															
		}
		if (CDN_CODE.CDDR_DNP_PROTOCOL_INVALID_HASH==errCode) {
			errString = getString("cddr_dnp_protocol_invalid_hash", r ,packName);															
		}
		if (CDN_CODE.CDDR_DNP_PROTOCOL_EXPIRED_HASH==errCode) {
			errString = getString("cddr_dnp_protocol_expired_hash", r ,packName);										
		}
		if (CDN_CODE.CDDR_DL_AUTH_URL_EMPTY==errCode) {
			errString = getString("cddr_dl_auth_url_empty", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_AUTH_USERID_EMPTY==errCode) {
			errString = getString("cddr_dl_auth_userid_empty", r ,packName);															
		}
		if (CDN_CODE.CDDR_DL_FILE_NOTFOUND==errCode) {
			errString = getString("cddr_dl_file_notfount", r ,packName);															
		}
		
		// Returns the empty string for any code with no matching constant; this method itself
		// never returns null.
		return errString;
	}
	

	/**
	 * Compares Locale.getDefault().toString() with "ko_KR" exactly. A language-only "ko" locale,
	 * or one whose string carries a script or variant suffix, therefore yields false.
	 */
	private static boolean getLocalLang(Context context) {
        boolean koLang = false;
        Locale systemLocale = context.getResources().getConfiguration().locale;
        Locale defLocale = Locale.getDefault();
        String locStr = defLocale.toString();
        
        if (("ko_KR").equals(locStr)) {
        	koLang = true;
        	
        } 
        return koLang;
    }	
}
