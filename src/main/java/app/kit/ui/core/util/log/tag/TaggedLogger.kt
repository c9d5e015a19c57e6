package app.kit.ui.core.util.log.tag

import android.util.Log

/** Writes debug lines under one tag. */
class TaggedLogger(private val tag: String) {
    fun d(message: String) {
        Log.d(tag, message)
    }
}
