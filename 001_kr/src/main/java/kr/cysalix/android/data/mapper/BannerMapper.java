/*
 * Builds a domain Banner from a banner entity by copying its three fields one to one.
 */
package kr.cysalix.android.data.mapper;

import kr.cysalix.android.data.models.BannerEntity;
import kr.cysalix.android.domain.models.Banner;

public class BannerMapper implements Mapper<BannerEntity, Banner> {
    @Override
    public Banner map(BannerEntity entity) {
        Banner banner = new Banner();
        banner.setImageUrl(entity.getImageUrl());
        banner.setTargetUrl(entity.getTargetUrl());
        // The entity's color getter feeds the banner's color code setter.
        banner.setColorCode(entity.getColor());
        return banner;
    }
}
