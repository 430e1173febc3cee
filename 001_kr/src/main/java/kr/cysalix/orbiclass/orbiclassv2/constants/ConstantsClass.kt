/*
 * Holds fixed app settings as nested objects: web host and API address, service credentials,
 * screen names and a screen parameter key, plus an analytics tracking id.
 */
package kr.cysalix.orbiclass.orbiclassv2.constants

object ConstantsClass {
    object URL{
        val ROOT_WEB_HOST = "site.example"
        val API_URL = "https://api.site.example"
    }

    object AQUA {
        val MASTER_KEY = "YOUR_AQUA_MASTER_KEY"
        val CUSTOMER_ID = "orbi"
    }

    object SCREEN {
        val MAIN = "class_main"
        val MY_PAGE = "class_my_page"
        val COURSE_DETAIL = "class_course"
        val COURSE_ID = "course_id"
    }

    val GOOGLE_ANALYTICS_TRAKING_ID = "UA-00000000-0"
}
