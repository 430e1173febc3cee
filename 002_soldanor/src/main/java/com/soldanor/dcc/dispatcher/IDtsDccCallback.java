package com.soldanor.dcc.dispatcher;

import com.soldanor.pb.dcc.dtscs;

/**
 * Receives the core's result and the Dtscs it returned (null on failure).
 */
public interface IDtsDccCallback {
    void onResult(DtsDccResult result, dtscs.Dtscs profile);
}
