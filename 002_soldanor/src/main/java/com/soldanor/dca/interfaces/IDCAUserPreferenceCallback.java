package com.soldanor.dca.interfaces;

import com.soldanor.dca.enums.DCAResult;

/**
 * Receives the results of changing the user's email address and email preference.
 */
public interface IDCAUserPreferenceCallback {
    void onUserEmailChanged(DCAResult result);

    void onEmailPreferenceChanged(DCAResult result, boolean emailPreference);
}
