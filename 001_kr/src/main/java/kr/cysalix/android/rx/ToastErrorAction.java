/*
 * Shows any Rx error to the user as a long toast containing the exception's message, or the
 * error_unknown string when that message is null.
 */
package kr.cysalix.android.rx;

import android.content.Context;
import android.widget.Toast;

import kr.cysalix.android.R;
import kr.cysalix.android.ui.views.widgets.SafeToast;
import kr.cysalix.android.utils.Utils;

import rx.functions.Action1;

public class ToastErrorAction implements Action1<Throwable> {

    private final Context context;

    public ToastErrorAction(Context context) {
        Utils.checkNull(context);
        // The context is kept for the action's whole lifetime, because it is needed both to look
        // up the fallback string and to build the toast.
        this.context = context;
    }

    @Override
    public void call(Throwable throwable) {
        String message = throwable.getMessage() == null ? context.getString(R.string.error_unknown) : throwable.getMessage();
        SafeToast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
