package com.soldanor.dca.interfaces;

public interface IDCAPageCursor
{
    /**
     *
     * @return get paging options established at cursor init
     */
    IDCAPageOptions getPageOptions();

    /**
     * Counts over the whole result set, not just the current page.
     */
    int getTotalPageCount();
    int getTotalItemCount();
    int getResultsPerPage();
    int getCurrentPage();

    /**
     * Check hasNextPage before calling nextPage; isAfterLastPage reports paging past the final
     * page.
     */
    boolean isAfterLastPage();
    boolean hasNextPage();

    /**
     * Moves to the first page.
     */
    boolean moveToFirst();

    /**
     * Moves to the page at the specified index.
     * @param index index of the page
     */
    boolean moveToPageIndex(int index);

    /**
     * Moves to the next page.
     */
    void nextPage();

    /**
     * Calls the current page.
     */
    void callPage();
}
