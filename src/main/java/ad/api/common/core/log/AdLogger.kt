package ad.api.common.core.log

import android.util.Log

/** Debug log helpers of the ad code: write to logcat. */
object AdLogger {
    @JvmStatic fun logDebug(tag: String?, message: String?) { Log.d(tag ?: "", message ?: "") }
    @JvmStatic fun logDebugPlain(tag: String?, message: String?) { Log.d(tag ?: "", message ?: "") }
}
