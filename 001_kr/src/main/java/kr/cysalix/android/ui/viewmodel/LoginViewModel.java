/*
 * Logs a user in with a username and password or with an OAuth token, and returns the session as
 * an Observable. Both paths share one chain: the request runs on the io scheduler and the response
 * is mapped to OrbiSession on the main thread. Then, for each emitted session, cookies are
 * cleared, the session key is saved and the push token service is started, in that order.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;

import kr.cysalix.android.data.mapper.OrbiSesionMapper;
import kr.cysalix.android.domain.models.OrbiSession;
import kr.cysalix.android.services.fcm.SendTokenService;
import kr.cysalix.android.services.networks.ServiceGenerator;
import kr.cysalix.android.services.networks.clients.OrbiClient;
import kr.cysalix.android.services.networks.request.AccessTokenRequest;
import kr.cysalix.android.services.networks.request.LoginRequest;
import kr.cysalix.android.services.networks.request.OAuthProviderType;
import kr.cysalix.android.ui.managers.CookiesManager;
import kr.cysalix.android.utils.SharePrefUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginViewModel extends ViewModel {

    public LoginViewModel(Context context, State state) {
        super(context, state);
    }

    public void init() {
    }

    /**
     * The returned Observable starts nothing until it is subscribed. The caller's subscriber gets
     * the session only after all three side effects have run.
     */
    public Observable<OrbiSession> requestLogin(String username, String password) {
        return ServiceGenerator.createService(OrbiClient.class)
                .requestLogin(new LoginRequest(username, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new OrbiSesionMapper()::map)
                .doOnNext(this::clearCookie)
                .doOnNext(this::saveSessionKey)
                .doOnNext(this::requestPushToken);
    }

    public Observable<OrbiSession> requestLogin(String oauthToken, OAuthProviderType providerType) {
        return ServiceGenerator.createService(OrbiClient.class)
                .requestLoginOAuth(new AccessTokenRequest(oauthToken), providerType.getCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new OrbiSesionMapper()::map)
                .doOnNext(this::clearCookie)
                .doOnNext(this::saveSessionKey)
                .doOnNext(this::requestPushToken);
    }

    /**
     * The session parameters of these helpers are unused; they exist so each method fits doOnNext.
     */
    private void clearCookie(OrbiSession session) {
        CookiesManager.getInstance().clearCookies(getContext());
    }

    private void requestPushToken(OrbiSession session) {
        getContext().startService(SendTokenService.createIntent(getContext()));
    }

    private void saveSessionKey(OrbiSession session) {
        SharePrefUtils.saveString(getContext(), SharePrefUtils.Key.ORBI_SESSION_KEY, session.getSessionKey());
    }
}
