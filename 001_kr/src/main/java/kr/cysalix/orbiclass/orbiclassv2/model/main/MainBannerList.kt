/*
 * Holds a list of banners, each pairing a nullable image URL with a nullable link URL.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.main

data class MainBannerList(
    var bannerList: List<MainBanner>
) {
    data class MainBanner(
        var imageUrl: String?,
        var url: String?
    )
}
