/*
 * Manages the log pipeline across the app's lifetime. In the main process, onInit creates a
 * LogCloseCompanion, runs its onCreate and subscribes it to LogEventDispatcher. onTerminate writes
 * a final message and then closes the log appender.
 */
package com.app.ui2

import android.app.Application
import android.content.Context
import app.codec.Base64Decoder
import app.background.io.ProcessNameStore
import app.init.AppInitializer
import app.core.base.startup.init.InitPriority
import app.log.AppLogger
import app.core.base.util.log.LogEventDispatcher
import com.app.ui2.LogCloseCompanion
import com.tencent.mars.xlog.Log
import com.x.t.NativeStrings

class LogCloseTask : AppInitializer {


    override fun onConfigChanged(application: Application, isMainProcess: Boolean) {

    }

    override fun onInit(
        application: Application,
        context: Context,
        isMainProcess: Boolean
    ) {
        if (!isMainProcess) return
        // Inside apply, the same instance is initialized before it is added as a listener, so it
        // is set up before any event reaches it.
        LogCloseCompanion().apply {
            this.onCreate()
            LogEventDispatcher.companion
                .instance()
                .addListener(this)
        }

    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

    /**
     * The value from InitPriority.LOG_CLOSE places this task among the other initializers.
     */
    override fun getPriority(): Int = InitPriority.LOG_CLOSE.value()
    override fun onCreate(application: Application) {
    }

    /**
     * Unlike onInit, this method has no main-process check.
     */
    override fun onTerminate(application: Application) {
        AppLogger.info(
            ProcessNameStore.INSTANCE,
            NativeStrings.decodeString(byteArrayOf(), 25),
            Base64Decoder.decodeString(byteArrayOf(), 43)
        )
        // The appender is closed only after the final message has been handed to AppLogger.
        Log.appenderClose()

    }

    companion object {
        @JvmField
        val tag: String = NativeStrings.decodeString(byteArrayOf(), 71)
    }
}
