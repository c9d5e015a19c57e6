package app.device2

import app.background.io.AppContext

/** The app's own build date as AppInitializer reports it: when this package was last installed or updated. */
object BuildDateHelper {
    @JvmStatic
    fun getBuildDate(): Long {
        val context = AppContext.context
        return context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
    }
}
