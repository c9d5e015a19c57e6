/*
 * Sends log lines at Android's verbose, debug, info, warn and error levels through LogDispatcher's
 * logger. Each message is prefixed with the caller's tag and a comma, and it is sent under the
 * instance's own tag. logJson, logList, logFormatted and logMap print a begin marker, a header
 * with counts, one indented info line per element and an end marker. logJson serializes with
 * JsonUtils and then passes the text to logFormatted. The companion holds a lazily built DEFAULT
 * instance plus static shortcuts, several of which join event and msg with no separator.
 */
package app.log

import app.background.io.JsonUtils
import app.background.io.ProcessNameStore
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 应用日志管理类
 * 提供统一的日志打印接口，支持不同级别的日志输出
 */
open class AppLogger {

    private var baseTag: String = Base64Decoder.decode(byteArrayOf(), 234)

    /**
     * logTag and defaultTag read through this open getter, so a subclass override changes all
     * three and the tag every level method sends.
     */
    open val tag: String get() = baseTag

    val logTag: String get() = tag

    val defaultTag: String get() = tag

    /**
     * This only updates baseTag, so it has no visible effect if a subclass overrides tag without
     * reading baseTag.
     */
    open fun setTag(tag: String) {
        baseTag = tag
    }

    private val beginMarker: String = Base64Decoder.decode(byteArrayOf(), 47)

    private val endMarker: String = Base64Decoder.decode(byteArrayOf(), 224)

    private val indent: String = Base64Decoder.decode(byteArrayOf(), 108)

    /**
     * If the system property is absent (null), the decoded fallback is used; logFormatted splits
     * its text on this value.
     */
    private val lineSeparator: String = System.getProperty(Base64Decoder.decode(byteArrayOf(), 117))
        ?: Base64Decoder.decode(byteArrayOf(), 148)

    open fun info(tag: String, msg: String, tr: Throwable? = null) {
        // For example, info("Net", "ok") sends "Net,ok" at INFO under this.tag, with tr passed
        // along unchanged.
        LogDispatcher.logger().logError(android.util.Log.INFO, this.tag, "$tag,$msg", tr)
    }

    open fun error(tag: String, msg: String, tr: Throwable? = null) {
        LogDispatcher.logger().logError(android.util.Log.ERROR, this.tag, "$tag,$msg", tr)
    }

    open fun verbose(tag: String, msg: String, tr: Throwable? = null) {
        LogDispatcher.logger().logError(android.util.Log.VERBOSE, this.tag, "$tag,$msg", tr)
    }

    open fun warn(tag: String, msg: String, tr: Throwable? = null) {
        LogDispatcher.logger().logError(android.util.Log.WARN, this.tag, "$tag,$msg", tr)
    }

    open fun debug(tag: String, msg: String, tr: Throwable? = null) {
        LogDispatcher.logger().logError(android.util.Log.DEBUG, this.tag, "$tag,$msg", tr)
    }

    open fun logJson(tag: String, obj: Any?) {
        // A null obj or a null result from toJson3 leaves this empty; logFormatted then still logs
        // both markers and reports length 0 and 1 line.
        var json: String = ""

        if (obj != null) {
            val ret = JsonUtils.toJson3(obj)
            if (ret != null) {
                json = ret
            }
        }

        logFormatted(tag, json)
    }

    open fun logList(tag: String, list: List<*>?) {
        info(tag, beginMarker)
        // When list is null, list?.size is null and the concatenation prints "null".
        info(tag, indent + NativeStrings.decode(byteArrayOf(), 129) + list?.size)

        list?.forEach { item ->
            info(tag, "$indent $item")
        }

        info(tag, endMarker)
    }

    open fun logFormatted(tag: String, text: String) {
        var formatted = text
        // If parsing throws JSONException, the assignment never completes, so formatted keeps the
        // original text.
        try {
            // The prefix decides the parse path: JSONObject for the first decoded prefix,
            // JSONArray for the second.
            formatted = if (formatted.startsWith(NativeStrings.decode(byteArrayOf(), 214))) {
                JSONObject(text).toString(4) // Indent of 4 spaces
            } else if (formatted.startsWith(Base64Decoder.decode(byteArrayOf(), 69))) {
                JSONArray(text).toString(4) // Indent of 4 spaces
            } else {
                formatted // Non-JSON string, left untouched
            }
        } catch (e: JSONException) {
        } // caught and ignored

        val list: List<String> = formatted.split(lineSeparator)

        info(tag, beginMarker)
        // Length comes from the original text, but the line count comes from the formatted split,
        // so a 10-character object spread over 3 lines reports 10 and 3.
        info(
            tag,
            indent + Base64Decoder.decode(byteArrayOf(), 167) + text.length +
                NativeStrings.decode(byteArrayOf(), 192) + list.size
        )

        list.forEach { item ->
            info(tag, indent + " " + item)
        }

        info(tag, endMarker)
    }

    open fun logMap(tag: String, map: Map<*, *>?) {
        info(tag, beginMarker)
        // As in logList, a null map shows its size as "null" and logs no entries.
        info(tag, indent + Base64Decoder.decode(byteArrayOf(), 58) + map?.size)

        map?.forEach { entry ->
            info(
                tag,
                indent + NativeStrings.decode(byteArrayOf(), 114) + entry.key +
                    NativeStrings.decode(byteArrayOf(), 95) + entry.value
            )
        }

        info(tag, endMarker)
    }

    companion object {
        /**
         * Created on first access, so every DEFAULT-based shortcut shares one instance and its
         * tag.
         */
        val DEFAULT by lazy { AppLogger() }

        fun log(level: ProcessNameStore.Level, tag: String, msg: String) = level.log(tag, msg)

        fun info(store: ProcessNameStore, tag: String, msg: String) = store.INFO.log(tag, msg)

        fun log(logger: AppLogger, tag: String, msg: String) = logger.info(tag, msg)

        fun log(tag: String, msg: String) = DEFAULT.info(tag, msg)

        fun debug(tag: String, msg: String) = DEFAULT.debug(tag, msg)

        /**
         * event and msg are joined directly, so ("A", "start:", "x") logs "A,start:x" at debug
         * level.
         */
        fun debug(tag: String, event: String, msg: String) = DEFAULT.debug(tag, event + msg)

        fun logEvent(tag: String, event: String, msg: String) = DEFAULT.info(tag, event + msg)

        fun log(tag: String, e: String, f: String) = DEFAULT.info(tag, e + f)

        fun logWarning(tag: String, msg: String) = DEFAULT.warn(tag, msg)

        fun info(tag: String, msg: String) = DEFAULT.info(tag, msg)

        fun info(logger: AppLogger, tag: String, msg: String) = logger.info(tag, msg)

        fun debug(logger: AppLogger, tag: String, msg: String) = logger.debug(tag, msg)

        fun d(tag: String, event: String, msg: String) = DEFAULT.debug(tag, event + msg)

        fun warn(tag: String, msg: String) = DEFAULT.warn(tag, msg)

        fun warn(tag: String, event: String, msg: String) = DEFAULT.warn(tag, event + msg)

        fun error(tag: String, msg: String) = DEFAULT.error(tag, msg)

        /**
         * This overload logs at error level, while the other two indent overloads log at info.
         */
        fun indent(logger: AppLogger, tag: String, msg: String) = logger.error(tag, msg)

        fun indent(store: ProcessNameStore, tag: String, msg: String) = store.INFO.log(tag, msg)

        fun indent(tag: String, event: String, msg: String) = DEFAULT.info(tag, event + msg)
    }
}
