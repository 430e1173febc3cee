package kr.cysalix.orbiclass.orbiclassv2.ext

/**
 * Declares five fixed constants whose names and ordinals serve as stable keys.
 */
enum class OfflineDataName{
    HOME, FREE_PASS, MY_PACKAGE, SINGLE_LECTURE, LESSON
}
