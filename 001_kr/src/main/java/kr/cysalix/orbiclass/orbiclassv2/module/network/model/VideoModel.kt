package kr.cysalix.orbiclass.orbiclassv2.module.network.model

import java.util.Date

class VideoModel {

    /**
     * What the player needs for one lesson video: the Aqua parameter string, the CDN URL and its
     * expiry.
     */
    data class AquaVideoResource(
        var param: String?,
        var videoUrl: String?,
        var expiredAt: Date?
    )
}
