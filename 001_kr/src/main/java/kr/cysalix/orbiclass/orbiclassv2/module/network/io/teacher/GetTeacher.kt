/*
 * Models a response built around one teacher record, with best and recent courses, recent notices,
 * recent questions and a board summary.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.teacher

import com.google.gson.annotations.SerializedName
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.BoardModel
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.CourseModel
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.ExtraModel
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.TeacherModel

class GetTeacher {

    data class Response(
            @SerializedName("bestCourses")
            var bestCourse : List<CourseModel.Course>,
            @SerializedName("board")
            var board : Notice,
            @SerializedName("recentCourses")
            var recentCourses : List<CourseModel.Course>,
            @SerializedName("recentNotices")
            var recentNotices : List<ExtraModel.Notice>,
            @SerializedName("recentQuestions")
            var recentQuestions : List<BoardModel.BoardPost>,
            @SerializedName("teacher")
            var teacher : TeacherModel.Teacher
    ) {

        /**
         * Board summary holding two integers under the keys notice and question, a different type
         * from the ExtraModel.Notice list above.
         */
        data class Notice(
                @SerializedName("notice")
                var notice : Int,
                @SerializedName("question")
                var question : Int
        )
    }

}
