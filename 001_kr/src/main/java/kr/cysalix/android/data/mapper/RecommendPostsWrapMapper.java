/*
 * Turns the recommended-posts wrapper into a list of domain Posts, each converted by PostMapper
 * and flagged deep2Feed.
 */
package kr.cysalix.android.data.mapper;

import java.util.ArrayList;
import java.util.List;

import kr.cysalix.android.data.models.PostEntity;
import kr.cysalix.android.data.models.RecommPostsWrapperEntity;
import kr.cysalix.android.domain.models.Post;

/**
 * The deep feed's recommended posts, each marked deep2Feed.
 */
public class RecommendPostsWrapMapper implements Mapper<RecommPostsWrapperEntity, List<Post>> {
    @Override
    public List<Post> map(RecommPostsWrapperEntity entity) {
        List<Post> posts = new ArrayList<>();
        // One PostMapper serves every entry of this call.
        PostMapper postMapper = new PostMapper();
        for (PostEntity postEntity : entity.getRecommPosts()) {
            // Posts keep the order of the entity list; setDeep2Feed returns the Post, and that is
            // what gets added.
            posts.add(postMapper.map(postEntity).setDeep2Feed(true));
        }
        return posts;
    }
}
