/*
 * Singleton that keeps two persisted SyncRecord snapshots, a local one and an SNTP one, and turns
 * them into elapsed-time readings. Each getter serves its cached record and reloads it through
 * AdData when it is missing or no longer valid. An invalid stored copy is replaced with a fresh
 * snapshot. prepare and ensureSntpRecord seed a record only when none can be loaded, and
 * awaitSyncedTime later back-fills serverTime on records created without one.
 */
package app.timing

import android.os.SystemClock
import app.ad.AdData
import app.codec.Base64Decoder
import app.sync.work.SyncWorker
import com.x.t.NativeStrings

class TimeSync2 private constructor() {

    private val clockSourceLazy: Lazy<TimeSync> = lazy {
        TimeSync()
    }

    /**
     * Both stay null until a getter loads one or a setter seeds one.
     */
    private var localRecord: SyncRecord? = null
    private var sntpRecord: SyncRecord? = null

    fun getLocalRecord(): SyncRecord? {
        if (localRecord == null || !localRecord!!.isValid()) {
            var record = AdData.parse(NativeStrings.decodeString(byteArrayOf(), 123))
            // A null parse result stays null, so a record must be seeded through prepare or
            // ensureSntpRecord.
            if (record != null && !record.isValid()) {
                record = createRecord()
                AdData.save(Base64Decoder.decodeString(byteArrayOf(), 129), record)
            }
            localRecord = record
        }
        return localRecord
    }

    fun getSntpRecord(): SyncRecord? {
        if (sntpRecord == null || !sntpRecord!!.isValid()) {
            var record = AdData.parse(Base64Decoder.decodeString(byteArrayOf(), 166))
            if (record != null && !record.isValid()) {
                record = createRecord()
                AdData.save(Base64Decoder.decodeString(byteArrayOf(), 12), record)
            }
            sntpRecord = record
        }
        return sntpRecord
    }

    val sntpElapsed: Long
        get() = getSntpRecord()?.elapsedSinceSync() ?: 0L

    val localElapsed: Long
        get() = getLocalRecord()?.elapsedSinceSync() ?: 0L

    private fun setLocalRecord(record: SyncRecord?) {
        // Seeds only once: an already cached record is never overwritten here, and a null argument
        // is ignored.
        if (record == null || localRecord != null) {
            return
        }
        localRecord = record
        AdData.save(NativeStrings.decodeString(byteArrayOf(), 154), record)
    }

    private fun setSntpRecord(record: SyncRecord?) {
        if (record == null || sntpRecord != null) {
            return
        }
        sntpRecord = record
        AdData.save(NativeStrings.decodeString(byteArrayOf(), 82), record)
    }

    fun createRecord(): SyncRecord {
        return SyncRecord().apply {
            serverTime = getCurrentBootTime()
            wallBase = System.currentTimeMillis()
            elapsedBase = SystemClock.elapsedRealtime()
        }
    }

    fun getCurrentBootTime(): Long {
        val record = getClockSource().getCachedRecord()
        return if (record != null && record.isValid()) {
            // Projects the cached server time forward by the realtime passed since capture, so
            // serverTime 1,000,000, elapsedBase 200 and realtime 700 give 1,000,500; returns 0
            // without a valid cached record.
            SystemClock.elapsedRealtime() + record.serverTime - record.elapsedBase
        } else {
            0L
        }
    }

    fun prepare(): Boolean {
        if (getLocalRecord() == null) {
            setLocalRecord(createRecord())
        }
        SyncWorker.scheduler.schedule(0)
        return true
    }

    fun ensureSntpRecord() {
        if (getSntpRecord() == null) {
            setSntpRecord(createRecord())
        }
    }

    suspend fun awaitSyncedTime(): Long {
        val syncedTime = getClockSource().syncTime()
        if (syncedTime > 0L) {
            // 更新sntpRecord，如果serverTime无效
            getSntpRecord()?.let {
                if (it.serverTime <= 0L) {
                    // Gives the server time at the record's creation: synced 10,000, realtime 900
                    // and elapsedBase 400 give 9,500.
                    it.serverTime = syncedTime - (SystemClock.elapsedRealtime() - it.elapsedBase)
                    AdData.save(NativeStrings.decodeString(byteArrayOf(), 12), it)
                }
            }

            // 同样更新localRecord
            getLocalRecord()?.let {
                if (it.serverTime <= 0L) {
                    it.serverTime = syncedTime - (SystemClock.elapsedRealtime() - it.elapsedBase)
                    AdData.save(Base64Decoder.decodeString(byteArrayOf(), 117), it)
                }
            }
        }
        return syncedTime
    }

    private fun getClockSource(): TimeSync {
        return clockSourceLazy.value
    }

    companion object {
        @JvmStatic
        val instance: TimeSync2
            get() = instanceLazy.value

        /**
         * Kotlin's default lazy initialization is synchronized, so concurrent first calls share
         * one instance.
         */
        private val instanceLazy: Lazy<TimeSync2> = lazy { TimeSync2() }

        @JvmField
        val TAG: String = NativeStrings.decodeString(byteArrayOf(), 96)
    }
}
