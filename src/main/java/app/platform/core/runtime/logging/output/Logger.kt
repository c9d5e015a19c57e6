// Error log of the XML resource cache.
package app.platform.core.runtime.logging.output

import android.util.Log

object Logger {
    @JvmStatic
    fun errorFormat(e: Throwable, message: String) {
        Log.e("Logger", message, e)
    }
}
