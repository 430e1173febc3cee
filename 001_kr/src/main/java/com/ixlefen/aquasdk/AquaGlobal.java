/*
 * Process-wide holder that builds and keeps the system, content and LMS managers and the download
 * queue for the app. initialize must run once before getInstance. onCreate then calls initalize,
 * which creates the content manager first (this also brings up the system manager), settles the
 * storage root saved in Preferences, then builds the LMS manager from the other two and finally
 * the queue. initalizePermission repeats these steps unconditionally with a given context and also
 * replays stored download records into the queue. Close and onTerminate release the managers, so a
 * later initalize rebuilds them.
 */
package com.ixlefen.aquasdk;

import android.app.Application;
import android.content.Context;

import com.ixlefen.player.util.Logger;
import com.ixlefen.player.util.Preferences;
import com.ixlefen.player.util.QueBase;
import com.ixlefen.sdk.manager.CDNContentManager;
import com.ixlefen.sdk.manager.CDNLMSManager;
import com.ixlefen.sdk.manager.CDNSystemManager;
import com.ixlefen.sdk.util.DownLoadInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class AquaGlobal {

	/**
	 * Its length, five characters, is what the storage branches cut from the end of the system
	 * root to get the base path.
	 */
	public final String ROOT_PATH = "/.CDN";
	public Application application = null;
	/**
	 * Only initialize assigns this, and initialize is not synchronized, unlike getInstance.
	 */
	private static AquaGlobal sInstance = null;
	private CDNSystemManager system_manager = null;
	private CDNContentManager content_manager = null;
	private CDNLMSManager lms_manager = null;
	protected String ERROR_TAG = "<so>CDN</so>";
	protected String DEVICEID = "";
	private QueBase queBase = null;


	public AquaGlobal(Application app){
		this.application = app;
	}
	
	/**
	 * The first call fixes the Application; later calls return the existing instance and ignore
	 * their argument.
	 */
	public static AquaGlobal initialize(Application application){
		if(sInstance == null){
			sInstance = new AquaGlobal(application);
		}

		return sInstance;
	}

	/**
	 * Throws IllegalStateException with an empty message if initialize has not run yet.
	 */
	public synchronized static AquaGlobal getInstance() {

		if (sInstance == null) {
			throw new IllegalStateException("");
		}
		return sInstance;
	}

	/**
	 * The storage root that downloads are written under, ending with a separator.
	 */
	public static String getDownloadPath(Context context) {
		// Reads the root written by initalize or initalizePermission; before either runs it
		// returns whatever Preferences holds plus the separator.
		return Preferences.getStoageRootPath(context) + "/";
	}

	/**
	 * Any exception from initalize is printed and swallowed, so initialization can stop half way
	 * and the getters may then return null.
	 */
	public void onCreate() {
		try{
			initalize();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Creates and inits the system manager at most once, with ROOT_PATH as its folder, and keeps
	 * its error tag and the device id that init returns.
	 */
	public CDNSystemManager initSystemManager() throws Exception {

		if (system_manager == null) {
			system_manager = new CDNSystemManager(this.application);
			ERROR_TAG = system_manager.getExceptionTag();
			DEVICEID = system_manager.init(this.application, ROOT_PATH);
		}

		return system_manager;

	}

	/**
	 * A failure in initSystemManager is only printed, so the content manager is still created
	 * without a system manager.
	 */
	public CDNContentManager initContentManager() {

		try {
			initSystemManager();
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		if (content_manager == null)
			content_manager = new CDNContentManager(this.application);

		return content_manager;
	}

	/**
	 * Reads the stored download list, rebases each record's root path, overwrites its dates and
	 * play count and adds it to queBase. It needs content_manager, system_manager and queBase
	 * already set, as initalizePermission arranges; a failure in one record is logged and the loop
	 * moves on to the next.
	 */
	public void getHistoryDownLoadInfo()
	{
		try{


			//==============================================================================
			//다운로드 문제 History 다시 Set해줍니다

			ArrayList<HashMap<String, Object>> hashlist = content_manager.getDownLoadList();
			// A null or empty list adds nothing to the queue.
			if(hashlist != null && hashlist.size() > 0){

				Logger.i("StopDownLoadInfo : [ " + hashlist.size() +" ]");
				for(HashMap<String, Object> obj : hashlist){
					try{
						DownLoadInfo indto = new DownLoadInfo(obj);


						String rootPath = indto.getRootPath();
						Logger.i("getHistoryDownLoadInfo getRootPath:" + rootPath);

						// Keeps the path up to and including the first "/.CDN"; five is the length
						// of that marker. Example: "/storage/emulated/0/.CDN/lec/a.mp4" gives
						// "/storage/emulated/0/.CDN". Without the marker indexOf is -1, so only
						// the first four characters remain, or the record throws and is skipped if
						// the path is shorter than that.
						String SubString = rootPath.substring(0,rootPath.indexOf("/.CDN")+5);

						// If getExternalCacheDir returns null, concatenation yields "null/.CDN",
						// which no real path contains, so every record then takes the else branch.
						String cachePath = this.application.getExternalCacheDir()+"/.CDN";

						Logger.i("getHistoryDownLoadInfo old_cache:" + cachePath);

						// Records under the app's external cache are moved to the system manager's
						// current root, and the change is written back through
						// updateDownloadFilePath; other records only get the trimmed root in
						// memory.
						if(SubString.contains(cachePath))
						{
							Logger.i("getHistoryDownLoadInfo migration internal path:" + SubString);

							String newRootPath = system_manager.getRootPath();
							Logger.i("getHistoryDownLoadInfo migration newRoot:" + newRootPath);

							indto.setRootPath(newRootPath);

							Logger.i("getHistoryDownLoadInfo updateDownloadFilePath cid:"+indto.getcId()+"   customer:"+indto.getCustomerId()+"   path:"+indto.toString());

							content_manager.updateDownloadFilePath(indto.getcId(),indto.getCustomerId(),indto.toString());

						}
						else
						{
							Logger.i("getHistoryDownLoadInfo SubString basePath:" + SubString);
							indto.setRootPath(SubString);
						}


						// Start and end dates and the play count are overwritten with fixed values
						// for every replayed record, whatever was stored.
						indto.setStartDate("20170507012900");
						indto.setEndDate("20200507012900");


						indto.setPlayCount(1000);



						// A null queBase throws here and is logged for each record, so nothing is
						// queued.
						queBase.add(indto);
					}catch (Exception e){
						Logger.e("getHistoryDownLoadInfo",e);
					}

				}

			}
		}catch (Exception e){
			Logger.e("getHistoryDownLoadInfo",e);
		}
		//==============================================================================

	}




	/**
	 * Idempotent: an existing queue is kept.
	 */
	public void InitDownloadQueue()
	{

		if (queBase == null)
		{
			queBase = new QueBase(application);
		}
	}

	/**
	 * Order matters: initContentManager already builds and inits system_manager, setting ERROR_TAG
	 * and DEVICEID, so the block below usually skips. Managers already set are kept.
	 */
	public void initalize() throws Exception {

		Logger.i("[ APP Global Initialize Called ] ");
		if (content_manager == null) {
			Logger.i("[ CONTENT_MANAGER_INIT ] ");
			initContentManager();
		}

		if (system_manager == null) {
			Logger.i("[ INITALIZE SYSTEM_MANAGER ] ");
			system_manager = new CDNSystemManager(this.application);
			ERROR_TAG = system_manager.getExceptionTag();
			Logger.i("[ ERROR_TAG ] " + ERROR_TAG);
			DEVICEID = system_manager.init(this.application, ROOT_PATH);
		}
		
		
		// When the storage option is off, the saved root is always reset to the internal base
		// path, even if one was stored.
		if (Preferences.isStorageOption(this.application) == false) {
			Logger.i("[ STORAGE INIT ]=>" + system_manager.getRootPath());
			// Strips ROOT_PATH from the end: "/data/user/0/app/files/.CDN" becomes
			// "/data/user/0/app/files". A root shorter than five characters throws and aborts
			// initalize.
			String tempBasePathInternal = system_manager.getRootPath()
					.substring(0,
							system_manager.getRootPath().length()
									- ROOT_PATH.length());
			// What gets saved is the value returned by Check_or_Crate_BasePath, not the stripped
			// string itself.
			tempBasePathInternal = system_manager
					.Check_or_Crate_BasePath(tempBasePathInternal);
			
			Logger.i("[ Ext unAvalible Internal Set!!!]=>" + tempBasePathInternal);
			Preferences.setStoageRootPath(this.application, tempBasePathInternal);
		}
		else
		{
			String strFileBasePath = Preferences.getStoageRootPath(this.application);
			
			// An empty saved root falls back to the internal base path in the same way.
			if( strFileBasePath.length() == 0)
			{
				String tempBasePathInternal = system_manager.getRootPath()
						.substring(0,
								system_manager.getRootPath().length()
										- ROOT_PATH.length());
				tempBasePathInternal = system_manager
						.Check_or_Crate_BasePath(tempBasePathInternal);
				Logger.i("[ Ext unAvalible Internal Set!!!]=>" + tempBasePathInternal);
				Preferences.setStoageRootPath(this.application, tempBasePathInternal);
			}
			else
			{
				Logger.i("[ getStoageRootPath ]=>" + strFileBasePath);
				int iState = system_manager.getStorageCheck(strFileBasePath);

				// Non-zero means the saved path is unusable. The fallback strips ROOT_PATH from
				// the system root, as the other branches do.
				if(iState !=0){
					String tempBasePathInternal = system_manager.getRootPath()
							.substring(0,
									system_manager.getRootPath().length()
											- ROOT_PATH.length());
					tempBasePathInternal = system_manager
							.Check_or_Crate_BasePath(tempBasePathInternal);
					Logger.i("[ Ext unAvalible Internal Set!!!]=>" + tempBasePathInternal);
					Preferences.setStoageRootPath(this.application, tempBasePathInternal);
				} 
				Logger.i("[ final ext path ]=>" + Preferences.getStoageRootPath(this.application));
			
			}
			
		}

		// Built only after the storage root is settled, from the system and content managers set
		// above.
		if (lms_manager == null) {
			
			Logger.i("[ LMS_MANAGER_INIT ]");
			lms_manager = new CDNLMSManager(system_manager, content_manager,
					this.application);
		}

		// Creates the queue last; unlike initalizePermission, this path does not replay download
		// history.
		InitDownloadQueue();

	}

	
	/**
	 * Replaces every manager and the queue unconditionally, without the null checks initalize
	 * uses. The managers get the given context rather than the Application, while the queue still
	 * gets the Application. The method ends by replaying stored downloads into the new queue,
	 * which must therefore be created first.
	 */
	public void initalizePermission(Context context) throws Exception {

		Logger.i("[ APP Global Initialize Called ] ");
		
		content_manager = new CDNContentManager(context);
		system_manager = new CDNSystemManager(context);
		ERROR_TAG = system_manager.getExceptionTag();
		Logger.i("[ ERROR_TAG ] " + ERROR_TAG);
		DEVICEID = system_manager.init(context, ROOT_PATH);
		
		if (Preferences.isStorageOption(context) == false) {
			Logger.i("[ STORAGE INIT ]=>" + system_manager.getRootPath());
			String tempBasePathInternal = system_manager.getRootPath()
					.substring(0,
							system_manager.getRootPath().length()
									- ROOT_PATH.length());
			tempBasePathInternal = system_manager
					.Check_or_Crate_BasePath(tempBasePathInternal);
			Logger.i("[ Ext unAvalible Internal Set!!!]=>" + tempBasePathInternal);
			Preferences.setStoageRootPath(context, tempBasePathInternal);
		}
		else
		{
			String strFileBasePath = Preferences.getStoageRootPath(context);

			if( strFileBasePath.length() == 0)
			{
				String tempBasePathInternal = system_manager.getRootPath()
						.substring(0,
								system_manager.getRootPath().length()
								- ROOT_PATH.length());
				tempBasePathInternal = system_manager
						.Check_or_Crate_BasePath(tempBasePathInternal);
				Logger.i("[ Ext unAvalible Internal Set!!!]=>" + tempBasePathInternal);
				Preferences.setStoageRootPath(context, tempBasePathInternal);
			}
			else
			{
				Logger.i("[ getStoageRootPath ]=>" + strFileBasePath);
				int iState = system_manager.getStorageCheck(strFileBasePath);

				if(iState !=0){
					String tempBasePathInternal = system_manager.getRootPath()
							.substring(0,
									system_manager.getRootPath().length()
									- ROOT_PATH.length());
					tempBasePathInternal = system_manager
							.Check_or_Crate_BasePath(tempBasePathInternal);
					Logger.i("[ Ext unAvalible Internal Set!!!]=>" + tempBasePathInternal);
					Preferences.setStoageRootPath(context, tempBasePathInternal);
				}
				Logger.i("[ final ext path ]=>" + Preferences.getStoageRootPath(context));

			}

		}
			
		Logger.i("[ LMS_MANAGER_INIT ]");
		lms_manager = new CDNLMSManager(system_manager, content_manager,context);
		queBase = new QueBase(application);

		getHistoryDownLoadInfo();

	}
	


	public QueBase getQueBase() {

		return queBase;
	}

	/**
	 * Closes the content and system managers, then drops all three references; the LMS reference
	 * is only cleared, and queBase is left as is. initalize recreates the managers afterwards
	 * because it checks for null.
	 */
	protected void Close() {
		if (content_manager != null)
			content_manager.close();
		if (system_manager != null)
			system_manager.Close();
		lms_manager = null;
		system_manager = null;
		content_manager = null;

		Logger.d("############## [ CLOSE ] ###############");
	}

	public void onTerminate() {
		Close();
	}

	public CDNSystemManager getSystemMgr() {
		return system_manager;
	}

	public CDNContentManager getContentMgr() {
		return content_manager;
	}

	public CDNLMSManager getLmsMgr() {
		return lms_manager;
	}
	
	/**
	 * Empty until a system manager's init has returned an id.
	 */
	public String getDeviceGlobalID()
	{
		 return DEVICEID;
	}


}
