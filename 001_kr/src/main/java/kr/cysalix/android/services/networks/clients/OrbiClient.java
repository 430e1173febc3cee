/*
 * Declares the main API. Login, OAuth login and logout go to the login host through absolute URLs,
 * while board, gallery, comment, user, feed and memo calls use the shared base URL. Every method
 * returns an Observable, and many payloads are wrapped in OrbiResWrapperEntity. Overloads that
 * lack since_time or page leave that parameter out of the request entirely, which differs from
 * sending zero.
 */
package kr.cysalix.android.services.networks.clients;

import kr.cysalix.android.data.models.CommentPostEntity;
import kr.cysalix.android.data.models.EditCommentPostEntity;
import kr.cysalix.android.data.models.EmoticonWrapperEntity;
import kr.cysalix.android.data.models.FeedCountEntity;
import kr.cysalix.android.data.models.FeedsWrapper;
import kr.cysalix.android.data.models.FollowResEntity;
import kr.cysalix.android.data.models.GalleryWrapperEntity;
import kr.cysalix.android.data.models.MainInfoWrapperEntity;
import kr.cysalix.android.data.models.MemoWrapperEntity;
import kr.cysalix.android.data.models.OrbiGalleryPostWrapEntity;
import kr.cysalix.android.data.models.OrbiResWrapperEntity;
import kr.cysalix.android.data.models.PostListWrapperEntity;
import kr.cysalix.android.data.models.ProfileWrapperEntity;
import kr.cysalix.android.data.models.RecommWrapperEntity;
import kr.cysalix.android.data.models.SessionEntity;
import kr.cysalix.android.data.models.TimeLineWrapperEntity;
import kr.cysalix.android.data.models.UserTokenEntity;
import kr.cysalix.android.data.models.VoidEntity;
import kr.cysalix.android.domain.models.DuckHistory;
import kr.cysalix.android.domain.models.DuckInfo;
import kr.cysalix.android.services.networks.request.AccessTokenRequest;
import kr.cysalix.android.services.networks.request.LoginRequest;
import kr.cysalix.android.services.networks.request.LogoutRequest;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface OrbiClient {

    /**
     * The absolute URL sends this request to the login host rather than the base URL.
     */
    @POST("https://login.app.example/api/login/v1/login")
    Observable<SessionEntity> requestLogin(@Body LoginRequest loginRequest);

    @POST("https://login.app.example/api/login/v1/logout")
    Observable<VoidEntity> requestLogout(@Body LogoutRequest loginRequest);

    /**
     * The provider name fills the last path segment, so one method serves every OAuth provider;
     * the body is an AccessTokenRequest.
     */
    @POST("https://login.app.example/api/login/v1/{oauth_provider}")
    Observable<SessionEntity> requestLoginOAuth(@Body AccessTokenRequest loginRequest, @Path("oauth_provider") String oauthProvider);

    /**
     * This overload sends only limit; the next one also adds a page query.
     */
    @GET("/api/v1/main/recomm")
    Observable<RecommWrapperEntity> getRecommWrapper(@Query("limit") int limit);

    @GET("/api/v1/main/recomm")
    Observable<RecommWrapperEntity> getRecommWrapper(@Query("page") int page, @Query("limit") int limit);

    @GET("/api/v1/token")
    Observable<UserTokenEntity> getUserToken();

    @GET("/api/v1/main")
    Observable<MainInfoWrapperEntity> getMainInfo();


    @GET("/api/v1/board/list/{page}")
    Observable<PostListWrapperEntity> getPostList(@Path("page") int page);

    /**
     * Adds since_time as a query value, whereas the overload above sends none.
     */
    @GET("/api/v1/board/list/{page}")
    Observable<PostListWrapperEntity> getPostList(@Path("page") int page, @Query("since_time") long since_time);


    /**
     * tags fills one path segment, and Retrofit URL-encodes it, so a slash inside tags becomes %2F
     * instead of a new segment.
     */
    @GET("/api/v1/board/list/tag/{tags}/{page}")
    Observable<PostListWrapperEntity> getTagList(@Path("tags") String tags,
                                                 @Path("page") int page,
                                                 @Query("since_time") long sinceTime,
                                                 @Query("include_notice") boolean isIncludeNotice);


    @GET("/api/v1/board/list/tag/{tags}/{page}")
    Observable<PostListWrapperEntity> getTagList(@Path("tags") String tags,
                                                 @Path("page") int page,
                                                 @Query("include_notice") boolean isIncludeNotice);


    /**
     * The keyword is encoded into the path the same way, and search has the same pair of overloads
     * with and without since_time.
     */
    @GET("/api/v1/board/search/{keyword}/{page}")
    Observable<PostListWrapperEntity> searchList(@Path("keyword") String keywords, @Path("page") int page, @Query("since_time") long sinceTime, @Query("include_notice") boolean isIncludeNotice);

    @GET("/api/v1/board/search/{keyword}/{page}")
    Observable<PostListWrapperEntity> searchList(@Path("keyword") String keywords, @Path("page") int page, @Query("include_notice") boolean isIncludeNotice);

    @GET("/api/v1/gallery")
    Observable<GalleryWrapperEntity> getGalleries();

    /**
     * Because the base URL has no path, a missing leading slash resolves to the same root-relative
     * path as the calls above. A GET on the write path returns an emoticon wrapper.
     */
    @GET("api/v1/board/post/{post_id}/write")
    Observable<OrbiResWrapperEntity<EmoticonWrapperEntity>> getPostInfo(@Path("post_id") int postId);

    /**
     * A multipart form in which parent_id and content are text parts, and file is a ready-made
     * part that carries its own field and file name. Retrofit omits a null part, so passing a null
     * file sends no attachment.
     */
    @Multipart
    @POST("api/v1/board/post/{post_id}/write")
    Observable<OrbiResWrapperEntity<CommentPostEntity>> writeComment(@Path("post_id") int postId,
                                                                     @Part("parent_id") RequestBody parentId,
                                                                     @Part("content") RequestBody content,
                                                                     @Part MultipartBody.Part file);

    /**
     * Uses the same content and file parts as writeComment but no parent_id; getEditComment reads
     * the same path with GET.
     */
    @Multipart
    @POST("api/v1/board/post/{comment_id}/edit")
    Observable<OrbiResWrapperEntity<CommentPostEntity>> editComment(
                                                                     @Path("comment_id") int commentId,
                                                                     @Part("content") RequestBody content,
                                                                     @Part MultipartBody.Part file);


    @GET("/api/v1/gallery/posts")
    Observable<OrbiGalleryPostWrapEntity> getGalleryPosts();

    @GET("api/v1/board/emoticons")
    Observable<OrbiResWrapperEntity<EmoticonWrapperEntity>> getEmoticons();

    /**
     * imin selects the user here and in each user call below: xdk info and history, timeline,
     * follow and block.
     */
    @GET("api/v1/user/{imin}")
    Observable<OrbiResWrapperEntity<ProfileWrapperEntity>> getProfileInfo(@Path("imin") int imin);

    @GET("api/v1/user/{imin}/xdk")
    Observable<OrbiResWrapperEntity<DuckInfo.Entity>> getDuckInfo(@Path("imin") int imin);

    @GET("api/v1/user/{imin}/xdk/history")
    Observable<OrbiResWrapperEntity<DuckHistory.Entity>> getDuckHistory(@Path("imin") int imin);

    @GET("api/v1/board/post/{comment_id}/edit")
    Observable<OrbiResWrapperEntity<EditCommentPostEntity>> getEditComment(@Path("comment_id") int commentId);

    /**
     * The timeline is paged by an offset query, not by a page number in the path.
     */
    @GET("api/v1/user/{imin}/timeline")
    Observable<OrbiResWrapperEntity<TimeLineWrapperEntity>> getTimeline(@Path("imin") int imin, @Query("offset") int offset);

    /**
     * Follow is a POST with no body.
     */
    @POST("api/v1/user/{imin}/follow")
    Observable<OrbiResWrapperEntity<FollowResEntity>> requestUserFollow(@Path("imin") int imin);

    /**
     * Block is a PUT, and its wrapper is left raw, so the payload type is unspecified.
     */
    @PUT("api/v1/user/{imin}/ignore")
    Observable<OrbiResWrapperEntity> requestUserBlock(@Path("imin") int imin);

    /**
     * Feed calls live under /api/feed/v1 rather than /api/v1.
     */
    @GET("/api/feed/v1/unread")
    Observable<OrbiResWrapperEntity<FeedCountEntity>> getFeedCount();

    @GET("/api/feed/v1/feed")
    Observable<OrbiResWrapperEntity<FeedsWrapper>> getFeeds(@Query("offset") int offset);

    /**
     * The memo response comes back in its own wrapper, not in OrbiResWrapperEntity.
     */
    @GET("/memo/check")
    Observable<MemoWrapperEntity> getMemos();
}
