package com.soldanor.dca.paging;

import com.soldanor.dca.interfaces.IDCAPageOptions;

/**
 * Implementation of IDCAPageOptions.
 *
 */
public class DCAPageOptions implements IDCAPageOptions {
    /**
     * This is not final. A change applies only to options constructed afterwards.
     */
    public static int MAX_PAGE_SIZE = 100;
    private int offset;
    private int resultsPerPage;

    /**
     * default constructor DCAPageOptions.
     *
     * @param offset the offset to set.
     * @param pageSize the page size to set.
     */
    public DCAPageOptions(int offset, int pageSize) {
        this.offset = offset;
        // Requests above MAX_PAGE_SIZE are clamped, so 250 becomes 100. setResultsPerPage does not
        // clamp.
        resultsPerPage = Math.min(pageSize, DCAPageOptions.MAX_PAGE_SIZE);
    }

    /**
     * offset.
     *
     * @return the offset.
     */
    public int getOffset() {
        return offset;
    }

    /**
     * set offset.
     *
     * @param offset the offset to set.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * resultsPerPage.
     *
     * @return the resultsPerPage.
     */
    public int getResultsPerPage() {
        return resultsPerPage;
    }

    /**
     * set resultsPerPage.
     *
     * @param resultsPerPage the results per page to set.
     */
    public void setResultsPerPage(int resultsPerPage) {
        this.resultsPerPage = resultsPerPage;
    }
}
