/*
 * Mutable holder of everything one profile screen needs: identity and images, visitor and follow
 * counts, a badge list, personal facts, points, grade and two timestamps. Every field has a plain
 * getter and setter with no validation, so reference fields stay null and numbers zero until set.
 * Badge is a nested immutable value whose three strings are fixed when it is built.
 */
package kr.cysalix.android.domain.models;

import java.util.Date;
import java.util.List;

import kr.cysalix.android.data.models.Gender;

/**
 * A user's profile as the profile screen shows it: header counts, badges, facts and info rows.
 */
public class Profile {
    /**
     * Odd-named id field; stored and returned as given.
     */
    private int imin;
    private String avatar;
    private String coverImageUrl;
    private int level;
    private String nickName;
    /**
     * The two visitor counts are stored separately; nothing here keeps todayVisitorCount at or
     * below allVisitorCount.
     */
    private int todayVisitorCount;
    private int allVisitorCount;
    /**
     * Counts of followers and followed users; followed is a separate flag and is not derived from
     * either count.
     */
    private int follower;
    private int following;
    private boolean followed;
    /**
     * setBadges stores the caller's list reference itself, so the caller and this profile share
     * one list; null until set.
     */
    private List<Badge> badges;
    /**
     * Uses the data layer's Gender type; null until set.
     */
    private Gender gender;
    private int birthYear;
    private String location;
    private String passionate;
    /**
     * The only long field; the other numeric fields are ints.
     */
    private long activePoint;
    private int grade;
    /**
     * Both timestamps are held by reference and may be null until set.
     */
    private Date registeredAt;
    private Date lastLoginedAt;
    /**
     * Stored as given; no range is enforced.
     */
    private int poisonPoint;

    public int getImin() { return imin; }
    public void setImin(int imin) { this.imin = imin; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getCoverImageUrl() { return coverImageUrl; }
    public void setCoverImageUrl(String coverImageUrl) { this.coverImageUrl = coverImageUrl; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public int getTodayVisitorCount() { return todayVisitorCount; }
    public void setTodayVisitorCount(int todayVisitorCount) { this.todayVisitorCount = todayVisitorCount; }
    public int getAllVisitorCount() { return allVisitorCount; }
    public void setAllVisitorCount(int allVisitorCount) { this.allVisitorCount = allVisitorCount; }
    public int getFollower() { return follower; }
    public void setFollower(int follower) { this.follower = follower; }
    public int getFollowing() { return following; }
    public void setFollowing(int following) { this.following = following; }
    public boolean isFollowed() { return followed; }
    public void setFollowed(boolean followed) { this.followed = followed; }
    public List<Badge> getBadges() { return badges; }
    public void setBadges(List<Badge> badges) { this.badges = badges; }
    public Gender getGender() { return gender; }
    public void setGender(Gender gender) { this.gender = gender; }
    public int getBirthYear() { return birthYear; }
    public void setBirthYear(int birthYear) { this.birthYear = birthYear; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public String getPassionate() { return passionate; }
    public void setPassionate(String passionate) { this.passionate = passionate; }
    public long getActivePoint() { return activePoint; }
    public void setActivePoint(long activePoint) { this.activePoint = activePoint; }
    public int getGrade() { return grade; }
    public void setGrade(int grade) { this.grade = grade; }
    public Date getRegisteredAt() { return registeredAt; }
    public void setRegisteredAt(Date registeredAt) { this.registeredAt = registeredAt; }
    public Date getLastLoginedAt() { return lastLoginedAt; }
    public void setLastLoginedAt(Date lastLoginedAt) { this.lastLoginedAt = lastLoginedAt; }
    public int getPoisonPoint() { return poisonPoint; }
    public void setPoisonPoint(int poisonPoint) { this.poisonPoint = poisonPoint; }

    /**
     * Immutable badge: its three strings are set once in the constructor and have no setters.
     */
    public static class Badge {
        private final String name;
        private final String description;
        private final String imageUrl;

        /**
         * Stores the arguments as given; any of them may be null.
         */
        public Badge(String name, String description, String imageUrl) {
            this.name = name;
            this.description = description;
            this.imageUrl = imageUrl;
        }

        public String getName() { return name; }
        public String getDescription() { return description; }
        public String getImageUrl() { return imageUrl; }
    }
}
