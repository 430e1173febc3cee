/*
 * Shows a list of banners as colored, tappable rows. Callers add or clear BannerEntity objects,
 * getItemCount reports the list size, and bindViewHolder paints the row background with the
 * banner's color and attaches a tap handler that forwards the view and the banner to the
 * registered listener. getBanner range-checks positions, so a bind for a position outside the list
 * leaves the row untouched.
 */
package kr.cysalix.android.ui.adapter.binder.legacy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Collection;

import kr.cysalix.android.R;
import kr.cysalix.android.data.models.BannerEntity;
import kr.cysalix.android.databinding.ViewHolderPostBannerBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;

public class LegacyPostBannerBinder extends DataBinder<LegacyPostBannerBinder.ViewHolder> {

    private static final String TAG = LegacyPostBannerBinder.class.getSimpleName();

    private OnClickedListener mOnClickedListener;

    /**
     * Insertion order is display order; addBanner, addAll and clearBanners change only this list,
     * and the adapter sees the change on its next refresh.
     */
    private ArrayList<BannerEntity> mBanners = new ArrayList<>();

    public interface OnClickedListener {
        void onItemClick(View v, BannerEntity banner);
    }

    public LegacyPostBannerBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        ViewHolderPostBannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_holder_post_banner, parent, false);

        return new ViewHolder(binding);
    }

    public void addBanner(BannerEntity banner) {
        mBanners.add(banner);
    }

    public void addAll(Collection<BannerEntity> collection) {
        // A null collection throws NullPointerException from ArrayList.addAll.
        mBanners.addAll(collection);
    }

    public void clearBanners() {
        mBanners.clear();
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {

        BannerEntity banner = getBanner(position);
        // Covers both an out-of-range position and a null entry stored through addBanner; the row
        // then keeps whatever it showed before.
        if (banner == null) {
            return;
        }

        ViewHolderPostBannerBinding binding = holder.getBinding();

        binding.getRoot().setBackgroundColor(banner.getColor());
        // The lambda captures this bind's banner and reads the listener field at tap time, so a
        // listener set after binding still gets the taps.
        binding.getRoot().setOnClickListener(v -> {
            if (mOnClickedListener != null) {
                mOnClickedListener.onItemClick(v, banner);
            }
        });

    }

    @Override
    public void onViewRecycled(ViewHolder holder) {

    }

    protected BannerEntity getBanner(int pos) {
        // Checks against getItemCount, so with three banners position 3 returns null instead of
        // throwing.
        if (pos < 0 || pos >= getItemCount()) {
            return null;
        }
        return mBanners.get(pos);
    }

    public void setOnClickedListener(OnClickedListener onClickedListener) {
        mOnClickedListener = onClickedListener;
    }

    @Override
    public int getItemCount() {
        return ( mBanners != null ) ? mBanners.size() : 0;
    }

    public static class ViewHolder extends BinderViewHolder<ViewHolderPostBannerBinding> {

        ViewHolder(ViewHolderPostBannerBinding binding) {
            super(binding);
        }
    }

}
