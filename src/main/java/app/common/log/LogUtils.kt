// Debug log of the weather repository.
package app.common.log

import android.util.Log

object LogUtils {
    @JvmStatic
    fun log(message: String) {
        Log.d("LogUtils", message)
    }
}
