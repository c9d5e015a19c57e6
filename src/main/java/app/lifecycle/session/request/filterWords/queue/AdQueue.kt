/*
 * Queues ad requests, drops any that a configured filter rejects, and hands the rest to one
 * AdLoader per unit id taken from the request's ad data. enqueue and enqueueFirst mark a request
 * QUEUED, add it to the shared pool and drain the pool at once, so each polled request ends up
 * either FILTERED or with its loader. isPending and cancel look in both places, the pool and the
 * loader.
 */
package app.lifecycle.session.request.filterWords.queue

import app.codec.Base64Decoder
import app.net.config.RequestConfig
import app.settings2.SettingsHolder
import app.lifecycle.session.request.filterWords.model.AdRequestHelper
import app.lifecycle.observer.ObjectPool
import app.lifecycle.session.request.state.RequestState
import com.x.t.NativeStrings
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdQueue private constructor() {

    companion object {
        @JvmField
        val TAG = NativeStrings.decodeString(byteArrayOf(), 67)
        
        /**
         * Kotlin's default lazy is synchronized, so only one AdQueue is ever built, on first
         * access to instance.
         */
        private val instanceLazy: Lazy<AdQueue> = lazy { AdQueue() }
        
        val instance: AdQueue
            get() = instanceLazy.value
    }

    /**
     * Loaders are created on demand and never removed, so they live as long as the singleton.
     */
    private val unitHandlers = ConcurrentHashMap<String, AdLoader>()
    private val requestQueue = ObjectPool<AdRequestHelper>()
    private var isProcessing = AtomicBoolean(false)

    private fun handleRequest(l: AdRequestHelper) {
        getHandler(l)?.addAd(l)
    }

    private fun getHandler(l: AdRequestHelper): AdLoader? {
        val unitId = l.adData.unitId()
        // With an empty unit id there is no loader, so handleRequest drops a request that passed
        // the filters, and isPending and cancel only check the pool.
        if (unitId.isEmpty()) return null

        // Kotlin's getOrPut on a concurrent map may run the factory twice under contention; the
        // lock keeps it to one AdLoader per id.
        return synchronized(this) {
            unitHandlers.getOrPut(unitId) { AdLoader(unitId) }
        }
    }

    @Synchronized
    private fun processQueue() {
        // Guards against re-entry while the queue is being drained
        if (isProcessing.get()) return
        isProcessing.set(true)

        while (true) {
            // Draining stops only when poll returns null, so requests added during the loop are
            // handled in the same pass.
            val l = requestQueue.poll() ?: break
            if (passesFilters(l)) {
                handleRequest(l)
            } else {
                l.updateState(RequestState.FILTERED)
            }
        }

        isProcessing.set(false)
    }

    // Returns false as soon as one filter rejects the ad data, logging the rejection
    private fun passesFilters(l: AdRequestHelper): Boolean {
        val pillData = l.adData

        for (filter in RequestConfig.getInstance().getAwakenPending()) {
            // A filter returning true means the ad data is rejected.
            if (filter.apply(pillData)) {
                SettingsHolder.FILTER_LOGGER.log(
                    Base64Decoder.decodeString(byteArrayOf(), 146),
                    NativeStrings.decodeString(byteArrayOf(), 159) + pillData + "]"
                )
                return false
            }
        }

        return true
    }

    fun isPending(l: AdRequestHelper): Boolean {
        return requestQueue.contains(l) || (getHandler(l)?.containsAd(l) == true)
    }

    fun enqueue(l: AdRequestHelper) {
        l.updateState(RequestState.QUEUED)
        requestQueue.recycle(l)
        processQueue()
    }

    fun cancel(l: AdRequestHelper) {
        requestQueue.remove(l)
        getHandler(l)?.removeAd(l)
    }

    fun enqueueFirst(l: AdRequestHelper) {
        l.updateState(RequestState.QUEUED)
        requestQueue.offer(l)
        processQueue()
    }
}
