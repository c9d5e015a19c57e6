/*
 * Keeps one process-wide record of the app's activities and its foreground state, fed by the
 * platform's activity callbacks and the process lifecycle. After register hands it the
 * Application, ActivityCallbacks updates currentActivity and the two activity sets, then passes
 * each event on to every entry in callbacks, in list order. ForegroundObserver writes true or
 * false into the foreground LiveData when the process starts or stops. All of this state lives in
 * the single instance the companion object builds lazily, and the two activity lists are new
 * copies made on each read.
 */
package app.autosize

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import androidx.collection.ArraySet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.log.AppLogger
import app.common.autosize.util.log.debug
import app.codec.Base64Decoder
import com.x.t.NativeStrings

/**
 * 监听app启动和销毁
 */
class AppLifecycleTracker private constructor() {
    /**
     * 获取当前处于Resumed状态的 Activity
     */
    var currentActivity: Activity? = null
        /**
         * Only ActivityCallbacks writes it. It is set on resume and cleared on stop or destroy
         * only for that same activity, so if A resumes and then B resumes, A stopping leaves B as
         * current.
         */
        private set

    /**
     * 注册的tracker的callback
     */
    val callbacks: MutableList<ActivityLifecycleCallbacks> = ArrayList()

    /**
     * 已创建且未销毁的Activities
     */
    private val resumedActivities = ArraySet<Activity>()

    /**
     * Started 状态的Activities
     */
    private val startedActivities = ArraySet<Activity>()

    /**
     * app 是否处于前台
     */
    private val foregroundLiveData = MutableLiveData(false)
    /**
     * Read-only view of the value ForegroundObserver writes; it reads false until the first
     * process ON_START arrives.
     */
    val foreground: LiveData<Boolean>
        get() = foregroundLiveData

    /**
     * 所有已创建且未销毁的Activity
     */
    val resumedActivityList: List<Activity>
        get() = resumedActivities.toList()

    /**
     * 所有处于 Started 状态的Activity
     */
    val startedActivityList: List<Activity>
        get() = startedActivities.toList()

    /**
     * Comparing with Boolean.TRUE makes a null value count as background instead of failing on
     * unboxing.
     */
    val isInForeground: Boolean
        /**
         * 返回app是否处于前台
         */
        get() = java.lang.Boolean.TRUE == foreground.value

    /**
     * Activities created before this call never enter the sets, since only later activity events
     * are delivered. Calling it again adds a second pair of listeners.
     */
    fun register(application: Application) {
        // 注册activity状态监听器
        application.registerActivityLifecycleCallbacks(ActivityCallbacks())
        // 注册前后台切换监听器
        ProcessLifecycleOwner.get().lifecycle.addObserver(ForegroundObserver())
    }

    /**
     * 除了指定的Activity(not finished)外,关闭其它所有Activity
     */
    fun finishOtherActivities(activity: Activity? = null) {
        // Covers every activity that has been created and not yet destroyed. With the default null
        // argument nothing matches, so all of them are asked to finish.
        for (otherActivity in resumedActivities) {
            if (activity != otherActivity) {
                // finish() only requests closing; the entry leaves the set later, in
                // onActivityDestroyed.
                otherActivity.finish()
            }
        }
    }

    /**
     * Each handler updates this tracker's own state before forwarding, so forwarded callbacks
     * already see the new currentActivity and set contents.
     */
    inner class ActivityCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, s: Bundle?) {
            AppLogger.debug(NativeStrings.decode(byteArrayOf(), 246), Base64Decoder.decode(byteArrayOf(), 18) + activity)
            // The set named resumedActivities is filled at creation, not at resume, and ArraySet
            // ignores a repeat add.
            resumedActivities.add(activity)
            for (activityLifecycleCallbacks in callbacks) {
                activityLifecycleCallbacks.onActivityCreated(activity, s)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            AppLogger.debug(NativeStrings.decode(byteArrayOf(), 205), Base64Decoder.decode(byteArrayOf(), 223) + activity)
            if (currentActivity == activity) {
                currentActivity = null
            }
            // Removed only here, so the entry lasts from onActivityCreated to onActivityDestroyed.
            resumedActivities.remove(activity)
            for (activityLifecycleCallbacks in callbacks) {
                activityLifecycleCallbacks.onActivityDestroyed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            AppLogger.debug(NativeStrings.decode(byteArrayOf(), 115), NativeStrings.decode(byteArrayOf(), 243) + activity)
            for (activityLifecycleCallbacks in callbacks) {
                activityLifecycleCallbacks.onActivityPaused(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            AppLogger.debug(NativeStrings.decode(byteArrayOf(), 181), Base64Decoder.decode(byteArrayOf(), 131) + activity)
            currentActivity = activity
            // The started set is filled on resume and emptied on stop, so an activity that starts
            // but never resumes is not in it.
            startedActivities.add(activity)
            for (activityLifecycleCallbacks in callbacks) {
                activityLifecycleCallbacks.onActivityResumed(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            AppLogger.debug(NativeStrings.decode(byteArrayOf(), 222), NativeStrings.decode(byteArrayOf(), 208) + activity)
            for (activityLifecycleCallbacks in callbacks) {
                activityLifecycleCallbacks.onActivitySaveInstanceState(activity, bundle)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            AppLogger.debug(NativeStrings.decode(byteArrayOf(), 87), Base64Decoder.decode(byteArrayOf(), 173) + activity)
            for (activityLifecycleCallbacks in callbacks) {
                activityLifecycleCallbacks.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            AppLogger.debug(Base64Decoder.decode(byteArrayOf(), 177), Base64Decoder.decode(byteArrayOf(), 141) + activity)
            if (currentActivity == activity) {
                currentActivity = null
            }
            // Pairs with the add in onActivityResumed.
            startedActivities.remove(activity)
            for (activityLifecycleCallbacks in callbacks) {
                activityLifecycleCallbacks.onActivityStopped(activity)
            }
        }

    }


    /**
     * 前后台状态监听,只有当前app的前后台切换时才接受到回调
     */
    inner class ForegroundObserver : LifecycleObserver {
        /**
         * app切到后台时的回调函数
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            AppLogger.debug(NativeStrings.decode(byteArrayOf(), 84), Base64Decoder.decode(byteArrayOf(), 118))
            // setValue needs the main thread, and process lifecycle events are dispatched there.
            foregroundLiveData.setValue(false)
        }

        /**
         * app切到前台时的回调函数
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            AppLogger.debug(NativeStrings.decode(byteArrayOf(), 229), NativeStrings.decode(byteArrayOf(), 79))
            foregroundLiveData.setValue(true)
        }

    }

    companion object {
        /**
         * Exposes TAG to Java as a plain static field.
         */
        @JvmField
        val TAG: String = NativeStrings.decode(byteArrayOf(), 194)

        /**
         * The constructor is private, so this is the only place an instance is made; Kotlin's
         * default lazy is synchronized, so it runs once.
         */
        private val instanceLazy = lazy { AppLifecycleTracker() }

        /**
         * Lets Java call AppLifecycleTracker.getInstance() without going through Companion.
         */
        @get:JvmStatic
        val instance: AppLifecycleTracker
            /**
             * 获取app生命周期管理器实例
             */
            get() = instanceLazy.value

        /**
         * Returns the same object as instance.
         */
        fun getInstanceLazy(): AppLifecycleTracker = instanceLazy.value
    }
}
