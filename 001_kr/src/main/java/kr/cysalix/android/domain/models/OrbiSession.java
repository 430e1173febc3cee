package kr.cysalix.android.domain.models;

/** A login session; its key is sent as X-Orbi-Session-Key. */
public class OrbiSession {
    private String sessionKey;

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }
}
