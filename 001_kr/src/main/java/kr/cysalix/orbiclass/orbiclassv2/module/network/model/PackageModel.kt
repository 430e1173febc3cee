/*
 * Holds a single package record in which every field is nullable except circleIconUrl, which must
 * be a non-null String.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.model

class PackageModel {
    data class Package(
        var packageSlug: String?,
        var packageTitle: String?,
        var pictureUrl: String?,
        var landingUrl: String?,
        var category: Int?,
        var circleIconUrl: String,

        var origPrice: Int?,
        var unitPrice: Int?
    )
}
