package app.ui.settings

import android.content.Context
import app.core.AppContextHolder

/** Whether the retention page (app.ui.lottie.CardStyle) is on; kept in the settings preferences under our key. */
object RetentionSettings {
    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        AppContextHolder.context().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putBoolean("retention_enabled", enabled).apply()
    }
}
