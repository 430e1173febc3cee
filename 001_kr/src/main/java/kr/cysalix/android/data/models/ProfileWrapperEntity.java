/*
 * Holds one profile response as parsed by Gson, with each field filled from the JSON key in its
 * SerializedName, so a missing key leaves that field null, zero or false. The nested
 * ActivityEntity, FollowWrapper and TodayEntity types carry the grouped parts of the response: the
 * post and comment lists, the follower and following counts, and the today and all counts. The
 * followed flag is the only value with a setter, so it is the one value callers can change after
 * parsing.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileWrapperEntity {
    @SerializedName("profile")
    ProfileEntity profileEntity;
    @SerializedName("activity")
    ActivityEntity activityEntity;
    @SerializedName("badge")
    List<BadgeWrapperEntity> badgeWrapperEntityList;
    @SerializedName("follow")
    FollowWrapper followWrapper;
    @SerializedName("followed")
    boolean followed;
    @SerializedName("today")
    TodayEntity mTodayEntity;

    public boolean isFollowed() {
        return followed;
    }

    /**
     * Overwrites the value read from the "followed" key; no other method in this class changes it.
     */
    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public class ActivityEntity {
        @SerializedName("post")
        List<SummaryPostEntity> summaryPostEntity;
        @SerializedName("comments")
        List<CommentEntity> commentEntities;

        public List<CommentEntity> getCommentEntities() {
            return commentEntities;
        }

        public List<SummaryPostEntity> getSummaryPostEntity() {
            return summaryPostEntity;
        }
    }

    public ActivityEntity getActivityEntity() {
        return activityEntity;
    }

    public List<BadgeWrapperEntity> getBadgeWrapperEntityList() {
        return badgeWrapperEntityList;
    }

    public ProfileEntity getProfileEntity() {
        return profileEntity;
    }

    /**
     * Both counts stay 0 when the response omits the matching key.
     */
    public class FollowWrapper {
        @SerializedName("follower")
        int follower;
        @SerializedName("following")
        int following;

        public int getFollower() {
            return follower;
        }

        public int getFollowing() {
            return following;
        }
    }

    public FollowWrapper getFollowWrapper() {
        return followWrapper;
    }

    public class TodayEntity {
        @SerializedName("today")
        int today;
        @SerializedName("all")
        int all;

        public int getToday() {
            return today;
        }

        public int getAll() {
            return all;
        }
    }

    public TodayEntity getTodayEntity() {
        return mTodayEntity;
    }
}
