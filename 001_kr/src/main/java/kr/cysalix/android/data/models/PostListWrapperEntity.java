/*
 * Gson model of a post list page: a total count, page number, since-time value and the posts. All
 * fields are read-only, and absent keys leave zero or null.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostListWrapperEntity {
    @SerializedName("count") private int count;
    @SerializedName("page") private int page;
    /**
     * Kept as a long with no conversion into a date.
     */
    @SerializedName("since_time") private long sinceTime;
    @SerializedName("posts") private List<PostEntity> postEntities;

    public int getCount() {
        return count;
    }

    public int getPage() {
        return page;
    }

    public long getSinceTime() {
        return sinceTime;
    }

    public List<PostEntity> getPostEntities() {
        return postEntities;
    }
}
