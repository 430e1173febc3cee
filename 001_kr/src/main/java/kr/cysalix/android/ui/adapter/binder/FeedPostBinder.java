/*
 * Binds feed posts to rows, reading their data from the owning adapter rather than from a list of
 * its own. The constructor keeps the adapter as an AdapterDataBridge when it is one.
 * bindViewHolder asks that bridge for the item at each position and fills in the listener, the
 * HTML content, a relative creation time and the author's avatar. Counting rows is left to the
 * adapter: getItemCount throws instead of answering.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kr.cysalix.android.R;
import kr.cysalix.android.data.models.AuthorEntity;
import kr.cysalix.android.data.models.FeedEntity;
import kr.cysalix.android.databinding.ViewHolderFeedBinding;
import kr.cysalix.android.ui.adapter.base.AdapterDataBridge;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.android.ui.helpers.TextHelper;
import kr.cysalix.orbiclass.orbiclassv2.util.GlideApp;

public class FeedPostBinder extends DataBinder<FeedPostBinder.ViewHolder> {

    private OnItemClickedListener mOnItemClickedListener;
    private AdapterDataBridge mAdapterDataBridge;

    public FeedPostBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
        // bindViewHolder reads items through this bridge, so the adapter passed here must
        // implement AdapterDataBridge; otherwise the field stays null.
        if(dataBindAdapter instanceof AdapterDataBridge){
            mAdapterDataBridge = (AdapterDataBridge) dataBindAdapter;
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(View view, FeedEntity feedEntity);
        void onUserClicked(View view, FeedEntity feedEntity);
    }

    @Override
    public FeedPostBinder.ViewHolder newViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewHolderFeedBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.view_holder_feed, parent, false);
        return new FeedPostBinder.ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position) {
        ViewHolderFeedBinding binding = viewHolder.getBinding();
        Object item = mAdapterDataBridge.getDataItem(position);
        // An item of any other type at this position leaves the row unbound.
        if (item instanceof FeedEntity) {
            final FeedEntity feedEntity = (FeedEntity) item;
            binding.setHandler(mOnItemClickedListener);
            binding.setFeedEntity(feedEntity);
            // From API 24 (N) the flag-taking fromHtml is used with FROM_HTML_MODE_LEGACY; older
            // versions only have the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.contentText.setText(Html.fromHtml(feedEntity.getContent(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.contentText.setText(Html.fromHtml(feedEntity.getContent()));
            }
            // TextHelper turns the creation time into text relative to now, using the row's
            // context.
            String t = TextHelper.timeAgo(viewHolder.getBinding().getRoot().getContext(), feedEntity.getCreatedAt());
            binding.createdAtText.setText(t);
            AuthorEntity author = feedEntity.getAuthor();
            if (author != null) {
                // The default user icon shows until the avatar arrives. dontAnimate drops the
                // transition, so a recycled row switches images at once, and centerCrop fills the
                // view by cropping the overflow. A null author loads nothing.
                GlideApp.with(binding.getRoot().getContext())
                        .asBitmap()
                        .load(author.getThumbnailUrl())
                        .thumbnail(0.5f)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .placeholder(R.mipmap.ic_user_default)
                        .dontAnimate()
                        .into(binding.userImage);

            }
        }
    }

    @Override
    public int getItemCount() {
        // Any call throws IllegalAccessError; the row count has to come from the adapter that owns
        // the data.
        throw new IllegalAccessError("not use");
    }

    public static class ViewHolder extends BinderViewHolder<ViewHolderFeedBinding> {
        public ViewHolder(ViewHolderFeedBinding itemview) {
            super(itemview);
        }
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.mOnItemClickedListener = onItemClickedListener;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {

    }
}
