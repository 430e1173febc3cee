/*
 * Builds the lecture screen's lists for two tabs: purchased packages with single courses, or board
 * posts with their comments. requestFactory clears the view, resets the comment offset and
 * dispatches on selectCategory. When a network is available, the course requests call the service
 * and cache each response as JSON with writeOfflineFile. They fall back to that cached JSON on
 * error or when offline. Mapper methods flatten each response into a MutableList<Any> of header,
 * placeholder and item rows for the LectureView callbacks. Comment paging moves forward by storing
 * the offset that each response returns.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.lecture

import android.content.Context

import com.google.gson.Gson

import kr.cysalix.orbiclass.orbiclassv2.constants.categoryFactory
import kr.cysalix.orbiclass.orbiclassv2.ext.OfflineDataName
import kr.cysalix.orbiclass.orbiclassv2.ext.isNetworkAvailable
import kr.cysalix.orbiclass.orbiclassv2.ext.readOfflineFile
import kr.cysalix.orbiclass.orbiclassv2.ext.timeAgoYear
import kr.cysalix.orbiclass.orbiclassv2.ext.writeOfflineFile
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureComment
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePass
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePassHeader
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureReComment
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingle
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingleHeader
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingleLectureEmpty
import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.BaseResponse
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lecture.GetComment
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lecture.GetFreePass
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lecture.GetSingleLecture
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.ExpiredModel
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

class LectureViewModel(context: Context, viewModelListener: LectureView) : BaseViewModel<LectureViewModel.LectureView>(context, viewModelListener) {

    enum class Category {
        COURSE, COMMENT
    }

    var selectCategory: Category = Category.COURSE // 탭 버튼 선택
    /**
     * Nullable because mapperBoardComment stores the server's returned offset here. Once that
     * offset is null, requestGetBoardComment makes no more requests until requestFactory sets it
     * back to 0.
     */
    var commentOffset: Int? = 0 // 게시글 호출 오프셋

    // 카테고리 선택산 리스트 조회 요청
    fun requestFactory() {
        // Clearing first and resetting the offset makes a tab switch start from an empty list and
        // the first comment page. The COURSE branch fires two independent requests, so the package
        // and single-course callbacks arrive in whichever order the requests complete.
        viewModelListener?.clear()
        commentOffset = 0
        when (selectCategory) {

            Category.COURSE -> {
                requestGetFreePassList()
                requestGetLectureSingleList()
            }
            Category.COMMENT -> requestGetBoardComment()
            else -> {

            }
        }
    }

    // 패키지 조회 요청
    private fun requestGetFreePassList() {

        // On the online path, a successful response is cached before it is mapped, so both the
        // error handler and the offline branch can rebuild the same list later.
        if (isNetworkAvailable(context)) {
            addDisposable(createDisposable(service.requestGetFreePassList())
                    .subscribe({
                        writeOfflineFile(context, Gson().toJson(it.data), OfflineDataName.FREE_PASS)
                        viewModelListener?.successFreePass(mapperFreePass(it.data))

                    }, {
                        // When the request fails, the cached JSON is used instead. A missing or
                        // empty cache produces no callback, so the list stays as requestFactory
                        // cleared it.
                        readOfflineFile(context, OfflineDataName.FREE_PASS)?.takeIf { it.isNotEmpty() }?.let {
                            viewModelListener?.successFreePass(mapperFreePass(Gson().fromJson(it, GetFreePass.Response::class.java)))
                        }
                    }))
        } else {
            val freePass = readOfflineFile(context, OfflineDataName.FREE_PASS)
            // With no network, only a non-empty cache leads to a callback; otherwise nothing is
            // shown for packages.
            if (freePass.isNullOrEmpty().not()) {
                val data = Gson().fromJson(freePass, GetFreePass.Response::class.java)
                viewModelListener?.successFreePass(mapperFreePass(data))
            }
        }
    }

    // 단일강의 메접 조회 요청
    private fun requestGetLectureSingleList() {
        // Follows the same online, cache and offline pattern as requestGetFreePassList, but uses
        // the SINGLE_LECTURE cache file.
        if (isNetworkAvailable(context)) {
            addDisposable(createDisposable(service.requestGetSingleLecture())
                    .subscribe({
                        writeOfflineFile(context, Gson().toJson(it.data), OfflineDataName.SINGLE_LECTURE)
                        viewModelListener?.successSingleLecture(mapperSingleLecture(it.data))

                    }, {
                        readOfflineFile(context, OfflineDataName.SINGLE_LECTURE)?.takeIf { it.isNotEmpty() }?.let {
                            viewModelListener?.successSingleLecture(mapperSingleLecture(Gson().fromJson(it, GetSingleLecture.Response::class.java)))
                        }
                    }))
        } else {
            val singleLecture = readOfflineFile(context, OfflineDataName.SINGLE_LECTURE)
            if (singleLecture.isNullOrEmpty().not()) {
                val data = Gson().fromJson(singleLecture, GetSingleLecture.Response::class.java)
                viewModelListener?.successSingleLecture(mapperSingleLecture(data))
            }
        }
    }

    // 게시글+댓글 조회
    fun requestGetBoardComment() {

        if (commentOffset == null) return

        // This request runs without a network check. Calling the method again continues from the
        // offset that mapperBoardComment saved from the previous page.
        addDisposable(createDisposable(service.requestGetBoardComments(commentOffset))
                .subscribe({
                    viewModelListener?.successBoardComment(mapperBoardComment(it))

                }, {

                }))
    }

    // 단일 강의 매퍼
    private fun mapperSingleLecture(entity: GetSingleLecture.Response): MutableList<Any> {
        val response = mutableListOf<Any>()

        // The header row is always added first, so the list is never empty. For example, zero
        // courses give [header, empty message].
        response.add(LectureSingleHeader())

        if (entity.courses.size == 0) {
            response.add(LectureSingleLectureEmpty("구매하신 단일 강좌 상품이 없습니다."))
        }

        entity.courses.forEach {
            // Each element is cast to ExpiredModel.CourseExpired; an element of any other type
            // throws ClassCastException and aborts the whole mapping.
            val course = it as ExpiredModel.CourseExpired

            val imageUrl = course.course?.pictureUrl
            val subtitle = course.course?.subtitle
            val courseId = course.course?.id
            val expired = course.expiredAt.timeAgoYear()
            val category = categoryFactory(course.course?.teacher?.category)
            val subject = course.course?.teacher?.subject
            val teacherId = course.course?.teacherId

            response.add(LectureSingle(imageUrl, subtitle, courseId, category, expired, subject, teacherId))
        }

        return response
    }

    // 패키지 매퍼
    private fun mapperFreePass(entity: GetFreePass.Response): MutableList<Any> {
        val response = mutableListOf<Any>()

        response.add(LectureFreePassHeader())

        // Has the same shape as the single-course list: two packages yield [header, pass, pass],
        // and none yields [header, empty message].
        if (entity.packages.size == 0) {
            response.add(LectureSingleLectureEmpty("구매하신 패키지 상품이 없습니다."))
        }

        entity.packages.forEach {
            val pass = LectureFreePass(
                    it.`package`?.packageTitle,
                    it.`package`?.pictureUrl,
                    categoryFactory(it.`package`?.category),
                    it.`package`?.packageSlug,
                    it.expiredAt.timeAgoYear()
            )

            response.add(pass)
        }

        return response
    }

    // 게시글+댓글 매퍼
    private fun mapperBoardComment(entity: BaseResponse<GetComment.Response>): MutableList<Any> {

        val response = mutableListOf<Any>()

        // The offset is saved as a side effect, so the next requestGetBoardComment starts where
        // this page ended.
        commentOffset = entity.data.offset

        entity.data.posts.forEach {

            val createdAt = it.createdAt.timeAgoYear()
            val postId = it.id
            val content = it.content
            // Attachments stay null when the post has none, instead of becoming an empty list.
            val attachFiles = it.attaches?.map { LectureComment.AttachFile(it.id, it.name, it.attachFileUrl) }?.toMutableList()
            val isIminAvatar = it.author?.imin
            val avatarUrl = it.author?.avatarUrl
            // The subject label is empty when the teacher or subject is missing or empty;
            // otherwise it is the subject followed by "선생님에게".
            val subject = if (it.teacher?.subject.isNullOrEmpty()) "" else "${it.teacher?.subject} 선생님에게"
            val nickname = it.author?.nickname

            val comment = LectureComment(createdAt, content, postId, attachFiles, nickname, avatarUrl, isIminAvatar, subject)
            response.add(comment)

            // Replies are added directly after their parent post. A post with two comments
            // therefore yields [comment, reply, reply] in the flat list.
            it.comments?.forEach {
                val comment = LectureReComment(it.createdAt.timeAgoYear(), it.content, it.id, it.author?.nickname, it.author?.avatarUrl, it.author?.imin)
                response.add(comment)
            }
        }

        return response
    }

    interface LectureView : BaseView {
        fun successFreePass(mapper: MutableList<Any>)
        fun successSingleLecture(mapper: MutableList<Any>)
        fun successBoardComment(mapper: MutableList<Any>)
        fun clear()

        /**
         * These empty defaults let implementers ignore network, timeout and unknown errors unless
         * they override them.
         */
        override fun onNetworkError() {}

        override fun onTimeout() {}

        override fun onUnknownError(error: RetrofitException) {}
    }
}
