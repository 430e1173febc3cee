package kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp

import kr.cysalix.orbiclass.orbiclassv2.constants.ConstantsClass

/**
 * The web view's hosts and header names. URL.API is a bare host (callers add "https://").
 */
object ClassConstants {
    object URL {
        val ROOT_WEB = ConstantsClass.URL.ROOT_WEB_HOST
        val WEB = "https://$ROOT_WEB"
        val API = ConstantsClass.URL.API_URL.removePrefix("https://")
        val NOTME_HOST = "notme.$ROOT_WEB"
    }

    val ORBI_SESSION_KEY = "X-Orbi-Session-Key"
    val DEVICE_ID_SALT = "DEVICE_ID_SALT_PLACEHOLDER"
}
