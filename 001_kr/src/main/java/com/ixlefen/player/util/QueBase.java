/*
 * Keeps a list of download items and runs at most one download at a time, tracked through
 * currentInfo, currentTask and isRunning. add records progress for partly downloaded files and
 * inserts a download row through the content manager, then appends the item to the list. start
 * claims the single slot and builds a DownLoadTask. pause, error and complete release the slot
 * through cancelTask, and cancel also deletes the unfinished file and its row and drops the item
 * from the list. An item's state becomes 1 on start and 2 on complete.
 */
package com.ixlefen.player.util;

import android.content.Context;

import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.sdk.manager.CDNContentManager;
import com.ixlefen.sdk.manager.CDNSystemManager;
import com.ixlefen.sdk.util.DownLoadInfo;
import com.ixlefen.sdk.util.DownLoadTask;

import java.util.ArrayList;
import java.util.HashMap;

public class QueBase extends ArrayList<DownLoadInfo> {

	Context context;

	CDNSystemManager system_manager;
	CDNContentManager content_manager;
	private DownLoadInfo currentInfo = null;
	private DownLoadTask currentTask = null;
	/**
	 * Read once in the constructor. getDownloadRootPath reads the preference again on every call,
	 * so it reflects later changes.
	 */
	String setRootPath = "";

	boolean isRunning = false;
	public QueBase(Context context){
		this.context = context;
		MyApp = AquaGlobal.getInstance();
		system_manager = MyApp.getSystemMgr();
		content_manager = MyApp.getContentMgr();

		setRootPath = Preferences.getStoageRootPath(context);
	}
	/**
	 * Field initializers run before the constructor body wherever they appear, so this null is
	 * assigned first and the constructor's assignment is the one that remains.
	 */
	private AquaGlobal MyApp = null;

	/**
	 * Returns null when given null or when a task already holds the slot. Otherwise it clears the
	 * error message, marks the item running and only constructs the task; nothing here starts it.
	 */
	public DownLoadTask start(DownLoadInfo qi){
		if(qi == null) return null;
		Logger.i("START >>> |"+qi.getContentPath());
		if(this.currentTask != null)return null;
		if(isRunning) {
			return null;
		}
		this.currentInfo = qi;
		this.currentInfo.setErrmsg("");

		isRunning = true;
		this.currentInfo.setState(1);

		this.currentTask = new DownLoadTask(this.context, qi, content_manager, system_manager);
		return this.currentTask;
	}

	/**
	 * Acts only when item is the current one and a task exists: it cancels the task, frees the
	 * slot and records the auto-download flag. Any other item is left untouched.
	 */
	public void pause(DownLoadInfo item, boolean isAutoDownLoad){

		if(item == null) { return; }

		Logger.i("Queue pause  call !!!! item=>"+ item.getContentPath());

		if(this.currentInfo == item) {
			if(currentTask != null) {
				currentTask.cancel(true);
				cancelTask();
				item.setAutoDownLoad(isAutoDownLoad);
			}
		}
	}

	public void forceCancle(DownLoadInfo item){

		if(item == null) { return; }

		Logger.i("QueueBase forceCancle call !!!! item=>"+ item.getContentPath());

		if(this.currentTask != null && this.currentTask.getInfo() == item) {
			pause(item, false);
		}
	}

	/**
	 * Stops the item if it is the running one and marks it user-cancelled. It then calls
	 * deleteDownLoadFile, which keeps the file and database row of a finished item (status 2) but
	 * still removes it from the list.
	 */
	public void cancel(DownLoadInfo item){

		if(item == null) { return; }

		Logger.i("QueueBase cancel call !!!! item=>"+ item.getContentPath());

		if(this.currentTask != null && this.currentTask.getInfo() == item) {
			pause(item, false);
		}

		if(item != null){
			item.setUserCancel(true);
		}

		deleteDownLoadFile(item);
	}

	/**
	 * Frees the slot only for the current item. With isAddList set, it also deletes the item's
	 * download row if one exists.
	 */
	public void error(DownLoadInfo item, boolean isAddList){

		if(item == null) { return; }

		if(this.currentInfo == item) {

			cancelTask();

			if(isAddList){
				Logger.i("QueueBase error call !!!! item=>"+ item.getContentPath());
				deleteDownLoadHistory(item);
			}
		}
	}

	/**
	 * Deletes the download row before freeing the slot and setting state 2. A call for any item
	 * other than the current one does nothing.
	 */
	public void complete(DownLoadInfo item){

		if(item == null) { return; }

		if(this.currentInfo == item) {
			completeDBset(item);
			cancelTask();
			if(item != null){
				item.setState(2);
			}
		}
	}

	public DownLoadInfo getCurrentInfo() { return this.currentInfo; }
	public boolean hasTask() { return isRunning; }

	private void cancelTask(){
		this.currentTask = null;
		this.currentInfo = null;
		isRunning = false;
	}

	@Override
	public boolean add(DownLoadInfo object){
		setDrmMap(object);
		addDownloadList(object);
		Logger.downLoadInfo(object);
		return super.add(object);
	}

	public String getDownloadRootPath(){
		return Preferences.getStoageRootPath(context);
	}

	private void setDrmMap(DownLoadInfo object){
		//DRM 예외처리
		object.setExceptionTag(system_manager.getExceptionTag());
		try {
			//파일 체크
			if(system_manager.isFileExists(object.toString())){
				//파일 오버라이트 했을 경우의 현재 파일 사이즈 체크
				if(object.getDownloadoverWrite()==false){
					Logger.i("File Exist Current Download File Size Setting/ OverWrite False");
					long FileTotalSize = system_manager.getFileSize(object.toString());
					ArrayList<HashMap<String, Object>> el = content_manager.getDownLoadFileSize(object.toString());
					long webFileSize = 0;
					if(el !=null&&el.size()>0){
						HashMap<String, Object> readData = el.get(0);
						String webTotalSize = (String)readData.get("totalSize");
						if(webTotalSize ==null||"".equals(webTotalSize)){
							return;
						}
						webFileSize = Long.parseLong(webTotalSize);
					}
					// Computes percent done from bytes: 50 MiB local of 200 MiB remote gives
					// interval 25, writeSize 50 and totalSize 200, each truncated by integer
					// division. With no size row, webFileSize stays 0, and the division throws
					// ArithmeticException into the catch that sets interval 0.
					int wFiles = (int)(100*FileTotalSize/ webFileSize);
					int webFileTotalSize = (int)(webFileSize/1024/1024);
					int webFiles = (int)(FileTotalSize/1024/1024);
					object.setInterval(wFiles);
					object.setWriteSize(webFiles);
					object.setTotalSize(webFileTotalSize);
				}else{
					Logger.i("OverWrite TRUE / Download File Size Setting Skip");
				}

			}
		} catch (Exception e) {
			Logger.e("FileTotalSize", e);
			object.setInterval(0);
		}
	}

	private void addDownloadList(DownLoadInfo object){
		try {
			ArrayList item = content_manager.countDownload(object.getcId(), object.getCustomerId());
			// Inserts a row only when none exists for this content and customer, so adding the
			// same item twice keeps a single row.
			if(item == null || item.size() == 0){
				Logger.i("addDownloadList nCount=>Zero");
				Logger.d("COUNT DOWNLOAD_NAME : " + object.toString());
				Logger.d("COUNT DOWNLOAD  Resolution: " + object.getDownloadResolution());
				Logger.d("COUNT DOWNLOAD  overWrite: " + object.getDownloadoverWrite());
				Logger.d("COUNT DOWNLOAD  Play Time: " + object.getDownloadPlayTime());

				content_manager.downloadAdd(object.getcId(), object.getUserId(), object.getCustomerId(), object.getDownloadListUrl(), object.getContentPath(),
						object.getDownloadContext(), object.toString(), object.getDownloadResolution(), object.getDownloadoverWrite(), object.getDownloadoverWrite(), object.getDownloadPlayTime());
			}else{
				Logger.i("addDownloadList nCount=>"+ item.size());
			}
		} catch (Exception e) {
			Logger.e("DB_ERROR", e);
		}
	}

	private void deleteDownLoadFile(DownLoadInfo object){
		try{
			if(object.getStatus() != 2) {
				content_manager.deleteDownLoadList(object.toString());
				system_manager.deleteFile(context, object.toString());
			}
			// Runs after both deletes inside the same try, so an exception from either delete
			// leaves the item in the list.
			remove(object);
		}catch(Exception e){
			Logger.e("DB ERROR", e);
		}
	}

	private void deleteDownLoadHistory(DownLoadInfo item){
		try {
			// Uses the countDownload overload that returns an int and is keyed by the item's
			// string form.
			int count = content_manager.countDownload(item.toString());
			if (count > 0) {
				content_manager.deleteDownLoadList(item.toString());
			}
		}catch(Exception e) {
			Logger.e("ERROR : ", e);
		}
	}

	private void completeDBset(DownLoadInfo object){
		if(object == null){return;}
		deleteDownLoadHistory(object);
	}

}
