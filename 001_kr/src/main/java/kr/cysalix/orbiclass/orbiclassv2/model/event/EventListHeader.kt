package kr.cysalix.orbiclass.orbiclassv2.model.event

/**
 * Carries one nullable total count, defaulting to zero.
 */
data class EventListHeader(var totalCount: Int? = 0)
