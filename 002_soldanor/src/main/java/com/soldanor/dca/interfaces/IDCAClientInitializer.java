package com.soldanor.dca.interfaces;

import com.soldanor.dca.enums.DCAResult;

/**
 * Receives the initialized client, or null when initialization failed, with the result.
 */
public interface IDCAClientInitializer {
    void onResult(IDCAClient client, DCAResult result);
}
