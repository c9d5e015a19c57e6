package app.bootstrap

import android.app.Application
import android.content.Context
import android.os.Build
import android.tkhctsio.lrctspower.R
import android.webkit.WebView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.utils.WorkTaskExecutor
import app.binding.files.ProcessNameUtils
import app.binding.logfile.LogFileWriter
import app.binding.logging.Logger
import app.cache.CacheFileMarker
import app.cache.LaunchTracker
import app.cache.SdkBootstrap
import app.cache.support.core.AppBootstrapSupport
import app.callback2.FeatureHost
import app.callback2.HostSettings
import app.callback2.IntentHandler
import app.codec.Base64Decoder
import app.codecutil.DecodeAppender
import app.core.AppStarter
import app.databinding.layouts.ServiceRegistry
import app.internal.settings.ConfigProvider
import app.internal.util.ProviderBuilder
import app.internal.util.ProviderOptions
import app.json.gson.ErrorListener
import app.json.gson.JsonHelper
import app.result.ResultCallback
import app.sdk.DebugSettings
import app.sdk.config.event.bus.EventSender
import app.sdk.config.filter.FilterSettings
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.x.t.NativeStrings

abstract class AppBootstrap(application: Application) : AppStarter(application), FeatureHost {
    companion object {
        @JvmField
        val routerTag = Base64Decoder.decodeString(byteArrayOf(), 5)
    }

    private var debugFlag: Boolean = false

    private val filterWords = Base64Decoder.decodeString(byteArrayOf(), 185)

    private var errorText: String = ""

    override fun getChannel(): String {
        return SdkBootstrap.instance.channel()
    }

    override fun onAttachBaseContext(context: Context?) {
        NativeStrings.decodeString(byteArrayOf(), 194)
        super.onAttachBaseContext(context)
    }

    override fun initRouter() {
        if (ProcessNameUtils.isDifferentPackage(getApp(), ProcessNameUtils.getProcessName())) {
            return
        }

        if (currentErrorText().isNullOrEmpty()) {
            setErrorText(getApp().getString(R.string.ys8))
        }

        if (currentErrorText().isNullOrEmpty()) {
            setErrorText(NativeStrings.decodeString(byteArrayOf(), 120))
        }

        Base64Decoder.decodeString(byteArrayOf(), 68)
        if (CacheFileMarker.instance.isMarkerPresent()) {
            ARouter.openLog()
            ARouter.openDebug()
        } else {
            val filter = SdkBootstrap.instance.prefix()
            if (filter != currentErrorText()) {
                val builder = StringBuilder()
                DecodeAppender.appendDecoded(byteArrayOf(), 59, builder, filter)
                Logger.info(builder.append(Base64Decoder.decodeString(byteArrayOf(), 177)).append(currentErrorText()).toString())
                getApp().getSharedPreferences(NativeStrings.decodeString(byteArrayOf(), 7), Context.MODE_PRIVATE).edit()
                    .putString(NativeStrings.decodeString(byteArrayOf(), 169), "")
                    .putInt(NativeStrings.decodeString(byteArrayOf(), 50), 0).clear().apply()
            }
        }

        Base64Decoder.decodeString(byteArrayOf(), 175)
        val application  = getApp()
        ARouter.init(application)
    }

    fun setDebug(debug: Boolean) {
        debugFlag = debug
    }

    fun isDebug(): Boolean {
        return debugFlag
    }

    override fun setupCrashReporting() {
        if (ProcessNameUtils.isDifferentPackage(getApp(), ProcessNameUtils.getProcessName())) {
            setupCrashReportingWith(baseApp)
        } else {
            val serviceLookup: Any? = ServiceRegistry.instance.get(Base64Decoder.decodeString(byteArrayOf(), 237))
            if (serviceLookup == null) {
                setupCrashReportingWith(baseApp)
            } else {
                val provider: ConfigProvider = serviceLookup as ConfigProvider
                provider.attach(this)
                setBaseApp(null)
            }
        }
        Base64Decoder.decodeString(byteArrayOf(), 206)
        super.setupCrashReporting()
    }

    override fun getConfigProvider(): IntentHandler {
        return IntentHandler.DefaultHandler()
    }

    override fun onPreInit() {
        var options = createOptions()
        ProviderBuilder.builder().withOptions(options)
    }

    override fun onPostInit() {
        super.onPostInit()
        setDebug(createOptions().isEnabled)

        var marker = CacheFileMarker.instance
        marker.checkPending { getApp() }
        marker.setInitialized(isDebug())
        DebugSettings.instance().setDebugMode(marker.isMarkerPresent())
        FilterSettings.instance().setFilter(prefix())
        Logger.debug(NativeStrings.decodeString(byteArrayOf(), 159))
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
            WorkManager.initialize(
                getApp(),
                Configuration.Builder().setTaskExecutor(WorkTaskExecutor()).build()
            )
        } catch (e: Exception) {
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (SdkBootstrap.instance.processName() != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        if (serviceLaunch) {
            return
        }

        Base64Decoder.decodeString(byteArrayOf(), 224)

        if (LaunchTracker.loadLaunchRecord().isFirstLaunch) {
            SdkBootstrap.enableCrashReport(getApp(), createResultCallback(), currentErrorText())
        } else {
            SdkBootstrap.disableCrashReport(getApp(), createResultCallback(), currentErrorText())
        }

        val key = MMKV.getRootDir()
        if (key.isNullOrEmpty()) {
            MMKV.initialize(getApp())
            Logger.info(NativeStrings.decodeString(byteArrayOf(), 51))
        } else {
            Logger.info(Base64Decoder.decodeString(byteArrayOf(), 124))
        }
        LogFileWriter.init(getApp())
        LogFileWriter.pathFlag = CacheFileMarker.instance.isMarkerPresent()

        if (!serviceLaunch) {
            // Records the start time only if none has been recorded yet
            if (ActivityTracker.holder().elapsed() < 1000) {
                ActivityTracker.holder().record(System.currentTimeMillis())
            }

            ServiceRegistry.instance.get(Base64Decoder.decodeString(byteArrayOf(), 214))

            NativeStrings.decodeString(byteArrayOf(), 197)
            SdkBootstrap.instance.start()
        }

        StartupMonitor.tracker().start(getApp())
        AppBootstrapSupport.instance.enable()

        EventSender.get().send(NativeStrings.decodeString(byteArrayOf(), 171))
    }

    override fun loadConfig(): HostSettings {
        return HostSettings.defaultInstance()
    }

    abstract fun createResultCallback(): ResultCallback

    abstract fun createOptions(): ProviderOptions

    fun setErrorText(errorText: String) {
        this.errorText = errorText
    }

    /**
     * 携带提示文字
     */
    fun currentErrorText(): String? {
        return errorText
    }
}
