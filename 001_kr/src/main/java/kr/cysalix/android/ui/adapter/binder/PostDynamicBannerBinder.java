/*
 * Supplies banner rows to a list adapter, with one banner slot for every ten items of another
 * binder. Banners are kept in a map keyed by slot position. When a slot is bound before its banner
 * is known, the binder asks its DataListener for it and binds null. A later put() stores the
 * banner and refreshes that slot. All banner image views share one LayoutParams object, whose
 * height the Builder can change.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderPostBannerBinding;
import kr.cysalix.android.domain.models.Banner;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.viewmodel.BannerItemViewModel;
import kr.cysalix.android.utils.Utils;

public class PostDynamicBannerBinder extends ViewModelBinder<Banner, BannerItemViewModel> {

    private static final String TAG = PostDynamicBannerBinder.class.getSimpleName();

    /**
     * Banners received so far, keyed by slot position; a missing key means that slot's banner has
     * not been delivered yet.
     */
    private Map<Integer, Banner> bannerMap = new HashMap<>();

    /**
     * Binder whose item count decides how many banner slots exist.
     */
    private final DataBinder binder;
    private final ViewGroup.LayoutParams layoutParams;

    private DataListener dataListener;

    public PostDynamicBannerBinder(DataBindAdapter adapter, DataBinder binder) {
        super(adapter);
        this.binder = binder;

        // The default height is 160 dp converted to pixels, and MATCH_PARENT makes the banner fill
        // the row width.
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Utils.dp2px(160));
    }

    @Override
    public VH newViewHolder(ViewGroup parent) {
        ViewHolderPostBannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.view_holder_post_banner, parent, false);
        BannerItemViewModel viewModel = new BannerItemViewModel(parent.getContext());
        binding.setViewModel(viewModel);

        // Every holder gets the same LayoutParams instance, so a height set through the Builder
        // applies to all banner images.
        binding.bannerIamge.setLayoutParams(layoutParams);

        return new VH(binding, viewModel);
    }

    @Override
    public void bindViewHolder(ItemViewHolder<Banner, BannerItemViewModel> holder, int position) {
        Banner banner = getBanner(position);
        // An empty slot triggers a request to the listener. The holder is still bound, with null,
        // and put() refreshes the slot once the banner arrives.
        if(banner == null) {
            if(dataListener != null) {
                dataListener.requiredBanner(position);
            }
        }
        holder.setItem(banner);
    }

    protected Banner getBanner(int position) {
        return bannerMap.get(position);
    }

    @Override
    public int getItemCount() {
        // Integer division: 25 items give 2 banner slots, and fewer than 10 give none.
        return binder.getItemCount() / 10;
    }

    public void put(int position, Banner banner) {
        // Null banners are ignored, so the slot stays empty and is requested again the next time
        // it is bound.
        if(banner == null) return;

        bannerMap.put(position, banner);
        notifyBinderItemChanged(position);
    }

    public void clear() {
        bannerMap.clear();
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public static class Builder {
        private final PostDynamicBannerBinder bannerBinder;

        public Builder(DataBindAdapter adapter, DataBinder binder) {
            this.bannerBinder = new PostDynamicBannerBinder(adapter, binder);
        }

        public Builder setHeight(int height) {
            bannerBinder.layoutParams.height = height;
            return this;
        }

        public PostDynamicBannerBinder build() {
            return bannerBinder;
        }
    }

    private static class VH extends ItemViewHolder<Banner, BannerItemViewModel> {
        VH(ViewDataBinding binding, BannerItemViewModel viewModel) {
            super(binding, viewModel);
        }
    }

    public interface DataListener {
        void requiredBanner(int position);
    }
}
