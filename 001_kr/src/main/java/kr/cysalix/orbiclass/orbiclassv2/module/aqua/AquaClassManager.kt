/*
 * Builds Aqua SDK download descriptors for a user's content and places them on the SDK's shared
 * download queue. makeDownloadInfo first creates a download context from the configured customer
 * id and master key, then parses watermark info into it, and finally derives the info from a
 * category/content URI and an expiry. addQueBase then screens that info: it refuses content whose
 * file already exists or that matches a queued entry, and otherwise prepares the target path and
 * adds it. isContainList may rewrite the matching queued entry in place rather than letting a
 * duplicate be added.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.aqua

import android.content.Context

import com.ixlefen.aquasdk.AquaGlobal
import com.ixlefen.player.util.Logger
import com.ixlefen.player.util.Preferences
import com.ixlefen.sdk.dao.DownLoadContext
import com.ixlefen.sdk.util.DownLoadInfo
import com.ixlefen.sdk.util.DownLoadTask

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Date
import java.util.HashSet
import java.util.concurrent.ScheduledThreadPoolExecutor

import kr.cysalix.orbiclass.orbiclassv2.constants.ConstantsClass
import kr.cysalix.orbiclass.orbiclassv2.ext.asString

class AquaClassManager {
    companion object {
        /**
         * One-thread scheduled executor held in the companion, so tasks submitted to it run one at
         * a time across all callers.
         */
        val executor = ScheduledThreadPoolExecutor(1)
        /**
         * Being a HashSet, this holds each registered listener at most once.
         */
        private val downloadListener = HashSet<DownLoadTask.DownloadListener>()
        /**
         * Returns null when the SDK context cannot be created or when building the info throws, so
         * callers must treat null as "nothing to download".
         */
        fun makeDownloadInfo(context: Context, userId: String, contentId: String, category: String, downloadUrl:String?, expiredAt: Date?): DownLoadInfo? {
            val customerID = ConstantsClass.AQUA.CUSTOMER_ID
            val masterKEY = ConstantsClass.AQUA.MASTER_KEY

            val timeStamp = URLEncoder.encode("")

            val userID = userId
            // A null context stops the method before any watermark parsing or URI building.
            val dCtx: DownLoadContext? = AquaGlobal.getInstance().systemMgr.InitDownloadContext(Preferences.getUseInterface(context), customerID, userID, masterKEY, "", "-1", "", timeStamp, "0", "0", "0", "0", "", "", "", "", "", "", "", "2", "1", "5", "CDNetworks", "eng-media-01.cdngc.net")
            if (dCtx != null) {
                // Watermark parsing needs the context that was just created, so it must follow
                // InitDownloadContext.
                AquaGlobal.getInstance().systemMgr.parseWaterMarkInfo(dCtx, AquaGlobal.getInstance().contentMgr)
                // For example, category "math" and contentId "123" give "/orbi/math/123".
                var uri_ = "/orbi/" + category + "/" + contentId

                try {
                    val info = AquaGlobal.getInstance().systemMgr.MakeDownloadInfo(dCtx, uri_, downloadUrl, contentId, "")
                    info.startDate = "20150507012900"
                    // A null expiredAt leaves endDate null; otherwise it is a 14-digit
                    // year-to-second string.
                    info.endDate = expiredAt?.asString("yyyyMMddHHmmss")
                    info.playCount = 9000

                    return info
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    return null
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            } else return null
        }

        @Throws(Exception::class)
        fun addQueBase(context: Context, info: DownLoadInfo): Boolean {
            // The target is the queue's root path joined with the info's string form; the same
            // root is stored on the info before queueing.
            var fullPath = AquaGlobal.getInstance().queBase.getDownloadRootPath() + info.toString()
            Logger.i("addQueBase download fullpath:" + fullPath)
            // The existing-content and queued checks run before any file deletion, so a refused
            // item never removes files.
            if (isContentsFileExist(info)) {
                return false
            }
            if (isContainList(info)) {
                return false
            }
            // A leftover file at the target is deleted unless overwrite is allowed, in which case
            // it is kept for the download to write over.
            if (AquaGlobal.getInstance().systemMgr.isFileExists(fullPath)) {
                if (!info.downloadoverWrite) {
                    Logger.i("File Exist / delete File [" + fullPath + "]")
                    AquaGlobal.getInstance().systemMgr.deleteFile(context, fullPath)
                } else {
                    Logger.i("File OverWrite TRUE [" + fullPath + "]")
                }
            }
            Logger.i("getDownloadRootPath :" + AquaGlobal.getInstance().queBase.getDownloadRootPath())
            info.rootPath = AquaGlobal.getInstance().queBase.getDownloadRootPath()
            Logger.i("FILE : [" + info.toString() + "]")
            AquaGlobal.getInstance().queBase.add(info)

            return true
        }

        /**
         * Rewrites each backslash-slash pair in the content path, so "a\/b.mp4" is checked as
         * "a<sp>b.mp4". If that file exists, it sets deleteStack on the info and returns true.
         */
        @Throws(Exception::class)
        private fun isContentsFileExist(info: DownLoadInfo) : Boolean{
            // escaped slashes in the content path are replaced with the <sp> marker
            val replace = "\\\\/"
            val replacement = "<sp>"
            val rex = Regex(replace)
            var contentPath: String = rex.replace(info.getContentPath(), replacement)
            Logger.e("CONTENTS PARSE : " + contentPath)
            Logger.e("CONTENTS path : " + contentPath)

            if (AquaGlobal.getInstance().systemMgr.isFileExists(contentPath)) {
                Logger.i("########## [DROP Download Item] ##########")
                info.deleteStack = true
                return true
            }
            return false
        }

        /**
         * Linear scan of the queue for the first entry with the same customer id and cId; only
         * that first match is updated, because the loop breaks.
         */
        private fun isContainList(info: DownLoadInfo): Boolean{
            var result = false
            try {
                // An empty queue gives -1 here, so the loop is skipped and the result stays false.
                val count = AquaGlobal.getInstance().queBase.size - 1
                if (count >= 0) {
                    for (i in 0..count) {
                        val dbxInfo: DownLoadInfo = AquaGlobal.getInstance().queBase.get(i)
                        if (dbxInfo.getCustomerId() == info.getCustomerId() &&
                                dbxInfo.cId == info.cId
                        ) {
                            Logger.i("########## [ isContainList: TRUE] ##########")

                            // A running entry keeps its state and download settings; only the
                            // shared fields below are refreshed.
                            if (dbxInfo.status == DownLoadInfo.RUNNING) {
                                Logger.i("########## [ isContainList: TRUE] ##### PATH[" + dbxInfo.getContentPath() + "] STATUS[" + dbxInfo.getStatus() + "]")
                            } else if (dbxInfo.getDownloadListUrl() != info.getDownloadListUrl() &&
                                    info.getDownloadResolution() > dbxInfo.getDownloadResolution()
                            ) {
                                // Different list URL with a strictly higher new resolution (say
                                // queued 1, new 2): the entry is re-marked READY, takes the new
                                // URL and flags, and any existing file is deleted and its modify
                                // record reset.
                                Logger.i("########## [ isContainList: TRUE] ##### Resolution High Update Content PATH[" + dbxInfo.getContentPath() + "] STATUS READY CHANGED")
                                dbxInfo.state = DownLoadInfo.READY
                                Logger.i("########## [ isContainList: TRUE] ##### PATH[" + dbxInfo.getContentPath() + "] STATUS READY CHANGED")
                                dbxInfo.downloadListUrl = (info.getDownloadListUrl())
                                dbxInfo.downloadResolution = (info.getDownloadResolution())
                                dbxInfo.downloadoverWrite = (info.getDownloadoverWrite())
                                dbxInfo.downloadupdateRight = (info.getDownloadupdateRight())
                                if (AquaGlobal.getInstance().systemMgr.isFileExists(dbxInfo.toString())) {
                                    Logger.i("########## [ isContainList: TRUE]  File Existing do Delete")
                                    AquaGlobal.getInstance().systemMgr.deleteFilePath(dbxInfo.toString())
                                    AquaGlobal.getInstance().contentMgr.resetDownLoadModify(dbxInfo.toString())
                                }
                            } else if (dbxInfo.getDownloadListUrl() != info.getDownloadListUrl() &&
                                    info.getDownloadResolution() <= dbxInfo.getDownloadResolution()
                            ) {

                                // Different URL but equal or lower resolution: the entry switches
                                // to the new settings only when none of its file exists yet;
                                // otherwise the existing download is kept as is.
                                if (!AquaGlobal.getInstance().systemMgr.isFileExists(dbxInfo.toString())) {
                                    Logger.i("########## [ isContainList:  low resolution file not found]")
                                    dbxInfo.state = DownLoadInfo.READY
                                    dbxInfo.downloadListUrl = (info.getDownloadListUrl())
                                    dbxInfo.downloadResolution = (info.getDownloadResolution())
                                    dbxInfo.downloadoverWrite = (info.getDownloadoverWrite())
                                    dbxInfo.downloadupdateRight = (info.getDownloadupdateRight())
                                    AquaGlobal.getInstance().contentMgr.resetDownLoadModify(dbxInfo.toString())
                                }

                            } else {
                                // Same list URL and not running: the entry is just re-marked READY
                                // with its settings unchanged.
                                dbxInfo.state = DownLoadInfo.READY
                            }

                            Logger.i("########## [ isContainList: Root changed] ##########=>" + AquaGlobal.getInstance().queBase.getDownloadRootPath())
                            // Every matching branch ends here, moving the entry to the current
                            // root path, zeroing interval and clearing errmsg.
                            dbxInfo.rootPath = AquaGlobal.getInstance().queBase.getDownloadRootPath()
                            dbxInfo.interval = 0
                            dbxInfo.errmsg = null
                            // True tells addQueBase not to add the new info, because the existing
                            // entry now stands for it.
                            result = true
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception during the scan is logged and yields false, so addQueBase goes on
                // to queue the item.
                Logger.e("isContainList", e)
            }
            return result
        }
    }
}
