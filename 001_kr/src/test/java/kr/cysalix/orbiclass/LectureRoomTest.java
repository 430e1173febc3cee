package kr.cysalix.orbiclass;

import static kr.cysalix.orbiclass.LectureTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePass;
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureReComment;
import kr.cysalix.orbiclass.orbiclassv2.ui.lecture.LectureFragment;
import kr.cysalix.orbiclass.orbiclassv2.ui.lecture.adapter.LectureRecyclerViewAdapter;
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.LessonActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.mypackage.MyPackageActivity;

import static org.robolectric.Shadows.shadowOf;

/** The lecture room shows passes with their expiry, single lectures, and my dated questions over two pages. */
@RunWith(RobolectricTestRunner.class)
public class LectureRoomTest {

    @Test
    public void passesLecturesAndTwoPagesOfQuestions() {
        LectureTestSupport.signedIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LectureFragment fragment = new LectureFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        LectureRecyclerViewAdapter adapter = fragment.getLectureAdapter();
        waitUntil("passes and lectures", () -> adapter.getItemListAtViewType(LectureRecyclerViewAdapter.TYPE_FREE_PASS).size() == 2
                && adapter.getItemListAtViewType(LectureRecyclerViewAdapter.TYPE_SINGLE_LECTURE).size() == 2);
        LectureFreePass pass = (LectureFreePass) adapter.getItemListAtViewType(LectureRecyclerViewAdapter.TYPE_FREE_PASS).get(0);
        assertEquals("math-pass", pass.getSlug());
        assertTrue(pass.getExpiredLimit().startsWith("2027-"));

        // a pass opens its courses
        LectureTestSupport.row(fragment.getBinding().recyclerMyLecture, 1).performClick();
        assertEquals(MyPackageActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // a single lecture opens its course
        LectureTestSupport.tap(LectureTestSupport.row(fragment.getBinding().recyclerMyLecture,
                LectureTestSupport.first(fragment.getBinding().recyclerMyLecture, LectureRecyclerViewAdapter.TYPE_SINGLE_LECTURE)));
        assertEquals(LessonActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // my questions: the first page, then the next one
        fragment.getBinding().spinner.setSelection(1, false);
        waitUntil("first page of questions", () -> adapter.getItemListAtViewType(LectureRecyclerViewAdapter.TYPE_COMMENT).size() >= 5);
        // the list's end is in view, so its scroll listener asks for the next page
        fragment.getBinding().recyclerMyLecture.scrollToPosition(adapter.getItemCount() - 1);
        waitUntil("second page of questions", () -> adapter.getItemListAtViewType(LectureRecyclerViewAdapter.TYPE_COMMENT).size() == 7);
        assertEquals(4, adapter.getItemListAtViewType(LectureRecyclerViewAdapter.TYPE_RE_COMMENT).size());
        // the first question and its answer show their own dates
        TextView time = LectureTestSupport.row(fragment.getBinding().recyclerMyLecture, 0).findViewById(R.id.createTime);
        assertEquals("2026-12-06", time.getText().toString());
        assertEquals("2026-12-10", ((LectureReComment) adapter.getItemListAtViewType(LectureRecyclerViewAdapter.TYPE_RE_COMMENT).get(0)).getCreateTime());
    }
}
