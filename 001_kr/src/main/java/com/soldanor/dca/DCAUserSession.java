/*
 * Holds the session's login types and its current DCAUser. Whether the user is logged in is not
 * stored; it is asked of the core on every call.
 */
package com.soldanor.dca;

import android.content.Context;

import com.soldanor.dca.enums.DCALoginType;
import com.soldanor.dca.enums.DCAUserState;
import com.soldanor.dca.interfaces.IDCAUser;
import com.soldanor.dca.interfaces.IDCAUserSession;
import com.soldanor.dca.logging.DCALogger;

import java.util.ArrayList;
import java.util.List;

public class DCAUserSession implements IDCAUserSession {
    public final static String TAG = "DCAUserSession";

    /**
     * Starts empty; getLoginTypes hands out this same list, so callers see and can change its
     * contents.
     */
    private ArrayList<DCALoginType> mLoginTypes = new ArrayList<>(4);
    private DCAUser mUser;
    private final DCAClient mClient = DCAClient.getInstance();

    /**
     * A fresh DCAUser is created for the context, and setUser can replace it later.
     */
    protected DCAUserSession(Context context) {
        mUser = new DCAUser(context);
    }

    @Override
    public List<DCALoginType> getLoginTypes() {
        return mLoginTypes;
    }

    @Override
    public DCAUserState getUserState() {
        long usrInstId = mClient.getCoreJni().getUserInstanceId();
        DCALogger.d(TAG, "usrInstanceId: "+usrInstId);
        // A non-zero user instance id from the core means logged in; zero means guest.
        if ( usrInstId != 0) {
            return DCAUserState.STATE_USER_LOGGED_IN;
        } else {
            return DCAUserState.STATE_USER_GUEST;
        }
    }

    @Override
    public IDCAUser getUser() {
        return mUser;
    }

    protected void setUser(DCAUser user) {
        mUser = user;
    }


}
