/*
 * Declares the lecture service's HTTP endpoints for Retrofit, each returning an RxJava2 Single.
 * Every endpoint except requestPostLogin wraps its payload in BaseResponse. Paths are resolved
 * against the base URL set in ApiClient. Because HOST has no path segment, paths with or without a
 * leading slash reach the same URL. The beacon, video-info and login endpoints use absolute URLs
 * that override the base URL. Every call also carries the headers and session key added by
 * ApiClient's interceptor.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network

import io.reactivex.Single
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.BaseResponse
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.VoidResponse
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.board.GetBoard
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.board.GetBoardDetail
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.board.PostBoardComment
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.event.GetEvent
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.event.GetEventDetail
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.home.GetHome
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lecture.DeleteCart
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lecture.GetCart
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lecture.GetComment
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lecture.GetFreePass
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lecture.GetSingleLecture
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lecture.PostCart
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lesson.GetLesson
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.lesson.PostVideoInfo
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.login.PostLogin
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.mypackage.GetMyPackage
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.mypackagecourse.PostMyPackageCourse
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.search.GetSearch
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.teacher.GetTeacher
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.teacherlist.GetTeacherList
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.token.GetUserToken
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrbiClassServices {

    /**
     * HOST is the base URL given to Retrofit in ApiClient. LOGIN_HOST is not referenced by the
     * login annotation, which spells the same host out as a literal.
     */
    companion object {
        const val HOST = "https://class.lecture-site.example"
        const val LOGIN_HOST = "https://login.lecture-site.example"
    }

    /**
     * With no leading slash, this resolves against the base URL; since HOST ends at the host, the
     * result equals "/api/v1/my/info".
     */
    @GET("api/v1/my/info")
    fun requestGetUserToken(): Single<BaseResponse<GetUserToken.Response>>

    @GET("/api/v1/home")
    fun requestGetHome(): Single<BaseResponse<GetHome.Response>>

    @GET("/api/v1/my/course")
    fun requestGetSingleLecture(): Single<BaseResponse<GetSingleLecture.Response>>

    @GET("/api/v1/my/package")
    fun requestGetFreePassList(): Single<BaseResponse<GetFreePass.Response>>

    /**
     * pkName is filled into the path segment and URL-encoded by Retrofit's default.
     */
    @GET("api/v1/my/package/{pkName}")
    fun requestGetMyPackage(@Path("pkName") pkName: String): Single<BaseResponse<GetMyPackage.Response>>

    @GET("api/v1/course/{courseId}")
    fun requestGetLesson(@Path("courseId") courseId: Int): Single<BaseResponse<GetLesson.Response>>

    /**
     * Sent as a form body. The Kotlin parameter frame goes out as the field playTime, and type
     * fills the {type} segment.
     */
    @FormUrlEncoded
    @POST("https://class.lecture-site.example/api/v1/beacon/aqua/{type}")
    fun requestPostBeacon(@Field("lessonId") lessonId: String,
                          @Field("playTime") frame: Long,
                          @Field("userid") userId: String,
                          @Field("contentDuration") contentDuration: Int,
                          @Field("currentTime") currentTime: Int,
                          @Path("type") type: String): Single<BaseResponse<VoidResponse>>

    /**
     * The payload is serialized to JSON by the Gson converter that ApiClient registers.
     */
    @POST("https://class.lecture-site.example/api/v1/course/{courseId}/lesson/{lessonId}/{videoType}")
    fun requestPostVideoInfo(@Path("courseId") courseId:Int,
                             @Path("lessonId") lessonId:Int,
                             @Path("videoType") videoType:String,
                             @Body payload: PostVideoInfo.Request): Single<BaseResponse<PostVideoInfo.Response>>

    @GET("/api/v1/my/cart")
    fun requestGetMyCart():Single<BaseResponse<GetCart.Response>>

    /**
     * The lecture id travels as query parameter q, not in the path, for DELETE as well as for the
     * POST variants below.
     */
    @DELETE("/api/v1/my/cart")
    fun requestDeleteMyCart(@Query("q") lectureId:String): Single<BaseResponse<DeleteCart.Response>>

    /**
     * This endpoint and requestPostAddCart send the same request to the same cart path. They
     * differ only in the response type Gson parses into.
     */
    @POST("/api/v1/my/cart")
    fun requestPostMyCart(@Query("q") lectureId:String): Single<BaseResponse<PostCart.Response>>

    @POST("api/v1/my/cart")
    fun requestPostAddCart(@Query("q") lectureId:String): Single<BaseResponse<VoidResponse>>

    /**
     * When offset is null, Retrofit leaves the parameter out of the URL.
     */
    @GET("/api/v1/my/post")
    fun requestGetBoardComments(@Query("offset") offset:Int?):Single<BaseResponse<GetComment.Response>>

    /**
     * my is always sent. offset and keyword are dropped from the query when null.
     */
    @GET("api/v1/board/{boardId}")
    fun requestGetBoard(@Path("boardId") boardId:Int,
                        @Query("my") 나의:Int,
                        @Query("offset") offset:Int?,
                        @Query("keyword") searchKeyword:String?):Single<BaseResponse<GetBoard.Response>>

    @GET("api/v1/board/{boardId}/{pid}")
    fun requestGetBoardDetail(@Path("boardId") boardId:Int,
                              @Path("pid") postId:Int):Single<BaseResponse<GetBoardDetail.Response>>

    /**
     * A raw RequestBody bypasses the Gson converter, so the caller sets the content type and
     * encoding.
     */
    @POST("api/v1/board/{boardId}/{pid}")
    fun requestPostBoardComment(@Path("boardId") boardId:Int,
                           @Path("pid") postId:Int,
                           @Body payload:RequestBody):Single<BaseResponse<PostBoardComment.Response>>


    /**
     * Creating a post parses its reply as GetBoardDetail.Response, the same shape as reading a
     * post.
     */
    @POST("api/v1/board/{boardId}")
    fun requestPostBoard(@Path("boardId") boardId: Int,
                              @Body payload:RequestBody):Single<BaseResponse<GetBoardDetail.Response>>


    @GET("/api/v1/event")
    fun requestGetEvent():Single<BaseResponse<GetEvent.Response>>

    @GET("api/v1/event/{eventId}")
    fun requestGetEventDetail(@Path("eventId") eventId:Int):Single<BaseResponse<GetEventDetail.Response>>

    /**
     * The reply is not wrapped in BaseResponse, so ErrorConsumer, which is bounded to
     * BaseResponse, cannot be applied to this call.
     */
    @POST("https://login.lecture-site.example/api/login/v1/login")
    fun requestPostLogin(@Body payload: PostLogin.Request):Single<PostLogin.Response>

    @GET("/api/v1/teacher")
    fun requestGetTeacherList():Single<BaseResponse<GetTeacherList.Response>>

    @GET("api/v1/teacher/{tid}")
    fun requestGetTeacher(@Path("tid") tid:Int):Single<BaseResponse<GetTeacher.Response>>

    @GET("api/v1/search")
    fun requestGetSearch(@Query("q") query:String):Single<BaseResponse<GetSearch.Response>>

    /**
     * Parses into GetMyPackage.Response, the same type requestGetMyPackage uses.
     */
    @GET("api/v1/my/package/{pid}/course")
    fun requestGetMyPackageCourse(@Path("pid") packageId:String):Single<BaseResponse<GetMyPackage.Response>>

    /**
     * Success carries no payload, hence VoidResponse.
     */
    @POST("api/v1/my/package/{pid}/course")
    fun requestPostPackageCourse(@Path("pid") packageId:String, @Body payload:PostMyPackageCourse.Request):Single<BaseResponse<VoidResponse>>

}
