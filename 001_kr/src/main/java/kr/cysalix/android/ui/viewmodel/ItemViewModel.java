/*
 * Base for row view models. They receive their data through setItem and pass ViewModel a null
 * state.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;

public abstract class ItemViewModel<ITEM_T> extends ViewModel {

    public ItemViewModel(Context context) {
        super(context, null);
    }

    public abstract void setItem(ITEM_T item);
}
