package app.policy.flag

import app.codec.Base64Decoder
import app.info.state.TimeSource

/**
 * Policy that marks [AdData] as configured and keeps the configured time it reports.
 */
class SessionFlagPolicyAlt( ) : TimeSource( ) {
    private var cachedValue = -1L

    /** Returns the stored configuration timestamp. */
    override fun getLastSyncTime(time: Int): Long {
        return cachedValue
    }

    /** Returns true once a positive configured time has been stored. */
    override fun isEnabled(): Boolean {
        return cachedValue > 0L
    }

    override fun getTag(): String {
        return Base64Decoder.decodeString( byteArrayOf( ), 1 )
    }

    /**
     * Marks the configuration as complete and records the reported configured time.
     */
    override suspend fun checkReady( ): Boolean {
        val accessor = AdData.instance
        accessor.setConfigured( true )
        cachedValue = accessor.getConfiguredTime( )
        return true
    }
}
