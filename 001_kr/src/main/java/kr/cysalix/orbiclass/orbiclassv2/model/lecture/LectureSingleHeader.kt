/*
 * Has no fields, so instances compare by identity, not by value.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.lecture

class LectureSingleHeader
