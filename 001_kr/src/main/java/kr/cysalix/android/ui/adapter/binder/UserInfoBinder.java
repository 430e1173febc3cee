/*
 * Lists label-and-title pairs. Callers fill the internal list with addUserInfoList or addUserInfo,
 * getItemCount reports its size, and bindViewHolder looks up the item at the position and sets its
 * label and title on the inflated user-info row. clear empties the list and triggers a refresh of
 * the binder's rows.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderUserInfoBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.android.ui.model.UserInfoItem;

public class UserInfoBinder extends DataBinder<UserInfoBinder.VH> {

    /**
     * Insertion order is display order: position 0 is the first item added.
     */
    private List<UserInfoItem> mUserInfoItemList = new ArrayList<>();

    public UserInfoBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public VH newViewHolder(ViewGroup parent) {
        ViewHolderUserInfoBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.view_holder_user_info, parent, false);
        return new VH(binding);
    }

    @Override
    public void bindViewHolder(VH holder, int position) {
        ViewHolderUserInfoBinding binding = holder.getBinding();
        UserInfoItem userInfoItem = getUserInfoItem(position);
        binding.labelText.setText(userInfoItem.getLabel());
        binding.titleText.setText(userInfoItem.getTitle());
    }

    /**
     * Plain indexed lookup with no range check; a position at or past the size throws
     * IndexOutOfBoundsException from the list.
     */
    private UserInfoItem getUserInfoItem(int pos) {
        return mUserInfoItemList.get(pos);
    }

    @Override
    public int getItemCount() {
        return mUserInfoItemList.size();
    }

    @Override
    public void onViewRecycled(VH holder) {

    }

    public void addUserInfoList(Collection<UserInfoItem> userInfoItemCollection) {
        // A null collection is skipped and an empty one adds nothing; items go after the existing
        // ones in the collection's iteration order.
        if(userInfoItemCollection == null) {
            return ;
        }

        mUserInfoItemList.addAll(userInfoItemCollection);
    }

    public void addUserInfo(UserInfoItem userInfoItem) {
        // A null item is dropped instead of stored, so this path never leaves a null entry for
        // bindViewHolder to read.
        if(userInfoItem == null) {
            return;
        }

        mUserInfoItemList.add(userInfoItem);
    }

    public void clear() {
        mUserInfoItemList.clear();
        // Refresh after emptying so no rows stay bound to positions that are gone.
        notifyDataSetChanged();
    }

    public static class VH extends BinderViewHolder<ViewHolderUserInfoBinding> {
        public VH(ViewHolderUserInfoBinding viewDataBinding) {
            super(viewDataBinding);
        }
    }
}
