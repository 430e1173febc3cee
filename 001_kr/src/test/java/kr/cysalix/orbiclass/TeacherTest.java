package kr.cysalix.orbiclass;

import static kr.cysalix.orbiclass.LectureTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.teacherlist.TeacherListTeacher;
import kr.cysalix.orbiclass.orbiclassv2.model.teacherlist.TeacherListTitle;
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter;
import kr.cysalix.orbiclass.orbiclassv2.ui.home.HomeActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.TeacherActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.teacherlist.adapter.TeacherListRecyclerViewAdapter;

/** Teachers grouped under their subjects in the server's order; a teacher opens in the web view and natively. */
@RunWith(RobolectricTestRunner.class)
public class TeacherTest {

    @Test
    public void groupedListAndTeacherPage() {
        LectureTestSupport.signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerTeacherList);
        waitUntil("the teachers", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        BaseRecyclerViewAdapter adapter = (BaseRecyclerViewAdapter) list.getAdapter();
        List<Object> titles = adapter.getItemListAtViewType(TeacherListRecyclerViewAdapter.TYPE_SUBJECT_TITLE);
        assertEquals("국어", ((TeacherListTitle) titles.get(0)).getCategory());
        assertEquals("수학", ((TeacherListTitle) titles.get(2)).getCategory());
        TeacherListTeacher teacher = (TeacherListTeacher) adapter.getItemListAtViewType(TeacherListRecyclerViewAdapter.TYPE_TEACHER).get(2);
        assertEquals("김수학", teacher.getName());

        adapter.getOnRecyclerViewClickListener().onClick(TeacherListRecyclerViewAdapter.TYPE_TEACHER, null, teacher, 5);
        assertTrue(shadowOf(home).getNextStartedActivity().getStringExtra("url").endsWith("/teacher/7"));

        TeacherActivity page = Robolectric.buildActivity(TeacherActivity.class,
                new Intent().putExtra(TeacherActivity.EXTRA_KEY_TEACHER_ID, 7)).setup().get();
        RecyclerView rows = page.findViewById(R.id.recyclerTeacher);
        waitUntil("the teacher page", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
    }
}
