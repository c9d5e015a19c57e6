// The splash page's logger: adInitListener.getLogger().log writes a line to the Android log.
package app.databinding6.log

import android.util.Log

object Logger {
    val adInitListener = Channel("LottieSplash")

    class Channel(private val tag: String) {
        fun getLogger(): Channel = this

        fun log(message: String) {
            Log.i(tag, message)
        }
    }
}
