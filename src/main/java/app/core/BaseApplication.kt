package app.core

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex

/**
 * Base Application that lazily creates its [ContentFragment] via [createComponent].
 *
 * It installs MultiDex and forwards the lifecycle events (attachBaseContext, onCreate,
 * onTerminate, onLowMemory, onTrimMemory) to the [ContentFragment].
 */
abstract class BaseApplication: Application() {


    private val componentLazy: Lazy<ContentFragment> = lazy { createComponent() }

    abstract fun createComponent(): ContentFragment

    fun getComponent(): ContentFragment = componentLazy.value

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        getComponent().init(base)
    }
    
    override fun onCreate() {
        super.onCreate()
        getComponent().setupCrashReporting()
    }

    override fun onTerminate() {
        super.onTerminate()
        getComponent().initSdk()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        getComponent().loadConfig()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        getComponent().reportEvent(level)
    }
}
