/*
 * Has no fields or methods, so two instances are equal only when identical.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.lecture

class LectureFreePassHeader
