/*
 * Declares an empty class that has no members and holds no state.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.lesson

class LessonBookHeader
