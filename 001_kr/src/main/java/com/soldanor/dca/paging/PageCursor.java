/*
 * Cursor over a server-paged result set whose first page arrives with the initial response. The
 * constructor derives the item and page counts from the reported total and caches the first page
 * under index 0. It also keeps the PageInvoker used to fetch pages, and create posts onInitCursor
 * to the main looper. callPage then passes the current index, the rebuilt options, the callback
 * and any cached page for that index to the invoker.
 */
package com.soldanor.dca.paging;

import android.util.SparseArray;

import com.soldanor.dca.DCAAudioAccessoryCatalog;
import com.soldanor.dca.enums.DCAResult;
import com.soldanor.dca.interfaces.IDCACatalogPagedCallback;
import com.soldanor.dca.interfaces.IDCAPageOptions;

import java.util.List;

public class PageCursor<E> extends AbstractPageCursor<E> {

    private PageCursor(
            List<E> firstPage,
            IDCAPageOptions pageOptions,
            IDCACatalogPagedCallback<E> callback,
            final Integer totalResults,
            final Integer totalPages,
            DCAAudioAccessoryCatalog.PageInvoker<E> pageInvoker) {
        // Without options the reported total becomes the page size, capped by DCAPageOptions at
        // MAX_PAGE_SIZE.
        if (pageOptions == null) {
            pageOptions = new DCAPageOptions(0, totalResults);
        }
        mCallback = callback;

        // A null total falls back to the size of the first page.
        if (totalResults != null) {
            totalItemCount = totalResults;
        } else {
            totalItemCount = firstPage.size();
        }
        pageSize = pageOptions.getResultsPerPage();

        // A zero page size would divide by zero, so it counts as a single page; otherwise 45 items
        // at 20 per page give ceil(2.25) = 3 pages.
        if (pageSize > 0) {
            totalPageCount = (int) Math.ceil(totalItemCount / (double) pageSize);
        } else {
            totalPageCount = 1;
        }

        currentIndex = -1;
        mPageOptions = pageOptions;
        mPageInvoker = pageInvoker;
        mResultsArray = new SparseArray<List<E>>();
        if (firstPage != null) {
            mResultsArray.put(0, firstPage);
        }
    }

    public static <E> void create(List<E> firstPage, IDCAPageOptions pageOptions, final IDCACatalogPagedCallback<E> callback, final Integer totalResults, final Integer totalPages, DCAAudioAccessoryCatalog.PageInvoker<E> pageInvoker, final DCAResult result) {
        final PageCursor<E> pager = new PageCursor<E>(firstPage, pageOptions, callback, totalResults, totalPages, pageInvoker);
        pager.mHandler.post(new Runnable() {
            public void run() {
                callback.onInitCursor(result, pager);
            }
        });
    }

    public void callPage() {
        // Before any move the index is still -1, so an error with a null list is posted to the
        // main looper instead of calling the invoker.
        if (currentIndex > -1) {
            mPageInvoker.invokePage(getCurrentPage(), getPageOptions(), getCallback(), getCachedResult(currentIndex));
        } else {
            mHandler.post(new Runnable() {
                public void run() {
                    getCallback().onCursorCall(DCAResult.DCA_ERR, null);
                }
            });
        }
    }

    /**
     * The constructor stores only the first page, at index 0; an index with no entry yields null.
     */
    private List<E> getCachedResult(int index) {
        return mResultsArray.get(index);
    }
}
