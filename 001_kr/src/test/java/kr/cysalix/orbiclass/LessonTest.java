package kr.cysalix.orbiclass;

import static kr.cysalix.orbiclass.LectureTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.Lesson;
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonBook;
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonHeader;
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonTitle;
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.LessonActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.adapter.LessonRecyclerViewAdapter;
import stubs.server.StandInServers;

/** A course lists its header, chapters, lessons (with duration and download mark) and books. */
@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    @Test
    public void courseListsChaptersLessonsAndBooks() {
        LectureTestSupport.signedIn();
        Intent open = new Intent().putExtra(LessonActivity.EXTRA_KEY_COURSE_ID, 101);
        LessonActivity activity = Robolectric.buildActivity(LessonActivity.class, open).setup().get();
        LessonRecyclerViewAdapter adapter = activity.getLessonAdapter();
        waitUntil("the course", () -> adapter.getItemCount() > 0);

        LessonHeader header = (LessonHeader) adapter.getItemListAtViewType(LessonRecyclerViewAdapter.TYPE_LESSON_HEADER).get(0);
        assertEquals("math-concept", header.getSlug());
        // a bought course: no cart buttons
        assertEquals(View.GONE, LectureTestSupport.row(activity.findViewById(R.id.recyclerLesson), 0).findViewById(R.id.btnAddCart).getVisibility());
        List<Object> titles = adapter.getItemListAtViewType(LessonRecyclerViewAdapter.TYPE_LESSON_TITLE);
        assertEquals("2장 수열", ((LessonTitle) titles.get(1)).getTitle());
        List<Object> lessons = adapter.getItemListAtViewType(LessonRecyclerViewAdapter.TYPE_LESSON);
        assertEquals(3, lessons.size());
        Lesson first = (Lesson) lessons.get(0);
        assertEquals("2:05", first.getDurationFormat());
        assertEquals(60, (int) first.getLastPosition());
        assertFalse(first.isDownload());
        assertEquals("수학 개념 교재", ((LessonBook) adapter.getItemListAtViewType(LessonRecyclerViewAdapter.TYPE_LESSON_BOOK).get(0)).getName());

        // a course without a teacher still lists its lessons
        StandInServers.register("class.lecture-site.example", "/api/v1/course/103", exchange -> {
            JsonObject course = JsonParser.parseString(StandInServers.seed("class-lecture.json")).getAsJsonObject().getAsJsonObject("lessons").getAsJsonObject("101");
            course.getAsJsonObject("course").remove("teacherId");
            StandInServers.json(exchange, 200, "{\"success\":true,\"data\":" + course + "}");
        });
        LessonRecyclerViewAdapter noTeacher = Robolectric.buildActivity(LessonActivity.class,
                new Intent().putExtra(LessonActivity.EXTRA_KEY_COURSE_ID, 103)).setup().get().getLessonAdapter();
        waitUntil("the course without a teacher", () -> noTeacher.getItemListAtViewType(LessonRecyclerViewAdapter.TYPE_LESSON).size() == 3);
    }
}
