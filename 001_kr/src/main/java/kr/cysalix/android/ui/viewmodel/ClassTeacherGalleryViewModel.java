/*
 * Binds one TeacherGallery to a row. setItem stores it and refreshes all bindings, and a tap on
 * the root view opens the gallery's URL through Navigator.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;

import androidx.databinding.Bindable;

import kr.cysalix.android.domain.models.TeacherGallery;
import kr.cysalix.android.ui.navigator.Navigator;

public class ClassTeacherGalleryViewModel extends ItemViewModel<TeacherGallery> {

    @Bindable
    public TeacherGallery gallery;

    public ClassTeacherGalleryViewModel(Context context) {
        super(context);
    }

    @Override
    public void setItem(TeacherGallery item) {
        this.gallery = item;
        notifyChange();
    }

    /**
     * Expects setItem to have run first, since gallery is read here.
     */
    public void onClickedRootView() {
        Navigator.openUrl(getContext(), gallery.getUrl());
    }
}
