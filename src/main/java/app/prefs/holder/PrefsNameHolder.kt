/*
 * Serves the logger tag from a mutable field, starting with a decoded value that setTag can
 * overwrite.
 */
package app.prefs.holder

import app.codec.Base64Decoder
import app.log.AppLogger

/**
 * 持有一个可在运行时替换的名称
 */
object PrefsNameHolder : AppLogger() {
    private var fileName: String = Base64Decoder.decodeString(byteArrayOf(), 9)

    override val tag: String
        get() = fileName

    override fun setTag(s: String) {
        fileName = s
    }
}
