/*
 * Maps a JSON response whose single "home" object bundles many lists, such as banners, notices,
 * recent courses and best teachers, into Kotlin objects through Gson's SerializedName keys.
 * Response wraps Home, and Home holds the lists typed with shared model classes. Three small
 * wrappers model the best course, package and teacher entries, each of which nests its item one
 * level down. No logic runs here.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.home

import com.google.gson.annotations.SerializedName

import kr.cysalix.orbiclass.orbiclassv2.module.network.model.BoardModel
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.CourseModel
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.ExtraModel
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.OrbiModel
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.PackageModel
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.RecordModel
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.TeacherModel

/**
 * GetHome has no members of its own and only groups the nested types under one name.
 */
class GetHome {

    data class Response(
        @SerializedName("home") var home: Home
    ) {

        /**
         * Some property names differ from their keys, for example bestCourse reads "bestCourses".
         * The lists are declared non-null, but Gson fills fields by reflection and can leave a
         * missing key as null.
         */
        data class Home(
            @SerializedName("bestCourses") var bestCourse: List<BeastCourses>,
            @SerializedName("bestPackages") var bestPackages: List<BestPackages>,
            @SerializedName("bestTeachers") var bestTeacher: List<BestTeachers>,
            @SerializedName("faqList") var faqList: List<BoardModel.GlobalBoardArticle>,
            @SerializedName("mainBanners") var mainBanners: List<ExtraModel.MainBanner>,
            @SerializedName("notices") var notices: List<ExtraModel.Notice>,
            @SerializedName("recentClassCast") var recentClassCast: List<OrbiModel.OrbiUnitedPost>,
            @SerializedName("recentCourses") var recentCourses: List<CourseModel.Course>,
            @SerializedName("recentPlaying") var recentPlaying: List<RecordModel.PlayingRecord>,
            @SerializedName("recentTeacherNotices") var recentTeacherNotices: List<BoardModel.BoardPost>,
            @SerializedName("recentTeacherReviews") var recentTeacherReviews: List<TeacherModel.TeacherReview>,
            @SerializedName("slots") var slots: List<ExtraModel.MainSlot>
        )

        /**
         * Each list element is shaped like {"course": {...}}, so the course sits inside its own
         * object.
         */
        data class BeastCourses(
            @SerializedName("course") var course: CourseModel.Course
        )

        /**
         * package is a Kotlin keyword, so the property is named pkge and SerializedName maps it to
         * the "package" key.
         */
        data class BestPackages(
            @SerializedName("package") var pkge: PackageModel.Package
        )

        /**
         * Each element carries its teacher under the "teacher" key.
         */
        data class BestTeachers(
            @SerializedName("teacher") var teacher: TeacherModel.Teacher
        )
    }
}
