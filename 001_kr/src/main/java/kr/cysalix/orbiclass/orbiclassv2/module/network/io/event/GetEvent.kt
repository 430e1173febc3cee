/*
 * Models an event listing response with two nullable lists of event pages, events and expired.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.event

import kr.cysalix.orbiclass.orbiclassv2.module.network.model.EventModel

class GetEvent {
    data class Response(
        var events: List<EventModel.EventPage>?,
        var expired: List<EventModel.EventPage>?
    )
}
