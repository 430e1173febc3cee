/*
 * Adds one empty spacer row whose height is set through the Builder. The binder keeps a single
 * LayoutParams object and puts it on every inflated spacer root. Because of that, the height
 * chosen in the Builder applies to all spacer rows.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderSpacingBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;

public class SpacingBinder extends DataBinder<SpacingBinder.VH> {

    private final ViewGroup.LayoutParams layoutParams;

    public SpacingBinder(DataBindAdapter adapter) {
        super(adapter);
        // Both dimensions wrap content by default, so without setHeight the spacer takes the size
        // its own layout gives it.
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public VH newViewHolder(ViewGroup parent) {
        ViewHolderSpacingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.view_holder_spacing, parent, false);
        binding.getRoot().setLayoutParams(layoutParams);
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

    class VH extends BinderViewHolder<ViewHolderSpacingBinding> {

        VH(ViewHolderSpacingBinding binding) {
            super(binding);
        }
    }

    public static class Builder {

        private final SpacingBinder binder;

        public Builder(DataBindAdapter adapter) {
            binder = new SpacingBinder(adapter);
        }

        public Builder setHeight(int height) {
            // Height is in pixels, as LayoutParams expects. The object is shared by every spacer
            // of this binder, so they all get the same height.
            binder.layoutParams.height = height;
            return this;
        }

        public SpacingBinder build() {
            return binder;
        }
    }
}
