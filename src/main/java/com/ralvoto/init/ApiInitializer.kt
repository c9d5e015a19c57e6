/*
 * Runs through AndroidX App Startup, passes the context to AppHolder.init only when it is an
 * Application, returns true either way, and declares no dependencies.
 */
package com.ralvoto.init

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import app.init2.AppHolder

/**
 * 接口组件初始化器
 */
class ApiInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        if (context is Application) {
            AppHolder.init(context)
        }
        return true
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
