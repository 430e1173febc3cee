/*
 * Holds the shared page-index state for cursors that walk a result set page by page and hand each
 * page to an IDCACatalogPagedCallback. Subclasses fill totalItemCount, pageSize and totalPageCount
 * in their constructors and start currentIndex at -1. A caller must therefore move with nextPage,
 * moveToFirst or moveToPageIndex before callPage can deliver a page. Each move rebuilds the page
 * options from the new index, and the main-looper Handler lets subclasses post callbacks onto the
 * UI thread.
 */
package com.soldanor.dca.paging;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.soldanor.dca.DCAAudioAccessoryCatalog;
import com.soldanor.dca.interfaces.IDCACatalogPagedCallback;
import com.soldanor.dca.interfaces.IDCAPageCursor;
import com.soldanor.dca.interfaces.IDCAPageOptions;

import java.util.List;

abstract class AbstractPageCursor<E> implements IDCAPageCursor {
    public static final String TAG = "PageCursor";

    protected IDCAPageOptions mPageOptions;
    protected SparseArray<List<E>> mResultsArray;
    protected DCAAudioAccessoryCatalog.PageInvoker<E> mPageInvoker;
    protected int totalItemCount;
    protected int pageSize;
    protected int totalPageCount;
    protected int currentIndex;
    protected IDCACatalogPagedCallback<E> mCallback;
    //CHECKSTYLE:OFF
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    //CHECKSTYLE:ON

    protected AbstractPageCursor() {
        //default constructor
        mCallback = null;
    }

    //call page on pager
    public abstract void callPage();

    /**
     * True while at least one page follows the current one; from the starting index -1 with 3
     * pages, -1 < 2 holds, so the first page is also reported as a next page.
     */
    public boolean hasNextPage() {
        return currentIndex < totalPageCount - 1;
    }

    public boolean isAfterLastPage() {
        return currentIndex >= totalPageCount;
    }

    /**
     * Has no upper bound check, so stepping past the last page is allowed and isAfterLastPage then
     * reports true.
     */
    public void nextPage() {
        ++currentIndex;
        updatePagingOptions();
    }

    /**
     * Options are rebuilt only when a subclass has already set them; index 2 with pageSize 20
     * gives offset 40, and DCAPageOptions caps the size at MAX_PAGE_SIZE.
     */
    private void updatePagingOptions() {
        if (mPageOptions != null) {
            mPageOptions = new DCAPageOptions(getCurrentOffset(), pageSize);
        }
    }

    private int getCurrentOffset() {
        return currentIndex * pageSize;
    }

    /**
     * Accepts only 0 to totalPageCount - 1 and otherwise leaves the index unchanged and returns
     * false; with zero pages even moveToFirst fails.
     */
    public boolean moveToPageIndex(final int index) {
        if (index > -1 && index < totalPageCount) {
            currentIndex = index;

            updatePagingOptions();
            return true;
        }
        return false;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public int getTotalItemCount() {
        return totalItemCount;
    }

    public boolean moveToFirst() {
        return moveToPageIndex(0);
    }

    public int getResultsPerPage() {
        return pageSize;
    }

    public int getCurrentPage() {
        //starts at -1
        return currentIndex;
    }

    public IDCAPageOptions getPageOptions() {
        return mPageOptions;
    }

    public IDCACatalogPagedCallback<E> getCallback() {
        return mCallback;
    }
}
