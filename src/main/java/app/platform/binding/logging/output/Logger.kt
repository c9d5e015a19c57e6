// The platform logger that app.crypto.Logger forwards to: each level goes to android.util.Log.
package app.platform.binding.logging.output

import android.util.Log

object Logger {
    fun wtfWithCause(tag: String, message: String, error: Throwable?) { Log.wtf(tag, message, error) }

    fun warn(tag: String, message: String, error: Throwable?) { Log.w(tag, message, error) }

    fun errorCause(tag: String, message: String, error: Throwable?) { Log.e(tag, message, error) }

    fun errorWithCause(tag: String, message: String, error: Throwable?) { Log.e(tag, message, error) }

    fun debugWithCause(tag: String, message: String, error: Throwable?) { Log.d(tag, message, error) }
}
