/*
 * Wraps one batch of timeline posts from the "posts" key together with the "offset" value sent
 * with it; the list is null if "posts" is missing.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeLineWrapperEntity {
    @SerializedName("offset")
    private int mOffset;
    @SerializedName("posts")
    private List<TimeLineEntity> mTimeLineEntityList;

    public int getOffset() {
        return mOffset;
    }

    public List<TimeLineEntity> getTimeLineEntityList() {
        return mTimeLineEntityList;
    }
}
