/*
 * Sends event records through Transmitter and provides logging helpers that all write through one
 * shared AppLogger. Each event method takes one of two forms. It sends either a bare event name
 * through Transmitter.sendEvent, or a name plus a small string map through
 * Transmitter.dispatchMap. Three of the map senders first pass their event name through
 * trimAfterDelimiter. That method reads and bumps a per-key count in DailyCounter, so those events
 * are dropped once the counter reports its limit. Every name and key is decoded at call time
 * rather than kept as literal text.
 */
package app.cache.store

import android.content.Context
import androidx.collection.ArrayMap
import app.cache.Transmitter
import app.crypto.filecipher.SettingStore
import app.codec.Base64Decoder
import app.codec.format.ErrorMessageBuilder
import app.core.AppContextHolder
import app.log.AppLogger
import com.x.t.NativeStrings

object EventTracker {

    @JvmField
    val TAG: String = Base64Decoder.decodeString(byteArrayOf(19, 92, 28, 38, 18, 91, 91, 122, 79), 253)

    private val context: Context
        get() = AppContextHolder.applicationContext

    // Logs the stored count for the key; if it is still under the limit, stores count + 1 and returns true.
    fun trimAfterDelimiter(key: String): Boolean {
        val counter = DailyCounter
        val count = counter.readCount(key)
        val storage = SettingStore
        val tag = Base64Decoder.decodeString(byteArrayOf(115, 114, 82, 42, 59, 65, -119, 76, 123), 234)
        val builder = StringBuilder()
        // The same builder feeds both calls: appendDecoded adds the key first, and buildDecoded
        // then appends the count to produce the finished log message.
        ErrorMessageBuilder.appendDecoded(byteArrayOf(90, 69, 12, 114, 86, 106, 54, 95, 5, 109, 44, 75, 71, 68, 47, 28, 89, 79, 95, 110), 97, builder, key)
        storage.info(tag, ErrorMessageBuilder.buildDecoded(byteArrayOf(77, 101, 85, 20, 57, 64, -111, 104, 63, 47, 122, 88, 107, 114), 105, builder, count))
        // Example: if readCount returns 2 and isCountBelowLimit(2) holds, 3 is saved and true is
        // returned. Once the check fails, nothing is written, so the stored count stays at the
        // value that hit the limit.
        if (!counter.isCountBelowLimit(count)) {
            return false
        }
        counter.saveCount(key, count + 1)
        return true
    }

    fun sendEventWithParams(name: String, param: String) {
        // The decoded name is used both as the DailyCounter key and as the dispatched event name.
        // The limit therefore counts this event type as a whole, whatever name and param are
        // passed.
        val builder = NativeStrings.decodeString(byteArrayOf(75, 26, 27, 103, 3, 83, 24, 106), 104)
        val data = trimAfterDelimiter(builder)
        if (!data) {
            return
        }
        // The map is declared with nullable keys and values so it matches what dispatchMap
        // accepts.
        val dataDict = ArrayMap<String?, String?>()
        dataDict.put(NativeStrings.decodeString(byteArrayOf(33, 122, 86, 26, 107, 6, 88, 48), 165), name)
        dataDict.put(Base64Decoder.decodeString(byteArrayOf(29, 65, 43), 138), param)
        Transmitter.dispatchMap(builder, dataDict)
    }

    fun sendBasicEvent() {
        Transmitter.sendEvent(NativeStrings.decodeString(byteArrayOf(17, 24, 76, 111, 77, 116, 104, 6, 5), 242))
    }

    fun storeEventValue(key: String?) {
        // newParamsMap creates the map already seeded from key. The next line stores key again
        // under a second decoded name, so the same value appears under two entries. A null key is
        // stored as a null value.
        val dataDict = ErrorMessageBuilder.newParamsMap(byteArrayOf(11, 59, 72, 46, 117, 116, 94, 59, 86), 253, key)
        dataDict.put(NativeStrings.decodeString(byteArrayOf(61, 79, 73, 85, 95, 37, 118, 25), 10), key)
        val transmitter = Transmitter
        // dispatchDecoded decodes the event name and hands it to the given transmitter together
        // with the map.
        ErrorMessageBuilder.dispatchDecoded(byteArrayOf(77, 65, 50, 107, 124, 70, 36, 33, 65, 92), 39, transmitter, dataDict)
    }

    fun sendStartEvent() {
        Transmitter.sendEvent(Base64Decoder.decodeString(byteArrayOf(61, 93, 1, 55, 72, 102, 96, 19, 54, 43, 77, 60), 93))
    }

    fun sendInitEvent() {
        // Sends a fixed decoded key/value pair with no counter check, so it is never throttled.
        val dataDict = ArrayMap<String?, String?>()
        dataDict.put(NativeStrings.decodeString(byteArrayOf(95, 46, 114, 47, 94, 109, 22, 57), 20), NativeStrings.decodeString(byteArrayOf(94, 83, 96, 74, 55, 41, 11, 48), 82))
        Transmitter.dispatchMap(Base64Decoder.decodeString(byteArrayOf(-95, 26, -53), 211), dataDict)
    }

    fun sendNamedEvent() {
        Transmitter.sendEvent(NativeStrings.decodeString(byteArrayOf(35, 73, 67, 41, 19, 84, 67, 99, 90), 233))
    }

    fun sendResumeEvent() {
        Transmitter.sendEvent(Base64Decoder.decodeString(byteArrayOf(1, 18, 14, 75, 5, 21), 19))
    }

    fun sendStopEvent() {
        Transmitter.sendEvent(Base64Decoder.decodeString(byteArrayOf(105, 39, 62, 19, 64), 181))
    }

    fun sendLaunchEvent() {
        val dataDict = ArrayMap<String?, String?>()
        dataDict.put(Base64Decoder.decodeString(byteArrayOf(80, 27, 15, 13, 89, 65), 178), NativeStrings.decodeString(byteArrayOf(16, 16, 29, 36, 33, 81), 214))
        Transmitter.dispatchMap(NativeStrings.decodeString(byteArrayOf(61, 41, 118, 96, 106), 233), dataDict)
    }

    fun sendPairedEvent(name: String, param: String) {
        // Follows the same gated flow as sendEventWithParams, but with its own counter key. Its
        // count is therefore kept separately from the other gated events.
        val data = Base64Decoder.decodeString(byteArrayOf(102, 80, 100, 41, 120, 113, 22, 34, 13, 56, 21, 17), 126)
        val data2 = trimAfterDelimiter(data)
        if (!data2) {
            return
        }
        val dataDict = ArrayMap<String?, String?>()
        dataDict.put(Base64Decoder.decodeString(byteArrayOf(107, 120, 31), 143), name)
        dataDict.put(Base64Decoder.decodeString(byteArrayOf(122, 25, 108, 120, 30, 35, 119, 41, 69), 250), param)
        Transmitter.dispatchMap(data, dataDict)
    }

    fun sendCloseEvent() {
        Transmitter.sendEvent(Base64Decoder.decodeString(byteArrayOf(118, 120, 4, 65, 80), 100))
    }

    fun sendRetryEvent() {
        Transmitter.sendEvent(Base64Decoder.decodeString(byteArrayOf(126, 31, 108, 60, 12), 244))
    }

    fun sendErrorEvent() {
        Transmitter.sendEvent(Base64Decoder.decodeString(byteArrayOf(36, 64, 55, 101, 91, 78, 68), 128))
    }

    fun sendRefreshEvent() {
        Transmitter.sendEvent(NativeStrings.decodeString(byteArrayOf(98, 123, 69, 113, 47, 69, 51), 92))
    }

    fun sendSyncEvent() {
        Transmitter.sendEvent(NativeStrings.decodeString(byteArrayOf(114, 29, 28, 118, 91, 104, 72), 203))
    }

    fun sendFlushEvent() {
        Transmitter.sendEvent(NativeStrings.decodeString(byteArrayOf(54, 72, 77, 47, 84), 4))
    }

    fun sendKeyValueEvent(name: String, param: String) {
        // A third gated sender whose counter key is separate from the other two.
        val data = Base64Decoder.decodeString(byteArrayOf(42, 67, 76, 25, 112, 12, 45, 47, 56, 16, 22, 16, 54, 43, 77, 60), 179)
        val data2 = trimAfterDelimiter(data)
        if (!data2) {
            return
        }
        val dataDict = ArrayMap<String?, String?>()
        dataDict.put(NativeStrings.decodeString(byteArrayOf(55, 35, 6, 20, 86, 110, 82, 19, 78, 28), 177), name)
        dataDict.put(NativeStrings.decodeString(byteArrayOf(104, 42, 45, 66, 115, 86, 46, 23), 176), param)
        Transmitter.dispatchMap(data, dataDict)
    }

    fun sendMapEvent() {
        val dataDict = ArrayMap<String?, String?>()
        dataDict.put(NativeStrings.decodeString(byteArrayOf(33, 88, 39, 18, 71, 79), 65), NativeStrings.decodeString(byteArrayOf(47, 93, 22, 3, 58, 66), 180))
        Transmitter.dispatchMap(NativeStrings.decodeString(byteArrayOf(8, 84, 10, 15, 90, 122, 24, 80, 56), 230), dataDict)
    }

    fun sendCancelEvent() {
        Transmitter.sendEvent(NativeStrings.decodeString(byteArrayOf(4, 30, 82, 22, 70, 107, 99, 59, 28), 178))
    }


    /**
     * A single AppLogger is created when the object initialises. Every Tagged instance and every
     * helper below writes through it.
     */
    private val logger = AppLogger()

    /** A logger bound to one tag. */
    class Tagged(private val tag: String) {
        fun info(msg: String) = logger.info(tag, msg)

        fun warn(msg: String) = logger.warn(tag, msg)

        fun error(msg: String) = logger.error(tag, msg)

        // log writes at debug level, not info.
        fun log(msg: String) = logger.debug(tag, msg)
    }

    /**
     * Returns a new Tagged on every call; instances are not cached or reused.
     */
    fun tag(name: String): Tagged = Tagged(name)

    /**
     * logMessage and logTagged both log at info level. Only debug uses debug level with the
     * default TAG.
     */
    fun logMessage(msg: String) = logger.info(TAG, msg)

    fun logTagged(tag: String, msg: String) = logger.info(tag, msg)

    fun debug(msg: String) = logger.debug(TAG, msg)
}
