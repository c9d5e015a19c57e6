/*
 * A process-wide logger that adds a configurable prefix to each tag and hands every message to a
 * LogcatSink built in compute(). The enabled flag lives here, but this class never reads it when
 * logging: LogcatSink checks it before each write. setPrefix can add a suffix taken from the
 * current process name. newEntry returns a LoggerEntry, whose tag can be changed later.
 */
package app.log

import app.background.io.ProcessNameResolver
import app.info.LazyValue
import support.runtime.strings.codec.impl.StringCodec
import support.runtime.text.builder.impl.StringBuilders

class AdData : LazyValue<Logger>(), Logger {

    private var prefix: String = StringCodec.decode(byteArrayOf(), 179)
    /**
     * Starts false, so LogcatSink drops every message until setEnabled(true) is called.
     */
    private var enabled: Boolean = false

    companion object {
        /**
         * The instance is created on first access. Kotlin's lazy is synchronized by default, so
         * threads that ask for it at the same moment still get one shared object.
         */
        private val sharedInstance: AdData by lazy { AdData() }

        @JvmStatic
        val instance: AdData
            get() = sharedInstance

        @JvmField
        val LOG_PREFIX: String = StringCodec.decode(byteArrayOf(), 15)
    }

    override fun compute(): Logger {
        return LogcatSink()
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun newEntry(tag: String): AppLogger {
        return LoggerEntry(tag)
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    // Extends the prefix with the current process suffix when one is available
    fun setPrefix(value: String) {
        var newValue = value
        // The suffix is looked up on every call. When it is null or empty, the value given is
        // stored unchanged.
        val processSuffix = ProcessNameResolver.getProcessSuffix(ProcessNameResolver.getProcessName())
        if (!processSuffix.isNullOrEmpty()) {
            newValue = StringBuilders.buildWithValue(byteArrayOf(), 236, StringBuilders.builderOf(newValue), processSuffix)
        }
        prefix = newValue
    }

    override fun logError(
        priority: Int,
        tag: String,
        message: String,
        throwable: Throwable?
    ) {
        // The tag passed on is built from the prefix as it stands at call time, so setPrefix only
        // affects messages logged after it.
        getOrCompute().logError(
            priority,
            withPrefix(tag),
            message,
            throwable
        )
    }

    fun getPrefix(): String {
        return prefix
    }

    private fun withPrefix(baseTag: String): String {
        return StringBuilders.buildWithValue(
            byteArrayOf(), 144,
            StringBuilder().append(this.prefix),
            baseTag
        )
    }

    class LoggerEntry(initialTag: String) : AppLogger() {
        /**
         * Starts as the constructor tag, and setTag replaces it in place.
         */
        private var value: String = initialTag

        override val tag: String get() {
            return value
        }

        override fun setTag(newTag: String) {
            value = newTag
        }
    }
}
