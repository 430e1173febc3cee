/*
 * Posts an FCM token request to the push-token endpoint on the login host, returning a plain Call
 * with the raw response body rather than an Observable.
 */
package kr.cysalix.android.services.networks.clients;

import kr.cysalix.android.services.networks.request.FcmTokenRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppClient {

    @POST("https://login.app.example/api/push/v1/token")
    Call<ResponseBody> registerDevice(@Body FcmTokenRequest token);

}
