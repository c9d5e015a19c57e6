package app.binding.common.support.utils.logging

import android.util.Log

// Logcat warnings.
object NativeLog {
    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }
}
