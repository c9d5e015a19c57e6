/*
 * Runs an abstract application startup sequence on top of AppStarter. initModules checks the
 * process and a stored key, then initializes ARouter. setupCrashReporting hands this host to a
 * registry-supplied ConfigProvider, and onPreInit and onPostInit apply subclass options and
 * logging. onStartupResult sets up WorkManager, the WebView data directory, the SDK, MMKV, log
 * files and lifecycle trackers. The errorText field is shared state: initModules fills it and
 * compares it with the SDK's saved key, and onStartupResult passes it to SdkBootstrap.
 */
package app.bootstrap

import android.app.Application
import android.content.Context
import android.os.Build
import android.tkhctsio.lrctspower.R
import android.webkit.WebView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.utils.WorkTaskExecutor
import app.ads.lifecycle.ForegroundAdTracker
import app.autosize.AppLifecycleTracker
import app.binding.files.ProcessNameUtils
import app.binding.logfile.LogFileWriter
import app.binding.logging.Logger
import app.cache.CacheFileMarker
import app.cache.LaunchTracker
import app.cache.SdkBootstrap
import app.cache.support.core.AppBootstrapSupport
import app.callback2.FeatureHost
import app.callback2.FlagSource
import app.callback2.IntentHandler
import app.codec.Base64Decoder
import app.codec.text.TextAssembler
import app.core.AppStarter
import app.services.ServiceRegistry
import app.internal.settings.ConfigProvider
import app.internal.util.ProviderBuilder
import app.internal.util.ProviderOptions
import app.json.gson.ErrorListener
import app.json.gson.JsonHelper
import app.sdk.core.AppInfo
import app.log.LogConfig
import app.logging.Logger as EventSender
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.x.t.NativeStrings

abstract class AppBootstrap(application: Application) : AppStarter(application), FeatureHost {
    companion object {
        @JvmField
        val routerTag = Base64Decoder.decodeString(byteArrayOf(), 5)
    }

    /**
     * Assigned only in onPostInit from createOptions().enabled and read through isDebug.
     */
    private var debugFlag: Boolean = false

    private val filterWords = Base64Decoder.decodeString(byteArrayOf(), 185)

    /**
     * Starts empty; initModules fills it only while it is still empty, so a value given earlier
     * through setErrorText is kept.
     */
    private var errorText: String = ""

    override fun getChannel(): String {
        return SdkBootstrap.instance.getChannel()
    }

    override fun init(context: Context?) {
        NativeStrings.decodeString(byteArrayOf(), 194)
        super.init(context)
    }

    override fun initModules() {
        // When isDifferentPackage is true for the current process name, the method returns before
        // errorText is filled or ARouter is initialized.
        if (ProcessNameUtils.isDifferentPackage(app, ProcessNameUtils.getProcessName())) {
            return
        }

        // The string resource is tried first; the native value is used only if the resource yields
        // an empty string.
        if (currentErrorText().isNullOrEmpty()) {
            setErrorText(app.getString(R.string.ys8))
        }

        if (currentErrorText().isNullOrEmpty()) {
            setErrorText(NativeStrings.decodeString(byteArrayOf(), 120))
        }

        Base64Decoder.decodeString(byteArrayOf(), 68)
        // With the cache marker present, ARouter logging and debug mode are turned on before init,
        // as ARouter requires. Otherwise a saved key that differs from errorText is logged and the
        // named preferences file is reset.
        if (CacheFileMarker.instance.isMarkerPresent()) {
            ARouter.openLog()
            ARouter.openDebug()
        } else {
            val filter = SdkBootstrap.instance.getSavedKey()
            if (filter != currentErrorText()) {
                val builder = StringBuilder()
                TextAssembler.appendDecoded(byteArrayOf(), 59, builder, filter)
                Logger.info(builder.append(Base64Decoder.decodeString(byteArrayOf(), 177)).append(currentErrorText()).toString())
                // An editor applies clear() before its puts regardless of call order, so the file
                // ends up holding only these two reset entries.
                app.getSharedPreferences(NativeStrings.decodeString(byteArrayOf(), 7), Context.MODE_PRIVATE).edit()
                    .putString(NativeStrings.decodeString(byteArrayOf(), 169), "")
                    .putInt(NativeStrings.decodeString(byteArrayOf(), 50), 0).clear().apply()
            }
        }

        Base64Decoder.decodeString(byteArrayOf(), 175)
        val application  = app
        // Runs on both marker branches, after any openLog and openDebug calls.
        ARouter.init(application)
    }

    fun setDebug(debug: Boolean) {
        debugFlag = debug
    }

    fun isDebug(): Boolean {
        return debugFlag
    }

    override fun setupCrashReporting() {
        // setApp(baseApp) is used in another process or when the registry has no service.
        // Otherwise this object becomes the provider's callback and baseApp is cleared.
        if (ProcessNameUtils.isDifferentPackage(app, ProcessNameUtils.getProcessName())) {
            setApp(baseApp)
        } else {
            val serviceLookup: Any? = ServiceRegistry.instance.get(Base64Decoder.decodeString(byteArrayOf(), 237))
            if (serviceLookup == null) {
                setApp(baseApp)
            } else {
                // A non-null lookup result that is not a ConfigProvider makes this cast throw
                // ClassCastException.
                val provider: ConfigProvider = serviceLookup as ConfigProvider
                provider.setCallback(this)
                baseApp = null
            }
        }
        Base64Decoder.decodeString(byteArrayOf(), 206)
        super.setupCrashReporting()
    }

    override fun getConfigProvider(): IntentHandler {
        return IntentHandler.DefaultHandler()
    }

    override fun onPreInit() {
        // createOptions is called again in onPostInit, and the debug flag comes from that second
        // instance.
        var options = createOptions()
        ProviderBuilder.getInstance().withOptions(options)
    }

    override fun onPostInit() {
        super.onPostInit()
        // Must run before setInitialized below, which reads the flag through isDebug.
        setDebug(createOptions().enabled)

        var marker = CacheFileMarker.instance
        marker.checkPending { app }
        marker.setInitialized(isDebug())
        // Logging follows marker presence, independently of the debug flag.
        LogConfig.instance.setEnabled(marker.isMarkerPresent())
        LogConfig.instance.setPrefix(prefix())
        Logger.debug(NativeStrings.decodeString(byteArrayOf(), 159))
        // Replaces the global JSON error listener; a null message is logged as a decoded default
        // text.
        JsonHelper.errorListener = object : ErrorListener {
            override fun onError(msg: String?, e: Exception?) {
                Logger.logMessage(msg ?: NativeStrings.decodeString(byteArrayOf(), 115))
                Logger.logError(e, Base64Decoder.decodeString(byteArrayOf(), 205))
            }
        }
    }

    fun prefix(): String {
        return filterWords
    }

    override fun onStartupResult(processName: String, serviceLaunch: Boolean) {
        try {
            // WorkManager.initialize throws if WorkManager is already initialized; every exception
            // here is swallowed so startup continues.
            WorkManager.initialize(
                app,
                Configuration.Builder().setTaskExecutor(WorkTaskExecutor()).build()
            )
        } catch (e: Exception) {
        }

        // From API 28 each process using WebView needs its own data directory, so processes whose
        // name differs from the package name use their process name as the suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (SdkBootstrap.instance.getPackageName() != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // Service launches stop here, so the SDK, MMKV, log files and trackers are not set up for
        // them.
        if (serviceLaunch) {
            return
        }

        Base64Decoder.decodeString(byteArrayOf(), 224)

        // A first launch uses initAsync and later launches use initSdk, each with a new result
        // callback and the current errorText.
        if (LaunchTracker.loadLaunchRecord().isFirstLaunch) {
            SdkBootstrap.initAsync(app, createResultCallback(), currentErrorText())
        } else {
            SdkBootstrap.initSdk(app, createResultCallback(), currentErrorText())
        }

        val key = MMKV.getRootDir()
        // MMKV is initialized only when it has no root directory yet.
        if (key.isNullOrEmpty()) {
            MMKV.initialize(app)
            Logger.info(NativeStrings.decodeString(byteArrayOf(), 51))
        } else {
            Logger.info(Base64Decoder.decodeString(byteArrayOf(), 124))
        }
        LogFileWriter.init(app)
        // Set after LogFileWriter.init and mirrors the cache marker.
        LogFileWriter.pathFlag = CacheFileMarker.instance.isMarkerPresent()

        if (!serviceLaunch) {
            // Records the start time only if none has been recorded yet
            if (ActivityTracker.holder().elapsed() < 1000) {
                ActivityTracker.holder().record(System.currentTimeMillis())
            }

            ServiceRegistry.instance.get(Base64Decoder.decodeString(byteArrayOf(), 214))

            NativeStrings.decodeString(byteArrayOf(), 197)
            SdkBootstrap.onStartupSignal()
        }

        // Lifecycle trackers are registered only on non-service launches, after the SDK is
        // started.
        ActivityTracker.instance.reRegister(app)
        AppLifecycleTracker.instance.register(app)
        ForegroundAdTracker.instance.register(app)
        AppBootstrapSupport.instance.enable()

        // Sent last, once every tracker is registered.
        EventSender.getInstance().send(NativeStrings.decodeString(byteArrayOf(), 171))
    }

    override fun getSettingsModule(): FlagSource {
        // Always returns FlagSource.falseFlag.
        return FlagSource.falseFlag
    }

    /**
     * Called on each non-service launch to build the callback passed to SdkBootstrap.
     */
    abstract fun createResultCallback(): AppInfo

    /**
     * Supplies the provider options in onPreInit and the debug flag in onPostInit.
     */
    abstract fun createOptions(): ProviderOptions

    /**
     * The value passed to SdkBootstrap is read when onStartupResult runs, so later calls do not
     * reach the SDK.
     */
    fun setErrorText(errorText: String) {
        this.errorText = errorText
    }

    /**
     * 携带提示文字
     */
    fun currentErrorText(): String {
        return errorText
    }
}
