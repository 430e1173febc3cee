/*
 * Lists icon-and-title rows built from IconLabel items kept in this binder. bindViewHolder sets
 * the icon resource and the title straight onto the layout's views, without data-binding
 * variables. addItem appends one item at a time and does not notify, while clear empties the list
 * and does notify the adapter.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderIconLabelItemBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.android.ui.model.IconLabel;

public class IconLabelItemBinder extends DataBinder<IconLabelItemBinder.VH> {

    private List<IconLabel> mIconLabels = new ArrayList<>();

    public IconLabelItemBinder(final DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public VH newViewHolder(ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final ViewHolderIconLabelItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_holder_icon_label_item, parent, false);
        return new VH(binding);
    }

    @Override
    public void bindViewHolder(VH holder, int position) {
        IconLabel iconLabel = mIconLabels.get(position);
        // A null entry still counts as a row but binds nothing, leaving its views as they were.
        if (iconLabel == null) return;
        final ViewHolderIconLabelItemBinding binding = holder.getBinding();
        binding.iconImage.setImageResource(iconLabel.getIconResId());
        binding.titleText.setText(iconLabel.getTitle());
    }

    @Override
    public int getItemCount() {
        return mIconLabels.size();
    }

    public void clear() {
        mIconLabels.clear();
        notifyDataSetChanged();
    }

    public void addItem(IconLabel iconLabel) {
        // Null is accepted. The adapter is not told, so after adding items the caller must trigger
        // a refresh for the new rows to show.
        mIconLabels.add(iconLabel);
    }

    @Override
    public void onViewRecycled(VH holder) {
    }

    static class VH extends BinderViewHolder<ViewHolderIconLabelItemBinding> {
        public VH(ViewHolderIconLabelItemBinding binding) {
            super(binding);
        }
    }
}
