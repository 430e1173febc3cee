/*
 * Error callbacks that view models call on their views for failed requests.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.base

import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException

interface BaseView {
    fun onNetworkError()
    fun onTimeout()
    fun onUnknownError(error: RetrofitException)
}
