package app.binding.logging

import android.util.Log

// Named logcat loggers.
object Loggers {
    @JvmStatic
    fun logger(tag: String): TaggedLogger = TaggedLogger(tag)

    class TaggedLogger(private val name: String) {
        fun wtfTagged(tag: String, message: String) {
            Log.w(name, "$tag $message")
        }
    }
}
