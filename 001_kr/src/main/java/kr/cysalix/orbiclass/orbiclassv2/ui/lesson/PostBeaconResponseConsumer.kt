/*
 * Success handler for the beacon request subscribed in PlayerLmsAction. It takes the BaseResponse
 * wrapping a VoidResponse and drops it, so the server's reply has no effect.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import io.reactivex.functions.Consumer
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.BaseResponse
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.VoidResponse

internal object PostBeaconResponseConsumer : Consumer<BaseResponse<VoidResponse>> {

    // The beacon response is ignored.
    override fun accept(response: BaseResponse<VoidResponse>) {
    }
}
