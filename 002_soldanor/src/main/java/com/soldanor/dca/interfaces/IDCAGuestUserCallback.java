package com.soldanor.dca.interfaces;

import com.soldanor.dca.enums.DCAResult;

/**
 * Receives the result of resetting the guest user.
 */
public interface IDCAGuestUserCallback {
    void onReset(DCAResult result);
}
