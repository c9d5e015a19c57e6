/*
 * Serializes a login-day record to JSON with Gson and stores it under a fixed preference key.
 */
package app.logindays

import app.storage.PrefsStore
import com.google.gson.Gson

object LoginDayStore {
    data class LoginDay(var time: Long, var day: Int)

    private val storageLazy = lazy { PrefsStore.mutex.value }

    fun saveLoginDay(loginDay: LoginDay) {
        val json = Gson().toJson(loginDay)
        storageLazy.value.prefs().putString("key_login_day", json)
    }
}
