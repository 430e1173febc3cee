package com.ixlefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.ixlefen.aquaplayer.player.AquaWebPlayer;
import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.aquasdk.AquaPlayerScheme;
import com.ixlefen.player.activity.AquaContent;
import com.ixlefen.player.activity.AquaDownload;
import com.ixlefen.player.activity.AquaPlaylist;
import com.ixlefen.player.activity.AquaSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kr.cysalix.orbiclass.orbiclassv2.R;

/** D13: a cdnmp:// link opens the player; the SDK's screens open each other from their tab bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AquaScreensTest {

    @Test
    public void cdnmpLinkOpensThePlayer() {
        AquaGlobal global = AquaTestSupport.startSdk();
        String link = AquaTestSupport.stream(global, AquaStreamPlayerTest.PARAMS).getStringExtra("url");
        AquaPlayerScheme scheme = Robolectric.buildActivity(AquaPlayerScheme.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent started = shadowOf(scheme).getNextStartedActivity();
        assertEquals(AquaWebPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getStringExtra("url"));
    }

    @Test
    public void screensOpenEachOther() {
        AquaTestSupport.startSdk();
        AquaSetting setting = Robolectric.buildActivity(AquaSetting.class).setup().get();
        int[] tabs = {R.id.list, R.id.playlist, R.id.download};
        Class<?>[] screens = {AquaContent.class, AquaPlaylist.class, AquaDownload.class};
        for (int i = 0; i < tabs.length; i++) {
            setting.findViewById(tabs[i]).performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertTrue(Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), started).setup().get() != null);
        }
    }
}
