package app.sdk.platform.runtime.binding.logging

import android.util.Log

/** Logs errors of the runtime to logcat. */
object Logger {
    @JvmStatic
    fun errorFormat(error: Throwable?, message: String) {
        Log.e("Runtime", message, error)
    }
}
