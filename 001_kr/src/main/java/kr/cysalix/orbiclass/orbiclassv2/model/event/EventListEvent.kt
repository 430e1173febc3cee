/*
 * Holds one event list entry, with dates kept as strings and every field nullable, defaulting to
 * empty, zero or false.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.event

data class EventListEvent(
        var title: String? = "",
        var desc: String? = "",
        var content: String? = "",
        var startDate: String? = "",
        var endDate: String? = "",
        var id: Int? = 0,
        var mobileContent: String? = "",
        var isExpired: Boolean? = false,
        var pictureUrl: String? = ""
)
