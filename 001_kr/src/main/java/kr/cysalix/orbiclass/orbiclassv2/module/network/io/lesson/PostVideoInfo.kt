/*
 * Pairs a request carrying action and platform strings with a response holding one VideoModel
 * resource.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network.io.lesson

import kr.cysalix.orbiclass.orbiclassv2.module.network.model.VideoModel

class PostVideoInfo {

    data class Response(
        /**
         * 해상도별 비디오 리소스 정보
         */
        var resource: VideoModel.AquaVideoResource
    )

    data class Request(
        /**
         * 요청 동작 (스트리밍, 다운로드)
         */
        var action: String = PostVideoInfo.Request.Action.STREAM,
        /**
         * 요청한 플랫폼 (web, app)
         */
        var platform: String = "app"
    ) {

        object Type {
            var SD = "sd"
            var HD = "hd"
        }

        /**
         * STREAM is read each time Request is built with the default action, so reassigning this
         * var changes later defaults.
         */
        object Action {
            var STREAM = "streaming"
            var DOWN = "download"
        }
    }
}
