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
    data class Video(
            var id: Int?
            , var length: Int?
            , var service: Int?
    )
}
