/*
 * Converts a post entity into a domain Post, copying its id, title, counters, flags and status. A
 * nested Author is built only when the entity carries one.
 */
package kr.cysalix.android.data.mapper;

import kr.cysalix.android.data.models.AuthorEntity;
import kr.cysalix.android.data.models.PostEntity;
import kr.cysalix.android.domain.models.Author;
import kr.cysalix.android.domain.models.Post;

public class PostMapper implements Mapper<PostEntity, Post> {
    @Override
    public Post map(PostEntity entity) {
        Post post = new Post();
        post.setId(entity.getId());
        post.setTitle(entity.getTitle());
        post.setAntenna(entity.getAntenna());
        post.setCreatedAt(entity.getCreatedAt());
        post.setCommentCount(entity.getCommentCount());
        // The entity's isHas boolean getters map onto the shorter setVideo, setPoll and setImage
        // setters.
        post.setVideo(entity.isHasVideo());
        post.setPoll(entity.isHasPoll());
        post.setImage(entity.isHasImage());
        post.setDisableComment(entity.isDisableComment());
        post.setRecommend(entity.isRecommend());
        post.setPostStatus(entity.getPostStatus());
        AuthorEntity authorEntity = entity.getAuthor();
        // With no author in the entity, setAuthor is never called, so the Post keeps whatever
        // author value its constructor leaves.
        if (authorEntity != null) {
            Author author = new Author();
            author.setLevel(authorEntity.getLevel());
            author.setNickname(authorEntity.getNickname());
            author.setThumbnailUrl(authorEntity.getThumbnailUrl());
            author.setGameLevel(authorEntity.getGameLevel());
            author.setAvatarFollowBorder(authorEntity.getAvatarFollowBorder());
            post.setAuthor(author);
        }
        return post;
    }
}
