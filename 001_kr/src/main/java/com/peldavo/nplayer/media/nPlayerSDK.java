/*
 * Sets up a native media player runtime on Android. Each init variant loads a fixed chain of
 * shared libraries, picks an extra codec library by API level, initializes the native player,
 * creates a CookieSyncManager below Lollipop, and starts the shared HttpServer. The variants
 * differ in where ffmpeg comes from and in how setup finishes: either a license key plus an
 * asset's bytes go to MediaPlayer.initLibrary, or a DTS decoder resource is installed. Two static
 * flags shared by all methods record whether setup finished and whether the codec library loaded;
 * release clears the first, and isOnlyEmbeddedPlayerSupported reads the second.
 */
package com.peldavo.nplayer.media;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.webkit.CookieSyncManager;

import com.peldavo.nplayer.net.HttpServer;
import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.utils.MimeTypes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * All members are static, so one initialization state is kept for the loaded class and shared by
 * every caller.
 */
public class nPlayerSDK {
	private static final String LOG_TAG = nPlayerSDK.class.getName();
	/**
	 * Set true only near the end of a successful init path; while it is set, every init variant
	 * returns true at once and loads nothing again.
	 */
	private static boolean initialized = false;
	
	/**
	 * Starts true and is only ever cleared, when a codec library load throws UnsatisfiedLinkError;
	 * release does not reset it.
	 */
	private static boolean codecLibLoaded = true;
	
	/* Success : true */
	public static boolean initVFPv3D16Path(Context context, String key, String assetName, String ffmpegPath) throws Exception {
		if(initialized)
			return true;
		
		AssetManager assetManager = context.getAssets();
		// Opening the asset here only checks that it exists before any library is loaded; the
		// stream is not kept, and a missing asset becomes a bare Exception.
		try {
			assetManager.open(assetName);
		} catch (IOException e) {
			e.printStackTrace();
			initialized = false;
			throw new Exception();
		}
		
		/* Load libraries */
		System.loadLibrary("c++_shared");
		System.loadLibrary("openssl");
		// ffmpeg is loaded from the caller's absolute file path rather than by library name, so
		// ffmpegPath must name a loadable shared object file.
		System.load(ffmpegPath);
		System.loadLibrary("fribidi");
		System.loadLibrary("sonic");
		System.loadLibrary("rtmp");
		System.loadLibrary("iconv");
		System.loadLibrary("cifs");
		System.loadLibrary("boost");
		System.loadLibrary("charsetdetect");
		System.loadLibrary("nfs");
		// cdncore is optional; if it is missing, the error is ignored and loading continues.
		try {
			System.loadLibrary("cdncore");
		} catch (UnsatisfiedLinkError e) {
		}
		System.loadLibrary("uuid");
		System.loadLibrary("nplayer.core");
		System.loadLibrary("nplayer.net");
		System.loadLibrary("nplayer.media.core");
		System.loadLibrary("nplayer.media.android");
		
		// One codec library is chosen by API level: 10 and below loads codec.9, 11 to 15 loads
		// codec.14, and 16 to 19 each load their own mediacodec library. On 20 and above none is
		// tried and codecLibLoaded stays true. Example: on API 18 only mediacodec.18 is loaded.
		try {
			/* MediaCodec libraries by API level */
			if (Build.VERSION.SDK_INT <= 10)
				System.loadLibrary("nplayer.media.codec.9");
			else if (Build.VERSION.SDK_INT <= 15)
				System.loadLibrary("nplayer.media.codec.14");
			else if(Build.VERSION.SDK_INT == 16)
				System.loadLibrary("mediacodec.16");
			else if(Build.VERSION.SDK_INT == 17)
				System.loadLibrary("mediacodec.17");
			else if(Build.VERSION.SDK_INT == 18)
				System.loadLibrary("mediacodec.18");
			else if(Build.VERSION.SDK_INT == 19)
				System.loadLibrary("mediacodec.19");
		} catch (UnsatisfiedLinkError e) {
			// A failed codec load does not stop initialization; it only makes
			// isOnlyEmbeddedPlayerSupported report true later.
			codecLibLoaded = false;
		}

		System.loadLibrary("nplayer");
		
		/* initialize library */
		NewinMediaPlayer.initLibNative(context);

		/* Create CookieSyncManager */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
        
        /* Init & Start HTTP Server */
		HttpServer.sharedServer().init(0);
		// start runs only when the shared server is not already running, so a server left running
		// by an earlier init is reused.
		if(HttpServer.sharedServer().isRunning() == false)
			HttpServer.sharedServer().start();
		
		byte[] key_buffer = null;
        // The whole asset is read into a buffer sized by available(), and those bytes go with the
        // key to MediaPlayer.initLibrary. A false result or an I/O error leaves initialized false
        // and throws, even though the native libraries and the HTTP server are already set up by
        // then.
        try {
        	InputStream is = assetManager.open(assetName);
        	int size = is.available();
        	key_buffer = new byte[size];
        	is.read(key_buffer, 0, size);
        	
        	if(MediaPlayer.initLibrary(context, key, key_buffer) == false) {
        		initialized = false;
        		throw new Exception();
        	}
        } catch (IOException e) {
        	e.printStackTrace();
        	initialized = false;
        	throw new Exception();
        }
        
        initialized = true;
        return true;
	}
	
	/**
	 * Follows the same sequence as initVFPv3D16Path, except that ffmpeg is loaded from a lib
	 * directory path built from packageName.
	 */
	public static boolean initVFPv3D16(Context context, String key, String assetName, String packageName) throws Exception {
		if(initialized)
			return true;
		
		AssetManager assetManager = context.getAssets();
		try {
			assetManager.open(assetName);
		} catch (IOException e) {
			e.printStackTrace();
			initialized = false;
			throw new Exception();
		}
		
		/* Load libraries */
		System.loadLibrary("c++_shared");
		System.loadLibrary("openssl");
		// Example: packageName com.example.app gives /data/data/com.example.app/lib/libffmpeg.so.
		String so_path = "/data/data/" + packageName + "/lib/";
		System.load(so_path + "libffmpeg.so");
		System.loadLibrary("fribidi");
		System.loadLibrary("sonic");
		System.loadLibrary("rtmp");
		System.loadLibrary("iconv");
		System.loadLibrary("cifs");
		System.loadLibrary("boost");
		System.loadLibrary("charsetdetect");
		System.loadLibrary("nfs");
		try {
			System.loadLibrary("cdncore");
		} catch (UnsatisfiedLinkError e) {
		}
		System.loadLibrary("uuid");
		System.loadLibrary("nplayer.core");
		System.loadLibrary("nplayer.net");
		System.loadLibrary("nplayer.media.core");
		System.loadLibrary("nplayer.media.android");
		
		try {
			/* MediaCodec libraries by API level */
			if (Build.VERSION.SDK_INT <= 10)
				System.loadLibrary("nplayer.media.codec.9");
			else if (Build.VERSION.SDK_INT <= 15)
				System.loadLibrary("nplayer.media.codec.14");
			else if(Build.VERSION.SDK_INT == 16)
				System.loadLibrary("mediacodec.16");
			else if(Build.VERSION.SDK_INT == 17)
				System.loadLibrary("mediacodec.17");
			else if(Build.VERSION.SDK_INT == 18)
				System.loadLibrary("mediacodec.18");
			else if(Build.VERSION.SDK_INT == 19)
				System.loadLibrary("mediacodec.19");
		} catch (UnsatisfiedLinkError e) {
			codecLibLoaded = false;
		}

		System.loadLibrary("nplayer");
		
		/* initialize library */
		NewinMediaPlayer.initLibNative(context);

		/* Create CookieSyncManager */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
		
        /* Init & Start HTTP Server */
		HttpServer.sharedServer().init(0);
		if(HttpServer.sharedServer().isRunning() == false)
			HttpServer.sharedServer().start();
		
		byte[] key_buffer = null;
        try {
        	InputStream is = assetManager.open(assetName);
        	int size = is.available();
        	key_buffer = new byte[size];
        	is.read(key_buffer, 0, size);
        	
        	if(MediaPlayer.initLibrary(context, key, key_buffer) == false) {
        		initialized = false;
        		throw new Exception();
        	}
        } catch (IOException e) {
        	e.printStackTrace();
        	initialized = false;
        	throw new Exception();
        }
        
        initialized = true;
        return true;
	}
	
	/**
	 * Reads the raw dts_decoder resource into memory and returns the result of
	 * MediaPlayer.installDTSDecoderLicense, or false if the resource cannot be read. It does not
	 * check or change initialized.
	 */
	public static boolean initializeDTSDecoder(Context context) {
		try {
			InputStream is = context.getResources().openRawResource(R.raw.dts_decoder);
			int size = is.available();
			byte[] dts_decoder = new byte[size];
			is.read(dts_decoder, 0, size);
			
			boolean result = MediaPlayer.installDTSDecoderLicense(dts_decoder);
			
			return result;
        	
        } catch (IOException e) {
        	e.printStackTrace();
        	return false;
        }
	}
	
	/**
	 * Unlike the key-based variants, this path needs no license asset, loads nplayer.util, does
	 * not try cdncore, and finishes by installing the DTS decoder.
	 */
	public static boolean init(Context context, String ffmpegPath) {
		if(initialized)
			return true;
		
		/* Load libraries */
		System.loadLibrary("c++_shared");
		System.loadLibrary("openssl");
		System.loadLibrary("nplayer.util");
		// A null or empty ffmpegPath falls back to the packaged ffmpeg library by name.
		if(ffmpegPath != null && ffmpegPath.length() > 0) {
			String filePath = ffmpegPath;
			// A path outside the app's files directory is first copied into it as libffmpeg.so. A
			// copy failure is only printed, and the signature comparison then decides which ffmpeg
			// loads. Example: with files dir /data/app/files and path /sdcard/libffmpeg.so,
			// filePath becomes /data/app/files/libffmpeg.so.
			if(ffmpegPath.startsWith(context.getFilesDir().getPath()) == false) {
				filePath = String.format("%s/%s", context.getFilesDir().getPath(), "libffmpeg.so");
				try {
					MimeTypes.copyFile(new File(ffmpegPath), new File(filePath));
				} catch (IOException e) { e.printStackTrace(); }
			}
			
			/* Load the copied library only if it matches the expected one */
			if(Utility.getSignature(null).equals(Utility.getSignature(filePath)))
				System.load(filePath);
			else
				System.loadLibrary("ffmpeg");
		} else
			System.loadLibrary("ffmpeg");
		
		System.loadLibrary("fribidi");
		System.loadLibrary("sonic");
		System.loadLibrary("rtmp");
		System.loadLibrary("iconv");
		System.loadLibrary("cifs");
		System.loadLibrary("boost");
		System.loadLibrary("charsetdetect");
		System.loadLibrary("nfs");
		System.loadLibrary("uuid");
		System.loadLibrary("nplayer.core");
		System.loadLibrary("nplayer.net");
		System.loadLibrary("nplayer.media.core");
		
		// Here nplayer.media.android sits inside the try, so if it is missing, the error is
		// tolerated, codecLibLoaded is cleared, and the codec libraries after it are skipped.
		try {
			System.loadLibrary("nplayer.media.android");
			/* MediaCodec libraries by API level */
			if (Build.VERSION.SDK_INT <= 10)
				System.loadLibrary("nplayer.media.codec.9");
			else if (Build.VERSION.SDK_INT <= 15)
				System.loadLibrary("nplayer.media.codec.14");
			else if(Build.VERSION.SDK_INT == 16)
				System.loadLibrary("mediacodec.16");
			else if(Build.VERSION.SDK_INT == 17)
				System.loadLibrary("mediacodec.17");
			else if(Build.VERSION.SDK_INT == 18)
				System.loadLibrary("mediacodec.18");
			else if(Build.VERSION.SDK_INT == 19)
				System.loadLibrary("mediacodec.19");
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
			codecLibLoaded = false;
		}
		System.loadLibrary("nplayer");
		
		/* initialize library */
		NewinMediaPlayer.initLibNative(context);
		
		/* Create CookieSyncManager */
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			CookieSyncManager.createInstance(context);
		}
		
		/* Init & Start HTTP Server */
		HttpServer.sharedServer().init(0);
		if(HttpServer.sharedServer().isRunning() == false)
			HttpServer.sharedServer().start();
		
		// initialized is set before the DTS step, so a false return from initializeDTSDecoder
		// still leaves the library counted as initialized, and later calls return true at once.
		initialized = true;

		return initializeDTSDecoder(context);
	}
	
	public static boolean init(Context context) {
		// A null path makes the two-argument init load the packaged ffmpeg library by name.
		return init(context, null);
	}
	
	/* Success : true */
	public static boolean init(Context context, String key, String assetName) throws Exception {
		// Key-based variant that loads ffmpeg by library name; apart from that, it differs from
		// initVFPv3D16Path only in printing codec load errors.
		if(initialized)
			return true;
		
		AssetManager assetManager = context.getAssets();
		try {
			assetManager.open(assetName);
		} catch (IOException e) {
			e.printStackTrace();
			initialized = false;
			throw new Exception();
		}
		
		/* Load libraries */
		System.loadLibrary("c++_shared");
		System.loadLibrary("openssl");
		
		System.loadLibrary("ffmpeg");
		
		System.loadLibrary("fribidi");
		System.loadLibrary("sonic");
		System.loadLibrary("rtmp");
		System.loadLibrary("iconv");
		System.loadLibrary("cifs");
		System.loadLibrary("boost");
		System.loadLibrary("charsetdetect");
		System.loadLibrary("nfs");
		try {
			System.loadLibrary("cdncore");
		} catch (UnsatisfiedLinkError e) {
		}
		System.loadLibrary("uuid");
		System.loadLibrary("nplayer.core");
		System.loadLibrary("nplayer.net");
		System.loadLibrary("nplayer.media.core");
		System.loadLibrary("nplayer.media.android");
		
		try {
			/* MediaCodec libraries by API level */
			if (Build.VERSION.SDK_INT <= 10)
				System.loadLibrary("nplayer.media.codec.9");
			else if (Build.VERSION.SDK_INT <= 15)
				System.loadLibrary("nplayer.media.codec.14");
			else if(Build.VERSION.SDK_INT == 16)
				System.loadLibrary("mediacodec.16");
			else if(Build.VERSION.SDK_INT == 17)
				System.loadLibrary("mediacodec.17");
			else if(Build.VERSION.SDK_INT == 18)
				System.loadLibrary("mediacodec.18");
			else if(Build.VERSION.SDK_INT == 19)
				System.loadLibrary("mediacodec.19");
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
			codecLibLoaded = false;
		}

		System.loadLibrary("nplayer");
		
		/* initialize library */
		NewinMediaPlayer.initLibNative(context);
		
		/* Create CookieSyncManager */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
		
        /* Init & Start HTTP Server */
		HttpServer.sharedServer().init(0);
		if(HttpServer.sharedServer().isRunning() == false)
			HttpServer.sharedServer().start();
		
		byte[] key_buffer = null;
        try {
        	InputStream is = assetManager.open(assetName);
        	int size = is.available();
        	key_buffer = new byte[size];
        	is.read(key_buffer, 0, size);
        	
        	if(MediaPlayer.initLibrary(context, key, key_buffer) == false) {
        		initialized = false;
        		throw new Exception();
        	}
        } catch (IOException e) {
        	e.printStackTrace();
        	initialized = false;
        	throw new Exception();
        }
        
        initialized = true;
        
        return true;
	}
	
	/**
	 * Reports the initialized flag, which is false before any init path finishes and again after
	 * release.
	 */
	public static boolean isLibInitSuccessed() {
		return initialized;
	}
	
	public static void release() {
		// The shared HTTP server is stopped only below Ice Cream Sandwich; on newer devices it
		// keeps running, and the next init reuses it because start runs only when isRunning is
		// false.
		if(initialized && Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			HttpServer.sharedServer().stop();
		
		initialized = false;
	}
	
	public static boolean isHuaweiDeviceCheck() {
		// Always returns false, so this check never forces the embedded player.
		return false;
	}
	
	public static boolean isOnlyEmbeddedPlayerSupported() {
		// Returns true below Ice Cream Sandwich or when a codec library failed to load. Example:
		// API 21 with codecLibLoaded true returns false.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			return true;
		if(isHuaweiDeviceCheck() == true)
			return true;
		if(codecLibLoaded == false)
			return true;
		return false;
	}
}
