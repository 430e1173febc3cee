/*
 * Models a single-event response whose event field is declared non-null.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.event

import kr.cysalix.orbiclass.orbiclassv2.module.network.model.EventModel

class GetEventDetail {
    data class Response(
        var event: EventModel.EventPage
    )
}
