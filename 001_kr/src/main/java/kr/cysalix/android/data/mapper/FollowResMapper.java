/*
 * Converts a follow response entity into a domain FollowRes carrying the same flag and count.
 */
package kr.cysalix.android.data.mapper;

import kr.cysalix.android.data.models.FollowResEntity;
import kr.cysalix.android.domain.models.FollowRes;

public class FollowResMapper implements Mapper<FollowResEntity, FollowRes> {
    @Override
    public FollowRes map(FollowResEntity input) {
        // Each call creates a fresh result object, so callers never share one.
        FollowRes followRes = new FollowRes();
        followRes.setFlag(input.isFlag());
        followRes.setCount(input.getCount());
        return followRes;
    }
}
