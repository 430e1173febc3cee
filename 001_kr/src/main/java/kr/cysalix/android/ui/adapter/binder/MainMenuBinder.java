/*
 * Supplies one fixed main-menu row. Nothing item-specific is bound: bindViewHolder only passes the
 * click listener to the layout. The MainMenuTypeEntity that reaches the listener's callback is not
 * produced anywhere in this class.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kr.cysalix.android.R;
import kr.cysalix.android.data.models.MainMenuTypeEntity;
import kr.cysalix.android.databinding.ViewHolderMainMenuBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;

public class MainMenuBinder extends DataBinder<MainMenuBinder.ViewHolder> {

    private OnClickedListener onClickedListener;

    public MainMenuBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewHolderMainMenuBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.view_holder_main_menu, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position) {
        ViewHolderMainMenuBinding binding = viewHolder.getBinding();
        // The listener is read here, so one set after binding reaches the row only when it is
        // bound again.
        binding.setHandler(onClickedListener);
    }

    public interface OnClickedListener {
        void onItemClicked(View view, MainMenuTypeEntity mainMenuTypeEntity);
    }

    public void setOnClickedListener(OnClickedListener onClickedListener) {
        this.onClickedListener = onClickedListener;
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever else the adapter holds, so this binder never hides the menu.
        return 1;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {

    }

    static class ViewHolder extends BinderViewHolder<ViewHolderMainMenuBinding> {
        ViewHolder(ViewHolderMainMenuBinding binding) {
            super(binding);
        }
    }

}
