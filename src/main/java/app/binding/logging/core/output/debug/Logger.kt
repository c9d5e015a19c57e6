package app.binding.logging.core.output.debug

import android.util.Log

/** Debug log helpers of the ad code: write to logcat. */
object Logger {
    @JvmStatic fun debugTagged(tag: String?, message: String?) { Log.d(tag ?: "", message ?: "") }
}
