package kr.cysalix.orbiclass;

import static kr.cysalix.orbiclass.LectureTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.eightbitlab.rxbus.Bus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import kr.cysalix.orbiclass.orbiclassv2.rx.BusPlayerLMS;
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.LessonActivity;
import stubs.server.ClassLectureServer;

/** C10: the player's 3 s LMS event, sent on the bus as AquaWebPlayer sends it, reaches the beacon endpoint. */
@RunWith(RobolectricTestRunner.class)
public class ProgressReportTest {

    @Test
    public void lmsEventReachesBeacon() {
        LectureTestSupport.signedIn();
        Robolectric.buildActivity(LessonActivity.class, new Intent().putExtra(LessonActivity.EXTRA_KEY_COURSE_ID, 101)).setup();
        int before = ClassLectureServer.BEACONS.size();

        Bus.INSTANCE.send(new BusPlayerLMS("1001", LectureTestSupport.USER, 3000L, 125000, 42000, true));
        waitUntil("the beacon", () -> ClassLectureServer.BEACONS.size() > before);

        Map<String, String> beacon = ClassLectureServer.BEACONS.get(before);
        assertEquals("android_streaming", beacon.get("type"));
        assertEquals("1001", beacon.get("lessonId"));
        assertEquals(LectureTestSupport.USER, beacon.get("userid"));
        assertEquals("42000", beacon.get("currentTime"));
        assertEquals("125000", beacon.get("contentDuration"));
    }
}
