package app.policy.flag

import app.autosize.AppLifecycleTracker
import app.binding.files.JsonHelper
import app.binding.logging.Logger
import app.cache.BaseFragment
import app.cache.Transmitter
import app.cache.kv.PrefsStore
import app.codec.ByteCodecs
import app.codec.LogFormatter
import app.info.state.DelayedTaskWorker
import app.timing.TimeSync2
import com.x.t.NativeStrings
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object AdData {

    // SessionFlagPolicy and SessionFlagPolicyAlt reach the object as AdData.instance: each marks its flag
    // and reads back the time it was first set (0 until then).
    val instance: AdData get() = this
    private const val INIT_TIME_KEY = "session_init_time"
    private const val CONFIGURED_TIME_KEY = "session_configured_time"

    fun setInitialized(on: Boolean) = markTime(INIT_TIME_KEY, on)

    fun getInitTime(): Long = PrefsStore.getLong(INIT_TIME_KEY, 0L)

    fun setConfigured(on: Boolean) = markTime(CONFIGURED_TIME_KEY, on)

    fun getConfiguredTime(): Long = PrefsStore.getLong(CONFIGURED_TIME_KEY, 0L)

    private fun markTime(key: String, on: Boolean) {
        if (!on) PrefsStore.putLong(key, 0L)
        else if (PrefsStore.getLong(key, 0L) <= 0L) PrefsStore.putLong(key, System.currentTimeMillis())
    }

    val thresholds: Array<Long> = longArrayOf().toTypedArray()

    @JvmField
    val TAG: String = NativeStrings.decodeString(byteArrayOf(), 123)
    private val SECONDARY_TAG: String = NativeStrings.decodeString(byteArrayOf(), 28)
    private val ALT_TAG: String = ByteCodecs.decode(byteArrayOf(), 108)
    private val EXTRA_TAG: String = ByteCodecs.decode(byteArrayOf(), 170)

    // Stored end of the first day; initialised once to the next local midnight.
    private fun nextMidnight(): Long {
        var m = PrefsStore.getLong(
            ByteCodecs.decode(byteArrayOf(), 119),
            0L
        )

        if (m == 0L) {
            val cal = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            m = cal.timeInMillis + TimeUnit.HOURS.toMillis(24)
            PrefsStore.putLong(
                NativeStrings.decodeString(byteArrayOf(), 153),
                m
            )
        }
        return m
    }

    private fun localElapsed(): Long = TimeSync2.instance.getSntpRecord()?.wallBase ?: BaseFragment.fallbackElapsed()

    fun start() {
        AppLifecycleTracker.getInstanceLazy().foreground.observeForever { isFg ->
            onForegroundChanged(isFg)
        }
        scheduleNextCheck()
        scheduleNextRun()
    }

    private fun keyFor(t: Long) = ByteCodecs.decode(byteArrayOf(), 205) + t

    private fun millisSinceLocal() = abs(System.currentTimeMillis()
        .minus(localElapsed()))

    fun applyThresholds(forceFalse: Boolean) {
        val sec = TimeUnit.MILLISECONDS.toSeconds(millisSinceLocal())
        for (t in thresholds) if (sec >= t) processThreshold(t, forceFalse)
    }

    private fun processThreshold(t: Long, forceFalse: Boolean) {
        val key = keyFor(t)
        val raw = PrefsStore.getString(key)
        val entry = ThrottleEntry(key)
        if (raw.isEmpty()) {
            JsonHelper.toJson5(entry)?.let {
                if (it.isNotEmpty()) {
                    PrefsStore.putString(key, it)
                    Transmitter.send2(key)
                    val tag = ByteCodecs.decode(byteArrayOf(), 22)
                    val builder = StringBuilder()
                    LogFormatter.appendKey(byteArrayOf(), 145, builder, key)
                    Logger.debugTagged(
                        tag,
                        builder.append(ByteCodecs.decode(byteArrayOf(), 104))
                            .append(entry.enabled)
                            .append(NativeStrings.decodeString(byteArrayOf(), 253))
                            .append(forceFalse)
                            .toString()
                    )
                }
            }
        } else if (!forceFalse) {
            val parsed: ThrottleEntry? = JsonHelper.fromJsonClass(raw, ThrottleEntry::class.java)
            if (parsed != null && !parsed.enabled) {
                parsed.enabled = true
                JsonHelper.toJson5(parsed)?.let {
                    if (it.isNotEmpty()) {
                        PrefsStore.putString(key, it)
                        Transmitter.send2(key)
                        val tag = ByteCodecs.decode(byteArrayOf(), 149)
                        val builder = StringBuilder()
                        LogFormatter.appendKey(byteArrayOf(), 116, builder, key)
                        Logger.debugTagged(
                            tag,
                            builder.append(NativeStrings.decodeString(byteArrayOf(), 244)).append(entry.enabled)
                                .append(ByteCodecs.decode(byteArrayOf(), 245)).append(forceFalse)
                                .toString()
                        )
                    }
                }
            }
        }
    }

    // enabled defaults to whether the app is currently in the foreground
    class ThrottleEntry(
        var key: String,
        var enabled: Boolean = AppLifecycleTracker.getInstanceLazy().isInForeground
    )

    fun scheduleNextRun() {
    val delay = getRemainingWindow().also { millis ->
        if (millis > 0) Logger.debugTagged(
            NativeStrings.decodeString(byteArrayOf(), 187),
            NativeStrings.decodeString(byteArrayOf(), 157) + millis
        )
    }

    if (delay > 0)
        DelayedTaskWorker.TASK_SCHEDULER.schedule(DailyWindowTask::class.java, delay)
    else Logger.debug(
        ByteCodecs.decode(byteArrayOf(), 71),
        ByteCodecs.decode(byteArrayOf(), 68)
    )
}

    // Seconds until the first threshold not yet recorded (at least 1), -1 if all are done; returned in millis.
    fun computeDelayMillis(): Long {
        val sec = TimeUnit.MILLISECONDS.toSeconds(millisSinceLocal())
        val next = thresholds.firstOrNull { PrefsStore.getString(keyFor(it)).isEmpty() }
        val seconds = if (next != null) (sec - next).takeIf { it < 0 }?.let { abs(it) + 1 } ?: 1 else -1
        Logger.debugTagged(
            NativeStrings.decodeString(byteArrayOf(), 188),
            NativeStrings.decodeString(byteArrayOf(), 105) + seconds
        )
        return seconds * 1000
    }

    fun scheduleNextCheck() {
        val delay = computeDelayMillis()
        if (delay >= 0)
        {
            Logger.debugTagged(
                NativeStrings.decodeString(byteArrayOf(), 81),
                ByteCodecs.decode(byteArrayOf(), 92) + delay
            )
            DelayedTaskWorker.TASK_SCHEDULER.schedule(AdOpenType::class.java, delay)
        }
        else Logger.debug(
            ByteCodecs.decode(byteArrayOf(), 211),
            ByteCodecs.decode(byteArrayOf(), 166)
        )
    }

    fun getRemainingWindow(): Long {
        if (PrefsStore.getString(NativeStrings.decodeString(byteArrayOf(), 133)).isEmpty()) {
            val elapsed = localElapsed()
            val next = nextMidnight()
            val now = System.currentTimeMillis()
            Logger.debugTagged(
                NativeStrings.decodeString(byteArrayOf(), 227),
                NativeStrings.decodeString(byteArrayOf(), 74) + next + NativeStrings.decodeString(byteArrayOf(), 30) + elapsed + ByteCodecs.decode(byteArrayOf(), 197) + now)
            val diff = now - next
            return if (diff >= 0) 1000 else abs(diff) + 1000
        } else {
            if (PrefsStore.getString(ByteCodecs.decode(byteArrayOf(), 224)).isNotEmpty()) return -1 else {
                val elapsed = millisSinceLocal() - TimeUnit.HOURS.toMillis(24)
                Logger.debugTagged(
                    ByteCodecs.decode(byteArrayOf(), 255),
                    ByteCodecs.decode(byteArrayOf(), 145) + elapsed)
                return if (elapsed >= 0) 1000 else abs(elapsed) + 1000
            }
        }
    }

    private fun handleDailyEvent(key: String, forceFalse: Boolean) {
        val raw = PrefsStore.getString(key)
        if (raw.isEmpty()) {
            val entry = ThrottleEntry(key)
            JsonHelper.toJson5(entry)?.let {
                PrefsStore.putString(key, it)
                Transmitter.send2(key)
                val tag = ByteCodecs.decode(byteArrayOf(), 158)
                val builder = StringBuilder()
                LogFormatter.appendKeyCompact(byteArrayOf(), 4, builder, key)
                Logger.debugTagged(
                    tag,
                    builder.append(NativeStrings.decodeString(byteArrayOf(), 255)).append(entry.enabled)
                        .append(NativeStrings.decodeString(byteArrayOf(), 201))
                        .append(forceFalse).toString())
            }
        } else if (!forceFalse) {
            val parsed: ThrottleEntry? = JsonHelper.fromJsonClass(raw, ThrottleEntry::class.java)
            if (parsed != null && !parsed.enabled) {
                parsed.enabled = true
                JsonHelper.toJson5(parsed)?.let {
                    if (it.isNotEmpty()) {
                        PrefsStore.putString(key, it)
                        Transmitter.send2(key)
                        val tag = NativeStrings.decodeString(byteArrayOf(), 144)
                        val builder = StringBuilder()
                        LogFormatter.appendKey(byteArrayOf(), 124, builder, key)
                        Logger.debugTagged(
                            tag,
                            builder.append(ByteCodecs.decode(byteArrayOf(), 75))
                                .append(parsed.enabled)
                                .append(NativeStrings.decodeString(byteArrayOf(), 107)).append(forceFalse).toString()
                        )
                    }
                }
            }
        }
    }

    fun checkDailyLimits(forceFalse: Boolean) {
        if (System.currentTimeMillis() >= nextMidnight()) {
            handleDailyEvent(ByteCodecs.decode(byteArrayOf(), 94), forceFalse)
        }

        if (millisSinceLocal() >= TimeUnit.HOURS.toMillis(24)) {
            handleDailyEvent(ByteCodecs.decode(byteArrayOf(), 73), forceFalse)
        }
    }

    // Re-check thresholds and daily limits whenever the app comes to the foreground.
    private fun onForegroundChanged(isNowForeground: Boolean) {

        if (isNowForeground) {
            applyThresholds(false)
            checkDailyLimits(false)
        }
    }
}
