package kr.cysalix.orbiclass.orbiclassv2.model.teacher

// 베스트 강좌목록 제목
class TeacherBestCourseTitle {
}
