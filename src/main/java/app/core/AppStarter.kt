/*
 * Bootstraps an Application: init wires an activity counter into a foreground checker, builds the
 * dependency component around that checker and publishes it on AppInitListener, then runs the
 * subclass hooks and module setup. Later lifecycle calls forward to ModuleInitializer's dispatch
 * methods with the resolved app. app prefers the instance given to setApp over the constructor
 * one, so setApp must come before init for the lifecycle callbacks to register on it.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.di.AppComponent
import app.di.AppModule
import app.binding.files.ProcessNameUtils
import app.init.ModuleInitializer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

abstract class AppStarter {
    var baseApp: Application?
    private var customApp: Application? = null
    private lateinit var foregroundState: ForegroundChecker

    fun setApp(a: Application?) { this.customApp = a }

    val appOverride get() = this.customApp
    /**
     * Throws if both the override and baseApp are null.
     */
    val app get() = (this.customApp ?: baseApp)!!

    // Counts created and resumed activities to tell foreground state.
    class ActivityCounter : Application.ActivityLifecycleCallbacks {
        /**
         * Rises on each create and falls on each destroy, so it is the number of live activities;
         * zero means background.
         */
        var startedCount = 0
        var resumedCount = 0
        var stoppedAt = 0L

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            startedCount += 1
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            resumedCount += 1
        }

        override fun onActivityPaused(activity: Activity) {
            resumedCount -= 1
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            startedCount -= 1
            if (startedCount == 0) {
                // Records when the last live activity was destroyed; creating a new activity does
                // not reset it.
                stoppedAt = System.currentTimeMillis()
            }
        }
    }

    class CounterForegroundChecker(
        val counter: ActivityCounter
    ) : ForegroundChecker {
        override fun isBackground() = counter.startedCount == 0
        override fun isForeground() = counter.resumedCount > 0
    }

    constructor(baseApp: Application) {
        this.baseApp = baseApp
    }

    open fun init(extra: Context?) {

        val counterCallback = ActivityCounter()
        app.registerActivityLifecycleCallbacks(counterCallback)
        foregroundState = CounterForegroundChecker(counterCallback)

        val component = AppComponent
            .builder()
            .appModule(AppModule(this, foregroundState))
            .build()

        AppInitListener.component = component

        // The hooks run after the component is published, so subclasses can read it; modules
        // attach to extra only when it is non-null.
        onPostInit()
        onPreInit()
        initModules()

        extra?.also {
            ModuleInitializer.instance.dispatchAttach(app, it, getChannel())
        }
    }

    open fun onPreInit() {}
    open fun onPostInit() {}
    open fun onStartupResult(processName: String, dup: Boolean) { }

    abstract fun getChannel(): String
    abstract fun initModules()

    open fun setupCrashReporting() {
        // dup comes from ProcessNameUtils.isDifferentPackage for this process name;
        // onStartupResult runs only when it is false, so its dup argument is always false.
        val (processName, dup) = ProcessNameUtils.getProcessName().let { name ->
            name to ProcessNameUtils.isDifferentPackage(app, name)
        }
        RxJavaPlugins.setErrorHandler(RxErrorHandler())
        ModuleInitializer.instance.dispatchStart(app)
        if (!dup) {
            onStartupResult(processName, dup)
        }
    }

    /**
     * Passes trimLevel unchanged to the initializer's trim-memory dispatch.
     */
    open fun reportEvent(trimLevel: Int) {
        ModuleInitializer.instance.dispatchTrimMemory(app, trimLevel)
    }

    open fun initSdk() {
        ModuleInitializer.instance.dispatchTerminate(app)
    }

    open fun loadConfig() {
        ModuleInitializer.instance.dispatchLoadConfig(app)
    }
}
