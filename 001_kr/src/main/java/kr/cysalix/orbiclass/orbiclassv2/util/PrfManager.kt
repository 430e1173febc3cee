/*
 * Stores key-value settings in one private SharedPreferences file named "ORBI", keyed by the enum
 * constant's name, so renaming a constant orphans its stored value. Typed save methods write with
 * commit, which blocks until written; clear and remove use apply, which returns before the write
 * finishes. Objects go through Gson as JSON strings, so reading one back needs the same class that
 * was saved.
 */
package kr.cysalix.orbiclass.orbiclassv2.util

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object PrfManager {

    /**
     * The stored key string is each constant's `name`.
     */
    enum class Key {
        ORBI_SESSION_KEY,

        USER_IMIN,
        USER_TOKEN,
        USER_ID,
        USER_NAME,
        USER_PROFILE,
    }

    private fun getSharePreference(context: Context) =
            context.getSharedPreferences("ORBI", Context.MODE_PRIVATE)

    private fun getEditor(context: Context) = getSharePreference(context).edit()

    fun contain(context: Context, key: Key) = getSharePreference(context).contains(key.name)

    fun clear(context: Context) {
        getSharePreference(context).edit().clear().apply()
    }

    fun remove(context: Context, key: Key) {
        (getSharePreference(context).edit()).remove(key.name).apply()
    }

    /**
     * Returns null when the key was never saved.
     */
    fun getString(context: Context, key: Key): String? = getSharePreference(context).getString(key.name, null)

    fun saveString(context: Context, key: Key, value: String) {
        getEditor(context).putString(key.name, value).commit()
    }

    fun saveBoolean(context: Context, key: Key, value: Boolean) {
        getEditor(context).putBoolean(key.name, value).commit()
    }

    /**
     * Unset booleans read as false, unset ints and longs as 0, so a stored zero or false cannot be
     * told apart from a missing key without calling contain.
     */
    fun getBoolean(context: Context, key: Key): Boolean = getSharePreference(context).getBoolean(key.name, false)

    fun saveInt(context: Context, key: Key, value: Int) {
        getEditor(context).putInt(key.name, value).commit()
    }

    fun getInt(context: Context, key: Key): Int = getSharePreference(context).getInt(key.name, 0)

    fun saveLong(context: Context, key: Key, value: Long) {
        getEditor(context).putLong(key.name, value).commit()
    }

    fun getLong(context: Context, key: Key): Long
            = getSharePreference(context).getLong(key.name, 0L)

    fun saveObject(context: Context, key: Key, obj: Any) {
        val json = Gson().toJson(obj)
        getEditor(context).putString(key.name, json).commit()
    }

    @Throws(JsonSyntaxException::class)
    fun <T> getObject(context: Context, key: Key, clazz: Class<T>): T {
        // A missing key reads as an empty string, which Gson turns into null rather than an
        // object; malformed or mismatched JSON throws JsonSyntaxException.
        return Gson().fromJson(getSharePreference(context).getString(key.name, ""), clazz)
    }
}
