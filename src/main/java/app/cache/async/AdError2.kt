// The task AdData schedules for the moment the time service's time is reached: from then on ads are enabled,
// stored and posted as the time listener does.
package app.cache.async

import app.cache.kv.PrefsStore
import app.codec.Base64Decoder
import app.info.state.TimeSource
import app.service.api.TimeService

class AdError2 : TimeSource() {
    override fun getTag(): String = "ad_enable_time"

    override fun getLastSyncTime(index: Int): Long = 0L

    override suspend fun checkReady(): Boolean {
        PrefsStore.putBoolean(Base64Decoder.decodeString(byteArrayOf(), 60), true)
        AdData.enabledLiveData.postValue(true)
        return true
    }
}

// The service's time, which AdData waits for.
suspend fun TimeService.awaitElapsed(): Long = getCurrentTime()
