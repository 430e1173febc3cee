/*
 * Request body that carries a single access token for a network call.
 */
package kr.cysalix.android.services.networks.request;

public class AccessTokenRequest {
    String access_token;

    public AccessTokenRequest(String access_token) {
        this.access_token = access_token;
    }
}
