/*
 * Startup hook that registers a new InitCallback with the shared ListenerRegistry, but only when
 * onInit sees tracking enabled; every other lifecycle hook does nothing.
 */
package com.adapter.baidu

import android.app.Application
import android.content.Context
import app.core.framework.events.registry.impl.ListenerRegistry
import app.init.AppInitializer
import app.core.framework.startup.api.InitPriority
import app.listeners.setup.callbacks.InitCallback

/**
 * 服务初始化 - Initializer
 */
class ServiceInitializer : AppInitializer {

    /**
     * Priority comes from the shared InitPriority level, not a fixed number, so its place in the
     * startup order follows that level.
     */
    override fun getPriority(): Int = InitPriority.shared.level()

    override fun onCreate(application: Application) {}

    override fun onInit(application: Application, context: Context, trackingEnabled: Boolean) {
        if (!trackingEnabled) return

        // 注册回调
        ListenerRegistry.getInstance().setValue(InitCallback())
    }

    override fun onConfigChanged(application: Application, trackingEnabled: Boolean) {}

    override fun onTerminate(application: Application) {}

    override fun onTrimMemory(application: Application, level: Int) {}
}
