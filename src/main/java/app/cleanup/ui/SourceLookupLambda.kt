/*
 * Returns a logger from Logger.logger for a tag decoded by NativeStrings on each call.
 */
package app.cleanup.ui

import app.binding.logging.Logger
import app.binding.logging.Logger.LoggerImpl
import com.x.t.NativeStrings

object SourceLookupLambda : () -> LoggerImpl {
    override operator fun invoke(): LoggerImpl =
        Logger.logger(NativeStrings.decodeString(byteArrayOf(), 0xe0))
}
