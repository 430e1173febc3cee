package kr.cysalix.orbiclass.orbiclassv2.module.network.model

class UserModel {

    /**
     * A post's or comment's author as the server sends it; every field may be missing.
     */
    data class User(
        var imin: Int?,
        var nickname: String?,
        var avatarUrl: String?
    )
}
