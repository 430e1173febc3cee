package com.soldanor.dca.user;

import com.soldanor.dca.enums.DCAResult;

/**
 * Receives the result of a catalog request and its value (null on failure).
 */
public interface IDCACatalogCallback<T> {
    void onResult(DCAResult result, T value);
}
