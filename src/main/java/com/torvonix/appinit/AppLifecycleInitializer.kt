/*
 * Implements the app initializer callbacks with priority 0, and only onConfigChanged does any
 * work: when enabled is true it initializes StartupScheduler with the application. Every other
 * callback, including onInit, is empty, so a false flag leaves nothing initialized here.
 */
package com.torvonix.appinit

import android.app.Application
import android.content.Context
import app.init.AppInitializer
import app.permission.CodecMarker
import app.report.StartupScheduler

/**
 * 应用生命周期各阶段的初始化回调。
 */
class AppLifecycleInitializer : AppInitializer, CodecMarker {
    override fun getPriority(): Int {
        return 0
    }

    override fun onConfigChanged(application: Application, enabled: Boolean) {
        // 启用时初始化 StartupScheduler
        if (enabled) StartupScheduler.initialize(application)
    }

    override fun onInit(application: Application, context: Context, enabled: Boolean) {
    }

    override fun onCreate(application: Application) {

    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

    override fun onTerminate(application: Application) {

    }
}
