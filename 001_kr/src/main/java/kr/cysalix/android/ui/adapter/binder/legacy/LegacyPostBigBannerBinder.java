/*
 * Keeps the list, layout, binding and click handling of LegacyPostBannerBinder; both overrides
 * call the parent first, so changes to the parent's inflation or binding apply here too.
 */
package kr.cysalix.android.ui.adapter.binder.legacy;

import android.view.ViewGroup;

import kr.cysalix.android.databinding.ViewHolderPostBannerBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.utils.Utils;

public class LegacyPostBigBannerBinder extends LegacyPostBannerBinder {

    private static final String TAG = LegacyPostBigBannerBinder.class.getSimpleName();

    public LegacyPostBigBannerBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        ViewHolder holder = super.newViewHolder(parent);
        ViewHolderPostBannerBinding binding = holder.getBinding();

        final int height = Utils.dp2pxInt(160);

        return holder;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // The parent bind runs first, so the background color and tap handler are set before
        // anything added after this call.
        super.bindViewHolder(holder, position);

        ViewHolderPostBannerBinding binding = holder.getBinding();
    }
}
