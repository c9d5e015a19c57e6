package app.ads.common.support.log

import android.util.Log

/** Debug log helpers of the ad code: write to logcat. */
object AdLogger {
    @JvmStatic fun logDebug(tag: String?, message: String?) { Log.d(tag ?: "", message ?: "") }
    @JvmStatic fun logDebugTagged(tag: String?, message: String?) { Log.d(tag ?: "", message ?: "") }
}
