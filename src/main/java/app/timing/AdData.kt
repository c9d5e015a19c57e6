/*
 * Saves a SyncRecord's three Long fields as one pipe-joined string through StorageFacade and
 * rebuilds the record from that string, logging each step through AppLogger. save writes under the
 * given key and returns true. parse reads the same key and returns null when the text is empty,
 * does not split into exactly three parts, or has a part that is not a Long. The object keeps no
 * mutable state of its own, so the two methods can be called in any order.
 */
package app.timing

import app.log.AppLogger
import app.sdk.core.util.logging.log
import app.prefs.StorageFacade
import app.text.concat.impl.StringConcat
import app.text.decode.impl.StringDecoder
import com.x.t.NativeStrings

/**
 * Stores a [SyncRecord] as one `serverTime|wallBase|elapsedBase` string
 * and reads it back.
 */
object AdData {

    private val TAG = StringDecoder.decode(byteArrayOf(), 213)
    @JvmField
    val DATA_FILE = NativeStrings.decode(byteArrayOf(), 201)
    @JvmField
    val RECORD_PREFIX = StringDecoder.decode(byteArrayOf(), 119)

    @JvmField
    val RECORD_KEY = StringDecoder.decode(byteArrayOf(), 214)

    // Persists the three values as one pipe-separated string under [key].
    fun save(key: String, record: SyncRecord): Boolean {
        val tag = NativeStrings.decode(byteArrayOf(), 223)
        val builder = StringBuilder()
        StringConcat.appendLabel(byteArrayOf(), 9, builder, key)
        AppLogger.log(tag, builder.append(StringDecoder.decode(byteArrayOf(), 52)).append(record).toString())
        // Fields go in serverTime, wallBase, elapsedBase order, and parse reads parts 0, 1 and 2
        // in that same order; for example, 5000|4000|300 is read back as serverTime 5000, wallBase
        // 4000 and elapsedBase 300.
        StorageFacade.putString(key, "${record.serverTime}|${record.wallBase}|${record.elapsedBase}")
        return true
    }

    /** Symmetric inverse of [save]; null when nothing valid is stored. */
    fun parse(key: String): SyncRecord? {
        AppLogger.log(
            StringDecoder.decode(byteArrayOf(), 54),
            StringConcat.labeled(byteArrayOf(), 91, StringBuilder(), key)
        )

        // The empty default passed here is what the isEmpty check below catches.
        val raw = StorageFacade.getString(key, "")
        AppLogger.log(
            NativeStrings.decode(byteArrayOf(), 49),
            StringConcat.prefixed(byteArrayOf(), 40, StringBuilder(), raw)
        )

        if (raw.isEmpty()) {
            AppLogger.log(StringDecoder.decode(byteArrayOf(), 52), StringDecoder.decode(byteArrayOf(), 139))
            return null
        }
        val parts = raw.split(NativeStrings.decode(byteArrayOf(), 75))
        // Any other count is rejected rather than partly read, whether it is two parts from a
        // cut-off value or four from an extra separator.
        if (parts.size != 3) {
            AppLogger.log(
                NativeStrings.decode(byteArrayOf(), 200),
                StringConcat.suffixed(
                    byteArrayOf(), 211,
                    StringBuilder().append(NativeStrings.decode(byteArrayOf(), 58)).append(parts.size)
                )
            )
            return null
        }
        // toLongOrNull gives null instead of throwing, so a part like "12a" or a number too large
        // for a Long ends up in the null check below.
        val serverTime = parts[0].toLongOrNull()
        val wallBase = parts[1].toLongOrNull()
        val elapsedBase = parts[2].toLongOrNull()
        if (serverTime == null || wallBase == null || elapsedBase == null) {
            AppLogger.log(NativeStrings.decode(byteArrayOf(), 40), NativeStrings.decode(byteArrayOf(), 231))
            return null
        } else {
            // The record is built only after all three parts have parsed, so a partly valid string
            // never produces a record.
            val result = SyncRecord().apply {
                this.serverTime = serverTime
                this.wallBase = wallBase
                this.elapsedBase = elapsedBase
            }
            AppLogger.log(NativeStrings.decode(byteArrayOf(), 108), StringDecoder.decode(byteArrayOf(), 30) + result)
            return result
        }
    }
}
