/*
 * Wraps a DRM core object so the app can store, download, play and delete protected content, and
 * handles the device storage, network checks and watermark and subtitle files around it. The
 * constructor picks the first external files directory as ROOT_PATH and creates the core. init
 * must run next: it appends a name to ROOT_PATH, checks the device id, creates the folder, checks
 * the database file and initializes the core. Content calls turn absolute paths into core-relative
 * ones with cdnContentPath. Downloads run through InitDownloadContext or MakeDownloadInfo, then
 * PreparedownloadContentFile for a Session and resume offset, then makeDownloadRange and
 * setDownloadAuth for request headers.
 */
package com.ixlefen.sdk.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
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

import androidx.core.content.ContextCompat;

import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.movieplayer.CDNDRM;
import com.ixlefen.movieplayer.CDN_ERCODE;
import com.ixlefen.player.activity.AquaActivity;
import com.ixlefen.player.util.Logger;
import com.ixlefen.player.util.Preferences;
import com.ixlefen.sdk.dao.CDNDownloadSDK;
import com.ixlefen.sdk.dao.Content;
import com.ixlefen.sdk.dao.Customer;
import com.ixlefen.sdk.dao.DownLoadContext;
import com.ixlefen.sdk.dao.Session;
import com.ixlefen.sdk.util.DownLoadInfo;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kr.cysalix.orbiclass.orbiclassv2.R;

import org.json.JSONException;
import org.json.JSONObject;

//라이브러리를 통해서 추출된 DRM 파일을 처리하기 위한 내부 API를 관리한다.
//파일의 다운로드, 삭제, DRM 인증여부 를 처리한다.
public class CDNSystemManager
{
	/**
	 * Base directory for stored content. It starts empty, the constructor sets it to the first
	 * external files directory, and init appends a name to it. cdnContentPath strips it from
	 * paths, and getStorageCheck treats any path it contains as the default storage.
	 */
	private String ROOT_PATH = "";
	/**
	 * Prefix that cdnPlayerUrl puts before a core-relative path, e.g. "/.CDN/a.enc" becomes
	 * "/cddr_dnp/.CDN/a.enc".
	 */
	private String PLAYER_TAG = "/cddr_dnp";
	
	/**
	 * Marker at the start of error messages; errorMsgShow strips it and shows the rest of the
	 * message in the dialog.
	 */
	protected String ERROR_TAG = "<so>CDN</so>";
	/**
	 * Single DRM core created in the constructor; every content, session, device and crypto call
	 * in this class delegates to it.
	 */
	private CDNDRM drm_core_sdk;
	/**
	 * Cached connectivity service; the network checks rebuild it from the passed context when it
	 * is null.
	 */
	private ConnectivityManager connectManager;
	private Context context; //getResource Res 정보를 담아둔다.
	
	/**
	 * getExternalFilesDirs can return null entries when storage is unavailable; in that case
	 * ROOT_PATH stays empty until init appends to it.
	 */
	public CDNSystemManager(Context _ctx){
		this.context = _ctx;
		File[] files = ContextCompat.getExternalFilesDirs(_ctx, null);
		if(files.length > 0 && files[0]!=null){
			String sd = files[0].getAbsolutePath();
			Logger.d("getExternalFilesDirs ==>"+sd);
			ROOT_PATH = sd;
		}
		drm_core_sdk = new CDNDRM(_ctx);
    	netWorkManagerInit(_ctx);
	}
	
	/**
	 * cdn session, drm close
	 * */
	public void Close(){
		// Closes the DRM core shared by every delegating method of this manager.
		drm_core_sdk.close();
	}
	
	/**
	 * Returns 0 both for a missing file and for an empty one, so callers cannot tell the two
	 * apart.
	 */
	public long getFileSize(String path){
		File file = new File(path);
		if(file.exists()){
			return file.length();
		}
		return 0;
	}
	
	/**
	 * Returns Locale.getDefault() as text in language_COUNTRY form, such as "en_US".
	 */
	public String getLocalLang(){
		Resources resources = context.getResources();
		Configuration configuration = resources.getConfiguration();
		Locale lang = configuration.locale;
		Locale defaultLocal =  Locale.getDefault();
		return defaultLocal.toString();
	}
	
	public String getVerionNo() throws Exception {
        // Looks up package info under the Java package name of the context's class; a
        // NameNotFoundException propagates to the caller.
        PackageInfo pi = context.getApplicationContext().getPackageManager().getPackageInfo(context.getClass().getPackage().getName(), PackageManager.GET_META_DATA);

        Logger.d("Package Version === "+pi.versionName);
        
        return pi.versionName;
	}
	
	/**
	 * True when the given database path exists; dbCheckInit uses it to decide whether to wipe
	 * ROOT_PATH.
	 */
	public boolean hasDrmDBPath(String dbPath){
		File f = new File(dbPath);
		return f.exists();
	}
	
	/**
	 * Deletes each entry below the directory through deleteFilePath. Subdirectories are emptied
	 * but remain, because deleteFilePath deletes only files and recurses into directories.
	 */
	public void filePath(String path){
		Logger.d("FILE PATH : "+path);
		File f = new File(path);
		String[] files = f.list();
		for(String s : files){
			deleteFilePath(f.getAbsolutePath()+"/"+s);
		}
	}
	
	/**
	 * Same recursive emptying for ROOT_PATH, returning silently when listing yields null, i.e.
	 * ROOT_PATH is not a readable directory.
	 */
	public void removeAllFile(){
		Logger.d("FILE PATH : "+ROOT_PATH);
		File f = new File(ROOT_PATH);
		String[] files = f.list();
		if(files == null) return;
		for(String s : files){
			deleteFilePath(f.getAbsolutePath()+"/"+s);
		}
	}
	
	/**
	 * Paths that are neither file nor directory, such as missing ones, are ignored.
	 */
	public void deleteFilePath(String path){
		File f = new File(path);
		if(f.isFile()){
			f.delete();
		}else if(f.isDirectory()){
			filePath(path);
		}
	}
	
	private void netWorkManagerInit(Context mContext){
    	connectManager = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

	/**
     * 네트워크 사용 가능 여부
     * @param _context 컨텍스트
     * @return
     */
    public boolean isNetworkEnable(Context _context){
    	// Rebuilds the service from the caller's context if the constructor's lookup gave null;
    	// still null means no network.
    	if(connectManager==null) netWorkManagerInit(_context);
    	if(connectManager == null) return false;
    	boolean isMobileConnected = false;
    	boolean isWifi = false;
    	// getActiveNetworkInfo is read twice, so the inner null check covers the network dropping
    	// between the two calls.
    	if(connectManager.getActiveNetworkInfo() != null){
    		NetworkInfo info = connectManager.getActiveNetworkInfo();
    		if(info == null) return false;
    		int type = info.getType();
    		switch(type){
    		// Mobile and WiMAX both count as mobile data; any other type, such as Ethernet, sets
    		// neither flag and yields false.
    		case ConnectivityManager.TYPE_MOBILE :
    			isMobileConnected = true;
    			break;
    		case ConnectivityManager.TYPE_WIFI :
        		isWifi = true;
        		break;
    		case ConnectivityManager.TYPE_WIMAX :
    			isMobileConnected = true;
        		break;
        	}
    	}
    	
    	// When Preferences.isNetworkAvailable is false only Wi-Fi counts, so a device on mobile
    	// data alone gets false here.
    	if(!Preferences.isNetworkAvailable(_context)){
    		return isWifi;
    	}else{
    		return isWifi || isMobileConnected;
    	}
    }

	/**
	 * 네트워크 사용 가능 여부
	 * @param _context 컨텍스트
	 * @return
	 */
	public boolean isAllNetworkEnable(Context _context){
		// Same type classification as isNetworkEnable but without the preference check, so mobile
		// data always counts; contentPlay uses this variant.
		if(connectManager==null) netWorkManagerInit(_context);
		if(connectManager == null) return false;
		boolean isMobile = false;
		boolean isWifi = false;
		if(connectManager.getActiveNetworkInfo() != null){
			NetworkInfo info = connectManager.getActiveNetworkInfo();
			if(info == null) return false;
			int type = info.getType();
			switch(type){
				case ConnectivityManager.TYPE_MOBILE :
					isMobile = true;
					break;
				case ConnectivityManager.TYPE_WIFI :
					isWifi = true;
					break;
				case ConnectivityManager.TYPE_WIMAX :
					isMobile = true;
					break;
			}
		}

		return isWifi || isMobile;
	}



	public boolean isAplainMode(Context _context){
		// Reads the airplane-mode setting from Settings.System, treating a missing value as 0
		// (off).
		return Settings.System.getInt(_context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
	}
    
	public boolean isWifiNetworkEnable(Context _context){
		// Queries a fresh ConnectivityManager rather than the cached one, and reports only whether
		// Wi-Fi is connected, not merely available.
		NetworkInfo wifiNetInfo = ((ConnectivityManager)_context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if(wifiNetInfo == null) return false;
		boolean available = wifiNetInfo.isAvailable();
		boolean connected = wifiNetInfo.isConnected();
		return connected;
	}
	
	public String getDeviceId(Context ctx) throws Exception {
		// The device id comes from the DRM core; init rejects a blank result.
		return drm_core_sdk.getDeviceId(ctx);
	}
	
	public String base64Ecoding(String str){
		 byte[] base64Encoded = null;
		 byte[] data = str.getBytes();
		try {
	         // Calls the static encodeBase64 of Apache Commons Codec through reflection; invoking
	         // with the Class object as target works because the method is static. Input bytes use
	         // the platform default charset.
	         Class base64 = Class.forName("org.apache.commons.codec.binary.Base64");
	         Method encodeBase64 = base64.getMethod("encodeBase64", byte[].class);
	         base64Encoded = (byte[]) encodeBase64.invoke(base64, new Object[] {data});
		} catch (Exception e) {
		         e.printStackTrace();
		}
		String result = "";
		result = new String( base64Encoded );
		
		return result;
	}
	
	public String base64Decoding(String str){
		String result = "";
		byte[] base64Decoded = null;
		 byte[] data = str.getBytes();
		try {
	         // Mirror of base64Ecoding using the static decodeBase64; the decoded bytes become a
	         // String in the platform default charset.
	         Class base64 = Class.forName("org.apache.commons.codec.binary.Base64");
	         Method decodeBase64 = base64.getMethod("decodeBase64", byte[].class);
	         base64Decoded = (byte[]) decodeBase64.invoke(base64, new Object[] {data});
		} catch (Exception e) {
		         e.printStackTrace();
		}
		result = new String( base64Decoded );
		
		return result;
	}
	
	public String getGMTStartTime(){
		// Produces a 14-digit yyyyMMddHHmmss timestamp in GMT, so the value does not depend on the
		// device time zone.
		TimeZone tzUTC = TimeZone.getTimeZone("GMT");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		sdf.setTimeZone(tzUTC);
		String strNow = sdf.format(new Date());
		
		return strNow;
	}
	
	public String getDeviceModel() {
		String encode;
		String model = Build.MODEL;
		try{
			// URL-encodes the model name so it can travel in request parameters, e.g. "Model X 1"
			// becomes "Model+X+1"; the raw name is kept only if UTF-8 were unsupported.
			encode = URLEncoder.encode(model, "utf-8"); 
		}catch(UnsupportedEncodingException e){
			encode = Build.MODEL; 
		}
		
		return encode;
	}
	
	public boolean isFileExists(String path){
		Logger.i("FileExists : ["+path+"]");
		// A null path gives false instead of throwing.
		if(path == null ){
			return false;
		}
		File f = new File(path);
		return f.exists();
	}
	
	public static String memInfo(){
		Debug.MemoryInfo memInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memInfo);
        // Reports total private dirty memory of this process in kilobytes, for logging.
        return "Memory >>"+"consumed memory in KB-> " + memInfo.getTotalPrivateDirty();
	}
	
	//폴더 생성을 하게 된다. 
	public String setMakeFolder(Context ctx,String rtpath) throws Exception {
	       File savePath;
	    try{
	    	Logger.i("setMakeFolder =>"+rtpath);
	       // Splits the absolute path and creates one level at a time from "/", e.g. "/a/b" tries
	       // "/a" then "/a/b". Empty segments from leading or doubled slashes are skipped, and a
	       // failed mkdir becomes an err_folder exception. The input path is returned unchanged.
	       String foldarray[] =rtpath.split("/");
	       String temp ="/";
	       for(String folderstr:foldarray){
	           if(folderstr.length()>0){
	               temp +=folderstr;
	               savePath = new File(temp);
	               if(!savePath.exists()){
	                   boolean b = savePath.mkdir();
	                   Logger.i("setMakeFolder["+temp+"] result=>"+b);
	                   if(!b)throw new Exception(ctx.getResources().getString(R.string.err_folder));
	               }
	               temp +="/";
	           }
	       }
	    }catch(Exception e){
	    	e.printStackTrace();
	    	throw new Exception(ctx.getResources().getString(R.string.err_folder));
	    }
	       return rtpath;
	}
	
	//DRM 내부저장소 생성
	public String setMakeFolderInnerSD(Context ctx,String rtpath) throws Exception {
	    	try{
			   // Delegates to setMakeFolder and rethrows any failure as a new exception carrying
			   // the localized err_folder message.
			   return setMakeFolder(ctx,rtpath);
		    }catch(Exception e ){
		    	throw new Exception(ctx.getResources().getString(R.string.err_folder));
		    }
	}
	
	//COntent External Storage
	public String setMakeFile(Context ctx,String rtpath) throws Exception {
	    	 // Creates an empty file only when none exists; parent directories are not created,
	    	 // and a false result from createNewFile is not checked.
	    	 Logger.i("setMakeFile =>"+rtpath);
	    	File savePath;
	    	try{
	    		savePath = new File(rtpath);
           		if(!savePath.exists()){
           			savePath.createNewFile();
           		}
	    	}catch(Exception e){
	    		e.printStackTrace();
	    		throw new Exception(ctx.getResources().getString(R.string.err_folder));
	    	}
	    	return rtpath;
	 }
	
	public void deleteFile(Context ctx,String filepath) throws Exception {
		// A null path is a no-op. A false result from delete is not reported; only thrown
		// exceptions are rethrown, with the path prefixed to err_folder.
		if(filepath==null) return;
		try{
			File f = new File(filepath);
			if(f.exists()){
				Logger.e("DELETE_FILE : [ "+filepath+"]");
		    	 f.delete();
			}
	    }catch(Exception e){
	    	throw new Exception(filepath+ctx.getResources().getString(R.string.err_folder));
	    }
	 }
	
	public int isSDCardEnable(String path){
		int pathCheck = -1;
		// Cuts the path at "/.CDN" so the storage base is checked, e.g.
		// "/storage/X/pkg/.CDN/c/1.enc" becomes "/storage/X/pkg".
		int ext = path.indexOf("/.CDN");
		if(ext > -1){
			path = path.substring(0,ext);
			Logger.i("isSDCardEnable=path fixed=>"+path);
		}
	    pathCheck = getStorageCheck(path);
		Logger.i("isSDCardEnable=result=>"+pathCheck);
		return pathCheck;
	}
	
	//전달 받은 path가 io 체크가 가능한지 체크를 해서 정상이라면 0 error 라면 -1 또는 -2를 리턴한다.
	public int getStorageCheck(String path){
		// Result codes: 0 usable, -1 signature check failed, StatFs failed or path matched no
		// known storage, -2 the DRM core's mount access check did not return 2.
		try{
			long blockSize = 0;
			long totalBlocks = 0;
			boolean storage = false;
			boolean defauldStorage = false;
			// A path counts as default storage when it is a substring of ROOT_PATH, i.e. ROOT_PATH
			// itself or one of its ancestors.
			if (ROOT_PATH.contains(path)) {
				defauldStorage = true;
			}
			if(!defauldStorage){
				// Listing the external bases also creates their .CDN folders and pushes the list
				// to the core; see setAvaliableExternalBasePath.
				ArrayList<String> list = setAvaliableExternalBasePath();
				if(list!=null && list.size()!=0){
					for(String stpath : list){
						// An external base matches when the checked path is contained in it; it
						// must pass both the signature check and the mount-access check (value 2).
						if(stpath.contains(path)){ 
							if(!AquaActivity.CheckExternalStrogeSig(stpath)){
								Logger.i("CheckExternalStrogeSig fail");
								return -1;
							}
							int mount_report = drm_core_sdk.MountsFileAccess(path);
							if(mount_report!=2){
								return -2;
							}
							storage = true;
						}	
					}
				}
			}else{
				storage = true;
			}
			if(storage){
				//StatFs
				StatFs stat = new StatFs(path);
				//size of one block in bytes
				blockSize = stat.getBlockSize();
				//get total number of blocks
				totalBlocks = stat.getBlockCount();
				Logger.i("getStorageCheck=blockSize=>"+blockSize);
				Logger.i("getStorageCheck=totalBlocks=>"+totalBlocks);
				// A positive block size from StatFs counts as a readable volume. StatFs throws for
				// a path it cannot stat, which ends in the -1 fallback.
				if(blockSize > 0){
					return 0;
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return -1;
	}
	
	public long getAvailableExternalMemorySize(String path){
		try{
			 Logger.i("getAvailableExternalMemorySize=extpath=>"+path);
			 File externalDirectory = new File(path); 
			 StatFs stat = new StatFs(externalDirectory.getAbsolutePath()); 
			 long blockSize = stat.getBlockSize() ; 
		 	 long availableBlocks = stat.getAvailableBlocks() ; 
		 	 // Both factors are widened to long before multiplying, e.g. 1,000,000 free blocks of
		 	 // 4096 bytes give 4,096,000,000 without int overflow; any failure returns 0.
		 	 long result = availableBlocks*blockSize;
		 	 Logger.i("getAvailableExternalMemorySize==>"+result);
		 	 return result;
		}catch(Exception e){
			 e.printStackTrace();
		}	
		 return 0;
	}
	
	public long getTotalExternalMemorySize(String path){ 
		try{
			 File externalDirectory = new File(path); 
			 StatFs stat = new StatFs(externalDirectory.getAbsolutePath()); 
			 long blockSize = stat.getBlockSize() ; 
		 	 long totalBlocks = stat.getBlockCount() ; 
		 	 // Same calculation over all blocks to give the volume capacity; 0 on failure.
		 	 long result = totalBlocks*blockSize;
		 	 Logger.i("getTotalExternalMemorySize==>"+result);
		 	 return result;
		}catch(Exception e){
			 e.printStackTrace();
		}	
		 return 0;
	}

	public String getExceptionTag(){
		// Prefix the core puts on its exception messages; init places it in front of the device-id
		// error.
		return drm_core_sdk.getExceptionTag();
	}
	
	//CDN Content Path 값을 가져온다.
	//앱 전체 경로인 ROOT_PATH를 제거 하여 작성 하여 준다.
	private String cdnContentPath(String path){
		// Strips everything up to and including ROOT_PATH, e.g. ROOT_PATH "/r/app" and
		// "/r/app/.CDN/x.enc" give "/.CDN/x.enc". Paths outside ROOT_PATH go to cdnExtPath, and a
		// null path is returned as null.
		String result = path;
		if(ROOT_PATH!=null && path != null){
			Logger.i("ROOT PATH==>"+ROOT_PATH);
			Logger.i("cdnContentPath=>"+path);
			if(path.indexOf(ROOT_PATH)<0){
				return cdnExtPath(path);
			}
			result = path.substring(path.indexOf(ROOT_PATH)+ROOT_PATH.length());
		}
		return result;
	}
	
	//CDN Content External Path 값을 가져온다.
	//외부 저장소 경로를 제거하고 /EXTERNAL{번호} 를 붙여 작성 하여 준다.
	public String cdnExtPath(String path){
		String result = path;
		// Replaces the matching external base with "/EXTERNAL" plus its list index. With bases
		// ["/s/A/pkg/.CDN", "/s/B/pkg/.CDN"], "/s/B/pkg/.CDN/c/1.enc" becomes
		// "/EXTERNAL1/c/1.enc". No match yields an empty string.
		ArrayList<String> extlist = setAvaliableExternalBasePath();
		for(int n=0;n<extlist.size();n++) {
			String extpath = extlist.get(n);
			if(path.indexOf(extpath)>-1){
				//ROOT PATH의 external storage 의 /ROOT/.CDN/path 가 path 안에 포함되었다면 실행된다.
				Logger.i("this PATH==>"+path+" ext Storage");
				result = "/EXTERNAL"+n +path.substring(extpath.length());
				Logger.i("cdnExtPath=>"+result);
				return result;
			}
		}
		return "";
	}
	
	//CDN Player Relative Content URL 을 가져온다.
	public String cdnPlayerUrl(String path){
		String result = null;
		// Builds the player-relative URL by putting PLAYER_TAG before the core-relative path from
		// cdnContentPath.
		result = PLAYER_TAG+cdnContentPath(path);
		return result;
	}

	public String getRootPath(){
		return ROOT_PATH;
	}
	//External SD Path리스트을 생성하는 함수.
	public synchronized ArrayList<String> setAvaliableExternalBasePath(){
		// Synchronized because each call creates folders and replaces the core's external path
		// list. Each base gets "/.CDN" appended, plus "/<package>" first unless the path already
		// contains the package name. Only bases whose folders could be created are kept, and the
		// same ordered list goes to setExtPath2, so the /EXTERNAL{n} numbering in cdnExtPath
		// follows this order. The core list is left alone when no bases are found.
		ArrayList<String> paths = getExternalSDPath();
		ArrayList<String> validPaths = new ArrayList<String>();
		if (paths != null && paths.size() > 0) {
			for (int i = 0; i < paths.size(); i++) {
				String path = paths.get(i);
				Logger.i("setAvaliableExternalBasePath extPath=>"+path);
				AquaGlobal.getInstance();
				String modyfyPath;
				if (path.contains(context.getApplicationContext().getPackageName())) {
					modyfyPath = path + "/.CDN";
				} else {
					modyfyPath = path + "/" + context.getApplicationContext().getPackageName() + "/.CDN";
				}
				Logger.i("setAvaliableExternalBasePath Modify extPath=>"+modyfyPath);
				try {
					setMakeFolder(context,modyfyPath);
					validPaths.add(modyfyPath);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			drm_core_sdk.setExtPath2(validPaths.toArray());
		}
		return validPaths;
	}
	/**
	 * Applies the same .CDN derivation to one path and returns it even when folder creation
	 * failed, because the failure is only printed.
	 */
	public String Check_or_Crate_BasePath(String path){
		String modyfyPath;
		Logger.i("Check_or_Crate_BasePath extPath=>"+path);
		AquaGlobal.getInstance();
		if (path.contains(context.getApplicationContext().getPackageName())) {
			modyfyPath = path + "/.CDN";
		} else {
			modyfyPath = path + "/" + context.getApplicationContext().getPackageName() + "/.CDN";
		}
		Logger.i("Check_or_Crate_BasePath Modify extPath=>"+modyfyPath );
		try {
			setMakeFolder(context,modyfyPath);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return modyfyPath;
	}
	public void cdnDbDelete(){
		// Removes the content database file aqua_dnp.db from the app's database directory, if
		// present.
		String dbPath = context.getApplicationContext().getDatabasePath("aqua_dnp.db").getPath();
		File file = new File(dbPath);
		if(file.exists()){
			file.delete();
		}
	}
	
	//DB 파일이 없으면 ROOT PATH 아래의 파일을 삭제한다.
	//그 후 DB Directory와 DB 파일을 생성한다.
	public void dbCheckInit(String name) throws Exception {
		
		// When the database file is missing, everything stored under ROOT_PATH is deleted first,
		// because content without database records cannot be used. The database folder (one mkdir
		// level) and an empty database file are then created.
		String dbPath = context.getApplicationContext().getDatabasePath("aqua_dnp.db").getPath();
	        	 Logger.i("DB path [ "+dbPath+" ]");
	        	boolean drmcheck = hasDrmDBPath(dbPath);
	        	if(!drmcheck){
	        		Logger.e("DB_FILE_DELETE [ "+dbPath+" ]");
	        		filePath(ROOT_PATH);
	        		int index = dbPath.lastIndexOf("/");
	        		String dbfolder = dbPath.substring(0,index);
	        		Logger.i("DB Folder [ "+dbfolder+" ]");
	        		File f = new File(dbfolder);
	        		if(!f.exists()){
	        			boolean b = f.mkdir();
	        			Logger.i("DB Folder Create [ "+dbfolder+" ]"+"==>"+b);
	        		}
	        		f = new File(dbPath);
	        		if(!f.exists()){
	        			boolean b = f.createNewFile();
	        			Logger.i("DB file Create [ "+dbPath+" ]"+"==>"+b);
	        		}
	        	}
	}

	public String init(Context ctx,String name) throws Exception {

		// Each call appends name again, so a second init with "/x" would give ".../x/x";
		// everything later resolves against this value.
		ROOT_PATH = ROOT_PATH+name;
		
	   //디바이스 아이디를 가져온다.
	    String deviceid = getDeviceId(ctx);
	    if(deviceid!=null)deviceid = deviceid.trim();
	    // A device id that is blank after trimming aborts initialization with the core's exception
	    // tag plus the localized device_id_fail text.
	    if("".equals(deviceid)){
	    	throw new Exception(drm_core_sdk.getExceptionTag()+ctx.getResources().getString(R.string.device_id_fail));
	    }
	    //drm 내부 저장소폴더를 생성한다.

	    String rtpath = setMakeFolderInnerSD(ctx,ROOT_PATH);
	    // The folder exists before dbCheckInit runs, which matters because dbCheckInit lists
	    // ROOT_PATH to delete its contents when the database file is missing.
	    Logger.i("LIBRARY : "+rtpath);

		//db의 체크 및 생성을 진행한다.
		dbCheckInit(name);

	    //DRM 을 초기화 한다.
	    
	    drm_core_sdk.drm_initailize(ctx,deviceid,rtpath);

	    drm_core_sdk.setLog(true, true);
	    // Returns the trimmed device id obtained above.
	    return deviceid;
	}
	
	public String cdnCodeMsg(int code){
		Logger.i("LIBRARY_CODE : [ "+code+" ]");
		// Maps a core result code to the core's message text; the code is logged first.
		return drm_core_sdk.cdnCodeMsg(code);
	}
	
	public Customer getCustommerId(String cId) throws Exception {
		// Linear search over the core's customer list; returns the first entry whose id equals
		// cId, or null when none matches.
		Customer info = null;
		ArrayList<Customer> list = drm_core_sdk.getCustommerList();
		for(Customer ci : list){
			if(cId.equals(ci.getId())){
				info = ci;
				break;
			}
		}
		return info;
	}
	
	public ArrayList<Customer> getCustommerList() throws Exception {
		ArrayList<Customer> result = drm_core_sdk.getCustommerList();
		return result;
	}
	
	//device등록
	public int deviceRegister(Context ctx,String cId) throws Exception {
		// Registration sends the URL-encoded model from getDeviceModel along with the customer id;
		// ctx is not used.
		Logger.i("DEVICE : "+getDeviceModel());
		return drm_core_sdk.deviceRegister(cId,getDeviceModel());
	}
	
	//device 해지
	public int unDeviceRegister(Context ctx,String cId) throws Exception {
		Logger.i("unDeviceRegister DEVICE : "+getDeviceModel());
		return drm_core_sdk.unDeviceRegister(cId,getDeviceModel());
	}
	
	//file path를 받아서 해당 파일을 삭제 한다.
	//filepath : /storage/sdcard0/.CDN/bbs_varchar/31/bbs_content/.p5/h.264_main_630.jts.enc
	public void contentDelete(String filePath) throws Exception {
		// The core receives the path relative to ROOT_PATH or as /EXTERNAL{n}, not the absolute
		// path.
		drm_core_sdk.contentDelete(cdnContentPath(filePath));
	}
	
	public int contentRenewal(String filePath,String renewal) {
		int _result = 0;
		// A renewal value is passed only when longer than one character; null, "" or "1" use the
		// one-argument renewal.
		if(renewal !=null && renewal.length()>1){
			_result = drm_core_sdk.contentRenewal(cdnContentPath(filePath),renewal);
		}else{
			_result = drm_core_sdk.contentRenewal(cdnContentPath(filePath));
		}
		return _result;
	}
	
	public int contentUpdate(String filePath) {
		// Same as contentRenewal with no renewal value.
		return drm_core_sdk.contentRenewal(cdnContentPath(filePath));
	}

	public Content webContentInfo(String filePath) throws Exception{
		// Unlike the local content calls, the path goes to the core unconverted.
		return drm_core_sdk.webContentInfo(filePath);
	}
	
	public DownLoadContext getDownloadList(Context ctx,String context) throws Exception {
		// The string parameter named context shadows the Context field; it goes to the core
		// together with the encoded device model.
		return drm_core_sdk.getDownloadList(context,getDeviceModel());
	}
	
	public String getDecryptDownloadList(String context) {
		return drm_core_sdk.getDecryptDownloadList(context);
	}
	
	public int playCount(String filePath, String device, String start, String end) {
		return contentPlay(filePath, device, start, end);
	}

	/**
	 * When the interface preference is off, the core is told there is no network; otherwise it
	 * gets isAllNetworkEnable, which ignores the Wi-Fi-only preference.
	 */
	public int contentPlay(String filePath, String device, String start, String end) {
		if(!Preferences.getUseInterface(context)){
			return drm_core_sdk.contentPlay(cdnContentPath(filePath), device, start, end,false);
		}else{
			return drm_core_sdk.contentPlay(cdnContentPath(filePath), device, start, end,isAllNetworkEnable(context));
		}
	}
	
	public Session getDownloadContentHeader(String context, String url, String cId, String contentPath) throws Exception {
		// The content path is URL-encoded before it reaches the core, e.g. "/a b/c" becomes
		// "%2Fa+b%2Fc"; FirstDownloadContent passes its path unencoded.
		String curl = URLEncoder.encode(contentPath,"utf-8");
		Logger.d("getDownloadContentHeader :"+curl);
		return drm_core_sdk.downLoadSession(context, url, cId, curl);
	}
	
	public Session FirstDownloadContent(String context, String url, String cId, String contentPath, String xml) throws Exception {
		return drm_core_sdk.FirstDownloadContent(context, url, cId, contentPath, xml);
	}
	
	public Session getCheckContinueDownloadContent(String contentPath) throws Exception {
		// Resume uses the core-relative path of the partly downloaded file.
		return drm_core_sdk.continueDownLoad(cdnContentPath(contentPath));
	}

	public Session ResumeDownloadContent(String contentPath,String xml) throws Exception {
		// Resume variant that also sends the content rights XML; PreparedownloadContentFile picks
		// it when the interface preference is off.
		return drm_core_sdk.ResumeContentDownLoad(cdnContentPath(contentPath),xml);
	}
	
	//다운로드 시작 및 문제가 되었을때 tuid 갱신을 실행한다.
	public Session setUpdateContentHeaderTid(Session session) throws Exception {
		// Asks the core for a fresh TID for the session; used after a first-download session is
		// obtained and on redirects.
		return drm_core_sdk.setDownLoadTid(session);
	}
	
	//실제 Mp4 파일일 경우 DRM 파일헤더 없는 mp4파일을 받기 위해 session을 새로 생성하기 위해 토큰을 획득한다.
	public Session getDownloadSession(String cId, String dnurl) throws Exception {
		// Used when the core reports a signature mismatch, i.e. the file is plain MP4 without a
		// DRM header.
		return drm_core_sdk.getDownLoadSession(cId, dnurl);
	}

	public int deleteSession(String booknum, Session info) {
		// deleteSession converts the path to core-relative form, whereas deleteSessionUrl passes
		// it unchanged.
		return drm_core_sdk.deleteSession(cdnContentPath(booknum),info);
	}

	public int deleteSessionUrl(String booknum, Session info) {
		return drm_core_sdk.deleteSession(booknum,info);
	}
	
	public void downloadFinish(String filepath, Session info, boolean b) throws Exception {
		// Reports completion for the core-relative path; the flag is passed through unchanged.
		drm_core_sdk.downLoadFinish(cdnContentPath(filepath),info,b);
	}
	
	public Content contentInfo(String path){ 
		// Returns null for a null path or when the core throws; the exception is only logged.
		Content info = null;
		if(path!=null){
			try{
				Logger.i("contentInfo filepath==>"+path);
				info = drm_core_sdk.localContentInfo(cdnContentPath(path));
			}catch(Exception e){
				 Logger.e("localContentInfo",e);
			}
		}
     return info;
	}
	
	public String downLoadImageWaterMark(String customId, String url) throws Exception {

		// Makes sure the waterMark folder exists before the image is saved into it.
		createwaterMarkForder(context);

		return createwaterMarkFile(context,customId,url);
	}
	
	public String encryptStr(String src){
		// Encrypts with the core's AquaCrypto routine; decryptStr_Aqua is its counterpart, while
		// decryptStr uses the core's Blowfish routine.
		return drm_core_sdk.encryptAquaCrypto(src);
	}
	
	public String decryptStr(String src){
		return drm_core_sdk.decryptBlowfish(src);
	}
	
	public String decryptStr_Aqua(String src){
		return drm_core_sdk.decryptAquaCrypto(src);
	}
	
	public void downloadSubtitle(String contentPath, String subTitleUrl) throws Exception {
		SMIDownloader up;
	     // Starts the download thread and joins it, so the caller blocks until it ends. Download
	     // errors are only logged inside the thread, and the file is created before connecting, so
	     // its existence does not prove success.
	     up = new SMIDownloader(contentPath,subTitleUrl);
	     up.start();
	     up.join();
	     File f = new File(contentPath);
	     if(f.exists())Logger.e("SMI download success");
	}
	
	public String downLoadSubTitle(String customId, String url) throws Exception {
		
		// Makes sure the subTitle folder exists before the file is written into it.
		createSubTitleForder(context);

		return createSubTitleFile(context,customId,url);
	}
	
	/**
	 * Thread that copies one URL into one local file, replacing any earlier file; errors end the
	 * thread after logging.
	 */
	class SMIDownloader extends Thread{
		public String ContentPath = "";
		public String SubtitleURL = "";
		
		public SMIDownloader(String _path, String _url){
			ContentPath = _path;
			SubtitleURL = _url;
			Logger.i("ContentPath=>"+ContentPath);
			Logger.i("SubtitleURL=>"+SubtitleURL);
		}
		
		@Override
		public void run(){
			super.run();
			try {

		        File dest = new File(ContentPath);
		        // The target is recreated empty before connecting, so a failed download leaves an
		        // empty file behind.
		        if(!dest.exists()){
		        	Logger.i("createNewFile=>"+SubtitleURL);
		        	dest.createNewFile();
		        }else{
		        	dest.delete();
		        	Logger.i("delete=>"+SubtitleURL);
			        dest.createNewFile();
		        }

                    URL url = new URL(SubtitleURL);

                    HttpURLConnection c = (HttpURLConnection) url.openConnection();
                    // Only the connect timeout is set (3 seconds); reads have no timeout.
                    c.setConnectTimeout(3000);
                    DataInputStream stream = null;
                    FileOutputStream fos = null;
                    try {

                    // reading from internet and do the local save deal
                    stream = new DataInputStream(c.getInputStream());

                    byte[] buffer = new byte[4048];
                    int bytesRead;
                    fos = new FileOutputStream(dest);
                    // Copies in 4048-byte chunks until read returns -1; with a non-empty buffer
                    // read never returns 0, so the loop ends only at end of stream.
                    while( (bytesRead = stream.read( buffer )) >= 0 ) {
                        fos.write(buffer, 0, bytesRead);
                        fos.flush();
                    } // end while

                    stream.close();
                    fos.flush();
                    fos.close();

                    // download completed..
                    c.disconnect();
                    } finally {
                        // The finally block also closes on error paths; closing streams already
                        // closed on the normal path has no effect.
                        closeQuietly(stream);
                        closeQuietly(fos);
                        c.disconnect();
                    }
             }catch(SocketTimeoutException e1){
                   Logger.e("SocketTimeoutException download exception="+e1.toString());
             }catch(Exception e) {
                   Logger.e("download exception="+e.toString());
             }
			
		}
		
	}
	
	//smi 파일로 저장하기 위한 소스.
	public void createSubTitleForder(Context ctx){
			// Single-level mkdir under the internal files directory, whose parent always exists.
			String path = ctx.getFilesDir().getAbsolutePath()+File.separator+"subTitle";
			File f = new File(path);
			if(!f.exists()){
				 f.mkdir();
			}
			
	}
	
	public void removeSubTitleFile(Context ctx,String filepath){
		// Deletes the file if present; ctx is not used.
		File f = new File(filepath);
		if(f.exists()){
			 f.delete();
		}
	}

	public String createSubTitleFile(Context ctx,String customId, String url) throws Exception {

          String path = ctx.getFilesDir().getAbsolutePath()+File.separator+"subTitle";
          // The file name is the URL's last segment including its slash, e.g. ".../sub/ep1.smi"
          // gives filesDir/subTitle/ep1.smi; customId is not used.
          String ext = url.substring(url.lastIndexOf("/"));
          path = path+ext;

          Logger.e("download subtitle path : "+path);
        
          SMIDownloader down;
    	  down = new SMIDownloader(path,url);
		  down.start();
    	  // Blocks until the download thread finishes; the path is returned whether or not the
    	  // download succeeded.
    	  down.join();
    	  File f = new File(path);
    	  if(f.exists())Logger.e("SMI download success");
          
		 return path;

		
	}
	
	public void getHeaderParse(HttpURLConnection conn){
		// Logs every value of every response header; the status line appears under a null key.
		for (Map.Entry<String, List<String>> k : conn.getHeaderFields().entrySet()) {
	        String key = k.getKey();
	        List<String> values = k.getValue();
	        for (int i = 0; i < values.size(); i++) {
	        	Logger.i("KEY: ["+key+"] "+values.get(i));
	        }
		}
	}

	//로컬 라이센스 파일 저장을 위한 폴더 생성 소스.
	private void createInnerForder(Context ctx,String path){
			// Creates one folder level below the internal files directory when missing.
			String path_ = ctx.getFilesDir().getAbsolutePath()+File.separator+path;
			File f = new File(path_);
			if(!f.exists()){
				 f.mkdir();
			}
	}
	
	private String createInnerFile(Context ctx, String path, String name) throws Exception {
		// Builds filesDir/path/name and creates an empty file there if none exists; the folder
		// must already exist.
		String rlt = ctx.getFilesDir().getAbsolutePath()+File.separator+path+File.separator+name;
		File f = new File(rlt);
		Logger.i("license createInnerFile path=>"+rlt);
		if(!f.exists()){
			Logger.i("license createInnerFile createNewFile=>"+rlt);
			f.createNewFile();
		}
		return rlt;
	}
	
	//watermark 파일로 저장하기 위한 소스.
	public void createwaterMarkForder(Context ctx){
			// Single-level mkdir for the waterMark folder under internal storage.
			String path = ctx.getFilesDir().getAbsolutePath()+File.separator+"waterMark";
			File f = new File(path);
			if(!f.exists()){
				 f.mkdir();
			}
			
	}
	
	public void webLoadWaterMarkBitMap(final String urlPath, final Handler handle){
		// Fetches the image on a background thread and reports through the handler: what 0 with
		// the Bitmap in obj on success (null when the data cannot be decoded), what -1 without obj
		// on any exception.
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				try{
					URL url = new URL(urlPath);

					URLConnection con = url.openConnection();
					con.connect();
					InputStream is = con.getInputStream();

					Bitmap mBitmap = BitmapFactory.decodeStream(is);
					is.close();
					Message msg = handle.obtainMessage();
					msg.obj = mBitmap;
					msg.what = 0;
					handle.sendMessage(msg);
				}catch(Exception e){
					Logger.e("ImageException",e);
					Message msg = handle.obtainMessage();
					msg.what = -1;
					handle.sendMessage(msg);
				}	
			}
		});
		t.start();
	}
	
	public Bitmap loadWaterMarkBitMap(String filepath){
		// Returns null when the file is missing or cannot be decoded as an image.
		Bitmap map = null;
		File f = new File(filepath);
		if(f.exists()){
			map = BitmapFactory.decodeFile(filepath);
		}
		return map;
	}
	
	public void removewaterMarkFile(Context ctx,String filepath){
		// Deletes the file if present; ctx is not used.
		File f = new File(filepath);
		if(f.exists()){
			 f.delete();
		}
	}
	
	public String createwaterMarkFile(Context ctx,String customId, String url) throws Exception {
			// Empty, null or literal "NULL" URLs mean no image, and null is returned.
			if(url==null || url.length()<1 || url.equals("NULL"))return null;

           String folder = ctx.getFilesDir().getAbsolutePath()+File.separator+"waterMark";
           // The extension runs from the last dot in the URL, so customId "c1" and ".../logo.png"
           // give filesDir/waterMark/c1.png.
           String ext = url.substring(url.lastIndexOf("."));
           String path = folder+File.separator+customId+ext;

           File dest = new File(path);
           // The canonical-path check rejects any name that resolves outside the waterMark folder,
           // e.g. a customId of "../x", before any file is created.
           if(!isInsideFolder(new File(folder), dest)){
        	   throw new IOException("Invalid watermark file path: "+path);
           }
           if(!dest.exists()){
        	   dest.createNewFile();
           }else{
        	   dest.delete();
        	   dest.createNewFile();
           }

           HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
           // 5-second connect timeout; the copy loop below matches SMIDownloader's.
           c.setConnectTimeout(5000);
           DataInputStream stream = null;
           FileOutputStream fos = null;
           try {

           // reading from internet and do the local save deal
           stream = new DataInputStream(c.getInputStream());

           byte[] buffer = new byte[4048];
           int bytesRead;
           fos = new FileOutputStream(dest);
           while( (bytesRead = stream.read( buffer )) >= 0 ) {
               fos.write(buffer, 0, bytesRead);
               fos.flush();
           } // end while

           stream.close();
           fos.flush();
           fos.close();

           // download completed..
           c.disconnect();
           } finally {
               closeQuietly(stream);
               closeQuietly(fos);
               c.disconnect();
           }
		 // Returns the saved file path, which parseWaterMarkInfo stores in the watermark table.
		 return path;

		
	}

	private boolean isInsideFolder(File base, File target) throws IOException {
		// Appending the separator stops a sibling such as ".../waterMark2/a" from passing the
		// prefix test for ".../waterMark".
		String basePath = base.getCanonicalPath() + File.separator;
		return target.getCanonicalPath().startsWith(basePath);
	}

	private void closeQuietly(Closeable c) {
		// Null streams are skipped, and close failures are printed rather than thrown, so cleanup
		// never hides the original outcome.
		if (c == null) return;
		try {
			c.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public ArrayList<String> getExternalSDPath(){
		ArrayList<String> path = null;
		// The three models matched by name always use the core's mounted-card list. Other devices
		// use the external-only list and fall back to the mounted list only when that list is
		// empty, not when it is null.
		if(Build.MODEL.equalsIgnoreCase("ST-PAD") ||
				Build.MODEL.toUpperCase().contains("CW-HI8") ||
				Build.MODEL.equalsIgnoreCase("ST-PAD2")
				){
			path = drm_core_sdk.getMountedSDCardCount();
		}else {
			path = drm_core_sdk.getExternalSDOnlyPath();
			if(path!=null && path.size()==0){
				path = drm_core_sdk.getMountedSDCardCount();
			}
		}
		return path;
	}
	
	private long getMicroSDCardSize(String sdCardPath) {
		// Delegates the card size query to the core and logs the result.
		long result = drm_core_sdk.getMicroSDCardSize(sdCardPath);
		Logger.d("getMicroSDCardSize removed3===>"+result);
		return result;
	}

	public long getAvailableExternalMemorySize(){
		 // Measures the primary external storage, not the volume of the target file; the download
		 // checks compare remaining bytes against this value.
		 File externalDirectory = new File(Environment.getExternalStorageDirectory().getPath());
		 StatFs stat = new StatFs(externalDirectory.getAbsolutePath());
		 long blockSize = stat.getBlockSize() ; 
		 return stat.getAvailableBlocks()*blockSize;
	}
	
	private void errorMsgShow(int code,String errmsg){
		// Codes 0, 1 and 3 show the generic download-info dialog with the code appended, code 0
		// shown as " XML ". For other codes, a message that starts with ERROR_TAG is shown without
		// the tag, and anything else gets the generic text.
		if(code == 0 || code==1 || code == 3){
			String codestr = ""+code;
			if(code==0)codestr = " XML ";
			AquaActivity.getContentActivity().showOkBtnDialog(R.string.notice_title, R.string.err_download_info," \n ["+codestr+"]", null);
		}else if(errmsg!=null && errmsg.startsWith(ERROR_TAG)){
			errmsg = errmsg.replaceAll(ERROR_TAG, "");
			AquaActivity.getContentActivity().showOkBtnDialog(R.string.notice_title, errmsg ,null);
		}else{
			AquaActivity.getContentActivity().showOkBtnDialog(R.string.notice_title, R.string.err_download_info ,null);
		}
	}
	
	/**
	 * 다운로드 받기 위한 컨텐츠 디비를 만들기 위한 정보를 생성한다. 
	 * */
	public DownLoadContext InitDownloadContext(boolean sameLib, String customerId, String userId , String masterKey, String cmsURL, String offline_period, 
			String lms_url, String mega_lms, String lms,	String prevent_rooting,String output,String capture,
			String wm_text,String wm_size,String wm_color,String wm_shade,String wm_image,String wm_padding,String wm_pos,
			String dup_user,String dup_scope,String dup_cycle,String dup_custom_key, String dup_domain){

		// Builds an ampersand-joined key=value string from the arguments without URL-encoding.
		// mega_lms has no trailing ampersand because each dup_ entry adds its own leading one,
		// giving "...&mega_lms=m&dup_user=u&...&dup_domain=d".
		String params = "customer_id"+"="+customerId+"&";
		params += "user_id"+"="+userId+"&";
		params += "masterkey"+"="+masterKey+"&";
		params += "download_list_url"+"="+cmsURL+"&";
		params += "offline_period"+"="+offline_period+"&";
		params += "lms_url"+"="+lms_url+"&";
		params += "lms_option"+"="+lms+"&";
		params += "prevent_rooting"+"="+prevent_rooting+"&";
		params += "prevent_output"+"="+output+"&";
		params += "prevent_capture"+"="+capture+"&";
		params += "wm_text"+"="+wm_text+"&";
		params += "wm_size"+"="+wm_size+"&";
		params += "wm_color"+"="+wm_color+"&";
		params += "wm_shade_color"+"="+wm_shade+"&";
		params += "wm_image"+"="+wm_image+"&";
		params += "wm_padding"+"="+wm_padding+"&";
		params += "wm_pos"+"="+wm_pos+"&";
		params += "mega_lms"+"="+mega_lms;
		params += "&dup_user"+"="+dup_user;
		params += "&dup_scope"+"="+dup_scope;
		params += "&dup_cycle"+"="+dup_cycle;
		params += "&dup_custom_key"+"="+dup_custom_key;
		params += "&dup_domain"+"="+dup_domain;
		try{
			// With sameLib the string is encrypted with AquaCrypto and sent through
			// getDownloadList; otherwise the core builds the context from the plain string and the
			// device model.
			if(sameLib){
				String ency = drm_core_sdk.encryptAquaCrypto(params);
	    		 return getDownloadList(context,ency);
			}else{
	    		 return drm_core_sdk.InitDownloadDRM(params,getDeviceModel(),sameLib);
			}
		}catch(Exception e){
			e.printStackTrace();
			// Any failure shows a dialog through errorMsgShow with code 2, so the tag or generic
			// branch applies, and null is returned.
			errorMsgShow(2, e.getMessage());
	    	return null;
		}
	}
	
	/**
	 * 다운로드 정보의 워터마크 설정을 Content db 의 watermark 테이블에 저장한다.
	 * */
	public boolean parseWaterMarkInfo(DownLoadContext dcontext,CDNContentManager content_manager){
		// No watermark info, or watermark disabled, counts as success with nothing to store.
		if(dcontext.getWMInfo() == null || !dcontext.getWMInfo().isWaterMark()) return true;
		
		final String customerid = dcontext.getCustomerId();
		final String wm_padding = dcontext.getWMInfo().getWmPadding();
		final int wm_pos = dcontext.getWMInfo().getWmPos();
		ArrayList<HashMap<String, String>> list = null;
			
		try{
			// A failure to read existing watermark rows aborts with false before anything is
			// changed.
			list = content_manager.getWaterMarkList(customerid);
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}

	    
	    Logger.i("#########################################################");
	    Logger.i("DownLoadContext_WATERMARK_IS_TEXT : [ "+dcontext.getWMInfo().isText()+" ]");
	    Logger.i("DownLoadContext_WATERMARK_CUSTOMERID : [ "+dcontext.getCustomerId()+" ]");
	    Logger.i("DownLoadContext_WATERMARK_WMPADDING : [ "+dcontext.getWMInfo().getWmPadding()+" ]");
	    Logger.i("DownLoadContext_WATERMARK_WMPOS : [ "+dcontext.getWMInfo().getWmPos()+" ]");
	    Logger.i("DownLoadContext_WATERMARK_WMTEXT : [ "+dcontext.getWMInfo().getWmText()+" ]");
	    Logger.i("DownLoadContext_WATERMARK_WMCOLOR : [ "+dcontext.getWMInfo().getWmColor()+" ]");
	    Logger.i("DownLoadContext_WATERMARK_WMSIZE : [ "+dcontext.getWMInfo().getWmSize()+" ]");
	    Logger.i("DownLoadContext_WATERMARK_SHADECOLOR : [ "+dcontext.getWMInfo().getWmShadeColor()+" ]");
	    Logger.i("DownLoadContext_WATERMARK_WMIMAGE : [ "+dcontext.getWMInfo().getWmImage()+" ]");
	    Logger.i("#########################################################");
	    
		//이미 존재하는 워터마크 db 정보가 있으면 해당 정보를 디비 에서 삭제한다.
	    //watermark foldr 에 이미지가 존재하면 해당 이미지를 삭제해준다.
		if(list != null && list.size()>0){
		    if(list.size() > 0){
		    	HashMap<String, String> hash = list.get(0);
		    	String sIsText = hash.get("isText");
		    	int isText = 0;
		    	if(sIsText!=null){
		    		isText = Integer.parseInt(sIsText);
		    	}

		    	if(isText != 0){
		    		String deleteFilePath = hash.get("wmImage");
		    		//이미지를 삭제하는 부분이다.
		    		removewaterMarkFile(context,deleteFilePath);
		    	}
		    }
		    // Existing watermark rows for the customer are removed before the new one is added, so
		    // each customer keeps one current setting.
		    try{
	    		content_manager.deleteWaterMark(customerid);
		    }catch(Exception e){
		    	e.printStackTrace();
		    	return false;
		    }
		}

		//text 워터마크를 만들기 위한 과정을 진행한다.
		if(dcontext.getWMInfo().isText()){
		   String wm_text = dcontext.getWMInfo().getWmText();
		   String wm_color = dcontext.getWMInfo().getWmColor();
		   int wm_size = dcontext.getWMInfo().getWmSize();
		   String wm_shade = dcontext.getWMInfo().getWmShadeColor();

		   try{
			   // Text watermarks are stored immediately with an empty image path; a database
			   // failure returns false.
			   content_manager.waterMarkAdd(customerid, wm_text, wm_color, wm_size, wm_shade, "", wm_padding, wm_pos, true);
	   		}catch(Exception e){
	   			e.printStackTrace();
	   			return false;
	   		}
		}else{

			final String wm_image = dcontext.getWMInfo().getWmImage(); 
			// The default Handler constructor binds to the calling thread's Looper. The image
			// download and database insert therefore run later, when the message is handled, after
			// this method has already returned true. Their failures are only logged.
			Handler handle = new Handler(){
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					try{
							String filepath = downLoadImageWaterMark(customerid,wm_image);
							if(filepath!=null){ 
								content_manager.waterMarkAdd(customerid, "", "", 0, "", filepath, wm_padding, wm_pos, false);
							}
					}catch(Exception e){
								Logger.e("ImageDownLoadFail", e);
							}
				}
			};
			handle.sendEmptyMessage(0);
		}
		return true;
	}
	
	
	/**
	 * 다운로드 받기 위한 content file 정보를 생성하고, 이정보는 문자열이지만 쿨래스 형태로 최초에 만들어져야 한다.
	 * 섹션 api 는 이정보만 관리한다.
	 * */
	public DownLoadInfo MakeDownloadInfo(DownLoadContext dcontext, String apppath, String cmsURL, String cId, String subtitleUrl){
		// Copies the identity fields from the parsed context and adds the local path, list URL,
		// content id and subtitle URL.
		DownLoadInfo downLoadInfo = new DownLoadInfo();
		downLoadInfo.setDownloadContext(dcontext.getDownloadContext());
		downLoadInfo.setUserId(dcontext.getUserId());
		downLoadInfo.setCustomerId(dcontext.getCustomerId());
		downLoadInfo.setContentPath(apppath);
		downLoadInfo.setDownloadListUrl(cmsURL);
		downLoadInfo.setcId(cId);
		downLoadInfo.setSubtitleUrl(subtitleUrl);
		return downLoadInfo;
	}

	/**
	 * 다운로드 받기 위한 content file 정보를 생성하고, 이정보는 문자열이지만 쿨래스 형태로 최초에 만들어져야 한다.
	 * 섹션 api 는 이정보만 관리한다.
	 * */
	public DownLoadInfo MakeDownloadInfo(String context, String apppath, String cmsURL, String cId, String subtitleUrl){
		JSONObject json = null;
		try{
			// Parses the raw JSON context; a parse or DownLoadContext construction failure returns
			// null. The raw string is kept as the download context.
			json = new JSONObject(context);
		}catch(JSONException e){ e.printStackTrace(); return null; }
		DownLoadContext dcontext = null;
		try{
			dcontext = new DownLoadContext(json);
		}catch(Exception e){ e.printStackTrace(); return null; }
		dcontext.setDownloadContext(context);
		
		DownLoadInfo downLoadInfo = new DownLoadInfo();
		downLoadInfo.setDownloadContext(context);
		downLoadInfo.setUserId(dcontext.getUserId());
		downLoadInfo.setCustomerId(dcontext.getCustomerId());
		downLoadInfo.setContentPath(apppath);
		downLoadInfo.setDownloadListUrl(cmsURL);
		downLoadInfo.setcId(cId);
		downLoadInfo.setSubtitleUrl(subtitleUrl);
		return downLoadInfo;
	}
	
	
	/**
	 * 다운로드 받기 위한 content file 정보에 파일에 대한 라이센스 정보를 생성하여 저장하는 기능
	 * */
	public void setDownloadContentRight(DownLoadInfo info, String start, String end, int playCount){
		// Stores the license window and play count on the download info.
		info.setStartDate(start);
		info.setEndDate(end);
		info.setPlayCount(playCount);
	}
	
	/**
	 * 다운로드 받기 위한 content file 정보를 다운로드 중 어떤 문제가 발생했을 경우 표시하기 위한 기능이다.
	 * */
	public void setDownloadError(DownLoadInfo info, int msgId){
		// Marks the entry retryable with the resource text as message; the delete stack flag is
		// cleared.
		info.setRetryBtn(true);
		info.setDeleteStack(false);
		info.setErrmsg(context.getResources().getString(msgId));
	}
	
	/**
	 * 다운로드 받기 위한 content file 정보를 다운로드 중 어떤 문제가 발생했을 경우 표시하기 위한 기능이다.
	 * 다운로드 에러를 초기화 하기 위한 기능
	 * */
	public void reSetDownloadError(DownLoadInfo info){
		// Clears the retry flag and message, undoing setDownloadError.
		info.setRetryBtn(false);
		info.setDeleteStack(false);
		info.setErrmsg("");
	}
	
	/**
	 * 다운로드 받기 위한 content file 정보를 다운로드 중 어떤 문제가 발생했을 경우 표시하기 위한 기능이다.
	 * */
	public void setDownloadError(DownLoadInfo info, String description){
		// Same as the resource-id variant but with a literal message, e.g. an exception text.
		info.setRetryBtn(true);
		info.setDeleteStack(false);
		info.setErrmsg(description);
	}
	
	/**
	 * 다운로드 받기 위한 컨텐츠 파일을 다운로드 받기 위한 Request 해더를 만들기 위한 소스를 구현한다.
	 * */
	public String makeDownloadRange(Session session, long startange){
		String _range = "";
		// DRM ranges are closed at getContentTotalSize, e.g. "bytes=500-" plus (contentsize +
		// HEADER_SING_SIZE - 1); non-DRM ranges stay open-ended, e.g. "bytes=500-".
		if(session.getIsDRM()){
			_range =  startange+"-"+getContentTotalSize(session);
			_range = "bytes="+_range;
			Logger.net("HEADER RANGE SET ["+_range+"]");
		}else{
			_range = ""+startange+"-";
			_range =  "bytes="+_range;
		}
		return  _range;
	}
	
	/**
	 * 다운로드 받기 위한 컨텐츠 파일의 크기값을 구한다.
	 * */
	public long getContentTotalSize(Session session){
		long result = 0;
		if (session.getIsDRM()) {
			// For DRM the result is the last byte index on the server, counting a signed header of
			// HEADER_SING_SIZE bytes before the content, hence the minus one; for non-DRM it is
			// the plain size.
			result = session.getContentsize() + CDNDownloadSDK.HEADER_SING_SIZE - 1;
		}else{
			result = session.getContentsize();
		}
		return result;
	}
	
	/**
	 * 다운로드 받기 위한 컨텐츠 파일을 다운로드 하기 위한 인증 및 Range 값을 셋팅한다.
	 * */
	public void setDownloadAuth(HttpURLConnection conn, Session session, String _range){
		// Session cookie, hash and range must be set before the connection connects;
		// HttpURLConnection rejects request properties afterwards.
		conn.addRequestProperty("Cookie", "sid="+session.getSid()+ ";tid="+session.getTid());
		conn.addRequestProperty("X-Auth-Hash", ""+session.getHash());
		conn.addRequestProperty("Range", _range);
	}
	
	/**
	 * 다운로드 URL에서 302에러가 발생했을때 url과 동등한 TID를 생성하는 메소들를 호출한다.
	 * @return int error code
	 * 다운로드에서 element에 url에서 redirect가 발생 하였을때 처리하는 메소드 
	 * */
	public int processRedirectDownload(HttpURLConnection conn, DownLoadInfo info, Session session){
		// Takes the redirect target from the Location header, refreshes the session TID and stores
		// the new URL on the info. Returns 0, or -1 with the error recorded on the info when the
		// refresh throws.
		String url = conn.getHeaderField("Location");
		Logger.net("302_URL_LOCATION : ["+url+"]");
		try{
			session = setUpdateContentHeaderTid(session);
			info.setDownloadListUrl(url);
		}catch(Exception e){
			setDownloadError(info, e.getMessage());
			return -1;
		}
		return 0;
	}
	
	/**
	 * 다운로드 URL에서 302에러가 발생했을때 redirect 된 url을 다운로드 정보에 셋팅한다.
	 * @return int error code
	 * 다운로드에서 element에 url에서 redirect가 발생 하였을때 처리하는 메소드 
	 * */
	public int processRedirectDownload(HttpURLConnection conn, DownLoadInfo info){
		// Variant that only stores the redirect URL without refreshing the TID.
		String url = conn.getHeaderField("Location");
		Logger.net("302_URL_LOCATION : ["+url+"]");
		try{

			info.setDownloadListUrl(url);
		}catch(Exception e){
			setDownloadError(info, e.getMessage());
			return -1;
		}
		return 0;
	}
    
    /**
     * 다운로드 받는 컨텐츠의 파일 사이즈를 체크 해서 다운로드 파일의 실사이즈를 산출하여 다운로드 컨텐츠 정보에 셋팅하기 위해
     * */
	public void setDownloadFileRightSize(DownLoadInfo info,Session session){
		// The expected local size is the local DRM header length plus the content size.
		long filesize = session.getDldrmheaderlength()+session.getContentsize();
		info.setRightSize(filesize);
	}
	/**
     * 다운로드 받는 컨텐츠의 파일 리얼사이즈를 체크 해서 다운로드 파일의 실사이즈를 셋팅하여 다운로드 컨텐츠 정보에 셋팅하기 위해
     * */
	public void setDownloadFileRightSize(DownLoadInfo info,long size){
		// Stores a size the caller computed itself, e.g. from response headers.
		info.setRightSize(size);
	}
	
	//
	//TEST
	//
	public Session CreeateDumySession(){
		JSONObject json = null;
		try{
			// JSONObject's lenient parser accepts the unquoted keys and values and tab separators,
			// giving errcode 0 and hash 5.
			String res = "{errcode:\t0,session:\t{sid:\tSID_PLACEHOLDER,tid:\tTID_PLACEHOLDER,hash:\t5}}";
			json = new JSONObject(res);
		}catch(JSONException e){ e.printStackTrace(); return null; }
		
		return new Session(json);
	}
	@SuppressWarnings("null")
	public HashMap<String, Object> PreparedownloadContentFile(DownLoadInfo info, Session session, File targetFile){

		// Returns a map whose "return" entry is a Long: 1 for an error recorded on info, 2 for an
		// already complete DRM file, 3 when the file was deleted and must restart, otherwise the
		// byte offset to resume from. "session" holds the session chosen in the resume and
		// first-download branches.
		boolean mAdd = false;
		boolean redownload = false;
		HashMap<String, Object> map = new HashMap<String, Object>();
		long contentLength = 0;
		
		
		if(session != null){ //ReDownload
			// A passed session means a redirect re-download. For DRM the local length becomes a
			// server offset by removing the local header and adding the signed header, e.g. 5000
			// bytes with a 300-byte header give 4700 + HEADER_SING_SIZE.
			contentLength = targetFile.length();
			Logger.net("# [ 302 REDOWNLOAD FileSize="+contentLength);
			if (session.getIsDRM()) {
				contentLength = contentLength - session.getDldrmheaderlength() + CDNDownloadSDK.HEADER_SING_SIZE;
			}
			Logger.net("# [ 302 REDOWNLOAD (" + contentLength+ ") ] #");
			mAdd = true;
			redownload = true;
			
		}else if (targetFile.length() != 0) {//FIrst Continue ReDownLoad

			contentLength = targetFile.length();
			Logger.net("# [ downLoad FILE EXISTS DOWNLOAD REDOWNLOAD (" + contentLength+ ") ] #");

			try {
				Logger.net("DOWNLOAD_CONTINUE : [ " + info.toString()+ " ]");
				// Partial file present: the resume session comes from the rights-XML resume when
				// the interface preference is off, otherwise from continueDownLoad;
				// info.toString() serves as the content path.
				if(!Preferences.getUseInterface(context)){
					session = ResumeDownloadContent(info.toString(),info.getContentRightXML());
				}else{
					session = getCheckContinueDownloadContent(info.toString());
				}
				Logger.net("SESSION ERRORCODE ["+ session.getErrorCode()+"]");

				if (session.getErrorCode() == CDN_ERCODE.CDDR_DL_NETWORK_ERROR) {
					Logger.net("# [ continueDownLoad LIBRARY -601 ERROR REDOWNLOAD ] #");
					setDownloadError(info, R.string.server_fail);
					map.put("return", 1L);
					return map;
				} else if (session.getErrorCode() == CDN_ERCODE.CDDR_DL_SID_AUTH_FAIL) {
					Logger.i("# [ downLoadSession LIBRARY -801 ERROR REDOWNLOAD ] #");
					setDownloadError(info, R.string.auth_fail);
					map.put("return", 1L);
					return map;
				} else if (session.getErrorCode() == CDN_ERCODE.CDDR_DL_SIGNATURE_MISMATCH) {
					
					// A signature mismatch means plain MP4, so a non-DRM session is fetched and
					// flagged; the offset stays at the file length.
					Logger.net("DOWNLOAD_HEADER : [ NON-DRM Download ]");
					session = this.getDownloadSession(info.getCustomerId(),
							info.getDownloadListUrl());
					map.put("session", session);
					session.setIsDRM(false);
				} else {
					map.put("session", session);
				}
			} catch (Exception e) {
				setDownloadError(info, e.getMessage());
				map.put("return", 1L);
				return map;
			}
			mAdd = true;
		} else {//FIrst DownLoadCOntinue
			Logger.d("# [ downLoad : FILE NOT EXISTS DOWNLOAD CONTINUE ] #");
			Logger.net("DOWNLOAD_HEADER : [ " + info.getContentPath()+ " ]");
			Logger.net("DOWNLOAD_HEADER : [ " + info.getDownloadListUrl()+ " ]");
			Logger.net("DOWNLOAD_HEADER : [ " + info.getcId() + " ]");
			Logger.net("DOWNLOAD_HEADER : [ " + info.getDownloadContext()+ " ]");
			try {
				// No local data: a first session is requested, with the rights XML when the
				// interface preference is off.
				if(!Preferences.getUseInterface(context)){
					session = FirstDownloadContent(info.getDownloadContext(),info.getDownloadListUrl(), info.getcId(),info.getContentPath(),info.getContentRightXML());
				}else{
					session = getDownloadContentHeader(info.getDownloadContext(),info.getDownloadListUrl(), info.getcId(),info.getContentPath());
				}
				Logger.net("SESSION ERRORCODE"+ session.getErrorCode());

				if (session.getErrorCode() == CDN_ERCODE.CDDR_DL_NETWORK_ERROR) {
					Logger.net("# [ downLoadSession LIBRARY -601 ERROR REDOWNLOAD ] #");
					setDownloadError(info, R.string.server_fail);
					map.put("return", 1L);
					return map;
				} else if (session.getErrorCode() == CDN_ERCODE.CDDR_DL_SID_AUTH_FAIL) { //ID and PW 가 맞지 않음
					Logger.i("# [ downLoadSession LIBRARY -801 ERROR REDOWNLOAD ] #");
					setDownloadError(info, R.string.auth_fail);
					map.put("return", 1L);
					return map;
				} else if (session.getErrorCode() == CDN_ERCODE.CDDR_DL_SIGNATURE_MISMATCH) { // mp4 파일일경우
					Logger.net("DOWNLOAD_HEADER : [ NON-DRM Download ]");
					session = this.getDownloadSession(info.getCustomerId(),info.getDownloadListUrl());
					session.setIsDRM(false);
					map.put("session", session);
				} else {
					// A normal DRM first download gets a fresh TID and starts the server range at
					// HEADER_SING_SIZE, past the signed header, which the local DRM header written
					// below replaces.
					session = setUpdateContentHeaderTid(session);
					map.put("session", session);
					contentLength = CDNDownloadSDK.HEADER_SING_SIZE;
					
				}
				Logger.net("# [ FILE NOT EXISTS TID 갱신 이어받기 ] #");
			} catch (Exception e) {
				setDownloadError(info, e.getMessage());
				Logger.netEx("[ FIRST_DOWNLOAD ERROR ]", e);
				map.put("return", 1L);
				return map;
			}
		}
		info.setSession(session);
		FileOutputStream out = null;
		try {
			// Append mode for resumes; a fresh download truncates the target before the header is
			// written.
			out = new FileOutputStream(targetFile, mAdd);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			setDownloadError(info, R.string.err_system);
			map.put("return", 1L);
			return map;
		}

		//302 재다운로드는 헤더 처리를 건너뛴다.
		if (!redownload) {
			if (!mAdd) {
					if(session.getIsDRM()){
						// The session's Base64 DRM header is written first. The local file then
						// holds dldrmheaderlength bytes while the server offset is
						// HEADER_SING_SIZE, the same mapping used for resumes.
						byte[] decode = Base64.decode(session.getDldrmheader(),Base64.DEFAULT);
						try {
							out.write(decode);
						} catch (IOException e) {
							e.printStackTrace();
							closeQuietly(out);
							setDownloadError(info, R.string.err_system);
							map.put("return", 1L);
							return map;
						}
					}

			}else if(session.getIsDRM()){
				// Converts a resumed DRM file length into a server offset with the same formula as
				// the redirect branch.
				contentLength = (contentLength - session.getDldrmheaderlength()) + CDNDownloadSDK.HEADER_SING_SIZE;
			}
		}

		try {
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Logger.net("DOWNLOAD URL : "+ info.getDownloadListUrl());
		Logger.net("subtitle URL : "+ info.getSubtitleUrl());
		// Last server byte index for DRM content, matching getContentTotalSize; an offset of
		// realSize + 1 means every byte has arrived.
		long realSize = session.getContentsize() + CDNDownloadSDK.HEADER_SING_SIZE - 1;

		long SdCardSpace = getAvailableExternalMemorySize();
		Logger.net("SdCardSpace : [ " + SdCardSpace + " ]");
		if (session.getIsDRM()) {

			// An offset one past realSize means nothing is left to fetch. A larger offset means the file
			// cannot be resumed, so it is deleted and the caller is told to start over with 3L.
			if (contentLength == realSize + 1) {
				map.put("return", 2L);
				return map;
			} else if ((contentLength > realSize + 1)) {
				try {
					deleteFile(context,info.toString());
				} catch (Exception e) {
					setDownloadError(info, R.string.err_system);
					map.put("return", 1L);
					return map;
				}
				map.put("return", 3L);
				return map;
			} else if (SdCardSpace < (realSize - contentLength)) {
				setDownloadError(info, R.string.nospace);
				map.put("return", 1L);
				return map;
			}

		}
		map.put("return", contentLength);
		return map;
	}
	
	//non-DRM 파일이면 응답 헤더에서 전체 크기를 구해 세션의 컨텐츠 크기로 셋팅한다.
	@SuppressWarnings("null")
	public boolean nonDRMDownloadFileCheck(HttpURLConnection conn, DownLoadInfo info, Session session, long contentLength){
		// DRM sessions pass unchecked; non-DRM sessions get their size from the response, which is
		// stored in the session for range and progress use.
		if(session.getIsDRM()){
			return true;
		}
		String contentrange = conn.getHeaderField("Content-Range");
		long contentLengthRealTmp = 0;
		if(contentrange != null){
			// The total follows the slash in Content-Range, e.g. "bytes 500-999/1000" gives 1000;
			// without Content-Range, Content-Length is used, and a missing or non-numeric value
			// makes Long.parseLong throw to the caller.
			String sContentLengthTmp = contentrange.substring(contentrange.indexOf("/")+1);
			contentLengthRealTmp = Long.parseLong(sContentLengthTmp);
			Logger.net("[range:"+sContentLengthTmp+"]");
		}else{
			String lengthtmp = conn.getHeaderField("Content-Length");
			contentLengthRealTmp = Long.parseLong(lengthtmp);
			Logger.net("[len:"+contentrange+"]");
		}
		long SdCardSpace = getAvailableExternalMemorySize();
		Logger.net("SdCardSpace : [ " + SdCardSpace + " ]  [len:"+contentLengthRealTmp+"]");
		
		if (session.getIsDRM()) {

			if (contentLength == contentLengthRealTmp) {
				return true;
			} else if ((contentLength > contentLengthRealTmp)) {
				try {
					deleteFile(context,info.toString());
				} catch (Exception e) {
					setDownloadError(info, R.string.err_system);
					return false;
				}
				return false;
			} else if (SdCardSpace < (contentLengthRealTmp - contentLength)) {
				setDownloadError(info, R.string.nospace);
				return false;
			}

		}
		session.setContentsize(contentLengthRealTmp);
		return true;
	}
	
	public long getDownloadFileSize(HttpURLConnection conn){
		
		// Same header parsing as nonDRMDownloadFileCheck without changing the session; the
		// free-space lookup is only logged.
		String contentrange = conn.getHeaderField("Content-Range");
		long contentLengthRealTmp = 0;
		if(contentrange != null){
			String sContentLengthTmp = contentrange.substring(contentrange.indexOf("/")+1);
			contentLengthRealTmp = Long.parseLong(sContentLengthTmp);
			Logger.net("[range:"+sContentLengthTmp+"]");
		}else{
			String lengthtmp = conn.getHeaderField("Content-Length");
			contentLengthRealTmp = Long.parseLong(lengthtmp);
			Logger.net("[len:"+contentrange+"]");
		}
		long SdCardSpace = getAvailableExternalMemorySize();
		Logger.net("SdCardSpace : [ " + SdCardSpace + " ]  [len:"+contentLengthRealTmp+"]");
		return contentLengthRealTmp;
	}

	public boolean isRooted(){
		return false;
	}
}
