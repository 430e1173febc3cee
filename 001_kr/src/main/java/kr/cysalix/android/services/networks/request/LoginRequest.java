package kr.cysalix.android.services.networks.request;

/**
 * Request body of the id/password login.
 */
public class LoginRequest {
    String username;
    String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
