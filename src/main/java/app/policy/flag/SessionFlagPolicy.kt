package app.policy.flag

import app.codec.Base64Decoder
import app.info.state.TimeSource

/**
 * Policy that marks [AdData] as initialized and keeps the init time it reports.
 */
class SessionFlagPolicy( ) : TimeSource( ) {
    private var cachedValue = -1L

    /** Returns the stored initialization timestamp. */
    override fun getLastSyncTime(time: Int): Long {
        return cachedValue
    }

    /** Returns true once a positive init time has been stored. */
    override fun isEnabled(): Boolean {
        return cachedValue > 0L
    }

    override fun getTag(): String {
        return Base64Decoder.decodeString( byteArrayOf( ), 128 )
    }

    /**
     * Marks initialization as complete and records the reported init time.
     */
    override suspend fun checkReady( ): Boolean {
        val accessor = AdData.instance
        accessor.setInitialized( true )
        cachedValue = accessor.getInitTime( )
        return true
    }
}
