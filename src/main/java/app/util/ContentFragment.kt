package app.util

import app.binding.logging.Logger
import com.x.t.StringDecoder2

/**
 * Logs a tag and a message, joined by a space, through one shared logger.
 */
object ContentFragment {

    val logger = Logger.logger(StringDecoder2.decodeString(byteArrayOf(), 232))

    fun verbose(tag: String, message: String) {
        logger.verboseMessage("$tag $message")
    }

    fun info(tag: String, message: String) {
        logger.infoMessage("$tag $message")
    }

    fun wtf(tag: String, message: String) {
        logger.wtfMessage("$tag $message")
    }

    fun trace(tag: String, message: String) {
        logger.traceMessage("$tag $message")
    }
}
