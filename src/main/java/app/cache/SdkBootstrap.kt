/*
 * Runs one-time SDK start-up and holds the current AppInfo that most getters here forward to.
 * Start-up can run directly through initSdk, or in two steps: initAsync stores the AppInfo,
 * registers the lifecycle tracker and parks an initSdk call in pendingInit, which runPendingInit
 * later runs. Inside initSdk, a synchronized block guarded by the initialized flag lets only the
 * first call go on; later calls return before any step runs. The nested AppLifecycleTracker counts
 * activity states for the rest of the app. Config replies are cached as JSON files in the files
 * dir, written and read through one Gson instance.
 */
package app.cache

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.NetworkType
import app.cache.ads.AdActivityCounter
import app.cache.ads.AdScheduler
import app.appinfo.AppInfoProvider
import app.cache.config.ConfigResponse
import app.cache.config.RemoteConfig
import app.cache.LaunchTracker
import app.events.upload.StateListener
import app.cache.network.NetworkMonitor
import app.refresh.schedule.ConfigRefreshState
import app.cache.remote.repo.ConfigRepository
import app.net.api.loader.ConfigRepositoryImpl
import app.flags.timing.RefreshWindowTracker
import app.flags.timing.Throttle
import app.flags.timing.UpdateThrottle
import app.info.state.DelayedTaskWorker
import app.cache.user.UserSession
import app.cache.util.FeatureSwitches
import app.cache.util.Reflector
import app.cache.work.WorkInitializer
import app.cache.work.jobs.DelayedWorker
import app.cache.work.jobs.ImmediateWorker
import app.cache.work.jobs.NetworkWorker
import app.codec.Base64Decoder
import app.codec.text.TextAssembler
import app.common.app.context.AppContextProvider
import app.common.storage.kv.KeyValueStore
import app.ads.config2.PrefsReader
import app.common.ui.HostActivity
import app.common.util.context.AppContextHolder
import app.cache.store.EventTracker
import app.platform.ads.core.AdManager
import app.platform.ads.core.model.AdPolicy
import app.platform.ads.core.model.config.AdConfig
import app.platform.state.PlatformState
import app.platform.work.scheduler.WorkScheduler
import app.ads.config2.AppConfig
import app.ads.config2.PrivacyConfig
import app.background.io.AppContext
import app.ads.config2.TrackEvent
import app.ads.sdk.core.config.DelayRule
import app.event.data.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import app.sdk.core.AppInfo
import app.sdk.meta.MetaDataReader
import app.sdk.module.ModuleRegistry
import app.sdk.module.report.ReportModule
import app.sdk.module.sync.SyncModule
import app.sync.repository.DataSyncManager
import com.qq.e.base.IInApp
import com.x.t.NativeStrings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object SdkBootstrap {

    /**
     * Written only inside initSdk's synchronized block and never reset to false here. It is read
     * without the lock by isReady, isDisabled and AdInitListener, so it is volatile to make the
     * write visible to other threads.
     */
    @Volatile
    private var initialized: Boolean = false
    /**
     * Read only inside initSdk's lock, so a hook set after the first initSdk call is never run.
     */
    private var adOpenType: AdOpenType? = null

    // Deferred init set by initAsync() and run by runPendingInit().
    private var pendingInit: Runnable? = null
    /**
     * A default AppInfoProvider until initAsync or initSdk replaces it, so getters called before
     * start-up read this default.
     */
    private var appInfo: AppInfo = AppInfoProvider()

    private val configRefreshState by lazy { ConfigRefreshState }
    /**
     * A single lazy instance, so saveLastLaunch can unregister and re-register the same object and
     * never leave two registrations.
     */
    private val lifecycleTracker by lazy { AppLifecycleTracker() }
    private var stateWatcher = StateWatcher()

    /**
     * Starts false and is posted true near the end of the first initSdk call; postValue delivers
     * it to observers on the main thread later, not at once.
     */
    private val readyLiveData = MutableLiveData(false)
    /**
     * Captured from whichever AppInfo is set at first read, so replacing appInfo later does not
     * change the cached name or version.
     */
    private val cachedAppName: String by lazy { getAppInfo().appName }
    private val cachedAppVersion: String by lazy { getAppInfo().appVersion }
    /**
     * -1 means not yet computed; checkedSuffix stores 1 or 0 here on its first read.
     */
    private var cachedSuffixFlag = -1

    /**
     * Computed once when the object is first loaded and exposed to Java as a plain static field.
     */
    @JvmField
    val initStates = Base64Decoder.decodeString(byteArrayOf(), 246)

    /**
     * Keeps atomic counters for created, started, resumed and HostActivity instances, which rise
     * in the create, start and resume callbacks and fall in the matching destroy, stop and pause
     * callbacks. It holds the last resumed activity only weakly, so the tracker never keeps an
     * activity alive.
     */
    class AppLifecycleTracker : Application.ActivityLifecycleCallbacks, ActivityState {

        // Wall-clock millis of the most recent pause, 0 until the first pause.
        private var lastPausedAt: Long = 0L
        // Replaced on each resume and not cleared on pause, so getCurrentActivity can return a
        // paused activity until it is collected.
        private var resumedRef: WeakReference<Activity>? = null
        private val createdCount = AtomicInteger()
        private val hostActivityCount = AtomicInteger()
        private val resumedCount = AtomicInteger()
        private val startedCount = AtomicInteger()
        // Set with .value, which needs the main thread; activity lifecycle callbacks run there.
        private val stateLiveData = MutableLiveData<Int>()

        init {
            // The observer is never removed, so it lives as long as the tracker. Each true flag
            // goes through reportIfEnabled, so nothing is sent while the remote switch is off.
            PlatformState.getInstance().getFlagLiveData().observeForever { flag ->
                if (flag) {
                    SdkBootstrap.reportIfEnabled(NativeStrings.decodeString(ByteArray(0), 201))
                }
            }
        }

        override fun getResumedActivities(): Int = resumedCount.get()

        override fun getLastPausedAt(): Long = lastPausedAt

        // True while at least one activity sits between onStart and onStop. For example, two
        // started activities and one stopped leave 1, so the app still counts as in the
        // foreground.
        override fun isForeground(): Boolean = startedCount.get() > 0

        override fun getStateLiveData(): LiveData<Int> {
            return stateLiveData
        }

        override fun getCurrentActivity(): Activity? {
            return resumedRef?.get()
        }

        override fun getHostActivityCount(): Int = hostActivityCount.get()

        override fun getCreatedActivities(): Int = createdCount.get()

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Checked per activity before it is counted, so only activities whose metadata value
            // is exactly 1 get the window flag.
            if (MetaDataReader.getInt(activity, Base64Decoder.decodeString(byteArrayOf(), 188)) == 1) {
                // 8192 is WindowManager.LayoutParams.FLAG_SECURE
                activity.window.addFlags(8192)
            }
            createdCount.incrementAndGet()
            if (activity is HostActivity) {
                val first = NativeStrings.decodeString(ByteArray(0), 181)
                val second = NativeStrings.decodeString(ByteArray(0), 109)
                TextAssembler.combineDecoded(byteArrayOf(-96), 114, second, first)
                // Counted only for HostActivity; onActivityDestroyed decrements under the same
                // test, so the count stays balanced.
                hostActivityCount.incrementAndGet()
                AdActivityCounter.onHostActivityCreated()
            }
            SdkBootstrap.getAppInfo().attachActivity(activity)
            // Logs the count after the increment, so creating a third live activity logs 3.
            val message = NativeStrings.decodeString(ByteArray(0), 202) + createdCount.get()
            EventTracker.logMessage(message)
            // Raised for each IInApp activity through a read and then a set on AdActivityCounter;
            // nothing here lowers it.
            if (activity is IInApp) {
                AdActivityCounter.setInAppCount(AdActivityCounter.getInAppCount() + 1)
            }
            SdkBootstrap.reportIfEnabled(NativeStrings.decodeString(ByteArray(0), 129))
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Decremented before logging, so the message reports the activities still alive.
            createdCount.decrementAndGet()
            if (activity is HostActivity) {
                hostActivityCount.decrementAndGet()
            }
            val message = Base64Decoder.decodeString(byteArrayOf(), 14) + createdCount.get()
            EventTracker.logMessage(message)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityPaused(activity: Activity) {
            SdkBootstrap.getAppInfo().onActivityPaused(activity)
            lastPausedAt = System.currentTimeMillis()
            // Posts the count left after this pause; pausing the only resumed activity posts 0.
            stateLiveData.value = resumedCount.decrementAndGet()
        }

        override fun onActivityResumed(activity: Activity) {
            SdkBootstrap.getAppInfo().onActivityResumed(activity)
            resumedRef = WeakReference(activity)
            stateLiveData.value = resumedCount.incrementAndGet()
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount.incrementAndGet()
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount.decrementAndGet()
        }
    }

    @JvmStatic
    fun initSdk(context: Context, info: AppInfo, key: String) {
        // The cast requires the application context to be an Application; another type throws
        // ClassCastException.
        val app = context.applicationContext as Application
        // Cleared before the lock, so a later runPendingInit finds nothing and only logs a
        // warning.
        pendingInit = null
        synchronized(this) {
            // The return inside synchronized exits initSdk itself, so a repeated call also skips
            // every step after the block.
            if (initialized) return
            initialized = true
            appInfo = info
            // The app info gets the user id before init(app) runs; AppConfig and the user session
            // are bound to it only after init.
            LaunchTracker.prepare()
            appInfo.setUserId(UserSession.getUserId())
            appInfo.init(app)
            AppConfig.setAppInfo(appInfo)
            bindUserSession()
            LaunchTracker.onAppInfoReady()
            AppContextHolder.register(context)
            getLogger().info(NativeStrings.decodeString(ByteArray(0), 2) + getPackageSource())
            StartupHooks.run()
            adOpenType?.init()
        }
        // These steps run outside the lock. A concurrent second caller returns at the guard while
        // they are still running, so isReady can be true before the workers are queued or
        // readyLiveData is posted.
        NetworkMonitor.start()
        scheduleWorkers()
        saveLastLaunch(app)
        saveLaunchInfo(context, key)
        // saveLaunchInfo only subscribes to its asynchronous read, so the launch time may not be
        // stored yet when observers see true.
        readyLiveData.postValue(true)
        UserSession.onInitialized()
        AdScheduler.start()
        refreshFlags()
    }

    /**
     * Does nothing when no activity has resumed or its weak reference has been cleared.
     */
    fun onSwitchChanged(on: Boolean) {
        val activity = lifecycleTracker.getCurrentActivity()
        if (activity != null) {
            stateWatcher.applyState(activity, on)
        }
    }

    @JvmStatic
    fun initAsync(context: Context, info: AppInfo, key: String) {
        // Has no initialized check, so a call after start-up still replaces appInfo for every
        // getter. The parked initSdk then returns at its guard.
        val app = context.applicationContext as Application
        getLogger().info(NativeStrings.decodeString(ByteArray(0), 193))
        synchronized(this) {
            appInfo = info
            AppConfig.setAppInfo(appInfo)
            // saveLastLaunch registers the lifecycle tracker, so activity counting starts before
            // the deferred initSdk runs.
            saveLastLaunch(app)
            // Captures the Application rather than the given context, so the parked task holds no
            // activity.
            pendingInit = Runnable { initSdk(app, info, key) }
        }
    }

    fun interface AdOpenType {
        fun init()
    }

    fun setAdOpenType(openType: AdOpenType) {
        adOpenType = openType
    }

    @JvmStatic
    fun runPendingInit() {
        val task = pendingInit
        if (task == null) {
            getLogger().warn(NativeStrings.decodeString(ByteArray(0), 52))
            return
        }
        getLogger().info(NativeStrings.decodeString(ByteArray(0), 106))
        task.run()
    }

    /**
     * The stored string is used as a KeyValueStore key, both by saveLaunchInfo and by getSavedKey.
     */
    private fun getSessionName(): String {
        return PrefsReader.getString(
            NativeStrings.decodeString(ByteArray(0), 152),
            NativeStrings.decodeString(ByteArray(0), 128),
            NativeStrings.decodeString(ByteArray(0), 60)
        )
    }

    /**
     * The same key is shared by saveLaunchInfo, loadLaunchTime and getLaunchTime, so all three see
     * one stored launch time.
     */
    private fun getLaunchKey(): String {
        return PrefsReader.getString(
            Base64Decoder.decodeString(byteArrayOf(), 37),
            Base64Decoder.decodeString(byteArrayOf(), 40),
            NativeStrings.decodeString(ByteArray(0), 55)
        )
    }

    /**
     * The channel is tested once, ignoring case, and the answer is cached. A channel set on a
     * later AppInfo is not checked again.
     */
    private val checkedSuffix: Int
        get() {
            if (cachedSuffixFlag == -1) {
                cachedSuffixFlag =
                    if (getChannel().endsWith(Base64Decoder.decodeString(byteArrayOf(), 2), true)) 1 else 0
            }
            return cachedSuffixFlag
        }

    @JvmStatic
    fun initWithDefaultName(context: Context, info: AppInfo) {
        initSdk(context, info, "")
    }

    /**
     * WorkInitializer.init runs before any enqueue. The delays go in as millis: 0 seconds gives 0,
     * 60 gives 60000, and 30 gives 30000 for the network worker, which also waits for a connected
     * network.
     */
    private fun scheduleWorkers() {
        WorkInitializer.init()
        val unit = TimeUnit.SECONDS
        WorkScheduler.enqueue(ImmediateWorker::class.java, unit.toMillis(0L))
        WorkScheduler.enqueue(DelayedWorker::class.java, unit.toMillis(60L))
        // The network worker fetches the app config through the config repository; observeConfig reads its answer.
        ConfigRepository.getInstance().loader = { ConfigRepositoryImpl().fetchAppConfigSuspend().let { ConfigResponse(it.code, it.data) } }
        // Adds a forever observer. It is reached once per process through initSdk's guard, but
        // calling observeConfig directly adds another one.
        observeConfig()
        // The config sync gates, each after the wait it gives from its last sync.
        listOf(UpdateThrottle(), Throttle(), RefreshWindowTracker()).forEach { DelayedTaskWorker.schedule(it.javaClass, it.getLastSyncTime(0)) }
        WorkScheduler.enqueueWithConstraints(NetworkWorker::class.java, unit.toMillis(30L)) { builder ->
            builder.setRequiredNetworkType(NetworkType.CONNECTED)
        }
        // Called only after all the workers and delayed tasks are queued.
        LaunchTracker.onWorkersScheduled()
    }

    /**
     * Modules are looked up by name. A missing module is skipped through the nullable cast, but a
     * module of another type throws ClassCastException.
     */
    private fun refreshFlags() {
        val syncModule = ModuleRegistry.getModule(Base64Decoder.decodeString(byteArrayOf(), 78)) as SyncModule?
        syncModule?.start()
        val reportModule = ModuleRegistry.getModule(Base64Decoder.decodeString(byteArrayOf(), 34)) as ReportModule?
        reportModule?.start()
    }

    private fun bindUserSession() {
        UserSession.attach(appInfo)
    }

    /**
     * A stored launch time above 1000 only gets logged. Otherwise, whether the stored time is the
     * missing default -1 or any value up to 1000, the current time is written to both
     * KeyValueStore and the DAO and onFirstLaunch fires. For example, 5000 is logged, while -1 is
     * treated as a first launch.
     */
    private fun saveLaunchInfo(context: Context, key: String) {
        val launchKey = getLaunchKey()
        val completable = PrefsReader.getDao().readLong(launchKey, -1L)
            .flatMapCompletable { storedValue ->
                val lastLaunch: Long = storedValue
                if (lastLaunch > 1000L) {
                    val builder = StringBuilder()
                    TextAssembler.appendDecoded(byteArrayOf(), 180, builder, launchKey)
                    getLogger().log(
                        builder.append(NativeStrings.decodeString(ByteArray(0), 106)).append(lastLaunch).toString()
                    )
                    Completable.complete()
                } else {
                    val now = System.currentTimeMillis()
                    val builder = StringBuilder()
                    TextAssembler.appendDecoded(byteArrayOf(), 6, builder, launchKey)
                    getLogger().info(
                        builder.append(Base64Decoder.decodeString(byteArrayOf(), 158)).append(now).toString()
                    )
                    LaunchTracker.onFirstLaunch()
                    KeyValueStore.putLong(launchKey, now)
                    PrefsReader.getDao().writeLong(launchKey, now).flatMapCompletable { Completable.complete() }
                }
            }
        // No scheduler is given, so the work runs on whatever thread the DAO's Single uses. No
        // error callback is given either, so errors fall to RxKotlin's default handling.
        completable.subscribeBy(onComplete = {})
        val sessionName = getSessionName()
        // The key is written only when it has changed, so repeated launches with the same key do
        // no write.
        if (KeyValueStore.getString(sessionName) != key) {
            KeyValueStore.putString(sessionName, key)
        }
    }

    /**
     * Unregistering first keeps a single registration when both initAsync and initSdk call this.
     */
    fun saveLastLaunch(app: Application) {
        app.unregisterActivityLifecycleCallbacks(lifecycleTracker)
        app.registerActivityLifecycleCallbacks(lifecycleTracker)
    }

    @JvmStatic
    fun getAppInfo(): AppInfo {
        return appInfo
    }

    /**
     * Builds a new tagged logger on each call.
     */
    fun getLogger(): EventTracker.Tagged {
        return EventTracker.tag(Base64Decoder.decodeString(byteArrayOf(), 223))
    }

    fun getSdkVersion(): String {
        return appInfo.sdkVersion
    }

    fun getAppName(): String {
        return cachedAppName
    }

    fun getAppVersion(): String {
        return cachedAppVersion
    }

    /**
     * The asynchronous DAO read of the launch time, where getLaunchTime below reads KeyValueStore
     * synchronously. Both default to 0 and both get the same value on a first launch.
     */
    fun loadLaunchTime(): Single<Long> {
        val launchKey = getLaunchKey()
        return PrefsReader.getDao().readLong(launchKey, 0L)
    }

    fun getLaunchTime(): Long {
        val launchKey = getLaunchKey()
        return KeyValueStore.getLong(launchKey, 0L)
    }

    fun getExtra(key: String): String {
        return appInfo.getConfig(key)
    }

    fun getDefaultExtra(): String {
        return appInfo.getConfig(Base64Decoder.decodeString(byteArrayOf(), 124))
    }

    fun getFallbackExtra(): String {
        return appInfo.getConfig(Base64Decoder.decodeString(byteArrayOf(), 203))
    }

    fun getVersionCode(): Int {
        return appInfo.versionCode
    }

    fun getChannelId(): Int {
        return appInfo.channelId
    }

    fun addStateListener(listener: StateListener) {
        stateWatcher.addListener(listener)
    }

    fun removeStateListener(listener: StateListener) {
        stateWatcher.removeListener(listener)
    }

    /**
     * Only successful results with a non-null config count; failures and missing configs are
     * ignored. If the feature switch is on, the result is logged and reported and nothing else
     * happens. A status of 0 is also reported and stops there. Any other status, including null,
     * activates appInfo, reports, and then calls onActivated, in that order.
     */
    fun observeConfig() {
        ConfigRepository.getInstance().getConfigResult().observeForever { result ->
            if (result.isSuccess()) {
                val response = result.getData() as ConfigResponse?
                if (response?.getConfig() != null) {
                    if (FeatureSwitches.isOn(Base64Decoder.decodeString(byteArrayOf(), 247))) {
                        EventTracker.logTagged(
                            Base64Decoder.decodeString(byteArrayOf(), 237),
                            NativeStrings.decodeString(ByteArray(0), 70)
                        )
                        EventReporter.report(NativeStrings.decodeString(ByteArray(0), 110))
                        return@observeForever
                    }
                    // Reads the same data object again; the status may be null.
                    val status = (result.getData() as ConfigResponse?)?.getStatus()
                    EventTracker.debug(Base64Decoder.decodeString(byteArrayOf(), 10) + status + "]")
                    if (status == 0) {
                        EventTracker.logTagged(
                            Base64Decoder.decodeString(byteArrayOf(), 96),
                            NativeStrings.decodeString(ByteArray(0), 205)
                        )
                        EventReporter.report(Base64Decoder.decodeString(byteArrayOf(), 139))
                        return@observeForever
                    }
                    appInfo.activate()
                    EventReporter.report(Base64Decoder.decodeString(byteArrayOf(), 18))
                    appInfo.onActivated()
                }
            }
        }
    }

    fun currentAppInfo(): AppInfo {
        return appInfo
    }

    fun getAdConfig(): AdConfig {
        return AdManager.getInstance().getAdConfig()
    }

    fun getAdPolicy(): AdPolicy {
        return AdManager.getInstance().getAdPolicy()
    }

    fun isChannelSuffixMatched(): Boolean {
        return checkedSuffix == 1
    }

    /**
     * The remote flag defaults to false, so nothing is reported until the config turns it on.
     */
    fun reportIfEnabled(message: String) {
        if (RemoteConfig.getBoolean(NativeStrings.decodeString(ByteArray(0), 207), false)) {
            EventReporter.report(message)
        }
    }

    /**
     * Calls a method found by name on the package manager, passing the package name. A null or
     * non-String result gives one fallback string, and any exception gives another, so the method
     * never throws.
     */
    fun getPackageSource(): String {
        return try {
            val value = Reflector.on(AppContextProvider.getContext().packageManager)
                .call(Base64Decoder.decodeString(byteArrayOf(), 177), arrayOf<Any?>(getPackageName()))
                .get()
            (value as? String) ?: NativeStrings.decodeString(ByteArray(0), 190)
        } catch (e: Exception) {
            Base64Decoder.decodeString(byteArrayOf(), 5)
        }
    }

    /**
     * The LiveData can still be null before the monitor posts; comparing with == true treats that
     * as not connected.
     */
    fun isNetworkConnected(): Boolean {
        val prefix = NativeStrings.decodeString(ByteArray(0), 136)
        EventTracker.debug(prefix + NetworkMonitor.getConnectedLiveData().value.toString())
        val connected = NetworkMonitor.getConnectedLiveData().value == true
        EventTracker.debug(Base64Decoder.decodeString(byteArrayOf(), 117) + connected)
        return connected
    }

    /**
     * Returns the LiveData of the AppInfo held at call time; observers stay on that instance even
     * if appInfo is replaced later.
     */
    fun getEnabledLiveData(): LiveData<Boolean> {
        return appInfo.loadingState
    }

    /**
     * Exposed as mutable, so callers can post values too, not only observe.
     */
    fun getReadyLiveData(): MutableLiveData<Boolean> {
        return readyLiveData
    }

    fun getTracker(): ActivityState {
        return lifecycleTracker
    }

    fun getSavedKey(): String {
        return KeyValueStore.getString(getSessionName())
    }

    /**
     * A value not yet set counts as false.
     */
    fun isBooleanEnabled(): Boolean {
        return getEnabledLiveData().value ?: false
    }

    /**
     * Calls a static method, found by name, that takes a Context. The result stays empty unless
     * the call returns a String, and an exception is logged rather than thrown.
     */
    fun queryReflectedValue(): String {
        var result = ""
        try {
            val value = Reflector.onClass(Base64Decoder.decodeString(byteArrayOf(), 1))
                .call(
                    Base64Decoder.decodeString(byteArrayOf(), 5),
                    arrayOf<Class<*>>(Context::class.java),
                    arrayOf<Any?>(AppContextProvider.getContext())
                )
                .get()
            val text = value as? String
            if (text != null) {
                result = text
            }
        } catch (e: Exception) {
            EventTracker.debug(Base64Decoder.decodeString(byteArrayOf(), 65) + e.message)
        }
        EventTracker.debug(NativeStrings.decodeString(ByteArray(0), 31) + result)
        return result
    }

    @JvmStatic
    fun onStartupSignal() {
        GlobalScope.launch {
            ConfigRepository.getInstance().fetchConfig(false)
        }
    }

    /**
     * True as soon as the guard is set inside initSdk's lock, before workers are queued or
     * readyLiveData is posted.
     */
    fun isReady(): Boolean {
        return initialized
    }

    // The ad layer's start as the ad binders ask it (binding3.StringDecoder): done once initSdk has run.
    class AdInitListener {
        val isInitDone: Boolean get() = initialized
        fun isInitialized(): Boolean = initialized
    }

    /**
     * One shared instance, which adsContractRef returns; both of its members read the initialized
     * flag live.
     */
    val adInitListener = AdInitListener()

    // The ads contract that the start-up's analytics route binds to: the ad layer's start state.
    fun adsContractRef(): AdInitListener = adInitListener

    // Tracking follows the user's consent: its stored time is above 0 once given (as the start-up waits read it).
    fun shouldTrack(): Boolean = app.core.AdError2.AnalyticsTracker.getTrackingState() > 0

    // The channel, whose prefix decides which ad types the tracking filter lets through.
    fun getPrefix(): String = getChannel()

    // The SDK counts as disabled until initSdk has run (the clean items and the tab loader ask).
    fun isDisabled(): Boolean = !initialized

    fun getOaid(): String {
        return appInfo.oaid
    }

    fun getPackageName(): String {
        return appInfo.packageName
    }

    fun getChannel(): String {
        return appInfo.channel
    }

    fun getAppKey(): String {
        return appInfo.appKey
    }

    fun getAppId(): String {
        return appInfo.appId
    }

    fun getDeviceId(): String {
        return appInfo.deviceId
    }

    fun getUserToken(): String {
        return appInfo.userToken
    }

    fun getInstallId(): String {
        return appInfo.installId
    }

    fun getSessionId(): String {
        return appInfo.sessionId
    }

    // The user id that initSdk hands to the app info (StartupInitializer gives it to analytics).
    fun userId(): String = UserSession.getUserId()

    // Java callers reach the object as SdkBootstrap.instance.
    @JvmField
    val instance: SdkBootstrap = this

    // The API host: the app's server setting (DataSyncManager's base URL).
    fun getBaseHost(): String = DataSyncManager.instance.baseUrl()

    // StatusTextView shows "<label>-<1 when active>"; the label is the channel.
    fun statusLabel(): String = getChannel()

    /**
     * Same value as isReady.
     */
    fun isActive(): Boolean = isReady()

    // DirectoryProvider names its folder after the package (a file name, not an Android Context).
    fun getContext(): String = getPackageName()

    // The config repository (ConfigRepositoryImpl): its address, ids, and its cache of replies, one JSON file each
    // in the files dir. The app config's file is the one whose time getLastSyncTime reads (CacheFileMarker.getEntry),
    // so it is named by the same hidden call; the other three names are ours.
    fun getAppConfigUrl(): String = getBaseHost()

    fun instanceId(): String = getInstallId()

    /**
     * The object's simple class name, SdkBootstrap.
     */
    fun tagName(): String = javaClass.simpleName

    /**
     * One Gson instance serves every save and load; Gson instances can be shared across threads.
     */
    private val replyGson = Gson()

    /**
     * Replaces the whole file with the JSON of the reply. It returns true on success; a write
     * failure throws instead of returning false.
     */
    private fun saveReply(name: String, reply: ApiResponse<*>): Boolean {
        File(AppContext.context.filesDir, name).writeText(replyGson.toJson(reply))
        return true
    }

    /**
     * The TypeToken carries the generic type, which is erased at runtime, so Gson can rebuild
     * ApiResponse<T> with the right payload class. A missing file throws.
     */
    private fun <T> loadReply(name: String, token: TypeToken<ApiResponse<T>>): ApiResponse<T> =
        replyGson.fromJson(File(AppContext.context.filesDir, name).readText(), token.type)

    /**
     * saveApp and loadApp build the file name with the same call, so a load reads what the last
     * save wrote.
     */
    fun saveApp(reply: ApiResponse<AppConfig>): Boolean = saveReply(NativeStrings.decode(byteArrayOf(), 172), reply)

    fun loadApp(): ApiResponse<AppConfig> =
        loadReply(NativeStrings.decode(byteArrayOf(), 172), object : TypeToken<ApiResponse<AppConfig>>() {})

    /**
     * Each save and load pair here uses one fixed file name, and each save overwrites the previous
     * reply for that pair.
     */
    fun saveAdvance(reply: ApiResponse<PrivacyConfig>): Boolean = saveReply("advance_config.json", reply)

    fun loadAdvance(): ApiResponse<PrivacyConfig> =
        loadReply("advance_config.json", object : TypeToken<ApiResponse<PrivacyConfig>>() {})

    fun saveDsr(reply: ApiResponse<DelayRule>): Boolean = saveReply("delay_config.json", reply)

    fun loadDsr(): ApiResponse<DelayRule> = loadReply("delay_config.json", object : TypeToken<ApiResponse<DelayRule>>() {})

    fun saveList(reply: ApiResponse<TrackEvent>): Boolean = saveReply("active_list.json", reply)

    fun loadList(): ApiResponse<TrackEvent> = loadReply("active_list.json", object : TypeToken<ApiResponse<TrackEvent>>() {})
}
