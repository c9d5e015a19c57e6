package app.binding.core.support.util.logging

/** Java callers' form of app.binding.logging.Logger. */
object Logger {
    @JvmStatic fun debug(tag: String, msg: String) = app.binding.logging.Logger.debug(tag, msg)
}
