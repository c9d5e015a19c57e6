package app.init

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import app.core.base.util.tracking.activity.ActivityTracker
import app.databinding.layouts.lifecycle.StartupHook
import app.wallpaper.fragment.WallpaperStarter

/** Dispatches the app's init tasks (the AppInitializer classes of the tree), highest priority first. */
class ModuleInitializer private constructor() {
    companion object {
        val instance by lazy { ModuleInitializer() }

        private val TASKS = arrayOf(
            "com.app.ui.StartupInitializer", "com.app.init.MainModuleInit", "com.app.startup.MmkvModuleInit",
            "com.app.ui2.AppStartup", "com.app.ui.SessionInitializer", "com.app.ui2.AdInitTask",
            "com.app.ui2.DefaultInitTask", "com.app.ui2.LogCloseTask", "com.adapter.baidu.ServiceInitializer",
            "com.torvonix.appinit.AppLifecycleInitializer", "com.velraria.info.TrackingInitializer"
        )
    }

    val tasks: List<AppInitializer> by lazy {
        TASKS.mapNotNull { name ->
            try {
                Class.forName(name).getDeclaredConstructor().newInstance() as AppInitializer
            } catch (e: ReflectiveOperationException) {
                null
            }
        }.sortedByDescending { it.priority }
    }

    /** The start-up hooks of the tree (the SDK start's StartupHooks would run them; that start can't run here). */
    val hooks: List<StartupHook> by lazy { listOf(WallpaperStarter()) }

    private fun isMainProcess(app: Application): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.P || Application.getProcessName() == app.packageName

    fun dispatchAttach(app: Application, base: Context, channel: String) {
        app.registerActivityLifecycleCallbacks(ActivityTracker.instance())
        val main = isMainProcess(app)
        each("onInit") { it.onInit(app, base, main) }
    }

    fun dispatchStart(app: Application) {
        val main = isMainProcess(app)
        each("onCreate") {
            it.onCreate(app)
            it.onConfigChanged(app, main)
        }
        if (main) hooks.forEach {
            it.init(app)
            it.onStartup()
        }
    }

    fun dispatchLoadConfig(app: Application) = Unit

    fun dispatchTrimMemory(app: Application, level: Int) = each("onTrimMemory") { it.onTrimMemory(app, level) }

    fun dispatchTerminate(app: Application) = each("onTerminate") { it.onTerminate(app) }

    /** A task whose step throws is logged; the tasks after it still run. */
    private fun each(step: String, block: (AppInitializer) -> Unit) = tasks.forEach {
        try {
            block(it)
        } catch (e: RuntimeException) {
            Log.e("ModuleInitializer", it.javaClass.name + " " + step, e)
        }
    }
}
