package app.analytics.event.tracking

import android.util.Log

/** Debug lines of the analytics event tracking. */
object EventLogger {
    @JvmStatic fun debug(msg: String) { Log.d("EventLogger", msg) }
}
