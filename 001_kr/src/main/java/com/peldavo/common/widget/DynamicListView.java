package com.peldavo.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list whose rows the user reorders; its callers hold the change and file-upload listener types.
 */
public class DynamicListView extends ListView {
    /** Told of changes made through the list's settings. */
    public interface Adapter {
    }

    /** Told of files put to the local HTTP server. */
    public interface OnPutFileListener {
    }

    public DynamicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
