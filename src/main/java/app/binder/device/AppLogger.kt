package app.binder.device

import app.binding.logging.Logger
import com.x.t.NativeStrings

object AppLogger {
    /** The logger itself, under the name the tool grid's view model calls it by. */
    val instance: AppLogger get() = this

    val logger: Logger.LoggerImpl = Logger.logger(NativeStrings.decodeString(byteArrayOf(), 60))

    fun logInfo(tag: String, message: String) {
        logger.infoMessage("$tag $message")
    }

    fun logError(tag: String, message: String) {
        logger.wtfMessage("$tag $message")
    }

    fun logWarning(tag: String, message: String) {
        logger.traceMessage("$tag $message")
    }

    fun logDebug(tag: String, message: String) {
        logger.verboseMessage("$tag $message")
    }
}
