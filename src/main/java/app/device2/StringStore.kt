// The server list's logger.
package app.device2

import app.log.AppLogger

object StringStore : AppLogger() {
    val INSTANCE: StringStore get() = this
}
