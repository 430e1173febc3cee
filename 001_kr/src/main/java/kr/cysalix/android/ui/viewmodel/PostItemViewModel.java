/*
 * Exposes one Post to a list row's data binding and derives the row's look from the post's flags
 * and status: accent color, opacity and title color. A click opens the post in a popup.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;

import androidx.databinding.Bindable;

import kr.cysalix.android.R;
import kr.cysalix.android.domain.models.Post;
import kr.cysalix.android.ui.navigator.Navigator;

public class PostItemViewModel extends ItemViewModel<Post
        > {

    @Bindable
    public Post post;

    public PostItemViewModel(Context context) {
        super(context);
    }

    @Override
    public void setItem(Post post) {
        this.post = post;
        notifyChange();
    }

    /**
     * Deep2 is checked before deep, so a post with both flags gets moody_blue. With neither flag,
     * or with no post, 0 is returned.
     */
    public int getColorIdentifier() {
        if (post != null) {
            if (post.isDeep2Feed()) {
                return getContext().getResources().getColor(R.color.moody_blue);
            }

            if (post.isDeepFeed()) {
                return getContext().getResources().getColor(R.color.fern);
            }
        }
        return 0;
    }

    /**
     * A non-null post must have a non-null status, since equals is called on it. Any status other
     * than normal or unblind counts as not normal.
     */
    public boolean isNormalPost() {
        return post == null || post.getPostStatus().equals("normal") || post.getPostStatus().equals("unblind");
    }

    public float getPostAlpha() {
        if (post != null) {
            return isNormalPost() ? 1f : 0.6f;
        }
        return 1f;
    }

    /**
     * A non-normal status takes precedence over the recommend flag, so a recommended post with
     * another status still gets aluminum.
     */
    public int getTitleColor() {
        if (post != null) {
            if (!isNormalPost()) {
                return getContext().getResources().getColor(R.color.aluminum);
            }
            if (post.isRecommend()) {
                return getContext().getResources().getColor(R.color.fun_green);
            }
        }
        return getContext().getResources().getColor(R.color.mine_shaft);
    }

    /**
     * setItem must have been called first, because the post's ID is read directly.
     */
    public void onClickedRootLayout() {
        Navigator.toPopupPost(getContext(), post.getId());
    }
}
