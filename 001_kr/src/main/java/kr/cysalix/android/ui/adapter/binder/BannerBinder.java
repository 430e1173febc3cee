/*
 * Shows banners as rows of a DataBindAdapter, each row backed by a BannerItemViewModel that
 * receives its banner on bind. One LayoutParams object is shared by every banner image this binder
 * inflates. Its default is full width and 160 dp tall, so Builder.setHeight changes the height of
 * all of them. setBannerList replaces the list and notifies the adapter; no other method changes
 * the data.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderBannerBinding;
import kr.cysalix.android.domain.models.Banner;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.viewmodel.BannerItemViewModel;
import kr.cysalix.android.utils.Utils;

public class BannerBinder extends ViewModelBinder<Banner, BannerItemViewModel> {

    private List<Banner> bannerList;
    /**
     * The same instance is handed to every inflated image view. A change to it affects all rows,
     * but views already laid out are not asked to relayout.
     */
    private final ViewGroup.LayoutParams layoutParams;

    public BannerBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
        bannerList = new ArrayList<>();
        // The dp value is cast to int, so any fractional pixel is dropped.
        layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (int) Utils.dp2px(160)
        );
    }

    @Override
    public ItemViewHolder<Banner, BannerItemViewModel> newViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ViewHolderBannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_holder_banner, viewGroup, false);
        final BannerItemViewModel viewModel = new BannerItemViewModel(viewGroup.getContext());
        binding.setViewModel(viewModel);
        // Attaches the shared params object itself, not a copy, which is why setHeight reaches
        // every row.
        binding.bannerIamge.setLayoutParams(layoutParams);
        return new VH(binding, viewModel);
    }

    @Override
    public void onViewRecycled(ItemViewHolder<Banner, BannerItemViewModel> holder) {
    }

    @Override
    public void bindViewHolder(ItemViewHolder<Banner, BannerItemViewModel> holder, int position) {
        holder.setItem(getBanner(position));
    }

    @Override
    public int getItemCount() {
        return bannerList.size();
    }

    private Banner getBanner(int position) {
        return bannerList.get(position);
    }

    public void setBannerList(List<Banner> banners) {
        // Clearing first means a null argument leaves an empty list, and the adapter is still
        // notified.
        bannerList.clear();
        if (banners != null) {
            bannerList.addAll(banners);
        }
        notifyBinderDataSetChanged();
    }

    private static class VH extends ItemViewHolder<Banner, BannerItemViewModel> {
        VH(ViewDataBinding binding, BannerItemViewModel viewModel) {
            super(binding, viewModel);
        }
    }

    public static class Builder {

        private final BannerBinder bannerBinder;

        public Builder(DataBindAdapter dataBindAdapter) {
            bannerBinder = new BannerBinder(dataBindAdapter);
        }

        public Builder setHeight(int height) {
            // Takes a raw pixel value, not dp, and edits the shared params before any view exists.
            bannerBinder.layoutParams.height = height;
            return this;
        }

        public BannerBinder build() {
            return bannerBinder;
        }
    }
}
