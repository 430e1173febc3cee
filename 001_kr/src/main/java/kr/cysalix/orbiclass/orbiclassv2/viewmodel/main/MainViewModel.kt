/*
 * Decides whether the user counts as logged in. A stored user id answers at once; otherwise the
 * user-token request is made, and its user fields are saved through UserInfo before the view is
 * told. A failed request is sorted by HTTP status into "login required" or plain failure.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.main

import android.content.Context

import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.util.PrfManager
import kr.cysalix.orbiclass.orbiclassv2.util.UserInfo
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

class MainViewModel(context: Context, view: MainView) : BaseViewModel<MainViewModel.MainView>(context, view) {

    interface MainView : BaseView {
        fun onLoginRequired()
        fun onLogin()
        fun onLoginFailure()
    }

    fun login() {

        // With a user id already in preferences no request is made, so the stored user fields are
        // not refreshed on this path.
        if (PrfManager.contain(context, PrfManager.Key.USER_ID)) {
            viewModelListener?.onLogin()
        } else {
            val disposable = createDisposable(service.requestGetUserToken())
                    .subscribe({

                        UserInfo.setUserId(context, it.data.user.userName)
                        UserInfo.setUserImin(context, it.data.user.imin)
                        UserInfo.setUserProfile(context, it.data.user.profile)
                        UserInfo.setUserName(context, it.data.user.nickName)
                        viewModelListener?.onLogin()

                    }, {
                        // A null response leaves no HTTP status to check, so it is reported as
                        // plain failure. Any status other than 403, such as 500, is treated the
                        // same way.
                        val exception = RetrofitException.asApiException(it)
                        val response = exception.response
                        if (response != null) {
                            // 403: the session is not logged in
                            if (response.code() == 403) {
                                viewModelListener?.onLoginRequired()
                            } else {
                                viewModelListener?.onLoginFailure()
                            }
                        } else {
                            viewModelListener?.onLoginFailure()
                        }

                    })
            addDisposable(disposable)
        }
    }
}
