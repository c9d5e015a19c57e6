package app.sdk.module.data

import app.core.AppContextHolder

/** The app that hosts the SDK modules. */
object HostApp {
    @JvmStatic
    fun packageName(): String = AppContextHolder.application.packageName
}
