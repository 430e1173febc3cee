/*
 * Wraps one non-null title, compared by value as a data class.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.search

data class SearchTitle(
    var title: String
)
