package com.soldanor.dca.enums;

/**
 * Session state: a logged-in user holds a core user handle, a guest does not.
 */
public enum DCAUserState {
    STATE_USER_LOGGED_IN,
    STATE_USER_GUEST
}
