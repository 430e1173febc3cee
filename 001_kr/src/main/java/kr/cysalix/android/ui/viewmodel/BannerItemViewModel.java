/*
 * Binds one Banner to a list row. setItem stores it and refreshes every bound property, and a tap
 * on the row opens the banner's target URL.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;

import androidx.databinding.Bindable;

import kr.cysalix.android.domain.models.Banner;
import kr.cysalix.android.ui.navigator.Navigator;

public class BannerItemViewModel extends ItemViewModel<Banner> {

    @Bindable
    public Banner banner;

    public BannerItemViewModel(Context context) {
        super(context);
    }

    @Override
    public void setItem(Banner item) {
        this.banner = item;
        notifyChange();
    }

    public void onClickedRootLayout() {
        // A tap before setItem has run does nothing.
        if (banner == null) return;
        Navigator.openUrl(getContext(), banner.getTargetUrl());
    }
}
