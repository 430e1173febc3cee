/*
 * Turns a numeric category id into its display label by searching categoryList, and returns a
 * fallback label holding the raw id when the search fails.
 */
package kr.cysalix.orbiclass.orbiclassv2.constants

fun categoryFactory(category: Int?): String {
    var returnVal = ""
    try {
        // single throws when there is no match or more than one match, so an unknown id such as 10
        // returns the fallback label ending in (10).
        categoryList.single {
            it.first == category
        }.let {
            returnVal = it.second
        }
    } catch (e: Exception){
        returnVal = "기타($category)"
    }
    return returnVal
}

@JvmName("categoryFactoryExt")
fun Int?.categoryFactory() = categoryFactory(this)

var categoryList: MutableList<Pair<Int, String>> = mutableListOf(
        Pair(1, "국어"),
        Pair(2, "영어"),
        Pair(3, "수학"),
        Pair(4, "논술"),
        Pair(5, "과학"),
        Pair(6, "사회"),
        Pair(7, "학원"),
        Pair(8, "종합"),
        Pair(9, "기타")
)
