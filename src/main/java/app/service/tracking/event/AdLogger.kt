package app.service.tracking.event

import android.util.Log

/** Records a tracking event with its parameters in the log. */
object AdLogger {
    @JvmStatic fun send(event: String, params: Map<String, String>) = Log.i("AdLogger", "$event $params")
}
