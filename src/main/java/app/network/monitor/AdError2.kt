/*
 * Combines the refresh state, the session timer, the time service's loading state and the config
 * provider's page count into one Boolean LiveData, and acts on each value it emits. First access
 * to the LiveData lazily builds a MediatorLiveData, and every one of its sources feeds into
 * recomputeState. start() observes that LiveData forever and passes each value through
 * onStatusChanged to applyState. applyState may run a one-time route reset, then notifies
 * SdkBootstrap; start() registers the session-timer and refresh listeners after the observer.
 */
package app.network.monitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.LogFormatter.MessageFormatter.ErrorMessageBuilder
import app.app.ServiceRegistry
import app.binding.logging.Logger
import app.cache.SdkBootstrap
import app.cache.async.AdData as SessionTimer
import app.codec.Base64Decoder
import app.internal.route.RouteProvider
import app.internal.settings.ConfigProvider
import app.refresh.schedule.ConfigRefreshState
import com.x.t.NativeStrings
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds a combined state that is recomputed whenever the refresh state, the session timer,
 * the time service's loading state or the config provider's refresh data changes.
 */
object AdError2 {
    
    @JvmField
    val openType = Base64Decoder.decodeString(byteArrayOf(), 28)
    /**
     * Set by the first false state; nothing here resets it, so the route reset runs at most once
     * per process.
     */
    private val cleanupStarted = AtomicBoolean(false)
    
    private val statusLiveData: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            // One observer serves every source and ignores the emitted value, so any change
            // recomputes everything from current values.
            val updateObserver = Observer<Any?> { recomputeState(this) }
            
            addSource(ConfigRefreshState.getRefreshState(), updateObserver)
            addSource(SessionTimer.enabledLiveData, updateObserver)
            
            // The time service and config provider are looked up only once, on first access; if
            // either is absent then, its changes are never observed here.
            SessionTimer.currentService?.let { 
                addSource(it.getLoadingState(), updateObserver) 
            }
            
            (ServiceRegistry.getService(NativeStrings.decodeString(byteArrayOf(), 238)) as ConfigProvider?)?.let {
                addSource(it.pageCountLiveData, updateObserver)
            }
            
            // The starting value comes from shouldLoadAds, whose formula differs from the one
            // recomputeState uses.
            value = shouldLoadAds()
        }
    }
    
    fun getLiveData(): LiveData<Boolean> = statusLiveData
    
    private fun onStatusChanged(enabled: Boolean) {
        Logger.logger(Base64Decoder.decodeString(byteArrayOf(), 62))
            .info(NativeStrings.decodeString(byteArrayOf(), 118) + enabled)
        
        applyState(enabled)
    }
    
    /**
     * Synchronized on the object, so the compare and the write of two concurrent recomputes cannot
     * interleave.
     */
    @Synchronized
    private fun recomputeState(liveData: MediatorLiveData<Boolean>) {
        val refreshDisabled = ConfigRefreshState.getRefreshState().value != true
        val sessionReady = SessionTimer.checkAdEnabled()
        
        val timeService = SessionTimer.currentService
        // A missing time service counts as not loading.
        val notLoading = timeService?.getLoadingState()?.value != true
        
        // A missing provider gives a null pageCount, which is not 2, so refresh mode counts as
        // allowed.
        val configProvider = ServiceRegistry.getService(Base64Decoder.decodeString(byteArrayOf(), 232)) as ConfigProvider?
        val refreshModeAllowed = configProvider?.pageCount != 2
        
        // Example: a refresh state of true makes refreshDisabled false, so canServe is false and
        // isError is true.
        val canServe = refreshDisabled && sessionReady && notLoading && refreshModeAllowed
        val isError = !canServe
        
        Logger.logger(NativeStrings.decodeString(byteArrayOf(), 223))
            .info(NativeStrings.decodeString(byteArrayOf(), 16) + canServe + 
                  Base64Decoder.decodeString(byteArrayOf(), 91) + refreshDisabled + 
                  NativeStrings.decodeString(byteArrayOf(), 183) + sessionReady + 
                  Base64Decoder.decodeString(byteArrayOf(), 181) + notLoading +
                  NativeStrings.decodeString(byteArrayOf(), 122) + refreshModeAllowed)
        
        // Writes only when the value changes, so the observer in start never receives the same
        // value twice in a row.
        if (getLiveData().value != isError) {
            Logger.dump(NativeStrings.decodeString(byteArrayOf(), 162) + isError)
            liveData.value = isError
        }
    }
    
    private fun shouldLoadAds(): Boolean {
        val refreshOk = ConfigRefreshState.isEnabled()
        val sessionOk = SessionTimer.checkAdEnabled()
        // Example: refresh disabled and session ready gives false || false = false. If the session
        // is not ready, the result is true whatever the refresh state.
        val shouldLoad = refreshOk || !sessionOk
        
        val builder = StringBuilder()
        ErrorMessageBuilder.errorWithCause(byteArrayOf(), 133, builder, shouldLoad)
        Logger.dump(
            builder
                .append(Base64Decoder.decodeString(byteArrayOf(), 53))
                .append(ConfigRefreshState.isEnabled())
                .append(Base64Decoder.decodeString(byteArrayOf(), 247))
                .append(!SessionTimer.checkAdEnabled())
                .append(']')
                .toString()
        )
        
        return shouldLoad
    }
    
    private fun applyState(enabled: Boolean) {
        // Only false triggers the cleanup; SdkBootstrap is notified in both cases, after any
        // cleanup.
        if (!enabled) {
            runCleanupOnce()
        }
        
        SdkBootstrap.onSwitchChanged(enabled)
    }
    
    private fun runCleanupOnce() {
        // compareAndSet lets exactly one caller through, even if several threads read false at
        // once.
        if (cleanupStarted.compareAndSet(false, true)) {
            Logger.dump(NativeStrings.decodeString(byteArrayOf(), 193))
            
            val routeProvider = ServiceRegistry.getService(Base64Decoder.decodeString(byteArrayOf(), 229)) as RouteProvider?
            routeProvider?.navigator?.reset()
        }
    }
    
    fun start() {
        // The observer is never removed, so each call to start adds another one. Adding it makes
        // the mediator active, and only then do its sources start delivering changes.
        getLiveData().observeForever { state -> onStatusChanged(state) }
        SessionTimer.registerTimeListener()
        ConfigRefreshState.observeChanges()
    }
}
