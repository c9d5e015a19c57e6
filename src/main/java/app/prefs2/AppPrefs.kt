// Keeps the referrer the app was last opened with: the whole referrer and its host.
package app.prefs2

import android.content.Context
import app.core.AppContextHolder

class AppPrefs private constructor() {
    private val prefs get() = AppContextHolder.getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /** The whole referrer of the last opening. */
    fun saveStringB(value: String) = prefs.edit().putString(KEY_REFERRER, value).apply()

    fun getPreviousHost(): String = prefs.getString(KEY_REFERRER, "").orEmpty()

    /** The host the app was last opened from. */
    fun saveString(value: String) = prefs.edit().putString(KEY_HOST, value).apply()

    fun getLastReferrer(): String = prefs.getString(KEY_HOST, "").orEmpty()

    companion object {
        private const val KEY_REFERRER = "referrer"
        private const val KEY_HOST = "referrer_host"
        private val instance = AppPrefs()

        @JvmStatic
        fun getInstance(): AppPrefs = instance
    }
}
