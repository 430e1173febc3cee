/*
 * Gives read-only access to the current session: its user, its login types as a list, and the user
 * state.
 */
package com.soldanor.dca.interfaces;

import com.soldanor.dca.enums.DCALoginType;
import com.soldanor.dca.enums.DCAUserState;

import java.util.List;

public interface IDCAUserSession {
    /**
     * @return current user
     */
    public IDCAUser getUser();
    public List<DCALoginType> getLoginTypes();
    public DCAUserState getUserState();
}
