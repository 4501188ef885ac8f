/*
 * Reads and writes login state and a few user fields in one private SharedPreferences file. Each
 * setter opens the file, writes one key and calls apply. Each getter returns false or null when
 * its key was never written, so callers must handle absence before first login.
 */
package com.valtero.sos

import android.content.Context
import android.content.SharedPreferences

object SharedPreferencesHelper {

    private const val PREFS_NAME = "sos_prefs"
    private const val KEY_LOGGED_IN = "logged_in"
    private const val KEY_GROUP = "group"

    private const val KEY_ID = "id"
    private const val Name = "name"
    private const val Biz_id="BizId"


    /**
     * MODE_PRIVATE limits the file to this app. Android caches the instance per file name, so
     * calling this on every access does not reload the file.
     */
    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun setLoggedIn(context: Context, value: Boolean) {
        val editor = getSharedPreferences(context).edit()
        editor.putBoolean(KEY_LOGGED_IN, value)
        // apply updates memory at once and writes to disk in the background, so an immediate
        // isLoggedIn call already sees the new value.
        editor.apply()
    }

    fun isLoggedIn(context: Context): Boolean {
        return getSharedPreferences(context).getBoolean(KEY_LOGGED_IN, false)
    }

    fun setGroup(context: Context, group: String) {
        val editor = getSharedPreferences(context).edit()
        editor.putString(KEY_GROUP, group)
        editor.apply()
    }

    fun getGroup(context: Context): String? {
        return getSharedPreferences(context).getString(KEY_GROUP, null)
    }

    fun setId(context: Context, id: String) {
        val editor = getSharedPreferences(context).edit()
        editor.putString(KEY_ID, id)
        editor.apply()
    }

    fun getId(context: Context): String? {
        return getSharedPreferences(context).getString(KEY_ID, null)
    }
    fun setName(context: Context, name: String) {
        val editor = getSharedPreferences(context).edit()
        editor.putString(Name, name)
        editor.apply()
    }

    fun getName(context: Context): String? {
        return getSharedPreferences(context).getString(Name, null)
    }
    fun setBusinessId(context: Context, BizId: String) {
        val editor = getSharedPreferences(context).edit()
        editor.putString(Biz_id, BizId)
        editor.apply()
    }

    /**
     * Returns null until setBusinessId has run, even if other fields such as the id are set.
     */
    fun getBusinessId(context: Context): String? {
        return getSharedPreferences(context).getString(Biz_id, null)
    }
}
