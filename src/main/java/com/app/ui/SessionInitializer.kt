/*
 * Does its work only in onInit, and only when isAllowed is true: it stores a new AdData in the
 * FontScaleFragmentController singleton and starts observing AutoSizeState's adaptingLiveData.
 * Each true value emitted calls AdError2.notifyReady, and false values are ignored. The other
 * lifecycle callbacks are empty.
 */
package com.app.ui

import android.app.Application
import android.content.Context
import app.common.ads.model.AdData
import app.common.ads.model.worker.update.ready.AdError2
import app.content.loader.FontScaleFragmentController
import app.init.AppInitializer
import app.common.module.startup.lifecycle.priority.InitPriority
import app.autosize.AutoSizeState

/**
 * 初始化阶段设置广告数据，并监听适配状态变化。
 */
class SessionInitializer : AppInitializer {
    override fun getPriority(): Int = InitPriority.getValue()

    override fun onCreate(app: Application) {}

    override fun onTrimMemory(app: Application, level: Int) {}

    override fun onTerminate(app: Application) {}

    override fun onConfigChanged(app: Application, isAllowed: Boolean) {}

    override fun onInit(app: Application, context: Context, isAllowed: Boolean) {
        if (!isAllowed) return

        // 设置广告数据
        FontScaleFragmentController.getInstance().setValue(AdData())

        // 监听适配状态变化
        AutoSizeState.getInstance().adaptingLiveData.observeForever { isLoggedIn: Boolean ->
            onSessionChanged(isLoggedIn)
        }
    }

    private fun onSessionChanged(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            AdError2.notifyReady()
        }
    }
}
