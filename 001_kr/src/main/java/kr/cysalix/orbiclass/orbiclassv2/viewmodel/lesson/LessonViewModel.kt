/*
 * Loads a course's lesson page and turns it into a flat list of row objects for the view. It also
 * handles video-info and cart requests, local Realm records of seek positions and downloaded
 * files, and the Aqua SDK download queue. requestGetLesson is the entry point. It fetches from the
 * network or from the per-course offline cache, then passes the result through mapperLesson. When
 * the course has a teacher, requestGetTeacher runs before the list is handed to successLesson.
 * Each network Disposable is registered through addDisposable. Each Realm method opens the default
 * instance and closes it before returning an already-resolved Single.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.lesson

import android.content.Context
import android.util.Log

import com.ixlefen.aquasdk.AquaGlobal
import com.ixlefen.sdk.dao.Content
import com.ixlefen.sdk.util.DownLoadInfo
import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.functions.Consumer

import java.io.UnsupportedEncodingException
import java.text.NumberFormat

import kr.cysalix.orbiclass.orbiclassv2.ext.OfflineDataName
import kr.cysalix.orbiclass.orbiclassv2.ext.isNetworkAvailable
import kr.cysalix.orbiclass.orbiclassv2.ext.readOfflineFile
import kr.cysalix.orbiclass.orbiclassv2.ext.writeOfflineFile
import kr.cysalix.orbiclass.orbiclassv2.model.db.DownloadVideoInfo
import kr.cysalix.orbiclass.orbiclassv2.model.db.VideoData
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.AquaVideo
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.Lesson
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonBook
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonBookHeader
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonHeader
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonTitle
import kr.cysalix.orbiclass.orbiclassv2.module.aqua.AquaClassDownloadManager
import kr.cysalix.orbiclass.orbiclassv2.module.aqua.AquaClassManager
import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.BaseResponse
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lesson.GetLesson
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lesson.PostVideoInfo
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.LessonActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.SeekPosSaver
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.RecordModel
import kr.cysalix.orbiclass.orbiclassv2.util.UserInfo
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

/**
 * Every callback goes through viewModelListener?., so with a null listener the results are dropped
 * without error.
 */
class LessonViewModel(context: Context, viewModelListener: LessonView?) :
    BaseViewModel<LessonViewModel.LessonView>(context, viewModelListener) {

    /**
     * Set from the teacher's board in requestGetTeacher before successLesson fires. They stay
     * unchanged if the board is null or the request fails.
     */
    var teacherQuestion: Int = 0
    var teacherNotice: Int = 0

    /**
     * Started through initalize() by addQueue and requestMyDownload.
     */
    var aquaDownloadManager: AquaClassDownloadManager =
        AquaClassDownloadManager(context)


    /**
     * successLesson is called with the same list on both success and failure, so the page always
     * loads. On success the teacher counts are assigned first, so the view sees the new values
     * inside successLesson.
     */
    private fun requestGetTeacher(teacherId: Int, mapperLesson: List<Any>) {

        val disposable = createDisposable(service.requestGetTeacher(teacherId))
            .subscribe({
                it.data.run {

                    board?.run {
                        this@LessonViewModel.teacherNotice = notice
                        this@LessonViewModel.teacherQuestion = question
                    }

                }

                viewModelListener?.successLesson(mapperLesson)

            }, {
                it.printStackTrace()
                viewModelListener?.successLesson(mapperLesson)
            })

        addDisposable(disposable)
    }

    fun requestGetLesson(courseId: Int) {
        // Online: a successful response is cached and then mapped. A failed request falls back to
        // the cache written by an earlier success.
        if (context.isNetworkAvailable()) {
            val disposable = createDisposable(service.requestGetLesson(courseId))
                .subscribe({
                    // The raw response is written as JSON under a directory named by the course
                    // id, before mapping. A later offline open for that course then reads this
                    // latest copy.
                    context.writeOfflineFile(
                        data = Gson().toJson(it.data),
                        fileName = OfflineDataName.LESSON,
                        dirName = courseId.toString()
                    )


                    // With a null teacherId, the lesson list is shown without the teacher lookup.
                    it.data.course.teacherId?.let { techerId ->
                        requestGetTeacher(techerId, mapperLesson(it.data))
                    } ?: viewModelListener?.successLesson(mapperLesson(it.data))

                }, {
                    // The same cache used by the offline branch. Null or empty content means
                    // nothing was ever cached, so the offline screen is shown instead.
                    val cached = context.readOfflineFile(fileName = OfflineDataName.LESSON, dirName = courseId.toString())
                    if (cached.isNullOrEmpty()) viewModelListener?.showOffline()
                    else viewModelListener?.successLesson(mapperLesson(Gson().fromJson(cached, GetLesson.Response::class.java)))
                })

            addDisposable(disposable)
        } else {
            // Offline: the cached JSON is parsed back into GetLesson.Response and goes through the
            // same mapperLesson path, without the teacher lookup.
            var readOfflineFile = context.readOfflineFile(
                fileName = OfflineDataName.LESSON,
                dirName = courseId.toString()
            )

            if (!readOfflineFile.isNullOrEmpty()) {
                var gson = Gson()
                gson.fromJson(
                    readOfflineFile,
                    GetLesson.Response::class.java
                ).run {

                    viewModelListener?.successLesson(mapperLesson(this))
                }
            } else {
                viewModelListener?.showOffline()
            }
        }


    }

    /**
     * action goes in the request body and is echoed back, with videoType and position, to
     * successVideoInfo so the view can tell which play request answered. If the response has no
     * resource, mapperVideo returns null and neither callback fires.
     */
    fun requestPostVideoInfo(
        action: String,
        courseId: Int,
        lessonId: Int,
        videoType: String,
        position: Int
    ) {
        val disposable = createDisposable(
            service.requestPostVideoInfo(
                courseId,
                lessonId,
                videoType,
                PostVideoInfo.Request(action)
            )
        )
            .subscribe({
                mapperVideo(it)?.let { video ->
                    viewModelListener?.successVideoInfo(
                        lessonId,
                        video,
                        action,
                        videoType,
                        position
                    )
                }

            }, {
                // Errors are wrapped by RetrofitException.asApiException before reaching the view.
                viewModelListener?.errorVideoInfo(RetrofitException.asApiException(it))
            })

        addDisposable(disposable)
    }

    /**
     * Only success is reported to the view. The error handler is empty.
     */
    fun requestPostAddCart(param: String) {
        var disposable = createDisposable(service.requestPostAddCart(param))
            .subscribe({
                viewModelListener?.successAddCart()
            }, {

            })

        addDisposable(disposable)
    }

    /**
     * Builds an AquaVideo from the response resource, the current user id and a trailing 0. A null
     * resource gives null.
     */
    private fun mapperVideo(it: BaseResponse<PostVideoInfo.Response>): AquaVideo? {
        with(it.data.resource) {

            return this?.let {
                AquaVideo(
                    UserInfo.getUserId(context),
                    it.param,
                    it.videoUrl,
                    it.expiredAt,
                    0
                )
            }
        }
    }


    /**
     * copyToRealmOrUpdate inserts the record, or replaces the one with the same primary key. On
     * any exception an open transaction is cancelled and the error is returned as Single.error.
     * The realm is closed in every case.
     */
    fun saveVideoData(videoData: VideoData): Single<VideoData> {
        var realm = io.realm.Realm.getDefaultInstance()
        return try {
            realm.beginTransaction()

            realm.copyToRealmOrUpdate(videoData)

            realm.commitTransaction()
            Single.just(videoData)
        } catch (e: Exception) {
            if (realm.isInTransaction) realm.cancelTransaction()
            Single.error(e)
        } finally {
            realm.close()
        }

    }

    /**
     * copyFromRealm returns a detached copy, which is still readable after realm.close(). If no
     * record matches, a new unsaved VideoData carrying only the lesson id as cid is returned.
     */
    fun getVideoData(lessonId: Int): Single<VideoData> {
        val realm = io.realm.Realm.getDefaultInstance()
        return try {
            Single.just(
                realm.where(VideoData::class.java)
                    .equalTo(VideoData.CID, lessonId.toString()).findFirst()?.let {
                        realm.copyFromRealm(it)
                    } ?: VideoData().also {
                    it.cid = lessonId.toString()
                }
            )

        } catch (e: Exception) {
            Single.error(e)
        } finally {
            realm.close()
        }
    }


    /**
     * Pairs a Content for the current user with the path where the SDK stores the lesson's file.
     * For example, lesson 42 maps to "<downloadRootPath>/orbi/42.mp4".
     */
    fun createContent(lessonId: Int): Pair<Content, String> {
        var content = Content().apply {

            customerid = "orbi"
            userid = UserInfo.getUserId(context)
            cid = lessonId.toString()
        }

        var aquaGlobal = AquaGlobal.getInstance()

        return content to "${aquaGlobal.queBase.downloadRootPath}/orbi/${lessonId}.mp4"

    }

    /**
     * Removes the downloaded file, if present, from the SDK list and from disk. Then it deletes
     * the matching Realm record. The result is Single.just(lessonId) on success, or Single.error
     * if the Realm step throws.
     */
    fun deleteDownloadFileInfo(lessonId: Int): Single<Int> {
        var pair = createContent(lessonId)

        var aquaGlobal = AquaGlobal.getInstance()



        if (aquaGlobal.systemMgr.isFileExists(pair.second)) {
            aquaGlobal.contentMgr.deleteDownLoadList(pair.second)
            aquaGlobal.systemMgr.deleteFilePath(pair.second)

        }

        var realm = io.realm.Realm.getDefaultInstance()



        try {
            realm.beginTransaction()

            // Deletes only the first record whose CID equals the lesson id. With no match nothing
            // is deleted and the transaction still commits.
            realm.where(DownloadVideoInfo::class.java)
                .equalTo(DownloadVideoInfo.CID, lessonId.toString())
                .findAll()
                .deleteFirstFromRealm()


            realm.commitTransaction()
            return Single.just(lessonId)
        } catch (e: Exception) {
            if (realm.isInTransaction) realm.cancelTransaction()
            return Single.error(e)
        } finally {
            realm.close()
        }

    }

    /**
     * The count query runs synchronously, so the returned Single is already resolved when a
     * subscriber attaches.
     */
    fun isExistDownloadFileInfo(lessonId: Int): Single<Boolean> {
        var realm = io.realm.Realm.getDefaultInstance()

        return try {
            Single.just(
                realm.where(DownloadVideoInfo::class.java)
                    .equalTo(DownloadVideoInfo.CID, lessonId.toString()).count() > 0

            )

        } catch (e: Exception) {
            Single.error(e)
        } finally {
            realm.close()
        }
    }


    /**
     * Row order is the LessonHeader (only when course is non-null), then each chapter's
     * LessonTitle followed by its Lesson rows, then a LessonBookHeader and one LessonBook per book
     * when there are books.
     */
    private fun mapperLesson(response: GetLesson.Response): List<Any> {
        val mutableList = mutableListOf<Any>()

        response.course?.run {

            val pictureUrl = this.pictureUrl
            val subtitle = this.subtitle
            val atomSlug = this.atomSlug
            val desc = this.desc

            // Uses the course's raw price. Any value other than -1 or 0 enables the header's
            // check.
            val isTeacherAuthorized =
                price != -1 && price != 0

            val isPurchased = response.purchased

            // A raw price of 15000 becomes "15,000원", with grouping set by the default locale. A
            // raw price of -1 becomes "-".
            val price = if (price != -1) NumberFormat.getInstance()
                .format(this.price) + "원" else "-"


            val orderBook = mutableListOf<LessonHeader.OrderBook>()


            // A book becomes an order entry only when its atomSlug is non-empty and isFree is
            // exactly false, so a null isFree is left out. Each entry's first argument is false.
            response.books?.filter { !it.atomSlug.isNullOrEmpty() }?.filter {
                it.isFree == false
            }?.forEach {

                orderBook.add(
                    LessonHeader.OrderBook(
                        false,
                        it.name,
                        it.atomSlug,
                        NumberFormat.getInstance().format(it.price) + "원",
                        it.id
                    )
                )

            }

            mutableList.add(
                LessonHeader(
                    pictureUrl,
                    subtitle,
                    desc,
                    atomSlug,
                    isPurchased,
                    price,
                    isCheckEnabled = isTeacherAuthorized,
                    orderBookList = orderBook
                )
            )
        }

        // Refilled for every chapter with all of response.records, not only that chapter's.
        // Lessons then look up their own record by lessonId.
        var list = mutableListOf<RecordModel.PlayingRecord>()

        response.chapters?.forEach {
            val subject = it.subject

            mutableList.add(LessonTitle(subject))

            list.clear()

            it.run {
                var records = response.records

                records?.forEach {
                    list.add(it)
                }

            }

            it.lessons.forEach {
                // Stays "0" when video or length is null.
                var duration = "0"

                // length is in seconds, shown as m:ss
                it.video?.run {
                    length?.run {

                        // For example, length 125 gives "2:05". A length of zero or less gives
                        // "0:00", and a null length leaves "0".
                        var minutes = if (this > 0) this / 60 else 0

                        var seconds = if (this > 0) this % 60 else 0

                        var paddedSeconds = if (seconds < 10) "0$seconds" else "$seconds"

                        duration = "$minutes:$paddedSeconds"
                    }
                }

                it.id?.run {
                    // Lessons with a null id get no row. Because isExistDownloadFileInfo returns
                    // an already-resolved Single, the subscriber runs at once. Rows are therefore
                    // appended in lesson order before the loop moves on.
                    isExistDownloadFileInfo(this).subscribe { isExist ->
                        mutableList.add(
                            Lesson(
                                it.subject,
                                it.id,
                                it.isFree,
                                Lesson.Video(
                                    id = it.video?.id,
                                    length = it.video?.length,
                                    service = it.video?.service
                                ),
                                isDownload = isExist,
                                lastPosition = list.firstOrNull { record ->

                                    record.lessonId == it.id

                                }?.lastPosition ?: 0,
                                duration = it.video?.length,
                                durationFormat = duration,
                                videoHD = Lesson.Video(
                                    id = it.videoHd?.id,
                                    length = it.videoHd?.length,
                                    service = it.videoHd?.service
                                )
                            )
                        )
                    }
                }

            }


        }

        // Every book is listed here, free or not, and each row is given the course-wide purchased
        // flag.
        if (response.books.isNotEmpty()) {

            mutableList.add(LessonBookHeader())

            response.books.forEach {
                with(it) {
                    mutableList.add(
                        LessonBook(
                            atomSlog = atomSlug,
                            desc = desc,
                            id = this.id,
                            imgUrl = imgUrl,
                            isFree = isFree,
                            isLink = isLink,
                            name = name,
                            price = NumberFormat.getInstance().format(it.price),
                            url = url, isPurchased = response.purchased
                        )
                    )
                }
            }

        }
        return mutableList
    }


    /**
     * Whether downloaded (VoD) files can be played: the Aqua SDK must have been set up.
     */
    fun checkVoD(context: Context, onPlay: Consumer<Boolean>): Boolean {
        // True only when AquaGlobal.getInstance() succeeds and its systemMgr is non-null. An
        // IllegalStateException from getInstance gives false.
        return try {
            AquaGlobal.getInstance().systemMgr != null
        } catch (e: IllegalStateException) {
            false
        }
    }

    /**
     * Resumes the queued downloads, e.g. once the network is back.
     */
    fun requestMyDownload() {
        // Does nothing while the SDK queue is empty.
        if (AquaGlobal.getInstance().queBase.isNotEmpty()) aquaDownloadManager.initalize()
    }

    /**
     * Keeps the position the player stopped at (seconds) for the lesson, so the next play can resume there.
     */
    fun requestPostLessonLog(lessonIdx: Int, seekPos: Long, fileNameIdx: Int) {
        // Loads the lesson's VideoData, or a fresh one, and hands it with the position to
        // SeekPosSaver. seekPos is narrowed to Int. The listener must be a non-null
        // LessonActivity, or the cast throws. Load errors are only printed.
        addDisposable(getVideoData(lessonIdx).subscribe(SeekPosSaver(viewModelListener as LessonActivity, seekPos.toInt()), Consumer { it.printStackTrace() }))
    }

    /**
     * A null info is logged and ignored. Otherwise the item is queued and the download manager is
     * started. Exceptions are printed and not rethrown, so the caller is not told of a failure.
     */
    fun addQueue(info: DownLoadInfo?) {

        info ?: let {
            Log.d(javaClass.simpleName, "info == null")
            return
        }

        try {
            AquaClassManager.addQueBase(context, info)

            aquaDownloadManager.initalize()

        } catch (ex: UnsupportedEncodingException) {
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Callbacks that LessonViewModel sends to its screen. The three network error hooks default to
     * doing nothing, so implementers override only the ones they need.
     */
    interface LessonView : BaseView {
        fun showOffline()

        override fun onNetworkError() {

        }

        override fun onTimeout() {

        }

        override fun onUnknownError(error: RetrofitException) {

        }

        /**
         * Receives the mixed row list from mapperLesson. Implementers must dispatch on each
         * element's type.
         */
        fun successLesson(mapper: List<Any>)

        fun successAddCart()

        fun successVideoInfo(
            lessonId: Int,
            videoInfo: AquaVideo,
            action: String,
            videoType: String,
            position: Int
        )

        fun errorVideoInfo(e: RetrofitException)

        fun errorVideoParse()
    }
}
