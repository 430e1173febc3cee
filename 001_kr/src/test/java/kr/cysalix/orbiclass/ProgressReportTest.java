package kr.cysalix.orbiclass;

import static kr.cysalix.orbiclass.LectureTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.ixlefen.aquaplayer.player.AquaWebPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.LessonActivity;
import stubs.server.ClassLectureServer;

/** A lesson streamed from LessonActivity plays, and the player's 3 s LMS event reaches the beacon endpoint. */
@RunWith(RobolectricTestRunner.class)
public class ProgressReportTest {

    @Test
    public void playersLmsEventReachesBeacon() {
        LectureTestSupport.signedIn();
        Intent open = new Intent().putExtra(LessonActivity.EXTRA_KEY_COURSE_ID, 101).putExtra(LessonActivity.EXTRA_KEY_LESSON_ID, 1001);
        LessonActivity activity = Robolectric.buildActivity(LessonActivity.class, open).setup().get();
        waitUntil("the player", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(activity, LessonActivity.class);
        shadowOf(activity.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
        // the engine's own start, to begin behind the player licence (it stays refused in the app)
        com.peldavo.nplayer.media.nPlayerSDK.init(RuntimeEnvironment.getApplication());
        AquaWebPlayer player = Robolectric.buildActivity(AquaWebPlayer.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        waitUntil("playback", player::isPlaying);
        int before = ClassLectureServer.BEACONS.size();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil("the beacon", () -> ClassLectureServer.BEACONS.size() > before);

        Map<String, String> beacon = ClassLectureServer.BEACONS.get(before);
        assertEquals("android_streaming", beacon.get("type"));
        assertEquals("1001", beacon.get("lessonId"));
        assertEquals(LectureTestSupport.USER, beacon.get("userid"));
        assertEquals(String.valueOf(player.getDuration()), beacon.get("contentDuration"));
    }
}
