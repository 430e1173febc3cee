/*
 * Hosts a nested vertical grid of three columns inside a single row of the outer list. The grid's
 * items come from whatever binders callers register through addBinder. The row is counted only
 * once the inner adapter has at least one item. The grid's height is fixed at two thirds of the
 * screen width when each holder is created. Binding the outer row does nothing, because the inner
 * adapter alone fills the grid.
 */
package kr.cysalix.android.ui.adapter.binder.legacy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderPostClassTeacherGridWrapperBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.base.ListBindAdapter;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.android.utils.Utils;

public class LegacyPostClassTeacherGridWrapperBinder extends DataBinder<LegacyPostClassTeacherGridWrapperBinder.ViewHolder> {

    /**
     * One inner adapter that every grid this binder creates is attached to.
     */
    private ListBindAdapter listAdapter;

    public LegacyPostClassTeacherGridWrapperBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
        listAdapter = new ListBindAdapter();
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        ViewHolderPostClassTeacherGridWrapperBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.view_holder_post_class_teacher_grid_wrapper, parent, false);
        Context context = binding.getRoot().getContext();
        // Three columns, with vertical scrolling.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(listAdapter);
        int width = Utils.getScreenWidth();
        // The division happens before the multiplication: a 1080 px wide screen gives 1080 / 3 =
        // 360, then 360 * 2 = 720 px of height.
        width = width / 3 * 2;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  width);
        binding.recyclerView.setLayoutParams(params);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Returns 0 while the inner adapter is empty and 1 otherwise, however many inner items
        // there are.
        return Math.min(listAdapter.getItemCount(), 1);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {

    }

    /**
     * The binder joins the inner adapter; this wrapper's own count changes only once the inner
     * adapter reports items.
     */
    public void addBinder(DataBinder dataBinder) {
        listAdapter.addBinder(dataBinder);
    }

    static class ViewHolder extends BinderViewHolder<ViewHolderPostClassTeacherGridWrapperBinding> {
        ViewHolder(ViewHolderPostClassTeacherGridWrapperBinding binding) {
            super(binding);
        }
    }
}
