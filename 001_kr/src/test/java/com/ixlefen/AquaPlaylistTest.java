/*
 * Covers the two playlist paths of the sample screens. The streaming test clicks the settings
 * screen's playlist button and takes the player intent it starts, which has a two-item "playlist"
 * extra. It waits for lesson1 to play, then seeks to its end and waits for lesson2. The download
 * test stores a downloaded file's path in the preferences and adds it from the settings screen. It
 * then opens the playlist screen to check that the row leads to the content view showing the
 * content id.
 */
package com.ixlefen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlefen.aquaplayer.player.AquaWebPlayer;
import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.player.activity.AquaPlaylist;
import com.ixlefen.player.activity.AquaSetting;
import com.ixlefen.player.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kr.cysalix.orbiclass.orbiclassv2.R;

/** The XML stream playlist opens in the player and its two lessons play in order; a downloaded file's playlist item opens its content view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AquaPlaylistTest {

    @Test
    public void twoLessonsPlayInOrder() {
        AquaTestSupport.startSdk();
        AquaTestSupport.engineBehindLicence();
        AquaSetting setting = Robolectric.buildActivity(AquaSetting.class).setup().get();
        setting.findViewById(R.id.sample_PlayListstreaming).performClick();
        // The settings activity isn't run through to the player here; the test reads the started
        // intent and builds the player from it.
        Intent started = shadowOf(setting).getNextStartedActivity();
        assertEquals(2, started.getParcelableArrayListExtra("playlist").size());
        AquaWebPlayer player = Robolectric.buildActivity(AquaWebPlayer.class, started).setup().get();
        AquaTestSupport.waitUntil("the first lesson", () -> player.isPlaying() && player.getVideoView().getVideoPath().endsWith("lesson1.mp4"));
        // Seeking to 300 ms before the end lets the first lesson finish, so the player must move
        // to the next item.
        player.getVideoView().seekTo(player.getVideoView().getDuration() - 300);
        AquaTestSupport.waitUntil("the second lesson", () -> player.isPlaying() && player.getVideoView().getVideoPath().endsWith("lesson2.mp4"));
    }

    @Test
    public void playlistItemOpensItsContentView() throws Exception {
        AquaGlobal global = AquaTestSupport.startSdk();
        // The path is stored as download1 before the settings screen's add button is clicked.
        Preferences.setDownLoad1(RuntimeEnvironment.getApplication(), AquaTestSupport.downloaded(global, "u1", "lec6"));
        Robolectric.buildActivity(AquaSetting.class).setup().get().findViewById(R.id.btnAddPlayListDownload1).performClick();
        AquaPlaylist playlist = Robolectric.buildActivity(AquaPlaylist.class).setup().get();
        ListView list = playlist.findViewById(R.id.content_list);
        // Each getView call with a null convert view builds a fresh row. The first row is clicked
        // twice, and the content view is checked after the second click.
        list.getAdapter().getView(0, null, list).performClick();
        list.getAdapter().getView(0, null, list).performClick();
        View content = playlist.findViewById(R.id.content_view);
        assertEquals(View.VISIBLE, content.getVisibility());
        // The info text must show the content id lec6.
        assertEquals("lec6", ((TextView) content.findViewById(R.id.content_info)).getText().toString());
    }
}
