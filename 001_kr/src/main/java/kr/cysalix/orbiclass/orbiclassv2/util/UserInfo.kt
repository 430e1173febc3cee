/*
 * Reads and writes the signed-in user's id, name, token, profile and imin value through
 * PrfManager, each under its own key.
 */
package kr.cysalix.orbiclass.orbiclassv2.util

import android.content.Context

object UserInfo {
    fun setUserId(context: Context, id: String) {
        PrfManager.saveString(context, PrfManager.Key.USER_ID, id)
    }

    fun setUserName(context: Context, name: String) {
        PrfManager.saveString(context, PrfManager.Key.USER_NAME, name)
    }

    fun setUserToken(context: Context, token: String) {
        PrfManager.saveString(context, PrfManager.Key.USER_TOKEN, token)
    }

    fun setUserImin(context: Context, imin: Int) {
        PrfManager.saveInt(context, PrfManager.Key.USER_IMIN, imin)
    }

    /**
     * A null profile is stored as an empty string, so getUserProfile then returns "" rather than
     * null.
     */
    fun setUserProfile(context: Context, profile: String?) {
        PrfManager.saveString(context, PrfManager.Key.USER_PROFILE, profile ?: "")
    }


    fun getUserId(context: Context) = PrfManager.getString(context, PrfManager.Key.USER_ID)
    fun getUserName(context: Context) = PrfManager.getString(context, PrfManager.Key.USER_NAME)
    /**
     * PrfManager.getInt returns 0 for an unset key, so this never returns null despite its
     * nullable type.
     */
    fun getUserImin(context: Context): Int? = PrfManager.getInt(context, PrfManager.Key.USER_IMIN)
    fun getUserToken(context: Context) = PrfManager.getString(context, PrfManager.Key.USER_TOKEN)

    fun getUserProfile(context: Context) = PrfManager.getString(context, PrfManager.Key.USER_PROFILE)
}
