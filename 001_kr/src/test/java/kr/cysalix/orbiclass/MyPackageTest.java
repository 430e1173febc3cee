package kr.cysalix.orbiclass;

import static kr.cysalix.orbiclass.LectureTestSupport.row;
import static kr.cysalix.orbiclass.LectureTestSupport.shows;
import static kr.cysalix.orbiclass.LectureTestSupport.tap;
import static kr.cysalix.orbiclass.LectureTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.mypackage.MyPackage;
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.LessonActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.mypackage.MyPackageActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.mypackage.adapter.MyPackageRecyclerViewAdapter;
import kr.cysalix.orbiclass.orbiclassv2.ui.mypackagecourse.MyPackageCourseActivity;

/** A pass lists its courses; adding one shows the server's answer, and its error for one already added. */
@RunWith(RobolectricTestRunner.class)
public class MyPackageTest {

    @Test
    public void passListsCoursesAndAddsOne() {
        LectureTestSupport.signedIn();
        Intent open = new Intent().putExtra(MyPackageActivity.EXTRA_KEY_MY_PACKAGE_NAME, "math-pass");
        MyPackageActivity pass = Robolectric.buildActivity(MyPackageActivity.class, open).setup().get();
        waitUntil("the pass's courses", () -> pass.getMyPackageAdapter().getItemCount() == 1);
        assertEquals(101, (int) ((MyPackage) pass.getMyPackageAdapter().getItemListAtViewType(MyPackageRecyclerViewAdapter.TYPE_MY_PACKAGE).get(0)).getId());

        tap(row(pass.findViewById(R.id.recyclerMyPackage), 0));
        assertEquals(LessonActivity.class.getName(), shadowOf(pass).getNextStartedActivity().getComponent().getClassName());

        pass.findViewById(R.id.btnAddCourse).performClick();
        Intent add = shadowOf(pass).getNextStartedActivity();
        assertEquals(MyPackageCourseActivity.class.getName(), add.getComponent().getClassName());

        MyPackageCourseActivity courses = Robolectric.buildActivity(MyPackageCourseActivity.class, add).setup().get();
        androidx.recyclerview.widget.RecyclerView list = courses.findViewById(R.id.recyclerMyPackageCourse);
        waitUntil("courses to add", () -> list.getAdapter().getItemCount() == 2);

        row(list, 1).findViewById(R.id.addCourse).performClick();
        waitUntil("the added answer", () -> shows(courses.getWindow().getDecorView(), "강좌가 추가되었습니다."));

        row(list, 0).findViewById(R.id.addCourse).performClick();
        waitUntil("the server's error", () -> shows(courses.getWindow().getDecorView(), "이미 추가된 강좌입니다."));

        // a pass the server doesn't know: its answer is shown
        MyPackageCourseActivity unknown = Robolectric.buildActivity(MyPackageCourseActivity.class,
                new Intent().putExtra(MyPackageCourseActivity.EXTRA_KEY_MY_PACKAGE_COURSE_SLUG, "no-pass")).setup().get();
        waitUntil("the unknown pass's answer", () -> shows(unknown.getWindow().getDecorView(), "수강권을 찾을 수 없습니다."));

        MyPackageActivity again = Robolectric.buildActivity(MyPackageActivity.class, open).setup().get();
        waitUntil("the pass with the new course", () -> again.getMyPackageAdapter().getItemCount() == 2);
    }
}
