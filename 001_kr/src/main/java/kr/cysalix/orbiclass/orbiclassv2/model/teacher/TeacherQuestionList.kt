package kr.cysalix.orbiclass.orbiclassv2.model.teacher

//선생님 질문 목록
data class TeacherQuestionList (
    var questionList : List<TeacherQuestion>
)
