/*
 * Binds one CrewbiProduct to a row. setItem stores it and refreshes all bindings, and a tap on the
 * root view opens the product's URL.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;

import androidx.databinding.Bindable;

import kr.cysalix.android.domain.models.CrewbiProduct;
import kr.cysalix.android.ui.navigator.Navigator;

public class CrewbiOOTDViewModel extends ItemViewModel<CrewbiProduct> {

    @Bindable
    public CrewbiProduct product;

    public CrewbiOOTDViewModel(Context context) {
        super(context);
    }

    @Override
    public void setItem(CrewbiProduct item) {
        product = item;
        notifyChange();
    }

    /**
     * Relies on setItem having set product.
     */
    public void onClickedRootView() {
        Navigator.openUrl(getContext(), product.getUrl());
    }
}
