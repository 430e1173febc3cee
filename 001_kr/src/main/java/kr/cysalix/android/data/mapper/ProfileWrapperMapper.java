/*
 * Builds one domain Profile from a wrapper entity holding four optional parts: the profile itself,
 * follow counts, visitor counts and a badge list. Each part is copied only when it is present, so
 * a missing part leaves the matching Profile fields at their defaults instead of throwing. The
 * followed flag is always copied. The badge list is always set, and it is empty when no badges
 * arrive.
 */
package kr.cysalix.android.data.mapper;

import java.util.ArrayList;
import java.util.List;

import kr.cysalix.android.data.models.BadgeEntity;
import kr.cysalix.android.data.models.BadgeWrapperEntity;
import kr.cysalix.android.data.models.ProfileEntity;
import kr.cysalix.android.data.models.ProfileWrapperEntity;
import kr.cysalix.android.domain.models.Profile;

/**
 * Flattens the profile response (profile, follow counts, visitor counts, badges) into one Profile.
 */
public class ProfileWrapperMapper implements Mapper<ProfileWrapperEntity, Profile> {
    @Override
    public Profile map(ProfileWrapperEntity input) {
        Profile profile = new Profile();
        ProfileEntity entity = input.getProfileEntity();
        if (entity != null) {
            profile.setImin(entity.getImin());
            profile.setAvatar(entity.getAvatar());
            profile.setCoverImageUrl(entity.getCoverImageUrl());
            profile.setLevel(entity.getLevel());
            profile.setNickName(entity.getNickname());
            profile.setGender(entity.getGender());
            profile.setBirthYear(entity.getBirthYear());
            profile.setLocation(entity.getLocation());
            profile.setPassionate(entity.getPassionate());
            profile.setActivePoint(entity.getActivePoint());
            profile.setGrade(entity.getGrade());
            profile.setRegisteredAt(entity.getRegisteredAt());
            // The entity's today-login value is what ends up as the profile's last login time.
            profile.setLastLoginedAt(entity.getTodayLogin());
            profile.setPoisonPoint(entity.getPoisonPoint());
        }
        if (input.getFollowWrapper() != null) {
            profile.setFollower(input.getFollowWrapper().getFollower());
            profile.setFollowing(input.getFollowWrapper().getFollowing());
        }
        if (input.getTodayEntity() != null) {
            profile.setTodayVisitorCount(input.getTodayEntity().getToday());
            profile.setAllVisitorCount(input.getTodayEntity().getAll());
        }
        // This is read straight from the wrapper, outside any null check, because it belongs to no
        // nested part.
        profile.setFollowed(input.isFollowed());

        // The list starts empty so setBadges receives a list even when the wrapper has none; for
        // example, a null list and a list of two wrappers with null badges both give an empty
        // list.
        List<Profile.Badge> badges = new ArrayList<>();
        if (input.getBadgeWrapperEntityList() != null) {
            for (BadgeWrapperEntity wrapper : input.getBadgeWrapperEntityList()) {
                BadgeEntity badge = wrapper.getBadgeEntity();
                if (badge != null) {
                    badges.add(new Profile.Badge(badge.getName(), badge.getDescription(), badge.getImageUrl()));
                }
            }
        }
        profile.setBadges(badges);
        return profile;
    }
}
