/*
 * Stores boolean flags as int 1 or 0 in a private SharedPreferences file opened lazily from the
 * given context.
 */
package app.prefs2

import android.content.Context
import android.content.SharedPreferences
import com.x.t.NativeStrings

class PrefsStore(private val context: Context) {

    /**
     * Opened on first use, not at construction.
     */
    private val prefsLazy = lazy {
        context.getSharedPreferences(
            "${context.packageName}${NativeStrings.decodeString(byteArrayOf(), 190)}",
            0
        )
    }

    private fun getPrefs(): SharedPreferences = prefsLazy.value

    // Booleans are stored as 1/0 ints
    fun putBoolean(key: String, value: Boolean) {
        getPrefs().edit().putInt(key, if (value) 1 else 0).apply()
    }

    fun contains(key: String): Boolean =
        getPrefs().contains(key)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        getPrefs().getInt(key, if (defaultValue) 1 else 0) != 0
}
