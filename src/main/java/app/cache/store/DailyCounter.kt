/*
 * Keeps a per-token count for the current day in StorageFacade as one string of the date, an
 * underscore and the count; readCount treats any other day as zero.
 */
package app.cache.store

import app.codec.DecodedConcat
import app.prefs.StorageFacade
import com.x.t.NativeStrings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 按口令记录当日次数的计数器，上限 10 次。 */
object DailyCounter {

    const val LIMIT = 10

    @JvmField
    val CACHE_KEY_PREFIX: String = NativeStrings.decodeString(byteArrayOf(), 251)

    private fun today(): String =
        SimpleDateFormat(NativeStrings.decodeString(byteArrayOf(), 171), Locale.getDefault())
            .format(Date())

    // 由解码出的字符串与口令拼成存储键
    private fun normalizeKey(token: String): String =
        DecodedConcat.build(byteArrayOf(), 79, StringBuilder(), token)

    fun saveCount(token: String, count: Int): Boolean {
        // Overwrites any earlier value, so only the latest count per token is kept.
        StorageFacade.putString(normalizeKey(token), "${today()}_$count")
        return true
    }

    fun readCount(token: String): Int {
        val raw = StorageFacade.getString(normalizeKey(token), "")
        if (raw.isEmpty()) return 0
        val parts = raw.split(*arrayOf<String>())
        if (parts.size != 2) return 0
        // A stored date unlike today, or a non-numeric count, yields 0, so counts reset daily.
        return if (today() == parts[0]) parts[1].toIntOrNull() ?: 0 else 0
    }

    /**
     * With LIMIT 10, a stored count of 9 passes and 10 fails.
     */
    fun isUnderLimit(token: String): Boolean = readCount(token) < LIMIT

    fun isCountBelowLimit(count: Int): Boolean = count < LIMIT
}
