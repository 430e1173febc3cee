package com.ixlefen;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ixlefen.aquaplayer.player.AquaWebPlayer;
import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.popup.PopupVideoWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

/** D10: the player hands the stream to the floating popup window, which plays it on with its notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AquaPopupTest {

    @Test
    public void popupWindowPlaysOn() {
        AquaGlobal global = AquaTestSupport.startSdk();
        AquaTestSupport.engineBehindLicence();
        ShadowSettings.setCanDrawOverlays(true);
        AquaWebPlayer player = Robolectric.buildActivity(AquaWebPlayer.class, AquaTestSupport.stream(global, AquaStreamPlayerTest.PARAMS))
                .setup().get();
        AquaTestSupport.waitUntil("playback", player::isPlaying);
        player.getVideoView().seekTo(6000);
        player.StartPopupVideo();
        AquaTestSupport.waitUntil("the popup's data", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);

        ServiceController<PopupVideoWindow> popup = Robolectric.buildService(PopupVideoWindow.class).create();
        Intent command;
        while ((command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
            if (PopupVideoWindow.class.getName().equals(command.getComponent().getClassName()))
                popup.withIntent(command).startCommand(0, 1);
        assertNotNull(popup.get().getWindow(0));
        assertNotNull(shadowOf(popup.get()).getLastForegroundNotification());
        AquaTestSupport.waitUntil("the popup playing", () -> {
            com.ixlefen.media.widget.AquaNVideoView view = org.robolectric.util.ReflectionHelpers.getField(popup.get(), "mVideoView");
            return view != null && view.isPlaying() && view.getCurrentPosition() >= 5000;
        });
        assertTrue(player.isFinishing() || !player.isPlaying());

        // The notification's title hands playback back to the player at the popup's position, and the window closes.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.ixlefen.popup.return").setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        AquaTestSupport.waitUntil("the close request", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        popup.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 2);
        assertNull(popup.get().getWindow(0));
        AquaTestSupport.waitUntil("the player playing on", () -> player.isPlaying() && player.getVideoView().getCurrentPosition() >= 5000);
    }
}
