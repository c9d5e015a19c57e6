package app.content.loader.trace

import android.util.Log

/** Logs the content loader's calls. */
object LoaderTrace {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
