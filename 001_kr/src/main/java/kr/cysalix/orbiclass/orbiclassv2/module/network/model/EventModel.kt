/*
 * Data holders for events: an EventPage carries a page's text, links, flags and date range, with
 * an Event as its category.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.model

import java.util.Date

class EventModel {
    data class Event(
        var id:Int?,
        var category:String?
    )
    /**
     * Only title is non-null, and only visible has a default (true).
     */
    data class EventPage(
        var id:Int?,
        var pictureUrl: String?,
        var category: Event?,
        var mobileContents: String?,
        var landingUrl: String?,
        var title: String,
        var description: String?,
        var contents: String?,
        var visible: Boolean?=true,
        var comment: Boolean?,
        var startDate:Date?,
        var endDate:Date?
    )
}
