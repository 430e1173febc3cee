/*
 * Stores player, download and session settings as key/value pairs in one private SharedPreferences
 * file named by NAME, and every write is committed synchronously with commit(). The typed getters
 * and setters wrap four generic accessors for int, String, boolean and float, and each generic
 * getter supplies its own default when a key is missing. setDeaultValue seeds the player settings
 * once, guarded by the INIT flag. Several setters also forward their value to
 * AquaNSDKSettingManager, so both stores receive it. A key must be read back with the type it was
 * written with, because SharedPreferences throws ClassCastException on a type mismatch.
 */
package com.ixlefen.player.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlefen.media.utils.AquaNSDKSettingManager;

public class Preferences {
	/**
	 * Every method here opens the preferences file with this name in MODE_PRIVATE, so changing it
	 * leaves previously saved values unreachable.
	 */
	public final static String NAME = "CDN";

    public final static String SETTING_NETWORK = "NETWORKS";
    public final static String SETTING_NETWORKBUFFER = "NETWORKBUFFER";

    public final static String SETTING_SCREENORIENTATION = "SCREENORIENTATION";
    public final static String SETTING_SCREENASPECTRATIO = "SCREENASPECTRATIO";
    public final static String SETTING_SEEKMETHOD = "SEEKMETHOD";
    public final static String SETTING_SPEED = "SPEED";
    public final static String SETTING_REV_TERM = "REV_TERM";
    public final static String SETTING_FF_TERM = "FF_TERM";
    public final static String SETTING_FLLOWUPPLAY = "FLLOWUPPLAY";
    public final static String SETTING_AUDIODELAY = "AUDIODELAY";
    public final static String SETTING_AUDIOBOOST = "AUDIOBOOST";
    public final static String SETTING_SHOWSUBTITLE = "SHOWSUBTITLE";
    public final static String SETTING_SUBTITLEDELAY = "SUBTITLEDELAY";
    public final static String SETTING_SUBTITLEPOSITION = "SUBTITLEPOSITION";
    /**
     * setFileInfo and setSaveFilePath share this key, so whichever of them runs last decides what
     * getSaveFilePath returns.
     */
    private static String FILE_SET = "MP4";
    private static String DEVICEID = "DEVICEID";
    private static String CUSTOMER = "CUSTOMER";
    private static String CID = "CID";
    private static String USERID = "USERID";
    private static String POSITION = "POSITION";

    private static String MOBILE_3GDOWNLOAD = "DOWNLOAD";

    private static String STORAGE = "STORAGE";

    public final static String INIT = "FIRST";
    /**
     * Holds the same key text as SETTING_NATIVE_PLAYER, so setUseNative and isUseNative read and
     * write the same entry as generic access through SETTING_NATIVE_PLAYER.
     */
    private static String USE_NATIVE_MEDIA = "NATIVEMEDIA";

    private static String DownloadItem1 = "Content1";

    public final static String SETTING_NATIVE_PLAYER = "NATIVEMEDIA";

    /**
     * Returns true only on the call that does the first-time seeding; every later call returns
     * false. AquaNSDKSettingManager.setDefaultValues still runs on every call, because it comes
     * before the INIT check. On a fresh install getBooleanValue yields false for INIT, so the flag
     * is set and the player settings below are written with their defaults, for example speed 1.0
     * and 10 for both skip terms.
     */
    public static boolean setDeaultValue(Context act){

        AquaNSDKSettingManager.setDefaultValues(act);

        boolean init = Preferences.getBooleanValue(act, INIT);
        if(init)return false;

		/* 최초 기본 셋팅값 설정 */
        setBooleanValue(act, INIT, true);

		/* 환경설정 값 */
        setNETWORK(act, false);
        // Buffer size, orientation, seek method, both skip terms, subtitle visibility and subtitle
        // position also forward their value to AquaNSDKSettingManager. Aspect ratio, speed,
        // follow-up play, audio delay, audio boost and subtitle delay are written only to this
        // file.
        setNETWORKBUFFER(act, 5);

        setSCREENORIENTATION(act, 0);
        setSCREENASPECTRATIO(act, 0);

        setSEEKMETHOD(act, 1);
        setSPEED(act, 1.0f);							//배속

        setREV_TERM(act, 10);
        setFF_TERM(act, 10);

        setFLLOWUPPLAY(act, true);
        setAUDIODELAY(act, 0.0f);
        setAUDIOBOOST(act, 100);
        setSHOWSUBTITLE(act, true);
        setSUBTITLEDELAY(act, 0.0f);
        setSUBTITLEPOSITION(act, 1);
        setUseNative(act, false);

        return true;
    }

    /**
     * Once any value is stored under this key, isStorageOption returns true, even when the stored
     * value is an empty string.
     */
    public static void setStoageRootPath(Context context, String root){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(STORAGE, root);
        edit.commit();
        Logger.i("setStoageRootPath==>"+root);
    }

    public static void setDeviceID(Context context, String deviceID){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(DEVICEID, deviceID);
        edit.commit();

    }
    /**
     * Writes all four keys in a single commit, so they are applied together. The file path goes
     * into the same key that setSaveFilePath uses.
     */
    public static void setFileInfo(Context context, String data, String customerid, String contentid, String uid){

        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(FILE_SET, data);
        edit.putString(CUSTOMER, customerid);
        edit.putString(USERID, uid);
        edit.putString(CID, contentid);
        edit.commit();

    }

    public static void setSaveFilePath(Context context, String data){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(FILE_SET, data);
        edit.commit();
    }

    /**
     * Returns null when neither setSaveFilePath nor setFileInfo has stored a path.
     */
    public static String getSaveFilePath(Context context){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String data = pref.getString(FILE_SET, null);
        return data;
    }

    /**
     * This getter and the customer and content getters below return null until setFileInfo has
     * stored their keys.
     */
    public static String getSaveUserId(Context context){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String data = pref.getString(USERID, null);
        return data;

    }

    public static String getSaveCustomerId(Context context){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String data = pref.getString(CUSTOMER, null);
        return data;

    }

    public static String getSaveCid(Context context){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String data = pref.getString(CID, null);
        return data;

    }

    /**
     * Stored under the DOWNLOAD key. isNetworkAvailable reads it back and returns false when it
     * was never written.
     */
    public static void setNetworkAvailable(Context context, boolean enable){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(MOBILE_3GDOWNLOAD, enable);
        edit.commit();
    }

    /**
     * Checks only whether the key exists, not its value. getStoageRootPath instead returns an
     * empty string when the key is absent.
     */
    public static boolean isStorageOption(Context context){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        boolean contains = pref.contains(STORAGE);
        Logger.i("isStorageOption==>"+contains);
        return contains;
    }

    public static String getStoageRootPath(Context context){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String root = pref.getString(STORAGE, "");
        Logger.i("getStoageRootPath==>"+root);
        return root;
    }

    /**
     * Returns null until setDeviceID has run.
     */
    public static String getDeviceID(Context context){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String deviceid = pref.getString(DEVICEID, null);
        return deviceid;

    }

    public static boolean isNetworkAvailable(Context context){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        boolean enable = pref.getBoolean(MOBILE_3GDOWNLOAD, false);
        return enable;
    }

    public static void setUseNative(Context context,boolean is){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(USE_NATIVE_MEDIA,is);
        edit.commit();
    }

    public static boolean isUseNative(Context context){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(USE_NATIVE_MEDIA,false);
    }

    /**
     * Stored under the Content1 key. getDownLoad1 returns null until this runs.
     */
    public static void setDownLoad1(Context context, String url){

        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(DownloadItem1, url);
        edit.commit();
    }
    public static String getDownLoad1(Context context){

        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String url = pref.getString(DownloadItem1, null);
        return url;
    }

    /**
     * A missing int key reads as -1, so a typed getter such as getNETWORKBUFFER returns -1 before
     * setDeaultValue has seeded it.
     */
    public static int getIntValue(Context context, String key){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return pref.getInt(key, -1);
    }

    public static void setIntValue(Context context, String key, int value){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    /**
     * A missing key reads as an empty string here, unlike the dedicated String getters above,
     * which return null.
     */
    public static String getStringValue(Context context, String key){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return pref.getString(key, "");
    }
    public static void setStringValue(Context context, String key, String value){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * Returns a boxed Boolean, and a missing key reads as false. This default is what lets
     * setDeaultValue detect the first run through INIT.
     */
    public static Boolean getBooleanValue(Context context, String key){
        // 환경 설정값들
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }

    /**
     * A null value throws NullPointerException when it is unboxed for putBoolean.
     */
    public static void setBooleanValue(Context context, String key, Boolean value){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    /**
     * A missing key reads as 0.0f, so getSPEED returns 0.0f, not 1.0f, if setDeaultValue has not
     * run.
     */
    public static float getFloatValue(Context context, String key){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return pref.getFloat(key, 0.0f);
    }

    public static void setFloatValue(Context context, String key, float value){
        SharedPreferences pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putFloat(key, value);
        edit.commit();
    }

    public static boolean getNETWORK(Context act){
        return getBooleanValue(act, SETTING_NETWORK);
    }

    public static void setNETWORK(Context act, boolean value){
        setBooleanValue(act, SETTING_NETWORK, value);
    }

    public static int getNETWORKBUFFER(Context act){
        return getIntValue(act, SETTING_NETWORKBUFFER);
    }

    /**
     * Saves the value to this file first, then passes the same number to
     * AquaNSDKSettingManager.setBufferSize. setDeaultValue seeds it with 5.
     */
    public static void setNETWORKBUFFER(Context act, int position){
        setIntValue(act, SETTING_NETWORKBUFFER, position);
        AquaNSDKSettingManager.setBufferSize(act, position);
    }

    public static int getSCREENORIENTATION(Context act){
        return getIntValue(act, SETTING_SCREENORIENTATION);
    }

    public static void setSCREENORIENTATION(Context act, int state){
        setIntValue(act, SETTING_SCREENORIENTATION, state);
        AquaNSDKSettingManager.setScreenRotation(act, state);
    }

    public static int getSCREENASPECTRATIO(Context act){
        return getIntValue(act, SETTING_SCREENASPECTRATIO);
    }

    /**
     * Stored here only; unlike the orientation setter, it is not forwarded to
     * AquaNSDKSettingManager.
     */
    public static void setSCREENASPECTRATIO(Context act, int state){
        setIntValue(act, SETTING_SCREENASPECTRATIO, state);
    }

    public static int getSEEKMETHOD(Context act){
        return getIntValue(act, SETTING_SEEKMETHOD);
    }

    public static void setSEEKMETHOD(Context act, int state){
        setIntValue(act, SETTING_SEEKMETHOD, state);
        AquaNSDKSettingManager.setNavigationValue(act, state);
    }

    public static float getSPEED(Context act){
        float value = getFloatValue(act, SETTING_SPEED);
        return value;
    }

    public static void setSPEED(Context act, float value){
        setFloatValue(act, SETTING_SPEED, value);
    }

    public static int getREV_TERM(Context act){
        return getIntValue(act, SETTING_REV_TERM);
    }

    /**
     * Writes the backward skip term locally, then forwards it to setFastBackFoward. setDeaultValue
     * seeds it with 10.
     */
    public static void setREV_TERM(Context act, int term){
        setIntValue(act, SETTING_REV_TERM, term);
        AquaNSDKSettingManager.setFastBackFoward(act, term);
    }

    public static int getFF_TERM(Context act){
        return getIntValue(act, SETTING_FF_TERM);
    }

    public static void setFF_TERM(Context act, int term){
        setIntValue(act, SETTING_FF_TERM, term);
        AquaNSDKSettingManager.setFastFoward(act, term);
    }

    public static boolean getFLLOWUPPLAY(Context act){
        return getBooleanValue(act, SETTING_FLLOWUPPLAY);
    }

    public static void setFLLOWUPPLAY(Context act, boolean value){
        setBooleanValue(act, SETTING_FLLOWUPPLAY, value);
    }

    public static float getAUDIODELAY(Context act){
        return getFloatValue(act, SETTING_AUDIODELAY);
    }

    public static void setAUDIODELAY(Context act, float value){
        setFloatValue(act, SETTING_AUDIODELAY, value);
    }

    public static int getAUDIOBOOST(Context act){
        return getIntValue(act, SETTING_AUDIOBOOST);
    }

    public static void setAUDIOBOOST(Context act, int value){
        setIntValue(act, SETTING_AUDIOBOOST, value);
    }

    public static boolean getSHOWSUBTITLE(Context act){
        return getBooleanValue(act, SETTING_SHOWSUBTITLE);
    }

    /**
     * Passes the stored flag unchanged to AquaNSDKSettingManager.setSubtitleHide. setDeaultValue
     * seeds it with true.
     */
    public static void setSHOWSUBTITLE(Context act, boolean value){
        setBooleanValue(act, SETTING_SHOWSUBTITLE, value);
        AquaNSDKSettingManager.setSubtitleHide(act, value);
    }

    public static float getSUBTITLEDELAY(Context act){
        return getFloatValue(act, SETTING_SUBTITLEDELAY);
    }

    public static void setSUBTITLEDELAY(Context act, float value){
        setFloatValue(act, SETTING_SUBTITLEDELAY, value);
    }

    public static int getSUBTITLEPOSITION(Context act){
        return getIntValue(act, SETTING_SUBTITLEPOSITION);
    }

    /**
     * Stored locally and forwarded to setOutputSubtitle. setDeaultValue seeds it with position 1.
     */
    public static void setSUBTITLEPOSITION(Context act, int position){
        setIntValue(act, SETTING_SUBTITLEPOSITION, position);
        AquaNSDKSettingManager.setOutputSubtitle(act, position);
    }

    /**
     * Ignores its argument and always returns false; it reads nothing from storage.
     */
    public static boolean getUseInterface(Context act){
        return false;
    }
}
