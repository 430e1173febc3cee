/*
 * Static helpers for a media player. They classify files by extension, split paths and URLs,
 * report free and total storage, and turn display rotation into an Activity orientation or lock
 * it. They also read and set window brightness, check Wi-Fi and mobile links, format byte sizes
 * and millisecond times, URL-encode text, and read and write the default SharedPreferences. The
 * class keeps no fields beyond its tag and extension lists. Methods taking a Context act on the
 * window only for an Activity and otherwise fall back to a default value or the system
 * WindowManager.
 */
package com.ixlefen.media.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;

import com.peldavo.nplayer.media.MediaPlayer;

import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.DecimalFormat;

public class AquaNUtil {
	public static final String TAG = "UTIL";
	/**
	 * Extensions are kept lower-case without a leading dot; the is* checks compare
	 * case-insensitively, so "MP3" matches "mp3".
	 */
	private static String[] audioExtensionList = 
			"a52;aac;ac3;aif;aifc;aiff;amr;ape;dts;flac;m4a;mka;mp1;mp2;mp3;m4b;mpc;oga;ogg;oma;ra;spx;tta;voc;wav;wma;wv".split(";");
	
	/**
	 * Some entries, such as mpc, appear in both this list and the audio list, so one extension can
	 * be classed as both audio and movie.
	 */
	private static String[] movieExtensionList = 
			"264;3g2;3gp;3gp2;3gpp;3gpp2;3p2;60d;7877;ajp;amv;arf;asf;avi;bik;bix;bnp;box;bs4;bsf;byu;camrec;cmrec;d3v;dav;dce;ddat;dir;divx;dlx;dmb;dpg;dsy;dv;dv4;dvr;dvr-ms;dvx;dxr;evo;eye;f4p;f4v;fbr;fbz;flv;gfp;gts;gvi;hdmov;hkm;iva;ivf;ivr;ivs;jts;jtv;k3g;lrec;lsf;m15;m1pg;m1v;m21;m2t;m2ts;m2v;m3u;m3u8;m4e;m4v;m75;mgv;mj2;mjp;mjpg;mkv;mmv;mnv;mod;moi;moov;mov;movie;mp21;mp2v;mp4;mp4v;mpc;mpe;mpeg;mpeg4;mpg;mpg2;mpv;pmv2;mqv;mts;mtv;mvd;mve;mxf;mys;nsv;nuv;ogm;ogv;ogx;pgi;pmf;pns;pva;pvr;pxv;qt;qtm;r3d;rdb;rec;rm;rmd;rms;rmvb;roq;rp;rts;rv;scc;scm;scn;sec;sfd;sfvidcap;skm;smk;smv;str;svi;tivo;tod;tp;tp0tpd;trp;ts;vc1;vcr;vdo;vfw;vgz;vid;viv;vivo;vob;vp3;vp6;vp7;vro;vs4;vse;webm;wm;wmv;wtv;xvid;yuv;zmv".split(";");
    private static String[] subtitleExtensionList = "smi;srt;ssa;ass;idx;sub;lrc".split(";");
	
	/**
	 * Returns the free bytes on primary external storage, or -1 unless it is mounted with write
	 * access; a read-only mount also gives -1.
	 */
	public static long getExternalMemorySize() {
		long size = -1;
		if(isStorage(true)) {
			StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
	        long blockSize, availableBlocks;
			// The long-returning StatFs getters exist only from API 18 (JELLY_BEAN_MR2); older
			// releases use the int getters, whose values are widened to long here.
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
				blockSize = stat.getBlockSize();
				availableBlocks = stat.getAvailableBlocks();
			}
			else {
				blockSize = stat.getBlockSizeLong();
				availableBlocks = stat.getAvailableBlocksLong();
			}
			// The long product avoids int overflow: 4096-byte blocks times 1,000,000 blocks is
			// 4,096,000,000, past Integer.MAX_VALUE.
			size = blockSize * availableBlocks;
		}
		return size;
	}
	
	/**
	 * Returns the text after the last dot without the dot, or "" when there is none:
	 * "movies/clip.MKV" gives "MKV", the form isAudio, isMovie and isSubtitle expect. Unlike
	 * getFileName, it does not strip a query string.
	 */
	public static String getFileExtenstion(String path) {
		int index = path.lastIndexOf(".");
		if(index == -1)
			return "";
		return path.substring(index+1);
	}
	
	public static String getFileName(String path) {
		int nIndex = path.lastIndexOf("?");
		if(nIndex != -1)
			path = path.substring(0, nIndex);
		int index = path.lastIndexOf("/");
		return path.substring(index+1);
	}

	/**
	 * Works like getFileName, then cuts at the last dot: "a/b.c.mp4?x" gives "b.c". A name with no
	 * dot is returned whole.
	 */
	public static String getFileOnlyName(String path) {
		int nIndex = path.lastIndexOf("?");
		if(nIndex != -1)
			path = path.substring(0, nIndex);
		int index = path.lastIndexOf("/");
		String ret_with_ext = path.substring(index+1);
		int ret_ext_index = ret_with_ext.lastIndexOf(".");
		String ret = ret_with_ext;
		if(ret_ext_index != -1)
			ret = ret_with_ext.substring(0, ret_ext_index);

		return ret;
	}
	
	/**
	 * Returns everything before the last "/": "/sdcard/a.mp4" gives "/sdcard" and "/a.mp4" gives
	 * "". The path must contain a slash, or substring(0, -1) throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String getFilePath(String path) {
		int index = path.lastIndexOf("/");
		return path.substring(0, index);
	}

	/**
	 * Free bytes on the data partition, computed as in getExternalMemorySize but with no mount
	 * check.
	 */
	public static long getInternalMemorySize() {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
	    long blockSize, availableBlocks;
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			blockSize = stat.getBlockSize();
			availableBlocks = stat.getAvailableBlocks();
		}
		else {
			blockSize = stat.getBlockSizeLong();
			availableBlocks = stat.getAvailableBlocksLong();
		}
	    return blockSize * availableBlocks;
	}
	
	/**
	 * Returns the MD5 digest as lower-case hex. Signum 1 makes the BigInteger positive, but
	 * toString(16) drops leading zeros, so a digest starting with byte 0x0f yields 31 characters.
	 * Returns null only if the call throws.
	 */
	public static String getMD5Hash(String text) {
        MessageDigest md;
		try {
			md = MessageDigest.getInstance("MD5");
	        md.update(text.getBytes());
	        return new BigInteger(1, md.digest()).toString(16);
		} catch (Exception e) {
			e.printStackTrace();
		}
        return null;
    }
	
	/**
	 * Maps the URL's extension to a MIME type through MimeTypeMap; an unknown extension yields
	 * null. The URL itself comes back only when getFileExtensionFromUrl returns null.
	 */
	public static String getMimeType(String url) 
	{
	    String type = null;
	    String extension = MimeTypeMap.getFileExtensionFromUrl(url);

	    if (extension != null) {
	        MimeTypeMap mime = MimeTypeMap.getSingleton();
	        type = mime.getMimeTypeFromExtension(extension);
	    }
	    else
	    	type = url;
	    return type;
	}
	
	/**
	 * Scales the window's 0.0-1.0 brightness to 0-255; 0.5 gives 127 because the cast truncates
	 * 127.5. A negative value means the window follows the system setting, and 128 is returned for
	 * that case and for any non-Activity Context.
	 */
	public static int getScreenBrightness(Context context) {
		if (context instanceof Activity) {
			WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
			if(lp.screenBrightness < 0)
				return 128;
	        return (int) (lp.screenBrightness * 255f);
		}
		return 128;
	}
	
    /**
     * When lock is true, fixes the Activity to the orientation of its current rotation; when
     * false, returns control to the sensor. For a non-Activity Context, only the log line runs.
     */
    public static void setLockScreenOrientation(Context context, boolean lock) {
    	int orientation = 0;
    	DisplayMetrics dm = new DisplayMetrics();
    	if(context instanceof Activity) {
				Display display = ((Activity)context).getWindowManager()
						.getDefaultDisplay();
				orientation = display.getRotation();
				display.getMetrics(dm);
   		}
    	else {
				WindowManager windowManager =  
					        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  
				Display display = windowManager.getDefaultDisplay();
				orientation = display.getRotation();
				display.getMetrics(dm);
    	}
    	Log.i(TAG, "orientation " + orientation);
    	if(context instanceof Activity) {
    		if(lock) {
    			// Rotation is mapped as if the natural orientation were portrait, unlike
    			// getScreenOrientation. At ROTATION_0 portrait is requested.
    			switch (orientation) {
    				case Surface.ROTATION_0:
    					((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    					break;
    				case Surface.ROTATION_180:
    					((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
    					break;
    				case Surface.ROTATION_90:
    					((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    					break;
    				case Surface.ROTATION_270:
    					((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    					break;
    				default:
    					((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    					break;
					}
    		}
    		else
    			((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    	}
    	else
    		return;
    }

    /**
     * Returns the raw Surface.ROTATION_* value (0 to 3) of the default display, through the
     * Activity's WindowManager or the system service.
     */
    public static int getScreenRotation(Context context) {
    	int orientation = 0;
    	DisplayMetrics dm = new DisplayMetrics();
    	if(context instanceof Activity) {
				Display display = ((Activity)context).getWindowManager()
						.getDefaultDisplay();
				orientation = display.getRotation();
				display.getMetrics(dm);
   		}
    	else {
				WindowManager windowManager =  
					        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  
				Display display = windowManager.getDefaultDisplay();
				orientation = display.getRotation();
				display.getMetrics(dm);
    	}
        return orientation;
    }
    
	/**
	 * Turns the current rotation into an ActivityInfo.SCREEN_ORIENTATION_* value, using the
	 * display size to tell whether the device's natural orientation is portrait.
	 */
	public static int getScreenOrientation(Context context) {
		int orientation = 0;
		DisplayMetrics dm = new DisplayMetrics();
		if(context instanceof Activity) {
       		Display display = ((Activity)context).getWindowManager()
         				.getDefaultDisplay();
       		orientation = display.getRotation();
       		display.getMetrics(dm);
       	}
		else {
       		WindowManager windowManager =  
         				(WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  
       		Display display = windowManager.getDefaultDisplay();
       		orientation = display.getRotation();
       		display.getMetrics(dm);
		}
		
    	int width = dm.widthPixels;
   		int height = dm.heightPixels;
        Log.i(TAG, "getScreenOrientation width=" + width + "    height=" + height + "      rotation=" + orientation);
   		int retValue;

        // if the device's natural orientation is portrait:
        if ((orientation == Surface.ROTATION_0
                || orientation == Surface.ROTATION_180) && height > width ||
            (orientation == Surface.ROTATION_90
                || orientation == Surface.ROTATION_270) && width > height) {
        	// A phone at ROTATION_90 reporting 1920x1080 has width above height, lands in this
        	// branch and gets LANDSCAPE.
        	switch(orientation) {
        	case Surface.ROTATION_0:
        		retValue = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        		break;
        	case Surface.ROTATION_90:
        		retValue = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        		break;
        	case Surface.ROTATION_180:
        		retValue = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        		break;
        	case Surface.ROTATION_270:
        		retValue = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        		break;
        	default:
                Log.i(TAG, "Unknown screen orientation. Defaulting to " +
                        "portrait.");
        		retValue = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        		break;
        	}
        }
        // if the device's natural orientation is landscape or if the device
        // is square:
        else {
        	// A tablet at ROTATION_0 reporting 1280x800 fails both tests above and gets LANDSCAPE
        	// here; at ROTATION_90 the same tablet gets PORTRAIT.
        	switch(orientation) {
        	case Surface.ROTATION_0:
        		retValue = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        		break;
        	case Surface.ROTATION_90:
        		retValue = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        		break;
        	case Surface.ROTATION_180:
        		retValue = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        		break;
        	case Surface.ROTATION_270:
        		retValue = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        		break;
        	default:
                Log.i(TAG, "Unknown screen orientation. Defaulting to " +
                        "landscape.");
        		retValue = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        		break;                
        	}

        }
        return retValue;
    }
    
	/**
	 * Total capacity of primary external storage in bytes, taken from the block count, not the
	 * free blocks; availableBlocks holds that total. Returns -1 unless the storage is mounted
	 * writable.
	 */
	public static long getTotalExternalMemorySize() {
		long size = -1;
		if(isStorage(true)) {
			StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
	        long blockSize, availableBlocks;
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
				blockSize = stat.getBlockSize();
				availableBlocks = stat.getBlockCount();
			}
			else {
				blockSize = stat.getBlockSizeLong();
				availableBlocks = stat.getBlockCountLong();
			}
			size = blockSize * availableBlocks;
		}
		return size;
	}
	
	/**
	 * Total capacity of the data partition in bytes, computed the same way without a mount check.
	 */
	public static long getTotalInternalMemorySize() {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize, availableBlocks;
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			blockSize = stat.getBlockSize();
			availableBlocks = stat.getBlockCount();
		}
		else {
			blockSize = stat.getBlockSizeLong();
			availableBlocks = stat.getBlockCountLong();
		}
        return blockSize * availableBlocks;
	}
	
	/**
	 * True when a mobile network is connected or connecting, whatever its generation; false when
	 * the device reports no mobile network (null NetworkInfo).
	 */
	public static boolean is3G(Context context) {
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}
	
	/**
	 * Linear, case-insensitive scan; pass the extension without its dot. A null extension matches
	 * nothing and gives false.
	 */
	public static boolean isAudio(String extension) {
		for(int i=0; i<audioExtensionList.length; i++)
		{
			if(audioExtensionList[i].equalsIgnoreCase(extension))
				return true;
		}
		return false;
	}
	
	public static boolean isMovie(String extension) {
		for(int i=0; i<movieExtensionList.length; i++)
		{
			if(movieExtensionList[i].equalsIgnoreCase(extension))
				return true;
		}
		return false;
	}
	
	/**
	 * True for mounted primary external storage. A read-only mount counts only when
	 * requireWriteAccess is false, and every other state gives false.
	 */
	public static boolean isStorage(boolean requireWriteAccess) {
		String state = Environment.getExternalStorageState();

		if (Environment.MEDIA_MOUNTED.equals(state)) {
			return true;
		} else if (!requireWriteAccess && Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			return true;
		}
		return false;
	}
	
	public static boolean isSubtitle(String extension) {
		for(int i=0; i<subtitleExtensionList.length; i++)
		{
			if(subtitleExtensionList[i].equalsIgnoreCase(extension))
				return true;
		}
		return false;
	}

	/**
	 * True only for an Activity with an xlarge screen-size configuration and medium, high, TV or
	 * xhigh density; any non-Activity Context gives false.
	 */
	public static boolean isTabletDevice(Context context) {
		if(!(context instanceof Activity))
			return false;

		if (((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
			DisplayMetrics dm = new DisplayMetrics();
			((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

			boolean isTabletDevice = (dm.densityDpi == DisplayMetrics.DENSITY_MEDIUM) | (dm.densityDpi == DisplayMetrics.DENSITY_MEDIUM) | (dm.densityDpi == DisplayMetrics.DENSITY_HIGH)
					| (dm.densityDpi == DisplayMetrics.DENSITY_TV) | (dm.densityDpi == DisplayMetrics.DENSITY_XHIGH);
			return isTabletDevice;
		}
		return false;
	}

	/**
	 * Same test as is3G, applied to the Wi-Fi network type.
	 */
	public static boolean isWifi(Context context) {
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}
	
	/**
	 * Picks the 1024-based unit from a logarithm. For 1536, log10(1536)/log10(1024) is about 1.06,
	 * so digitGroups is 1 and the result is "1.5 KB"; 1048576 gives exactly 2 and "1 MB". Zero or
	 * negative sizes return "0" with no unit.
	 */
	public static String readableFileSize(long size) {
	    if(size <= 0) return "0";
	    final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
	    int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
	    return new DecimalFormat("#,##0.#").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
	}

	/**
	 * Expects 0-255 and sets brightness/255 on the Activity window, so 255 gives 1.0. The value
	 * also goes to AquaNSDKSettingManager.setPlayerBrightness for any Context.
	 */
	public static void setScreenBrightness(Context context, int brightness) {
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
			Log.i(TAG, "B:" + brightness + ", pB:" + lp.screenBrightness);
			lp.screenBrightness = brightness / 255f;
			activity.getWindow().setAttributes(lp);
		}
		AquaNSDKSettingManager.setPlayerBrightness(context, brightness);
	}

	/**
	 * Formats milliseconds as MM:SS, or HH:MM:SS from one hour up. 3725000 ms is 3725 s, so sec is
	 * 5, min 62.08 and hour 1.03; min is then reduced to 2, giving "01:02:05". 90500 ms gives
	 * "01:30", and the int casts truncate fractions.
	 */
	public static String timeToString(double time_ms)
	{
	    double time_sec = time_ms / 1000;
	    if(Math.abs(time_sec)==0)
	        return "00:00";
	    // Java's % keeps the dividend's sign, so sec is negative for negative input. Math.abs
	    // strips that sign and a single leading "-" is added: -90500 gives "-01:30".
	    double sec = time_sec % 60;
	    double min = time_sec / 60;
	    double hour = min / 60;

	    if((long)hour == 0) {
		    // The sign test uses the long-cast milliseconds, so -400 ms gives "-00:00".
		    if((long)time_ms < 0)
		        return String.format("-%02d:%02d", (int)Math.abs(min), (int)Math.abs(sec));
		    else
		        return String.format("%02d:%02d", (int)Math.abs(min), (int)Math.abs(sec));
	    } else {
	    	min %= 60;
	    	if((long)time_ms < 0)
	    		return String.format("-%02d:%02d:%02d", (int)Math.abs(hour), (int)Math.abs(min), (int)Math.abs(sec));
	    	else
	    		return String.format("%02d:%02d:%02d", (int)Math.abs(hour), (int)Math.abs(min), (int)Math.abs(sec));
	    }
	}
	
	/**
	 * Works like timeToString but adds "+" to positive values, so 90500 ms gives "+01:30"; exact
	 * zero still returns "00:00" with no sign.
	 */
	public static String timeToStringSign(double time_ms)
	{
	    double time_sec = time_ms / 1000;
	    if(Math.abs(time_sec)==0)
	        return "00:00";
	    double sec = time_sec % 60;
	    double min = time_sec / 60;
	    double hour = min / 60;

	    if((long)hour == 0) {
		    if((long)time_ms < 0)
		        return String.format("-%02d:%02d", (int)Math.abs(min), (int)Math.abs(sec));
		    else
		        return String.format("+%02d:%02d", (int)Math.abs(min), (int)Math.abs(sec));
	    } else {
	    	min %= 60;
	    	if((long)time_ms < 0)
	    		return String.format("-%02d:%02d:%02d", (int)Math.abs(hour), (int)Math.abs(min), (int)Math.abs(sec));
	    	else
	    		return String.format("+%02d:%02d:%02d", (int)Math.abs(hour), (int)Math.abs(min), (int)Math.abs(sec));
	    }
	}
	
	public static String getSubtitleMimeType(String mime_type)
	{
		return MediaPlayer.getSubtitleMimeType(mime_type);
	}
	
	/**
	 * Returns null, after printing the stack trace, when the encoding is unsupported or the input
	 * holds a malformed % escape.
	 */
	public static String urlDecoding(String query, String encoding)
	{
		String result = null;
		try {
			result = URLDecoder.decode(query, encoding);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * URLEncoder turns spaces into "+" and escapes ! ' ( ) ~; the replacements restore %20 and
	 * those literal characters, so "a b(1)" becomes "a%20b(1)". A literal "+" in the input is
	 * already %2B, so the first replacement touches only spaces.
	 */
	public static String urlEncoding(String query, String encoding)
	{
		String result = null;
		try {
			result = URLEncoder.encode(query, encoding);
			result = result.replaceAll("\\+", "%20");
			result = result.replaceAll("\\%21", "!");
		    result = result.replaceAll("\\%27", "'");
		    result = result.replaceAll("\\%28", "(");
		    result = result.replaceAll("\\%29", ")");
		    result = result.replaceAll("\\%7E", "~");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * Looks up the framework dimension status_bar_height by name and returns it in pixels, or 0
	 * when the identifier is not found.
	 */
	public int getStatusBarHeight(Context context) { 
	      int result = 0;
	      int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
	      if (resourceId > 0) {
	          result = context.getResources().getDimensionPixelSize(resourceId);
	      } 
	      return result;
	}
	
	/**
	 * Writes to the app's default SharedPreferences; commit() finishes the write before returning.
	 */
	public static void setStringForKey(Context context, String key, String value) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putString(key, value);
		edit.commit();
	}
	
	public static void setBoolForKey(Context context, String key, boolean value) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putBoolean(key, value);
		edit.commit();
	}
	/**
	 * Stored as a float, so getDoubleForKey returns only float precision: 0.1 comes back as
	 * 0.10000000149011612.
	 */
	public static void setDoubleForKey(Context context, String key, double value) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putFloat(key, (float)value);
		edit.commit();
	}
	public static void setFloatForKey(Context context, String key, float value) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putFloat(key, value);
		edit.commit();
	}
	public static void setIntegerForKey(Context context, String key, int value) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putInt(key, value);
		edit.commit();
	}
	
	/**
	 * Reads the same default SharedPreferences the setters write; defVal comes back when the key
	 * is absent.
	 */
	public static String getStringForKey(Context context, String key, String defVal) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getString(key, defVal);
	}
	
	public static boolean getBoolForKey(Context context, String key, boolean defVal) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean(key, defVal);
	}
	/**
	 * A key stored with another type, for example by setIntegerForKey, makes getFloat throw
	 * ClassCastException.
	 */
	public static double getDoubleForKey(Context context, String key, double defVal) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getFloat(key, (float)defVal);
	}
	public static float getFloatForKey(Context context, String key, float defVal) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getFloat(key, defVal);
	}
	public static int getIntegerForKey(Context context, String key, int defVal) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getInt(key, defVal);
	}
}
