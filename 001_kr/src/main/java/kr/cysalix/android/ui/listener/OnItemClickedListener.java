/*
 * Generic callback that passes the clicked view together with its item of type T.
 */
package kr.cysalix.android.ui.listener;

import android.view.View;

public interface OnItemClickedListener<T> {
    void onItemClick(View v, T t);
}
