/*
 * Walks the cart through a quantity change, a delete and checkout, then adds a course with one
 * book from the lesson page and reopens the cart to find both. Totals are compared against Korean
 * currency formatting of the expected amounts, so the test breaks on a format change as well as on
 * a price change. Cart state carries across the steps: the one row left after the delete is still
 * there when the reopened cart counts three rows.
 */
package kr.cysalix.orbiclass;

import static kr.cysalix.orbiclass.LectureTestSupport.row;
import static kr.cysalix.orbiclass.LectureTestSupport.shows;
import static kr.cysalix.orbiclass.LectureTestSupport.tap;
import static kr.cysalix.orbiclass.LectureTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.NumberFormat;
import java.util.Locale;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.cart.CartItem;
import kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp.ClassWebViewActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.cart.CartActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.cart.adapter.CartRecyclerViewAdapter;
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.LessonActivity;
import stubs.server.StandInServers;

/**
 * Quantities change and the total follows, delete removes, pay opens checkout; the lesson header adds the course
 * and a book in one request.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Test
    public void changeDeletePayAndAddFromLesson() {
        LectureTestSupport.signedIn();
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.recyclerCart);
        TextView total = cart.findViewById(R.id.totalCount);
        // Two rows totalling 48000. Traced with the later steps, row 0 is 2 × 9000 = 18000 and row
        // 1 is 30000.
        waitUntil("the cart", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(NumberFormat.getCurrencyInstance(Locale.KOREA).format(48000), total.getText().toString());

        // Raising row 0's quantity from 2 to 3 adds one unit price: 48000 + 9000 = 57000.
        row(list, 0).findViewById(R.id.btnUp).performClick();
        waitUntil("the new total", () -> NumberFormat.getCurrencyInstance(Locale.KOREA).format(57000).contentEquals(total.getText()));

        // Removing row 1 takes off its 30000: 57000 − 30000 = 27000, which is row 0's 3 × 9000.
        row(list, 1).findViewById(R.id.btnDelete).performClick();
        waitUntil("the deleted row", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(NumberFormat.getCurrencyInstance(Locale.KOREA).format(27000), total.getText().toString());

        cart.findViewById(R.id.btnAllPay).performClick();
        Intent pay = shadowOf(cart).getNextStartedActivity();
        assertEquals(ClassWebViewActivity.class.getName(), pay.getComponent().getClassName());
        // The checkout query lists the remaining item's slug with its quantity, book-32 at 3. The
        // URL itself is the failure message.
        assertTrue(pay.getStringExtra("url"), pay.getStringExtra("url").endsWith("/purchase?q=book-32(3)"));

        // course 102: the seed's course 101, not bought
        StandInServers.register("class.lecture-site.example", "/api/v1/course/102", exchange -> {
            // Reads the seed's course 101 fresh on each request, so the served course matches the
            // seed except for purchased.
            JsonObject course = JsonParser.parseString(StandInServers.seed("class-lecture.json")).getAsJsonObject().getAsJsonObject("lessons").getAsJsonObject("101");
            course.addProperty("purchased", false);
            // Sends the course under data in an object with success true.
            StandInServers.json(exchange, 200, "{\"success\":true,\"data\":" + course + "}");
        });
        LessonActivity lesson = Robolectric.buildActivity(LessonActivity.class,
                new Intent().putExtra(LessonActivity.EXTRA_KEY_COURSE_ID, 102)).setup().get();
        RecyclerView lessons = lesson.findViewById(R.id.recyclerLesson);
        waitUntil("the course", () -> lessons.getAdapter().getItemCount() > 0);
        // The book list is nested inside row 0 of the lesson list, the course header.
        RecyclerView books = row(lessons, 0).findViewById(R.id.recyclerBooks);
        tap(row(books, 0).findViewById(R.id.base)); // the order book checked beside the course: q=course(1)book(1)
        View add = row(lessons, 0).findViewById(R.id.btnAddCart);
        // scrolled into view, as a user scrolls down to it
        add.requestRectangleOnScreen(new Rect(0, 0, add.getWidth(), add.getHeight()), true);
        tap(add);
        // Waits for the confirmation text to appear anywhere in the activity's window.
        waitUntil("the added message", () -> shows(lesson.getWindow().getDecorView(), "장바구니에 상품이 추가되었습니다."));

        CartActivity again = Robolectric.buildActivity(CartActivity.class).setup().get();
        // Three rows: the one kept after the delete, plus the course and its book.
        waitUntil("the cart with the course and its book", () -> again.<RecyclerView>findViewById(R.id.recyclerCart).getAdapter().getItemCount() == 3);
        java.util.List<Object> added = ((CartRecyclerViewAdapter)
                again.<RecyclerView>findViewById(R.id.recyclerCart).getAdapter()).getItemListAtViewType(CartRecyclerViewAdapter.TYPE_CART);
        // The added rows follow the kept row, the course first and then the book.
        assertEquals("math-concept", ((CartItem) added.get(1)).getSlug());
        assertEquals("book-31", ((CartItem) added.get(2)).getSlug());
    }
}
