package kr.cysalix.orbiclass.orbiclassv2.model.mypackagecourse

/**
 * All fields are nullable, and equality and hashing use all six, including teacherId.
 */
data class MyPackageCourse (
    //강좌 이름
    var title: String?,
    //강좌 이미지
    var pictureUrl: String?,
    //강좌 아이디
    var id: Int?,
    //강사 이름
    var teacherName: String?,
    //강사 카테고리
    var category: String?,
    var teacherId: Int?
){


}
