/*
 * Supplies the settings screen with the stored user and performs logout. On start it reads the
 * saved user and hands it to the registered DataListener. requestLogout builds the logout call for
 * the caller to subscribe to, and wipes local session data once the server answers.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;

import kr.cysalix.android.data.models.VoidEntity;
import kr.cysalix.android.domain.models.User;
import kr.cysalix.android.domain.repository.UserInfo;
import kr.cysalix.android.services.networks.ServiceGenerator;
import kr.cysalix.android.services.networks.clients.OrbiClient;
import kr.cysalix.android.services.networks.request.LogoutRequest;
import kr.cysalix.android.ui.managers.CookiesManager;
import kr.cysalix.android.utils.SessionUtils;
import kr.cysalix.android.utils.SharePrefUtils;
import kr.cysalix.orbiclass.orbiclassv2.util.PrfManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MoreViewModel extends ViewModel {

    public interface DataListener {
        void onLoadUserInfo(User user);
    }

    public DataListener dataListener;

    public MoreViewModel(Context context, State state) {
        super(context, state);
    }

    @Override
    public void onStart() {
        super.onStart();

        final User user = UserInfo.getUser(getContext());
        // When a user is stored, setDataListener must have been called before onStart, because the
        // listener is invoked without a null check.
        if (user != null) {
            dataListener.onLoadUserInfo(user);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Nothing is sent until the caller subscribes, and the request carries the Android device ID
     * from SessionUtils. The local wipe runs on the main thread for each response. A failed
     * request emits no item, so preferences, cookies and PrfManager data stay as they were.
     */
    public Observable<VoidEntity> requestLogout() {
        return ServiceGenerator.createService(OrbiClient.class)
                .requestLogout(new LogoutRequest(SessionUtils.getAndroidDeviceId(getContext())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(voidEntity -> {
                    SharePrefUtils.clear(getContext());
                    CookiesManager.getInstance().clearCookies(getContext());
                    PrfManager.INSTANCE.clear(getContext());
                });
    }

}
