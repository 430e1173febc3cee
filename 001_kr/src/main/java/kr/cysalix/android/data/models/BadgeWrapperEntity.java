/*
 * Gson model of a badge entry: the badge itself plus its id, creation time and two visibility
 * flags, all read-only.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BadgeWrapperEntity {
    @SerializedName("badge")
    private BadgeEntity badgeEntity;
    /**
     * Turned into a Date by the date handling of whichever Gson instance reads this class; a
     * missing key leaves it null.
     */
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("id")
    private long id;
    @SerializedName("orbi_visible")
    private boolean orbiVisible;
    @SerializedName("represent")
    private boolean represent;

    public BadgeEntity getBadgeEntity() {
        return badgeEntity;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public boolean isOrbiVisible() {
        return orbiVisible;
    }

    public boolean isRepresent() {
        return represent;
    }
}
