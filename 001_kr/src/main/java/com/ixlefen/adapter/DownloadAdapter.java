/*
 * Drives a one-at-a-time download queue and shows each queue entry as a list row. Rows and queue
 * operations read the queue from the content activity (notifyAct.getQueBase()), not the list
 * handed to the constructor. A 3-second handler loop tracks network state. initalize,
 * nextDownloadTask and download pick an item at currentIndex and start it through downloadStart.
 * That launches a DownLoadTask with this adapter as its listener, and the task's completion and
 * error callbacks advance currentIndex and chain to the next item. Each row's WrapView binds one
 * DownLoadInfo, refreshes itself every 500 ms while the item is active, and turns button taps into
 * start, pause, retry or cancel calls. All of these share currentIndex, autoDownload,
 * isNetworkAlive and isDeleteMode.
 */
package com.ixlefen.adapter;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.player.activity.AquaActivity;
import com.ixlefen.player.activity.AquaDownload;
import com.ixlefen.player.util.CustomDialog;
import com.ixlefen.player.util.Logger;
import com.ixlefen.player.util.Preferences;
import com.ixlefen.player.util.QueBase;
import com.ixlefen.sdk.manager.CDNContentManager;
import com.ixlefen.sdk.manager.CDNSystemManager;
import com.ixlefen.sdk.util.DownLoadInfo;
import com.ixlefen.sdk.util.DownLoadTask;

import java.io.File;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class DownloadAdapter extends ArrayAdapter<DownLoadInfo> implements DownLoadTask.DownloadListener{

	private ListView list;      
    private CDNContentManager content_manager;
    private CDNSystemManager system_manager;
    /**
     * Last network state seen by the poll. It starts true, so the first poll changes things only
     * if the network is down. downloadStart, row rendering, restarts and retries all check it.
     */
    private boolean isNetworkAlive = true;
    /**
     * Checked together with isNetworkAlive before restarts, retries and row-button starts, and
     * when choosing the SD-card message in dialogs.
     */
    private boolean isSDCardUserble = true;

    private AquaDownload activity;
    private AquaActivity notifyAct;

    /**
     * Queue position that nextDownloadTask and download examine next. The completion and error
     * callbacks advance it, downloadRestart and allRetryStart reset it to 0, and a row sets it to
     * its own position when the user starts that row.
     */
    private int currentIndex = 0;
    private Resources res;

    /**
     * When true, rows show the delete button in place of the download button (see updateUi and
     * deleteButtonShow).
     */
    private boolean isEditMode = false;
    /**
     * Whether one finished or failed download chains into the next. nextDownloadTask returns at
     * once while it is false. Pause and cancel clear it, and so does an exception inside
     * nextDownloadTask.
     */
    private boolean autoDownload = true;

    private int resource;
    private boolean start = false;
    /**
     * True while the cancel dialog for a running item is open. nextDownloadTask and
     * downloadRestart return early during that time, so no other item is started behind the
     * dialog.
     */
    private boolean isDeleteMode = false;

    private Handler mHandler = new Handler();

    private AquaGlobal myAppContext = null;
    
    /**
     * Declares a no-argument completion callback. After each successful download the adapter calls
     * the same-named method on the content activity.
     */
    public interface ContentListener {
        void completeDownloadListener();
    }


    /**
     * The content activity must already exist, because notifyAct is dereferenced by nearly every
     * method. If the manager lookup fails, the failure is only logged, leaving the manager fields
     * null until a later refresh.
     */
    public DownloadAdapter(AquaDownload activity, int resource, QueBase queBase) {
        super(activity, resource, queBase);  

        this.activity = activity;
        this.notifyAct = AquaActivity.getContentActivity();
        this.resource = resource;

        myAppContext = AquaGlobal.getInstance();

        res = activity.getResources();
        try {
            content_manager = getContentManager();
            system_manager = getSystemManager();
        } catch (Exception e) {
            Logger.e("initalize", e);
        }

        // 3초 간격으로 네트워크 상태 감시
        new Handler() {

            @Override
            public void handleMessage(Message msg) {

                super.handleMessage(msg);

                // Returning here without re-sending the message is what ends the polling loop.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                // Each tick asks the system manager for the current state. Work is done only when
                // that state differs from isNetworkAlive.
                isNetworkEnable();

                // The handler re-queues itself, so isNetworkEnable runs about every 3000 ms on the
                // looper of the thread that built the adapter, until the download screen finishes
                // or is destroyed.
                sendEmptyMessageDelayed(0, 3000);

            }

        }.sendEmptyMessage(0);
    }


    /**
     * 리스트 뷰 설정.
     *
     * @param list
     */
    public void setListView(ListView list) {
        this.list = list;
    }


    /**
     * CDN 설정 및 초기화.
     */
    public void initalize() {
		// Refreshes the managers and forces autoDownload on. It starts work only when the queue
		// holds no current item. A non-zero currentIndex sends control to downloadRestart, which
		// rescans from index 0. At index 0 it continues with nextDownloadTask, which also checks
		// for running tasks and wraps around.
		start = true;
		Log.e("duks", "DownloadAdapter start true");
        try {
            content_manager = getContentManager();
            system_manager = getSystemManager();
        } catch (Exception e) {
            Logger.e("initalize", e);
        }

        if (!autoDownload) {
            autoDownload = true;
        }

        if(AquaActivity.getContentActivity().getQueBase().getCurrentInfo() == null) {
        	// 현재 다운로드중인 컨텐츠가 있는 경우 제외
	        if (currentIndex != 0) {
			    downloadRestart();
	        } else {
		        nextDownloadTask();
	        }
        }
    }
    
    /**
     * CDN Control Manager 반환.
     *
     * @return CDNContentManager
     */
    public CDNContentManager getContentManager() {
        // Fetched from the AquaGlobal singleton on each call. Several methods call this again just
        // before touching the queue, to refresh the cached field.
        return AquaGlobal.getInstance().getContentMgr();
    }


    /**
     * CDN System Manager 반환.
     *
     * @return CDNSystemManager
     */
    public CDNSystemManager getSystemManager() throws Exception {
        return AquaGlobal.getInstance().getSystemMgr();
    }


    /**
     * 등록된 컨텐츠 정보로 뷰 출력.
     *
     * @param position
     * @param convertView
     * @param parent
     * @return convertView
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        WrapView custom = null;

        // With no queue there is nothing to bind, so no row view is produced.
        if (notifyAct.getQueBase() == null){
            return null;
        }

        if (convertView == null) {
            convertView = View.inflate(activity, resource, null);
            custom = new WrapView(convertView);
            convertView.setTag(custom);
        }

        DownLoadInfo info = notifyAct.getQueBase().get(position);

        // The holder comes back from the tag for both new and recycled rows. setDownLoadInfo
        // cancels any refresh still posted for the previously bound item, so a recycled row stops
        // polling its old entry.
        custom = (WrapView) convertView.getTag();
        custom.setPosition(position);
        custom.hiddenItem(info);
        custom.setDownLoadInfo(info);

        TextView content = custom.getTextView();
        TextView contentDetail = custom.getDetailView();
        // Escaped slashes ("\/") become the placeholder "<sp>" so that the split happens only at
        // real separators, then they are restored. For example, "/a/b\/c/d/f.mp4" splits into ["",
        // "a", "b<sp>c", "d", "f.mp4"]. The title becomes "a/b/c" and the detail becomes "f.mp4".
        String path = info.getContentPath().replaceAll("\\\\/", "<sp>");
        String[] paths = path.split("/");

        // With three parts or fewer, the text views are left as they are.
        if(paths.length > 3){
            path = paths[1]+"/"+paths[2];
            path = path.replaceAll("<sp>", "/");
            content.setText(path);
            
            String detailPath = paths[paths.length-1];
            detailPath = detailPath.replaceAll("<sp>", "/");
            
            contentDetail.setText(detailPath);
        }

        return convertView;
    }


    /**
     * 네트워크 감지.
     * */
    private void isNetworkEnable(){

        // Acts only on transitions. Going offline marks every waiting item ERROR and pauses the
        // queue's current item. Coming back online makes them READY again and restarts the scan
        // from index 0. In both cases the rows are then redrawn.
        if( (system_manager != null) && (notifyAct.getQueBase() != null) ){
            boolean isEnable = system_manager.isNetworkEnable(activity);

            if( isNetworkAlive != isEnable ){
                isNetworkAlive = isEnable;

                if(!isNetworkAlive){
                    Logger.i("isNetworkEnable false=>qBaseAllErrorSet");
                    qBaseAllErrorSet();
                    notifyAct.getQueBase().pause(notifyAct.getQueBase().getCurrentInfo(), false);
                }else{
                    qBaseAllReadySet();
                    downloadRestart();
                }

                notifyDataSetChanged();
            }
        }
    }


    /**
     * 에러 상태로 변경.
     */
    private void qBaseAllErrorSet( ){

        try {
            content_manager = getContentManager();
            system_manager = getSystemManager();
        } catch (Exception e) {
            Logger.e("qBaseAllErrorSet", e);
        }

        if( activity.getQueBase() == null){
        	return;
        }
        
        // The state is read again, so the network error message is attached only when the
        // connection is really down. Items are still marked ERROR either way.
        boolean isNetwork = system_manager.isNetworkEnable(activity);

        for(DownLoadInfo info : notifyAct.getQueBase()){

            // Completed and running items are left alone. Interval is the progress percentage, so
            // setting it to 0 clears the bar. Clearing both retry flags makes a row tap show a
            // single message dialog rather than the retry-all dialog.
            if( info.getStatus() != DownLoadInfo.COMPLET && info.getStatus() != DownLoadInfo.RUNNING){

                if(!isNetwork){
                    info.setErrmsg(res.getString(R.string.connet_network));
                }

                info.setState(DownLoadInfo.ERROR);
                info.setInterval(0);
                info.setRetryBtn(false);
                info.setRetrySingle(false);
            }
        }
    }


    /**
     * 이어 받기 가능한 상태로 변경
     */
    private void qBaseAllReadySet( ){

        if( notifyAct.getQueBase() == null){
            return;
        }

        for(DownLoadInfo info : notifyAct.getQueBase()){

            // Same filter as qBaseAllErrorSet. READY items are the ones nextDownloadTask picks
            // when it wraps past the end of the queue.
            if(info.getStatus() != DownLoadInfo.COMPLET && info.getStatus() != DownLoadInfo.RUNNING){
                info.setState(DownLoadInfo.READY);
                info.setInterval(0);
                info.setRetryBtn(false);
                info.setRetrySingle(false);
            }

        }

    }


    /**
     * 다음 컨텐츠 다운로드 실행.
     * */
    private void nextDownloadTask(){
    	
        Logger.i("##### [ NextDownLoadTask ] #####==>"+isNetworkAlive);

        if( notifyAct.getQueBase() == null){
            return;
        }

        // These guards stop the chain while the user has paused or cancelled, or while the delete
        // dialog is open.
        if(!autoDownload){
            return;
        }

        if(isDeleteMode){
            return;
        }

        try {
            content_manager = getContentManager();
            system_manager = getSystemManager();
        } catch (Exception e) {
            Logger.e("nextDownloadTask", e);
        }

        boolean isNetwork = system_manager.isNetworkEnable(activity);

        if(!isNetwork){
        	Logger.e("----------------[ isNetworkEnable fail ]---------------");
        	return;
        }

        try {

	        // Only one download may run at a time. If the queue reports a task or any entry is
	        // RUNNING, nothing new starts.
	        if( notifyAct.getQueBase().hasTask()){
	        	Logger.e("----------------[ 현재 진행중인 태스크가 존재 하고 있음 ]---------------");
	            return;
	        }

	        for(int i=0; i < notifyAct.getQueBase().size(); i++){
	        	if(notifyAct.getQueBase().get(i).getStatus() == DownLoadInfo.RUNNING){
	        		Logger.e("----------------[ DownLoadInfo Running not execute]---------------");
	        		return;
	        	}
	        }

		    // At the end of the queue the index wraps to the first READY item. For example, with
		    // four items [COMPLET, COMPLET, READY, ERROR] and index 4, it moves to 2. If no item
		    // is READY, the index stays at 4 and nothing starts.
		    if (currentIndex == notifyAct.getQueBase().size()) {
		        Logger.i("##### [ INDEX : "+currentIndex+" ] #####");
		        for (int i = 0; i < notifyAct.getQueBase().size(); i++) {
		            if (notifyAct.getQueBase().get(i).getStatus() == DownLoadInfo.READY) {
		                currentIndex = i;
		                break;
		            }
		        }
		    }
		
		    Logger.i("NEXT DOWNLOAD TASK : [ size="+notifyAct.getQueBase().size()+"| index="+currentIndex+" ]");
		    // An index above the size matches neither branch, so nothing starts.
		    if (currentIndex < notifyAct.getQueBase().size()) {
		
		        DownLoadInfo info = notifyAct.getQueBase().get(currentIndex);
		
		        // Only COMPLET items are skipped, by advancing and recursing; recursion depth is
		        // bounded by the queue size. An item in any other state, ERROR included, is handed
		        // to downloadStart.
		        if (info.getStatus() == DownLoadInfo.COMPLET) {
		            Logger.i("##### [ COMPLETE : "+currentIndex+" ] #####");
		            currentIndex++;
		            nextDownloadTask();
		            return;
		        }
		
		        String log = "[ NEXT DOWNLOAD CONTENT_INFO : [ size=" + info.getContentPath() + " ]";
		        Logger.i(log + (autoDownload ? "[MOVE]" : "[PAUSE]") + "STATUS : "+info.getStatus());
		        Logger.e("----------------[ downloadStart call  at nextDownloadTask]---------------");
		        downloadStart(info);
		    }
		    
		} catch (Exception e) {
			// A failure anywhere in the selection switches chaining off until something sets
			// autoDownload true again.
			autoDownload = false;
		}

        notifyDataSetChanged();
    }


    /**
     * 컨텐츠 삭제 후 다운로드 시작.
     *
     * @param info
     * */
    private void contentRemoveRestart(DownLoadInfo info){

        if( notifyAct.getQueBase() == null){
            return;
        }

        if(info != null){

            // The item's toString() serves as its local file path, the same value
            // completeDownloadListener stores in Preferences.
            File file = new File(info.toString());

            if(file.exists()){
                Logger.netError("FILE_LEN : [" + file.length() + "]");
                file.delete();
                Logger.netError("FILE_LEN : ["+file.length()+"]");
            }else{
                Logger.netError("파일이 존재하지 않음");
            }

            try {
                // The content manager is told about the path before the item is reset to READY
                // with zero progress.
                content_manager.downLoadModify("", info.toString());
            } catch (Exception e) {
                Logger.e("contentRemoveRestart", e);
            }
            info.setModifyChange(false);

            info.setInterval(0);
            info.setState(DownLoadInfo.READY);
            notifyDataSetChanged();

            // The item is started only when the queue reports no task. If a task exists, the item
            // stays READY for later pickup.
            if( notifyAct.getQueBase() != null && notifyAct.getQueBase().hasTask() ) {
                if(notifyAct.getQueBase().getCurrentInfo() != null){
                    return;
                }
            }else {
            	Logger.e("----------------[ downloadStart call  at contentRemoveRestart]---------------");
                downloadStart(info); 
            }
        }
    }


    /**
     * 컨텐츠 다운로드 실행.
     *
     * @param info
     * @return boolean
     * */
    private boolean downloadStart(DownLoadInfo info){
		
        // Returns true only when a task was actually launched. onClick uses that result to move
        // currentIndex to the tapped row.
        if(!isNetworkAlive){
            return false;
        }

        if( notifyAct.getQueBase() == null){
            return false;
        }

        // While another download is in progress, the user gets the "one content at a time" notice
        // and this item is not started.
        if( notifyAct.getQueBase() != null && notifyAct.getQueBase().hasTask() ){
            if(notifyAct.getQueBase().getCurrentInfo() != null){
                View view = activity.getLayoutInflater().inflate(R.layout.custom_dialog, null);
                CustomDialog.showOk(activity, view, res.getString(R.string.notice_title), res.getString(R.string.one_content_download), null);
                notifyDataSetChanged();
            }
            return false;
        }
        
        for(int i=0; i < notifyAct.getQueBase().size(); i++){
        	if(notifyAct.getQueBase().get(i).getStatus() == DownLoadInfo.RUNNING){
        		Logger.e("----------------[ downloadStart Running not execute]---------------");
                View view = activity.getLayoutInflater().inflate(R.layout.custom_dialog, null);
                CustomDialog.showOk(activity, view, res.getString(R.string.notice_title), res.getString(R.string.one_content_download), null);
        		return false;
        	}
        }

        if(info.getStatus() == DownLoadInfo.RUNNING){
            return false;
        }

        // Clears the retry and modify flags and marks the item as auto-started.
        // errorDownloadListener later copies that auto flag back into autoDownload.
        info.setRetryBtn(false);
        info.setRetrySingle(false);
        info.setModifyChange(false);
        info.setAutoDownLoad(true);

        DownLoadTask task;
        
        task = notifyAct.getQueBase().start(info);
        if( task != null ){
            autoDownload = true;
            // Passing this adapter as the listener routes the task's completion and error
            // callbacks back here.
            task.execute(this);
            return true;
        }else{
        	Logger.e("task != null");
            return false;
        }
        
    }


    /**
     * 컨텐츠 다운로드 일시정지.
     *
     * @param info
     * */
    private void downloadPause(DownLoadInfo info){

        Logger.d("#### PAUSE ####");

        if( notifyAct.getQueBase() == null){
            return;
        }

        // Clearing autoDownload makes the paused task's callbacks stop at nextDownloadTask instead
        // of starting another item.
        autoDownload = false;
        Logger.i("downloadPause !!!! item=>"+info.getContentPath());

        notifyAct.getQueBase().pause(info, false);

        notifyDataSetChanged();
    }


    /**
     * 컨텐츠 다운로드 완전취소.
     *
     * @param info
     * */
    private void downloadCancel(DownLoadInfo info){

        Logger.d("#### STOP ####");

        if( notifyAct.getQueBase() == null){
            return;
        }

        autoDownload = false;

        notifyAct.getQueBase().indexOf(info);

        // The user-cancel flag is set before cancel, so it is already on the item when the queue
        // processes the cancellation.
        info.setUserCancel(true);
        notifyAct.getQueBase().cancel(info);

        nextDownloadTask();

        notifyDataSetChanged();
    }


    /**
     * 다운로드 재시작.
     * */
    private void downloadRestart() {
        if( notifyAct.getQueBase() == null){
            return;
        }

        if(isDeleteMode){
            return;
        }

        // Runs only when nothing is current, the network and card are usable, and no delete dialog
        // is open. Unlike nextDownloadTask, it ignores autoDownload and always scans from index 0.
        if(notifyAct.getQueBase().getCurrentInfo() == null && isNetworkAlive && isSDCardUserble) {
            if(notifyAct.getQueBase().size() > 0) {
                currentIndex = 0;
                download();
            }
        }

    }


    /**
     * 컨텐츠 다운로드.
     * */
    private void download() {

        try {

            if( notifyAct.getQueBase() == null){
                return;
            }

            DownLoadInfo info = notifyAct.getQueBase().get(currentIndex);

            if (currentIndex < notifyAct.getQueBase().size()) {


                // Skips completed items by recursion. For example, [COMPLET, READY] starting at 0
                // moves to index 1 and starts it.
                if (info.getStatus() == DownLoadInfo.COMPLET) {
                    currentIndex++;
                    download();
                    return;
                }

                Logger.e("----------------[ downloadStart call  at download]---------------");
                downloadStart(info);

            }

        } catch (Exception e) {
            Logger.e("download", e);
        }

        notifyDataSetChanged();
    }


    @Override
    public void errorDownloadListener(int pos, final DownLoadInfo info) {

        Logger.d("ERROR POSITION : "+pos);

        if( notifyAct.getQueBase() == null){
            return;
        }

        // An item carrying the retry-button flag puts the whole queue into retry mode instead of
        // continuing.
        if(info.isRetryBtn()){
            allRetrySet();
            return;
        }

        // The item's delete-stack-history flag is passed to the queue as its timeout argument.
        boolean isTimeOut = info.isDeleteStackHistory();

        notifyAct.getQueBase().error(info, isTimeOut);

        Logger.d("ERROR POS : "+currentIndex);

        // Decides whether to keep chaining. A user pause keeps autoDownload false. Inside the
        // queue, the item's own auto flag decides. Past the end, ERROR and SDCARD_ERROR keep
        // chaining on and any other status turns it off.
        if( !autoDownload ){
            //내가 멈춘거니까 아무것도 안함.
        }else if( currentIndex < notifyAct.getQueBase().size() ){
            autoDownload = info.isAutoDownLoad();
        } else if(info.getStatus() == DownLoadInfo.ERROR){
            autoDownload = true;
        } else if(info.getStatus() == DownLoadInfo.SDCARD_ERROR){
            autoDownload = true;
        } else{
            autoDownload = false;
        }

        // Advancing past the failed item lets the remaining queue continue instead of retrying the
        // same entry.
        currentIndex++;
        nextDownloadTask();

        notifyDataSetChanged();
    }


    @Override
    public void completeDownloadListener(int pos, final DownLoadInfo info) {

        Logger.d("RESULT POSTION : [ "+pos+" ] COMPLETE INDEX : "+currentIndex+" [ "+info.getStatus()+" ]");
        // The path is saved before the queue check, so it is recorded even when the queue is gone.
        Preferences.setDownLoad1(activity,info.toString());
        Logger.d("completeDownloadListener path :"+info.toString());
        if( notifyAct.getQueBase() == null){
            return;
        }

        if(info.isRetryBtn()){
            allRetrySet();
            return;
        }

        // A completion reported with status -1 or -2 goes through errorDownloadListener, which
        // advances the index; otherwise it is advanced here, so it moves one place either way.
        if(info.getStatus() == DownLoadInfo.ERROR || info.getStatus() == DownLoadInfo.SDCARD_ERROR){
            errorDownloadListener(pos,info);
        }else {
            currentIndex++;
            // The queue completes its own current item, not the info passed to this callback.
            DownLoadInfo downinfo = notifyAct.getQueBase().getCurrentInfo();
            notifyAct.getQueBase().complete(downinfo);

            Logger.d("NOW COMPLETE QBASE_SIZE : ["+notifyAct.getQueBase().size()+"]");

            notifyDataSetChanged();

            // Completion re-enables chaining, even after an earlier pause, and starts the next
            // item. The content activity is then told a download finished.
            autoDownload = true;
            nextDownloadTask();

            if(notifyAct != null){
                notifyAct.completeDownloadListener();
            }

            notifyDataSetChanged();
            notifyDataSetInvalidated();
            notifyDataSetChanged();
        }
    }


    /**
     * Empty on purpose: rows poll their item every 500 ms in WrapView.run rather than being pushed
     * progress here.
     */
    @Override
    public void onProgressUpdateDownloadListener(final DownLoadInfo info, int progressStatus) {
    }


    /**
     * 다운로드 전체 재시도 설정.
     * */
    public void allRetrySet( ){

        if( notifyAct.getQueBase() == null){
            return;
        }

        // Pauses the running item after clearing its delete-stack flag. Because downloadPause
        // clears autoDownload, no further item is chained.
        DownLoadInfo current = null;

        if( notifyAct.getQueBase() != null ){
            current = notifyAct.getQueBase().getCurrentInfo();
        }

        if(current != null){
            current.setDeleteStack(false);
            Logger.i("allRetrySet downloadPause call !!!!");
            downloadPause(current);
        }

        for(DownLoadInfo info : notifyAct.getQueBase()){

            Logger.i("allRetrySet staus:"+info.getStatus()+"  msg:"+info.getErrmsg());

            // Every unfinished item, the paused one included, becomes ERROR with the retry-button
            // flag. Tapping any of them while online opens the dialog whose OK calls
            // allRetryStart.
            if(info.getStatus() != DownLoadInfo.COMPLET ){
                info.setState(DownLoadInfo.ERROR);
                info.setInterval(-100);
                info.setRetryBtn(true);
            }
        }

        notifyDataSetChanged();
    }


    /**
     * 다운로드 전체 재시도.
     * */
    public void allRetryStart( ){

        if( notifyAct.getQueBase() == null){
            return;
        }

        // When the network or card is unavailable, the user only gets a dialog. The network
        // message takes priority over the SD-card one.
        if(isNetworkAlive && isSDCardUserble){
            for(DownLoadInfo info : notifyAct.getQueBase()){

                if(info.getStatus() != DownLoadInfo.COMPLET && info.getStatus() != DownLoadInfo.RUNNING){
                    info.setState(DownLoadInfo.READY);
                    info.setInterval(0);
                    info.setRetryBtn(false);
                    info.setRetrySingle(false);
                }
            }
            DownLoadInfo current = null;

            if( notifyAct.getQueBase() != null ){
                current = notifyAct.getQueBase().getCurrentInfo();
            }

            // Restarts the scan from index 0 only when the queue holds no current item. Otherwise
            // the reset items wait for the normal chaining.
            if(current == null){
                currentIndex = 0;
                autoDownload = true;
                nextDownloadTask();

            }

        }else{
            String msg = "";

            if(!isNetworkAlive){
                msg = res.getString(R.string.connet_network);
            }else if(!isSDCardUserble){
                msg = res.getString(R.string.err_system_sd);
            }

            View view = activity.getLayoutInflater().inflate(R.layout.custom_dialog, null);
            CustomDialog.showOk(activity, view, res.getString(R.string.notice_title), msg, null);
        }
    }


    /**
     * 편집모드 설정.
     *
     * @param isEditMode
     * */
    public void setEditMode(boolean isEditMode) {
        // Redrawing makes updateUi apply the new button visibility to every visible row.
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }


    /**
     * 편집모드 상태값 반환.
     *
     * @return boolean
     * */
    public boolean isEditMode(){
        return this.isEditMode;
    }


    /**
     * Per-row holder. It caches child views lazily, handles taps on the download and delete
     * buttons, and as a Runnable refreshes its row every 500 ms.
     */
    public class WrapView implements View.OnClickListener, Runnable {

        private ImageButton delete_btn;
        private ProgressBar progressBar;
        private ImageButton btn;
        private TextView tv;
        TextView progressView;
        private TextView detail;
        private View v;
        private DownLoadInfo info;
        /**
         * Created while getView builds the row, so refreshes post to that thread's looper.
         */
        private Handler downLoadCheck = new Handler();
        /**
         * Adapter position of the last bind. It is copied into currentIndex when the user starts
         * this row's item.
         */
        private int position = 0;


	    /**
	     * Registers itself as the row's tag and as the click listener of both buttons. getView
	     * then sets the same tag again.
	     */
	    public WrapView( View v ) {
	    	this.v = v;
	        v.setTag(this);
	        getDelete_btn().setOnClickListener(this);
	        getButton().setOnClickListener(this);
	     }


		/**
		 * Re-posts itself while updateUi reports the item still active, which covers READY as well
		 * as RUNNING. Polling ends on COMPLET, an error state, offline, or an unbound holder.
		 */
		@Override
        public void run() {
            if(info != null){
                if(updateUi()){
                    downLoadCheck.postDelayed(this, 500);
                }else{
                    downLoadCheck.removeCallbacks(this);
                }
            }else{
                downLoadCheck.removeCallbacks(this);
            }
        }

        /**
         * Sets the first look of the row. The progress area is hidden for COMPLET and ERROR only,
         * and each status gets its own button image. updateUi, called right after by
         * setDownLoadInfo, can override this.
         */
        public void hiddenItem(DownLoadInfo info) {

            if(info == null){
                return;
            }

            if(info.getStatus() == DownLoadInfo.COMPLET || info.getStatus() == DownLoadInfo.ERROR){
                ((LinearLayout)getProgressBar().getParent()).setVisibility(View.GONE);
            }else{
                ((LinearLayout)getProgressBar().getParent()).setVisibility(View.VISIBLE);
            }

            if(info.getStatus() == DownLoadInfo.COMPLET || info.getStatus() == DownLoadInfo.ERROR){
                getProgressBar().setVisibility(View.GONE);
            }else{
                getProgressBar().setVisibility(View.VISIBLE);
            }

            if(info.getStatus() == DownLoadInfo.COMPLET || info.getStatus() == DownLoadInfo.ERROR){
                getProgressView().setVisibility(View.GONE);
            }else{
                getProgressView().setVisibility(View.VISIBLE);
            }


            if(info.getStatus() == DownLoadInfo.COMPLET){
                getButton().setImageResource(R.drawable.btn_check);
            }else if(info.getStatus() == DownLoadInfo.ERROR){
                getButton().setImageResource(R.drawable.list_end_btn);
            }else if(info.getStatus() == DownLoadInfo.SDCARD_ERROR){
                getButton().setImageResource(R.drawable.list_end_sd_err_btn);
            }else{
                getButton().setImageResource(R.drawable.download_btn);
            }
        }

        /**
         * Returns true to keep the 500 ms refresh going and false to stop it.
         */
        private boolean updateUi() {

            boolean isReturn = true;
            
            if(isEditMode){
                getDelete_btn().setVisibility(View.VISIBLE);
                getButton().setVisibility(View.GONE);
            }else{
                getDelete_btn().setVisibility(View.GONE);
                getButton().setVisibility(View.VISIBLE);
            }

            // Offline or an unusable card lands in the ERROR branch first. So the SD-card branch
            // below shows only for SDCARD_ERROR while the network and card are fine.
            if(info.getStatus() == DownLoadInfo.COMPLET){
                ((LinearLayout)getProgressBar().getParent()).setVisibility(View.GONE);
                getProgressBar().setVisibility(View.GONE);
                getProgressView().setVisibility(View.GONE);
                getButton().setImageResource(R.drawable.btn_check);
                isReturn = false;
            }else if(info.getStatus() == DownLoadInfo.ERROR || !isNetworkAlive || !isSDCardUserble){
            	((LinearLayout)getProgressBar().getParent()).setVisibility(View.GONE);
                getButton().setImageResource(R.drawable.list_end_btn);
                // Reapplies delete-button visibility, which stays hidden outside edit mode.
                deleteButtonShow(true);
                getProgressBar().setVisibility(View.GONE);
                getProgressView().setVisibility(View.GONE);
                isReturn = false;
            }else if(info.getStatus() == DownLoadInfo.SDCARD_ERROR || !isNetworkAlive || !isSDCardUserble){
            	((LinearLayout)getProgressBar().getParent()).setVisibility(View.GONE);
                getButton().setImageResource(R.drawable.list_end_sd_err_btn);
                deleteButtonShow(true);
                getProgressBar().setVisibility(View.GONE);
                getProgressView().setVisibility(View.GONE);
                isReturn = false;
            }else{
                // Only a RUNNING item shows the stop image and gets a progress update on each
                // tick.
                if(info.getStatus() == DownLoadInfo.RUNNING){
                    ((LinearLayout)getProgressBar().getParent()).setVisibility(View.VISIBLE);
                    getProgressBar().setVisibility(View.VISIBLE);
                    getProgressView().setVisibility(View.VISIBLE);
                    getButton().setImageResource(R.drawable.download_stop_btn);

                	updateProgressBar();
                    isReturn = true;
                }else{
                    ((LinearLayout)getProgressBar().getParent()).setVisibility(View.VISIBLE);
                    getProgressBar().setVisibility(View.VISIBLE);
                    getProgressView().setVisibility(View.VISIBLE);
                    getButton().setImageResource(R.drawable.download_btn);
                }
            }

            return isReturn;
        }


        /**
         * The download button starts a READY item or pauses a RUNNING one. For ERROR,
         * SDCARD_ERROR, offline or card problems it shows a dialog instead.
         */
        @Override
        public void onClick(final View v) {
            final int id = v.getId();

            if (id == R.id.download_btn) {

                if(info.getStatus()!= DownLoadInfo.ERROR && (isNetworkAlive && isSDCardUserble) && info.getStatus()!= DownLoadInfo.SDCARD_ERROR){

                    if(info.getStatus() == DownLoadInfo.READY){
                        Logger.e("----------------[ downloadStart call  at download_btn]---------------");
                    	boolean download = downloadStart(info);

                        if(download){
                            currentIndex = getPosition();
                        }
                    }else if(info.getStatus() == DownLoadInfo.RUNNING){
                        Logger.i("OnClick!!!!downloadPause");
                        downloadPause(info);
                    }else{
                        Logger.e("현재 상태 : [ "+info.getStatus()+" ] RETRY BTN : ["+info.isRetryBtn()+"]"+"["+info.isRetrySingle()+"]");
                    }
                }else{
                    // Falls back to the generic "unknown" text when the item has no error message.
                    String msg = info.getErrmsg();

                    if(msg == null || "".equals(msg)){
                        msg = res.getString(R.string.unknown);
                        Logger.e("ERROR : " + info.getDebugMsg());
                    }

                    // With neither retry flag set, a modified item offers a retry dialog that
                    // deletes the file and restarts it. Any other item gets a plain notice, with
                    // the network or SD message replacing the item's own.
                    if(!info.isRetryBtn() && !info.isRetrySingle()){

                        if( info.isModifyChange() ){

                            View view = activity.getLayoutInflater().inflate(R.layout.custom_dialog_2btn, null);
                            CustomDialog.showOkCancle(activity, view, R.string.notice_title, msg, new CustomDialog.DialogListenger(){

                                @Override
                                public void getActionState(int state) {

                                    if(state == R.id.ok_btn){
                                        contentRemoveRestart(info);
                                    }


                                }}, R.string.retry_btn, R.string.done_btn);

                        }else{

                            if(!isNetworkAlive){
                                msg = res.getString(R.string.connet_network);
                            }else if(!isSDCardUserble){
                                msg = res.getString(R.string.err_system_sd);
                            }

                            View view = activity.getLayoutInflater().inflate(R.layout.custom_dialog, null);
                            CustomDialog.showOk(activity, view, res.getString(R.string.notice_title), msg, null);
                        }

                    }else if( isNetworkAlive && isSDCardUserble ){

                        // Items flagged by allRetrySet or with single retry get a retry dialog
                        // whose OK restarts the whole queue.
                        View view = activity.getLayoutInflater().inflate(R.layout.custom_dialog_2btn, null);
                        CustomDialog.showOkCancle(activity, view, R.string.notice_title, msg, new CustomDialog.DialogListenger(){

                            @Override
                            public void getActionState(int state) {

                                if(state == R.id.ok_btn){
                                    allRetryStart();
                                }

                            }}, R.string.retry_btn, R.string.done_btn);

                    }else{

                        if(!isNetworkAlive){
                            msg = res.getString(R.string.connet_network);
                        }else if(!isSDCardUserble){
                            msg = res.getString(R.string.err_system_sd);
                        }

                        View view = activity.getLayoutInflater().inflate(R.layout.custom_dialog, null);
                        CustomDialog.showOk(activity, view, res.getString(R.string.notice_title), msg, null);
                    }
                }



            } else if (id == R.id.delete_btn) {

                // A running item is paused first, and isDeleteMode holds off auto-chaining while
                // the confirm dialog is open. OK cancels the item. Any other answer resumes it and
                // points currentIndex back at this row.
                if(info.getStatus() == DownLoadInfo.RUNNING){
                    downloadPause(info);
                    notifyDataSetChanged();
                    isDeleteMode = true;

                    View view = activity.getLayoutInflater().inflate(R.layout.custom_dialog_2btn, null);
                    CustomDialog.showOkCancle(activity, view, R.string.notice_title, R.string.content_download_cancel, new CustomDialog.DialogListenger(){

                        @Override
                        public void getActionState(int state) {

                            if(state == R.id.ok_btn){

                                isDeleteMode = false;
                                downloadCancel(info);

                            }else{

                                Logger.e("----------------[ downloadStart call  at delete_btn]---------------");
                                boolean value = downloadStart(info);

                                if(value){
                                    currentIndex = getPosition();
                                }
                                
                                isDeleteMode = false;
                            }

                        }
                    });
                }else{
                    // A non-running item is cancelled at once, without confirmation.
                    downloadCancel(info);
                }

            }
        }

    	private void updateProgressBar() {
    		if(info == null){
    			return;
    		}

	        int progressStatus;
	        float total;
	        float down;
	
	        // Interval is shown as a percentage against the bar's maximum of 100. The text shows
	        // the raw float sizes, for example "12.5 / 100.0 Mb".
	        progressStatus = info.getInterval();
	        total = info.getTotalSize();
	        down = info.getWriteSize();
    	
	        ProgressBar expProgress = getProgressBar();
	
	        expProgress.setProgress(progressStatus);
	        expProgress.invalidate();
	        
	        getProgressView().setText(""+down+" / "+total+" Mb");
        }
        private void deleteButtonShow(boolean isShow){

            // Outside edit mode the delete button is always hidden, whatever isShow says.
            if(!isEditMode){
                getDelete_btn().setVisibility(View.GONE);
                return;
            }

            if(isShow){
                getDelete_btn().setVisibility(View.VISIBLE);
            }else{
                getDelete_btn().setVisibility(View.GONE);
            }

        }

        private int getPosition(){
            return position;
        }

        private void setPosition(int position) {
            this.position = position;
        }

        /**
         * Cancels any refresh still posted for this holder before rebinding. Only then does it
         * schedule a new one, and only if updateUi reports the item active. This keeps one pending
         * refresh per row.
         */
        private void setDownLoadInfo(DownLoadInfo info) {
            this.info = info;

        	updateProgressBar();

            if( downLoadCheck != null ){
            	downLoadCheck.removeCallbacks(this);
            }

            if( updateUi() ){

                downLoadCheck.postDelayed(this, 500);
            }
        }

        private ImageButton getDelete_btn() {
            // Each child view is looked up once and then cached for the life of the holder.
            if (delete_btn == null) {
                delete_btn = (ImageButton) v.findViewById(R.id.delete_btn);
            }

            return delete_btn;
        }

        private TextView getTextView() {
            if (tv == null) {
                tv = (TextView) v.findViewById(R.id.content);
            }

            return tv;
        }

        private TextView getProgressView() {
            if (progressView == null) {
                progressView = (TextView) v.findViewById(R.id.progress_text);
            }

            return progressView;
        }
        public TextView getDetailView() {
            if (detail == null) {
                detail = (TextView) v.findViewById(R.id.content_detail);
            }

            return detail;
        }
        private ProgressBar getProgressBar() {
            if (progressBar == null) {
                progressBar = (ProgressBar) v.findViewById(R.id.progress);
            }

            // The maximum is set to 100 on every access, matching the percentage that
            // updateProgressBar writes.
            progressBar.setMax(100);
            return progressBar;
        }

        private ImageButton getButton() {

            if (btn == null) {
                btn = (ImageButton) v.findViewById(R.id.download_btn);
            }

            return btn;
        } 
    }

}
