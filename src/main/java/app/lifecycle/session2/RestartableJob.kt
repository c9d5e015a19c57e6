package app.lifecycle.session2

import app.codec.Base64Decoder
import app.coroutine.CoroutineLauncher
import app.log.AppLogger
import app.settings2.SettingsHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * A resettable timer job.
 *
 * Call [restartAfter] to (re)start the delay countdown.
 * Call [cancelJob] to stop it without invoking [onDelayElapsed].
 *
 * Subclass and implement [onDelayElapsed] for the action to run when the delay elapses.
 */
abstract class RestartableJob {
    companion object {
        @JvmField
        val tag = Base64Decoder.decodeString(
            byteArrayOf(),
            107,
        )
    }

    private var job: Job? = null

    /** Cancels the current job, if any, without calling [onDelayElapsed]. */
    fun cancelJob() {
        if (job == null) return
        AppLogger.debug(
            SettingsHolder.logTag,
            Base64Decoder.decodeString(byteArrayOf(), 13),
            Base64Decoder.decodeString(
                byteArrayOf(),
                41,
            ),
        )
        job?.cancel()
        job = null
    }

    /**
     * Cancel any current job, then start a new one that calls [onDelayElapsed] after [ms] milliseconds.
     * A non-positive [ms] only cancels.
     */
    fun restartAfter(ms: Long) {
        AppLogger.debug(
            SettingsHolder.logTag,
            Base64Decoder.decodeString(
                byteArrayOf(),
                127,
            ),
            Base64Decoder.decodeString(
                byteArrayOf(),
                215,
            ) + ms,
        )
        job?.cancel()
        if (ms <= 0) return
        job = CoroutineLauncher.launch {
            delay(ms)
            AppLogger.debug(
                SettingsHolder.logTag,
                Base64Decoder.decodeString(byteArrayOf(), 8),
                Base64Decoder.decodeString(byteArrayOf(), 112),
            )
            onDelayElapsed()
        }
    }

    /** Called when the delay set via [restartAfter] has elapsed. */
    abstract fun onDelayElapsed()
}
