/*
 * Binds posts through a PostItemViewModel that lives as long as its holder. newViewHolder creates
 * the view model, gives it to the layout and has the holder forward root-view clicks to it.
 * bindViewHolder then pushes the post at a position into the holder. The posts are kept in this
 * binder's own list: setPosts replaces it, addPosts extends it and clear empties it, and each of
 * these notifies the adapter.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderPostViewModelBinding;
import kr.cysalix.android.domain.models.Post;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.viewmodel.PostItemViewModel;
import kr.cysalix.android.utils.UserUtils;

public class PostBinder extends ViewModelBinder<Post, PostItemViewModel> {

    private ArrayList<Post> posts = new ArrayList<>();

    public PostBinder(DataBindAdapter binderAdapter) {
        super(binderAdapter);
    }

    @Override
    public VH newViewHolder(ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final ViewHolderPostViewModelBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.view_holder_post_view_model, parent, false);
        PostItemViewModel viewModel = new PostItemViewModel(parent.getContext());
        binding.setViewModel(viewModel);
        return new VH(binding, viewModel);
    }

    @Override
    public void bindViewHolder(ItemViewHolder<Post, PostItemViewModel> holder, int position) {
        holder.setItem(getPost(position));
    }

    private Post getPost(int position) {
        // A position outside the list yields null instead of an IndexOutOfBoundsException.
        try {
            return posts.get(position);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    public void setPosts(List<Post> posts) {
        this.posts.clear();
        // A null argument leaves the list empty.
        if(posts != null){
            this.posts.addAll(posts);
        }
        notifyBinderDataSetChanged();
    }

    public void addPosts(List<Post> posts) {
        // Unlike setPosts, this needs a non-null list, since ArrayList.addAll throws on null.
        this.posts.addAll(posts);
        notifyBinderDataSetChanged();
    }
    public void clear() {
        posts.clear();
        notifyDataSetChanged();
    }

    private static class VH extends ItemViewHolder<Post, PostItemViewModel> {

        private final ViewHolderPostViewModelBinding bBinding;

        VH(ViewHolderPostViewModelBinding binding, PostItemViewModel viewModel) {
            super(binding, viewModel);
            this.bBinding = binding;
            // Set once per holder, so the view model receives every click on the row, whatever
            // post it holds at the time.
            this.bBinding.getRoot().setOnClickListener(v -> viewModel.onClickedRootLayout());
        }

        @Override
        void setItem(Post post) {
            super.setItem(post);
            // Runs after the base class has taken the post. The value UserUtils returns for the
            // author is used as the image resource of the border view.
            bBinding.authorBorderImageView.setImageResource(UserUtils.INSTANCE.getBorderColor(post.getAuthor()));
        }
    }

}
