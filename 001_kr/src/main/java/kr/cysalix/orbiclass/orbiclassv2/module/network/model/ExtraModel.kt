/*
 * Groups nullable data holders for notices, home-screen slots and banners, and best-course and
 * best-teacher entries, where the last two wrap records from CourseModel, PackageModel and
 * TeacherModel.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.model

import java.util.Date

class ExtraModel {
    data class Notice(
        var id: Int?,
        var title: String?,
        var content: String?,
        var createdAt: Date?
    )

    data class MainSlot(
        var slug: String?,
        var title: String?,
        var pictureUrl: String?,
        var url: String?,
        var recommendDesc: String?,
        var freepassColor: String?,
        var freepassDue: String?,
        var freepassBadge: String?
    )

    data class MainBanner(
        var title: String?,
        var url: String?,
        var mobileImageUrl: String?,
        var desktopImageUrl: String?
    )

    /**
     * Both fields are nullable and nothing here requires exactly one of course or package to be
     * set, so readers must handle either, both or neither.
     */
    data class BestCourse(
        var course: CourseModel.Course?,
        var `package`: PackageModel.Package?
    )

    data class BestTeacher(
        var teacher: TeacherModel.Teacher?
    )
}
