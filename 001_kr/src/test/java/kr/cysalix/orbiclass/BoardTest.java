/*
 * Drives the question board of board 12 end to end, then the notice board of board 11. Each step
 * is checked through the adapter's per-type item lists rather than through the views. Every post
 * follows the same path: a button opens a dialog, write fills it in and confirms it, and
 * firstQuestion reads the newest question. For the image post, a content resolver cursor for the
 * picked Uri is registered before the picker result is delivered, so the app's query of that Uri
 * finds it.
 */
package kr.cysalix.orbiclass;

import static kr.cysalix.orbiclass.LectureTestSupport.row;
import static kr.cysalix.orbiclass.LectureTestSupport.tap;
import static kr.cysalix.orbiclass.LectureTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestion;
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestionComment;
import kr.cysalix.orbiclass.orbiclassv2.ui.board.BoardActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.board.BoardDetailActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.board.adapter.BoardRecyclerViewAdapter;

/** Questions (two pages, each listed once) with and without an image and a comment are posted and shown; a notice opens with its file. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {

    @Test
    public void writeQuestionsAndCommentThenOpenNotice() throws Exception {
        LectureTestSupport.signedIn();
        // The extras pick board 12 as a question board. The adapter's lists by view type are what
        // the later checks read.
        BoardActivity board = Robolectric.buildActivity(BoardActivity.class, new Intent()
                .putExtra(BoardActivity.EXTRA_BOARD_ID, 12).putExtra(BoardActivity.EXTRA_BOARD_KIND, "question")).setup().get();
        RecyclerView list = board.findViewById(R.id.recyclerBoard);
        BoardRecyclerViewAdapter adapter = (BoardRecyclerViewAdapter) list.getAdapter();
        // Five questions make up the first page. The comment and paging steps below depend on this
        // count being reached before any tap.
        waitUntil("the questions", () -> adapter.getItemListAtViewType(BoardRecyclerViewAdapter.TYPE_QUESTION).size() == 5);

        // the first question has one answer, then its "add comment" row
        row(list, 2).findViewById(R.id.btnWriteComment).performClick();
        // The comment dialog opened by the tap is now the latest dialog, which is the one write
        // fills in.
        write("새 댓글");
        // This checks by content rather than by count, so it holds whatever comments the page
        // already had.
        waitUntil("the comment", () -> adapter.getItemListAtViewType(BoardRecyclerViewAdapter.TYPE_COMMENT).stream()
                .anyMatch(c -> "새 댓글".equals(((BoardQuestionComment) c).getContent())));

        // scrolling down to the end brings the second and last page (no offset after it), then no page again
        list.scrollBy(0, 100000);
        // Page one held five questions, so six means page two added exactly one.
        waitUntil("the second page", () -> adapter.getItemListAtViewType(BoardRecyclerViewAdapter.TYPE_QUESTION).size() == 6);
        // A second scroll past the end must not fetch again. If it did, the count of seven
        // asserted below (six loaded plus one posted) would break.
        list.scrollBy(0, 100000);
        board.findViewById(R.id.btnWrite).performClick();
        write("새 질문");
        // New posts are expected at index 0, which is what firstQuestion reads.
        waitUntil("the question", () -> "새 질문".equals(firstQuestion(adapter).getContent()));
        // Six loaded plus one posted gives 7.
        assertEquals(7, adapter.getItemListAtViewType(BoardRecyclerViewAdapter.TYPE_QUESTION).size());

        // A real temp file, so the path the cursor hands back points to an existing file.
        File photo = File.createTempFile("photo", ".png");
        // Writes a few bytes so the file is not empty.
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        Uri picked = Uri.parse("content://gallery.test/images/7");
        // This cursor answers the app's query of the picked Uri. moveToFirst always succeeds, only
        // the MediaStore DATA column has an index (0), and getString returns the photo path for
        // any column. The app therefore resolves the Uri to the temp file's path.
        shadowOf(board.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return MediaStore.Images.Media.DATA.equals(column) ? 0 : -1;
            }

            @Override
            public String getString(int column) {
                return photo.getPath();
            }

            // Left empty, so closing the cursor after the query does nothing.
            @Override
            public void close() {
            }
        });
        // Opens the write dialog again; its file button then launches the picker activity.
        board.findViewById(R.id.btnWrite).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnFileAdd).performClick();
        // Delivers RESULT_OK with the picked Uri to the activity the file button started, as if
        // the user had chosen the image.
        shadowOf(board).receiveResult(shadowOf(board).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        write("사진 질문");
        waitUntil("the question with its image", () -> "사진 질문".equals(firstQuestion(adapter).getContent()));
        // The posted question's file carries the temp file's name, which shows the path came
        // through the cursor.
        assertEquals(photo.getName(), firstQuestion(adapter).getFile().getName());

        // A second board activity, built with board 11 and kind notice.
        BoardActivity notices = Robolectric.buildActivity(BoardActivity.class, new Intent()
                .putExtra(BoardActivity.EXTRA_BOARD_ID, 11).putExtra(BoardActivity.EXTRA_BOARD_KIND, "notice")).setup().get();
        RecyclerView noticeList = notices.findViewById(R.id.recyclerBoard);
        // Two notices are expected in the list.
        waitUntil("the notices", () -> noticeList.getAdapter().getItemCount() == 2);
        tap(row(noticeList, 0));
        // The tap only starts an intent. The detail activity is built below from that same intent,
        // so it receives whatever the list put in it.
        Intent detail = shadowOf(notices).getNextStartedActivity();
        assertEquals(BoardDetailActivity.class.getName(), detail.getComponent().getClassName());

        BoardDetailActivity page = Robolectric.buildActivity(BoardDetailActivity.class, detail).setup().get();
        LinearLayout files = page.findViewById(R.id.fileList);
        // The file row appears once the notice has loaded, so this wait also covers the content
        // checked next.
        waitUntil("the notice", () -> files.getChildCount() == 1);
        // Attached files stack vertically, one row each.
        assertEquals(LinearLayout.VERTICAL, files.getOrientation());
        assertEquals("개강 공지입니다.", ((TextView) page.findViewById(R.id.content)).getText().toString());
        assertEquals("syllabus.pdf", ((TextView) files.getChildAt(0).findViewById(R.id.file)).getText().toString());
    }

    /**
     * Fills in and confirms whichever dialog was shown last, so a write dialog must be open when
     * this is called. The positive button submits the text.
     */
    private static void write(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editContent)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Returns the newest question, given that new posts land at index 0. The cast is needed
     * because the adapter's list holds Objects.
     */
    private static BoardQuestion firstQuestion(BoardRecyclerViewAdapter adapter) {
        return (BoardQuestion) adapter.getItemListAtViewType(BoardRecyclerViewAdapter.TYPE_QUESTION).get(0);
    }
}
