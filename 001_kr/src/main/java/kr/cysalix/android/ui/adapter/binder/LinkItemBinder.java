/*
 * Shows link items, each with a thumbnail resource and a title, and reports clicks on them to a
 * single listener. setList replaces the binder's own copy of the items and notifies the adapter.
 * bindViewHolder passes the item and the listener to the layout's data-binding variables and also
 * sets the thumbnail and title directly on their views.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderLinkItemBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.android.ui.model.LinkItem;

public class LinkItemBinder extends DataBinder<LinkItemBinder.ViewHolder> {

    private OnClickedListener mOnClickedListener;

    /**
     * Never null; it changes only by copying in setList.
     */
    private ArrayList<LinkItem> linkItemArrayList = new ArrayList<>();

    public LinkItemBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewHolderLinkItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_holder_link_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position) {
        ViewHolderLinkItemBinding binding = viewHolder.getBinding();
        LinkItem linkItemData = getItem(position);

        // The listener is read at bind time, so setOnClickedListener must come first, or the rows
        // need rebinding to pick it up.
        binding.setHandler(mOnClickedListener);
        binding.setItem(linkItemData);

        // thumbnailResId is used as a drawable resource id, not as a URL to load.
        binding.thumbnailImage.setImageResource(linkItemData.getThumbnailResId());
        binding.titleText.setText(linkItemData.getTitle());

    }


    @Override
    public int getItemCount() {
        return linkItemArrayList.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {

    }

    public static class ViewHolder extends BinderViewHolder<ViewHolderLinkItemBinding> {
        ViewHolder(ViewHolderLinkItemBinding binding) {
            super(binding);
        }
    }

    public LinkItem getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException from ArrayList.
        return linkItemArrayList.get(position);
    }

    public void setList(List<LinkItem> linkItemList) {
        linkItemArrayList.clear();
        // A null list empties the rows.
        if (linkItemList != null) linkItemArrayList.addAll(linkItemList);
        notifyBinderDataSetChanged();
    }

    public interface OnClickedListener {
        void onItemClicked(View view, LinkItem linkItem);
    }

    public void setOnClickedListener(OnClickedListener onClickedListener) {
        this.mOnClickedListener = onClickedListener;
    }


}
