/*
 * Reads and writes the signed-in user's stored data through SharePrefUtils: the imin number, the
 * serialized User object and two boolean flags. Each value sits under its own key, so every setter
 * pairs with the getter that uses the same key.
 */
package kr.cysalix.android.domain.repository;

import android.content.Context;

import com.google.gson.JsonSyntaxException;

import kr.cysalix.android.domain.models.User;
import kr.cysalix.android.utils.SharePrefUtils;

public class UserInfo {

    public static void setUserImin(final Context context, final int value) {
        SharePrefUtils.saveInt(context
                , SharePrefUtils.Key.USER_IMIN
                , value);
    }

    public static int getUserImin(final Context context) {
        return SharePrefUtils.getInt(context, SharePrefUtils.Key.USER_IMIN);
    }

    public static void setUser(final Context context, final User user) {
        SharePrefUtils.saveObject(context
                , SharePrefUtils.Key.USER_INFO
                , user);
    }

    public static boolean isOrbiRedUser(final Context context) {
        return SharePrefUtils.getBoolean(context, SharePrefUtils.Key.IS_ORBI_RED);
    }


    public static void setOrbiRedUser(final Context context, final boolean value) {
        SharePrefUtils.saveBoolean(context, SharePrefUtils.Key.IS_ORBI_RED, value);
    }

    public static void setIsUseRed(final Context context, final boolean isUseRed) {
        SharePrefUtils.saveBoolean(context, SharePrefUtils.Key.IS_USE_RED, isUseRed);
    }

    public static boolean isUseRed(final Context context) {
        // Unlike isOrbiRedUser, this passes true as a third argument to getBoolean for the
        // IS_USE_RED key.
        return SharePrefUtils.getBoolean(context, SharePrefUtils.Key.IS_USE_RED, true);
    }

    public static User getUser(final Context context) {
        // Only a JsonSyntaxException from parsing is turned into null; any other exception
        // propagates, unlike TagInfo, which catches everything. Callers must therefore check the
        // result for null.
        try {
            return SharePrefUtils.getObject(context, SharePrefUtils.Key.USER_INFO, User.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

}
