// Flushes the xlog log synchronously when the last living activity is destroyed.
package com.app.ui2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tencent.mars.xlog.Log

class LogCloseCompanion : Application.ActivityLifecycleCallbacks {
    private var alive = 0

    fun onCreate() {
        alive = 0
    }

    override fun onActivityCreated(activity: Activity, state: Bundle?) {
        alive++
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (--alive <= 0) Log.appenderFlushSync(true)
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
}
