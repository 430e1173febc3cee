/*
 * Declares a view model for the user's own information that issues no requests; only its view
 * contract is defined.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.myinfo

import android.content.Context

import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

class MyInfoViewModel(context: Context, viewModelListener: MyInfoViewModel.MyInfoView?): BaseViewModel<MyInfoViewModel.MyInfoView>(context, viewModelListener) {

    /**
     * Kotlin interface members with bodies are defaults, so an implementing view need not override
     * these three BaseView error callbacks.
     */
    interface MyInfoView: BaseView {

        override fun onNetworkError() {
            TODO("not implemented")
        }

        override fun onTimeout() {
            TODO("not implemented")
        }

        override fun onUnknownError(error: RetrofitException) {
            TODO("not implemented")
        }

    }
}
