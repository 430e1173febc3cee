package com.soldanor.dca.paging;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.soldanor.dca.DCAAudioAccessoryCatalog;
import com.soldanor.dca.interfaces.IDCACatalogPagedCallback;
import com.soldanor.dca.interfaces.IDCAPageCursor;
import com.soldanor.dca.interfaces.IDCAPageOptions;

import java.util.List;

/**
 * Abstract class that implements the basic functionality of a Cursor
 *
 * @param <E>
 */
abstract class AbstractPageCursor<E> implements IDCAPageCursor {

    /**
     * Bound to the main looper, so subclasses posting through it deliver callbacks on the UI
     * thread.
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    protected IDCACatalogPagedCallback<E> mCallback = null;

    protected DCAAudioAccessoryCatalog.PageInvoker<E> mPageInvoker;

    protected int totalPageCount;
    protected int totalItemCount;
    /**
     * Zero-based page index; a subclass may start it at -1 to mean no page is selected yet.
     */
    protected int currentIndex;
    protected int pageSize;
    protected SparseArray<List<E>> mResultsArray;

    protected IDCAPageOptions mPageOptions;
    public static final String TAG = "PageCursor";

    /**
     * Moves the current result set to the next one
     */
    public void nextPage() {
        // No bounds check: stepping past the last page makes isAfterLastPage true instead of
        // failing.
        currentIndex++;
        updatePagingOptions();
    }

    /**
     * Checks if there is a next page available
     *
     * @return True if there is a next page
     */
    public boolean hasNextPage() {
        // The last valid index is totalPageCount - 1; with 3 pages, index 2 has no next page.
        return currentIndex < totalPageCount - 1;
    }

    /**
     * Checks to see if the cursor has results not retrieved
     *
     * @return False if there is unretrieved results
     */
    public boolean isAfterLastPage() {
        return currentIndex >= totalPageCount;
    }

    /**
     * Retrieves the results from the page
     */
    abstract public void callPage();

    private void updatePagingOptions() {
        // Options are rebuilt only if some were already set, so a null value stays null.
        if (mPageOptions != null)
            mPageOptions = new DCAPageOptions(getCurrentOffset(), pageSize);
    }

    private int getCurrentOffset() {
        // Item offset of the current page, e.g. index 2 with pageSize 10 gives 20.
        return currentIndex * pageSize;
    }


    /**
     * Sets the cursor to a given index within a range of 0 to getTotalPageCount
     *
     * @param index The index of the page to call to
     * @return True if the index is in the correct range
     */
    public boolean moveToPageIndex(int index) {
        // Out-of-range indexes leave the cursor unchanged; with zero pages every index is
        // rejected, so moveToFirst returns false.
        boolean canMove = index > -1 && index < totalPageCount;
        if (canMove) {
            currentIndex = index;
            updatePagingOptions();
        }
        return canMove;
    }

    /**
     * Returns the total number of pages
     *
     * @return Total number of pages
     */
    public int getTotalPageCount() {
        return totalPageCount;
    }

    /**
     * Returns the total number of records
     *
     * @return Total number of records
     */
    public int getTotalItemCount() {
        return totalItemCount;
    }

    /**
     * Moves to the first page
     *
     * @return True if positioning to index 0
     */
    public boolean moveToFirst() {
        return moveToPageIndex(0);
    }

    /**
     * Returns the number of results per page
     *
     * @return the page size
     */
    public int getResultsPerPage() {
        return pageSize;
    }

    @Override
    public int getCurrentPage() {
        return currentIndex;
    }

    public IDCAPageOptions getPageOptions() {
        return mPageOptions;
    }

    public IDCACatalogPagedCallback<E> getCallback() {
        return mCallback;
    }
}
