/*
 * Request body that names the device whose session is being logged out.
 */
package kr.cysalix.android.services.networks.request;

public class LogoutRequest {
    String device_id;

    public LogoutRequest(String device_id) {
        this.device_id = device_id;
    }
}
