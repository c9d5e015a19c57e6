/*
 * Runs the application's startup steps on a single lazily created instance. initialize enables
 * tracking and a field flag toggle, then starts the SDK with retry, redirects, cache and
 * keep-alive turned off. If the SDK then reports itself initialized, it writes the adaptation
 * state as 1 or 0 to two stores. scheduleWork disables the toggle that initialize enabled, starts
 * adaptation, schedules a timing task and runs pending SDK setup. reportDeviceInfo adds package
 * source, build type and device details to the log parameters.
 */
package app.core.init

import android.app.Application
import android.content.Context
import android.os.Build
import app.binding.logging.Logger
import app.cache.SdkBootstrap
import app.cache.info.DeviceInfoProvider
import app.flags.timing.Throttle as TimingTask
import app.codec.Base64Decoder
import app.autosize.AutoSizeState
import app.logging.LogConfig
import app.info.state.DelayedTaskWorker
import app.device2.BuildDateHelper
import app.core.init.device.DeviceInfo
import app.toggle.FieldFlagToggler
import app.core.init.tracking.AdError2
import app.data.config.core.query.RequestConfig
import app.data.config.core.query.SdkInitializer
import com.velraria.info.IntStateStore
import com.flags.storage.StorageHelper
import com.x.t.NativeStrings
import java.util.concurrent.TimeUnit

/**
 * Groups the application's startup and setup steps.
 */
class AppInitializer private constructor() {

    /**
     * Singleton Implementation
     */
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent callers get the same instance.
         */
        @JvmStatic
        val instance: AppInitializer by lazy { AppInitializer() }

        /**
         * Decoded once, when the companion is initialized, and exposed as a static field for Java
         * callers.
         */
        @JvmField
        val tag = Base64Decoder.decodeString(byteArrayOf(), 137)
    }

    fun reportDeviceInfo() {
        // Every device value is turned into a string before it is added.
        LogConfig.getInstance().addParams(
            mapOf(
                NativeStrings.decodeString(byteArrayOf(), 253) to SdkBootstrap.getPackageSource(),
                NativeStrings.decodeString(byteArrayOf(), 241) to Build.TYPE,
                NativeStrings.decodeString(byteArrayOf(), 91) to DeviceInfo.getVersion().toString(),
                NativeStrings.decodeString(byteArrayOf(), 27) to DeviceInfo.getBuildDate().toString(),
                NativeStrings.decodeString(byteArrayOf(), 234) to DeviceInfo.getAbi().toString(),
                NativeStrings.decodeString(byteArrayOf(), 66) to BuildDateHelper.getBuildDate().toString(),
            )
        )
    }

    /**
     * Sets up the tracker, the flag toggle and the SDK
     */
    fun initialize(application: Application) {
        AdError2.AnalyticsTracker.setEnabled(true)
        FieldFlagToggler.enable()

        // Configure SDK
        SdkInitializer.initialize(application, RequestConfig.RequestConfigBuilder()
            .disableRetry()
            .disableRedirects()
            .disableCache()
            .disableKeepAlive()
            .setVerbose(false)
            .build()
        )

        // The flag is stored only when SDK setup succeeded; otherwise neither store is written.
        if(SdkInitializer.isInitialized()) {
            // 1 when adaptation is enabled, else 0
            val flag = if (AutoSizeState.getInstance().isAdaptEnabled()) 1 else 0
            // Both stores get the same value, for example 1 in each when adaptation is enabled.
            StorageHelper.saveFlag(flag)
            IntStateStore.saveIntState(flag)
        }

        // Runs whether or not the SDK initialized.
        AutoSizeState.getInstance().getPendingLiveData().setValue(true)
        Logger.debugTagged(NativeStrings.decodeString(byteArrayOf(), 223), NativeStrings.decodeString(byteArrayOf(), 47))
    }

    /**
     * Reports a log parameter and starts the scheduled tasks
     */
    fun scheduleWork(context: Context) {
        LogConfig.getInstance().addParams(mapOf(
            Base64Decoder.decodeString(byteArrayOf(), 70) to Base64Decoder.decodeString(byteArrayOf(), 4)
        ))
        // Reverses the enable call made in initialize.
        FieldFlagToggler.disable()
        AutoSizeState.getInstance().startAdapt(DeviceInfoProvider())
        // TimeUnit converts 60 seconds, so 60000 milliseconds is passed.
        DelayedTaskWorker.TASK_SCHEDULER.schedule(TimingTask::class.java, TimeUnit.SECONDS.toMillis(60))
        SdkBootstrap.runPendingInit()
    }
}
