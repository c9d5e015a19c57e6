// Ad session entry whose account, app and settings checks the callers only log; nothing is set, so each is false.
package app.core.ads.feature

import android.content.Context

object SessionProvider {
    @JvmField
    val instance = this

    fun createSession() = Session()

    class Session {
        fun isSignedIn(context: Context) = false

        fun appChecker() = AppChecker()

        fun settingsManager() = SettingsManager()
    }

    class AppChecker {
        fun hasInstalledApp(context: Context) = false
    }

    class SettingsManager {
        fun isConsentGiven(context: Context) = false
        fun isBetaEnabled(context: Context) = false
        fun isDarkModeEnabled(context: Context) = false
        fun isNotificationsOn(context: Context) = false
        fun isLocationOn(context: Context) = false
        fun isCacheEnabled(context: Context) = false
        fun isSoundOn(context: Context) = false
    }
}
