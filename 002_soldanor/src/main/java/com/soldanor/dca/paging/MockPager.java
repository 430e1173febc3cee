package com.soldanor.dca.paging;

import com.soldanor.dca.enums.DCAResult;
import com.soldanor.dca.interfaces.IDCACatalogPagedCallback;
import com.soldanor.dca.interfaces.IDCAPageOptions;

import java.util.List;

/**
 * An PageCursor for dealing with data stored in memory, does not make any calls to the server
 *
 * @param <E> Model of generic type
 */
public class MockPager<E> extends AbstractPageCursor<E> {
    public static final String TAG = "MockPager";
    private List<E> mResults;

    private MockPager(List<E> allResults, IDCAPageOptions options, IDCACatalogPagedCallback<E> catalogCallback) {
        this.mResults = allResults;
        if (options == null) {
            // Null options mean one page holding everything; for an empty list pageSize is 0, 0/0
            // is NaN and the int cast yields 0 pages.
            options = new DCAPageOptions(0, allResults.size());
        }
        this.mCallback = catalogCallback;
        this.totalItemCount = allResults.size();
        this.pageSize = options.getResultsPerPage();
        // Rounds up so a partial last page counts, e.g. 25 items at 10 per page gives 3 pages.
        this.totalPageCount = (int) Math.ceil((double) totalItemCount / (double) pageSize);
        // Starts before the first page; nextPage or moveToFirst must run before callPage returns
        // data.
        this.currentIndex = -1;
    }

    /**
     * Creates a MockPager asynchronously and calls back when the pager is created
     *
     * @param allResults      List of all results to be paged
     * @param options         the paging options
     * @param catalogCallback the callback to update the items to
     */
    public static <E> void create(final List<E> allResults, final IDCAPageOptions options, final IDCACatalogPagedCallback<E> catalogCallback, final DCAResult result) {
        final MockPager<E> pager = new MockPager<E>(allResults, options, catalogCallback);
        // The cursor reaches the caller on the main thread, after create has returned.
        pager.mHandler.post(new Runnable() {
            @Override
            public void run() {
                catalogCallback.onInitCursor(result, pager);
            }
        });
    }

    @Override
    public void callPage() {
        mockPage();
    }

    /**
     * Creates a mock page based on the index and delivers it to the callback
     */
    public void mockPage() {
        final DCAResult dcaResult;
        final List<E> pageList;
        // The error is still posted to the callback, with a null list.
        if (currentIndex == -1 || this.isAfterLastPage()) {
            dcaResult = DCAResult.DCA_ERR;
            pageList = null;
        } else {
            dcaResult = DCAResult.DCA_OK;
            int start = currentIndex * pageSize;
            // Clamps the final page, e.g. items 20 to 24 of 25; subList returns a view backed by
            // mResults.
            int end = Math.min(start + pageSize, mResults.size());
            pageList = mResults.subList(start, end);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onCursorCall(dcaResult, pageList);
            }
        });
    }
}
