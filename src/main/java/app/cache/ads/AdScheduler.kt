package app.cache.ads

import app.policy.flag.AdData
import java.util.concurrent.atomic.AtomicBoolean

/** Starts the policy flags' schedule (app.policy.flag.AdData) once the SDK has finished its init. */
object AdScheduler {
    private val started = AtomicBoolean(false)

    fun start() {
        if (started.compareAndSet(false, true)) AdData.start()
    }

    fun isStarted(): Boolean = started.get()
}
