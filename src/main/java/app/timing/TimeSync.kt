package app.timing

import android.os.SystemClock
import app.log.AppLogger
import app.sdk.core.util.logging.log
import app.text.concat.impl.StringConcat
import app.text.decode.impl.StringDecoder
import com.x.t.NativeStrings
import java.net.HttpURLConnection
import java.net.URL

/**
 * Reads the current time from the `Date` header of a randomly picked
 * server and caches it as a [SyncRecord] through [AdData].
 */
class TimeSync {

    private val servers = arrayListOf<String>()

    private var cachedRecord: SyncRecord? = null

    private fun cacheRecord(record: SyncRecord?) {
        if (record == null) return
        cachedRecord = record
        AdData.save(StringDecoder.decode(byteArrayOf(), 209), record)
    }

    private fun fetchServerTime(): Long {
        val urlStr = pickServer()
        AppLogger.log(
            NativeStrings.decode(byteArrayOf(), 178),
            StringConcat.prefixed(byteArrayOf(), 99, StringBuilder(), urlStr)
        )
        val url = URL(urlStr)
        val connection = url.openConnection()
        if (connection is HttpURLConnection) {
            connection.requestMethod = StringDecoder.decode(byteArrayOf(), 238)
        }
        connection.readTimeout = 3_000
        connection.connectTimeout = 3_000
        connection.connect()
        return connection.date
    }

    private fun pickServer(): String? {
        return servers.randomOrNull()
    }

    /**
     * Fetches the server time and caches it together with the local wall
     * clock and elapsed realtime. Returns the server time, or 0 on failure.
     */
    suspend fun syncTime(): Long {
        return try {

            val serverTime = fetchServerTime()
            cacheRecord(SyncRecord().apply {
                this.serverTime = serverTime
                wallBase = System.currentTimeMillis()
                elapsedBase = SystemClock.elapsedRealtime()
            })
            serverTime
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    fun getCachedRecord(): SyncRecord? {
        if (cachedRecord == null) {
            cachedRecord = AdData.parse(NativeStrings.decode(byteArrayOf(), 58))
        }
        return cachedRecord
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 154)
    }
}
