/*
 * Pairs a course or a package with the Date it expires, each record also carrying its own nullable
 * id.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.model

import java.util.Date

class ExpiredModel{
    data class CourseExpired(
        var id: Int?,
        var course: CourseModel.Course?,
        var expiredAt: Date?
    )
    data class PackageExpired(
        var id: Int?,
        var `package`: PackageModel.Package?,
        var expiredAt: Date?
    )
}
