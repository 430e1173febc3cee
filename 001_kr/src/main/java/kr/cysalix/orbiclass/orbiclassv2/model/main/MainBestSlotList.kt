/*
 * Plain data holders wrapping a list of slot entries.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.main

data class MainBestSlotList(

    var bestSlotList: List<MainBestSlot>
) {
    data class MainBestSlot(

        var pictureUrl: String?,
        var slog: String?,
        var landingUrl: String?,
        var desc: String?,
        var title: String?,
        var badge: String?,
        var badgeColor: String?,
        var dueDate: Long
    )
}
