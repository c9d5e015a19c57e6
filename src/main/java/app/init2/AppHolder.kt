/*
 * Keeps the Application and a debug flag globally; init must run before app or getString is used,
 * and it registers one lazily built ActivityTracker.
 */
package app.init2

import android.app.Application
import app.lifecycle.ActivityTracker

/**
 * App全局Activity生命周期管理
 * */
object AppHolder {

    lateinit var app: Application

    var debugEnabled = false

    val isDebugEnabled get() = debugEnabled

    fun getString(resId: Int): String = app.getString(resId)

    fun init(application: Application) {
        AppHolder.app = application
        trackerLazy.value.apply {
            // Unregistering first keeps a repeated init from adding the same tracker twice.
            app.unregisterActivityLifecycleCallbacks(this)
            app.registerActivityLifecycleCallbacks(this)
        }
    }

    private val trackerLazy: Lazy<ActivityTracker> = lazy {
        ActivityTracker()
    }

}
