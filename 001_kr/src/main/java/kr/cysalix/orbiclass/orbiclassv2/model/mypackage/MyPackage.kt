/*
 * Mutable data holder for a package entry whose fields are all nullable.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.mypackage

data class MyPackage(var title: String?, var pictureUrl: String?, var id: Int?,
                    var teacherName: String?, var category: String?, var teacherId: Int?
)
