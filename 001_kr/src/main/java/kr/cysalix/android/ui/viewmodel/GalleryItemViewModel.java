/*
 * Binds one OrbiGalleryPost to a row. setItem stores it and refreshes all bindings, and a tap on
 * the root view opens the post's URL.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;

import androidx.databinding.Bindable;

import kr.cysalix.android.domain.models.OrbiGalleryPost;
import kr.cysalix.android.ui.navigator.Navigator;

public class GalleryItemViewModel extends ItemViewModel<OrbiGalleryPost> {

    @Bindable
    public OrbiGalleryPost post;

    public GalleryItemViewModel(Context context) {
        super(context);
    }

    @Override
    public void setItem(OrbiGalleryPost item) {
        post = item;
        notifyChange();
    }

    /**
     * Requires setItem to have been called first.
     */
    public void onClickedRootView() {
        Navigator.openUrl(getContext(), post.getUrl());
    }
}
