/*
 * Lets a toast be requested from any thread. makeText only stores the context, text and duration,
 * and show builds a fresh Toast and shows it on the main thread, posting to the main Looper when
 * called from elsewhere. The resource overload falls back to the App instance when the context is
 * null.
 */
package kr.cysalix.android.ui.views.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.SoftReference;

import kr.cysalix.android.App;

@UiThread
public class SafeToast {
    /**
     * These values equal Toast's LENGTH_LONG and LENGTH_SHORT and are passed straight to
     * Toast.makeText.
     */
    public static final int LENGTH_LONG = 1;
    public static final int LENGTH_SHORT = 0;

    private Context context;
    private CharSequence text;
    private int duration;

    public SafeToast(Context context) {
        this.context = context;
    }

    public static SafeToast makeText(Context context, CharSequence text, @Duration int duration) {
        SafeToast result = new SafeToast(context);
        result.text = text;
        result.duration = duration;
        return result;
    }

    public static SafeToast makeText(@Nullable Context context, @StringRes int resId, @Duration int duration) throws Resources.NotFoundException {
        if (context == null) {
            // A bad resource id still throws NotFoundException here, before any toast exists.
            return makeText(App.getInstance(), App.getInstance().getResources().getString(resId), duration);
        }
        else {
            return makeText(context, context.getResources().getString(resId), duration);
        }
    }

    private Toast createInternal() {
        // A new Toast is built on every call, so calling show twice on one SafeToast shows two
        // toasts.
        SoftReference<Toast> mRef = new SoftReference<Toast>(Toast.makeText(context, text, duration));
        return mRef.get();
    }

    public void show() {
        try {
            // Comparing the two loopers by identity tells whether the current thread is the main
            // thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                createInternal().show();
            }
            else {
                // The posted lambda runs later, outside this try block, so a failure inside it is
                // not caught by the handler below.
                new Handler(Looper.getMainLooper()).post(() -> createInternal().show());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @IntDef( { LENGTH_SHORT, LENGTH_LONG })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Duration {}
}
