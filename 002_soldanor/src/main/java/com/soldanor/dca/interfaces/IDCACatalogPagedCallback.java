/*
 * Receives catalog query results asynchronously: a page cursor from onInitCursor, item lists from
 * onCursorCall.
 */
package com.soldanor.dca.interfaces;

import com.soldanor.dca.enums.DCAResult;

import java.util.List;

public interface IDCACatalogPagedCallback<E>
{
    void onInitCursor(DCAResult result, IDCAPageCursor cursor);
    void onCursorCall(DCAResult result, List<E> results);
}
