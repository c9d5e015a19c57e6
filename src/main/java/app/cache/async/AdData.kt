/*
 * Keeps an ad-enabled flag that is stored in PrefsStore and exposed as LiveData, and ties it to an
 * optional TimeService. When the service supplies a time, through checkReady or a registered
 * listener, scheduleIfFuture compares it with TimeSync2's local elapsed seconds and schedules
 * AdError2 if that time is still ahead. The listener then saves the result and posts it to
 * enabledLiveData.
 */
package app.cache.async

import androidx.lifecycle.MutableLiveData
import app.binding.logging.Logger
import app.cache.kv.PrefsStore
import app.codec.Base64Decoder
import app.info.state.DeviceSizeUtil
import app.service.api.TimeListener
import app.service.api.TimeService
import app.timing.TimeSync2
import com.x.t.NativeStrings
import java.util.concurrent.TimeUnit

object AdData {
    var initStates = 0

    private val serviceLazy = lazy<TimeService?> { null }

    val currentService: TimeService? get() = serviceLazy.value

    val isServiceAbsent: Boolean get() = currentService == null

    /**
     * The stored default is true when there is no service, so reading this also resolves
     * serviceLazy first.
     */
    private val enabledLazy = lazy { PrefsStore.getBoolean(Base64Decoder.decodeString(byteArrayOf(), 194), isServiceAbsent) }

    val enabledFlag by enabledLazy

    // Declared after the lazies it reads from, so they exist when it is initialised
    val enabledLiveData = MutableLiveData(enabledFlag)
    private val decodedTag = NativeStrings.decodeString(byteArrayOf(), 132)
    private val decodedKey = NativeStrings.decodeString(byteArrayOf(), 58)

    // Schedules AdError2 when the given time is still ahead of the synced clock
    private fun scheduleIfFuture(millis: Long): Boolean {
        // Zero or negative times schedule nothing.
        if (millis <= 0) return false

        val localElapsed = TimeUnit.MILLISECONDS.toSeconds(TimeSync2.instance.localElapsed)
        // Both values are in seconds here: millis 130 and elapsed 100 give a diff of 30 and a
        // delay of 31000 ms.
        val diff = millis - localElapsed
        val shouldSchedule = diff > 0

        if (shouldSchedule) {
            Logger.logger(Base64Decoder.decodeString(byteArrayOf(), 242))
                .traceMessage(NativeStrings.decodeString(byteArrayOf(), 144) + (diff * 1000 + 1000) + NativeStrings.decodeString(byteArrayOf(), 122) + localElapsed * 1000)
            // The extra 1000 ms puts the job one second past the target time.
            DeviceSizeUtil.schedule(AdError2::class.java, diff * 1000 + 1000)
        }

        return shouldSchedule
    }

    fun setTimeRange(operation: Int, level: Int) {
        currentService?.setRange(operation, level)
    }

    suspend fun checkReady(): Boolean {
        val service = currentService
        // With no service there is nothing to wait for, so the check passes.
        if (service == null) return true

        return !scheduleIfFuture(service.awaitElapsed())
    }

    fun registerTimeListener() {
        currentService?.registerListener(ContentFragmentFactory())
    }

    class ContentFragmentFactory : TimeListener {
        override fun onTimeChanged(millis: Long) {
            // The value is true only when no future job was scheduled.
            val shouldSchedule = !scheduleIfFuture(millis)
            Logger.logger(NativeStrings.decodeString(byteArrayOf(), 100))
                .traceMessage(Base64Decoder.decodeString(byteArrayOf(), 77) + shouldSchedule)
            PrefsStore.putBoolean(Base64Decoder.decodeString(byteArrayOf(), 60), shouldSchedule)
            // postValue lets this callback run off the main thread.
            enabledLiveData.postValue(shouldSchedule)
        }
    }

    fun checkAdEnabled(): Boolean {
        return if (isServiceAbsent) {
            Logger.wtf(Base64Decoder.decodeString(byteArrayOf(), 74))
            true
        } else {
            // A LiveData value that is still null counts as disabled.
            enabledLiveData.value == true
        }
    }
}
