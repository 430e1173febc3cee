/*
 * Ends the beacon request without a crash or retry, since the Throwable is dropped.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import io.reactivex.functions.Consumer

internal object PostBeaconErrorConsumer : Consumer<Throwable> {

    // Beacon failures are ignored.
    override fun accept(error: Throwable) {
    }
}
