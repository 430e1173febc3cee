package kr.cysalix.orbiclass.orbiclassv2.model.teacher

//선생님 공지사항
data class TeacherNoticeList (
    var noticeList : List<TeacherNotice>
)
