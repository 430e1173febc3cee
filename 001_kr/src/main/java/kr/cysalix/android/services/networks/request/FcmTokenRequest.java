/*
 * Request body that pairs a device identifier with a push messaging token.
 */
package kr.cysalix.android.services.networks.request;

public class FcmTokenRequest {
    String device_id;
    String token;
    public FcmTokenRequest(String device_id, String token) {
        this.device_id = device_id;
        this.token = token;
    }
}
