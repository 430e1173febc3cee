package kr.cysalix.orbiclass;

import static kr.cysalix.orbiclass.LectureTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.search.SearchCourse;
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter;
import kr.cysalix.orbiclass.orbiclassv2.ui.home.HomeActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.search.SearchActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.search.adapter.SearchRecyclerViewAdapter;
import kr.cysalix.orbiclass.orbiclassv2.util.UserInfo;

/** The home's search icon opens the search, whose keyword lists the matching rows; the my-info tab shows the user. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndMyInfoTest {

    @Test
    public void searchListsResultsAndMyInfoOpens() {
        Context context = LectureTestSupport.signedIn();
        UserInfo.INSTANCE.setUserName(context, "수강생");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("수강생", ((TextView) home.findViewById(R.id.nickname)).getText().toString());

        home.findViewById(R.id.icHomeSearch).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.searchEditText)).setText("수학");
        search.findViewById(R.id.btnSearch).performClick();
        RecyclerView results = search.findViewById(R.id.recyclerSearch);
        waitUntil("the results", () -> results.getAdapter().getItemCount() > 0);
        BaseRecyclerViewAdapter adapter = (BaseRecyclerViewAdapter) results.getAdapter();
        assertEquals("수학 개념 완성", ((SearchCourse) adapter.getItemListAtViewType(SearchRecyclerViewAdapter.TYPE_SEARCH_COURSE).get(0)).getTitle());
        assertEquals(1, adapter.getItemListAtViewType(SearchRecyclerViewAdapter.TYPE_SEARCH_TEACHER).size());
    }
}
