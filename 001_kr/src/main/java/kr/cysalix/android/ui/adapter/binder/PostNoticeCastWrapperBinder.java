/*
 * Packs a header row and a post list into one outer list row that holds its own nested
 * RecyclerView. The constructor builds an inner ListBindAdapter with a PostHeaderBinder, titled by
 * a fixed string, followed by a PostBinder. newViewHolder wires that adapter into the inflated
 * RecyclerView with a vertical layout and a divider. The getters expose the inner adapter and
 * binders, so content is changed through them and the outer row binds nothing itself.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderPostNoticeCastWrapperBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.base.ListBindAdapter;
import kr.cysalix.android.ui.adapter.itemdecoration.DividerItemDecoration;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.android.ui.model.PostLink;

public class PostNoticeCastWrapperBinder extends DataBinder<PostNoticeCastWrapperBinder.ViewHolder> {

    private final PostHeaderBinder postHeaderBinder;
    private final PostBinder postBinder;
    private ListBindAdapter listAdapter;

    public PostNoticeCastWrapperBinder(DataBindAdapter adapter) {
        super(adapter);

        // Both inner binders are built with the outer adapter, yet they are registered on the
        // inner listAdapter that displays them.
        this.postHeaderBinder = new PostHeaderBinder(adapter, new PostLink("공지/캐스트", ""));
        this.postBinder = new PostBinder(adapter);

        listAdapter = new ListBindAdapter();
        listAdapter.addBinder(postHeaderBinder);
        listAdapter.addBinder(postBinder);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        ViewHolderPostNoticeCastWrapperBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.view_holder_post_notice_cast_wrapper, parent, false);

        final Context context = binding.getRoot().getContext();
        // Vertical and not reversed, so the nested items stack from top to bottom.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        Drawable divider = context.getResources().getDrawable(R.drawable.divider_main_list);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(divider));
        // Each new holder attaches the same listAdapter, so the nested content is shared rather
        // than rebuilt for each outer row.
        binding.recyclerView.setAdapter(listAdapter);

        return new ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        ViewHolderPostNoticeCastWrapperBinding binding = holder.getBinding();

    }

    public ListBindAdapter getListAdapter() {
        return listAdapter;
    }

    public PostBinder getPostBinder() {
        return postBinder;
    }

    public PostHeaderBinder getPostHeaderBinder() {
        return postHeaderBinder;
    }

    @Override
    public int getItemCount() {
        // Always one wrapper row; the number of posts lives in the nested adapter.
        return 1;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {

    }

    static class ViewHolder extends BinderViewHolder<ViewHolderPostNoticeCastWrapperBinding> {

        ViewHolder(ViewHolderPostNoticeCastWrapperBinding binding) {
            super(binding);
        }

    }

}
