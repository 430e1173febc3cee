/*
 * Wraps a DRM core object (CDNDRM) for an Android app that downloads, stores and plays protected
 * media. The constructor picks the app's external files folder as ROOT_PATH, creates the core and
 * hands it a user agent. init then appends the app subfolder to ROOT_PATH, resets the content
 * folder when the database file is missing, initializes the core and reads its proxy port. Most
 * content calls first pass local paths through cdnContentPath, which turns them into root-relative
 * or "/EXTERNALn" paths. A download runs in order: getDownloadRequest prepares the session and
 * file, getDownloadAuthHttpHeaderProperty supplies the request headers, and endDownload checks the
 * final size. A license file holding an encrypted time is written and checked, and watermark and
 * subtitle files are fetched over HTTP.
 */
package com.ixlefen.sdk.dao;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.ixlefen.movieplayer.CDNDRM;
import com.ixlefen.movieplayer.CDN_ERCODE;
import com.ixlefen.sdk.manager.Logger;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most instance methods delegate to drm_core_sdk, so an instance is usable only while that core
 * object is alive (see Close).
 */
public class CDNDownloadSDK {
    /**
     * Result codes returned by getDownloadRequest and setRedirectUrlAndSessionUpdate, where 0
     * means ready to transfer; getDownloadRequest also returns a bare -1, the same value as
     * ERROR_UNKNOWN.
     */
    public static final int ERROR_NO_SPACE = -3;
    public static final int ERROR_FILE = -4;
    public static final int ERROR_DWONLOADCOMPLETE = -5;
    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_SERVER_ERROR = -2;
    public static final int ERROR_AUTH_FAIL = -6;
    public static final int ERROR_FILE_NOTFOUND = -7;

    /**
     * Fixed DRM header length used in every range and size calculation; for 1,000,000 content
     * bytes the expected DRM file is 1,004,110 bytes and the last requested byte index is
     * 1,004,109.
     */
    public static final int HEADER_SING_SIZE = 4110;

    /**
     * Delegates each check to the platform default hostname verifier, so it accepts exactly the
     * hosts that default verifier accepts.
     */
    public static final HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    /**
     * The application context supplies package info, the files folders, connectivity and settings
     * for nearly every method.
     */
    private Context context;
    private ConnectivityManager connectManager;
    /**
     * Created in the constructor and never replaced; makeLicense and setDebuglog guard against
     * null, but other methods call it directly.
     */
    private CDNDRM drm_core_sdk = null;

    /**
     * Starts as the first app-specific external files folder and gets init's subpath appended;
     * cdnContentPath strips it, and removeAllFile and dbCheckInit delete what is below it.
     */
    private String ROOT_PATH = "";
    /**
     * Prefix that cdnPlayerUrl puts in front of the relative content path.
     */
    private String PLAYER_TAG = "/cddr_dnp";  //AP Player Url TAG name
    /**
     * Stays -1 until init copies the port from the core.
     */
    private int PROXY_PORT = -1;
    /**
     * Suffix marking the SDK's folder on external storage; setAvaliableExternalBasePath adds it,
     * and isSDCardEnable cuts paths back at it.
     */
    private String PATH_SIGNATURE = "/.CDN"; /* Added Secondary Memory Signature*/
    /**
     * Folder and file names of the license, resolved under the internal files folder by
     * makeLicense, getLicenseFilePath and isLicenseFileExists.
     */
    private final String LICENCE_FOLDER = ".license";
    private final String LICENCE_FILE = "edumgr";

    private static long ONE_GIGABYTE = 1024 * 1024 * 1024;

    private String saveRootPath = "";

    /**
     * Filled by deviceUserAgentDesc during construction and returned by getDeviceUserAgent.
     */
    private String deviceUserAgent = "";

    /**
     * Public message texts used as exception messages when a folder or file cannot be made and
     * when the device id is empty.
     */
    public String err_folder = "folder create fail";
    public String device_id_fail = "get device id fail";

    public CDNDownloadSDK(Context context) {
        this.context = context;

        // getExternalFilesDirs can return null entries when storage is unavailable; ROOT_PATH then
        // keeps its initial value.
        File[] folders = ContextCompat.getExternalFilesDirs(context, null);
        if (folders.length > 0 && folders[0] != null) {
            String _folderpath = folders[0].getAbsolutePath();
            Log.d("duks", "getExternalFilesDirs ==>" + _folderpath);
            ROOT_PATH = _folderpath;
        }
        // The core must exist before deviceUserAgentDesc runs, because that method passes the user
        // agent parts to it.
        drm_core_sdk = new CDNDRM(context);
        deviceUserAgentDesc();
        netWorkManagerInit(context);
    }

    /**
     * Closes the core but keeps the reference, so later calls still reach the same core object.
     */
    public void Close(){
        drm_core_sdk.close();
    }

    /**
     * Returns 0 both for a missing file and for an existing empty file, so callers cannot tell the
     * two apart.
     */
    public long getFileSize(String pFileName) {
        File file = new File(pFileName);
        if (file.exists()) {
            return file.length();
        } else
            return 0;
    }

    /**
     * Result comes from Locale.getDefault(), as text such as "ko_KR".
     */
    public String getLocalLang() {
        Locale loc = context.getResources().getConfiguration().locale;
        return Locale.getDefault().toString();
    }

    /**
     * Looks up the package named after the Java package of the Context's class; when no installed
     * package has that name, NameNotFoundException propagates to the caller.
     */
    public String getVerionNo() throws Exception {
        PackageInfo info = context.getApplicationContext().getPackageManager().getPackageInfo(context.getClass().getPackage().getName(), PackageManager.GET_META_DATA);
        Logger.d("Package Version === " + info.versionName);
        return info.versionName;
    }

    public String getPackageName() throws Exception {
        String packPath = context.getApplicationContext().getPackageName();
        Logger.d("getPackageName== " + packPath);
        return packPath;
    }

    /**
     * Plain existence test; dbCheckInit uses it on the database file path.
     */
    public boolean hasDrmDBPath(String path) {
        File file = new File(path);
        return file.exists();
    }

    /*
     * Deletes every entry below the given folder.
     **/
    public void filePath(String path) {
        // Recurses through deleteFilePath, which deletes files but only empties directories, so
        // the folder tree stays behind. If path is not a readable directory, list() returns null
        // and the loop throws NullPointerException.
        Logger.d("FILE PATH : " + path);
        File f = new File(path);
        String list[] = f.list();

        for (String file : list) {
            String packFile = f.getAbsolutePath() + "/" + file;
            deleteFilePath(packFile);
        }
    }

    /**
     * Same emptying walk as filePath, applied to ROOT_PATH; subfolders remain as empty
     * directories.
     */
    public void removeAllFile() {
        Logger.d("FILE PATH : " + ROOT_PATH);
        File f = new File(ROOT_PATH);
        String list[] = f.list();

        for (String file : list) {
            String packFile = f.getAbsolutePath() + "/" + file;
            deleteFilePath(packFile);
        }
    }

    /*
     * Deletes a file, or the contents of a folder.
     **/
    public void deleteFilePath(String path) {
        // A path that is neither a file nor a directory, such as a missing one, is ignored; a
        // directory goes back through filePath and is emptied, not removed.
        File f = new File(path);
        if (f.isFile()) {
            f.delete();
        } else if (f.isDirectory()) {
            filePath(path);
        }
    }

    /**
     * Caches the ConnectivityManager; both network checks call this again when the field is still
     * null.
     */
    private void netWorkManagerInit(Context ctx) {
        connectManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Sorts the active network into two groups: WiFi and Ethernet count as WiFi, WiMAX and mobile
     * count as other, and every other type counts as neither. svodAllow decides whether the other
     * group is accepted, so a mobile connection gives true with svodAllow true and false with it
     * false. With no active network both flags stay false and the result is false.
     */
    public boolean isNetworkEnable(Context ctx, boolean svodAllow) {
        boolean rslt = false;
        boolean rsltWiFi = false;
        boolean rsltOthers = false;

        if (connectManager == null)
            netWorkManagerInit(ctx);

        if (connectManager != null) {
            if (connectManager.getActiveNetworkInfo() != null) {
                NetworkInfo activeNetwork = connectManager.getActiveNetworkInfo();

                if (activeNetwork == null) {
                    Logger.i("isNetworkEnable activeNetwork null");
                    return false;
                }

                Logger.i("isNetworkEnable allow mobile=" + String.valueOf(svodAllow) + "   currentType=" + activeNetwork.getType());
                // Any network type not listed leaves both flags false, so Bluetooth or VPN as the
                // active network counts as offline here.
                switch (activeNetwork.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                        rsltWiFi = true;
                        break;
                    case ConnectivityManager.TYPE_WIMAX:
                        rsltOthers = true;
                        break;
                    case ConnectivityManager.TYPE_ETHERNET:
                        rsltWiFi = true;
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        rsltOthers = true;
                        break;
                    default:
                        break;
                }
            } else {
                Logger.i("isNetworkEnable getActiveNetworkInfo null");
            }
        } else {
            Logger.i("isNetworkEnable connectManager null");
            return false;
        }

        // The mobile group only counts when svodAllow is true; the WiFi group always counts.
        if (svodAllow == true) {
            rslt = rsltWiFi || rsltOthers;
        } else {
            rslt = rsltWiFi;
        }

        return rslt;
    }

    /**
     * Same grouping as isNetworkEnable with no mobile gate: WiFi, Ethernet, WiMAX and mobile give
     * true, and any other type or no active network gives false. Unlike isWifiNetworkEnable it
     * does not check isConnected. Both contentPlay variants pass this result to the core.
     */
    public boolean isAllNetworkEnable(Context ctx) {
        boolean rslt = false;
        boolean rslt_WiFi = false;
        boolean rslt_Others = false;

        if (connectManager == null)
            netWorkManagerInit(ctx);

        if (connectManager != null) {
            if (connectManager.getActiveNetworkInfo() != null) {
                NetworkInfo activeNetwork = connectManager.getActiveNetworkInfo();

                if (activeNetwork == null) {
                    return false;
                }

                switch (activeNetwork.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                        rslt_WiFi = true;
                        break;
                    case ConnectivityManager.TYPE_WIMAX:
                        rslt_Others = true;
                        break;
                    case ConnectivityManager.TYPE_ETHERNET:
                        rslt_WiFi = true;
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        rslt_Others = true;
                        break;
                    default:
                        break;
                }
            }
        }

        // Either group counts, so this gives the same result as isNetworkEnable(ctx, true).
        rslt = rslt_WiFi || rslt_Others;

        return rslt;
    }

    // Whether airplane mode is on.
    public boolean isAplainMode(Context ctx) {
        // The Global key is read through Settings.System; a missing value defaults to 0, and only
        // the value 1 counts as on.
        boolean isAirplanemode =
                Settings.System.getInt(ctx.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
        return isAirplanemode;
    }

    /**
     * Check WiFi 구분: true when the active network is WiFi or Ethernet.
     */
    public boolean isWifiNetworkEnable(Context ctx) {
        boolean rslt = false;

        // Reads a fresh ConnectivityManager rather than the cached field, and a network that
        // exists but is not yet connected gives false.
        ConnectivityManager _connectManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = _connectManager.getActiveNetworkInfo();
        if (activeNetwork == null) {
            return rslt;
        }
        if (activeNetwork.isConnected() == false) {
            return rslt;
        }

        if (activeNetwork != null) { // connected to the internet
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork.getType() == ConnectivityManager.TYPE_ETHERNET)
            { // connected to wifi or Ethernet
                rslt = true;
            }
        }

        return rslt;
    }


    /**
     * Passes the core's device id through; init trims it and refuses an empty value.
     */
    public String getDeviceId(Context ctx) throws Exception {
        return drm_core_sdk.getDeviceId(ctx);
    }

    /**
     * Reaches the Apache Commons Codec Base64 class by reflection, so it works only when that
     * class is on the classpath. If the lookup or call fails, chbyte stays null and the final new
     * String(chbyte) throws NullPointerException. Input and output use the platform default
     * charset.
     */
    public String base64Ecoding(String pOriStr) {
        byte[] bytes = pOriStr.getBytes();
        byte[] chbyte = null;

        try {
            Class c = Class.forName("org.apache.commons.codec.binary.Base64");
            Method m = c.getMethod("encodeBase64", byte[].class);
            // encodeBase64 is static, so the Class object passed as the receiver is ignored by
            // Method.invoke.
            chbyte = (byte[]) m.invoke(c, bytes);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Turns the encoded bytes back into text with the platform default charset.
        return new String(chbyte);
    }

    /**
     * Mirror of base64Ecoding using decodeBase64, with the same reflection requirement and the
     * same NullPointerException when the call fails.
     */
    public String base64Decoding(String pEncStr) {
        byte[] bytes = pEncStr.getBytes();
        byte[] chbyte = null;

        try {
            Class c = Class.forName("org.apache.commons.codec.binary.Base64");
            Method m = c.getMethod("decodeBase64", byte[].class);
            chbyte = (byte[]) m.invoke(c, bytes);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String(chbyte);
    }

    /**
     * Formats the current instant in GMT as 14 digits, year down to second, with no separators.
     */
    public String getGMTStartTime() {
        TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");
        SimpleDateFormat gmtSdf = new SimpleDateFormat("yyyyMMddHHmmss");

        gmtSdf.setTimeZone(gmtTimeZone);
        return gmtSdf.format(new Date());
    }

    /**
     * URL-encodes the model name for the core's requests, so "ABC 12" becomes "ABC+12"; the raw
     * name is used if UTF-8 were unsupported.
     */
    public String getDeviceModel() {
        String device = Build.MODEL;
        try {
            device = URLEncoder.encode(device, "utf-8");
        } catch (UnsupportedEncodingException e1) {
            device = Build.MODEL;
        }

        return device;
    }

    /**
     * Logs before the null test, so a null path is still logged, then gives false.
     */
    public boolean isFileExists(String path) {
        Logger.i("FileExists : [" + path + "]");
        if(path == null) return false;
        File isFile = new File(path);

        return isFile.exists();
    }

    /**
     * Reports the process's total private dirty memory, in kilobytes, inside a log-style sentence.
     */
    public static String memInfo() {
        Debug.MemoryInfo memInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memInfo);

        String mFormattedMemory = "Memory >>consumed memory in KB-> " + String.valueOf(memInfo.getTotalPrivateDirty());

        return mFormattedMemory;
    }

    /**
     * Builds the path one level at a time from "/" and makes each missing level with mkdir, so
     * "/a/b/c" checks "/a", "/a/b" and "/a/b/c" in that order. Any mkdir failure or other error
     * ends as an Exception with err_folder as its message. Returns the argument unchanged.
     */
    public String setMakeFolder(Context ctx, String folderPath) throws Exception {
        String convCahce = "/";
        try {
            String str[] = null;
            Logger.i("setMakeFolder =>" + folderPath);

            // Empty segments from a leading "/" or a doubled "//" are skipped below, so "/a//b"
            // still makes just "/a" and "/a/b".
            str = folderPath.split("/");

            int strLength = str.length;
            File rlFolder = null;
            for (int i = 0; i < strLength; i++) {
                // convCahce always starts at "/", so a relative argument such as "a/b" is created
                // as "/a/b".
                if (str[i].length() > 0) {
                    convCahce += str[i];
                    // Levels that already exist are left alone; only missing ones are created.
                    rlFolder = new File(convCahce);
                    if (!rlFolder.exists()) {
                        boolean brslt = rlFolder.mkdir();
                        Logger.i("setMakeFolder[" + convCahce + "] result=>" + brslt);
                        if (brslt == false) {
                            throw new Exception(err_folder);
                        }
                    }
                    convCahce += "/";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Also catches the exception thrown inside the loop and replaces it, so the caller
            // never sees which level failed.
            throw new Exception(err_folder);
        }

        return folderPath;
    }

    /**
     * Calls setMakeFolder and rethrows any failure as a new Exception carrying err_folder; init
     * uses it to create ROOT_PATH.
     */
    public String setMakeFolderInnerSD(Context ctx, String folderPath) throws  Exception {
        try{
            return setMakeFolder(ctx, folderPath);
        }catch(Exception e){
            throw new Exception(err_folder);
        }
    }

    /**
     * Creates the file empty only when missing and returns the path it was given. The parent
     * folder must already exist, otherwise createNewFile throws and the error comes back as
     * err_folder.
     */
    public String setMakeFile(Context ctx, String filePath) throws Exception {
        Logger.i("setMakeFile =>" + filePath);
        try {

            File file = new File(filePath);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(err_folder);
        }

        return filePath;
    }

    /**
     * A null path is ignored, and the result of delete() is not checked, so a file that cannot be
     * removed passes without error.
     */
    public void deleteFile(Context context, String filePath) throws Exception {
        if (filePath == null) {
            return;
        }
        try {
            File f = new File(filePath);
            if (f.exists()) {
                Logger.e("DELETE_FILE : [ " + filePath + "]");
                f.delete();
            }
        } catch (Exception e) {
            throw new Exception(filePath + err_folder);
        }
    }

    /**
     * Cuts the path back to the folder holding PATH_SIGNATURE, for example
     * "/storage/X/Android/data/p/.CDN/c1" becomes "/storage/X/Android/data/p", then returns
     * getStorageCheck's code: 0 usable, -1 unknown or failed, -2 refused by the core.
     */
    public int isSDCardEnable(String pathName) {
        Logger.i("isSDCardEnable=>" + pathName);

        int idx = -1;
        try {
            // The field never holds null, so this search fails only when pathName itself is null.
            idx = pathName.indexOf(PATH_SIGNATURE);
        } catch (Exception e) {
            e.printStackTrace();
            idx = pathName.indexOf("/.CDN");
        }

        // A path without the signature is checked as given.
        if (idx > -1) {
            pathName = pathName.substring(0, idx);
            Logger.i("isSDCardEnable=path fixed=>" + pathName);
        }

        // getStorageCheck may create signature folders on each external card as a side effect,
        // through setAvaliableExternalBasePath.
        int rslt = getStorageCheck(pathName);

        Logger.i("isSDCardEnable=result=>" + rslt);
        return rslt;
    }

    //Signature saved files
    public static void SaveExternalStrogeSig(String path) {

        // Writes the single line "SDCHECK" into sdSig.txt in the given folder, replacing any
        // earlier content; CheckExternalStrogeSig looks for that line. IO errors are only printed.
        String saveSigFilePath = path + "/sdSig.txt";

        File file = new File(saveSigFilePath);
        try {
            Logger.i("SaveExternalStrogeSig Path=>" + saveSigFilePath);
            file.createNewFile();
            FileWriter fileWrite = new FileWriter(file);
            fileWrite.write("SDCHECK");
            fileWrite.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true as soon as any line equals "SDCHECK", ignoring case. A missing file raises
     * FileNotFoundException, an IOException, so it ends as false.
     */
    public boolean CheckExternalStrogeSig(String path) {
        try {
            File file = null;
            String checkSigFilePath = path + "/sdSig.txt";
            Logger.i("CheckExternalStrogeSig Path=>" + checkSigFilePath);
            file = new File(checkSigFilePath);
            Scanner scan;

            scan = new Scanner(file);

            String buff = "";
            // Loops on hasNext but reads whole lines; a file made only of blank lines reads as
            // empty and gives false.
            while (scan.hasNext()) {
                buff = scan.nextLine();
                if (buff.equalsIgnoreCase("SDCHECK")) {
                    Logger.i("CheckExternalStrogeSig Path=>" + checkSigFilePath + " Real SD");
                    scan.close();
                    return true;
                }
            }
            scan.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


    // check External Mount Info
    public int getStorageCheck(String pathName) {
        // Returns 0 when pathName lies inside the internal root, or matches an external base that
        // passes both checks, and StatFs reports a positive block size. Returns -1 for an unknown
        // path, a missing signature file or any exception, and -2 when the core's mount check is
        // not 2.
        try {

            boolean microSDCard = false;
            // The test runs in this direction: pathName must appear inside ROOT_PATH, so a shorter
            // parent such as "/storage/emulated/0" matches a root below it.
            if (this.ROOT_PATH.contains(pathName) == true) {
                microSDCard = true;
            } else {
                ArrayList<String> exSDList = setAvaliableExternalBasePath();
                if (exSDList != null && exSDList.size() != 0) {
                    for (String _path : exSDList) {
                        if (_path.contains(pathName) == true) {
                            // An external base without sdSig.txt, or without "SDCHECK" in it, ends
                            // the whole check at once with -1.
                            if (CheckExternalStrogeSig(_path) == false) {
                                Logger.i("CheckExternalStrogeSig fail");
                                return -1;
                            }

                            // The core must report exactly 2 for the mount; any other value gives
                            // -2 before StatFs runs.
                            int rslt = drm_core_sdk.MountsFileAccess(pathName);
                            if (rslt != 2) {
                                return -2;
                            }

                            microSDCard = true;
                        }
                    }
                }
            }
            if (microSDCard) {
                // getBlockSize and getBlockCount are the int-returning StatFs methods; only a
                // block size above 0 turns a match into success.
                StatFs stat = new StatFs(pathName);
                long blockSize = stat.getBlockSize();
                long totalBlocks = stat.getBlockCount();
                Logger.i("getStorageCheck=blockSize=>" + blockSize);
                Logger.i("getStorageCheck=totalBlocks=>" + totalBlocks);
                if (blockSize > 0L)
                {
                    return 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    /* Available bytes on the storage holding the given path */
    public long getAvailableExternalMemorySize(String extpath) {
        // Multiplies available blocks by block size, so 1,000 free blocks of 4,096 bytes give
        // 4,096,000. Any exception, including a path StatFs rejects, gives 0, which callers treat
        // as no free space.
        try {
            Logger.i("getAvailableExternalMemorySize=extpath=>" + extpath);
            File path = new File(extpath);

            StatFs stat = new StatFs(path.getAbsolutePath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();

            Logger.i("getAvailableExternalMemorySize==>" + (availableBlocks * blockSize));
            return (availableBlocks * blockSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Measures the primary shared storage; this overload has no catch, so a StatFs failure reaches
     * the caller.
     */
    public long getAvailableExternalMemorySize() {

        String ExternalStorage = Environment.getExternalStorageDirectory().getPath();
        StatFs stat = new StatFs(ExternalStorage);
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return (availableBlocks * blockSize);
    }

    /**
     * Total capacity as block count times block size, with 0 on any exception.
     */
    public long getTotalExternalMemorySize(String extpath) {
        try {
            File path = new File(extpath);

            StatFs stat = new StatFs(path.getAbsolutePath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();

            Logger.i("getTotalExternalMemorySize==>" + (totalBlocks * blockSize));
            return (totalBlocks * blockSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getExceptionTag() {
        return drm_core_sdk.getExceptionTag();
    }

    /**
     * Turns an absolute local path into the form the core expects: with ROOT_PATH "/r/app",
     * "/r/app/c1/v.mp4" becomes "/c1/v.mp4". A path outside ROOT_PATH goes through cdnExtPath, and
     * a null argument comes back unchanged.
     */
    private String cdnContentPath(String ltPath) {

        if(ROOT_PATH == null || ltPath == null)
        {
            return ltPath;
        }

        Logger.i("ROOT PATH==>" + ROOT_PATH);
        Logger.i("cdnContentPath=>" + ltPath);

        // The search for ROOT_PATH may match anywhere in the path, and only its first occurrence
        // is used.
        if (ltPath.indexOf(ROOT_PATH) < 0) //외부 메모리 접근
        {
            return cdnExtPath(ltPath);
        }
        // Keeps the part after the root, which starts with "/" whenever the path continues past
        // the root.
        return ltPath.substring(ltPath.indexOf(ROOT_PATH) + ROOT_PATH.length());
    }

    /**
     * Matches srcPath against the external bases in list order, and the index of the first match
     * names the volume: with bases ["/storage/A/p/.CDN"], "/storage/A/p/.CDN/c1/v.mp4" becomes
     * "/EXTERNAL0/c1/v.mp4". Returns "" when no base matches. Each call rebuilds the base list,
     * which creates folders and updates the core.
     */
    public String cdnExtPath(String srcPath) {
        int extPathCnt = -1;
        ArrayList<String> extArraypath = setAvaliableExternalBasePath();
        for (int i = 0; i < extArraypath.size(); i++) {
            String rs = extArraypath.get(i);
            if (srcPath.indexOf(rs) > -1) {
                Logger.i("this PATH==>" + srcPath + " ext Storage");
                extPathCnt = i;
                // Cuts by the base's length, not by where it was found, so the result is right
                // only when the base is at the start of srcPath.
                String extPath = "/EXTERNAL" + extPathCnt + srcPath.substring(rs.length());
                Logger.i("cdnExtPath=>" + extPath);
                return extPath;
            }
        }
        return "";
    }

    /**
     * Puts PLAYER_TAG in front of the relative path, so "/r/app/c1/v.mp4" under root "/r/app"
     * becomes "/cddr_dnp/c1/v.mp4".
     */
    public String cdnPlayerUrl(String ltpath) {
        return PLAYER_TAG + cdnContentPath(ltpath);
    }

    public String getRootPath() {
        return ROOT_PATH;
    }


    /**
     * Takes each mounted card path from getExternalSDPath, adds the SDK folder, creates it, and
     * keeps only the ones that could be made. The list is then passed to the core through
     * setExtPath2. The order of this list sets the "/EXTERNALn" numbers that cdnExtPath produces,
     * so the two must see the same order. A null or empty card list gives an empty result and the
     * core is not updated.
     */
    public ArrayList<String> setAvaliableExternalBasePath() {
        ArrayList<String> extSDPathList = getExternalSDPath();

        ArrayList<String> changePath = new ArrayList<String>();

        if (extSDPathList != null && extSDPathList.size() > 0) {
            for (int i = 0; i < extSDPathList.size(); i++) {
                String extPath = extSDPathList.get(i);
                Logger.i("setAvaliableExternalBasePath extPath=>" + extPath);

                // A card path that already contains the package name only gets the signature
                // added; any other gets "/<package>" first, so "/storage/A" becomes
                // "/storage/A/<package>/.CDN".
                if (extPath.contains(context.getApplicationContext().getPackageName()) == true) {
                    extPath += PATH_SIGNATURE;
                } else {
                    extPath +=  "/" + context.getApplicationContext().getPackageName() + PATH_SIGNATURE; /* Added Secondary Memory Signature*/
                }
                Logger.i("setAvaliableExternalBasePath Modify extPath=>" + extPath);
                try {
                    setMakeFolder(context, extPath); /*exception 걸릴 수 있음 */

                    changePath.add(extPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Receives only the folders that were created successfully, so the indexes match the
            // returned list.
            drm_core_sdk.setExtPath2(changePath.toArray());
        }

        return changePath;
    }

    /**
     * Builds the same folder path as setAvaliableExternalBasePath for a single card. It returns
     * the path even when creating it failed, since that failure is only printed.
     */
    public String Check_or_Crate_BasePath(String extPath) {
        Logger.i("Check_or_Crate_BasePath extPath=>" + extPath);

        if (extPath.contains(context.getApplicationContext().getPackageName()) == true) {
            extPath += PATH_SIGNATURE;
        } else {
            extPath +=  "/" + context.getApplicationContext().getPackageName() + PATH_SIGNATURE; /* Added Secondary Memory Signature*/
        }
        Logger.i("Check_or_Crate_BasePath Modify extPath=>" + extPath);
        try {
            setMakeFolder(context, extPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return extPath;

    }

    /**
     * Deletes the old DB file.
     */
    public void cdnDbDelete() {
        // Removes the SDK database file from the app's database folder when it exists; the delete
        // result is not checked.
        String dbPath = context.getApplicationContext().getDatabasePath("aqua_dnp.db").getPath();
        File file = new File(dbPath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * A missing database file is taken as a fresh start: everything under ROOT_PATH is emptied,
     * then the database folder and an empty database file are created. The folder is made with one
     * mkdir, so its parent must already exist.
     */
    public void dbCheckInit(String path) throws Exception {
        String dbPath = context.getApplicationContext().getDatabasePath("aqua_dnp.db").getPath();
        Logger.i("DB path [ " + dbPath + " ]");

        if (hasDrmDBPath(dbPath) == false) {
            Logger.e("DB_FILE_DELETE [ " + dbPath + " ]");

            // The wipe runs before the database file is created, so stored content never remains
            // alongside a new, empty database.
            filePath(ROOT_PATH);

            int dbIdx = dbPath.lastIndexOf("/");
            String dbfolder = dbPath.substring(0, dbIdx);
            Logger.i("DB Folder [ " + dbfolder + " ]");
            File rlFolder = new File(dbfolder);
            if (rlFolder.exists() == false) {
                boolean bfolderCreate = rlFolder.mkdir();
                Logger.i("DB Folder Create [ " + dbfolder + " ]==>" + bfolderCreate);
            }

            File file = new File(dbPath);
            if (file.exists() == false) {
                boolean bFileCreate = file.createNewFile();
                Logger.i("DB file Create [ " + dbPath + " ]==>" + bFileCreate);
            }
        }

    }

    /**
     * Calls must come in this order: device id check, ROOT_PATH extension and creation, database
     * check, core initialization, then the proxy port read. An empty device id, after trimming,
     * stops init before any folder is touched. Returns the trimmed device id.
     */
    public String init(Context ctx, String path) throws Exception {

        String deviceId = "";

        deviceId = getDeviceId(ctx);
        if (deviceId != null)
            deviceId = deviceId.trim();

        if ("".equals(deviceId)) {
            throw new Exception(drm_core_sdk.getExceptionTag() + device_id_fail);
        }

        // Each call appends path again, so a second init with "/a" turns "<root>/a" into
        // "<root>/a/a".
        ROOT_PATH = ROOT_PATH + path; //최상위 폴더 추가 후 CDN 접속

        ROOT_PATH = setMakeFolderInnerSD(ctx, ROOT_PATH);
        Logger.i("LIBRARY : " + ROOT_PATH);

        // Runs after ROOT_PATH is extended, so a missing database empties only the app subfolder.
        dbCheckInit(path);

        drm_core_sdk.drm_initailize(ctx, deviceId, ROOT_PATH);
        drm_core_sdk.setLog(true, true);

        // The port is copied once here, so getProxyPort returns -1 until init succeeds.
        PROXY_PORT = drm_core_sdk.getProxyPort();

        return deviceId;
    }

    /**
     * Returns the value stored by init, or -1 before it.
     */
    public int getProxyPort() {
        return PROXY_PORT;
    }

    public String cdnCodeMsg(int errorcode) {
        Logger.i("LIBRARY_CODE : [ " + errorcode + " ]");
        return drm_core_sdk.cdnCodeMsg(errorcode);
    }

    /**
     * Returns the first customer whose id equals the argument, or null when none does; a null id
     * throws NullPointerException at the first comparison.
     */
    public Customer getCustommerId(String id) throws Exception {
        Customer ret = null;
        ArrayList<Customer> list = drm_core_sdk.getCustommerList();
        for (Customer c : list) {
            if (id.equals(c.getId())) {
                ret = c;
                break;
            }
        }
        return ret;
    }

    public ArrayList<Customer> getCustommerList() throws Exception {
        return drm_core_sdk.getCustommerList();
    }

    /**
     * The core gets the URL-encoded model from getDeviceModel along with the given id.
     */
    public int deviceRegister(Context ctx, String device_id) throws Exception {
        Logger.i("DEVICE : " + getDeviceModel());
        return drm_core_sdk.deviceRegister(device_id, getDeviceModel());
    }

    public int unDeviceRegister(Context ctx, String device_id) throws Exception {
        Logger.i("unDeviceRegister DEVICE : " + getDeviceModel());
        return drm_core_sdk.unDeviceRegister(device_id, getDeviceModel());
    }

    public void contentDelete(String contentPath) throws Exception {
        drm_core_sdk.contentDelete(cdnContentPath(contentPath));
    }

    /**
     * The customer-specific renewal is used only for ids longer than one character, so "7" or null
     * falls back to the path-only call.
     */
    public int contentRenewal(String contentPath, String customer_id) {
        /* DRM contentRenewal check option to add auto side */
        if (customer_id != null && customer_id.length() > 1) {
            return drm_core_sdk.contentRenewal(cdnContentPath(contentPath), customer_id);
        } else {
            return drm_core_sdk.contentRenewal(cdnContentPath(contentPath));
        }
    }

    /**
     * Always uses the path-only renewal, whatever customer the content belongs to.
     */
    public int contentUpdate(String contentPath) {
        return drm_core_sdk.contentRenewal(cdnContentPath(contentPath));
    }


    public Content webContentInfo(String customer_id) throws Exception {
        return drm_core_sdk.webContentInfo(customer_id);
    }

    /* dns list download & delete */
    public DownLoadContext getDownloadList(Context ctx, String lmsUrl) throws Exception {

        // lmsUrl goes to the core unchanged, together with the encoded model;
        // initProviderInfoWithParameter passes its encrypted parameter string here.
        DownLoadContext downLoadContext;
        downLoadContext = drm_core_sdk.getDownloadList(lmsUrl, getDeviceModel());

        return downLoadContext;
    }

    public String getDecryptDownloadList(String res) {
        return drm_core_sdk.getDecryptDownloadList(res);
    }


    /**
     * With WifiOnly the core always gets false as the last argument; otherwise it gets
     * isAllNetworkEnable, which is true on any WiFi, Ethernet, WiMAX or mobile network.
     */
    public int contentPlay(boolean WifiOnly, String contentPath, String user_id, String contentId, String ticket) {

        int result = 0;
        if (WifiOnly) {
            result = drm_core_sdk.contentPlay(cdnContentPath(contentPath), user_id, contentId, ticket, false);
        } else {
            result = drm_core_sdk.contentPlay(cdnContentPath(contentPath), user_id, contentId, ticket, isAllNetworkEnable(context));
        }

        return result;
    }

    /**
     * URL-encodes the file name before handing it to the core, so spaces become "+";
     * FirstDownloadContent passes its name unencoded. The String parameter named context hides the
     * Context field inside this method.
     */
    public Session getDownloadContentHeader(String context, String downloadList, String cId, String fileName) throws Exception {
        Session session;
        fileName = URLEncoder.encode(fileName, "utf-8");
        Logger.d("getDownloadContentHeader :" + fileName);
        session = drm_core_sdk.downLoadSession(context, downloadList, cId, fileName);

        return session;
    }

    /**
     * Used by getDownloadRequest in place of the header request when no auth check is wanted,
     * passing the rights XML instead.
     */
    public Session FirstDownloadContent(String context, String downloadList, String cId, String fileName, String right) throws Exception {
        Session session;
        session = drm_core_sdk.FirstDownloadContent(context, downloadList, cId, fileName, right);
        return session;
    }

    /**
     * Both resume variants convert the local path with cdnContentPath, while the two
     * first-download variants pass their arguments through as given.
     */
    public Session getCheckContinueDownloadContent(String contentPath) throws Exception {
        Session session;
        session = drm_core_sdk.continueDownLoad(cdnContentPath(contentPath));
        return session;
    }

    public Session ResumeDownloadContent(String contentPath, String right) throws Exception {
        Session session;
        session = drm_core_sdk.ResumeContentDownLoad(cdnContentPath(contentPath), right);
        return session;
    }

    /**
     * Returns the session object the core gives back, which may differ from the one passed in;
     * callers must use the return value.
     */
    public Session setUpdateContentHeaderTid(Session session) throws Exception {
        Session redirectSession = null;
        redirectSession = drm_core_sdk.setDownLoadTid(session);
        return redirectSession;
    }


    /**
     * getDownloadRequest calls this with the customer id as downloadUrl and the download list URL
     * as fileName, in that order.
     */
    public Session getDownloadSession(String downloadUrl, String fileName) throws Exception {
        Session session;
        session = drm_core_sdk.getDownLoadSession(downloadUrl, fileName);

        return session;
    }

    /**
     * Converts the local path first; deleteSessionUrl below passes its string to the core as
     * given.
     */
    public int deleteSession(String contentId, Session session) {
        return drm_core_sdk.deleteSession(cdnContentPath(contentId), session);
    }

    /*session exception 처리를 위해 추가되는 암호화된 문자열 전달 */
    public int deleteSessionUrl(String encodeStr, Session session) {
        // completeRightFileCheck uses this with the download list URL for sessions that are not
        // DRM.
        return drm_core_sdk.deleteSession(encodeStr, session);
    }

    public void downloadFinish(String contentPath, Session session, boolean completed) throws Exception {
        drm_core_sdk.downLoadFinish(cdnContentPath(contentPath), session, completed);
    }

    /**
     * Returns null for a null path and also when the core throws, since the exception is only
     * logged.
     */
    public Content contentInfo(String contentPath) {
        Content c = null;

        try {
            if (contentPath != null) {
                Logger.i("contentInfo filepath==>" + contentPath);
                c = drm_core_sdk.localContentInfo(cdnContentPath(contentPath));
            }
        } catch (Exception e) {
            Logger.e("contentInfo Fail", e);
        }

        return c;
    }

    /**
     * Makes sure the waterMark folder exists, then downloads into it; the result is the saved
     * path, or null for an empty or "NULL" URL.
     */
    public String downLoadImageWaterMark(String fileName, String down_url) throws Exception {
        createwaterMarkForder(context);
        return createwaterMarkFile(context, fileName, down_url);
    }

    /**
     * encryptStr and decryptStr_Aqua use the same core cipher pair, while decryptStr calls a
     * different one; licenseCheck depends on this by trying decryptStr first and falling back to
     * decryptStr_Aqua.
     */
    public String encryptStr(String src) {
        return drm_core_sdk.encryptAquaCrypto(src);
    }

    public String decryptStr(String src) {
        return drm_core_sdk.decryptBlowfish(src);
    }

    public String decryptStr_Aqua(String src) {
        return drm_core_sdk.decryptAquaCrypto(src);
    }

    /**
     * A missing license file is no error here, since the delete result is ignored.
     */
    public void removeLicense(Context ctx) throws Exception {
        String licenseFilePath = getLicenseFilePath(ctx, LICENCE_FOLDER, LICENCE_FILE);
        File f = new File(licenseFilePath);
        f.delete();
    }

    /**
     * Makes sure the license folder and file exist and returns the file path; readLicense and
     * writeLicense both go through it, so reading never fails for lack of the file.
     */
    public String makeLicense(Context ctx) throws Exception {
        if (drm_core_sdk == null) {
            throw new Exception();
        }

        createInnerForder(ctx, LICENCE_FOLDER);

        return createInnerFile(ctx, LICENCE_FOLDER, LICENCE_FILE);
    }


    /**
     * Encrypts the given text and overwrites the license file with it; any failure is logged and
     * gives false.
     */
    public boolean setLicense(Context context, String time) {
        try {
            String encLicense = encryptStr(time);

            Logger.i("setLicense=>"+encLicense);

            writeLicense(context, encLicense);
        } catch (Exception e) {
            Logger.e("License Write Fail", e);
            return false;
        }

        return true;
    }

    private boolean ndkdebuglog = false;
    private boolean debuglog = false;

    /**
     * Stores both flags and passes them to the core NDK-first, the reverse of this method's
     * argument order; init sets both to true.
     */
    public void setDebuglog(boolean enableJavalog, boolean enableNdklog) {
        debuglog = enableJavalog;
        ndkdebuglog = enableNdklog;
        if (drm_core_sdk != null) {
            drm_core_sdk.setLog(ndkdebuglog, debuglog);
        }
    }

    //DownLoad subTitle
    public void downloadSubtitle(String contentPath, String subtitle_url) throws Exception {
        //SMI file download routine
        SMIDownloader SMI = new SMIDownloader(contentPath, subtitle_url);
        // join blocks the calling thread until the downloader thread ends, so the call is
        // synchronous. Download errors stay inside the thread, and the caller only learns the
        // outcome by checking the file.
        SMI.start();
        SMI.join();
        if (new File(contentPath).exists()) {
            Log.e("duks", "SMI download success");
        }
    }

    /**
     * Creates the subTitle folder, then downloads into a file named after the URL's last segment;
     * fileName does not take part in the path.
     */
    public String downLoadSubTitle(String fileName, String down_url) throws Exception {
        createSubTitleForder(context);
        return createSubTitleFile(context, fileName, down_url);
    }

    /**
     * Makes a single level under the internal files folder; the mkdir result is ignored.
     */
    private void createInnerForder(Context ctx, String forderName) {
        String path = ctx.getFilesDir().getAbsolutePath() + File.separator + forderName;
        File rlFolder = new File(path);
        if (!rlFolder.exists()) {
            rlFolder.mkdir();
        }
    }

    /**
     * The folder must already exist, otherwise createNewFile throws IOException to the caller;
     * makeLicense creates it just before.
     */
    private String createInnerFile(Context ctx, String folderName, String fileName) throws Exception {
        String path = ctx.getFilesDir().getAbsolutePath() + File.separator + folderName + File.separator + fileName;
        File file = new File(path);
        Logger.i("license createInnerFile path=>" + path);
        if (!file.exists()) {
            Logger.i("license createInnerFile createNewFile=>" + path);
            file.createNewFile();
        }

        return path;
    }

    private String getLicenseFilePath(Context ctx, String folderName, String fileName) {
        return ctx.getFilesDir().getAbsolutePath() + File.separator + folderName + File.separator + fileName;
    }

    public void createSubTitleForder(Context ctx) {
        String path = ctx.getFilesDir().getAbsolutePath() + File.separator + "subTitle";
        File rlFolder = new File(path);
        if (!rlFolder.exists()) {
            rlFolder.mkdir();
        }
    }

    public void removeSubTitleFile(Context ctx, String path) {
        File f = new File(path);
        if (f.exists()) {
            f.delete();
        }
    }

    /**
     * Checks the folder first, then the file, so either one missing gives false.
     */
    public boolean isLicenseFileExists(Context ctx) {
        String path = ctx.getFilesDir().getAbsolutePath() + File.separator + LICENCE_FOLDER;

        File isFile = new File(path);

        if (!isFile.exists()) {
            return false;
        }

        path = ctx.getFilesDir().getAbsolutePath() + File.separator + LICENCE_FOLDER + File.separator + LICENCE_FILE;
        isFile = new File(path);

        if (!isFile.exists()) {
            return false;
        }
        return true;
    }

    /**
     * The file name is the URL text from its last "/", slash included, so ".../s/movie.smi" is
     * saved as "<files>/subTitle/movie.smi". A query string stays in the name. A URL with no "/"
     * makes substring(-1) throw StringIndexOutOfBoundsException.
     */
    public String createSubTitleFile(Context ctx, String fileName, String down_url) throws Exception {
        String path = ctx.getFilesDir().getAbsolutePath() + File.separator + "subTitle";
        // The downloader deletes and recreates this file before fetching, so an earlier subtitle
        // with the same name is always replaced.
        int exIdx = down_url.lastIndexOf("/");
        String exName = down_url.substring(exIdx);
        path += exName;
        Logger.e("download subtitle path : " + path);

        SMIDownloader SMI = new SMIDownloader(path, down_url);
        SMI.start();
        SMI.join();
        if (new File(path).exists()) {
            Logger.e("SMI download success");
        }
        return path;
    }

    /**
     * Logs every value of every response header; getHeaderFields makes the request if it has not
     * run yet, and the status line shows up under a null key.
     */
    public void getHeaderParse(HttpURLConnection conn) {
        Map<String, List<String>> map = conn.getHeaderFields();

        Set<String> keySet = map.keySet();
        Iterator<String> iterator = keySet.iterator();
        String keyName = null;
        while (iterator.hasNext()) {
            keyName = iterator.next();
            List<String> values = map.get(keyName);
            for (int i = 0; i < values.size(); i++) {
                Logger.i("KEY: [" + keyName + "] " + values.get(i));
            }
        }
    }

    /**
     * Encrypts the core's current GMT time and writes it as the license, then returns the
     * encrypted text of the file's last-modified time in milliseconds, as returned by
     * writeLicense.
     */
    public String makeLicenseTime(long recentTime) throws Exception {
        String encTime = encryptStr(drm_core_sdk.GmtTime());
        return encryptStr(Long.toString(writeLicense(context, encTime)));
    }

    /**
     * Divides milliseconds by 1000 before passing the value on, so 123,456 ms becomes 123 s; the
     * core's formatted result is parsed as a long by licenseCheck.
     */
    public String getGMTTime(long time) {
        return drm_core_sdk.GmtToLocalTime(time / 1000);
    }

    /**
     * Reads the first line of the license, decrypts it into a number and compares it with the
     * current time from getGMTTime. The check passes unless the stored value is more than 600
     * ahead of now: with now 1,000, a stored 1,500 passes (1,600 ≥ 1,500) and 1,700 fails. An
     * empty file, text that does not decrypt to a number, or any exception gives false.
     */
    public boolean licenseCheck(Context ctx) {
        boolean chk = false;
        try {
            String licenseStr = readLicense(ctx);
            if (licenseStr != null && licenseStr.length() >= 1) {
                // The first decryption is kept only when it parses as a long; otherwise the second
                // cipher's output is used, and if that is not a number either, the outer catch
                // returns false.
                String time = decryptStr(licenseStr);

                try{
                    Long.parseLong(time);
                } catch (Exception e) {
                    Logger.e("crypto exception aqua retry1");
                    time = decryptStr_Aqua(licenseStr);
                }

                Logger.e("readLicense time : " + time);
                long cdntimeGMT = Long.parseLong(getGMTTime(System.currentTimeMillis()));
                long bftime = Long.parseLong(time);
                Logger.e("noTime : " + cdntimeGMT);
                Logger.e("bfTime : " + bftime);
                // Both sides must use the unit of getGMTTime's result, because the stored value
                // and now are compared directly.
                if (cdntimeGMT + 600 >= bftime) { // 600 seconds of tolerance
                    chk = true;
                }
            }
        } catch (Exception e) {
            Logger.e("License Read Fail", e);
            chk = false;
        }
        return chk;
    }

    /**
     * Synchronized on the instance so two writers cannot interleave. The file is opened without
     * append, so each write replaces the whole license. Write errors are only printed.
     */
    public synchronized long writeLicense(Context ctx, String licensetime) throws Exception {

        String path = makeLicense(ctx);

        Logger.i("writeLicense FILE PATH : " + path + " DATA : " + licensetime);

        File file = new File(path);
        try {

            // makeLicense has just created the file, so the else branch is reached only if it
            // vanished in between.
            if (file.exists()) {
                FileWriter watermarkWrite = new FileWriter(file);
                watermarkWrite.write(licensetime);
                watermarkWrite.flush();
                watermarkWrite.close();
                Logger.e("writeLicense file len: " + file.length() + "  retry_count=>" + 0);

            } else {
                Logger.i("FILE NOT FOUND");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns the file's modification time in milliseconds, or 0 if the file is missing.
        return file.lastModified();
    }

    /**
     * Returns only the first line, or null for an empty file, which licenseCheck treats as no
     * license.
     */
    public String readLicense(Context ctx) throws Exception {

        String path = makeLicense(ctx);
        File file = new File(path);
        Logger.i("readLicense file len=>" + file.length());

        BufferedReader buf = new BufferedReader(new FileReader(file));

        // The reader stays open after this return.
        String str = buf.readLine();
        return str;
    }

    /**
     * Single-level mkdir under the internal files folder; an existing folder is left as it is.
     */
    public void createwaterMarkForder(Context context) {
        String watermarkPath = context.getFilesDir().getAbsolutePath() + File.separator + "waterMark";
        File rlFolder = new File(watermarkPath);
        if (!rlFolder.exists()) {
            rlFolder.mkdir();
        }
    }

    /**
     * Fetches the image on a new thread and reports through the Handler: what 0 with the Bitmap in
     * obj, or what -1 with no obj when any exception occurs. The message runs on the Handler's
     * looper, so the caller can update views there.
     */
    public void webLoadWaterMarkBitMap(final String urlPath, final Handler handle) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg;

                HttpURLConnection conn;
                try {

                    URL url = new URL(urlPath);
                    conn = getHttpSetURLConnection(url);
                    conn.setRequestMethod("GET");
                    int responseCode = conn.getResponseCode();
                    String message = conn.getResponseMessage();
                    Logger.i("webLoadWaterMarkBitMap responseCode=" + responseCode);
                    Logger.i("webLoadWaterMarkBitMap message=" + message);

                    InputStream in = conn.getInputStream();
                    // decodeStream returns null for data it cannot decode, so a what 0 message can
                    // still carry a null obj.
                    final Bitmap b = BitmapFactory.decodeStream(in);
                    in.close();

                    msg = handle.obtainMessage();
                    msg.obj = b;
                    msg.what = 0;
                    handle.sendMessage(msg);
                } catch (Exception e) {
                    Logger.e("ImageException", e);
                    // An error status makes getInputStream throw, so HTTP failures end here as
                    // well as network failures.
                    msg = handle.obtainMessage();
                    msg.what = -1;
                    handle.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * Returns null for a missing file; BitmapFactory can also return null for a file it cannot
     * decode.
     */
    public Bitmap loadWaterMarkBitMap(final String path) {
        boolean chk = new File(path).exists();
        if (chk) {
            Bitmap b = BitmapFactory.decodeFile(path);
            return b;
        }
        return null;
    }

    /**
     * Deletes the file only when it exists; the result is not checked.
     */
    public void removewaterMarkFile(Context ctx, String path) {
        File f = new File(path);
        if (f.exists()) {
            f.delete();
        }
    }

    /**
     * Returns null, with no file created, when the URL is null, empty or the text "NULL". The
     * saved name is fileName plus the URL text from its last ".", so "logo" with ".../img/wm.png"
     * becomes "<files>/waterMark/logo.png". Connect timeout is 5 s; read time is not limited here.
     */
    public String createwaterMarkFile(Context ctx, String fileName, String down_url) throws Exception {
        if (down_url == null || down_url.length() < 1) {
            return null;
        }
        if (down_url.equals("NULL")) {
            return null;
        }

        String path = ctx.getFilesDir().getAbsolutePath() + File.separator + "waterMark";
        // A URL with no "." makes substring(-1) throw, and a last dot inside the host puts the
        // rest of the URL, slashes included, into the file name.
        int exIdx = down_url.lastIndexOf(".");
        String exName = down_url.substring(exIdx);
        path += File.separator + fileName + exName;

        // The file is recreated empty before connecting, so a failed transfer leaves an empty or
        // partial file behind.
        File file = new File(path);
        if (!file.exists()) {
            file.createNewFile();
        } else {
            file.delete();
            file.createNewFile();
        }

        HttpURLConnection conn = getHttpSetURLConnection(new URL(down_url));
        // The timeout must be set before getInputStream connects, which is the order used here.
        conn.setConnectTimeout(5000); // 5 sec
        DataInputStream dis = null;
        FileOutputStream fos = null;
        try {
            dis = new DataInputStream(conn.getInputStream());

            fos = new FileOutputStream(file);
            byte[] chunk = new byte[4048];
            int read;

            // read returns -1 only at the end of the stream, so the loop copies each chunk until
            // then and flushes after every write.
            while ((read = dis.read(chunk)) >= 0) {
                fos.write(chunk, 0, read);
                fos.flush();
            }
            fos.flush();
        } finally {
            if (dis != null) {
                try { dis.close(); } catch (IOException e) { e.printStackTrace(); }
            }
            conn.disconnect();
            if (fos != null) fos.close();
        }

        return path;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    //Returns the paths of mounted external SD cards.
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    public ArrayList<String> getExternalSDPath() {
        ArrayList<String> externalpath = null;

        // For three device models matched by Build.MODEL only the core's mounted-card list is
        // used; all other devices prefer the core's external-only list and fall back to the
        // mounted list when it is empty. A null list is returned as null.
        if (Build.MODEL.equalsIgnoreCase("ST-PAD") || Build.MODEL.toUpperCase().contains("CW-HI8")
                || Build.MODEL.equalsIgnoreCase("ST-PAD2")) {
            externalpath = drm_core_sdk.getMountedSDCardCount();
        } else {
            externalpath= drm_core_sdk.getExternalSDOnlyPath();

            // The fallback runs only for an empty list; a null list is returned unchanged.
            if (externalpath != null && externalpath.size() == 0){
                ArrayList<String> mountSDPath=drm_core_sdk.getMountedSDCardCount();
                externalpath = mountSDPath;
            }
        }
        return externalpath;
    }

    /**
     * Forwards to the core and logs the size it reports.
     */
    private long getMicroSDCardSize(String pathName) {
        long rslt = drm_core_sdk.getMicroSDCardSize(pathName);
        Log.d("duks", "getMicroSDCardSize removed3===>" + rslt);
        return rslt;
    }


    /**
     * Sets the default SSL socket factory for every HttpsURLConnection opened afterwards in the
     * process, built from the platform's default trust managers. Any failure is only printed and
     * leaves the previous default in place.
     */
    public static void trustAllHosts() {

        // Install the platform's default trust managers
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's installed certificate
            // authorities.
            tmf.init((KeyStore) null);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new SecureRandom());
            HttpsURLConnection
                    .setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Moves by File.renameTo, which can fail for example across mount points; a false result is
     * only logged and nothing is copied.
     */
    void MoveFolder(String srcFolder, String dstFolder) {
        try {
            File FSrcFolder = new File(srcFolder);
            File FdstFolder = new File(dstFolder);

            Logger.i("MoveFolder src=>" + FSrcFolder.getAbsolutePath());
            Logger.i("MoveFolder dest=>" + FdstFolder.getAbsolutePath());

            boolean bRslt = FSrcFolder.renameTo(FdstFolder);
            Logger.i("renameTo =>" + bRslt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Lists direct children only, as absolute paths; a missing or unreadable folder gives an empty
     * list because listFiles returns null.
     */
    public ArrayList<String> getFileList(String SubPath) {
        ArrayList<String> fileArrayList = new ArrayList<>();

        File FolderFile = new File(SubPath);
        // listFiles gives no particular order, so callers must not rely on the order of the list.
        File childFFileArray[] = FolderFile.listFiles();
        if (childFFileArray != null) {
            for (File fTemp : childFFileArray) {
                if (fTemp != null) {
                    String FileName = fTemp.getAbsolutePath();
                    Logger.i("getFileList path=>" + FileName);
                    fileArrayList.add(FileName);
                }
            }
        }
        return fileArrayList;
    }


    public String getDeviceUserAgent() {
        return deviceUserAgent;
    }

    /**
     * Collects the app label, version name and platform text, passes them to the core, then stores
     * the combined user agent. A failed package lookup leaves the version empty, which produces
     * two spaces in a row in the stored string.
     */
    public void deviceUserAgentDesc() {
        PackageInfo info = null;
        String packageVersion = "";
        String appName = "";

        try {
            Logger.d("Package Version = Name:" + context.getPackageName());
            // If the lookup fails, the version stays "".
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info != null) {
            Logger.d("Package Version === " + info.versionName);
            packageVersion = info.versionName;
        }
        // The app label comes from the application info, whatever the package lookup returned.
        appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        String _platForm = Build.VERSION.RELEASE;
        String _manufacturer = Build.MANUFACTURER.toUpperCase();
        String _model = Build.MODEL.toUpperCase();

        // Produces text such as "(Linux;Android 13;MAKER MODEL)", with manufacturer and model
        // upper-cased.
        String _plat = "(Linux;Android %s;%s %s)";
        String _platformVersion = String.format(_plat, _platForm, _manufacturer, _model);

        //LIBRARY 전달
        drm_core_sdk.deviceUserAgentDesc(appName, packageVersion, _platformVersion);

        // The full result reads "<label> <version> (Linux;Android ...) Mobile".
        deviceUserAgent = appName + " " + packageVersion + " " + _platformVersion + " Mobile";
        Logger.i("deviceUserAgent=>" + deviceUserAgent);
    }

    public DownLoadContext initProviderInfoWithScheme(boolean withDrm, String scheme) throws Exception {

        DownLoadContext downLoadContext = null;
        String schemeToParam = "";

        int param_index =  scheme.indexOf("?");
        // Without "?", indexOf gives -1 and substring(0) keeps the whole string, so a bare
        // parameter list also works.
        schemeToParam = scheme.substring(param_index + 1);

        String[] arr = schemeToParam.split("&");
        String param = "";
        // Later matches replace earlier ones, so the last entry starting with "param" wins,
        // including keys such as "params".
        for(String each : arr){
            //Finding param
            if(each.startsWith("param")){
                param = each;
            }
        }

        if(param != ""){
            // Drops the first six characters, which remove "param=" only when the key is exactly
            // "param".
            String jsonString = param.substring(6);
            String decParam = decryptStr_Aqua(jsonString);
            downLoadContext = drm_core_sdk.InitDownloadDRM(decParam, getDeviceModel(), withDrm);
        }

        return downLoadContext;
    }

    /**
     * Passes the parameter string to the core unchanged; any exception gives null.
     */
    public DownLoadContext initProviderInfoWithParam(boolean withDrm, String paramStr) {
        DownLoadContext downLoadContext = null;

        try {
            downLoadContext = drm_core_sdk.InitDownloadDRM(paramStr, getDeviceModel(), withDrm);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return downLoadContext;
    }

    /**
     * Joins the arguments into a fixed "key=value&..." string and sends it either encrypted
     * through getDownloadList (withDrm) or plain to the core's InitDownloadDRM. Values are not
     * URL-encoded, so a value containing "&" or "=" splits the string, and a null argument appears
     * as "null". Returns null when the core call throws.
     */
    public DownLoadContext initProviderInfoWithParameter(boolean withDrm,
                                                         String customer_id,
                                                         String user_id,
                                                         String masterkey,
                                                         String download_list_url,
                                                         String offline_period,
                                                         String lms_url,
                                                         String mega_lms,
                                                         String lms_option,
                                                         String prevent_rooting,
                                                         String prevent_output,
                                                         String prevent_capture,
                                                         String wm_text,
                                                         String wm_size,
                                                         String wm_color,
                                                         String wm_shade_color,
                                                         String wm_image,
                                                         String wm_padding,
                                                         String wm_pos,
                                                         String dup_user,
                                                         String dup_scope,
                                                         String dup_cycle,
                                                         String dup_custom_key,
                                                         String dup_domain) {
        DownLoadContext downLoadContext = null;

        // Key order is fixed; mega_lms comes after wm_pos even though it is passed earlier, and
        // the dup_ entries always come last.
        String param = "";
        param += "customer_id=" + customer_id+"&";
        param += "user_id=" + user_id+"&";
        param += "masterkey=" + masterkey+"&";
        param += "download_list_url=" + download_list_url+"&";
        param += "offline_period=" + offline_period+"&";
        param += "lms_url=" + lms_url+"&";
        param += "lms_option=" + lms_option+"&";
        param += "prevent_rooting=" + prevent_rooting+"&";
        param += "prevent_output=" + prevent_output+"&";
        param += "prevent_capture=" + prevent_capture+"&";
        param += "wm_text=" + wm_text+"&";
        param += "wm_size=" + wm_size+"&";
        param += "wm_color=" + wm_color+"&";
        param += "wm_shade_color=" + wm_shade_color+"&";
        param += "wm_image=" + wm_image+"&";
        param += "wm_padding=" + wm_padding+"&";
        param += "wm_pos=" + wm_pos+"&";
        // mega_lms has no trailing "&", which is why each dup_ entry below begins with one.
        param += "mega_lms=" + mega_lms;

        param += "&" + "dup_user=" + dup_user;
        param += "&" + "dup_scope=" + dup_scope;
        param += "&" + "dup_cycle=" + dup_cycle;
        param += "&" + "dup_custom_key=" + dup_custom_key;
        param += "&" + "dup_domain=" + dup_domain;

        try {
            // Only the DRM branch encrypts the string; the plain branch passes it to the core as
            // built.
            if (withDrm) { //LMS Information Encryption
                String encParam = drm_core_sdk.encryptAquaCrypto(param);
                downLoadContext = getDownloadList(context, encParam);
            } else {
                downLoadContext = drm_core_sdk.InitDownloadDRM(param, getDeviceModel(), withDrm);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return downLoadContext;
    }

    /**
     * Wraps an existing context in a new DownLoadInfo and sets its path, list URL, content id and
     * subtitle URL; the constructor's UnsupportedEncodingException gives null.
     */
    public DownLoadInfo addDownloadWithURL(DownLoadContext downLoadContext, String contentPath, String downloadListUrl, String contentId, String subtitleUrl) {
        DownLoadInfo downloadInfo = null;

        try {
            downloadInfo = new DownLoadInfo(downLoadContext);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

        downloadInfo.setContentPath(contentPath);
        downloadInfo.setDownloadListUrl(downloadListUrl);
        downloadInfo.setcId(contentId);
        downloadInfo.setSubtitleUrl(subtitleUrl);

        return downloadInfo;
    }

    /**
     * Parses the JSON text into a DownLoadContext first; a parse failure, or any exception while
     * building the info, gives null.
     */
    public DownLoadInfo addDownloadWithURL(String jsonObjStr, String contentPath, String downloadListUrl, String contentId, String subtitleUrl) {
        DownLoadInfo downloadInfo = null;
        JSONObject json = null;

        try {
            json = new JSONObject(jsonObjStr);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        try {
            DownLoadContext downLoadContext = new DownLoadContext(json);
            downloadInfo = new DownLoadInfo(downLoadContext);

            downloadInfo.setContentPath(contentPath);
            downloadInfo.setDownloadListUrl(downloadListUrl);
            downloadInfo.setcId(contentId);
            downloadInfo.setSubtitleUrl(subtitleUrl);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return downloadInfo;
    }

    /**
     * Copies the rights values onto the info with no checks, so null dates or a negative count are
     * stored as given.
     */
    public void setDownloadContentRight(DownLoadInfo info, String startDate, String endDate, int playCount) {
        info.setStartDate(startDate);
        info.setEndDate(endDate);
        info.setPlayCount(playCount);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    //	Header range setting
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    public String calcurateRequestRange(Session session, long start) {
        // A DRM session gets a closed range ending at getRequestTotalSize, so start 4,110 with
        // 1,000,000 content bytes gives "bytes=4110-1004109". Any other session gets an open range
        // such as "bytes=500-".
        String range = "";

        if (session.getIsDRM()) { //DRM Header
            // The end index is inclusive, matching HTTP Range syntax.
            range = start + "-" + getRequestTotalSize(session);
            String rangeString = "bytes=" + range;
            Logger.i("HEADER RANGE SET [" + rangeString + "]");
            return rangeString;
        }

        //Range Header
        range = start + "-";
        range = "bytes=" + range;
        return range;
    }

    /**
     * For DRM this is the inclusive index of the last byte, content size plus header size minus 1,
     * so 1,000,000 content bytes give 1,004,109; otherwise it is the plain content size.
     */
    public long getRequestTotalSize(Session session) {
        if (session.getIsDRM()) { //DRM header size plus content size
            // The minus 1 turns the header-plus-content length into a last-byte index.
            return session.getContentsize() + HEADER_SING_SIZE - 1;
        }
        return session.getContentsize();
    }

    /**
     * Builds the Range header value for the download.
     *
     * @param session
     * @return String
     */
    public String makeDownloadRange(Session session) {
        // Same range rules as calcurateRequestRange, but the start comes from the session's
        // rangeStart, which getDownloadRequest sets.
        String range = "";
        //makeRangeHeader
        if (session.getIsDRM()) { //DRM header size is proprietary to the header size of 4110
            range = session.getRangeStart() + "-" + getRequestTotalSize(session);
            String rangeString = "bytes=" + range;
            Logger.i("HEADER RANGE SET [" + rangeString + "]");
            return rangeString;
        }
        range = session.getRangeStart() + "-";
        return "bytes=" + range;
    }

    /**
     * Returns Cookie, X-Auth-Hash and Range values for the transfer request, built from the
     * session's sid, tid, hash and range start; the map is a HashMap, so its iteration order is
     * not fixed.
     */
    public HashMap<String, String> getDownloadAuthHttpHeaderProperty(Session session) {
        HashMap<String, String> properties = new HashMap<String, String>();
        // sid and tid go into one Cookie value separated by ";".
        properties.put("Cookie", "sid=" + session.getSid() + ";tid=" + session.getTid());

        properties.put("X-Auth-Hash", "" + session.getHash());
        properties.put("Range", makeDownloadRange(session));

        Set<Map.Entry<String, String>> keys = properties.entrySet();

        // Values carry session credentials, so only the keys are logged.
        for (Map.Entry<String, String> entry : keys) {
            Logger.i("Key : " + entry.getKey());
        }
        return properties;
    }

    /**
     * location and downloadInfo are only logged here; the call refreshes the session's tid through
     * the core. Returns 0 on success and ERROR_UNKNOWN when the refresh throws.
     */
    public int setRedirectUrlAndSessionUpdate(String location, DownLoadInfo downloadInfo, Session session) {
        Logger.i("302_URL_LOCATION : [" + location + "]");
        try {
            // The session returned by the refresh is not kept here.
            setUpdateContentHeaderTid(session);
        } catch (Exception e) {
            e.printStackTrace();
            return ERROR_UNKNOWN;
        }

        return 0;
    }


    /**
     * Stores the expected final file size on the info and reports whether len fits the session.
     * For a DRM session len must equal content size plus 4,110, so 1,000,000 content bytes need
     * len 1,004,110, and the stored size is then the session's DRM header length plus content
     * size. A mismatch or a null session gives false and stores nothing.
     */
    public boolean setSaveFileSize(DownLoadInfo downloadInfo, long len) {
        boolean retSetSaveFileSize = true;
        Session session = downloadInfo.getSession();
        if (session != null) {
            if (session.getIsDRM()) {
                Logger.i("# [ getDldrmheaderlength=" + session.getDldrmheaderlength() + "   getContentsize=" + session.getContentsize());
                // The check uses the fixed header size, while the stored size uses the session's
                // actual header length.
                if ((len - HEADER_SING_SIZE) == session.getContentsize()) {
                    downloadInfo.setRightSize(session.getDldrmheaderlength() + session.getContentsize());

                } else {
                    //즉 다운 로드 파일 length 가 헤더 length 와 같지 않은 것을 의미의 값입니다
                    retSetSaveFileSize = false;
                    Logger.i("# false");
                }
            } else {
                downloadInfo.setRightSize(len);
            }
        } else {
            retSetSaveFileSize = false;

        }

        return retSetSaveFileSize;
    }

    /**
     * Stores header length plus content size with no checks, whether the session is DRM or not.
     */
    public void setSaveFileSize(DownLoadInfo downloadInfo, Session session) {
        downloadInfo.setRightSize(session.getDldrmheaderlength() + session.getContentsize());
    }

    /**
     * Builds a placeholder session.
     */
    public Session CreeateDumySession() {

        JSONObject json = null;
        try {
            // org.json accepts this lenient text with unquoted keys and values; a parse failure
            // gives null instead of a Session.
            json = new JSONObject("{errcode:\t0,session:\t{sid:\t98c17052a2cc2c2a3b9a05c253cd28ba,tid:\t4d1826707329c248,hash:\t5}}");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return new Session(json);
    }

    /**
     * 创建下载文件和文件夹
     *
     * @param downfileinfo
     * @throws Exception
     */
    public void CreateDownloadFileAndFolder(DownLoadInfo downfileinfo) throws Exception {
        // Creates every missing level of root path plus customer id, so the content file's folder
        // exists before the file is made.
        setMakeFolder(context, downfileinfo.getRootPath() + "/" + downfileinfo.getCustomerId()); /* 根目录不存在自动创建 */
        // The info's toString() is used as the content file path here and throughout the download
        // flow.
        setMakeFile(context, downfileinfo.toString()); /* 创建content文件 */
    }

    /**
     * Gets the session and local file ready before the transfer and returns 0 when it may start.
     * There are three cases: a session passed in is resumed from the current file length; an empty
     * file gets a new session and, for DRM, a freshly written header; a non-empty file asks the
     * core to resume. Then the free-space and completion checks run. The session is stored on
     * downloadInfo for the later range, header and end-of-download calls.
     */
    public int getDownloadRequest(boolean isAuthCheck, DownLoadInfo downloadInfo, Session session, File fileCheck) {
        long existFileSize_forRange = 0l;
        // Whether the file is opened for appending (resume) instead of being rewritten with a header
        boolean session_response_header;
        // A session passed in, for example after a redirect, skips the core calls and only moves
        // the range start to the file's current end.
        if (session != null) {
            long existFileSize = fileCheck.length();
            Logger.i("# [ 302 REDOWNLOAD FileSize=" + existFileSize);

            if (session.getIsDRM()) {
                // Maps local bytes to the server's offset by swapping the stored DRM header length
                // for the fixed 4,110: with a 4,200-byte stored header and a 504,200-byte file,
                // the range starts at 504,110.
                existFileSize_forRange = existFileSize - session.getDldrmheaderlength() + HEADER_SING_SIZE;
            } else {
                existFileSize_forRange = existFileSize;
            }
            session.setRangeStart(existFileSize_forRange);
            Logger.i("# [ 302 REDOWNLOAD (" + existFileSize_forRange + ") ] #");
            // true means the file is opened for appending below, so bytes already saved are kept.
            session_response_header = true;

        } else if (fileCheck.length() == 0) {

            Logger.d("# [ downLoad : FILE NOT EXISTS DOWNLOAD CONTINUE ] #");
            try {
                Logger.i("DOWNLOAD_HEADER : [ " + downloadInfo.getContentPath() + " ]");
                Logger.i("DOWNLOAD_HEADER : [ " + downloadInfo.getDownloadListUrl() + " ]");
                Logger.i("DOWNLOAD_HEADER : [ " + downloadInfo.getcId() + " ]");
                Logger.i("DOWNLOAD_HEADER : [ " + downloadInfo.getDownloadContext() + " ]");

                // isAuthCheck chooses the core's header request; otherwise the first-download call
                // sends the rights XML.
                if (isAuthCheck) {
                    session = getDownloadContentHeader(downloadInfo.getDownloadContext(), downloadInfo.getDownloadListUrl(), downloadInfo.getcId(), downloadInfo.getContentPath());

                } else {
                    session = FirstDownloadContent(downloadInfo.getDownloadContext(), downloadInfo.getDownloadListUrl(), downloadInfo.getcId(), downloadInfo.getContentPath(), downloadInfo.getContentRightXML());
                }

                Logger.i("SESSION ERRORCODE" + session.getErrorCode());

                // Each core error code maps to one of this class's result codes and stops before
                // the file is opened.
                if (session.getErrorCode() == CDN_ERCODE.CDDR_DL_NETWORK_ERROR) { //network error
                    Logger.i("# [ downLoadSession LIBRARY -601 ERROR REDOWNLOAD ] #");
                    return ERROR_SERVER_ERROR;
                } else if (session.getErrorCode() == CDN_ERCODE.CDDR_DL_SID_AUTH_FAIL) {
                    Logger.i("# [ downLoadSession LIBRARY -801 ERROR REDOWNLOAD ] #");
                    return ERROR_AUTH_FAIL;
                } else if (session.getErrorCode() == CDN_ERCODE.CDDR_DL_AUTH_FAIL) {
                    Logger.i("# [ downLoadSession LIBRARY 903 ERROR REDOWNLOAD ] #");
                    return ERROR_AUTH_FAIL;
                } else if (session.getErrorCode() == CDN_ERCODE.CDDR_DL_FILE_NOTFOUND) {
                    Logger.i("# [ downLoadSession LIBRARY -801 ERROR REDOWNLOAD ] #");
                    return ERROR_FILE_NOTFOUND;
                } else if (session.getErrorCode() == CDN_ERCODE.CDDR_DL_SIGNATURE_MISMATCH) { //non-drm
                    Logger.i("DOWNLOAD_HEADER : [ NON-DRM Download ]");
                    session = getDownloadSession(downloadInfo.getCustomerId(), downloadInfo.getDownloadListUrl());
                    session.setIsDRM(false);
                    session.setRangeStart(0l);

                } else {
                    // For DRM the session gets a fresh tid and starts at byte 4,110, because the
                    // header bytes are written locally below instead of being downloaded.
                    session = setUpdateContentHeaderTid(session);
                    session.setRangeStart(HEADER_SING_SIZE);
                }
                Logger.i("# [ FILE NOT EXISTS TID 갱신 이어받기 ] #");
                // false means the file is truncated and, for DRM, the decoded header is written
                // first.
                session_response_header = false;

            } catch (Exception e) {
                Logger.i("# Exception=" + e.getMessage());
                e.getMessage();
                // Any exception from the core calls gives -1, the same value as ERROR_UNKNOWN.
                return -1;
            }

        } else {
            long existFileSize = fileCheck.length();
            Logger.i("# [ downLoad FILE EXISTS DOWNLOAD REDOWNLOAD (" + existFileSize + ") ] #");
            try {
                Logger.i("DOWNLOAD_CONTINUE : [ " + downloadInfo.toString() + " ]");

                // Resuming uses the info's toString() path, which the resume calls convert with
                // cdnContentPath.
                if (isAuthCheck) {
                    session = getCheckContinueDownloadContent(downloadInfo.toString());
                } else {
                    session = ResumeDownloadContent(downloadInfo.toString(), downloadInfo.getContentRightXML());
                }
                Logger.i("SESSION ERRORCODE [" + session.getErrorCode() + "]");
                if (session.getErrorCode() == CDN_ERCODE.CDDR_DL_NETWORK_ERROR) { //network error
                    Logger.i("# [ continueDownLoad LIBRARY -601 ERROR REDOWNLOAD ] #");
                    return ERROR_SERVER_ERROR;
                } else if (session.getErrorCode() == CDN_ERCODE.CDDR_DL_SID_AUTH_FAIL) {
                    Logger.i("# [ continueDownLoad LIBRARY -801 ERROR REDOWNLOAD ] #");
                    return ERROR_AUTH_FAIL;
                } else if (session.getErrorCode() == CDN_ERCODE.CDDR_DL_AUTH_FAIL) {
                    Logger.i("# [ continueDownLoad LIBRARY -801 ERROR REDOWNLOAD ] #");
                    return ERROR_AUTH_FAIL;
                } else if (session.getErrorCode() == CDN_ERCODE.CDDR_DL_FILE_NOTFOUND) {
                    Logger.i("# [ continueDownLoad LIBRARY -801 ERROR REDOWNLOAD ] #");
                    return ERROR_FILE_NOTFOUND;
                } else if (session.getErrorCode() == CDN_ERCODE.CDDR_DL_SIGNATURE_MISMATCH) { //non-drm
                    Logger.i("DOWNLOAD_HEADER : [ NON-DRM Download ]");
                    session = getDownloadSession(downloadInfo.getCustomerId(), downloadInfo.getDownloadListUrl());
                    session.setIsDRM(false);
                    // A plain download resumes right after the bytes already on disk, with no
                    // header offset.
                    session.setRangeStart(existFileSize);
                } else {
                    // Same mapping as the session branch: file length minus the stored header
                    // length plus 4,110.
                    existFileSize_forRange = (existFileSize - session.getDldrmheaderlength()) + HEADER_SING_SIZE;
                    session.setRangeStart(existFileSize_forRange);
                }
            } catch (Exception e) {
                e.getMessage();
                return -1;
            }
            // Appending keeps the partial content for the resumed range.
            session_response_header = true;
        }

        ////////////////////////////////////////////////////////////////////////////////////////////////////////
        //File creation and writing header stream
        ////////////////////////////////////////////////////////////////////////////////////////////////////////
        downloadInfo.setSession(session);
        FileOutputStream fos = null;
        try {
            // Opening with append false truncates the file, append true keeps it; either way the
            // file is created if missing.
            fos = new FileOutputStream(fileCheck, session_response_header);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return ERROR_FILE;
        }
        //File creation and writing header stream
        if (session_response_header == false) {
            // Only a new DRM download writes the Base64-decoded header, which must come before any
            // content bytes.
            if (session.getIsDRM()) {
                byte[] temp = Base64.decode(session.getDldrmheader(), Base64.DEFAULT);
                try {
                    fos.write(temp);
                } catch (IOException e) {
                    e.printStackTrace();
                    try { fos.close(); } catch (IOException ce) { ce.printStackTrace(); }
                    return ERROR_FILE;
                }
            }
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ////////////////////////////////////////////////////////////////////////////////////////////////////////
        //File Creation Completed
        ////////////////////////////////////////////////////////////////////////////////////////////////////////
        Logger.i("DOWNLOAD URL : " + downloadInfo.getDownloadListUrl());
        Logger.i("subtitle URL : " + downloadInfo.getSubtitleUrl());
        // Full DRM file size, one more than the last index requested in makeDownloadRange.
        long totalFileSize = session.getContentsize() + HEADER_SING_SIZE;
        /* a fixed 100 MB (104857600 bytes) is kept free on the target storage */
        long sdCardSpace = getAvailableExternalMemorySize(downloadInfo.getRootPath());
        Logger.i("SdCardSpace : [  100 MB High  fixed 1Avail MB_100=" + 104857600L);
        // 100 MB (104,857,600 bytes) must stay free: free space at or below that gives
        // ERROR_NO_SPACE for every download type, and above it only the excess counts as usable.
        if (sdCardSpace > 104857600L) {
            Logger.i("SdCardSpace : [  100 MB High  fixed 1Avail Space=" + sdCardSpace);
            sdCardSpace = sdCardSpace - 104857600L;
            Logger.i("SdCardSpace : [  100 MB High  fixed 2Avail Space=" + sdCardSpace);
            Logger.i("SdCardSpace : [ " + sdCardSpace + " ]");
            // Completion, oversize and space-needed checks apply only to DRM sessions; a plain
            // download passes once the reserve is met.
            if (session.getIsDRM()) {
                existFileSize_forRange = session.getRangeStart();
                Logger.i("existfileSize : [ " + existFileSize_forRange + " ]");
                Logger.i("totalSize : [ " + totalFileSize + " ]");
                // A range start equal to the full size means every byte is already present:
                // 1,000,000 content bytes and a start of 1,004,110 give ERROR_DWONLOADCOMPLETE.
                if (existFileSize_forRange == totalFileSize) {
                    return ERROR_DWONLOADCOMPLETE;
                } else if (existFileSize_forRange > totalFileSize) {
                    /**
                     * The existing file is larger than the expected size: delete it and return -1
                     * */
                    try {
                        deleteFile(context, downloadInfo.toString());
                    } catch (Exception e) {
                    }
                    return -1;
                } else {
                    // Compares the bytes still missing with the usable space: 300 MB free leaves
                    // 209,715,200 usable bytes, enough for a remaining 1,000,000.
                    if (sdCardSpace < (totalFileSize - existFileSize_forRange)) { //need size fixed to be saved
                        return ERROR_NO_SPACE;
                    }
                }
            }
        } else {
            Logger.i("SdCardSpace : [  100 MB Low ]");
            return ERROR_NO_SPACE;
        }
        return 0;
    }

    /**
     * True only when the file length equals the stored expected size exactly; a missing file has
     * length 0.
     */
    public boolean isRightContentFileCheck(String path, DownLoadInfo downloadInfo) {
        boolean isUrlFileEquals = false;
        long fileSize = downloadInfo.getRightSize();
        File file = new File(path);
        Logger.i("FILE LENGTH : FILE [ " + file.length() + " ], TOTAL [" + fileSize + "]");
        isUrlFileEquals = file.length() == fileSize ? true : false;
        return isUrlFileEquals;
    }

    /**
     * A file of the expected size is closed out with the core and gives true: DRM sessions are
     * reported through downloadFinish with the finished flag, other sessions through
     * deleteSessionUrl with the download list URL. A size mismatch deletes the file and gives
     * false. A failing downloadFinish gives false but keeps the file.
     */
    private boolean completeRightFileCheck(boolean finished, DownLoadInfo downloadInfo) {
        boolean rigtContentFileCheck = false;
        Logger.i("COMPLETERIGHTFILECHECK");
        //file size compare normality
        if (isRightContentFileCheck(downloadInfo.toString(), downloadInfo)) {
            // A null session also takes the else branch and is passed on to deleteSessionUrl.
            if (downloadInfo.getSession() != null && downloadInfo.getSession().getIsDRM()) {
                try {
                    if (finished) {
                        downloadFinish(downloadInfo.toString(), downloadInfo.getSession(), true);
                    } else {
                        downloadFinish(downloadInfo.toString(), downloadInfo.getSession(), false);
                    }
                } catch (Exception e) {
                    Logger.i("completeRightFileCheck [ ERROR ]=" + e.toString());
                    return false;
                }
            } else {
                // Non-DRM and session-less downloads end their session by the list URL rather than
                // by content path.
                deleteSessionUrl(downloadInfo.getDownloadListUrl(), downloadInfo.getSession());
            }
            rigtContentFileCheck = true;
        } else {
            long fileSize = downloadInfo.getRightSize();
            File file = new File(downloadInfo.toString());
            Logger.i("FILE LENGTH : FILE [ " + file.length() + " ], TOTAL [" + fileSize + "]");
            try {
                // The file of the wrong size is removed so the next getDownloadRequest starts from
                // an empty file.
                deleteFile(context, downloadInfo.toString());
            } catch (Exception e) {
                Logger.i("completeRightFileCheck [ ERROR ]=" + e.toString());
            }
        }

        return rigtContentFileCheck;
    }

    /**
     * Public end of the download flow; the result is completeRightFileCheck's, so true even when
     * finished is false if the size already matches.
     */
    public boolean endDownload(boolean finished, DownLoadInfo downloadInfo) {
        boolean retEndDownload = false;
        retEndDownload = completeRightFileCheck(finished, downloadInfo);
        return retEndDownload;
    }

    public static String URLEncodeSubPath(String orgpath) {

        String ltprtl = "";
        String retencodePath = "";

        String rePath = orgpath;
        if (rePath.startsWith("http://")) {
            ltprtl = "http://";
            rePath =  rePath.substring(7);
        }
        else if (rePath.startsWith("https://")) {
            ltprtl = "https://";
            rePath = rePath.substring(8);
        }

        Logger.d("URLEncodeSubPath org_path :" + orgpath);

        try{
            // split drops trailing empty strings, so a final "/" in the input does not appear in
            // the result.
            String splitPath[] = rePath.split(Pattern.quote("/"));

            for (String temp : splitPath) {
                Logger.d("setContentPath split:=" + temp);
            }

            String path_end = splitPath[splitPath.length - 1];
            // A "#" in the last segment is checked before "?", and the suffix is only looked for
            // in the last segment.
            int path_index = path_end.indexOf("#");

            if (path_index > -1) {
                path_end = path_end.substring(path_index);
                splitPath[splitPath.length - 1] = splitPath[splitPath.length - 1].substring(0, path_index);
            } else {
                path_index = path_end.indexOf("?");
                if (path_index > -1) {
                    path_end = path_end.substring(path_index);
                    splitPath[splitPath.length - 1] = splitPath[splitPath.length - 1].substring(0, path_index);
                } else {
                    path_end = "";
                }
            }

            int index = 0;

            for (String temp1 : splitPath) {
                Logger.d("setContentPath split:=" + temp1);
                // A loopback host:port segment, or the host segment after the protocol, is copied
                // as is, because encoding would turn its ":" into "%3A". It always gets a trailing "/".
                if (temp1.contains("127.0.0.1:") || (index == 0 && ltprtl.length() > 0 && temp1.contains(":"))) {
                    retencodePath += temp1;
                    retencodePath += "/";
                    index++;
                    continue;
                }

                String _temp1 = "";
                // A segment that already contains "%" is taken as encoded and copied unchanged,
                // which prevents double encoding.
                if (!temp1.contains("%")) {
                    _temp1 = URLEncoder.encode(temp1);
                    _temp1 = _temp1.replace("+", "%20");
                    Logger.d("setContentPath split:=" + temp1 + "   temp=" + _temp1);
                } else {
                    _temp1 = temp1;
                }

                retencodePath = retencodePath + _temp1;

                // Every segment except the last gets a "/", so "/" between segments is restored
                // while the loop walks the list.
                if (index != (splitPath.length - 1))
                    retencodePath = retencodePath + "/";

                index++;
            }

            if (path_end.length() > 0) {
                retencodePath = retencodePath + path_end;
            }

            retencodePath = ltprtl + retencodePath;

            Logger.d("URLEncodeSubPath 1111:" + retencodePath);

        }catch(Exception e){
            Logger.e("URLEncodeSubPath : Encode Error");
            // The caller gets the unencoded input back, so a failure here cannot be told apart
            // from a string that needed no change.
            retencodePath = orgpath;
            e.printStackTrace();
        }

        return retencodePath;
    }


    /**
     * Opens a connection for the URL without connecting; both branches open it the same way, the
     * https one just types it as HttpsURLConnection. An IOException gives null, so callers that
     * use the result at once throw NullPointerException.
     */
    public static HttpURLConnection getHttpSetURLConnection(URL httpUrl) {
        HttpURLConnection conn = null;
        try {
            String urlstr = httpUrl.toString();
            Logger.i("getHttpSetURLConnection==" + urlstr);

            // A protocol other than http or https makes the cast to HttpURLConnection throw
            // ClassCastException, which is not caught here.
            if (httpUrl.getProtocol().toLowerCase().equals("https")) {
                HttpsURLConnection https = (HttpsURLConnection) httpUrl.openConnection();
                conn = https;
                Logger.i("getHttpSetURLConnection=this is Https=" + urlstr);
            } else {
                conn = (HttpURLConnection) httpUrl.openConnection();
                Logger.i("getHttpSetURLConnection=this is Http=" + urlstr);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return conn;
    }

    /**
     * Reads CPU data through CPUInfo and returns true only when the feature list contains
     * "vfpv3d16" and the ABI is not x86; NEON without that feature, or any exception, gives false.
     */
    public static boolean isTegra() {
        try {
            CPUInfo info = new CPUInfo();
            if (info.abi.contains("x86")) {
                return false;
            }

            // NEON alone answers false early; when both features are listed, the next test answers
            // true.
            if (info.feature.indexOf("vfpv3d16") == -1 && info.feature.indexOf("neon") > -1) {
                Log.d("duks", "neon cpu load");
                return false;
            }

            if (info.feature.indexOf("vfpv3d16") > -1) {
                Log.d("duks", "vfpv3d16 cpu ");
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Always passes the current network state, unlike the WifiOnly overload, which can force
     * false.
     */
    public int contentPlay(String contentPath, String user_id, String contentId, String ticket) {
        return drm_core_sdk.contentPlay(cdnContentPath(contentPath), user_id, contentId, ticket, isAllNetworkEnable(context));
    }

    /**
     * Forwards to contentPlay with the same arguments; the play count is handled inside the core
     * call.
     */
    public int playCount(String contentPath, String user_id, String contentId, String ticket) {
        return contentPlay(contentPath, user_id, contentId, ticket);
    }

    public boolean isRooted() {
        boolean isRoot = false;

        return isRoot;
    }


    /**
     * Inner thread that saves one URL's body to a file; it uses the outer class's static
     * connection helper. Callers start it and join it, so its work runs synchronously for them.
     */
    class SMIDownloader extends Thread {
        public String ContentPath = "";
        public String SubtitleURL = "";

        public SMIDownloader(String path, String subTitleUrl) {
            ContentPath = path;
            SubtitleURL = subTitleUrl;
            Logger.i("ContentPath=>" + ContentPath);
            Logger.i("SubtitleURL=>" + SubtitleURL);
        }

        @Override
        public void run() {
            // Thread.run does nothing when no Runnable was given, so this call only keeps the base
            // behaviour.
            super.run();

            try {
                // The target is deleted and recreated so stale content never remains. On failure
                // the file is left empty or partial, and errors are only logged.
                File file = new File(ContentPath);
                if (file.exists() == false) {
                    Logger.i("createNewFile=>" + SubtitleURL);
                    file.createNewFile();
                } else {
                    file.delete();
                    Logger.i("delete=>" + SubtitleURL);
                    file.createNewFile();
                }

                HttpURLConnection conn = getHttpSetURLConnection(new URL(SubtitleURL));
                // 3-second connect timeout, set before getInputStream connects; reading itself has
                // no limit here.
                conn.setConnectTimeout(3000); // 3 sec
                DataInputStream dis = null;
                FileOutputStream fos = null;
                try {
                    dis = new DataInputStream(conn.getInputStream());

                    fos = new FileOutputStream(file);
                    byte[] chunk = new byte[4048];
                    int read;

                    while ((read = dis.read(chunk)) >= 0) {
                        fos.write(chunk, 0, read);
                        fos.flush();
                    }
                    fos.flush();
                } finally {
                    if (dis != null) {
                        try { dis.close(); } catch (IOException e) { e.printStackTrace(); }
                    }
                    conn.disconnect();
                    if (fos != null) fos.close();
                }

            } catch (SocketTimeoutException e) {
                Log.e("duks", "SocketTimeoutException download exception=" + e.toString());
            } catch (Exception e) {
                Log.e("duks", "download exception=" + e.toString());
            }
        }

    }
}
