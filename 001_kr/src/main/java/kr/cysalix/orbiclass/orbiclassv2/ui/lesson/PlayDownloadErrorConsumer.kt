/*
 * Error handler for loading a downloaded video; the Throwable is discarded.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import io.reactivex.functions.Consumer

internal object PlayDownloadErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
    }
}
