/*
 * Starts the app by setting the user agent, syncing the push token with the server and logging in
 * through SplashViewModel, then hands off to another screen and finishes. The login sequence first
 * runs inside createViewModel(), and the skip flag keeps the resume right after creation from
 * running it a second time. The view model reports back through its Output callbacks. Success goes
 * to the main screen, a required login goes to the login screen, and a failure shows a network
 * toast and still goes to the main screen.
 */
package kr.cysalix.android.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;

import kr.cysalix.android.R;
import kr.cysalix.android.services.fcm.DeleteTokenService;
import kr.cysalix.android.services.fcm.SendTokenService;
import kr.cysalix.android.ui.managers.PushManager;
import kr.cysalix.android.ui.navigator.Navigator;
import kr.cysalix.android.ui.viewmodel.SplashViewModel;
import kr.cysalix.android.ui.viewmodel.ViewModel;
import kr.cysalix.android.ui.views.widgets.SafeToast;
import kr.cysalix.android.utils.AppUtils;

public class SplashActivity extends ViewModelActivity {

    private static final String TAG = SplashActivity.class.getSimpleName();

    private SplashViewModel splashViewModel;

    /**
     * Set right after the first login in createViewModel() and cleared by the next onResume(),
     * which then skips its own login call.
     */
    private boolean skipNextResumeLogin;

    public static Intent createIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ViewModel createViewModel(ViewModel.State state) {
        splashViewModel = new SplashViewModel(this, state);
        // Login starts here, during view model creation, before the skip flag is raised and before
        // the view model is handed back.
        doLogin();
        skipNextResumeLogin = true;
        return splashViewModel;
    }

    /**
     * Subscribes to the "notice" topic on every call. It then starts the delete-token service when
     * PushManager reports no registration, and the send-token service otherwise.
     */
    private void registerPushTokenToServer() {
        FirebaseMessaging.getInstance().subscribeToTopic("notice");
        if (!PushManager.isRegistered(this)) {
            startService(DeleteTokenService.createIntent(this));
        } else {
            startService(SendTokenService.createIntent(this));
        }
    }

    private void doLogin() {
        AppUtils.initUserAgent(this);
        registerPushTokenToServer();
        splashViewModel.doLogin();
        splashViewModel.setOutput(new SplashViewModel.Output() {
            @Override
            public void onLoginSuccess() {
                Navigator.toMain(SplashActivity.this);
                finish();
            }

            @Override
            public void onLoginRequired() {
                Navigator.toLogin(SplashActivity.this);
                finish();
            }

            @Override
            public void onLoginFailure(Throwable error) {
                // The toast uses the application context because this activity finishes on the
                // next lines. The user still lands on the main screen after a failure.
                SafeToast.makeText(getApplicationContext(), R.string.error_network, Toast.LENGTH_SHORT).show();
                Navigator.toMain(SplashActivity.this);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until createViewModel() has built the view model. After that, every later resume
        // repeats the whole login and push-token sequence.
        if (splashViewModel != null) {
            if (skipNextResumeLogin) {
                skipNextResumeLogin = false;
            } else {
                doLogin();
            }
        }
    }
}
