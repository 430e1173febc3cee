/*
 * Shows a course's lessons and lets the user stream a lesson, download it, play a downloaded copy
 * or delete it. The view model fetches lessons and video info and answers through the LessonView
 * callbacks, and successVideoInfo routes each answer by action into download or streaming.
 * Download-manager callbacks are pushed into a PublishSubject, and a main-thread subscriber marks
 * the matching adapter rows. Bus events rebuild the layout and fetch again, and onDestroy
 * unregisters the download listener, leaves the Bus and clears the disposables. Every player is
 * started with REQUEST_CODE_PLAYER, so onActivityResult can post the returned position as a lesson
 * log.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixlefen.aquaplayer.player.AquaWebPlayer
import com.ixlefen.aquasdk.AquaGlobal
import com.ixlefen.player.util.Preferences
import com.ixlefen.sdk.dao.Content
import com.ixlefen.sdk.manager.CDNSystemManager
import com.ixlefen.sdk.util.DownLoadInfo
import com.ixlefen.sdk.util.DownLoadTask
import com.eightbitlab.rxbus.Bus
import com.eightbitlab.rxbus.registerInBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import kr.cysalix.orbiclass.orbiclassv2.Constants
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityLessonBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.gone
import kr.cysalix.orbiclass.orbiclassv2.ext.hide
import kr.cysalix.orbiclass.orbiclassv2.ext.offline
import kr.cysalix.orbiclass.orbiclassv2.ext.show
import kr.cysalix.orbiclass.orbiclassv2.ext.snack
import kr.cysalix.orbiclass.orbiclassv2.ext.visible
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.AquaVideo
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.Lesson
import kr.cysalix.orbiclass.orbiclassv2.module.aqua.AquaClassManager
import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lesson.PostVideoInfo
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.rx.BusOfflineCheck
import kr.cysalix.orbiclass.orbiclassv2.rx.BusPlayerLMS
import kr.cysalix.orbiclass.orbiclassv2.ui.base.BaseActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.adapter.LessonRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.util.AquaPlayerBridgeActivity
import kr.cysalix.orbiclass.orbiclassv2.util.UserInfo
import kr.cysalix.orbiclass.orbiclassv2.util.Util
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.lesson.LessonViewModel

/**
 * Implements LessonView so the view model built in createViewModel can push lesson lists, video
 * info and errors back into this activity.
 */
class LessonActivity : BaseActivity<ActivityLessonBinding, LessonViewModel>(), LessonViewModel.LessonView {

    companion object {
        /**
         * Shared by startStreaming and showPlayer, so onActivityResult handles results from the
         * web player and from the bridge activity in the same branch.
         */
        const val REQUEST_CODE_PLAYER = 3010
        /**
         * Read in createView with a default of 0, and that 0 is passed to requestGetLesson
         * unchanged when the extra is absent.
         */
        const val EXTRA_KEY_COURSE_ID = "extra.key.course.id"
        /**
         * A value of 0 means no lesson is opened automatically after the list loads.
         */
        const val EXTRA_KEY_LESSON_ID = "extra.key.lesson.id"
        const val EXTRA_KEY_TEACHER_ID = "extra.key.teacher.id"
    }

    override fun getLayoutId(): Int
            = R.layout.activity_lesson

    /**
     * Assigned only in initLayout, so reading it before createView has run initLayout throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lessonAdapter: LessonRecyclerViewAdapter
    var courseId = 0

    /**
     * Carries finished or failed downloads to the UI. Being a PublishSubject, it drops events sent
     * while no subscriber is attached, so only events after initLayout subscribes reach the list.
     */
    private val downloadProgressUpdateSubject = PublishSubject.create<DownLoadInfo>()
    private val compositeDisposable = CompositeDisposable()

    override fun createView() {
        binding = setBinding()
        this.courseId = intent.getIntExtra(EXTRA_KEY_COURSE_ID, 0)

        initLayout()
        offline(binding.toolbar.findViewById<AppCompatTextView>(R.id.offline))
        viewModel?.requestGetLesson(courseId)
        // Each BusOfflineCheck, including the one sent by pull-to-refresh, hides the offline view,
        // runs initLayout again to build a new adapter, then fetches lessons and the user's
        // downloads.
        Bus.observe<BusOfflineCheck>()
                .subscribe {
                    binding?.layoutOffline?.hide()
                    initLayout()
                    viewModel?.requestGetLesson(courseId)
                    binding?.recyclerLesson?.show()
                    viewModel?.requestMyDownload()
            }
            .registerInBus(this)

        // registerInBus ties both subscriptions to this activity, so Bus.unregister in onDestroy
        // ends them together.
        Bus.observe<BusPlayerLMS>()
                .subscribe(PlayerLmsAction)
                .registerInBus(this)

    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering stops the download manager from calling back into the listener after the
        // activity is gone.
        viewModel?.aquaDownloadManager?.unregisterListener(downloadListener)
        Bus.unregister(this)
        // Disposes every subscription that initLayout added to the subject.
        compositeDisposable.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_PLAYER) {

            // The cid comes back as a String and toInt throws NumberFormatException on non-numeric
            // text. getInt returns 0 for a missing key, so seekPos is null only when data or its
            // extras are null.
            val cid = data?.extras?.getString("cid")?.toInt()
            val seekPos = data?.extras?.getInt("seekPos")
            val error = data?.extras?.getInt("error")
            var appname: String? = null
            if (cid != null && seekPos != null) {
                Log.d(LessonActivity::class.java.simpleName, "CODIE : $cid")
                Log.d(LessonActivity::class.java.simpleName, "seekPos : $seekPos")
                // With error 605, only a toast naming appname is shown and no lesson log is
                // posted. Any other error value, including null, falls to the else branch and
                // posts the log.
                if (error == 605) {
                    appname = data?.extras?.getString("appname")

                    if (appname != null) {
                        Toast.makeText(this,
                                "[${appname}]녹화 프로그램이 설치되어있어서 재생이 불가능합니다."
                                , Toast.LENGTH_LONG).show()
                    }

                } else {
                    // The log is keyed by the stored record's lessonIdx and fileNameIdx rather
                    // than by cid; a null record posts nothing and failures are ignored.
                    viewModel?.getVideoData(cid)?.subscribe({ dao ->
                        if (dao != null) {
                            // The player already gives seekPos in whole seconds.
                            viewModel?.requestPostLessonLog(dao.lessonIdx, seekPos.toLong(), dao.fileNameIdx)
                        }
                    }, {

                    })
                }
            }

        }
    }

    override fun createViewModel(): LessonViewModel
            = LessonViewModel(this, this)

    /**
     * Progress updates are ignored. Both completion and error forward the DownLoadInfo, and the
     * subscriber in initLayout then marks the row as downloaded in either case.
     */
    private var downloadListener = object : DownLoadTask.DownloadListener {
        override fun onProgressUpdateDownloadListener(result: DownLoadInfo, progress: Int) {}

        override fun completeDownloadListener(pos: Int, result: DownLoadInfo) {
            downloadProgressUpdateSubject.onNext(result)
        }

        override fun errorDownloadListener(pos: Int, result: DownLoadInfo) {
            downloadProgressUpdateSubject.onNext(result)
        }
    }

    /**
     * Can run more than once, from createView and from every BusOfflineCheck. Each run adds a
     * subject subscription, replaces the adapter and registers the download listener.
     */
    private fun initLayout() {
        // 다운로드가 끝난 강의를 찾아 다운로드 상태로 갱신한다.
        compositeDisposable.add(downloadProgressUpdateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<DownLoadInfo> { row ->
                    val items = lessonAdapter.getItemListAtViewType(LessonRecyclerViewAdapter.TYPE_LESSON).map { it as Lesson }
                    // Matching is by string, so a cId of "42" matches the lesson whose id is 42.
                    // Each match calls notifyDataSetChanged.
                    items.forEachIndexed { position, lesson ->
                        if (row.getcId() == lesson.id.toString()) {
                            lesson.isDownload = true
                            lessonAdapter.notifyDataSetChanged()
                        }
                    }
                }))

        binding?.run {
            lessonAdapter = LessonRecyclerViewAdapter(this@LessonActivity).apply {
                setOnRecyclerViewClickListener(lessonRecyclerListener)
            }
            recyclerLesson?.run {
                layoutManager = LinearLayoutManager(this@LessonActivity,
                        LinearLayoutManager.VERTICAL, false)
                setNestedScrollingEnabled(false)
                adapter = lessonAdapter
            }

            // The sent BusOfflineCheck also calls requestGetLesson in its handler, so a single
            // pull requests the lesson list from both places.
            refresh.setOnRefreshListener {
                Bus.send(BusOfflineCheck())
                viewModel?.requestGetLesson(courseId)
            }
        }

        // Registered after the adapter exists, because the subject subscriber reads lessonAdapter
        // on every event.
        viewModel?.aquaDownloadManager?.registerListener(downloadListener)
    }

    /**
     * LessonRecyclerViewAdapter 클릭이벤트(lessonRecyclerListener)를 통해 전달된
     * 이벤트를 핸들링한다.
     */
    private var lessonRecyclerListener = LessonRecyclerListener(this)

    /**
     * Lesson element 클릭 시 Popup 표시.
     */
    private fun showLessonPopup(item: Lesson, view: View, pos: Int) {
        // A lesson with a null id opens no popup.
        item.id?.let { lessonId ->
            viewModel?.isExistDownloadFileInfo(lessonId)
                    ?.subscribe({ isExist ->
                        viewModel?.takeIf {
                            // The takeIf result is discarded. The callback passed to checkVoD
                            // opens the player with null content, an empty path and position 0.
                            it.checkVoD(this, Consumer<Boolean> {
                                showPlayer(null, "", lessonId,0)
                            })
                        }

                        val popupView = LayoutInflater.from(this).inflate(R.layout.view_popupwindow, null, false)
                        var playUrl: String? = null

                        // Status "download" hides both options. Status "local" with no stored
                        // object hides streaming; otherwise streaming is shown unless the chosen
                        // URL is empty. For example, status "local" with a stored object and an
                        // empty videoUrlLocal hides streaming.
                        if (item.status.equals("download")) {
                            popupView.findViewById<LinearLayout>(R.id.layout_streaming).gone()
                            popupView.findViewById<LinearLayout>(R.id.layout_download).gone()
                        } else {
                            if (item.status.equals("local") && Util.getObjectDao(lessonId) == null) {
                                popupView.findViewById<LinearLayout>(R.id.layout_streaming).gone()
                            } else {
                                popupView.findViewById<LinearLayout>(R.id.layout_streaming).visible()

                                playUrl = if (item.status.equals("local")) item.videoUrlLocal else item.videoUrl

                                if (playUrl.isNullOrEmpty()) {
                                    popupView.findViewById<LinearLayout>(R.id.layout_streaming).gone()
                                }
                            }

                            // The download option shows only when isExist is true. A null result
                            // counts as false.
                            if (isExist != null && isExist) {
                                popupView.findViewById<LinearLayout>(R.id.layout_download).visible()
                            } else {
                                popupView.findViewById<LinearLayout>(R.id.layout_download).gone()
                            }
                        }


                        // The last argument makes the popup focusable so it takes input. The
                        // background drawable set below lets outside touches dismiss it on older
                        // Android versions.
                        val popup = PopupWindow(

                                /* custom view */ popupView,

                                /* width */ ViewGroup.LayoutParams.WRAP_CONTENT,
                                /* height */ ViewGroup.LayoutParams.WRAP_CONTENT,
                                true
                        )

                        popupView?.let {
                            it.findViewById<LinearLayout>(R.id.layout_streaming).setOnClickListener {
                                // Clears the stored play URL and sets the last type to empty
                                // before requesting STREAM info. A later playForDownload then
                                // reads an empty type and falls back to "snapzen".
                                Util.setPlayUrl(this, lessonId, (null))
                                Util.setlastType(this, lessonId, "")

                                viewModel?.requestPostVideoInfo(
                                        PostVideoInfo.Request.Action.STREAM,
                                        this@LessonActivity.courseId,
                                        lessonId,
                                        PostVideoInfo.Request.Type.SD,
                                        pos
                                )
                                popup.dismiss()
                            }

                            it.findViewById<LinearLayout>(R.id.layout_download).setOnClickListener {
                                // Lessons not yet local request a fresh download, which deletes
                                // the old download info first. Local lessons play the downloaded
                                // copy.
                                if (!item.status.equals("local")) {
                                    requestDownload(lessonId, PostVideoInfo.Request.Type.SD, pos)
                                } else {
                                    playForDownload(item, pos)
                                }
                                popup.dismiss()
                            }
                        }

                        popup.apply {
                            setBackgroundDrawable(ColorDrawable(Color.WHITE))
                            // A y offset of minus the row height places the popup over the clicked
                            // row instead of below it.
                            showAsDropDown(view, 0, -view.height)
                        }
                    }, {

                    })
        }
    }

    /**
     * 기존 다운로드 정보를 삭제한 뒤 다운로드할 비디오 정보를 요청한다.
     */
    fun requestDownload(lessonId: Int, type: String, position: Int) {
        // The delete and the DOWN request are subscribed separately, so the request is not ordered
        // after the delete finishes, and a failed delete is ignored.
        viewModel?.deleteDownloadFileInfo(lessonId)?.subscribe({}, {})
        viewModel?.requestPostVideoInfo(
                PostVideoInfo.Request.Action.DOWN,
                this@LessonActivity.courseId,
                lessonId,
                type,
                position
        )
    }

    /**
     * 비디오 정보를 가져오는데 성공했을 경우 스트리밍 시작.
     */
    private fun streaming(lessonId: Int, localVideoInfo: AquaVideo?) {
        // With no stored record, or with isContentExpired true, the web stream starts. Otherwise
        // an existing download lets the user choose between the downloaded copy and playing
        // directly.
        viewModel?.getVideoData(lessonId)?.subscribe({ daoLoc ->
            if (daoLoc == null) {
                startStreaming(lessonId, localVideoInfo)
            } else {
                if (isContentExpired(daoLoc.snzFileName)) {
                    startStreaming(lessonId, localVideoInfo)
                } else {
                    viewModel?.isExistDownloadFileInfo(lessonId)
                            ?.subscribe({ isExist ->
                                if (isExist == true) {
                                    // The negative button saves the record's URL with type
                                    // "local", then requests STREAM info again at position 0,
                                    // which comes back through successVideoInfo into streaming.
                                    AlertDialog.Builder(this)
                                            .setMessage(R.string.dialog_exist_download_message)
                                            .setPositiveButton(R.string.dialog_button_view_download) { _, _ ->
                                                viewModel?.createContent(lessonId)?.let {
                                                    showPlayer(it.first, it.second, lessonId)
                                                }
                                            }
                                            .setNegativeButton(R.string.dialog_button_direct_play) { _, _ ->
                                                Util.setPlayUrl(this@LessonActivity, lessonId, daoLoc.videoUrl)
                                                Util.setlastType(this@LessonActivity, lessonId, "local")

                                                viewModel?.requestPostVideoInfo(
                                                        PostVideoInfo.Request.Action.STREAM,
                                                        this@LessonActivity.courseId,
                                                        lessonId,
                                                        PostVideoInfo.Request.Type.SD,
                                                        0
                                                )
                                            }
                                            .create().show()
                                } else {
                                    startStreaming(lessonId, localVideoInfo)
                                }

                            }, {

                            })
                }
            }
        }, {


        })
    }

    /**
     * URL parameters from the video info are encrypted with CDNSystemManager and prefixed with the
     * player scheme; a null localVideoInfo passes null to encryptStr. A missing user id becomes an
     * empty string.
     */
    fun startStreaming(lessonId: Int, localVideoInfo: AquaVideo?) {
        val userId = UserInfo.getUserId(this) ?: ""
        var urlEdit = localVideoInfo?.getUrlParams()
        urlEdit = CDNSystemManager(this).encryptStr(urlEdit)
        urlEdit = "cdnmp://cddr_dnp/webstream?param=" + urlEdit

        // Sets the player preference to non-native before launching the web player.
        Preferences.setUseNative(this, false)

        val bundle: Bundle? = null

        val intent: Intent
        intent = Intent(this, AquaWebPlayer::class.java)
                .putExtra(Constants.AQUAPLAYER_URL, urlEdit)
                .putExtra(Constants.AQUAPLAYER_CID, lessonId.toString())
                .putExtra(Constants.AQUAPLAYER_UID, userId)
                .putExtra(Constants.AQUAPLAYER_TITLE, "")

        // The Bundle overload of startActivityForResult needs JELLY_BEAN or later, so older
        // versions use the two-argument form. The bundle passed is null in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivityForResult(intent, REQUEST_CODE_PLAYER, bundle)
        } else {
            startActivityForResult(intent, REQUEST_CODE_PLAYER)
        }
    }

    /**
     * Builds download info from the user id, lesson and course ids as strings, and the video URL
     * and expiry, which are null when localVideoInfo is null. It then queues it and redraws row
     * pos.
     */
    private fun download(lessonId: Int, localVideoInfo: AquaVideo?, videoType: String, pos: Int) {
        val userId = UserInfo.getUserId(this) ?: ""
        val downloadInfoDao = AquaClassManager.makeDownloadInfo(
                this,
                userId,
                lessonId.toString(),
                this.courseId.toString(),
                localVideoInfo?.url,
                localVideoInfo?.expiredAt
        )

        viewModel?.addQueue(downloadInfoDao)
        lessonAdapter.notifyItemChanged(pos)
    }

    /**
     * The Content is built before the record lookup and is reused by both the checkVoD callback
     * and the "snapzen" branch.
     */
    fun playForDownload(item: Lesson?, pos : Int) {
        item?.id?.let { lessonId ->
            val content = viewModel?.createContent(lessonId)
            viewModel?.getVideoData(lessonId)?.subscribe({
                viewModel?.takeIf {
                    it.checkVoD(this, Consumer<Boolean> {
                        showPlayer(content?.first, content?.second, lessonId)
                    })
                }

                var lastType = Util.getlastType(this, lessonId)

                // A null or empty stored type becomes "snapzen". Only another value, such as
                // "local" saved by streaming's negative button, plays the mp4 file.
                lastType = if (!lastType.isNullOrEmpty()) lastType else "snapzen"

                if (!lastType.equals("snapzen")) {
                    // For lesson 42 the path is the download directory followed by "42.mp4".
                    val filePath = AquaGlobal.getDownloadPath(this) + lessonId.toString() + ".mp4"
                    showPlayer(null, filePath, lessonId)
                } else {

                    showPlayer(content?.first, content?.second, lessonId)

                }
            }, {


            })
        }
    }

    /**
     * Passes cid as an Int. onActivityResult reads cid back as a String, so what it gets depends
     * on what the bridge activity returns.
     */
    fun showPlayer(content: Content?, filePath: String?, cId: Int, lastSeekPosition: Int = 0) {
        val playerIntent = Intent(this, AquaPlayerBridgeActivity::class.java)
                .putExtra("content", content)
                .putExtra("seekPos", lastSeekPosition)
                .putExtra("filePath", filePath)
                .putExtra("cid", cId)

        startActivityForResult(playerIntent, REQUEST_CODE_PLAYER)

    }

    /**
     * A null listener on the negative button just closes the dialog. A null item passes a null id,
     * and deleteUpdateUi then does nothing.
     */
    fun deleteDownloaded(item: Lesson?, pos: Int) {
        AlertDialog.Builder(this)
                .setTitle("삭제하기")
                .setMessage("정말로 다운로드 강의 파일을 삭제하시겠습니까?")
                .setPositiveButton("네") { _, _ ->
                    deleteUpdateUi(item?.id, pos)
                }
                .setNegativeButton("아니요", null)
                .create().show()
    }

    /**
     * 다운로드 파일 정보를 삭제한 뒤 해당 강의 항목을 갱신한다.
     */
    private fun deleteUpdateUi(lessonId: Int?, pos: Int) {
        // After the delete succeeds, every row with this id gets isDownload false, and the
        // caller's pos is refreshed rather than the loop index.
        lessonId?.let { id ->
            viewModel?.deleteDownloadFileInfo(id)?.subscribe({ _ ->
                lessonAdapter.getItemListAtViewType(LessonRecyclerViewAdapter.TYPE_LESSON).map { it as Lesson }
                        .forEachIndexed { position, lesson ->
                            if (lesson.id == id) {
                                lesson.isDownload = false
                                lessonAdapter.notifyItemChanged(pos)
                            }
                        }
            }, {

            })
        }
    }

    /**
     * 강의 자료 만료 확인.
     */
    private fun isContentExpired(filePath: String): Boolean {
        // Queries the SDK's content info for the file, then returns true whatever that query
        // yields.
        AquaGlobal.getInstance().systemMgr.contentInfo(filePath)

        return true
    }

    /**
     * 장바구니 담기 성공시
     */
    override fun successAddCart() {
        // Shows the cart confirmation anchored to the lesson list.
        snack("장바구니에 상품이 추가되었습니다.", binding?.recyclerLesson)
    }

    override fun successLesson(mapper: List<Any>) {
        // Stops the refresh spinner and swaps the offline view back to the list before the items
        // are replaced.
        binding.refresh.isRefreshing = false
        binding?.layoutOffline?.hide()
        binding?.recyclerLesson.show()

        // Clears and notifies before addItems, so rows from the previous load never remain
        // alongside the new ones.
        lessonAdapter.clear()
        lessonAdapter.notifyDataSetChanged()
        lessonAdapter.addItems(mapper)

        // This extra is removed from the intent once read, so only the first successLesson with a
        // non-zero lesson id requests STREAM info for that lesson.
        val lessonId = intent.getIntExtra(EXTRA_KEY_LESSON_ID,0)
        intent.removeExtra(EXTRA_KEY_LESSON_ID)

        if (lessonId != 0)
            viewModel?.requestPostVideoInfo(PostVideoInfo.Request.Action.STREAM,
                    this.courseId, lessonId, PostVideoInfo.Request.Type.SD, 0)
    }

    /**
     * Only DOWN and STREAM are handled, and other actions are ignored. videoType and position
     * matter only for DOWN.
     */
    override fun successVideoInfo(lessonId: Int, videoInfo: AquaVideo, action: String, videoType: String, position: Int) {
        if (action.equals(PostVideoInfo.Request.Action.DOWN)) {
            download(lessonId, videoInfo, videoType, position)
        } else if (action.equals(PostVideoInfo.Request.Action.STREAM)) {
            streaming(lessonId, videoInfo)
        }
    }

    /**
     * 비디오 정보 응답에러
     */
    override fun errorVideoInfo(e: RetrofitException) {
        // Errors without a message show nothing.
        e.errorMessage?.let {
            snack(it, binding?.recyclerLesson)
        }
    }

    /**
     * 비디오 정보 예외처리
     */
    override fun errorVideoParse() {
        snack("비디오 정보가 잘못되었습니다. 관리자에게 문의해주세요.", binding?.recyclerLesson)
    }

    /**
     * Offline Mode 실행
     */
    override fun showOffline() {
        // Replaces the lesson list with the offline layout. BusOfflineCheck later reverses this
        // and fetches again.
        binding?.layoutOffline?.show()
        binding?.recyclerLesson.hide()
    }

}
