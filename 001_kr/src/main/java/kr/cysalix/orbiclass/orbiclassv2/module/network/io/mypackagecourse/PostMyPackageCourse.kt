/*
 * Request body sending a single course id, serialized under the JSON key course_id.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.mypackagecourse

import com.google.gson.annotations.SerializedName

class PostMyPackageCourse {

    data class Request (

            @SerializedName("course_id")
            var courseId : Int

    )
}
