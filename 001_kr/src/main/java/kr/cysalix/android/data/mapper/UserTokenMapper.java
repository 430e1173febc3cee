/*
 * Builds a domain UserToken from the nested user section of a UserTokenEntity.
 */
package kr.cysalix.android.data.mapper;

import kr.cysalix.android.data.models.UserTokenEntity;
import kr.cysalix.android.domain.models.UserToken;

public class UserTokenMapper implements Mapper<UserTokenEntity, UserToken> {
    @Override
    public UserToken map(UserTokenEntity userTokenEntity) {
        UserToken userToken = new UserToken();

        UserTokenEntity.User user = userTokenEntity.getUser();
        // When the response has no user section, the token keeps whatever values its constructor
        // gives it.
        if (user != null) {
            userToken.setImin(user.getImin());
            userToken.setLogin(user.isLogin());
        }

        return userToken;
    }
}
