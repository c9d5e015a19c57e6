package app.storage

import android.content.Context
import android.content.SharedPreferences
import app.background.io.AppContext

/** The app's key-value store of login days, kept in shared preferences. */
class PrefsStore private constructor(private val sp: SharedPreferences) {
    fun prefs(): PrefsStore = this

    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()

    companion object {
        const val NAME = "login_days"

        @JvmStatic
        val mutex: Lazy<PrefsStore> = lazy { PrefsStore(AppContext.context.getSharedPreferences(NAME, Context.MODE_PRIVATE)) }
    }
}
