/*
 * Runs one lesson of course 101 through download, offline playback and delete, all from its row's
 * popup menu. Every action goes through choose, which taps the first lesson row, finds the menu
 * list inside the popup and clicks the item whose title matches a string resource. State is
 * checked in three places that must agree: the Lesson's isDownload flag, the row's download icon,
 * and the file on disk at the path from the view model.
 */
package kr.cysalix.orbiclass;

import static kr.cysalix.orbiclass.LectureTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.Lesson;
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.LessonActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.adapter.LessonRecyclerViewAdapter;
import kr.cysalix.orbiclass.orbiclassv2.util.AquaPlayerBridgeActivity;

/** A lesson downloads through the Aqua engine and marks its row, plays offline, and is deleted. */
@RunWith(RobolectricTestRunner.class)
public class DownloadLessonTest {

    @Test
    public void downloadPlayOfflineDelete() {
        Context context = LectureTestSupport.signedIn();
        // a device on Wi-Fi (the engine downloads on Wi-Fi only) with free storage
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        LessonActivity activity = Robolectric.buildActivity(LessonActivity.class,
                new Intent().putExtra(LessonActivity.EXTRA_KEY_COURSE_ID, 101)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerLesson);
        // More than two rows means lesson rows exist after the first two; row 2, the first lesson,
        // is the row choose taps.
        waitUntil("the lessons", () -> list.getAdapter().getItemCount() > 2);
        // The model object shown in that row; its flag is watched while the download runs and
        // after the delete.
        Lesson lesson = (Lesson) activity.getLessonAdapter().getItemListAtViewType(LessonRecyclerViewAdapter.TYPE_LESSON).get(0);

        choose(activity, list, activity.getString(R.string.lecture_download_video_sd));
        waitUntil("the finished download", lesson::isDownload);
        waitUntil("the row's download mark", () -> LectureTestSupport.row(list, 2).findViewById(R.id.downloadIcon).getVisibility() == View.VISIBLE);
        // The second element of the pair from createContent is the file path. It is used both to
        // check the file on disk and to compare with the player's extra.
        String file = activity.getViewModel().createContent(1001).getSecond();
        assertTrue(new File(file).length() > 0);

        choose(activity, list, activity.getString(R.string.lecture_play_downloaded_video));
        // The player is started for a result, so its intent is read from the started-for-result
        // queue.
        ShadowActivity.IntentForResult player = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AquaPlayerBridgeActivity.class.getName(), player.intent.getComponent().getClassName());
        assertEquals(file, player.intent.getStringExtra("filePath"));

        choose(activity, list, activity.getString(R.string.lecture_delete_download_video));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the removed mark", () -> !lesson.isDownload()
                && LectureTestSupport.row(list, 2).findViewById(R.id.downloadIcon).getVisibility() != View.VISIBLE);
        // The file itself must be gone, not only the mark.
        assertFalse(new File(file).exists());
    }

    /** Taps the first lesson's row and the popup menu's item with that title. */
    private static void choose(LessonActivity activity, RecyclerView list, String title) {
        LectureTestSupport.tap(LectureTestSupport.row(list, 2));
        // Checks both conditions, since the latest popup existing does not alone mean it is shown.
        LectureTestSupport.waitUntil("the popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The menu items sit in a ListView somewhere inside the popup's content view.
        ListView items = findList(popup.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Menu titles are CharSequences, so contentEquals compares their text.
            if (title.contentEquals(((MenuItem) items.getAdapter().getItem(i)).getTitle())) {
                items.performItemClick(null, i, i);
                // Runs the main-thread work posted by the click before the test goes on.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        // If no item has that title, the test fails here with the missing title rather than at a
        // later wait.
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Depth-first search over the children in order, returning the first ListView found, or null
     * when there is none. A view that is not a ViewGroup ends its branch.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
