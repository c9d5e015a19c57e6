/*
 * In the main process, this ensures MMKV is initialized with the shared AppContext context and
 * then installs a new MmkvStorage as PreferenceStore's backing storage. Its other callbacks are
 * empty, and its priority comes from InitPriority.NORMAL.
 */
package com.app.startup

import android.app.Application
import android.content.Context
import app.background.io.AppContext
import app.base.startup.init.api.AppInitializer
import app.base.startup.init.api.InitPriority
import app.prefs.PreferenceStore
import app.storage.mmkv.MmkvStorage
import com.tencent.mmkv.MMKV

class MmkvModuleInit : AppInitializer {
    override fun onInit(application:Application, context: Context, isMainProcess: Boolean) {
        if (!isMainProcess) return
        // Set up MMKV only once
        if (MMKV.IL1iL1iL == null || MMKV.IL1iL1iL!!.isEmpty()) {
            // This runs only when the static IL1iL1iL is null or empty, so a repeated onInit does
            // not initialize MMKV again.
            MMKV.initialize(AppContext.context)
        }
        // This runs even when initialization was skipped, so each main-process onInit replaces the
        // storage with a fresh MmkvStorage.
        PreferenceStore.getInstance().setStorage(MmkvStorage())
    }

    override fun onCreate(application:Application) {}
    override fun onConfigChanged(application:Application, isMainProcess: Boolean) {}

    override fun onTrimMemory(application:Application, level: Int) {}
    override fun onTerminate(application:Application) {}
    override fun getPriority(): Int {
        return InitPriority.NORMAL.value()
    }
}
