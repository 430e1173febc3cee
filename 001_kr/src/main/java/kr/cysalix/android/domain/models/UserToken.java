package kr.cysalix.android.domain.models;

/** Result of the token check: the user's id and the login flag. */
public class UserToken {
    private int imin;
    private boolean login;

    public int getImin() {
        return imin;
    }

    public void setImin(int imin) {
        this.imin = imin;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
