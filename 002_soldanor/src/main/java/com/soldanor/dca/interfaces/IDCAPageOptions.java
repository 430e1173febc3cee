package com.soldanor.dca.interfaces;

/**
 * Where a catalog page starts and how many results it holds.
 */
public interface IDCAPageOptions {
    int getOffset();

    int getResultsPerPage();
}
