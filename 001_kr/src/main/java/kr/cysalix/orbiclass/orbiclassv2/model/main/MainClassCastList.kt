/*
 * Plain data holders wrapping a list of class cast entries.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.main

data class MainClassCastList(

    var classCastList: List<MainClassCast>
) {
    data class MainClassCast(

        var title: String?,
        var userSubject: String?,
        var createTime: String?,
        var id: String
    )
}
