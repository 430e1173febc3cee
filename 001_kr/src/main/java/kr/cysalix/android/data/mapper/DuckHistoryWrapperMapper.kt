/*
 * Turns a raw history entity, whose rows are untyped lists, into one DuckHistory whose history
 * list holds a DuckHistory for each row. The returned outer object carries only that list.
 */
package kr.cysalix.android.data.mapper

import java.text.SimpleDateFormat

import kr.cysalix.android.domain.models.DuckHistory

class DuckHistoryWrapperMapper : Mapper<DuckHistory.Entity, DuckHistory> {
    override fun map(item: DuckHistory.Entity?): DuckHistory {
        val histories = ArrayList<DuckHistory>()
        val history = DuckHistory()
        // A null entity or a null history list skips the loop, so the result is an empty
        // container.
        item?.let {
            it.history?.forEach { item ->
                val history = DuckHistory()
                // Cells are picked by position and type. A cell of the wrong type, or at index 2,
                // 3 or past 4, is ignored and leaves the default.
                item.forEachIndexed { index: Int, p: Any ->
                    when (index) {
                        0 -> if (p is String) {
                            history.key = p
                        }
                        1 -> if (p is String) {
                            // Parsing and then formatting with the same pattern reduces the text
                            // to its leading date, so 2020-01-05T10:00 yields 2020-01-05.
                            history.date = SimpleDateFormat("yyyy-MM-dd").format(SimpleDateFormat("yyyy-MM-dd").parse(p))
                        }
                        4 -> if (p is Double) {
                            // toInt truncates toward zero, so 12.9 becomes 12.
                            history.value = p.toInt()
                        }
                    }
                }
                histories.add(history)
            }
        }
        history.history = histories
        return history
    }
}
