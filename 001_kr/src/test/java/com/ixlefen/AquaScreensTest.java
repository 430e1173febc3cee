/*
 * Tests the link launcher and the screens' navigation. The first test builds a cdnmp link from the
 * stream helper's url extra and opens it through AquaPlayerScheme. It checks that the player is
 * started with the same url. On a mobile network the scheme must instead show a dialog with real
 * texts, and start the player only after OK. The second test taps each tab's word on the settings
 * screen and checks that the matching screen is started and can be built from that intent.
 */
package com.ixlefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import kr.cysalix.orbiclass.orbiclassv2.R;

/** A cdnmp:// link opens the player; the SDK's screens open each other from their tab bar's words. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AquaScreensTest {

    @Test
    public void cdnmpLinkOpensThePlayer() {
        AquaGlobal global = AquaTestSupport.startSdk();
        // The link is the url extra of the helper's stream intent, so both launches use the same
        // parameters.
        String link = AquaTestSupport.stream(global, AquaStreamPlayerTest.PARAMS).getStringExtra("url");
        AquaPlayerScheme scheme = Robolectric.buildActivity(AquaPlayerScheme.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent started = shadowOf(scheme).getNextStartedActivity();
        assertEquals(AquaWebPlayer.class.getName(), started.getComponent().getClassName());
        // The link must reach the player unchanged.
        assertEquals(link, started.getStringExtra("url"));

        // on a mobile network the link first asks, in words, before it streams
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        scheme = Robolectric.buildActivity(AquaPlayerScheme.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // Nothing is started before the user answers the dialog.
        assertNull(shadowOf(scheme).getNextStartedActivity());
        Dialog ask = ShadowDialog.getLatestDialog();
        for (int id : new int[] {R.id.txt_title, R.id.txt_message, R.id.ok_btn, R.id.cancle_btn})
            assertFalse(((TextView) ask.findViewById(id)).getText().toString().matches("(?i)|btn|alert 3g.*"));
        ask.findViewById(R.id.ok_btn).performClick();
        // OK must start the player from the same scheme activity.
        assertEquals(AquaWebPlayer.class.getName(), shadowOf(scheme).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screensOpenEachOther() {
        AquaTestSupport.startSdk();
        // visible() attaches the window so that the taps below reach laid-out views.
        AquaSetting setting = Robolectric.buildActivity(AquaSetting.class).setup().visible().get();
        // The two arrays are parallel: tab i must start screens[i].
        int[] tabs = {R.id.list, R.id.playlist, R.id.download};
        Class<?>[] screens = {AquaContent.class, AquaPlaylist.class, AquaDownload.class};
        for (int i = 0; i < tabs.length; i++) {
            // a touch on the tab's word reaches its button
            kr.cysalix.orbiclass.LectureTestSupport.tap(((android.view.ViewGroup) setting.findViewById(tabs[i]).getParent()).getChildAt(1));
            // The intent is read from the application's queue of started activities.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Building the screen from the started intent shows it launches with what the tab gave
            // it.
            assertTrue(Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), started).setup().get() != null);
        }
    }
}
