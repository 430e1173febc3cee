/*
 * Runs the automatic login. It fetches a user token, maps it, stores the token's imin value
 * through UserInfo and reports the outcome to an optional Output. The request runs on the io
 * scheduler, and every callback arrives on the main thread.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;

import kr.cysalix.android.data.mapper.UserTokenMapper;
import kr.cysalix.android.domain.repository.UserInfo;
import kr.cysalix.android.rx.LoginErrorAction;
import kr.cysalix.android.services.networks.ServiceGenerator;
import kr.cysalix.android.services.networks.clients.OrbiClient;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashViewModel extends ViewModel {

    /**
     * Callbacks for the three outcomes. LoginErrorAction decides which errors count as
     * login-required and which count as network failures.
     */
    public interface Output {
        void onLoginSuccess();
        void onLoginFailure(Throwable throwable);
        void onLoginRequired();
    }

    private Output output;

    public SplashViewModel(Context context, State state) {
        super(context, state);
    }

    /**
     * output is read each time a callback fires, so setting or clearing it after doLogin starts
     * still takes effect.
     */
    public void doLogin() {
        ServiceGenerator.createService(OrbiClient.class)
                .getUserToken()
                .map(userTokenEntity -> new UserTokenMapper().map(userTokenEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userToken -> {
                    // The value is stored before onLoginSuccess fires, so the success handler
                    // already sees it.
                    UserInfo.setUserImin(getContext(), userToken.getImin());
                    if (output != null) {
                        output.onLoginSuccess();
                    }
                },
                        new LoginErrorAction() {
                            @Override
                            public void onRequiredLogin(Throwable e) {
                                if (SplashViewModel.this.output != null) {
                                    SplashViewModel.this.output.onLoginRequired();
                                }
                            }

                            @Override
                            public void onNetworkError(Throwable e) {
                                if (SplashViewModel.this.output != null) {
                                    SplashViewModel.this.output.onLoginFailure(e);
                                }
                            }
                        }
        );
    }



    public void setOutput(Output output) {
        this.output = output;
    }
}
