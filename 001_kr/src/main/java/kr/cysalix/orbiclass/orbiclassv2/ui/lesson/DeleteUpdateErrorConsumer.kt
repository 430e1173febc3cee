/*
 * Error handler for the delete update stream; the Throwable is dropped.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import io.reactivex.functions.Consumer

internal object DeleteUpdateErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {

    }
}
