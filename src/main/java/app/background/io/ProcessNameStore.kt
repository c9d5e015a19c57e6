// Log levels that write to the Android log.
package app.background.io

import android.util.Log
import app.log.AppLogger

object ProcessNameStore : AppLogger() {

    class Level(private val priority: Int) {
        fun log(tag: String, message: String) {
            Log.println(priority, tag, message)
        }
    }

    @JvmField
    val INFO = Level(Log.INFO)

    val INSTANCE get() = this
}
