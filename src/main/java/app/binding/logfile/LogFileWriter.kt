package app.binding.logfile

import android.content.Context
import app.log.xlog.XlogLogger
import com.tencent.mars.xlog.Log

/** The app's log file (AppBootstrap opens it at start-up): xlog writes it; pathFlag echoes the lines to the console too. */
object LogFileWriter {
    var pathFlag: Boolean = false
        set(value) {
            field = value
            Log.setConsoleLogOpen(value)
        }

    fun init(context: Context) = XlogLogger().init()
}
