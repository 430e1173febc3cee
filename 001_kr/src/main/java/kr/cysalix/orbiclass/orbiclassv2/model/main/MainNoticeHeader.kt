/*
 * Declares a class with no members, so instances carry no data and compare by identity.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.main

class MainNoticeHeader
