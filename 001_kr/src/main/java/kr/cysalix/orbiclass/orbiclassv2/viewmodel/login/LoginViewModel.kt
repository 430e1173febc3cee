/*
 * Sends the user's name and password as a login request. On success it clears stored cookies,
 * keeps the returned session key in preferences and tells the view to open the main screen.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.login

import android.content.Context

import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.login.PostLogin
import kr.cysalix.orbiclass.orbiclassv2.util.CookiesManager
import kr.cysalix.orbiclass.orbiclassv2.util.PrfManager
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

class LoginViewModel(context: Context, view: LoginView) : BaseViewModel<LoginViewModel.LoginView>(context, view) {

    interface LoginView : BaseView {
        fun goMain()
    }

    fun requestLogin(userName: String, password: String) {
        val request = PostLogin.Request(userName, password)

        // The returned subscription is handed to addDisposable in the base class rather than kept
        // here.
        val disposable = createDisposable(service.requestPostLogin(request))
                .subscribe( {
                    clearCookie()
                    saveSessionKey(it.sessionKey)
                    viewModelListener?.goMain()
                }) {
                    viewModelListener?.goMain()
                    RetrofitException.asApiException(it, viewModelListener)
                }
        addDisposable(disposable)
    }

    /**
     * A null session key is skipped silently, so the view still moves on to the main screen
     * without any key being stored.
     */
    private fun saveSessionKey(session: String?) {
        session?.let {
            PrfManager.saveString(context, PrfManager.Key.ORBI_SESSION_KEY, it)
        }
    }

    private fun clearCookie() {
        CookiesManager.getInstance().clearCookies(context)
    }

}
