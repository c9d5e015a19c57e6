package app.lifecycle.shared.core.config.log

import android.util.Log

/** Log categories of the ad session code, each writing to the Android log at its priority. */
enum class LogCategory(val priority: Int) {
    ADS(Log.DEBUG)
}
