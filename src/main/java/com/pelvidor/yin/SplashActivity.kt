/*
 * Runs a splash screen that opens a session URL in a reader screen and reports how that launch
 * ended. onCreate may record a start time; onReady logs a start event, captures the session and
 * arms a 5-second finish timer. Once the activity is resumed it waits 500 ms and queues
 * onConfigReady on a gate holder. onConfigReady checks the URL and calls AdOpenType.launch, whose
 * callback feeds onStateChange, which cancels the timer, deactivates or finishes. onDestroy reads
 * sessionStarted and skipSessionEnded to decide whether to log an exit message, and reports a
 * duration bucket when config is enabled.
 */
package com.pelvidor.yin

import android.os.Bundle
import androidx.lifecycle.whenResumed
import app.binding.logging.Logger
import app.cache.Transmitter
import app.codec.Base64Decoder
import app.config.cache.AdOpenType
import app.config.cache.StoreKeys
import app.config.keys.ConfigKeys
import app.databinding6.session.SessionHolder
import app.dialog.launcher.AppLauncher
import app.format.LogFormatter
import app.nav.fragment.getOrCreateGateHolder
import app.net.config.card.Resource
import app.session.model.SessionInfo
import app.task.queue.QueueStore
import com.pelvidor.yin.BaseActivity
import app.util.AppLogger
import com.app.ui2.ReaderActivity
import com.x.t.NativeStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Opens the stored URL once resumed and reports how the launch ended.
 */
class SplashActivity : BaseActivity() {

    /**
     * Computed once per instance and used as the tag for every log call in this class.
     */
    private val logTag = NativeStrings.decodeString(byteArrayOf(), 164)
    /**
     * Set only in onReady, so if the activity is destroyed before onReady has run, no exit message
     * is logged.
     */
    private var sessionStarted = false
    /**
     * Holds the pending finish timer, or null when none is scheduled or it has been cancelled.
     */
    private var delayJob: Job? = null
    private var session: SessionInfo? = null
    /**
     * Stays 0 unless config is enabled in onCreate, so reportSessionDuration depends on
     * isConfigEnabled giving the same answer in onCreate and onDestroy.
     */
    private var sessionStartTime = 0L
    /**
     * Set by the ordinal-6 branch so that onDestroy skips the exit message for that case.
     */
    private var skipSessionEnded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isConfigEnabled()) {
            Transmitter.send2(Base64Decoder.decodeString(byteArrayOf(), 232))
            sessionStartTime = System.currentTimeMillis()
        }
    }

    override fun onReady() {
        super.onReady()
        StoreKeys.openStore().logEvent(NativeStrings.decodeString(byteArrayOf(), 206))
        sessionStarted = true
        // Taken once here; later reads of host, agent, extra and pageName use this snapshot and
        // fall back to defaults when it is null.
        session = SessionHolder.current()
        val host = session?.host ?: NativeStrings.decodeString(byteArrayOf(), 250)
        val label = NativeStrings.decodeString(byteArrayOf(), 176)
        LogFormatter.MessageFormatter.ErrorMessageBuilder.logMessage(
            byteArrayOf(),
            34,
            label,
            host,
        )
        // Finish after 5s unless the launch flow cancels this job first
        scheduleFinish(5000)
        activityScope().launch {
            // The block runs only while the activity is at least RESUMED and is suspended when it
            // drops below, so the 500 ms delay pauses while the activity is in the background.
            whenResumed {
                Logger.debugTagged(logTag, NativeStrings.decodeString(byteArrayOf(), 249))
                delay(500)
                Logger.debugTagged(logTag, Base64Decoder.decodeString(byteArrayOf(), 186))
                // onConfigReady does not run here directly; it runs when the gate holder processes
                // its queue.
                getOrCreateGateHolder().enqueue { onConfigReady() }
            }
        }
    }

    /**
     * Cancels the timer and clears the field; if no job is pending, only the null assignment has
     * any effect.
     */
    private fun cancelDelayJob() {
        delayJob?.cancel()
        delayJob = null
    }

    private fun scheduleFinish(timeMillis: Long) {
        AppLogger.logWarning(logTag, NativeStrings.decodeString(byteArrayOf(), 162) + timeMillis)
        // A zero or negative delay is logged but schedules nothing, so the activity then has no
        // automatic finish.
        if (timeMillis <= 0) return
        delayJob = activityScope().launch(Dispatchers.Main) {
            delay(timeMillis)
            AppLogger.logWarning(logTag, NativeStrings.decodeString(byteArrayOf(), 181))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The exit message is logged only when onReady has run and state ordinal 6 was never
        // handled.
        if (!skipSessionEnded && sessionStarted) {
            val host = (session?.host ?: Base64Decoder.decodeString(byteArrayOf(), 255))
            val label = Base64Decoder.decodeString(byteArrayOf(), 112)
            LogFormatter.MessageFormatter.ErrorMessageBuilder.logExitMessage(
                byteArrayOf(),
                134,
                label,
                host,
            )
        }
        if (isConfigEnabled()) reportSessionDuration()
    }

    private fun reportSessionDuration() {
        // abs keeps the value non-negative, and the integer division truncates: for example 45,300
        // ms gives 45 s, which falls into bucket 60.
        val durationSec = abs(System.currentTimeMillis() - sessionStartTime) / 1000
        // Each bucket is the upper bound of its range; 180 seconds or more maps to 300.
        val bucket = when (durationSec) {
            in 0..9 -> 10
            in 10..29 -> 30
            in 30..59 -> 60
            in 60..179 -> 180
            else -> 300 // >= 180
        }

        val key = Base64Decoder.decodeString(byteArrayOf(), 229)
        // A value that is missing, not a String, or empty falls back to the decoded key on the
        // next line.
        val idsFromNative = (QueueStore.current().get(ConfigKeys.key)) as? String
        val ids = idsFromNative.orEmpty().ifEmpty { key }

        val params: Map<String, String> = mapOf(
            Base64Decoder.decodeString(byteArrayOf(), 120) to bucket.toString(),
            Base64Decoder.decodeString(byteArrayOf(), 85) to ids
        )
        Transmitter.sendMap(message = NativeStrings.decodeString(byteArrayOf(), 69), params)
    }

    private fun onStateChange(state: Resource<*>) {
        AppLogger.logWarning(logTag, Base64Decoder.decodeString(byteArrayOf(), 102) + state)
        // Branches on the position of the status within its enum
        when (state.status.ordinal) {
            // Ordinal 3 cancels the finish timer so the activity stays open; ordinals not listed
            // in this when are only logged.
            3 -> {
                val host = session?.host ?: NativeStrings.decodeString(byteArrayOf(), 234)
                Transmitter.sendMap(
                    message = host,
                    payload = mapOf(
                        Base64Decoder.decodeString(byteArrayOf(), 68) to
                            NativeStrings.decodeString(byteArrayOf(), 123)
                    )
                )
                cancelDelayJob()
            }
            4 -> {
                val host = session?.host ?: Base64Decoder.decodeString(byteArrayOf(), 114)
                Transmitter.sendMap(
                    message = host,
                    payload = mapOf(
                        Base64Decoder.decodeString(byteArrayOf(), 130) to
                            NativeStrings.decodeString(byteArrayOf(), 181)
                    )
                )
                // The 5-second timer is left running in this branch.
                setActive(false)
            }
            6 -> {
                // Must be set before finish() so that onDestroy sees it and skips the exit
                // message.
                skipSessionEnded = true
                val host = session?.host ?: Base64Decoder.decodeString(byteArrayOf(), 69)
                Transmitter.sendMap(
                    message = host,
                    payload = mapOf(
                        NativeStrings.decodeString(byteArrayOf(), 205) to
                            Base64Decoder.decodeString(byteArrayOf(), 165)
                    )
                )
                finish()
            }
            7 -> finish()
        }
    }

    /**
     * Runs once the gate allows it: reads the stored URL and launches it.
     */
    private fun onConfigReady() {
        // Any exception thrown while reading the URL or launching ends the splash through the
        // catch block.
        try {
            AppLogger.logWarning(logTag, Base64Decoder.decodeString(byteArrayOf(), 85))
            val gameUrl = SessionHolder.currentUrl()
            if (gameUrl.isNullOrEmpty()) {
                AppLogger.logError(logTag, NativeStrings.decodeString(byteArrayOf(), 121))
                finish()
                return
            }
            // A URL that the launcher reports as not ready ends the splash without logging
            // anything.
            if (!AppLauncher.isReady(gameUrl)) {
                finish()
                return
            }
            val args = ReaderActivity.ReaderArgs(gameUrl).apply {
                title = session?.agent
                // Title and subtitle are null when no session was captured in onReady.
                subtitle = session?.extra
            }

            val suffixName = session?.pageName ?: ""
            // Every later state change from this launch is routed to onStateChange.
            AdOpenType.launch(
                this,
                args,
                showLoading = false,
                suffixName = suffixName,
                onSuccess = { state -> onStateChange(state) },
            )
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }
}
