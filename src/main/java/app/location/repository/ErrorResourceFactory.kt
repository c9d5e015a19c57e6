/*
 * Supplies a Logger.LoggerImpl whose tag is decoded by NativeStrings; every invoke calls
 * Logger.forTag again.
 */
package app.location.repository

import app.main.common.base.diagnostics.logging.Logger
import com.x.t.NativeStrings

object ErrorResourceFactory : () -> Logger.LoggerImpl {
    override fun invoke(): Logger.LoggerImpl = Logger.forTag(NativeStrings.decodeString(byteArrayOf(), 122))
}
