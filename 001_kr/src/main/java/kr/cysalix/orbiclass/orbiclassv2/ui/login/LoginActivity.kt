/*
 * Builds the login screen, reads the ID and password fields when the done button is tapped and
 * passes them to LoginViewModel.requestLogin. The view model is created with this activity and
 * reports back through the LoginView callbacks. goMain opens the home screen and closes this one.
 * createView must assign binding before initListener runs, because the listener setup dereferences
 * it.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.login

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityClassLoginBinding
import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.ui.base.BaseActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.navigator.Navi
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.login.LoginViewModel

class LoginActivity: BaseActivity<ActivityClassLoginBinding, LoginViewModel>(), LoginViewModel.LoginView {
    override fun onNetworkError() {

    }

    override fun onTimeout() {

    }

    override fun onUnknownError(error: RetrofitException) {

    }

    override fun createView() {
        binding = setBinding()
        initListener()
    }

    private fun initListener() = with(binding) {

        loginDoneButton.setOnClickListener {
            // The fields are read at tap time, so the latest typed values are sent.
            val userName = idEditText.text.toString()
            val password = passwordEditText.text.toString()
            login(userName, password)
        }
    }

    private fun initLayout() {


    }

    private fun initData() {


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_class_login
    }

    override fun createViewModel(): LoginViewModel {
        // This activity is passed for both constructor parameters.
        return LoginViewModel(this, this)
    }

    override fun goMain() {

        //메인으로 이동

        Navi.to(this, Navi.Screen.HOME)

        // Finishing removes the login screen from the back stack, so Back from home does not
        // return here.
        finish()
    }

    internal fun login(userName : String, password : String) {

        // If viewModel is still null, the request is skipped silently.
        viewModel?.requestLogin(userName, password)
    }
}
