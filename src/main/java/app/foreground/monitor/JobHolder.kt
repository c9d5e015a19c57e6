/*
 * Keeps one process-wide JobHolder, created lazily through getInstance. ForegroundMonitor replaces
 * its scheduledJob on each allowed refresh.
 */
package app.foreground.monitor

import com.x.t.NativeStrings
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

class JobHolder {
    var scheduledJob: Job? = null
    val started = AtomicBoolean(false)

    companion object {
        fun getInstance(): JobHolder = instanceLazy.value
        private val instanceLazy = lazy { JobHolder() }

        init {
            // Decoded value is discarded
            NativeStrings.decode(byteArrayOf(), 215)
        }
    }
}
