/*
 * Shows one row with two tabs, each with an underline. Tapping a tab shows its own underline,
 * hides the other and notifies the OnProfileTabClickedListener. All of this is set up once in the
 * holder's constructor, so bindViewHolder has nothing to do. The underline colour is taken from
 * the app theme colour when the holder is created.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderProfileTabBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.android.ui.listener.ITheme;
import kr.cysalix.android.utils.Utils;

public class ProfileTabBinder extends DataBinder<ProfileTabBinder.VH> {

    /**
     * Read at click time, so a listener set after the row is created still receives taps.
     */
    private OnProfileTabClickedListener onProfileTabClickedListener;

    public ProfileTabBinder(DataBindAdapter adapter) {
        super(adapter);
    }

    public void setOnProfileTabClickedListener(OnProfileTabClickedListener listener) {
        this.onProfileTabClickedListener = listener;
    }

    @Override
    public VH newViewHolder(ViewGroup parent) {
        ViewHolderProfileTabBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.view_holder_profile_tab, parent, false);
        return new VH(binding);
    }

    @Override
    public void bindViewHolder(VH holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onViewRecycled(VH holder) {

    }

    /**
     * Not static, so the click handlers can reach the binder's listener field.
     */
    class VH extends BinderViewHolder<ViewHolderProfileTabBinding> implements ITheme {
        public VH(ViewHolderProfileTabBinding binding) {
            super(binding);

            // Applied once here; a later theme change shows only if setThemeColor is called again.
            setThemeColor();

            binding.txtvProfileTabActive.setOnClickListener(view -> {
                // Underline visibility changes before the listener runs, so the tab switch still
                // shows when no listener is set.
                binding.lineProfileTabActive.setVisibility(View.VISIBLE);
                binding.lineProfileTabDuckHistory.setVisibility(View.GONE);
                if (onProfileTabClickedListener != null) {
                    onProfileTabClickedListener.onClickActive();
                }
            });

            binding.txtvProfileTabDuckHistory.setOnClickListener(view -> {
                binding.lineProfileTabActive.setVisibility(View.GONE);
                binding.lineProfileTabDuckHistory.setVisibility(View.VISIBLE);
                if (onProfileTabClickedListener != null) {
                    onProfileTabClickedListener.onClickDuck();
                }
            });
        }

        @Override
        public void setThemeColor() {
            // Both underlines take the same colour, so only their visibility tells the tabs apart.
            getBinding().lineProfileTabActive.setBackgroundColor(Utils.getThemeColor());
            getBinding().lineProfileTabDuckHistory.setBackgroundColor(Utils.getThemeColor());
        }
    }

    public interface OnProfileTabClickedListener {
        void onClickActive();
        void onClickDuck();
    }
}
