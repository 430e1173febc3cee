/*
 * Drives a one-at-a-time download queue kept in AquaGlobal's queBase, acting as the DownLoadTask
 * listener for each task it starts and relaying error, completion and progress callbacks to
 * registered listeners. A cursor, currentIndex, walks the queue: nextDownloadTask and download
 * skip completed entries and hand the first other one to downloadStart, and each completion or
 * error callback advances the cursor and asks for the next task, forming a chain. The autoDownload
 * flag gates that chain; pausing and some errors clear it, while initialization, a completion and
 * a successful start set it. A Handler polls the network every three seconds, marking pending
 * items as errors when it drops and restarting from the head when it returns. Each finished
 * download is also recorded as a DownloadVideoInfo row in Realm.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.aqua

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Message
import android.util.Log

import com.ixlefen.aquasdk.AquaGlobal
import com.ixlefen.player.util.Logger
import com.ixlefen.sdk.manager.CDNContentManager
import com.ixlefen.sdk.manager.CDNSystemManager
import com.ixlefen.sdk.util.DownLoadInfo
import com.ixlefen.sdk.util.DownLoadTask

import io.reactivex.Single
import io.realm.Realm

import java.io.File
import java.util.HashSet

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.db.DownloadVideoInfo

class AquaClassDownloadManager(private val context: Context) : DownLoadTask.DownloadListener {
    /**
     * Cursor into queBase for the next item to consider; it may equal the queue size after the
     * last item, which nextDownloadTask treats as the cue to wrap to the first READY item.
     */
    private var currentIndex: Int = 0
    private var isDeleteMode = false
    /**
     * Set by initalize and read only for logging.
     */
    private var start = false
    /**
     * Last network state seen by the poller; starting at true means the first poll acts only if
     * the network is already down, and downloadStart refuses to start while it is false.
     */
    private var isNetworkAlive = true
    private val isSDCardUserble = true
    /**
     * Gate for the automatic chain: nextDownloadTask does nothing while it is false.
     */
    private var autoDownload = true
    private val res: Resources
    private var content_manager: CDNContentManager? = null
    private var system_manager: CDNSystemManager? = null

    /**
     * Listeners receive each callback after this manager has updated the queue; the HashSet
     * ignores a second registration of the same listener.
     */
    private val downloadListeners = HashSet<DownLoadTask.DownloadListener>()

    init {
        res = context.resources

        // Managers are fetched again before most uses, so a failure here is only logged.
        try {
            this.content_manager = getContentManager()
            this.system_manager = getSystemManager()
        } catch (e: Exception) {
            Logger.e("initalize", e)
        }

        // 3초마다 네트워크 상태를 확인한다.
        object : Handler() {
            /**
             * The no-argument Handler binds to the constructing thread's Looper, so the manager
             * must be built on a thread that has one.
             */
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                this@AquaClassDownloadManager.isNetworkEnable()
                // Re-posting from inside handleMessage keeps the 3000 ms poll going for as long as
                // the Looper runs; the first check happens as soon as the message sent below is
                // handled.
                this.sendEmptyMessageDelayed(0, 3000)
            }
        }.sendEmptyMessage(0)
    }

    fun registerListener(listener: DownLoadTask.DownloadListener?) {
        listener?.let {
            downloadListeners.add(it)
        }
    }

    fun unregisterListener(listener: DownLoadTask.DownloadListener?) {
        listener?.let {
            downloadListeners.remove(it)
        }
    }

    /**
     * Forces autoDownload back on and starts work only when the queue has no current item: a
     * non-zero cursor goes through downloadRestart, which rescans from index 0, otherwise
     * nextDownloadTask continues from index 0.
     */
    fun initalize() {
        start = true
        Log.e("duks", "DownloadAdapter start true")

        try {
            this.content_manager = getContentManager()
            this.system_manager = getSystemManager()
        } catch (e: Exception) {
            Logger.e("initalize", e)
        }

        if (!autoDownload) {
            autoDownload = true
        }

        if (AquaGlobal.getInstance().queBase.currentInfo == null) {
            if (currentIndex != 0) {
                downloadRestart()
            } else {
                nextDownloadTask()
            }
        }
    }

    fun getContentManager(): CDNContentManager {
        return AquaGlobal.getInstance().contentMgr
    }

    @Throws(Exception::class)
    fun getSystemManager(): CDNSystemManager {
        return AquaGlobal.getInstance().systemMgr
    }

    /**
     * Acts only on a change of state: a drop marks pending items as errors and pauses the current
     * item, and a recovery resets them to READY and rescans from the head through downloadRestart.
     */
    private fun isNetworkEnable() {
        if (this.system_manager != null && AquaGlobal.getInstance().queBase != null) {
            val ret = this.system_manager!!.isNetworkEnable(context)
            if (this.isNetworkAlive != ret) {
                this.isNetworkAlive = ret
                if (!this.isNetworkAlive) {
                    Logger.i("isNetworkEnable false=>qBaseAllErrorSet")
                    this.qBaseAllErrorSet()
                    AquaGlobal.getInstance().queBase.pause(AquaGlobal.getInstance().queBase.currentInfo, false)
                } else {
                    this.qBaseAllReadySet()
                    downloadRestart()
                }
            }
        }
    }

    // 인터넷이 연결되어 있지 않을 때 완료되지 않고 실행 중이 아닌 항목을 Error 상태로 바꾼다.
    private fun qBaseAllErrorSet() {
        try {
            this.content_manager = getContentManager()
            this.system_manager = getSystemManager()
        } catch (e: Exception) {
            Logger.e("qBaseAllErrorSet", e)
        }

        if (AquaGlobal.getInstance().queBase == null) {
            return
        }

        // Null when system_manager is null, in which case items still become ERROR but get no
        // network message.
        val ret = this.system_manager?.isNetworkEnable(context)

        for (item in AquaGlobal.getInstance().queBase) {
            if (item.status != DownLoadInfo.COMPLET && item.status != DownLoadInfo.RUNNING) {
                if (ret == false) {
                    item.errmsg = res.getString(R.string.connet_network)
                }
                item.state = DownLoadInfo.ERROR
                item.interval = 0
                item.isRetryBtn = false
                item.isRetrySingle = false
            }
        }
    }

    // 인터넷이 다시 살아 났을때 실행된다.
    private fun qBaseAllReadySet() {
        if (AquaGlobal.getInstance().queBase == null) {
            return
        }

        for (item in AquaGlobal.getInstance().queBase) {
            // Same item selection as qBaseAllErrorSet, so a running download is left alone while
            // the others return to READY for the scanner.
            if (item.status != DownLoadInfo.COMPLET && item.status != DownLoadInfo.RUNNING) {
                item.state = DownLoadInfo.READY
                item.interval = 0
                item.isRetryBtn = false
                item.isRetrySingle = false
            }
        }
    }

    /**
     * Returns without doing anything when the queue is missing, the chain is off, delete mode is
     * on, the network is down, a task is active or any item is RUNNING, so at most one download is
     * started at a time.
     */
    private fun nextDownloadTask() {
        Logger.i("##### [ NextDownLoadTask ] #####==>" + this.isNetworkAlive)

        if (AquaGlobal.getInstance().queBase == null) {
            return
        }

        if (!autoDownload) {
            return
        }

        if (isDeleteMode) {
            return
        }

        try {
            this.content_manager = getContentManager()
            this.system_manager = getSystemManager()
        } catch (e: Exception) {
            Logger.e("nextDownloadTask", e)
        }

        if (!this.system_manager!!.isNetworkEnable(context)) {
            Logger.e("----------------[ isNetworkEnable fail ]---------------")
            return
        }

        try {
            if (AquaGlobal.getInstance().queBase.hasTask()) {
                Logger.e("----------------[ 현재 진행중인 태스크가 존재 하고 있음 ]---------------")
                return
            }

            for (i in 0 until AquaGlobal.getInstance().queBase.size) {
                val item = AquaGlobal.getInstance().queBase[i]

                if (item.status == DownLoadInfo.RUNNING) {
                    Logger.e("----------------[ DownLoadInfo Running not execute]---------------")
                    return
                }
            }

            // Wrap-around: once the cursor has passed the end it jumps to the first READY item,
            // e.g. size 3, cursor 3 and statuses [COMPLET, READY, ERROR] give cursor 1; with no
            // READY item it stays at 3 and nothing starts.
            if (this.currentIndex == AquaGlobal.getInstance().queBase.size) {
                Logger.i("##### [ INDEX : " + this.currentIndex + " ] #####")
                for (i in 0 until AquaGlobal.getInstance().queBase.size) {
                    val item = AquaGlobal.getInstance().queBase[i]
                    if (item.status == DownLoadInfo.READY) {
                        this.currentIndex = i
                        break
                    }
                }
            }

            Logger.i("NEXT DOWNLOAD TASK : [ size=" + AquaGlobal.getInstance().queBase.size + "| index=" + this.currentIndex + " ]")
            if (this.currentIndex < AquaGlobal.getInstance().queBase.size) {
                val info = AquaGlobal.getInstance().queBase[this.currentIndex]

                // Completed items are skipped by advancing and recursing; any other status, ERROR
                // included, is handed to downloadStart.
                if (info.status == DownLoadInfo.COMPLET) {
                    Logger.i("##### [ COMPLETE : " + this.currentIndex + " ] #####")
                    this.currentIndex++
                    this.nextDownloadTask()
                } else {
                    Logger.i("[ NEXT DOWNLOAD CONTENT_INFO : [ size=" + info.contentPath + " ]" + (if (autoDownload) "[MOVE]" else "[PAUSE]") + "STATUS : " + info.status)
                    Logger.e("----------------[ downloadStart call  at nextDownloadTask]---------------")
                    downloadStart(info)
                }
            }
        } catch (e: Exception) {
            Logger.e("nextDownloadTask", e)
            // An exception halts the chain until something sets autoDownload again, such as
            // initalize, allRetryStart or a completion.
            autoDownload = false
        }
    }

    private fun contentRemoveRestart(info: DownLoadInfo?) {
        if (AquaGlobal.getInstance().queBase == null) {
            return
        }

        if (info != null) {
            val file = File(info.toString())

            if (file.exists()) {
                Logger.netError("FILE_LEN : [" + file.length() + "]")
                file.delete()
                Logger.netError("FILE_LEN : [" + file.length() + "]")
            } else {
                Logger.netError("파일이 존재하지 않음")
            }


            try {
                this.content_manager!!.downLoadModify("", info.toString())
            } catch (e: Exception) {
                Logger.e("contentRemoveRestart", e)
            }

            info.isModifyChange = false
            info.interval = 0
            info.state = DownLoadInfo.READY

            if (AquaGlobal.getInstance().queBase != null && AquaGlobal.getInstance().queBase.hasTask()) {
                return
            }

            Logger.e("----------------[ downloadStart call  at contentRemoveRestart]---------------")
            downloadStart(info)
        }
    }

    /**
     * Returns true only when a task was created and executed with this manager as its listener;
     * the callers shown ignore the result. The RUNNING scan repeats nextDownloadTask's guard
     * because download reaches here without it.
     */
    private fun downloadStart(info: DownLoadInfo): Boolean {
        if (!isNetworkAlive) {
            return false
        }

        if (AquaGlobal.getInstance().queBase == null) {
            return false
        }

        if (AquaGlobal.getInstance().queBase.hasTask()) {
            if (AquaGlobal.getInstance().queBase.currentInfo != null) {
                Log.e("duks", "DownloadAdapter start===>$start")
            }
            return false
        }

        for (i in 0 until AquaGlobal.getInstance().queBase.size) {
            val item = AquaGlobal.getInstance().queBase[i]
            if (item.status == DownLoadInfo.RUNNING) {
                Logger.e("----------------[ downloadStart Running not execute]---------------")
                return false
            }
        }

        if (info.status == DownLoadInfo.RUNNING) {
            return false
        }

        // isAutoDownLoad set here is what errorDownloadListener later reads to decide whether the
        // chain continues.
        info.isRetryBtn = false
        info.isRetrySingle = false
        info.isModifyChange = false
        info.isAutoDownLoad = true

        // queBase.start supplies the task; a null result means nothing was started.
        val task = AquaGlobal.getInstance().queBase.start(info)
        if (task == null) {
            Logger.e("task != null")
            return false
        }

        autoDownload = true
        task.execute(this)

        return true
    }

    // task 멈춤
    private fun downloadPause(info: DownLoadInfo) {
        Logger.d("#### PAUSE ####")
        if (AquaGlobal.getInstance().queBase == null) {
            return
        }

        // With the chain off, later callbacks do not start another item until autoDownload is set
        // again.
        autoDownload = false
        Logger.i("downloadPause !!!! item=>" + info.contentPath)
        AquaGlobal.getInstance().queBase.pause(info, false)
    }

    private fun downloadCancel(info: DownLoadInfo) {
        Logger.d("#### STOP ####")
        if (AquaGlobal.getInstance().queBase == null) {
            return
        }

        autoDownload = false

        AquaGlobal.getInstance().queBase.indexOf(info)

        info.isUserCancel = true
        AquaGlobal.getInstance().queBase.cancel(info)

        nextDownloadTask()
    }

    /**
     * Runs only when nothing is current, the network is up and the queue is non-empty, and then
     * always rescans from index 0.
     */
    private fun downloadRestart() {
        if (AquaGlobal.getInstance().queBase == null) {
            return
        }

        if (isDeleteMode) {
            return
        }

        if (AquaGlobal.getInstance().queBase.currentInfo == null && isNetworkAlive && isSDCardUserble
                && AquaGlobal.getInstance().queBase.size > 0) {

            currentIndex = 0
            download()
        }
    }

    /**
     * Simpler scan than nextDownloadTask: it skips COMPLET items from the cursor and starts the
     * first other one, e.g. [COMPLET, COMPLET, READY] from 0 starts index 2, but it does not wrap,
     * so a cursor at or past the end does nothing.
     */
    private fun download() {
        try {
            if (AquaGlobal.getInstance().queBase == null) {
                return
            }

            if (this.currentIndex < AquaGlobal.getInstance().queBase.size) {
                val info = AquaGlobal.getInstance().queBase[this.currentIndex]
                if (info.status == DownLoadInfo.COMPLET) {
                    this.currentIndex++
                    this.download()
                    return
                }

                Logger.e("----------------[ downloadStart call  at download]---------------")
                downloadStart(info)
            }
        } catch (e: Exception) {
            Logger.e("download", e)
        }
    }

    override fun errorDownloadListener(pos: Int, result: DownLoadInfo) {
        Logger.d("ERROR POSITION : " + pos)
        if (AquaGlobal.getInstance().queBase == null) {
            return
        }

        // A retry-button result diverts to allRetrySet and returns early, so listeners are not
        // told and the cursor does not move.
        if (result.isRetryBtn) {
            allRetrySet()
            return
        }

        AquaGlobal.getInstance().queBase.error(result, result.isDeleteStackHistory)
        Logger.d("ERROR POS : " + this.currentIndex)
        // Only a running chain is re-evaluated: inside the queue it follows the item's
        // isAutoDownLoad flag, past the end it continues for ERROR and SDCARD_ERROR and stops for
        // any other status.
        if (this.autoDownload) {
            if (this.currentIndex < AquaGlobal.getInstance().queBase.size) {
                autoDownload = result.isAutoDownLoad
            } else {
                if (result.status == DownLoadInfo.ERROR) {
                    autoDownload = true
                } else if (result.status == DownLoadInfo.SDCARD_ERROR) {
                    autoDownload = true
                } else {
                    autoDownload = false
                }
            }
        }

        // The cursor moves past the failed item, and the next task may start before listeners hear
        // about the error.
        this.currentIndex++
        nextDownloadTask()

        for (item in downloadListeners) {
            item.errorDownloadListener(pos, result)
        }
    }

    override fun completeDownloadListener(pos: Int, result: DownLoadInfo) {

        Logger.d("RESULT POSTION : [ " + pos + " ] COMPLETE INDEX : " + this.currentIndex + " [ " + result.status + " ]")
        Logger.d("completeDownloadListener path :" + result.toString())
        if (AquaGlobal.getInstance().queBase == null) {
            return
        }

        if (result.isRetryBtn) {
            this.allRetrySet()
            return
        }
        // The error branch leaves advancing the index to errorDownloadListener.
        if (result.status == DownLoadInfo.ERROR || result.status == DownLoadInfo.SDCARD_ERROR) {
            errorDownloadListener(pos, result)
        } else {
            this.currentIndex++;
            // complete receives the queue's currentInfo, not the result object passed to this
            // callback.
            AquaGlobal.getInstance().queBase.complete(AquaGlobal.getInstance().queBase.currentInfo)
            Logger.d("NOW COMPLETE QBASE_SIZE : [" + AquaGlobal.getInstance().queBase.size + "]")

            autoDownload = true
            try {
                val downloadVideoInfo = DownloadVideoInfo()
                downloadVideoInfo.cid = result.getcId()
                // contentPath 의 두 번째 경로 구간을 courseId 로 사용한다.
                Regex("^/(\\S+)/(\\S+)+/(\\S+)").apply {
                    containsMatchIn(result.contentPath)
                    // Because \S also matches '/', the greedy first group absorbs leading segments
                    // and group 2 is the segment before the last: "/12/345/v.mp4" and
                    // "/x/12/345/v.mp4" both give 345. A non-numeric segment makes toInt throw,
                    // skipping the save, while no match leaves courseId unset.
                    find(result.contentPath)?.destructured?.let { c ->
                        c.match.groupValues[2].let { downloadVideoInfo.courseId = it.toInt() }
                    }
                }
                // saveDownloadFile does its Realm work before returning, so subscribing only logs
                // an outcome that is already known.
                saveDownloadFile(downloadVideoInfo).apply {
                    subscribe({ Log.d("shokitest", "saveDownloadFile $it") }, { ex ->
                        Log.e("shokitest", "saveDownloadFile $ex")
                        ex.printStackTrace()
                    })
                }
            } catch (e: Exception) {
                Log.e("shokitest", "saveDownloadFile", e)
            }

            // Listeners are notified before the next task is requested, unlike the error path.
            for (listener in downloadListeners) {
                listener.completeDownloadListener(pos, result)
            }

            this.nextDownloadTask()
        }
    }

    /**
     * Assigns the next id as the current maximum plus one, or 1 for an empty table, then writes
     * the row in one transaction; a failure cancels an open transaction and comes back as
     * Single.error, and the Realm instance is closed in every case.
     */
    private fun saveDownloadFile(video: DownloadVideoInfo): Single<DownloadVideoInfo> {
        return try {
            val realm = Realm.getDefaultInstance().apply {
                video.id =
                        (this.where(DownloadVideoInfo::class.java)
                            .max(DownloadVideoInfo.ID)?.toInt() ?: 0) + 1
            }
            try {
                realm.apply {
                    this.beginTransaction()
                    realm.copyToRealmOrUpdate(video)
                    this.commitTransaction()
                }

                Single.just(video)
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                Single.error(e)
            } finally {
                realm.close()
            }
        } catch (e: Exception) {
            Single.error(e)
        }
    }

    /**
     * Progress is only relayed; the queue and cursor are not touched.
     */
    override fun onProgressUpdateDownloadListener(result: DownLoadInfo, progress: Int) {
        for (item in downloadListeners) {
            item.onProgressUpdateDownloadListener(result, progress)
        }
    }

    /**
     * Pauses the current item, which also turns the chain off, then marks every non-complete item,
     * running ones included, as ERROR with the retry-button flag and an interval of -100 instead
     * of the 0 used by the reset loops.
     */
    fun allRetrySet() {

        if (AquaGlobal.getInstance().queBase == null) {
            return
        }

        val currentInfo = if (AquaGlobal.getInstance().queBase != null) AquaGlobal.getInstance().queBase.currentInfo else null

        if (currentInfo != null) {
            currentInfo.isDeleteStack = false
            Logger.i("allRetrySet downloadPause call !!!!")
            downloadPause(currentInfo)
        }

        for (item in AquaGlobal.getInstance().queBase) {
            Logger.i("allRetrySet staus:" + item.status + "  msg:" + item.errmsg)
            if (item.status != DownLoadInfo.COMPLET) {
                item.state = DownLoadInfo.ERROR
                item.interval = -100
                item.isRetryBtn = true
            }
        }
    }

    /**
     * With network available it resets pending items to READY and, if nothing is current, restarts
     * the chain from index 0, where nextDownloadTask skips completed items by advancing the
     * cursor.
     */
    fun allRetryStart() {
        if (AquaGlobal.getInstance().queBase == null) {
            return
        }

        if (!isNetworkAlive || !isSDCardUserble) {
            // 메시지는 읽기만 하고 표시하지 않는다.
            if (!isNetworkAlive) res.getString(R.string.connet_network) else if (!isSDCardUserble) res.getString(R.string.err_system_sd)
            return
        }

        for (item in AquaGlobal.getInstance().queBase) {
            if (item.status != DownLoadInfo.COMPLET && item.status != DownLoadInfo.RUNNING) {
                item.state = DownLoadInfo.READY
                item.interval = 0
                item.isRetryBtn = false
                item.isRetrySingle = false
            }
        }

        val currentInfo = if (AquaGlobal.getInstance().queBase != null) AquaGlobal.getInstance().queBase.currentInfo else null
        if (currentInfo == null) {
            currentIndex = 0
            autoDownload = true

            nextDownloadTask()
        }
    }

    companion object
}
