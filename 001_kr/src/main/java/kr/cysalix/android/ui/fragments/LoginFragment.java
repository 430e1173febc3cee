/*
 * Runs the login screen, which offers id and password login plus Facebook, Google, Naver and Kakao
 * sign-in. createViewModel builds the LoginViewModel and sets up all four SDKs; the listeners,
 * onActivityResult, onStart and onDestroy use the objects it creates, so it must run before them.
 * Each social path ends with a provider access token passed to requestLoginOAuth. That method,
 * like doLogin, subscribes to LoginViewModel.requestLogin, and both route success to gotoMain and
 * errors to the error TextView. Activity results are sorted by request code: RC_SIGN_IN goes to
 * Google, and any other code is offered to the Kakao session first and then to Facebook. The
 * Google client is connected in onStart and disconnected in onStop, and the Kakao callback is
 * removed in onDestroy.
 */
package kr.cysalix.android.ui.fragments;

import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.kakao.auth.AuthType;
import com.kakao.auth.ISessionCallback;
import com.kakao.auth.Session;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.kakao.util.exception.KakaoException;
import com.kakao.util.helper.log.Logger;
import com.nhn.android.naverlogin.OAuthLogin;
import com.nhn.android.naverlogin.OAuthLoginHandler;

import java.io.IOException;
import java.util.Arrays;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.FragmentLoginBinding;
import kr.cysalix.android.services.networks.exeception.RetrofitException;
import kr.cysalix.android.services.networks.request.OAuthProviderType;
import kr.cysalix.android.ui.managers.CookiesManager;
import kr.cysalix.android.ui.navigator.Navigator;
import kr.cysalix.android.ui.viewmodel.LoginViewModel;
import kr.cysalix.android.ui.viewmodel.ViewModel;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LoginFragment extends ViewModelFragment {

    private static final String TAG = LoginFragment.class.getSimpleName();
    /**
     * Request code that marks a Google sign-in result in onActivityResult; any other code falls
     * through to Kakao and Facebook.
     */
    private static final int RC_SIGN_IN = 5000;
    /**
     * Created in setupFacebookSdk; onActivityResult must pass results to it, or the Facebook
     * callback never fires.
     */
    private CallbackManager facebookCallbackManager;
    private GoogleApiClient mGoogleApiClient;
    private LoginViewModel loginViewModel;
    private FragmentLoginBinding binding;
    private OAuthLogin mOAuthLoginModule;
    /**
     * The same instance is kept so onDestroy can remove exactly the callback that setupKakaoSdk
     * registered.
     */
    private KakaoSessionCallback kakaoCallback;
    /**
     * 네이버 아이디로로그인 하기위해 필요
     */
    private OAuthLoginHandler mOAuthLoginHandler = new OAuthLoginHandler() {
        // Called by the Naver SDK when its login activity ends; on success the old error text is
        // cleared and the access token is sent on as a NAVER login.
        @Override
        public void run(boolean success) {
            if (success) {
                binding.error.setText("");
                String accessToken = mOAuthLoginModule.getAccessToken(getContext());
                mOAuthLoginModule.getRefreshToken(getContext());
                mOAuthLoginModule.getExpiresAt(getContext());
                mOAuthLoginModule.getTokenType(getContext());
                requestLoginOAuth(accessToken, OAuthProviderType.NAVER);
            } else {
                // On failure the SDK's last error description is shown to the user, and both the
                // code and the description are logged.
                String errorCode = mOAuthLoginModule.getLastErrorCode(getContext()).getCode();
                String errorDesc = mOAuthLoginModule.getLastErrorDesc(getContext());
                binding.error.setText(errorDesc);
                Log.d(TAG, "errorCode:" + errorCode + ", errorDesc:" + errorDesc);
            }
        }
    };

    public LoginFragment() {
        // Required empty public constructor
    }

    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Google result is parsed from the returned intent and passed on, even when the user
        // cancelled, so handleSignInResult decides what to do.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        } else {
            // Kakao gets the result first; if its session consumes the result, Facebook is
            // skipped. Otherwise Facebook's callback manager receives it and calls the registered
            // FacebookCallback.
            if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
                return;
            }
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Keeps the soft keyboard hidden each time the screen resumes.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests a Kakao logout every time the fragment is created; the request is asynchronous,
        // and its callback only logs.
        kakaoTalkSignOut();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Kakao Session is shared, so leaving the callback registered would let it keep
        // calling into a destroyed fragment.
        Session.getCurrentSession().removeCallback(kakaoCallback);
    }

    private void setupKakaoSdk() {
        kakaoCallback = new KakaoSessionCallback();
        Session.getCurrentSession().addCallback(kakaoCallback); // 콜백 등록
        Session.getCurrentSession().checkAndImplicitOpen(); // 세션 초기화 및 자동로그인 체크
    }

    private void setupNaverSdk() {
        mOAuthLoginModule = OAuthLogin.getInstance();
        // Sets up the shared Naver module with the client id, the client secret and the service
        // name shown by the SDK.
        mOAuthLoginModule.init(
                getContext()
                , "NAVER_CLIENT_ID"
                , "NAVER_CLIENT_SECRET"
                , "무브"
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.loginFacebook.setOnClickListener(v -> {
            // Logging out first makes every tap start a new Facebook login with these read
            // permissions instead of reusing the current token.
            LoginManager.getInstance().logOut();
            LoginManager.getInstance().logInWithReadPermissions(
                    this
                    , Arrays.asList("user_photos", "email", "user_birthday", "public_profile"));
        });

        // 구글
        binding.loginGooglePlus.setOnClickListener(v -> {
            // Forgets the chosen Google account when the client is connected, so the account
            // picker appears again.
            googleSignOut();
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            startActivityForResult(signInIntent, RC_SIGN_IN);
        });
        // 네이버
        binding.loginNaver.setOnClickListener(v -> {
            requestLoginNaver();
        });

        // 아이디 비밀번호로 로그인하기 : 완료 버튼
        binding.loginDoneButton.setOnClickListener(v -> {
            // Both fields are read when the button is tapped and passed on as they are; no empty
            // check is done here.
            doLogin(binding.idEditText.getText().toString(), binding.passwordEditText.getText().toString());

        });

        //카카오톡으로 로그인하기
        binding.loginKakao.setOnClickListener(v -> Session.getCurrentSession().open(AuthType.KAKAO_TALK, this));
        // 아이디 찾기
        binding.discoverId.setOnClickListener((v) -> {
            Navigator.openUrl(getContext(), "https://login.portal.example/find/id");
        });
        // 비밀번호 찾기
        binding.discoverPassword.setOnClickListener((v) -> {
            Navigator.openUrl(getContext(), "https://login.portal.example/find/password");
        });
        // 회원가입
        binding.signupButton.setOnClickListener((v) -> {
            Navigator.openUrl(getContext(), "https://login.portal.example/register");
        });
        setupGradientBgView();
    }

    private void setupGradientBgView() {
        // The shader factory is asked for a shader at the drawable's current size, so the gradient
        // always runs diagonally from (0,0) to (width,height). It goes from light to dark by 0.4,
        // stays dark until 0.6, is light again at 0.95 and dark at the very end.
        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                int light = 0xFF4B79D7;
                int dark = 0xFF4258A5;
                LinearGradient linearGradient = new LinearGradient(
                        0, 0, width, height,
                        new int[]{light, dark, dark, light, dark},
                        new float[]{0.0f, 0.4f, 0.6f, 0.95f, 1.0f},
                        Shader.TileMode.REPEAT);
                return linearGradient;
            }
        };
        PaintDrawable paint = new PaintDrawable();
        paint.setShape(new RectShape());
        paint.setShaderFactory(shaderFactory);
        binding.gradientBgView.setBackground(paint);
    }

    @NonNull
    @Override
    protected ViewModel createViewModel(ViewModel.State state) {
        // Besides building the view model, this sets facebookCallbackManager, mGoogleApiClient,
        // mOAuthLoginModule and kakaoCallback; the click listeners and lifecycle methods read
        // these fields without null checks.
        loginViewModel = new LoginViewModel(getContext(), state);
        loginViewModel.init();

        setupFacebookSdk();
        setupGoogleSdk();
        setupNaverSdk();
        setupKakaoSdk();
        return loginViewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connecting here is what lets googleSignOut's isConnected check succeed when the Google
        // button is tapped.
        mGoogleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 끝낼때 disconnect 수행
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Only a successful result is acted on; a failed or cancelled sign-in is just logged.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        Log.d(TAG, "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            final GoogleSignInAccount signInAccount = result.getSignInAccount();

            // 토큰 조회는 네트워크를 쓰므로 별도 스레드에서 수행
            Observable.just(signInAccount)
                    .observeOn(Schedulers.newThread())
                    .subscribe(acct -> {
                        try {
                            // Asks for an OAuth2 access token with email and profile scope for the
                            // chosen account; this is a blocking call on the new thread, and its
                            // errors are posted to the error view so the text is set on the UI
                            // thread.
                            String g_token = GoogleAuthUtil.getToken(FacebookSdk.getApplicationContext(), signInAccount.getAccount(), "oauth2:email profile", new Bundle());
                            Log.d(TAG, "accessToken received");
                            requestLoginOAuth(g_token, OAuthProviderType.GOOGLE);
                        } catch (IOException e) {
                            e.printStackTrace();
                            binding.error.post(() -> showMessage(e.getMessage()));
                        } catch (GoogleAuthException e) {
                            e.printStackTrace();
                            binding.error.post(() -> showMessage(e.getMessage()));
                        }
                    }, e -> {
                        showMessage(e.getMessage());
                    });
        }
    }

    private void setupGoogleSdk() {
        // Asks Google for the email and an ID token for the server client id held in resources.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(R.string.google_authentication_id))
                .build();
        mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    /**
     * Logging out first drops any stored Naver token, so the OAuth screen is shown again instead
     * of the old session being reused.
     */
    private void requestLoginNaver() {
        // 네이버 사용자 접근권한을 초기화합니다.
        mOAuthLoginModule.logout(getContext());
        // 네이버 사용자에게 접근 권한을 요청하기 위한 OAuth 인증창을 여는 함수입니다.
        mOAuthLoginModule.startOauthLoginActivity(getActivity(), mOAuthLoginHandler);
    }

    private void setupFacebookSdk() {
        facebookCallbackManager = CallbackManager.Factory.create();
        // Only onSuccess continues to login; cancel and error are only logged, and nothing is
        // shown to the user.
        LoginManager.getInstance().registerCallback(facebookCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        String accessToken = loginResult.getAccessToken().getToken();
                        requestLoginOAuth(accessToken, OAuthProviderType.FACEBOOK);
                    }

                    @Override
                    public void onCancel() {
                        Log.d(TAG, "facebook onCancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.e(TAG, "facebook onError", exception);
                    }
                });
    }


    /**
     * Shared end of the Facebook, Google, Naver and Kakao paths: on success gotoMain runs, and on
     * failure the API error message is shown.
     */
    private void requestLoginOAuth(final String accessToken, OAuthProviderType providerType) {
        loginViewModel.requestLogin(accessToken, providerType)
                .subscribe(session -> gotoMain(), this::toastError);

    }

    private void gotoMain() {
        binding.error.setText("");
        // Order here: clear the error text, clear cookies, open the main screen, then finish the
        // host activity so Back does not return to login.
        CookiesManager.getInstance().clearCookies(getContext());
        Navigator.toMain(getContext());
        getActivity().finish();
    }

    /**
     * Same result handling as requestLoginOAuth, but with the raw id and password.
     */
    private void doLogin(String id, String password) {
        loginViewModel.requestLogin(id, password)
                .subscribe(session -> gotoMain(), this::toastError);
    }

    private void googleSignOut() {
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.clearDefaultAccountAndReconnect();
        }
    }

    /**
     * 카카오톡 로그아웃 요청
     */
    private void kakaoTalkSignOut() {
        // Asynchronous; the callback only logs that logout finished.
        UserManagement.getInstance().requestLogout(new LogoutResponseCallback() {
            @Override
            public void onCompleteLogout() {
                Log.i(TAG, "kakaoTalkSignOut ");
            }
        });
    }

    private void startProgressbar() {
    }

    private void stopProgressbar() {

    }

    private void toastError(Throwable error) {
        // RetrofitException.asApiException turns any Throwable into an API exception whose message
        // is displayed.
        String errorMessage = RetrofitException.asApiException(error).getErrorMessage();
        showMessage(errorMessage);
    }

    private void showMessage(String message) {
        // Writes straight to the TextView, so callers must be on the main thread; the Google token
        // path uses post for this reason.
        binding.error.setText(message);
    }

    /**
     * Gets the access token from the opened Kakao session and logs in with it; a failed open is
     * only logged, and only when an exception is given.
     */
    private class KakaoSessionCallback implements ISessionCallback {
        @Override
        public void onSessionOpened() {
            String accessToken = Session.getCurrentSession().getTokenInfo().getAccessToken();
            requestLoginOAuth(accessToken, OAuthProviderType.KAKKO);
        }

        @Override
        public void onSessionOpenFailed(KakaoException exception) {
            if (exception != null) {
                Logger.e(exception);
            }
        }
    }
}
