/*
 * Binds a header row's title and url to the layout through observable fields.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import kr.cysalix.android.ui.model.HeaderTitle;

public class PostHeaderItemViewModel extends ItemViewModel<HeaderTitle>{

    @Bindable
    public ObservableField<String> title = new ObservableField<>();

    @Bindable
    public ObservableField<String> url = new ObservableField<>();

    public PostHeaderItemViewModel(Context context) {
        super(context);
    }

    @Override
    public void setItem(HeaderTitle headerTitle) {
        // headerTitle must be non-null. notifyChange afterwards makes every binding on this model
        // re-read its values.
        title.set(headerTitle.getTitle());
        url.set(headerTitle.getUrl());
        notifyChange();
    }
}
