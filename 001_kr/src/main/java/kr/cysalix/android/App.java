package kr.cysalix.android;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

import kr.cysalix.android.data.models.UserEntity;
import kr.cysalix.android.ui.managers.AnalyticsTrackers;
import kr.cysalix.android.ui.managers.CookiesManager;
import kr.cysalix.android.utils.AppUtils;
import kr.cysalix.orbiclass.orbiclassv2.orbiclassv2.OrbiClassApp;

/**
 * The application: sets up what the screens and services take as ready (cookies of both apps, the class
 * app, the user agent, the sign-in and analytics SDKs, the push notification channel).
 */
public class App extends Application {

    private static final String NOTIFICATION_CHANNEL_ID = "orbi_channel";

    private static App instance;

    private UserEntity userEntity;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cookie managers take one initialize() per process; a host that creates the App again
        // in the same process (the tests' Robolectric) skips them.
        boolean first = instance == null;
        instance = this;

        if (first) {
            // done already where the manifest's FirebaseInitProvider ran before the App
            FirebaseApp.initializeApp(this);
            CookiesManager.initialize(this);
            // also initialises the class app's own CookiesManager
            OrbiClassApp.Companion.onCreate(this);
        }
        AppUtils.initUserAgent(this);
        FacebookSdk.sdkInitialize(this);
        AnalyticsTrackers.initialize(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }
}
