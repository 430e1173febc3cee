/*
 * Downloads one content file in the background to the path given by info.toString(), appending to
 * any partial file, and reports progress, completion or failure through a DownloadListener and the
 * shared DownLoadInfo. doInBackground registers the listener, checks the network and calls
 * downLoad, which prepares a session through the system manager, resumes from a byte range,
 * follows 302 responses by calling itself again, compares Last-Modified with a stored value and
 * streams the body; when no session can be made it falls back to downLoadPure. Values passed to
 * publishProgress reach onProgressUpdate, which keeps the last one in the progress field: -100
 * marks an error and 100 marks completion. onPostExecute or onCancelled then hand that field to
 * TaskResult, which sets the state, cleans up and calls the listener.
 */
package com.ixlefen.sdk.util;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.ixlefen.adapter.DownloadAdapter;
import com.ixlefen.player.util.Logger;
import com.ixlefen.player.util.Preferences;
import com.ixlefen.sdk.dao.Session;
import com.ixlefen.sdk.manager.CDNContentManager;
import com.ixlefen.sdk.manager.CDNSystemManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import kr.cysalix.orbiclass.orbiclassv2.R;

/**
 * The first listener argument becomes the callback target. Progress values are either a single
 * percentage or a triple of percentage, written size and total size. The result is the
 * DownLoadInfo that doInBackground returns.
 */
public class DownLoadTask extends AsyncTask<DownLoadTask.DownloadListener, Integer, DownLoadInfo> {

	/**
	 * Holds the last value delivered by onProgressUpdate. TaskResult and onPostExecute read it to
	 * decide between error, completion and other outcomes. The loop-local progress variables in
	 * the download methods shadow it, so they only change it through publishProgress.
	 */
	private int 	progress 		= 0;
	private float 	tsize 			= 0;
	private float 	wsize 			= 0;
	/**
	 * Read timeout in milliseconds. Both download methods apply it after the connection is
	 * configured.
	 */
	private int 	request_time 	= 10000;
	/**
	 * Passed unchanged to the complete and error callbacks so the listener can tell which task
	 * ended.
	 */
	private int 	taskPos 		= 0;
	private int		retryCount		= 0;
	private int 	serverCount 	= 0;
	
	/**
	 * Built once from the session and the prepared offset, then reused by the recursive downLoad
	 * calls after a redirect or a retry. It is cleared in onPostExecute and after a stream
	 * exception, so the next downLoad builds it again.
	 */
	private String 	RANGE			= null; // 다운로드 한 사이즈 이후부터 가져오는 BYTE

	/**
	 * Called from onProgressUpdate, onPostExecute and onCancelled, which AsyncTask runs on the
	 * main thread, so implementations may touch the UI.
	 */
	public interface DownloadListener {
		public void onProgressUpdateDownloadListener(DownLoadInfo info, int progress);
		public void completeDownloadListener(int taskPos, DownLoadInfo info);
		public void errorDownloadListener(int taskPos, DownLoadInfo info);
	}

	private String ROOT_PATH = "/.CDN/";
	
	private Context 			context = null;
	private DownloadListener 	listener;
	private DownLoadInfo 		info;
	private CDNContentManager 	content_manager;
	private CDNSystemManager 	system_manager;
	private DownloadAdapter 	Adapter;
	
	/**
	 * Set by onCancelled and reset by onPreExecute. The read loops check it together with
	 * isCancelled(), and onProgressUpdate drops values once it is true.
	 */
	private boolean		isTaskCancle = false;
	/**
	 * Public flag that is false while doInBackground runs and true once it returns by any path.
	 */
	public 	 boolean	endTask		 = false;
	
	public DownLoadTask(Context context, DownLoadInfo info, CDNContentManager content_manager, CDNSystemManager system_manager){
		this.context 			= context;
		this.info 				= info;
		this.content_manager 	= content_manager;
		this.system_manager 	= system_manager;
	}
	
	/**
	 * Returns true when the network is unavailable, after storing the error message. The download
	 * methods treat true as a reason to stop.
	 */
	public boolean isNetworkEnable(){
		// 네트워크 체크
		if(!system_manager.isNetworkEnable(context)){

			info.setDeleteStack(false);
			info.setErrmsg(Resource(R.string.connet_network));
			// cancel(true) runs only above API 13. On older versions the task is not cancelled
			// here and only the false return ends the download.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
                cancel(true);
            }
			return true;
		}
		return false;
	}
	
	/**
	 * Returns true on an SD problem. State 0 means usable, -1 and -2 get their own messages, and
	 * any other non-zero state returns true with no message set.
	 */
	public boolean isSDCardEnable(String path){
		int state = system_manager.isSDCardEnable(path);
		
		// 메모리 SD에러 확인
		if(state != 0 ){
			
			if(state == -1){
				info.setDeleteStack(false);
				info.setErrmsg(Resource(R.string.err_system_sd));
			}else if(state == -2){
				info.setDeleteStack(false);
				info.setErrmsg(Resource(R.string.err_sd_read_only));
			}
			
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
                cancel(true);
            }

			return true;
		}
		return false;
	}
	
	public DownLoadInfo getInfo() {
		return info;
	}
	
	public void setDownLoadListener(DownloadListener listener){
		this.listener = listener;
	}
	
	public void setDownLoadAdapter(DownloadAdapter Adapter){
		this.Adapter = Adapter;
	}	
	
	/**
	 * Returns an empty string when no context is held, so error messages stay non-null.
	 */
	public String Resource(int resId){
		
		if(context != null)
			return context.getResources().getString(resId);
		else
			return "";
	}
	
	/**
	 * 다운로드 폴더 및 파일 생성
	 * @throws Exception
	 */
	private void createFileSet() throws Exception {
		// 폴더 생성
		system_manager.setMakeFolder(context, info.getRootPath()+"/"+info.getCustomerId());
		
		// 파일 생성
		system_manager.setMakeFile(context, info.toString());
	}
	
	/**
	 * 다운로드 실패한파일 삭제
	 */
	public void deleteFileControl() throws Exception {
		
		// The session is deleted whenever a system manager is present. The file itself is removed
		// only when the user cancelled, so a failed download keeps its partial data for a later
		// resume.
		if (info != null)
		{
			if (system_manager != null)
			{
				Logger.net("[ DELETE SESSION RESULT ("+system_manager.deleteSession(info.toString(), info.getSession())+")]");
				
				// 다운로드 삭제 처리
				if (info.isUserCancel())
				{
					try {
						Logger.net("[ 사용자가 삭제하였습니다 ]");
						// 실제 파일을 지운다
						system_manager.deleteFile(context, info.toString());
					} catch (Exception e) {
						Logger.e("deleteFileControl: ", e);
					}
				}
			}
		}
		else
		{
			Logger.net("[ 다운로드 파일 정보가 없습니다 ]");
		}
	}
	
	/**
	 * 다운로드에 대한 결과값처리
	 * @param isCancel
	 */
	private boolean TaskResult(boolean isCancel) {
		
		// The first branch sets the state, and the second branch can override it. For example, a
		// cancel at progress 40 sets READY, then falls into the ERROR_ETC branch, runs cleanup,
		// calls the error callback and returns false. Progress -100 sets ERROR and takes the error
		// path.
		if(progress == -100){
			Logger.e("####### [ ERROR ] #######");
			info.setState(DownLoadInfo.ERROR);
		} else if(isCancel){
			info.setState(DownLoadInfo.READY);
		} else{
			Logger.net(info.getContentPath() + " [COMPLETE]");
		}
		
		// Any negative value is treated as an error, not only -100.
		if(progress < 0){
			
			Logger.e("####### [ ERROR ] #######");
			
			try {
				deleteFileControl();
			} catch (Exception e) {
				Logger.netEx("onCancelled [ ERROR ]", e);
			}
			
			// 다운로드 오류시 콜백 (오류시 콜백)
			if(listener != null)
				listener.errorDownloadListener(taskPos, info);
			
			return false;
			
		}else if(progress == 100){
			// Only an exact 100 counts as completion, and only then does this method return true.
			Logger.e("####### [ COMPLETE ] #######");
			info.setState(DownLoadInfo.COMPLET);
			
			// 다운로드 완료시 콜백 (완료시 콜백)
			if(listener != null)
				listener.completeDownloadListener(taskPos, info);
			
			return true;
			
			// 정의된 상태 외의 상태
		}else{
			
			// Reached for any progress from 0 to 99, for example when the stream ended or was
			// interrupted before the full size arrived.
			Logger.e("####### [ ERROR_ETC ] #######");
			info.setState(DownLoadInfo.READY);
			
			try {
				deleteFileControl();
			} catch (Exception e) {
				Logger.netEx("onCancelled [ ERROR ]", e);
			}
			
			// 다운로드 오류시 콜백 (오류시 콜백)
			if(listener != null)
				listener.errorDownloadListener(taskPos, info);
			
			return false;
		}
	}
	
	/**
	 * DownLoadTask 취소시
	 */
	@Override
	protected void onCancelled() {
		// AsyncTask calls this instead of onPostExecute after cancel(). Setting the flag before
		// TaskResult makes onProgressUpdate ignore values that arrive later.
		super.onCancelled();

		Logger.net("[ PROCESS CANCELED ]");
		Logger.net("[ onCancelled ]=>"+info.getContentPath());
		
		isTaskCancle = true;
		Logger.net("Async Task calcle flag true set!!=>"+info.getContentPath());		

		// 결과 처리 및 콜백 수행
		TaskResult(true);
	}
	
	/**
	 * DownLoadTask 실행후 호출
	 */
	@Override
	protected void onPostExecute(DownLoadInfo info) {
		// The parameter shadows the field. It is the value doInBackground returned, while
		// this.info is used for logging.
		super.onPostExecute(info);
		Logger.net("[ onPostExecute ]=>"+this.info.getContentPath());
		RANGE = null;
		// cancle
		if(info == null){
			Logger.net("[ onPostExecute return 1]=>"+this.info.getContentPath());			
			return;
		}
		Logger.net("[ PROCESS FINISH ]");
		
		// This state is provisional. TaskResult replaces it with ERROR or READY unless progress is
		// 100.
		info.setState(DownLoadInfo.COMPLET);
		
		// 결과 처리 및 콜백 수행
		// The size check runs before the result callback, so a size mismatch deletes the file,
		// sets state -1 and is reported as an error.
		boolean isRightFile = progress != 100 || completeRightFileCheck(info);
		// The subtitle is fetched only when TaskResult reports completion and the size check
		// passed.
		if(TaskResult(false)){
			if(!isRightFile){
				Logger.netError("FILE_DELETE");
			}else{
				Logger.net("DOWNLOAD FINISH");
				
				try{
					
					if(info.getSubtitleUrl()!=null&& info.getSubtitleUrl().length()>0){
						// Every "mp4" in the path is replaced, for example "/d/a.mp4" becomes
						// "/d/a.smi". A subtitle failure is logged and does not change the
						// download result.
						String 	filePath  = info.toString().replace("mp4", "smi") ;
						Logger.player("download subtitle path : "+filePath) ;
						
						//download subtitle
						system_manager.downloadSubtitle(filePath, info.getSubtitleUrl()) ;
					}
					
				}catch (Exception e) {
					Logger.e("subtitle DownLoad Fail", e) ;
				}
			}
		}
		
		Logger.net("[ onPostExecute return 2]=>"+this.info.getContentPath());				
	}
	
	/**
	 * 완료된 파일에 대한 Duty체크작업
	 * @param info
	 * @return
	 */
	private boolean completeRightFileCheck(DownLoadInfo info){
		Logger.net("COMPLETERIGHTFILECHECK");
		// On a size match, a DRM session is marked finished and a non-DRM or missing session has
		// its URL session deleted. If downloadFinish throws, the method returns false even though
		// the size matched.
		boolean isRightFile = false;
		
		// 파일 사이즈 체크
		if(isRightContentFileCheck(info.toString(), info)){
			isRightFile = true;

			// 완료된 경우 세션의 상태를 업데이트 한다.
			if(info.getSession() != null && info.getSession().getIsDRM()){
					try {
						// The stored interface preference decides the last argument passed to
						// downloadFinish.
						if(Preferences.getUseInterface(context))
						{
							system_manager.downloadFinish(info.toString(),info.getSession(), true);
						}
						else
						{
							system_manager.downloadFinish(info.toString(),info.getSession(), false);
						}
					} catch (Exception e) {			
						Logger.netEx("completeRightFileCheck [ ERROR ]", e);
						info.setErrmsg(e.getMessage());
						return false;
					}
			}else{
				// non-DRM은 세션을 삭제한다.
				system_manager.deleteSessionUrl(info.getDownloadListUrl(), info.getSession());
			}
			
		} else{
			// 실제 파일의 사이즈가 원래받아야하는 사이즈와 다른경우
			// 파일을 삭제하고 오류 상태로 처리한다.
			File file 	= new File(info.toString());
			// These values are only logged. The decision was already made by
			// isRightContentFileCheck.
			long size 	= info.getRightSize();
			long len 	= file.length();
			Logger.netError("FILE LENGTH : FILE [ "+len+" ], TOTAL ["+size+"]");
			try{
				system_manager.deleteFile(context, info.toString());
				// The field is set directly instead of through publishProgress because this runs
				// on the main thread just before TaskResult reads it.
				progress = -100;
				info.setInterval(progress);
				info.setErrmsg(Resource(R.string.download_fail));
				info.setState(DownLoadInfo.ERROR);
			}catch(Exception e){
				Logger.netEx("completeRightFileCheck [ ERROR ]", e);
			}
				
		}
		return isRightFile;
	}

	/**
	 * DownLoadTask 실행전 호출
	 */
	@Override
	protected void onPreExecute() {
		// Clears both flags before doInBackground starts. If this fails, -100 and a system error
		// are stored and the task is cancelled.
		super.onPreExecute();

		try{
			Logger.net("Async Task flag false set!!=>"+info.getContentPath());
			isTaskCancle = false;
			
			endTask		 = false;
		} catch (Exception e) {
			Logger.netEx("onPreExecute "+info.getContentPath(), e);
			progress = -100;
			info.setInterval(progress);
			info.setErrmsg(Resource(R.string.err_system));
			cancel(true);
		}
	}
	
	/**
	 * DownLoadTask progress 표시가 바뀔때 호출
	 */
	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		
		if(isTaskCancle){
			Logger.net("Async Task onProgressUpdate calcle true ignore!!");
			return;
		}
		
		// For example, a value of 40 becomes 40. The -100 error marker passes through unchanged.
		progress = (int) (values[0] / 1f);
		if(info != null){
			info.setInterval(progress);
			
			// Triples come from the read loops, where the sizes are in 102,400-byte units.
			// Dividing by 10 stores them in tens of those units, so 3,072,000 bytes written
			// arrives as 30 and is stored as 3.0.
			if(values != null && values.length > 1){
				info.setWriteSize((float)values[1]/10);
				info.setTotalSize((float)values[2]/10);
			}
			
			// 다운로드 진행 콜백
			if (listener != null){
				listener.onProgressUpdateDownloadListener(info, progress);
			}
		}
	}

	/**
	 * DownLoadTask 동작후 실행
	 */
	@Override
	protected DownLoadInfo doInBackground(DownloadListener... params) {	
		
		// 리스너 등록
		setDownLoadListener(params[0]);
		
		// RUNNING is set before the checks, so the listener sees this state even when the network
		// check fails at once.
		info.setState(DownLoadInfo.RUNNING);
		
		// 네트워크 체크
		if(isNetworkEnable()) {
			info.setState(DownLoadInfo.ERROR);
			endTask		 = true;
			return info;
		}

		if(isTaskCancle) {
			endTask		 = true;
			return info;
		}
		// downLoad returns false once it has finished, failed or been cancelled, which ends the
		// loop. A cancel seen at the top jumps past the loop through the label.
		download_exit:
		try{
			while(true){
				if(isCancelled() || isTaskCancle){
					Logger.net("[ doInBackground 1] cancle=>"+info.getContentPath());
					Logger.net("CANCEL");
					break download_exit;
				}
				
				if(!downLoad(info, info.toString(), null))
					break;				
			}
			Logger.net("BREAK");
			
		}catch (IOException e) {
			// SD_CARD 에러 확인
			if(isSDCardEnable(info.toString())){
				info.setState(DownLoadInfo.SDCARD_ERROR);
				Logger.net("SDCARD check fail");
				info.setRetryBtn(true);
				publishProgress(-100);
			} else{
				Logger.netEx("Root Exception doInBackground : ", e);
				info.setDeleteStack(false);
				
				// 다운로드에서 심각한 에러시 에러 처리후 종료
				publishProgress(-100);
				info.setRetryBtn(true);
				info.setErrmsg(Resource(R.string.server_fail));
			}
			e.printStackTrace();
		}
		
		Logger.net("doInBackground return2 Async Task calcle true ignore==>!!"+info.getContentPath());
 		// Marks the end for outside pollers no matter how the download ended.
 		endTask		 = true;
		return info;
	}
	
	/**
	 * 실제 파일의 사이즈가 원래받아야하는 사이즈와 같은지 체크
	 * @return
	 */
	public boolean isRightContentFileCheck(String filePath, DownLoadInfo info){
		// Requires an exact byte match with the size stored by setDownloadFileRightSize. A missing
		// file has length 0, so it passes only when that size is also 0.
		boolean isRightFile = false;
		
		long size 	= info.getRightSize();
		File file 	= new File(filePath);
		long len 	= file.length();
		
		Logger.net("FILE LENGTH : FILE [ "+len+" ], TOTAL ["+size+"]");
		
		if(len == size){
			isRightFile = true;
		}
		return isRightFile;
	}
	
	/**
	 * 세션을 이용한 다운로드 처리
	 * @param info
	 * @param filePath
	 * @param session
	 * @return
	 * @throws IOException
	 */
	private boolean downLoad(DownLoadInfo info, String filePath, Session 		session) throws IOException {
		
		// session is null on the first call. The recursive calls after a 302 or a prepare result
		// of 3 pass the session they already have.
		Logger.net("FILE_PATH : [ " + filePath +" ]");
		Logger.net("FILE_SET "+info.getContentPath());
		
		InputStream in = null;
        FileOutputStream out = null;
        URL url;
        HttpURLConnection con;
        File file;
        BufferedInputStream bis = null;
        
        // 네트워크 체크
        if(isNetworkEnable()){
        	return false;
        }
        
        // SD_CARD 에러 확인
        if(isSDCardEnable(info.toString())){
			info.setState(DownLoadInfo.SDCARD_ERROR);
			Logger.net("SDCARD check fail");
			info.setRetryBtn(true);
			publishProgress(-100);
			return false;
        }
        
        // 파일 생성
        try {
			createFileSet();
		} catch (Exception e1) {
			e1.printStackTrace();
			system_manager.setDownloadError(info, R.string.err_system);
			publishProgress(-100);
			return false;
		}
        
        file = new File(filePath);
        
        // 기존 세션이 없을경우 확인 
        HashMap<String,Object> fileCheckMap = system_manager.PreparedownloadContentFile(info,session,file);
        // Values below 4 are status codes. 1 is an error, 2 means the file is already complete and
        // publishes 100, and 3 retries with the new session. Any other value is the byte offset to
        // resume from, for example 0 for a fresh start or 5,000,000 to continue a partial file.
        long returnValue = (Long) fileCheckMap.get("return");
        long w_size = returnValue;
        // The prepare result is not checked for a session here, so a session passed in on a
        // recursive call is kept.
        if(session != null){
        	//302 redirecturl 다운로드재개중에는 체크하지않는다.
        	Logger.net("302 process");
        }else{
            //예외처리
            if(fileCheckMap.get("session") == null){
                Logger.net("Session Create fail : [ " + filePath +" ]");
                // Without a session the download continues through the sessionless path, whose
                // result becomes this call's result.
                return downLoadPure(info, filePath, false);
            }
        	session = (Session)fileCheckMap.get("session");
        }
        
        if(returnValue<4){
            if(returnValue==1){
                publishProgress(-100);
                return false;
            }else if(returnValue==2){
                publishProgress(100);
                return false;
            }else if(returnValue==3){
            	return downLoad(info, filePath, session);
            }
		}
        
        //range 부분만 때어놓음
		if(RANGE == null) {
			// Computed only on the first pass, so a redirect or a retry keeps the offset from the
			// first preparation.
			RANGE = system_manager.makeDownloadRange(session,  returnValue);
		}
        
        url = new URL(info.getDownloadListUrl());
        
        // setFollowRedirects is static and affects every later HttpURLConnection in the process.
        // Together with the instance setting below, it leaves 302 handling to the code below.
        HttpURLConnection.setFollowRedirects(false);
        Logger.net("getFollowRedirects : ["+HttpURLConnection.getFollowRedirects()+"]");
        
        con = (HttpURLConnection) url.openConnection();
        Logger.net("getInstanceFollowRedirects : ["+con.getInstanceFollowRedirects()+"]");
        con.setInstanceFollowRedirects(false);
        // Connecting may take up to 60 s. The read timeout set here is replaced after the auth
        // step.
        con.setConnectTimeout(60 * 1000);
        con.setReadTimeout(0);
        con.setUseCaches(false);
        
		// Receives the session and the range string, so it must run before getResponseCode sends
		// the request.
		system_manager.setDownloadAuth(con, session, RANGE);
		
		// This replaces the 0 set above, so reads time out after request_time = 10000 ms;
		// connecting may take up to 60 s.
		con.setReadTimeout(request_time);
		con.setRequestMethod("GET");
		
		// Sends the request. Only 302 and codes of 400 and above are handled specially, and
		// everything else goes on to streaming.
		int response_code = con.getResponseCode();
		Logger.net("RESPONSE_CODE : ["+response_code+"]");
		
		if(response_code >= 400){
			
        	system_manager.setDownloadError(info, Resource(R.string.server_fail)+"["+response_code+"]");
			publishProgress(-100);
			con.disconnect();
			return false;
		} else if(response_code == HttpURLConnection.HTTP_MOVED_TEMP){
			// A negative result is an error. Otherwise the method calls itself with the same
			// session and range.
			int static_code = system_manager.processRedirectDownload(con, info, session); 
			con.disconnect();
			
			if(static_code < 0){
				publishProgress(-100);
				return false;
			}else{
				return downLoad(info, filePath, session);
			}
		}
		
		// non-DRM 다운로드 파일 체크
        if(!system_manager.nonDRMDownloadFileCheck(con, info, session, w_size)){
			// Rejected by the non-DRM check, which receives the resume offset w_size.
			publishProgress(-100);
			con.disconnect();
			return false;
        }
		
        // Stores the session's total size under this file path.
        try{
			//전체 파일사이즈 저장
			content_manager.downLoadFileSize(system_manager.getContentTotalSize(session), filePath);
		} catch(Exception ex){
			
			Logger.netEx("downLoadFileSize", ex);
			
			system_manager.setDownloadError(info,R.string.err_system);
			publishProgress(-100);
			con.disconnect();
			return false;
		}
		
		//서버 첨부 파일이 변경이 되었는지 체크
		String server_modify = ""+con.getLastModified();
		
		// getLastModified returns 0 when the header is missing, so the string is then "0". That
		// value is not stored below.
		if (server_modify != null)
			server_modify = server_modify.trim();
		
		Logger.d("Last-Modified : ["+server_modify+"]");
		
		try{
			//서버 첨부 파일이 변경이 되었는지 체크
			ArrayList<HashMap<String, Object>> downLoadModifyLlist = content_manager.getDownLoadModify(filePath);
			
			String prev_modify = null;
			
			if(!downLoadModifyLlist.isEmpty()){
				HashMap<String, Object> modify = downLoadModifyLlist.get(0);
				prev_modify = (String) modify.get("modified");
			}
			
			// The first run stores the server value. On later runs any difference aborts with the
			// modify-change flag, so a resume never mixes two versions of the content.
			if(prev_modify == null || "".equals(prev_modify)){
				if (!"0".equals(server_modify))
					content_manager.downLoadModify(server_modify, filePath);
			}else{
				// 첨부파일 변경 체크 시작
				if(!server_modify.equals(prev_modify)){
					publishProgress(-100);

					// 첨부파일 변경 발생 예외처리 
					info.setModifyChange(true);
					info.setErrmsg(Resource(R.string.content_modify));
					con.disconnect();
					return false;
				}
			}
		}catch(Exception ex){
			Logger.netEx("downLoadFileSize", ex);
			system_manager.setDownloadError(info, R.string.err_system);
			publishProgress(-100);
			con.disconnect();
			return false;
		}
		
		in = con.getInputStream();
        bis = new BufferedInputStream(in);
        
        Logger.net("W_SIZE: [ " + w_size +" ]");
        
        // Reads 4,048 bytes at a time.
        byte[] buffer = new byte[4048];
        
		// 파일사이즈 업데이트
		system_manager.setDownloadFileRightSize(info, session);
        
        int readCount = 0;

        Logger.net("#### DOWNLOAD START ####");

        long full_size = system_manager.getContentTotalSize(session);
        
        try{
            // Opens in append mode so new bytes follow the part already on disk, matching the
            // range offset.
            out = new FileOutputStream(file, true);
            boolean inTask = true;
            
            while(inTask){
        		readCount = bis.read(buffer);
        		
        		// The cancel check below runs first, so a cancel is logged even when the stream
        		// has also ended.
        		if(readCount == -1){
        			Logger.netError(">>>> READ BUFFER ERROR");
        			inTask = false;
        		}
        		
        		if(isCancelled() || isTaskCancle){
        			Logger.net("[ doInBackground 2] cancle=>"+info.getContentPath());
        			Logger.netError(">>>> CANCEL");
        			inTask = false;
        			break;
        		}else if(readCount == -1){
                    Logger.netError(">>>> readCount == -1");
                    inTask = false;
                    break;
                }else if(info.getStatus() == DownLoadInfo.ERROR){
        			Logger.netError(">>>> DownLoadInfo.ERROR");
        			inTask = false;
        			break;
				}else{
					
					// 다운로드 파일공간생성
					out.write(buffer, 0, readCount); // 파일에 데이터를 쓴다
					out.flush();

					w_size += readCount;
					
					// For example, 2,500,000 of 10,000,000 bytes gives 25. A total of 0 throws
					// ArithmeticException, which the catch below treats as a server failure.
					int progress = (int) ((100 * w_size) / full_size);
					// Each chunk publishes twice, first the bare percentage and then the triple
					// with sizes.
					publishProgress(progress);
					
	                // 파일 사이즈 표시
					Integer[] publishISize = {progress, (int) (w_size / (1024 * 100)), (int) (full_size / (1024 * 100))};

					// More than one byte beyond the expected total means the content does not
					// match, so the partial file is deleted and -100 is published.
					if(w_size > (full_size + 1)){
						out.close();
						file.delete();
						publishProgress(-100);
						info.setErrmsg(Resource(R.string.download_fail));
						inTask = false;
					}else{
						publishProgress(publishISize);
					}
				}
            }
			// After a normal end the result depends on the last progress published. An early end
			// below 100 reaches the ERROR_ETC branch of TaskResult.
			out.close();
			bis.close();
			con.disconnect();
        }catch (Exception e) {
        	Logger.netEx("doInBackground : ", e);
        	
			// No -100 is published here, so TaskResult decides the outcome from the last
			// percentage, for example ERROR_ETC at 60.
			RANGE = null;
			
			Logger.netError("========= [ TimeOutProcess Out Error count ] ========");
			system_manager.setDownloadError(info,R.string.server_fail);
			
			if(out != null)
				out.close();
			bis.close();
			con.disconnect();
        }
		
		Logger.net("#### DOWNLOAD END ####");
		
		// Returning false ends the loop in doInBackground whatever the outcome. The outcome is
		// carried by progress and info.
		return false;
	}
	
	/**
	 * 세션 없이 다운로드 처리
	 * @param info
	 * @param filePath
	 * @param isFiltering
	 * @return
	 * @throws IOException
	 */
	private boolean downLoadPure(DownLoadInfo info, String filePath, boolean isFiltering) throws IOException {
		
		// Sessionless path: the resume offset is the file's current length, and no session auth is
		// attached to the request.
		Logger.net("downLoadPure FILE_PATH : [ " + filePath +" ]");
		
		InputStream in = null;
        FileOutputStream out = null;
        URL url;
        HttpURLConnection con;
        File file;
        BufferedInputStream bis = null;
        
        system_manager.reSetDownloadError(info);
        
        // 네트워크 체크
        if(isNetworkEnable()){
        	return false;
        }
        
        // SD_CARD 에러 확인
        if(isSDCardEnable(info.toString())){
			info.setState(DownLoadInfo.SDCARD_ERROR);
			Logger.net("SDCARD check fail");
			info.setRetryBtn(true);
			publishProgress(-100);
			return false;
        }
        
        // 파일 생성
        try {
			// Unlike downLoad, a failure here is only printed and the download continues.
			createFileSet();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        
        // 이미 다운로드된 파일 크기 확인
        file = new File(filePath);
        // A missing file has length 0, so the download starts from zero.
        long w_size = file.length(); // 파일의 바이트 사이즈
        
		//range 부분만 때어놓음
		if(RANGE == null) {
			String range = w_size+"-";
		}
        
        url = new URL(info.getDownloadListUrl());
        
        HttpURLConnection.setFollowRedirects(false);
        con = (HttpURLConnection) url.openConnection();
        con.setConnectTimeout(60 * 1000);
        con.setReadTimeout(0);
        con.setUseCaches(false);
        
        // As in downLoad, this replaces the earlier 0, so reads time out after request_time.
        con.setReadTimeout(request_time);
		con.setRequestMethod("GET");
		
		int response_code = con.getResponseCode();
		Logger.net("RESPONSE_CODE : ["+response_code+"]");
		
		if(response_code >= 400){
        	system_manager.setDownloadError(info, Resource(R.string.server_fail)+"["+response_code+"]");
			publishProgress(-100);
			con.disconnect();
			return false;
		} else if(response_code == HttpURLConnection.HTTP_MOVED_TEMP){
			// Uses the overload without a session and calls itself with isFiltering set to true.
			int static_code = system_manager.processRedirectDownload(con, info);
			con.disconnect();
			
			if(static_code < 0){
				publishProgress(-100);
				return false;
			}else{
				return downLoadPure(info, filePath, true);
			}
		}
		
        try{
			//전체 파일사이즈 저장
			content_manager.downLoadFileSize(system_manager.getDownloadFileSize(con), filePath);

		} catch(Exception ex){
			
			Logger.netEx("downLoadFileSize", ex);
			
			system_manager.setDownloadError(info, R.string.err_system);
			publishProgress(-100);
			return false;
		}
		
		//서버 첨부 파일이 변경이 되었는지 체크
		String server_modify = ""+con.getLastModified();
		
		if(server_modify != null)
			server_modify = server_modify.trim();
		
		Logger.d("Last-Modified : ["+server_modify+"]");

		try{
			//서버 시간 체크
			long server_date = con.getDate();
			long latency = System.currentTimeMillis() - server_date;

			// Aborts when the device clock is more than 15 minutes (900,000 ms) ahead of the
			// server. For example, 20 minutes ahead gives 1,200,000 and fails, while a device
			// clock behind the server gives a negative latency and passes.
			if(latency > (15*60*1000)){

				publishProgress(-100);

				info.setModifyChange(true);
				info.setErrmsg(Resource(R.string.app_time_error));
				con.disconnect();
				return false;
			}

			//서버 첨부 파일이 변경이 되었는지 체크
			ArrayList<HashMap<String, Object>> downLoadModifyLlist = content_manager.getDownLoadModify(filePath);
			
			String prev_modify = null;
			
			if(!downLoadModifyLlist.isEmpty()){
				
				HashMap<String, Object> modify = downLoadModifyLlist.get(0);
				
				prev_modify = (String) modify.get("modified");
			}
			
			if(prev_modify == null || "".equals(prev_modify)){
				if(!"0".equals(server_modify))
					content_manager.downLoadModify(server_modify, filePath);
				
			}else{
				// 첨부파일 변경 체크 시작
				if(!server_modify.equals(prev_modify)){
					publishProgress(-100);
					
					// 첨부파일 변경 발생 예외처리
					info.setModifyChange(true);
					info.setErrmsg(Resource(R.string.content_modify));
					con.disconnect();
					return false;
				}
			}
			
		}catch(Exception ex){
			Logger.netEx("downLoadFileSize", ex);
			system_manager.setDownloadError(info, R.string.err_system);
			publishProgress(-100);
			return false;
		}
		// Read again from the response and used as the total for progress and as the expected file
		// size.
		long file_size = system_manager.getDownloadFileSize(con);
        
		in = con.getInputStream();
        bis = new BufferedInputStream(in);
        
        Logger.net("W_SIZE: [ " + w_size +" ]");
        
        // Reads 102,400 bytes at a time.
        byte[] buffer = new byte[1024*100];
		
		// 파일사이즈 업데이트
		system_manager.setDownloadFileRightSize(info, file_size);
        
        int readCount = 0;

        Logger.net("#### DOWNLOAD START ####");
        
        try{
        	out = new FileOutputStream(file, true);
            boolean inTask = true;
            
            while(inTask){
            	
            	readCount = bis.read(buffer);
                if(readCount == -1){
                	Logger.netError(">>>> READ BUFFER ERROR");
                	inTask = false;
                	
                }
                
            	if(isCancelled() || isTaskCancle){
            		Logger.net("[ doInBackground 2] cancle=>"+info.getContentPath());
        			Logger.netError(">>>> CANCEL");
        			inTask = false;
        			break;
        		}else if(readCount == -1){
        			Logger.netError(">>>> readCount == -1");
        			inTask = false;
        			break;
        		}else if(info.getStatus() == DownLoadInfo.ERROR){
        			Logger.netError(">>>> DownLoadInfo.ERROR");
        			inTask = false;
        			break;
				}else{
					
					// 다운로드 파일공간생성
					out.write(buffer, 0, readCount); // 파일에 데이터를 쓴다
					out.flush();

					w_size += readCount;
					
					// A size of 0 throws ArithmeticException, which the catch below reports as a
					// server failure.
					int progress = (int) ((100 * w_size) / file_size);
					publishProgress(progress);
					
	                // 파일 사이즈 표시
					Integer[] publishISize = {progress, (int) (w_size / (1024 * 100)), (int) (file_size / (1024 * 100))};
					
					// Writing more than one byte past the reported size deletes the file and
					// publishes -100.
					if(w_size > (file_size + 1)){
						out.close();
						file.delete();
						publishProgress(-100);
						info.setErrmsg(Resource(R.string.download_fail));
						inTask = false;
					}else{
						publishProgress(publishISize);
					}
				}
            	
            }
			out.close();
			bis.close();
			con.disconnect();
        }catch (Exception e) {
        	Logger.netEx("doInBackground : ", e);
		
			// The catch publishes no -100, so the outcome again depends on the last percentage
			// published.
			RANGE = null;
			
			Logger.netError("========= [ TimeOutProcess Out Error count ] ========");
			system_manager.setDownloadError(info,R.string.server_fail);

			if(out != null)
				out.close();
			bis.close();
			con.disconnect();
        }
		
        Logger.net("#### DOWNLOAD END ####");
        
        // Always returns false, so doInBackground stops and the result is carried by progress and
        // info.
        return false;
	}
}
