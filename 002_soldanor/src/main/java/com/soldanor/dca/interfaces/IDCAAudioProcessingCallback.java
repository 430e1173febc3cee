package com.soldanor.dca.interfaces;

import com.soldanor.dca.enums.DCAResult;

/**
 * Receives the processing state (or the premixed-content flag) and the result of the call.
 */
public interface IDCAAudioProcessingCallback {
    void onResult(boolean enabled, DCAResult result);
}
