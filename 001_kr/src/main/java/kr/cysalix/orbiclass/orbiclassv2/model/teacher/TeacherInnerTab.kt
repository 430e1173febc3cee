/*
 * Declares an empty class with no fields, constructor parameters or behavior.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.teacher

class TeacherInnerTab {
}
