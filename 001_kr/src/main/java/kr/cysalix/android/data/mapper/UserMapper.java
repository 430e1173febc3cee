/*
 * Builds a domain User from a UserEntity by copying seven fields one to one, with no defaults or
 * conversions.
 */
package kr.cysalix.android.data.mapper;

import kr.cysalix.android.data.models.UserEntity;
import kr.cysalix.android.domain.models.User;

public class UserMapper implements Mapper<UserEntity, User> {
    @Override
    public User map(UserEntity userEntity) {
        // A null userEntity throws NullPointerException at the first getter, since nothing is
        // checked first.
        User user = new User();
        user.setImin(userEntity.getImin());
        user.setNickname(userEntity.getNickname());
        user.setThumbnailUrl(userEntity.getThumbnailUrl());
        user.setBadgeUrl(userEntity.getBadgeUrl());
        user.setGameLevel(userEntity.getGameLevel());
        user.setRed(userEntity.isRed());
        user.setGameExp(userEntity.getGameExp());

        return user;
    }
}
