package kr.cysalix.orbiclass.orbiclassv2.model.lesson

/**
 * isDownload is the only non-nullable property, so it must always be supplied.
 */
data class Lesson(
        var title: String?
        , var id: Int?
        , var isFree: Boolean?
        , var videoSD: Video?
        , var isDownload: Boolean
        , var lastPosition: Int?
        , var duration: Int?
        , var durationFormat: String?
        , var videoHD: Video?
) {
    /** Read by LessonActivity's popup: "download", "local" or none, and the URLs it plays. */
    var status: String? = null
    var videoUrl: String? = null
    var videoUrlLocal: String? = null

    data class Video(
            var id: Int?
            , var length: Int?
            , var service: Int?
    )
}
