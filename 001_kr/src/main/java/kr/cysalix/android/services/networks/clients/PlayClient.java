/*
 * Posts a form-encoded imin field to the follow endpoint on the play host; because the call is
 * plain HTTP, it never carries the session header.
 */
package kr.cysalix.android.services.networks.clients;

import kr.cysalix.android.data.models.FollowResponseEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PlayClient {

    String BASE_URL = "http://play.app.example";

    @FormUrlEncoded
    @POST("http://play.app.example/api/v1/follow")
    Observable<FollowResponseEntity> follow(@Field("imin") int imin);
}
