/*
 * Holds one history row's key, date and value, or a list of such rows, with Entity carrying the
 * raw rows.
 */
package kr.cysalix.android.domain.models

class DuckHistory {
    class Entity {
        var history : List<List<Any>>? = null
    }

    var value = 0

    var history : List<DuckHistory> = ArrayList()

    var key = ""

    var date = ""
}
