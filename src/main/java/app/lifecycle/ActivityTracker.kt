/*
 * Counts activities through Application lifecycle callbacks. Created/destroyed, started/stopped
 * and resumed/paused each move one atomic counter up and down. Each resumed-count change is also
 * published to resumedCountLive.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Application的activity总数
     * */
    val activityCount = AtomicInteger()

    /**
     * 处于onResumed状态的activity数量
     * */
    val resumedCount = AtomicInteger()

    /**
     * 处于onStarted状态的activity数量
     * */
    val startedCount = AtomicInteger()

    /**
     * 处于onResumed状态的activity数量变化通知
     * */
    val resumedCountLive = MutableLiveData<Int>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityCount.incrementAndGet()
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount.incrementAndGet()
    }

    override fun onActivityResumed(activity: Activity) {
        WeakReference<Activity>(activity)
        resumedCount.incrementAndGet().apply {
            // setValue needs the main thread, where these callbacks arrive; observers see 1 when
            // the first activity resumes and 0 after it pauses.
            resumedCountLive.value = this
        }
    }

    override fun onActivityPaused(activity: Activity) {
        System.currentTimeMillis()
        resumedCount.decrementAndGet().apply {
            resumedCountLive.value = this
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount.decrementAndGet()
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityCount.decrementAndGet()
    }

    /**
     * Saving state leaves every counter unchanged.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
