/*
 * A single `to` call turns a Screen value into an Intent and starts it from the given Context.
 * Screens backed by their own activity get an explicit Intent, with the caller's init lambda
 * applied to add extras. Web screens open ClassWebViewActivity with a URL built from the constants
 * below, prefixed with redirectUrl and followed by the data argument. createCheckOutUrl builds a
 * purchase URL from name and count pairs, and the object holds no state between calls.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.navigator

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp.ClassWebViewActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.board.BoardActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.board.BoardDetailActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.cart.CartActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.eventdetail.EventDetailActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.home.HomeActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.LessonActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.login.LoginActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.mypackage.MyPackageActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.mypackagecourse.MyPackageCourseActivity

object Navi {
    const val orbiBase = "https://portal.example/"
    const val base = "https://lessons.example"

    /**
     * Appends each pair as first(second) with no separator, and a null becomes the text "null"
     * through the template. For example, ("a",2) and ("b",1) give "a(2)b(1)", and no pairs give an
     * empty result.
     */
    fun createCheckOutParam(vararg parameter: Pair<String?, Int?>) : String {
        var param = ""
        parameter.forEach {
            param += "${it.first}(${it.second})"
        }
        return param
    }

    fun createCheckOutUrl(vararg parameter: Pair<String?, Int?>) : String {
        return "$base/purchase?q=${createCheckOutParam(*parameter)}"
    }

    /**
     * Every web-view branch in `to` puts this before its target, so the whole target URL follows
     * "url=" as written, without encoding.
     */
    const val redirectUrl = "https://redirect.example/l?url="

    /**
     * AQUA_STREAM has no branch in `to`, so it reaches the else branch and nothing is started.
     */
    enum class Screen {
        HOME,
        LOGIN,
        MY_PACKAGE,
        COURSE,
        AQUA_STREAM,
        EVENT_DETAIL,
        ORDER_HISTORY,
        PROFILE_EDIT,
        TEACHER_DETAIL,
        ETC,
        COURSE_DETAIL,
        NOTICE_DETAIL,
        QUESTION_DETAIL,
        MY_PACKAGE_COURSE,
        CAST,
        ACADEMY,
        CHECK_OUT,
        CART,
        BOARD,
        BOARD_DETAIL
    }

    /**
     * Only TEACHER_DETAIL, QUESTION_DETAIL, NOTICE_DETAIL, CAST, ETC and CHECK_OUT read data. The
     * init lambda runs only in branches that build an explicit activity Intent, and HOME and LOGIN
     * skip it.
     */
    fun to(context: Context, screen: Screen, data: String = "", init: Intent.() -> Unit = {}) {

        when (screen) {
            Screen.HOME -> {
                context.startActivity(Intent(context, HomeActivity::class.java).apply {
                    // If the activity is already in the task, CLEAR_TOP finishes the activities
                    // above it rather than stacking a new copy. Callers cannot add extras here.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                })
            }
            Screen.LOGIN -> {
                context.startActivity(Intent(context, LoginActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                })
            }
            // COURSE_DETAIL and COURSE both open LessonActivity, so only the extras set by init
            // tell them apart.
            Screen.COURSE_DETAIL -> {
                context.startActivity(Intent(context, LessonActivity::class.java).apply {
                    init.invoke(this)
                })
            }
            Screen.MY_PACKAGE -> {
                context.startActivity(Intent(context, MyPackageActivity::class.java).apply {
                    init.invoke(this)
                })
            }
            Screen.ACADEMY -> {
                // Opens in an outside app through ACTION_VIEW. If no app can handle the URL,
                // nothing opens.
                try { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://campus.example/"))) } catch (e: ActivityNotFoundException) { }
            }
            Screen.COURSE -> {
                context.startActivity(Intent(context, LessonActivity::class.java).apply {
                    init.invoke(this)
                })
            }
            Screen.EVENT_DETAIL -> {
                context.startActivity(Intent(context, EventDetailActivity::class.java).apply {
                    init.invoke(this)
                })
            }
            Screen.TEACHER_DETAIL -> {
                context.startActivity(ClassWebViewActivity.createIntent(context, "$redirectUrl$base/$data").apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                })
            }
            Screen.ORDER_HISTORY -> {
                context.startActivity(ClassWebViewActivity.createIntent(context, "${redirectUrl}https://shop.example/order/list/").apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                })
            }
            Screen.PROFILE_EDIT -> {
                // This branch ignores data. The path inside the query is already percent-encoded.
                context.startActivity(ClassWebViewActivity.createIntent(context, "${redirectUrl}${orbiBase}user/confirm?data=%2Fuser%2Finfo").apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                })
            }
            Screen.QUESTION_DETAIL -> {
                // data is appended right after /support, so the caller supplies the leading slash,
                // as in "/123", which gives ".../support/123".
                context.startActivity(ClassWebViewActivity.createIntent(context, "${redirectUrl}${base}/support$data").apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                })
            }
            Screen.NOTICE_DETAIL -> {
                context.startActivity(ClassWebViewActivity.createIntent(context, "${redirectUrl}${base}/notice$data").apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                })
            }
            Screen.MY_PACKAGE_COURSE -> {
                context.startActivity(Intent(context, MyPackageCourseActivity::class.java).apply {
                    init.invoke(this)
                })
            }
            Screen.CART -> {
                context.startActivity(Intent(context, CartActivity::class.java).apply {
                    // Inside apply, init() is the same call as init.invoke(this) in the other
                    // branches.
                    init()
                })
            }
            Screen.CAST -> {
                // orbiBase already ends with a slash, so data is expected to start directly with
                // the path.
                context.startActivity(ClassWebViewActivity.createIntent(context, "$redirectUrl$orbiBase$data").apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                })
            }
            Screen.ETC -> {
                context.startActivity(ClassWebViewActivity.createIntent(context, "$redirectUrl$base$data").apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                })
            }
            Screen.CHECK_OUT -> {
                // data must be a complete URL here, such as the result of createCheckOutUrl,
                // because nothing is put in front of it except redirectUrl.
                context.startActivity(ClassWebViewActivity.createIntent(context, "$redirectUrl$data").apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                })
            }
            Screen.BOARD->{
                context.startActivity(Intent(context, BoardActivity::class.java).apply {
                    init.invoke(this)
                })
            }
            Screen.BOARD_DETAIL->{
                context.startActivity(Intent(context, BoardDetailActivity::class.java).apply {
                    init.invoke(this)
                })
            }

            else -> {}
        }
    }
}
