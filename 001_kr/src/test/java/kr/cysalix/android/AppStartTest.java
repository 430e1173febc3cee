package kr.cysalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import kr.cysalix.android.ui.activities.SplashActivity;
import kr.cysalix.android.ui.managers.CookiesManager;
import kr.cysalix.orbiclass.orbiclassv2.orbiclassv2.OrbiClassApp;
import stubs.server.StandInServers;

/** The host creates the App named in the manifest, which sets up what the screens use, and starts the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appFromManifestStartsSplash() {
        StandInServers.start();
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        assertNotNull(CookiesManager.getInstance());
        assertNotNull(OrbiClassApp.Companion.apiService());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("orbi_channel"));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so a crash anywhere in the splash screen's start
        // fails this test.
        assertNotNull(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
    }
}
