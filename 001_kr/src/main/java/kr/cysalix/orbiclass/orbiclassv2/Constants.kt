package kr.cysalix.orbiclass.orbiclassv2

/**
 * Intent extra names for starting AquaWebPlayer; they match what its PlayerInfo reads ("url", "cid",
 * "userId"). The player reads no title extra.
 */
object Constants {
    const val AQUAPLAYER_URL = "url"
    const val AQUAPLAYER_CID = "cid"
    const val AQUAPLAYER_UID = "userId"
    const val AQUAPLAYER_TITLE = "title"
}
