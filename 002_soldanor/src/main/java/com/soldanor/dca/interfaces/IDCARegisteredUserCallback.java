/*
 * Receives account operation outcomes as a DCAResult, with one method for each kind of change.
 */
package com.soldanor.dca.interfaces;

import com.soldanor.dca.enums.DCAResult;

public interface IDCARegisteredUserCallback
{
    void onLogin(DCAResult result);
    void onLogout(DCAResult result);
    void onRegistered(DCAResult result);
    void onChanged(DCAResult result);
    void onDeleted(DCAResult result);
}
