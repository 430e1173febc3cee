/*
 * Serves pages from a list held in memory, behind the same cursor contract as the remote pager.
 * create builds the pager and posts onInitCursor to the main looper. Each later callPage slices
 * the list at the current index and posts onCursorCall with DCA_OK and that slice. Before the
 * first move or past the last page it posts DCA_ERR with a null list instead.
 */
package com.soldanor.dca.paging;

import com.soldanor.dca.enums.DCAResult;
import com.soldanor.dca.interfaces.IDCACatalogPagedCallback;
import com.soldanor.dca.interfaces.IDCAPageOptions;

import java.util.List;

public class MockPager<E> extends AbstractPageCursor<E> {
    public static final String TAG = "MockPager";
    private List<E> mResults;

    private MockPager(List<E> results, IDCAPageOptions pageOptions, IDCACatalogPagedCallback<E> callback) {
        mResults = results;

        // Without options the whole list is meant as one page, but DCAPageOptions caps the size at
        // MAX_PAGE_SIZE: 250 items give a page size of 100 and 3 pages.
        if (pageOptions == null) {
            pageOptions = new DCAPageOptions(0, results.size());
        }
        mCallback = callback;

        totalItemCount = results.size();
        pageSize = pageOptions.getResultsPerPage();
        // An empty list makes this 0 / 0.0, which is NaN and casts to 0 pages, so every move and
        // every callPage fails.
        totalPageCount = (int)Math.ceil(totalItemCount / (double)pageSize);

        currentIndex = -1;
    }

    public static <E> void create(List<E> results, IDCAPageOptions pageOptions, final IDCACatalogPagedCallback<E> catalogCallback, final DCAResult result) {
        final MockPager<E> pager = new MockPager<E>(results, pageOptions, catalogCallback);
        //queue this callback for the next run of the MessageQueue
        pager.mHandler.post(new Runnable() {
            public void run() {
                catalogCallback.onInitCursor(result, pager);
            }
        });
    }

    public void callPage() {
        mockPage();
    }

    public void mockPage() {

        DCAResult tempResult = null;
        List<E> tempPageResults = null;

        if (currentIndex == -1 || isAfterLastPage()) {
            tempResult = DCAResult.DCA_ERR;
        } else {
            tempResult = DCAResult.DCA_OK;

            // Index 2 with pageSize 100 over 250 items gives fromIndex 200 and toIndex 250;
            // subList returns a view backed by mResults rather than a copy.
            int fromIndex = currentIndex * pageSize;
            int toIndex = Math.min((fromIndex + pageSize), mResults.size());

            tempPageResults = mResults.subList(fromIndex, toIndex);
        }
        final List<E> pageResults = tempPageResults;
        final DCAResult dcaResult = tempResult;
        mHandler.post(new Runnable() {
            public void run() {
                mCallback.onCursorCall(dcaResult, pageResults);
            }
        });
    }
}
