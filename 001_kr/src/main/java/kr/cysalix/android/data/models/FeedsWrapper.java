/*
 * Gson model of a feed page: an offset plus the list of feed items.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedsWrapper {
    @SerializedName("offset") private int offset;
    @SerializedName("results") private List<FeedEntity> feedEntityList;

    public List<FeedEntity> getFeedEntityList() {
        return feedEntityList;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * True when the page holds at least one item; a null or empty results list gives false.
     */
    public boolean hasNext() {
        return feedEntityList != null && !feedEntityList.isEmpty();
    }
}
