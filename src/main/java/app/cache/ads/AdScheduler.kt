package app.cache.ads

import java.util.concurrent.atomic.AtomicBoolean

/** Marks the ad schedule as started once the SDK has finished its init. */
object AdScheduler {
    private val started = AtomicBoolean(false)

    fun start() {
        started.set(true)
    }

    fun isStarted(): Boolean = started.get()
}
