/*
 * Stores small typed values in a key-value table reached through the dao, and reads them back with
 * fallbacks when nothing is stored. The synchronous put and get methods on this object do the
 * database work on the caller's thread. RxCache and CoroutineCache run those same calls on IO
 * threads, through Single/Maybe or suspend functions. Each value type uses its own record field:
 * text for strings and JSON, int1 for ints, int2 for longs, and the int1 flag accessors for
 * booleans.
 */
package app.cache.kv

import android.content.Context
import app.codec.Base64Decoder
import app.core.AppContextHolder
import com.lanbetec.data.QuizDatabase
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.toByteString

object CacheManager {

    @JvmField
    val tag: String = Base64Decoder.decodeString(
        byteArrayOf()
        , 134
    )

    /**
     * Read from AppContextHolder on every access rather than stored, as is gson below.
     */
    val context: Context
        get() = AppContextHolder.context()

    private val gson: Gson
        get() = AppContextHolder.component().gson()

    /**
     * Built by the provider on first access; Kotlin's lazy(initializer) synchronizes that first
     * call, so concurrent first readers share one instance.
     */
    val database: QuizDatabase by lazy(DatabaseProvider)

    val dao: KvDao by lazy(KvDaoProvider)

    val rxCacheHolder: RxCache by lazy(OuterInstanceFactory)

    private val coroutineCacheHolder: CoroutineCache by lazy(NestedInstanceFactory)

    val rxCache: RxCache
        get() = rxCacheHolder

    val coroutineCache: CoroutineCache
        get() = coroutineCacheHolder

    /**
     * An empty subKey is treated like null, so buildKey("quiz", "score", "") gives "quiz:score",
     * while subKey "a" gives "quiz:score:a".
     */
    @JvmStatic
    fun buildKey(scope: String, key: String, subKey: String? = null): String {
        return if (subKey.isNullOrEmpty()) {
            "$scope:$key"
        } else {
            "$scope:$key:$subKey"
        }
    }

    /**
     * Packs the 32-bit String.hashCode big-endian into four bytes and hex-encodes them, so the
     * result is always eight lowercase hex characters. For example, "a" hashes to 97, which gives
     * bytes 00 00 00 61 and "00000061", while a hash of -1 gives "ffffffff". Distinct keys can
     * share a result.
     */
    @JvmStatic
    fun hashKey(key: String): String {
        val hashCode = key.hashCode()
        return byteArrayOf((hashCode shr 24).toByte(), (hashCode shr 16).toByte(), (hashCode shr 8).toByte(), hashCode.toByte()).toByteString().hex()
    }

    fun getEntry(key: String): KvRecord? = dao.findByKey(key)

    /**
     * Passes a record holding only the key, and reports true when the dao's returned count is
     * above zero.
     */
    fun delete(key: String): Boolean {
        return dao.delete(KvRecord(key = key)) > 0
    }

    /**
     * Each put builds a fresh record with only its own value field set, and stamps createdAt and
     * updatedAt with the same time. apply returns the same instance, so candidate and record are
     * one object.
     */
    fun putString(key: String, value: String): KvRecord {
        val candidate = KvRecord(key = key)
        val now = System.currentTimeMillis()
        val record = candidate.apply {
            text = value
            createdAt = now
            updatedAt = now
        }
        dao.insert(record)
        return candidate
    }

    fun putInt(key: String, value: Int): KvRecord {
        val candidate = KvRecord(key = key)
        val now = System.currentTimeMillis()
        val record = candidate.apply {
            int1 = value
            createdAt = now
            updatedAt = now
        }
        dao.insert(record)
        return candidate
    }

    fun putLong(key: String, value: Long): KvRecord {
        val candidate = KvRecord(key = key)
        val now = System.currentTimeMillis()
        val record = candidate.apply {
            int2 = value
            createdAt = now
            updatedAt = now
        }
        dao.insert(record)
        return candidate
    }

    /**
     * Stores the flag through setInt1Flag; getBoolean reads it back with isInt1Set.
     */
    fun putBoolean(key: String, value: Boolean): KvRecord {
        val candidate = KvRecord(key = key)
        val now = System.currentTimeMillis()
        val persisted = candidate.apply {
            setInt1Flag(value)
            this.createdAt = now
            this.updatedAt = now
        }
        dao.insert(persisted)
        return persisted
    }

    /**
     * CharSequence values are stored as their plain text, not JSON-quoted. Other values go through
     * Gson, so callers must parse getString's result themselves.
     */
    fun putObject(key: String, value: Any): KvRecord {
        val json = if (value is CharSequence) value.toString() else gson.toJson(value)
        return putString(key, json)
    }

    /**
     * Yields an empty string both when no record exists and when its text is null.
     */
    fun getString(key: String): String = dao.findByKey(key)?.text.orEmpty()

    /**
     * Falls back to default when the lookup or the field gives null. getLong below follows the
     * same rule with int2.
     */
    fun getInt(key: String, default: Int = 0): Int = dao.findByKey(key)?.int1 ?: default

    fun getLong(key: String, default: Long = 0L): Long = dao.findByKey(key)?.int2 ?: default

    /**
     * The default applies only when no record exists. Once a record exists, its flag is returned
     * as is.
     */
    fun getBoolean(key: String, default: Boolean = false): Boolean {
        val record = dao.findByKey(key) ?: return default
        return record.isInt1Set
    }

    /**
     * Every method defers one synchronous CacheManager call and subscribes on Schedulers.io(), so
     * no work starts until subscription.
     */
    class RxCache internal constructor() {

        private val ioScheduler: Scheduler
            get() = Schedulers.io()

        /**
         * Emits the record when one is found and completes empty when none is.
         */
        fun getEntryMaybe(key: String): Maybe<KvRecord> {
            return Maybe.create { emitter: MaybeEmitter<KvRecord> ->
                val record = CacheManager.getEntry(key)
                // The lookup blocks, so the subscriber may have disposed meanwhile. In that case
                // nothing is emitted.
                if (emitter.isDisposed) return@create
                if (record != null) {
                    emitter.onSuccess(record)
                } else {
                    emitter.onComplete()
                }
            }.subscribeOn(ioScheduler)
        }

        fun delete(key: String): Single<Boolean> {
            return Single.fromCallable { CacheManager.delete(key) }.subscribeOn(ioScheduler)
        }

        fun putStringAsync(key: String, value: String): Single<KvRecord> {
            return Single.fromCallable { CacheManager.putString(key, value) }.subscribeOn(ioScheduler)
        }

        fun putIntAsync(key: String, value: Int): Single<KvRecord> {
            return Single.fromCallable { CacheManager.putInt(key, value) }.subscribeOn(ioScheduler)
        }

        fun putLongAsync(key: String, value: Long): Single<KvRecord> {
            return Single.fromCallable { CacheManager.putLong(key, value) }.subscribeOn(ioScheduler)
        }

        fun putBooleanAsync(key: String, value: Boolean): Single<KvRecord> {
            return Single.fromCallable { CacheManager.putBoolean(key, value) }.subscribeOn(ioScheduler)
        }

        fun putObjectAsync(key: String, value: Any): Single<KvRecord> {
            return Single.fromCallable { CacheManager.putObject(key, value) }.subscribeOn(ioScheduler)
        }

        fun getStringAsync(key: String): Single<String> {
            return Single.fromCallable { CacheManager.getString(key) }.subscribeOn(ioScheduler)
        }

        fun getIntAsync(key: String, default: Int = 0): Single<Int> {
            return Single.fromCallable { CacheManager.getInt(key, default) }.subscribeOn(ioScheduler)
        }

        fun getLongAsync(key: String, default: Long = 0L): Single<Long> {
            return Single.fromCallable { CacheManager.getLong(key, default) }.subscribeOn(ioScheduler)
        }

        fun getBooleanAsync(key: String, default: Boolean = false): Single<Boolean> {
            return Single.fromCallable { CacheManager.getBoolean(key, default) }.subscribeOn(ioScheduler)
        }
    }

    /**
     * Each suspend method hands one synchronous CacheManager call to withContext on the IO
     * dispatcher and returns its result to the caller.
     */
    class CoroutineCache internal constructor() {

        private val job: CompletableJob = Job()
        val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        private val scopeContext: CoroutineContext = ioDispatcher + job
        private val scope: CoroutineScope = CoroutineScope(scopeContext)

        /**
         * Any exception thrown by the dao call propagates to the caller through withContext.
         */
        suspend fun getEntrySuspend(key: String): KvRecord? = withContext(scopeContext) {
            CacheManager.getEntry(key)
        }

        suspend fun delete(key: String): Boolean = withContext(scopeContext) {
            CacheManager.delete(key)
        }

        suspend fun putStringSuspend(key: String, value: String): KvRecord = withContext(scopeContext) {
            CacheManager.putString(key, value)
        }

        suspend fun putIntSuspend(key: String, value: Int): KvRecord = withContext(scopeContext) {
            CacheManager.putInt(key, value)
        }

        suspend fun putLongSuspend(key: String, value: Long): KvRecord = withContext(scopeContext) {
            CacheManager.putLong(key, value)
        }

        suspend fun putBooleanSuspend(key: String, value: Boolean): KvRecord = withContext(scopeContext) {
            CacheManager.putBoolean(key, value)
        }

        suspend fun putObjectSuspend(key: String, value: Any): KvRecord = withContext(scopeContext) {
            CacheManager.putObject(key, value)
        }

        suspend fun getStringSuspend(key: String): String = withContext(scopeContext) {
            CacheManager.getString(key)
        }

        suspend fun getIntSuspend(key: String, default: Int = 0): Int = withContext(scopeContext) {
            CacheManager.getInt(key, default)
        }

        suspend fun getLongSuspend(key: String, default: Long = 0L): Long = withContext(scopeContext) {
            CacheManager.getLong(key, default)
        }

        suspend fun getBooleanSuspend(key: String, default: Boolean = false): Boolean = withContext(scopeContext) {
            CacheManager.getBoolean(key, default)
        }
    }
}
