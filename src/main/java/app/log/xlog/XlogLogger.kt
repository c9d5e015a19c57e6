/*
 * Routes the app's Logger calls to the Mars xlog Log facade, writing files into a directory under
 * the external cache dir, or under the internal cache dir when there is no external one.
 * Constructing the object loads two native libraries. init() must then be called before logging so
 * that the appender is configured and opened; after that, every logError call goes through Log.
 * init() also observes the foreground flag of AppLifecycleTracker and flushes the appender
 * whenever that flag turns false.
 */
package app.log.xlog

import app.autosize.AppLifecycleTracker
import app.background.io.AppContext
import app.codec.Base64Decoder
import app.log.LogConfig
import app.log.Logger
import app.media.model.OnceObserver
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import com.x.t.NativeStrings
import java.io.File

class XlogLogger : Logger {
    companion object {
        @JvmField
        val TAG: String = NativeStrings.decodeString(
            byteArrayOf(),
            208
        )

        // Flushes the log synchronously when the observed flag turns false.
        private fun flushSync(b: Boolean) {
            if (!b) {
                Log.appenderFlushSync(false)
            }
        }
    }

    init {
        System.loadLibrary(NativeStrings.decodeString(byteArrayOf(), 30))
        System.loadLibrary(NativeStrings.decodeString(byteArrayOf(), 9))
    }

    private fun configureXlog() {
        val config = Xlog.XLogConfig()
        val context = AppContext.context
        // externalCacheDir can be null, for example when shared storage is not mounted, so the
        // code falls back to cacheDir.
        val externalCacheDir = context.externalCacheDir
        val file = File(
            externalCacheDir ?: context.cacheDir,
            Base64Decoder.decodeString(
                byteArrayOf(),
                204
            )
        )
        val companion = LogConfig
        val prefix = companion.instance.getPrefix()
        config.mode = 0
        config.logdir = file.absolutePath
        config.nameprefix = prefix
        config.compressmode = 0
        config.compresslevel = 0
        config.cachedir = ""
        config.cachedays = 0
        config.level = 0
        val xlog = Xlog()
        // 10080 * 60 = 604800 seconds, so log files are kept for seven days.
        xlog.setMaxAliveTime(0L, (10080 * 60).toLong())
        Log.setLogImp(xlog)
        Log.setConsoleLogOpen(companion.instance.isEnabled())
        Log.appenderOpen(config.level, config.mode, config.cachedir, config.logdir, config.nameprefix, config.cachedays)
    }

    override fun logError(i: Int, s: String, s2: String, e: Throwable?) {
        var message = s2
        if (e != null) {
            message = s2 + NativeStrings.decodeString(byteArrayOf(), 95) +
                app.binding.logging.Logger.getStackTrace(
                    e
                )
        }
        // i follows the android.util.Log priority values, so 4 (INFO), 7 (ASSERT) and any other
        // value are all logged at info level.
        when (i) {
            2 -> Log.v(s, message)
            3 -> Log.d(s, message)
            5 -> Log.w(s, message)
            6 -> Log.e(s, message)
            else -> Log.i(s, message)
        }
    }

    fun init() {
        configureXlog()
        AppLifecycleTracker.instance.foreground.observeForever(OnceObserver<Boolean> { b -> flushSync(b) })
    }
}
