package app.flags.timing

import app.ads.config2.PrefsReader
import app.codec.Base64Decoder
import app.crypto.filecipher.SettingStore
import app.info.state.TimeSource
import app.prefs.StorageFacade
import app.sync.repository.DataSyncManager
import com.x.t.NativeStrings

/**
 * Throttle gate for the data sync.
 *
 * `checkReady` runs [DataSyncManager.reloadItems] once the configured interval
 * has elapsed since the last sync and records the fetch time and result.
 * Inside the interval it returns false without syncing.
 *
 * `getLastSyncTime` returns the time to wait before the next check: the rest
 * of the interval after a successful sync, otherwise a short poll.
 */
internal class UpdateThrottle : TimeSource() {

    private var cachedState: TimedResult = StorageFacade.load(
        Base64Decoder.decodeString(byteArrayOf(), 245),
        TimedResult::class.java
    ) ?: TimedResult(0L, true)

    override fun getTag(): String = NativeStrings.decodeString(byteArrayOf(), 122)

    override fun getLastSyncTime(defaultTime: Int): Long {
        val intervalMs = getIntervalMillis()
        val lastSync = cachedState.timestamp
        val result = cachedState.result
        SettingStore.info(
            Base64Decoder.decodeString(byteArrayOf(), 255),
            Base64Decoder.decodeString(byteArrayOf(), 210) + result +
                Base64Decoder.decodeString(byteArrayOf(), 209) + lastSync +
                Base64Decoder.decodeString(byteArrayOf(), 98) + intervalMs
        )
        val elapsed = System.currentTimeMillis() - lastSync
        return if (result && elapsed <= intervalMs) {
            intervalMs - elapsed
        } else {
            FALLBACK_MS
        }
    }

    override suspend fun checkReady(): Boolean {
        val intervalMs = getIntervalMillis()
        if (System.currentTimeMillis() - cachedState.timestamp < intervalMs) return false
        val changed = DataSyncManager.getInstance().reloadItems()
        saveResult(TimedResult(System.currentTimeMillis(), changed))
        return changed
    }

    // Interval is read in seconds (default one hour) and returned in milliseconds.
    private fun getIntervalMillis(): Long =
        PrefsReader.instance.getLongDefaultValue(INTERVAL_MS / 1000) * 1000

    private fun saveResult(result: TimedResult) {
        cachedState = result
        StorageFacade.save(Base64Decoder.decodeString(byteArrayOf(), 62), result)
    }

    companion object {
        @JvmField
        val STORAGE_KEY: String = NativeStrings.decodeString(byteArrayOf(), 255)
        private val CONFIG_KEY = Base64Decoder.decodeString(byteArrayOf(), 57)
        private const val INTERVAL_MS = 60 * 60 * 1000L
        private const val FALLBACK_MS = 5 * 60 * 1000L
    }
}
