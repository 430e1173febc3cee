/*
 * Handles popup-related Rx errors by printing the stack trace only.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import io.reactivex.functions.Consumer

object PopupErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
