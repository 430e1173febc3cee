/*
 * Reduces errors to two outcomes: an HTTP 403 means login is required, while every other HTTP
 * status and all I/O failures count as network errors.
 */
package kr.cysalix.android.rx;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

public abstract class LoginErrorAction extends HttpThrowableAction {
    @Override
    public final void call(HttpException throwable) {
        // Only 403 reaches onRequiredLogin; for example, a 401 or a 500 goes to onNetworkError.
        if (throwable.code() == 403) {
            onRequiredLogin(throwable);
        } else {
            onNetworkError(throwable);
        }
    }

    @Override
    public final void call(IOException throwable) {
        onNetworkError(throwable);
    }

    public abstract void onRequiredLogin(Throwable throwable);
    public abstract void onNetworkError(Throwable throwable);
}
