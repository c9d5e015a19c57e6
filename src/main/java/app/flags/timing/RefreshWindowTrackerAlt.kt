package app.flags.timing

import app.ads.config2.PrefsReader
import app.codec.Base64Decoder
import app.crypto.filecipher.SettingStore
import app.info.state.TimeSource
import app.internal.settings.ConfigProvider
import app.log.AppLogger
import app.prefs.StorageFacade
import app.services.ServiceRegistry
import app.sync.repository.DataSyncManager
import com.x.t.NativeStrings

/**
 * Policy that schedules its next check from a stored [TimedResult] and a
 * configurable refresh window (6 hours by default).
 */
class RefreshWindowTrackerAlt : TimeSource() {

    override fun getLastSyncTime(time: Int): Long {
        val windowMillis = computeWindowMillis()
        val lastRefreshTime = store.getTime()
        val skipNextRefresh = store.getValueCache()

        AppLogger.debug(
            SettingStore,
            NativeStrings.decodeString( byteArrayOf( ), 5 ),
            Base64Decoder.decodeString( byteArrayOf( ), 118 ) + skipNextRefresh +
                NativeStrings.decodeString( byteArrayOf( ), 138 ) + lastRefreshTime +
                Base64Decoder.decodeString( byteArrayOf( ), 90 ) + windowMillis
        )

        val elapsed = System.currentTimeMillis() - lastRefreshTime
        return if (skipNextRefresh && elapsed <= windowMillis) {
            windowMillis - elapsed
        } else 300000L
    }

    /**
     * Computes the refresh window duration in milliseconds.
     * Reads the custom interval from configuration, multiplied by 1000 to convert
     * to milliseconds.
     *
     * @return the refresh window duration in milliseconds
     */
    private fun computeWindowMillis(): Long {
        return PrefsReader.instance.getLongOption( 21600L ) * 1000L
    }

    override fun setSyncing( syncing: Boolean ) {
        refreshCount ++
    }

    override fun getTag(): String {
        return NativeStrings.decodeString( byteArrayOf( ), 184 )
    }

    override suspend fun checkReady(): Boolean {
        AppLogger.debug(
            SettingStore,
            NativeStrings.decodeString( byteArrayOf( ), 52 ),
            NativeStrings.decodeString( byteArrayOf( ), 94 ) + refreshCount
        )

        // After at least one setSyncing call, clear the registered provider's history
        if (refreshCount > 0) {
            val service = ServiceRegistry.instance.get( NativeStrings.decodeString( byteArrayOf( ), 8 ) ) as ConfigProvider?
            if (service != null) {
                service.clearHistory()
            }
        }

        return DataSyncManager.getService().refreshUser( refreshCount > 0 )
    }

    companion object {
        private var refreshCount = 0
        private const val DEFAULT_DELAY_MILLIS: Long = 300000L
        /** Default window size: 6 hours in milliseconds */
        const val WINDOW_MILLIS: Long = 21600000L
        @JvmField
        val NAME: String = NativeStrings.decodeString( byteArrayOf( ), 141 )
        @JvmField
        val KEY: String = Base64Decoder.decodeString( byteArrayOf( ), 3 )

        /** Persistent store tracking refresh state */
        private val saved: TimedResult? =
            StorageFacade.getSerializable(
                Base64Decoder.decodeString( byteArrayOf( ), 60 ), TimedResult::class.java
            )
        private var store: TimedResult = saved ?: TimedResult( 0L, true )

        fun setStore( value: TimedResult ) {
            store = value
            StorageFacade.putSerializable(
                NativeStrings.decodeString( byteArrayOf( ), 136 ), value
            )
        }

        fun getStore(): TimedResult { return store }
    }
}
