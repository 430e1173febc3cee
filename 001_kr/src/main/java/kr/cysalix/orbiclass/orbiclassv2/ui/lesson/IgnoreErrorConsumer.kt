/*
 * Accepts any Throwable and discards it, with no logging or other side effect.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
    }
}
