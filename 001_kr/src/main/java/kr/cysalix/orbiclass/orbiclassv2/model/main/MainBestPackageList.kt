/*
 * Plain data holders wrapping a list of package entries, with no logic.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.main

data class MainBestPackageList(

    var packageList: List<MainBestPackage>
) {
    data class MainBestPackage(

        var imageUrl: String?,
        var landingUrl: String?,
        var slug: String?,
        var title: String?,
        var origPrice: String?,
        var unitPrice: String?
    )
}
