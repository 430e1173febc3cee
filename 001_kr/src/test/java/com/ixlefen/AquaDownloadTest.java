/*
 * Drives the download screen under Robolectric against the stub CDN server, whose videoSize and
 * bytesPerSecond set each file's length and serving rate. The first test pauses and resumes a
 * download and queues two more. It then checks the finished files, the range request on resume,
 * the play right and the reuse of a finished file. The second covers edit mode, where deleting a
 * queued row is immediate and deleting the running one asks first. The third expects a download
 * without a right to fail. The waits read status 0 as paused, 1 as running and 2 as finished.
 */
package com.ixlefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.player.activity.AquaDownload;
import com.ixlefen.sdk.util.DownLoadInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import kr.cysalix.orbiclass.orbiclassv2.R;
import stubs.server.AquaCdnServer;

/** The download engine fetches DRM lectures from the CDN with ranges, pauses, resumes and completes them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AquaDownloadTest {

    @Test
    public void twoDownloadsCompleteAndOnePausedResumes() {
        AquaGlobal global = AquaTestSupport.startSdk();
        // At 1,500,000 bytes a second, a 3,000,000-byte video takes about two seconds, which is
        // long enough to pause it partway.
        AquaCdnServer.videoSize = 3_000_000;
        AquaCdnServer.bytesPerSecond = 1_500_000;
        ActivityController<AquaDownload> controller = Robolectric.buildActivity(AquaDownload.class, AquaTestSupport.download("lec1")).setup();
        AquaDownload screen = controller.get();
        ListView list = screen.findViewById(R.id.content_list);
        DownLoadInfo first = global.getQueBase().get(0);
        // first.toString() names the file being written, and waiting past 100,000 bytes makes sure
        // the pause lands mid-download.
        AquaTestSupport.waitUntil("some progress", () -> new File(first.toString()).length() > 100_000);

        // pause with the row's button, then start it again
        list.getAdapter().getView(0, null, list).findViewById(R.id.download_btn).performClick();
        AquaTestSupport.waitUntil("the pause", () -> first.getStatus() == 0);
        // The size at the pause is kept so it can later be shown smaller than the finished file.
        long paused = new File(first.toString()).length();
        // getView is called again rather than reusing the earlier view, so the click acts on row 0
        // as it stands after the pause.
        list.getAdapter().getView(0, null, list).findViewById(R.id.download_btn).performClick();

        // newIntent adds a second lecture to the same screen's queue.
        controller.newIntent(AquaTestSupport.download("lec2"));
        AquaTestSupport.waitUntil("both downloads", () -> global.getQueBase().size() == 2
                && global.getQueBase().get(0).getStatus() == 2 && global.getQueBase().get(1).getStatus() == 2);
        AquaCdnServer.bytesPerSecond = 0;
        // a lecture asked for after others have finished is still queued
        controller.newIntent(AquaTestSupport.download("lec3"));
        // Finished entries stay in the queue, so a third request makes its size 3.
        assertEquals(3, global.getQueBase().size());
        AquaTestSupport.waitUntil("the third download", () -> global.getQueBase().get(2).getStatus() == 2);
        // a finished row stays in the list; only its progress line goes
        View done = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, done.getVisibility());
        // The progress bar's parent is the line that hides, while the row itself stays visible.
        assertEquals(View.GONE, ((View) done.findViewById(R.id.progress).getParent()).getVisibility());
        // The finished size is taken from first's file and compared with the size at the pause.
        long expected = new File(first.toString()).length();
        assertTrue(paused < expected);
        // Each finished .mp4 under the root path's aqua folder must exceed the 3,000,000-byte
        // video by as many bytes as first's file does.
        for (String cid : new String[] {"lec1", "lec2"}) {
            File file = new File(global.getSystemMgr().getRootPath() + "/aqua/" + cid + ".mp4");
            assertTrue(file.getPath(), file.isFile());
            assertEquals(3_000_000, file.length() - (expected - 3_000_000));
        }
        // the resumed download asked for the rest only
        boolean resumed = false;
        // Any lec1 range request not starting at bytes=4110- counts as the resume. If none is
        // found, the failure message lists every request.
        for (String request : AquaCdnServer.REQUESTS)
            resumed |= request.startsWith("GET /orbi/lec1.mp4 bytes=") && !request.contains("bytes=4110-");
        assertTrue(String.valueOf(AquaCdnServer.REQUESTS), resumed);
        // a finished download plays: the core grants its right
        assertEquals(0, global.getSystemMgr().playCount(first.toString(), "aqua", "u1", "lec1"));
        // a finished file taken up again is complete: it is kept, not fetched anew
        assertEquals(2L, global.getSystemMgr().PreparedownloadContentFile(first, null, new File(first.toString())).get("return"));
        // The length is unchanged, so taking the finished file up again did not rewrite it.
        assertEquals(expected, new File(first.toString()).length());
    }

    @Test
    public void editShowsDeleteWhichRemovesAQueuedDownloadAtOnceAndARunningOneAfterAsking() {
        AquaGlobal global = AquaTestSupport.startSdk();
        AquaCdnServer.videoSize = 3_000_000;
        // At 300,000 bytes a second, the 3,000,000-byte video takes about ten seconds, so the
        // first download is still running while edit mode is used.
        AquaCdnServer.bytesPerSecond = 300_000;
        ActivityController<AquaDownload> controller = Robolectric.buildActivity(AquaDownload.class, AquaTestSupport.download("lec1")).setup();
        controller.newIntent(AquaTestSupport.download("lec2"));
        controller.newIntent(AquaTestSupport.download("lec3"));
        AquaDownload screen = controller.get();
        ListView list = screen.findViewById(R.id.content_list);
        // The names follow queue order: index 0 runs first, and the other two wait.
        DownLoadInfo running = global.getQueBase().get(0), queued = global.getQueBase().get(1), kept = global.getQueBase().get(2);
        AquaTestSupport.waitUntil("the first download running", () -> running.getStatus() == 1);

        Button edit = screen.findViewById(R.id.edit);
        assertEquals(View.VISIBLE, edit.getVisibility());
        // Outside edit mode, the edit button shows and the history view is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.history).getVisibility());
        edit.performClick();
        // In edit mode, the button shows the complete text and each row shows its delete button
        // instead of its download button.
        assertEquals(screen.getString(R.string.txt_complete_btn), edit.getText().toString());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(View.GONE, row.findViewById(R.id.download_btn).getVisibility());
        row.findViewById(R.id.delete_btn).performClick();
        // A queued row is removed at once, with no dialog.
        assertFalse(global.getQueBase().contains(queued));

        list.getAdapter().getView(0, null, list).findViewById(R.id.delete_btn).performClick();
        // Deleting the running row first asks with the content_download_cancel message, and the ok
        // button confirms it.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.content_download_cancel), ((TextView) ask.findViewById(R.id.txt_message)).getText().toString());
        ask.findViewById(R.id.ok_btn).performClick();
        AquaCdnServer.bytesPerSecond = 0;
        // The running download is removed in the background, so the test waits until both the
        // queue and the list have dropped it.
        AquaTestSupport.waitUntil("the running download gone", () -> !global.getQueBase().contains(running) && list.getAdapter().getCount() == 1);
        // With nothing running, getCurrentInfo returns null.
        assertEquals(null, global.getQueBase().getCurrentInfo());
        assertEquals(kept, list.getAdapter().getItem(0));

        // Leaving edit mode brings back the update text, shows the download button again and hides
        // the delete button.
        edit.performClick();
        assertEquals(screen.getString(R.string.txt_update_btn), edit.getText().toString());
        row = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.download_btn).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.delete_btn).getVisibility());
    }

    @Test
    public void downloadWithoutRightIsRefused() {
        AquaGlobal global = AquaTestSupport.startSdk();
        // For user u2, who holds no right to lec7, downloaded is expected to fail with an
        // AssertionError whose message begins with "download failed".
        AssertionError refused = assertThrows(AssertionError.class, () -> AquaTestSupport.downloaded(global, "u2", "lec7"));
        assertTrue(refused.getMessage(), refused.getMessage().startsWith("download failed"));
    }
}
