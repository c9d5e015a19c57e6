/*
 * Startup initializer that registers a DefaultActivityTracker with ActivityTracker during onInit,
 * in the main process only. Every other lifecycle hook does nothing.
 */
package com.app.ui2

import android.app.Application
import android.content.Context
import app.init.AppInitializer
import app.core.base.startup.init.InitPriority
import app.core.base.util.tracking.activity.ActivityTracker
import app.core.feature.tracking.DefaultActivityTracker

class DefaultInitTask : AppInitializer {
    override fun getPriority(): Int = InitPriority.DEFAULT.value()

    override fun onCreate(application: Application) {
    }

    override fun onInit(application: Application, context: Context, isMainProcess: Boolean) {
        // Returning early keeps secondary processes from tracking activities.
        if (!isMainProcess) return
        ActivityTracker.instance().addListener(DefaultActivityTracker());
    }


    override fun onConfigChanged(application: Application, isMainProcess: Boolean) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onTerminate(application: Application) {
    }


}
