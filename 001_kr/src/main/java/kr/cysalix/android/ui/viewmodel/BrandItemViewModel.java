/*
 * Holds one BrandItem for data binding. setItem replaces it and notifies every property, so
 * getImageUrl is read again.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;

import androidx.databinding.Bindable;

import kr.cysalix.android.ui.model.BrandItem;

public class BrandItemViewModel extends ItemViewModel<BrandItem> {

    @Bindable public BrandItem item;
    @Bindable public String getImageUrl() {
        // Item is null until the first setItem call.
        if (item == null) return null;
        return item.getUrl();
    }

    public BrandItemViewModel(Context context) {
        super(context);
    }

    @Override public void setItem(BrandItem item) {
        this.item = item;
        notifyChange();
    }
}
