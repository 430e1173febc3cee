package com.soldanor.dca;

import android.content.Context;

import com.soldanor.dca.enums.DCALoginType;
import com.soldanor.dca.enums.DCAUserState;
import com.soldanor.dca.interfaces.IDCAUser;
import com.soldanor.dca.interfaces.IDCAUserSession;
import com.soldanor.dca.logging.DCALogger;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class DCAUserSession represents the current logged in user along with the logged in source information present in it.
 * An object of this class serves as a wrapper class for the current logged in user of the device.
 */
public class DCAUserSession implements IDCAUserSession {

    public static final String TAG = "DCAUserSession";

    private final DCAClient mClient;

    /**
     * The list itself is returned by getLoginTypes, so callers see and can change this state.
     */
    private ArrayList<DCALoginType> mLoginTypes;

    /**
     * Never null after construction, because a fresh DCAUser stands in until setUser replaces it.
     */
    private DCAUser mUser;

    protected DCAUserSession(Context context) {
        mLoginTypes = new ArrayList<>(4);
        mClient = DCAClient.getInstance();
        mUser = new DCAUser(context);
    }

    @Override
    public List<DCALoginType> getLoginTypes() {
        return mLoginTypes;
    }


    @Override
    public DCAUserState getUserState() {
        // Asks the core on every call. Any non-zero user instance id counts as logged in, and zero
        // means guest.
        long usrInstanceId= mClient.getCoreJni().getUserInstanceId();
        DCALogger.d(TAG, "usrInstanceId: " + usrInstanceId);
        if(usrInstanceId != 0){
            return DCAUserState.STATE_USER_LOGGED_IN;
        }
        return DCAUserState.STATE_USER_GUEST;
    }

    @Override
    public IDCAUser getUser() {
        return mUser;
    }

    protected void setUser(DCAUser user){
        mUser= user;
    }

}
