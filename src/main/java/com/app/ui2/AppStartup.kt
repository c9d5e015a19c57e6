/*
 * Hooks into the app initializer lifecycle but does work only in onConfigChanged, and only in the
 * main process. There it observes AdInitListener's debug flag, activating DebugManager whenever
 * the flag is true, and gives the shared FontScaleConfig a label plus a level range of 1 to 3. The
 * other lifecycle callbacks are empty.
 */
package com.app.ui2

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import app.debug.manager.DebugManager
import app.content.loader.FontScaleConfig
import app.init.AppInitializer
import app.module.ads.bootstrap.AdInitListener
import com.x.t.NativeStrings

class AppStartup : AppInitializer {
    companion object {
        @JvmField
        val TAG = NativeStrings.decodeString(ByteArray(0), 138)
    }

    override fun getPriority(): Int = 0

    override fun onCreate(application: Application) {
    }

    override fun onInit(app: Application, context: Context, inMainProcess: Boolean) {
    }

    override fun onConfigChanged(application: Application, isMainProcess: Boolean) {
        // Other processes skip both the flag observer and the font scale settings.
        if (!isMainProcess) {
            return
        }
        val adInitListener: AdInitListener = AdInitListener
        adInitListener.getDebugFlag().observeForever(
            Observer { enabled: Boolean ->
                this.onBooleanChanged(
                    enabled
                )
            })
        FontScaleConfig.getInstance().setLabel(adInitListener.getLabel())
        FontScaleConfig.getInstance().setMinLevel(1)
        FontScaleConfig.getInstance().setMaxLevel(3)
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    /**
     * A false value does nothing, so nothing here ever deactivates the manager.
     */
    private fun onBooleanChanged(enabled: Boolean) {
        if (enabled) {
            val debugManager: DebugManager = DebugManager.getInstance()
            debugManager.activate()
        }
    }
}
