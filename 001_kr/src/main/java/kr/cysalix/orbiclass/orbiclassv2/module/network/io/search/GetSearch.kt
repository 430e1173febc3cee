/*
 * Describes a search response whose results are nested under items, grouped into separate course,
 * event and teacher lists.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.search

import com.google.gson.annotations.SerializedName
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.CourseModel
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.EventModel
import kr.cysalix.orbiclass.orbiclassv2.module.network.model.TeacherModel

class GetSearch {

    data class Response(
            @SerializedName("items")
            var items : Search
    ) {
        data class Search(
                @SerializedName("courses")
                var courses : List<CourseModel.Course>,
                @SerializedName("events")
                var events : List<EventModel.EventPage>,
                @SerializedName("teachers")
                var techer : List<TeacherModel.Teacher>
        )
    }

}
