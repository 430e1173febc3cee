/*
 * Drives the splash screen: it checks that the phone-state, storage and accounts permissions are
 * granted, then asks the server for a user token and reports the outcome through SplashView.
 * Network work runs on the io scheduler and results come back on the main thread, and the
 * subscription is kept in the base class's container so clear or dispose cancels it.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

class SplashViewModel(context: Context, viewModelListener: SplashView?): BaseViewModel<SplashViewModel.SplashView?>(context, viewModelListener) {

    interface SplashView: BaseView {
        fun onLogin()
        fun onLoginRequired()
        fun onLoginFailure()
    }

    fun checkPermission(): Boolean {
        // If any one of the three is missing, all three are requested together.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, android.Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
            // The context must be an Activity here, or the cast throws; the answer arrives in that
            // Activity's permission callback with request code 3030.
            ActivityCompat.requestPermissions(context as Activity,
                    arrayOf(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.GET_ACCOUNTS),
                    3030)

            return false
        }

        return true
    }

    /**
     * Success calls onLogin; an HTTP 403 calls onLoginRequired; any other error, including one
     * with no HTTP response, calls onLoginFailure.
     */
    fun login() {
        createDisposable(service.requestGetUserToken())
                .subscribe({
                    viewModelListener?.onLogin()
                }, {
                    val response = RetrofitException.asApiException(it).response

                    if (response != null && response.code() == 403) {
                        viewModelListener?.onLoginRequired()
                    }
                    else {
                        viewModelListener?.onLoginFailure()
                    }
                })
                .let {
                    addDisposable(it)
                }
    }

}
