/*
 * Receives the Int result of a download request and does nothing with it.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import io.reactivex.functions.Consumer

internal object RequestDownloadConsumer : Consumer<Int> {

    override fun accept(response: Int) {
    }
}
