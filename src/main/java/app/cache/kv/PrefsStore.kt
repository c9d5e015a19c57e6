/*
 * Key-value store backed by one private SharedPreferences file, which is opened lazily through
 * AppContextHolder. Every write goes through edit2, which takes a fresh editor, applies one change
 * and calls apply(). Booleans are stored as ints. Objects are stored as JSON strings built with
 * the component's Gson.
 */
package app.cache.kv

import app.core.lib.common.framework.base.AppContextHolder

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.x.t.NativeStrings

object PrefsStore {

    /**
     * The file opens on first use, so AppContextHolder must already hold a context by then.
     */
    private val prefs: SharedPreferences by lazy {
        AppContextHolder.getContext()
            .getSharedPreferences(NativeStrings.decodeString(byteArrayOf(), 106), Context.MODE_PRIVATE)
    }

    /**
     * Each read of this property returns a new Editor, so every write opens its own edit.
     */
    private val editor: SharedPreferences.Editor
        get() = prefs.edit()

    fun getString(key: String): String {
        // Both a missing key and a stored null come back as an empty string.
        return prefs.getString(key, "") ?: ""
    }

    fun putString(key: String, value: String): String {
        edit2 { putString(key, value) }
        return value
    }

    fun putValue(name: String, value: Any): String {
        // CharSequences are stored unchanged rather than wrapped in JSON quotes. Any other value
        // goes through Gson.
        val json = if (value is CharSequence) value.toString() else gson().toJson(value)
        return putString(name, json)
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        // Any nonzero stored int reads as true; for example, 2 gives true.
        return prefs.getInt(key, if (default) 1 else 0) != 0
    }

    fun putBoolean(key: String, value: Boolean): Boolean {
        edit2 { putInt(key, if (value) 1 else 0) }
        return value
    }

    fun getInt(key: String, default: Int = 0): Int {
        return prefs.getInt(key, default)
    }

    fun putInt(key: String, value: Int): Int {
        edit2 { putInt(key, value) }
        return value
    }

    fun getLong(key: String, default: Long = 0L): Long {
        return prefs.getLong(key, default)
    }

    fun putLong(key: String, value: Long): Long {
        edit2 { putLong(key, value) }
        return value
    }

    fun delete(key: String): Boolean {
        edit2 { remove(key) }
        // The result is always true, whether or not the key existed.
        return true
    }

    private inline fun edit2(block: SharedPreferences.Editor.() -> Unit) {
        editor.apply {
            block()
            // apply() writes to disk asynchronously, but later reads through prefs already see the
            // change.
            apply()
        }
    }

    private fun gson(): Gson {
        return AppContextHolder.getComponent().getGson()
    }
}
