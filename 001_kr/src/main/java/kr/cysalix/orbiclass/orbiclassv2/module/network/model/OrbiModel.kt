/*
 * Holds one nullable post record whose author reuses the user record from UserModel.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.model

import java.util.Date

class OrbiModel {

    data class OrbiUnitedPost(
        var id: Int?,
        var title: String?,
        var author: UserModel.User?,
        var createdAt: Date?
    )
}
