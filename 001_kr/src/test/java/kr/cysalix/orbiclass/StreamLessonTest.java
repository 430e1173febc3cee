package kr.cysalix.orbiclass;

import static kr.cysalix.orbiclass.LectureTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixlefen.aquaplayer.player.AquaWebPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.LessonActivity;

/** Streaming a lesson starts AquaWebPlayer with its extras, and the player's result comes back to the lesson. */
@RunWith(RobolectricTestRunner.class)
public class StreamLessonTest {

    @Test
    public void streamsLessonAndKeepsThePlayersPosition() {
        LectureTestSupport.signedIn();
        Intent open = new Intent().putExtra(LessonActivity.EXTRA_KEY_COURSE_ID, 101).putExtra(LessonActivity.EXTRA_KEY_LESSON_ID, 1001);
        LessonActivity activity = Robolectric.buildActivity(LessonActivity.class, open).setup().get();
        waitUntil("the player", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult player = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AquaWebPlayer.class.getName(), player.intent.getComponent().getClassName());
        assertEquals(LessonActivity.REQUEST_CODE_PLAYER, player.requestCode);
        assertTrue(player.intent.getStringExtra("url").startsWith("cdnmp://cddr_dnp/webstream?param="));
        assertEquals("1001", player.intent.getStringExtra("cid"));
        assertEquals(LectureTestSupport.USER, player.intent.getStringExtra("userId"));

        Intent result = new Intent().putExtra("cid", "1001").putExtra("seekPos", 95).putExtra("error", 0);
        shadowOf(activity).receiveResult(player.intent, Activity.RESULT_OK, result);
        waitUntil("the kept position", () -> activity.getViewModel().getVideoData(1001).blockingGet().getLastSeenPos() == 95000);
    }
}
