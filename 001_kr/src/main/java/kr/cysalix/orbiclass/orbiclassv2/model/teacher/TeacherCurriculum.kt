package kr.cysalix.orbiclass.orbiclassv2.model.teacher

//"교과/커리큘럼"
data class TeacherCurriculum (
    var curriculum : String?
)
