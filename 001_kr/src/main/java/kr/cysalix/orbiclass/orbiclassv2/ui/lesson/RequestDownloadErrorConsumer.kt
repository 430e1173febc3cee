/*
 * Error handler for a download request; the Throwable is dropped silently.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import io.reactivex.functions.Consumer

internal object RequestDownloadErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
    }
}
