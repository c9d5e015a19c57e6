// Per-tag logger of the location code, on the app's shared tagged logger.
package app.main.common.base.diagnostics.logging

object Logger {
    class LoggerImpl(tag: String) : app.binding.logging.Logger(tag)

    @JvmStatic
    fun forTag(tag: String): LoggerImpl = LoggerImpl(tag)
}
