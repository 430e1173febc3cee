/*
 * Mutable data holder for lesson, user and playback timing values plus a streaming flag.
 */
package kr.cysalix.orbiclass.orbiclassv2.rx

data class BusPlayerLMS(var lessonId: String?, var userId: String?, var playTime: Long,
                        var contentDuration: Int, var currentTime: Int, var is_streaming: Boolean)
