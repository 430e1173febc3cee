/*
 * Holds review entries grouped under Int keys, plus a category list of nullable Int and String
 * pairs.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.main

data class MainTeacherReviewList(var teacherReviewList: List<Pair<Int, MutableList<MainTeacherReview>>>,
                                 var categoryList: List<Pair<Int?, String>> = ArrayList()) {

    data class MainTeacherReview(var userSubject: String?, var teacherSubject: String?, var teacherProfileUrl: String?,
                                 var content: String?, var category: String?, var categoryValue: Int?, var id: Int?
    )
}
