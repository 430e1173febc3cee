/*
 * Routes an Rx error to one of two abstract overloads. An HttpException goes to the HTTP handler,
 * an IOException goes to the I/O handler, and any other Throwable is first wrapped in an
 * IOException.
 */
package kr.cysalix.android.rx;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;

public abstract class HttpThrowableAction implements Action1<Throwable> {
    @Override
    public final void call(Throwable throwable) {
        if (throwable instanceof HttpException) {
            call((HttpException) throwable);
        } else if (throwable instanceof IOException) {
            call((IOException) throwable);
        } else {
            // The original throwable becomes the cause, so subclasses see every non-HTTP failure
            // as an I/O error.
            call(new IOException(throwable));
        }
    }

    public abstract void call(IOException throwable);
    public abstract void call(HttpException throwable);
}
