/*
 * Binds a PostLink row and opens its URL when the row is clicked.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.Bindable;

import kr.cysalix.android.ui.model.PostLink;
import kr.cysalix.android.ui.navigator.Navigator;

public class PostLinkItemViewModel extends ItemViewModel<PostLink> {

    @Bindable
    public PostLink item;

    public PostLinkItemViewModel(Context context) {
        super(context);
    }

    @Override
    public void setItem(PostLink item) {
        this.item = item;
        notifyChange();
    }


    public void onClickedRootLayout() {
        // Clicks before setItem, or on a link with a null or empty URL, do nothing. Otherwise the
        // URL is logged at error level and handed to Navigator.
        if (item != null && !TextUtils.isEmpty(item.getUrl())) {
            Log.e("linktest", " item url: " + item.getUrl());

            Navigator.openUrl(getContext(), item.getUrl());
        }

    }
}
