package app.init

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import ad.api.core.manager.ContentFragment
import app.binding.files.ConnectivityMonitor
import app.core.base.util.tracking.activity.ActivityTracker
import app.databinding.layouts.lifecycle.StartupHook
import app.display.monitor.DisplayMonitor
import app.tracking.TrackingManager
import app.wallpaper.fragment.WallpaperStarter
import com.adapter.baidu.ServiceInitializer
import com.app.init.MainModuleInit
import com.app.startup.MmkvModuleInit
import com.app.ui.SessionInitializer
import com.app.ui.StartupInitializer
import com.app.ui2.AdInitTask
import com.app.ui2.AppStartup
import com.app.ui2.DefaultInitTask
import com.app.ui2.LogCloseTask
import com.torvonix.appinit.AppLifecycleInitializer
import com.velraria.info.TrackingInitializer

/** Dispatches the app's init tasks (the AppInitializer classes of the tree), highest priority first. */
class ModuleInitializer private constructor() {
    companion object {
        val instance by lazy { ModuleInitializer() }
    }

    val tasks: List<AppInitializer> by lazy {
        listOf(
            StartupInitializer(), MainModuleInit(), MmkvModuleInit(), AppStartup(), SessionInitializer(), AdInitTask(),
            DefaultInitTask(), LogCloseTask(), ServiceInitializer(), AppLifecycleInitializer(), TrackingInitializer()
        ).sortedByDescending { it.priority }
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
        if (!main) return
        ContentFragment.getInstance().applicationOnCreate(app)
        ConnectivityMonitor.register(app)
        DisplayMonitor.getInstance().register(app)
        TrackingManager.init()
        hooks.forEach {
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
