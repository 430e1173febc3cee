/*
 * Response model for a teacher list, pairing integer categories with TeacherModel.Teacher entries.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.teacherlist

import kr.cysalix.orbiclass.orbiclassv2.module.network.model.TeacherModel

class GetTeacherList {
    data class Response(var category : List<Int>,
                        var teachers : List<TeacherModel.Teacher>)
}
