/*
 * Single AppLogger object whose tag comes from Base64Decoder.decode; instance returns the object
 * itself.
 */
package app.settings

import app.codec.Base64Decoder
import app.log.AppLogger

object TextStore : AppLogger() {
    override val tag: String = Base64Decoder.decode(byteArrayOf(), 192)

    val instance: TextStore get() = this
}
