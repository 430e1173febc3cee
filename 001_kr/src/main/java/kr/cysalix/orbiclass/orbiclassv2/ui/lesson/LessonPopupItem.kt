package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

/**
 * One entry of a lesson's popup menu, reaching the popup's activity and row.
 */
class LessonPopupItem(val popup: PopupShowConsumer)
